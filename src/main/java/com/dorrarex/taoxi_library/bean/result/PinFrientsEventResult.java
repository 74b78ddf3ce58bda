/*
 * Wraps a list of NewPartnerVo under the JSON key "items". @Expose keeps it included when Gson
 * skips fields that lack that annotation.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.google.gson.annotations.Expose;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.NewPartnerVo;

import java.util.List;

public class PinFrientsEventResult extends BaseBean {

    @Expose
    private List<NewPartnerVo> items;

    public List<NewPartnerVo> getItems() {
        return items;
    }

    public void setItems(List<NewPartnerVo> items) {
        this.items = items;
    }
}
