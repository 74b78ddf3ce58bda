/*
 * Binds the game list layout to typed view fields and has no variables, so setVariable rejects
 * every id and executeBindings only clears the dirty flags. The constructor maps seven view slots,
 * with slot 0 the root, into the fields; the static inflate and bind helpers are how an instance
 * is obtained. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings,
 * each of which uses it inside synchronized(this).
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.views.FlowLayout;

public class ActivityGameListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot that mapBindings fills for it; the root takes slot 0, so these
        // take 1 through 6 of the 7 slots.
        sViewsWithIds.put(R.id.categary_recyclerview, 1);
        sViewsWithIds.put(R.id.layou_theme, 2);
        sViewsWithIds.put(R.id.flow_layout, 3);
        sViewsWithIds.put(R.id.categary_direction, 4);
        sViewsWithIds.put(R.id.gamelist_recycleview, 5);
        sViewsWithIds.put(R.id.gameplay_empty, 6);
    }
    // views
    public final ImageView categaryDirection;
    public final RecyclerView categaryRecyclerview;
    public final FlowLayout flowLayout;
    public final RecyclerView gamelistRecycleview;
    public final TextView gameplayEmpty;
    public final FrameLayout layouTheme;
    /**
     * Held privately because it is the root in slot 0 rather than a view with an id entry.
     */
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityGameListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type in the layout, e.g. slot 3 must be a
        // FlowLayout, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.categaryDirection = (ImageView) bindings[4];
        this.categaryRecyclerview = (RecyclerView) bindings[1];
        this.flowLayout = (FlowLayout) bindings[3];
        this.gamelistRecycleview = (RecyclerView) bindings[5];
        this.gameplayEmpty = (TextView) bindings[6];
        this.layouTheme = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 over the all-ones start value; any nonzero flag makes
                // hasPendingBindings return true until executeBindings runs.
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
        // With no variables declared, every id is rejected and false tells the caller nothing was
        // set.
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
    public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGameListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_game_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind, which
        // checks its tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_game_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, throws RuntimeException instead
        // of binding the wrong layout.
        if (!"layout/activity_game_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameListBinding(bindingComponent, view);
    }
}
