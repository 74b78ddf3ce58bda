/*
 * Holds one course booking of the user with its ticket, start time, price and album. Setters exist
 * for id, curriculumStatus and evaluated, so a loaded row can be updated in place. equals and
 * hashCode depend only on id, so lists and hash sets treat two objects with the same id as the
 * same booking, whatever their other fields hold.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * One of the user's course bookings; albumId names the photo album of the course.
 */
public class CourseListItemVo {
    private String id;
    private String curriculumId;
    /**
     * curriculumStatus and evaluated are ints with setters, so a row's state can change after it
     * is loaded.
     */
    private int curriculumStatus;
    private int evaluated;
    private String title;
    private String ticketTitle;
    private String imageUrl;
    private String peopleNum;
    private String startTime;
    private double price;
    private String albumId;
    private String albumName;
    private String albumCreatorId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public int getCurriculumStatus() {
        return curriculumStatus;
    }

    public void setCurriculumStatus(int curriculumStatus) {
        this.curriculumStatus = curriculumStatus;
    }

    public int getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public String getTitle() {
        return title;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public double getPrice() {
        return price;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumCreatorId() {
        return albumCreatorId;
    }

    /** The same booking (the list finds, changes and removes a row by an id-only probe). */
    @Override
    public boolean equals(Object o) {
        // Only id is compared: an item with id "12" equals any CourseListItemVo with id "12",
        // while an item whose id is null equals no object at all.
        return o instanceof CourseListItemVo && id != null && id.equals(((CourseListItemVo) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes id alone to match equals, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
