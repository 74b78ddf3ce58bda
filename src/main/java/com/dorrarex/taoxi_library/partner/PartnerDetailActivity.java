/*
 * Shows a group-activity detail page in a WebView and carries out the actions its script asks for.
 * onCreate reads the URLs, id, name and type from the intent and takes the user id from the
 * application. It then gets coordinates, either from the application's stored PoiItem or from a
 * one-shot location fix. Only after that does setupView attach the "mobileMethod" bridge and load
 * the page. Bridge calls arrive off the main thread and are posted to mHandler, which drops them
 * unless the WebView is still on the detail page's host and scheme and the user is logged in.
 * Results from the edit, pay and user-picker screens come back through onActivityResult under
 * request codes 0, 1000 and 1001.
 */
package com.dorrarex.taoxi_library.partner;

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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.JoinResult;
import com.dorrarex.taoxi_library.community.ReservateCommunityEventActivity;
import com.dorrarex.taoxi_library.databinding.ActivityNewCommunityDetailBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;
import com.dorrarex.taoxi_library.order_community_act.ExpandListMemberActivity;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.ShareUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.dorrarex.taoxi_library.yober.CreatePinHuodongActivity;
import com.dorrarex.taoxi_library.yober.CreatePinWanActivity;
import com.dorrarex.taoxi_library.yober.CreatePinXueActivity;
import com.dorrarex.taoxi_library.yober.CreateYoberActivity;
import com.dorrarex.taoxi_library.yober.JoinSuccessActivity;
import com.dorrarex.taoxi_library.yober.MyAttentionAndFansActivity;
import com.dorrarex.taoxi_library.yober.YoberMemberListActivity;
import com.dorrarex.taoxi_library.yober.bean.Yober;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 社群详情页
 */
@NoCheckedUser
public class PartnerDetailActivity extends BaseActivity<ActivityNewCommunityDetailBinding> implements AMapLocationListener {
    //游戏/活动id
    private String id;
    /**
     * detailUrl starts as the intent extra, and loadWebView overwrites it with the full URL
     * including the query; isDetailPage compares the current page against that stored value.
     */
    private String detailUrl, shareUrl;
    /**
     * Filled from the PoiItem or the location callback, and left at 0 when the fix fails; both are
     * sent to the page as query parameters.
     */
    private double lat, lng;
    private String uid;
    private String name;
    /**
     * 1 to 4 select the toolbar title and the editor screen; 3 also routes joining through the
     * reservation screen and the member list through ExpandListMemberActivity.
     */
    private int type;
    /**
     * Written by the bridge's invitUser before the user picker opens, and read later by
     * inviteByUids once the picked users come back.
     */
    private String game_id;

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_community_detail);
        detailUrl = getIntent().getStringExtra("detailUrl");
        shareUrl = getIntent().getStringExtra("shareUrl");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        // Runs before getPoiItem, so uid is already set when loadWebView builds the query string.
        getUserId_2();
        setTitle();
        // The share icon only shows the share panel; the panel is hidden by tapping it, tapping
        // cancel, or completing a share.
        setRightEvent("", R.drawable.nrxq_fenxiang, view -> {
            if (bindingView.shareLayout.getVisibility() == View.GONE) {
                bindingView.shareLayout.setVisibility(View.VISIBLE);
            }
        });
        // Either sets up the view at once or waits for onLocationChanged, so the page is never
        // loaded before lat and lng hold final values.
        getPoiItem();
    }

    private void setTitle() {
        // Any type outside 1 to 4 leaves the toolbar title unchanged.
        switch (type) {
            case 1:
                //拼学
                setToolBarTitle("拼学活动详情");
                break;
            case 2:
                //拼玩
                setToolBarTitle("拼玩活动详情");
                break;
            case 3:
                //拼活动
                setToolBarTitle("拼活动详情");
                break;
            case 4:
                //拼伴
                setToolBarTitle("拼伴活动详情");
                break;
            default:
                break;
        }
    }

    private void getPoiItem() {
        PoiItem poiItem = BaseApplication.getInstance().getPoiItem();
        //PoiItem里有地址ID和经纬度
        if (poiItem != null && StringHelper.isText(poiItem.getShopID())) {
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            lat = latLonPoint.getLatitude();
            lng = latLonPoint.getLongitude();
            setupView();
        } else {
            getLocation();
        }
    }

    private void getLocation() {
        //定位获取经纬度
        LocationManager.getInstance().startOnceLocation(this, this);
    }

    private void setupView() {
        //设置WebView属性
        WebSettings webSettings = bindingView.webView.getSettings();
        //设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // Exposes the JsToJava methods to page script under the name mobileMethod. It is added
        // before loadWebView so the interface is present on the page load that follows.
        bindingView.webView.addJavascriptInterface(new JsToJava(), "mobileMethod");
        loadWebView();
        bindingView.shareLayout.setOnClickListener(view -> bindingView.shareLayout.setVisibility(View.GONE));
        bindingView.shareCancle.setOnClickListener(view -> bindingView.shareLayout.setVisibility(View.GONE));
        bindingView.reservateEventWechat.setOnClickListener(view -> share(false));
        bindingView.reservateEventPyq.setOnClickListener(view -> share(true));
    }

    private void loadWebView() {
        // Appends the query to the stored URL, so a detailUrl of base with uid 42, lat 30.5 and
        // lng 120.1 becomes base?uid=42&lat=30.5&lng=120.1. Without a uid only lat and lng are
        // added, and a failed fix gives lat=0.0&lng=0.0.
        if (StringHelper.isText(uid)) {
            detailUrl = detailUrl + "?uid=" + uid + "&lat=" + lat + "&lng=" + lng;
        } else {
            detailUrl = detailUrl + "?lat=" + lat + "&lng=" + lng;
        }
        bindingView.webView.loadUrl(detailUrl);
        bindingView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
                view.loadUrl(url);
                // Returning true after loading the link ourselves keeps every navigation inside
                // this WebView. That is why the bridge handlers check isDetailPage before acting.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    /**
     * Matches only the host and scheme, case-insensitively, and ignores the path. Any page on the
     * detail URL's host therefore counts, and it returns false while no page has loaded.
     */
    private boolean isDetailPage() {
        String current = bindingView.webView.getUrl();
        if (current == null || detailUrl == null) {
            return false;
        }
        Uri currentUri = Uri.parse(current);
        Uri detailUri = Uri.parse(detailUrl);
        return currentUri.getHost() != null
                && currentUri.getHost().equalsIgnoreCase(detailUri.getHost())
                && currentUri.getScheme() != null
                && currentUri.getScheme().equalsIgnoreCase(detailUri.getScheme());
    }

    private void getUserId_2() {
        UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        if (userInfoVo != null) {
            uid = userInfoVo.getUserId();
        }
    }

    /**
     * The chat button passes false and the other share button passes true; the flag goes to
     * ShareUtil.inviteToWechat unchanged.
     */
    private void share(boolean pyq) {
        if (TextUtils.isEmpty(shareUrl)) {
            Toasty.normal(this, "分享url为空").show();
        } else {
            ShareUtil.inviteToWechat(this, shareUrl, "邀请您加入约伴", name, pyq);
            bindingView.shareLayout.setVisibility(View.GONE);
        }
    }

    private void userDetail(String userId) {
        Intent intent = new Intent(this, CommunityMemberDetalisActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    /**
     * Opened with request code 1000. On RESULT_OK, onActivityResult calls join with the id field
     * read from the intent, not with the id argument passed here.
     */
    private void gotoPay(String id) {
        Intent intent = new Intent(this, ReservateCommunityEventActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isTicket", false);
        intent.putExtra("is_pinhuodong", true);
        startActivityForResult(intent, 1000);
    }

    /**
     * Shows the progress dialog, fetches the Yober on an IO thread and handles it on the main
     * thread. Errors only dismiss the dialog; the user sees a toast just for UnknownHostException,
     * and everything else is only logged.
     */
    private void edit(String id) {
        showDialog();
        retrofitService.getYober(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            handleEdit(o);
                        },
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                            dismissDialog();
                            if (throwable instanceof UnknownHostException) {
                                Toasty.normal(this, "加载失败，请检查网络连接").show();
                            }
                        });
    }

    /**
     * A null item only dismisses the dialog. Otherwise the editor for the current type is opened
     * with request code 0, and a RESULT_OK from it reloads the page.
     */
    final void handleEdit(Yober item) {
        dismissDialog();
        if (item != null) {
            Intent intent = null;
            switch (type) {
                case 1:
                    //拼学
                    intent = new Intent(this, CreatePinXueActivity.class);
                    break;
                case 2:
                    //拼玩
                    intent = new Intent(this, CreatePinWanActivity.class);
                    break;
                case 3:
                    //拼活动
                    intent = new Intent(this, CreatePinHuodongActivity.class);
                    break;
                case 4:
                    //拼伴
                    intent = new Intent(this, CreateYoberActivity.class);
                    break;
                default:
                    break;
            }
            intent.putExtra("data", item);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Follows the same threading and error handling as edit, but calls the join endpoint.
     */
    private void join(String id) {
        showDialog();
        retrofitService.join(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            handleJoin(o);
                        },
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                            dismissDialog();
                            if (throwable instanceof UnknownHostException) {
                                Toasty.normal(this, "加载失败，请检查网络连接").show();
                            }
                        });
    }

    /**
     * An error_code of 0 means success. The page is reloaded so it shows the new membership, then
     * JoinSuccessActivity opens with the returned price; any other code shows the server's error
     * message.
     */
    final void handleJoin(JoinResult result) {
        dismissDialog();
        if (result.getError_code() == 0) {
            Toasty.normal(this, "加入成功").show();
            bindingView.webView.reload();
            Intent intent = new Intent(this, JoinSuccessActivity.class);
            intent.putExtra("price", result.getPrice());
            startActivity(intent);
        } else {
            Toasty.normal(this, result.getError_message()).show();
        }
    }

    /**
     * Quitting and deleting both call deletePartner after confirmation. The flag only changes the
     * dialog title and what handleDelete does on success.
     */
    private void delete(String id, boolean delete) {
        AlertDialog dialog = new AlertDialog(this).builder();
        if (delete)
            dialog.setTitle("是否确定删除？删除后不可恢复");
        else dialog.setTitle("是否确定退出？");
        dialog.setMsg("");
        dialog.setPositiveButton("", view -> {
            showDialog();
            retrofitService.deletePartner(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                                handleDelete(result, delete);
                            },
                            throwable -> {
                                LogUtil.i("Throwable----->", "" + throwable);
                                dismissDialog();
                                if (throwable instanceof UnknownHostException) {
                                    Toasty.normal(this, "加载失败，请检查网络连接").show();
                                }
                            });
        });
        dialog.setNegativeButton("", null);
        dialog.show();
    }

    /**
     * A successful delete sets RESULT_OK and finishes, so the caller can see that the item is
     * gone. A successful quit stays on the page and reloads it.
     */
    private void handleDelete(BaseBean result, boolean delete) {
        dismissDialog();
        if (result.getError_code() == 0) {
            if (delete) {
                Toasty.normal(this, "删除成功").show();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toasty.normal(this, "退出成功").show();
                bindingView.webView.reload();
            }
        } else {
            Toasty.normal(this, result.getError_message()).show();
        }
    }

    /**
     * An attention value of 0 takes the unfollow path; any other value follows. Neither path shows
     * the progress dialog, and failures toast the throwable's message.
     */
    private void attentionOrCancle(String uid, String userName, int attention) {
        if (attention == 0) {
            AlertDialog dialog = new AlertDialog(this).builder();
            dialog.setTitle("对\"" + userName + "\"取消关注？");
            dialog.setMsg("");
            // The button labelled "取消" only reloads the page and sends no request; the one
            // labelled "确定" performs the unfollow.
            dialog.setPositiveButton("取消", view -> {
                bindingView.webView.reload();
            });
            dialog.setNegativeButton("确定", view -> {
                {
                    RetrofitUtil.createApi(this)
                            .cancleAttentionUser(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                if (result.getError_code() == 0) {
                                    Toasty.normal(this, "取消关注成功").show();
                                    bindingView.webView.reload();
                                } else {
                                    Toasty.normal(this, result.getError_message()).show();
                                }
                            }, throwable -> {
                                Toasty.normal(this, throwable.getMessage()).show();
                            });
                }
            });
            dialog.show();
        } else {
            // Compares against the application's user id turned into a string, so following
            // yourself is refused locally and never reaches the server.
            if (uid.equals(String.valueOf(BaseApplication.getInstance().getUserId_2()))) {
                Toasty.normal(this, "不能关注自己哦").show();
                bindingView.webView.reload();
            } else {
                RetrofitUtil.createApi(this)
                        .attentionUser(RetrofitUtil.getRequestBody(new String[]{"uid"}, new String[]{uid}))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result.getError_code() == 0) {
                                Toasty.normal(this, "关注成功").show();
                                bindingView.webView.reload();
                            } else {
                                Toasty.normal(this, result.getError_message()).show();
                            }
                        }, throwable -> {
                            Toasty.normal(this, throwable.getMessage()).show();
                        });
            }
        }
    }

    /**
     * The WebView calls these methods on its own background thread, not the UI thread. Each one
     * posts a message whose what code (1 to 8) selects the action in mHandler and whose obj holds
     * the id.
     */
    class JsToJava {
        //发消息
        @JavascriptInterface
        public void chat(String id) {
            Message msg = mHandler.obtainMessage(1);
            msg.obj = id;
            mHandler.sendMessage(msg);
        }

        //加入
        @JavascriptInterface
        public void join(String id) {
            Message msg = mHandler.obtainMessage(2);
            msg.obj = id;
            mHandler.sendMessage(msg);
        }

        //退出
        @JavascriptInterface
        public void quit(String id) {
            Message msg = mHandler.obtainMessage(3);
            msg.obj = id;
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void deleteGame(String id) {
            Message msg = mHandler.obtainMessage(4);
            msg.obj = id;
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void edit(String id) {
            Message msg = mHandler.obtainMessage(5);
            msg.obj = id;
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void memberList(String id) {
            Message msg = mHandler.obtainMessage(6);
            msg.obj = id;
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void attention(String uid, int attention, String userName) {
            // Switches to the main thread through Rx instead of mHandler. It checks isDetailPage
            // itself but does not go through the login check.
            Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(str -> {
                        if (isDetailPage()) {
                            attentionOrCancle(uid, userName, attention);
                        }
                    });
        }

        @JavascriptInterface
        public void userDetail(String userId) {
            Message msg = mHandler.obtainMessage(7);
            msg.obj = userId;
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void invitUser(String game_id) {
            // game_id is stored before the message is sent, and the message carries no obj, so the
            // handler's id is null for code 8.
            setGame_id(game_id);
            Message msg = mHandler.obtainMessage(8);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread building the activity, which is
     * the main thread, so bridge calls end up on the UI thread. Messages are dropped if the page
     * has navigated off the detail host. If the user is not logged in, the login screen is opened
     * and the message is discarded.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isDetailPage()) {
                return;
            }
            if (!isLogin()) {
                goLogin();
                return;
            }
            String id = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    //发消息
                    RongIM.getInstance().joinGroup(id, name, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                    RongIM.getInstance().startGroupChat(PartnerDetailActivity.this, id, name);
                    break;
                case 2:
                    //加入
                    if (type == 3) {
                        gotoPay(id);
                    } else {
                        join(id);
                    }
                    break;
                case 3:
                    //退出
                    delete(id, false);
                    break;
                case 4:
                    //删除
                    delete(id, true);
                    break;
                case 5:
                    //编辑
                    edit(id);
                    break;
                case 6:
                    //成员列表
                    Intent intent;
                    if (type == 3) {
                        intent = new Intent(PartnerDetailActivity.this, ExpandListMemberActivity.class);
                        // aid is always 0 here; the group is identified only by gid.
                        intent.putExtra("aid", 0);
                        intent.putExtra("gid", id);
                        intent.putExtra("activityName", name);
                    } else {
                        intent = new Intent(PartnerDetailActivity.this, YoberMemberListActivity.class);
                        intent.putExtra("gid", id);
                    }
                    startActivity(intent);
                    break;
                case 7:
                    userDetail(id);
                    break;
                case 8:
                        selectUsers();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opened with request code 1001. The picked users come back in the userlist extra and are
     * handled in onActivityResult.
     */
    private void selectUsers() {
        Intent intent = new Intent(this, MyAttentionAndFansActivity.class);
        intent.putExtra("select_user", true);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result other than RESULT_OK is ignored, including cancelled edits, payments and
        // selections.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    bindingView.webView.reload();
                    break;
                case 1000:
                    join(id);
                    break;
                case 1001:
                    // Collects each selected user's id, joins them with
                    // StringHelper.appendStringByComma and sends one invite request. An empty or
                    // missing list sends nothing.
                    ArrayList<AttentionVo> userList = (ArrayList<AttentionVo>) data.getSerializableExtra("userlist");
                    if (userList != null && !userList.isEmpty()) {
                        List<String> uids = new ArrayList<>();
                        for (AttentionVo item : userList) {
                            uids.add(item.getId());
                        }
                        String useridsParam = StringHelper.appendStringByComma(uids);
                        inviteByUids(useridsParam);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void inviteByUids(String uids) {
        // The request body pairs the keys uids and game_id with their values by index. game_id is
        // whatever the most recent invitUser bridge call stored.
        retrofitService.invitUsers(RetrofitUtil.getRequestBody(new String[]{"uids", "game_id"},
                new Object[]{uids, game_id})).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getError_code() == 0) {
                        Toasty.normal(this, "邀请成功").show();
                    } else Toasty.normal(this, result.getError_message()).show();
                }, t -> {
                    Toasty.normal(this, "" + t.getMessage()).show();
                });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a non-zero error code falls back to 0,0, so the page still loads,
        // with zero coordinates.
        if (aMapLocation != null) {
            //定位获取判断
            if (aMapLocation.getErrorCode() == 0) {
                setLocation(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude());
            } else {
                setLocation(0, 0);
            }
        } else {
            setLocation(0, 0);
        }
    }

    private void setLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        // Also stores the coordinates in the application before building the view; this happens on
        // failure too, when the stored value is 0,0.
        BaseApplication.getInstance().setLatlng(new LatLng(lat, lng));
        setupView();
    }

}
