/*
 * Wraps one page of community activity orders: the item list and the prev and next cursors as
 * ints, with getters only. The cursors default to 0 when never set, and the list to null, not
 * empty.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderVo;

import java.util.List;

/**
 * One page of community activity orders with its paging cursors.
 */
public class CommunityOrderListResult extends BaseBean {
    private List<CommunityActivitieyOrderVo> items;
    private int prev;
    private int next;

    public List<CommunityActivitieyOrderVo> getItems() {
        return items;
    }

    public int getPrev() {
        return prev;
    }

    public int getNext() {
        return next;
    }
}
