/*
 * Holds one saved address. Every field has a setter, so the object can be built on the device as
 * well as read in, and it is Serializable so it can be passed along whole.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A saved address: its name, a remark and its position.
 */
public class HomeAddressVo implements Serializable {
    private String id;
    private String homeName;
    private String addressDescribe;
    /**
     * lat and lng are primitives, so an address that was never given a position holds 0.0 for
     * both.
     */
    private double lat;
    private double lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAddressDescribe() {
        return addressDescribe;
    }

    public void setAddressDescribe(String addressDescribe) {
        this.addressDescribe = addressDescribe;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
