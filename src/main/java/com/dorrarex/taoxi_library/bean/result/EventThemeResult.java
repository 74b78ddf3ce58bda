/*
 * Holds a list of EventThemeModel entries in a BaseBean subtype, with a getter and setter that
 * hand the list reference straight through.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.EventThemeModel;

import java.util.List;

public class EventThemeResult extends BaseBean {
    private List<EventThemeModel> items;

    public List<EventThemeModel> getItems() {
        return items;
    }

    public void setItems(List<EventThemeModel> items) {
        this.items = items;
    }
}
