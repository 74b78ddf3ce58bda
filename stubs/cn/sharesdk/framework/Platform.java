// Stand-in for a ShareSDK platform (sign-in and share through another app, such as WeChat or QQ).
// Those apps are not on this device, so each sign-in or share reports the platform's
// "client not installed" error to the listener on the main thread, as on a phone without them; what
// is to be shared and the sign-in settings are not kept.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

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

    /** The error of this platform's app being absent. */
    protected abstract Throwable clientMissing();

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    /** Signs out; no account is ever kept here, so there is nothing to drop. */
    public void removeAccount() {
    }

    public void removeAccount(boolean removeCookie) {
    }

    private void fail(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> l.onError(this, action, clientMissing()));
    }
}
