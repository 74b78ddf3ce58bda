/*
 * Wraps a list of CommunityActivityDateList entries in a BaseBean subtype, with a getter and
 * setter that pass the same list reference through.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.CommunityActivityDateList;

import java.util.List;

public class CommunityEventDetailListResult extends BaseBean {
    private List<CommunityActivityDateList> items;

    public List<CommunityActivityDateList> getItems() {
        return items;
    }

    public void setItems(List<CommunityActivityDateList> items) {
        this.items = items;
    }
}
