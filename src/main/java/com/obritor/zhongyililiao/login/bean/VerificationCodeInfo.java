package com.obritor.zhongyililiao.login.bean;

/**
 * Picture captcha (reply 144): the image to show before an SMS code is sent.
 */
public class VerificationCodeInfo {

    private String url;

    public String getUrl() {
        return url;
    }
}
