package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

/**
 * Id of the record that a collect or save created.
 */
public class FavoriteResult extends BaseBean {
    private String id;

    public String getId() {
        return id;
    }
}
