/*
 * WebView screen for editing a report page hosted under Constant.SERVER_URL. onCreate reads a
 * relative path from the intent and loads SERVER_URL + path with an Authorization bearer header.
 * The toolbar save button stays disabled until a page finishes loading; it then runs the page's
 * submit() script and closes the screen. The page calls back into Java through the "mobileMethod"
 * bridge with a relative report URL, which is passed through mHandler to the main thread and
 * shared as a full URL.
 */
package com.dorrarex.taoxi_library.report;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.databinding.ActivityReportBinding;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.ShareUtil;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑简报界面
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    private static final String TAG = "ReportActivity";
    /**
     * Intent key for the page path; it is appended to Constant.SERVER_URL unchanged.
     */
    public static final String EXTRA_PATH = "path";
    private String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        setToolBarTitle("编辑简报");
        // Stays disabled until onPageFinished, so submit() is not invoked before the page has
        // loaded.
        mBaseBinding.tvRight.setEnabled(false);
        setRightEvent("保存", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The script is queued and the activity finishes right away, without waiting for
                // any result from submit().
                bindingView.webView.loadUrl("javascript:submit()");
                Toasty.normal(ReportActivity.this, "简报已保存").show();
                finish();
            }
        });
        path = getIntent().getStringExtra(EXTRA_PATH);

        setupWebView();
    }

    private void setupWebView() {
        WebSettings settings = bindingView.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Page scripts reach JsToJava as window.mobileMethod, for example
        // mobileMethod.getReportUrl(url).
        bindingView.webView.addJavascriptInterface(new JsToJava(), "mobileMethod");
        bindingView.webView.clearCache(true);
        bindingView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load foreign URLs itself, without the
                // Authorization header. Server URLs are reloaded here because headers passed to
                // loadUrl apply only to that request.
                if (!isServerUrl(url)) {
                    return false;
                }
                view.loadUrl(url,getWebViewHeader());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBaseBinding.tvRight.setEnabled(true);
            }
        });
        String url = Constant.SERVER_URL+path;
        bindingView.webView.loadUrl(url,getWebViewHeader());
        bindingView.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                bindingView.webView.getHitTestResult();
                return false;
            }
        });
    }


    private boolean isServerUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri server = Uri.parse(Constant.SERVER_URL);
        return target.getHost() != null
                && target.getHost().equalsIgnoreCase(server.getHost())
                && target.getScheme() != null
                && target.getScheme().equalsIgnoreCase(server.getScheme())
                && target.getPort() == server.getPort();
    }

    /**
     * webView 添加请求头
     */
    @NonNull
    private Map<String,String> getWebViewHeader() {
        Map<String,String> map = new HashMap<>();
        // The token is read on every call, so each request carries whatever token the application
        // holds at that moment.
        map.put("Authorization", "Bearer "+BaseApplication.getInstance().getAccessToken());
        return map;
    }

    class JsToJava {
        /**
         * JavascriptInterface methods run on a WebView background thread, so the URL is posted to
         * mHandler to reach the UI thread.
         */
        @JavascriptInterface
        public void getReportUrl(String paramFromJS) {
            LogUtil.i(TAG,paramFromJS);
            Message message = mHandler.obtainMessage(1);
            message.obj = paramFromJS;
            mHandler.sendMessage(message);
        }
    }
    /**
     * The no-argument Handler binds to the thread that creates the activity, the main thread, so
     * sharing runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The page sends a relative path; it is joined to SERVER_URL by simple
                    // concatenation.
                    String url = (String) msg.obj;
                    //接口返回的url是相对路径，把他拼成完整路径
                    ShareUtil.share(ReportActivity.this, Constant.SERVER_URL+url, "我制作了一个简报，打开看看吧","使用桃溪和我一起制作精美的简报吧");
                    break;
            }
        }
    };
}
