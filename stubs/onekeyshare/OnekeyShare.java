// Stand-in for ShareSDK's one-tap share sheet. This device has WeChat (see
// cn.sharesdk.framework.Platform), so show hands the share to it: a toast shows what leaves the
// app, the title and the link set on it. The text and image are not kept.
package onekeyshare;

import android.content.Context;
import android.widget.Toast;

public class OnekeyShare {
    private String title = "", link = "";

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        link = titleUrl;
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
        link = url;
    }

    public void setImagePath(String imagePath) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void show(Context context) {
        Toast.makeText(context, "分享到微信：" + title + " " + link, Toast.LENGTH_SHORT).show();
    }
}
