package com.dorrarex.taoxi_library.bean;

/**
 * The latest system message; createTime in milliseconds (0 when there is none).
 */
public class SystemMessageVo extends BaseBean {
    private String id;
    private long createTime;
    private String messageContent;
    private ClubEventVo clubEventVo;

    public String getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public ClubEventVo getClubEventVo() {
        return clubEventVo;
    }
}
