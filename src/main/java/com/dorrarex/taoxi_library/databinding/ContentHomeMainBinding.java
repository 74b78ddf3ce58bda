/*
 * Binds the content_home_main layout's views to typed public fields, so callers can reach the app
 * bar, filter controls, marquee, tab container and pager without findViewById. The layout declares
 * no variables, so the binding only locates views. The static factories either inflate the layout
 * or wrap a view that is already inflated, and each of them ends in the constructor, which maps
 * the view tree once. The dirty flags only record whether the single invalidate-all bit is
 * pending, and executeBindings simply clears it.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.views.UPMarqueeView;

public class ContentHomeMainBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The slot numbers here
     * must match the indices the constructor reads back, and slot 0 is kept for the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.appbar, 1);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.layout_search, 2);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.layout_shaixuan, 3);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.iv_filter, 4);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_filter, 5);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.layout_top, 6);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.iv_top, 7);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.upview1, 8);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tab, 9);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.viewpager_home, 10);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final ImageView ivFilter;
    public final ImageView ivTop;
    public final LinearLayout layoutSearch;
    public final LinearLayout layoutShaixuan;
    public final RelativeLayout layoutTop;
    public final android.widget.FrameLayout tab;
    public final TextView tvFilter;
    public final UPMarqueeView upview1;
    public final android.support.v4.view.ViewPager viewpager;

    public ContentHomeMainBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument 0 means no observable fields are tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills an 11-slot array. Views whose ids are listed in
        // sViewsWithIds land at their mapped index, and the tagged root lands at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped, so that tag no longer sits on the
        // view.
        this.coordinatorLayout.setTag(null);
        this.ivFilter = (ImageView) bindings[4];
        this.ivTop = (ImageView) bindings[7];
        this.layoutSearch = (LinearLayout) bindings[2];
        this.layoutShaixuan = (LinearLayout) bindings[3];
        this.layoutTop = (RelativeLayout) bindings[6];
        this.tab = (android.widget.FrameLayout) bindings[9];
        this.tvFilter = (TextView) bindings[5];
        this.upview1 = (UPMarqueeView) bindings[8];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[10];
        // Stores this binding on the root view so that DataBindingUtil can find the binding again
        // from the view alone.
        setRootTag(root);
        // Sets the only dirty bit and schedules one executeBindings pass, which for this layout
        // does nothing but reset the flags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // This layout declares no variables, so every id is rejected and the caller always
            // gets false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so an invalidation that arrives during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ContentHomeMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHomeMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContentHomeMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorrarex.taoxi_library.R.layout.content_home_main, root, attachToRoot, bindingComponent);
    }
    public static ContentHomeMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHomeMainBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so layout_ attributes on the root element are not resolved
        // against any container until the caller adds the view somewhere.
        return bind(inflater.inflate(com.dorrarex.taoxi_library.R.layout.content_home_main, null, false), bindingComponent);
    }
    public static ContentHomeMainBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHomeMainBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The view must carry the tag layout/content_home_main_0. Any other tag, including no tag
        // at all, throws, and the message shows the tag found ("null" when absent).
        if (!"layout/content_home_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHomeMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
