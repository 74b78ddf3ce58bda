/*
 * Describes one shared photo entry: ids, name, user, face and photo counts, cover image URLs, a
 * type code and a creation time. Creation time is scaled on read, and isHavePhotoCover lets
 * callers check for a cover before using the URL list.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

public class PhotoShareVo {
    private String photoId;
    private String creatorId;
    private String photoName;
    private int userCount;
    private int faceCount;
    private int photoCount;
    /**
     * Boxed so it can be null; getCreateTime keeps that null instead of unboxing it.
     */
    private Long createTime;
    private List<String> photoCoverUrls;
    /**
     * 照片分享类型 0未知 1和我有关 2合照 3全部 4单人照
     */
    private int photoType;

    /**
     * Multiplies by 1000 to turn stored seconds into milliseconds, e.g. 1,600,000,000 becomes
     * 1,600,000,000,000.
     */
    public Long getCreateTime() {
        return createTime == null ? null : createTime * 1000;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public List<String> getPhotoCoverUrls() {
        return photoCoverUrls;
    }

    public void setPhotoCoverUrls(List<String> photoCoverUrls) {
        this.photoCoverUrls = photoCoverUrls;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * False for both a null list and an empty one, so callers can take the first URL only when
     * this is true.
     */
    public boolean isHavePhotoCover() {
        return photoCoverUrls != null && !photoCoverUrls.isEmpty();
    }

    public int getFaceCount() {
        return faceCount;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }
}
