/*
 * Binds one gallery grid cell: a square image loaded from the item's URL plus a crop suffix, a
 * user-name label, and a checkbox whose visibility and checked state come from three bound
 * objects. Setters and observable callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes only the values whose inputs
 * changed, and writes them to the views. Four ObservableBoolean fields (show-checkbox, isJianBao,
 * the item's isChecked and the album's isSelectAll) are re-registered during binding, so their
 * later changes come back through onFieldChange. Instances come from the static inflate and bind
 * factories, which require the root view to carry the layout's tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.bean.GalleryImageItemVo;
import com.dorrarex.taoxi_library.bean.GalleryImageVo;
import com.dorrarex.taoxi_library.photos.GalleryCheckBoxUtil;

public class ItemGalleryImageBinding extends ViewDataBinding  {

    /**
     * No included layouts and no extra id-only views, so mapBindings finds the four views purely
     * by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.dorrarex.taoxi_library.multi_image_selector.view.SquareFrameLayout mboundView0;
    private final com.dorrarex.taoxi_library.multi_image_selector.view.SquaredImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private GalleryCheckBoxUtil mCheckBoxUtil;
    private GalleryImageItemVo mImageItemVo;
    private GalleryImageVo mImageVo;

    /**
     * Bits 0x1 to 0x8 mark changes of the four observed booleans (local ids 0 to 3), 0x10, 0x20
     * and 0x40 mark the three variables, and 0x80 marks a full invalidate. Bits 0x100 to 0x8000
     * are only set in executeBindings on its local copy, to record which side of a conditional was
     * taken. Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces it with 0x80.
     */
    private long mDirtyFlags = -1;
    public final android.widget.CheckBox itemGalleryImageCheckbox;
    /**
     * Declares four local observable ids to the base class and looks up the four tagged views by
     * index 0 to 3. Each tag is cleared after lookup, and invalidateAll schedules the first full
     * bind.
     */
    public ItemGalleryImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemGalleryImageCheckbox = (android.widget.CheckBox) bindings[3];
        this.itemGalleryImageCheckbox.setTag(null);
        this.mboundView0 = (com.dorrarex.taoxi_library.multi_image_selector.view.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrarex.taoxi_library.multi_image_selector.view.SquaredImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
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
        boolean variableSet = true;
        if (7 == variableId) {
            setCheckBoxUtil((GalleryCheckBoxUtil) variable);
        }
        else if (25 == variableId) {
            setImageItemVo((GalleryImageItemVo) variable);
        }
        else if (26 == variableId) {
            setImageVo((GalleryImageVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference, sets its own bit (0x10, 0x20 or 0x40), notifies listeners
     * on this binding and schedules a rebind. The new object's observables are registered only in
     * the next executeBindings pass.
     */
    public void setCheckBoxUtil(GalleryCheckBoxUtil CheckBoxUtil) {
        this.mCheckBoxUtil = CheckBoxUtil;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public GalleryCheckBoxUtil getCheckBoxUtil() {
        return mCheckBoxUtil;
    }
    public void setImageItemVo(GalleryImageItemVo ImageItemVo) {
        this.mImageItemVo = ImageItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public GalleryImageItemVo getImageItemVo() {
        return mImageItemVo;
    }
    public void setImageVo(GalleryImageVo ImageVo) {
        this.mImageVo = ImageVo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public GalleryImageVo getImageVo() {
        return mImageVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckBoxUtilIsShowCheckBox((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeImageItemVoIsChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeImageVoIsSelectAll((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCheckBoxUtilIsJianBao((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckBoxUtilIsShowCheckBox(android.databinding.ObservableBoolean CheckBoxUtilIsShowCheckBox, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports, sets bit 0x1; any
        // other field id is ignored and returns false.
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
    private boolean onChangeImageItemVoIsChecked(android.databinding.ObservableBoolean ImageItemVoIsChecked, int fieldId) {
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
    private boolean onChangeImageVoIsSelectAll(android.databinding.ObservableBoolean ImageVoIsSelectAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckBoxUtilIsJianBao(android.databinding.ObservableBoolean CheckBoxUtilIsJianBao, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean checkBoxUtilIsShowCheckBox = null;
        GalleryCheckBoxUtil checkBoxUtil = mCheckBoxUtil;
        java.util.List<GalleryImageItemVo> imageVoImageItems = null;
        int imageVoImageItemsSize = 0;
        boolean checkBoxUtilIsJianBaoGet = false;
        GalleryImageItemVo imageItemVo = mImageItemVo;
        boolean checkCountLessThanSize = false;
        java.lang.String imageItemVoImageUrlImgCutW330H220 = null;
        boolean itemCheckedOrSelectAll = false;
        java.lang.String imageItemVoImageUrl = null;
        boolean isChecked = false;
        boolean isPartiallySelected = false;
        java.lang.String imageItemVoImageUserName = null;
        int imageVoCheckCount = 0;
        int checkBoxVisibility = 0;
        GalleryImageVo imageVo = mImageVo;
        boolean imageVoIsSelectAllGet = false;
        android.databinding.ObservableBoolean imageItemVoIsChecked = null;
        boolean checkBoxUtilIsShowCheckBoxGet = false;
        android.databinding.ObservableBoolean imageVoIsSelectAll = null;
        boolean hasCheckedItems = false;
        android.databinding.ObservableBoolean checkBoxUtilIsJianBao = null;
        boolean imageItemVoIsCheckedGet = false;

        // 0xff covers every bit that a setter, invalidateAll or a field change can set; with none
        // of them set, no value is recomputed.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 means invalidate, a new checkBoxUtil, or a change to isShowCheckBox.
            // Registering under id 0 keeps the watch on the field of the util that is currently
            // set.
            if ((dirtyFlags & 0x91L) != 0) {
                        if (checkBoxUtil != null) {
                            // read CheckBoxUtil.isShowCheckBox
                            checkBoxUtilIsShowCheckBox = checkBoxUtil.isShowCheckBox;
                        }
                        updateRegistration(0, checkBoxUtilIsShowCheckBox);


                        if (checkBoxUtilIsShowCheckBox != null) {
                            // read CheckBoxUtil.isShowCheckBox.get()
                            checkBoxUtilIsShowCheckBoxGet = checkBoxUtilIsShowCheckBox.get();
                        }
                if((dirtyFlags & 0x91L) != 0) {
                    if(checkBoxUtilIsShowCheckBoxGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // A null util or a null observable leaves the value false, so the checkbox is
                // hidden with GONE rather than INVISIBLE.
                if(checkBoxUtilIsShowCheckBoxGet) {
                        // read CheckBoxUtil.isShowCheckBox.get() ? View.VISIBLE : View.GONE
                        checkBoxVisibility = android.view.View.VISIBLE;
                }
                else {
                        // read CheckBoxUtil.isShowCheckBox.get() ? View.VISIBLE : View.GONE
                        checkBoxVisibility = android.view.View.GONE;
                }
            }
            // 0xfe is every input bit except isShowCheckBox: the checked state depends on the
            // util, the item, the album and their observables, but not on visibility.
            if ((dirtyFlags & 0xfeL) != 0) {
                        if (checkBoxUtil != null) {
                            // read CheckBoxUtil.isJianBao
                            checkBoxUtilIsJianBao = checkBoxUtil.isJianBao;
                        }
                        updateRegistration(3, checkBoxUtilIsJianBao);


                        if (checkBoxUtilIsJianBao != null) {
                            // read CheckBoxUtil.isJianBao.get()
                            checkBoxUtilIsJianBaoGet = checkBoxUtilIsJianBao.get();
                        }
                // 0x800 (isJianBao true) leads to the branch that reads only the item's own
                // isChecked, and 0x400 (false) leads to the album-wide computation below.
                if((dirtyFlags & 0xfeL) != 0) {
                    if(checkBoxUtilIsJianBaoGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }


            // Only invalidate or a new item object (0xa0) changes the image and label. The crop
            // suffix is appended to whatever URL string was read.
            if ((dirtyFlags & 0xa0L) != 0) {


                        if (imageItemVo != null) {
                            // read imageItemVo.imageUrl
                            imageItemVoImageUrl = imageItemVo.getImageUrl();
                            // read imageItemVo.imageUserName
                            imageItemVoImageUserName = imageItemVo.getImageUserName();
                        }


                        // read (imageItemVo.imageUrl) + ImgLoadUtil.IMG_CUT_W330_H220
                        imageItemVoImageUrlImgCutW330H220 = (imageItemVoImageUrl) + com.dorrarex.taoxi_library.util.ImgLoadUtil.IMG_CUT_W330_H220;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                        if (imageItemVo != null) {
                            // read imageItemVo.isChecked
                            imageItemVoIsChecked = imageItemVo.isChecked;
                        }
                        updateRegistration(1, imageItemVoIsChecked);


                        if (imageItemVoIsChecked != null) {
                            // read imageItemVo.isChecked.get()
                            imageItemVoIsCheckedGet = imageItemVoIsChecked.get();
                        }
            }
            // A null album leaves the count at 0, so hasCheckedItems is false and the later step
            // uses select-all.
            if ((dirtyFlags & 0x400L) != 0) {


                        if (imageVo != null) {
                            // read imageVo.checkCount
                            imageVoCheckCount = imageVo.getCheckCount();
                        }


                        // read imageVo.checkCount > 0
                        hasCheckedItems = imageVoCheckCount > 0;
                if((dirtyFlags & 0x400L) != 0) {
                    if(hasCheckedItems) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Reached only when at least one image is checked. For example, 3 checked of 10 items
            // gives true, and 10 of 10 gives false.
            if ((dirtyFlags & 0x2000L) != 0) {


                        if (imageVo != null) {
                            // read imageVo.imageItems
                            imageVoImageItems = imageVo.getImageItems();
                        }
                        if (imageVoImageItems != null) {
                            // read imageVo.imageItems.size()
                            imageVoImageItemsSize = imageVoImageItems.size();
                        }


                        // read imageVo.checkCount < imageVo.imageItems.size()
                        checkCountLessThanSize = imageVoCheckCount < imageVoImageItemsSize;
            }
            // Partial selection means at least one image is checked but not all of them. With a
            // count of 0, or a count equal to or above the list size, the cell falls back to the
            // album's select-all flag.
            if ((dirtyFlags & 0x400L) != 0) {
                if(hasCheckedItems) {
                        isPartiallySelected = checkCountLessThanSize;
                }
                else {
                        isPartiallySelected = false;
                }
                if((dirtyFlags & 0x400L) != 0) {
                    if(isPartiallySelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // In the partial case each cell shows its own isChecked. It is registered under id 1,
            // so toggling it sets 0x2 and rebinds.
            if ((dirtyFlags & 0x200L) != 0) {
                        if (imageItemVo != null) {
                            // read imageItemVo.isChecked
                            imageItemVoIsChecked = imageItemVo.isChecked;
                        }
                        updateRegistration(1, imageItemVoIsChecked);


                        if (imageItemVoIsChecked != null) {
                            // read imageItemVo.isChecked.get()
                            imageItemVoIsCheckedGet = imageItemVoIsChecked.get();
                        }
            }
            // Otherwise the album's isSelectAll is watched under id 2, so flipping it sets 0x4 and
            // rechecks every bound cell of that album.
            if ((dirtyFlags & 0x100L) != 0) {
                        if (imageVo != null) {
                            // read imageVo.isSelectAll
                            imageVoIsSelectAll = imageVo.isSelectAll;
                        }
                        updateRegistration(2, imageVoIsSelectAll);


                        if (imageVoIsSelectAll != null) {
                            // read imageVo.isSelectAll.get()
                            imageVoIsSelectAllGet = imageVoIsSelectAll.get();
                        }
            }


            if ((dirtyFlags & 0x400L) != 0) {
                if(isPartiallySelected) {
                        itemCheckedOrSelectAll = imageItemVoIsCheckedGet ;
                }
                else {
                        itemCheckedOrSelectAll = imageVoIsSelectAllGet ;
                }
            }
            // Final checked value. When isJianBao is true it is the item's isChecked. Otherwise,
            // with a count of 0 it is isSelectAll, and with 4 of 9 checked it is the item's
            // isChecked.
            if ((dirtyFlags & 0xfeL) != 0) {
                if(checkBoxUtilIsJianBaoGet) {
                        isChecked = imageItemVoIsCheckedGet ;
                }
                else {
                        isChecked = itemCheckedOrSelectAll ;
                }
            }
        }
        // View writes use the same masks as the computations, so a view whose inputs did not
        // change is not rewritten.
        if ((dirtyFlags & 0x91L) != 0) {

            this.itemGalleryImageCheckbox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0xfeL) != 0) {

                    android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemGalleryImageCheckbox, isChecked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.dorrarex.taoxi_library.util.ImgLoadUtil.showImg(this.mboundView1, imageItemVoImageUrlImgCutW330H220);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, imageItemVoImageUserName);
        }
    }
    /**
     * Both overloads without a component fall back to DataBindingUtil's default
     * DataBindingComponent.
     */
    public static ItemGalleryImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_gallery_image from the app module's resources through DataBindingUtil and
     * casts the result to this binding class.
     */
    public static ItemGalleryImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGalleryImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_gallery_image, root, attachToRoot, bindingComponent);
    }
    public static ItemGalleryImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container's layout params apply, then goes through the tag
     * check in bind.
     */
    public static ItemGalleryImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_gallery_image, null, false), bindingComponent);
    }
    public static ItemGalleryImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any root view whose tag is not this layout's marker string with a RuntimeException
     * that shows the tag it found.
     */
    public static ItemGalleryImageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_gallery_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGalleryImageBinding(bindingComponent, view);
    }
}
