/*
 * Carries the data for booking an activity: event details, student and parent prices, group-buy
 * fields, the user's coin balance, the coins usable for this event with their yuan amount, and the
 * amount to pay. Read-only helpers format prices and the coin rule as display text, and three
 * flags, isShowCoin, isCanConvert and isCheckable, decide from coin and useCoin whether the coin
 * discount is shown and selectable.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.util.StringHelper;

import java.io.Serializable;

/**预约活动**/
public class ReservationEventVo  extends BaseBean implements Serializable{
    private String id;
    private String eventName;
    private String eventTime;
    private String eventPicture;
    private String communityName;
    private double price;
    private double studentPrice;
    private double parentsPrice;
    private double groupMinusMoney;
    private String share_group_url;
    private String share_group_str;
    private int minParentsCount;
    private int minStudentCount;
    /**
     * Coins the user holds; compared with useCoin in isCanConvert.
     */
    private int coin;
    /**
     * Coins this event allows to spend; 0 means no coin discount, which hides the coin row through
     * isShowCoin.
     */
    private int useCoin;
    private int groupStatus;
    private long buyEndTime;
    /**
     * Yuan amount shown next to useCoin in getConvertRule.
     */
    private double rmb;
    private double need_pay;
    /**
     * 保险
     */
    private int insurance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventPicture() {
        return eventPicture;
    }

    public void setEventPicture(String eventPicture) {
        this.eventPicture = eventPicture;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getStudentPrice() {
        return studentPrice;
    }

    public void setStudentPrice(double studentPrice) {
        this.studentPrice = studentPrice;
    }

    public double getParentsPrice() {
        return parentsPrice;
    }

    public void setParentsPrice(double parentsPrice) {
        this.parentsPrice = parentsPrice;
    }

    public int getMinStudentCount() {
        return minStudentCount;
    }

    public void setMinStudentCount(int minStudentCount) {
        this.minStudentCount = minStudentCount;
    }

    public int getMinParentsCount() {
        return minParentsCount;
    }

    public void setMinParentsCount(int minParentsCount) {
        this.minParentsCount = minParentsCount;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getUseCoin() {
        return useCoin;
    }

    public void setUseCoin(int useCoin) {
        this.useCoin = useCoin;
    }

    public double getRmb() {
        return rmb;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public long getBuyEndTime() {
        return buyEndTime;
    }

    public void setBuyEndTime(long buyEndTime) {
        this.buyEndTime = buyEndTime;
    }

    public double getGroupMinusMoney() {
        return groupMinusMoney;
    }

    public void setGroupMinusMoney(double groupMinusMoney) {
        this.groupMinusMoney = groupMinusMoney;
    }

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
     * Puts useCoin and rmb into one rule text, e.g. useCoin 100 and rmb 5.0 give the count 100 and
     * a yuan sign before subZeroAndDot applied to "5.0".
     */
    public String getConvertRule(){
        return "可用" + useCoin + "桃溪币抵扣¥" + StringHelper.subZeroAndDot(rmb + "");
    }

    /**
     * Formats the parent unit price with its label and ends in a spaced x, leaving the count for
     * the caller to append.
     */
    public String getParentPriceString() {
        return "家长:  " + "¥" + StringHelper.subZeroAndDot(String.valueOf(parentsPrice)) + "  x  ";
    }

    /**
     * Same layout as getParentPriceString, using studentPrice.
     */
    public String getStudentPriceString() {
        return "儿童:  " + "¥" + StringHelper.subZeroAndDot(String.valueOf(studentPrice)) + "  x  ";
    }

    /**
     * True when held coins reach useCoin, e.g. coin 120 and useCoin 100; it is also true when both
     * are 0.
     */
    public boolean isCanConvert(){
        return coin >= useCoin;
    }

    /**
     * Adds useCoin > 0 so the both-zero case is not selectable: coin 50 with useCoin 100 gives
     * false, coin 150 with useCoin 100 gives true.
     */
    public boolean isCheckable() {
        return isCanConvert() && useCoin > 0;
    }

    /**
     * Does not call isCanConvert, so the coin row shows even when coin is below useCoin and the
     * option cannot be checked.
     */
    public boolean isShowCoin() {
        return useCoin > 0;
    }

    /**
     * A fixed label only; the amount lives in need_pay and is not appended here.
     */
    public String getPayInfo() {
        return "需要支付  ¥";
    }

    public String getPriceString() {
        return "¥" + StringHelper.subZeroAndDot(getPrice() + "");
    }

    public int getInsurance() {
        return insurance;
    }

    public void setInsurance(int insurance) {
        this.insurance = insurance;
    }
}
