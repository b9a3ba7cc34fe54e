package com.obritor.zhongyililiao.erqi.model;

/**
 * One option of a sort/filter list: id identifies the row, type is the value sent to the server.
 */
public class SelectBean {

    private int id;
    private String title;
    private int type;

    public SelectBean(int id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
