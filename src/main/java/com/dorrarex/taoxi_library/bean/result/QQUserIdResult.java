package com.dorrarex.taoxi_library.bean.result;

/**
 * QQ's answer to the unionid query (the JSONP body with its wrapper removed).
 */
public class QQUserIdResult {
    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
