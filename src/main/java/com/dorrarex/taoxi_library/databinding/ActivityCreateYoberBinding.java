/*
 * Wraps the views of the yober creation layout in typed final fields for callers. The static
 * inflate and bind methods all end in the constructor. The constructor walks the view tree once,
 * collects the mapped views into an array and assigns each field from its slot. One dirty-flag
 * word, always accessed under the instance lock, shows whether a binding pass is pending. Since no
 * variables or observable fields are bound, a pass only clears that word.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityCreateYoberBinding extends ViewDataBinding {
    /**
     * Null since this layout declares no included layouts with nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id its index in the mapped array, 1 through 28. Index 0 is kept for the
     * root ScrollView, read in the constructor from bindings[0].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pointer1, 1);
        sViewsWithIds.put(R.id.yober_title, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.pointer2, 4);
        sViewsWithIds.put(R.id.yober_time, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.pointer3, 7);
        sViewsWithIds.put(R.id.yober_location, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.pointer_gameplay, 10);
        sViewsWithIds.put(R.id.gameplay_title, 11);
        sViewsWithIds.put(R.id.line_gameplay, 12);
        sViewsWithIds.put(R.id.pointer4, 13);
        sViewsWithIds.put(R.id.yober_limit, 14);
        sViewsWithIds.put(R.id.line4, 15);
        sViewsWithIds.put(R.id.yober_content, 16);
        sViewsWithIds.put(R.id.yober_more_info, 17);
        sViewsWithIds.put(R.id.yober_more_info_layout, 18);
        sViewsWithIds.put(R.id.pointer5, 19);
        sViewsWithIds.put(R.id.yober_age, 20);
        sViewsWithIds.put(R.id.line5, 21);
        sViewsWithIds.put(R.id.pointer6, 22);
        sViewsWithIds.put(R.id.yober_price, 23);
        sViewsWithIds.put(R.id.line6, 24);
        sViewsWithIds.put(R.id.pointer7, 25);
        sViewsWithIds.put(R.id.yober_number, 26);
        sViewsWithIds.put(R.id.line7, 27);
        sViewsWithIds.put(R.id.yober_submit, 28);
    }
    // views
    @NonNull
    public final TextView gameplayTitle;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.view.View line4;
    @NonNull
    public final android.view.View line5;
    @NonNull
    public final android.view.View line6;
    @NonNull
    public final android.view.View line7;
    @NonNull
    public final android.view.View lineGameplay;

    /**
     * Creates the binding over an inflated root of this layout, filling every view field once from
     * the slot that sViewsWithIds gives its id.
     */
    public ActivityCreateYoberBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        // The array needs 29 slots because the highest mapped index is 28 (the submit button). A
        // new view requires a map entry, a larger size here and an assignment below.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        // The gameplay row uses its own index triple, 10 to 12, placed between the location and
        // limit rows. The numbered pointer and line fields therefore do not line up with
        // consecutive slots after line3.
        this.gameplayTitle = (android.widget.TextView) bindings[11];
        this.line1 = (android.view.View) bindings[3];
        this.line2 = (android.view.View) bindings[6];
        this.line3 = (android.view.View) bindings[9];
        this.line4 = (android.view.View) bindings[15];
        this.line5 = (android.view.View) bindings[21];
        this.line6 = (android.view.View) bindings[24];
        this.line7 = (android.view.View) bindings[27];
        this.lineGameplay = (android.view.View) bindings[12];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the plain tag from the root after mapping, so the layout-name tag that bind
        // verified does not remain on the view.
        this.mboundView0.setTag(null);
        this.pointer1 = (android.widget.TextView) bindings[1];
        this.pointer2 = (android.widget.TextView) bindings[4];
        this.pointer3 = (android.widget.TextView) bindings[7];
        this.pointer4 = (android.widget.TextView) bindings[13];
        this.pointer5 = (android.widget.TextView) bindings[19];
        this.pointer6 = (android.widget.TextView) bindings[22];
        this.pointer7 = (android.widget.TextView) bindings[25];
        this.pointerGameplay = (android.widget.TextView) bindings[10];
        this.yoberAge = (android.widget.TextView) bindings[20];
        this.yoberContent = (android.widget.EditText) bindings[16];
        this.yoberLimit = (android.widget.TextView) bindings[14];
        this.yoberLocation = (android.widget.TextView) bindings[8];
        this.yoberMoreInfo = (android.widget.TextView) bindings[17];
        this.yoberMoreInfoLayout = (android.support.constraint.ConstraintLayout) bindings[18];
        this.yoberNumber = (android.widget.EditText) bindings[26];
        this.yoberPrice = (android.widget.EditText) bindings[23];
        this.yoberSubmit = (android.widget.Button) bindings[28];
        this.yoberTime = (android.widget.TextView) bindings[5];
        this.yoberTitle = (android.widget.EditText) bindings[2];
        // Binds this object to its root view before the first pass is requested.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    /**
     * Under the lock, replaces the flags with bit 0, the only flag in use. It then asks the
     * library to run executeBindings later. Repeated calls before a pass still leave only 0x1
     * pending.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. After construction the word is 0x1, so the answer
     * is true. Once executeBindings has stored 0, the answer is false.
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
     * No layout variables exist here, so no variableId matches and false is returned for all
     * inputs.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change is ever reported, so false is
        // returned and no rebind is triggered.
        return false;
    }

    /**
     * Runs the binding pass, which for this layout only takes and resets the dirty flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Holding the lock across both the copy and the reset means a racing invalidateAll is
        // never lost. Its bit is either captured by this pass or set again after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public final TextView pointer1;
    @NonNull
    public final TextView pointer2;
    @NonNull
    public final TextView pointer3;
    @NonNull
    public final TextView pointer4;
    @NonNull
    public final TextView pointer5;
    @NonNull
    public final TextView pointer6;
    @NonNull
    public final TextView pointer7;
    @NonNull
    public final TextView pointerGameplay;
    @NonNull
    public final TextView yoberAge;
    @NonNull
    public final EditText yoberContent;
    @NonNull
    public final TextView yoberLimit;
    @NonNull
    public final TextView yoberLocation;
    @NonNull
    public final TextView yoberMoreInfo;
    @NonNull
    public final android.support.constraint.ConstraintLayout yoberMoreInfoLayout;
    @NonNull
    public final EditText yoberNumber;
    @NonNull
    public final EditText yoberPrice;
    @NonNull
    public final Button yoberSubmit;
    @NonNull
    public final TextView yoberTime;
    @NonNull
    public final EditText yoberTitle;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    @NonNull
    public static ActivityCreateYoberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when none is provided.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateYoberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates the layout resource, attaches it to root if attachToRoot is set,
        // and returns the binding for the new root.
        return android.databinding.DataBindingUtil.<ActivityCreateYoberBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_create_yober, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateYoberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateYoberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and hands the view to bind, so the tag check
        // still runs.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_create_yober, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCreateYoberBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateYoberBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag. The
        // RuntimeException message includes the tag that was actually present.
        if (!"layout/activity_create_yober_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateYoberBinding(bindingComponent, view);
    }
}
