/*
 * Binds a footer layout that has one LinearLayout and no variables. The constructor captures the
 * root view and schedules a bind, but setVariable accepts no id and executeBindings only clears
 * the dirty flags, so the view is never changed by the binding. The static inflate and bind
 * factories work like those of the row binding, using the item_new_community_tab_footer layout and
 * its tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.LayoutInflater;
import android.view.View;

public class ItemNewCommunityTabFooterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, only the tagged root is captured.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout layout;

    public ItemNewCommunityTabFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot, holding the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag bit is enough because nothing here depends on a variable.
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

    /**
     * Every variable id is rejected, since the layout declares none.
     */
    public boolean setVariable(int variableId, Object variable) {
        // Nothing to do
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole bind; it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemNewCommunityTabFooterBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewCommunityTabFooterBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemNewCommunityTabFooterBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_new_community_tab_footer, root, attachToRoot, bindingComponent);
    }
    public static ItemNewCommunityTabFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewCommunityTabFooterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check still runs.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_new_community_tab_footer, null, false), bindingComponent);
    }
    public static ItemNewCommunityTabFooterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewCommunityTabFooterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this footer layout's tag throws rather than being bound.
        if (!"layout/item_new_community_tab_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewCommunityTabFooterBinding(bindingComponent, view);
    }
}
