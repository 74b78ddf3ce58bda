/*
 * Binds the game selection layout to typed view fields with no variables, so setVariable always
 * returns false and executeBindings only clears the dirty flags. The constructor fills eight slots
 * from mapBindings: slots 2 to 7 come from the id table, slot 0 is the root and slot 1 is a linear
 * layout with no id entry. The static inflate and bind helpers create instances, and bind rejects
 * views not tagged for this layout. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under synchronized(this).
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrarex.taoxi_library.R;

public class ActivityGameSelectBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2 because slot 0 is the root and slot 1 is the bottom layout, which has
        // no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gameplay_tab, 2);
        sViewsWithIds.put(R.id.gameplay_down, 3);
        sViewsWithIds.put(R.id.gameplay_viewpager, 4);
        sViewsWithIds.put(R.id.gameplay_type_expand, 5);
        sViewsWithIds.put(R.id.gameplay_up, 6);
        sViewsWithIds.put(R.id.gameplay_recycleview, 7);
    }
    // views
    public final ImageView gameplayDown;
    public final RecyclerView gameplayRecycleview;
    public final FrameLayout gameplayTab;
    public final ConstraintLayout gameplayTypeExpand;
    public final ImageView gameplayUp;
    public final ViewPager gameplayViewpager;
    private final FrameLayout rootLayout;
    /**
     * Slot 1 has no id in the table, so mapBindings locates it from the tag on the view; it is
     * held privately and is reachable only inside this class.
     */
    private final LinearLayout bottomLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityGameSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns an 8-entry array; each cast below must match the layout's view type, e.g. slot 4
        // must be a ViewPager, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.gameplayDown = (ImageView) bindings[3];
        this.gameplayRecycleview = (RecyclerView) bindings[7];
        this.gameplayTab = (FrameLayout) bindings[2];
        this.gameplayTypeExpand = (ConstraintLayout) bindings[5];
        this.gameplayUp = (ImageView) bindings[6];
        this.gameplayViewpager = (ViewPager) bindings[4];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both untabled views have their tags cleared after mapping; setRootTag then records this
        // binding on the root.
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 over the all-ones start value so hasPendingBindings stays true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags together under the lock so flags set during a pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityGameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the result is cast to this
        // binding type.
        return (ActivityGameSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_game_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_game_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGameSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, throws RuntimeException instead
        // of binding the wrong layout.
        if (!"layout/activity_game_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameSelectBinding(bindingComponent, view);
    }
}
