package com.obritor.zhongyililiao.common;

import android.content.Context;

import com.bilibili.boxing.BoxingMediaLoader;
import com.obritor.zhongyililiao.common.boxing.GlideMediaLoader;
import com.sunrun.sunrunframwork.app.BaseApplication;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

/**
 * The Application: the framework's BaseApplication (activity stack with closeActivitys, session,
 * data cache) plus the start-up of the share and push SDKs and the picker's image loader.
 */
public class ZhongYiLiLiaoApp extends BaseApplication {
    private static ZhongYiLiLiaoApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ShareSDK.initSDK(this);
        JPushInterface.init(this);
        BoxingMediaLoader.getInstance().init(new GlideMediaLoader());
    }

    public static ZhongYiLiLiaoApp getInstance() {
        return instance;
    }

    /** The application context (for starting screens from a push). */
    public static Context getContext() {
        return instance;
    }
}
