/*
 * Groups three independent lists that travel together: GameRecommend entries in recList, GameType
 * entries in themeList and Game entries in cateList. Each list has its own getter and setter, and
 * none of them validates or copies. Each list stays null until its setter runs, so readers must
 * tell a missing list apart from an empty one.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.Game;
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.bean.GameType;

import java.util.List;

/**
 * Desc: 游戏主页回执类
 */

public class GameHomeResult extends BaseBean {

    /**
     * recList		推荐列表		List<GameRecommend>
     * themeList		主题列表		List<GameType>
     * cateList		分类列表		List<Game>
     */
    private List<GameRecommend> recList;
    private List<GameType> themeList;
    private List<Game> cateList;

    public List<GameRecommend> getRecList() {
        return recList;
    }

    public void setRecList(List<GameRecommend> recList) {
        this.recList = recList;
    }

    public List<GameType> getThemeList() {
        return themeList;
    }

    public void setThemeList(List<GameType> themeList) {
        this.themeList = themeList;
    }

    public List<Game> getCateList() {
        return cateList;
    }

    public void setCateList(List<Game> cateList) {
        this.cateList = cateList;
    }
}
