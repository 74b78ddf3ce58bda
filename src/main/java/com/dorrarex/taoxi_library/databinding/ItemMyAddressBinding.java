/*
 * Wraps one address-list row and copies a HomeAddressVo's fields into the row's views. The
 * constructor finds the row's views in the inflated tree, then invalidateAll marks everything
 * dirty and schedules a rebind. setItemVo stores the new object, sets its dirty bit and schedules
 * another rebind. executeBindings later takes and clears the dirty bits under the lock and, when
 * any relevant bit is set, writes two texts and the visibility of the edit and delete icons.
 * Instances come only from the static inflate and bind methods.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.HomeAddressVo;

public class ItemMyAddressBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; the
     * arrow icon is the only one, in slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_address_jiantou, 5);
    }
    // views
    public final android.widget.ImageView itemAddressDel;
    public final android.widget.TextView itemAddressDesc;
    public final android.widget.ImageView itemAddressEdit;
    public final android.widget.ImageView itemAddressJiantou;
    public final android.widget.TextView itemAddressName;
    /**
     * Root ConstraintLayout, private because only its tag is touched.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private HomeAddressVo mItemVo;

    public ItemMyAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 4 are the views with expressions, and 5 is the id-only
        // arrow icon from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemAddressDel = (android.widget.ImageView) bindings[4];
        // Clearing the tag removes the binding marker once the view has been found; the arrow icon
        // in slot 5 is looked up by id and is left alone.
        this.itemAddressDel.setTag(null);
        this.itemAddressDesc = (android.widget.TextView) bindings[3];
        this.itemAddressDesc.setTag(null);
        this.itemAddressEdit = (android.widget.ImageView) bindings[2];
        this.itemAddressEdit.setTag(null);
        this.itemAddressJiantou = (android.widget.ImageView) bindings[5];
        this.itemAddressName = (android.widget.TextView) bindings[1];
        this.itemAddressName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind fills every view even if setItemVo is never called, giving null texts
        // and hidden icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with 0x2, which
                // executeBindings treats like 0x1 and rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 36 is accepted; any other id returns false so the caller can tell the variable
        // is not part of this layout, and a wrong type passed for 36 fails the cast.
        switch (variableId) {
            case 36 :
                setItemVo((HomeAddressVo) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted; executeBindings then sets both texts to null and hides both icons.
     */
    public void setItemVo(HomeAddressVo ItemVo) {
        this.mItemVo = ItemVo;
        synchronized(this) {
            // The lock stops executeBindings from reading and clearing the flags at the same
            // moment this bit is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public HomeAddressVo getItemVo() {
        return mItemVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside HomeAddressVo is observed, so editing the object in place does not
        // rebind; only another setItemVo call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setItemVo that arrives during the
            // rebind sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemVoHomeName = null;
        com.dorrarex.taoxi_library.bean.HomeAddressVo ItemVo = mItemVo;
        java.lang.String ItemVoId = null;
        int textUtilsIsEmptyItemVoIdViewGONEViewVISIBLE = 0;
        java.lang.String ItemVoAddressDescribe = null;

        // 0x3 covers 0x1 from setItemVo and 0x2 from invalidateAll, so either one triggers the
        // full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ItemVo != null) {
                // read ItemVo.homeName
                ItemVoHomeName = ItemVo.getHomeName();
                // read ItemVo.id
                ItemVoId = ItemVo.getId();
                // read ItemVo.addressDescribe
                ItemVoAddressDescribe = ItemVo.getAddressDescribe();
            }
            // TextUtils.isEmpty is true for null as well as "", so a null item, a null id or an
            // empty id all give GONE: id "" hides both icons, id "7" shows them.
            boolean textUtilsIsEmptyItemVoId = TextUtils.isEmpty(ItemVoId);
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyItemVoId) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // edit and delete buttons are hidden when the address has no id
            textUtilsIsEmptyItemVoIdViewGONEViewVISIBLE = textUtilsIsEmptyItemVoId ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemAddressDel.setVisibility(textUtilsIsEmptyItemVoIdViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressDesc, ItemVoHomeName);
            this.itemAddressEdit.setVisibility(textUtilsIsEmptyItemVoIdViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddressName, ItemVoAddressDescribe);
        }
    }

    public static ItemMyAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemMyAddressBinding) DataBindingUtil.inflate(inflater,
                com.dorrarex.taoxi_family.R.layout.item_my_address, root, attachToRoot, bindingComponent);
    }

    public static ItemMyAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the row root itself, which
        // bind then checks and wraps.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_my_address, null, false), bindingComponent);
    }

    public static ItemMyAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from any other layout is rejected with
        // a RuntimeException before any cast.
        if (!"layout/item_my_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyAddressBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
