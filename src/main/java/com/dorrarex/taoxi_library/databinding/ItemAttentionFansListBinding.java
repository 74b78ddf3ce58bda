/*
 * Binds one list row to an AttentionVo item and six Boolean flags across 14 views: avatar, name,
 * sex-and-age text, level, translation text, distance, the follow button's styling, a checkbox and
 * a delete icon. Each setter stores its value, sets its own bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits, recomputes only
 * the values whose inputs changed, and writes them to the views. The item's isChecked observable
 * is watched in slot 0, so toggling it sets bit 0x1 through onFieldChange and the checkbox state
 * is applied again. Bit 0x80, set by invalidateAll, is part of every view mask, so the first pass
 * after construction writes all views.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemAttentionFansListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables stay null, so mapBindings receives no included-layout record and no id-only view
     * table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These public views are filled by the binding and exposed to callers; the private views below
     * are bound the same way but not exposed.
     */
    public final android.widget.TextView itemFansAttention;
    public final android.widget.ImageView itemFansAuth;
    public final android.widget.CheckBox itemFansCb;
    public final android.widget.ImageView itemFansDel;
    public final android.widget.TextView itemFansName;
    public final android.widget.TextView itemFansProfession;
    public final android.widget.TextView itemFansProfession1;
    public final android.widget.TextView itemFansSetAge;
    public final android.widget.ImageView itemFansUpic;
    public final android.view.View itemLastBottomView;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView distanceText;
    private final android.view.View lastDivider;
    private final android.widget.TextView levelText;
    /**
     * A null in any of these Booleans counts as false, because executeBindings unboxes them with
     * DynamicUtil.safeUnbox.
     */
    private java.lang.Boolean mIsShowCheckbox;
    private java.lang.Boolean mIsShowDistance;
    private java.lang.Boolean mIsShowDel;
    private java.lang.Boolean mIsTeacher;
    private java.lang.Boolean mIsShowLastView;
    private com.dorrarex.taoxi_library.bean.AttentionVo mItemVo;

    public ItemAttentionFansListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which executeBindings uses as slot 0 for the
        // item's isChecked.
        super(bindingComponent, root, 1);
        android.databinding.ViewDataBinding.IncludedLayouts bindingRecord = sIncludes;
        // mapBindings returns a 14-entry array indexed by the layout's binding tags. Each cast
        // below must match the view type at that index, or the constructor throws
        // ClassCastException.
        final Object[] allBindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, bindingRecord, sViewsWithIds);
        this.itemFansAttention = (android.widget.TextView) allBindings[9];
        // Each view's tag is cleared once the view has been picked out of the array.
        this.itemFansAttention.setTag(null);
        this.itemFansAuth = (android.widget.ImageView) allBindings[6];
        this.itemFansAuth.setTag(null);
        this.itemFansCb = (android.widget.CheckBox) allBindings[1];
        this.itemFansCb.setTag(null);
        this.itemFansDel = (android.widget.ImageView) allBindings[10];
        this.itemFansDel.setTag(null);
        this.itemFansName = (android.widget.TextView) allBindings[4];
        this.itemFansName.setTag(null);
        this.itemFansProfession = (android.widget.TextView) allBindings[7];
        this.itemFansProfession.setTag(null);
        this.itemFansProfession1 = (android.widget.TextView) allBindings[8];
        this.itemFansProfession1.setTag(null);
        this.itemFansSetAge = (android.widget.TextView) allBindings[5];
        this.itemFansSetAge.setTag(null);
        this.itemFansUpic = (android.widget.ImageView) allBindings[2];
        this.itemFansUpic.setTag(null);
        this.itemLastBottomView = (android.view.View) allBindings[13];
        this.itemLastBottomView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) allBindings[0];
        this.rootLayout.setTag(null);
        this.distanceText = (android.widget.TextView) allBindings[11];
        this.distanceText.setTag(null);
        this.lastDivider = (android.view.View) allBindings[12];
        this.lastDivider.setTag(null);
        this.levelText = (android.widget.TextView) allBindings[3];
        this.levelText.setTag(null);
        // The binding is stored on the root view, and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which is set only by the isChecked
            // observable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each variable id routes to one setter. An unknown id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (29 == variableId) {
            setIsShowCheckbox((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setIsShowDel((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setIsShowDistance((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setIsShowLastView((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setIsTeacher((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setItemVo((com.dorrarex.taoxi_library.bean.AttentionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow the same pattern: store the value, set one bit (isShowDel 0x2, itemVo
     * 0x4, isShowDistance 0x8, isShowLastView 0x10, isShowCheckbox 0x20, isTeacher 0x40), notify
     * the matching id, then request a rebind. Only the flag update is guarded by the lock.
     */
    public void setIsShowDel(java.lang.Boolean IsShowDel) {
        this.mIsShowDel = IsShowDel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public java.lang.Boolean getIsShowDel() {
        return mIsShowDel;
    }
    /**
     * Replacing the item also moves the slot-0 observable registration to the new item's isChecked
     * on the next pass.
     */
    public void setItemVo(com.dorrarex.taoxi_library.bean.AttentionVo ItemVo) {
        this.mItemVo = ItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.AttentionVo getItemVo() {
        return mItemVo;
    }
    public void setIsShowDistance(java.lang.Boolean IsShowDistance) {
        this.mIsShowDistance = IsShowDistance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public java.lang.Boolean getIsShowDistance() {
        return mIsShowDistance;
    }
    public void setIsShowLastView(java.lang.Boolean IsShowLastView) {
        this.mIsShowLastView = IsShowLastView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public java.lang.Boolean getIsShowLastView() {
        return mIsShowLastView;
    }
    public void setIsShowCheckbox(java.lang.Boolean IsShowCheckbox) {
        this.mIsShowCheckbox = IsShowCheckbox;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public java.lang.Boolean getIsShowCheckbox() {
        return mIsShowCheckbox;
    }
    public void setIsTeacher(java.lang.Boolean IsTeacher) {
        this.mIsTeacher = IsTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public java.lang.Boolean getIsTeacher() {
        return mIsTeacher;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, registered by updateRegistration(0, ...) in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIsCheckedChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIsCheckedChange(android.databinding.ObservableBoolean ItemVoIsChecked, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1 so the checkbox check state, under mask
        // 0x85, is re-applied, and returns true to report the change.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called while binding
            // runs sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVoTranslation = null;
        java.lang.String itemVoSexAndAge = null;
        java.lang.String itemVoAttentionStr = null;
        java.lang.String itemVoDistance = null;
        // Each field is read once into a local, so the whole pass works from one consistent
        // snapshot even if a setter runs meanwhile.
        java.lang.Boolean isShowDel = mIsShowDel;
        boolean isShowDelUnboxed = false;
        java.lang.String itemVoLevelStr = null;
        int itemFansAttentionTextColor = 0;
        int itemVoLevel = 0;
        int levelTextVisibility = 0;
        android.graphics.drawable.Drawable itemFansAttentionBackground = null;
        com.dorrarex.taoxi_library.bean.AttentionVo itemVo = mItemVo;
        boolean itemVoIsFollow = false;
        java.lang.Boolean isTeacher = mIsTeacher;
        boolean isTeacherUnboxed = false;
        boolean itemVoIsShowSex = false;
        int isTeacherViewGONEViewVISIBLE = 0;
        java.lang.Boolean isShowDistance = mIsShowDistance;
        int isShowDistanceViewVISIBLEViewGONE = 0;
        boolean itemVoIsChecked = false;
        int isShowLastViewViewVISIBLEViewGONE = 0;
        int isShowLastViewViewGONEViewVISIBLE = 0;
        boolean itemVoIsAuth = false;
        int itemVoIsAuthViewVISIBLEViewGONE = 0;
        java.lang.Boolean isShowLastView = mIsShowLastView;
        int itemVoIsShowSexViewVISIBLEViewGONE = 0;
        java.lang.Boolean isShowCheckbox = mIsShowCheckbox;
        int isShowCheckboxViewVISIBLEViewGONE = 0;
        int isTeacherViewVISIBLEViewGONE = 0;
        java.lang.String itemVoUserName = null;
        int isShowDelIsTeacherViewGONEViewVISIBLEViewGONE = 0;
        int isTeacherViewGONEIsTextTranslationViewVISIBLEViewGONE = 0;
        int isTextTranslationViewVISIBLEViewGONE = 0;
        java.lang.String itemVoUserImageSrc = null;
        android.databinding.ObservableBoolean itemVoIsChecked1 = null;

        // the bits above 0x80L mark which branch of each expression was taken
        if ((dirtyFlags & 0xc2L) != 0) {
            // Mask 0xc2 covers isShowDel, isTeacher and the full-rebind bit. Bit 0x2000 marks the
            // true branch, and the block after the teacher checks relies on it.
            isShowDelUnboxed = android.databinding.DynamicUtil.safeUnbox(isShowDel);
            if((dirtyFlags & 0xc2L) != 0) {
                if(isShowDelUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                // With a null item, every local keeps its default: null strings, false flags and
                // level 0. The row then gets unfollowed styling and hides the sex-and-age text,
                // the auth icon and the level text.
                if (itemVo != null) {
                    itemVoLevel = itemVo.getLevel();
                    itemVoUserImageSrc = itemVo.getUserImageSrc();
                    itemVoIsShowSex = itemVo.isShowSex();
                    itemVoAttentionStr = itemVo.getAttentionStr();
                    itemVoTranslation = itemVo.getTranslation();
                    itemVoLevelStr = itemVo.getLevelStr();
                    itemVoSexAndAge = itemVo.getSexAndAge();
                    itemVoUserName = itemVo.getUserName();
                    itemVoDistance = itemVo.getDistance();
                    itemVoIsFollow = itemVo.isFollow();
                    itemVoIsAuth = itemVo.isAuth();
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(itemVoIsShowSex) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(itemVoIsFollow) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(itemVoIsAuth) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: level 0 makes levelText GONE; level 3 makes it VISIBLE.
                boolean itemVoLevelIsZero = itemVoLevel == 0;
                itemVoIsShowSexViewVISIBLEViewGONE = ((itemVoIsShowSex) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // isFollow true selects color_a0a0a0 and bg_gray_line; false selects color_19b592
                // and bg_green_line.
                itemFansAttentionTextColor = ((itemVoIsFollow) ? (getColorFromResource(itemFansAttention, R.color.color_a0a0a0)) : (getColorFromResource(itemFansAttention, com.dorrarex.taoxi_family.R.color.color_19b592)));
                itemFansAttentionBackground = ((itemVoIsFollow) ? (getDrawableFromResource(itemFansAttention, R.drawable.bg_gray_line)) : (getDrawableFromResource(itemFansAttention, R.drawable.bg_green_line)));
                itemVoIsAuthViewVISIBLEViewGONE = ((itemVoIsAuth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x84L) != 0) {
                    if(itemVoLevelIsZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                levelTextVisibility = ((itemVoLevelIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This part sits outside the 0x84 check because a change to the observable alone (bit
            // 0x1) still needs the current value read through get().
            if (itemVo != null) {
                itemVoIsChecked1 = itemVo.isChecked;
            }
            // Slot 0 is pointed at the current item's isChecked so that later changes reach
            // onIsCheckedChange. Repeating this on each item change means a replaced item's
            // observable is followed instead of the old one.
            updateRegistration(0, itemVoIsChecked1);
            if (itemVoIsChecked1 != null) {
                itemVoIsChecked = itemVoIsChecked1.get();
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Example: a null or false flag gives GONE for distanceText; true gives VISIBLE.
            boolean isShowDistanceUnboxed = android.databinding.DynamicUtil.safeUnbox(isShowDistance);
            if((dirtyFlags & 0x88L) != 0) {
                if(isShowDistanceUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            isShowDistanceViewVISIBLEViewGONE = ((isShowDistanceUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            boolean isShowLastViewUnboxed = android.databinding.DynamicUtil.safeUnbox(isShowLastView);
            if((dirtyFlags & 0x90L) != 0) {
                if(isShowLastViewUnboxed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            isShowLastViewViewVISIBLEViewGONE = ((isShowLastViewUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The two results are opposite. True shows itemLastBottomView and hides lastDivider;
            // false does the reverse.
            isShowLastViewViewGONEViewVISIBLE = ((isShowLastViewUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean isShowCheckboxUnboxed = android.databinding.DynamicUtil.safeUnbox(isShowCheckbox);
            if((dirtyFlags & 0xa0L) != 0) {
                if(isShowCheckboxUnboxed) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            isShowCheckboxViewVISIBLEViewGONE = ((isShowCheckboxUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Mask 0xc4 includes the item bit because itemFansProfession's visibility combines
            // isTeacher with the item's translation.
            isTeacherUnboxed = android.databinding.DynamicUtil.safeUnbox(isTeacher);
            // The 0x2000 check means the teacher branch for the delete icon is recorded only when
            // isShowDel is true.
            if((dirtyFlags & 0x2000L) != 0) {
                if(isTeacherUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc4L) != 0) {
                // A false isTeacher sets 0x4000000, which enables the translation block below.
                if(isTeacherUnboxed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(isTeacherUnboxed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                // itemFansProfession1 depends on isTeacher alone, hence the narrower 0xc0 mask.
                isTeacherViewVISIBLEViewGONE = ((isTeacherUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // needed only when isShowDel is true
        if ((dirtyFlags & 0x2000L) != 0) {
            // When only isShowDel changes, 0x2 and then 0x2000 are set but mask 0xc4 is not, so
            // isTeacher must be unboxed here for the delete icon's visibility.
            isTeacherUnboxed = android.databinding.DynamicUtil.safeUnbox(isTeacher);
            if((dirtyFlags & 0x2000L) != 0) {
                if(isTeacherUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc4L) != 0) {
                if(isTeacherUnboxed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(isTeacherUnboxed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            isTeacherViewGONEViewVISIBLE = ((isTeacherUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Example: isShowDel true with isTeacher false gives VISIBLE; isShowDel true with
            // isTeacher true gives GONE; isShowDel false gives GONE whatever the teacher flag. In
            // that last case isTeacherViewGONEViewVISIBLE keeps 0 but is not read.
            isShowDelIsTeacherViewGONEViewVISIBLEViewGONE = ((isShowDelUnboxed) ? (isTeacherViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        // needed only when isTeacher is false
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (itemVo != null) {
                    // The translation is read again because this block can run when only isTeacher
                    // changed, when the 0x84 block above did not load any item fields.
                    itemVoTranslation = itemVo.getTranslation();
                }
                // Whether StringHelper.isText accepts the translation decides the visibility; a
                // null item passes null here.
                boolean isTextTranslation = StringHelper.isText(itemVoTranslation);
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (isTextTranslation) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                isTextTranslationViewVISIBLEViewGONE = ((isTextTranslation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Example: a teacher gives GONE for itemFansProfession; a non-teacher whose
            // translation passes isText gives VISIBLE; otherwise GONE. The same translation string
            // is still set on both profession views in the 0x84 writes.
            isTeacherViewGONEIsTextTranslationViewVISIBLEViewGONE = ((isTeacherUnboxed) ? (android.view.View.GONE) : (isTextTranslationViewVISIBLEViewGONE));
        }

        if ((dirtyFlags & 0x84L) != 0) {
            // Views are written only when their mask matched, so views whose inputs did not change
            // are left untouched.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.itemFansAttention, itemFansAttentionBackground);
            this.itemFansAttention.setTextColor(itemFansAttentionTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFansAttention, itemVoAttentionStr);
            this.itemFansAuth.setVisibility(itemVoIsAuthViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFansName, itemVoUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFansProfession, itemVoTranslation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFansProfession1, itemVoTranslation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemFansSetAge, itemVoSexAndAge);
            this.itemFansSetAge.setVisibility(itemVoIsShowSexViewVISIBLEViewGONE);
            // The avatar URL goes to ImgLoadUtil.showCircleImage and may be null when the item is
            // null.
            ImgLoadUtil.showCircleImage(this.itemFansUpic, itemVoUserImageSrc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, itemVoDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, itemVoLevelStr);
            this.levelText.setVisibility(levelTextVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // Mask 0x85 re-applies the check state both when the item is replaced and when its
            // isChecked observable changes.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemFansCb, itemVoIsChecked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Checkbox visibility is kept separate from its check state: 0xa0 reacts only to
            // isShowCheckbox or a full rebind.
            this.itemFansCb.setVisibility(isShowCheckboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The delete icon depends on both isShowDel and isTeacher, so it is written under
            // 0xc2, which contains both bits.
            this.itemFansDel.setVisibility(isShowDelIsTeacherViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.itemFansProfession.setVisibility(isTeacherViewGONEIsTextTranslationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.itemFansProfession1.setVisibility(isTeacherViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.itemLastBottomView.setVisibility(isShowLastViewViewVISIBLEViewGONE);
            // Both views are written together, so exactly one of itemLastBottomView and
            // lastDivider is VISIBLE after each pass.
            this.lastDivider.setVisibility(isShowLastViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.distanceText.setVisibility(isShowDistanceViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemAttentionFansListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, with the parent and attach flag passed through to
        // the next overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttentionFansListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the row layout under root, attaching it if attachToRoot
        // is true, and returns the binding for it.
        return (ItemAttentionFansListBinding) android.databinding.DataBindingUtil.inflate(inflater,
                com.dorrarex.taoxi_family.R.layout.item_attention_fans_list, root, attachToRoot, bindingComponent);
    }

    public static ItemAttentionFansListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttentionFansListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below applies.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_attention_fans_list, null, false),
                bindingComponent);
    }

    public static ItemAttentionFansListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemAttentionFansListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/item_attention_fans_list_0". Any other view,
        // including one with a null tag, throws RuntimeException naming the tag it found.
        if (!"layout/item_attention_fans_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttentionFansListBinding(bindingComponent, view);
    }
}
