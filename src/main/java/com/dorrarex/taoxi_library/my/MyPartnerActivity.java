/*
 * Lists the user's partner activities, queried by location. Coordinates come from the
 * application's saved PoiItem when its shop ID passes StringHelper.isText. Otherwise they come
 * from a one-shot AMap location fix, which falls back to 0,0 on failure. Either way the
 * coordinates are stored in lat and lng and in BaseApplication, then passed to getMyPartners.
 * handleResult fills the adapter and pushes each partner's id, name and avatar into the RongIM
 * group cache. A pull-to-refresh, or a RESULT_OK return from the detail screen, reissues the
 * request with the stored coordinates.
 */
package com.dorrarex.taoxi_library.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.PartnerVo;
import com.dorrarex.taoxi_library.bean.result.PartnerResult;
import com.dorrarex.taoxi_library.databinding.ActivityMyPartnerBinding;
import com.dorrarex.taoxi_library.partner.PartnerDetailActivity;
import com.dorrarex.taoxi_library.partner.PartnerHomeAdapter;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.net.UnknownHostException;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPartnerActivity extends BaseActivity<ActivityMyPartnerBinding>
        implements SwipyRefreshLayout.OnRefreshListener, AMapLocationListener {

    public static final String TAG = "MyPartnerActivity";

    /**
     * Last coordinates used for a request, 0 until the first PoiItem or location fix arrives. A
     * refresh before then queries 0,0.
     */
    private double lat;
    private double lng;
    private List<PartnerVo> partnerVos;

    private PartnerHomeAdapter partnerHomeAdapter;

    /**
     * Makes the blocking loading dialog appear only for the first request; later reloads rely on
     * the refresh spinner instead.
     */
    private boolean firstIn = true;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_partner);
        setToolBarTitle("我的约伴");
        setupView();
        getPoiItem();
    }

    private void setupView() {
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);

        partnerHomeAdapter = new PartnerHomeAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(partnerHomeAdapter);
        // Opens the detail screen for a result. onActivityResult reloads on RESULT_OK without
        // checking the request code.
        partnerHomeAdapter.setOnItemClickListener((partnerVo, i) -> {
            Intent intent = new Intent(this, PartnerDetailActivity.class);
            intent.putExtra("detailUrl",
                    partnerVo.getDetailUrl());
            intent.putExtra("shareUrl",
                    partnerVo.getShareUrl());
            intent.putExtra("id", partnerVo.getId());
            intent.putExtra("name",
                    partnerVo.getActivityName());
            intent.putExtra("type", partnerVo.getType());
            startActivityForResult(intent, 0);
        });
    }

    public void getPoiItem() {
        PoiItem poiItem = BaseApplication.getInstance().getPoiItem();
        // A saved PoiItem with a shop ID skips the location lookup. With no PoiItem, or an ID that
        // fails isText, a fresh fix is requested and the load waits for onLocationChanged.
        if (poiItem != null && StringHelper.isText(poiItem.getShopID())) {
            requestData(poiItem);
        } else {
            getLocation();
        }
    }

    private void requestData(PoiItem poiItem) {
        LatLonPoint point = poiItem.getLatLonPoint();
        lat = point.getLatitude();
        lng = point.getLongitude();
        // Stores the point on the application object, the same as setLocation does, so both
        // sources leave the shared coordinate in the same state.
        BaseApplication.getInstance().setLatlng(new LatLng(lat, lng));
        requestData(lat, lng);
    }

    private void requestData(double lat, double lng) {
        if (firstIn) {
            showDialog(true);
            firstIn = false;
        }
        Log.e(TAG, "getData: lat = " + lat + ",lng = " + lng);
        retrofitService.getMyPartners(lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    handleResult(result);
                }, throwable -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                    dismissDialog();
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    if (throwable instanceof UnknownHostException) {
                        Toasty.normal(this, "加载失败，请检查网络连接").show();
                    }
                });
    }

    /**
     * Dialog and spinner are closed first because every result, empty or not, ends the load.
     */
    final void handleResult(PartnerResult partnerResult) {
        dismissDialog();
        bindingView.swipyrefreshlayout.setRefreshing(false);
        if (partnerResult != null) {
            partnerVos = partnerResult.getItems();
            if (partnerVos != null && partnerVos.size() > 0) {
                bindingView.layoutNoData.setVisibility(View.GONE);
                bindingView.recyclerView.setVisibility(View.VISIBLE);
                bindingView.swipyrefreshlayout.setVisibility(View.VISIBLE);
                partnerHomeAdapter.clear();
                partnerHomeAdapter.addAll(partnerVos);
                partnerHomeAdapter.notifyDataSetChanged();
                // Runs only when the list is non-empty, after the adapter is filled.
                refreshGroupInfo(partnerVos);
            } else {
                bindingView.layoutNoData.setVisibility(View.VISIBLE);
                bindingView.recyclerView.setVisibility(View.GONE);
                bindingView.swipyrefreshlayout.setVisibility(View.GONE);
            }
        } else {
            bindingView.layoutNoData.setVisibility(View.VISIBLE);
            bindingView.recyclerView.setVisibility(View.GONE);
            bindingView.swipyrefreshlayout.setVisibility(View.GONE);
        }
    }

    private void refreshGroupInfo(List<PartnerVo> partnerVos) {
        RongIM instance = RongIM.getInstance();
        for (int i = 0; i < partnerVos.size(); i++) {
            PartnerVo partnerVo = partnerVos.get(i);
            // Null entries are skipped. Each remaining partner is cached as a group keyed by its
            // id, with its activity name and its avatar string parsed as a Uri.
            if (partnerVo != null) {
                instance.refreshGroupInfoCache(new Group(partnerVo.getId(),
                        partnerVo.getActivityName(), Uri.parse(partnerVo.getAvatar())));
            }
        }
    }

    private void getLocation() {
        LocationManager.getInstance().startOnceLocation(this, this);
    }

    @Override public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Clears only the cached result list. The visible rows are replaced when handleResult runs
        // for the new response.
        if (partnerVos != null) partnerVos.clear();
        requestData(lat, lng);
    }

    @Override public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 is a successful fix. A null location or any other code still
            // calls setLocation with 0,0, so a request is always made and the first-load dialog
            // gets dismissed.
            if (aMapLocation.getErrorCode() == 0) {
                setLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else {
                setLocation(0, 0);
            }
        } else {
            setLocation(0, 0);
        }
    }

    /**
     * Shared end of the location path: it stores the coordinates so refreshes reuse them, then
     * loads.
     */
    private void setLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        Log.e(TAG, "onLocationChanged: lat = " + lat + ",lng = " + lng);
        BaseApplication.getInstance().setLatlng(new LatLng(lat, lng));
        requestData(lat, lng);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (partnerVos != null) partnerVos.clear();
            requestData(lat, lng);
        }
    }
}
