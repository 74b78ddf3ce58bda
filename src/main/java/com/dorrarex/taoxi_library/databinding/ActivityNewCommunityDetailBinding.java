/*
 * Gives typed access to a web view and to share-panel views (two share images, a cancel text and
 * their container) in the community detail layout. It declares no variables and binds no
 * expressions, so rebinding only resets the dirty flags. Callers reach the views through the
 * public final fields.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityNewCommunityDetailBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5; slot 0 is the root RelativeLayout, which is read separately.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.webView, 1);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.share_layout, 2);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.reservate_event_wechat, 3);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.reservate_event_pyq, 4);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.share_cancle, 5);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView reservateEventPyq;
    public final android.widget.ImageView reservateEventWechat;
    public final android.widget.TextView shareCancle;
    public final android.support.constraint.ConstraintLayout shareLayout;
    public final android.webkit.WebView webView;

    public ActivityNewCommunityDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots, indices 0 to 5, match the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reservateEventPyq = (android.widget.ImageView) bindings[4];
        this.reservateEventWechat = (android.widget.ImageView) bindings[3];
        this.shareCancle = (android.widget.TextView) bindings[5];
        this.shareLayout = (android.support.constraint.ConstraintLayout) bindings[2];
        this.webView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 0x1 is the only flag, and it means "invalidate everything".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, until the next executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so this returns false for any id and stores nothing.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the dirty flags under the lock; there are no listeners or
        // values to apply, so the views keep whatever the caller sets on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityNewCommunityDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the bind overload that takes an explicit component exists here. The root's tag must
        // match this string exactly, or the method throws instead of returning.
        if ("layout/activity_new_community_detail_0".equals(view.getTag())) {
            return new ActivityNewCommunityDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
