package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.OrderListItemVo;

import java.util.List;

/**
 * One page of the user's activity orders with its paging cursors.
 */
public class OrderListResult extends BaseBean {
    private List<OrderListItemVo> items;
    private int prev;
    private int next;

    public List<OrderListItemVo> getItems() {
        return items;
    }

    public int getPrev() {
        return prev;
    }

    public int getNext() {
        return next;
    }
}
