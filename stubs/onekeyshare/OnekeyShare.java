// Stand-in for ShareSDK's one-tap share sheet. The apps it shares through (WeChat, QQ) are not on
// this device, so show reports that, as on a phone without them, and what is to be shared is not
// kept.
package onekeyshare;

import android.content.Context;
import android.widget.Toast;

public class OnekeyShare {
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void show(Context context) {
        Toast.makeText(context, "未安装微信或QQ客户端，无法分享", Toast.LENGTH_SHORT).show();
    }
}
