// Stand-in for the AMap location SDK's options: the settings that the client honours (the host's
// providers give the accuracy that they have, so the location mode changes nothing).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private boolean onceLocation;
    private boolean locationCacheEnable = true;
    private boolean needAddress = true;
    private boolean gpsFirst;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public void setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    boolean isNeedAddress() {
        return needAddress;
    }

    boolean isGpsFirst() {
        return gpsFirst;
    }
}
