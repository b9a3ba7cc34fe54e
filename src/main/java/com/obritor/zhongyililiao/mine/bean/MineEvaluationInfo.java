package com.obritor.zhongyililiao.mine.bean;

import java.util.List;

/**
 * One review the member wrote (request 34). replay is the shop's answer, null when there is none.
 */
public class MineEvaluationInfo {

    private List<String> image;
    private String avatar;
    private String nickname;
    private String score;
    private String add_time;
    private String content;
    private String replay;

    public List<String> getImage() {
        return image;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getScore() {
        return score;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }

    public String getReplay() {
        return replay;
    }
}
