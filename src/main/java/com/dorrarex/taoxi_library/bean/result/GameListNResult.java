/*
 * Pairs a list of GameRecommend entries in gameItems with a list of GameType entries in
 * gameTypeItems. The two lists are set and read separately, and nothing ties their sizes or order
 * together.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.bean.GameType;

import java.util.List;

public class GameListNResult extends BaseBean {

    private List<GameRecommend> gameItems;
    private List<GameType> gameTypeItems;

    public List<GameRecommend> getGameItems() {
        return gameItems;
    }

    public void setGameItems(List<GameRecommend> gameItems) {
        this.gameItems = gameItems;
    }

    public List<GameType> getGameTypeItems() {
        return gameTypeItems;
    }

    public void setGameTypeItems(List<GameType> gameTypeItems) {
        this.gameTypeItems = gameTypeItems;
    }
}
