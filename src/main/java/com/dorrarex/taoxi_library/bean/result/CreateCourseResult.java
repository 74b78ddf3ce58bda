package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

/**
 * Answer to booking a course: the reservation's id and the price to pay.
 */
public class CreateCourseResult extends BaseBean {
    private String id;
    private double orderPrice;

    public String getId() {
        return id;
    }

    public double getOrderPrice() {
        return orderPrice;
    }
}
