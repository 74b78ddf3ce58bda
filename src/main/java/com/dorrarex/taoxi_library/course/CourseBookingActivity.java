/*
 * Books a course ticket: it takes a CreateCourseVo from the launching intent, fetches the ticket's
 * details and dates, lets the user pick a date and a student count and enter a contact, then
 * submits the booking and opens a success screen. Nothing is usable until the ticket request
 * returns, so setUpView runs twice: first with no ticket data to hide the form, then again once
 * the data arrives. The selected date, the student count and the per-student price are shared
 * fields; changeStudentNum and setTotalPrice recompute the displayed prices whenever any of them
 * changes.
 */
package com.dorrarex.taoxi_library.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.BookingInfoVo;
import com.dorrarex.taoxi_library.bean.CourseTicketInfoVo;
import com.dorrarex.taoxi_library.bean.CreateCourseVo;
import com.dorrarex.taoxi_library.bean.TicketDateInfo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.databinding.ActivityCourseBookingBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_pay.CalendarActivity;
import com.dorrarex.taoxi_library.order_pay.CalendarUtils;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseBookingActivity extends BaseActivity<ActivityCourseBookingBinding> implements View.OnClickListener {
    /**
     * Request code for CalendarActivity, matched in onActivityResult to take the chosen date.
     */
    public static final int REQUEST_CODE_CALENDAR = 100;
    public static final String EXTRA_CREATE_COURSE_INFO = "create_course_info";

    /**
     * Booking payload from the intent; the date, student count and contact are written into it
     * before it is sent.
     */
    CreateCourseVo createCourseInfo;
    CourseTicketInfoVo ticketInfoVo;
    TicketDateInfo ticketDateInfo;//默认选中时间
    //上课人数
    int studentNum = 1;
    //学生价格
    BigDecimal studentPrice = BigDecimal.valueOf(0);
    /**
     * Stays null until setTotalPrice first runs, which happens only after ticket data has loaded.
     */
    BigDecimal totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_booking);
        setToolBarTitle("课程预约");
        // Without the payload there is nothing to book, so the screen closes at once.
        createCourseInfo = (CreateCourseVo) getIntent().getSerializableExtra(EXTRA_CREATE_COURSE_INFO);
        if (createCourseInfo == null) {
            finish();
        } else {
            showDialog();
            getTicketInfoData();
            // Called before the response arrives, with ticketInfoVo still null, so this only hides
            // the form while loading.
            setUpView();
        }

    }

    private void getTicketInfoData() {
        //网络请求
        String tid = String.valueOf(createCourseInfo.getTicket().getId());
        retrofitService.getCourseTicketInfo(tid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ticketInfo -> {
                            dismissDialog();
                            // A non-zero error code closes the screen after showing the server's
                            // message. A transport failure, handled below, only shows a toast and
                            // leaves the form hidden.
                            if (ticketInfo != null && ticketInfo.getError_code() == 0) {
                                ticketInfoVo = ticketInfo;
                                setUpView();
                            } else {
                                if (ticketInfo != null) {
                                    Toasty.normal(this, ticketInfo.getError_message()).show();
                                }
                                finish();
                            }
                        }
                        , throwable -> {
                            dismissDialog();
                            Toasty.normal(this, throwable.getMessage()).show();
                        });
    }

    /**
     * Click listeners are attached only in the branch where ticketInfoVo is non-null, so
     * changeStudentNum can safely read it from any click.
     */
    private void setUpView() {

        if (ticketInfoVo == null) {
            bindingView.activityTravelPackage.setVisibility(View.INVISIBLE);
        } else {

            List<TicketDateInfo> ticketDateInfos = ticketInfoVo.getCurriculumDateInfoVos();
            if (ticketDateInfos == null || ticketDateInfos.isEmpty()) {
                Toasty.normal(this, "该套餐已结束，请另选票种").show();
                finish();
            } else {
                // With several dates the calendar opens straight away. With exactly one date, that
                // date is selected and the picker button is disabled, because there is no other
                // choice.
                if (ticketDateInfos.size() > 1) {
                    selectCalendar();
                } else {
                    ticketDateInfo = ticketDateInfos.get(0);
                    bindingView.btnSelectDate.setEnabled(false);
                }
                bindingView.activityTravelPackage.setVisibility(View.VISIBLE);
                bindingView.setTicketInfo(ticketInfoVo);
                // Runs before a date may be selected; if the ticket has no add-student price and
                // no date is chosen yet, it returns without changing anything.
                changeStudentNum();
                setTicketDate();
                setTotalPrice();
                bindingView.btnSelectDate.setOnClickListener(this);
                bindingView.ticketinfoBtnSubmit.setOnClickListener(this);
                bindingView.ticketinfoTvReduceStudent.setOnClickListener(this);
                bindingView.ticketinfoTvAddStudent.setOnClickListener(this);
                bindingView.fillorderEdPhonenum.setOnClickListener((v) -> bindingView.fillorderEdPhonenum.setCursorVisible(true));
                bindingView.fillorderEdName.setOnClickListener((v) -> bindingView.fillorderEdName.setCursorVisible(true));
                setContactInfo();
            }
        }
    }

    /**
     * Prefills the contact from the last successful submission. It falls back to the logged-in
     * user's profile only when no name was saved, and then the profile phone replaces the saved
     * phone too.
     */
    private void setContactInfo() {
        String name = SPHelper.getOrderContactName(CourseBookingActivity.this);
        String phone = SPHelper.getOrderContactPhone(CourseBookingActivity.this);
        UserInfoVo userInfoVo = null;
        if (BaseApplication.getInstance() != null) {
            userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        }
        if (TextUtils.isEmpty(name) && userInfoVo != null) {
            name = userInfoVo.getUserName();
            phone = userInfoVo.getUserPhone();
        }
        // A name that fails the Chinese-text check is left blank, so submit validation will not
        // pass on it.
        bindingView.fillorderEdName.setText(StringHelper.isChineseText(name) ? name : "");
        bindingView.fillorderEdPhonenum.setText(phone);
    }

    private void setTicketDate() {
        if (ticketDateInfo != null) {
            // Recomputes prices because the per-student price can come from the selected date.
            changeStudentNum();
            bindingView.btnSelectDate.setText(ticketDateInfo.getFormatDate() + "    "
                    + CalendarUtils.getWeekInMonth(ticketDateInfo.getEventTime()));
            // Copies the formatted date into the payload's ticket, so the booking carries the
            // chosen date.
            createCourseInfo.getTicket().setTime(ticketDateInfo.getFormatDate());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_select_date) {
            selectCalendar();
        } else if (id == R.id.ticketinfo_btn_submit) {
            // Checks run in order: date, Chinese name, phone number. Only the first failure is
            // reported.
            if (ticketDateInfo == null) {
                Toasty.normal(this, "请选择上课时间").show();
            } else {
                String name = bindingView.fillorderEdName.getText().toString();
                String photoNum = bindingView.fillorderEdPhonenum.getText().toString();
                if (!StringHelper.isChineseText(name)) {
                    Toasty.normal(this, "请输入中文姓名").show();
                } else if (!StringHelper.isPhoneNumberValid(photoNum)) {
                    Toasty.normal(CourseBookingActivity.this, "请输入正确的手机号码").show();
                } else {
                    createCourseInfo.setContact(name + "  " + photoNum);
                    // The contact is stored before the request is sent, so it is remembered even
                    // if the booking then fails.
                    SPHelper.setOrderContactName(CourseBookingActivity.this, name);
                    SPHelper.setOrderContactPhone(CourseBookingActivity.this, photoNum);
                    createCourseInfo.getTicket().setStudent_num(studentNum);
                    //提交课程预约
                    showDialog();
                    retrofitService.createCourse(RetrofitUtil.getRequestBody(createCourseInfo)).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(createOrderResult -> {
                                        dismissDialog();
                                        if (createOrderResult.getError_code() == 0) {
                                            //预约成功，跳转预约成功页面
                                            Intent intent = new Intent(this, CourseBookingSuccActivity.class);
                                            BookingInfoVo infoVo = new BookingInfoVo();
                                            double price = createOrderResult.getOrderPrice();
                                            // When the server reports a zero order price, the
                                            // locally computed total is shown instead.
                                            if (price == 0) {
                                                price = totalPrice.doubleValue();
                                            }
                                            infoVo.setPrice(price);
                                            infoVo.setId(createOrderResult.getId());
                                            infoVo.setStartDate(createCourseInfo.getTicket().getDateTime());
                                            infoVo.setTitle(createCourseInfo.getEventTitle());
                                            infoVo.setTicketTitle(createCourseInfo.getTicketName());
                                            infoVo.setPeopleNum(studentNum + "位学生");
                                            infoVo.setTel(createCourseInfo.getTel());
                                            // This literal has the same value as
                                            // EXTRA_CREATE_COURSE_INFO, but here it carries a
                                            // BookingInfoVo to the success screen.
                                            intent.putExtra("create_course_info", infoVo);
                                            startActivity(intent);
                                            // Closing this screen means Back from the success page
                                            // does not return to the booking form.
                                            finish();
                                        } else {
                                            Toasty.normal(CourseBookingActivity.this, createOrderResult.getError_message()).show();
                                        }
                                    }
                                    , throwable -> {
                                        dismissDialog();
                                        Toasty.normal(CourseBookingActivity.this, throwable.getMessage()).show();
                                    });
                }
            }
        } else if (id == R.id.ticketinfo_tv_add_student) {
            studentNum++;
            changeStudentNum();
        } else if (id == R.id.ticketinfo_tv_reduce_student) {
            studentNum--;
            // The count floors at 1. When it clamps, the display already shows 1, so there is
            // nothing to refresh.
            if (studentNum < 1) {
                studentNum = 1;
            } else {
                changeStudentNum();
            }
        }
    }

    private void selectCalendar() {
        Intent intent = new Intent(this, CalendarActivity.class);
        // Passes every available date; CalendarActivity returns the chosen one under
        // "ticket_info".
        intent.putExtra("ticket_date_infos", this.ticketInfoVo.getCurriculumDateInfoVos());
        startActivityForResult(intent, REQUEST_CODE_CALENDAR);
    }

    private void setTotalPrice() {
        // The total is the student subtotal alone, with nothing else added.
        totalPrice = studentPrice;
        bindingView.ticketinfoBtnTotalPrice.setText(
                getString(R.string.order_total_price_format,
                        StringHelper.subZeroAndDot(String.valueOf(totalPrice.doubleValue()))));
    }

    /**
     * Uses the ticket's add-student price as the per-student price. When that is zero, it uses the
     * selected date's price instead and shows it. Example: add-student price 0, date price 88.5
     * and 2 students give 88.5 × 2 = 177.0. Example: add-student price 120 and 3 students give
     * 360.
     */
    private void changeStudentNum() {
        double price = ticketInfoVo.getAddStudentPrice();
        if (price == 0) {
            if (ticketDateInfo != null) {
                price = ticketDateInfo.getPrice();
                bindingView.ticketinfoTvStudentPrice.setText(getString(R.string.RMB_rsymbol) +
                        StringHelper.subZeroAndDot(String.valueOf(price)));
            } else {
                return;
            }
        }
        // BigDecimal keeps the multiplication exact, though the inputs come from doubles.
        studentPrice = BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(studentNum));
        bindingView.ticketinfoTvStudentNum.setText("" + studentNum);
        setTotalPrice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the previous date unchanged,
        // which may still be null.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CALENDAR) {
                ticketDateInfo = (TicketDateInfo) data.getSerializableExtra("ticket_info");
                setTicketDate();
            }
        }
    }
}
