/*
 * Shows one tab of community-activity orders in a swipe-refresh list, filtered by the status code
 * passed in the "id" argument, where -1 asks for orders of every status. Loads are cursor-based: a
 * top refresh sends the stored prev cursor and replaces the list, a bottom load sends the stored
 * next cursor and appends, and the shared isTopRefresh flag tells the response handler which of
 * the two it is completing. The first load waits for both the first global layout and the page
 * becoming visible, while onResume and removeItem also reload from the top. Row taps open order
 * details or hand the action to the host activity.
 */
package com.dorrarex.taoxi_library.order_community_act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderVo;
import com.dorrarex.taoxi_library.bean.result.CommunityOrderListResult;
import com.dorrarex.taoxi_library.databinding.FragmentOrderListLayoutBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.my.TravelPeopleManageActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_community_act.adapter.OrderCommunityListAdapter;

import es.dmoral.toasty.Toasty;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * @desc 存放列表的fragment
 */

public class OrderCommunityListFragment
        extends BaseFragment<FragmentOrderListLayoutBinding>
        implements SwipyRefreshLayout.OnRefreshListener, ViewTreeObserver.OnGlobalLayoutListener, OrderCommunityListAdapter.OnsubItemClick {

    /**
     * Stays null until initViews runs, which is why setUserVisibleHint checks it before loading.
     */
    OrderCommunityListAdapter mAdapter;
    /**
     * Keeps initViews to a single run per fragment instance, even if onViewCreated is called
     * again.
     */
    boolean inited;

    /**
     * Parsed from the "id" argument; -1 selects the API overload that takes no status filter.
     */
    int orderStatus;

    /**
     * Set once the first global layout has happened; it is one of the conditions for the first
     * visible load.
     */
    boolean isOnGloablLayout;
    /**
     * Read both when the request is built and later when its response is merged, so every caller
     * sets it before calling getOrderListData.
     */
    boolean isTopRefresh;   //是否是下拉刷新

    /**
     * Paging cursors from the server; both being 0 means no response has been stored yet.
     */
    long prev;
    long next;

    /**
     * Holds the delay timer and request subscriptions so onDestroy can cancel any still pending.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!inited) {
            initViews();
            inited = true;
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Requires arguments holding a numeric "id"; Integer.valueOf throws NumberFormatException
        // otherwise.
        String id = getArguments().getString("id");
        orderStatus = Integer.valueOf(id);
        bindingView.orderListSwipyrefreshlayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        bindingView.orderListSwipyrefreshlayout.setOnRefreshListener(this);
        bindingView.orderListRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderCommunityListAdapter();
        // Clicks on views inside a row come back to onSubItemClick.
        mAdapter.setOnsubItemClick(this, getActivity());
        bindingView.orderListRecycleview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object object, int position) {
                CommunityActivitieyOrderVo orderListItemVo = (CommunityActivitieyOrderVo) object;
                // Started through the host activity, so the result reaches the activity's
                // onActivityResult rather than this fragment's.
                Intent intent = new Intent(getActivity(), OrderCommunityActDetailsActivity.class);
                intent.putExtra("orderId", orderListItemVo.getOrderNumber());
                intent.putExtra("activityId", orderListItemVo.getActivityId());
                intent.putExtra("orderStatus", orderListItemVo.getOrderState());
                intent.putExtra("activityName", orderListItemVo.getActivityName());
                //回调更改样式
                getActivity().startActivityForResult(intent, OrderListCommunityActActivity.REQUESTCODE_ORDER_INFO);
            }
        });
        // The listener removes itself in onGlobalLayout, so it fires only for the first layout
        // pass.
        bindingView.orderListSwipyrefreshlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the views exist, so the first load waits until the
        // adapter exists, the first layout has happened, the page is visible and the list is still
        // empty with no load pending.
        if (getUserVisibleHint() && mAdapter != null && isOnGloablLayout &&
                mAdapter.getData().isEmpty() && !bindingView.orderListSwipyrefreshlayout.isRefreshing()) {
            // The first load is a top refresh, so it sends the prev cursor, which is still 0 at
            // that point.
            isTopRefresh = true;

            //首次请求网络
            bindingView.orderListSwipyrefreshlayout.setRefreshing(true);
            // The spinner appears at once while the request waits one second on a timer; the
            // subscription is kept so onDestroy can cancel a pending timer.
            subscriptions.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long tick) {
                            getOrderListData();
                        }
                    }));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, reloads from the top.
        isTopRefresh = true;
        getOrderListData();
    }

    @Override
    public void onDestroy() {
        // Cancels pending timers and requests so their callbacks do not run after the fragment is
        // destroyed.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    /**
     * 获取订单数据
     */
    private void getOrderListData() {
        // Only one cursor is sent and the other stays 0: with prev=120 and next=100, a top refresh
        // sends (120, 0) and a bottom load sends (0, 100).
        long paramPrev = 0;
        long paramNext = 0;
        if (isTopRefresh) {
            paramPrev = prev;
        } else {
            paramNext = next;
        }

        Observable<CommunityOrderListResult> orderList;
        // Status -1 uses the overload with no status argument.
        if (orderStatus == -1) {
            orderList = RetrofitUtil.createApi(getContext()).getCommunityOrderList(paramPrev, paramNext);
        } else {
            orderList = RetrofitUtil.createApi(getContext()).getCommunityOrderList(orderStatus,
                    paramPrev, paramNext);
        }
        subscriptions.add(orderList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CommunityOrderListResult>() {
                    @Override
                    public void call(CommunityOrderListResult orderListResult) {
                        // The spinner is cleared on both the success and the error path.
                        cancleRefreshing();
                        if (orderListResult.getError_code() == 0) {
                            List<CommunityActivitieyOrderVo> orderListVos = orderListResult.getItems();
                            // The first stored response sets both cursors, e.g. prev=120 and
                            // next=100; after that a top refresh replaces only prev and a bottom
                            // load only next, and a returned 0 leaves the stored cursor unchanged.
                            if(prev == 0 && next == 0){
                                prev = orderListResult.getPrev();
                                next = orderListResult.getNext();
                            } else if(isTopRefresh){
                                //有新的数据更新
                                if(orderListResult.getPrev() > 0){
                                    prev = orderListResult.getPrev();
                                }
                            } else {
                                //有更多的数据
                                if(orderListResult.getNext() > 0){
                                    next = orderListResult.getNext();
                                }
                            }
                            // Called even when the item list is empty, so the empty and offline
                            // views are still updated.
                            setAdapterData(orderListVos);
                        } else {
                            // A non-zero error code shows the server message and leaves the list
                            // untouched.
                            Toasty.normal(getContext(), orderListResult.getError_message()).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        cancleRefreshing();
                        //网络有异常
                        if ((throwable instanceof UnknownHostException || throwable instanceof ConnectException)
                                && mAdapter.getData().isEmpty()) {
                            bindingView.orderCloseNetwork.setVisibility(View.VISIBLE);
                        }
                        else{
                            Toasty.normal(getContext(), throwable.getMessage()).show();
                        }
                    }
                }));
    }

    /***
     * 取消下拉刷新状态
     */
    private void cancleRefreshing(){
        // Turns the spinner off only if it is still running.
        if(bindingView.orderListSwipyrefreshlayout.isRefreshing()){
            bindingView.orderListSwipyrefreshlayout.setRefreshing(false);
        }
    }

    /**
     * 设置内容
     *
     * @return
     */
    @Override
    public int setContent() {
        return R.layout.fragment_order_list_layout;
    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setAdapterData(List<CommunityActivitieyOrderVo> data) {
        //向适配器中添加数据
        if (data != null && !data.isEmpty()) {
            // Null or empty data leaves the current rows untouched, so a top refresh that returns
            // nothing keeps the old list.
            if (isTopRefresh) {
                //下拉刷新完成
                mAdapter.clear();
                mAdapter.addAll(0, data);
            } else {
                mAdapter.addAll(data);
            }
            mAdapter.notifyDataSetChanged();
        }

        // The empty view follows the adapter's total item count, not just this response.
        if (mAdapter.getItemCount() == 0) {
            bindingView.orderListEmpty.setVisibility(View.VISIBLE);
        } else {
            bindingView.orderListEmpty.setVisibility(View.GONE);
            if (bindingView.orderListSwipyrefreshlayout.getDirection() == SwipyRefreshLayoutDirection.TOP) {
            }
        }
        // Every successful response hides the offline view, even if it returned no rows.
        bindingView.orderCloseNetwork.setVisibility(View.GONE);
    }


    //刷新回调
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The direction must set isTopRefresh before getOrderListData reads it.
        switch (direction) {
            case BOTTOM:
                isTopRefresh = false;
                break;
            case TOP:
                isTopRefresh = true;
                break;
            default:
                break;
        }
        getOrderListData();
    }


    /**
     * 删除订单后重新刷新列表
     *
     * @param activityId
     */
    public void removeItem(String activityId) {
        // Reloads from the top with the prev cursor; the list is replaced only if the response
        // contains rows.
        isTopRefresh = true;
        getOrderListData();
    }

    /**
     * 视图呼出事件回调
     */
    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes this run once; calling setUserVisibleHint again
        // retries the first-load check now that layout has happened.
        bindingView.orderListSwipyrefreshlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        isOnGloablLayout = true;
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void onSubItemClick(View view, CommunityActivitieyOrderVo listItemVo) {
        // For the travel-people screen, the child and parent counts are joined as
        // "children,parents", so 2 children and 1 parent give "2,1".
        int viewId = view.getId();
        if (viewId == R.id.tvSelectTravel) {
            //去修改
            TravelPeopleManageActivity.startActivityForResult(getActivity(), listItemVo.getChilidNum()
                    + "," + listItemVo.getParentsNum(), listItemVo.getActivityId(), TravelPeopleManageActivity.Version.V5);
        } else if (viewId == R.id.tvItemOrderDel) {
            //删除订单
            OrderListCommunityActActivity activity = (OrderListCommunityActActivity) getActivity();
            // The host activity must be an OrderListCommunityActActivity, or the cast above throws
            // ClassCastException.
            activity.showDeleteDialog(listItemVo.getActivityId(), listItemVo.getOrderState());
        } else if (viewId != R.id.tv_item_order_evaluate && viewId == R.id.tv_item_order_edit) {
        }
    }
}
