/*
 * Wraps a list of ClubEventVo entries. The field carries Gson's @Expose mark, which only affects
 * Gson instances built to handle exposed fields exclusively.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.google.gson.annotations.Expose;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.ClubEventVo;

import java.util.List;

/**
 * Desc: 社区探索回执类
 */
public class CommunitySearchResult extends BaseBean {

    @Expose private List<ClubEventVo> items;

    public List<ClubEventVo> getItems() {
        return items;
    }

    public void setItems(List<ClubEventVo> items) {
        this.items = items;
    }
}
