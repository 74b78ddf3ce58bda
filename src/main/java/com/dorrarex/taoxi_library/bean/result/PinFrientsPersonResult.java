/*
 * Combines a list of AttentionVo with a boolean isTeacher flag, both keyed by field name.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.google.gson.annotations.Expose;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.bean.BaseBean;

import java.util.List;

public class PinFrientsPersonResult extends BaseBean {

    private boolean isTeacher;

    @Expose
    private List<AttentionVo> items;

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public List<AttentionVo> getItems() {
        return items;
    }

    public void setItems(List<AttentionVo> items) {
        this.items = items;
    }
}
