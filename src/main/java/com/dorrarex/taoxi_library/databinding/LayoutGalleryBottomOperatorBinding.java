/*
 * Wires the gallery's bottom operator bar so that eight of its text views share one click
 * listener, which forwards to an OnBottomClickListener. setBottomClick stores the listener and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears that mask.
 * It then wraps the listener in a reused OnClickListenerImpl and installs the wrapper on
 * mboundView8 and the seven tvOperator text views; with no listener it installs null on all of
 * them. The mask is guarded by synchronized(this), and bind accepts only views tagged for this
 * layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener;

public class LayoutGalleryBottomOperatorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of layoutOperator and tvOperatorNext to slots 9 and 10; these two views are
     * never given the click listener.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_operator, 9);
        sViewsWithIds.put(R.id.tv_operator_next, 10);
    }

    public final LinearLayout layoutOperator;
    private final FrameLayout mboundView0;
    private final TextView mboundView8;
    public final TextView tvOperatorDelete;
    public final TextView tvOperatorDownload;
    public final TextView tvOperatorInvite;
    public final TextView tvOperatorJianbao;
    public final TextView tvOperatorMiddle;
    public final LinearLayout tvOperatorNext;
    public final TextView tvOperatorShare;
    public final TextView tvOperatorUpload;

    public LayoutGalleryBottomOperatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 11 slots: the root at 0, the eight clickable text views at 1–8, and the two id-only
        // views.
        Object[] bindings = mapBindings(bindingComponent, root, 11
                , sIncludes, sViewsWithIds);

        this.layoutOperator = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOperatorDelete = (android.widget.TextView) bindings[6];
        this.tvOperatorDelete.setTag(null);
        this.tvOperatorDownload = (android.widget.TextView) bindings[2];
        this.tvOperatorDownload.setTag(null);
        this.tvOperatorInvite = (android.widget.TextView) bindings[1];
        this.tvOperatorInvite.setTag(null);
        this.tvOperatorJianbao = (android.widget.TextView) bindings[5];
        this.tvOperatorJianbao.setTag(null);
        this.tvOperatorMiddle = (android.widget.TextView) bindings[7];
        this.tvOperatorMiddle.setTag(null);
        // This field holds a LinearLayout; like layoutOperator its tag is left in place.
        this.tvOperatorNext = (android.widget.LinearLayout) bindings[10];
        this.tvOperatorShare = (android.widget.TextView) bindings[4];
        this.tvOperatorShare.setTag(null);
        this.tvOperatorUpload = (android.widget.TextView) bindings[3];
        this.tvOperatorUpload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Requests a full pass; any nonzero mask re-runs the listener wiring.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false.
        switch (variableId) {
            // 5 is the generated id of the "bottomClick" variable
            case 5:
                setBottomClick((com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public void setBottomClick(com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener BottomClick) {
        this.mBottomClick = BottomClick;
        synchronized (this) {
            // Set under the lock so a concurrent executeBindings either sees this bit or runs
            // again after it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener getBottomClick() {
        return mBottomClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock means a setBottomClick during this pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener bottomClick = mBottomClick;
        android.view.View.OnClickListener bottomClickOnBottomClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // The wrapper is created once and kept in a field; later passes only retarget it with
            // setValue, so views keep the same listener object.
            if (bottomClick != null) {
                // read bottomClick::onBottomClick
                bottomClickOnBottomClickAndroidViewViewOnClickListener = (((mBottomClickOnBottomClickAndroidViewViewOnClickListener == null) ? (mBottomClickOnBottomClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBottomClickOnBottomClickAndroidViewViewOnClickListener).setValue(bottomClick));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When bottomClick is null the local listener stays null, and each of the eight views
            // has its click listener cleared.
            this.mboundView8.setOnClickListener(bottomClickOnBottomClickAndroidViewViewOnClickListener);
            this.tvOperatorDelete.setOnClickListener(bottomClickOnBottomClickAndroidViewViewOnClickListener);
            this.tvOperatorDownload.setOnClickListener(bottomClickOnBottomClickAndroidViewViewOnClickListener);
            this.tvOperatorInvite.setOnClickListener(bottomClickOnBottomClickAndroidViewViewOnClickListener);
            this.tvOperatorJianbao.setOnClickListener(bottomClickOnBottomClickAndroidViewViewOnClickListener);
            this.tvOperatorMiddle.setOnClickListener(bottomClickOnBottomClickAndroidViewViewOnClickListener);
            this.tvOperatorShare.setOnClickListener(bottomClickOnBottomClickAndroidViewViewOnClickListener);
            this.tvOperatorUpload.setOnClickListener(bottomClickOnBottomClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The current target; setting it again changes where clicks already installed on views are
         * sent.
         */
        private com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener value;

        /**
         * Returns null for a null target, so a caller can install the result directly and have a
         * missing target clear the listener.
         */
        public OnClickListenerImpl setValue(com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one OnBottomClickListener can tell the eight
            // buttons apart.
            value.onBottomClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    private OnBottomClickListener mBottomClick;
    /**
     * The cached wrapper; it is null until the first pass with a non-null listener and is reused
     * after that.
     */
    private OnClickListenerImpl mBottomClickOnBottomClickAndroidViewViewOnClickListener;

    public static LayoutGalleryBottomOperatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGalleryBottomOperatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutGalleryBottomOperatorBinding>inflate(inflater,
                        R.layout.layout_gallery_bottom_operator, root, attachToRoot, bindingComponent);
    }

    public static LayoutGalleryBottomOperatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGalleryBottomOperatorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.layout_gallery_bottom_operator, null, false), bindingComponent);
    }

    public static LayoutGalleryBottomOperatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGalleryBottomOperatorBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including one with a null tag, makes bind throw
        // instead of mapping views of the wrong shape.
        if (!"layout/layout_gallery_bottom_operator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGalleryBottomOperatorBinding(bindingComponent, view);
    }
}
