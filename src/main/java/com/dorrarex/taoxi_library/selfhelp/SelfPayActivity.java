/*
 * Lets the user pay a game or activity fee with Alipay or WeChat Pay, then opens the success
 * screen. onCreate reads the game id, title and price from the launching intent and wires two
 * checkboxes that set payType. The pay button disables itself, fetches a pre-order of the chosen
 * type from the server (or reuses one cached per type) and hands it to thirdPlatformPay. Alipay
 * results come back from a worker thread through mHandler, and WeChat results come through the
 * listener registered on WXPayEntryActivity; both paths end in orderPaySuccess. Leaving the screen
 * needs a confirmation dialog that sets isConfirm.
 */
package com.dorrarex.taoxi_library.selfhelp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.dorrarex.taoxi_family.wxapi.WXPayEntryActivity;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.result.AliPreOrderResult;
import com.dorrarex.taoxi_library.bean.result.PreOrderResult;
import com.dorrarex.taoxi_library.bean.result.WXPreOrderResult;
import com.dorrarex.taoxi_library.databinding.ActivityOrderPayBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_pay.OrderPayActivity;
import com.dorrarex.taoxi_library.order_pay.PayResult;
import com.dorrarex.taoxi_library.order_pay.listener.OnOrderPaySuccessListener;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付方式
 */
public class SelfPayActivity extends BaseActivity<ActivityOrderPayBinding> implements View.OnClickListener
        , OnOrderPaySuccessListener {
    /**
     * Each holds the first pre-order reply with error code 0 for its method, so later taps on the
     * pay button for that method skip the server request and pay with the stored reply.
     */
    private WXPreOrderResult wxResult;
    private AliPreOrderResult aliResult;

    /**
     * Chooses both the server endpoint in onClick and the branch in thirdPlatformPay; only the two
     * checkbox listeners change it.
     */
    private String payType = PAY_TYPE_ALIPAY;//默认支付宝支付

    private static final String PAY_TYPE_ALIPAY = "alipay";
    private static final String PAY_TYPE_WECHAT = "wechat";

    /**
     * SelfPaySuccessActivity reads the title and price back under these same keys.
     */
    public static final String EXTRA_GAME_ID = "game_id";
    public static final String EXTRA_GAME_PRICE = "game_price";
    public static final String EXTRA_GAME_TITLE = "game_title";
    public static final String EXTRA_ORDER_PAY_SOURCE = "order_pay_source";

    String gTitle,gid;
    double gPrice;
    /**
     * Only the dialog's positive button sets this; until then onBackPressed shows the dialog
     * instead of leaving.
     */
    boolean isConfirm;

    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The map returned by PayTask.payV2, posted by the runnable in
                    // thirdPlatformPay.
                    Map<String,String> resultMap = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(resultMap);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(SelfPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Opens the success screen and closes this one.
                        orderPaySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(SelfPayActivity.this, payResult.getMemo(), Toast.LENGTH_SHORT).show();

                    }

                    //防止用户连续点击
                    bindingView.btnOrderpay.setEnabled(true);
                    break;
                }

            }
        }
    };

    /**
     * Reached from the Alipay success branch and from the WeChat callback. Calling finish here
     * removes the payment screen, so pressing back on the success screen does not return to it.
     */
    private void orderPaySuccess() {
        Intent intent = new Intent(this, SelfPaySuccessActivity.class);
        intent.putExtra(EXTRA_GAME_TITLE,gTitle);
        intent.putExtra(EXTRA_GAME_PRICE,gPrice);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);

        setToolBarTitle("支付");
        gTitle=getIntent().getStringExtra(EXTRA_GAME_TITLE);
        gid=getIntent().getStringExtra(EXTRA_GAME_ID);
        // Falls back to 0 when the extra is missing.
        gPrice=getIntent().getDoubleExtra(EXTRA_GAME_PRICE,0);
        // String.valueOf always yields a decimal form, for example 25.0 for a price of 25, which
        // is passed through StringHelper.subZeroAndDot before display.
        bindingView.tvOrderpayPrice.setText("￥" + StringHelper.subZeroAndDot(String.valueOf(gPrice)));
        bindingView.tvOrderpayTips.setText("参加此活动需要支付费用");

        // Checking WeChat unchecks Alipay. It also disables the checked box and its row, so the
        // active method cannot be unchecked by tapping it again, while the other method stays
        // selectable.
        bindingView.cbOrderpayWeixin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bindingView.cbOrderpayZhifubao.setChecked(false);
                //设置微信支付文字可用，支付宝不可用
                bindingView.tvOrderPayWeixin.setEnabled(true);
                bindingView.tvOrderPayAlipay.setEnabled(false);

                bindingView.cbOrderpayWeixin.setEnabled(false);
                bindingView.cbOrderpayZhifubao.setEnabled(true);

                //点击布局设置微信支付不可用，支付宝可用
                bindingView.layotOrderpayWeixin.setEnabled(false);
                bindingView.layotOrderpayAlipay.setEnabled(true);

                payType = PAY_TYPE_WECHAT;
            }
        });

        // Mirror of the WeChat listener. The setChecked(false) call fires the other box's listener
        // with false, which does nothing, so the two listeners never call each other in a loop.
        bindingView.cbOrderpayZhifubao.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bindingView.cbOrderpayWeixin.setChecked(false);

                //设置微信支付文字不可用，支付宝可用
                bindingView.tvOrderPayWeixin.setEnabled(false);
                bindingView.tvOrderPayAlipay.setEnabled(true);

                bindingView.cbOrderpayWeixin.setEnabled(true);
                bindingView.cbOrderpayZhifubao.setEnabled(false);

                //点击布局设置微信支付可用，支付宝不可用
                bindingView.layotOrderpayWeixin.setEnabled(true);
                bindingView.layotOrderpayAlipay.setEnabled(false);

                payType = PAY_TYPE_ALIPAY;
            }
        });

        // Tapping the row checks the box, which runs the Alipay listener above.
        bindingView.layotOrderpayAlipay.setOnClickListener(v -> {
            bindingView.cbOrderpayZhifubao.setChecked(true);
        });

        bindingView.layotOrderpayWeixin.setOnClickListener(v -> {
            // WeChat can be chosen only when the app is installed and reports a high enough API
            // level. Otherwise a toast shows and the current selection is kept.
            if (!getIWXApi().isWXAppInstalled()) {
                Toasty.normal(this, "请安装微信以完成支付!").show();
                return;
            }

            int wxSdkVersion = getIWXApi().getWXAppSupportAPI();
            // 支持微信支付所需的最低微信SDK版本
            if (wxSdkVersion < 570425345) {
                Toasty.normal(this, "微信版本暂不支持微信支付").show();
                return;
            }

            bindingView.cbOrderpayWeixin.setChecked(true);
        });

        // The back arrow and the pay button share onClick.
        mBaseBinding.layoutBack.setOnClickListener(this);
        bindingView.btnOrderpay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The toolbar back arrow asks for confirmation instead of closing.
        if (v.getId() == R.id.layout_back) {
            showConfirmDialog();
        } else if (v.getId() == R.id.btn_orderpay) {
            //防止用户快速点击
            bindingView.btnOrderpay.setEnabled(false);
            // Pairs gid and pay_type with the current values. The body is built even when a cached
            // pre-order makes it unused.
            RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"gid", "pay_type"}, new String[]{gid,payType});
            switch (payType) {
                case PAY_TYPE_ALIPAY:
                    // On a nonzero error code or a request error, nothing is cached and the button
                    // is re-enabled, so the next tap asks the server again.
                    if (null == aliResult) {
                        retrofitService.getAliPrePayGameInfo(requestBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(preOrderResult -> {

                                    if (preOrderResult.getError_code() == 0) {
                                        aliResult = preOrderResult;
                                        thirdPlatformPay(preOrderResult);
                                    } else {
                                        Toasty.normal(this, preOrderResult.getError_message()).show();
                                        bindingView.btnOrderpay.setEnabled(true);
                                    }
                                }, throwable -> {
                                    Toasty.normal(this, throwable.getMessage()).show();
                                    bindingView.btnOrderpay.setEnabled(true);
                                });

                    } else {
                        thirdPlatformPay(aliResult);
                    }
                    break;
                case PAY_TYPE_WECHAT:
                    // Same flow as the Alipay branch, with the WeChat endpoint and the WeChat
                    // cache.
                    if (null == wxResult) {
                        retrofitService.getWXPrePayGameInfo(requestBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(preOrderResult -> {

                                    if (preOrderResult.getError_code() == 0) {
                                        wxResult = preOrderResult;
                                        thirdPlatformPay(preOrderResult);
                                    } else {
                                        Toasty.normal(this, preOrderResult.getError_message()).show();
                                        bindingView.btnOrderpay.setEnabled(true);
                                    }
                                }, throwable -> {
                                    Toasty.normal(this, throwable.getMessage()).show();
                                    bindingView.btnOrderpay.setEnabled(true);
                                });
                    } else {
                        thirdPlatformPay(wxResult);
                    }
                    break;
            }
        }
    }

    /**
     * Casts the argument by the current payType, so it must be the pre-order subclass that matches
     * it. onClick meets this by choosing the cache and the endpoint from the same payType.
     */
    private void thirdPlatformPay(PreOrderResult preOrderResult) {
        switch (payType) {
            case PAY_TYPE_ALIPAY:
                AliPreOrderResult aliResult = (AliPreOrderResult) preOrderResult;
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(SelfPayActivity.this);
                        // payV2 blocks until the Alipay flow returns, which is why this runs on
                        // its own thread and not on the main thread.
                        Map<String, String> result = alipay.payV2(aliResult.getPay_str().toString(), true);
                        Log.i("msp", result.toString());

                        // 通过handler把支付结果交回主线程处理
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Hands the result map to mHandler under SDK_PAY_FLAG for handling on the
                        // main thread.
                        mHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case PAY_TYPE_WECHAT:
                // Registers this activity so that a WeChat payment success reaches
                // onOrderPaySuccess, which clears the listener again.
                WXPayEntryActivity.setOnOrderPaySuccessListener(this);
                WXPreOrderResult wxResult = (WXPreOrderResult) preOrderResult;
                OrderPayActivity.WechatPay pay = wxResult.getWechatPay();
                PayReq req = new PayReq();
                req.appId = pay.getAppid();
                req.partnerId = pay.getPartnerid(); // 商户号
                req.prepayId = pay.getPrepayid(); // 预支付交易会话ID
                req.nonceStr = pay.getNoncestr(); // 随机字符串
                req.timeStamp = pay.getTimestamp(); // 时间戳
                req.packageValue = pay.getPkg();
                req.sign = pay.getSign();
                // Only launches the WeChat app. The outcome does not return here and arrives later
                // through the registered listener.
                getIWXApi().sendReq(req);
                break;
        }
    }

    /**
     * "Yes" sets isConfirm before calling onBackPressed, so that call closes the screen instead of
     * reopening this dialog. "No" only dismisses the dialog.
     */
    private void showConfirmDialog() {
        AlertDialog dialog = new AlertDialog(this);
        dialog.builder()
                .setTitle("是否放弃付款？")
                .setMsg("")
                .setPositiveButton("是", v -> {
                    isConfirm = true;
                    onBackPressed();
                })
                .setNegativeButton("否", v -> {
                })
                .setNegativeButtonColor(getResources().getColor(R.color.text_color_gray))
                .show();
    }

    @Override
    public void onBackPressed() {
        // Any back press before the user confirms opens the dialog.
        if (!isConfirm) {
            showConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onOrderPaySuccess() {//微信支付成功时回调这里
        // The static listener is cleared after navigating, so a later WeChat result cannot call
        // into this finished activity.
        orderPaySuccess();
        WXPayEntryActivity.setOnOrderPaySuccessListener(null);
    }
}
