/*
 * Wraps a list of GameType entries in a BaseBean subtype with a plain getter and setter.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.GameType;

import java.util.List;

public class GameThemeResult extends BaseBean {

    private List<GameType> items;

    public List<GameType> getItems() {
        return items;
    }

    public void setItems(List<GameType> items) {
        this.items = items;
    }
}
