/*
 * Shows a booked course's details loaded from the server and lets the user cancel or delete the
 * booking, call the contact, open the place on a map, or start an evaluation. The content stays
 * hidden until the detail request returns. On success, infoVo is stored and setUpCourseInfoData
 * binds it, takes the status from it and picks the toolbar's right-hand action. That action asks
 * for confirmation, then cancels the booking (status 0) or deletes it (status 1 or 2). The flags
 * and the status comparison in finish() decide whether a result intent, keyed by the EXTRA
 * constants, goes back to the caller.
 */
package com.dorrarex.taoxi_library.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.ActivityMapActivity;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.BookingInfoVo;
import com.dorrarex.taoxi_library.bean.CourseDetailVo;
import com.dorrarex.taoxi_library.databinding.ActivityCourseBookingInfoBinding;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Desc: 课程预约详情
 */

public class CourseBookingInfoActivity extends BaseActivity<ActivityCourseBookingInfoBinding> implements View.OnClickListener {

    /**
     * The id and status keys are read from the launching intent and written back in finish(); all
     * five keys appear in the result intent.
     */
    public static final String EXTRA_COURSE_ID = "courseId";
    public static final String EXTRA_COURSE_STATUS = "courseStatus";
    public static final String EXTRA_COURSE_CHANGED_STATUS = "courseChangedStatus";
    public static final String EXTRA_COURSE_DELETED = "courseDeleted";
    public static final String EXTRA_COURSE_EVALUATED = "courseEvaluated";

    public static final String Extra_COURSE_BOOKING_ID = "courseBookingId";
    String courseId;
    int courseStatus;//预约课程状态
    /**
     * Null until the detail request succeeds; setUpCourseInfoData treats null as nothing to show.
     */
    BookingInfoVo infoVo;
    /**
     * Text of the toolbar's right action, also used to build the confirmation title; it stays
     * empty for a status outside 0 to 2.
     */
    String rightText = "";
    boolean isCancle;
    /**
     * Read by finish() to decide whether to return a result.
     */
    boolean isDel;
    boolean isEvaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_booking_info);
        setToolBarTitle("预约详情");
        courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        // Defaults to 0 when absent, and is replaced by the server's status once details load.
        courseStatus = getIntent().getIntExtra(EXTRA_COURSE_STATUS, 0);
        // At this point infoVo is still null, so this call only hides the content area.
        setUpCourseInfoData();
        getCourseInfoDate();
    }

    private void setUpCourseInfoData() {
        if (infoVo == null) {
            bindingView.courseBooking.setVisibility(View.INVISIBLE);
            return;
        }
        bindingView.courseBooking.setVisibility(View.VISIBLE);
        // Click listeners are attached here, after infoVo has been set.
        setRightOnClickListener(this);
        // Takes the status from the server instead of the intent value; finish() compares the two.
        courseStatus = infoVo.getCurriculumStatus();
        setRightText();
        bindingView.setCourseInfo(infoVo);
        bindingView.layoutCallTel.setOnClickListener(this);
        bindingView.layoutPlace.setOnClickListener(this);
        bindingView.tvCourseInfoEvaluate.setOnClickListener(this);
        bindingView.courseInfoScrollview.scrollTo(0,0);
    }

    private void setRightText() {
        // 0 gives 取消 and 1 or 2 give 删除; any other value keeps the previous text.
        switch (courseStatus) {
            case 0:
                rightText = "取消";
                break;
            case 1:
            case 2:
                rightText = "删除";
                break;
        }
        setRightText(rightText);
    }

    //获取课程详情信息
    private void getCourseInfoDate() {
        showDialog();
        // Results are observed on the main thread so the callbacks can update views.
        retrofitService.getBookingCourseDetail(TextUtils.isEmpty(courseId) ? "3" : courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(courseInfoVo -> {
                    // A response with a non-zero error_code shows its message; a null response
                    // only closes the loading dialog.
                    if (courseInfoVo != null && courseInfoVo.getError_code() == 0) {
                        infoVo = courseInfoVo;
                        setUpCourseInfoData();
                    } else if (courseInfoVo != null) {
                        Toasty.normal(this, courseInfoVo.getError_message()).show();
                    }
                    dismissDialog();
                },
                throwable -> {
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                });
    }

    private void rightOnclick() {
        AlertDialog dialog = new AlertDialog(this);
        // The title is built from rightText, for example 确定取消预约吗？ for status 0.
        dialog.builder().setTitle("确定" + rightText + "预约吗？").setMsg("")
            .setPositiveButton("否", v -> {
            }).setNegativeButton("是", v -> {
            // Uses the same status mapping as setRightText, so the action matches the label shown.
            switch (courseStatus) {
                case 0:
                    cancleCourse();
                    break;
                case 1:
                case 2:
                    deleteCourse();
                    break;
            }
        }).show();
    }

    private void cancleCourse() {
        showDialog();
        retrofitService.cancleBookingCourse(courseId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseBean -> {
                // On success the status is set locally to 2 without reloading, which turns the
                // action into delete.
                if (baseBean.getError_code() == 0) {
                    isCancle = true;
                    courseStatus = 2;
                    rightText = "删除";
                    // Updates the object held by the binding and rebinds it so the views show the
                    // new status.
                    BookingInfoVo infoVo = bindingView.getCourseInfo();
                    infoVo.setCurriculumStatus(courseStatus);
                    bindingView.setCourseInfo(infoVo);
                    setRightText(rightText);
                } else {
                    Toasty.normal(this, baseBean.getError_message()).show();
                }
                dismissDialog();
            }, throwable -> {
                dismissDialog();
                Toasty.normal(this, throwable.getMessage()).show();
            });

    }

    private void deleteCourse() {
        showDialog();
        retrofitService.deleteBookingCourse(courseId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseBean -> {
                // The dialog is closed first because a successful delete finishes the activity.
                dismissDialog();
                if (baseBean.getError_code() == 0) {
                    // Must be set before finish(), which reads it when building the result.
                    isDel = true;
                    finish();
                } else {
                    Toasty.normal(this, baseBean.getError_message()).show();
                }
            }, throwable -> {
                dismissDialog();
                Toasty.normal(this, throwable.getMessage()).show();
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 1000 marks the booking as evaluated locally and sets the flag
                // reported by finish().
                case 1000:
                    isEvaluate = true;
                    infoVo.setEvaluated(1);
                    break;
            }
            // Rebinds for any successful result with data so the views reflect the changed fields.
            bindingView.setCourseInfo(infoVo);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_right is the toolbar's right action registered through setRightOnClickListener.
        if (id == R.id.tv_right) {
            rightOnclick();
        } else if (id == R.id.layout_call_tel) {
            // The call itself is placed in permissionSuccess once the permission is granted.
            PermissionUtil.settingCallPhonePermission(this);
        } else if (id == R.id.layout_place) {
            Intent intent = new Intent(this, ActivityMapActivity.class);
            intent.putExtra("lat", infoVo.getPlaceLat());
            intent.putExtra("lng", infoVo.getPlaceLng());
            intent.putExtra("place", infoVo.getPlaceName());
            startActivity(intent);
        } else if (id == R.id.tv_courseInfo_evaluate) {
            // Builds a CourseDetailVo from the booking for the evaluation screen: a one-item image
            // list, the title, the organization name and the tickets as sub-courses.
            CourseDetailVo detailVo = new CourseDetailVo();
            ArrayList<String> list = new ArrayList<>();
            list.add(infoVo.getImageUrl());
            detailVo.setImages(list);
            detailVo.setCourseTitle(infoVo.getTitle());
            detailVo.setCompanyName(infoVo.getOrganizationName());
            detailVo.setSubCourseVos(infoVo.getTickets());
            CourseEvaluteActivity.start(this, infoVo.getCurriculumId(), detailVo, infoVo.getId());
        }
    }

    @Override
    public void finish() {
        // The status the caller passed in is the baseline for detecting a change.
        int extraStatus = getIntent().getIntExtra(EXTRA_COURSE_STATUS, 0);
        int curriculumStatus = extraStatus;
        if (infoVo != null) {
            curriculumStatus = infoVo.getCurriculumStatus();
        }
        // For example, opened with status 0 and then cancelled, the current status is 2, so a
        // result carries courseStatus 0 and courseChangedStatus 2; if details never loaded, both
        // values stay equal.
        boolean isChangeStatus = extraStatus != curriculumStatus ? true : false;
        // Without a status change, a deletion or an evaluation, no result is set and the caller
        // gets its default.
        if (isChangeStatus || isDel || isEvaluate) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_COURSE_ID, courseId);
            intent.putExtra(EXTRA_COURSE_STATUS, extraStatus);
            intent.putExtra(EXTRA_COURSE_CHANGED_STATUS, curriculumStatus);
            intent.putExtra(EXTRA_COURSE_DELETED, isDel);
            intent.putExtra(EXTRA_COURSE_EVALUATED, isEvaluate);
            setResult(RESULT_OK, intent);
        }
        // setResult is called before super.finish() so the result reaches the caller.
        super.finish();
    }

    /**
     * PermissionGen routes a granted request with this code to this method.
     */
    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
    public void permissionSuccess() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // ACTION_CALL dials the booking's phone number directly rather than opening the dialer.
        intent.setData(Uri.parse("tel:" + infoVo.getTel()));
        startActivity(intent);
    }

    @PermissionFail(requestCode = PermissionUtil.PERMISSION)
    private void permissionFail() {
        Toasty.normal(this, "打电话权限获取失败").show();
    }
}
