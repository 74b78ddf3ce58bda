/*
 * Binds the activity_photo_member layout to typed view fields. It declares no data variables, so
 * it only looks views up. The constructor maps the view tree into a 9-slot array, with the
 * SwipeRefreshLayout root in slot 0 and a content LinearLayout in slot 1, and copies each slot
 * into its field. The inflate overloads and bind create instances, and bind accepts only a view
 * that carries this layout's root tag. The dirty-flag methods keep the rebind cycle running but
 * write nothing.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.views.MyGridView;

public class ActivityPhotoMemberBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 are found by id. Slots 0 and 1 have no entry here and are found through
        // their layout tags, so mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layout_change_photo_name, 3);
        sViewsWithIds.put(R.id.tv_photo_title, 4);
        sViewsWithIds.put(R.id.layout_photo_qr, 5);
        sViewsWithIds.put(R.id.tv_member_count, 6);
        sViewsWithIds.put(R.id.gridView, 7);
        sViewsWithIds.put(R.id.btn_exit, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button btnExit;
    @NonNull
    public final MyGridView gridView;
    @NonNull
    public final LinearLayout layoutChangePhotoName;
    @NonNull
    public final LinearLayout layoutPhotoQr;
    /**
     * Slot 1 view, which has no id entry in sViewsWithIds and is not exposed outside this class.
     */
    @NonNull
    private final LinearLayout layoutContent;
    @NonNull
    public final SwipeRefreshLayout mySwipeRefresh;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final TextView tvPhotoTitle;

    public ActivityPhotoMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, ActivityPhotoMemberBinding.sIncludes, ActivityPhotoMemberBinding.sViewsWithIds);
        this.btnExit = (Button) bindings[8];
        this.gridView = (MyGridView) bindings[7];
        this.layoutChangePhotoName = (LinearLayout) bindings[3];
        this.layoutPhotoQr = (LinearLayout) bindings[5];
        this.layoutContent = (LinearLayout) bindings[1];
        // Clears the lookup tags on layoutContent and on the root after mapping. The root's tag is
        // the one bind checks, so the same view cannot be bound a second time.
        this.layoutContent.setTag(null);
        this.mySwipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.mySwipeRefresh.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.tvMemberCount = (TextView) bindings[6];
        this.tvPhotoTitle = (TextView) bindings[4];
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules a first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. After executeBindings has run, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock that invalidateAll also uses. No view is written,
        // because the layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Fills in the default DataBindingComponent. The root and attachToRoot arguments behave as
     * they do for LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityPhotoMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityPhotoMemberBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPhotoMemberBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_photo_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhotoMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPhotoMemberBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and runs bind, so the root view comes back detached.
     */
    @NonNull
    public static ActivityPhotoMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_photo_member, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhotoMemberBinding bind(@NonNull View view) {
        return ActivityPhotoMemberBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException that quotes the found tag when the view is not an unbound root of
     * activity_photo_member, for example when it is a child view.
     */
    @NonNull
    public static ActivityPhotoMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_photo_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoMemberBinding(bindingComponent, view);
    }
}
