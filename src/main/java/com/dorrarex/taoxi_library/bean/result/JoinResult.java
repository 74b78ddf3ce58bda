package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

/**
 * Answer to joining a partner event: the price paid (0 when free).
 */
public class JoinResult extends BaseBean {
    private double price;

    public double getPrice() {
        return price;
    }
}
