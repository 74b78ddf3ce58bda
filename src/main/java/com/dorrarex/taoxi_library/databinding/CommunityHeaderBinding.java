/*
 * Gives typed access to two LinearLayouts and a RecyclerView inside one inflated header layout,
 * each resolved once by id. The constructor takes the views from mapBindings slots, links the root
 * to this binding and marks one dirty bit. executeBindings clears that bit without touching any
 * view, since no variables exist. Creation goes through the static inflate and bind methods, with
 * bind() testing the root tag first.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class CommunityHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots do not follow field order: layout_study is 1, recycler_view_event is 2 and
        // layout_toy is 3. The constructor therefore reads layoutToy from bindings[3] and
        // recyclerViewEvent from bindings[2].
        sViewsWithIds.put(R.id.layout_study, 1);
        sViewsWithIds.put(R.id.recycler_view_event, 2);
        sViewsWithIds.put(R.id.layout_toy, 3);
    }
    public final android.widget.LinearLayout layoutStudy;
    public final android.widget.LinearLayout layoutToy;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerViewEvent;

    public CommunityHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutStudy = (android.widget.LinearLayout) bindings[1];
        this.layoutToy = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is slot 0. Clearing its tag drops the layout marker, so bind() on this root a
        // second time throws.
        this.mboundView0.setTag(null);
        this.recyclerViewEvent = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Sets the flags to 0x1 in place of the all-ones start value and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Kept under the lock that executeBindings also takes when clearing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or any invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every call is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are held, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the zeroing share one lock, so an invalidateAll arriving afterwards is
            // not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static CommunityHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to root only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<CommunityHeaderBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.community_header, root, attachToRoot, bindingComponent);
    }
    public static CommunityHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the tag through bind().
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.community_header, null, false), bindingComponent);
    }
    public static CommunityHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommunityHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, including roots that were
        // already bound.
        if (!"layout/community_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityHeaderBinding(bindingComponent, view);
    }
}
