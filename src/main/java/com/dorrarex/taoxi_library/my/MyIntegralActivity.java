/*
 * Shows a points list, or with the launching intent's activityType extra set to 1 a paged account
 * list, beneath a header row inflated in onCreate. Type 0 calls getScore, which takes no page, and
 * replaces the list on each result. Type 1 calls getMyWallet with the current page and collects
 * the received pages in integralArray. A pull from the bottom advances page, any other pull resets
 * it to 1, and a failed request steps it back. Each result rebuilds the adapter from scratch with
 * an empty IntegralVo first.
 */
package com.dorrarex.taoxi_library.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.IntegralVo;
import com.dorrarex.taoxi_library.bean.result.MyBlanceResult;
import com.dorrarex.taoxi_library.bean.result.MyIntegralResult;
import com.dorrarex.taoxi_library.databinding.ActivityMyIntegralBinding;
import com.dorrarex.taoxi_library.my.adapter.MyIntegralAdapter;
import com.dorrarex.taoxi_library.util.LogUtil;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyIntegralActivity extends BaseActivity<ActivityMyIntegralBinding> implements SwipyRefreshLayout.OnRefreshListener {
    private MyIntegralAdapter myIntegralAdapter;
    /**
     * 0 selects the points view and 1 the account view. Any other value gets the second title, but
     * setupData's switch then sends no request.
     */
    private int activityType;
    private TextView tvAllIntegral;
    /**
     * 1-based page number sent to getMyWallet. It also changes in type 0, where no request reads
     * it.
     */
    private int page = 1;
    /**
     * All rows received so far in type 1. It is cleared when page 1 comes back.
     */
    private List<IntegralVo> integralArray;
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        integralArray = new ArrayList<>();
        activityType = getIntent().getIntExtra("activityType", 0);
        if (activityType == 0) {
            setToolBarTitle("我的积分");
        } else {
            setToolBarTitle("自助活动账户");
        }

        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        View headerView = View.inflate(this, R.layout.head_item_activity_my_integral, null);
        tvAllIntegral = (TextView) headerView.findViewById(R.id.tv_all_integral);
        myIntegralAdapter = new MyIntegralAdapter();
        myIntegralAdapter.addHeadView(headerView);
        bindingView.recyclerView.setAdapter(myIntegralAdapter);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        setupData();
    }

    private void setupData() {
        switch (activityType) {
            case 0:
                retrofitService.getScore().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> handleResult(result),
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                            bindingView.swipyrefreshlayout.setRefreshing(false);
                            // Only a host-lookup failure shows the network toast; other errors are
                            // only logged.
                            if (throwable instanceof UnknownHostException) {
                                bindingView.swipyrefreshlayout.setRefreshing(false);
                                Toasty.normal(getApplicationContext(), "加载失败，请检查网络连接").show();
                            }
                        });
                break;
            case 1:
                retrofitService.getMyWallet(page).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> handleResult(result),
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                            // Undoes the increment from a bottom pull so the same page is asked
                            // for next time. For example, if page 3 fails, page goes back to 2 and
                            // the next bottom pull asks for 3 again. It never drops below 1.
                            if (page > 1) {
                                page--;
                            }
                            bindingView.swipyrefreshlayout.setRefreshing(false);
                            if (throwable instanceof UnknownHostException) {
                                bindingView.swipyrefreshlayout.setRefreshing(false);
                                Toasty.normal(getApplicationContext(), "加载失败，请检查网络连接").show();
                            }
                        });
                break;
        }
    }

    private void handleResult(MyIntegralResult result) {
        bindingView.swipyrefreshlayout.setRefreshing(false);
        if (result.getError_code() == 0) {
            int totalIntegral = result.getTotalIntegral();
            myIntegralAdapter.setAllIntegral(totalIntegral);
            myIntegralAdapter.setActivityType(activityType, this);
            List<IntegralVo> integralArray = result.getIntegralArray();
            myIntegralAdapter.clear();
            // The empty IntegralVo is put ahead of the server rows on every rebuild, so those rows
            // start at the second adapter item.
            myIntegralAdapter.add(new IntegralVo());
            myIntegralAdapter.addAll(integralArray);
            myIntegralAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Worked case: page 1 returns 10 rows, giving a list of 10. A bottom pull loads page 2 with 10
     * more, giving 20. A top pull resets page to 1, clears the list and shows the 10 new rows.
     */
    private void handleResult(MyBlanceResult result) {
        bindingView.swipyrefreshlayout.setRefreshing(false);
        if (result.getError_code() == 0) {
            int totalIntegral = result.getTotalIntegral();
            myIntegralAdapter.setAllIntegral(totalIntegral);
            myIntegralAdapter.setActivityType(activityType, this);
            if (page == 1) {
                integralArray.clear();
            }
            // This local shadows the field, so the field is reached through this below.
            List<IntegralVo> integralArray = result.getIntegralArray();
            this.integralArray.addAll(integralArray);
            myIntegralAdapter.clear();
            myIntegralAdapter.add(new IntegralVo());
            myIntegralAdapter.addAll(this.integralArray);
            myIntegralAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        isRefresh = true;
        // BOTTOM asks for the next page. Every other direction restarts from page 1, which clears
        // the collected rows in type 1.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            page++;
        } else {
            page = 1;
        }
        setupData();
    }
}
