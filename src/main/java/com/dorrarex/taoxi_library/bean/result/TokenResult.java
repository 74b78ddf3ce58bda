package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.UserInfoVo;

/**
 * Sign-in answer: the tokens and user id that are stored, whether the profile was filled in
 * (changed 1) and, for a third-party sign-in, whether a phone is bound (is_bind 1). Other calls
 * that answer with TokenResult use the status alone, or id for a record they created.
 */
public class TokenResult extends BaseBean {
    private String access_token;
    private String refresh_token;
    private long user_id;
    private int changed;
    private int is_bind;
    private UserInfoVo user_data;
    private String id;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getUser_id() {
        return user_id;
    }

    public int isChanged() {
        return changed;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public UserInfoVo getUser_data() {
        return user_data;
    }

    public String getId() {
        return id;
    }
}
