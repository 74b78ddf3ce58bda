/*
 * Wraps a list of JourneyListVo entries in a BaseBean subtype, passing the list reference through
 * its getter and setter.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.JourneyListVo;

import java.util.List;

public class JourneyResult extends BaseBean {

    private List<JourneyListVo> items;

    public List<JourneyListVo> getItems() {
        return items;
    }

    public void setItems(List<JourneyListVo> items) {
        this.items = items;
    }
}
