/*
 * Binds the journey layout's views to typed fields and sends clicks on two tab containers to a
 * MyJourneyActivity. The constructor finds every view once and then calls invalidateAll to
 * schedule the first rebind. setActivity, or setVariable with id 3, stores the activity, sets
 * dirty bit 0x1 and requests a rebind. When the base class runs executeBindings, it reads and
 * clears the dirty bits under the instance lock. It then attaches reusable listener objects that
 * forward to selectTab1 and selectTab2. The static inflate and bind factories build instances, and
 * bind rejects any root view whose tag is not this layout's root tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorrarex.taoxi_library.new_community.MyJourneyActivity;

public class ActivityMyJourneyBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain view id to its slot in the array that mapBindings fills: slots 3 to 11 come
     * from this table, and slots 0 to 2 are the containers read into mboundView0 to mboundView2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_time1, 3);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_count1, 4);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_line1, 5);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_time2, 6);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_count2, 7);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_line2, 8);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.recyclerView, 10);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.ll_empty, 11);
    }

    /**
     * Bit 0x1 marks a changed activity and bit 0x2 marks a full invalidate. Starting at -1 sets
     * every bit, and the constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;
    public final android.widget.LinearLayout llEmpty;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView tvCount1;
    public final android.widget.TextView tvCount2;
    public final android.widget.TextView tvLine1;
    public final android.widget.TextView tvLine2;
    public final android.widget.TextView tvTime1;
    public final android.widget.TextView tvTime2;
    // variables
    private MyJourneyActivity mActivity;
    // listeners
    private OnClickListenerImpl1 mActivitySelectTab1AndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily, once per binding, and reused on every later
     * rebind; a rebind only swaps the activity they hold.
     */
    private OnClickListenerImpl mActivitySelectTab2AndroidViewViewOnClickListener;

    public ActivityMyJourneyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count, indices 0 to 11, which matches the highest index registered in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llEmpty = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.swipeRefreshLayout = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[9];
        this.tvCount1 = (android.widget.TextView) bindings[4];
        this.tvCount2 = (android.widget.TextView) bindings[7];
        this.tvLine1 = (android.widget.TextView) bindings[5];
        this.tvLine2 = (android.widget.TextView) bindings[8];
        this.tvTime1 = (android.widget.TextView) bindings[3];
        this.tvTime2 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind it schedules can safely touch
        // mboundView1 and mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; bit 0x2 alone is enough, because executeBindings
            // tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setActivity or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setActivity((MyJourneyActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next rebind then hands null listeners to both tab containers, which
     * removes their click handling.
     */
    public void setActivity(MyJourneyActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 3, the same id that setVariable routes here, before scheduling the
        // rebind that applies the new listeners.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public MyJourneyActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout tracks no observable fields, so a field change always reports false and
        // never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a setActivity that lands
            // during this pass sets its bit again and gets a rebind of its own, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.new_community.MyJourneyActivity activity = mActivity;
        android.view.View.OnClickListener activitySelectTab2AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activitySelectTab1AndroidViewViewOnClickListener = null;

        // For example, dirtyFlags is 0x2 right after construction, and 0x2 & 0x3 is non-zero, so
        // the listeners are built even though setActivity was never called.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity both local listeners stay null, and the step below clears
                // the click listeners.
                if (activity != null) {
                    // read activity::selectTab2
                    if (this.mActivitySelectTab2AndroidViewViewOnClickListener == null) { this.mActivitySelectTab2AndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached object itself whenever the activity is non-null,
                    // so the container may receive the same listener instance again.
                    activitySelectTab2AndroidViewViewOnClickListener = this.mActivitySelectTab2AndroidViewViewOnClickListener.setValue(activity);
                    // read activity::selectTab1
                    if (this.mActivitySelectTab1AndroidViewViewOnClickListener == null) { this.mActivitySelectTab1AndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activitySelectTab1AndroidViewViewOnClickListener = this.mActivitySelectTab1AndroidViewViewOnClickListener.setValue(activity);
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The container in slot 1 triggers selectTab1 and the one in slot 2 triggers
            // selectTab2.
            this.mboundView1.setOnClickListener(activitySelectTab1AndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activitySelectTab2AndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyJourneyActivity value;

        public OnClickListenerImpl setValue(MyJourneyActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller install no listener at all,
            // rather than one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTab2(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MyJourneyActivity value;

        public OnClickListenerImpl1 setValue(MyJourneyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTab1(arg0);
        }
    }
    /**
     * Shortcut that uses the default binding component from DataBindingUtil.
     */
    public static ActivityMyJourneyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyJourneyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyJourneyBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_my_journey, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyJourneyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyJourneyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it is not attached; it is then checked and
        // wrapped by bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_my_journey, null, false), bindingComponent);
    }
    public static ActivityMyJourneyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyJourneyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must be exactly this string. For example, a view whose tag is null
        // throws with the message "view tag isn't correct on view:null".
        if (!"layout/activity_my_journey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyJourneyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
        flag mapping end*/
}
