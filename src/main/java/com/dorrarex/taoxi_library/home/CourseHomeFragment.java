/*
 * Shows a pull-to-refresh list of courses headed by a top image, paged from getCourses by location
 * and offset. Loading starts in onViewCreated with a one-shot AMap location fix; onLocationChanged
 * passes the coordinates, or 0,0 on failure, to setLocation, which requests the first page. A top
 * pull resets the offset and relocates, while a bottom pull fetches the next page at the stored
 * coordinates. handleResult keeps the top image fields and the course list, and setupData rebuilds
 * the adapter from them.
 */
package com.dorrarex.taoxi_library.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.CourseVo;
import com.dorrarex.taoxi_library.bean.result.CourseHomeResult;
import com.dorrarex.taoxi_library.course.CourseHomeAdapter;
import com.dorrarex.taoxi_library.course.CourseSearchActivity;
import com.dorrarex.taoxi_library.databinding.FragmentCourseBinding;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.LogUtil;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseHomeFragment extends BaseFragment<FragmentCourseBinding> implements SwipyRefreshLayout.OnRefreshListener, AMapLocationListener {
    private final static String TAG = "CourseHomeFragment";
    /**
     * Paging offset sent to getCourses; it grows by 10 for each response handled, even a null one,
     * and only a top pull resets it to 0. Example: the first load asks for offset 0 and leaves 10,
     * then a bottom pull asks for 10 and leaves 20.
     */
    private int offset;
    private double lat;   //纬度
    private double lng;   //经度
    private CourseHomeAdapter courseHomeAdapter;
    /**
     * Course list shown by the adapter; null until the first non-null response.
     */
    private List<CourseVo> courseVos;
    private String imageUrl;
    private String imageTitle;
    private String imageId;

    @Override
    public int setContent() {
        return R.layout.fragment_course;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
        getLocation();
    }

    /**
     * 获取定位
     */
    private void getLocation() {
        LocationManager.getInstance().startOnceLocation(getActivity(), this);
    }

    private void setupView() {
        bindingView.setCourseHomeFragment(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseHomeAdapter = new CourseHomeAdapter();
        bindingView.recyclerView.setAdapter(courseHomeAdapter);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
    }

    private void requestData(boolean isTop, double lat, double lng) {
        Log.e(TAG, "requestData: lat = " + lat + ",lng = " + lng + ",isTop = " + isTop);
        retrofitService.getCourses(lat, lng, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    handleResult(o, isTop);
                }, throwable -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    if(throwable instanceof UnknownHostException){
                        Toasty.normal(getActivity(), "加载失败，请检查网络连接").show();
                    }
                });
    }

    private void handleResult(CourseHomeResult courseHomeResult, boolean isTop) {
        bindingView.swipyrefreshlayout.setRefreshing(false);
        offset += 10;
        if(courseHomeResult != null) {
            // The top entry supplies the header image URL, title and id that setupData hands to
            // the adapter.
            imageUrl = courseHomeResult.getTop().getImageUrl();
            imageTitle = courseHomeResult.getTop().getTitle();
            imageId = courseHomeResult.getTop().getId();
            // A top load replaces the list. A bottom load appends to it, starting the list when no
            // top load has set it yet.
            if(isTop) {
                courseVos = courseHomeResult.getItems();
            } else {
                if(courseVos == null) courseVos = new ArrayList<>();
                courseVos.addAll(courseHomeResult.getItems());
            }
            setupData();
        }
    }

    private void setupData() {
        courseHomeAdapter.setImageUrl(imageUrl);
        courseHomeAdapter.setImageTitle(imageTitle);
        courseHomeAdapter.setImageId(imageId);
        // The adapter is cleared and refilled with the whole list every time, so appending one
        // page redraws every row.
        courseHomeAdapter.clear();
        courseHomeAdapter.addAll(courseVos);
        courseHomeAdapter.notifyDataSetChanged();
    }

    /**
     * Takes a View, the signature of a click handler, and opens CourseSearchActivity with no
     * extras.
     */
    public void search(View view) {
        Intent intent = new Intent(getActivity(), CourseSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull starts over from offset 0 with a fresh location fix, so the list is replaced
        // when the fix arrives; any other direction appends the next page at the stored lat and
        // lng.
        if(direction == SwipyRefreshLayoutDirection.TOP) {
            offset = 0;
            getLocation();
        } else {
            requestData(false, lat, lng);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                setLocation(amapLocation.getLatitude(), amapLocation.getLongitude());
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // A failed fix still loads courses, using coordinates 0,0.
                setLocation(0, 0);
            }
        } else {
            setLocation(0, 0);
        }
    }

    private void setLocation(double lat1, double lng1) {
        lat = lat1;
        lng = lng1;
        Log.e(TAG, "onLocationChanged: lat = " + lat + ",lng = " + lng);
        // Stores the coordinates app-wide before the request; setLocation always asks for a
        // replacing first load with isTop true.
        BaseApplication.getInstance().setLatlng(new LatLng(lat, lng));
        requestData(true, lat, lng);
    }
}
