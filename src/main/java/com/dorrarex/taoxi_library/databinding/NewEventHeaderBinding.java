/*
 * Gives typed access to the views of one inflated layout: three LinearLayouts, three plain Views
 * and three RecyclerViews, plus a LinearLayout in slot 0. The static table places the
 * LinearLayouts at slots 1, 3 and 5, the Views at 2, 4 and 6, and the RecyclerViews at 7 to 9.
 * mapBindings fills a ten-slot array and the constructor casts each slot into its field. With no
 * variables, setVariable refuses every ID and executeBindings only clears the dirty flags.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class NewEventHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view IDs, values are slots 1 to 9; slot 0, the root, has no entry.
        sViewsWithIds.put(R.id.layout_event_near_by, 1);
        sViewsWithIds.put(R.id.line_event_near_by, 2);
        sViewsWithIds.put(R.id.layout_event_theme, 3);
        sViewsWithIds.put(R.id.line_event_theme, 4);
        sViewsWithIds.put(R.id.layout_event_hot_address, 5);
        sViewsWithIds.put(R.id.line_event_hot_address, 6);
        sViewsWithIds.put(R.id.recycler_view_event_near_by, 7);
        sViewsWithIds.put(R.id.recycler_view_event_theme, 8);
        sViewsWithIds.put(R.id.recycler_view_event_hot_address, 9);
    }
    public final android.widget.LinearLayout layoutEventHotAddress;
    public final android.widget.LinearLayout layoutEventNearBy;
    public final android.widget.LinearLayout layoutEventTheme;
    public final android.view.View lineEventHotAddress;
    public final android.view.View lineEventNearBy;
    public final android.view.View lineEventTheme;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerViewEventHotAddress;
    public final android.support.v7.widget.RecyclerView recyclerViewEventNearBy;
    public final android.support.v7.widget.RecyclerView recyclerViewEventTheme;

    public NewEventHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 10 is the highest slot, 9, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the view found for its slot is of another class.
        this.layoutEventHotAddress = (android.widget.LinearLayout) bindings[5];
        this.layoutEventNearBy = (android.widget.LinearLayout) bindings[1];
        this.layoutEventTheme = (android.widget.LinearLayout) bindings[3];
        // The three line views are typed as plain View, so their casts accept any view class.
        this.lineEventHotAddress = (android.view.View) bindings[6];
        this.lineEventNearBy = (android.view.View) bindings[2];
        this.lineEventTheme = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewEventHotAddress = (android.support.v7.widget.RecyclerView) bindings[9];
        this.recyclerViewEventNearBy = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recyclerViewEventTheme = (android.support.v7.widget.RecyclerView) bindings[8];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind, so the
        // binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag defined for this layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts, so this is true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no ID is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The whole pass is this locked reset of the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static NewEventHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewEventHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<NewEventHeaderBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.new_event_header, root, attachToRoot, bindingComponent);
    }
    public static NewEventHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewEventHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, unattached, and hands the view to bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.new_event_header, null, false), bindingComponent);
    }
    public static NewEventHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewEventHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; otherwise, null included, a RuntimeException
        // reports the tag found.
        if (!"layout/new_event_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewEventHeaderBinding(bindingComponent, view);
    }
}
