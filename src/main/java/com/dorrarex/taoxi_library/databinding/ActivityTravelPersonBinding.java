/*
 * Holds typed references to the travel-person form's views: the static table gives nine ids slots
 * 1 to 9, mapBindings fills an array of ten from the root, and the constructor casts each slot
 * into its field. The inflate overloads either go through DataBindingUtil or inflate the root
 * themselves and hand it to bind, which checks the root's tag before constructing. A single
 * dirty-flag word under the binding's lock tracks pending rebinds, and no variables feed the
 * views.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityTravelPersonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnSubmit;
    public final EditText etIdNum;
    public final LinearLayout layoutBirth;
    public final LinearLayout layoutIdentity;
    public final LinearLayout layoutSex;
    private final LinearLayout mboundView0;
    public final EditText travelUserName;
    public final TextView tvBirthday;
    public final TextView tvIdentity;
    public final TextView tvSex;
    /**
     * Starts at -1 so the binding counts as dirty before invalidateAll runs; only executeBindings
     * brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each put fixes where a view lands in the bindings array, e.g. tv_birthday at index 7,
        // which the constructor then casts to TextView.
        sViewsWithIds.put(R.id.travel_user_name, 1);
        sViewsWithIds.put(R.id.layout_sex, 2);
        sViewsWithIds.put(R.id.tv_sex, 3);
        sViewsWithIds.put(R.id.layout_identity, 4);
        sViewsWithIds.put(R.id.tv_identity, 5);
        sViewsWithIds.put(R.id.layout_birth, 6);
        sViewsWithIds.put(R.id.tv_birthday, 7);
        sViewsWithIds.put(R.id.et_id_num, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    public ActivityTravelPersonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Passing 10 sizes the array for the root at index 0 and the nine mapped views; a smaller
        // count could not hold index 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[9];
        this.etIdNum = (EditText) bindings[8];
        this.layoutBirth = (LinearLayout) bindings[6];
        this.layoutIdentity = (LinearLayout) bindings[4];
        this.layoutSex = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.travelUserName = (EditText) bindings[1];
        this.tvBirthday = (TextView) bindings[7];
        this.tvIdentity = (TextView) bindings[5];
        this.tvSex = (TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the binding pass runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so it sees
            // their latest write.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed by this binding, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityTravelPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none; the four-argument
        // overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTravelPersonBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_travel_person, root, attachToRoot, bindingComponent);
    }

    public static ActivityTravelPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelPersonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_travel_person, null, false), bindingComponent);
    }

    public static ActivityTravelPersonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTravelPersonBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a null tag, throws here.
        if ("layout/activity_travel_person_0".equals(view.getTag())) {
            return new ActivityTravelPersonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
