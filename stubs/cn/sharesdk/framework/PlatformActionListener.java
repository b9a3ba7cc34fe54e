// Stand-in for ShareSDK 2.x (cn.sharesdk): sharing and third-party login need Mob's services and the
// QQ/WeChat apps, which can't be reached here. Written from the app's calls, not the SDK's code. The
// QQ/WeChat account signed in on this device is the setting zyll.oauth (ZYLL_OAUTH) = "ID,NICKNAME":
// with it, authorizing completes with that user, without it it reports an error; a share completes and
// is printed on stdout, nothing leaves the machine.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
