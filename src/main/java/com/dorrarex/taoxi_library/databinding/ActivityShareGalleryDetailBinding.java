/*
 * Binds the shared-gallery detail screen: it maps the screen's views, holds an included
 * bottom-operator binding and wires one OnBottomClickListener to two clickable views. Setting the
 * listener marks bit 0x2 and requests a rebind. executeBindings then wraps the listener in a
 * reusable View.OnClickListener and always runs the included binding's own pass as well.
 * Invalidation and the pending-work check are both passed on to the included binding, so the two
 * stay in step.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener;

public class ActivityShareGalleryDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots; the view in slot 1 (layoutGalleryBottom) includes
        // layout_gallery_bottom_operator, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_gallery_bottom_operator"}, new int[]{4}, new int[]{R.layout.layout_gallery_bottom_operator});
        // Slots 5 to 11 are views found by id, not by binding tag, which is why the constructor
        // does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gallery_detail_swipeRefresh, 5);
        sViewsWithIds.put(R.id.gallery_layout_waitupload, 6);
        sViewsWithIds.put(R.id.gallery_tv_waitupload, 7);
        sViewsWithIds.put(R.id.gallery_tv_cancel_upload, 8);
        sViewsWithIds.put(R.id.gallery_share_recyclerview, 9);
        sViewsWithIds.put(R.id.item_layout_photoshare_empty, 10);
        sViewsWithIds.put(R.id.tv_noimage_tips, 11);
    }

    public final SwipeRefreshLayout galleryDetailSwipeRefresh;
    public final FrameLayout galleryLayoutWaitupload;
    public final RecyclerView galleryShareRecyclerview;
    public final TextView galleryTvCancelUpload;
    public final TextView galleryTvWaitupload;
    public final FrameLayout itemLayoutPhotoshareEmpty;
    public final LinearLayout layoutGalleryBottom;
    /**
     * The included layout's own binding, a separate object with its own dirty flags.
     */
    public final LayoutGalleryBottomOperatorBinding layoutIncludeOperator;
    public final LinearLayout layoutOperatorMore;
    public final TextView tvNoimageTips;
    public final TextView tvUploadImage;
    private final RelativeLayout mboundView0;
    private OnClickListenerImpl mBottomClickOnBottomClickAndroidViewViewOnClickListener;
    private OnBottomClickListener mBottomClick;
    /**
     * Bit 0x1 means the included binding reported field 0 changed, 0x2 means the bottom-click
     * listener changed, and 0x4 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityShareGalleryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.galleryDetailSwipeRefresh = (SwipeRefreshLayout) bindings[5];
        this.galleryLayoutWaitupload = (FrameLayout) bindings[6];
        this.galleryShareRecyclerview = (RecyclerView) bindings[9];
        this.galleryTvCancelUpload = (TextView) bindings[8];
        this.galleryTvWaitupload = (TextView) bindings[7];
        this.itemLayoutPhotoshareEmpty = (FrameLayout) bindings[10];
        this.layoutGalleryBottom = (LinearLayout) bindings[1];
        this.layoutGalleryBottom.setTag(null);
        this.layoutIncludeOperator = (LayoutGalleryBottomOperatorBinding) bindings[4];
        // Registers the included binding as a child of this one; its views are then rebound
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutIncludeOperator);
        this.layoutOperatorMore = (LinearLayout) bindings[2];
        this.layoutOperatorMore.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoimageTips = (TextView) bindings[11];
        this.tvUploadImage = (TextView) bindings[3];
        this.tvUploadImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityShareGalleryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareGalleryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShareGalleryDetailBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_share_gallery_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityShareGalleryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareGalleryDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_share_gallery_detail, null, false), bindingComponent);
    }

    public static ActivityShareGalleryDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareGalleryDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_share_gallery_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareGalleryDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches the 0x6 mask, so a full invalidate reapplies the click
            // listeners.
            mDirtyFlags = 4;
        }
        // The child is invalidated too; without this it would keep stale bindings after a full
        // rebind of the parent.
        layoutIncludeOperator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here, even when this binding's own
        // flags are 0.
        if (layoutIncludeOperator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 5 is handled here; any other id returns false, and an object that
            // is not an OnBottomClickListener throws ClassCastException.
            case 5:
                setBottomClick((OnBottomClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBottomClick(OnBottomClickListener BottomClick) {
        this.mBottomClick = BottomClick;
        synchronized (this) {
            // Bit 0x2 alone is enough for executeBindings to reattach the listener on both views.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public OnBottomClickListener getBottomClick() {
        return mBottomClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, so only its changes can mark this binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutIncludeOperator((LayoutGalleryBottomOperatorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutIncludeOperator(LayoutGalleryBottomOperatorBinding LayoutIncludeOperator, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 0x1, which executeBindings clears but no mask there tests, so such
                    // a change only schedules a pass that ends in executeBindingsOn for the child.
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener bottomClickOnBottomClickAndroidViewViewOnClickListener = null;
        com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener bottomClick = mBottomClick;

        // With a null bottomClick the local listener stays null and both views lose their click
        // handler in the block below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bottomClick != null) {
                    // read bottomClick::onBottomClick
                    if (mBottomClickOnBottomClickAndroidViewViewOnClickListener == null) {
                        mBottomClickOnBottomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One cached holder serves both views; setValue swaps its target without
                    // building a new listener.
                    bottomClickOnBottomClickAndroidViewViewOnClickListener = mBottomClickOnBottomClickAndroidViewViewOnClickListener.setValue(bottomClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener, so onBottomClick receives the clicked view and has to
            // tell the two apart from that argument.
            this.layoutOperatorMore.setOnClickListener(bottomClickOnBottomClickAndroidViewViewOnClickListener);
            this.tvUploadImage.setOnClickListener(bottomClickOnBottomClickAndroidViewViewOnClickListener);
        }
        // Runs every time, whatever this binding's dirty bits are, so pending changes in the
        // included layout are applied in the same pass.
        executeBindingsOn(layoutIncludeOperator);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OnBottomClickListener value;
        public OnClickListenerImpl setValue(OnBottomClickListener value) {
            this.value = value;
            // A null target yields a null listener, which clears the click handlers instead of
            // attaching a holder with nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view straight through to the listener.
            this.value.onBottomClick(arg0); 
        }
    }
}
