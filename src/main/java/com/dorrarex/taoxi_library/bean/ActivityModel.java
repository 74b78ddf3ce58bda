/*
 * An activity row with album details (albumId, photoName, inAlbum) and a deleteSelector flag. Only
 * activityId and deleteSelector have setters; every other field is read-only once the object is
 * built. The same type serves both plain activity lists and album-related lists.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * An activity in a list. category holds its tag names; state 2 means finished.
 */
public class ActivityModel {
    private String id;
    private String activityId;
    private String albumId;
    private String photoName;
    private boolean inAlbum;
    /**
     * The array is returned as held, so changing its elements changes this model; it may be null.
     */
    private String[] category;
    private String coverUrl;
    private String title;
    private String subtitle;
    private String time;
    private double price;
    private int memberCount;
    private int state;
    /**
     * Held as an int, and isDisplaySwitch returns it as an int, not as a boolean.
     */
    private int displaySwitch;
    /**
     * Client-side selection flag, false until setDeleteSelector is called.
     */
    private boolean deleteSelector;

    public String getId() {
        return id;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getPhotoName() {
        return photoName;
    }

    public boolean isInAlbum() {
        return inAlbum;
    }

    public String[] getCategory() {
        return category;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTime() {
        return time;
    }

    public double getPrice() {
        return price;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getState() {
        return state;
    }

    public int isDisplaySwitch() {
        return displaySwitch;
    }

    public boolean isDeleteSelector() {
        return deleteSelector;
    }

    public void setDeleteSelector(boolean deleteSelector) {
        this.deleteSelector = deleteSelector;
    }
}
