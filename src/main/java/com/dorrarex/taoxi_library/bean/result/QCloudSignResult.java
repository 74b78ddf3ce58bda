package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

/**
 * Upload signature for the cloud store and its expiry time in seconds since 1970.
 */
public class QCloudSignResult extends BaseBean {
    private String sign;
    private long expiration;

    public String getSign() {
        return sign;
    }

    public long getExpiration() {
        return expiration;
    }
}
