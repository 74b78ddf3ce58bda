/*
 * Wraps a list of HotAddressModel entries in a BaseBean subtype; the getter returns the stored
 * list, which is null until setItems runs.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.HotAddressModel;

import java.util.List;

public class HotAddressResult extends BaseBean {

    private List<HotAddressModel> items;

    public List<HotAddressModel> getItems() {
        return items;
    }

    public void setItems(List<HotAddressModel> items) {
        this.items = items;
    }
}
