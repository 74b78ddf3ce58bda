package com.dorrarex.taoxi_library.base;

import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.NaviLatLng;
import com.dorrarex.taoxi_library.databinding.ActivityBasicNaviBinding;

import es.dmoral.toasty.Toasty;

/**
 * Base of the navigation screens. It listens to the navigator from onCreate to onDestroy and
 * passes the life cycle on to the navigation view that the subclass puts in mAMapNaviView. The
 * subclass sets the two ends and starts the route calculation.
 */
public class BaseNaviActivity extends BaseActivity<ActivityBasicNaviBinding> implements AMapNaviListener, AMapNaviViewListener {

    protected AMapNaviView mAMapNaviView;
    protected AMapNavi mAMapNavi;
    protected NaviLatLng mStartLatlng;
    protected NaviLatLng mEndLatlng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAMapNaviView != null) {
            mAMapNaviView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAMapNaviView != null) {
            mAMapNaviView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
        }
        mAMapNavi.stopNavi();
        mAMapNavi.removeAMapNaviListener(this);
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onInitNaviFailure() {
        Toasty.normal(this, "导航初始化失败").show();
        finish();
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        Toasty.normal(this, "路线规划失败").show();
        finish();
    }

    @Override
    public void onArriveDestination() {
        Toasty.normal(this, "已到达目的地").show();
    }

    /**
     * The user closed the navigation view.
     */
    @Override
    public void onNaviCancel() {
        finish();
    }
}
