/*
 * Holds one user entry from a follow/attention list and turns its raw fields into display values.
 * The strings cover age plus relation, follow state and level, and an image resource picks the sex
 * icon. The public isChecked flag is an ObservableBoolean, so data-bound views see selection
 * changes without the other fields being touched. Equality and hashing use only id, so two entries
 * with the same id count as the same user in collections.
 */
package com.dorrarex.taoxi_library.bean;

import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;

import java.io.Serializable;

public class AttentionVo implements Serializable{

    private String id;//用户id
    private String userImageSrc;//用户头像
    private String userName;//用户名
    private int sex;//0未知，1男，2女
    private int age;//年龄，不存在为0
    private String relation;//与孩子关系
    private boolean isFollow;//是否关注
    private boolean auth;//是否认证
    private String translation;//用户个性签名
    private int level;//用户等级
    private String distance;//用户距离
    /**
     * Public and observable rather than behind a getter, so a bound checkbox can read and write it
     * directly; it starts false.
     */
    public ObservableBoolean isChecked = new ObservableBoolean();//是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserImageSrc() {
        return userImageSrc;
    }

    public void setUserImageSrc(String userImageSrc) {
        this.userImageSrc = userImageSrc;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Builds an age-and-relation line. For example age 5 with relation "妈妈" gives "5岁    妈妈". Age
     * 0 with the same relation gives just "妈妈". A null relation becomes "".
     */
    public String getSexAndAge(){
        String sexStr = "";
        String temp = "";
        if( age == 0 ){
            sexStr = "";
        }else{
            sexStr = age + "岁";
        }
        String rel = relation == null ? "" : relation;
        if(TextUtils.isEmpty(sexStr)){
            temp = rel;
        }else{
            temp = sexStr + "    " + rel;
        }
        //当前登录用户自己不显示关系
        if( (BaseApplication.getInstance().getUserId_2() +"").equals( id ) ){
            // Strips the relation text, so the current user's own entry shows only the age part,
            // for example "5岁    " with its trailing spaces kept.
            temp = temp.replace(rel,"");
        }
        return temp;
    }

    /**
     * Returns false only when sex and age are both 0 and relation is null or empty; any one known
     * value shows the row.
     */
    public boolean isShowSex(){
        if( sex == 0 && age == 0 && TextUtils.isEmpty(relation)){
            return false;
        }
        return true;
    }

    public String getAttentionStr(){
        return isFollow?"已关注":"关注";
    }

    public String getLevelStr(){
        return "LV"+level;
    }

    /**
     * Compares ids only. It calls getId() on the other object, so both entries are expected to
     * have a non-null id.
     */
    @Override
    public boolean equals(Object obj) {
        boolean bEqual = false;
        if(obj instanceof AttentionVo){
            AttentionVo data = (AttentionVo)obj;
            bEqual = data.getId().equals(id);
        }else{
            bEqual = super.equals(obj);
        }
        return bEqual;
    }

    /**
     * Matches equals by hashing id alone, so id must be set before the object goes into a hash set
     * or map.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }


    /**
     * Sex 1 and 2 map to their drawables; any other value, including 0 for unknown, returns 0 as
     * "no icon".
     */
    public int getSexResId(){
        int resId = 0;
        switch (sex){
            case 1:
                resId = R.drawable.nanhai;
                break;
            case 2:
                resId = R.drawable.nvhai;
                break;
        }
        return resId;
    }

}
