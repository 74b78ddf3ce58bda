package com.dorrarex.taoxi_library.bean;

/**
 * A community event category; selected marks the categories the list is filtered by.
 */
public class ClubEventCatagory {
    private String catagoryName;
    private String title;
    private String imageUrl;
    private boolean selected;

    public String getCatagoryName() {
        return catagoryName;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
