/*
 * Holds typed references to the teacher authentication layout's views: the buttons, text fields,
 * image views and sub-layouts listed in sViewsWithIds, plus the root ScrollView and the
 * LinearLayout inside it. Each static inflate or bind method ends in the constructor. The
 * constructor lets mapBindings fill a 22-slot array from the view tree, then casts each slot into
 * its field. The layout declares no variables, so setVariable accepts nothing and executeBindings
 * only clears the dirty flag. The only mutable state is mDirtyFlags, and every read and write of
 * it synchronizes on this.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityTeacherAuthBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings fills. Slots 0 and 1
     * are not listed because those two views are reached through their tags, which the constructor
     * then clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final EditText etMajor;
    public final EditText etName;
    public final EditText etNumber;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv21;
    public final ImageView iv22;
    public final ImageView iv3;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final LinearLayout layoutCertificate;
    public final LinearLayout layoutEducation;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll. After that, 0x1 is the only bit this class sets.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    public final Button submit;
    public final TextView tvCertificate;
    public final TextView tvEducation;
    public final TextView tvReason;

    public ActivityTeacherAuthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 22 must be one more than the highest index used (21, for submit). A smaller
        // count would make bindings[21] out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.button1 = (Button) bindings[12];
        this.button2 = (Button) bindings[17];
        this.button3 = (Button) bindings[20];
        this.etMajor = (EditText) bindings[6];
        this.etName = (EditText) bindings[3];
        this.etNumber = (EditText) bindings[9];
        this.iv1 = (ImageView) bindings[11];
        this.iv2 = (ImageView) bindings[14];
        this.iv21 = (ImageView) bindings[15];
        this.iv22 = (ImageView) bindings[16];
        this.iv3 = (ImageView) bindings[19];
        this.layout1 = (RelativeLayout) bindings[10];
        this.layout2 = (RelativeLayout) bindings[13];
        this.layout3 = (RelativeLayout) bindings[18];
        this.layoutCertificate = (LinearLayout) bindings[7];
        this.layoutEducation = (LinearLayout) bindings[4];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.submit = (Button) bindings[21];
        this.tvCertificate = (TextView) bindings[8];
        this.tvEducation = (TextView) bindings[5];
        this.tvReason = (TextView) bindings[2];
        // Stores this binding on the root view, so later lookups on that view through
        // DataBindingUtil return this same object.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each index here must match the cast in the constructor. For example, index 12 is read
        // back as a Button; mapping a different view type to it would make construction fail with
        // a ClassCastException.
        sViewsWithIds.put(R.id.tv_reason, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.layout_education, 4);
        sViewsWithIds.put(R.id.tv_education, 5);
        sViewsWithIds.put(R.id.et_major, 6);
        sViewsWithIds.put(R.id.layout_certificate, 7);
        sViewsWithIds.put(R.id.tv_certificate, 8);
        sViewsWithIds.put(R.id.et_number, 9);
        sViewsWithIds.put(R.id.layout1, 10);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.iv1, 11);
        sViewsWithIds.put(R.id.button1, 12);
        sViewsWithIds.put(R.id.layout2, 13);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.iv2, 14);
        sViewsWithIds.put(R.id.iv2_1, 15);
        sViewsWithIds.put(R.id.iv2_2, 16);
        sViewsWithIds.put(R.id.button2, 17);
        sViewsWithIds.put(R.id.layout3, 18);
        sViewsWithIds.put(R.id.iv3, 19);
        sViewsWithIds.put(R.id.button3, 20);
        sViewsWithIds.put(R.id.submit, 21);
    }

    /**
     * Sets the single dirty bit and schedules a rebind. Since executeBindings has nothing to
     * write, the rebind ends with the flag back at zero.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids exist for this layout, so every call returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside one synchronized block means a flag set after this
     * point is kept for the next rebind and is not wiped by this one.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default binding component. The overload below hands the view to DataBindingUtil,
     * which can attach it to root when attachToRoot is true.
     */
    public static ActivityTeacherAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTeacherAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTeacherAuthBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_teacher_auth, root, attachToRoot, bindingComponent);
    }
    public static ActivityTeacherAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind, so the root view's tag
     * check still applies.
     */
    public static ActivityTeacherAuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_teacher_auth, null, false), bindingComponent);
    }
    public static ActivityTeacherAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTeacherAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the layout's root view carries this tag. A view with any other tag, or with no tag
        // at all (null does not equal the string), raises a RuntimeException instead of binding to
        // the wrong views.
        if (!"layout/activity_teacher_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeacherAuthBinding(bindingComponent, view);
    }
}
