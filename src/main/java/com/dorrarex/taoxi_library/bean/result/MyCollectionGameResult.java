/*
 * Wraps the list of collected game methods; the list is null, not empty, when never set, so
 * callers must check before iterating.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.GameRecommend;

import java.util.List;

/**
 * The game methods the user collected.
 */
public class MyCollectionGameResult extends BaseBean {
    private List<GameRecommend> items;

    public List<GameRecommend> getItems() {
        return items;
    }
}
