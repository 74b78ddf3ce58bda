/*
 * Binds the fragment_pin_frients layout to typed view fields, so callers reach its app bar, pager,
 * tab container, images and labels without findViewById. Each static factory either inflates the
 * layout or wraps a view that is already inflated, then checks its layout tag and runs the
 * constructor. The constructor walks the view tree once through mapBindings and stores each view
 * by its slot in the bindings array. Dirty flags, guarded by the object's own lock, track whether
 * a rebind is pending. executeBindings only clears those flags and updates no view.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class FragmentPinFrientsBinding extends ViewDataBinding {

    /**
     * The three private views at slots 0 to 2 are absent from the id table; mapBindings finds them
     * through their binding tags, and the constructor then clears those tags.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final RelativeLayout mboundView2;
    public final AppBarLayout appbar;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView ivGamePlay;
    public final ImageView ivTeacherCenter;
    public final LinearLayout layoutAdd;
    public final LinearLayout layoutArea;
    public final FrameLayout tab;
    public final TextView tvHome;
    public final ViewPager viewpager;
    /**
     * -1L sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1; it is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.tab maps to 10, so
     * bindings[10] becomes the tab field. Numbering starts at 3 because slots 0 to 2 are taken by
     * the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_area, 3);
        sViewsWithIds.put(R.id.tv_home, 4);
        sViewsWithIds.put(R.id.layout_add, 5);
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.iv_gamePlay, 8);
        sViewsWithIds.put(R.id.iv_teacher_center, 9);
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
    }
    
    public FragmentPinFrientsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the array size, covering slots 0 to 11. Each cast below throws ClassCastException
        // if the view found at that slot has a different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[7];
        this.coordinatorLayout = (CoordinatorLayout) bindings[6];
        this.ivGamePlay = (ImageView) bindings[8];
        this.ivTeacherCenter = (ImageView) bindings[9];
        this.layoutAdd = (LinearLayout) bindings[5];
        this.layoutArea = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tab = (FrameLayout) bindings[10];
        this.tvHome = (TextView) bindings[4];
        this.viewpager = (ViewPager) bindings[11];
        // Stores this binding on the root view so it can later be looked up from the view;
        // invalidateAll then schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before that pass lead to a single run.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        // No case exists, so every id falls through and false tells the caller the variable was
        // not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so an invalidateAll that arrives after this
        // block sets fresh flags and schedules a new pass instead of being lost. Nothing reads the
        // copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentPinFrientsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPinFrientsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the com.dorrarex.taoxi_family R class, while the id table uses
        // the library R class; a view is only mapped when its id equals a key in that table.
        return DataBindingUtil.<FragmentPinFrientsBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_pin_frients, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPinFrientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPinFrientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false leaves the root's layout params
        // unset by any parent; the view is then passed to bind, which checks its tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_pin_frients, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPinFrientsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPinFrientsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag (equals(null) is false), throws here
        // before the constructor makes any cast.
        if (!"layout/fragment_pin_frients_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPinFrientsBinding(bindingComponent, view);
    }
}
