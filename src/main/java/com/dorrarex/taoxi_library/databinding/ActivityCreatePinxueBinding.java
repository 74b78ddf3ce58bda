/*
 * Wraps the views of the pinxue creation layout in typed final fields, so callers need no id
 * lookups. The static inflate and bind methods all lead to the constructor. The constructor maps
 * the view tree once into an array and assigns each field from its slot in that array. Pending
 * work is tracked in one dirty-flag word guarded by the instance lock. No variables or observable
 * fields are bound, so the binding pass only clears that word.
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

public class ActivityCreatePinxueBinding extends ViewDataBinding {
    /**
     * Null because no included layouts in this layout carry their own nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id the index it occupies in the mapped array, from 1 to 27. Index 0 is left
     * for the root ScrollView, which the constructor reads from bindings[0].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pointer_title, 1);
        sViewsWithIds.put(R.id.pinxue_title, 2);
        sViewsWithIds.put(R.id.line_title, 3);
        sViewsWithIds.put(R.id.pointer_time, 4);
        sViewsWithIds.put(R.id.pinxue_time, 5);
        sViewsWithIds.put(R.id.line_time, 6);
        sViewsWithIds.put(R.id.pointer_location, 7);
        sViewsWithIds.put(R.id.pinxue_location, 8);
        sViewsWithIds.put(R.id.line_location, 9);
        sViewsWithIds.put(R.id.pointer_price, 10);
        sViewsWithIds.put(R.id.pinxue_price, 11);
        sViewsWithIds.put(R.id.line_price, 12);
        sViewsWithIds.put(R.id.pointer_people, 13);
        sViewsWithIds.put(R.id.pinxue_number, 14);
        sViewsWithIds.put(R.id.line_people, 15);
        sViewsWithIds.put(R.id.layout_pinxue_content, 16);
        sViewsWithIds.put(R.id.pinxue_content, 17);
        sViewsWithIds.put(R.id.pinxue_recyclerView_images, 18);
        sViewsWithIds.put(R.id.pinxue_more_info, 19);
        sViewsWithIds.put(R.id.pinxue_more_info_layout, 20);
        sViewsWithIds.put(R.id.pointer_age, 21);
        sViewsWithIds.put(R.id.pinxue_age, 22);
        sViewsWithIds.put(R.id.line_age, 23);
        sViewsWithIds.put(R.id.pointer_limit, 24);
        sViewsWithIds.put(R.id.pinxue_limit, 25);
        sViewsWithIds.put(R.id.line_limit, 26);
        sViewsWithIds.put(R.id.pinxue_submit, 27);
    }
    // views
    @Nullable
    public final android.widget.LinearLayout layoutPinxueContent;
    @NonNull
    public final android.view.View lineAge;
    @NonNull
    public final android.view.View lineLimit;
    @NonNull
    public final android.view.View lineLocation;
    @NonNull
    public final android.view.View linePeople;
    @NonNull
    public final android.view.View linePrice;
    @NonNull
    public final android.view.View lineTime;
    @NonNull
    public final android.view.View lineTitle;

    /**
     * Builds the binding over an inflated root of this layout. Each view field is set once from
     * the slot listed for its id in sViewsWithIds.
     */
    public ActivityCreatePinxueBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable local fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 28 slots are needed because the highest index in sViewsWithIds is 27 (the submit
        // button). The size, the map and the field assignments must be kept in step when views are
        // added.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        // layoutPinxueContent is declared @Nullable, unlike the other view fields, so callers
        // should check it before use.
        this.layoutPinxueContent = (android.widget.LinearLayout) bindings[16];
        this.lineAge = (android.view.View) bindings[23];
        this.lineLimit = (android.view.View) bindings[26];
        this.lineLocation = (android.view.View) bindings[9];
        this.linePeople = (android.view.View) bindings[15];
        this.linePrice = (android.view.View) bindings[12];
        this.lineTime = (android.view.View) bindings[6];
        this.lineTitle = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the plain tag from the root after mapping, so the layout-name tag checked in
        // bind is not left on the view.
        this.mboundView0.setTag(null);
        this.pinxueAge = (android.widget.TextView) bindings[22];
        this.pinxueContent = (android.widget.EditText) bindings[17];
        this.pinxueLimit = (android.widget.TextView) bindings[25];
        this.pinxueLocation = (android.widget.TextView) bindings[8];
        this.pinxueMoreInfo = (android.widget.TextView) bindings[19];
        this.pinxueMoreInfoLayout = (android.support.constraint.ConstraintLayout) bindings[20];
        this.pinxueNumber = (android.widget.EditText) bindings[14];
        this.pinxuePrice = (android.widget.EditText) bindings[11];
        // The image list is exposed as a RecyclerView. Any adapter or layout manager for it has to
        // be attached by the caller, since this binding sets none.
        this.pinxueRecyclerViewImages = (android.support.v7.widget.RecyclerView) bindings[18];
        this.pinxueSubmit = (android.widget.Button) bindings[27];
        this.pinxueTime = (android.widget.TextView) bindings[5];
        this.pinxueTitle = (android.widget.EditText) bindings[2];
        this.pointerAge = (android.widget.TextView) bindings[21];
        this.pointerLimit = (android.widget.TextView) bindings[24];
        this.pointerLocation = (android.widget.TextView) bindings[7];
        this.pointerPeople = (android.widget.TextView) bindings[13];
        this.pointerPrice = (android.widget.TextView) bindings[10];
        this.pointerTime = (android.widget.TextView) bindings[4];
        this.pointerTitle = (android.widget.TextView) bindings[1];
        // Associates this binding with its root view before the first rebind is requested.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0 under the lock, then has the library schedule
     * executeBindings. Calling it several times before a pass still leaves just 0x1 pending.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the dirty word is non-zero. Starting from all bits set, the constructor's
     * invalidateAll leaves 0x1, so this is true. After executeBindings stores 0, this becomes
     * false.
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
     * The layout declares no variables, so every variableId is rejected and false is returned. The
     * value argument is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so there is never a field change to react to and no
        // rebind is requested here.
        return false;
    }

    /**
     * Performs the binding pass. With nothing bound, its only effect is consuming the dirty flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen inside one lock, so a concurrent invalidateAll cannot have
        // its bit erased between them. It either precedes the copy or sets the bit again after the
        // reset.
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
    public final TextView pinxueAge;
    @NonNull
    public final EditText pinxueContent;
    @NonNull
    public final TextView pinxueLimit;
    @NonNull
    public final TextView pinxueLocation;
    @NonNull
    public final TextView pinxueMoreInfo;
    @NonNull
    public final android.support.constraint.ConstraintLayout pinxueMoreInfoLayout;
    @NonNull
    public final EditText pinxueNumber;
    @NonNull
    public final EditText pinxuePrice;
    @NonNull
    public final android.support.v7.widget.RecyclerView pinxueRecyclerViewImages;
    @NonNull
    public final Button pinxueSubmit;
    @NonNull
    public final TextView pinxueTime;
    @NonNull
    public final EditText pinxueTitle;
    @NonNull
    public final TextView pointerAge;
    @NonNull
    public final TextView pointerLimit;
    @NonNull
    public final TextView pointerLocation;
    @NonNull
    public final TextView pointerPeople;
    @NonNull
    public final TextView pointerPrice;
    @NonNull
    public final TextView pointerTime;
    @NonNull
    public final TextView pointerTitle;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    @NonNull
    public static ActivityCreatePinxueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePinxueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates the layout resource, attaches it to root when attachToRoot is true,
        // and returns the binding of the resulting root.
        return android.databinding.DataBindingUtil.<ActivityCreatePinxueBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_create_pinxue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreatePinxueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePinxueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and routes the view through bind so the layout tag is
        // still verified.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_create_pinxue, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCreatePinxueBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePinxueBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag names the root of this layout is accepted. A missing or different
        // tag fails the equals call, and a RuntimeException is thrown that reports the tag
        // actually found.
        if (!"layout/activity_create_pinxue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreatePinxueBinding(bindingComponent, view);
    }
}
