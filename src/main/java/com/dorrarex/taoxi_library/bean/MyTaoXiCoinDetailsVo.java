/*
 * Holds a coin account summary: the history items, two 0/1 flags for sign-in and profile
 * completion, and the balance. One getter turns the sign-in flag into a display label.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的道喜换币明细（包删：1、道喜换币数量，2、道喜换币明细列表）
 */
public class MyTaoXiCoinDetailsVo extends BaseBean implements Serializable {
    private List<MyTaoXiCoinDetailsItemVo> items;
    private int isSignIn;//是否签到（0=没有，1=有）
    private int isWanshan;//是否完善资料（0=没有，1=有）
    private int txCoinBalance;//道喜换币余额
    /**
     * Returns the second label only when isSignIn is exactly 1. A value of 0, which is also the
     * int default, and any other value give the first label.
     */
    public String getIsSignInStr(){
        String signInStr = "未获取";
        if (isSignIn == 1){
            signInStr = "已获取";
        }
        return signInStr;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public int getIsWanshan() {
        return isWanshan;
    }

    public void setIsWanshan(int isWanshan) {
        this.isWanshan = isWanshan;
    }

    public int getTxCoinBalance() {
        return txCoinBalance;
    }

    public void setTxCoinBalance(int txCoinBalance) {
        this.txCoinBalance = txCoinBalance;
    }

    /**
     * The getter and setter names differ from the field, items, that they read and write.
     */
    public List<MyTaoXiCoinDetailsItemVo> getMyTaoXiCoinDetailsItemVoList() {
        return items;
    }

    public void setMyTaoXiCoinDetailsItemVoList(List<MyTaoXiCoinDetailsItemVo> myTaoXiCoinDetailsItemVoList) {
        this.items = myTaoXiCoinDetailsItemVoList;
    }
}
