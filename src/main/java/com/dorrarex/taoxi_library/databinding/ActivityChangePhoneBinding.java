/*
 * Gives typed access to the five views of the activity_change_phone layout: the root, a text view
 * for the old number, a code input and two buttons. A caller gets the binding through inflate or
 * bind, which check the root's layout tag before the constructor maps the tree with mapBindings
 * into slots 0 to 4. No variables are bound, so the dirty-flag methods only track whether a rebind
 * is pending.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityChangePhoneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btNext;
    public final Button btSendCode;
    public final EditText etVerificationCode;
    /**
     * Set to -1 in the constructor and then to 1 in invalidateAll. It drops to 0 only in
     * executeBindings.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView oldPhone;

    public ActivityChangePhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 5 is the slot count: the root in slot 0 plus the four ids registered in the static
        // block. For example, bt_send_code maps to slot 3 and becomes btSendCode.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btNext = (Button) bindings[4];
        this.btSendCode = (Button) bindings[3];
        this.etVerificationCode = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a repeat bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.oldPhone = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so it
        // sees either a fully set value or a fully cleared one.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable ids are handled, so callers get false for each one.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChangePhoneBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated without a parent and then passed to bind, which throws if its root
     * tag is not "layout/activity_change_phone_0".
     */
    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_change_phone, null, false), bindingComponent);
    }

    public static ActivityChangePhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_change_phone_0".equals(view.getTag())) {
            return new ActivityChangePhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slots 1 to 4 must match the indices the constructor casts. If they differ, the
        // constructor casts the wrong view.
        sViewsWithIds.put(R.id.old_phone, 1);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.et_verification_code, 2);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.bt_send_code, 3);
        sViewsWithIds.put(R.id.bt_next, 4);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, since no view values depend on them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
