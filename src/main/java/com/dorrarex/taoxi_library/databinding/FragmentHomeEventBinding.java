/*
 * Binds fragment_home_event, whose DrawerLayout root holds two included layouts, a main content
 * binding and a drawer binding, each kept as a child binding. No variables are declared, so the
 * work here is keeping the children in step. invalidateAll and hasPendingBindings reach into both
 * children, onFieldChange marks a child as changed, and executeBindings clears its own flags and
 * then brings each child up to date. Instances come from inflate or bind, which accepts only a
 * view tagged for this layout.
 */
package com.dorrarex.taoxi_library.databinding;

/**
 * Event home with the filter drawer at the end side.
 */
public class FragmentHomeEventBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places both included layouts inside the view in slot 0 and puts
        // their bindings in slots 1 and 2, giving 3 slots in all. No plain views are mapped by id,
        // so the id table is null.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_home_main", "activity_community_drawer"},
            new int[] {1, 2},
            new int[] {com.dorrarex.taoxi_family.R.layout.content_home_main, com.dorrarex.taoxi_family.R.layout.activity_community_drawer});
        sViewsWithIds = null;
    }
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final ActivityCommunityDrawerBinding includeDrawer;
    public final ContentHomeMainBinding includeMain;

    public FragmentHomeEventBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observed local fields, here the two child bindings, and it
        // matches the range checked in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.includeDrawer = (ActivityCommunityDrawerBinding) bindings[2];
        // Registering each child lets this binding hear of the child's changes through
        // onFieldChange.
        setContainedBinding(this.includeDrawer);
        this.includeMain = (ContentHomeMainBinding) bindings[1];
        setContainedBinding(this.includeMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind here also refreshes both included
        // layouts.
        includeMain.invalidateAll();
        includeDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work of its own counts as pending even when this binding's flags are clear.
        if (includeMain.hasPendingBindings()) {
            return true;
        }
        if (includeDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the included bindings in order; field id 0 means the whole child.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // For example, a change in includeDrawer arrives with localFieldId 1 and sets bit
                // 0x2, while includeMain, id 0, sets 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings each child up to date within this same pass.
        executeBindingsOn(includeMain);
        executeBindingsOn(includeDrawer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMain
        flag 1 (0x2L): includeDrawer
        flag 2 (0x4L): null
    flag mapping end*/

    public static FragmentHomeEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHomeEventBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_home_event, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeEventBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeEventBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_home_event, null, false), bindingComponent);
    }
    public static FragmentHomeEventBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeEventBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_home_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeEventBinding(bindingComponent, view);
    }
}
