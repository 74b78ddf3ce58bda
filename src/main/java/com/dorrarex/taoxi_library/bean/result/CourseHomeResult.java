package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.CourseVo;

import java.util.List;

/**
 * Course home: the pinned course shown as a banner (top) and the course list.
 */
public class CourseHomeResult extends BaseBean {
    private CourseVo top;
    private List<CourseVo> items;

    public CourseVo getTop() {
        return top;
    }

    public List<CourseVo> getItems() {
        return items;
    }
}
