/*
 * Binds the create-pinhuodong layout inside a ScrollView. Its title and limit texts, their pointer
 * labels and divider lines, a content input and a submit button are exposed as typed fields. No
 * value is bound from data: setVariable rejects every id, and executeBindings only clears the
 * pending flag. The static inflate and bind methods create instances, and bind first checks the
 * root's layout tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;

public class ActivityCreatePinhuodongBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the eight child view ids to slots 1 to 8. Slot 0, the ScrollView root, is not in the
     * map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pointer_title, 1);
        sViewsWithIds.put(R.id.pinhuodong_title, 2);
        sViewsWithIds.put(R.id.line_title, 3);
        sViewsWithIds.put(R.id.pointer_limit, 4);
        sViewsWithIds.put(R.id.pinhuodong_limit, 5);
        sViewsWithIds.put(R.id.line_limit, 6);
        sViewsWithIds.put(R.id.pinhuodong_content, 7);
        sViewsWithIds.put(R.id.pinhuodong_submit, 8);
    }
    // views
    public final android.view.View lineLimit;
    public final android.view.View lineTitle;
    private final android.widget.ScrollView mboundView0;
    public final android.widget.EditText pinhuodongContent;
    public final android.widget.TextView pinhuodongLimit;
    public final android.widget.Button pinhuodongSubmit;
    public final android.widget.TextView pinhuodongTitle;
    public final android.widget.TextView pointerLimit;
    public final android.widget.TextView pointerTitle;

    /**
     * Starts as -1L so that a pass is pending from construction on; invalidateAll then sets it to
     * the single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreatePinhuodongBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots, indices 0 to 8. Slots 3 and 6 must hold Views, 7 an EditText and 8 a Button, or
        // the casts below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.lineLimit = (android.view.View) bindings[6];
        this.lineTitle = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag only on the root; the id-mapped views keep whatever tag they have.
        this.mboundView0.setTag(null);
        this.pinhuodongContent = (android.widget.EditText) bindings[7];
        this.pinhuodongLimit = (android.widget.TextView) bindings[5];
        this.pinhuodongSubmit = (android.widget.Button) bindings[8];
        this.pinhuodongTitle = (android.widget.TextView) bindings[2];
        this.pointerLimit = (android.widget.TextView) bindings[4];
        this.pointerTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Schedules the initial pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned outright, because 0x1 is the only flag and one pass clears it
                // regardless of how many invalidations came first.
                mDirtyFlags = 0x1L;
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
        // Every variable id is refused with false, since this layout holds no variables to store.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock makes reading and resetting the flags one step with respect to invalidateAll.
        // Zeroing is the pass's only effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCreatePinhuodongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreatePinhuodongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreatePinhuodongBinding)DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_create_pinhuodong, root, attachToRoot, bindingComponent);
    }
    public static ActivityCreatePinhuodongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreatePinhuodongBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then calls bind so the tag is verified before
        // construction.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_create_pinhuodong, null, false), bindingComponent);
    }
    public static ActivityCreatePinhuodongBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreatePinhuodongBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_create_pinhuodong_0"; any other tag, null
        // included, throws a RuntimeException that names it.
        if (!"layout/activity_create_pinhuodong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreatePinhuodongBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
