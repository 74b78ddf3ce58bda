/*
 * Holds one partner event with its creator and member avatars, and turns raw fields into view
 * values. type picks an icon drawable, state picks a status text, and up to three icons are
 * exposed as separate getter and display pairs. All the icon getters go through icon(i), so a
 * short or missing icon list hides slots instead of failing.
 */
package com.dorrarex.taoxi_library.bean;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.io.Serializable;
import java.util.List;

/**
 * A partner event (type 1 learn, 2 play, 3 activity, 4 partner) with its creator and the avatars
 * of up to three members (icons).
 */
public class NewPartnerVo implements Serializable {
    private String id;
    private String gid;
    /**
     * type selects the drawable in getDrawableId, and state selects the text in getStateString.
     */
    private int type;
    private int state;
    private String activityName;
    private String content;
    private String address;
    private String distance;
    private String time;
    private String memberCount;
    private String avatar;
    private String userName;
    private String userAge;
    private int userGender;
    private String shareUrl;
    private String detailUrl;
    /**
     * icons may hold fewer than three entries or be null, and icon(i) handles both cases.
     */
    private List<String> icons;

    public String getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getTime() {
        return time;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAge() {
        return userAge;
    }

    public int getUserGender() {
        return userGender;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public List<String> getIcons() {
        return icons;
    }

    public boolean getAddressDisplay() {
        // True when StringHelper.isText accepts address, which is the same test getAddressString
        // uses.
        return StringHelper.isText(address);
    }

    public String getAddressString() {
        // Returns "" instead of the raw value when isText rejects it, so a null address is never
        // returned.
        return StringHelper.isText(address) ? address : "";
    }

    public String getIconIv1() {
        return icon(0);
    }

    public String getIconIv2() {
        return icon(1);
    }

    public String getIconIv3() {
        return icon(2);
    }

    public boolean displayIv1() {
        // Each displayIv flag checks the same slot as its getter; for example, with two icons
        // displayIv3 is false and getIconIv3 is null.
        return icon(0) != null;
    }

    public boolean displayIv2() {
        return icon(1) != null;
    }

    public boolean displayIv3() {
        return icon(2) != null;
    }

    private String icon(int i) {
        // Checks the bounds before calling get: with icons null or of size 2, icon(2) returns null
        // instead of throwing IndexOutOfBoundsException.
        return icons != null && icons.size() > i ? icons.get(i) : null;
    }

    /**
     * Types 1 to 3 have their own drawables; 4 and any other value use pingbana, as in JourneyVo.
     */
    public int getDrawableId() {
        switch (type) {
            case 1:
                return R.drawable.pingxuea;
            case 2:
                return R.drawable.pingwana;
            case 3:
                return R.drawable.pinghuodonga;
            default:
                return R.drawable.pingbana;
        }
    }

    public String getStateString() {
        // States 1 to 5 map to the five status texts, and 0 or any other value gives "", so no
        // status is shown.
        switch (state) {
            case 1:
                return "召集中";
            case 2:
                return "已结束";
            case 3:
                return "预约中";
            case 4:
                return "开局中";
            case 5:
                return "已满员";
            default:
                return "";
        }
    }
}
