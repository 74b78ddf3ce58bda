/*
 * Gives typed access to the views of one inflated layout: a UPMarqueeView from the library's views
 * package, a LinearLayout, a TextView and a RecyclerView, plus a LinearLayout in slot 0.
 * mapBindings fills five slots using the static ID table, and the constructor casts each slot into
 * its field. No variables or expressions exist, so setVariable refuses every ID and
 * executeBindings only clears the dirty flags.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class PatriarchalActivityHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 come from view IDs; slot 0 holds the root.
        sViewsWithIds.put(R.id.up_view, 1);
        sViewsWithIds.put(R.id.layout_count, 2);
        sViewsWithIds.put(R.id.tv_near_count, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    public final android.widget.LinearLayout layoutCount;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvNearCount;
    public final com.dorrarex.taoxi_library.views.UPMarqueeView upView;

    public PatriarchalActivityHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four ID-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutCount = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvNearCount = (android.widget.TextView) bindings[3];
        // This cast needs the view with ID up_view to be a UPMarqueeView, or ClassCastException is
        // thrown.
        this.upView = (com.dorrarex.taoxi_library.views.UPMarqueeView) bindings[1];
        setRootTag(root);
        // Runs after the all-ones field initializer and leaves flag 0x1 set, so a rebind is
        // pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static PatriarchalActivityHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PatriarchalActivityHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only if attachToRoot is true,
        // and builds the binding.
        return android.databinding.DataBindingUtil.<PatriarchalActivityHeaderBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.patriarchal_activity_header, root, attachToRoot, bindingComponent);
    }
    public static PatriarchalActivityHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PatriarchalActivityHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.patriarchal_activity_header, null, false), bindingComponent);
    }
    public static PatriarchalActivityHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PatriarchalActivityHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or one with a null tag,
        // throws a RuntimeException quoting that tag.
        if (!"layout/patriarchal_activity_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PatriarchalActivityHeaderBinding(bindingComponent, view);
    }
}
