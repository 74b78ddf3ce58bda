/*
 * Wraps a list of GameCategoryVo entries in a BaseBean subtype; the getter returns the stored
 * reference, which is null before setItems runs.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.GameCategoryVo;

import java.util.List;

public class GameCategoryListResult extends BaseBean {

    private List<GameCategoryVo> items;

    public List<GameCategoryVo> getItems() {
        return items;
    }

    public void setItems(List<GameCategoryVo> items) {
        this.items = items;
    }
}
