/*
 * Launches the ShareSDK one-key share UI for QQ, QZone, WeChat and WeChat Moments. share records
 * the requested platforms in static flags and calls beginShare. beginShare schedules a delayed
 * task that picks the first enabled platform in the order QQ, QZone, WeChat, Moments and passes a
 * ShareBean to showShare. showShareImg and showShareOneImg build image-only shares with their own
 * settings. ShareBean holds the title, text, link and image to share.
 */
package com.obritor.zhongyililiao.common.share;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.tools.log.MobUncaughtExceptionHandler;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.AHandler;
import com.sunrun.sunrunframwork.utils.EmptyDeal;
import com.sunrun.sunrunframwork.utils.log.Logger;
import com.sunrun.sunrunframwork.utils.shareutils.SharedUtil;
import com.sunrun.sunrunframwork.view.ToastFactory;

import java.util.HashMap;

public class ShareHelper {


    /**
     * These static flags are shared by every caller. When the delayed task runs, it needs both its
     * own captured parameter and the matching flag to be true.
     */
    static boolean zone;
    static boolean wx;
    static boolean circle;
    static boolean qq;


    /**
     * @param context
     * @param
     * @des 分享
     */
    public static void share(Context context, ShareBean shareBean, boolean qq, boolean zone, boolean wx, boolean circle) {
        ShareHelper.zone = false;
        ShareHelper.wx = false;
        ShareHelper.circle = false;
        ShareHelper.qq = false;
        ShareHelper.qq = qq;
        ShareHelper.zone = zone;
        ShareHelper.wx = wx;
        ShareHelper.circle = circle;
        beginShare(context, shareBean, qq, zone, wx, circle);
    }

    /**
     * @param context
     * @param
     * @des 延迟一秒后分享到第一个选中的平台
     */
    public static void beginShare(final Context context, final ShareBean shareBean, final boolean qq, final boolean zone, final boolean wx, final boolean circle) {
        // This listener only logs errors and cancellations. Only completion shows a toast, using
        // the captured context.
        final PlatformActionListener listener = new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Logger.E("分享失败");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastFactory.getToast(context, "分享成功");
                Logger.E("分享成功");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Logger.E("分享取消");
            }
        };


        // The task reads the static flags when it fires, not when it is scheduled. If share is
        // called again within the delay with a platform turned off, this earlier task skips that
        // platform. Only one platform is shared: qq=false, zone=true, wx=true gives QZone only.
        AHandler.runTask(new AHandler.Task() {
            @Override
            public void update() {
                if (qq && ShareHelper.qq) {
                    showShare(context, shareBean, QQ.NAME, listener);
                } else if (zone && ShareHelper.zone) {
                    showShare(context, shareBean, QZone.NAME, listener);
                } else if (wx && ShareHelper.wx) {
                    showShare(context, shareBean, Wechat.NAME, listener);
                } else if (circle && ShareHelper.circle) {
                    showShare(context, shareBean, WechatMoments.NAME, listener);
                }
            }
        }, 1000);
    }

    public static void showShare(Context context, ShareBean shareBean, String platform, PlatformActionListener listener) {
        // The SDK is initialised on every call, before the OnekeyShare is built.
        ShareSDK.initSDK(context);
        OnekeyShare oks = new OnekeyShare();

        oks.disableSSOWhenAuthorize();
        oks.setCallback(listener);
        oks.setTitle(shareBean.title);
        oks.setTitleUrl(shareBean.url);
        oks.setText(shareBean.content);

        // Image choice: an empty imgUrl falls back to the launcher icon path from SharedUtil. A
        // value starting with "http" is passed as a remote URL. Anything else, such as
        // /sdcard/a.png, is passed as a local path.
        if (EmptyDeal.isEmpy(shareBean.imgUrl))
            oks.setImagePath(SharedUtil.ic_luncher(context));
        else {
            if (shareBean.imgUrl.startsWith("http"))
                oks.setImageUrl(shareBean.imgUrl);
            else
                oks.setImagePath(shareBean.imgUrl);

        }
        // The one url fills the link, the title link and the site link, and the title also serves
        // as the site name.
        oks.setUrl(shareBean.url);
        oks.setSite(shareBean.title);
        oks.setSiteUrl(shareBean.url);
        // Setting the platform targets the one chosen in beginShare, not a user-picked one.
        oks.setPlatform(platform);
        oks.show(context);
    }


    /**
     * No platform is set, so the user picks one. The callback then sets the image address per
     * platform: QZone and QQ use the web-page type and both WeChat targets use the image type.
     * Platforms that match no branch get no image here.
     */
    public static void showShareImg(final Context context, final String share_address) {

        OnekeyShare oks = new OnekeyShare();
        // Mob's uncaught-exception handler is disabled before this share is shown.
        MobUncaughtExceptionHandler.disable();
        oks.disableSSOWhenAuthorize();

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (QZone.NAME.equals(platform.getName())) {
                    paramsToShare.setImageUrl(share_address);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }

                // WeChat, Moments and QQ are matched by literal name strings, while QZone uses its
                // NAME constant.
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


        // Unlike the listener in beginShare, every outcome here shows a long toast through UIUtils
        // and logs under the tag ShareLogin.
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
     * @param share_platform 分享图片到那个平台
     * @param share_src      分享图片的路径
     */
    public static void showShareOneImg(String share_platform, String share_src, Context context) {

        // There is no callback, so outcomes are not reported. A null platform leaves the target
        // unset, and share_src is always treated as a local image path.
        OnekeyShare oks = new OnekeyShare();
        MobUncaughtExceptionHandler.disable();
        oks.disableSSOWhenAuthorize();

        if (share_platform != null) {
            oks.setPlatform(share_platform);
        }
        oks.disableSSOWhenAuthorize();
        oks.setImagePath(share_src);

        // 启动分享GUI
        oks.show(context);
    }


    /**
     * A plain holder whose fields are package-private, so code in this package, such as showShare,
     * reads them directly. The imgUrl-only constructor leaves title, content and url null.
     */
    public static class ShareBean {
        public ShareBean() {

        }

        public ShareBean(String title, String content, String url, String imgUrl) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.imgUrl = imgUrl;
        }


        public ShareBean(String imgUrl) {
            this.imgUrl = imgUrl;
        }


        String title;

        String content;

        String url;
        String imgUrl;
    }
}
