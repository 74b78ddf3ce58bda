/*
 * Wraps a list of ActivityAreaVo items in a BaseBean subtype; the getter returns the stored list
 * itself, which is null until setItems runs.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.ActivityAreaVo;
import com.dorrarex.taoxi_library.bean.BaseBean;

import java.util.ArrayList;

public class ActivityAreaResult extends BaseBean {
    private ArrayList<ActivityAreaVo> items;

    public ArrayList<ActivityAreaVo> getItems() {
        return items;
    }

    public void setItems(ArrayList<ActivityAreaVo> items) {
        this.items = items;
    }
}
