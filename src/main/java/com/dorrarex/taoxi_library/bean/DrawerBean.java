package com.dorrarex.taoxi_library.bean;

import java.util.List;

/**
 * A group of filter labels in the side drawer under one title.
 */
public class DrawerBean {
    private String title;
    private List<ActivityLabelModel> drawerItems;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ActivityLabelModel> getDrawerItems() {
        return drawerItems;
    }

    public void setDrawerItems(List<ActivityLabelModel> drawerItems) {
        this.drawerItems = drawerItems;
    }
}
