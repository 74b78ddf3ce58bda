/*
 * Lets the user pick a sub-course, give a star rating and write a review, then posts it and closes
 * with RESULT_OK. Course details come from the launching intent, or else from a network request
 * whose success runs setUpView again. Until details exist the content stays invisible and has no
 * listeners. The chosen sub-course starts as the first entry and can be changed in an option
 * picker whose indices match subCourseVos. Both network subscriptions are cancelled in onDestroy.
 */
package com.dorrarex.taoxi_library.course;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.picker.OptionPicker;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.CourseDetailVo;
import com.dorrarex.taoxi_library.bean.SubCourseVo;
import com.dorrarex.taoxi_library.databinding.ActivityCourseEvaluateBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseEvaluteActivity extends BaseActivity<ActivityCourseEvaluateBinding> {

    private String courseId;
    private String bookingId;
    private CourseDetailVo detailVo;
    List<SubCourseVo> subCourseVos;
    private SubCourseVo subCourseVo;
    private Subscription detailSubscription;
    private Subscription submitSubscription;
    /**
     * Titles in the same order as subCourseVos, so an index chosen in the picker maps back to the
     * matching sub-course.
     */
    private List<String> options = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_evaluate);
        setToolBarTitle("发表评价");
        courseId = getIntent().getStringExtra("courseId");
        // Without a course id neither the detail request nor the submit can be built, so the
        // screen closes at once.
        if(TextUtils.isEmpty(courseId)){
            finish();
            return;
        }
        bookingId = getIntent().getStringExtra("courseBookingId");
        detailVo = (CourseDetailVo) getIntent().getSerializableExtra("create_course_info");
        // Details passed in the intent skip the request; otherwise setUpView first shows the empty
        // state, and the request callback calls it again once data arrives.
        if(detailVo==null){
            getCourseDetail();
        }
        setUpView();
    }

    /**
     * Starts the screen for a result with request code 1000; the caller gets RESULT_OK only after
     * a review is accepted.
     */
    public static void start(Activity from, String courseId, CourseDetailVo detailVo, String bookId){
        Intent intent = new Intent(from, CourseEvaluteActivity.class);
        intent.putExtra("courseId",courseId);
        intent.putExtra("courseBookingId",bookId);
        intent.putExtra("create_course_info",detailVo);
        from.startActivityForResult(intent,1000);
    }

    //页面基本显示
    private void setUpView() {
        // INVISIBLE keeps the layout's space but hides it, and returning here leaves the submit
        // button without a listener, so nothing can be sent before details load.
        if(detailVo==null){
            bindingView.activityCourseEvaluate.setVisibility(View.INVISIBLE);
            return;
        }
        bindingView.activityCourseEvaluate.setVisibility(View.VISIBLE);
        bindingView.setInfoVo(detailVo);
        //选择了哪一个课程
        subCourseVos = detailVo.getSubCourseVos();
        // For a null or empty list the course row is hidden and subCourseVo stays null, so the
        // submit sends an empty tid.
        if(subCourseVos!=null&&!subCourseVos.isEmpty()){
            subCourseVo = subCourseVos.get(0);
            //课程名列表
            for(SubCourseVo seConrseVo:subCourseVos){
                options.add(seConrseVo.getCourseTitle());
            }
            bindingView.tvCourseName.setText(subCourseVo.getCourseTitle());
            bindingView.layoutCourse.setOnClickListener(view -> showOptionPicker(options));
        }else{
            bindingView.layoutCourse.setVisibility(View.GONE);
        }
        bindingView.btnSubmitEvaluate.setOnClickListener(view -> {
            // The body sends cid as the course id, tid as the chosen sub-course id or "", star as
            // the rating cut to an int (3.5 becomes 3) and content as the entered text; the call
            // runs on the io thread and the result arrives on the main thread.
            submitSubscription = retrofitService.evaluateCourse(RetrofitUtil.getRequestBody(new String[]
                    {"cid", "tid","star","content"}, new Object[]{ courseId,
                    subCourseVo==null?"":subCourseVo.getCourseId(),(int)bindingView.rtOrderScore.getRating(),bindingView.edEvaluateContent.getText().toString()}))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((BaseBean baseBean) -> {
                                // An error_code of 0 means success; the result intent carries the
                                // booking id, not the course id, under the "courseId" key.
                                if (baseBean.getError_code() == 0) {
                                    Toasty.normal(this, "您的评价已提交，感谢支持").show();
                                    Intent intent = new Intent();
                                    intent.putExtra("courseId", bookingId);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    Toasty.normal(this, baseBean.getError_message()).show();
                                }
                            }, throwable -> Toasty.normal(this, throwable.getMessage()).show()
                    );
        });
    }

    /**
     * 请求课程详情
     */
    private void getCourseDetail() {
        showDialog();
        // The request runs on the io thread and its results come back on the main thread, where
        // the views are updated.
        detailSubscription = retrofitService.getCourseDetail(courseId, BaseApplication.getInstance().getUserId_2(),0.0, 0.0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(courseDetailVo -> {
                            // The loading dialog is closed in both the success and failure
                            // branches.
                            dismissDialog();
                            if (courseDetailVo.getError_code() == 0) {
                                // detailVo is set before setUpView so that the call takes its
                                // visible branch and populates the options.
                                detailVo = courseDetailVo;
                                setUpView();
                            } else {
                                Toasty.normal(this, courseDetailVo.getError_message()).show();
                            }
                        }, throwable -> {
                            dismissDialog();
                            Toasty.normal(this, throwable.getMessage()).show();
                        }
                );
    }

    /**
     * 弹出课程列表
     *
     * @param subCourse 课程列表（名列表）
     */
    private void showOptionPicker(List<String> subCourse) {
        final OptionPicker picker = new OptionPicker(this, subCourse);
        View view = View.inflate(this, R.layout.picker_header, null);
        View btnCancel = view.findViewById(R.id.picker_cancel);
        btnCancel.setOnClickListener(v -> picker.dismiss());
        View btnSubmit = view.findViewById(R.id.picker_submit);
        //选择后点的确定
        btnSubmit.setOnClickListener(view1 -> {
            picker.dismiss();
            // The selected index refers to options, which was filled in the same order as
            // subCourseVos, so both lists point to the same sub-course.
            int index = picker.getSelectedIndex();
            subCourseVo = subCourseVos.get(index);
            bindingView.tvCourseName.setText(subCourseVo.getCourseTitle());

        });
        picker.setHeaderView(view);
        picker.setHeight(600);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        // The picker always opens on the first entry, even if another sub-course is currently
        // chosen.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextColor(Color.parseColor("#3d3d3d"), Color.parseColor("#f1f1f1"));
        picker.setDividerColor(Color.parseColor("#f1f1f1"));
        picker.setTopLineColor(Color.parseColor("#00000000"));
        picker.show();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops pending callbacks from touching views or showing toasts after the
        // activity is destroyed.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }
        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
