/*
 * String constants named for account, password and dpwd values.
 */
package com.obritor.zhongyililiao.login.event;

public interface LoginConfig {
    String ACCOUNT = "account";//手机号码
    String PWD = "pwd";//密码

    String DPWD="dpwd";
}
