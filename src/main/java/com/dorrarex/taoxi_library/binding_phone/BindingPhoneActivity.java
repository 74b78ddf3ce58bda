/*
 * Lets a user bind a phone number after a third-party login or switch the account's phone number,
 * using an SMS code. Intent extras read in onCreate fix the mode (type), the third-party identity
 * and the old phone before setupView wires the two buttons. A click on send requests a code, and a
 * click on confirm first has the server check the code. Only then does registerOrChangeNet choose
 * between a register request and a phone-change request. Each request runs on the io scheduler and
 * is handled on the main thread by a handle…Result method that toasts errors or saves state and
 * finishes.
 */
package com.dorrarex.taoxi_library.binding_phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.databinding.ActivityBindingPhoneBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.my.ChangeInfoActivity;
import com.dorrarex.taoxi_library.my.ChangePhoneActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.MyCountUtil;
import com.dorrarex.taoxi_library.util.SMSUtil;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定手机
 */
@NoCheckedUser
public class BindingPhoneActivity extends BaseActivity<ActivityBindingPhoneBinding> implements View.OnClickListener {

    /**
     * Assigned only in setupView; onClick dereferences them, so setupView must run before any
     * click can arrive.
     */
    private EditText etPhone;
    private EditText etVerificationCode;
    private Button btSendCode;
    private Button btConfirm;
    /**
     * 标记是登陆还是更换手机号码  1 登陆  2 更换手机号码
     */
    private int type = 0;

    /**
     * 微信唯一标识
     */
    private String wechat_openid;

    /**
     * 微信名称
     */
    private String wechat_name;

    /**
     * 微信用户头像
     */
    private String avatar_url;

    /**
     * Expected values of the "type" extra; any other value, including the default 0, makes
     * registerOrChangeNet send nothing even after a successful code check.
     */
    public static final int LOGIN_TYPE = 1;
    public static final int CHANGE_TYPE = 2;

    /**
     * 第三方登陆类型 "wechat" or "qq"
     */
    private String loginType;

    /**
     * 用户原来手机号码
     */
    private String oldPhone;

    /**有效时间，单位毫秒*/
    public final static int TIME=1000*60*2;
    /**时间间隔，每秒发送一个消息*/
    public final static int INTERVAL=1000;


    /**
     * Extras are read before setupView because setupView rewrites loginType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        setToolBarTitle("绑定手机");
        // Passes GONE for the back view, so the screen offers no back control of its own.
        setBackViewVisibility(View.GONE);

        Intent intent = getIntent();
        // A missing extra yields 0, which matches neither LOGIN_TYPE nor CHANGE_TYPE.
        type = intent.getIntExtra("type", 0);
        wechat_openid = intent.getStringExtra("unique_id");
        wechat_name = intent.getStringExtra("nicename");
        avatar_url = intent.getStringExtra("userIcon");
        loginType = intent.getStringExtra("loginType");
        oldPhone = intent.getStringExtra("oldPhone");

        setupView();
    }

    private void setupView() {
        btSendCode = (Button) findViewById(R.id.bt_send_code);
        btConfirm = (Button) findViewById(R.id.bt_confirm);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etVerificationCode = (EditText) findViewById(R.id.et_verification_code);
        btSendCode.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        // Maps "Wechat" to "wechat" and "QQ" to "qq"; any other spelling or casing is kept as is,
        // and a null value is left null. The result becomes a key prefix in registerOrChangeNet.
        if (StringHelper.isText(loginType) && loginType.equals("Wechat")) {
            loginType = "wechat";
        } else if (StringHelper.isText(loginType) && loginType.equals("QQ")) {
            loginType = "qq";
        }
    }

    @Override
    public void onClick(View view) {
        // Read and trimmed once per click, so both buttons see the same phone text.
        final String phone = etPhone.getText().toString().trim();
        if (view.getId() == btSendCode.getId()) {
            if (SMSUtil.verifyPhone(phone)) {
                // When changing numbers, re-entering the old phone is rejected locally and no code
                // request is sent.
                if (StringHelper.isText(oldPhone) && oldPhone.equals(phone)) {
                    Toasty.normal(getApplicationContext(), "换绑的手机号不能为旧手机号").show();
                } else {
                    sendCode(phone);
                }
            }
        } else if (view.getId() == btConfirm.getId()) {
            final String code = etVerificationCode.getText().toString().trim();
            // If SMSUtil.verifyCode rejects the phone and code pair, the click ends with no
            // request.
            if (!SMSUtil.verifyCode(phone, code)) {
                return;
            }

            // The same phone and code go to checkCode here and again, unchanged, in the register
            // or change request that follows.
            RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"phone", "captcha"}, new Object[]{phone, code});
            // Network work runs on the io scheduler, and the result is observed on the main thread
            // because the handlers touch views and show toasts.
            retrofitService.checkCode(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((TokenResult tokenResult) -> {
                                handleCheckCodeResult(tokenResult, phone, code);
                            },

                            throwable -> {
                                // Network errors are logged and a short message is shown to the user.
                                LogUtil.i("Throwable----->", throwable + "");
                                Toasty.normal(getApplicationContext(), "网络错误，请稍后重试").show();
                            }
                    );
        }
    }

    /**
     * Phone and code come straight from the click, so the follow-up request uses exactly the
     * values the server just accepted. Any nonzero error_code stops the flow with the server's
     * message.
     */
    private void handleCheckCodeResult(TokenResult tokenResult, String phone, final String code) {
        if (tokenResult.getError_code() == 0) {
            registerOrChangeNet(phone, code);
        } else {
            Toasty.normal(getApplicationContext(), tokenResult.getError_message()).show();
        }
    }

    private void changeRequest(RequestBody changeRequestBody) {
        retrofitService.modifyTheAuthenticatedUserPhone(changeRequestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TokenResult tokenResult) -> {
                            handleChangeResult(tokenResult);
                        },

                        throwable -> {
                            LogUtil.i("Throwable----->", throwable + "");
                            Toasty.normal(getApplicationContext(), "网络错误，请稍后重试").show();
                        }
                );
    }

    private void register(RequestBody requestBody) {
        retrofitService.register(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TokenResult tokenResult) -> {
                            handleRegisterResult(tokenResult);
                        },

                        throwable -> {
                            LogUtil.i("Throwable----->", throwable + "");
                            Toasty.normal(getApplicationContext(), "网络错误，请稍后重试").show();
                        }
                );


    }

    /**
     * Runs on the main thread. Code 0 stores the new phone in the in-memory UserInfoVo, when one
     * exists, and closes this screen and the ChangePhoneActivity behind it. Code 1002 shows the
     * server message for a long toast, and every other code is silently ignored.
     */
    final void handleChangeResult(TokenResult tokenResult) {
        switch (tokenResult.getError_code()) {
            case 0:
                // The phone is re-read from the field at response time, not taken from the
                // request.
                String phone = etPhone.getText().toString().trim();
                UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
                if (userInfoVo != null) {
                    userInfoVo.setUserPhone(phone);
                }

                // The static reference may be null, for example when that screen was never opened,
                // hence the check.
                if (ChangePhoneActivity.mChangePhoneActivity != null) {
                    ChangePhoneActivity.mChangePhoneActivity.finish();
                }
                finish();
                break;
            case 1002:
                Toast.makeText(BindingPhoneActivity.this, StringHelper.isText(tokenResult.getError_message()) ? tokenResult.getError_message() : "", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    /**
     * Tokens are saved before navigation, so the next screen already sees them. An is_bind of 0
     * leads to ChangeInfoActivity with the phone, the third-party name and the avatar, while 1
     * leads to HomeActivity. Either way this screen then finishes.
     */
    final void handleRegisterResult(TokenResult tokenResult) {
        if (tokenResult.getError_code() == 0) {
            saveToken(tokenResult);
            int is_bind = tokenResult.getIs_bind();
            Intent intent = new Intent();
            final String phone = etPhone.getText().toString().trim();
            switch (is_bind) {
                case 0:     //该用户未绑定账号 跳转绑定用户信息页面
                    intent.setClass(this, ChangeInfoActivity.class);
                    intent.putExtra("type", "login");
                    intent.putExtra("phone", phone);
                    intent.putExtra("name", wechat_name);
                    intent.putExtra("avatar_url", avatar_url);
                    break;
                case 1:     //该用户已经绑定，跳转首页
                    intent.setClass(this, HomeActivity.class);
                    break;
            }
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(BindingPhoneActivity.this, StringHelper.isText(tokenResult.getError_message()) ? tokenResult.getError_message() : "", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes each value twice, once to the application object for the running process and once
     * through SPHelper for later launches.
     */
    private void saveToken(TokenResult tokenResult) {
        BaseApplication.getInstance().setRefreshToken(tokenResult.getRefresh_token());
        BaseApplication.getInstance().setAccessToken(tokenResult.getAccess_token());
        BaseApplication.getInstance().setUserId(tokenResult.getUser_id());

        SPHelper.setRefreshToken(this, tokenResult.getRefresh_token());
        SPHelper.setAccessToken(this, tokenResult.getAccess_token());
        SPHelper.setUserId(this, tokenResult.getUser_id());

        // Reads the user id back from SPHelper and logs it.
        LogUtil.i("SP----->", SPHelper.getUserId(this) + "");
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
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
        super.onDestroy();
    }

    /**
     * Example: with type 1, loginType "wechat" and an empty wechat_name, the keys include
     * "wechat_openid" and "wechat_name", the "type" key is sent as 2, and "name" falls back to the
     * phone. A null loginType would produce keys such as "null_openid".
     */
    protected void registerOrChangeNet(String phone, String code) {
        switch (type) {
            case LOGIN_TYPE:
                String name = StringHelper.isText(wechat_name) ? wechat_name : phone;
                RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"type", "name", "phone", "captcha", loginType + "_openid", loginType + "_name", "avatar_url"}, new Object[]{2, name, phone, code, wechat_openid, wechat_name, avatar_url});
                register(requestBody);
                break;
            case CHANGE_TYPE:
                // The change request carries only the phone and the code, not the old phone.
                RequestBody changerequestBody = RetrofitUtil.getRequestBody(new String[]{"phone", "captcha"}, new Object[]{phone, code});
                changeRequest(changerequestBody);
                break;
        }
    }

    /**
     * Called only after the phone has passed SMSUtil.verifyPhone and differs from oldPhone.
     */
    protected void sendCode(String phone) {
        RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"phone"}, new Object[]{phone});
        retrofitService.sendCaptch(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((TokenResult tokenResult) -> {
                            handleGetCodeResult(tokenResult, phone);
                        },

                        throwable -> {
                            LogUtil.i("Throwable----->", throwable + "");
                            Toasty.normal(getApplicationContext(), "网络错误，请稍后重试").show();
                        }
                );
    }

    /**
     * Code 0 confirms the send and starts a timer on the send button. Any other code shows the
     * server message and starts no timer.
     */
    private void handleGetCodeResult(TokenResult tokenResult, final String phone) {
        LogUtil.d("handleGetCodeResult", tokenResult.getError_code() + tokenResult.getError_message());
        if (tokenResult.getError_code() == 0) {
            Toasty.normal(getApplicationContext(), "验证码发送成功").show();
            // TIME is 120000 ms (two minutes) and INTERVAL is 1000 ms, so 120 one-second ticks.
            // Each successful send builds a new MyCountUtil.
            MyCountUtil countDownTimer = new MyCountUtil(TIME, INTERVAL, btSendCode);
            countDownTimer.start();
        } else {
            Toasty.normal(getApplicationContext(), tokenResult.getError_message()).show();
        }
    }


}
