/*
 * Lets the user set up a package ticket order: it loads ticket details for the CreateOrderVo
 * passed in the intent, then offers extra parent and student counters, optional insurance and
 * contact fields, and submits the order. onCreate calls setUpView at once, which hides the form
 * until getTicketInfoData's callback stores ticketInfoVo and calls setUpView again to fill the
 * form and attach listeners. Counter clicks change parentNum, studentNum, their extra prices and
 * insurancePrice, and each change rebuilds totalPrice through setTotalPrice. The calendar screen
 * returns the chosen date through onActivityResult, and a created order opens OrderPayActivity,
 * whose OK result closes this screen.
 */
package com.dorrarex.taoxi_library.order_pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.CreateOrderVo;
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.bean.TicketDateInfo;
import com.dorrarex.taoxi_library.bean.TicketInfoVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.CreateOrderResult;
import com.dorrarex.taoxi_library.databinding.ActivityTravelPackageBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 套餐订单
 */

public class TravelPackageActivity extends BaseActivity<ActivityTravelPackageBinding> implements View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell the calendar result from the payment
     * result.
     */
    public static final int REQUEST_CODE_CALENDAR = 100;
    public static final int REQUEST_CODE_PAY = 200;
    /**
     * The same key reads the incoming CreateOrderVo and carries the OrderInfoVo to the payment
     * screen.
     */
    public static final String EXTRA_CREATE_ORDER_INFO = "create_order_info";

    /**
     * Both counts start at 0, and the reduce handlers clamp them so they never stay negative.
     */
    int parentNum;//加陪家长数量
    int studentNum;//加陪孩子数量
    /**
     * Starts at zero so setTotalPrice can run before any counter is clicked; changeParentNum
     * recomputes it as the extra parent price times parentNum.
     */
    BigDecimal parentPrice = BigDecimal.valueOf(0);//陪同家长总价格

    BigDecimal studentPrice = BigDecimal.valueOf(0);//陪同孩子总价格

    /**
     * Rebuilt by every setTotalPrice call, and used as the order price when the server returns 0.
     */
    BigDecimal totalPrice;//订单总价格

    /**
     * Insurance for the package's included people plus each added person. Example: parent
     * insurance 5 × 2 included plus student insurance 3 × 1 gives 13, and one added parent makes
     * it 18.
     */
    BigDecimal insurancePrice;//保险价格

    /**
     * Stays null until a date is chosen or the package has only one date, and submitting is
     * refused while it is null.
     */
    TicketDateInfo ticketDateInfo;//日期选择结果

    CreateOrderVo createOrderInfo;

    TicketInfoVo ticketInfoVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_package);
        setToolBarTitle("选择参加人数");
        createOrderInfo = (CreateOrderVo) getIntent().getSerializableExtra(EXTRA_CREATE_ORDER_INFO);
        // Without order info there is nothing to price, so the screen closes.
        if (createOrderInfo != null) {
            showDialog();
            getTicketInfoData();
            setUpView();
        } else {
            finish();
        }
    }

    /**
     * 请求详情数据
     */
    private void getTicketInfoData() {
        // When the ticket id is empty, a fixed literal id is requested instead.
        String tid = createOrderInfo.getTicket().getId();
        this.retrofitService
                .getTicketInfo(TextUtils.isEmpty(tid) ? "33" : tid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ticketInfoVo -> {
                    dismissDialog();
                    // An error_code of 0 means success; any other code shows the server message
                    // and closes the screen.
                    if (ticketInfoVo != null && ticketInfoVo.getError_code() == 0) {
                        this.ticketInfoVo = ticketInfoVo;
                        setUpView();
                    } else {
                        if (ticketInfoVo != null) {
                            Toasty.normal(this, ticketInfoVo.getError_message()).show();
                        }
                        finish();
                    }
                }, throwable -> {
                    // On a network failure only the message is shown, and the form stays hidden
                    // because ticketInfoVo is still null.
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                });
    }

    private void setUpView() {
        // The first call comes from onCreate before data arrives, so the layout is hidden rather
        // than filled.
        if (this.ticketInfoVo == null) {
            bindingView.activityTravelPackage.setVisibility(View.INVISIBLE);
        } else {
            List<TicketDateInfo> ticketDateInfos = ticketInfoVo.getTicketDateInfos();
            if (ticketDateInfos == null || ticketDateInfos.isEmpty()) {
                Toasty.normal(this, "该套餐已结束，请另选票种").show();
                finish();
                return;
            }

            // Several dates open the calendar at once; a single date is preselected and the date
            // button is disabled.
            if (ticketDateInfos.size() > 1) {
                this.selectCalendar();//有多个日期需要选择时 弹出日期选择
            } else {
                this.ticketDateInfo = ticketDateInfos.get(0);

                // 有且仅有一个日期选择时 禁用日期选择空间
                bindingView.btnSelectDate.setEnabled(false);
            }

            bindingView.activityTravelPackage.setVisibility(View.VISIBLE);

            this.bindingView.setTicketInfo(this.ticketInfoVo);
            this.setTicketDate();

            // Base insurance covers only the people already included in the package; clicks on the
            // counters add to or subtract from this value later.
            insurancePrice = BigDecimal.valueOf(ticketInfoVo.getPatriarchInsurancePrice()).multiply(BigDecimal.valueOf(ticketInfoVo.getPatriarchCount())).
                    add(BigDecimal.valueOf(ticketInfoVo.getStudentInsurancePrice()).multiply(BigDecimal.valueOf(ticketInfoVo.getStudentCount())));

            setTotalPrice();

            this.bindingView.btnSelectDate.setOnClickListener(this);
            this.bindingView.ticketinfoBtnSubmit.setOnClickListener(this);
            this.bindingView.ticketinfoTvAddParent.setOnClickListener(this);
            this.bindingView.ticketinfoTvReduceParent.setOnClickListener(this);
            this.bindingView.ticketinfoTvReduceStudent.setOnClickListener(this);
            this.bindingView.ticketinfoTvAddStudent.setOnClickListener(this);

            // setTotalPrice rebuilds totalPrice from its parts and adds insurance only when the
            // box is checked, so the shown total follows the new checkbox state.
            this.bindingView.ticketinfoCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!isChecked) {
                    totalPrice = totalPrice.subtract(insurancePrice);
                }
                setTotalPrice();
            });

            // The cursor is shown only after the field is tapped.
            bindingView.fillorderEdPhonenum.setOnClickListener(v -> bindingView.fillorderEdPhonenum.setCursorVisible(true));

            bindingView.fillorderEdName.setOnClickListener(v -> bindingView.fillorderEdName.setCursorVisible(true));

            setContactInfo();

        }
    }

    /**
     * Prefers the contact saved by the last submit, and falls back to the logged-in user's name
     * and phone only when no name was saved.
     */
    private void setContactInfo() {
        String name = SPHelper.getOrderContactName(this);
        String phone = SPHelper.getOrderContactPhone(this);

        UserInfoVo vo = null;
        if (BaseApplication.getInstance() != null) {
            vo = BaseApplication.getInstance().getUserInfoVo();
        }
        if (TextUtils.isEmpty(name) && vo != null) {
            name = vo.getUserName();
            phone = vo.getUserPhone();
        }
        // A name that would fail the submit check is shown as empty.
        bindingView.fillorderEdName.setText(StringHelper.isChineseText(name) ? name : "");
        bindingView.fillorderEdPhonenum.setText(phone);
    }

    private void setTicketDate() {
        if (this.ticketDateInfo != null) {
            // Shows the formatted date followed by its weekday text, and stores the same date
            // string in the order's ticket.
            bindingView.btnSelectDate.setText(this.ticketDateInfo.getFormatDate() + "    " + CalendarUtils.getWeekInMonth(this.ticketDateInfo.getEventTime()));
            this.createOrderInfo.getTicket().setTime(ticketDateInfo.getFormatDate());//设置选择日期
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_select_date) {//选择日期
            this.selectCalendar();

        } else if (id == R.id.ticketinfo_btn_submit) {
            // Checks run in order (date, Chinese name, phone), and each failure shows a toast and
            // stops before any request.
            if (this.ticketDateInfo == null) {
                Toasty.normal(this, "请选择活动时间").show();
                return;
            }

            String name = bindingView.fillorderEdName.getText().toString();
            String photoNum = bindingView.fillorderEdPhonenum.getText().toString();
            if (!StringHelper.isChineseText(name)) {
                Toasty.normal(this, "请输入中文姓名").show();
                return;
            }
            if (!StringHelper.isPhoneNumberValid(photoNum)) {
                Toasty.normal(this, "请输入正确的手机号码").show();
                return;
            }
            // The contact is sent as name, two spaces, then phone, and is saved so setContactInfo
            // can prefill it next time.
            createOrderInfo.setContact(name + "  " + photoNum);
            SPHelper.setOrderContactName(this, name);
            SPHelper.setOrderContactPhone(this,photoNum);

            createOrderInfo.getTicket().setInc_parent(this.parentNum);
            createOrderInfo.getTicket().setInc_student(this.studentNum);
            // The server receives the insurance choice as 1 for checked and 0 for unchecked.
            createOrderInfo.getTicket().setInsurance(bindingView.ticketinfoCheckbox.isChecked() ? 1 : 0);

            // 提交订单
            showDialog();
            this.retrofitService.createOrder(RetrofitUtil.getRequestBody(createOrderInfo))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((CreateOrderResult createOrderResult) -> {
                        dismissDialog();
                        if (createOrderResult.getError_code() == 0) {
                            Intent intent = new Intent(this, OrderPayActivity.class);
                            OrderInfoVo infoVo = new OrderInfoVo();
                            double orderPrice = createOrderResult.getOrderPrice();
                            // A server price of 0 makes the locally computed total the price shown
                            // for payment.
                            if (orderPrice == 0) {
                                orderPrice = totalPrice.doubleValue();
                            }
                            infoVo.setOrderPrice(orderPrice);
                            infoVo.setOrderId(createOrderResult.getId());
                            infoVo.setEventStartDate(createOrderInfo.getTicket().getDateTime());
                            infoVo.setInsurance(createOrderInfo.getTicket().getInsurance());
                            infoVo.setEventTitle(createOrderInfo.getEventTitle());
                            infoVo.setTicketName(createOrderInfo.getTicketName());
                            // The traveller counts shown are added people plus the people already
                            // included in the package.
                            infoVo.setEventMember(getString(R.string.tv_traveller_format, studentNum + ticketInfoVo.getStudentCount(), parentNum + ticketInfoVo.getPatriarchCount()));

                            intent.putExtra(EXTRA_CREATE_ORDER_INFO, infoVo);
                            // The pay screen's result comes back under REQUEST_CODE_PAY, and an OK
                            // result closes this screen.
                            startActivityForResult(intent, REQUEST_CODE_PAY);
                        } else {
                            Toasty.normal(this, createOrderResult.getError_message()).show();
                        }
                    }, throwable -> {
                        dismissDialog();
                        Toasty.normal(this, throwable.getMessage()).show();
                    });


        } else if (id == R.id.ticketinfo_tv_add_parent) {//陪同家长数量增加
            // Each added parent also adds one parent's insurance, whether or not the box is
            // checked.
            parentNum += 1;

            // 添加保险
            this.insurancePrice = BigDecimal.valueOf(ticketInfoVo.getPatriarchInsurancePrice()).add(this.insurancePrice);

            changeParentNum();
        } else if (id == R.id.ticketinfo_tv_reduce_parent) {//陪同家长数量减少
            // Decrementing first means a count of 0 becomes -1; insurance is then left unchanged,
            // the count is reset to 0, and nothing is recomputed.
            parentNum -= 1;
            if (parentNum >= 0) {
                // 移除保险
                this.insurancePrice = this.insurancePrice.subtract(BigDecimal.valueOf(ticketInfoVo.getPatriarchInsurancePrice()));
            }

            if (parentNum < 0) {
                // Example: at 0 a click leaves parentNum 0 and the total unchanged; at 1 it
                // removes one insurance share and recomputes.
                parentNum = 0;
            } else {
                changeParentNum();
            }

        } else if (id == R.id.ticketinfo_tv_add_student) {//陪同孩子数量增加

            // Same pattern as the parent counter, using the student prices.
            studentNum += 1;

            // 添加保险
            this.insurancePrice = insurancePrice.add(BigDecimal.valueOf(ticketInfoVo.getStudentInsurancePrice()));

            changeStudentNum();

        } else if (id == R.id.ticketinfo_tv_reduce_student) {//陪同孩子数量减少
            studentNum -= 1;

            if (studentNum >= 0) {
                // 移除保险
                this.insurancePrice = this.insurancePrice.subtract(BigDecimal.valueOf(ticketInfoVo.getStudentInsurancePrice()));
            }

            // A reduce click at 0 restores 0 and skips the recompute, just as for parents.
            if (studentNum < 0) {
                studentNum = 0;
            } else {
                changeStudentNum();
            }

        }
    }

    /**
     * 填写订单页面
     */
    private void fillOder() {
        // Passes the order, counts that include the package's people, and the current total to
        // FillOrderActivity.
        Intent gointent = new Intent(this, FillOrderActivity.class);
        createOrderInfo.getTicket().setInc_parent(this.parentNum);
        createOrderInfo.getTicket().setInc_student(this.studentNum);
        createOrderInfo.getTicket().setInsurance(bindingView.ticketinfoCheckbox.isChecked() ? 1 : 0);
        gointent.putExtra("parentNum", parentNum + ticketInfoVo.getPatriarchCount());
        gointent.putExtra("studentNum", studentNum + ticketInfoVo.getStudentCount());
        gointent.putExtra("totalPrice", totalPrice);
        gointent.putExtra(EXTRA_CREATE_ORDER_INFO, createOrderInfo);
        startActivity(gointent);

    }

    /**
     * 选择日期
     */
    private void selectCalendar() {
        Intent intent = new Intent(this, CalendarActivity.class);
        // The calendar receives the full date list and answers under the "ticket_info" key.
        intent.putExtra("ticket_date_infos", ticketInfoVo.getTicketDateInfos());// 选择日期
        startActivityForResult(intent, REQUEST_CODE_CALENDAR);
    }

    private void changeParentNum()//陪同家长数量
    {
        // Example: an extra parent price of 100 with parentNum 2 gives 200.
        parentPrice = BigDecimal.valueOf(ticketInfoVo.getAddPatriarchPrice()).multiply(BigDecimal.valueOf(parentNum));
        bindingView.ticketinfoTvParentNum.setText("" + parentNum);
        setTotalPrice();
    }

    private void setTotalPrice() {
        // Total is extra parents plus extra students plus the base price. Example: 200 + 0 + 500 =
        // 700, and checked insurance of 18 makes it 718.
        totalPrice = parentPrice.add(studentPrice).add(BigDecimal.valueOf(ticketInfoVo.getBasePrice()));

        // 添加所有保险或移除所有保险
        if (bindingView.ticketinfoCheckbox.isChecked()) {
            totalPrice = totalPrice.add(this.insurancePrice);
        }
        // The displayed total goes through StringHelper.subZeroAndDot before it is put into the
        // format string.
        bindingView.ticketinfoBtnTotalPrice.setText(getString(R.string.order_total_price_format, StringHelper.subZeroAndDot(String.valueOf(totalPrice.doubleValue()))));
    }

    private void changeStudentNum()//陪同孩子数量
    {
        studentPrice = BigDecimal.valueOf(ticketInfoVo.getAddStudentPrice()).multiply(BigDecimal.valueOf(studentNum));
        bindingView.ticketinfoTvStudentNum.setText("" + studentNum);
        setTotalPrice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for both request codes.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CALENDAR:// 选择日期界面回传日期信息
                // The chosen date replaces the current one and updates the button text and the
                // order's date.
                this.ticketDateInfo = (TicketDateInfo) data.getSerializableExtra("ticket_info");
                this.setTicketDate();
                break;
            case REQUEST_CODE_PAY:
                // Once payment returns OK, this order screen is no longer needed.
                finish();
                break;

        }
    }
}
