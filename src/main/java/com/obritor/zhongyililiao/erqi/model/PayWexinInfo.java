package com.obritor.zhongyililiao.erqi.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters. Reply 257 wraps them in "info"; 258 and 259 send WexinPayBean alone.
 */
public class PayWexinInfo {

    public WexinPayBean info;

    public static class WexinPayBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
        @SerializedName("package")
        public String packageX;
    }
}
