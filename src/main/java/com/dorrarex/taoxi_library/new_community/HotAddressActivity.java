/*
 * Shows a list of hot destinations loaded from the server, with a swipe-to-refresh control, and
 * opens HotAddressDetailActivity for a tapped entry. onCreate builds the list in setupView and
 * then starts the first load with getData. getData runs getHotAddress on an IO thread and hands
 * the reply to handleResult on the main thread, which appends the items to the adapter. A refresh
 * first clears the adapter and then calls getData again, because handleResult only ever appends.
 */
package com.dorrarex.taoxi_library.new_community;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.HotAddressModel;
import com.dorrarex.taoxi_library.bean.result.HotAddressResult;
import com.dorrarex.taoxi_library.databinding.ActivityHotAddressBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.util.LogUtil;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 热门目的地
 */
@NoCheckedUser
public class HotAddressActivity extends BaseActivity<ActivityHotAddressBinding> implements SwipyRefreshLayout.OnRefreshListener{

    private HotAddressAdapter hotAddressAdapter;

    private List<HotAddressModel> hotAddressModels;

    /**
     * Starts true so that only the first getData call shows the loading dialog; later loads come
     * from a swipe, which already shows the layout's own refresh indicator.
     */
    private boolean firstIn = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hot_address);

        setToolBarTitle("热门目的地");

        setupView();

        // Must run after setupView, because handleResult writes into hotAddressAdapter, which
        // setupView creates.
        getData();
    }

    private void setupView() {

        bindingView.swipyrefreshlayout.setOnRefreshListener(this);

        hotAddressAdapter = new HotAddressAdapter();

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(hotAddressAdapter);

        hotAddressAdapter.setOnItemClickListener(new OnItemClickListener<HotAddressModel>() {
            @Override
            public void onClick(HotAddressModel hotAddressModel, int position) {
                Intent intent = new Intent(HotAddressActivity.this,HotAddressDetailActivity.class);
                // HotAddressDetailActivity reads these two extras: "title" becomes its toolbar
                // title, and "id" is passed to its EventListFragment.
                intent.putExtra("id",hotAddressModel.getId());
                intent.putExtra("title",hotAddressModel.getEventName());
                startActivity(intent);
            }
        });
    }

    private void getData() {
        if(firstIn){
            showDialog(true);
            firstIn = false;
        }
        // The request runs on the IO scheduler and both callbacks run on the main thread, since
        // they touch views and the adapter.
        retrofitService.getHotAddress().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object result) {
                        handleResult((HotAddressResult) result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure path also hides the dialog and the refresh indicator. Only
                        // an UnknownHostException shows a toast; any other error just ends the
                        // spinner with the list unchanged.
                        LogUtil.i("Throwable----->",throwable+"");
                        dismissDialog();
                        bindingView.swipyrefreshlayout.setRefreshing(false);
                        if (throwable instanceof UnknownHostException) {
                            Toasty.normal(HotAddressActivity.this,"加载失败，请检查网络连接").show();
                        }
                    }
                });
    }

    /**
     * Hides the dialog and stops the refresh indicator before looking at the result, so they stop
     * even when the result is null. Items are appended, not replaced.
     */
    final void  handleResult(HotAddressResult hotAddressResult){
        dismissDialog();
        bindingView.swipyrefreshlayout.setRefreshing(false);
        if(hotAddressResult != null){
            hotAddressModels = hotAddressResult.getItems();
            // A null or empty list leaves the adapter as it is, so after a refresh has cleared it
            // the list stays empty.
            if(hotAddressModels != null && hotAddressModels.size() > 0){
                hotAddressAdapter.addAll(hotAddressModels);
                hotAddressAdapter.notifyDataSetChanged();
            }
        }
    }

    //刷新
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Clearing before the reload keeps handleResult's addAll from showing each destination
        // twice.
        if(hotAddressAdapter != null){
            hotAddressAdapter.clear();
        }
        getData();
    }
}
