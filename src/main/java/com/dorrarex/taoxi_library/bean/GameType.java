/*
 * Holds one game theme or type with the number of play methods under it, and select marks the
 * chosen entry.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * A game theme or type.
 */
public class GameType {
    private String id;
    private String title;
    private String imageUrl;
    private int count;
    /**
     * select starts false and changes only through setSelect.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCountStr() {
        // A count of 5 gives "5个玩法".
        return count + "个玩法";
    }
}
