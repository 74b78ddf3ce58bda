/*
 * Combines a list of ComminutyVo entries with an int userIsVip code. Both are plain fields, so the
 * code reads zero and the list reads null until their setters run.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.ComminutyVo;

import java.util.List;

public class CommunityHomeResult extends BaseBean {

    /**
     * 社区列表
     */
    private List<ComminutyVo> items;

    /**
     * 是否是VIP
     */
    private int userIsVip;

    public List<ComminutyVo> getItems() {
        return items;
    }

    public void setItems(List<ComminutyVo> items) {
        this.items = items;
    }

    public int getUserIsVip() {
        return userIsVip;
    }

    public void setUserIsVip(int userIsVip) {
        this.userIsVip = userIsVip;
    }
}
