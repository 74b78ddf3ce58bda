/*
 * Wraps a list of ReportVo read from the JSON key "items", with a plain getter and setter.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.ReportVo;

import java.util.List;

public class ReportListResult extends BaseBean {

    private List<ReportVo> items;

    public List<ReportVo> getItems() {
        return items;
    }

    public void setItems(List<ReportVo> items) {
        this.items = items;
    }
}
