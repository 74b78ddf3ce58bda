/*
 * Binds one gallery item layout to a GalleryCheckBoxUtil and a GalleryImageVo, setting the select
 * label's text, right drawable and visibility, and the upload-time text. The setters and the two
 * ObservableBoolean callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of those bits and recomputes only the view properties whose inputs
 * changed. checkBoxUtil.isShowCheckBox and imageVo.isSelectAll are watched as local fields 0 and
 * 1, so flipping either one also triggers a rebind. Instances come from inflate or bind, which
 * rejects a root view whose tag is not this layout's.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;

public class ItemGalleryImageDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 3 and 4 for views that are only looked up and never
     * bound. Slots 0 to 2 are filled from the tags of the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_layout_uploadtime, 3);
        sViewsWithIds.put(R.id.item_image_gallery_show, 4);
    }
    // views
    public final android.support.v7.widget.RecyclerView itemImageGalleryShow;
    /**
     * Slot 2 is the select label. Its text, right drawable and visibility are all set in
     * executeBindings.
     */
    public final android.widget.TextView itemImageSelect;
    public final android.widget.TextView itemImageUploadtime;
    public final android.widget.LinearLayout itemLayoutUploadtime;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.dorrarex.taoxi_library.photos.GalleryCheckBoxUtil mCheckBoxUtil;
    private com.dorrarex.taoxi_library.bean.GalleryImageVo mImageVo;

    /**
     * Wires the mapped views, tags the root with this binding and schedules the first full bind.
     */
    public ItemGalleryImageDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, matching the ids 0 and 1 passed to
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 2);
        // 5 is the size of the bindings array, covering slots 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemImageGalleryShow = (android.support.v7.widget.RecyclerView) bindings[4];
        this.itemImageSelect = (android.widget.TextView) bindings[2];
        // Clearing the tag once the view has been mapped leaves the view's tag free for other
        // uses.
        this.itemImageSelect.setTag(null);
        this.itemImageUploadtime = (android.widget.TextView) bindings[1];
        this.itemImageUploadtime.setTag(null);
        this.itemLayoutUploadtime = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can be found again from the view.
        setRootTag(root);
        // Without this first invalidation, executeBindings would not fill the views until a
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. It is part of every mask in executeBindings (0x15, 0x1a, 0x18),
                // so this single bit forces every branch to run. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set means executeBindings has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setCheckBoxUtil((com.dorrarex.taoxi_library.photos.GalleryCheckBoxUtil) variable);
                break;
            case 26 :
                setImageVo((com.dorrarex.taoxi_library.bean.GalleryImageVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks flag 2 (0x4), which sits in mask 0x15, so the visibility is recomputed. The listener
     * moves to the new util's isShowCheckBox only during that rebind, in updateRegistration.
     */
    public void setCheckBoxUtil(com.dorrarex.taoxi_library.photos.GalleryCheckBoxUtil checkBoxUtil) {
        this.mCheckBoxUtil = checkBoxUtil;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.photos.GalleryCheckBoxUtil getCheckBoxUtil() {
        return mCheckBoxUtil;
    }
    /**
     * Marks flag 3 (0x8), which is in masks 0x1a and 0x18, so the label and the upload time are
     * both refreshed on the next pass.
     */
    public void setImageVo(com.dorrarex.taoxi_library.bean.GalleryImageVo imageVo) {
        this.mImageVo = imageVo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.GalleryImageVo getImageVo() {
        return mImageVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckBoxUtilIsShowCheckBox((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeImageVoIsSelectAll((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckBoxUtilIsShowCheckBox(android.databinding.ObservableBoolean CheckBoxUtilIsShowCheckBox, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1). Any other field id returns false and triggers no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageVoIsSelectAll(android.databinding.ObservableBoolean ImageVoIsSelectAll, int fieldId) {
        // The same rule applies to isSelectAll, which sets flag 1 (0x2).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int checkBoxUtilIsShowCheckBoxViewVISIBLEViewGONE = 0;
        java.lang.String imageVoIsSelectAllBooleanTrueItemImageSelectAndroidStringDeselectItemImageSelectAndroidStringChoose = null;
        android.databinding.ObservableBoolean checkBoxUtilIsShowCheckBox = null;
        com.dorrarex.taoxi_library.photos.GalleryCheckBoxUtil checkBoxUtil = mCheckBoxUtil;
        android.databinding.ObservableBoolean imageVoIsSelectAll = null;
        java.lang.String imageVoUploadTimeInt1 = null;
        java.lang.Long imageVoUploadTime = null;
        boolean imageVoIsSelectAllBoolean = false;
        boolean checkBoxUtilIsShowCheckBoxBoolean = false;
        com.dorrarex.taoxi_library.bean.GalleryImageVo imageVo = mImageVo;
        android.graphics.drawable.Drawable itemImageSelectAndroidDrawableScz_xuanzeItemImageSelectAndroidDrawableScz_weixuan = null;

        // Mask 0x15 is flags 0, 2 and 4: isShowCheckBox flipped, the util was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x15L) != 0) {


                if (checkBoxUtil != null) {
                    // read checkBoxUtil.isShowCheckBox
                    checkBoxUtilIsShowCheckBox = checkBoxUtil.isShowCheckBox;
                }
                // Moves the slot-0 listener to the current ObservableBoolean, or drops it when
                // that value is null.
                updateRegistration(0, checkBoxUtilIsShowCheckBox);

                // When the util or its isShowCheckBox is null, the boolean stays false and the
                // label ends up GONE.
                if (checkBoxUtilIsShowCheckBox != null) {
                    // read checkBoxUtil.isShowCheckBox.get()
                    checkBoxUtilIsShowCheckBoxBoolean = checkBoxUtilIsShowCheckBox.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(checkBoxUtilIsShowCheckBoxBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read checkBoxUtil.isShowCheckBox ? View.VISIBLE : View.GONE
                checkBoxUtilIsShowCheckBoxViewVISIBLEViewGONE = ((checkBoxUtilIsShowCheckBoxBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1a is flags 1, 3 and 4: isSelectAll flipped, the image VO was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (imageVo != null) {
                    // read imageVo.isSelectAll
                    imageVoIsSelectAll = imageVo.isSelectAll;
                }
                // Moves the slot-1 listener to the current isSelectAll, so its flips reach
                // onFieldChange case 1.
                updateRegistration(1, imageVoIsSelectAll);

                if (imageVoIsSelectAll != null) {
                    // read imageVo.isSelectAll.get()
                    imageVoIsSelectAllBoolean = imageVoIsSelectAll.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(imageVoIsSelectAllBoolean) {
                        dirtyFlags |= 0x40L;
                                                dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x200L;
                }
            }
            // A true isSelectAll selects the deselect string, and false, including a null imageVo,
            // selects choose.
            if((dirtyFlags & 0x1aL) != 0) {

                        // read imageVo.isSelectAll ? @string/deselect : @string/choose
                        imageVoIsSelectAllBooleanTrueItemImageSelectAndroidStringDeselectItemImageSelectAndroidStringChoose = ((imageVoIsSelectAllBoolean) ? (itemImageSelect.getResources().getString(R.string.deselect)) : (itemImageSelect.getResources().getString(R.string.choose)));
            }
            // The drawables come from the com.dorrarex.taoxi_family R class, not from the
            // taoxi_library R imported above.
            if((dirtyFlags & 0x1aL) != 0) {

                // read imageVo.isSelectAll ? @drawable/scz_xuanze : @drawable/scz_weixuanze
                itemImageSelectAndroidDrawableScz_xuanzeItemImageSelectAndroidDrawableScz_weixuan = ((imageVoIsSelectAllBoolean) ? (getDrawableFromResource(itemImageSelect, com.dorrarex.taoxi_family.R.drawable.scz_xuanze)) : (getDrawableFromResource(itemImageSelect, com.dorrarex.taoxi_family.R.drawable.scz_weixuanze)));
            }
            // Mask 0x18 omits flag 1, so flipping isSelectAll alone does not reformat the time.
            // For example, dirtyFlags 0x2 passes 0x1a but fails 0x18.
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null imageVo or a null uploadTime, safeUnbox yields 0, so formatTime
                // always receives a number.
                if (imageVo != null) {
                    // read imageVo.uploadTime
                    imageVoUploadTime = imageVo.getUploadTime();
                }


                // read com.dorrarex.taoxi_library.util.DateTimeFormatter.formatTime(android.databinding.DynamicUtil.safeUnbox(imageVo.uploadTime))
                imageVoUploadTimeInt1 = com.dorrarex.taoxi_library.util.DateTimeFormatter.formatTime(android.databinding.DynamicUtil.safeUnbox(imageVoUploadTime));
            }
        }
        // The drawable and the text are applied together, so they always reflect the same
        // isSelectAll value.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.itemImageSelect, itemImageSelectAndroidDrawableScz_xuanzeItemImageSelectAndroidDrawableScz_weixuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemImageSelect, imageVoIsSelectAllBooleanTrueItemImageSelectAndroidStringDeselectItemImageSelectAndroidStringChoose);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Only the label's visibility depends on the util; the upload-time views are never
            // hidden here.
            this.itemImageSelect.setVisibility(checkBoxUtilIsShowCheckBoxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemImageUploadtime, imageVoUploadTimeInt1);
        }
    }

    public static ItemGalleryImageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGalleryImageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching the view to root
        // only when attachToRoot is true.
        return (ItemGalleryImageDetailBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_gallery_image_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemGalleryImageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGalleryImageDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_gallery_image_detail, null, false), bindingComponent);
    }
    public static ItemGalleryImageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view was not inflated from item_gallery_image_detail.
     * Otherwise it builds a new binding on the view.
     */
    public static ItemGalleryImageDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // the root view must carry the tag of this layout
        if (!"layout/item_gallery_image_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGalleryImageDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkBoxUtil.isShowCheckBox
        flag 1 (0x2L): imageVo.isSelectAll
        flag 2 (0x4L): checkBoxUtil
        flag 3 (0x8L): imageVo
        flag 4 (0x10L): null
    flag mapping end*/
}
