/*
 * Binds activity_gameplay_detail: a RelativeLayout root holding the WebView webView, a bar
 * layoutBar with the TextView ivBack and the ImageView ivShare, and a LinearLayout shareLayout
 * with gameplayDetailWechat, gameplayDetailPyq and shareCancle. All nine views are found in one
 * mapBindings pass and stored in fields, then a rebind is flagged. The layout declares no
 * variables, so no view is ever written, and the rebind only clears the flag.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class ActivityGameplayDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this listing, so webView is 1 and share_cancle is 8; the constructor reads
        // the same indexes.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.layout_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.share_layout, 5);
        sViewsWithIds.put(R.id.gameplay_detail_wechat, 6);
        sViewsWithIds.put(R.id.gameplay_detail_pyq, 7);
        sViewsWithIds.put(R.id.share_cancle, 8);
    }
    public final android.widget.TextView gameplayDetailPyq;
    public final android.widget.TextView gameplayDetailWechat;
    public final android.widget.TextView ivBack;
    public final android.widget.ImageView ivShare;
    public final android.widget.RelativeLayout layoutBar;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView shareCancle;
    public final android.widget.LinearLayout shareLayout;
    public final android.webkit.WebView webView;

    public ActivityGameplayDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 and the eight ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.gameplayDetailPyq = (android.widget.TextView) bindings[7];
        this.gameplayDetailWechat = (android.widget.TextView) bindings[6];
        // ivBack is cast to TextView and ivShare to ImageView; each cast must match the element in
        // the layout, or construction throws.
        this.ivBack = (android.widget.TextView) bindings[3];
        this.ivShare = (android.widget.ImageView) bindings[4];
        this.layoutBar = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings has already read, so binding this root again
        // fails in bind.
        this.mboundView0.setTag(null);
        this.shareCancle = (android.widget.TextView) bindings[8];
        this.shareLayout = (android.widget.LinearLayout) bindings[5];
        this.webView = (android.webkit.WebView) bindings[1];
        // Stores the binding on the root for lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the single flag; from the constructor, this narrows the all-ones initial
            // value to 1.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock so an invalidateAll racing from another thread is
            // not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivityGameplayDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameplayDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGameplayDetailBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_gameplay_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityGameplayDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameplayDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes produce no layout params until it is added
        // to a container.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_gameplay_detail, null, false), bindingComponent);
    }
    public static ActivityGameplayDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGameplayDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the untouched root of activity_gameplay_detail carries this tag; anything else
        // throws.
        if (!"layout/activity_gameplay_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameplayDetailBinding(bindingComponent, view);
    }
}
