/*
 * Carries TicketDateInfo entries as an ArrayList rather than a List, so callers of the getter and
 * setter deal in the concrete ArrayList type.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.TicketDateInfo;

import java.util.ArrayList;

public class CommunityEventTicketResult extends BaseBean {
    private ArrayList<TicketDateInfo> items;

    public ArrayList<TicketDateInfo> getItems() {
        return items;
    }

    public void setItems(ArrayList<TicketDateInfo> items) {
        this.items = items;
    }
}
