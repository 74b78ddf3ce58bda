/*
 * Runs walking navigation from the device's current position to an end point passed in the
 * launching intent. Two independent asynchronous events must both finish before a route can be
 * calculated: the navigation SDK's initialisation and a one-shot location fix. Each callback sets
 * its flag and calls startCalcuteWalkRoute, and only the second to arrive triggers the
 * calculation. A successful calculation starts navigation at once; a missing end point or failed
 * fix closes the screen with a toast.
 */
package com.dorrarex.taoxi_library.amap;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseNaviActivity;
import com.dorrarex.taoxi_library.util.LocationManager;

import es.dmoral.toasty.Toasty;

@NoCheckedUser
public class WalkRouteCalculateActivity extends BaseNaviActivity implements AMapLocationListener {

    /**
     * Intent extra key for the destination, read as a Parcelable into mEndLatlng.
     */
    public static final String EXTRA_END_POINT = "end_point";
    /**
     * Set when a fix supplies the start point; one of the two conditions for route calculation.
     */
    private boolean isLocationSucc;
    /**
     * Set when the navigation SDK reports initialisation; the other condition for route
     * calculation.
     */
    private boolean isInitNavi;
    AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_navi);

        setToolBarVisibility(View.GONE);

        mEndLatlng = getIntent().getParcelableExtra(EXTRA_END_POINT);

        if (null == mEndLatlng) {
            Toasty.normal(this, "没用终点位置信息，导航失败").show();
            finish();
        }

        locationClient = LocationManager.getInstance().startOnceLocation(this, this);

        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
        mAMapNaviView.setNaviMode(1);
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        isInitNavi = true;
        startCalcuteWalkRoute();
    }

    /**
     * 起点和导航的SDK初始化成功后开始路径运算
     */
    private void startCalcuteWalkRoute() {
        // Whichever callback arrives first returns here without effect, so the order of
        // initialisation and location fix does not matter.
        if (isInitNavi && isLocationSucc) mAMapNavi.calculateWalkRoute(mStartLatlng, mEndLatlng);
    }


    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        super.onCalculateRouteSuccess(ids);
        mAMapNavi.startNavi(1);
    }

    @Override
    protected void onDestroy() {
        if (null != locationClient) {
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }

        super.onDestroy();
    }

    /**
     * A null result or non-zero error code leaves no start point, so the screen closes instead of
     * waiting.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                mStartLatlng = new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The start point is assigned before the flag is set, so calculation never runs
                // with a null start.
                isLocationSucc = true;
                startCalcuteWalkRoute();
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                getLocationFail();
            }
        } else {
            getLocationFail();
        }
    }

    private void getLocationFail() {
        Toasty.normal(this, "定位失败，无法获取起点位置").show();
        finish();
    }
}
