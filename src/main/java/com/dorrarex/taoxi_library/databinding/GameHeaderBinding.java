/*
 * Binds the game_header layout, exposing its two RecyclerViews as fields and holding one optional
 * Game object as the bean variable. Construction follows the usual path: a factory inflates or
 * receives the view, bind checks its tag, and mapBindings fills a three-slot array from which the
 * fields are cast. The bean can be set either through setVariable, by numeric id, or directly
 * through setBean. getBean returns whatever was last stored. Dirty flags under the object's lock
 * record a pending rebind, and executeBindings clears them without reading the bean or touching
 * any view.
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
import android.widget.LinearLayout;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.Game;

public class GameHeaderBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;
    public final RecyclerView recyclerViewRecommend;
    public final RecyclerView recyclerViewType;
    /**
     * Holds the last value passed to setBean, which may be null; it starts as null.
     */
    private Game mBean;
    /**
     * -1L marks everything dirty until the first pass; invalidateAll later narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the recommend list and slot 2 is the type list; slot 0 is the tagged root
        // LinearLayout.
        sViewsWithIds.put(R.id.recyclerView_recommend, 1);
        sViewsWithIds.put(R.id.recyclerView_type, 2);
    }
    
    public GameHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The three slots cover the root and the two lists; a type mismatch in either list slot
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewRecommend = (RecyclerView) bindings[1];
        this.recyclerViewType = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1; any non-zero value still makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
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
        switch(variableId) {
            // id of the "bean" binding variable
            case 4 :
                // A value that is neither null nor a Game throws ClassCastException here; for any
                // id other than 4, false is returned.
                setBean((Game) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the reference for getBean; it changes no flag and schedules no rebind.
     */
    public void setBean(@Nullable Game Bean) {
        this.mBean = Bean;
    }
    @Nullable
    public Game getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so hasPendingBindings returns
            // false once this block ends unless invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static GameHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GameHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.dorrarex.taoxi_family R class; the ids in
        // sViewsWithIds must match views inside that layout for mapping to find them.
        return DataBindingUtil.<GameHeaderBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.game_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then bound; the caller must add the root view
        // to a hierarchy itself.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.game_header, null, false), bindingComponent);
    }
    @NonNull
    public static GameHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GameHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; otherwise a RuntimeException reports the tag
        // actually found, which may be null.
        if (!"layout/game_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameHeaderBinding(bindingComponent, view);
    }
}
