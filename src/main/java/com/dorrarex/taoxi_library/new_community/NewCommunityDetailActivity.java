/*
 * Shows a community event's detail page in a WebView and turns calls from that page's JavaScript
 * into screen launches. The event arrives as a serialized ClubEventVo extra. onCreate copies its
 * id, names and URLs into fields, then setupView loads the detail URL and wires the share panel.
 * Each JavaScript call on the "mobileMethod" object only packs its arguments into a Message for
 * mHandler. mHandler checks that the WebView is still on the detail page's host before starting
 * the matching activity. handleResult can replace the URLs from a server response and reload the
 * page.
 */
package com.dorrarex.taoxi_library.new_community;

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
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.bean.CommunityEventDetailVo;
import com.dorrarex.taoxi_library.bean.PinActVo;
import com.dorrarex.taoxi_library.community.ReservateCommunityEventActivity;
import com.dorrarex.taoxi_library.databinding.ActivityNewCommunityDetailBinding;
import com.dorrarex.taoxi_library.order_community_act.ExpandListMemberActivity;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.ShareUtil;
import com.dorrarex.taoxi_library.yober.CreatePinHuodongActivity;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewCommunityDetailActivity extends BaseActivity<ActivityNewCommunityDetailBinding> {
    /**
     * Intent key that must hold a Serializable ClubEventVo; if it is missing, the activity
     * finishes without building its views.
     */
    public static final String EXTRA_DATA = "data";
    private WebSettings webSettings;
    private String id, uid, catagoryName, detailUrl, title, shareUrl, groupInfoUrl;
    private double lat, lng;
    private ClubEventVo clubEventVo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_community_detail);
        clubEventVo = (ClubEventVo) getIntent().getSerializableExtra(EXTRA_DATA);
        if (clubEventVo != null) {
            id = clubEventVo.getId();
            // The user id is kept as a String because the detail request takes it in that form.
            uid = String.valueOf(BaseApplication.getInstance().getUserId_2());
            lat = BaseApplication.getInstance().getLat();
            lng = BaseApplication.getInstance().getLng();
            catagoryName = clubEventVo.getCatagoryName();
            title = clubEventVo.getActivityName();
            shareUrl = clubEventVo.getShareUrl();
            detailUrl = clubEventVo.getDetailUrl();
            groupInfoUrl = clubEventVo.getGroupInfoUrl();
            setupView();
        } else finish();
    }

    private void setupView() {
        setToolBarTitle(title);
        // The toolbar button only reveals the share panel. Tapping the panel's backdrop, its
        // cancel button or a successful share hides it again.
        setRightEvent("", R.drawable.nrxq_fenxiang, v -> {
            if (bindingView.shareLayout.getVisibility() == View.GONE) {
                bindingView.shareLayout.setVisibility(View.VISIBLE);
            }
        });
        webSettings = bindingView.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Page script reaches JsToJava as window.mobileMethod; this works only because JavaScript
        // is enabled just above.
        bindingView.webView.addJavascriptInterface(new JsToJava(), "mobileMethod");
        bindingView.shareLayout.setOnClickListener(v -> bindingView.shareLayout.setVisibility(View.GONE));
        bindingView.shareCancle.setOnClickListener(v -> bindingView.shareLayout.setVisibility(View.GONE));
        bindingView.reservateEventWechat.setOnClickListener(v -> share(false));
        bindingView.reservateEventPyq.setOnClickListener(v -> share(true));
        bindingView.webView.loadUrl(detailUrl);
        bindingView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView, and returning true keeps it from going to
                // an outside browser. Moving to another host makes isDetailPage false, so the
                // bridge calls stop taking effect.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
    }

    /**
     * isPyq goes straight to ShareUtil.inviteToWechat: the reservateEventPyq button passes true
     * and reservateEventWechat passes false.
     */
    private void share(boolean isPyq) {
        // A null or empty share URL only shows a toast and leaves the panel open.
        if (TextUtils.isEmpty(shareUrl)) {
            Toasty.normal(this, "分享url为空").show();
        } else {
            ShareUtil.inviteToWechat(this, shareUrl, "分享了一个" + catagoryName + "活动给你", title, isPyq);
            bindingView.shareLayout.setVisibility(View.GONE);
        }
    }

    private void getDetailData() {
        // Requests fresh details for this event id at the stored location and user. The work runs
        // on the io scheduler, and the result comes back on the main thread to handleResult.
        retrofitService.getNewCommunityDetail(id, lat, lng, uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(communityEventDetailVo -> {
                            handleResult(communityEventDetailVo);
                        },
                        throwable -> {
                            LogUtil.i("Throwable----->", throwable + "");
                            // On failure the dialog is dismissed. Only an UnknownHostException
                            // shows a network toast; other errors are just logged.
                            dismissDialog();
                            if (throwable instanceof UnknownHostException) {
                                Toasty.normal(this, "加载失败，请检查网络连接").show();
                            }
                        });
    }

    /**
     * A null response leaves the current URLs and page as they are. Otherwise all three URLs are
     * overwritten and detailUrl is reloaded. isDetailPage compares against detailUrl, so a new
     * host also changes which pages the bridge accepts.
     */
    final void handleResult(CommunityEventDetailVo communityEventDetailVo) {
        if (communityEventDetailVo != null) {
            detailUrl = communityEventDetailVo.getDetailUrl();
            shareUrl = communityEventDetailVo.getShareUrl();
            groupInfoUrl = communityEventDetailVo.getGroupInfoUrl();
            bindingView.webView.loadUrl(detailUrl);
            bindingView.webView.setWebViewClient(new WebViewClient() {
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

    private boolean isDetailPage(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(detailUrl)) return false;
        String detailHost = Uri.parse(detailUrl).getHost();
        String currentHost = Uri.parse(url).getHost();
        return detailHost != null && detailHost.equalsIgnoreCase(currentHost);
    }

    /**
     * The WebView calls these methods on its own background thread, so they touch no views. The
     * message codes 1 to 4 match the cases in mHandler's switch.
     */
    class JsToJava {
        @JavascriptInterface
        public void activityUserList(String gid, String aid) {
            // Code 1 carries gid and aid as strings for the member list screen.
            Message message = mHandler.obtainMessage(1);
            Bundle bundle = new Bundle();
            bundle.putString("aid", aid);
            bundle.putString("gid", gid);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void groupInfo() {
            Message message = mHandler.obtainMessage(2);
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void activityBuy(String id, boolean isTicket) {
            // Code 3 carries the event id and the ticket flag for the reservation screen.
            Message message = mHandler.obtainMessage(3);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isTicket", isTicket);
            bundle.putString("id", id);

            message.setData(bundle);
            mHandler.sendMessage(message);
        }

        @JavascriptInterface
        public void createGame(int aid,int gid) {
            //创建拼玩活动
            Message message = mHandler.obtainMessage(4);
            // Code 4 carries aid and gid as ints. In the handler, 0 means the value was not given.
            Bundle bundle = new Bundle();
            bundle.putInt("aid", aid);
            bundle.putInt("gid", gid);
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
    }


    /**
     * A Handler built without a Looper binds to the thread that creates the activity, the main
     * thread. This lets handleMessage start activities after bridge calls.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message that arrives while the WebView shows a page on another host is dropped.
            // Only pages from the detail URL's host can open these screens.
            if (!isDetailPage(bindingView.webView.getUrl())) return;
            Intent intent = null;
            switch (msg.what) {
                case 1:
                    Bundle data = msg.getData();
                    // The casts hold because activityUserList stores both values as strings.
                    String aid = (String) data.get("aid");
                    String gid = (String) data.get("gid");
                    intent = new Intent(NewCommunityDetailActivity.this, ExpandListMemberActivity.class);
                    intent.putExtra("aid", aid);
                    intent.putExtra("gid", gid);
                    intent.putExtra("activityName", title);
                    break;

                case 2:
                    // Passes the current groupInfoUrl, which handleResult may have replaced after
                    // the page first loaded.
                    intent = new Intent(NewCommunityDetailActivity.this, GroupHelpActivity.class);
                    intent.putExtra("groupInfoUrl", groupInfoUrl);
                    break;

                case 3:
                    Bundle bundle = msg.getData();
                    String id = bundle.getString("id");
                    boolean isTicket = bundle.getBoolean("isTicket");
                    intent = new Intent(NewCommunityDetailActivity.this, ReservateCommunityEventActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("isTicket", isTicket);
                    break;

                case 4:
                    //创建拼玩活动
                    data = msg.getData();
                    int aid_1 = data.getInt("aid");
                    int gid_1 = data.getInt("gid");
                    PinActVo vo = new PinActVo();
                    // Example: aid 5, gid 0 sets act id "5" and leaves the ticket flag alone. aid
                    // 5, gid 7 ends with act id "7" and ticket false. Both 0 set only the name.
                    if (aid_1 != 0) {
                        vo.setActId(aid_1+"");
                    }
                    if (gid_1 != 0) {
                        vo.setActId(gid_1+"");
                        vo.setTicket(false);
                    }
                    vo.setActName(title);
                    intent = new Intent(NewCommunityDetailActivity.this, CreatePinHuodongActivity.class);
                    intent.putExtra("result_data", vo);
                    // FLAG_ACTIVITY_CLEAR_TOP means that if CreatePinHuodongActivity is already on
                    // the task stack, the activities above it are closed and it is brought
                    // forward.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
            }
            // An unknown message code leaves intent null, so nothing starts.
            if (intent != null) startActivity(intent);
        }
    };
}
