/*
 * Holds one course shown in the course lists, read-only once loaded, with its score, feature and
 * distance text.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * A course in the course lists.
 */
public class CourseVo {
    private String id;
    private String title;
    private String subtitle;
    private String imageUrl;
    private String feature;
    private String distance;
    private double score;
    /**
     * certification is a boxed Boolean, so it stays null when no value is set, while
     * ordinaryCourse is a primitive that defaults to false.
     */
    private Boolean certification;
    private boolean ordinaryCourse;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFeature() {
        return feature;
    }

    public String getDistance() {
        return distance;
    }

    public double getScore() {
        return score;
    }

    public Boolean getCertification() {
        return certification;
    }

    public boolean isOrdinaryCourse() {
        return ordinaryCourse;
    }
}
