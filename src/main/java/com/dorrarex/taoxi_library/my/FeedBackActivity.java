/*
 * Collects a contact (phone number or email) and feedback text, checks both on the confirm
 * button's click, and posts them to the server. The click handler stops at the first failed check
 * with a toast, so a request only goes out when both fields pass. feedBack sends the request off
 * the main thread and delivers the TokenResult to handleResult on the main thread, which either
 * closes the screen or shows the server's message.
 */
package com.dorrarex.taoxi_library.my;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.databinding.ActivityFeedBackBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 填写反馈
 */

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        setToolBarTitle("填写反馈");
        // setupView runs after the layout is set because it reaches the button and text fields
        // through bindingView.
        setupView();
    }

    private void setupView() {
        bindingView.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneEmail=bindingView.etPhoneEmail.getText().toString().trim();
                // Empty contact gets the "cannot be empty" toast; non-empty contact that is
                // neither an email nor a phone number gets the format toast. Both return before
                // content is read.
                if(StringHelper.isText(phoneEmail)){
                    if(!StringHelper.isEmail(phoneEmail)&&
                            !StringHelper.isPhoneNumberValid(phoneEmail)){
                        Toasty.normal(getApplicationContext(),"请输入正确的手机号或者邮箱地址").show();
                        return;
                    }
                }else{
                    Toasty.normal(getApplicationContext(),"联系方式不能为空").show();
                    return;
                }
                String content=bindingView.etContent.getText().toString().trim();
                if(StringHelper.isText(content)){
                    // Keys and values pair by position, so contact goes with phoneEmail and
                    // content with content.
                    RequestBody requestBody=RetrofitUtil.getRequestBody(new String[]{"contact","content"}
                            ,new Object[]{phoneEmail,content});
                    feedBack(requestBody);
                }else{
                    Toasty.normal(getApplicationContext(),"反馈内容不能为空").show();
                }
            }
        });
    }

    /**
     * 填写反馈
     */
    private void feedBack(RequestBody requestBody) {
        retrofitService.feedBack(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, throwable -> LogUtil.i("Throwable----->", "" + throwable));
    }

    final void handleResult(TokenResult tokenResult) {
        LogUtil.d("handleResult", tokenResult.getError_code() + tokenResult.getError_message());
        // Error code 0 is success and closes the screen; any other code leaves the input in place
        // and shows the server's message.
        if (tokenResult.getError_code() == 0) {
            Toasty.normal(getApplicationContext(),"提交成功").show();
            finish();
        } else {
              Toasty.normal(getApplicationContext(),tokenResult.getError_message()).show();
        }
    }
}
