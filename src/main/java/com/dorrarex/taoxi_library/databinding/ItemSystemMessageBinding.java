/*
 * Keeps typed references to the views of the item_system_message layout: a linear root with the
 * tv_content and tv_time text views. Inflate either calls DataBindingUtil or inflates the layout
 * and passes it to bind, which checks the root tag before running the constructor. The constructor
 * finds both views by id in one mapBindings pass, clears the root tag, links the binding to the
 * root and invalidates it. Nothing is bound from variables, so callers set the text through the
 * public fields and the dirty flag only marks a pending rebind.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorrarex.taoxi_library.R;

/**
 * Binds item_system_message, one row of the system message list: time and text.
 */
public class ItemSystemMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        // Slot numbers decide the fields: 1 is tv_content and 2 is tv_time.
        sViewsWithIds.put(R.id.tv_time, 2);
    }

    private final LinearLayout mboundView0;
    public final TextView tvContent;
    public final TextView tvTime;
    /**
     * All bits set at first; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemSystemMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0 plus the views listed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped, so bind on this view a second time throws.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[2];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings and hasPendingBindings, so the flag is never read
        // mid-update.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so every id is reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given 0 local fields, so no field change can ever need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the flags are only cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static ItemSystemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSystemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only if attachToRoot is true.
        return DataBindingUtil.<ItemSystemMessageBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_system_message, root, attachToRoot, bindingComponent);
    }

    public static ItemSystemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSystemMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes are ignored until a parent adds it;
        // bind then checks the tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_system_message, null, false), bindingComponent);
    }

    public static ItemSystemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSystemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_system_message carries this tag; any other view throws.
        if (!"layout/item_system_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemMessageBinding(bindingComponent, view);
    }
}
