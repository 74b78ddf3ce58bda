// Stand-in for the AMap navigation view's listener: the user closing the view.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviCancel();
}
