/*
 * Describes one play method of a game with its links, price, counts and two flags. buy and choose
 * are the only fields with setters, so they are the values the code changes after loading. The Str
 * getters build display text from the int fields.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A game play method. price is in coins; buy is true once the user has bought it.
 */
public class GameRecommend implements Serializable {
    private String id;
    private String tagId;
    private String title;
    private String subject;
    private String imageUrl;
    private String type;
    private String suitAge;
    private String time;
    private String eventDes;
    private String shareUrl;
    private String detailUrl;
    private int price;
    private int readCount;
    private int commentCount;
    private boolean buy;
    /**
     * choose defaults to false and is set separately from buy.
     */
    private boolean choose;

    public String getId() {
        return id;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject() {
        return subject;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getSuitAge() {
        return suitAge;
    }

    public String getTime() {
        return time;
    }

    public String getEventDes() {
        return eventDes;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getPrice() {
        return price;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getPriceStr() {
        // Above zero, the coin suffix follows the number, so 30 gives "30桃溪币"; zero or less gives
        // "免费".
        return price > 0 ? price + "桃溪币" : "免费";
    }

    public String getReadCountStr() {
        // readCount has no plain getter, and 250 reads give "250阅读".
        return readCount + "阅读";
    }

    public String getCommnetStr() {
        // A comment count of 7 gives "7评论".
        return commentCount + "评论";
    }
}
