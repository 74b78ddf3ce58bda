/*
 * Gives typed access to the views of a form for creating an event. The form has a scroll-view root
 * and text inputs for title, description, people count, price and rule. It also has radio groups
 * for time, age range and profession, address labels and a submit button. No view is driven by a
 * variable: the binding only keeps references and runs one flag-clearing pass. Callers read input
 * and radio state straight from the public fields.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrarex.taoxi_library.R;

public class ActivityOriginateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of 23 child views to slots 1 to 23 of the array from mapBindings; slot
     * 0 is the ScrollView root. Most ids come from the library's R, and the not-profession radio
     * button's id comes from com.dorrarex.taoxi_family.R.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.originate_layout_title, 1);
        sViewsWithIds.put(R.id.originate_ed_title, 2);
        sViewsWithIds.put(R.id.originate_layout_time, 3);
        sViewsWithIds.put(R.id.originate_radio_time1, 4);
        sViewsWithIds.put(R.id.originate_radio_time2, 5);
        sViewsWithIds.put(R.id.originate_radio_time3, 6);
        sViewsWithIds.put(R.id.originate_radio_time4, 7);
        sViewsWithIds.put(R.id.originate_tv_address, 8);
        sViewsWithIds.put(R.id.originate_tv_changeadress, 9);
        sViewsWithIds.put(R.id.originate_ed_descripte, 10);
        sViewsWithIds.put(R.id.originate_layout_age, 11);
        sViewsWithIds.put(R.id.originate_radio_age1, 12);
        sViewsWithIds.put(R.id.originate_radio_age2, 13);
        sViewsWithIds.put(R.id.originate_radio_age3, 14);
        sViewsWithIds.put(R.id.originate_radio_age4, 15);
        sViewsWithIds.put(R.id.originate_ed_people_number, 16);
        sViewsWithIds.put(R.id.originate_layout_profession, 17);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.originate_radio_not_profession, 18);
        sViewsWithIds.put(R.id.originate_radio_profession, 19);
        sViewsWithIds.put(R.id.originate_ed_price, 20);
        sViewsWithIds.put(R.id.originate_layout_rule, 21);
        sViewsWithIds.put(R.id.originate_ed_rule, 22);
        sViewsWithIds.put(R.id.originate_btn_submit, 23);
    }
    // views
    public final android.widget.Button originateBtnSubmit;
    public final android.widget.EditText originateEdDescripte;
    public final android.widget.EditText originateEdPeopleNumber;
    public final android.widget.EditText originateEdPrice;
    public final android.widget.EditText originateEdRule;
    public final android.widget.EditText originateEdTitle;
    /**
     * The age, profession and time groups are RadioGroup fields; their RadioButton children are
     * also exposed one by one, so callers can read either the group's checked id or each button.
     */
    public final android.widget.RadioGroup originateLayoutAge;
    public final android.widget.RadioGroup originateLayoutProfession;
    public final android.widget.LinearLayout originateLayoutRule;
    public final android.widget.RadioGroup originateLayoutTime;
    public final android.widget.LinearLayout originateLayoutTitle;
    public final android.widget.RadioButton originateRadioAge1;
    public final android.widget.RadioButton originateRadioAge2;
    public final android.widget.RadioButton originateRadioAge3;
    public final android.widget.RadioButton originateRadioAge4;
    public final android.widget.RadioButton originateRadioNotProfession;
    public final android.widget.RadioButton originateRadioProfession;
    public final android.widget.RadioButton originateRadioTime1;
    public final android.widget.RadioButton originateRadioTime2;
    public final android.widget.RadioButton originateRadioTime3;
    public final android.widget.RadioButton originateRadioTime4;
    public final android.widget.TextView originateTvAddress;
    public final android.widget.TextView originateTvChangeadress;
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts at -1 so the binding reports pending work until the first pass clears it;
     * invalidateAll then uses only bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityOriginateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twenty-four slots hold the root plus the 23 mapped views; each cast assumes the layout
        // has that widget type at that id, and a mismatch throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared; the children were located by id, so their tags are left
        // as the layout sets them.
        this.mboundView0.setTag(null);
        this.originateBtnSubmit = (android.widget.Button) bindings[23];
        this.originateEdDescripte = (android.widget.EditText) bindings[10];
        this.originateEdPeopleNumber = (android.widget.EditText) bindings[16];
        this.originateEdPrice = (android.widget.EditText) bindings[20];
        this.originateEdRule = (android.widget.EditText) bindings[22];
        this.originateEdTitle = (android.widget.EditText) bindings[2];
        this.originateLayoutAge = (android.widget.RadioGroup) bindings[11];
        this.originateLayoutProfession = (android.widget.RadioGroup) bindings[17];
        this.originateLayoutRule = (android.widget.LinearLayout) bindings[21];
        this.originateLayoutTime = (android.widget.RadioGroup) bindings[3];
        this.originateLayoutTitle = (android.widget.LinearLayout) bindings[1];
        this.originateRadioAge1 = (android.widget.RadioButton) bindings[12];
        this.originateRadioAge2 = (android.widget.RadioButton) bindings[13];
        this.originateRadioAge3 = (android.widget.RadioButton) bindings[14];
        this.originateRadioAge4 = (android.widget.RadioButton) bindings[15];
        this.originateRadioNotProfession = (android.widget.RadioButton) bindings[18];
        this.originateRadioProfession = (android.widget.RadioButton) bindings[19];
        this.originateRadioTime1 = (android.widget.RadioButton) bindings[4];
        this.originateRadioTime2 = (android.widget.RadioButton) bindings[5];
        this.originateRadioTime3 = (android.widget.RadioButton) bindings[6];
        this.originateRadioTime4 = (android.widget.RadioButton) bindings[7];
        this.originateTvAddress = (android.widget.TextView) bindings[8];
        this.originateTvChangeadress = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Queues the single pass that clears the dirty flag; hasPendingBindings stays true until
        // it has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the one refresh bit, which is the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while the refresh bit is set, which is only between
            // construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is rejected with false and the value is dropped.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost. Nothing else runs, because no view takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ActivityOriginateBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOriginateBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the form through DataBindingUtil, attaching it to root when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivityOriginateBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_originate, root, attachToRoot, bindingComponent);
    }
    public static ActivityOriginateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOriginateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then hands the view to bind, which
        // checks its tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_originate, null, false), bindingComponent);
    }
    public static ActivityOriginateBinding bind(android.view.View view) {
        // Uses the default DataBindingComponent for callers that do not supply one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOriginateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/activity_originate_0"; a view from another layout, or an
        // untagged one, throws RuntimeException showing the tag it carries.
        if (!"layout/activity_originate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOriginateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
