/*
 * Wraps one page of news items, in the same shape as the other paged results: a list plus int prev
 * and next cursors, all with getters only.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.InformationVo;

import java.util.List;

/**
 * One page of news items with its paging cursors.
 */
public class InformationResult extends BaseBean {
    private List<InformationVo> items;
    private int prev;
    private int next;

    public List<InformationVo> getItems() {
        return items;
    }

    public int getPrev() {
        return prev;
    }

    public int getNext() {
        return next;
    }
}
