/*
 * Verifies the current phone number before it is changed. The user requests a code for the old
 * phone, then enters it. After SMSUtil's local check and a successful server checkCode,
 * BindingPhoneActivity opens in change mode with the old phone. A successful code send starts a
 * 120-second countdown on the send button. A static field holds the live instance and is cleared
 * on destroy only if it still points to that instance.
 */
package com.dorrarex.taoxi_library.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.binding_phone.BindingPhoneActivity;
import com.dorrarex.taoxi_library.databinding.ActivityChangePhoneBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.MyCountUtil;
import com.dorrarex.taoxi_library.util.SMSUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding> {

    private ChangePhoneHandler changePhoneHandler;
    /**
     * Set in onCreate. The identity check in onDestroy keeps an older instance from clearing a
     * newer one.
     */
    public static ChangePhoneActivity mChangePhoneActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        // The old phone from the "oldPhone" extra feeds the label, the code request and the code
        // check.
        String oldPhone = getIntent().getStringExtra("oldPhone");
        changePhoneHandler = new ChangePhoneHandler();
        setupView(oldPhone);
        mChangePhoneActivity = this;
    }

    private void setupView(String oldPhone) {
        setToolBarTitle("更换手机");
        bindingView.oldPhone.setText(getResources().getString(R.string.old_phone) + oldPhone);
        bindingView.btSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A code is requested only when SMSUtil.verifyPhone accepts the number. Otherwise
                // this listener does nothing further.
                if (SMSUtil.verifyPhone(oldPhone)) {
                    sendCode(oldPhone);
                }
            }
        });
        bindingView.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = bindingView.etVerificationCode.getText().toString().trim();
                // The local SMSUtil.verifyCode check gates the network call. A failed request is
                // logged and a short message is shown to the user.
                if (SMSUtil.verifyCode(oldPhone, code)) {
                    // Keys and values are paired by position, so "phone" maps to oldPhone and
                    // "captcha" maps to the entered code.
                    RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"phone", "captcha"}, new Object[]{oldPhone, code});
                    retrofitService.checkCode(requestBody).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tokenBean -> handleCheckCodeResult(tokenBean, oldPhone),
                                    throwable -> {
                                        LogUtil.i("Throwable----->", throwable + "");
                                        Toasty.normal(getApplicationContext(), "网络错误，请稍后重试").show();
                                    });
                }
            }
        });
    }

    /**
     * An error_code of 0 is success. This screen is not finished, so it stays on the back stack
     * under the new-phone screen.
     */
    final void handleCheckCodeResult(TokenResult tokenBean,String oldPhone){
        if (tokenBean.getError_code() == 0) {
            //验证码正确，转到输入新手机号页面
            Intent intent = new Intent(ChangePhoneActivity.this,BindingPhoneActivity.class);
            intent.putExtra("type",BindingPhoneActivity.CHANGE_TYPE);
            intent.putExtra("oldPhone",oldPhone);
            startActivity(intent);
        }else {
            Toasty.normal(getApplicationContext(), tokenBean.getError_message()).show();
        }
    }

    /**
     * SMS_GET_SUCESS reports a sent code. SMS_ERROR shows its text only when non-blank.
     * SMS_AUTHENTICATION_SUCESS opens the new-phone screen with type 2 and no oldPhone extra.
     */
    class ChangePhoneHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SMSUtil.SMS_GET_SUCESS:
                    Toasty.normal(getApplicationContext(), "验证码发送成功").show();
                    break;
                case SMSUtil.SMS_ERROR:
                    String message = (String) msg.obj;
                    if (StringHelper.isText(message)) {
                        Toasty.normal(getApplicationContext(), message).show();
                    }
                    break;
                case SMSUtil.SMS_AUTHENTICATION_SUCESS:
                    String phone = (String) msg.obj;
                    //验证码正确，转到输入新手机号页面
                    Intent intent = new Intent(ChangePhoneActivity.this,BindingPhoneActivity.class);
                    intent.putExtra("type",BindingPhoneActivity.CHANGE_TYPE);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * This override and onResume only call through to the base class.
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
        if (mChangePhoneActivity == this) {
            mChangePhoneActivity = null;
        }
    }

    /**
     * Posts the phone under the key "phone". Success and server errors go to handleGetCodeResult.
     * Transport failures are logged and shown as a generic network message.
     */
    protected void sendCode(String phone) {
        RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"phone"}, new Object[]{phone});
        retrofitService.sendCaptch(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenBean -> handleGetCodeResult(tokenBean, phone),
                        throwable -> {
                            LogUtil.i("Throwable----->", throwable + "");
                            Toasty.normal(getApplicationContext(), "网络错误，请稍后重试").show();
                        });
    }

    private void handleGetCodeResult(TokenResult tokenBean, String phone) {
        // The code and message are concatenated without a separator. For example, 0 and "ok" log
        // as "0ok".
        LogUtil.d("handleGetCodeResult",tokenBean.getError_code()+tokenBean.getError_message());
        if (tokenBean.getError_code() == 0) {
            Toasty.normal(getApplicationContext(), "验证码发送成功").show();
            // Counts down 120000 ms in 1000 ms ticks, which is 120 ticks on the send button. A new
            // counter is created for each successful send.
            MyCountUtil myCountUtil = new MyCountUtil(120000, 1000, bindingView.btSendCode);
            myCountUtil.start();
        } else {
            Toasty.normal(getApplicationContext(), tokenBean.getError_message()).show();
        }
    }

}
