/*
 * Binds the fragment_activity_home layout to an ActivityHomeViewModel. The model's noData and
 * progress integers set the visibility of the empty-state text and the progress bar, and its
 * isFilterType boolean chooses which empty-state string that text shows. setHomeViewModel marks
 * the model bit dirty and requests a rebind. executeBindings then reads each observable, registers
 * a listener on it through updateRegistration and pushes the values to the views. When one of
 * those observables changes later, onFieldChange routes by registration slot to a handler that
 * sets only that observable's bit, so the next pass refreshes only the affected view. Every change
 * to the dirty flags happens while holding this binding's monitor.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_home.viewmodel.ActivityHomeViewModel;

public class FragmentActivityHomeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Only the refresh layout and the list are found by id, in slots 3 and 4. Slots 0 to 2 hold
     * the root, progress bar and text, which are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.swipyrefreshlayout, 3);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.recyclerView, 4);
    }
    /**
     * All bits start set, so the binding reports pending work from construction until the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView2;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final SwipyRefreshLayout swipyrefreshlayout;
    // variables
    private ActivityHomeViewModel mHomeViewModel;

    public FragmentActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves three observable registration slots, which are the ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.swipyrefreshlayout = (SwipyRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It is included in masks 0x19, 0x1a and 0x1c, so
                // a full invalidation refreshes all three bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 24 is the same id that setHomeViewModel passes to notifyPropertyChanged. Any
            // other id leaves the binding unchanged and returns false.
            case 24 :
                setHomeViewModel((ActivityHomeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHomeViewModel(ActivityHomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model itself as replaced. It is part of every mask in
            // executeBindings, so each observable is read again and registered again from the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ActivityHomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is noData, 1 is progress and 2
        // is isFilterType. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelNoData((ObservableInt) object, fieldId);
            case 1 :
                return onChangeHomeViewModelProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeHomeViewModelIsFilterType((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelNoData(ObservableInt HomeViewModelNoData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value notice that the observable sends when its value is set.
            // Any other id is ignored and returns false, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomeViewModelProgress(ObservableInt HomeViewModelProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomeViewModelIsFilterType(ObservableBoolean HomeViewModelIsFilterType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null. A visibility of 0 equals
        // View.VISIBLE, and false selects the plain no-data string.
        int homeViewModelNoDataGet = 0;
        java.lang.String homeViewModelIsFilterTypeMboundView2AndroidStringActivityNoDataFilterMboundView2AndroidStringActivityNoData = null;
        boolean homeViewModelIsFilterTypeGet = false;
        android.databinding.ObservableInt homeViewModelNoData = null;
        int homeViewModelProgressGet = 0;
        android.databinding.ObservableInt homeViewModelProgress = null;
        android.databinding.ObservableBoolean homeViewModelIsFilterType = null;
        com.dorrarex.taoxi_library.activity_home.viewmodel.ActivityHomeViewModel homeViewModel = mHomeViewModel;

        // Mask 0x1f covers bits 0 to 4. After setHomeViewModel, dirtyFlags is 0x8, which meets
        // 0x19, 0x1a and 0x1c, so all three blocks run. A lone progress change (0x2) meets only
        // 0x1a.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.noData
                    homeViewModelNoData = homeViewModel.noData;
                }
                // Registering slot 0 with the current observable moves the listener off the
                // previous model's noData. Passing null only removes it, so a cleared model stops
                // sending updates.
                updateRegistration(0, homeViewModelNoData);


                if (homeViewModelNoData != null) {
                    // read homeViewModel.noData.get()
                    homeViewModelNoDataGet = homeViewModelNoData.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.progress
                    homeViewModelProgress = homeViewModel.progress;
                }
                // Runs even when the model is null, so a stale progress listener from an earlier
                // model is dropped.
                updateRegistration(1, homeViewModelProgress);


                if (homeViewModelProgress != null) {
                    // read homeViewModel.progress.get()
                    homeViewModelProgressGet = homeViewModelProgress.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.isFilterType
                    homeViewModelIsFilterType = homeViewModel.isFilterType;
                }
                // Same re-registration for the boolean in slot 2, which keeps its changes flowing
                // through onChangeHomeViewModelIsFilterType.
                updateRegistration(2, homeViewModelIsFilterType);


                if (homeViewModelIsFilterType != null) {
                    // read homeViewModel.isFilterType.get()
                    homeViewModelIsFilterTypeGet = homeViewModelIsFilterType.get();
                }
                // Records in the local flags which branch the string choice takes: 0x40 when
                // isFilterType is true, 0x20 when it is false.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(homeViewModelIsFilterTypeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read homeViewModel.isFilterType ? @string/activity_no_data_filter : @string/activity_no_data
                    homeViewModelIsFilterTypeMboundView2AndroidStringActivityNoDataFilterMboundView2AndroidStringActivityNoData = ((homeViewModelIsFilterTypeGet) ? (mboundView2.getResources().getString(R.string.activity_no_data_filter)) : (mboundView2.getResources().getString(R.string.activity_no_data)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text is set under the same 0x1c mask that computed the string, so the value applied
            // here was always computed in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeViewModelIsFilterTypeMboundView2AndroidStringActivityNoDataFilterMboundView2AndroidStringActivityNoData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The noData int goes straight to setVisibility, so it is expected to hold one of
            // View's visibility constants. With no model it is 0, which shows the text.
            this.mboundView2.setVisibility(homeViewModelNoDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Works the same way for the progress bar, driven by bit 0x2, the model bit or
            // invalidate-all.
            this.progress.setVisibility(homeViewModelProgressGet);
        }
    }
    public static FragmentActivityHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentActivityHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_activity_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentActivityHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityHomeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until the view
        // is added to a container.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_activity_home, null, false), bindingComponent);
    }
    public static FragmentActivityHomeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityHomeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view tagged layout/fragment_activity_home_0 is accepted. Anything else, including
        // an untagged view, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActivityHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): homeViewModel.noData
        flag 1 (0x2L): homeViewModel.progress
        flag 2 (0x4L): homeViewModel.isFilterType
        flag 3 (0x8L): homeViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): homeViewModel.isFilterType ? @string/activity_no_data_filter : @string/activity_no_data
        flag 6 (0x40L): homeViewModel.isFilterType ? @string/activity_no_data_filter : @string/activity_no_data
    flag mapping end*/
}
