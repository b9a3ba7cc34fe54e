/*
 * Reads the saved login from the data cache, builds request parameters carrying the member id, and
 * fixes some cache key names.
 */
package com.obritor.zhongyililiao.common.quest;

import com.obritor.zhongyililiao.login.bean.LoginInfo;
import com.google.gson.reflect.TypeToken;
import com.sunrun.sunrunframwork.http.BaseConfig;
import com.sunrun.sunrunframwork.http.NAction;

public class Config extends BaseConfig {

    public static LoginInfo info = new LoginInfo();
    public static LoginInfo info1 = new LoginInfo();

    public static LoginInfo getLoginInfo() {
        // Reloads the cache and overwrites info on every call; a missing cache entry gives the
        // default info1 rather than null.
        info = getDataCache("login_info", new TypeToken<LoginInfo>() {
        });

        return info == null ? info1 : info;
    }

    public static NAction UAction() {
        return new NAction().put("member_id", getLoginInfo().getId());
    }

    public static final String ACCOUNT = "account";
    public static final String PASSWORD = "password";

    public static final String START_IMG = "guide";   //启动图
    public static final String START_NUM = "run_num";//启动次数
}
