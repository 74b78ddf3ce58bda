/*
 * Binds one list row for a PinActVo: two text views in the row show the item's actName and
 * priceStr, and three other views are exposed to callers without bound values. Instances come from
 * the static inflate or bind methods, which lead to the constructor, where mapBindings locates the
 * six views and invalidateAll schedules the first pass. setItemVo, called directly or through
 * setVariable, sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under the instance lock and copies the two strings into the text views.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.PinActVo;

public class ItemPinActListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3, 4 and 5 to the views that have ids but no bound value; slots 0 to 2 are found
     * without this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final android.widget.ImageView itemPinactArrow;
    public final android.view.View itemPinactCenterview;
    public final android.widget.TextView itemPinactSelect;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private PinActVo mItemVo;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; -1 sets every bit until
     * invalidateAll in the constructor sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.item_pinact_centerview, 3);
        sViewsWithIds.put(R.id.item_pinact_arrow, 4);
        sViewsWithIds.put(R.id.item_pinact_select, 5);
    }

    public ItemPinActListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the name text, 2 the price text, and 3 to 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemPinactArrow = (android.widget.ImageView) bindings[4];
        this.itemPinactCenterview = (android.view.View) bindings[3];
        this.itemPinactSelect = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which still passes the 0x3 mask in
            // executeBindings, so both texts are refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Id 36 is the only id handled; other ids return false, and an object of the wrong
            // type here fails the cast.
            case 36:
                setItemVo((PinActVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItemVo(PinActVo itemVo) {
        // The item is stored as given without comparing it to the old one, so setting the same
        // object again still triggers a rebind.
        this.mItemVo = itemVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public PinActVo getItemVo() {
        return mItemVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItemVo call made during binding leaves a fresh
            // bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemVoActName = null;
        com.dorrarex.taoxi_library.bean.PinActVo itemVo = mItemVo;
        java.lang.String itemVoPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item both strings stay null and are passed as null to the two text
            // views.
            if (itemVo != null) {
                // read itemVo.actName
                itemVoActName = itemVo.getActName();
                // read itemVo.priceStr
                itemVoPriceStr = itemVo.getPriceStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setItemVo the flags are 0x1; 0x1 & 0x3 is nonzero, so mboundView1
            // gets actName and mboundView2 gets priceStr.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemVoActName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemVoPriceStr);
        }
    }

    public static ItemPinActListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPinActListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPinActListBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_pin_act_list, root, attachToRoot, bindingComponent);
    }

    public static ItemPinActListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPinActListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_pin_act_list, null, false), bindingComponent);
    }

    public static ItemPinActListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPinActListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other tag throws with that
        // tag in the message.
        if (!"layout/item_pin_act_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPinActListBinding(bindingComponent, view);
    }
}
