/*
 * Shows the account settings screen, where the user can change the bound phone, bind or unbind QQ
 * and WeChat, clear the image cache, and open the feedback and about pages. The layout calls the
 * public click handlers through the data-binding object. Binding starts a ShareSDK authorization
 * whose result arrives in onComplete. For QQ, onComplete first fetches a unionid over HTTP. Both
 * bind and unbind then post JSON through retrofitService, and only an error_code of 0 updates the
 * labels and the userInfoVo binding flags.
 */
package com.dorrarex.taoxi_library.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.QQUserIdResult;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.databinding.ActivitySettingBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.GlideCatchUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements PlatformActionListener{

    /**
     * User info read from the application in onCreate. Its binding flags decide whether a QQ or
     * WeChat click asks to unbind or starts authorization, and the result handlers update those
     * flags.
     */
    private UserInfoVo userInfoVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setToolBarTitle("设置");

        // Must be assigned before the binding setters, which hand this object and this activity to
        // the layout as data and click target.
        userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        bindingView.setSettingActivity(this);
        bindingView.setUserInfoVo(userInfoVo);

        // The size label is computed here and again only after clearing, so cache growth while the
        // screen is open is not shown.
        bindingView.tvClearCatch.setText("清理缓存" + GlideCatchUtil.getInstance().getCacheSize());

    }

    /** 换绑手机点击事件 **/
    public void phoneClick(View view) {
        // The change screen opens only when a phone is on record, and that phone is passed as the
        // oldPhone extra. A negative request code means no result is delivered back to this
        // activity.
        String userPhone = userInfoVo.getUserPhone();
        if (StringHelper.isText(userPhone)) {
            Intent intent = new Intent(this, ChangePhoneActivity.class);
            intent.putExtra("oldPhone", userPhone);
            startActivityForResult(intent, -1);
        }
    }

    /** QQ绑定/解除绑定点击事件 **/
    public void qqClick(View view) {
        // When already bound, the user is asked to confirm and then the account is unbound.
        // Otherwise, including when userInfoVo is null, QQ authorization starts and its result
        // arrives in onComplete.
        if(userInfoVo != null && userInfoVo.isQqBinding()){
            String qqName = "";
            if (StringHelper.isText(userInfoVo.getQqNickName())){
            qqName = userInfoVo.getQqNickName();}
            AlertDialog alertDialog = new AlertDialog(this);
            alertDialog.builder().setTitle("确定解除绑定QQ“" + qqName + "”").setMsg("")
                    .setImgBgVisible(R.drawable.binding_qq)
                    .setPositiveButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
            // The unbind action sits on the negative button, which carries the confirm label. The
            // positive button carries the cancel label and its handler does nothing.
            alertDialog.setNegativeButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unbindQQorWechat("qq_openid");

                }
            });
            alertDialog.show();
        }else {
            ssoQQ();
        }

    }

    /** 微信绑定/解除绑定点击事件 **/
    public void wechatClick(View view) {
        // Same flow as qqClick, for WeChat: confirm and unbind, or start WeChat authorization.
        if(userInfoVo != null && userInfoVo.isWechatBinding()){
            String wechatName = "";
            if (StringHelper.isText(userInfoVo.getWechatNickName())){
            wechatName = userInfoVo.getWechatNickName();}
            AlertDialog alertDialog = new AlertDialog(this);
            alertDialog.builder().setTitle("确定解除绑定微信“" + wechatName + "”").setMsg("")
                    .setImgBgVisible(R.drawable.binding_wetch)
                    .setPositiveButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
            alertDialog.setNegativeButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unbindQQorWechat("wechat_openid");
                }
            });
            alertDialog.show();

        }else {
            ssoWechat();
        }
    }

    /** 意见反馈点击事件 **/
    public void feedBackClick(View view) {
        Intent intent = new Intent(this, FeedBackActivity.class);
        startActivity(intent);
    }

    /** 关于我们点击事件 **/
    public void aboutUsClick(View view) {
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }

    /** 清理缓存点击事件 **/
    public void clearCacheClick(View view) {
        // Confirming clears the whole image cache through GlideCatchUtil, then reads the new size
        // back into the label.
        new AlertDialog(this).builder().setTitle("确定要清除缓存中占有的空间").setMsg("")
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
     * 微信授权
     */
    private void ssoWechat() {
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener set below makes this activity receive onComplete, onError or onCancel once
        // showUser(null) finishes authorization.
        plat.SSOSetting(false);
        //设置授权事件回调
        plat.setPlatformActionListener(this);
        //执行微信的第三方登录
        plat.showUser(null);

    }

    /**
     * 解绑授权
     * @param qqorwechat qq or wechat
     */
    private void unbindQQorWechat(String qqorwechat) {
        // Sends a single key, the platform's openid field, with a JSON null value, for example
        // {"qq_openid":null}. HashMap accepts the null value, and getValueIsNullMapJson writes it
        // unquoted.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(qqorwechat, null);
        String openIdNull  = getValueIsNullMapJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), openIdNull);
        // The request runs on the io scheduler and its results arrive on the main thread. This
        // lets the handlers touch views, even when the call starts from the OkHttp thread in
        // onComplete.
        retrofitService.unBindTheAuthenticatedUserQQorWechat(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseResult -> {
                    handleUnbindResult(qqorwechat, responseResult);
                }, throwable -> {
                    Toasty.normal(this, "解绑失败").show();
                });
    }

    /**
     * 将Map转换为JSON字符串，值不加引号（null值按null写出）
     */
    private String getValueIsNullMapJson(Map<String,String> mapRequest){
        // Builds the JSON by hand so each value is appended raw: a null becomes the literal null,
        // and a non-null string would also appear without quotes. Keys are not escaped.
        StringBuilder jsonStr = new StringBuilder();
        jsonStr.append("{");
        Set<Map.Entry<String, String>> entrys = mapRequest.entrySet();
        for (Map.Entry<String, String> entry : entrys) {
            jsonStr.append("\"").append(entry.getKey()).append("\"")
                    .append(":")
                    .append(entry.getValue())
                    .append(",");
        }
        // Drops the comma after the last entry before closing. For one null entry the builder
        // holds {"qq_openid":null, and the result is {"qq_openid":null}.
        String substring = jsonStr.substring(0, jsonStr.length() - 1);
        String string = substring + "}";
        return string;
    }

    /**
     * 解"微信"绑或者"QQ"回调处理
      */
    private void handleUnbindResult(String openidName, TokenResult tokenResult) {
        // Any error_code other than 0 leaves the labels and flags unchanged and shows no message.
        if (tokenResult.getError_code() == 0) {
            switch (openidName) {
                case "wechat_openid":
                    // Clears ShareSDK's stored authorization, resets the label to the unbound text
                    // and clears the flag, so the next click starts authorization instead of
                    // asking to unbind.
                    ShareSDK.getPlatform(Wechat.NAME).removeAccount();
                    bindingView.tvWechatName.setText("未绑定");
                    userInfoVo.setWechatBinding(false);
                    break;
                case "qq_openid":
                    ShareSDK.getPlatform(QQ.NAME).removeAccount();
                    bindingView.tvQqName.setText("未绑定");
                    userInfoVo.setQqBinding(false);
                    break;
                default:
                    break;
            }
            Toasty.normal(this, "解绑成功").show();

        }
    }

    /**
     * 绑定"微信"或者"QQ"回调处理
     */
    private void handlebindResult(String openidName,String nicename, TokenResult tokenResult) {
        // On success the label shows the nickname passed in and the flag is set, so the next click
        // asks to unbind. ShareSDK's stored authorization is also removed.
        if (tokenResult.getError_code() == 0) {
            switch (openidName) {
                case "wechat_openid":
                    ShareSDK.getPlatform(Wechat.NAME).removeAccount();
                    bindingView.tvWechatName.setText(nicename);
                    userInfoVo.setWechatBinding(true);
                    break;
                case "qq_openid":
                    ShareSDK.getPlatform(QQ.NAME).removeAccount();
                    bindingView.tvQqName.setText(nicename);
                    userInfoVo.setQqBinding(true);
                    break;
                default:
                    break;
            }
            Toasty.normal(this, "绑定成功").show();

         }
    }

    /**
     * QQ授权
     */
    private void ssoQQ() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.SSOSetting(false);
        //设置授权事件回调
        qq.setPlatformActionListener(this);
        //执行QQ第三方登录
        qq.showUser(null);
    }

    /**
     *绑定授权
     * @param qq_openid openid字段名
     * @param qq_name 昵称字段名
     * @param openId 用户unionid
     * @param name QQ或微信昵称
     */
    private void bindQQorWechat(String qq_openid, String qq_name,String openId, String name) {

        // The two field names chosen by the caller and their values, for example wechat_openid
        // with the unionid and wechat_name with the nickname, are passed as two parallel arrays.
        RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{qq_openid, qq_name},
                new Object[]{openId, name});

        retrofitService.bindTheAuthenticatedUserQQorWechat(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseResult -> {
                    // qq_openid holds whichever openid field name the caller passed, and that name
                    // is what handlebindResult switches on.
                    handlebindResult(qq_openid, name, responseResult);
                }, throwable -> {
                    Toasty.normal(this, "绑定失败").show();
                });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        String unique_id = null;
        platform.getDb().getUserId();
        String name = platform.getDb().getUserName();
        String plateformName = platform.getDb().getPlatformNname();
        platform.getDb().getUserIcon();
        // Field names sent to the server. Which pair is used depends on the platform that
        // completed authorization.
        String openid = "wechat_openid";
        String nickname = "wechat_name";
        String qqopenid = "qq_openid";
        String qqnickname = "qq_name";

        // WeChat supplies the unionid directly in the result map. If the account is already bound,
        // a completed authorization unbinds it rather than binding.
        if (plateformName.equals("Wechat")) {//当平台为Wechat时，进行参数微信转换
            unique_id = (String) hashMap.get("unionid");
            if (userInfoVo.isWechatBinding()){
                unbindQQorWechat(openid);
            }else {
                bindQQorWechat(openid,nickname,unique_id,name);
            }
        } else if (plateformName.equals("QQ")) {

            // For QQ the id does not come from the result map. The access token is sent to QQ's
            // OAuth me endpoint with unionid=1 to obtain the unionid.
            String token = platform.getDb().getToken();
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().url("https://graph.qq.com/oauth2.0/me?access_token=" + token + "&unionid=1").build();
            Call call = okHttpClient.newCall(request);
            // enqueue delivers on an OkHttp worker thread, so the toasts go through runOnUiThread.
            // Bind and unbind return their own results on the main thread through observeOn.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(() -> Toasty.normal(getApplicationContext(), "获取QQ授权失败").show());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String jsonP = response.body().string();
                        // 去掉JSONP包装，只保留JSON部分
                        StringBuilder builder = new StringBuilder();
                        builder.append(jsonP);
                        // Deleting the last three characters first keeps the end indices, which
                        // are computed from jsonP, valid; deleting the first ten first would shift
                        // them. A body shorter than three characters makes this delete throw, and
                        // that lands in the catch.
                        builder.delete(jsonP.length() - 3, jsonP.length());
                        builder.delete(0, 10);
                        jsonP = builder.toString();
                        if (StringHelper.isText(jsonP)) {
                            Gson gson = new Gson();
                            QQUserIdResult qqUserIdResult = gson.fromJson(jsonP, QQUserIdResult.class);
                            //qq与服务器交流
                            if (qqUserIdResult != null && StringHelper.isText(qqUserIdResult.getUnionid())) {

                                String unionid = qqUserIdResult.getUnionid();
                                if (userInfoVo.isQqBinding()){
                                    unbindQQorWechat(qqopenid);
                                }else {
                                    bindQQorWechat(qqopenid,qqnickname,unionid,name);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A read or parse failure shows the same message as a network failure.
                        runOnUiThread(() -> Toasty.normal(getApplicationContext(), "获取QQ授权失败").show());
                    }
                }
            });
        }

        // Runs as soon as the QQ request is queued, not when it finishes. The token is already
        // part of the request URL, so clearing the stored account here does not change it.
        platform.removeAccount(true);
    }

    /**
     * A failed or cancelled authorization is ignored: no message is shown and no state changes.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the layout to the user info the application holds each time the screen returns
        // to the foreground.
        UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        bindingView.setUserInfoVo(userInfoVo);
    }

}
