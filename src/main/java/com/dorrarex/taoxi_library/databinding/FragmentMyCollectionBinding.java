/*
 * Binds the fragment_my_collection layout to a holder whose public fields expose its empty-state
 * container, empty text, swipe-refresh wrapper and recycler view. The static inflate and bind
 * methods either create the views or accept views that already exist. They check the root's layout
 * tag and pass the root to the constructor, which picks each view out of a bindings array by slot
 * index. The layout declares no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only track whether a rebind is pending and never write to any view.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class FragmentMyCollectionBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array built by mapBindings. Slot 0 belongs to the
        // root, so the ids take slots 1 to 4 and the array size passed below is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 1);
        sViewsWithIds.put(R.id.tv_empty_text, 2);
        sViewsWithIds.put(R.id.swipyrefreshlayout, 3);
        sViewsWithIds.put(R.id.recycler_view_activity, 4);
    }
    public final android.widget.LinearLayout llEmpty;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerViewActivity;
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyrefreshlayout;
    public final android.widget.TextView tvEmptyText;

    public FragmentMyCollectionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree once. sIncludes is null, so only the root and the four
        // id-mapped views are collected.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llEmpty = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root. After this, calling bind() again on the same
        // view fails its tag check, because null never equals the expected string.
        this.mboundView0.setTag(null);
        this.recyclerViewActivity = (android.support.v7.widget.RecyclerView) bindings[4];
        this.swipyrefreshlayout = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[3];
        this.tvEmptyText = (android.widget.TextView) bindings[2];
        // Attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        // Called last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in this layout, so setting it marks the whole binding stale. It
            // also replaces the all-ones start value from the field initializer.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that invalidateAll uses. A concurrent
        // invalidateAll therefore lands either before the swap and is consumed, or after it and
        // stays pending.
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

    public static FragmentMyCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCollectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against root, attaching it only when attachToRoot is
        // true, and returns the binding for the result.
        return android.databinding.DataBindingUtil.<FragmentMyCollectionBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_my_collection, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyCollectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCollectionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check also applies here.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_my_collection, null, false), bindingComponent);
    }
    public static FragmentMyCollectionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCollectionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from this layout. For example, an untagged view
        // throws with the message "view tag isn't correct on view:null".
        if (!"layout/fragment_my_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyCollectionBinding(bindingComponent, view);
    }
}
