/*
 * Wraps the views of the pinwan creation layout so that callers can reach each one through a typed
 * field instead of looking it up by id. A caller gets an instance from one of the static inflate
 * or bind methods. Each of these ends in the constructor, which walks the view tree once and
 * copies every mapped view into a final field. A single dirty-flag word, read and written under
 * the instance lock, records whether a binding pass is still pending. No variables or observable
 * fields are bound, so a binding pass only clears that flag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityCreatePinwanBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts that need their own nested binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to 25.
     * Slot 0 is not listed here because it holds the root ScrollView, as the cast in the
     * constructor shows.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pointer1, 1);
        sViewsWithIds.put(R.id.pinwan_title, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.pointer2, 4);
        sViewsWithIds.put(R.id.pinwan_location, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.pointer3, 7);
        sViewsWithIds.put(R.id.pinwan_number, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.pointer4, 10);
        sViewsWithIds.put(R.id.pinwan_limit, 11);
        sViewsWithIds.put(R.id.line4, 12);
        sViewsWithIds.put(R.id.pinwan_content, 13);
        sViewsWithIds.put(R.id.pinwan_more_info, 14);
        sViewsWithIds.put(R.id.pinwan_more_info_layout, 15);
        sViewsWithIds.put(R.id.pointer5, 16);
        sViewsWithIds.put(R.id.pinwan_age, 17);
        sViewsWithIds.put(R.id.line5, 18);
        sViewsWithIds.put(R.id.pointer6, 19);
        sViewsWithIds.put(R.id.pinwan_time, 20);
        sViewsWithIds.put(R.id.line6, 21);
        sViewsWithIds.put(R.id.pointer7, 22);
        sViewsWithIds.put(R.id.pinwan_price, 23);
        sViewsWithIds.put(R.id.line7, 24);
        sViewsWithIds.put(R.id.pinwan_submit, 25);
    }
    // views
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

    /**
     * Builds the binding around an already inflated root, which must be the layout's ScrollView.
     * Every public view field is assigned here exactly once, by reading the slot that
     * sViewsWithIds gave its id.
     */
    public ActivityCreatePinwanBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 0 is the number of observable local fields tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // The size 26 must be one more than the highest slot in sViewsWithIds (25, the submit
        // button) or bindings[25] would be out of range. Adding a view means adding a map entry,
        // raising this size and assigning the new field.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.line1 = (android.view.View) bindings[3];
        this.line2 = (android.view.View) bindings[6];
        this.line3 = (android.view.View) bindings[9];
        this.line4 = (android.view.View) bindings[12];
        this.line5 = (android.view.View) bindings[18];
        this.line6 = (android.view.View) bindings[21];
        this.line7 = (android.view.View) bindings[24];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag from the root once the views have been mapped, so the layout-name
        // tag that bind checked does not stay on the view.
        this.mboundView0.setTag(null);
        this.pinwanAge = (android.widget.TextView) bindings[17];
        this.pinwanContent = (android.widget.EditText) bindings[13];
        this.pinwanLimit = (android.widget.TextView) bindings[11];
        this.pinwanLocation = (android.widget.TextView) bindings[5];
        this.pinwanMoreInfo = (android.widget.TextView) bindings[14];
        this.pinwanMoreInfoLayout = (android.support.constraint.ConstraintLayout) bindings[15];
        this.pinwanNumber = (android.widget.EditText) bindings[8];
        this.pinwanPrice = (android.widget.EditText) bindings[23];
        this.pinwanSubmit = (android.widget.Button) bindings[25];
        this.pinwanTime = (android.widget.TextView) bindings[20];
        this.pinwanTitle = (android.widget.TextView) bindings[2];
        this.pointer1 = (android.widget.TextView) bindings[1];
        this.pointer2 = (android.widget.TextView) bindings[4];
        this.pointer3 = (android.widget.TextView) bindings[7];
        this.pointer4 = (android.widget.TextView) bindings[10];
        this.pointer5 = (android.widget.TextView) bindings[16];
        this.pointer6 = (android.widget.TextView) bindings[19];
        this.pointer7 = (android.widget.TextView) bindings[22];
        // Links this binding to the root view before the first pass is requested.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, so hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets flag bit 0, the only flag this layout uses, and then asks the library to schedule
     * executeBindings. The write happens under the lock so it cannot interleave with the
     * copy-and-clear in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set. For example, right after construction the word
     * is 0x1, so this returns true. After executeBindings has reset it to 0, it returns false.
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
     * No layout variables are declared, so no variableId is recognised and the result is false for
     * every id, whatever value is passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 was passed to super), so no change can cause a
        // rebind and the answer is always false.
        return false;
    }

    /**
     * Runs a binding pass. Because nothing is bound, all it does is take the dirty flags and reset
     * them to 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear are done together under the lock, so an invalidateAll racing with
        // this pass either lands before the copy or sets the bit again afterwards.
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
    public final TextView pinwanAge;
    public final EditText pinwanContent;
    public final TextView pinwanLimit;
    public final TextView pinwanLocation;
    public final TextView pinwanMoreInfo;
    public final ConstraintLayout pinwanMoreInfoLayout;
    public final EditText pinwanNumber;
    public final EditText pinwanPrice;
    public final Button pinwanSubmit;
    public final TextView pinwanTime;
    public final TextView pinwanTitle;
    public final TextView pointer1;
    public final TextView pointer2;
    public final TextView pointer3;
    public final TextView pointer4;
    public final TextView pointer5;
    public final TextView pointer6;
    public final TextView pointer7;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    @NonNull
    public static ActivityCreatePinwanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePinwanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates the layout resource, optionally attaches it to root, and returns
        // the binding for the new root view.
        return android.databinding.DataBindingUtil.<ActivityCreatePinwanBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_create_pinwan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreatePinwanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePinwanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new view through bind, so
        // the layout tag check still applies.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_create_pinwan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCreatePinwanBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, using the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreatePinwanBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the root of this exact layout. Any other tag, including
        // null, makes the equals check fail, and the exception message shows the tag that was
        // found.
        if (!"layout/activity_create_pinwan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreatePinwanBinding(bindingComponent, view);
    }
}
