/*
 * Wraps a list of PatriarchalActivity read from the JSON key "items".
 */
package com.dorrarex.taoxi_library.bean.result;

import com.google.gson.annotations.Expose;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;

import java.util.List;

public class MyPatriarchalResult extends BaseBean {
    @Expose
    private List<PatriarchalActivity> items;

    public List<PatriarchalActivity> getItems() {
        return items;
    }

    public void setItems(List<PatriarchalActivity> items) {
        this.items = items;
    }
}
