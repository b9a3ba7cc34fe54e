package com.obritor.zhongyililiao.mine.bean;

/**
 * One followed shop or technician (request 24). soruce_id is spelled as the server sends it.
 */
public class MineAttentionInfo {

    private String soruce_id;
    private String avatar;
    private String member_level;
    private String nickname;
    private String add_time;

    public String getSoruce_id() {
        return soruce_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMember_level() {
        return member_level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAdd_time() {
        return add_time;
    }
}
