package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

/**
 * Link that a WeChat invite opens.
 */
public class WXInviteResult extends BaseBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
