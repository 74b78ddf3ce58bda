/*
 * Shows a paged list of PatriarchalActivity items, fetched with the location held by
 * BaseApplication. A top swipe reloads page 1 and a bottom swipe loads the next page. onResume and
 * onRefresh set page and then call setupData, whose Rx subscription delivers results to
 * handleResult on the main thread. patriarchalActivityList gathers every page received, and the
 * adapter is always rebuilt from it. A button opens OriginateActivity.
 */
package com.dorrarex.taoxi_library.my_patriarchal_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;
import com.dorrarex.taoxi_library.bean.result.MyPatriarchalActResult;
import com.dorrarex.taoxi_library.databinding.ActivityMyPatriarchalBinding;
import com.dorrarex.taoxi_library.selfhelp.OriginateActivity;
import com.dorrarex.taoxi_library.util.LogUtil;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPatriarchalActivity extends BaseActivity<ActivityMyPatriarchalBinding> implements SwipyRefreshLayout.OnRefreshListener {
    private MyPatriarchalActAdapter myPatriarchalActAdapter;
    /**
     * 1-based page sent with each request; onRefresh and onResume move it, and a failed load steps
     * it back.
     */
    private int page = 1;
    private boolean isRefresh;
    /**
     * Items from all loaded pages; only a page-1 result clears it.
     */
    private List<PatriarchalActivity> patriarchalActivityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_patriarchal);
        patriarchalActivityList = new ArrayList<>();
        setToolBarTitle("我的自助活动");
        setupView();
        setupData();

    }

    private void setupView() {
        myPatriarchalActAdapter = new MyPatriarchalActAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.swipeRefreshLayout.setOnRefreshListener(this);
        bindingView.recyclerView.setAdapter(myPatriarchalActAdapter);
        bindingView.ivCreatSelfAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyPatriarchalActivity.this, OriginateActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupData() {
        LatLng latlng = BaseApplication.getInstance().getLatlng();
        // Work runs on the IO scheduler and results come back on the main thread, because both
        // handlers touch views.
        retrofitService.getMyPatriarchalActList(page, latlng.latitude, latlng.longitude).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResult(result), throwable -> {
                    LogUtil.i("Throwable----->", throwable + "");
                    // Undoes a bottom-swipe increment so the next load-more asks for the same page
                    // again; page 3 failing returns to 2.
                    if (page > 1) page--;
                    // The spinner stops for every error, but the toast shows only when the host
                    // cannot be resolved.
                    bindingView.swipeRefreshLayout.setRefreshing(false);
                    if (throwable instanceof UnknownHostException) {
                        bindingView.swipeRefreshLayout.setRefreshing(false);
                        Toasty.normal(getApplicationContext(), "加载失败，请检查网络连接").show();
                    }
                });
    }

    private void handleResult(MyPatriarchalActResult result) {
        List<PatriarchalActivity> patriarchalActivities = result.getItems();
        bindingView.swipeRefreshLayout.setRefreshing(false);
        // A page-1 result replaces the old items; later pages are appended after them.
        if (page == 1) {
            patriarchalActivityList.clear();
        }
        patriarchalActivityList.addAll(patriarchalActivities);
        // The adapter is emptied and refilled with the whole list, not appended to, so it always
        // matches patriarchalActivityList.
        myPatriarchalActAdapter.clear();
        myPatriarchalActAdapter.addAll(patriarchalActivityList);
        myPatriarchalActAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        isRefresh = true;
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            // A bottom swipe asks for the next page; any other direction restarts from page 1.
            page++;
        } else {
            page = 1;
        }
        setupData();
    }

    public void onRefreshData(PatriarchalActivity patriarchalActivity) {
        // The entry is removed by equality, then the adapter is rebuilt so it matches the list.
        patriarchalActivityList.remove(patriarchalActivity);
        myPatriarchalActAdapter.clear();
        myPatriarchalActAdapter.addAll(patriarchalActivityList);
        myPatriarchalActAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, dropping pages loaded before.
        page = 1;
        setupData();
    }
}
