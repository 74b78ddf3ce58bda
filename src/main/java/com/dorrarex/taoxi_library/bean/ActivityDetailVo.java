/*
 * Carries one activity's detail along with the status fields of BaseBean, so a single object is
 * both the answer and its content. Only favorite and collectId have setters, so after loading
 * these two are the only fields that can change through methods. The place name and its
 * coordinates are kept as separate fields, and the nested places and packages are kept as lists of
 * their own types.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

/**
 * Detail of one activity with its places (collections) and packages. favorite is 1 when the user
 * collected it; collectId is the id of that collection record.
 */
public class ActivityDetailVo extends BaseBean {
    private String title;
    private String subtitle;
    private String coverUrl;
    private double price;
    private String applicableAge;
    /**
     * The values of state are not defined in this class.
     */
    private int state;
    private String timeAndDay;
    private String place;
    private double placeLat;
    private double placeLng;
    private int favorite;
    private String collectId;
    private List<CollectionPlaceVo> collections;
    private List<PackageVo> packages;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getApplicableAge() {
        return applicableAge;
    }

    public int getState() {
        return state;
    }

    public String getTimeAndDay() {
        return timeAndDay;
    }

    public String getPlace() {
        return place;
    }

    public double getPlaceLat() {
        return placeLat;
    }

    public double getPlaceLng() {
        return placeLng;
    }

    public int getFavorite() {
        return favorite;
    }

    /**
     * favorite and collectId go together, so when one changes the other usually needs setting as
     * well to keep them consistent.
     */
    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    /**
     * The list is returned as it is held, so changes through it change this object.
     */
    public List<CollectionPlaceVo> getCollections() {
        return collections;
    }

    public List<PackageVo> getPackages() {
        return packages;
    }
}
