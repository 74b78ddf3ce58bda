/*
 * Binds a DrawerLayout root whose content is two included bound layouts, a community search
 * content and a community drawer, and declares no variables of its own. The constructor maps the
 * root and both child bindings, links them as contained bindings and schedules a first pass.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to the two children in
 * the same order, search first and then drawer, and a change reported by either child sets one
 * dirty bit.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class ActivityCommunitySearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots are the root and two children. setIncludes(0, ...) says the view in slot
        // 0 includes content_community_search in slot 1 and activity_community_drawer in slot 2,
        // so mapBindings places those child bindings there.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"content_community_search", "activity_community_drawer"},
            new int[] {1, 2},
            new int[] {R.layout.content_community_search,
                R.layout.activity_community_drawer});
        sViewsWithIds = null;
    }
    // views
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final ActivityCommunityDrawerBinding includeCommunityDrawer;
    public final ContentCommunitySearchBinding includeCommunitySearch;

    public ActivityCommunitySearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange reads as the search and the
        // drawer binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.includeCommunityDrawer = (ActivityCommunityDrawerBinding) bindings[2];
        // Links the child to this binding as its container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.includeCommunityDrawer);
        this.includeCommunitySearch = (ContentCommunitySearchBinding) bindings[1];
        setContainedBinding(this.includeCommunitySearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation of this binding. Both children are invalidated too
                // before one rebind is requested.
                mDirtyFlags = 0x4L;
        }
        includeCommunitySearch.invalidateAll();
        includeCommunityDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts here, even when this binding's own flags are clear.
        if (includeCommunitySearch.hasPendingBindings()) {
            return true;
        }
        if (includeCommunityDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the search binding and 1 the drawer binding. A fieldId of 0 from
        // either sets its bit (0x1 or 0x2) and returns true; any other fieldId, or an unknown
        // local id, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCommunitySearch((ContentCommunitySearchBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCommunityDrawer((ActivityCommunityDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCommunitySearch(ContentCommunitySearchBinding IncludeCommunitySearch, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }


                        return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommunityDrawer(ActivityCommunityDrawerBinding IncludeCommunityDrawer, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }


                        return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, but the pass does not branch on them: it
        // always runs the pending bindings of both children.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCommunitySearch);
        executeBindingsOn(includeCommunityDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCommunitySearch
        flag 1 (0x2L): includeCommunityDrawer
        flag 2 (0x4L): null
    flag mapping end*/

    public static ActivityCommunitySearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunitySearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCommunitySearchBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_community_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommunitySearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunitySearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_community_search, null, false), bindingComponent);
    }
    public static ActivityCommunitySearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunitySearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string. Otherwise, including when the view has
        // no tag, a RuntimeException is thrown.
        if (!"layout/activity_community_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunitySearchBinding(bindingComponent, view);
    }
}
