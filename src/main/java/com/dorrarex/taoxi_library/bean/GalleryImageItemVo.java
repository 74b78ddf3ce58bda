/*
 * Describes one image of a shared album: who uploaded it and when, its URL and device path, and
 * its selection state. Selection is held in an ObservableBoolean, so data-binding views bound to
 * isChecked update when it changes. equals and hashCode use only imageId, which lets a list drop
 * copies of an image that were made elsewhere.
 */
package com.dorrarex.taoxi_library.bean;

import android.databinding.ObservableBoolean;

import java.io.Serializable;

/**
 * An image of a shared album; localPath is the uploader's device path; isChecked marks it selected.
 */
public class GalleryImageItemVo implements Serializable {
    private String imageId;
    private String imageUrl;
    private String imageUserName;
    private long uploadTime;
    private String uploadUserId;
    private String admin_id;
    private String localPath;
    /**
     * This is a public ObservableBoolean rather than a plain field, so calling isChecked.set
     * notifies bound views. Each item gets its own instance, which starts false.
     */
    public ObservableBoolean isChecked = new ObservableBoolean();

    public String getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUserName() {
        return imageUserName;
    }

    public void setImageUserName(String imageUserName) {
        this.imageUserName = imageUserName;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getUploadUserId() {
        return uploadUserId;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public String getLocalPath() {
        return localPath;
    }

    /** The same image (the album drops the pager's deleted copies with removeAll). */
    @Override
    public boolean equals(Object o) {
        // Two images with the same imageId are equal even if their URL or path differ, and an item
        // with a null imageId equals nothing, not even itself.
        return o instanceof GalleryImageItemVo && imageId != null && imageId.equals(((GalleryImageItemVo) o).imageId);
    }

    @Override
    public int hashCode() {
        // Hashes imageId alone to match equals, and a null imageId gives 0.
        return imageId == null ? 0 : imageId.hashCode();
    }
}
