/*
 * Holds typed references to a SwipyRefreshLayout and a RecyclerView from activity_my_address,
 * found once in the root view given to the constructor. The static inflate and bind methods are
 * the entry points, and each ends in the constructor. The constructor maps the views, clears the
 * root's plain tag, registers the binding and requests a first rebind. The layout has no
 * variables, so the only state is a dirty-flag word that invalidateAll, hasPendingBindings and
 * executeBindings share under a lock on this object.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class ActivityMyAddressBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These values are slot indices in the constructor's array. my_address_swipy goes to 1 and
        // my_address_recycler to 2, and slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_address_swipy, 1);
        sViewsWithIds.put(R.id.my_address_recycler, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView myAddressRecycler;
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout myAddressSwipy;

    public ActivityMyAddressBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root plus the two mapped ids, the highest of which is 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root sits in slot 0. Once its plain tag is cleared, passing this same view to bind
        // again throws.
        this.mboundView0.setTag(null);
        // The recycler comes from slot 2 and the refresh layout from slot 1, following the static
        // map rather than the order of the fields.
        this.myAddressRecycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.myAddressSwipy = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[1];
        // Registers this binding on the root view, after the fields are assigned, so the library
        // can look it up from the view.
        setRootTag(root);
        // Narrows the all-ones starting flags to bit 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the layout's only flag while holding the lock, then asks for a rebind once the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag word is set to all ones before the constructor body runs, so this reports true
     * until executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id is refused and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable field is tracked, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags atomically under the lock. An invalidateAll that comes later sets
     * the bit again. No view is written because the layout binds no expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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

    public static ActivityMyAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent and binds through DataBindingUtil in one step.
        return android.databinding.DataBindingUtil.<ActivityMyAddressBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_my_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag is
        // still checked.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_my_address, null, false), bindingComponent);
    }
    public static ActivityMyAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a null tag, is rejected here, and the message
        // shows the tag found.
        if (!"layout/activity_my_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAddressBinding(bindingComponent, view);
    }
}
