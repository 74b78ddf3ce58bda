/*
 * Exposes the appointment layout's back area, title, header, empty-state panel, list and submit
 * button as typed fields, found by id when the binding is built. Creation goes through inflate or
 * bind, which checks the root's layout tag, and the constructor walks the tree once to fill seven
 * slots. The layout declares no variables, so the dirty flag only records that a rebind is due,
 * and executeBindings has nothing to apply.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class ActivityAppointmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 6 in the order listed here; slot 0 is the root, which gives the 7
        // slots below.
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.layout_no_data, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    public final android.widget.Button btnSubmit;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout layoutBack;
    public final android.widget.LinearLayout layoutNoData;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTitle;

    public ActivityAppointmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The 7 must stay one past the highest slot, so a new id needs a new slot number and a
        // larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[6];
        this.headerLayout = (android.widget.LinearLayout) bindings[3];
        this.layoutBack = (android.widget.LinearLayout) bindings[1];
        this.layoutNoData = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks and schedules a first rebind as the constructor's last step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag this layout uses, the whole-layout flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, as none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock; with no expressions, clearing them is the
        // whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivityAppointmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding built for it.
        return android.databinding.DataBindingUtil.<ActivityAppointmentBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_appointment, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppointmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the tag in bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_appointment, null, false), bindingComponent);
    }
    public static ActivityAppointmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_appointment carries this tag; otherwise a
        // RuntimeException reports the tag it found.
        if (!"layout/activity_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppointmentBinding(bindingComponent, view);
    }
}
