/*
 * Handles login by phone and SMS code or by QQ or WeChat authorization. A confirm tap or a
 * finished third-party authorization ends in requestAuthenticate, and handleResult processes the
 * TokenResult it returns. Code 0 saves the tokens and opens the home screen or the profile-edit
 * screen. Code 1004 starts registration, chosen by the loginType field that was set at the tap.
 * Phone registration goes through register and handleRegisterResult. QQ and WeChat registration
 * pass the identity captured in onComplete to the phone-binding screen. Holding the service icon
 * for more than five seconds opens a dialog that swaps the server base URL and rebuilds
 * retrofitService.
 */
package com.dorrarex.taoxi_library.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;
import com.google.gson.Gson;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.result.QQUserIdResult;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.binding_phone.BindingPhoneActivity;
import com.dorrarex.taoxi_library.databinding.ActivityLoginBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.my.ChangeInfoActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.MyCountUtil;
import com.dorrarex.taoxi_library.util.SMSUtil;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@NoCheckedUser
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener, PlatformActionListener, KeyboardWatcher.OnKeyboardToggleListener {

    private Button btSendCode;
    private Button btConfirm;
    private EditText etPhone, etVerificationCode;
    /**
     * 1 is phone code, 2 is WeChat and 3 is QQ. onClick sets it before each request, and
     * registerUser reads it when the server answers 1004.
     */
    private int loginType;
    /**
     * onComplete fills these with the platform name, user id, nickname and avatar. On both
     * platforms the id is then replaced with a union id. registerUser needs the first three to be
     * non-empty text.
     */
    private String qqOrWechat, unique_id, nicename, userIcon;
    private KeyboardWatcher keyboardWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setBackViewVisibility(View.GONE);
        // Initialized here because the QQ and WeChat buttons call ShareSDK.getPlatform in onClick.
        ShareSDK.initSDK(this);
        setToolBarTitle("手机验证");
        setupView();
    }

    private void setupView() {
        btSendCode = (Button) findViewById(R.id.bt_send_code);
        btConfirm = (Button) findViewById(R.id.bt_confirm);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etVerificationCode = (EditText) findViewById(R.id.et_verification_code);

        btSendCode.setOnClickListener(this);
        btConfirm.setOnClickListener(this);

        bindingView.ivQq.setOnClickListener(this);
        bindingView.ivWechat.setOnClickListener(this);
        bindingView.tvRegisterAgreement.setOnClickListener(this);

        // This is a hidden server switch. ACTION_DOWN records the time, and ACTION_UP opens the
        // dialog only if more than 5000 ms have passed. For example, a press at 1000 released at
        // 6500 gives 5500 and opens the dialog, while a 4000 ms hold does nothing.
        bindingView.ivChangeService.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    firstTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    long lastTime = System.currentTimeMillis();
                    if (lastTime - firstTime > 5000) {
                        showListDialog();
                    }
                    break;
            }
            // Returning true consumes every touch, so this listener also receives the ACTION_UP of
            // the same gesture.
            return true;
        });
        // The watcher reports keyboard changes to onKeyboardShown and onKeyboardClosed; onDestroy
        // releases it.
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);
    }

    /**
     * Press-down time in milliseconds, shared by the DOWN and UP branches of the touch listener.
     */
    long firstTime = 0;

    /**
     * 切换服务器方法
     */
    private void showListDialog() {
        final String[] items = {"https://app.example/taoxi/", "https://app.example/test/"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(LoginActivity.this);
        listDialog.setTitle("请选择服务器地址");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //切换服务器地址
                String serverUrl = items[which];
                // Choosing the current server changes nothing. Any other choice is persisted and
                // written to the static base URL. RetrofitUtil is then reset and retrofitService
                // recreated, so later requests from this screen use the new address.
                if (!serverUrl.equals(Constant.SERVER_URL)) {
                    SPHelper.setSerVerUrl(LoginActivity.this, serverUrl);
                    Constant.SERVER_URL = serverUrl;
                    RetrofitUtil.resetServer();
                    retrofitService = RetrofitUtil.createApi(LoginActivity.this.getApplicationContext());
                }
            }
        });
        listDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Read on every click, though only the send-code and confirm branches use it.
        String phone = etPhone.getText().toString().trim();

        if (v.getId() == btSendCode.getId()) {
            // When SMSUtil.verifyPhone returns false, no request is sent.
            if (SMSUtil.verifyPhone(phone))
                sendCode(phone);
        } else if (v.getId() == btConfirm.getId()) {
            // Set before the request so that registerUser chooses phone registration if the server
            // answers 1004.
            loginType = 1;
            String etVerificationCodeStr = etVerificationCode.getText().toString().trim();

            if (SMSUtil.verifyCode(phone, etVerificationCodeStr)) {
                // Posts the app type from BaseApplication, the phone and the typed code;
                // handleResult handles the reply.
                RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"type", "phone", "captcha"}, new Object[]{BaseApplication.getInstance().getType(), phone, etVerificationCodeStr});
                requestAuthenticate(requestBody);
            }
        } else if (v.getId() == bindingView.ivWechat.getId()) {
            // The progress dialog stays up until onComplete, onError or onCancel dismisses it.
            // showUser(null) starts authorization, which reports back through this activity as
            // listener.
            showDialog();
            loginType = 2;
            Platform authorize = ShareSDK.getPlatform(Wechat.NAME);
            authorize.SSOSetting(false);  //设置false表示使用SSO授权方式
            authorize.setPlatformActionListener(this);
            authorize.showUser(null);
        } else if (v.getId() == bindingView.ivQq.getId()) {
            showDialog();
            loginType = 3;
            Platform authorize = ShareSDK.getPlatform(QQ.NAME);
            authorize.SSOSetting(false);
            authorize.setPlatformActionListener(this);
            authorize.showUser(null);

        } else if (v.getId() == bindingView.tvRegisterAgreement.getId()) {
            Intent intent = new Intent(this, RegisterAgreementActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    protected void sendCode(final String phone) {
        RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"phone"}, new Object[]{phone});
        // The request runs on the IO scheduler and the result arrives on the main thread, so
        // handleGetCodeResult can touch views. A failure only logs and shows a toast.
        retrofitService.sendCaptch(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResult -> {
                            handleGetCodeResult(tokenResult, phone);
                        }
                        , throwable -> {
                            LogUtil.i("Throwable----->", throwable + "");
                            Toasty.normal(getApplicationContext(), "验证码发送失败").show();
                        });
    }

    /**
     * 验证码结果处理
     *
     * @param tokenResult
     * @param phone
     */
    private void handleGetCodeResult(TokenResult tokenResult, String phone) {
        LogUtil.d("handleGetCodeResult", tokenResult.getError_code() + tokenResult.getError_message());
        // Only error code 0 starts the countdown on btSendCode. It gets 120000 ms in total (2 * 60
        // * 1000) with a 1000 ms step. Any other code shows the server's message.
        if (tokenResult.getError_code() == 0) {
            Toasty.normal(getApplicationContext(), "验证码发送成功").show();
            MyCountUtil myCountUtil = new MyCountUtil(2 * 60 * 1000, 1000, btSendCode);
            myCountUtil.start();
        } else {
            Toasty.normal(getApplicationContext(), tokenResult.getError_message()).show();
        }
    }

    /**
     * 验证用户是否存在
     *
     * @param requestBody
     */
    private void requestAuthenticate(RequestBody requestBody) {
        // Every branch of handleResult and the error callback dismiss this dialog.
        showDialog();
        retrofitService.authenticate(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResult -> handleResult(tokenResult), throwable -> {
                            dismissDialog();
                            LogUtil.i("Throwable----->", throwable + "");
                        }
                );
    }

    /**
     * 手机号注册
     *
     * @param requestBody
     */
    private void register(RequestBody requestBody) {
        showDialog();
        // Uses the same threading as requestAuthenticate; handleRegisterResult handles the reply.
        retrofitService.register(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResult -> handleRegisterResult(tokenResult), throwable -> {
                            dismissDialog();
                            LogUtil.i("Throwable----->", throwable + "");
                        }
                );
    }

    /**
     * 处理验证用户的结果
     *
     * @param tokenResult
     */
    final void handleResult(TokenResult tokenResult) {
        LogUtil.d("handleResult", tokenResult.getError_code() + tokenResult.getError_message());
        // 0 means logged in and 1000 shows the server's message. 1004 means the user does not
        // exist yet and starts registration. Any other code shows the server's message, or a
        // generic failure text when the message is empty.
        switch (tokenResult.getError_code()) {
            case 0:
                saveToken(tokenResult);
                // Stores the profile-complete flag under the user id. isChanged() == 1 means the
                // profile is already filled in.
                SPHelper.setUserInfoIsChanged(getApplicationContext(), tokenResult.getUser_id() + "", tokenResult.isChanged());
                BaseApplication.getInstance().setUserId(tokenResult.getUser_id());

                Intent intent = null;
                // A completed profile opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP. If the app
                // has already entered home, this screen just closes and returns to it. An
                // incomplete profile goes to ChangeInfoActivity with the phone number from the
                // server.
                if (tokenResult.isChanged() == 1) {
                    if (!BaseApplication.getInstance().isIntoHome()) {
                        intent = new Intent(this, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        finish();
                    }
                } else {
                    intent = new Intent(this, ChangeInfoActivity.class);
                    intent.putExtra("type", "login");
                    intent.putExtra("phone", tokenResult.getUser_data().getUserPhone());
                }
                if (intent != null)
                    startActivity(intent);
                dismissDialog();
                finish();
                break;
            case 1000:
                dismissDialog();
                Toast.makeText(getApplicationContext(), tokenResult.getError_message(), Toast.LENGTH_SHORT).show();
                break;
            case 1004:
                dismissDialog();
                // The dialog is dismissed first because registerUser may start another request
                // that shows it, or may leave this screen.
                registerUser();
                break;
            default:
                dismissDialog();
                Toast.makeText(getApplicationContext(), StringHelper.isText(tokenResult.getError_message()) ? tokenResult.getError_message() : "登录失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 注册用户
     */
    private void registerUser() {
        // Phone login registers directly. QQ and WeChat (2 and 3, handled the same way) need the
        // identity captured in onComplete, and without it they show an authorization-failed toast.
        // Any other loginType does nothing.
        switch (loginType) {
            case 1:
                registerPhone();
                break;
            case 2:
                if (StringHelper.isText(unique_id) && StringHelper.isText(nicename) && StringHelper.isText(qqOrWechat)) {
                    toBindingPhonePage(unique_id, nicename, qqOrWechat, userIcon);
                } else {
                    Toast.makeText(getApplicationContext(), "获取授权信息失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (StringHelper.isText(unique_id) && StringHelper.isText(nicename) && StringHelper.isText(qqOrWechat)) {
                    toBindingPhonePage(unique_id, nicename, qqOrWechat, userIcon);
                } else {
                    Toast.makeText(getApplicationContext(), "获取授权信息失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void registerPhone() {
        String phone = etPhone.getText().toString().trim();
        String etVerificationCodeStr = etVerificationCode.getText().toString().trim();

        // The fields are read again here, so they hold whatever is typed when the 1004 reply
        // arrives. Both must be non-empty, and the phone must pass isPhoneNumberValid.
        if (StringHelper.isText(phone) && StringHelper.isText(etVerificationCodeStr)) {
            if (StringHelper.isPhoneNumberValid(phone)) {
                // The phone number is sent twice, once as the name and once as the phone.
                RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"type", "name", "phone", "captcha"},
                        new Object[]{BaseApplication.getInstance().getType(), phone, phone, etVerificationCodeStr});
                register(requestBody);
            } else {
                Toast.makeText(getApplicationContext(), "手机号格式错误", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "手机号和验证码不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    final void handleRegisterResult(TokenResult tokenResult) {
        // On success the tokens are saved and the user goes to ChangeInfoActivity with the phone
        // from the input field. On failure an empty toast is shown if the server gives no message.
        if (tokenResult.getError_code() == 0) {
            saveToken(tokenResult);
            String phone = etPhone.getText().toString().trim();
            Intent intent = new Intent(this, ChangeInfoActivity.class);
            intent.putExtra("type", "login");
            intent.putExtra("phone", phone);
            dismissDialog();
            startActivity(intent);
            finish();
        } else {
            dismissDialog();
            Toast.makeText(getApplicationContext(), StringHelper.isText(tokenResult.getError_message()) ? tokenResult.getError_message() : "", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 持久化accessToken
     *
     * @param tokenResult
     */
    private void saveToken(TokenResult tokenResult) {
        // The tokens and user id are kept in memory on the application object and also in SPHelper
        // storage.
        BaseApplication.getInstance().setRefreshToken(tokenResult.getRefresh_token());
        BaseApplication.getInstance().setAccessToken(tokenResult.getAccess_token());
        BaseApplication.getInstance().setUserId(tokenResult.getUser_id());

        SPHelper.setRefreshToken(this, tokenResult.getRefresh_token());
        SPHelper.setAccessToken(this, tokenResult.getAccess_token());
        SPHelper.setUserId(this, tokenResult.getUser_id());

        LogUtil.i("SP----->", SPHelper.getUserId(this) + "");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        dismissDialog();
        // The nickname, platform name and avatar come from the platform's stored data. The id is
        // replaced below with a union id on both platforms.
        unique_id = platform.getDb().getUserId();
        nicename = platform.getDb().getUserName();
        qqOrWechat = platform.getDb().getPlatformNname();
        userIcon = platform.getDb().getUserIcon();
        // WeChat supplies the union id in the result map, and it is sent as wechat_openid. QQ
        // needs an extra call to graph.qq.com with unionid=1 before it authenticates with
        // qq_openid.
        if (qqOrWechat.equals("Wechat")) {
            unique_id = (String) hashMap.get("unionid");
            RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"wechat_openid"}, new Object[]{unique_id});
            requestAuthenticate(requestBody);
        } else if (qqOrWechat.equals("QQ")) {

            String token = platform.getDb().getToken();
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder()
                    .url("https://graph.qq.com/oauth2.0/me?access_token=" + token + "&unionid=1")
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(() -> Toasty.normal(getApplicationContext(), "获取QQ授权失败").show());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String jsonP = response.body().string();
                        // 去掉JSONP包裹，只保留JSON内容
                        StringBuilder builder = new StringBuilder();
                        builder.append(jsonP);
                        // Drops the last three characters, then the first ten. For example, a
                        // 60-character reply keeps the 47 characters at positions 10 through 56.
                        builder.delete(jsonP.length() - 3, jsonP.length());
                        builder.delete(0, 10);
                        jsonP = builder.toString();
                        if (StringHelper.isText(jsonP)) {
                            final Gson gson = new Gson();
                            final QQUserIdResult userIdResult = gson.fromJson(jsonP, QQUserIdResult.class);
                            // Without a union id, nothing further happens and no message is shown.
                            if (userIdResult != null && StringHelper.isText(userIdResult.getUnionid())) {
                                unique_id = userIdResult.getUnionid();
                                RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"qq_openid"}, new Object[]{userIdResult.getUnionid()});
                                requestAuthenticate(requestBody);
                            }

                        }

                    } catch (Exception e) {
                        Toasty.normal(getApplicationContext(), "获取QQ授权失败").show();
                    }
                }
            });
        }
        // Clears the platform's stored authorization, so the next tap authorizes again. The QQ
        // token has already been copied into the request URL by this point.
        platform.removeAccount(true);
    }

    @Override
    public void onError(Platform platform, final int i, final Throwable throwable) {
        dismissDialog();
        // Only a missing WeChat client produces a message, detected from the exception's text. Any
        // other error is only logged.
        runOnUiThread(new Runnable() {

            @Override

            public void run() {
                boolean wechatClientNotExistException = (throwable + "").contains("WechatClientNotExistException");

                if (wechatClientNotExistException) {
                    Toasty.normal(getApplicationContext(), "未安装微信客户端,无法使用微信授权登录").show();
                }
            }
        });
        Log.d("授权", "失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        dismissDialog();
        Log.d("授权", "取消");
    }

    /**
     * Here the loginType parameter is the platform name string, not the int field. This screen
     * closes after it starts the binding page.
     */
    private void toBindingPhonePage(String unique_id, String nicename, String loginType, String userIcon) {
        final Intent intent = new Intent(this, BindingPhoneActivity.class);
        intent.putExtra("unique_id", unique_id);
        intent.putExtra("nicename", nicename);
        intent.putExtra("loginType", loginType);
        intent.putExtra("userIcon", userIcon);
        intent.putExtra("type", BindingPhoneActivity.LOGIN_TYPE);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        keyboardWatcher.destroy();
        super.onDestroy();
    }

    @Override
    public void onKeyboardShown(int keyboardSize) {
        bindingView.ivChangeService.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardClosed() {
        bindingView.ivChangeService.setVisibility(View.VISIBLE);
    }
}
