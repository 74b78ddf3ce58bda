package com.dorrarex.taoxi_library.yober;

/**
 * Who may see an event. The index is the code stored with the event ("1" to "5").
 */
public enum LookPermission {
    PUBLIC_PERMISSION(1, "公开"),
    NEIGHBOR_PERMISSION(2, "附近的人"),
    ATTENTION_PERMISSION(3, "我关注的人"),
    FAN_PERMISSION(4, "我的粉丝"),
    DESIGNEE(5, "指定的人");

    private final int index;
    private final String name;

    LookPermission(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
