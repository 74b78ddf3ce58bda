package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

import java.util.List;

/**
 * The age ranges offered when creating an event, as display texts.
 */
public class AgeResult extends BaseBean {
    private List<String> items;

    public List<String> getItems() {
        return items;
    }
}
