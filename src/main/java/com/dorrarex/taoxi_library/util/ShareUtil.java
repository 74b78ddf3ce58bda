/*
 * Opens share flows through ShareSDK. Three methods build a one-key share menu with a link, a
 * title, some text and an image taken from a local path or a URL. Two methods skip the menu and
 * send a webpage card straight to a WeChat chat, WeChat Moments or QQ, with the bundled logo as
 * the image. Every call builds fresh parameters, so nothing is kept between shares.
 */
package com.dorrarex.taoxi_library.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dorrarex.taoxi_library.R;

import onekeyshare.OnekeyShare;

/**
 * share Util Class
 */

public class ShareUtil {

    /**
     * 分享内存卡的相片 ( share SdCard Photo )
     * @param context
     * @param imagePath
     * @param url
     */
    public static void shareSdCardePhoto(Context context,String imagePath,String url) {
        OnekeyShare oks = new OnekeyShare();
        // Turns off single sign-on during authorization before the menu is shown.
        oks.disableSSOWhenAuthorize();
        // The title link and the content link both get the same URL, so a platform reading either
        // field opens the same page.
        oks.setTitleUrl(url);
        oks.setUrl(url);
        oks.setTitle("标题");
        oks.setText("我是分享文本");
        oks.setImagePath(imagePath);//确保SDcard下面存在此张图片
        oks.show(context);

    }

    /**
     * 分享线上相片 ( share On line Photo )
     * @param context
     * @param imageUrl
     * @param url
     */
    public static void shareOnLinePhoto(Context context,String imageUrl,String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitleUrl(url);
        oks.setUrl(url);
        oks.setTitle("标题");
        oks.setText("我是分享文本");
        oks.setImageUrl(imageUrl);
        oks.show(context);

    }

    /**
     * 分享
     */
    public static void share(Context context,String url, String title, String content){
        // The title and text come from the caller, while the image is always the fixed URL below.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitleUrl(url);
        oks.setUrl(url);
        oks.setTitle(title);
        oks.setText(content);
        oks.setImageUrl("http://static.example/logo.png");
        oks.show(context);

    }

    /**
     *分享到微信
     * @param context
     */
    public static void inviteToWechat(Context context,String url,String title,String text,boolean isFriendCircle){

        String type = Wechat.NAME;

        // Passing true switches the target from a chat to the moments feed; both targets reuse the
        // same Wechat.ShareParams object.
        if(isFriendCircle) {
            type = WechatMoments.NAME;
        }

        Platform weixin = ShareSDK.getPlatform(context, type);
        Wechat.ShareParams sp = new Wechat.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(url);
        // The logo drawable is decoded into a new bitmap on each call and sent as raw image data
        // rather than as a URL.
        sp.setImageData(BitmapFactory.decodeResource(context.getResources(), R.drawable.taoxilogo));

        sp.setText(text);
        sp.setTitle(title);
        weixin.share(sp);
    }

    /**
     * 分享到QQ
     * @param context
     */

    public static void inviteToQQ(Context context,String url,String title,String text) {
        Platform qq = ShareSDK.getPlatform(context, QQ.NAME);
        QQ.ShareParams sp = new QQ.ShareParams();
        // Unlike the WeChat path, which calls setUrl, QQ receives the link only through
        // setTitleUrl.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitleUrl(url); // 标题的超链接
        sp.setTitle(title);
        sp.setImageData(BitmapFactory.decodeResource(context.getResources(), R.drawable.taoxilogo));
        sp.setText(text);
        qq.share(sp);
    }
}
