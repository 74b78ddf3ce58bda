// Stand-in for ShareSDK's error when the QQ app is not installed.
package cn.sharesdk.tencent.qq;

public class QQClientNotExistException extends Exception {
    public QQClientNotExistException() {
        super("QQ is not installed");
    }
}
