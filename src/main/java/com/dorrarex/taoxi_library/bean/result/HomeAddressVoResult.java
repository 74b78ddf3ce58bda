/*
 * Holds HomeAddressVo entries in a package-private field, so classes in the same package can read
 * it without the getter.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.HomeAddressVo;

import java.util.List;

public class HomeAddressVoResult extends BaseBean {
    List<HomeAddressVo> items;

    public List<HomeAddressVo> getItems() {
        return items;
    }

    public void setItems(List<HomeAddressVo> items) {
        this.items = items;
    }
}
