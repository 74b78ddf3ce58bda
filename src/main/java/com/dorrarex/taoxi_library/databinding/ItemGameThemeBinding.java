/*
 * Binds an item layout to one GameType, showing its title and count string. Its selection state
 * picks the text colour of both texts and the visibility of an indicator view. setItemVo stores
 * the item, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2, and executeBindings acts
 * when either bit falls in the 0x3 mask. Every pass recomputes and writes all five view properties
 * together, so title, count, colours and indicator always come from the same item snapshot. The
 * static inflate and bind methods create instances from the layout or from an already inflated
 * view with the right tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.GameType;

public class ItemGameThemeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView itemTypeName;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView itemCount;
    @NonNull
    private final View itemSelectIndicator;
    private GameType mItemVo;
    /**
     * 0x1 marks a changed item and 0x2 a full refresh; the constructor's invalidateAll overwrites
     * the -1 starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemGameThemeBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // All four views are tagged in the layout, so no id map is needed; slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemTypeName = ((TextView) bindings[1]);
        this.itemTypeName.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.itemCount = ((TextView) bindings[2]);
        this.itemCount.setTag(null);
        this.itemSelectIndicator = ((View) bindings[3]);
        this.itemSelectIndicator.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply text, colours and indicator visibility even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because executeBindings tests the 0x3 mask, which covers both
            // this bit and the setter's 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false; a value of the wrong type fails its cast with
            // ClassCastException.
            case 36:
                setItemVo((GameType) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemVo(@Nullable GameType ItemVo) {
        this.mItemVo = ItemVo;
        synchronized (this) {
            // Sets the item bit, which lies inside the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public GameType getItemVo() {
        return mItemVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setItemVo and invalidateAll cause updates.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags atomically, so a setItemVo call during this pass
            // schedules a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        final GameType itemVo = mItemVo;
        java.lang.String itemVoCountStr = null;
        boolean itemVoIsSelect = false;
        int itemCountTextColor = 0;
        int itemTypeNameTextColor = 0;
        java.lang.String itemVoTitle = null;
        int itemSelectIndicatorVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null item, the title and count become null text and isSelect stays
                    // false, so the unselected styling is applied.
                    if (itemVo != null) {
                        // read itemVo.getCountStr()
                        itemVoCountStr = itemVo.getCountStr();
                        // read itemVo.isSelect()
                        itemVoIsSelect = itemVo.isSelect();
                        // read itemVo.getTitle()
                        itemVoTitle = itemVo.getTitle();
                    }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemVoIsSelect) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read itemVo.isSelect() ? @color/color_19b592 : @color/black
            itemCountTextColor = itemVoIsSelect ? getColorFromResource(itemCount, R.color.color_19b592) : getColorFromResource(itemCount, R.color.black);
            // read itemVo.isSelect() ? @color/color_19b592 : @color/black
            itemTypeNameTextColor = itemVoIsSelect ? getColorFromResource(itemTypeName, R.color.color_19b592) : getColorFromResource(itemTypeName, R.color.black);
            // read itemVo.isSelect() ? View.VISIBLE : View.GONE
            itemSelectIndicatorVisibility = (itemVoIsSelect) ? (View.VISIBLE) : (View.GONE);
        }
        // All five writes share one condition, so a view never shows colours from one item and
        // text from another.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemTypeName, itemVoTitle);
            this.itemTypeName.setTextColor(itemTypeNameTextColor);
            TextViewBindingAdapter.setText(this.itemCount, itemVoCountStr);
            this.itemCount.setTextColor(itemCountTextColor);
            this.itemSelectIndicator.setVisibility(itemSelectIndicatorVisibility);
        }
    }
    @NonNull
    public static ItemGameThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGameThemeBinding>inflate(inflater, R.layout.item_game_theme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGameThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameThemeBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_game_theme, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGameThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameThemeBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Accepts only views inflated from item_game_theme, which are recognised by the root's tag
        // string.
        if (!"layout/item_game_theme_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameThemeBinding(bindingComponent, view);
    }
}
