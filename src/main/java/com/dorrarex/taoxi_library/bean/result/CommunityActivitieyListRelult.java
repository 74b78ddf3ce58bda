/*
 * Holds a list of CommunityActivitieyOrderVo entries in the field communityActivitieyVoList. Its
 * accessor names match the field, and the list stays null until the setter runs.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderVo;

import java.util.List;

public class CommunityActivitieyListRelult extends BaseBean {

    private List<CommunityActivitieyOrderVo> communityActivitieyVoList;

    public List<CommunityActivitieyOrderVo> getCommunityActivitieyVoList() {
        return communityActivitieyVoList;
    }

    public void setCommunityActivitieyVoList(List<CommunityActivitieyOrderVo> communityActivitieyVoList) {
        this.communityActivitieyVoList = communityActivitieyVoList;
    }
}
