/*
 * Binds the activity_patriachal_detail layout to typed view fields. It declares no data variables,
 * so it only looks views up and never writes to them. The constructor runs
 * ViewDataBinding.mapBindings, which walks the inflated tree and puts each view whose id is listed
 * in sViewsWithIds into the slot given there, with the root in slot 0. The fields are then read
 * out of that array. Every inflate overload ends in DataBindingUtil.inflate or in the tag-checking
 * bind. The dirty-flag methods keep the framework's rebind cycle turning, but there is nothing to
 * apply.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.dorrarex.taoxi_library.R;

public class ActivityPatriachalDetailBinding extends ViewDataBinding {

    /**
     * No include tags are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 12 are filled from this
        // table and slot 0 is the root, which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);

        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.swipyrefreshlayout, 10);
        sViewsWithIds.put(R.id.tv_noData, 9);
        sViewsWithIds.put(R.id.tv_group, 8);
        sViewsWithIds.put(R.id.layout_role, 4);
        sViewsWithIds.put(R.id.iv_game_rule, 5);
        sViewsWithIds.put(R.id.tv_guize, 6);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.layout_back, 2);
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.iv_my_activity, 12);
    }

    /**
     * Starts with every bit set, so the binding reads as pending. The constructor's invalidateAll
     * then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGameRule;
    @NonNull
    public final ImageView ivMyActivity;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutRole;
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipyRefreshLayout swipyrefreshlayout;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvGuize;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvTitle;

    public ActivityPatriachalDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, ActivityPatriachalDetailBinding.sIncludes, ActivityPatriachalDetailBinding.sViewsWithIds);
        this.ivBack = (ImageView) bindings[3];
        this.ivGameRule = (ImageView) bindings[5];
        this.ivMyActivity = (ImageView) bindings[12];
        this.layoutBack = (LinearLayout) bindings[2];
        this.layoutHeader = (RelativeLayout) bindings[1];
        this.layoutRole = (LinearLayout) bindings[4];
        this.layoutRoot = (RelativeLayout) bindings[0];
        // Clears the root's "layout/activity_patriachal_detail_0" tag, which bind has just
        // checked. A second bind call on the same root would therefore throw.
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.swipyrefreshlayout = (SwipyRefreshLayout) bindings[10];
        this.tvGroup = (TextView) bindings[8];
        this.tvGuize = (TextView) bindings[6];
        this.tvNoData = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[7];
        // Attaches this binding object to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a first rebind, which here only clears the flags.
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
            // Any nonzero bit means a rebind is still owed. Once executeBindings has run, the
            // flags are 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is rejected with false and the object is ignored.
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
        // Reads and clears the flags under the same lock that invalidateAll uses. Nothing is bound
        // afterwards, because the layout has no expressions.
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
    public static ActivityPatriachalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityPatriachalDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPatriachalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPatriachalDetailBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_patriachal_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Fills in the default component and delegates to the overload below.
     */
    @NonNull
    public static ActivityPatriachalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPatriachalDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then runs bind, so the returned root view is not attached to any
     * parent.
     */
    @NonNull
    public static ActivityPatriachalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_patriachal_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPatriachalDetailBinding bind(@NonNull View view) {
        return ActivityPatriachalDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only this layout's own root view, whose tag must equal the layout marker string. Any
     * other view, for example a child view or a root that is already bound, makes it throw a
     * RuntimeException that quotes the tag it found.
     */
    @NonNull
    public static ActivityPatriachalDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_patriachal_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPatriachalDetailBinding(bindingComponent, view);
    }
}
