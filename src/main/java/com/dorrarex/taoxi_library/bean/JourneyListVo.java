package com.dorrarex.taoxi_library.bean;

import java.util.List;

/**
 * The user's journeys of one period: its title time, the count and the entries.
 */
public class JourneyListVo {
    private String time;
    private int count;
    private List<JourneyVo> list;

    public String getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    public List<JourneyVo> getList() {
        return list;
    }
}
