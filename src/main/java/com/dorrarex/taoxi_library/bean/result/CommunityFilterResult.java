/*
 * Holds a list of DrawerBean entries in a BaseBean subtype; the list stays null until setItems is
 * called.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.DrawerBean;

import java.util.List;

public class CommunityFilterResult extends BaseBean {

    private List<DrawerBean> items;

    public List<DrawerBean> getItems() {
        return items;
    }

    public void setItems(List<DrawerBean> items) {
        this.items = items;
    }

}
