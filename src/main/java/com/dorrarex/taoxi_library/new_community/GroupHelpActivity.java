/*
 * Shows a group-buy information page whose address arrives in the "groupInfoUrl" extra, and lets
 * that page start a booking. Page JavaScript calls activityBuy on the object registered as
 * mobileMethod; the call packs the event id and ticket flag into a message for mHandler, which
 * runs on the main thread, checks that the WebView's current page shares scheme, host and port
 * with groupInfoUrl, and only then opens ReservateCommunityEventActivity with both values.
 */
package com.dorrarex.taoxi_library.new_community;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.community.ReservateCommunityEventActivity;
import com.dorrarex.taoxi_library.databinding.ActivityExcitingBinding;

public class GroupHelpActivity extends BaseActivity<ActivityExcitingBinding> {

    private String groupInfoUrl;

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // WebView methods such as getUrl must be called on the main thread, which is why the
            // origin check happens here rather than in activityBuy.
            if (!isSameOrigin(bindingView.webView.getUrl())) {
                return;
            }
            Intent intent = new Intent(GroupHelpActivity.this, ReservateCommunityEventActivity.class);
            Bundle bundle = msg.getData();
            String id = bundle.getString("id");
            boolean isTicket = bundle.getBoolean("isTicket");
            intent.putExtra("id",id);
            intent.putExtra("isTicket",isTicket);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exciting);
        groupInfoUrl = getIntent().getStringExtra("groupInfoUrl");
        setupView();
    }

    private boolean isSameOrigin(String url) {
        // With either address missing the check fails and no booking screen opens.
        if (url == null || groupInfoUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(groupInfoUrl);
        // Ports compare as parsed, so a URL without a port gives -1 and does not match the same
        // host written with an explicit :443.
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    private void setupView(){
        setToolBarTitle("拼团优惠说明");
        WebSettings webSettings = bindingView.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        bindingView.webView.addJavascriptInterface(new JsToJava(),"mobileMethod");
        webSettings.setDefaultTextEncodingName("utf-8");
        bindingView.webView.clearCache(true);
        bindingView.webView.loadUrl(groupInfoUrl);
        bindingView.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    // Called from page JavaScript; hands off to the main thread via mHandler
    class JsToJava{
        @JavascriptInterface
        public void activityBuy(String id, boolean isTicket) {
            Message message = mHandler.obtainMessage(3);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isTicket",isTicket);
            bundle.putString("id",id);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
    }
}
