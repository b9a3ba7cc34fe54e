// Stand-in for ShareSDK 2.x (cn.sharesdk): sharing and third-party login need Mob's services and the
// QQ/WeChat apps, which can't be reached here. Written from the app's calls, not the SDK's code; every
// share or authorize reports an error to its listener, never success.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /** Kept for the API: there is no client to do single sign-on with. */
    public void SSOSetting(boolean disable) {
    }

    /** False: the QQ/WeChat client is not available here. */
    public boolean isClientValid() {
        return false;
    }

    /** False: no authorization can have been made. */
    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    /** Reports onError(ACTION_AUTHORIZING) to the listener. */
    public void authorize() {
        fail(ACTION_AUTHORIZING);
    }

    /** Reports onError(ACTION_USER_INFOR) to the listener (this is how login asks for the user). */
    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    /** Reports onError(ACTION_SHARE) to the listener. */
    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, action, new Throwable(getName() + " 服务不可用"));
            }
        });
    }

    /** What to share; filled by OnekeyShare and by the app's customize callback. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String titleUrl;
        private String text;
        private String imagePath;
        private String imageUrl;
        private String url;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
