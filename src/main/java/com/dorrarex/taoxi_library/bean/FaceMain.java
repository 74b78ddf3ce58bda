/*
 * Pairs a title with a list of FaceItem entries. The constructor needs both values, and the list
 * reference is kept and handed back as given, so the callers share one list.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

public class FaceMain {
    private String title;
    private List<FaceItem> faceItems;

    public FaceMain(String title, List<FaceItem> faceItems) {
        this.title = title;
        this.faceItems = faceItems;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FaceItem> getFaceItems() {
        return faceItems;
    }

    public void setFaceItems(List<FaceItem> faceItems) {
        this.faceItems = faceItems;
    }
}
