/*
 * Wraps the member list of a group chat with a getter only; items stays null until it is filled.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.ChatUserVo;

import java.util.List;

/**
 * The members of a group chat.
 */
public class MyGroupChatUserResult extends BaseBean {
    private List<ChatUserVo> items;

    public List<ChatUserVo> getItems() {
        return items;
    }
}
