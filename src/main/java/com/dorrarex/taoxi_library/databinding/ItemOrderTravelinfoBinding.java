/*
 * Binds one TravelInfoVo to a row of four text views under a root LinearLayout. The constructor
 * picks the views out of the inflated layout, clears their tags and marks the binding dirty.
 * setTravelInfo then stores the object, sets a dirty bit and asks for a rebind. executeBindings
 * later reads the object once and writes the name, the id line, the type label and the visibility
 * of the insured marker. The static inflate and bind helpers create instances, and bind rejects
 * any view whose root tag is not this layout's tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;

public class ItemOrderTravelinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView itemTvTravelCanbao;
    public final TextView itemTvTravelCardnum;
    public final TextView itemTvTravelName;
    public final TextView itemTvTravelType;
    private final LinearLayout mboundView0;
    private TravelInfoVo mTravelInfo;
    /**
     * Bit 0x1 means the travel info was replaced and bit 0x2 means a full refresh. executeBindings
     * only writes views when one of them is set (mask 0x3). The field starts nonzero, so a fresh
     * binding already reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderTravelinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 5 slots: index 0 is the root LinearLayout and 1 to 4 are the text views.
        // There are no included layouts and no id-only views, so both lookup tables are null.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemTvTravelCanbao = (TextView) bindings[4];
        this.itemTvTravelCanbao.setTag(null);
        this.itemTvTravelCardnum = (TextView) bindings[3];
        this.itemTvTravelCardnum.setTag(null);
        this.itemTvTravelName = (TextView) bindings[2];
        this.itemTvTravelName.setTag(null);
        this.itemTvTravelType = (TextView) bindings[1];
        this.itemTvTravelType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view even if setTravelInfo is never called, in
        // which case the defaults for a null object are shown.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so a pending 0x1 is dropped, but mask 0x3 still
                // triggers the same full write.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidate call until executeBindings takes the flags and
     * zeroes them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 53 is accepted, and the value is cast to TravelInfoVo, so an object of another type
     * throws ClassCastException. Other ids return false so the caller can tell the variable was
     * not handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 53 :
                setTravelInfo((TravelInfoVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTravelInfo(TravelInfoVo TravelInfo) {
        this.mTravelInfo = TravelInfo;
        // The flag is changed under the same lock that executeBindings uses to read and clear it,
        // so no bit is lost between the two.
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        // Several setter calls before the pass runs simply OR the same bit, so they lead to one
        // executeBindings using the latest object.
        super.requestRebind();
    }

    public TravelInfoVo getTravelInfo() {
        return this.mTravelInfo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that fires during this pass leaves
        // a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean travelInfoUserTypeInt1 = false;
        int travelInfoIsInsured = 0;
        String travelInfoIdNum = null;
        String travelInfoUserName = null;
        boolean travelInfoIsInsuredInt0 = false;
        String itemTvTravelCardnumStringIdMumTravelInfoIdNum = null;
        String itemTvTravelCardnumStringIdMum = null;
        int travelInfoIsInsuredInt0ViewGONEViewVISIBLE = 0;
        String travelInfoUserTypeInt1StringStudentsStringParents = null;
        int travelInfoUserType = 0;
        // Reading the field once keeps all four values from the same object even if it is replaced
        // mid-pass.
        TravelInfoVo travelInfo = mTravelInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // When travelInfo is null, userType and isInsured stay 0 and idNum and userName
                // stay null.
                if (travelInfo != null) {
                    // read travelInfo.userType
                    travelInfoUserType = travelInfo.getUserType();
                    // read travelInfo.userName
                    travelInfoUserName = travelInfo.getUserName();
                    // read travelInfo.idNum
                    travelInfoIdNum = travelInfo.getIdNum();
                    // read travelInfo.isInsured
                    travelInfoIsInsured = travelInfo.getIsInsured();
                }

                // read travelInfo.userType == 1
                travelInfoUserTypeInt1 = (travelInfoUserType) == (1);
                // read @string/id_mum
                itemTvTravelCardnumStringIdMum = itemTvTravelCardnum.getResources().getString(R.string.id_mum);
            // read travelInfo.isInsured == 0
                travelInfoIsInsuredInt0 = (travelInfoIsInsured) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(travelInfoUserTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
                if(travelInfoIsInsuredInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

                // read @string/id_mum + travelInfo.idNum
                itemTvTravelCardnumStringIdMumTravelInfoIdNum = (itemTvTravelCardnumStringIdMum) + (travelInfoIdNum);

                // read travelInfo.userType == 1 ? @string/students : @string/parents
                travelInfoUserTypeInt1StringStudentsStringParents = ((travelInfoUserTypeInt1) ? (itemTvTravelType.getResources().getString(R.string.students)) : (itemTvTravelType.getResources().getString(com.dorrarex.taoxi_family.R.string.parents)));

            // read travelInfo.isInsured == 0 ? View.GONE : View.VISIBLE
            travelInfoIsInsuredInt0ViewGONEViewVISIBLE = ((travelInfoIsInsuredInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // An isInsured of 0 (also the null-object default) gives GONE, which takes no space.
            // Any other value, such as 1, gives VISIBLE.
            this.itemTvTravelCanbao.setVisibility(travelInfoIsInsuredInt0ViewGONEViewVISIBLE);
            // The id_mum string is joined directly to idNum with no separator. A null idNum makes
            // Java append the text "null" after the label.
            TextViewBindingAdapter.setText(this.itemTvTravelCardnum, itemTvTravelCardnumStringIdMumTravelInfoIdNum);
            TextViewBindingAdapter.setText(this.itemTvTravelName, travelInfoUserName);
            // A userType of 1 selects the students string. Every other value, including 0 from a
            // null object, selects the parents string.
            TextViewBindingAdapter.setText(this.itemTvTravelType, travelInfoUserTypeInt1StringStudentsStringParents);
        }
    }

    public static ItemOrderTravelinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderTravelinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderTravelinfoBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_order_travelinfo, root, attachToRoot, bindingComponent);
    }
    ;

    public static ItemOrderTravelinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderTravelinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false means the new root is attached
        // nowhere and gets no layout params from a parent.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_order_travelinfo, null, false), bindingComponent);
    }
    ;

    public static ItemOrderTravelinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderTravelinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the constant side means a null tag also fails instead of throwing
        // NullPointerException. The exception message shows the tag that was found.
        if (!"layout/item_order_travelinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderTravelinfoBinding(bindingComponent, view);
    }
    ;
}
