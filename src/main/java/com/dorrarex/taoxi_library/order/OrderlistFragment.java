/*
 * Shows one tab of the order list, filtered by order status, and pages it from the server with a
 * swipe layout that can refresh at the top or load more at the bottom. The first load only starts
 * when the page is both visible and laid out: onGlobalLayout sets a flag and re-runs
 * setUserVisibleHint, which waits one second and then calls getOrderListData. getOrderListData
 * sends the prev or next cursor, updates the cursors from the reply, and hands the items to
 * setAdapterData to prepend or append. The host activity patches rows by order id through the
 * public item methods, and every Rx subscription goes into one CompositeSubscription that
 * onDestroy releases.
 */
package com.dorrarex.taoxi_library.order;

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
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.bean.OrderListItemVo;
import com.dorrarex.taoxi_library.bean.result.OrderListResult;
import com.dorrarex.taoxi_library.databinding.FragmentOrderListLayoutBinding;
import com.dorrarex.taoxi_library.my.TravelPeopleManageActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order.adaper.OrderListAdapter;
import com.dorrarex.taoxi_library.order_pay.OrderPayActivity;

import es.dmoral.toasty.Toasty;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderlistFragment extends BaseFragment<FragmentOrderListLayoutBinding> implements OrderListAdapter.OnsubItemClick,SwipyRefreshLayout.OnRefreshListener,ViewTreeObserver.OnGlobalLayoutListener{

    OrderListAdapter mAdapter;

    /**
     * Paging cursors from the server; prev is sent as "first" on a top refresh and next as "last"
     * on a bottom load, and both being 0 means no page has loaded yet.
     */
    long prev,next;

    /**
     * Direction of the current load: true sends prev and prepends, false sends next and appends.
     */
    boolean isTopRefresh;

    /**
     * Parsed from the "id" argument; -1 selects the endpoint without a status filter.
     */
    int orderStatus;

    /**
     * Set after the first setup, so a later onViewCreated on the same instance skips initViews.
     */
    boolean inited;

    /**
     * Set by onGlobalLayout; setUserVisibleHint will not start a load before it is true.
     */
    boolean isOnGloablLayout;

    /**
     * Holds both the start-up timer and every request, so onDestroy can cancel callbacks that
     * would touch the views.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!inited){
            initViews();
            inited=true;
        }
    }

    private void initViews() {
        // The arguments must hold "id" as a numeric string; Integer.valueOf throws
        // NumberFormatException otherwise.
        String id = getArguments().getString("id");
        orderStatus=Integer.valueOf(id);
        // Only pull-down is offered at first; setAdapterData widens this to BOTH once the list has
        // rows, so loading more is never offered on an empty list.
        bindingView.orderListSwipyrefreshlayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        bindingView.orderListSwipyrefreshlayout.setOnRefreshListener(this);
        bindingView.orderListRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderListAdapter();
        mAdapter.setOnsubItemClick(this);
        bindingView.orderListRecycleview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((orderListItemVo, position) -> {
            Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
            intent.putExtra("orderId",orderListItemVo.getOrderId());
            intent.putExtra("orderStatus",orderListItemVo.getOrderStatus());
            // Started through the activity with a request code, so the result goes to the activity
            // rather than to this fragment.
            getActivity().startActivityForResult(intent,OrderListActivity.REQUESTCODE_ORDER_INFO);
        });
        // The first layout pass triggers the first load through onGlobalLayout.
        bindingView.orderListSwipyrefreshlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the page is visible, the views are initialised and the first layout has
        // finished. It also loads only while the list is empty and no load is pending, so
        // switching back to a filled or still-loading tab does not refetch.
        if (getUserVisibleHint()&&mAdapter!=null && isOnGloablLayout){
            if (mAdapter.getData().isEmpty() && !bindingView.orderListSwipyrefreshlayout.isRefreshing()){
                // The first load counts as a top refresh, so it sends prev, which is still 0.
                isTopRefresh=true;
                bindingView.orderListSwipyrefreshlayout.setRefreshing(true);
                // The spinner shows right away, and the request starts after a one-second timer
                // whose subscription is tracked so onDestroy cancels it.
                subscriptions.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> getOrderListData()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    private void getOrderListData(){
        // Only one cursor is non-zero per request: for example, with prev=50 and next=20, a top
        // refresh sends (50, 0) and a bottom load sends (0, 20).
        long first=0,last=0;
        if (isTopRefresh){
            first=prev;
        }else {
            last=next;
        }
        Observable<OrderListResult> orderList;
        if (orderStatus==-1){
            orderList = RetrofitUtil.createApi(getContext())
                    .getOrderList(first, last);
        }else {
            orderList = RetrofitUtil.createApi(getContext())
                    .getOrderList(orderStatus, first, last);
        }
        subscriptions.add(orderList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderListResult -> {
                    // The spinner stops before the reply is checked, so it stops on success and on
                    // server errors alike.
                    cancleRefreshing();
                            if (orderListResult.getError_code() == 0) {
                                List<OrderListItemVo> orderListVos = orderListResult.getItems();
                                // The first successful reply sets both cursors; later replies
                                // update only the cursor for their own direction, and only when it
                                // is positive, so with next=20 a bottom load that returns next=0
                                // keeps 20 and the next pull sends 20 again.
                                if (prev == 0 && next == 0) {
                                    prev = orderListResult.getPrev();
                                    next = orderListResult.getNext();
                                } else if (isTopRefresh) {
                                    if (orderListResult.getPrev() > 0) {
                                        prev = orderListResult.getPrev();
                                    }
                                } else {
                                    if (orderListResult.getNext() > 0) {
                                        next = orderListResult.getNext();
                                    }
                                }
                                setAdapterData(orderListVos);
                            } else {
                                // A non-zero error_code shows the server message and changes
                                // neither the list nor the cursors.
                                Toasty.normal(getContext(), orderListResult.getError_message()).show();
                            }
                        },
                        throwable -> {
                            cancleRefreshing();
                            // A missing host or refused connection shows the no-network view only
                            // while the list is empty; otherwise the failure is only toasted, so
                            // loaded rows stay visible.
                            if ((throwable instanceof UnknownHostException || throwable instanceof ConnectException)
                                    &&
                                    mAdapter.getData().isEmpty()) {
                                // 没有网络
                                bindingView.orderCloseNetwork.setVisibility(View.VISIBLE);
                            } else {
                                // 集合已有数据或其他错误，直接提示错误信息
                                Toasty.normal(getContext(), throwable.getMessage()).show();
                            }
                        }));
    }

    /**
     * Guarded so it can be called whether or not the spinner is running.
     */
    private void cancleRefreshing() {
        if (bindingView.orderListSwipyrefreshlayout.isRefreshing()){
            bindingView.orderListSwipyrefreshlayout.setRefreshing(false);
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_order_list_layout;
    }

    private void setAdapterData(List<OrderListItemVo> orderListVos) {
        // A null or empty page leaves the list unchanged, but the empty and no-network views below
        // are still updated.
        if (orderListVos!=null && !orderListVos.isEmpty()){
            if (isTopRefresh){
                // A top refresh inserts the page at index 0, above the rows already shown.
                mAdapter.addAll(0,orderListVos);
            }else {
                mAdapter.addAll(orderListVos);
            }
            mAdapter.notifyDataSetChanged();
        }
        if (mAdapter.getItemCount()==0){
            bindingView.orderListEmpty.setVisibility(View.VISIBLE);
        }else {
            bindingView.orderListEmpty.setVisibility(View.GONE);
            // Once rows exist, pull-up paging is switched on.
            if (bindingView.orderListSwipyrefreshlayout.getDirection()==SwipyRefreshLayoutDirection.TOP){
                bindingView.orderListSwipyrefreshlayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
        }
        // Any successful reply hides the no-network view, even when it brings no items.
        bindingView.orderCloseNetwork.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Directions other than TOP and BOTTOM keep the previous isTopRefresh value.
        switch (direction){
            case TOP:
                isTopRefresh=true;
                break;
            case BOTTOM:
                isTopRefresh=false;
                break;
        }
        getOrderListData();
    }

    public void removeItem(String orderId){
        // The probe carries only the order id, so remove finds the row only if OrderListItemVo
        // equality compares order ids.
        OrderListItemVo orderListItemVo=new OrderListItemVo();
        orderListItemVo.setOrderId(orderId);
        if (mAdapter!=null){
            mAdapter.remove(orderListItemVo);
            mAdapter.notifyDataSetChanged();
            // The empty view is shown when the last row goes; nothing happens if the views were
            // never set up.
            if (mAdapter.getItemCount()==0){
                bindingView.orderListEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The orderStatus parameter shadows the field, so the tab's filter stays the same; only the
     * matching row's status changes in place.
     */
    public void changeItem(String orderId,int orderStatus){
        OrderListItemVo orderListItemVo=new OrderListItemVo();
        orderListItemVo.setOrderId(orderId);
        if (mAdapter!=null){
            List<OrderListItemVo> data = mAdapter.getData();
            // indexOf uses the same id-only probe; an order that is not in this tab is ignored.
            int i = data.indexOf(orderListItemVo);
            if (i!=-1){
                OrderListItemVo itemVo = data.get(i);
                itemVo.setOrderStatus(orderStatus);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Marks the matching row as evaluated by setting the flag to 1; unknown ids are ignored.
     */
    public void evaluatedItem(String orderId) {
        OrderListItemVo orderListItemVo=new OrderListItemVo();
        orderListItemVo.setOrderId(orderId);
        if (mAdapter!=null){
            List<OrderListItemVo> data = mAdapter.getData();
            int i = data.indexOf(orderListItemVo);
            if (i!=-1){
                OrderListItemVo itemVo = data.get(i);
                itemVo.setEvaluated(1);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the matching row's travel-info flag to 1 after the traveller list is edited.
     */
    public void choiceTraveltem(String orderId) {
        OrderListItemVo orderListItemVo=new OrderListItemVo();
        orderListItemVo.setOrderId(orderId);
        if (mAdapter!=null){
            List<OrderListItemVo> data = mAdapter.getData();
            int i = data.indexOf(orderListItemVo);
            if (i!=-1){
                OrderListItemVo itemVo = data.get(i);
                itemVo.setTravelinfos(1);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed on its first call so that the load trigger runs only once.
        bindingView.orderListSwipyrefreshlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        isOnGloablLayout=true;
        // Re-applies the current hint, so a tab that was already visible before layout finished
        // starts its first load now.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void onSubItemClick(View view, OrderListItemVo listItemVo) {
        int id = view.getId();
        // Payment copies price, id, date, insurance, titles and people count from the row into an
        // OrderInfoVo under "create_order_info".
        if (id == R.id.tv_item_order_pay) {
            Intent intent = new Intent(getActivity(), OrderPayActivity.class);
            OrderInfoVo infoVo = new OrderInfoVo();
            double orderPrice = listItemVo.getPrice();
            infoVo.setOrderPrice(orderPrice);
            infoVo.setOrderId(listItemVo.getOrderId());
            infoVo.setEventStartDate(listItemVo.getTime());
            infoVo.setInsurance(listItemVo.getInsurance());
            infoVo.setEventTitle(listItemVo.getTitle());
            infoVo.setTicketName(listItemVo.getTicketTitle());
            infoVo.setEventMember(listItemVo.getPeopleNum());
            intent.putExtra("create_order_info", infoVo);
            getActivity().startActivityForResult(intent,OrderListActivity.REQUESTCODE_ORDER_PAY);
        } else if (id == R.id.tv_item_order_del) {
            // The cast requires the host to be OrderListActivity, which owns the delete dialog.
            OrderListActivity activity= (OrderListActivity) getActivity();
            activity.showDeleteDialog(listItemVo.getOrderId(),listItemVo.getOrderStatus());
        } else if (id == R.id.tv_item_order_evaluate) {
            // Evaluation passes id, titles, date and image URL under the same "create_order_info"
            // key and request flow as payment.
            Intent intent = new Intent(getActivity(), OrderEvaluateActivity.class);
            OrderInfoVo infoVo = new OrderInfoVo();
            infoVo.setOrderId(listItemVo.getOrderId());
            infoVo.setEventTitle(listItemVo.getTitle());
            infoVo.setTicketName(listItemVo.getTicketTitle());
            infoVo.setEventStartDate(listItemVo.getTime());
            infoVo.setEventImageUrl(listItemVo.getImageUrl());
            intent.putExtra("create_order_info", infoVo);
            getActivity().startActivityForResult(intent,OrderListActivity.REQUESTCODE_ORDER_EVALUATE);
        } else if (id == R.id.tv_item_order_edit) {
            // 编辑游客信息
            TravelPeopleManageActivity.startActivityForResult(getActivity(),listItemVo.getPeopleNum(),listItemVo.getOrderId(), TravelPeopleManageActivity.Version.V2);
        }
    }
}
