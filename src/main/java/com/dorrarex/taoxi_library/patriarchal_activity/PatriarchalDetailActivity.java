/*
 * Shows the activities of one category as a refreshable list, or just one activity passed in the
 * intent when the "onlyOne" extra is true. onCreate reads the extras and builds the views, then
 * either fills the adapter with that single item or finds coordinates through hasLocation.
 * Coordinates come from the application's stored POI, or from a one-shot location fix whose
 * callback goes through setLocation. requestData fetches a page on an IO thread, and
 * handleResultGame replaces or extends the list on the main thread and advances page.
 */
package com.dorrarex.taoxi_library.patriarchal_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;
import com.dorrarex.taoxi_library.bean.PatriarchalActivityDetail;
import com.dorrarex.taoxi_library.databinding.ActivityPatriachalDetailBinding;
import com.dorrarex.taoxi_library.selfhelp.GameRuleActivity;
import com.dorrarex.taoxi_library.selfhelp.OriginateActivity;
import com.dorrarex.taoxi_library.util.LocationManager;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@NoCheckedUser
public class PatriarchalDetailActivity extends BaseActivity<ActivityPatriachalDetailBinding> implements AMapLocationListener, SwipyRefreshLayout.OnRefreshListener {

    /**
     * Next page to request: starts at 1, is reset to 1 before each top reload, and is incremented
     * after every successful response.
     */
    private int page = 1;
    private int cateId;
    private PatriarchalDetailAdapter patriarchalDetailAdapter;
    private double lat;
    private double lng;
    private boolean onlyOne;
    private PoiItem poiItem;
    private List<PatriarchalActivity> patriarchalActivities;
    /**
     * Set when the originate screen is opened, so that onResume reloads the first page once on
     * return and then clears it.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patriachal_detail);
        setToolBarVisibility(View.GONE);
        // Must be read before setupView, because the adapter is created there in this mode.
        onlyOne = getIntent().getBooleanExtra("onlyOne", false);
        setupView();
        if (onlyOne) {
            bindingView.tvGuize.setVisibility(View.GONE);
            bindingView.ivGameRule.setVisibility(View.GONE);
            bindingView.tvGroup.setVisibility(View.GONE);
            bindingView.ivMyActivity.setVisibility(View.GONE);
            patriarchalActivities = new ArrayList<>();
            // The list holds only the serialized "data" extra, and swiping is disabled below, so
            // no request is ever made in this mode.
            patriarchalActivities.add((PatriarchalActivity) getIntent().getSerializableExtra("data"));
            patriarchalDetailAdapter.addAll(patriarchalActivities);
            patriarchalDetailAdapter.notifyDataSetChanged();
            bindingView.swipyrefreshlayout.setEnabled(false);
        } else {
            // When the application holds a POI, its coordinates and shop id are used instead of a
            // device location fix.
            poiItem = BaseApplication.getInstance().getPoiItem();
            hasLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            page = 1;
            // The request is asynchronous, so the flag is cleared before the response arrives.
            requestData(true);
            isRefresh = false;
        }
    }

    private void setupView() {
        bindingView.layoutRole.setOnClickListener(v -> {
            Intent intent = new Intent(PatriarchalDetailActivity.this, GameRuleActivity.class);
            intent.putExtra("url", getIntent().getStringExtra("rule"));
            startActivity(intent);
        });
        // Defaults to 0 when the extra is missing; it is also passed as a string "cate_id" to the
        // originate screen.
        cateId = getIntent().getIntExtra("cateId", 0);
        bindingView.tvTitle.setText(getIntent().getStringExtra("title"));
        bindingView.layoutBack.setOnClickListener(v -> finish());
        patriarchalDetailAdapter = new PatriarchalDetailAdapter(onlyOne);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(patriarchalDetailAdapter);
        bindingView.ivMyActivity.setOnClickListener(v -> {
            isRefresh = true;
            Intent intent = new Intent(this, OriginateActivity.class);
            intent.putExtra("cate_id", "" + cateId);
            intent.putExtra("game_title", bindingView.tvTitle.getText().toString());
            startActivity(intent);
        });
    }

    private void getLocation() {
        LocationManager.getInstance().startOnceLocation(this, this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a non-zero error code falls back to coordinates 0,0, so the list
        // request is still made.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                setLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else {
                setLocation(0, 0);
            }
        } else {
            setLocation(0, 0);
        }
    }

    private void setLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        // The coordinates are also stored in the application as a LatLng before the first page is
        // requested.
        BaseApplication.getInstance().setLatlng(new LatLng(lat, lng));
        requestData(true);
    }


    private void requestData(boolean isTop) {
        // When there is no POI, an empty shop id is sent.
        retrofitService.getGames(lat, lng, cateId, page, BaseApplication.getInstance().getUserId_2(), poiItem != null ? poiItem.getShopID() : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> handleResultGame(s, isTop), throwable -> {
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    if (throwable instanceof UnknownHostException) {
                        Toasty.normal(this, "加载失败，请检查网络连接").show();
                    }
                });
    }

    private void handleResultGame(PatriarchalActivityDetail result, boolean isTop) {
        bindingView.swipyrefreshlayout.setRefreshing(false);
        // The page is advanced even when the result is null or empty. For example, a top reload
        // sets page to 1, fetches page 1 and leaves page at 2 for the next bottom swipe.
        page++;
        if (result != null) {
            // A top load replaces the whole list with the response, while a bottom load appends to
            // it.
            if (isTop) {
                patriarchalActivities = result.getList();
                bindingView.tvGroup.setText(result.getTotal());
            } else {
                if (result.getList().size() > 0) {
                    bindingView.tvGroup.setText(result.getTotal());
                    if (patriarchalActivities == null) {
                        patriarchalActivities = new ArrayList<>();
                    }
                    patriarchalActivities.addAll(result.getList());
                } else {
                    // An empty next page shows the no-data view and limits swiping to the top, so
                    // no more bottom loads are triggered.
                    bindingView.tvNoData.setVisibility(View.VISIBLE);
                    bindingView.swipyrefreshlayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                }
            }
            // The adapter is cleared and refilled with the full accumulated list each time, rather
            // than given only the new rows.
            patriarchalDetailAdapter.clear();
            patriarchalDetailAdapter.addAll(patriarchalActivities);
            patriarchalDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // In single-item mode, a swipe only stops the spinner.
        if (onlyOne) {
            bindingView.swipyrefreshlayout.setRefreshing(false);
        } else {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                page = 1;
                hasLocation();
            } else {
                requestData(false);
            }
        }
    }

    /**
     * Both routes end in a first-page request: directly when a POI is present, or later through
     * onLocationChanged and setLocation.
     */
    private void hasLocation() {
        if (poiItem != null) {
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            lat = latLonPoint.getLatitude();
            lng = latLonPoint.getLongitude();
            requestData(true);
        } else {
            getLocation();
        }
    }
}
