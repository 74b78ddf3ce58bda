/*
 * Binds one community-area list item. An ActivityAreaVo supplies the round image, the name, the
 * member text and the join button's text and style, while a Boolean deleted flag switches between
 * the delete icon and the join button. Setters set a dirty bit under the object lock (0x1 for the
 * item, 0x2 for deleted) and request a rebind. executeBindings later takes and clears those bits,
 * then writes only the views whose inputs changed. The constructor maps six views, clears their
 * tags and invalidates everything so that the first pass fills every view.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ActivityAreaVo;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class ItemCommunityLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView itemCommunityDel;
    @NonNull
    public final ImageView itemCommunityImage;
    @NonNull
    public final TextView itemCommunityJoin;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    
    private ActivityAreaVo mItemVo;
    
    private Boolean mDeleted;
    
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 follow the order in which the layout records its bound views, and each cast
        // below relies on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemCommunityDel = (ImageView) bindings[4];
        this.itemCommunityDel.setTag(null);
        this.itemCommunityImage = (ImageView) bindings[1];
        this.itemCommunityImage.setTag(null);
        this.itemCommunityJoin = (TextView) bindings[5];
        this.itemCommunityJoin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither the item bit nor the deleted bit, but it falls inside both masks
                // 0x5 and 0x6, so one invalidation runs both halves of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged below. An unknown id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setDeleted((Boolean) variable);
        }
        else if (36 == variableId) {
            setItemVo((ActivityAreaVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item and marks bit 0x1, and the views change on the next executeBindings. A
     * null item is accepted and shows empty texts with the unjoined styling.
     */
    public void setItemVo(@Nullable ActivityAreaVo ItemVo) {
        this.mItemVo = ItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public ActivityAreaVo getItemVo() {
        return mItemVo;
    }

    /**
     * Null is accepted, and executeBindings unboxes it as false, so a null flag shows the join
     * button.
     */
    public void setDeleted(@Nullable Boolean Deleted) {
        this.mDeleted = Deleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public Boolean getDeleted() {
        return mDeleted;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so changes made inside the ActivityAreaVo
        // after setItemVo are not redrawn until setItemVo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemVoJoinText = null;
        int itemVoIsJoin = 0;
        String itemVoMemberText = null;
        ActivityAreaVo itemVo = mItemVo;
        String itemVoAreaUrl = null;
        int delVisibility = 0;
        Boolean deleted = mDeleted;
        Drawable joinBackground = null;
        String itemVoAreaName = null;
        int joinVisibility = 0;
        int joinTextColor = 0;

        // Mask 0x5 means either the item changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the strings stay null and isJoin stays 0.
                if (itemVo != null) {
                    itemVoJoinText = itemVo.getJoinText();
                    itemVoIsJoin = itemVo.getIsJoin();
                    itemVoMemberText = itemVo.getMemberText();
                    itemVoAreaUrl = itemVo.getAreaUrl();
                    itemVoAreaName = itemVo.getAreaName();
                }

                // isJoin == 0 means the area has not been joined yet
                boolean itemVoIsJoinInt0 = itemVoIsJoin == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemVoIsJoinInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Unjoined areas get the blue rounded background with the first color, and joined
                // ones get the platform light background with the second color, such as isJoin 1
                // giving the light background.
                joinBackground = ((itemVoIsJoinInt0) ? (getDrawableFromResource(itemCommunityJoin, R.drawable.bg_blue_corner_radius5_rect)) : (getDrawableFromResource(itemCommunityJoin, android.R.drawable.screen_background_light)));

                joinTextColor = ((itemVoIsJoinInt0) ? (getColorFromResource(itemCommunityJoin, com.dorrarex.taoxi_family.R.color.color_19b592)) : (getColorFromResource(itemCommunityJoin, com.dorrarex.taoxi_family.R.color.color_999999)));
        }
        // Mask 0x6 means either the deleted flag changed (0x2) or everything was invalidated
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null Boolean into false instead of throwing.
                boolean deletedBoolean = DynamicUtil.safeUnbox(deleted);
            if((dirtyFlags & 0x6L) != 0) {
                if(deletedBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // in delete mode the delete icon replaces the join button
                delVisibility = ((deletedBoolean) ? (View.VISIBLE) : (View.GONE));
                joinVisibility = ((deletedBoolean) ? (View.GONE) : (View.VISIBLE));
        }

        // Visibility is written only under mask 0x6, so calling setItemVo alone leaves the delete
        // and join visibility as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemCommunityDel.setVisibility(delVisibility);
            this.itemCommunityJoin.setVisibility(joinVisibility);
        }
        // All item-driven views are rewritten together, including null texts and URL when no item
        // is set.
        if ((dirtyFlags & 0x5L) != 0) {
            ImgLoadUtil.imageRound(this.itemCommunityImage, itemVoAreaUrl);
            ViewBindingAdapter.setBackground(this.itemCommunityJoin, joinBackground);
            TextViewBindingAdapter.setText(this.itemCommunityJoin, itemVoJoinText);
            this.itemCommunityJoin.setTextColor(joinTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, itemVoAreaName);
            TextViewBindingAdapter.setText(this.mboundView3, itemVoMemberText);
        }
    }
    @NonNull
    public static ItemCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding instance for it.
        return DataBindingUtil.<ItemCommunityLayoutBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_community_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind then checks the root tag before building the
        // binding.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_community_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout, and any other view, or one with no
        // tag, throws a RuntimeException.
        if (!"layout/item_community_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityLayoutBinding(bindingComponent, view);
    }

}
