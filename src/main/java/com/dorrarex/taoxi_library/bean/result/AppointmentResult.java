/*
 * Carries a list of NaturalActivity items in a BaseBean subtype. The @Expose mark on the field
 * only matters to Gson instances configured to handle exposed fields alone.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.google.gson.annotations.Expose;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.NaturalActivity;

import java.util.List;

public class AppointmentResult extends BaseBean {

    @Expose private List<NaturalActivity> items;

    public List<NaturalActivity> getItems() {
        return items;
    }

    public void setItems(List<NaturalActivity> items) {
        this.items = items;
    }
}
