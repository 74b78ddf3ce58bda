/*
 * Holds one community activity order and turns its codes into display text. The order state, the
 * group-purchase state and the money values are each turned into a label, and money goes through
 * StringHelper.subZeroAndDot before it is shown. The group-purchase label depends on both
 * groupPurchase and countdown or backMoney, so those fields must be set together for the label to
 * make sense. The remaining fields are plain values for the screen, with a flag telling whether a
 * travel list is present.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.util.StringHelper;

import java.util.List;

public class CommunityActivitieyOrderDetailsVo extends BaseBean{
    private String activityId;
    private String activityName;
    private String activityImgUrl;
    private String activityTime;
    private String activityReservationTime;
    private String communityName;
    private int orderState;  //订单状态  1已付款  2已完成  3已取消
    private int orderType;  //订单类型  1体验订单
    private double unitPrice;
    private String orderNumber;
    private int groupPurchase;  //团购状态  1待拼团  2拼团成功  0拼团失败
    private double backMoney;  //返还
    /**
     * A list of image URLs stored and returned as given, with no copy or null check.
     */
    private List<String> imgUrlList;
    private String orderDetails;
    /**
     * Shown unchanged as the group-purchase label while the group is still waiting, state 1.
     */
    private String countdown;
    private int totalNum;  //实际总人数
    private int chilidNum; //孩子人数
    private int parentsNum; //家长人数
    private int isInsurance;  //是否有保险   1是保险  0没有保险
    /**
     * shareUrl, detailUrl and groupInfoUrl are plain strings with no derived logic in this class.
     */
    private String shareUrl;
    private String detailUrl;
    private String groupInfoUrl;
    private String shareGroupUrl;  //拼团分享
    private List<TravelInfoVo> travelList;
    private String catagoryName;  //分类名称

    public String getCatagoryName() {
        return catagoryName;
    }

    public void setCatagoryName(String catagoryName) {
        this.catagoryName = catagoryName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getGroupInfoUrl() {
        return groupInfoUrl;
    }

    public void setGroupInfoUrl(String groupInfoUrl) {
        this.groupInfoUrl = groupInfoUrl;
    }

    public int getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(int isInsurance) {
        this.isInsurance = isInsurance;
    }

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

    /**
     * False for both a null and an empty travel list, so callers can test it before reading
     * getTravelList.
     */
    public boolean getHaveTravel(){
        return travelList != null && travelList.size()>0;
    }

    public List<TravelInfoVo> getTravelList() {
        return travelList;
    }

    public void setTravelList(List<TravelInfoVo> travelList) {
        this.travelList = travelList;
    }

    public String getShareGroupUrl() {
        return shareGroupUrl;
    }

    public void setShareGroupUrl(String shareGroupUrl) {
        this.shareGroupUrl = shareGroupUrl;
    }

    /**
     * Returns the unit price as text only, after StringHelper.subZeroAndDot, with no currency sign
     * added.
     */
    public String getUnitPriceStr() {
        return StringHelper.subZeroAndDot(unitPrice+"");
    }

    /**
     * Codes 1 to 3 map to paid, done and cancelled. Any other value, including orderType-only
     * records with state 0, gives an empty string.
     */
    public String getOderStateStr(){
        String stateStr = "";
        switch (orderState){
            case 1://已付款
                stateStr = "已付款";
                break;
            case 2://已完成
                stateStr = "已完成";
                break;
            case 3://取消
                stateStr = "已取消";
                break;
        }
        return stateStr;
    }

    /**
     * For example groupPurchase 2 with backMoney 20.0 gives the success text followed by "￥" and
     * StringHelper.subZeroAndDot("20.0"). State 1 returns countdown, which may be null. Any other
     * code gives "".
     */
    public String getBackMoneyStr(){
        String backStr = "";
        switch (groupPurchase) {
            case 0:
                backStr = "此拼团已失败";
                break;
            case 1:
                backStr =countdown;
                break;
            case 2:
                backStr = "拼团成功，已返还￥"+ StringHelper.subZeroAndDot(backMoney+"");
                break;
        }
        return backStr;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getActivityReservationTime() {
        return activityReservationTime;
    }

    public void setActivityReservationTime(String activityReservationTime) {
        this.activityReservationTime = activityReservationTime;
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

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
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

    public double getBackMoney() {
        return backMoney;
    }

    /**
     * Only read by getBackMoneyStr when groupPurchase is 2; other states ignore it.
     */
    public void setBackMoney(double backMoney) {
        this.backMoney = backMoney;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public String getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(String orderDetails) {
        this.orderDetails = orderDetails;
    }

    public String getCountdown() {
        return countdown;
    }

    /**
     * Must be set for waiting group orders, since getBackMoneyStr returns it directly for state 1.
     */
    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }
}
