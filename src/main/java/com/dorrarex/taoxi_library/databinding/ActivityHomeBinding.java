/*
 * Binds activity_home to typed view fields. The static tables give each view a slot: the included
 * tab bar, the fragment container and the row of more links. The constructor reads those slots out
 * of the inflated tree with mapBindings. The layout has no variables of its own, so a rebind only
 * clears the dirty flags and then runs the included tab bar's bindings. The factories either
 * inflate the layout or wrap a view that already exists, and bind first checks that the view is
 * this layout's root.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.dorrarex.taoxi_library.R;

/**
 * Binds activity_home: the fragment container of the home tabs above the row of the other home
 * fragments and the included bottom tab bar.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout sits directly under the root (slot 0) and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"home_tab_layout"},
            new int[] {1},
            new int[] {com.dorrarex.taoxi_family.R.layout.home_tab_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.layout_more, 3);
    }

    private final LinearLayout mboundView0;
    public final HomeTabLayoutBinding includeTab;
    public final FrameLayout fragmentContainer;
    public final LinearLayout layoutMore;
    /**
     * Bit 0 is set by a change the include reports, and bit 1 by invalidateAll. The value starts
     * with every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument declares one local field id, the included binding. This matches the
        // range that onFieldChange accepts.
        super(bindingComponent, root, 1);
        // 4 slots: the root at 0 plus the views listed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that inflation put on the root. setRootTag below then attaches
        // this binding to the root view instead.
        this.mboundView0.setTag(null);
        this.includeTab = (HomeTabLayoutBinding) bindings[1];
        // Links the include to this binding, so the include's rebind requests go through this one.
        setContainedBinding(this.includeTab);
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.layoutMore = (LinearLayout) bindings[3];
        setRootTag(root);
        // Schedules the first bind, so the views are filled once the frame runs or
        // executePendingBindings is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the tab bar dirty as well, so one rebind refreshes both bindings.
        includeTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nothing is pending here, but the included tab bar may still have work queued, and that
        // counts as pending too.
        if (includeTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is an included binding; its change marks that flag.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the flags are only cleared and the include runs.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the tab bar's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(includeTab);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and can attach the result to
        // root.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_home, null, false), bindingComponent);
    }

    public static ActivityHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_home carries this tag; any other view throws.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
}
