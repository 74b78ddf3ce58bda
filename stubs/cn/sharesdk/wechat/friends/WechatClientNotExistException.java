// Stand-in for ShareSDK's error when the WeChat app is not installed.
package cn.sharesdk.wechat.friends;

public class WechatClientNotExistException extends Exception {
    public WechatClientNotExistException() {
        super("WeChat is not installed");
    }
}
