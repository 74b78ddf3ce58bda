/*
 * Carries a list of IntegralVo and an int total. Gson reads both by field name, since neither
 * field is annotated.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.IntegralVo;

import java.util.List;

public class MyBlanceResult extends BaseBean {

    private List<IntegralVo> integralArray;
    private int totalCount;

    /**
     * getTotalIntegral and setTotalIntegral work on the field totalCount, so the JSON key is
     * "totalCount", not a name taken from the accessors.
     */
    public int getTotalIntegral() {
        return totalCount;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalCount = totalIntegral;
    }

    public List<IntegralVo> getIntegralArray() {
        return integralArray;
    }

    public void setIntegralArray(List<IntegralVo> integralArray) {
        this.integralArray = integralArray;
    }

}
