/*
 * Holds the fields of an activity post as a Serializable bean, with visibility kept as two
 * comma-joined strings: view_type for permission indexes and view_type_uids for user ids.
 * setPermissions and getPermissions convert between view_type and LookPermission lists,
 * setUserList and getUserList do the same between view_type_uids and AttentionVo lists, and the
 * static getNamesByPermissions builds a comma-joined display string of permission names. Joining
 * and splitting both go through StringHelper, so the string the setters write is the form the
 * getters parse.
 */
package com.dorrarex.taoxi_library.yober.bean;

import android.text.TextUtils;

import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.yober.LookPermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Yober implements Serializable {
    private String id;
    private String title; //活动主题
    private String start_time;
    private double lat;
    private double lng;
    private String address;
    private String content;
    private String person_count;
    private String price;
    private String age;
    private String view_type;    //(1：公开，2：邻居，3：关注的人，4：粉丝，5：指定人可见)
    private String view_type_uids; //指定可见的人
    private int type;
    private String type_24_methods_id;
    private String type_3_gid;
    private String type_1_img_urls;
    private String type_24_methods_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPerson_count() {
        return person_count;
    }

    public void setPerson_count(String person_count) {
        this.person_count = person_count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getView_type() {
        return view_type;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }

    public String getView_type_uids() {
        return view_type_uids;
    }

    public void setView_type_uids(String view_type_uids) {
        this.view_type_uids = view_type_uids;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_24_methods_id() {
        return type_24_methods_id;
    }

    public void setType_24_methods_id(String type_24_methods_id) {
        this.type_24_methods_id = type_24_methods_id;
    }

    public String getType_3_gid() {
        return type_3_gid;
    }

    public void setType_3_gid(String type_3_gid) {
        this.type_3_gid = type_3_gid;
    }

    public String getType_1_img_urls() {
        return type_1_img_urls;
    }

    public void setType_1_img_urls(String type_1_img_urls) {
        this.type_1_img_urls = type_1_img_urls;
    }

    public String getType_24_methods_name() {
        return type_24_methods_name;
    }

    public void setType_24_methods_name(String type_24_methods_name) {
        this.type_24_methods_name = type_24_methods_name;
    }

    /**
     * A null or empty list returns early and leaves view_type as it was, so this method cannot
     * clear the visibility. Otherwise each permission's index is written as text and joined, for
     * example indexes 1 and 3 become "1,3", which getPermissions parses back.
     */
    public void setPermissions(List<LookPermission> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        List<String> stringList = new ArrayList<>();
        for (LookPermission permission : list) {
            // String concatenation turns the int index into its decimal text, matching the "1" to
            // "5" case labels in getPermissions.
            stringList.add("" + permission.getIndex());
        }

        this.setView_type(StringHelper.appendStringByComma(stringList));
    }

    /**
     * Unlike setPermissions, only null is skipped: an empty list still replaces view_type_uids
     * with the joined result of no ids. Each entry contributes only its id.
     */
    public void setUserList(List<AttentionVo> list) {
        if (list == null) {
            return;
        }

        List<String> stringList = new ArrayList<>();
        for (AttentionVo attentionVo : list) {
            stringList.add(attentionVo.getId());
        }

        this.setView_type_uids(StringHelper.appendStringByComma(stringList));
    }

    /**
     * Rebuilds AttentionVo objects that carry only an id, one per token of view_type_uids; their
     * other fields stay at their defaults. An empty field or a null split result gives an empty
     * list, never null.
     */
    public ArrayList<AttentionVo> getUserList() {
        ArrayList<AttentionVo> userList = new ArrayList<>();
        if (TextUtils.isEmpty(view_type_uids)) {
            return userList;
        }

        String[] strings = StringHelper.splitStringByComma(view_type_uids);
        if (strings == null) {
            return userList;
        }

        for (String string : strings) {
            AttentionVo attentionVo = new AttentionVo();
            attentionVo.setId(string);
            userList.add(attentionVo);
        }

        return userList;
    }

    /**
     * Maps each token of view_type back to a LookPermission by its text, so a stored "2,5" gives
     * NEIGHBOR_PERMISSION and then DESIGNEE, in that order. An empty field or a null split result
     * returns an empty list.
     */
    public ArrayList<LookPermission> getPermissions() {
        ArrayList<LookPermission> permissionList = new ArrayList<>();
        if (TextUtils.isEmpty(view_type)) {
            return permissionList;
        }

        String[] strings = StringHelper.splitStringByComma(view_type);
        if (strings == null) {
            return permissionList;
        }

        for (String string : strings) {
            LookPermission permission = null;

            switch (string) {
                case "1":
                    permission = LookPermission.PUBLIC_PERMISSION;
                    break;
                case "2":
                    permission = LookPermission.NEIGHBOR_PERMISSION;
                    break;
                case "3":
                    permission = LookPermission.ATTENTION_PERMISSION;
                    break;
                case "4":
                    permission = LookPermission.FAN_PERMISSION;
                    break;
                case "5":
                    permission = LookPermission.DESIGNEE;
                    break;
            }

            // A token other than "1" to "5" leaves permission null, and that null is still added,
            // so the list always has one entry per token.
            permissionList.add(permission);
        }


        return permissionList;
    }

    /**
     * A null list gives an empty string; otherwise the getName result of each permission is joined
     * in list order through StringHelper.appendStringByComma.
     */
    public static String getNamesByPermissions(List<LookPermission> list) {
        String names;
        if (list == null) {
            names = "";
        } else {
            List<String> temporaryList = new ArrayList<>();
            for (LookPermission permission : list) {
                temporaryList.add(permission.getName());
            }
            names = StringHelper.appendStringByComma(temporaryList);
        }

        return names;
    }
}
