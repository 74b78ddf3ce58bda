/*
 * Shows the registration agreement in a WebView, loading an HTML page bundled in the app's assets
 * under a toolbar titled with the agreement name.
 */
package com.dorrarex.taoxi_library.login;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityRegisterAgreementBinding;

@NoCheckedUser
public class RegisterAgreementActivity extends BaseActivity<ActivityRegisterAgreementBinding> {
    WebSettings webSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_agreement);
        setToolBarTitle("注册协议");
        webSettings = bindingView.webview.getSettings();
        // JavaScript is enabled before the asset page is loaded.
        webSettings.setJavaScriptEnabled(true);
        bindingView.webview.loadUrl("file:///android_asset/register_agreement.html");
    }
}
