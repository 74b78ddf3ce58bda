/*
 * Wraps the JSON "items" array as a list of MyCourseListVo. setItems names its parameter dateList
 * but stores it in items.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.MyCourseListVo;

import java.util.List;

public class MyCourseListVoResult extends BaseBean {

    private List<MyCourseListVo> items;

    public List<MyCourseListVo> getItems() {
        return items;
    }

    public void setItems(List<MyCourseListVo> dateList) {
        this.items = dateList;
    }
}
