/*
 * Holds one journey entry with its id, name, detail and share addresses, type, state, booking
 * count, category name, time text and group info address. Three derived getters turn the codes
 * into display values. getTypeRid and getStateRid pick drawable resource ids from R, and
 * getStateStr picks a Chinese state label. These read the type and state fields set through
 * setType and setState, and they change nothing.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.R;

public class JourneyVo {
    private String id;//活动id
    private String activityName;//活动名字
    private String detailUrl;//详情地址
    private String shareUrl;//分享地址
    private int type;//1:学习;2:玩耍;3:活动;4:拼班
    private int state;
    /**
     * The booking count is kept as text, not a number, so it is shown as received and never added
     * up here.
     */
    private String placeCount;//已预约人数
    private String catagoryName;
    private String timeStr;
    //拼班部分字段
    private String groupInfoUrl;

    public String getCatagoryName() {
        return catagoryName;
    }

    public void setCatagoryName(String catagoryName) {
        this.catagoryName = catagoryName;
    }

    public String getGroupInfoUrl() {
        return groupInfoUrl;
    }

    public void setGroupInfoUrl(String groupInfoUrl) {
        this.groupInfoUrl = groupInfoUrl;
    }

    /**
     * The time text is stored exactly as given; nothing in this class formats or parses it.
     */
    public void setTimeStr(String timeStr){
        this.timeStr = timeStr;
    }

    public String getTimeStr(){
        return  timeStr;
    }

    /**
     * Starts from pingbana, so type 4, the int default 0 and any unlisted code all give pingbana.
     * Only 1, 2 and 3 select pingxuea, pingwana and pinghuodonga, in that order.
     */
    public int getTypeRid(){
        int typeRid = R.drawable.pingbana;
        switch (type){
            case 1:
                typeRid = R.drawable.pingxuea;
                break;
            case 2:
                typeRid = R.drawable.pingwana;
                break;
            case 3:
                typeRid = R.drawable.pinghuodonga;
                break;
            case 4:
                typeRid = R.drawable.pingbana;
                break;
        }
        return typeRid;
    }

    /**
     * Only state 1 selects zhaojizhong. States 2, 3, 4, 5 and any unlisted value all select
     * yijieshu.
     */
    public int getStateRid(){
        int stateRid = R.drawable.yijieshu;
        switch (state){
            case 1:
                stateRid = R.drawable.zhaojizhong;
                break;
            case 2:
                stateRid = R.drawable.yijieshu;
                break;
            case 3:
                stateRid = R.drawable.yijieshu;
                break;
            case 4:
                stateRid = R.drawable.yijieshu;
                break;
            case 5:
                stateRid = R.drawable.yijieshu;
                break;
        }
        return stateRid;
    }


    /**
     * Gives each of states 1 to 5 its own label, while getStateRid offers only two images. So
     * states 2 to 5 share one image but show different text. The default 0 and any other code give
     * the empty string.
     */
    public String getStateStr(){
        String statestr = "";
        switch (state){
            case 1:
                statestr = "召集中";
                break;
            case 2:
                statestr = "已结束";
                break;
            case 3:
                statestr = "预约中";
                break;
            case 4:
                statestr = "开局中";
                break;
            case 5:
                statestr = "已满员";
                break;
        }
        return statestr;
    }

    public String getPlaceCount() {
        return placeCount;
    }

    public void setPlaceCount(String placeCount) {
        this.placeCount = placeCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
