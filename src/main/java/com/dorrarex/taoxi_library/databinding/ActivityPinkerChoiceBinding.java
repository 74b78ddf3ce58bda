/*
 * Binds the activity_pinker_choice layout to typed view fields. The constructor has mapBindings
 * collect the inflated tree into an array by index, casts each slot into a public field, and
 * registers this binding on the root view. The layout has no variables or expressions, so a rebind
 * only clears the dirty flags, and callers use the view fields directly. Every static inflate and
 * bind factory reaches the constructor, either through bind or through DataBindingUtil.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrarex.taoxi_library.R;

public class ActivityPinkerChoiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pinker_close, 1);
        sViewsWithIds.put(R.id.pinker_pinban, 2);
        sViewsWithIds.put(R.id.pinker_pinwan, 3);
        sViewsWithIds.put(R.id.view_divide, 4);
        sViewsWithIds.put(R.id.pinker_pinhuodong, 5);
        sViewsWithIds.put(R.id.pinker_pinxue, 6);
    }
    // views
    public final android.support.constraint.ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView pinkerClose;
    @NonNull
    public final LinearLayout pinkerPinban;
    @NonNull
    public final LinearLayout pinkerPinhuodong;
    @NonNull
    public final LinearLayout pinkerPinwan;
    @NonNull
    public final LinearLayout pinkerPinxue;
    @NonNull
    public final View viewDivide;
    /**
     * Starts with every bit set, so the binding counts as pending from the start. The
     * invalidateAll call in the constructor narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityPinkerChoiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout marker tag on the root before setRootTag attaches this binding to the
        // same view.
        this.layoutRoot.setTag(null);
        this.pinkerClose = (ImageView) bindings[1];
        this.pinkerPinban = (LinearLayout) bindings[2];
        this.pinkerPinhuodong = (LinearLayout) bindings[5];
        this.pinkerPinwan = (LinearLayout) bindings[3];
        this.pinkerPinxue = (LinearLayout) bindings[6];
        this.viewDivide = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // No variable ids exist for this layout, so every id is rejected with false.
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
            // The flags are read and cleared under the lock, so an invalidation that arrives
            // during a pass is kept for the next one. There is nothing else to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPinkerChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPinkerChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPinkerChoiceBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_pinker_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPinkerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPinkerChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout params are not resolved against any
        // container. The result is then checked and wrapped through bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_pinker_choice, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPinkerChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPinkerChoiceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag layout/activity_pinker_choice_0. A view from another layout,
        // or one with no tag, raises a RuntimeException that reports the tag it found.
        if (!"layout/activity_pinker_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPinkerChoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
