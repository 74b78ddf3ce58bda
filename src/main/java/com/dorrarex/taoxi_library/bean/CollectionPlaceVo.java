/*
 * Serializable holder for a saved place: a name plus longitude and latitude as doubles, read and
 * written through plain accessors with no range checks.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

public class CollectionPlaceVo implements Serializable{

    private String placeName;
    private double placeLng;
    private double placeLat;

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public double getPlaceLng() {
        return placeLng;
    }

    public void setPlaceLng(double placeLng) {
        this.placeLng = placeLng;
    }

    public double getPlaceLat() {
        return placeLat;
    }

    public void setPlaceLat(double placeLat) {
        this.placeLat = placeLat;
    }
}
