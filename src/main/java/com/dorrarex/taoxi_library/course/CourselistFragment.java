/*
 * Shows a pageable course list, filtered by a status taken from the fragment arguments, and
 * fetches pages through Retrofit with RxJava. Pulling down prepends newer items and pulling up
 * appends older ones, using the prev and next cursors the server returns. The first load starts
 * only once the view has been laid out and the page is visible to the user. onGlobalLayout sets
 * that flag and replays setUserVisibleHint. Row actions go to MyCourseListActivity, which calls
 * removeItem, changeItem or evaluatedItem to update rows in place.
 */
package com.dorrarex.taoxi_library.course;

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
import com.dorrarex.taoxi_library.bean.CourseListItemVo;
import com.dorrarex.taoxi_library.bean.result.CourseListResult;
import com.dorrarex.taoxi_library.databinding.FragmentCourseListLayoutBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.photos.ShareGalleryDetailActivity;

import es.dmoral.toasty.Toasty;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 我的课程列表
 */
public class CourselistFragment extends BaseFragment<FragmentCourseListLayoutBinding> implements CourseListAdapter.OnsubItemClick, SwipyRefreshLayout.OnRefreshListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Parsed from the "id" argument; -1 selects the request without a status filter.
     */
    int status;
    CourseListAdapter mAdapter;
    /**
     * Paging cursors from the server; both at 0 means no page has loaded yet, so the first
     * response sets both.
     */
    long next;
    long prev;
    /**
     * Which end the current request is for; it chooses the cursor sent and where new items are
     * inserted.
     */
    boolean isTopRefresh;
    boolean inited;
    /**
     * Set after the first layout pass; setUserVisibleHint starts no load before this.
     */
    boolean isOnGloablLayout;
    /**
     * Holds the delay timer and network subscriptions so onDestroy can cancel them together.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();


    @Override
    public int setContent() {
        return R.layout.fragment_course_list_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs initViews once per fragment instance, even if onViewCreated is called again.
        if (!inited) {
            initViews();
            inited = true;
        }

    }

    private void initViews() {
        // Arguments must carry "id" as a numeric string; Integer.valueOf throws
        // NumberFormatException otherwise.
        String id = getArguments().getString("id");

        status = Integer.valueOf(id);
        // Only pull-down works until the list has items; setAdapterData then enables both
        // directions.
        bindingView.courseListSwipyrefreshlayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        bindingView.courseListSwipyrefreshlayout.setOnRefreshListener(this);
        bindingView.courseListRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CourseListAdapter();
        mAdapter.setOnsubItemClick(this);
        bindingView.courseListRecycleview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((courseListItemVo, position) -> {
            Intent intent = new Intent(getActivity(), CourseBookingInfoActivity.class);
            intent.putExtra("courseId", courseListItemVo.getId());
            intent.putExtra("courseStatus", courseListItemVo.getCurriculumStatus());
            // Started through the activity, so the result is delivered to the activity under
            // REQUESTCODE_COURSE_INFO.
            getActivity().startActivityForResult(intent, MyCourseListActivity.REQUESTCODE_COURSE_INFO);
        });
        // Waits for layout before the first load; see onGlobalLayout.
        bindingView.courseListSwipyrefreshlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The pager may call this before onViewCreated, so both mAdapter and the layout flag are
        // checked.
        if (getUserVisibleHint() && mAdapter != null && isOnGloablLayout) {

            // First load once the page is visible and laid out, after a short delay, unless one
            // is pending
            if (mAdapter.getData().isEmpty() && !bindingView.courseListSwipyrefreshlayout.isRefreshing()) {
                // The spinner shows at once and the load runs after one second; the isRefreshing
                // check stops a second timer when this method is called twice.
                isTopRefresh = true;
                bindingView.courseListSwipyrefreshlayout.setRefreshing(true);
                subscriptions.add(Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> getCourseListData()));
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

    private void getCourseListData() {

        // Only one cursor is sent and the other stays 0; for example, a top refresh with prev=500
        // sends (500, 0).
        long paramPrev = 0, paramNext = 0;
        if (isTopRefresh) {
            paramPrev = prev;
        } else {
            paramNext = next;
        }
        Observable<CourseListResult> courseList;
        if (status == -1) {
            courseList = RetrofitUtil.createApi(getContext()).getCourseList(paramPrev, paramNext);
        } else {
            courseList = RetrofitUtil.createApi(getContext()).getCourseList(status, paramPrev, paramNext);
        }
        subscriptions.add(courseList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(courseListResult -> {
                    // The spinner stops on both success and error, before the result is handled.
                    cancleRefreshing();

                    if (courseListResult.getError_code() == 0) {
                        List<CourseListItemVo> courseListItemVos = courseListResult.getItems();
                        // After the first page, only the cursor for the fetched end moves, and
                        // only when the server returns a positive value. For example, if next=20
                        // and a bottom load returns next=0, next stays 20.
                        if (prev == 0 && next == 0) {
                            prev = courseListResult.getPrev();
                            next = courseListResult.getNext();
                        } else if (isTopRefresh) {
                            if (courseListResult.getPrev() > 0)
                                prev = courseListResult.getPrev();
                        } else {
                            if (courseListResult.getNext() > 0)
                                next = courseListResult.getNext();
                        }
                        setAdapterData(courseListItemVos);
                    } else {
                        Toasty.normal(getContext(), courseListResult.getError_message()).show();
                    }
                }, throwable -> {
                    cancleRefreshing();
                    // A network failure with an empty list shows the offline view; any other
                    // failure only shows a toast.
                    if ((throwable instanceof UnknownHostException || throwable instanceof ConnectException) && mAdapter.getData().isEmpty()) {
                        bindingView.courseCloseNetwork.setVisibility(View.VISIBLE);
                    } else {
                        Toasty.normal(getContext(), throwable.getMessage()).show();
                    }
                }));

    }

    private void cancleRefreshing() {
        if (bindingView.courseListSwipyrefreshlayout.isRefreshing()) {
            bindingView.courseListSwipyrefreshlayout.setRefreshing(false);
        }
    }

    private void setAdapterData(List<CourseListItemVo> courseListItemVos) {
        // Top results go in at index 0 and bottom results are appended. A null or empty page
        // leaves the data unchanged but still updates the empty and offline views.
        if (courseListItemVos != null && !courseListItemVos.isEmpty()) {
            if (isTopRefresh) {
                mAdapter.addAll(0, courseListItemVos);
            } else {
                mAdapter.addAll(courseListItemVos);
            }
            mAdapter.notifyDataSetChanged();
        }
        if (mAdapter.getItemCount() == 0) {
            bindingView.courseListEmpty.setVisibility(View.VISIBLE);
        } else {
            bindingView.courseListEmpty.setVisibility(View.GONE);
            // Pull-up is enabled once the list has at least one item.
            if (bindingView.courseListSwipyrefreshlayout.getDirection() == SwipyRefreshLayoutDirection.TOP) {
                bindingView.courseListSwipyrefreshlayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
        }
        // Any successful response hides the offline view.
        bindingView.courseCloseNetwork.setVisibility(View.GONE);
    }

    @Override
    public void onSubItemClick(View view, CourseListItemVo listItemVo) {
        int viewId = view.getId();
        if (viewId == R.id.tv_item_cancle) {
            MyCourseListActivity activity = (MyCourseListActivity) getActivity();
            activity.showCancleDialog(listItemVo.getId(), listItemVo.getCurriculumStatus());
        } else if (viewId == R.id.tv_item_del) {
            MyCourseListActivity activity = (MyCourseListActivity) getActivity();
            activity.showDeleteDialog(listItemVo.getId(), listItemVo.getCurriculumStatus());
        } else if (viewId == R.id.tv_item_evaluate) {
            CourseEvaluteActivity.start(getActivity(), listItemVo.getCurriculumId(), null, listItemVo.getId());
        } else if (viewId == R.id.tv_item_gallery) {
            Intent intent = new Intent(getActivity(), ShareGalleryDetailActivity.class);
            intent.putExtra("extra_key_title", listItemVo.getAlbumName());
            intent.putExtra("extra_key_gallery_id", listItemVo.getAlbumId());
            intent.putExtra("extra_key_create_id", listItemVo.getAlbumCreatorId());
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Any other direction leaves isTopRefresh unchanged from the last refresh.
        switch (direction) {
            case TOP:
                isTopRefresh = true;
                break;
            case BOTTOM:
                isTopRefresh = false;
                break;
        }
        getCourseListData();
    }

    /**
     * Builds a probe item that carries only the id. A match depends on how CourseListItemVo
     * equality treats such a probe. The empty view is shown when the last row goes.
     */
    public void removeItem(String courseId) {
        CourseListItemVo courseListItemVo = new CourseListItemVo();
        courseListItemVo.setId(courseId);
        if (mAdapter != null) {
            mAdapter.remove(courseListItemVo);
            mAdapter.notifyDataSetChanged();
            if (mAdapter.getItemCount() == 0) {
                bindingView.courseListEmpty.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Uses the same id-only probe lookup and sets the new status on the stored item; an unknown id
     * is ignored.
     */
    public void changeItem(String courseId, int courseStatus) {
        CourseListItemVo courseListItemVo = new CourseListItemVo();
        courseListItemVo.setId(courseId);
        if (mAdapter != null) {
            List<CourseListItemVo> data = mAdapter.getData();
            int i = data.indexOf(courseListItemVo);
            if (i != -1) {
                CourseListItemVo itemVo = data.get(i);
                itemVo.setCurriculumStatus(courseStatus);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Marks the matching row as evaluated with the value 1; an unknown id or a missing adapter
     * changes nothing.
     */
    public void evaluatedItem(String courseId) {
        CourseListItemVo courseListItemVo = new CourseListItemVo();
        courseListItemVo.setId(courseId);
        if (mAdapter != null) {
            List<CourseListItemVo> data = mAdapter.getData();

            int i = data.indexOf(courseListItemVo);
            if (i != -1) {
                CourseListItemVo itemVo = data.get(i);
                itemVo.setEvaluated(1);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed so this runs once. Replaying the visibility hint starts the
        // first load if the page is already visible.
        bindingView.courseListSwipyrefreshlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        isOnGloablLayout = true;
        setUserVisibleHint(getUserVisibleHint());

    }
}
