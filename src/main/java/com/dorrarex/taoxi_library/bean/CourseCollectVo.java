/*
 * Describes one collected course as read from data. deleteSelector is the only field with a
 * setter, so it is the one value the code changes, marking the row for deletion.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * A collected course. interest is 1 when it came from interest discovery.
 */
public class CourseCollectVo {
    private String collectId;
    private String courseId;
    /**
     * getCategory returns this same array, so a change made through it changes the item.
     */
    private String[] category;
    private String coverUrl;
    private String title;
    private String organizationName;
    private int interest;
    /**
     * deleteSelector starts false for every item, so nothing is marked until
     * setDeleteSelector(true) is called.
     */
    private boolean deleteSelector;

    public String getCollectId() {
        return collectId;
    }

    public String getCourseId() {
        return courseId;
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

    public String getOrganizationName() {
        return organizationName;
    }

    public int getInterest() {
        return interest;
    }

    public boolean isDeleteSelector() {
        return deleteSelector;
    }

    public void setDeleteSelector(boolean deleteSelector) {
        this.deleteSelector = deleteSelector;
    }
}
