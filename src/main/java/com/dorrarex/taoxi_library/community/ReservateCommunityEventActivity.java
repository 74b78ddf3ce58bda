/*
 * Books a community event: it loads the event, lets the user set student and parent counts and a
 * points deduction while keeping a running BigDecimal total, then creates an Alipay or WeChat
 * pre-order and hands it to PayFragment. Startup takes one of two paths. With isTicket, the ticket
 * list is fetched first, and either its single entry or the date picked in CalendarActivity
 * supplies the id; otherwise the event is loaded at once. Both paths end in requestReservateInfo
 * and fillData, which must run before any button handler or setTotalPrice, because it sets itemVo
 * and the prices they read. A successful payment arrives in onOrderPaySuccess, which either
 * returns the id to the caller or opens the success page.
 */
package com.dorrarex.taoxi_library.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.adapter.PayFragment;
import com.dorrarex.taoxi_library.bean.ReservationEventVo;
import com.dorrarex.taoxi_library.bean.TicketDateInfo;
import com.dorrarex.taoxi_library.bean.result.AliPreOrderResult;
import com.dorrarex.taoxi_library.bean.result.PreOrderResult;
import com.dorrarex.taoxi_library.bean.result.WXPreOrderResult;
import com.dorrarex.taoxi_library.databinding.ActivityReservateCommunityEventBinding;
import com.dorrarex.taoxi_library.my.MyTXCoinActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_pay.CalendarActivity;
import com.dorrarex.taoxi_library.order_pay.listener.OnOrderPaySuccessListener;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnOrderPaySuccessListener so that PayFragment, once registered in fillData, can
 * report a completed payment through onOrderPaySuccess.
 */
public class ReservateCommunityEventActivity extends BaseActivity<ActivityReservateCommunityEventBinding> implements OnOrderPaySuccessListener{

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_IS_TICKET = "isTicket";  //true  表示没选日期   需要先拉取票务列表 吊起日历
    // 拼活动   支付成功后直接带上 id 返回上一页
    public static final String EXTRA_IS_PINHUODONG = "is_pinhuodong";
    private boolean isPinhuodong;

    private ReservationEventVo itemVo;
    /**
     * Event id sent to the server; it is replaced by the chosen ticket's tid when the ticket path
     * is taken, and that value is what the pinhuodong flow returns to the caller.
     */
    private String id_2;
    private boolean isTicket;
    // 购买数量
    int studentNum = 1;
    /**
     * Both counts are overwritten with the event's minimums in fillData, so the initial 1 only
     * holds until the data loads.
     */
    int parentNum = 1;

    /**
     * totalPrice is kept incrementally: each add or reduce click and each checkbox toggle adds or
     * subtracts one unit price instead of recomputing from the counts.
     */
    BigDecimal totalPrice,exchangePrice,studentPrice,parentPrice;
    /**
     * A non-null value means a pre-order already exists for the current selection;
     * onOrderPaySuccess reads whichever is set, checking Alipay first.
     */
    private AliPreOrderResult aliResult;
    private WXPreOrderResult wxResult;
    PayFragment payFragment;
    double needPay;  // 实际支付金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservate_community_event);
        id_2 = getIntent().getStringExtra(EXTRA_ID);
        isTicket = getIntent().getBooleanExtra(EXTRA_IS_TICKET,false);
        isPinhuodong = getIntent().getBooleanExtra(EXTRA_IS_PINHUODONG,false);

        /**
         * 如果传进去的是日历    先拉取票务列表   再吊起日历选择日期
         */
        if(isTicket){
            // The form stays invisible until fillData has data to show, so the ticket and calendar
            // round trip never displays an empty form.
            bindingView.getRoot().setVisibility(View.INVISIBLE);
            getTicketList(id_2);
        }else
         requestReservateInfo();

        setToolBarTitle("预约活动");

        // Assumes totalPrice and exchangePrice are already set. The deduction is a plain
        // subtraction: a total of 110 with a value of 20 becomes 90 when checked, and unchecking
        // restores 110. This listener also fires from fillData's setChecked(true).
        bindingView.reservateEventCheckbox.setOnCheckedChangeListener((buttonView, isChecked) ->{
            if(isChecked)
                totalPrice = totalPrice.subtract(exchangePrice);
            else
                totalPrice = totalPrice.add(exchangePrice);
            setTotalPrice();
        });
    }

    // 获取活动票务列表
    private void getTicketList(String aid){
        showDialog();
        retrofitService.getTicketList(aid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(result.getError_code() == 0){
                        dismissDialog();
                        ArrayList<TicketDateInfo> items = result.getItems();
                        if(items == null || items.isEmpty()) return;
                        // A single ticket needs no date choice, so its tid is used directly.
                        // Otherwise CalendarActivity picks one, and the result comes back through
                        // onActivityResult under request code 100.
                        if(items.size() == 1){
                            id_2 = items.get(0).getTid();
                            requestReservateInfo();
                        }else{
                            Intent intent = new Intent(this,CalendarActivity.class);
                            intent.putExtra("ticket_date_infos",items);
                            startActivityForResult(intent,100);
                        }
                    }else{
                        Toasty.normal(this,result.getError_message()).show();
                        finish();
                    }
                },throwable -> {
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                    finish();
                });
    }

    /**
     * Loads the event for id_2 and, on success, stores it as itemVo and builds the form; a server
     * error or a failed request finishes the activity.
     */
    private void requestReservateInfo(){
        showDialog();
        if(id_2 == null) id_2 = "471";  // 未传 id 时的默认活动
        retrofitService.getReservationEventInfo(id_2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissDialog();
                    if(result.getError_code() == 0){
                        itemVo = result ;
                        fillData();
                    }else{
                        Toasty.normal(this,result.getError_message()).show();
                        finish();
                    }
                },throwable -> {
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                    finish();
                });

    }

    private void fillData() {
        bindingView.getRoot().setVisibility(View.VISIBLE);
        // Counts start at the event's minimums, which the reduce buttons later treat as floors.
        parentNum = itemVo.getMinParentsCount();
        studentNum = itemVo.getMinStudentCount();
        exchangePrice = BigDecimal.valueOf(itemVo.getRmb());   //兑换成本币的价格
        studentPrice = BigDecimal.valueOf(itemVo.getStudentPrice());
        parentPrice = BigDecimal.valueOf(itemVo.getParentsPrice());
        // Example: a student price of 50 with a minimum of 1 and a parent price of 30 with a
        // minimum of 2 gives 50 + 60 = 110.
        totalPrice = studentPrice.multiply(BigDecimal.valueOf(itemVo.getMinStudentCount()))
                .add(parentPrice.multiply(BigDecimal.valueOf(parentNum)));
        bindingView.setItemVo(itemVo);
        // Runs before the checkbox is set, so the deduction triggered by setChecked(true) below is
        // applied on top of the full price.
        setTotalPrice();

        // 设置默认为积分全额抵扣
        if(itemVo.isCheckable())
            bindingView.reservateEventCheckbox.setChecked(true);

        // 实例化 支付界面
        payFragment = (PayFragment) getSupportFragmentManager().findFragmentById(R.id.reservate_event_pay);
        // Registers this activity to receive onOrderPaySuccess from the pay fragment.
        payFragment.setOrderPayListener(this);

        bindingView.reservateEventTvSubmit.setOnClickListener(view -> {
            // 判断选中的类型       提交订单支付   成功后拂去分享数据   跳转成功界面
            String payType = payFragment.getPayType();

            // The request body is rebuilt on every tap from the current counts, group status, pay
            // type and checkbox; point_status is 1 when the deduction is checked, else 0.
            Drill drill = new Drill();
            drill.setId(itemVo.getId());   //设置活动id
            drill.setGroup_status(itemVo.getGroupStatus());
            drill.setAdult_count(parentNum);
            drill.setChild_count(studentNum);
            drill.setPay_type(payType);
            drill.setPoint_status(bindingView.reservateEventCheckbox.isChecked() ?1 :0);
            RequestBody body = RetrofitUtil.getRequestBody(drill);

            // Only "alipay" and "wechat" are handled; for any other pay type the tap does nothing.
            switch (payType){
                case "alipay":   //支付宝支付
                    // The first tap creates the pre-order and caches it. Later taps reuse
                    // aliResult until a count or the checkbox changes, which clears it.
                    if(aliResult == null){
                        // The button is disabled while the request is in flight so repeated taps
                        // cannot start a second pre-order; both the success and error callbacks
                        // re-enable it.
                        showDialog();
                        bindingView.reservateEventTvSubmit.setEnabled(false); // 延迟解除
                        retrofitService.getAliPrePayReservateEventInfo(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(preOrderResult -> {
                                    dismissDialog();
                                    bindingView.reservateEventTvSubmit.setEnabled(true);
                                    if(preOrderResult.getError_code() == 0){
                                        // 记录支付宝订单信息，无需支付则直接成功，否则调起支付
                                        aliResult = preOrderResult;   
                                        if(aliResult.getNeed_pay() == 0){
                                            onOrderPaySuccess();
                                        }else{
                                            // needPay keeps the amount the server reports for the
                                            // third-party payment.
                                            needPay = preOrderResult.getNeed_pay();
                                            payFragment.thirdPlatformPay(preOrderResult);
                                        }
                                    }else{
                                        Toasty.normal(this,preOrderResult.getError_message()).show();
                                    }
                                },throwable -> {
                                    dismissDialog();
                                    bindingView.reservateEventTvSubmit.setEnabled(true);
                                    Toasty.normal(this, throwable.getMessage()).show();
                                });
                    }else{
                        // The cached pre-order is reused as it is; the freshly built body is not
                        // sent.
                        if(aliResult.getNeed_pay() == 0){
                            onOrderPaySuccess();
                        }else{
                            payFragment.thirdPlatformPay(aliResult);
                        }
                    }
                    break;
                case "wechat":   //微信支付
                    // Same flow as the Alipay branch, caching the result in wxResult instead.
                    if(wxResult == null){
                        showDialog();
                        bindingView.reservateEventTvSubmit.setEnabled(false); // 延迟解除
                        retrofitService.getWXPrePayReservateEventInfo(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(preOrderResult -> {
                                    dismissDialog();
                                    bindingView.reservateEventTvSubmit.setEnabled(true);
                                    if(preOrderResult.getError_code() == 0){
                                        // 记录微信订单信息，无需支付则直接成功，否则调起微信支付
                                        wxResult = preOrderResult;
                                        if(wxResult.getNeed_pay() == 0){
                                            onOrderPaySuccess();
                                        }else{
                                            needPay = preOrderResult.getNeed_pay();
                                            payFragment.thirdPlatformPay(preOrderResult);
                                        }
                                    }else{
                                        Toasty.normal(this,preOrderResult.getError_message()).show();
                                    }
                                },throwable -> {
                                    dismissDialog();
                                    bindingView.reservateEventTvSubmit.setEnabled(true);
                                    Toasty.normal(this, throwable.getMessage()).show();
                                });
                    }else{
                        if(wxResult.getNeed_pay() == 0){
                            onOrderPaySuccess();
                        }else{
                            payFragment.thirdPlatformPay(wxResult);
                        }
                    }
                    break;
                default:break;
            }
        });

        bindingView.reservateEventTvChildAdd.setOnClickListener(view -> {
            // Counts stop at 99, and the reduce handlers stop at the event minimum, so each count
            // stays between its minimum and 99 as long as the minimum is not above 99.
            if(studentNum != 99){
                studentNum++;
                // Example: with the total at 110, adding a student priced 50 gives 160.
                totalPrice = totalPrice.add(studentPrice);
                setTotalPrice();
            }
        });

        bindingView.reservateEventTvChildReduce.setOnClickListener(view -> {
            if(studentNum != itemVo.getMinStudentCount()){
                studentNum--;
                totalPrice = totalPrice.subtract(studentPrice);
                setTotalPrice();
            }
        });

        bindingView.reservateEventTvParentAdd.setOnClickListener(view -> {
            if(parentNum != 99){
                parentNum++;
                totalPrice = totalPrice.add(parentPrice);
                setTotalPrice();
            }
        });

        bindingView.reservateEventTvParentReduce.setOnClickListener(view -> {
            if(parentNum != itemVo.getMinParentsCount()){
                parentNum--;
                totalPrice = totalPrice.subtract(parentPrice);
                setTotalPrice();
            }
        });

        bindingView.reservateEventTv3.setOnClickListener(view -> {
            Intent intent = new Intent(this,MyTXCoinActivity.class);
            startActivity(intent);
        });
    }

    // 刷新数量和总价显示
    private void setTotalPrice() {
        // Every count and checkbox change passes through here, so clearing both caches ties any
        // pre-order to the selection currently shown.
        aliResult = null;
        wxResult = null;
        bindingView.reservateEventTvChildCount.setText(studentNum+""); // 学生数量
        bindingView.reservateEventTvParentCount.setText(parentNum+"");  // 家长数量
        // The total is shown through its double form, e.g. 90 becomes "90.0" before
        // StringHelper.subZeroAndDot, and is prefixed with the event's payInfo text.
        bindingView.reservateEventTvPrice.setText( itemVo.getPayInfo() + StringHelper.subZeroAndDot(totalPrice.doubleValue()+""));
    }

    @Override
    public void onOrderPaySuccess() {
        // In the pinhuodong flow the caller gets id_2 back, which is the selected ticket's tid
        // when the ticket path was used.
        if(isPinhuodong){
            /**
             * 拼活动走到这里成功直接带 id 返回
             */
            Intent intent = new Intent();
            intent.putExtra("id",id_2);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else {
            Intent intent = new Intent(this, ReservateCommunityEventSuccActivity.class);
            // Alipay wins when both caches are set. That happens when the user creates an Alipay
            // pre-order and then switches to WeChat without changing the selection.
            PreOrderResult orderResult = null;
            if (aliResult != null)
                orderResult = aliResult;
            else if (wxResult != null)
                orderResult = wxResult;
            if (orderResult != null) {
                itemVo.setShare_group_str(orderResult.getShare_group_str());
                itemVo.setShare_group_url(orderResult.getShare_group_url());
                itemVo.setNeed_pay(orderResult.getNeed_pay());
                itemVo.setId(orderResult.getId());
            }

            // The min fields are reused to carry the chosen counts to the success page.
            itemVo.setMinStudentCount(studentNum);
            itemVo.setMinParentsCount(parentNum);
            intent.putExtra("data", itemVo);

            startActivity(intent);

            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a calendar result that carries a ticket loads the event. A cancelled result
        // finishes this activity whatever the request code or data, so backing out of the calendar
        // closes this page too.
        if(data != null){
            if(resultCode == Activity.RESULT_OK && requestCode == 100){
                TicketDateInfo ticketDateInfo = (TicketDateInfo) data.getSerializableExtra("ticket_info");
                if(ticketDateInfo == null) return;
                id_2 = ticketDateInfo.getTid();
                requestReservateInfo();
            }
        }
        if(resultCode ==  Activity.RESULT_CANCELED)
            finish();
    }

    /**
     * Request body for both pre-order calls; the submit handler fills it and
     * RetrofitUtil.getRequestBody converts it.
     */
    private class Drill {
        private int adult_count;
        private int child_count;
        private int group_status;
        private String id;
        private String pay_type;   //支付方式
        private int point_status;  //获取 使用积分状态

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getAdult_count() {
            return adult_count;
        }

        public void setAdult_count(int adult_count) {
            this.adult_count = adult_count;
        }

        public int getChild_count() {
            return child_count;
        }

        public void setChild_count(int child_count) {
            this.child_count = child_count;
        }

        public int getGroup_status() {
            return group_status;
        }

        public void setGroup_status(int group_status) {
            this.group_status = group_status;
        }

        public int getPoint_status() {
            return point_status;
        }

        public void setPoint_status(int point_status) {
            this.point_status = point_status;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }
    }
}
