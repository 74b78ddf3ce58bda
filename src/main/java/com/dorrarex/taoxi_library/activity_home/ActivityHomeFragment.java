/*
 * Shows the activity list for one category and loads it only the first time the page becomes
 * visible. onViewCreated reads the "id" argument and creates the view model once;
 * setUserVisibleHint then sets up the list, registers this fragment as an observer of the view
 * model and starts the first load. The view model, a java.util.Observable, notifies update, which
 * replaces the adapter's contents with the view model's list and stops the refresh spinner.
 * Pull-to-refresh, filterData and resetData all reload through loadActivityData, choosing between
 * activityId and filterTid according to the view model's isFilter flag.
 */
package com.dorrarex.taoxi_library.activity_home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_home.viewmodel.ActivityHomeViewModel;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.databinding.FragmentActivityHomeBinding;

import java.util.Observable;
import java.util.Observer;

/**
 * 首页-活动Fragment
 */

public class ActivityHomeFragment extends BaseFragment<FragmentActivityHomeBinding> implements SwipyRefreshLayout.OnRefreshListener, Observer {

    /**
     * Replaced by the "id" argument in onViewCreated before any load.
     */
    private String activityId = "";//活动Id

    public ActivityHomeViewModel activityHomeViewModel;//首页数据加载viewModel

    private ActivityHomeAdapter activityHomeAdapter;

    public String tid;//筛选子tag标签Id

    /**
     * Becomes false once the view model exists; setUserVisibleHint does nothing until then.
     */
    private boolean canExcute = true;//是否可以执行

    /**
     * Keeps the list setup, observer registration and first load to a single run.
     */
    private boolean isFirstExcute = true;//是否是第一次执行

    /**
     * Either the filter tag id alone or activityId and tag id joined by a comma; used for
     * refreshes while isFilter is true.
     */
    private String filterTid;//在加载筛选条件后的下拉刷新数据，这里存一下tid数据。

    @Override
    public int setContent() {
        return R.layout.fragment_activity_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null, so the fragment needs an arguments bundle with an "id"
        // entry.
        activityId = getArguments().getString("id");
        // Runs once per fragment instance, even if the view is created again.
        if (canExcute) {
            canExcute = false;
            initDataBinding();
            //手动调用该方法，只在当前可见时加载数据
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!canExcute) {
            if (isVisibleToUser && isFirstExcute) {
                isFirstExcute = false;
                setupListActivityView();
                setupObserver(activityHomeViewModel);
                // The first load passes true, the same value onRefresh passes for a pull from the
                // top.
                activityHomeViewModel.loadActivityData(retrofitService, activityId, "",true);
            }
        }
    }

    private void initDataBinding() {
        activityHomeViewModel = new ActivityHomeViewModel(getActivity());
        bindingView.setHomeViewModel(activityHomeViewModel);
    }

    /**
     * 活动列表Item展示
     */
    private void setupListActivityView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        activityHomeAdapter = new ActivityHomeAdapter();
        bindingView.recyclerView.setAdapter(activityHomeAdapter);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
    }

    /**
     * Turns pull-to-refresh on or off to match isEable.
     */
    public void setSwipyrefreshlayout(boolean isEable) {
        if (isEable) {
            bindingView.swipyrefreshlayout.setEnabled(true);
        } else {
            bindingView.swipyrefreshlayout.setEnabled(false);
        }
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only view-model notifications are handled; the data argument is ignored and the full
        // list is read from the view model.
        if (observable instanceof ActivityHomeViewModel) {
            activityHomeAdapter = (ActivityHomeAdapter) bindingView.recyclerView.getAdapter();
            ActivityHomeViewModel activityHomeViewModel = (ActivityHomeViewModel) observable;
            // Clearing before addAll means that after each update the adapter shows exactly the
            // view model's current list.
            activityHomeAdapter.clear();
            activityHomeAdapter.addAll(activityHomeViewModel.getActivityModelList());
            activityHomeAdapter.notifyDataSetChanged();
            // The spinner is only stopped if a pull started it.
            if (bindingView.swipyrefreshlayout.isRefreshing()) {
                bindingView.swipyrefreshlayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // While a filter is active the refresh uses filterTid, otherwise activityId; a pull from
        // the top passes true and a pull from the bottom passes false.
        activityHomeViewModel.loadActivityData(retrofitService,
                activityHomeViewModel.isFilter ? filterTid : activityId,
                "",
                direction == SwipyRefreshLayoutDirection.TOP ? true : false);
    }

    /**
     * 加载筛选数据
     *
     * @param tId 筛选标签Id
     */
    public void filterData(String tId) {
        this.tid = tId;
        activityHomeViewModel.isFilter = true;
        // For example, activityId "5" and tId "12" give "5,12", while activityId "0" gives just
        // "12".
        if (activityId.equals("0")) {
            filterTid = tId;
        } else {
            filterTid = activityId + "," + tId;
        }
        // Old results are cleared from both the view model and the adapter so the list is empty
        // until the filtered data arrives.
        activityHomeViewModel.clearFilerData();
        activityHomeAdapter.clear();
        activityHomeAdapter.notifyDataSetChanged();
        activityHomeViewModel.loadActivityData(retrofitService, filterTid, "", true);
    }

    /**
     * 清空筛选条件
     */
    public void resetData() {
        // Later refreshes use activityId again; filterTid is kept but ignored while isFilter is
        // false.
        activityHomeViewModel.isFilter = false;
        activityHomeViewModel.loadActivityData(retrofitService, activityId, "", true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // activityHomeViewModel is only created in onViewCreated, so this assumes the view was
        // created.
        activityHomeViewModel.reset();
    }
}
