// Stand-in for ShareSDK 2.x (cn.sharesdk): sharing and third-party login need Mob's services and the
// QQ/WeChat apps, which can't be reached here. Written from the app's calls, not the SDK's code. The
// QQ/WeChat account signed in on this device is the setting zyll.oauth (ZYLL_OAUTH) = "ID,NICKNAME":
// with it, authorizing completes with that user, without it it reports an error; a share completes and
// is printed on stdout, nothing leaves the machine.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** Lets the app change the share content per platform just before sharing. */
public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
