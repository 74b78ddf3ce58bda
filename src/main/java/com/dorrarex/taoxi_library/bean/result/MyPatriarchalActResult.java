package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;

import java.util.List;

/**
 * The parent-organised activities the user created or joined.
 */
public class MyPatriarchalActResult extends BaseBean {
    private List<PatriarchalActivity> items;

    public List<PatriarchalActivity> getItems() {
        return items;
    }
}
