package com.dorrarex.taoxi_library.selfhelp;

import android.os.Bundle;
import android.text.TextUtils;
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
        bindingView.webviewRule.clearCache(true);

        if (TextUtils.isEmpty(url)) {
            bindingView.webviewRule.loadDataWithBaseURL("", "暂无规则",
                    "text/html", "utf-8", null);
        } else {
            // Anything that looks like a link is loaded, otherwise the extra is rendered as HTML
            if (url.contains("http:") || url.contains("www.")
                    || url.contains("https:")) {
                bindingView.webviewRule.loadUrl(url);
            } else {
                bindingView.webviewRule.loadDataWithBaseURL("", url,
                        "text/html", "utf-8", null);
            }
        }


    }
}
