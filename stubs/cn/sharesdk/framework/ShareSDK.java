// Stand-in for ShareSDK 2.x (cn.sharesdk): sharing and third-party login need Mob's services and the
// QQ/WeChat apps, which can't be reached here. Written from the app's calls, not the SDK's code; every
// share or authorize reports an error to its listener, never success.
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import android.content.Context;

public class ShareSDK {

    /** Nothing to set up: there is no service. */
    public static void initSDK(Context context) {
    }

    /** The platform with this NAME, or null for an unknown name. */
    public static Platform getPlatform(String name) {
        if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (QZone.NAME.equals(name)) {
            return new QZone();
        } else if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        return null;
    }
}
