/*
 * Carries the detail data of one training course: institution title and name, rating and comment
 * count, address with coordinates and distance text, phone, image list, sub-courses, booking
 * count, introduction, and the favourite state with its collect id. It only stores and returns
 * values; no getter derives anything or checks ranges. It implements Serializable, so every
 * non-null field must itself be serializable for Java serialization of an instance to succeed,
 * including each element of the two lists.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseDetailVo extends BaseBean implements Serializable {
    private int favorite;//是否收藏 0:否,1:是
    private String collectId;//收藏Id
    private String courseTitle;//培训机构 课程标题
    private String companyName;//培训机构 公司名称
    private int authentication;
    /**
     * Uses 1 for yes and 2 for no, unlike favorite above, which uses 0 and 1. The int default 0
     * therefore matches neither code here.
     */
    private int discovery;//是否有发现 1:是 2:否
    private float courseStar;//评分 ，有小数
    private int commentCount;//评论数
    private String courseAddress;//培训机构的地址
    private String distance;//地址距离当前位置距离
    /**
     * Both coordinates are kept as raw doubles with the default 0.0, so an unset position reads as
     * 0.0, 0.0 rather than null. The distance string is held separately and is not computed from
     * these.
     */
    private double placeLat;//纬度
    private double placeLng;//经度
    private String phone;
    /**
     * Starts as an empty list, so getImages returns a non-null list until setImages replaces it,
     * possibly with null. subCourseVos has no initializer and stays null until it is set.
     */
    private List<String> images = new ArrayList<String>();
    private List<SubCourseVo> subCourseVos;
    private int orderNums;//预约人数
    private String introduction;
    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public int getDiscovery() {
        return discovery;
    }

    public void setDiscovery(int discovery) {
        this.discovery = discovery;
    }

    public float getCourseStar() {
        return courseStar;
    }

    public void setCourseStar(float courseStar) {
        this.courseStar = courseStar;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getCourseAddress() {
        return courseAddress;
    }

    public void setCourseAddress(String courseAddress) {
        this.courseAddress = courseAddress;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<SubCourseVo> getSubCourseVos() {
        return subCourseVos;
    }

    public void setSubCourseVos(List<SubCourseVo> subCourseVos) {
        this.subCourseVos = subCourseVos;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public int getOrderNums() {
        return orderNums;
    }

    public void setOrderNums(int orderNums) {
        this.orderNums = orderNums;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
