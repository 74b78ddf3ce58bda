/*
 * Wraps one interest category row. The constructor locates the name row, the category name text
 * and a nested RecyclerView, and exposes them as public fields for outside code to fill. No
 * variables exist, so setVariable rejects every id and executeBindings only clears mDirtyFlags.
 * The inflate overloads and bind share the same tag check before construction.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class ItemHobbiesInterestsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All three child views have only ids, so they take slots 1 to 3 after the root, and
        // mapBindings gets an array size of 4.
        sViewsWithIds.put(R.id.ll_name, 1);
        sViewsWithIds.put(R.id.tv_interest_classification_name, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    public final android.widget.LinearLayout llName;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvInterestClassificationName;

    public ItemHobbiesInterestsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The name row and the text inside it are separate fields, so each can be shown, hidden or
        // styled alone.
        this.llName = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's lookup tag is cleared; the children are found by id.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvInterestClassificationName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Overwrites the all-ones initializer with the single full-refresh bit and schedules a
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag, and a pass just clears it.
            mDirtyFlags = 0x1L;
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
        // Every id is rejected because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so the views keep whatever outside code set; clearing the flags
            // lets hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ItemHobbiesInterestsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHobbiesInterestsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemHobbiesInterestsBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_hobbies_interests, root, attachToRoot, bindingComponent);
    }
    public static ItemHobbiesInterestsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHobbiesInterestsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent before bind checks the tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_hobbies_interests, null, false), bindingComponent);
    }
    public static ItemHobbiesInterestsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHobbiesInterestsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout throws here, and the message includes the tag it found.
        if (!"layout/item_hobbies_interests_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHobbiesInterestsBinding(bindingComponent, view);
    }
}
