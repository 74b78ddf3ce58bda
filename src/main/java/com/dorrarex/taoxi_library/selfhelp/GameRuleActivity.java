/*
 * Shows rules in a WebView, taking the "url" extra either as an address to load or as HTML markup
 * to render, with a fixed placeholder when the extra is missing or empty.
 */
package com.dorrarex.taoxi_library.selfhelp;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebSettings;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityGameRuleBinding;

@NoCheckedUser
public class GameRuleActivity extends BaseActivity<ActivityGameRuleBinding> {

   private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_rule);
        setToolBarTitle("规则");
        url = getIntent().getStringExtra("url");

        WebSettings webSettings = bindingView.webviewRule.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Passing true also removes disk-cached files, so a linked page is fetched fresh each
        // time.
        bindingView.webviewRule.clearCache(true);

        // isEmpty is true for both null and "", so an absent extra also shows the placeholder.
        if (TextUtils.isEmpty(url)) {
            bindingView.webviewRule.loadDataWithBaseURL("", "暂无规则",
                    "text/html", "utf-8", null);
        } else {
            // An extra that starts like a link is loaded, otherwise the extra is rendered as HTML
            String link = url.trim();
            if (link.startsWith("http:") || link.startsWith("https:")) {
                bindingView.webviewRule.loadUrl(link);
            } else if (link.startsWith("www.")) {
                bindingView.webviewRule.loadUrl(URLUtil.guessUrl(link));
            } else {
                // The untrimmed extra is rendered; trimming only served the prefix checks.
                bindingView.webviewRule.loadDataWithBaseURL("", url,
                        "text/html", "utf-8", null);
            }
        }


    }
}
