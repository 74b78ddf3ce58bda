/*
 * Groups two lists that Gson reads by field name. naturalActivity holds NaturalActivity entries
 * and scrollInfo holds PatriarchalActivity entries.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.NaturalActivity;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;

import java.util.List;

public class PatriarchalHomeCateResult extends BaseBean {

    private List<NaturalActivity> naturalActivity;
    /**
     * scrollInfo has the same element type as MyPatriarchalResult.items, so any change to
     * PatriarchalActivity affects both.
     */
    private List<PatriarchalActivity> scrollInfo;

    public List<NaturalActivity> getNaturalActivity() {
        return naturalActivity;
    }

    public void setNaturalActivity(List<NaturalActivity> naturalActivity) {
        this.naturalActivity = naturalActivity;
    }

    public List<PatriarchalActivity> getScrollInfo() {
        return scrollInfo;
    }

    public void setScrollInfo(List<PatriarchalActivity> scrollInfo) {
        this.scrollInfo = scrollInfo;
    }
}
