/*
 * Pairs one time string with a list of member entries and a boolean flag read by isShow and
 * written by setShow. The list reference is stored and returned as given, so the setter's caller
 * and every getter caller share one list.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

public class CommunityActivityDateList {
    private boolean isShow;
    private String time;
    private List<CommunityActivitieyMemberVo> communityActivitieyMemberVoList;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<CommunityActivitieyMemberVo> getCommunityActivitieyMemberVoList() {
        return communityActivitieyMemberVoList;
    }

    public void setCommunityActivitieyMemberVoList(List<CommunityActivitieyMemberVo> communityActivitieyMemberVoList) {
        this.communityActivitieyMemberVoList = communityActivitieyMemberVoList;
    }
}
