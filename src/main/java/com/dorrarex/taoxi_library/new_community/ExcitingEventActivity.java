/*
 * Shows a fixed event web page in a WebView under the toolbar title "精彩活动", with JavaScript on and
 * the cache cleared before loading.
 */
package com.dorrarex.taoxi_library.new_community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityExcitingBinding;

public class ExcitingEventActivity extends BaseActivity<ActivityExcitingBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exciting);
        setupView();
    }

    private void setupView(){
        setToolBarTitle("精彩活动");
        WebSettings webSettings = bindingView.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Passing true also removes cached files on disk, so the page is fetched again each time
        // the screen opens.
        bindingView.webView.clearCache(true);
        bindingView.webView.loadUrl("http://events.example/nbc/index.html");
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

}
