package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

import java.util.List;

/**
 * Image URLs of the pinned banners.
 */
public class TopResult extends BaseBean {
    private List<String> items;

    public List<String> getItems() {
        return items;
    }
}
