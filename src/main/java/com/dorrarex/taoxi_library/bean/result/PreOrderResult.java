/*
 * Holds an order id, an amount still to pay, event details and a group-share link with its text.
 * It is Serializable, so it can travel as a Java-serialized object. WXPreOrderResult extends it.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.google.gson.annotations.SerializedName;
import com.dorrarex.taoxi_library.bean.BaseBean;

import java.io.Serializable;

public class PreOrderResult extends BaseBean implements Serializable {

    /**
     * eventStartDate, eventTitle, ticketName, eventMember and insurance have no accessors here.
     * Only Gson or Java serialization read or write them.
     */
    private long eventStartDate;
    private String share_group_url;
    private String share_group_str;
    // 活动名称
    private String eventTitle;
    private String ticketName;
    private String eventMember;
    private int insurance;
    // 需要支付的金额
    private double need_pay;
    // 订单id
    @SerializedName("order_id")
    private String id;

    public String getShare_group_url() {
        return share_group_url;
    }

    public void setShare_group_url(String share_group_url) {
        this.share_group_url = share_group_url;
    }

    public String getShare_group_str() {
        return share_group_str;
    }

    public void setShare_group_str(String share_group_str) {
        this.share_group_str = share_group_str;
    }

    public double getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(double need_pay) {
        this.need_pay = need_pay;
    }

    /**
     * id is filled from the JSON key "order_id", so getId returns that value and does not read a
     * key named "id".
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
