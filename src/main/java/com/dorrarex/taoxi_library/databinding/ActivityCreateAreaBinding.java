/*
 * Binds the create-area layout to typed fields: name, address and description inputs, the position
 * and address texts, the change-address text and an image list. Nothing is filled from data. The
 * caller reads and writes these views directly, while the flag logic only tracks whether the
 * single empty pass has run. Instances come from the static inflate or bind methods, which check
 * the root's layout tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;

public class ActivityCreateAreaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids of the seven child views, mapped to slots 1 to 7 in the order they are listed.
     * Slot 0 is the root LinearLayout, which is not in the map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.area_ed_name, 1);
        sViewsWithIds.put(R.id.area_tv_position, 2);
        sViewsWithIds.put(R.id.area_tv_address, 3);
        sViewsWithIds.put(R.id.area_tv_changeadress, 4);
        sViewsWithIds.put(R.id.area_ed_address, 5);
        sViewsWithIds.put(R.id.area_ed_descripte, 6);
        sViewsWithIds.put(R.id.area_recyclerView_images, 7);
    }
    // views
    public final android.widget.EditText areaEdAddress;
    public final android.widget.EditText areaEdDescripte;
    public final android.widget.EditText areaEdName;
    public final android.support.v7.widget.RecyclerView areaRecyclerViewImages;
    public final android.widget.TextView areaTvAddress;
    public final android.widget.TextView areaTvChangeadress;
    public final android.widget.TextView areaTvPosition;
    /**
     * Private because nothing outside uses the root through this field; the root view is reached
     * through the base class instead.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Begins at -1L with all bits set, so a pass is pending even before the constructor runs
     * invalidateAll, which narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateAreaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count, indices 0 to 7. Each cast below depends on the view type the layout
        // places at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.areaEdAddress = (android.widget.EditText) bindings[5];
        this.areaEdDescripte = (android.widget.EditText) bindings[6];
        this.areaEdName = (android.widget.EditText) bindings[1];
        this.areaRecyclerViewImages = (android.support.v7.widget.RecyclerView) bindings[7];
        this.areaTvAddress = (android.widget.TextView) bindings[3];
        this.areaTvChangeadress = (android.widget.TextView) bindings[4];
        this.areaTvPosition = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared after mapping; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first, empty pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used. Setting it again before a pass has run changes
                // nothing, since one pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false and leaves the binding
        // unchanged.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a concurrent invalidateAll sets the bit again
        // and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCreateAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreateAreaBinding)DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_create_area, root, attachToRoot, bindingComponent);
    }
    public static ActivityCreateAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateAreaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Builds the view without a parent or attachment, then routes it through bind so the tag
        // check runs.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_create_area, null, false), bindingComponent);
    }
    public static ActivityCreateAreaBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateAreaBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/activity_create_area_0"; otherwise a RuntimeException
        // reports the tag actually found, or null.
        if (!"layout/activity_create_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateAreaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
