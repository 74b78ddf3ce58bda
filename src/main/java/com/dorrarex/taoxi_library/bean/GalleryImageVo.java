/*
 * Describes one group of gallery images with its creator id, upload time, checked count and a
 * new-face flag, plus an observable select-all flag. Upload time is stored as given but scaled by
 * 1000 on read, so a value that is set and then read back differs from what was set.
 */
package com.dorrarex.taoxi_library.bean;

import android.databinding.ObservableBoolean;

import java.util.List;

public class GalleryImageVo {
    private List<GalleryImageItemVo> imageItems;
    private String creatorId;
    private Long uploadTime;
    private int checkCount;
    private boolean newFace;
    /**
     * A final ObservableBoolean from Android data binding. Its value is changed through set and
     * get instead of by replacing the field, and that is what lets bound views be notified.
     */
    public final ObservableBoolean isSelectAll = new ObservableBoolean();

    /**
     * Returns the stored value times 1000, e.g. 1500 gives 1500000, or null when uploadTime is
     * not set.
     */
    public Long getUploadTime() {
        return uploadTime == null ? null : uploadTime * 1000;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public List<GalleryImageItemVo> getImageItems() {
        return imageItems;
    }

    public void setImageItems(List<GalleryImageItemVo> imageItems) {
        this.imageItems = imageItems;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public boolean isNewFace() {
        return newFace;
    }

    public void setNewFace(boolean newFace) {
        this.newFace = newFace;
    }
}
