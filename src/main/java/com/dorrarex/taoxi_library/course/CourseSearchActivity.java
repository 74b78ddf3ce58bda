/*
 * Runs a course search that pages its results and depends on the device location. Submitting a
 * query from the keyboard stores it and asks for a single location fix. The fix arrives in
 * onLocationChanged, which requests the first page with whatever coordinates are stored. Pulling
 * from the top repeats that location-then-request chain. Pulling from the bottom requests the next
 * page at the current offset. Results either replace or extend the adapter, and the no-data view
 * follows the adapter's item count.
 */
package com.dorrarex.taoxi_library.course;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.CourseVo;
import com.dorrarex.taoxi_library.bean.result.CourseHomeResult;
import com.dorrarex.taoxi_library.databinding.ActivityCourseSearchBinding;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:课程搜索结果
 */

@NoCheckedUser
public class CourseSearchActivity extends BaseActivity<ActivityCourseSearchBinding> implements TextView.OnEditorActionListener,
        SwipyRefreshLayout.OnRefreshListener, AMapLocationListener {

    /**
     * Mirrors the loaded results: replaced on a top load and appended on a bottom load.
     */
    private List<CourseVo> courseVos;
    private List<CourseVo> courses;
    /**
     * The last submitted query, sent with every page request. It starts empty, so the first real
     * query always differs from it.
     */
    private String input = "";
    private CourseSearchAdapter courseSearchAdapter;
    /**
     * Paging offset sent to the server. getLocation resets it to 0, and each handled response adds
     * 10.
     */
    private int offset;
    /**
     * Coordinates of the last successful fix. They stay 0.0 until a fix succeeds and keep their
     * previous value when a fix fails.
     */
    private double lat;
    private double lng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_search);
        setToolBarVisibility(View.GONE);
        setupView();
    }


    private void setupView() {
        bindingView.ivBack.setOnClickListener(view -> finish());
        bindingView.etSearch.mEditText.setHint("搜索课程");
        bindingView.etSearch.mEditText.setOnEditorActionListener(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseSearchAdapter = new CourseSearchAdapter();
        bindingView.recyclerView.setAdapter(courseSearchAdapter);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts only to the keyboard search action with text that passes StringHelper.isText and
        // differs from the last query. Submitting the same text again does nothing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && StringHelper.isText(v.getText().toString())
                && !input.equals(v.getText().toString())) {
            input = v.getText().toString();
            if (courses != null && courses.size() > 0) {
                courses.clear();
            }
            LogUtil.e("input", input);
            hideKeyboard();

            loadData("", input, true);
            getLocation();
        }
        // Returning false leaves the editor's default action handling in place.
        return false;
    }

    private void getLocation() {
        // Resetting here means every fresh location fetch restarts paging at the first page.
        offset = 0;
        // The result comes back through onLocationChanged, which is what actually issues the
        // request.
        LocationManager.getInstance().startOnceLocation(this, this);
    }

    private void loadData(String s, String input, boolean b) {
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(bindingView.etSearch.getWindowToken(), 0);
    }
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull reloads from a new fix. A bottom pull keeps the stored coordinates and
        // offset, so it fetches the next page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            getLocation();
        } else {
            requestData(false, lat, lng);
        }
    }

    /**
     * 请求数据
     * @param isTop
     */
    private void requestData(boolean isTop, double lat, double lng) {
        // The call runs on the io scheduler and is observed on the main thread, because
        // handleResult and the error handler both touch views.
        retrofitService.getSearchCourses(lat, lng, offset, input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResult(result, isTop), throwable -> {
                    // On failure the spinner stops and offset is left unchanged, so the next
                    // bottom pull asks for the same page again. Only UnknownHostException shows a
                    // toast.
                    LogUtil.i("Throwable----->", throwable + "");
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    if (throwable instanceof UnknownHostException) {
                        Toasty.normal(this, "加载失败，请检查网络连接").show();
                    }
                });
    }

    private void handleResult(CourseHomeResult courseHomeResult, boolean isTop) {
        bindingView.swipyrefreshlayout.setRefreshing(false);
        // Advances on every non-error response, even a null or short one. For example, a first
        // load followed by one bottom pull leaves the offset at 20.
        offset += 10;
        // A null result only stops the spinner and advances the offset; the list and the no-data
        // view stay as they were.
        if (courseHomeResult != null) {
            if (isTop) {
                // Clearing before the addAll below is what makes a top load replace the list
                // instead of extending it.
                courseSearchAdapter.clear();
                courseVos = courseHomeResult.getItems();
            } else {
                // courseVos can still be null here if a bottom pull arrives before any top load
                // has been handled.
                if (courseVos == null) courseVos = new ArrayList<>();
                courseVos.addAll(courseHomeResult.getItems());
            }
            courseSearchAdapter.addAll(courseHomeResult.getItems());
            courseSearchAdapter.notifyDataSetChanged();
            // The no-data view is shown only when the adapter is empty after this update.
            if (courseSearchAdapter.getItemCount() > 0) {
                bindingView.tvNoData.setVisibility(View.GONE);
            } else {
                bindingView.tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                lat = amapLocation.getLatitude();
                lng = amapLocation.getLongitude();
                // A successful fix is also stored on BaseApplication for use elsewhere in the app.
                BaseApplication.getInstance().setLatlng(new LatLng(lat, lng));
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
        // The request fires whether the fix succeeded, failed or was null. After a failure it uses
        // the previous coordinates, or 0.0 if no fix has ever succeeded. isTop is true, so the
        // list is replaced.
        requestData(true, lat, lng);
    }
}
