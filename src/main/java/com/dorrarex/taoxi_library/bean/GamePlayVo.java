/*
 * Holds one game play entry: id, name, content, play count, preview address and share address,
 * with every field kept as a String. It implements Serializable. Each member stores or returns its
 * field unchanged, except getCountStr, which adds a label.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

public class GamePlayVo implements Serializable {
    private String gamePlayId;//游戏玩法id
    private String gamePlayName;//游戏玩法名字
    private String gamePlayConent;//游戏玩法内容
    private String gamePlayCount;//游戏玩法次数
    private String gamePlayUrl;//游戏玩法预览地址
    private String shareUrl;

    public String getGamePlayId() {
        return gamePlayId;
    }

    public void setGamePlayId(String gamePlayId) {
        this.gamePlayId = gamePlayId;
    }

    public String getGamePlayName() {
        return gamePlayName;
    }

    public void setGamePlayName(String gamePlayName) {
        this.gamePlayName = gamePlayName;
    }

    public String getGamePlayConent() {
        return gamePlayConent;
    }

    public void setGamePlayConent(String gamePlayConent) {
        this.gamePlayConent = gamePlayConent;
    }

    public String getGamePlayCount() {
        return gamePlayCount;
    }

    public void setGamePlayCount(String gamePlayCount) {
        this.gamePlayCount = gamePlayCount;
    }

    public String getGamePlayUrl() {
        return gamePlayUrl;
    }

    public void setGamePlayUrl(String gamePlayUrl) {
        this.gamePlayUrl = gamePlayUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Puts a fixed label in front of the count text and returns the result. Because gamePlayCount
     * is a String that is never parsed, any text is accepted, e.g. "5" becomes the label followed
     * by 5. A null count shows as the word null.
     */
    public String getCountStr(){
        return "人数：" + gamePlayCount;
    }
}
