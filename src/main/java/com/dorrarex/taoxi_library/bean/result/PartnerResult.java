package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.PartnerVo;

import java.util.List;

/**
 * The partner groups the user belongs to.
 */
public class PartnerResult extends BaseBean {
    private List<PartnerVo> items;

    public List<PartnerVo> getItems() {
        return items;
    }
}
