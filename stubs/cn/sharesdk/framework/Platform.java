// Stand-in for a ShareSDK platform (sign-in and share through another app, such as WeChat or QQ).
// This device plays a phone with WeChat and without QQ: a WeChat sign-in authorises one stand-in
// account (held in getDb() until removeAccount) and a WeChat share completes; QQ reports its
// "client not installed" error. Listeners are called on the main thread; what is to be shared and
// the sign-in settings are not kept.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static class ShareParams {
        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setText(String text) {
        }

        public void setUrl(String url) {
        }

        public void setImageData(Bitmap imageData) {
        }
    }

    private final PlatformDb db = new PlatformDb(getName());
    private PlatformActionListener listener;

    public abstract String getName();

    /** The error of this platform's app being absent, or null where the app is on this device (WeChat). */
    protected Throwable clientMissing() {
        return null;
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Authorises the one stand-in WeChat account, whose union id comes in the result as "unionid". */
    public void showUser(String account) {
        HashMap<String, Object> res = new HashMap<>();
        if (clientMissing() == null) {
            db.authorise("stand-in-wechat-openid", "微信替身用户", "stand-in-token");
            res.put("unionid", "stand-in-wechat-unionid");
        }
        report(ACTION_USER_INFOR, res);
    }

    public void share(ShareParams params) {
        report(ACTION_SHARE, new HashMap<>());
    }

    /** Signs out: forgets the authorised account. */
    public void removeAccount() {
        db.authorise("", "", "");
    }

    public void removeAccount(boolean removeCookie) {
        removeAccount();
    }

    private void report(final int action, HashMap<String, Object> res) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        Throwable missing = clientMissing();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (missing != null) l.onError(this, action, missing);
            else l.onComplete(this, action, res);
        });
    }
}
