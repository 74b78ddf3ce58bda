/*
 * Wraps a list of GameRecommend entries in a BaseBean subtype, passed through its getter and
 * setter unchanged.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.GameRecommend;

import java.util.List;

public class GameListResult extends BaseBean {

    private List<GameRecommend> items;

    public List<GameRecommend> getItems() {
        return items;
    }

    public void setItems(List<GameRecommend> items) {
        this.items = items;
    }
}
