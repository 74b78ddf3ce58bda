/*
 * Binds a date header row that also holds a RecyclerView. setDate stores the string, sets dirty
 * bit 0x1, notifies property 22 and schedules a rebind. executeBindings writes the date into its
 * TextView when that bit or the invalidateAll bit 0x2 is set. The RecyclerView is only exposed as
 * a field, and nothing here sets it up.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.View;

import com.dorrarex.taoxi_library.R;

public class ItemCommunityCourseBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView is found by resource id into slot 2 instead of by binding tag, which is
        // why the constructor does not clear its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_community_course_recycler, 2);
    }
    public final android.widget.TextView itemCommunityCourseDate;
    public final android.support.v7.widget.RecyclerView itemCommunityCourseRecycler;
    private final android.support.constraint.ConstraintLayout mboundView0;
    private String mDate;

    private long mDirtyFlags = -1L;
    public ItemCommunityCourseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root ConstraintLayout, 1 the date text and 2 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemCommunityCourseDate = (android.widget.TextView) bindings[1];
        this.itemCommunityCourseDate.setTag(null);
        this.itemCommunityCourseRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits inside the 0x3 mask that executeBindings tests, so the first pass
                // always writes the date, null or not.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 22 is accepted; a non-String value fails the cast with
            // ClassCastException.
            case 22 :
                setDate((String) variable);
                return true;
        }
        return false;
    }

    public void setDate(String Date) {
        // Only the dirty bit is guarded by the lock, not the field itself.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about property 22 before the scheduled rebind updates the text.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public String getDate() {
        return mDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setDate made during the pass set a new bit and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;

        // Example: after setDate the flags are 0x1, and 0x1 & 0x3 = 1, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null date is handed to TextViewBindingAdapter as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommunityCourseDate, date);
        }
    }
    public static ItemCommunityCourseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityCourseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent through DataBindingUtil.
        return android.databinding.DataBindingUtil.<ItemCommunityCourseBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_community_course, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityCourseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityCourseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_community_course, null, false), bindingComponent);
    }
    public static ItemCommunityCourseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityCourseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; otherwise RuntimeException is thrown.
        if (!"layout/item_community_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityCourseBinding(bindingComponent, view);
    }
}
