/*
 * Holds one community activity order as plain fields with getters and setters. It adds read-only
 * display getters that turn the numeric order and group-buy codes into fixed Chinese labels and
 * turn the two prices into text. These display getters only read fields and change nothing, so
 * they may be called in any order once the setters have filled the object. Both prices pass
 * through StringHelper.subZeroAndDot in their Double.toString form before display.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.util.StringHelper;

public class CommunityActivitieyOrderVo {
    private String activityId;
    private String activityName;
    private String activityImgUrl;
    private String activityTime;
    private String communityName;
    private int orderState;//订单状态  1：已付款；2:已完成；3：已取消
    private double unitPrice;//单价
    private double totalPrice;//总价
    private String numberOfMembers;//成员数量
    private String orderNumber;//订单号
    private int groupPurchase;//0：拼团失败，1：拼团中，2：拼团成功
    private int chilidNum;
    private int parentsNum;
    private int isInsurance;//是否投保 ,0:否，1：是
    private int isChoose;//是否能选择投保，0：不能，1：能

    public int getChilidNum() {
        return chilidNum;
    }

    public void setChilidNum(int chilidNum) {
        this.chilidNum = chilidNum;
    }

    public int getParentsNum() {
        return parentsNum;
    }

    public void setParentsNum(int parentsNum) {
        this.parentsNum = parentsNum;
    }

    public int getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(int isInsurance) {
        this.isInsurance = isInsurance;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    /**
     * Maps groupPurchase 0, 1 and 2 to the labels given in the field comment. Any other value,
     * including a negative code, matches no case and yields the empty string.
     */
    public String getGroupPurchaseStr(){
        String stateGroupStr = "";
        switch (groupPurchase) {
            case 0:
                stateGroupStr = "拼团失败";
                break;
            case 1:
                stateGroupStr = "拼团中";
                break;
            case 2:
                stateGroupStr = "拼团成功";
                break;
        }
        return stateGroupStr;
    }

    /**
     * Joins a yuan sign, the total price and the member count in full-width brackets. totalPrice
     * is first made into its Double.toString text, e.g. 88.0 becomes "88.0", before
     * StringHelper.subZeroAndDot is applied. A null numberOfMembers shows as the text null, as
     * Java string concatenation does.
     */
    public String getTotalPriceAndNumberOfMembers(){
        return "￥" + StringHelper.subZeroAndDot(""+totalPrice) + "（" + numberOfMembers + "）";
    }

    /**
     * Maps orderState 1 to 3 to the labels in the field comment. The int default 0 and any other
     * code return the empty string, so an unset state shows nothing.
     */
    public String getOderStateStr(){
        String stateStr = "";
        switch (orderState){
            case 1:
                stateStr = "已付款";
                break;
            case 2:
                stateStr = "已完成";
                break;
            case 3:
                stateStr = "已取消";
                break;
        }
        return stateStr;
    }

    /**
     * Uses the same Double.toString then StringHelper.subZeroAndDot step as the total price, but
     * without the currency sign or the member count.
     */
    public String getUnitPriceStr(){
        return StringHelper.subZeroAndDot(""+unitPrice);
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityImgUrl() {
        return activityImgUrl;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getNumberOfMembers() {
        return numberOfMembers;
    }

    public void setNumberOfMembers(String numberOfMembers) {
        this.numberOfMembers = numberOfMembers;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getGroupPurchase() {
        return groupPurchase;
    }

    public void setGroupPurchase(int groupPurchase) {
        this.groupPurchase = groupPurchase;
    }
}
