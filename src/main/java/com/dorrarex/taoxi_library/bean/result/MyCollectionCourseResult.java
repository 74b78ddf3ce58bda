/*
 * Wraps the list of collected courses; the list is null, not empty, when never set, so callers
 * must check before iterating.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.CourseCollectVo;

import java.util.List;

/**
 * The courses the user collected.
 */
public class MyCollectionCourseResult extends BaseBean {
    private List<CourseCollectVo> items;

    public List<CourseCollectVo> getItems() {
        return items;
    }
}
