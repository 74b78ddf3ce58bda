/*
 * Wraps a list of PinActVo taken from the JSON key "items", with a plain getter and setter.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.PinActVo;

import java.util.List;

public class PinActListResult extends BaseBean {

    private List<PinActVo> items;

    public List<PinActVo> getItems() {
        return items;
    }

    public void setItems(List<PinActVo> items) {
        this.items = items;
    }
}
