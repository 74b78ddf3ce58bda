/*
 * Holds one traveller of an order; every field has a setter, so a form can build or edit a
 * traveller piece by piece. The three int codes follow the class comment and are compared with
 * fixed values. select is a separate boolean that marks the traveller as picked in a list.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A traveller. userType 1 child, else parent; sex 2 female; isInsured 1 when insured.
 */
public class TravelInfoVo implements Serializable {
    private String userId;
    private String userName;
    /**
     * Only 1 means child, so any other value, including the default 0, counts as parent.
     */
    private int userType;
    private int sex;
    /**
     * The birthday is kept as text, so any age check must parse it first.
     */
    private String birthday;
    private String idType;
    private String idNum;
    /**
     * Uses the same 1-means-insured convention as OrderInfoVo.insurance, but per traveller.
     */
    private int isInsured;
    /**
     * Not part of the traveller's data as such: its default false means unselected until
     * setSelect(true) is called.
     */
    private boolean select;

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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public int getIsInsured() {
        return isInsured;
    }

    public void setIsInsured(int isInsured) {
        this.isInsured = isInsured;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
