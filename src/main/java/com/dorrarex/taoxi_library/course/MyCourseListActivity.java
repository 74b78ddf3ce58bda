/*
 * Shows the user's courses in four swipeable tabs (all, booked, completed, cancelled). Each tab is
 * a CourselistFragment that receives a label id, and the activity keeps those lists in step when a
 * course changes. A course with status s sits in tab s + 1, and tab 0 holds every course, so each
 * change edits the all-tab page and one status page, both fetched through the pager adapter.
 * Changes arrive as activity results from course screens, or from the delete and cancel dialogs,
 * which call the server and, on success, edit the same two pages.
 */
package com.dorrarex.taoxi_library.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.databinding.ActivityMyCourseListBinding;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCourseListActivity extends BaseActivity<ActivityMyCourseListBinding> {

    /**
     * Request code whose result carries the course's old and new status plus deleted and evaluated
     * flags, all read in onActivityResult.
     */
    public static final int REQUESTCODE_COURSE_INFO = 500;
    /**
     * Request code whose result only marks the course in the courseId extra as evaluated.
     */
    public static final int REQUESTCODE_COURSE_EVALUATE = 1000;
    /**
     * Page to open first, taken from the launching intent's "tab" extra; 0 when absent.
     */
    int currentTab;
    /**
     * Tab definitions in page order; index i holds id i - 1, so -1 is the all tab and each other
     * id matches the status that tab shows.
     */
    private List<ActivityLabelModel> labels = new ArrayList<>();
    /**
     * Built once in onCreate; later handlers reach live fragments through its getPage.
     */
    FragmentPagerItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course_list);
        currentTab = getIntent().getIntExtra("tab", 0);
        setToolBarTitle("我的课程");
        // The labels must exist before the loop below turns each one into a page.
        setupLabel();
        bindingView.courseListTab.addView(LayoutInflater.from(this).inflate(R.layout.home_match_tab, bindingView.courseListTab, false));
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        FragmentPagerItems pages = new FragmentPagerItems(this);
        for (ActivityLabelModel item : labels) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getLabelId());
            // Each page is a new CourselistFragment whose arguments carry the label id under "id",
            // with the label name as its tab title.
            pages.add(FragmentPagerItem.of(item.getLabelName(), CourselistFragment.class, bundle));
        }
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        bindingView.courseListViewpager.setAdapter(adapter);
        // A limit of 4 exceeds the three other pages, so all four fragments stay created and
        // getPage can return any of them for updates.
        bindingView.courseListViewpager.setOffscreenPageLimit(4);
        // ViewPager clamps an out-of-range tab into 0..3.
        bindingView.courseListViewpager.setCurrentItem(currentTab);
        // SmartTabLayout builds its tabs from the pager's adapter titles, so this call must follow
        // setAdapter.
        viewPagerTab.setViewPager(bindingView.courseListViewpager);
        mBaseBinding.layoutBack.setOnClickListener(v -> onBackPressed());
    }

    private void setupLabel() {
        ActivityLabelModel label1 = new ActivityLabelModel();
        label1.setLabelId("-1");
        label1.setLabelName("全部");
        ActivityLabelModel label2 = new ActivityLabelModel();
        label2.setLabelId("0");
        label2.setLabelName("已预约");
        ActivityLabelModel label3 = new ActivityLabelModel();
        label3.setLabelId("1");
        label3.setLabelName("已完成");
        ActivityLabelModel label4 = new ActivityLabelModel();
        label4.setLabelId("2");
        label4.setLabelName("已取消");
        labels.add(label1);
        labels.add(label2);
        labels.add(label3);
        labels.add(label4);
    }

    private static Intent getCourseListIntent(Context context, int currentTab) {
        Intent intent = new Intent(context, MyCourseListActivity.class);
        intent.putExtra("tab", currentTab);
        return intent;
    }

    /**
     * Entry point for other screens; currentTab picks the first page shown, e.g. 1 opens the
     * booked tab.
     */
    public static void startCourseListActivity(Context context, int currentTab) {
        Intent intent = getCourseListIntent(context, currentTab);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, leave every list unchanged.
        if (resultCode == RESULT_OK && null != data) {
            int courseStatue = -1;
            int changedCourseStatue = -1;
            boolean isDeleted = false;
            boolean isInfo = false;
            boolean isEvaluted = false;
            int allTab = 0;
            String courseId = data.getStringExtra("courseId");
            // Tab 0 is fetched up front because every kind of result updates the all list.
            CourselistFragment allFrament = (CourselistFragment) adapter.getPage(allTab);
            int statusTab = 0;
            switch (requestCode) {
                case REQUESTCODE_COURSE_INFO:
                    courseStatue = data.getIntExtra("courseStatus", -1);
                    changedCourseStatue = data.getIntExtra("courseChangedStatus", -1);
                    // A differing new status means the course has moved to another tab.
                    if (courseStatue != changedCourseStatue) isInfo = true;
                    isDeleted = data.getBooleanExtra("courseDeleted", false);
                    isEvaluted = data.getBooleanExtra("courseEvaluated", false);
                    // Status is capped at 2 before mapping to a tab, so status 1 maps to tab 2. A
                    // missing status stays -1 and maps to tab 0.
                    if (courseStatue > 2) courseStatue = 2;
                    statusTab = courseStatue + 1;
                    break;
                case REQUESTCODE_COURSE_EVALUATE:
                    // An evaluation result always updates tab 2.
                    statusTab = 2;
                    isEvaluted = true;
                    break;
            }
            // When the status extra is missing, statusTab is 0 and this is the same fragment as
            // allFrament. Any other request code leaves every flag false, so nothing below runs.
            CourselistFragment subFragment = (CourselistFragment) adapter.getPage(statusTab);
            // If either page is not yet created, the result is dropped and neither list changes.
            if (allFrament != null && subFragment != null) {
                if (isEvaluted) {
                    allFrament.evaluatedItem(courseId);
                    subFragment.evaluatedItem(courseId);
                }
                // A deleted course leaves the all list, while a status change only updates it
                // there; either way it leaves its old status tab. For example, status 0 changed to
                // 2 is removed from tab 1 and shown as status 2 in tab 0.
                if (isInfo || isDeleted) {
                    if (isDeleted) {
                        allFrament.removeItem(courseId);
                    } else {
                        allFrament.changeItem(courseId, changedCourseStatue);
                    }
                    subFragment.removeItem(courseId);
                }
            }
        }
    }

    /**
     * The positive slot carries the "no" label and does nothing; only the negative "yes" button
     * starts the deletion. courseStaus is the course's current status and selects which tab to
     * prune.
     */
    public void showDeleteDialog(final String courseId, final int courseStaus) {
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.builder().setTitle("确定删除预约吗？").setMsg("")
                .setPositiveButton("否", v -> {
                })
                .setNegativeButton("是", v -> deleteCourse(courseId, courseStaus)).show();
    }


    /**
     * Same layout as the delete dialog, but "yes" cancels the booking.
     */
    public void showCancleDialog(final String courseId, final int courseStaus) {
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.builder().setTitle("确定取消本次预约吗？").setMsg("")
                .setPositiveButton("否", v -> {
                })
                .setNegativeButton("是", v -> cancleCourse(courseId, courseStaus)).show();
    }


    private void deleteCourse(final String courseId, final int courseStatus) {
        // The progress dialog is dismissed in both the success and the error callback.
        showDialog();
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the fragments can be edited.
        retrofitService.deleteBookingCourse(courseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {
                    dismissDialog();
                    // error_code 0 means success; any other code shows the server's message and
                    // leaves the lists untouched.
                    if (baseBean.getError_code() == 0) {
                        CourselistFragment allFragment = (CourselistFragment) adapter.getPage(0);
                        allFragment.removeItem(courseId);
                        // The course also leaves its current status tab, e.g. status 0 is page 1.
                        CourselistFragment subFragment = (CourselistFragment) adapter.getPage(courseStatus + 1);
                        subFragment.removeItem(courseId);

                    } else
                        Toasty.normal(MyCourseListActivity.this, baseBean.getError_message()).show();

                }, throwable -> {
                    // Network failures show the throwable's message and change nothing.
                    dismissDialog();
                    Toasty.normal(MyCourseListActivity.this, throwable.getMessage()).show();
                });
    }

    private void cancleCourse(final String courseId, final int courseStatus) {
        showDialog();
        retrofitService.cancleBookingCourse(courseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {
                    dismissDialog();
                    if (baseBean.getError_code() == 0) {
                        CourselistFragment allFragment = (CourselistFragment) adapter.getPage(0);
                        // A cancelled course stays in the all list with status 2, the id of the
                        // cancelled tab, and leaves the tab of its previous status.
                        allFragment.changeItem(courseId, 2);
                        CourselistFragment subFragment = (CourselistFragment) adapter.getPage(courseStatus + 1);
                        subFragment.removeItem(courseId);
                    } else
                        Toasty.normal(MyCourseListActivity.this, baseBean.getError_message()).show();

                }, throwable -> {
                    dismissDialog();
                    Toasty.normal(MyCourseListActivity.this, throwable.getMessage()).show();
                });
    }
}
