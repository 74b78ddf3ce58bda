/*
 * Holds one game and its recommended play methods as GameRecommend entries, read-only once loaded.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

/**
 * A game with its recommended play methods.
 */
public class Game {
    private String id;
    private String title;
    private String content;
    private String imageUrl;
    private int commentCount;
    /**
     * lookCount is text, while commentCount is an int that feeds the display string.
     */
    private String lookCount;
    private boolean prop;
    private List<GameRecommend> recommends;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getLookCount() {
        return lookCount;
    }

    public boolean isProp() {
        return prop;
    }

    public List<GameRecommend> getRecommends() {
        return recommends;
    }

    public String getCommentCountString() {
        // Appends the comment suffix to the count, so 12 comments gives "12条评论".
        return commentCount + "条评论";
    }
}
