/*
 * Binds the activity_poikeywordsearch layout to typed fields for its text field, bottom bar, list
 * and create label. The constructor maps the tree into a five-slot array, stores the root
 * FrameLayout privately, and attaches itself to that root. The layout declares no variables, so
 * setVariable, onFieldChange and executeBindings change no views. The dirty flags only record
 * whether a rebind is pending.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityPoikeywordsearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_bottom, 1);
        sViewsWithIds.put(R.id.recyclerview_activityArea, 2);
        sViewsWithIds.put(R.id.tv_create_area, 3);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.keyWord, 4);
    }
    // views
    @NonNull
    public final AutoCompleteTextView keyWord;
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * The root FrameLayout sits privately in slot 0, and callers reach it through getRoot.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerviewActivityArea;
    @NonNull
    public final TextView tvCreateArea;
    /**
     * All bits set until invalidateAll in the constructor resets them to 0x1, so the binding
     * reports pending work from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityPoikeywordsearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.keyWord = (AutoCompleteTextView) bindings[4];
        this.layoutBottom = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's marker tag is cleared here. The id-mapped views keep whatever tags they
        // had.
        this.mboundView0.setTag(null);
        this.recyclerviewActivityArea = (RecyclerView) bindings[2];
        this.tvCreateArea = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x1 is the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after invalidateAll and false once executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false, because no variable is declared.
        boolean variableSet = false;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock is the whole pass. No view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPoikeywordsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPoikeywordsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for the inflated view.
        return DataBindingUtil.<ActivityPoikeywordsearchBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_poikeywordsearch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPoikeywordsearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPoikeywordsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attach false gives a detached view that bind then validates.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_poikeywordsearch, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPoikeywordsearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPoikeywordsearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or missing layout tag throws a RuntimeException naming the tag found, so
        // bind rejects views from other layouts.
        if (!"layout/activity_poikeywordsearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPoikeywordsearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
