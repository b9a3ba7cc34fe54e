// Stand-in for ShareSDK 2.x (cn.sharesdk): sharing and third-party login need Mob's services and the
// QQ/WeChat apps, which can't be reached here. Written from the app's calls, not the SDK's code; every
// share or authorize reports an error to its listener, never success.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
