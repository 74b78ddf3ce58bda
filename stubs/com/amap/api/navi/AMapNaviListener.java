// Stand-in for the AMap navigation engine's listener: the engine's readiness, route results and
// arrival.
package com.amap.api.navi;

public interface AMapNaviListener {
    void onInitNaviSuccess();

    void onInitNaviFailure();

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onArriveDestination();
}
