/*
 * Shows a community screen with a horizontal strip of community tabs and a four-column grid of
 * toys for the selected tab. On view creation and on every resume it reads the chosen location
 * from the application, and getData fetches that location's communities by shop ID. handleResult
 * receives the response on the main thread, keeps the selected tab in range, marks it checked,
 * fills the grid and rebuilds the tabs. Tab clicks reuse the same changeBg and refreshData pair
 * without a new request. One subscription field holds the request in flight; each fetch replaces
 * it and onDestroyView cancels it.
 */
package com.dorrarex.taoxi_library.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.ComminutyEventVo;
import com.dorrarex.taoxi_library.bean.ComminutyVo;
import com.dorrarex.taoxi_library.bean.ToyVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.CommunityHomeResult;
import com.dorrarex.taoxi_library.community.CommunityListActivity;
import com.dorrarex.taoxi_library.community.MyCommunityActivity;
import com.dorrarex.taoxi_library.community_event.CommunityAdapter;
import com.dorrarex.taoxi_library.community_event.CommunityTabAdapter;
import com.dorrarex.taoxi_library.community_event.GameShowsActivity;
import com.dorrarex.taoxi_library.community_event.MyCommunityCourseActivity;
import com.dorrarex.taoxi_library.databinding.FragmentCommunityBinding;
import com.dorrarex.taoxi_library.util.LogUtil;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能: 社区活动
 */

public class CommunityEventFragment extends BaseFragment<FragmentCommunityBinding>
        implements SwipyRefreshLayout.OnRefreshListener {
    private CommunityTabAdapter communityTabAdapter;
    private CommunityAdapter communityAdapter;
    /**
     * Index into comminutyVoList of the selected tab; it survives refreshes and is reset to 0 by
     * handleResult when the new list is null or too short.
     */
    private int currTab = 0;
    /**
     * Items from the latest response, read by the tab adapter, changeBg and refreshData; onRefresh
     * empties it before fetching again.
     */
    public List<ComminutyVo> comminutyVoList;
    private PoiItem poiItem;
    /**
     * The current request; getData cancels the previous one before storing a new one.
     */
    private Subscription subscription;

    @Override
    public int setContent() {
        return R.layout.fragment_community;
    }

    /**
     * 初始化控件
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before setupView so the views exist either way; with no location set, the community
        // picker is opened instead of waiting for data.
        poiItem = BaseApplication.getInstance().getPoiItem();
        setupView();
        if (poiItem == null) {
            //没有设置社区，进社区选择界面
            startActivity(new Intent(getActivity(), CommunityListActivity.class));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again because a location chosen in another activity is only picked up here on
        // return; the title is updated only when one is set.
        poiItem = BaseApplication.getInstance().getPoiItem();
        if (poiItem != null) {
            bindingView.tvAreaName.setText(poiItem.getTitle());
        }
        // Runs on every resume, so coming back from any activity started here fetches fresh data.
        getData();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down so a late response or error does not reach
        // bindingView afterwards.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * 获取社区信息
     */
    private void getData() {
        // Without a chosen community, no request is made and the spinner is stopped.
        if (poiItem == null)
            bindingView.swipyrefreshlayout.setRefreshing(false);
        // Dropping the previous request means only the newest response is handled, e.g. a
        // pull-to-refresh started while the resume fetch is still pending.
        if (subscription != null)
            subscription.unsubscribe();
        if (poiItem != null)
            subscription = retrofitService.getCommunitys(poiItem.getShopID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // observeOn(mainThread) puts this callback on the UI thread, so
                        // handleResult can update views directly.
                        handleResult(result);
                    }, throwable -> {
                        LogUtil.i("Throwable----->", throwable + "");
                        bindingView.swipyrefreshlayout.setRefreshing(false);
                        // Only host-lookup failures show a toast; any other error is just logged
                        // after the spinner stops.
                        if (throwable instanceof UnknownHostException) {
                            Toasty.normal(getActivity(), "加载失败，请检查网络连接").show();
                        }
                    });
    }

    /**
     * 处理返回结果
     */
    private void handleResult(CommunityHomeResult communityHomeResult) {
        bindingView.swipyrefreshlayout.setRefreshing(false);
        if (communityHomeResult != null) {
            UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
            if (userInfoVo != null){
               // The response's VIP flag is copied onto the cached user info, but only when a user
               // is cached.
               userInfoVo.setMember(communityHomeResult.getUserIsVip());
            }
            comminutyVoList = communityHomeResult.getItems();
            // Example: tab 3 was selected and the new list has 2 items, so the selection falls
            // back to tab 0. For an empty list, changeBg and refreshData then do nothing because
            // of their size checks.
            if (comminutyVoList == null || currTab >= comminutyVoList.size()) {
                currTab = 0;
            }
            // Checked flags are set before setTabData so the rebuilt tabs show the selection.
            changeBg(currTab);
            refreshData(currTab);

            setTabData();
        }
    }

    /**
     * 设置tab
     */
    private void setTabData() {
        // The tab adapter is emptied and refilled from the whole list on every response.
        communityTabAdapter.clear();
        communityTabAdapter.addAll(comminutyVoList);
        communityTabAdapter.notifyDataSetChanged();
    }

    private void setupView() {
        communityAdapter = new CommunityAdapter();
        bindingView.setCommunityEventFragment(this);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        //关闭条目动画
        bindingView.recyclerView.setItemAnimator(null);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        bindingView.recyclerView.setLayoutManager(manager);
        bindingView.recyclerView.setAdapter(communityAdapter);
        //设置游戏的点击事件
        communityAdapter.setOnItemClickListener((toyVo, position) -> {
            Intent intent = new Intent(getActivity(), GameShowsActivity.class);
            intent.putExtra("data", toyVo);
            startActivity(intent);
        });
        //第一个位置占满一行
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first item takes all 4 spans and every other item takes 1; with 9 items that
                // is one full-width row, then two rows of four.
                return position == 0 ? 4 : 1;
            }
        });


        communityTabAdapter = new CommunityTabAdapter();
        //设置RecyclerView 布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //横向排列
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        bindingView.recyclerViewTab.setLayoutManager(linearLayoutManager);
        bindingView.recyclerViewTab.setAdapter(communityTabAdapter);
        // A tab click changes the selection locally with no request; notifyDataSetChanged redraws
        // every tab with its new checked state.
        communityTabAdapter.setOnItemClickListener((item, position) -> {
            currTab = position;
            changeBg(currTab);
            refreshData(currTab);
            communityTabAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 刷新数据
     *
     * @param position
     */
    private void refreshData(int position) {
        if (comminutyVoList != null && comminutyVoList.size() > 0) {
            // position must be inside the list; handleResult's reset and the tab adapter's click
            // position keep it in range.
            ComminutyVo comminutyVo = comminutyVoList.get(position);
            if (comminutyVo != null) {
                List<ComminutyEventVo> comminutyEventVos = comminutyVo.getActivity();
                List<ToyVo> toyVos = comminutyVo.getToy();
                //两个都没数据，显示没数据页面
                if (comminutyEventVos.size() == 0 && toyVos.size() == 0) {
                    // The empty state also hides the swipe layout, so pull-to-refresh is
                    // unavailable until a later fetch shows it again.
                    bindingView.layoutNoData.setVisibility(View.VISIBLE);
                    bindingView.recyclerView.setVisibility(View.GONE);
                    bindingView.swipyrefreshlayout.setVisibility(View.GONE);
                } else {
                    // An empty event list is passed as null rather than an empty list; toys
                    // replace the adapter's old items after clear.
                    communityAdapter.setComminutyEventVos((comminutyEventVos.size() > 0 ? comminutyEventVos : null));
                    communityAdapter.clear();
                    communityAdapter.setDate(comminutyVo.getDate());
                    communityAdapter.addAll(toyVos);
                    communityAdapter.notifyDataSetChanged();
                    bindingView.layoutNoData.setVisibility(View.GONE);
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    bindingView.swipyrefreshlayout.setVisibility(View.VISIBLE);
                }
            } else {
                // A null community entry gets the same empty state as one with neither events nor
                // toys.
                bindingView.layoutNoData.setVisibility(View.VISIBLE);
                bindingView.recyclerView.setVisibility(View.GONE);
                bindingView.swipyrefreshlayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 选择社区
     *
     * @param view
     */
    public void area(View view) {
        // Takes a View so it can serve as a click handler; the binding holds this fragment through
        // setupView.
        selectCommunity();
    }

    /**
     * 选择社区
     */
    private void selectCommunity() {
        Intent intent = new Intent(getActivity(), MyCommunityActivity.class);
        startActivity(intent);
    }

    /**
     * 我的课程
     *
     * @param view
     */
    public void myCourse(View view) {
        Intent intent = new Intent(getActivity(), MyCommunityCourseActivity.class);
        startActivity(intent);
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The old items are dropped before the new request starts.
        if (comminutyVoList != null) {
            comminutyVoList.clear();
        }

        getData();
    }

    /**
     * 修改背景
     */
    private void changeBg(int index) {
        // When index is in range, exactly one entry ends up checked; an index outside the list
        // clears all of them.
        if (comminutyVoList != null && comminutyVoList.size() > 0) {
            for (int i = 0; i < comminutyVoList.size(); i++) {
                ComminutyVo comminutyVo = comminutyVoList.get(i);
                if (i == index) {
                    comminutyVo.setChecked(true);
                } else {
                    comminutyVo.setChecked(false);
                }
            }
        }
    }

}
