/*
 * Holds one user's profile as a BaseBean subtype: names, contact and account-binding data, school
 * and child details, many int counters, and status codes for teacher review, VIP, authentication
 * and parent type. Nearly every member is a plain getter or setter over one private field with no
 * checks, so setters store any value, null included, and no call order is required. A few getters
 * derive display text instead. teacherStatus becomes a review label, and the follower and
 * following counts become labeled strings. The binding flags choose between a nickname and a
 * not-bound label, and identity decides the parent type code.
 */
package com.dorrarex.taoxi_library.bean;

public class UserInfoVo extends BaseBean {

    private String userId;
    private String userName;
    private String userPhone;
    private String wechatNickName;
    private String qqNickName;
    private String school;
    private String classes;
    /**
     * Starts as an empty string rather than null, so getParentsType yields 3 for a fresh object.
     * setIdentity can still store null, which the constant-first equals in getParentsType also
     * maps to 3.
     */
    private String identity = "";
    /**
     * Maps teacherStatus to a review label: 0 gives 审核中 (under review), 1 gives 已审核通过 (approved)
     * and 2 gives 审核未通过 (rejected). Any other code keeps the initial empty string, so 5 returns
     * "". Because an unset int is 0, a new object reports under review.
     */
    public String getTeacherStatusStr() {
        String teacherStatusStr = "";
        // teacherStatus is declared further down the class; a method body may read a field
        // declared later, so this order compiles.
        switch (teacherStatus){
            case 0:
                teacherStatusStr = "审核中";
                break;
            case 1:
                teacherStatusStr = "已审核通过";
                break;
            case 2:
                teacherStatusStr = "审核未通过";
                break;
        }
        return teacherStatusStr;
    }
    /**
     * These two flags alone decide whether getWechatNickNameStr and getQqNickNameStr return the
     * stored nickname, whatever the nickname field holds.
     */
    private boolean isWechatBinding;
    private boolean isQqBinding;
    private String sex;//	性别
    private String userAvatarUrl;//		头像路径
    private String trueName;//	真实姓名
    private String invitCode;//	邀请码
    private int invitCount;//	邀请人数
    private int courseNum;//	待授课数
    private int travelNum;//	待出行数
    private int noEvaluationNum;//	未点评数
    private int communityNum;//	社区发帖数
    private int orderNum;//	我的订单数
    private int followNum;//	我的粉丝数
    private int joinNum;//	加入的社群数
    private int collectNum;//	收藏的数量
    private int partnerNum;//	我的搭子数
    private int attendNum;//	我的关注数
    private int isWanshan;//	是否完善信息
    /**
     * Both isShopIsV and getShopIsV return this same field unchanged.
     */
    private boolean shopIsV;//	商家是否是v
    /**
     * Stored as an int, but getIntegral hands it out as text, so its getter and setter use
     * different types.
     */
    private int integral; //积分
    private int authentication; //	实名认证状态
    private int member;//vip状态
    private String rongyunToken;//融云token
    private int schoolType;// 学校类型
    private int classNum;//班级人数
    /**
     * Written by both setParents_type and setParentsType and read only by getParents_type;
     * getParentsType derives its value from identity instead.
     */
    private int parents_type;//家长类型
    private String classEnroldate;
    private int reportNum;//被举报次数
    /**
     * A separate field from classNum, with its own accessor pair; no method copies one into the
     * other.
     */
    private int classsNum;//班级人数
    private String height;//	身高
    private String weight;//	体重
    private String age;//	年龄
    private String relationshipName;//	与孩子的关系
    private String validTime;//vip 有效时间
    private String childName;//孩子姓名
    private String childInterestIds;//孩子兴趣ID
    private int gameNum;//游戏数量
    private String teacherRes;//老师已上传资料
    private int teacherStatus;//老师认证状态


    /**
     * Builds the follower label by concatenation, e.g. followNum 12 gives 粉丝(12); a fresh object
     * gives 粉丝(0).
     */
    public String getFollowNumStr(){
        return "粉丝("+followNum+")";
    }
    /**
     * Same format for the following count: attendNum 7 gives 关注(7).
     */
    public String getAttendNumStr(){
        return "关注("+attendNum+")";
    }
    /**
     * Concatenating with an empty string turns the int into its decimal text, e.g. 3 becomes "3"
     * and -1 becomes "-1".
     */
    public String getGameNumStr(){
        return gameNum+"";
    }

    public int getTeacherStatus() {
        return teacherStatus;
    }

    public void setTeacherStatus(int teacherStatus) {
        this.teacherStatus = teacherStatus;
    }

    public String getTeacherRes() {
        return teacherRes;
    }

    public void setTeacherRes(String teacherRes) {
        this.teacherRes = teacherRes;
    }

    public String getInvitCode() {
        return invitCode;
    }

    public void setInvitCode(String invitCode) {
        this.invitCode = invitCode;
    }

    public int getInvitCount() {
        return invitCount;
    }

    public void setInvitCount(int invitCount) {
        this.invitCount = invitCount;
    }

    public boolean isShopIsV() {
        return shopIsV;
    }

    public int getCommunityNum() {
        return communityNum;
    }

    public void setCommunityNum(int communityNum) {
        this.communityNum = communityNum;
    }

    public int getFollowNum() {
        return followNum;
    }
    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getAttendNum() {
        return attendNum;
    }
    public void setAttendNum(int attendNum) {
        this.attendNum = attendNum;
    }

    public int getPartnerNum() {
        return partnerNum;
    }

    public void setPartnerNum(int partnerNum) {
        this.partnerNum = partnerNum;
    }

    public int getTravelNum() {
        return travelNum;
    }

    public void setTravelNum(int travelNum) {
        this.travelNum = travelNum;
    }

    public int getIsWanshan() {
        return isWanshan;
    }

    public void setIsWanshan(int isWanshan) {
        this.isWanshan = isWanshan;
    }

    public int getClasssNum() {
        return classsNum;
    }

    public void setClasssNum(int classsNum) {
        this.classsNum = classsNum;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getChildInterestIds() {
        return childInterestIds;
    }

    public void setChildInterestIds(String childInterestIds) {
        this.childInterestIds = childInterestIds;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getRelationshipName() {
        return relationshipName;
    }

    public void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRongyunToken() {
        return rongyunToken;
    }

    public int getGameNum() {
        return gameNum;
    }

    public void setGameNum(int gameNum) {
        this.gameNum = gameNum;
    }

    public void setRongyunToken(String rongyunToken) {
        this.rongyunToken = rongyunToken;
    }

    public int getReportNum() {
        return reportNum;
    }

    public void setReportNum(int reportNum) {
        this.reportNum = reportNum;
    }

    public boolean getShopIsV() {
        return shopIsV;
    }

    public void setShopIsV(boolean shopIsV) {
        this.shopIsV = shopIsV;
    }

    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }
    /**
     * Returns the points value as decimal text through string concatenation, e.g. 250 gives "250".
     * It never returns null, since an int field always has a value.
     */
    public String getIntegral() {
        return integral+"";
    }

    public void setIntegral(int integral) {

        this.integral = integral;
    }
    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getNoEvaluationNum() {
        return noEvaluationNum;
    }

    public void setNoEvaluationNum(int noEvaluationNum) {
        this.noEvaluationNum = noEvaluationNum;
    }

    public int getParents_type() {
        return parents_type;
    }

    public void setParents_type(int parents_type) {
        this.parents_type = parents_type;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public String getClassEnroldate() {
        return classEnroldate;
    }

    public void setClassEnroldate(String classEnroldate) {
        this.classEnroldate = classEnroldate;
    }

    public int getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(int school_type) {
        this.schoolType = school_type;
    }

    public int getClassNum() {
        return classNum;
    }

    public void setClassNum(int class_num) {
        this.classNum = class_num;
    }

    /**
     * Does not read parents_type. It returns 2 when identity equals 家长 (parent) and 3 for any
     * other value, including empty or null, since equals is called on the constant.
     */
    public int getParentsType() {
        return "家长".equals(identity)? 2 : 3;
    }

    /**
     * Stores into parents_type, the same field setParents_type writes, so the value shows through
     * getParents_type, not getParentsType.
     */
    public void setParentsType(int parents_type) {
        this.parents_type = parents_type;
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

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public boolean isWechatBinding() {
        return isWechatBinding;
    }

    public void setWechatBinding(boolean wechatBinding) {
        isWechatBinding = wechatBinding;
    }

    public boolean isQqBinding() {
        return isQqBinding;
    }

    public void setQqBinding(boolean qqBinding) {
        isQqBinding = qqBinding;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }
    /**
     * Returns the stored nickname only while isWechatBinding is true, otherwise 未绑定 (not bound).
     * When bound with no nickname set, it returns null.
     */
    public String getWechatNickNameStr() {
        return isWechatBinding?wechatNickName:"未绑定";
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public String getQqNickName() {
        return qqNickName;
    }
    /**
     * Same rule for QQ: isQqBinding false gives 未绑定 even when qqNickName holds a name.
     */
    public String getQqNickNameStr() {
        return isQqBinding?qqNickName:"未绑定";
    }

    public void setQqNickName(String qqNickName) {
        this.qqNickName = qqNickName;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Changing identity changes getParentsType at once, since that getter reads identity on every
     * call.
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }
}
