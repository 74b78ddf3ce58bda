// Stand-in for ShareSDK's one-tap share sheet. The apps it shares through (WeChat, QQ) are not on
// this device, so show reports that, as on a phone without them.
package onekeyshare;

import android.content.Context;
import android.widget.Toast;

public class OnekeyShare {
    private boolean ssoDisabled;
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String imagePath;
    private String imageUrl;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void show(Context context) {
        Toast.makeText(context, "未安装微信或QQ客户端，无法分享", Toast.LENGTH_SHORT).show();
    }
}
