/*
 * Opens the ShareSDK one-key share list with no preselected platform. A customize callback fills
 * each platform's parameters when the user picks one. showShare shares a titled link and
 * showShareImg shares only an image address. Both report error, completion and cancellation with a
 * long toast and a debug log under the tag ShareLogin. The callbacks handle Sina Weibo, WeChat,
 * WeChat Moments and QQ by platform name, and leave the parameters of any other platform
 * untouched.
 */
package com.obritor.zhongyililiao.common.share;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.mob.tools.log.MobUncaughtExceptionHandler;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import java.util.HashMap;

/**
 * 第三方分享工具
 */

public class ShareSDKShareUtils {
    /**
     * @param shareTitle  分享标题
     * @param contentText 分享内容
     * @param shareUrl    分享跳转Url
     */
    public static void showShare(Context context, final String shareTitle, final String contentText, final String shareUrl) {
        // Mob's uncaught-exception handler is disabled before each share.
        OnekeyShare oks = new OnekeyShare();
        MobUncaughtExceptionHandler.disable();
        oks.disableSSOWhenAuthorize();

        // 按平台设置分享内容
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            // Each matched platform also gets shareUrl as its image URL. The Sina Weibo branch
            // sets no title. The QQ branch sets a title link in place of a URL and sets no share
            // type.
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setText(contentText);
                    paramsToShare.setUrl(shareUrl);
                    paramsToShare.setImageUrl(shareUrl);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }

                // WeChat and Moments get identical parameters, shared as a web page with title,
                // text and link.
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle(shareTitle);
                    paramsToShare.setUrl(shareUrl);
                    paramsToShare.setText(contentText);
                    paramsToShare.setImageUrl(shareUrl);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }

                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle(shareTitle);
                    paramsToShare.setUrl(shareUrl);
                    paramsToShare.setText(contentText);
                    paramsToShare.setImageUrl(shareUrl);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitle(shareTitle);
                    paramsToShare.setTitleUrl(shareUrl);
                    paramsToShare.setText(contentText);
                    paramsToShare.setImageUrl(shareUrl);
                }
            }
        });


        // On error it logs the string form of the stack-trace array and then the message, before
        // showing the failure toast.
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareLogin", "onError ----> " + " 失败" + throwable.getStackTrace().toString());
                Log.d("ShareLogin", "onError ----> " + " 失败" + throwable.getMessage());
                UIUtils.longM("分享失败");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> arg2) {
                Log.d("ShareLogin", "onComplete ----> " + " 分享成功");
                platform.getName();

                UIUtils.longM("分享成功");

            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareLogin", "onCancel ----> " + " 分享取消");
                UIUtils.longM("分享取消");
            }
        });
        oks.show(context);
    }

    /**
     * Same shape as ShareHelper.showShareImg, but the matched platforms include Sina Weibo in
     * place of QZone. Sina Weibo and QQ share as a web page, and both WeChat targets share as an
     * image.
     */
    public static void showShareImg(Context context, final String share_address) {

        OnekeyShare oks = new OnekeyShare();
        MobUncaughtExceptionHandler.disable();
        oks.disableSSOWhenAuthorize();

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setImageUrl(share_address);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);

                }
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setImageUrl(share_address);
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }

                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setImageUrl(share_address);
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setImageUrl(share_address);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
            }
        });


        // This is the same outcome handling as in showShare: each result logs under ShareLogin and
        // shows a long toast.
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareLogin", "onError ----> " + " 失败" + throwable.getStackTrace().toString());
                Log.d("ShareLogin", "onError ----> " + " 失败" + throwable.getMessage());
                UIUtils.longM("分享失败");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> arg2) {
                Log.d("ShareLogin", "onComplete ----> " + " 分享成功");
                platform.getName();

                UIUtils.longM("分享成功");

            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareLogin", "onCancel ----> " + " 分享取消");
                UIUtils.longM("分享取消");
            }
        });
        oks.show(context);
    }

}
