/*
 * Pairs a list of ClubModel with an int signed, both read by field name. signed stays 0 when the
 * JSON omits it, since int fields default to zero.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.ClubModel;

import java.util.List;

public class NewCommunityHomeResult extends BaseBean {

    private List<ClubModel> items;
    private int signed;

    public List<ClubModel> getItems() {
        return items;
    }

    public void setItems(List<ClubModel> items) {
        this.items = items;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }
}
