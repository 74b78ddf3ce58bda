/*
 * Shows a paged list of activities near a location, and the user's appointment status. The
 * location comes from a place saved on the application object, a one-time device fix or the
 * place-search screen. Each of these sets lat and lng, stores them app-wide and calls
 * requestCateData. A successful category response loads page 1 through requestData(true).
 * handleResultGame fills patriarchalActivities across pages and rebinds the adapter. The callbacks
 * share page, lat, lng and isRefresh; pull-to-refresh and onResume restart from page 1.
 */
package com.dorrarex.taoxi_library.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.PoiKeywordSearchActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.NaturalActivity;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;
import com.dorrarex.taoxi_library.bean.PatriarchalActivityDetail;
import com.dorrarex.taoxi_library.bean.result.PatriarchalHomeCateResult;
import com.dorrarex.taoxi_library.databinding.FragmentSelfHelpBinding;
import com.dorrarex.taoxi_library.patriarchal_activity.AppointmentActivity;
import com.dorrarex.taoxi_library.patriarchal_activity.PatriarchalHomeAdapter;
import com.dorrarex.taoxi_library.selfhelp.OriginateActivity;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.SPHelper;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 自助局
 */
public class SelfHelpFragment extends BaseFragment<FragmentSelfHelpBinding> implements
        AMapLocationListener, SwipyRefreshLayout.OnRefreshListener {
    public static final String TAG = "SelfHelpFragment";

    private PatriarchalHomeAdapter patriarchalHomeAdapter;
    /**
     * Coordinates sent with every request; set by setLocation or requestData(PoiItem), and (0,0)
     * when the device fix fails.
     */
    private double lat, lng;

    /**
     * Next page to fetch. It is reset to 1 before a top load and incremented after each successful
     * response, so after page 1 arrives a bottom pull asks for page 2.
     */
    private int page = 1;
    /**
     * Set true once a page of activities has loaded, and cleared before opening place search;
     * onResume reloads only while it is true.
     */
    private boolean isRefresh;

    private List<PatriarchalActivity> headerDatas;
    private List<NaturalActivity> naturalActivities;
    /**
     * Rows shown by the adapter: replaced on a top load, extended on a bottom load.
     */
    private List<PatriarchalActivity> patriarchalActivities = new ArrayList<>();
    /**
     * Place picked by the user; when set, its shop ID goes with activity requests and a top pull
     * reuses it instead of locating again.
     */
    private PoiItem poiItem;
    /**
     * Makes the loading dialog appear only for the first category request.
     */
    private boolean firstIn = true;

    @Override
    public int setContent() {
        return R.layout.fragment_self_help;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();

        // A place already saved on the application object is used directly; only without one is a
        // device fix requested, whose callback continues the load.
        poiItem = BaseApplication.getInstance().getPoiItem();
        if (poiItem != null) {
            requestData(poiItem);
        } else {
            getLocation();
        }
    }

    private void setupView() {
        patriarchalHomeAdapter = new PatriarchalHomeAdapter();

        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(patriarchalHomeAdapter);

        // Clearing isRefresh stops the onResume that follows the search screen from reloading; a
        // picked place reloads through onActivityResult, request code 0.
        bindingView.headerLayout.setOnClickListener(view -> {
            isRefresh = false;
            Intent intent = new Intent(getActivity(), PoiKeywordSearchActivity.class);
            startActivityForResult(intent, 0);
        });

        //我的活动
        bindingView.ivMyActivity.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), OriginateActivity.class);
            startActivity(intent);
        });

        //预约
        bindingView.layoutOrder.setOnClickListener(view -> {
            // The current title text is handed over as the address, and the result returns under
            // request code 10.
            Intent intent = new Intent(getActivity(), AppointmentActivity.class);
            intent.putExtra("address", bindingView.tvTitle.getText().toString());
            startActivityForResult(intent, 10);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the first page loads and after place search has been opened.
        if (isRefresh) {
            page = 1;
            requestData(true);
        }
    }

    private void getLocation() {
        LocationManager.getInstance().startOnceLocation(getActivity(), this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The title is filled even when the error code is nonzero, but then, as with a null fix,
        // data is requested for (0,0).
        if (aMapLocation != null) {
            bindingView.tvTitle.setText(getAddressName(aMapLocation));
            if (aMapLocation.getErrorCode() == 0) {
                setLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else {
                setLocation(0.0d, 0.0d);
            }
        } else {
            setLocation(0.0d, 0.0d);
        }
    }

    /**
     * Falls back in order while the text is empty: POI name, AOI name, street plus number, full
     * address. For example, an empty POI name and an AOI name "X" returns "X" after one pass.
     */
    private String getAddressName(AMapLocation aMapLocation) {
        String add = aMapLocation.getPoiName();
        for (int count = 0; TextUtils.isEmpty(add) && count < 3; count++) {
            switch (count) {
                case 0:
                    add = aMapLocation.getAoiName();
                    break;
                case 1:
                    add = aMapLocation.getStreet() + aMapLocation.getStreetNum();
                    break;
                case 2:
                default:
                    add = aMapLocation.getAddress();
                    break;
            }
        }
        return add;
    }

    private void setLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        Log.e(TAG, "onLocationChanged: lat = " + lat + ",lng = " + lng);
        // Shares the coordinates app-wide before the category request starts.
        BaseApplication.getInstance().setLatlng(new LatLng(lat, lng));
        requestCateData(lat, lng);
    }

    private void requestCateData(double lat, double lng) {
        if (firstIn) {
            showDialog(true);
            firstIn = false;
        }

        Log.e(TAG, "requestData: lat = " + lat + ",lng = " + lng);
        // On failure the spinner and dialog stop, but no activity page is requested; a toast
        // appears only for an unknown host, which means no network.
        retrofitService.getCates(lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResult(result), throwable -> {
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    dismissDialog();
                    if (throwable instanceof UnknownHostException) {
                        Toasty.normal(getActivity(), "加载失败，请检查网络连接").show();
                    }
                });
    }

    /**
     * 分类数据
     */
    private void handleResult(PatriarchalHomeCateResult result) {
        bindingView.swipyrefreshlayout.setRefreshing(false);
        // A null result keeps the earlier header and natural-activity data, and page 1 is still
        // requested.
        if (result != null) {
            headerDatas = result.getScrollInfo();
            naturalActivities = result.getNaturalActivity();
        }

        requestData(true);
    }

    private void requestData(boolean isTop) {
        // Passes type 0, the user ID and the picked shop ID, or an empty string when no place is
        // picked.
        retrofitService.getGames(lat, lng, 0,
                page, BaseApplication.getInstance().getUserId_2(), poiItem != null ? poiItem.getShopID() : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResultGame(result, isTop), throwable -> {
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    dismissDialog();
                    if (throwable instanceof UnknownHostException) {
                        Toasty.normal(getActivity(), "加载失败，请检查网络连接").show();
                    }
                });
    }

    private void handleResultGame(PatriarchalActivityDetail result, boolean isTop) {
        if (result != null) {
            // A true propStatus shows "已预约" in white; otherwise "未预约" in yellow.
            bindingView.tvAppointment.setTextColor(result.isPropStatus() ? getActivity()
                    .getResources().getColor(R.color.colorWhite) :
                    getActivity().getResources().getColor(R.color.color_ffd000));

            bindingView.tvAppointment.setText(result.isPropStatus() ? "已预约" : "未预约");
        }
        dismissDialog();
        // From here on, onResume reloads page 1 whenever the fragment returns.
        isRefresh = true;
        bindingView.swipyrefreshlayout.setRefreshing(false);
        // Incremented even when a bottom load returns no rows, so a later bottom pull asks for the
        // page after that.
        page++;
        if (result != null) {
            if (isTop) {
                patriarchalActivities = result.getList();
                // A top load hides the no-data text and turns bottom pulls back on, after an empty
                // page had limited them to the top.
                if (bindingView.tvNoData.getVisibility() == View.VISIBLE) {
                    bindingView.tvNoData.setVisibility(View.GONE);
                    bindingView.swipyrefreshlayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                }
                patriarchalHomeAdapter.setHeaderDatas(headerDatas);
                patriarchalHomeAdapter.setNearCount(result.getNearCount());
                patriarchalHomeAdapter.setNaturalActivities(naturalActivities);
            } else {
                // An empty bottom page shows the no-data text and allows only top pulls from then
                // on.
                if (result.getList().size() > 0) {
                    patriarchalActivities.addAll(result.getList());
                } else {
                    bindingView.tvNoData.setVisibility(View.VISIBLE);
                    bindingView.swipyrefreshlayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                }
            }

            // The adapter is cleared and refilled with the whole list each time, rather than
            // getting only the new rows.
            patriarchalHomeAdapter.clear();
            patriarchalHomeAdapter.addAll(patriarchalActivities);
            patriarchalHomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull with a picked place refetches only activities, so header and category data
        // stay as they were; without a place it locates again, which also refetches categories.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
            if (poiItem != null) {
                requestData(true);
            } else {
                getLocation();
            }
        } else {
            requestData(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and each handled case reads from data.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    //手动选择位置
                    poiItem = data.getExtras().getParcelable("poiItem");
                    if (poiItem != null) {
                        BaseApplication.getInstance().setPoiItem(poiItem);
                        SPHelper.setPoiItem(getActivity(), new Gson().toJson(poiItem));
                        requestData(poiItem);
                    }

                    break;

                case 10:
                    // A missing or false cancel flag counts as booked and shows "已预约".
                    boolean cancel = data.getBooleanExtra("cancel", false);
                    bindingView.tvAppointment.setTextColor(!cancel ?
                            getActivity().getResources().getColor(R.color.colorWhite) :
                            getActivity().getResources().getColor(R.color.color_ffd000));
                    bindingView.tvAppointment.setText(!cancel ? "已预约" : "未预约");
                    break;
            }
        }
    }

    /**
     * 位置更换后刷新数据
     */
    private void requestData(PoiItem poiItem) {
        // Overwrites lat and lng with the place's point, then runs the same
        // category-then-activities chain as a device fix.
        LatLonPoint point = poiItem.getLatLonPoint();
        lat = point.getLatitude();
        lng = point.getLongitude();
        BaseApplication.getInstance().setLatlng(new LatLng(lat, lng));
        bindingView.tvTitle.setText(poiItem.getTitle());
        requestCateData(lat, lng);
    }
}
