/*
 * Binds one list row to a TravelInfoVo and shows its ID number, name, a sex label and a user-type
 * label in four text views. The constructor maps the layout's views into fields. setBean stores
 * the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears that mask, then reads the bean and pushes the texts. mDirtyFlags is the only state shared
 * between callers and the binding pass, and every access holds the lock on this. Instances come
 * from the static inflate and bind methods, and bind rejects any view not tagged for this layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;

public class ItemTravelPeopleManageActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of the three views that have no bound expression to slots 5–7 of the
     * array filled by mapBindings; the bound views occupy slots 0–4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_update_travel_user, 5);
        sViewsWithIds.put(R.id.tv_id_type, 6);
        sViewsWithIds.put(R.id.iv_delete_or_selector, 7);
    }

    public final ImageView ivDeleteOrSelector;
    public final ImageView ivUpdateTravelUser;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    public final TextView tvIdType;
    public final TextView tvUserName;
    public final TextView tvUserSex;
    public final TextView tvUserType;

    public ItemTravelPeopleManageActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 8 is the length of the bindings array, one slot for each indexed view 0–7.
        Object[] bindings = mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds);

        this.ivDeleteOrSelector = (android.widget.ImageView) bindings[7];
        this.ivUpdateTravelUser = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag of each bound view is cleared once it is mapped; the id-only views at slots 5–7
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvIdType = (android.widget.TextView) bindings[6];
        this.tvUserName = (android.widget.TextView) bindings[1];
        this.tvUserName.setTag(null);
        this.tvUserSex = (android.widget.TextView) bindings[3];
        this.tvUserSex.setTag(null);
        this.tvUserType = (android.widget.TextView) bindings[2];
        this.tvUserType.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass so the row is filled even if setBean is never called; with a
        // null bean the name and ID number become null and the labels fall back to parents and
        // male.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask, and 0x2 alone still passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout does not declare that variable.
        switch (variableId) {
            // 4 is the generated id of the "bean" variable
            case 4:
                setBean((com.dorrarex.taoxi_library.bean.TravelInfoVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observed fields, so this never asks for a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public void setBean(com.dorrarex.taoxi_library.bean.TravelInfoVo Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORing keeps a pending 0x2 refresh. notifyPropertyChanged(4) reports the bean change
            // to observers, and requestRebind only schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public com.dorrarex.taoxi_library.bean.TravelInfoVo getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed under the lock, so a setBean that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.bean.TravelInfoVo bean = mBean;
        boolean beanUserTypeInt1 = false;
        java.lang.String beanIdNum = null;
        boolean beanSexInt2 = false;
        int beanUserType = 0;
        int beanSex = 0;
        java.lang.String beanUserName = null;
        java.lang.String beanSexInt2TvUserSexAndroidStringWomenTvUserSexAndroidStringMale = null;
        java.lang.String beanUserTypeInt1TvUserTypeAndroidStringChildrenTvUserTypeAndroidStringParents = null;

        // Bits 0x1 and 0x2 both lead to the same full recompute. When bean is null the defaults
        // stay in place: null strings and 0 ints.
        if ((dirtyFlags & 0x3L) != 0) {


            if (bean != null) {
                // read bean.idNum
                beanIdNum = bean.getIdNum();
                // read bean.userType
                beanUserType = bean.getUserType();
                // read bean.sex
                beanSex = bean.getSex();
                // read bean.userName
                beanUserName = bean.getUserName();
            }


            // read bean.userType == 1
            beanUserTypeInt1 = (beanUserType) == (1);
            // read bean.sex == 2
            beanSexInt2 = (beanSex) == (2);
            if ((dirtyFlags & 0x3L) != 0) {
                // Only userType exactly 1 selects R.string.children; 0 (as from a null bean), 2 or
                // any other value selects parents.
                if (beanUserTypeInt1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read bean.userType == 1 ? @string/children : @string/parents
            beanUserTypeInt1TvUserTypeAndroidStringChildrenTvUserTypeAndroidStringParents = ((beanUserTypeInt1) ? (tvUserType.getResources().getString(R.string.children)) : (tvUserType.getResources().getString(com.dorrarex.taoxi_family.R.string.parents)));
            if ((dirtyFlags & 0x3L) != 0) {
                // Only sex exactly 2 selects R.string.women; 0, 1 or any other value selects male.
                if (beanSexInt2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read bean.sex == 2 ? @string/women : @string/male
            beanSexInt2TvUserSexAndroidStringWomenTvUserSexAndroidStringMale = ((beanSexInt2) ? (tvUserSex.getResources().getString(R.string.women)) : (tvUserSex.getResources().getString(R.string.male)));
        }
        // All four text views are set on every dirty pass, whichever bit caused it.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanIdNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, beanUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserSex, beanSexInt2TvUserSexAndroidStringWomenTvUserSexAndroidStringMale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserType, beanUserTypeInt1TvUserTypeAndroidStringChildrenTvUserTypeAndroidStringParents);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The last value given to setBean, possibly null; it is read only during executeBindings.
     */
    private TravelInfoVo mBean;

    public static ItemTravelPeopleManageActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTravelPeopleManageActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTravelPeopleManageActivityBinding>inflate(inflater,
                        com.dorrarex.taoxi_family.R.layout.item_travel_people_manage_activity, root, attachToRoot, bindingComponent);
    }

    public static ItemTravelPeopleManageActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTravelPeopleManageActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then passes the view through
        // bind for its tag check.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_travel_people_manage_activity, null, false), bindingComponent);
    }

    public static ItemTravelPeopleManageActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTravelPeopleManageActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // This tag check is the only test that the view came from this layout; a wrong or null tag
        // throws a RuntimeException that names the tag found.
        if (!"layout/item_travel_people_manage_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTravelPeopleManageActivityBinding(bindingComponent, view);
    }
}
