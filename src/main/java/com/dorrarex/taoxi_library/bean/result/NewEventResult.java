/*
 * Wraps a single NewEventModel, not a list, under the JSON key "items". getItems returns null when
 * that key is absent.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.NewEventModel;

public class NewEventResult extends BaseBean {

    private NewEventModel items;

    public NewEventModel getItems() {
        return items;
    }

    public void setItems(NewEventModel items) {
        this.items = items;
    }
}
