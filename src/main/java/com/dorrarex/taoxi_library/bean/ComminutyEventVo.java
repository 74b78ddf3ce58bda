/*
 * Describes one community event and derives the labels, prices and flags a booking screen shows.
 * Some values come only from the entry's own fields, such as the state text and price text. Others
 * also read the global BaseApplication user info, as isVip and getFreeVip do. The deadline is
 * stored in seconds but always handed out in milliseconds, and getTimeEnd relies on that. Coin
 * fields decide whether part of the price can be paid with coins.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.io.Serializable;

public class ComminutyEventVo implements Serializable {

    private String id;//活动ID
    private String imageUrl;
    //活动名称
    private String activityName;
    //活动价格
    private double price;
    //适合年龄段
    private String suitAge;
    //名额
    private int quota;
    //时间
    private String time;
    //会员是否需要付费
    private boolean isVipPay;
    //上课价格
    private String priceTip;
    //用户信息
    private String memberTip;
    //状态，0已满额，1未开始预约，2已经预约，3预约结束，4可以预约
    private int state;
    //截至预约时间（秒）
    private long deadLine;
    //详情url
    private String detailUrl;
    //社区名称
    private String communityName;
    /**
     * The user's coin balance; it is compared against useCoin to decide whether coins can be
     * spent.
     */
    private double coin;
    /**
     * The number of coins this event accepts; 0 means coins do not apply at all.
     */
    private int useCoin;
    /**
     * The money amount the coins are worth, shown in getConvertRule.
     */
    private double rmb;
    /**
     * Passed as-is to DateTimeFormatter.formatTimeString in getDateString.
     */
    private long date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSuitAge() {
        return suitAge;
    }

    public void setSuitAge(String suitAge) {
        this.suitAge = suitAge;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPriceTip() {
        return priceTip;
    }

    public void setPriceTip(String priceTip) {
        this.priceTip = priceTip;
    }

    public String getMemberTip() {
        return memberTip;
    }

    public void setMemberTip(String memberTip) {
        this.memberTip = memberTip;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    //返回毫秒
    public long getDeadLine() {
        // Scales the stored seconds to milliseconds, for example 90 becomes 90000. Callers must
        // not multiply again, and the setter still takes seconds.
        return deadLine*1000;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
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

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isVipPay() {
        return isVipPay;
    }

    public void setVipPay(boolean vipPay) {
        isVipPay = vipPay;
    }

    /**
     * Maps states 0 to 4 to their labels; any other state gives an empty string.
     */
    public String getStateString(){
        String stateStr = "";
        switch (getState()){
            case 0:stateStr = "已满额";
                break;
            case 1:stateStr = "未开始预约";
                break;
            case 2:stateStr = "已预约";
                break;
            case 3:stateStr = "已结束预约";
                break;
            case 4:stateStr = "可以预约";
                break;
        }
        return stateStr;
    }

    /**
     * Runs the price text through StringHelper.subZeroAndDot and then puts the ￥ sign after the
     * number, not before it.
     */
    public String getPriceString(){
        return  StringHelper.subZeroAndDot(String.valueOf(getPrice()))+"￥";
    }

    public String getAge(){
        return "年龄: "+getSuitAge();
    }

    public String getQuotaString(){
        return "剩余名额: "+getQuota();
    }

    public String getTimeString(){
        return "时间: "+getTime();
    }

    /**
     * Builds the coin rule text from useCoin and rmb, with rmb also passed through
     * StringHelper.subZeroAndDot.
     */
    public String getConvertRule(){
        return "可用"+useCoin+"桃溪币抵扣¥"+ StringHelper.subZeroAndDot(rmb +"");
    }

    /**
     * Also true when both values are 0, so it does not say on its own that coins are usable here.
     */
    public boolean isCanConvert(){ //是否可以转换
        return coin >= useCoin;
    }

    /**
     * Adds the useCoin > 0 check. For example coin 10 with useCoin 0 passes isCanConvert but
     * returns false here.
     */
    public boolean isCheckable(){  //根据桃溪币判断
        return isCanConvert() && useCoin > 0;
    }

    public boolean isShowCoin(){
        return useCoin > 0;
    }

    public String getPayInfo(){
        return "需要支付  ¥";
    }

    public String getTimeEnd(){
        // getDeadLine already returns milliseconds, and that value goes straight to
        // DateTimeFormatter.getTimeDiff.
        return "截止约课剩余: "+ DateTimeFormatter.getTimeDiff(getDeadLine());
    }

    public String getDateString(){
        return DateTimeFormatter.formatTimeString(date)+"      "+getTime();
    }

    /**
     * Reads the logged-in user's info from the application each call; with no user info it returns
     * false, and only member value 1 counts as VIP.
     */
    public boolean isVip(){
        boolean data = false;
        UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        if( userInfoVo != null ){
            data = userInfoVo.getMember() == 1?true:false;
        }
        return data;
    }

    /**
     * Same as getStateString except that state 4's label is swapped for the action text "预约活动".
     */
    public String getStateVip(){
        String temp = getStateString();
        if( temp.equals("可以预约") ){
            temp = "预约活动";
        }
        return temp;
    }

    /**
     * True only for a VIP user when the event does not require VIP payment.
     */
    public boolean getFreeVip(){
        return isVip() && !isVipPay();
    }

}
