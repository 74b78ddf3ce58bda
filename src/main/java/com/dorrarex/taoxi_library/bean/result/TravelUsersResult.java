/*
 * Holds the TravelInfoVo list kept in items; getItems hands back that same list, or null when
 * nothing has filled it.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;

import java.util.ArrayList;

/**
 * The user's saved travellers.
 */
public class TravelUsersResult extends BaseBean {
    private ArrayList<TravelInfoVo> items;

    public ArrayList<TravelInfoVo> getItems() {
        return items;
    }
}
