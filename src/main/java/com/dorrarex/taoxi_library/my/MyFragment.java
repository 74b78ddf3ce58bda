/*
 * Drives the account screen: it loads the signed-in user's profile, fills the data-bound layout
 * with it, and routes each tap to another screen, dialog or server call. On every resume,
 * setupData fetches the profile on an IO thread. handleResult then runs on the main thread: it
 * caches the profile in the application object and preferences, connects the Rong IM client with
 * the returned token, and updates badges and labels. QQ and WeChat binding goes through ShareSDK
 * authorization; its onComplete callback binds or unbinds the account on the server, and the
 * profile is then reloaded. Unread counts arrive both from the application's listener hook and
 * from a Rong IM observer, and either one can light the red dot on the hosting HomeActivity.
 */
package com.dorrarex.taoxi_library.my;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.Teacher;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.QQUserIdResult;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.community_event.MyCommunityCourseActivity;
import com.dorrarex.taoxi_library.databinding.FragmentMyBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.im.MyConversationBehaviorListener;
import com.dorrarex.taoxi_library.im.MyConversationListBehaviorListener;
import com.dorrarex.taoxi_library.listeners.OnMessageUpdateListener;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.my_patriarchal_activity.MyPatriarchalActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order.OrderListActivity;
import com.dorrarex.taoxi_library.order_community_act.OrderListCommunityActActivity;
import com.dorrarex.taoxi_library.partner.TeacherAuthActivity;
import com.dorrarex.taoxi_library.report.ReportManagerActivity;
import com.dorrarex.taoxi_library.system_message.SystemMessageActivity;
import com.dorrarex.taoxi_library.util.AppUtil;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.GlideCatchUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.ShareUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.util.YMPushtUtils;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.dorrarex.taoxi_library.yober.MyAttentionAndFansActivity;
import com.tencent.bugly.beta.Beta;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also serves as ShareSDK's authorization listener, the application's unread-message listener and
 * Rong IM's group info provider. The host activity must be a HomeActivity, since unread counts are
 * pushed to it through a cast.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding> implements PlatformActionListener, OnMessageUpdateListener ,RongIM.GroupInfoProvider{

    /**
     * Last profile accepted by handleResult. It stays null until the first successful load, and
     * click handlers that need it either return early or fall back while it is null.
     */
    private UserInfoVo userInfoVo;
    private  OnMessageUpdateListener onMessageUpdateListener;
    /**
     * Observer registered with Rong IM after a successful connect. It is kept so it can be removed
     * before a replacement is added, and again in onDestroyView.
     */
    private IUnReadMessageObserver unReadMessageObserver;

    /**
     * Layout id that BaseFragment inflates into the FragmentMyBinding used here as bindingView.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_my;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers this fragment before the view is built, so the application can forward unread
        // counts to onMessageUpdate; onDestroyView clears it again.
        BaseApplication.getInstance().setOnMessageUpdateListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupView needs bindingView, which exists only after the base class has inflated the
        // layout.
        setupView();
    }

    @Override
    public void onDestroyView() {
        // Detaching both count sources stops callbacks from reaching a fragment whose view is
        // gone.
        BaseApplication.getInstance().setOnMessageUpdateListener(null);
        if (unReadMessageObserver != null) {
            RongIM.getInstance().removeUnReadMessageCountChangedObserver(unReadMessageObserver);
            unReadMessageObserver = null;
        }
        super.onDestroyView();
    }

    /**
     * Reloads the profile only when the application reports a login; otherwise nothing is
     * requested and the screen keeps its current values. Errors are only logged, so a failed load
     * leaves the previous data on screen.
     */
    private void setupData() {
        if (BaseApplication.getInstance().isLogin()) {
            retrofitService.getTheAuthenticatedUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            //onNext
                            info -> handleResult(info),
                            //onError
                            throwable -> {
                                LogUtil.i("Throwable----->", throwable + "");
                            }
                    );
        }
    }

    /**
     * Applies a profile response. A nonzero error code shows the server's message and changes
     * nothing. Otherwise the profile is stored in the application and as JSON in preferences, the
     * IM connection is started, and the view is rebound.
     */
    final void handleResult(UserInfoVo userInfoVo) {
        if (userInfoVo.getError_code() == 0) {
            if (userInfoVo!=null){
                YMPushtUtils.setAlias(getContext());
                BaseApplication.getInstance().setUserInfoVo(userInfoVo);
                BaseApplication.getInstance().setRongyunToken(userInfoVo.getRongyunToken());
                SPHelper.setRongImToken(getContext(), userInfoVo.getRongyunToken());
                SPHelper.saveUser(getActivity(), new Gson().toJson(userInfoVo));
                //融云token
                String ronImToke="";
                // The application token was just set from this response, so the preference copy is
                // used only when the response carried no token text. For example, an empty token
                // in the response falls back to the one saved at an earlier login.
                if (StringHelper.isText(BaseApplication.getInstance().getRongyunToken())){
                    ronImToke=BaseApplication.getInstance().getRongyunToken();
                }else{
                    ronImToke=SPHelper.getRongImToken(getContext());
                }
                // No connect attempt is made when neither source holds a token.
                if (StringHelper.isText(ronImToke)){
                    connect(ronImToke);
                }
                if (StringHelper.isText(userInfoVo.getSchool())){
                    YMPushtUtils.setTags(getContext(),userInfoVo.getSchool());
                }
                this.userInfoVo = userInfoVo;
                // Replaces the nickname with the "未绑定" (not bound) label, so the binding rows show
                // that text instead of an empty or stale name.
                if (!userInfoVo.isQqBinding()) {
                    userInfoVo.setQqNickName("未绑定");
                }
                if (!userInfoVo.isWechatBinding()) {
                    userInfoVo.setWechatNickName("未绑定");
                }
                // INVISIBLE rather than GONE keeps the badge's space, so the order row layout does
                // not shift when a count drops to zero.
                if (userInfoVo.getOrderNum() > 0) {
                    bindingView.tvWaitingPaymentCount.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvWaitingPaymentCount.setVisibility(View.INVISIBLE);
                }
                if (userInfoVo.getNoEvaluationNum() > 0) {
                    bindingView.tvCompletedCount.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvCompletedCount.setVisibility(View.INVISIBLE);
                }
                //入驻状态
                if(userInfoVo.getTeacherStatus()==0){
                    // Status 0 is drawn in orange; every other status is drawn in gray.
                    bindingView.tvTeacherStatus.setTextColor(getContext().getResources().getColor(R.color.orange));
                }else{
                    bindingView.tvTeacherStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_gray));

                }
                // Hides the add-buddy row once the user has an invite code. Nothing here makes it
                // visible again, so it stays hidden for the life of this view.
                if(StringHelper.isText(userInfoVo.getInvitCode())){
                    bindingView.llAddBuddy.setVisibility(View.GONE);
                }

                // Binding the variable last lets the layout pick up the nickname labels edited
                // above.
                bindingView.setUserInfoVo(userInfoVo);
            }


        } else {
            Toasty.normal(getContext(), userInfoVo.getError_message()).show();
        }
    }

    /**
     * Exposes this fragment to the layout so its public methods can serve as click handlers, and
     * shows the current Glide cache size.
     */
    private void setupView() {
        bindingView.setMyFragment(this);
        bindingView.tvClearCatch.setText("清理缓存" + GlideCatchUtil.getInstance().getCacheSize());
    }

    /**
     * When WeChat is bound, asks for confirmation before unbinding. Otherwise it starts WeChat
     * authorization, whose result arrives in onComplete.
     */
    public void wechatClick(View view) {
        if (userInfoVo != null && userInfoVo.isWechatBinding()) {
            String ws = "";
            if (StringHelper.isText(userInfoVo.getWechatNickName())) {
                ws = userInfoVo.getWechatNickName();
            }
            AlertDialog alertDialog = new AlertDialog(getContext());
            alertDialog.builder().setTitle("确定解除绑定微信“" + ws + "”")
                    .setMsg("")
                    .setImgBgVisible(R.drawable.binding_wetch)
                    .setPositiveButton("取消", v -> {
                    });
            // The dialog's positive button is the cancel action and does nothing; the negative
            // button confirms and sends the unbind request.
            alertDialog.setNegativeButton("确定", v -> {
                unbindQQorWechat("wechat_openid");
            }).show();
        } else {
            ssoWechat();
        }
    }

    /**
     * Authorizes through ShareSDK and asks for the user profile; the outcome is delivered to this
     * fragment's onComplete, onError or onCancel.
     */
    private void ssoWechat() {
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.SSOSetting(false);  //设置false表示使用SSO授权方式
        weixin.setPlatformActionListener(this);
        weixin.showUser(null);//执行登录，登录后在回调里面获取用户资料
    }

    /**
     * Unbinds by sending the platform's openid field set to JSON null. A successful reply is
     * handled by handleUnbindResult; a failure only shows a network toast.
     */
    private void unbindQQorWechat(String openidName) {
        Map<String, String> map = new HashMap<>();
        // The null value is written out literally; for example, "wechat_openid" becomes the body
        // {"wechat_openid":null}.
        map.put(openidName, null);
        String openIdNull = getValueIsNullMapJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), openIdNull);
        retrofitService.unBindTheAuthenticatedUserQQorWechat(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        //onNext
                        tokenResult -> handleUnbindResult(openidName, tokenResult),
                        //onError
                        throwable -> {
                            Toasty.normal(getContext(), "加载失败，请检查网络连接").show();
                        }
                );
    }

    /**
     * Builds a flat JSON object by hand so that null values appear as JSON null.
     * StringBuilder.append turns a null String into the text null, and the final substring drops
     * the trailing comma before closing: {"qq_openid":null, ends as {"qq_openid":null}.
     */
    private String getValueIsNullMapJson(Map<String, String> map) {
        StringBuilder json = new StringBuilder();
        json.append("{");
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            json.append("\"").append(entry.getKey()).append("\"");
            json.append(":").append(entry.getValue()).append(",");
        }
        return json.substring(0, json.length() - 1) + "}";
    }

    /**
     * Only error code 0 clears the cached ShareSDK account for that platform and reloads the
     * profile. Any other code, or an unknown field name, leaves everything unchanged without a
     * message.
     */
    private void handleUnbindResult(String openidName, TokenResult tokenResult) {
        if (tokenResult.getError_code() == 0) {
            switch (openidName) {
                case "wechat_openid":
                    ShareSDK.getPlatform(Wechat.NAME).removeAccount();
                    setupData();
                    break;
                case "qq_openid":
                    ShareSDK.getPlatform(QQ.NAME).removeAccount();
                    setupData();
                    break;
            }
        }
    }

    /**
     * Same flow as wechatClick, but for QQ: confirm and unbind when bound, otherwise start QQ
     * authorization.
     */
    public void qqClick(View view) {
        if (userInfoVo != null && userInfoVo.isQqBinding()) {
            String ws = "";
            if (StringHelper.isText(userInfoVo.getQqNickName())) {
                ws = userInfoVo.getQqNickName();
            }
            AlertDialog alertDialog = new AlertDialog(getContext());
            alertDialog.builder().setTitle("确定解除绑定QQ“" + ws + "”")
                    .setMsg("")
                    .setImgBgVisible(R.drawable.binding_qq)
                    .setPositiveButton("取消", v -> {
                    });
            alertDialog.setNegativeButton("确定", v -> {
                unbindQQorWechat("qq_openid");
            }).show();
        } else {
            ssoQQ();
        }
    }

    /**
     * Maps the tapped view to an order list tab: full list 0, waiting payment 1, already paid 2,
     * completed 3, refund 4. An unknown id also opens tab 0.
     */
    public void orderList(View view) {
        int tabIndex = 0;
        int id = view.getId();
        if (id == R.id.tv_view_full_order) {
            tabIndex = 0;
        } else if (id == R.id.layout_waitingPay_order) {
            tabIndex = 1;
        } else if (id == R.id.layout_alreadyPay_order) {
            tabIndex = 2;
        } else if (id == R.id.layout_completed_order) {
            tabIndex = 3;
        } else if (id == R.id.layout_refund_order) {
            tabIndex = 4;
        }
        OrderListActivity.startOrderListActivity(getActivity(), tabIndex);
    }

    private void ssoQQ() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.SSOSetting(false);  //设置false表示使用SSO授权方式
        qq.setPlatformActionListener(this);
        qq.showUser(null);//执行登录，登录后在回调里面获取用户资料
    }

    /**
     * Passes the current phone number to the change screen. It prefers the loaded profile and
     * falls back to the number shown in tvPhone when there is no profile or no phone text.
     */
    public void changePhoneClick(View view) {
        String phone = "";
        if (userInfoVo != null && StringHelper.isText(userInfoVo.getUserPhone())) {
            phone = userInfoVo.getUserPhone();
        } else {
            phone = bindingView.tvPhone.getText().toString().trim();
        }
        Intent intent = new Intent(getActivity(), ChangePhoneActivity.class);
        intent.putExtra("oldPhone", phone);
        startActivity(intent);
    }

    public void myReportClick(View view) {
        Intent intent = new Intent(getActivity(), ReportManagerActivity.class);
        startActivity(intent);
    }

    public void vipClick(View view) {
        Intent intent = new Intent(getActivity(), VIPPagerActivity.class);
        startActivity(intent);
    }

    public void mySelfGameClick(View view) {
        Intent intent = new Intent(getActivity(), MyPatriarchalActivity.class);
        startActivity(intent);
    }

    public void settingClick(View view) {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivity(intent);
    }

    public void feedBackClick(View view) {
        Intent intent = new Intent(getActivity(), FeedBackActivity.class);
        startActivity(intent);
    }

    /**
     * Does nothing until a profile is loaded, because the invite link carries the user's id as its
     * uid parameter.
     */
    public void feedInviteFriendsClick(View view) {
        //分享页面-窗口
        if (userInfoVo == null) {
            return;
        }
        String url = Constant.SERVER_URL + "web/invit?uid=" + userInfoVo.getUserId();
        String title = "我正在使用桃溪，一起加入吧";
        String content = "桃溪：家门口的孩子成长学院。注册得100桃溪币，可抵扣现金。";
        ShareUtil.inviteToWechat(getContext(), url, title, content,false);
    }

    /**
     * Passes activityType 1 as an extra to the integral screen; peopleManagementClick passes 2 to
     * its own screen.
     */
    public void myAccountClick(View view) {
        Intent intent = new Intent(getActivity(), MyIntegralActivity.class);
        intent.putExtra("activityType", 1);
        startActivity(intent);
    }

    public void aboutUsClick(View view) {
        Intent intent = new Intent(getActivity(), AboutUsActivity.class);
        startActivity(intent);
    }

    /**
     * Confirming clears all Glide image caches and rewrites the label with the new size.
     */
    public void clearCacheClick(View view) {
        new AlertDialog(getActivity()).builder()
                .setTitle("确定要清除缓存中占有的空间")
                .setMsg("")
                .setPositiveButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setNegativeButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlideCatchUtil.getInstance().clearImageAllCache();
                bindingView.tvClearCatch.setText("清理缓存" + GlideCatchUtil.getInstance().getCacheSize());
            }
        }).show();
    }

    /**
     * Asks Bugly's upgrade module to check for a newer build.
     */
    public void checkUpdateClick(View view) {
        Beta.checkUpgrade(true, false);
    }

    public void integral(View view) {
        Intent intent = new Intent(getContext(), MyTXCoinActivity.class);
        startActivity(intent);
    }

    public void shareAppClick(View view) {
        ShareUtil.share(getActivity(), "http://a.app.qq.com/o/simple.jsp?pkgname=com.dorrarex.taoxi_family", "桃溪", "发现兴趣，体验课程，帮助孩子更优秀");
    }

    /**
     * The negative button runs the sign-out; the positive button only closes the dialog.
     */
    public void exitClick(View view) {
        AlertDialog alertDialog = new AlertDialog(getActivity());
        alertDialog.builder().setTitle("提示")
                .setMsg("确定要退出登录吗?")
                .setNegativeButton("确定", v -> {
                    exitApp();

                }).setPositiveButton("取消", v -> {
        });
        alertDialog.show();
    }

    /**
     * Signs out locally. It removes the push alias, clears the saved user, drops both tokens, and
     * resets the user id to 0 and the cached profile. It then opens login and finishes the host
     * activity, so going back cannot return to this screen.
     */
    protected void exitApp() {
        YMPushtUtils.removeAlias(getContext());
        SPHelper.cancelUser(BaseApplication.getInstance());
        BaseApplication.getInstance().setAccessToken(null);
        BaseApplication.getInstance().setRefreshToken(null);
        BaseApplication.getInstance().setUserId(0L);
        BaseApplication.getInstance().setUserInfoVo(null);

        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
    }


    /**
     * Ignored until a profile is loaded; the edit screen receives the current phone, name and
     * avatar URL.
     */
    public void changeInfoClick(View view) {
        if(userInfoVo!=null)
        {
            Intent intent = new Intent(getContext(), ChangeInfoActivity.class);
            intent.putExtra("type", "changeInfo");
            intent.putExtra("phone", userInfoVo.getUserPhone());
            intent.putExtra("name", userInfoVo.getUserName());
            intent.putExtra("avatar_url", userInfoVo.getUserAvatarUrl());
            startActivity(intent);
        }

    }

    /**
     * These four handlers only write a debug log; order navigation goes through orderList.
     */
    public void waitingPaymentClick(View view) {
        LogUtil.d("MyFragment", "待付款点击事件");
    }

    public void alreadyPaymentClick(View view) {
        LogUtil.d("MyFragment", "已付款点击事件");
    }

    public void completedPaymentClick(View view) {
        LogUtil.d("MyFragment", "已完成付款点击事件");
    }

    public void refundClick(View view) {
        LogUtil.d("MyFragment", "取消和退款款点击事件");
    }

    public void myCollectionClick(View view) {
        Intent intent = new Intent(getActivity(), MyCollectionActActivity.class);
        startActivity(intent);
    }
    public void newMyCollectionClick(View view) {
        Intent intent = new Intent(getActivity(), MyCollectionMethodsActivity.class);
        startActivity(intent);
    }

    public void myEventClick(View view) {
        Intent intent = new Intent(getActivity(), MyJoinActActivity.class);
        startActivity(intent);
    }

    public void myCommunityEventClick(View view) {
        Intent intent = new Intent(getActivity(), OrderListCommunityActActivity.class);
        startActivity(intent);
    }

    public void myNewCourseClick(View view) {
        Intent intent = new Intent(getActivity(), MyCommunityCourseActivity.class);
        startActivity(intent);
    }

    public void peopleManagementClick(View view) {
        Intent intent = new Intent(getContext(), TravelPeopleManageActivity.class);
        intent.putExtra("activityType", 2);
        startActivity(intent);
    }

    public void systemMessage(View view) {
        Intent intent = new Intent(getActivity(), SystemMessageActivity.class);
        startActivity(intent);
    }

    /**
     * Shows a progress dialog, fetches the teacher record and opens the authentication screen with
     * it. Every error dismisses the dialog, but only an unknown host shows a toast; other failures
     * are silent apart from the log.
     */
    public void tetcherQualificationClick(View view) {
        showDialog();
        retrofitService.updateTeacher()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        //onNext
                        teacher -> handleUpdateTeacherResult(teacher),
                        //onError
                        throwable -> {
                            LogUtil.i("Throwable----->", throwable + "");
                            dismissDialog();
                            if (throwable instanceof UnknownHostException) {
                                Toasty.normal(getContext(), "加载失败，请检查网络连接").show();
                            }
                        }
                );
    }

    /**
     * The Teacher object travels as an intent extra under "data", so it must be Serializable or
     * Parcelable.
     */
    final void handleUpdateTeacherResult(Teacher teacher) {
        dismissDialog();
        Intent intent = new Intent(getActivity(), TeacherAuthActivity.class);
        intent.putExtra("data", teacher);
        startActivity(intent);
    }

    //复制
    public void addBuddyClick(View view) {
        // Shows the invite code with a copy button; it needs a loaded profile.
        if (userInfoVo == null) {
            return;
        }
        new AlertDialog(getActivity()).builder()
                .setTitle("您的邀请码是：" + userInfoVo.getInvitCode())
                .setMsg("")
                .setNegativeButton("复制", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 复制操作
                        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                        cm.setText(userInfoVo.getInvitCode());
                        Toasty.normal(getContext(), "邀请码复制成功").show();
                    }
                }).show();
    }

    /**
     * Prompts for a code and sends whatever text the dialog's edit field holds when confirm is
     * pressed. The answer appears as a success toast or as the server's message.
     */
    public void inviteCodeClick(View view) {
        AlertDialog builder = new AlertDialog(getActivity()).builder();
        builder.setTitle("输入邀请码")
                .setEdit("输入邀请码")
                .setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retrofitService.enterCode(builder.getNewName())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        //onNext
                                        baseBean -> handleResult(baseBean),
                                        //onError
                                        throwable -> {
                                            LogUtil.i("Throwable----->", throwable + "");
                                            dismissDialog();
                                            if (throwable instanceof UnknownHostException) {
                                                Toasty.normal(getContext(), "加载失败，请检查网络连接").show();
                                            }
                                        }
                                );
                    }

                    // Overload inside the anonymous listener, separate from the fragment's
                    // handleResult(UserInfoVo). It only reports the outcome and does not reload
                    // the profile.
                    final void handleResult(BaseBean baseBean) {
                        if (baseBean.getError_code() == 0) {
                            Toasty.normal(getContext(), "邀请成功").show();
                        } else {
                            Toasty.normal(getContext(), baseBean.getError_message()).show();
                        }
                    }
                }).show();
    }


    public void myPlaymateClick(View view) {
        startActivity(new Intent(getActivity(), MyPartnerActivity.class));
    }

    /**
     * Both handlers open the same activity; the tab extra, 1 here and 0 in payAttentionToMember,
     * selects which tab is shown.
     */
    public void fansMember(View view) {
        Intent intent = new Intent(getContext(), MyAttentionAndFansActivity.class);
        intent.putExtra("tab", 1);
        startActivity(intent);
    }

    public void payAttentionToMember(View view) {
        Intent intent = new Intent(getContext(), MyAttentionAndFansActivity.class);
        intent.putExtra("tab", 0);
        startActivity(intent);
    }

    /**
     * Sends the platform's id field and name field as a JSON body built by RetrofitUtil. For
     * WeChat, for example, the keys are wechat_openid and wechat_name, carrying the unionid and
     * nickname from authorization.
     */
    private void bindQQorWechat(String openidName, String nameStr, String openId, String nicename) {
        RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{openidName, nameStr}, new Object[]{openId, nicename});
        retrofitService.bindTheAuthenticatedUserQQorWechat(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        //onNext
                        tokenResult -> handlebindResult(openidName, tokenResult),
                        //onError
                        throwable -> {
                            Toasty.normal(getContext(), "加载失败，请检查网络连接").show();
                        }
                );
    }

    /**
     * Reloads the profile whatever the result holds, so the binding rows reflect the server's
     * state.
     */
    private void handlebindResult(String openidName, TokenResult tokenResult) {
        setupData();
    }

    /**
     * Posts to the UI thread so callers on any thread can use it. Only a positive count turns on
     * the red dot; a count of 0 never clears it here.
     */
    private void setMessageCount(final int count) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count > 0) {
                    ((HomeActivity) getActivity()).setMessageRed(0);
                }
            }
        });
    }

    @Override
    public void onMessageUpdate(int unReadCount) {
        setMessageCount(unReadCount);
    }

    /**
     * Receives a successful ShareSDK authorization. For WeChat it takes the unionid from the
     * profile map and binds or unbinds directly. For QQ it first asks the QQ graph service for the
     * unionid over OkHttp and decides in the async reply.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        platform.getDb().getUserId();
        String nicename = platform.getDb().getUserName();
        String openidName = null;
        String nameStr = null;
        String token;
        // The platform name selects the branch; any name other than Wechat or QQ does nothing
        // except clear the account below.
        String loginType = platform.getDb().getPlatformNname();
        platform.getDb().getUserIcon();
        if (loginType.equals("Wechat")) {
            openidName = "wechat_openid";
            nameStr = "wechat_name";
            String unique_id = (String) hashMap.get("unionid");
            // If the account is already bound, completing authorization unbinds it instead,
            // matching the branch taken in wechatClick.
            if (userInfoVo.isWechatBinding()) {
                unbindQQorWechat(openidName);
            } else {
                bindQQorWechat(openidName, nameStr, unique_id, nicename);
            }
        } else if (loginType.equals("QQ")) {
            // The token is read here, before removeAccount runs at the end of this method.
            token = platform.getDb().getToken();
            //通过 access_token 获取 unionid
            OkHttpClient okHttpClient = new OkHttpClient();
            // Passing unionid=1 requests the unionid along with the openid.
            Request request = new Request.Builder().url("https://graph.qq.com/oauth2.0/me?access_token=" + token + "&unionid=1").build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    getActivity().runOnUiThread(() -> Toasty.normal(getActivity(), "获取QQ授权失败").show());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String jsonP = response.body().string();
                        StringBuilder result = new StringBuilder();
                        result.append(jsonP);
                        // Trims a fixed 10 characters from the front and 3 from the end, so the
                        // remainder can be parsed by Gson as JSON.
                        result.delete(jsonP.length() - 3, jsonP.length());
                        result.delete(0, 10);
                        jsonP = result.toString();
                        if (StringHelper.isText(jsonP)) {
                            Gson gson = new Gson();
                            QQUserIdResult qqUserIdResult = gson.fromJson(jsonP, QQUserIdResult.class);
                            // Binding proceeds only with a nonempty unionid; otherwise the reply
                            // is dropped without a message.
                            if (qqUserIdResult != null && StringHelper.isText(qqUserIdResult.getUnionid())) {
                                String unique_id = null;
                                String nameStr = null;
                                unique_id = qqUserIdResult.getUnionid();
                                nameStr = "qq_name";
                                if (userInfoVo.isQqBinding()) {
                                    unbindQQorWechat("qq_openid");
                                } else {
                                    bindQQorWechat("qq_openid", nameStr, unique_id, nicename);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Toasty.normal(getActivity(), "获取QQ授权失败").show();
                    }
                }
            });
        }
        // Clears the authorization ShareSDK stored, so the next bind tap starts authorization
        // again.
        platform.removeAccount(true);
    }

    /**
     * Authorization errors and cancellations are ignored, leaving the screen unchanged.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    /**
     * Reloads the profile on every resume and seeds the badge from the number of entries in the
     * message map saved in preferences.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupData();
        HashMap<String, String> message= SPHelper.getMessage(getContext());
        if(message!=null){
            setMessageCount(message.size());
        }else{
            setMessageCount(0);
        }

    }


    /**
     * Gives every nonempty group id the same fixed name "自助活动聊天群" and an empty portrait URI; an
     * empty id yields null.
     */
    @Override
    public Group getGroupInfo(String groupId) {
        if (StringHelper.isText(groupId)) {
            return new Group(groupId, "自助活动聊天群", Uri.parse(""));
        }
        return null;
    }

    /**
     * 连接融云服务器，仅在主进程中执行。
     *
     * @param token 从服务端获取的用户身份令牌。
     */
    private void connect(String token) {

        // Compares the current process name with the package name, so any other process of the app
        // skips the connection.
        if (getActivity().getApplicationInfo().packageName.equals(AppUtil.getCurProcessName(BaseApplication.getInstance()))) {

            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                /**
                 * Token 错误。
                 */
                @Override
                public void onTokenIncorrect() {
                    Log.d("HomeActivity", "连接融云失败--Token 错误");
                }


                /**
                 * 连接融云成功
                 *
                 * @param userid 当前用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                    Log.d("HomeActivity", "连接融云成功--onSuccess" + userid);
                    RongIM.setConversationBehaviorListener(new MyConversationBehaviorListener()); //设置会话界面操作的监听器。
                    RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());
                    // Registers this fragment as the group info provider only after the connection
                    // succeeds.
                    RongIM.setGroupInfoProvider(MyFragment.this, true);
                    // A repeated successful connect removes the old observer first, so counts are
                    // not delivered twice.
                    if (unReadMessageObserver != null) {
                        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unReadMessageObserver);
                    }
                    unReadMessageObserver = new IUnReadMessageObserver() {
                        @Override
                        public void onCountChanged(int i) {
                            // Checks getActivity because the callback can arrive after the
                            // fragment is detached.
                            if (i > 0 && getActivity() != null) {
                                ((HomeActivity) getActivity()).setMessageRed(0);
                            }
                        }
                    };
                    // Observes unread counts of group and private conversations only.
                    RongIM.getInstance().addUnReadMessageCountChangedObserver(unReadMessageObserver, Conversation.ConversationType.GROUP, Conversation.ConversationType.PRIVATE);

                }

                /**
                 * 连接融云失败
                 *
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                    Log.d("HomeActivity", "连接融云失败--errorCode" + errorCode);
                }
            });
        }
    }

}
