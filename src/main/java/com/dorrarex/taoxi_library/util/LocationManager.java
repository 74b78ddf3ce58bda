/*
 * Starts a one-shot AMap location request and returns the client that runs it. Before starting, it
 * checks the coarse location permission and asks for it if missing, but it does not wait for the
 * user's answer before starting the location. Each call builds and configures its own client and
 * option, and the result reaches the caller through the listener it passes in.
 */
package com.dorrarex.taoxi_library.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位封装
 */

public class LocationManager {

    /**
     * Public and lazily assigned by getInstance, so other code can also read or replace it
     * directly.
     */
    public static LocationManager instance;

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    public static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }


    /**
     * The caller owns the returned client and can use it to stop or destroy it; this class keeps
     * no reference to it.
     */
    public AMapLocationClient startOnceLocation(Context context,AMapLocationListener aMapLocationListener) {
        //Android 6.0 运行时权限处理 基于Google原生api 提供了针对运行时权限ContextCompat.checkSelfPermission方法和
        //ActivityCompat. requestPermissions方法
        //在需要请求运行时权限的时候，通过调用方法ActivityCompat.requestPermissions(Activity activity, String[] permissions, int requestCode)来请求权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The context is cast to Activity here, so calling this with a non-Activity context
            // while the permission is missing throws ClassCastException; request code 1 identifies
            // the request in the Activity's result callback.
            ActivityCompat.requestPermissions((Activity)context,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},1);
        }

        //初始化client
        AMapLocationClient locationClient = null;
        // The local variable has just been set to null, so every call creates a fresh client and
        // the fields of the same name are left untouched.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
        }
        //设置定位参数
        AMapLocationClientOption locationOption = null;

        if(locationOption == null){
            locationOption = new AMapLocationClientOption();
        }
        // 使用高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

// 设置是否单次定位
        locationOption.setOnceLocation(true);
        // Lets the SDK answer from a cached location when it has one.
        locationOption.setLocationCacheEnable(true);
        // 返回地址信息
        locationOption.setNeedAddress(true);
        // 不优先使用GPS
        locationOption.setGpsFirst(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);

        //设置定位回调
        locationClient.setLocationListener(aMapLocationListener);
        //启动定位
        locationClient.startLocation();
       // The returned client has already been started, so a result may reach the listener at any
       // point after this returns.
       return locationClient;
    }
}
