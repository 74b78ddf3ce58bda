/*
 * Adds the detail, share and group-info links of a community event to BaseBean, with getters only.
 */
package com.dorrarex.taoxi_library.bean;

/**
 * The links of a community event's detail page.
 */
public class CommunityEventDetailVo extends BaseBean {
    private String detailUrl;
    private String shareUrl;
    private String groupInfoUrl;

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getGroupInfoUrl() {
        return groupInfoUrl;
    }
}
