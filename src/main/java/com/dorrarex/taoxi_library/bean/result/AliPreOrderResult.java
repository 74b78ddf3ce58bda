/*
 * Extends PreOrderResult with one extra string, pay_str, stored and returned unchanged by its
 * accessor pair.
 */
package com.dorrarex.taoxi_library.bean.result;

public class AliPreOrderResult extends PreOrderResult {


    private String pay_str;

    public String getPay_str() {
        return pay_str;
    }

    public void setPay_str(String pay_str) {
        this.pay_str = pay_str;
    }


}
