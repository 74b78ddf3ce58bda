/*
 * Adds to PreOrderResult the WechatPay type nested in OrderPayActivity. It is read from the JSON
 * key "pay_str" and reached through getWechatPay and setWechatPay.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.order_pay.OrderPayActivity;

public class WXPreOrderResult extends PreOrderResult {

    private OrderPayActivity.WechatPay pay_str;

    public OrderPayActivity.WechatPay getWechatPay() {
        return pay_str;
    }

    public void setWechatPay(OrderPayActivity.WechatPay wechatPay) {
        this.pay_str = wechatPay;
    }

}
