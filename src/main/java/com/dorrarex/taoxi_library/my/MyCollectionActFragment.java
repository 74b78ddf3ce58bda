/*
 * Lists the user's collected activities and keeps that list in step with the host
 * MyCollectionActActivity. On attach it registers itself with the activity for three callbacks:
 * delete-mode toggles, loaded data and post-delete data. Both data callbacks go through
 * updateData, which replaces the adapter contents and shows or hides the empty placeholder. A
 * pull-to-refresh sets the onRefresh flag and asks the activity to reload. Whichever comes first,
 * the load callback or a five-second timer, stops the spinner and clears the flag.
 */
package com.dorrarex.taoxi_library.my;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.databinding.FragmentMyCollectionBinding;
import com.dorrarex.taoxi_library.my.adapter.MyCollectionActAdapter;
import com.dorrarex.taoxi_library.my.listener.OnMyCollectionDeleteClickListener;
import com.dorrarex.taoxi_library.my.listener.OnMyCollectionDeleteDataListener;
import com.dorrarex.taoxi_library.my.listener.OnMyCollectionLoadDataListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The host must be MyCollectionActActivity, because onAttach and onRefresh cast getActivity() to
 * it; any other host throws ClassCastException.
 */
public class MyCollectionActFragment extends BaseFragment<FragmentMyCollectionBinding> implements View.OnClickListener,
        OnMyCollectionDeleteClickListener, OnMyCollectionLoadDataListener, OnMyCollectionDeleteDataListener, SwipyRefreshLayout.OnRefreshListener {

    /**
     * Stays null until the first data callback, and displayEmptyView treats null the same as an
     * empty list.
     */
    private List<ActivityModel> activityModelList;
    private MyCollectionActAdapter myCollectionActAdapter;
    /**
     * True from a pull-to-refresh until the load callback or the timer clears it; both check it
     * first, so the spinner is stopped only once.
     */
    private boolean onRefresh = false;

    public MyCollectionActFragment() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_collection;
    }

    @Override
    public void onAttach(Context context) {
        // Registering here lets the activity call back before onViewCreated has created the
        // adapter, so the data callbacks rely on setupView having already run.
        super.onAttach(context);
        ((MyCollectionActActivity) getActivity()).setOnMyCollectionDeleteClickListener(this);
        ((MyCollectionActActivity) getActivity()).setOnMyCollectionLoadDataListener(this);
        ((MyCollectionActActivity) getActivity()).setOnMyCollectionDeleteDataListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    private void setupView() {
        bindingView.recyclerViewActivity.setLayoutManager(new LinearLayoutManager(getContext()));
        myCollectionActAdapter = new MyCollectionActAdapter();
        bindingView.recyclerViewActivity.setAdapter(myCollectionActAdapter);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
    }

    private void displayEmptyView() {
        bindingView.tvEmptyText.setText("暂无收藏的活动");
        // For example, a list of size 3 hides the placeholder, while null or size 0 shows it.
        if (activityModelList != null && activityModelList.size() > 0)
            bindingView.llEmpty.setVisibility(View.GONE);
        else
            bindingView.llEmpty.setVisibility(View.VISIBLE);
    }


    /**
     * The adapter is cleared and refilled, not merged into, so each caller must pass the complete
     * current collection.
     */
    protected void updateData(List list) {
        activityModelList = list;
        displayEmptyView();

        myCollectionActAdapter.clear();
        myCollectionActAdapter.addAll(activityModelList);
        myCollectionActAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onMyCollectionDeleteClick(int visibility) {
        myCollectionActAdapter.setSecectorVisibility(visibility);
        // A full redraw lets every bound row pick up the new selector visibility.
        myCollectionActAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMyCollectionLoadData(List list) {
        updateData(list);
        // When this load answers a pull-to-refresh, the code asks the activity to set up data
        // again, hides the spinner and clears the flag, so the pending timer then does nothing.
        if (onRefresh == true) {
            ((MyCollectionActActivity) getActivity()).setupData();
            bindingView.swipyrefreshlayout.setRefreshing(false);
            onRefresh = false;
        }
    }

    @Override
    public void onMyCollectionDeleteData(List list) {
        updateData(list);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The flag is set before the reload request, so even a callback that arrives synchronously
        // from setupData sees a refresh in progress.
        onRefresh = true;
        ((MyCollectionActActivity) getActivity()).setupData();

        // Stop the refresh indicator after 5 seconds if no data has arrived by then
        Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // This runs on the main thread; if the load callback has already cleared
                        // the flag, the tick changes nothing.
                        if (onRefresh == true) {
                            bindingView.swipyrefreshlayout.setRefreshing(false);
                            onRefresh = false;
                        }
                    }
                });
    }
}
