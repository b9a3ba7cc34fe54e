package com.obritor.zhongyililiao.login.bean;

/**
 * The logged-in member (replies 1, 2, 3, 104, 105), cached whole under "login_info". City and
 * coordinates are filled in on the client.
 */
public class LoginInfo {

    private String id;
    private String member_id;
    private String mobile;
    private String nickname;
    private String avatar;
    private String head_img;
    private String token;
    /** "qq_open_id" or "wx_open_id" after a third-party login; never null (callers call equals). */
    private String register_type = "";
    private String deal_password;
    private String city_id;
    private String default_city_id;
    private String city;
    private float latitudes;
    private float longitudes;

    /** Logged in when the member id is known. */
    public boolean isValid() {
        return member_id != null && member_id.length() > 0;
    }

    /** The same value as member_id (Config.UAction sends it as member_id). */
    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getToken() {
        return token;
    }

    public String getRegister_type() {
        return register_type == null ? "" : register_type;
    }

    public String getDeal_password() {
        return deal_password;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDefault_city_id(String default_city_id) {
        this.default_city_id = default_city_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public float getLatitudes() {
        return latitudes;
    }

    public void setLatitudes(float latitudes) {
        this.latitudes = latitudes;
    }

    public float getLongitudes() {
        return longitudes;
    }

    public void setLongitudes(float longitudes) {
        this.longitudes = longitudes;
    }
}
