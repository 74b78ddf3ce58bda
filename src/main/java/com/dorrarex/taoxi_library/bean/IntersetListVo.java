/*
 * Pairs an interest name with a list of IntersetVo entries. The accessor names differ from the
 * field names: getIntersetName reads interestName, and getIntersetVoList reads list.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;
import java.util.List;

public class IntersetListVo implements Serializable{
    private String interestName;
    private List<IntersetVo> list;

    public String getIntersetName() {
        return interestName;
    }

    public void setIntersetName(String intersetName) {
        this.interestName = intersetName;
    }

    public List<IntersetVo> getIntersetVoList() {
        return list;
    }

    public void setIntersetVoList(List<IntersetVo> intersetVoList) {
        this.list = intersetVoList;
    }
}
