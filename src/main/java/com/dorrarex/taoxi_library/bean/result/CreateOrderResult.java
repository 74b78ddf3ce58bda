package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

/**
 * The order just created: its id and the price to pay.
 */
public class CreateOrderResult extends BaseBean {
    private String id;
    private double orderPrice;

    public String getId() {
        return id;
    }

    public double getOrderPrice() {
        return orderPrice;
    }
}
