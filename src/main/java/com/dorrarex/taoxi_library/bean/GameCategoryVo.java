/*
 * Holds one game category's id, name, image address and game count, and formats the count for
 * display.
 */
package com.dorrarex.taoxi_library.bean;

public class GameCategoryVo {
    private String id;//游戏分类id
    private String gamesTypeName;//游戏分类名称
    private String gamesImgUrl;//游戏分类图片
    private int gamesCount;//游戏数量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGamesTypeName() {
        return gamesTypeName;
    }

    public void setGamesTypeName(String gamesTypeName) {
        this.gamesTypeName = gamesTypeName;
    }

    public String getGamesImgUrl() {
        return gamesImgUrl;
    }

    public void setGamesImgUrl(String gamesImgUrl) {
        this.gamesImgUrl = gamesImgUrl;
    }

    public int getGamesCount() {
        return gamesCount;
    }

    public void setGamesCount(int gamesCount) {
        this.gamesCount = gamesCount;
    }

    /**
     * Wraps the count in plain round brackets, e.g. 12 gives "(12)". A count of zero still shows
     * as "(0)" rather than being hidden.
     */
    public String getCountStr(){
        return "(" + gamesCount + ")";
    }
}
