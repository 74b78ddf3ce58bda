/*
 * Stores CommunityActivitieyMemberVo entries in a field named items, while its getter and setter
 * are named getCommunityActivitieyVoList and setCommunityActivitieyVoList; both use that one
 * field.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberVo;

import java.util.List;

public class CommunityActivitieyMemberListRelult extends BaseBean {

    private List<CommunityActivitieyMemberVo> items;

    public List<CommunityActivitieyMemberVo> getCommunityActivitieyVoList() {
        return items;
    }

    public void setCommunityActivitieyVoList(List<CommunityActivitieyMemberVo> communityActivitieyVoList) {
        this.items = communityActivitieyVoList;
    }
}
