package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.bean.BaseBean;

import java.util.List;

/**
 * One page of activities: items; tops are the pinned ones; updates lists ids to drop; prev and next are the paging cursors (0 when there is no further page).
 */
public class ActivityResult extends BaseBean {
    private List<ActivityModel> items;
    private List<ActivityModel> tops;
    private List<String> updates;
    private int prev;
    private int next;

    public List<ActivityModel> getItems() {
        return items;
    }

    public List<ActivityModel> getTops() {
        return tops;
    }

    public List<String> getUpdates() {
        return updates;
    }

    public int getPrev() {
        return prev;
    }

    public int getNext() {
        return next;
    }
}
