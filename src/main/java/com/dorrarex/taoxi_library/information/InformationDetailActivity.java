/*
 * Shows one headline's page from the server in a WebView and offers to share it from the toolbar.
 * onCreate loads SERVER_URL + "web/news/" + id with a DeviceType header and keeps followed links
 * inside the WebView. Page JavaScript can call mobileMethod.goActivity(id). That call is posted to
 * mHandler, which opens ActivityDetailActivity only while the WebView's current URL has the
 * server's scheme, host and port. The share button requires a login and passes a title, text and
 * the same news URL to InviteFriendsActivity.
 */
package com.dorrarex.taoxi_library.information;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.ActivityDetailActivity;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.databinding.InformationDetailBinding;
import com.dorrarex.taoxi_library.invite_friends.InviteFriendsActivity;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe 最新头条详情
 */
@NoCheckedUser
public class InformationDetailActivity extends BaseActivity<InformationDetailBinding> implements View.OnClickListener {
    public static final String TAG = "InformationDetailActivity";
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_detail);
        setToolBarTitle("最新头条");
        setRightText("分享");
        setRightOnClickListener(this);
        id = getIntent().getStringExtra("id");
        WebSettings webSettings = bindingView.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Exposes JsToJava's goActivity to page scripts under the name mobileMethod.
        bindingView.webView.addJavascriptInterface(new JsToJava(), "mobileMethod");
        bindingView.webView.clearCache(true);
        bindingView.webView.loadUrl(Constant.SERVER_URL+ "web/news/"+ id, getHeader());
        bindingView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Followed links load in this WebView instead of an outside browser. The
                // DeviceType header is not sent with these loads.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private boolean isServerPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri server = Uri.parse(Constant.SERVER_URL);
        // The port must match too. Two URLs with no explicit port both give -1 and compare equal.
        return server.getScheme() != null && server.getScheme().equalsIgnoreCase(page.getScheme())
                && server.getHost() != null && server.getHost().equalsIgnoreCase(page.getHost())
                && server.getPort() == page.getPort();
    }

    private Map<String, String> getHeader(){
        Map<String, String> addHeard = new HashMap<>();
        addHeard.put("DeviceType", "app");
        return addHeard;
    }

    @Override
    public void onClick(View v) {
        // Sharing needs a signed-in user; otherwise the login screen is shown.
        if (!isLogin()) {
            goLogin();
        } else {
            String shareUrl = Constant.SERVER_URL + "web/news/"+ id;
            UserInfoVo infoVo = BaseApplication.getInstance().getUserInfoVo();
            // With no user info, the title starts directly with the fixed text.
            String userName = "";
            if (infoVo != null) {
                userName = infoVo.getUserName();
            }
            String title = userName + "分享了一个最新头条给你，点击查看";
            String content = "使用桃溪和伙伴们一起参加活动";
            Intent intent = new Intent(this, InviteFriendsActivity.class);
            intent.putExtra("share_type", InviteFriendsActivity.SHARE_ACTIVITY);//头条
            intent.putExtra("share_title", title);
            intent.putExtra("share_content", content);
            intent.putExtra("share_url", shareUrl);
            startActivity(intent);
        }
    }

    //js跳转到桃溪activity详情使用
    private class JsToJava {
        /**
         * WebView calls JavaScript interface methods on a background thread, so the id is handed
         * to mHandler to start the screen on the main thread.
         */
        @JavascriptInterface
        public void goActivity(String id) {
            LogUtil.i(TAG, id);
            Message message = mHandler.obtainMessage(1);
            message.obj = id;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Created with the activity, so it runs on the main thread's looper. Its only sender uses what
     * 1, which handleMessage does not check.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Checked when the message is handled, so a call made from a page outside the server's
            // origin opens nothing.
            if (!isServerPage(bindingView.webView.getUrl())) {
                return;
            }
            String id = (String) msg.obj;
            Intent intent = new Intent(InformationDetailActivity.this, ActivityDetailActivity.class);
            intent.putExtra("activityId", id);
            startActivity(intent);
        }
    };
}
