/*
 * Wraps collected or joined activities in an ArrayList, which getItems hands out as the held list
 * itself.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.bean.BaseBean;

import java.util.ArrayList;

/**
 * The activities the user collected or joined.
 */
public class MyCollectionOrJoinActResult extends BaseBean {
    private ArrayList<ActivityModel> items;

    public ArrayList<ActivityModel> getItems() {
        return items;
    }
}
