/*
 * Shows one order's details, fetched by id, and lets the user pay, cancel, delete or evaluate it,
 * or choose its travellers, then reports what changed back to the caller. onCreate reads the id
 * and starting status from the launching intent and hides the page; getOrderInfoData loads the
 * order and passes it to setUpOrderInfoData, which binds it and wires the buttons. Cancel and
 * delete go through a confirmation dialog and a server call. Pay, evaluate and traveller choice
 * run as child activities, and onActivityResult writes their results into the shared infoVo. When
 * the screen closes, finish compares infoVo's status with the starting one and returns a result
 * only if something changed.
 */
package com.dorrarex.taoxi_library.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.ActivityDetailPlaceAdapter;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;
import com.dorrarex.taoxi_library.databinding.ActivityOrderInfoBinding;
import com.dorrarex.taoxi_library.my.TravelPeopleManageActivity;
import com.dorrarex.taoxi_library.order.adaper.OrderTravelAdapter;
import com.dorrarex.taoxi_library.order_pay.OrderPayActivity;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderInfoActivity extends BaseActivity<ActivityOrderInfoBinding> implements View.OnClickListener {

    /**
     * Intent extra keys. The first two are read from the launching intent; all of them are written
     * into the result built in finish().
     */
    public static final String EXTRA_ORDER_ID = "orderId";
    public static final String EXTRA_ORDER_STATUS = "orderStatus";
    public static final String EXTRA_ORDER_CHANGED_STATUS = "orderChangedStatus";
    public static final String EXTRA_ORDER_DELETED = "orderDeleted";
    public static final String EXTRA_ORDER_PAY_RESULT = "orderPayResult";
    public static final String EXTRA_ORDER_EVALUATED = "orderEvaluated";
    public static final String EXTRA_ORDER_CHOICED = "orderChoiced";

    /**
     * Set once from the launching intent and sent to every server call.
     */
    String orderId;
    /**
     * Starts as the passed-in status and is replaced by the server's value once loaded; it chooses
     * both the toolbar label and the confirm action.
     */
    int orderStatus;
    /**
     * Stays empty if the status is outside 0 to 4, so the confirm title then has no verb.
     */
    String rightText = "";
    /**
     * Null until the detail request succeeds; pay, evaluate and traveller results are written into
     * it.
     */
    OrderInfoVo infoVo;
    OrderTravelAdapter travelAdapter;

    /**
     * The flags below record what happened on this screen so finish() can report it.
     */
    boolean isDel;
    boolean isCancle;
    boolean isEvaluate;
    boolean isChoiceTravel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        setToolBarTitle("订单详情");

        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        orderStatus = getIntent().getIntExtra(EXTRA_ORDER_STATUS, 0);
        // Called before the request only to hide the page, because infoVo is still null here.
        setUpOrderInfoData();
        getOrderInfoData();
    }

    private void setUpOrderInfoData() {
        // A null order means nothing has loaded yet, so the page stays invisible instead of
        // showing empty bindings.
        if (null == infoVo) {
            bindingView.activityOrder.setVisibility(View.INVISIBLE);
            return;
        }
        bindingView.activityOrder.setVisibility(View.VISIBLE);
        setRightOnClickListener(this);
        // The server's status overrides the one from the intent.
        orderStatus = infoVo.getOrderStatue();
        // From status 2 upward, the travellers can no longer be edited.
        if (orderStatus >= 2) {
            infoVo.setCanEditTravels(0);
        }
        setRightText();

        bindingView.setOrderInfo(infoVo);
        bindingView.tvPayOrder.setOnClickListener(view -> {
            Intent intent = new Intent(OrderInfoActivity.this, OrderPayActivity.class);
            intent.putExtra("create_order_info", infoVo);
            intent.putExtra("order_pay_source", OrderPayActivity.ORDER_PAY_BY_ORDERINFO);
            startActivityForResult(intent, OrderListActivity.REQUESTCODE_ORDER_PAY);
        });
        bindingView.btnOrderinfoChoiceTravel.setOnClickListener(this);
        bindingView.btnOrderinfoEditTravel.setOnClickListener(this);
        bindingView.tvOrderinfoEvaluate.setOnClickListener(this);
        // The adapter is kept in a field so onActivityResult can swap its travellers after the
        // user chooses new ones.
        bindingView.eventTravvellerRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        travelAdapter = new OrderTravelAdapter();
        travelAdapter.addAll(infoVo.getJoinerList());
        bindingView.eventTravvellerRecyclerview.setAdapter(travelAdapter);

        bindingView.eventPlacesRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        ActivityDetailPlaceAdapter activityDetailPlaceAdapter = new ActivityDetailPlaceAdapter();
        activityDetailPlaceAdapter.addAll(infoVo.getEventPlaces());
        bindingView.eventPlacesRecyclerview.setAdapter(activityDetailPlaceAdapter);

        // Without focus or nested scrolling, the lists scroll with the outer scroll view and don't
        // pull it away from the top when they fill.
        bindingView.eventTravvellerRecyclerview.setFocusable(false);
        bindingView.eventTravvellerRecyclerview.setNestedScrollingEnabled(false);
        bindingView.eventPlacesRecyclerview.setFocusable(false);
        bindingView.eventPlacesRecyclerview.setNestedScrollingEnabled(false);

        bindingView.orderInfoScrollview.scrollTo(0, 0);
    }

    private void setRightText() {
        // Statuses 0 and 1 get the cancel label, 2 to 4 get delete; any other status keeps the
        // previous text.
        switch (orderStatus) {
            case 0:
            case 1:
                rightText = "取消";
                break;
            case 2:
            case 3:
            case 4:
                rightText = "删除";
                break;
        }
        setRightText(rightText);
    }

    private void getOrderInfoData() {
        showDialog();
        // The request runs on the io scheduler and its result comes back on the main thread, so
        // the views can be touched directly.
        retrofitService.getOrderDetail(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(orderInfoVo -> {
            if (orderInfoVo != null && orderInfoVo.getError_code() == 0) {
                infoVo = orderInfoVo;
                setUpOrderInfoData();
            } else if (orderInfoVo != null) {
                Toasty.normal(OrderInfoActivity.this, orderInfoVo.getError_message()).show();
            }
            dismissDialog();
        }, throwable -> {
            dismissDialog();
            Toasty.normal(OrderInfoActivity.this, throwable.getMessage()).show();
        });
    }

    private void rightOnclick() {
        AlertDialog builder = new AlertDialog(OrderInfoActivity.this)
                .builder();
        builder.setTitle("确定" + rightText + "本订单吗？")
                .setMsg("")
                .setPositiveButton("否", view -> {
                })
                .setNegativeButton("是", view -> {
                    // Only the "是" button acts, using the same status split as the label: 0 or 1
                    // cancels, 2 to 4 deletes, anything else does nothing.
                    switch (orderStatus) {
                        case 0:
                        case 1:
                            cancleOrder();
                            break;
                        case 2:
                        case 3:
                        case 4:
                            deleteOrder();
                            break;
                    }
                }).show();
    }

    private void cancleOrder() {
        showDialog();
        retrofitService.cancleOrder(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {
            if (baseBean.getError_code() == 0) {
                isCancle = true;
                // A cancelled order moves to status 3, which can now be deleted, so the label
                // becomes the delete text.
                orderStatus = 3;
                rightText = "删除";
                // The binding was given infoVo in setUpOrderInfoData, so this status change is
                // what finish() later compares against the starting status.
                OrderInfoVo orderInfo = bindingView.getOrderInfo();
                orderInfo.setOrderStatue(orderStatus);
                bindingView.setOrderInfo(orderInfo);
                setRightText(rightText);
            } else {
                Toasty.normal(OrderInfoActivity.this, baseBean.getError_message()).show();
            }
            dismissDialog();
        }, throwable -> {
            dismissDialog();
            Toasty.normal(OrderInfoActivity.this, throwable.getMessage()).show();
        });
    }

    private void deleteOrder() {
        showDialog();
        retrofitService.deleteOrder(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {
            dismissDialog();
            if (baseBean.getError_code() == 0) {
                isDel = true;
                // Status -1 always differs from the starting status, so finish() will return a
                // result with the deleted flag set.
                infoVo.setOrderStatue(-1);
                finish();
            } else {
                Toasty.normal(OrderInfoActivity.this, baseBean.getError_message()).show();
            }
        }, throwable -> {
            dismissDialog();
            Toasty.normal(OrderInfoActivity.this, throwable.getMessage()).show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child activity, or one that returned no data, leaves the order unchanged.
        if (null == data || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case OrderListActivity.REQUESTCODE_ORDER_PAY:
                // A successful payment sets status 1 on the order. For example, an order opened at
                // 0 and paid is reported by finish() as changed from 0 to 1.
                infoVo.setOrderStatue(1);
                break;
            case OrderListActivity.REQUESTCODE_ORDER_EVALUATE:
                isEvaluate = true;
                infoVo.setEvaluated(1);
                break;
            case OrderListActivity.REQUESTCODE_ORDER_CHOICE_TRAVEL:
                isChoiceTravel = true;
                ArrayList<TravelInfoVo> infoVos = (ArrayList<TravelInfoVo>) data.getSerializableExtra("infoVos");
                if (null != infoVos && !infoVos.isEmpty()) {
                    for (int i = 0; i < infoVos.size(); i++) {
                        // Each chosen traveller takes the order's insurance value, so the list
                        // shows the same insurance as the order.
                        infoVos.get(i).setIsInsured(infoVo.getInsurance());
                    }
                }
                infoVo.setJoinerList(infoVos);
                if (null != travelAdapter) {
                    travelAdapter.clear();
                    travelAdapter.addAll(infoVos);
                    travelAdapter.notifyDataSetChanged();
                }
                break;
        }
        // The order is rebound after every handled result so the page reflects the new status,
        // evaluation or travellers.
        bindingView.setOrderInfo(infoVo);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_right) {
            rightOnclick();
        } else if (id == R.id.btn_orderinfo_choice_travel || id == R.id.btn_orderinfo_edit_travel) {
            // Both travel buttons open the same traveller screen for this order.
            TravelPeopleManageActivity.startActivityForResult(this, infoVo.getEventMember(), infoVo.getOrderId(), TravelPeopleManageActivity.Version.V2);
        } else if (id == R.id.tv_orderinfo_evaluate) {
            Intent intent = new Intent(this, OrderEvaluateActivity.class);
            intent.putExtra("create_order_info", infoVo);
            startActivityForResult(intent, OrderListActivity.REQUESTCODE_ORDER_EVALUATE);
        }
    }

    @Override
    public void finish() {
        // This is the status the caller passed in; it is compared with the current one to decide
        // whether to report a change.
        int extraStatus = getIntent().getIntExtra(EXTRA_ORDER_STATUS, 0);
        // order details may never have loaded
        int orderStatus = infoVo != null ? infoVo.getOrderStatue() : extraStatus;
        boolean isChangeStatus = false;
        if (extraStatus != orderStatus) {
            isChangeStatus = true;
        }

        // The result is set only when something changed. For example, an order opened at 0 and
        // cancelled returns status 0, changed status 3 and deleted false. Otherwise the caller
        // receives no result data.
        if (isChangeStatus || isEvaluate || isChoiceTravel) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_ORDER_ID, orderId);
            intent.putExtra(EXTRA_ORDER_STATUS, extraStatus);// 原始状态
            intent.putExtra(EXTRA_ORDER_CHANGED_STATUS, orderStatus);// 新状态
            intent.putExtra(EXTRA_ORDER_DELETED, isDel);
            intent.putExtra(EXTRA_ORDER_EVALUATED, isEvaluate);
            intent.putExtra(EXTRA_ORDER_CHOICED, isChoiceTravel);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

}
