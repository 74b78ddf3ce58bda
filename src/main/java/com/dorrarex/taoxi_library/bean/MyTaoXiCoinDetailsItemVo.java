/*
 * Holds one line of a coin history: its content text, the change amount, the time text and an
 * order number, all as Strings.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

public class MyTaoXiCoinDetailsItemVo implements Serializable {
    private String content;
    /**
     * The amount is kept as signed text, so a reduction arrives with a leading minus, e.g. "-10".
     * Nothing here parses it into a number.
     */
    private String txCoinChangeNumber;//道喜换币数量 注 ：为负数是减少
    private String time;
    private String orderNmuber;//订单编号

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTxCoinChangeNumber() {
        return txCoinChangeNumber;
    }

    public void setTxCoinChangeNumber(String txCoinChangeNumber) {
        this.txCoinChangeNumber = txCoinChangeNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOrderNmuber() {
        return orderNmuber;
    }

    public void setOrderNmuber(String orderNmuber) {
        this.orderNmuber = orderNmuber;
    }
}
