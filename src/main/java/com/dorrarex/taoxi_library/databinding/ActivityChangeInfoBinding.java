/*
 * Gives typed access to the views of the activity_change_info layout: a scrolling form of row
 * containers, text inputs and a confirm button. The static inflate and bind methods either inflate
 * the layout or accept a view tree, and they check that its root carries the expected layout tag
 * before building the binding. The constructor then walks the tree once with mapBindings and
 * stores each view by the slot number that the static id table assigns to it. No variables or
 * observable fields are bound, so invalidateAll, hasPendingBindings and executeBindings only set
 * and clear a flag and never change a view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityChangeInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. The static block fills it
     * when the class initialises, before any constructor can use it, and the root in slot 0 has no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btConfirm;
    public final EditText etAge;
    public final EditText etBodyWeight;
    public final EditText etChildrenName;
    public final EditText etHeight;
    public final ImageView ivIcon;
    public final LinearLayout llAge;
    public final LinearLayout llBodyWeight;
    public final LinearLayout llChooseClass;
    public final LinearLayout llChooseSchool;
    public final LinearLayout llHeight;
    public final LinearLayout llHobbiesInterests;
    public final LinearLayout llIcon;
    public final LinearLayout llItemIdentity;
    public final LinearLayout llItmes;
    public final LinearLayout llNickname;
    public final LinearLayout llRelationshipName;
    public final LinearLayout llSex;
    public final LinearLayout llTrueName;
    public final LinearLayout llUpdateName;
    /**
     * Pending-rebind bits, read and written under synchronized(this). A nonzero value means a
     * rebind is outstanding, and only executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    private final ScrollView mboundView0;
    public final TextView textView4;
    public final TextView tvClassName;
    public final TextView tvContentBottom;
    public final TextView tvHobbiesInterests;
    public final TextView tvIdentity;
    public final EditText tvNickname;
    public final TextView tvRelationshipName;
    public final TextView tvSchoolName;
    public final TextView tvSex;
    public final EditText tvTrueName;

    /**
     * Expects root to be an inflated activity_change_info tree. If a slot holds a view of another
     * type, the casts below throw ClassCastException.
     */
    public ActivityChangeInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Walks the tree into a 31-element array with slots 0 to 30. For example, the static table
        // maps R.id.et_age to 18, so etAge is read from bindings[18].
        Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.btConfirm = (Button) bindings[30];
        this.etAge = (EditText) bindings[18];
        this.etBodyWeight = (EditText) bindings[22];
        this.etChildrenName = (EditText) bindings[14];
        this.etHeight = (EditText) bindings[20];
        this.ivIcon = (ImageView) bindings[7];
        this.llAge = (LinearLayout) bindings[17];
        this.llBodyWeight = (LinearLayout) bindings[21];
        this.llChooseClass = (LinearLayout) bindings[25];
        this.llChooseSchool = (LinearLayout) bindings[23];
        this.llHeight = (LinearLayout) bindings[19];
        this.llHobbiesInterests = (LinearLayout) bindings[27];
        this.llIcon = (LinearLayout) bindings[6];
        this.llItemIdentity = (LinearLayout) bindings[11];
        this.llItmes = (LinearLayout) bindings[1];
        this.llNickname = (LinearLayout) bindings[2];
        this.llRelationshipName = (LinearLayout) bindings[8];
        this.llSex = (LinearLayout) bindings[15];
        this.llTrueName = (LinearLayout) bindings[4];
        this.llUpdateName = (LinearLayout) bindings[13];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the plain tag that bind matched on this root, so a later bind call on the same
        // view fails the tag check and throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.textView4 = (TextView) bindings[10];
        this.tvClassName = (TextView) bindings[26];
        this.tvContentBottom = (TextView) bindings[29];
        this.tvHobbiesInterests = (TextView) bindings[28];
        this.tvIdentity = (TextView) bindings[12];
        this.tvNickname = (EditText) bindings[3];
        this.tvRelationshipName = (TextView) bindings[9];
        this.tvSchoolName = (TextView) bindings[24];
        this.tvSex = (TextView) bindings[16];
        this.tvTrueName = (EditText) bindings[5];
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind, which in turn reaches
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 1 under the lock, which overwrites the constructor's -1, and then
     * asks the base class to schedule a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example right after construction and until
     * executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The binding handles no layout variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static ActivityChangeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates the layout into root and returns the binding it
     * creates for that tree.
     */
    public static ActivityChangeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChangeInfoBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_change_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent and without attaching it, then checks and wraps the
     * result through bind.
     */
    public static ActivityChangeInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_change_info, null, false), bindingComponent);
    }

    public static ActivityChangeInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding only when the view's plain tag equals this layout's tag string. A null tag,
     * or a tag from another layout, throws a RuntimeException that names the tag found.
     */
    public static ActivityChangeInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_change_info_0".equals(view.getTag())) {
            return new ActivityChangeInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Each id gets its own slot from 1 to 30, and each slot must match the index the
        // constructor casts for that view. If a number changes here without the same change there,
        // the constructor casts the wrong view.
        sViewsWithIds.put(R.id.ll_itmes, 1);
        sViewsWithIds.put(R.id.ll_nickname, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.ll_true_name, 4);
        sViewsWithIds.put(R.id.tv_true_name, 5);
        sViewsWithIds.put(R.id.ll_icon, 6);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.ll_relationship_name, 8);
        sViewsWithIds.put(R.id.tv_relationship_name, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.ll_item_identity, 11);
        sViewsWithIds.put(R.id.tv_identity, 12);
        sViewsWithIds.put(R.id.ll_update_name, 13);
        sViewsWithIds.put(R.id.et_children_name, 14);
        sViewsWithIds.put(R.id.ll_sex, 15);
        sViewsWithIds.put(R.id.tv_sex, 16);
        sViewsWithIds.put(R.id.ll_age, 17);
        sViewsWithIds.put(R.id.et_age, 18);
        sViewsWithIds.put(R.id.ll_height, 19);
        sViewsWithIds.put(R.id.et_height, 20);
        sViewsWithIds.put(R.id.ll_body_weight, 21);
        sViewsWithIds.put(R.id.et_body_weight, 22);
        sViewsWithIds.put(R.id.ll_choose_school, 23);
        sViewsWithIds.put(R.id.tv_school_name, 24);
        sViewsWithIds.put(R.id.ll_choose_class, 25);
        sViewsWithIds.put(R.id.tv_class_name, 26);
        sViewsWithIds.put(R.id.ll_hobbies_interests, 27);
        sViewsWithIds.put(R.id.tv_hobbies_interests, 28);
        sViewsWithIds.put(R.id.tv_content_bottom, 29);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.bt_confirm, 30);
    }

    /**
     * Takes and clears the flags under the lock. Because nothing is bound, the value read is not
     * used and no view is updated.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * No observables are registered, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
