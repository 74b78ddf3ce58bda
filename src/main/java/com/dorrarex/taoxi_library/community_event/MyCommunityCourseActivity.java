/*
 * Lists the user's community courses page by page, with pull-to-refresh at both ends of the list.
 * The page field is shared state: onRefresh sets it to 1 for a top pull or increments it for a
 * bottom pull, then calls requestCourseList. A failed request undoes the increment. setData
 * replaces the adapter contents on page 1 and appends on later pages, showing the no-data view
 * only when the list ends up empty.
 */
package com.dorrarex.taoxi_library.community_event;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.MyCourseListVo;
import com.dorrarex.taoxi_library.bean.result.MyCourseListVoResult;
import com.dorrarex.taoxi_library.databinding.ActivityMyCommunityCourseBinding;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCommunityCourseActivity extends BaseActivity<ActivityMyCommunityCourseBinding> implements SwipyRefreshLayout.OnRefreshListener {

    CommunityCourseAdapter courseAdapter;

    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_community_course);
        setToolBarTitle("我的课程");
        bindingView.swipyrefreshReservateCourse.setOnRefreshListener(this);
        courseAdapter = new CommunityCourseAdapter();
        bindingView.recyclerviewReservateCourse.setFocusable(false);
        bindingView.recyclerviewReservateCourse.setNestedScrollingEnabled(false);
        bindingView.recyclerviewReservateCourse.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerviewReservateCourse.setAdapter(courseAdapter);

        // The loading dialog is shown only for the first load; both callbacks dismiss it, and
        // later refreshes rely on the swipe indicator instead.
        showDialog();
        requestCourseList();
    }

    private void requestCourseList() {

        retrofitService.getMyCommunityCourseList(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((MyCourseListVoResult result) -> {
                    dismissDialog();
                    // Both callbacks stop the refresh indicator; otherwise the spinner would keep
                    // running after the response arrived.
                    bindingView.swipyrefreshReservateCourse.setRefreshing(false);
                    if (result.getError_code() == 0) {
                        List<MyCourseListVo> dataList = result.getItems();
                        setData(dataList);
                    } else {
                        // Rolls back the bottom-pull increment so the next pull asks for the same
                        // page again. For example, page 3 failing sets page to 2, and the next
                        // bottom pull requests 3 again. Page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        Toasty.normal(this, result.getError_message()).show();
                    }
                },
                throwable -> {
                    bindingView.swipyrefreshReservateCourse.setRefreshing(false);
                    dismissDialog();
                    if (page > 1) {
                        page--;
                    }
                    Toasty.normal(this, throwable.getMessage()).show();
                });
    }

    private void setData(List<MyCourseListVo> dateList) {
        // An empty page 1 clears stale rows. An empty later page keeps the rows already shown, and
        // page is not rolled back, so the next bottom pull asks for the page after it.
        if (dateList == null || dateList.isEmpty()) {
            if (page == 1) {
                courseAdapter.clear();
                courseAdapter.notifyDataSetChanged();
            }
            if (courseAdapter.getItemCount() == 0) {
                bindingView.reservateCourseNodata.setVisibility(View.VISIBLE);
            }
        } else {
            // A non-empty page 1 replaces the list rather than appending to rows from an earlier
            // load.
            if(page==1){
                courseAdapter.clear();
            }
            bindingView.reservateCourseNodata.setVisibility(View.GONE);
            courseAdapter.addAll(dateList);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        // A top pull restarts from the first page; any other direction loads the next one.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
        } else {
            page++;
        }
        requestCourseList();
    }
}
