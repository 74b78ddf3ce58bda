package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.CourseListItemVo;

import java.util.List;

/**
 * One page of the user's course bookings with its paging cursors.
 */
public class CourseListResult extends BaseBean {
    private List<CourseListItemVo> items;
    private int prev;
    private int next;

    public List<CourseListItemVo> getItems() {
        return items;
    }

    public int getPrev() {
        return prev;
    }

    public int getNext() {
        return next;
    }
}
