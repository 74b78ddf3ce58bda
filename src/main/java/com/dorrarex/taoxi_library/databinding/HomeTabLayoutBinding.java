/*
 * Binds home_tab_layout, giving typed access to the root FrameLayout, the radio group, its five
 * radio buttons and the message badge text. A factory inflates or receives the view, bind checks
 * the root's tag, and the constructor fills an eight-slot array through mapBindings before casting
 * each slot into a field. Unlike the other bindings here, the tagged root is exposed through the
 * public field root. Dirty flags, read and written under synchronized(this), mark a pending
 * rebind. executeBindings clears them and changes no view.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class HomeTabLayoutBinding extends ViewDataBinding {

    public final RadioButton homeRbTab0;
    public final RadioButton homeRbTab1;
    public final RadioButton homeRbTab2;
    public final RadioButton homeRbTab3;
    public final RadioButton homeRbTab4;
    public final RadioGroup layoutRadiogroup;
    /**
     * Slot 0, the tagged root FrameLayout, is public here rather than held in a private mboundView
     * field.
     */
    public final FrameLayout root;
    public final TextView tvMessageRed;
    /**
     * All bits set means pending until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_radiogroup, 1);
        // The five radio button ids come from the com.dorrarex.taoxi_family R class, the others
        // from the library R class; for example, home_rb_tab2 maps to slot 4.
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.home_rb_tab0, 2);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.home_rb_tab1, 3);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.home_rb_tab2, 4);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.home_rb_tab3, 5);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.home_rb_tab4, 6);
        sViewsWithIds.put(R.id.tv_message_red, 7);
    }
    
    public HomeTabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the root at 0 plus slots 1 to 7 from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.homeRbTab0 = (RadioButton) bindings[2];
        this.homeRbTab1 = (RadioButton) bindings[3];
        this.homeRbTab2 = (RadioButton) bindings[4];
        this.homeRbTab3 = (RadioButton) bindings[5];
        this.homeRbTab4 = (RadioButton) bindings[6];
        this.layoutRadiogroup = (RadioGroup) bindings[1];
        this.root = (FrameLayout) bindings[0];
        // Inside the constructor, this.root is the field, while the bare name root is the View
        // parameter; the field's binding tag is cleared here.
        this.root.setTag(null);
        this.tvMessageRed = (TextView) bindings[7];
        // Here root is the constructor parameter, not the field, so the binding is recorded on the
        // view passed in.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit and then schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending.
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
        // No variables are handled, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags atomically with the read, so hasPendingBindings returns false after
            // a pass unless something invalidates again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This layout resource comes from the library R class, unlike the layouts of the other
        // bindings in this package.
        return DataBindingUtil.<HomeTabLayoutBinding>inflate(inflater, R.layout.home_tab_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent or attachment and then bound, which includes the
        // tag check.
        return bind(inflater.inflate(R.layout.home_tab_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HomeTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTabLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string is accepted; anything else, including a null
        // tag, throws a RuntimeException.
        if (!"layout/home_tab_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTabLayoutBinding(bindingComponent, view);
    }
}
