/*
 * Holds IntersetListVo entries and declares Serializable itself. Java serialization of an instance
 * also requires the list implementation and its elements to be serializable.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.IntersetListVo;

import java.io.Serializable;
import java.util.List;

public class IntersetListReslult extends BaseBean implements Serializable {

    private List<IntersetListVo> items;

    public List<IntersetListVo> getItems() {
        return items;
    }

    public void setItems(List<IntersetListVo> items) {
        this.items = items;
    }
}
