/*
 * Holds a member's profile detail and exposes derived flags and labels for a profile screen.
 * Several getters decide whether a section shows, using StringHelper.isText on text fields or a
 * non-null first element in the lists. Authentication flags come from the authenticationTypeStr
 * codes and the authentication boolean. Some child fields have two getter/setter pairs spelled
 * differently, and both pairs reach the same field.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.util.StringHelper;

import java.io.Serializable;
import java.util.List;

public class CommunityActivitieyMemberDetailsVo extends BaseBean implements Serializable {
    /*userId：当前用户ID
userName：用户名称
userImgUrl：社区会员头像*/
    private String userId;
    private String userName;
    private String userImgUrl;
    private String familyRelationships;
    private String userRelationship;
    private String childGender;
    private String childAge;
    private String address;
    private boolean authentication;
    //用户认证：0：学历认证，2：老师认证
    private String authenticationTypeStr;
    private String EducationalBg;
    private String majors;
    /**
     * Read and written through getPartner and setPartner only; no derived value here uses it.
     */
    private int partner;
    private String childName;
    private int level;
    private String myIdentity;
    private String myName;
    /**
     * 0 means not followed; any other value is treated as followed by getIsFollowStr.
     */
    private int isFollow;
    private int attendNum;
    private int followNum;
    private List<IntersetVo> intersetVoList;
    private List<NewPartnerVo> newPartnerVoList;
    /**
     * teacherAuthentication and eduAuthentication are only ever set to true inside their getters
     * and are never reset. idAuthentication is not read; getIdAuthentication returns
     * authentication instead.
     */
    private boolean teacherAuthentication;
    private boolean eduAuthentication;
    private boolean idAuthentication;

    /**
     * True when StringHelper.isText accepts the address.
     */
    public boolean getAddressShow() {
        boolean show = false;
        if(StringHelper.isText(address)){
            show = true;
        }
        return show;
    }

    /**
     * Shows the education row if either the background or the majors text is present; the other
     * may be missing.
     */
    public boolean getEduShow() {
        boolean show = false;
        if(StringHelper.isText(EducationalBg) || StringHelper.isText(majors)){
            show = true;
        }
        return show;
    }

    public boolean getFamilyRelationshipShow() {
        boolean show = false;
        if(StringHelper.isText(familyRelationships)){
            show = true;
        }
        return show;
    }

    public List<NewPartnerVo> getNewPartnerVoList() {
        return newPartnerVoList;
    }

    public void setNewPartnerVoList(List<NewPartnerVo> newPartnerVoList) {
        this.newPartnerVoList = newPartnerVoList;
    }

    public String getAuthenticationTypeStr() {
        return authenticationTypeStr;
    }

    public void setAuthenticationTypeStr(String authenticationTypeStr) {
        this.authenticationTypeStr = authenticationTypeStr;
    }

    //    学历认证
    public boolean getEduAuthentication() {
        // Once a call finds "0", the field stays true for later calls even if
        // authenticationTypeStr is changed afterwards.
        if (StringHelper.isText(authenticationTypeStr)
                &&  authenticationTypeStr.contains("0")) {
            eduAuthentication = true;
        }
        return eduAuthentication;
    }


    //    身份认证
    public boolean getIdAuthentication() {
        // Returns the same value as getAuthentication.
        return authentication;
    }


    //    老师认证
    public boolean getTeacherAuthentication() {
        // Follows the same one-way rule as getEduAuthentication, keyed on "2".
        if (StringHelper.isText(authenticationTypeStr)
                &&  authenticationTypeStr.contains("2")) {
            teacherAuthentication = true;
        }
        return teacherAuthentication;
    }


    public String getChildGender() {
        return childGender;
    }

    public void setChildGender(String childGender) {
        this.childGender = childGender;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildAge() {
        return childAge;
    }

    public void setChildAge(String childAge) {
        this.childAge = childAge;
    }

    public boolean getAuthentication() {


        return authentication;
    }

    public void setAuthentication(boolean authentication) {
        this.authentication = authentication;
    }

    //    学历背景
    public String getEducationalBg() {
        // Two spaces are appended to a non-null stored value.
        return EducationalBg == null ? "" : EducationalBg + "  ";
    }

    /**
     * Stores the raw value; the two trailing spaces are added only on read.
     */
    public void setEducationalBg(String educationalBg) {
        EducationalBg = educationalBg;
    }

    //    专业
    public String getMajors() {
        return majors;
    }

    public void setMajors(String majors) {
        this.majors = majors;
    }

    //    有无伙伴
    public int getPartner() {
        return partner;
    }

    public void setPartner(int partner) {
        this.partner = partner;
    }

    //    等级
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    //    我的身份
    public String getMyIdentity() {
        return myIdentity;
    }

    public void setMyIdentity(String myIdentity) {
        this.myIdentity = myIdentity;
    }

    //    自己名称
    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    //    是否关注 0：未关注 其他：已关注
    public String getIsFollowStr() {
        // Any non-zero isFollow, not only 1, shows as already followed.
        return isFollow==0? "关注TA":"已关注";
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    //    粉丝
    public int getFollowNum() {
        return followNum;
    }

    //    粉丝
    public String getFollowNumStr() {
        return "TA的粉丝"+followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    //    关注  attendNum
    public int getAttendNum() {
        return attendNum;
    }

    //关注
    public String getAttendNumStr() {
        return "TA的关注"+attendNum;
    }

    public void setAttendNum(int attendNum) {
        this.attendNum = attendNum;
    }

    //    性别年龄
    public String getChildGenderAgeStr() {
        String genderAgeStr = "";
        String str = "";
        if(StringHelper.isText(childGender)){
            genderAgeStr = childGender+ "孩  ";
        }
        if(StringHelper.isText(childAge)){
            genderAgeStr += childAge+"岁";
        }

        return genderAgeStr  + str;
    }

    //    孩子信息
    public boolean getChildeIsWanShan() {
        // True if any child field, the address or the user relationship passes
        // StringHelper.isText, or if the interest list has a non-null first element. It is false
        // only when all of these are empty.
        boolean show = false;
        if(StringHelper.isText(childAge) || StringHelper.isText(childName) || StringHelper.isText(childGender)
                || StringHelper.isText(address) || StringHelper.isText(userRelationship)
                || (intersetVoList != null && intersetVoList.size()>0 && intersetVoList.get(0) != null)){
            show = true;
        }
        return show;
    }

    //    新伙伴
    public boolean getHaveNewPartner() {
        boolean haveNewPartner = false;
        // A list that is non-empty but holds null as its first element still counts as having no
        // new partner.
        if(newPartnerVoList != null && newPartnerVoList.size()>0 && newPartnerVoList.get(0) != null){
            haveNewPartner = true;
        }
        return haveNewPartner;
    }

    //    兴趣
    public boolean getHaveInterest() {
        boolean haveInterest = false;
        // Uses the same first-element check as the partner list, so a list whose first element is
        // null hides the interests.
        if(intersetVoList != null && intersetVoList.size()>0 && intersetVoList.get(0) != null){
            haveInterest = true;
        }
        return haveInterest;
    }

    /**
     * getChildeAge and setChildeAge read and write the same childAge field as getChildAge and
     * setChildAge.
     */
    public String getChildeAge() {
        return childAge;
    }

    public void setChildeAge(String childeAge) {
        this.childAge = childeAge;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    //    亲子关系   ---家庭主要成员
    public String getFamilyRelationships() {
        return familyRelationships;
    }

    public void setFamilyRelationships(String familyRelationships) {
        this.familyRelationships = familyRelationships;
    }

    public String getUserRelationship() {
        return userRelationship;
    }

    public void setUserRelationship(String userRelationship) {
        this.userRelationship = userRelationship;
    }

    /**
     * The getChildeGender/setChildeGender pair and the getChildeName/setChildeName pair that
     * follows share fields with getChildGender and getChildName.
     */
    public String getChildeGender() {
        return childGender;
    }

    public void setChildeGender(String childeGender) {
        this.childGender = childeGender;
    }

    public String getChildeName() {
        return childName;
    }

    public void setChildeName(String childeName) {
        this.childName = childeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<IntersetVo> getIntersetVoList() {
        return intersetVoList;
    }

    public void setIntersetVoList(List<IntersetVo> intersetVoList) {
        this.intersetVoList = intersetVoList;
    }


}
