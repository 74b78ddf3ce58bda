/*
 * Holds a list of GamePlayVo entries; the getter returns exactly the list last given to setItems,
 * or null before any such call.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.GamePlayVo;

import java.util.List;

/**
 * Desc: 游戏列表回执类
 */
public class GamePlayListResult extends BaseBean {

    private List<GamePlayVo> items;

    public List<GamePlayVo> getItems() {
        return items;
    }

    public void setItems(List<GamePlayVo> items) {
        this.items = items;
    }
}
