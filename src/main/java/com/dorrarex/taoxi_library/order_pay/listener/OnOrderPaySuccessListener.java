/*
 * Declares one callback, with no arguments, that reports a completed order payment.
 */
package com.dorrarex.taoxi_library.order_pay.listener;

/**
 * 支付成功监听
 */

public interface OnOrderPaySuccessListener {
    void onOrderPaySuccess();
}
