/*
 * Groups the user's community course entries under one date text.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

/**
 * The user's community courses of one date.
 */
public class MyCourseListVo {
    private String dates;
    private List<MyCommunityCourseDetail> dateCourseSList;

    public String getDates() {
        return dates;
    }

    public List<MyCommunityCourseDetail> getDateCourseSList() {
        return dateCourseSList;
    }
}
