package com.obritor.zhongyililiao.common.event;

/**
 * The one EventBus event of the app. type names what happened (e.g. "city_position",
 * "refresh_mine_order"); the other fields carry its values, all as strings.
 */
public class MessageEvent {
    private String type;
    private String id;
    private String content;
    private String price;
    private String title;
    private String order_no;

    public MessageEvent() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
