/*
 * Pairs a list of AttentionVo entries with an int isAdmin code, both set and read through plain
 * accessors. The list starts null and the code starts at zero.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.bean.BaseBean;

import java.util.List;

public class AttentionListResult extends BaseBean {

    private List<AttentionVo> items;

    /**
     * 是否是管理员
     */
    private int isAdmin;

    public List<AttentionVo> getItems() {
        return items;
    }

    public void setItems(List<AttentionVo> items) {
        this.items = items;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }
}
