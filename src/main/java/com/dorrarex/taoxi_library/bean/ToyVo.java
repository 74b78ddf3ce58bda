/*
 * Describes one toy that can be borrowed: id, name, image, remaining quota, deadline, rule page
 * URL and a state code. Helpers turn the state code, quota and deadline into display text, and
 * isVip reads the current user's membership from the application instance.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.io.Serializable;

/**
 * 玩具
 */
public class ToyVo implements Serializable {
    private String id; //玩具id
    private String toyName; //玩具名字
    private String imageUrl; //图片
    private int quota; //剩余数量
    private long deadLine; //截止时间
    private String detailUrl; //规则详情地址
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToyName() {
        return toyName;
    }

    public void setToyName(String toyName) {
        this.toyName = toyName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    /**
     * Scales the stored seconds to milliseconds, e.g. 1,700,000,000 becomes 1,700,000,000,000,
     * before getTimeEnd hands it to DateTimeFormatter.getTimeDiff.
     */
    public long getDeadLine() {
        return deadLine * 1000;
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

    /**
     * Maps codes 0 to 5 to fixed labels; any other code leaves content as the empty string.
     */
    public String getStateString(){
        int data = getState();
        String content = "";
        switch (data){
            case 0:
                content = "已借";
                break;
            case 1:
                content = "已借完";
                break;
            case 2:
                content = "未开始租借";
                break;
            case 3:
                content = "已结束租借";
                break;
            case 4:
                content = "免费租借";
                break;
            case 5:
                content = "月卡";
                break;
            default:
                break;
        }
        return content;
    }

    /**
     * Swaps only the code 5 label for a longer one; it compares label text, so changing that label
     * in getStateString would stop the swap.
     */
    public String getStateVip(){
        String content = getStateString();
        if (content.equals("月卡")){
            return "月卡免费租借";
        }
        return content;
    }

    public String getQuotaString(){
        return "剩余数量: " + getQuota();
    }

    public String getTimeEnd(){
        return "可借时间剩余: " + DateTimeFormatter.getTimeDiff(getDeadLine());
    }

    public boolean isVip(){
        boolean isVip = false;
        // Looks up the user on every call; with no user it returns false, and only member value 1
        // counts as a member.
        UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        if (userInfoVo != null){
            isVip = userInfoVo.getMember() == 1;
        }
        return isVip;
    }

    /**
     * 是否显示状态文本
     */
    public boolean displayStateString(){
        // Hides the code 4 label as well as anything StringHelper.isText rejects; getStateString
        // runs twice.
        return StringHelper.isText(getStateString()) && !getStateString().equals("免费租借");
    }
}
