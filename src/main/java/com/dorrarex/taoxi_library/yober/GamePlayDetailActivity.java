/*
 * Shows a game detail page in a WebView, built from a serialized GamePlayVo or GameRecommend
 * passed under EXTRA_DATA. onCreate takes the share URL, title, page URL and toolbar style from
 * that object, and then setupView configures the WebView, wires the share panel and loads the
 * page. Scripts in the page call JsToJava methods, which post numbered messages to mHandler. The
 * handler first checks that the WebView is still on the detail URL's host and that the user is
 * logged in. It then opens a member profile, opens CreatePinWanActivity or shows the share panel.
 */
package com.dorrarex.taoxi_library.yober;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.GamePlayVo;
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.databinding.ActivityGameplayDetailBinding;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;
import com.dorrarex.taoxi_library.util.ShareUtil;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;

@NoCheckedUser
public class GamePlayDetailActivity extends BaseActivity<ActivityGameplayDetailBinding> {

    /**
     * Intent key under which the caller must put the GamePlayVo or GameRecommend.
     */
    public static final String EXTRA_DATA="data";

    /**
     * shareUrl, title and detailUrl are set in onCreate from whichever bean arrived, and are then
     * read by setupView, share and isDetailHost.
     */
    private String shareUrl;
    private String title;
    private String detailUrl;
    private WebSettings webSettings;

    private GameRecommend gameRecommend;
    /**
     * Null unless the extra was a GamePlayVo, until case 2 of mHandler builds one from
     * gameRecommend.
     */
    private GamePlayVo gamePlayVo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gameplay_detail);
        Serializable serializable = getIntent().getSerializableExtra(EXTRA_DATA);
        // Without the extra, nothing is configured and the WebView never loads a page.
        if(serializable != null){
            if(serializable instanceof GamePlayVo){
                gamePlayVo = (GamePlayVo)serializable;
                shareUrl = gamePlayVo.getShareUrl();
                title = gamePlayVo.getGamePlayName();
                // This variant uses the base toolbar with a share icon and hides the layout's own
                // bar.
                setToolBarVisibility(View.VISIBLE);
                bindingView.layoutBar.setVisibility(View.GONE);
                setRightEvent("",R.drawable.nrxq_fenxiang,v -> {
                    if(bindingView.shareLayout.getVisibility() == View.GONE){
                        bindingView.shareLayout.setVisibility(View.VISIBLE);
                    }
                });
                detailUrl = gamePlayVo.getGamePlayUrl();
            }else{
                // Any extra that is not a GamePlayVo is cast to GameRecommend, so only these two
                // types may be passed.
                gameRecommend = (GameRecommend)serializable;
                shareUrl = gameRecommend.getShareUrl();
                title = gameRecommend.getTitle();
                setToolBarVisibility(View.GONE);
                bindingView.layoutBar.setVisibility(View.VISIBLE);
                detailUrl = gameRecommend.getDetailUrl();
                if(isLogin()){
                    // The separator depends on whether a query already exists: "page?id=5" with
                    // user id 42 becomes "page?id=5&uid=42", while "page" becomes "page?uid=42".
                    detailUrl += (detailUrl != null && detailUrl.contains("?") ? "&" : "?")
                            + "uid="+BaseApplication.getInstance().getUserId_2();
                }
            }
            setupView();
        }
    }

    private void setupView(){
        //标题
        setToolBarTitle(title);
        webSettings = bindingView.webView.getSettings();
        //允许使用js
        webSettings.setJavaScriptEnabled(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //添加js监听
        bindingView.webView.addJavascriptInterface(new JsToJava(),"mobileMethod");
        // Returning true after loadUrl keeps followed links inside this WebView instead of handing
        // them to another app.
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

        // Tapping the panel background or the cancel button hides the share panel, and the two
        // share buttons differ only in the flag passed to share.
        bindingView.shareLayout.setOnClickListener(v -> bindingView.shareLayout.setVisibility(View.GONE));
        bindingView.shareCancle.setOnClickListener(v -> bindingView.shareLayout.setVisibility(View.GONE));
        bindingView.gameplayDetailWechat.setOnClickListener(v -> share(false));
        bindingView.gameplayDetailPyq.setOnClickListener(v -> share(true));

        // Loaded after addJavascriptInterface, because an injected object is visible to page
        // scripts only from the next page load.
        bindingView.webView.loadUrl(detailUrl);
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
        bindingView.ivBack.setOnClickListener(v -> finish());
        // Counterpart, on the layout's own bar, of the toolbar share icon from onCreate; it only
        // shows the panel and never hides it.
        bindingView.ivShare.setOnClickListener(v -> {
            if(bindingView.shareLayout.getVisibility() == View.GONE){
                bindingView.shareLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * An empty shareUrl produces only a toast and leaves the panel open. Otherwise the fixed
     * description, the title and the unchanged isPyq flag go to ShareUtil.inviteToWechat.
     */
    private void share(boolean isPyq){
        if(TextUtils.isEmpty(shareUrl)){
            Toasty.normal(this,"分享url为空").show();
        }else{
            String desc = "分享了一个游戏给你";
            ShareUtil.inviteToWechat(this,shareUrl,desc,title,isPyq);
            bindingView.shareLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Requests are ignored once the WebView has navigated to a host other than the detail
            // page's.
            if(!isDetailHost(bindingView.webView.getUrl())){
                return;
            }
            if(!isLogin()){
                goLogin();
            }else{
                Intent intent;
                // Every JsToJava method puts its string argument in obj, so this cast holds; case
                // 3 ignores the value.
                String id = (String)msg.obj;
                switch (msg.what){
                    case 1:
                        intent = new Intent(GamePlayDetailActivity.this,CommunityMemberDetalisActivity.class);
                        intent.putExtra("userId",id);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(GamePlayDetailActivity.this,CreatePinWanActivity.class);
                        // Builds the GamePlayVo from the recommendation's id and title and keeps
                        // it in the field, so later publish calls reuse it.
                        if(gamePlayVo == null){//复制一份玩法
                            gamePlayVo = new GamePlayVo();
                            gamePlayVo.setGamePlayId(gameRecommend.getId());
                            gamePlayVo.setGamePlayName(gameRecommend.getTitle());
                        }
                        intent.putExtra("result_data",gamePlayVo);
                        // If CreatePinWanActivity is already in the task, the activities above it
                        // are cleared rather than a new copy being stacked on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    case 3:
                        if(bindingView.shareLayout.getVisibility() == View.GONE){
                            bindingView.shareLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

        }
    };

    /**
     * Compares only the hosts, ignoring case; an empty URL, an empty detailUrl or a URL with no
     * host gives false.
     */
    private boolean isDetailHost(String url){
        if(TextUtils.isEmpty(url) || TextUtils.isEmpty(detailUrl)){
            return false;
        }
        String host = Uri.parse(url).getHost();
        String detailHost = Uri.parse(detailUrl).getHost();
        return host != null && host.equalsIgnoreCase(detailHost);
    }

    /**
     * Registered as mobileMethod. Its methods run on a WebView background thread, so they only
     * post messages with what set to 1, 2 or 3 and never touch views.
     */
    class JsToJava{
        @JavascriptInterface
        public void userDetail(String uid){
            Message message = mHandler.obtainMessage(1);
            message.obj = uid;
            mHandler.sendMessage(message);
        }
        @JavascriptInterface
        public void publishGame(String id){
            Message message = mHandler.obtainMessage(2);
            message.obj = id;
            mHandler.sendMessage(message);
        }
        @JavascriptInterface
        public void shareMethod(String id){
            Message message = mHandler.obtainMessage(3);
            message.obj = id;
            mHandler.sendMessage(message);
        }

    }
}
