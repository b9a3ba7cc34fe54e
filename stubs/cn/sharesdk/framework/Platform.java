// Stand-in for ShareSDK 2.x (cn.sharesdk): sharing and third-party login need Mob's services and the
// QQ/WeChat apps, which can't be reached here. Written from the app's calls, not the SDK's code. The
// QQ/WeChat account signed in on this device is the setting zyll.oauth (ZYLL_OAUTH) = "ID,NICKNAME":
// with it, authorizing completes with that user, without it it reports an error; a share completes and
// is printed on stdout, nothing leaves the machine.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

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

    /**
     * Fetches the user (this is how login asks for it): completes with the account signed in on this
     * device, else reports onError(ACTION_USER_INFOR).
     */
    public void showUser(String account) {
        String s = System.getProperty("zyll.oauth", System.getenv("ZYLL_OAUTH"));
        String[] signedIn = s == null ? new String[0] : s.split(",", 2);
        if (signedIn.length < 2 || signedIn[0].trim().isEmpty()) {
            answer(ACTION_USER_INFOR, null, new Throwable(getName() + " 未登录"));
            return;
        }
        db.put(signedIn[0].trim(), signedIn[1].trim());
        HashMap<String, Object> res = new HashMap<>();
        res.put("id", db.getUserId());
        res.put("nickname", db.getUserName());
        answer(ACTION_USER_INFOR, res, null);
    }

    /** Prints what is shared on stdout and completes. */
    public void share(ShareParams p) {
        System.out.println("[ShareSDK] " + getName() + " 分享: title=" + p.getTitle() + " text=" + p.getText()
                + " link=" + (p.getUrl() != null ? p.getUrl() : p.getTitleUrl())
                + " image=" + (p.getImageUrl() != null ? p.getImageUrl() : p.getImagePath()));
        answer(ACTION_SHARE, new HashMap<String, Object>(), null);
    }

    /** Answers the listener on the main thread: onComplete with res, or onError with t. */
    private void answer(final int action, final HashMap<String, Object> res, final Throwable t) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (t != null) {
                    l.onError(Platform.this, action, t);
                } else {
                    l.onComplete(Platform.this, action, res);
                }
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
