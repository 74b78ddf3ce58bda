package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.IntegralVo;

import java.util.List;

/**
 * The user's points: the total and the records that make it up.
 */
public class MyIntegralResult extends BaseBean {
    private int totalIntegral;
    private List<IntegralVo> integralArray;

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public List<IntegralVo> getIntegralArray() {
        return integralArray;
    }
}
