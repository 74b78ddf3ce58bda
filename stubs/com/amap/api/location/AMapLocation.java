// Stand-in for the AMap location SDK's result: a fix taken from the host's location service, with
// the address its geocoder gives, or an error code and text (0 means success).
package com.amap.api.location;

/**
 * A plain class in this stub, while AMap's AMapLocation extends android.location.Location, so it
 * has none of Location's methods such as getAccuracy or getTime.
 */
public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_NO_PERMISSION = 12;
    public static final int ERROR_CODE_NO_PROVIDER = 13;

    private final int errorCode;
    private final String errorInfo;
    private double latitude;
    private double longitude;
    String address = "";
    String city = "";
    String street = "";
    String streetNum = "";
    String poiName = "";
    String aoiName = "";

    AMapLocation(double latitude, double longitude) {
        this.errorCode = LOCATION_SUCCESS;
        this.errorInfo = "success";
        this.latitude = latitude;
        this.longitude = longitude;
    }

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
