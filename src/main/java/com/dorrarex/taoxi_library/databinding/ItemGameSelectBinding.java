/*
 * Binds an item layout to two variables: a nullable Boolean that shows or hides the select text
 * view, and a GamePlayVo whose name and count strings fill two other text views. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views the set bits cover.
 * invalidateAll sets a third bit that both view groups test, so the first pass after construction
 * fills every bound view. Instances come from the static inflate overloads, or from bind on a view
 * that already carries this layout's tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.dorrarex.taoxi_library.bean.GamePlayVo;

public class ItemGameSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_gameplay_centerview, 4);
        sViewsWithIds.put(R.id.item_gameplay_arrow, 5);
    }

    @NonNull
    public final ImageView itemGameplayArrow;
    @NonNull
    public final View itemGameplayCenterview;
    @NonNull
    public final TextView itemGameplaySelect;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView itemGameplayName;
    @NonNull
    private final TextView itemGameplayCount;
    /**
     * Null is read as false when bindings run, which hides the select view.
     */
    private Boolean mIsShowSelect;
    private GamePlayVo mItemVo;
    /**
     * Bit set of pending updates: 0x1 for the show-select flag, 0x2 for the item, 0x4 for a full
     * refresh. It starts at -1, but the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemGameSelectBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Collects the layout's six views into an array indexed by slot; slots 0 to 3 come from
        // the layout's tags and slots 4 and 5 from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemGameplayArrow = ((ImageView) bindings[5]);
        this.itemGameplayCenterview = ((View) bindings[4]);
        this.itemGameplaySelect = ((TextView) bindings[3]);
        this.itemGameplaySelect.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.itemGameplayName = ((TextView) bindings[1]);
        this.itemGameplayName.setTag(null);
        this.itemGameplayCount = ((TextView) bindings[2]);
        this.itemGameplayCount.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the visibility and both texts
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 overlaps both the 0x5 and 0x6 masks in executeBindings,
            // so every bound view is refreshed.
            mDirtyFlags = 0x4L;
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
        // Dispatches by variable id. A value of the wrong type fails its cast with
        // ClassCastException, and an unknown id returns false without changing any state.
        boolean variableSet = true;
        switch(variableId) {
            case 33:
                setIsShowSelect((Boolean) variable);
                break;
            case 36:
                setItemVo((GamePlayVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsShowSelect(@Nullable Boolean IsShowSelect) {
        this.mIsShowSelect = IsShowSelect;
        synchronized(this) {
            // Bit 0x1 runs only the visibility branch: 0x1 & 0x5 is nonzero while 0x1 & 0x6 is
            // zero, so both texts are left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowSelect() {
        return mIsShowSelect;
    }

    public void setItemVo(@Nullable GamePlayVo ItemVo) {
        this.mItemVo = ItemVo;
        synchronized(this) {
            // Bit 0x2 runs only the text branch: 0x2 & 0x6 is nonzero while 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public GamePlayVo getItemVo() {
        return mItemVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter running during this pass then
            // sets fresh bits and asks for another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean isShowSelect = mIsShowSelect;
        final GamePlayVo itemVo = mItemVo;
        java.lang.String itemVoCountStr = null;
        int itemGameplaySelectVisibility = 0;
        java.lang.String itemVoGamePlayName = null;
        boolean isShowSelectBoolean = false;

        // Example: after setIsShowSelect(null) the flags are 0x1. This branch runs, safeUnbox
        // yields false, and the select view becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isShowSelect.booleanValue(), null counts as false
            isShowSelectBoolean = DynamicUtil.safeUnbox(isShowSelect);
            if ((dirtyFlags & 0x5L) != 0) {
                if(isShowSelectBoolean) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read isShowSelect.booleanValue() ? View.VISIBLE : View.GONE
            itemGameplaySelectVisibility = (isShowSelectBoolean) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves both strings null, so the name and count views are cleared
                // rather than keeping old text.
                if (itemVo != null) {
                    // read itemVo.getCountStr()
                    itemVoCountStr = itemVo.getCountStr();
                    // read itemVo.getGamePlayName()
                    itemVoGamePlayName = itemVo.getGamePlayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.itemGameplaySelect.setVisibility(itemGameplaySelectVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.itemGameplayName, itemVoGamePlayName);
            TextViewBindingAdapter.setText(this.itemGameplayCount, itemVoCountStr);
        }
    }
    @NonNull
    public static ItemGameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the item_game_select layout through DataBindingUtil, which builds this binding
        // for the inflated root.
        return DataBindingUtil.<ItemGameSelectBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_game_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameSelectBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_game_select, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGameSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameSelectBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, which is recognised by the root's tag
        // string.
        if (!"layout/item_game_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameSelectBinding(bindingComponent, view);
    }
}
