/*
 * Runs the checkout screen for one order: it reads the order from the launching intent, lets the
 * user pick Alipay or WeChat, asks the backend for a pre-order for that channel, and hands it to
 * that platform's SDK. The chosen channel lives in payType, and each successful pre-order is
 * cached in aliResult or wxResult, so a later tap reuses it without a new request. Alipay's result
 * comes back from a worker thread through mHandler. WeChat's result arrives through the listener
 * registered on WXPayEntryActivity. Both success paths end in orderPaySuccess, which opens the
 * success screen and finishes with RESULT_OK.
 */
package com.dorrarex.taoxi_library.order_pay;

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
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dorrarex.taoxi_family.wxapi.WXPayEntryActivity;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.bean.result.AliPreOrderResult;
import com.dorrarex.taoxi_library.bean.result.PreOrderResult;
import com.dorrarex.taoxi_library.bean.result.WXPreOrderResult;
import com.dorrarex.taoxi_library.databinding.ActivityOrderPayBinding;
import com.dorrarex.taoxi_library.order.OrderListActivity;
import com.dorrarex.taoxi_library.order_pay.listener.OnOrderPaySuccessListener;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderPayActivity extends BaseActivity<ActivityOrderPayBinding> implements View.OnClickListener, OnOrderPaySuccessListener {
    /**
     * Tag for the message the Alipay worker thread posts to mHandler; handleMessage ignores any
     * other what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Extra key for where payment was started from; it is forwarded unchanged to
     * PaySuccessActivity, which compares it with ORDER_PAY_BY_ORDERINFO.
     */
    public static final String EXTRA_ORDER_PAY_SOURCE = "order_pay_source";
    public static final int ORDER_PAY_BY_ORDERINFO = 1;
    private static final String PAY_TYPE_ALIPAY = "alipay";
    private static final String PAY_TYPE_WECHAT = "wechat";
    /**
     * Starts as Alipay, so tapping pay before touching either checkbox takes the Alipay path.
     */
    private String payType = PAY_TYPE_ALIPAY;
    private OrderInfoVo orderInfo;
    /**
     * Cached pre-orders, set only when the server returns error code 0; while one is non-null,
     * onClick skips the network request for that channel.
     */
    private AliPreOrderResult aliResult;
    private WXPreOrderResult wxResult;
    /**
     * Set once the user confirms leaving in the dialog; until then onBackPressed shows the dialog
     * instead of closing.
     */
    boolean isConfirm;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    boolean paySucc = false;
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(OrderPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        //支付成功跳转至支付成功页面
                        orderPaySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(OrderPayActivity.this, payResult.getMemo(), Toast.LENGTH_SHORT).show();
                        //支付失败跳转至订单列表页面
                        OrderListActivity.startOrderListActivity(OrderPayActivity.this, 0, orderInfo.getOrderId(), paySucc);
                    }
                    // Re-enables the pay button that onClick disabled, whichever branch ran.
                    bindingView.btnOrderpay.setEnabled(true);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shared end of both channels: it passes the order and the original source extra to
     * PaySuccessActivity, returns the order id to the caller with RESULT_OK, and closes this
     * screen.
     */
    private void orderPaySuccess() {
        //支付成功跳转至支付成功页面
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("create_order_info", orderInfo);
        intent.putExtra(EXTRA_ORDER_PAY_SOURCE, getIntent().getIntExtra(EXTRA_ORDER_PAY_SOURCE, 0));
        startActivity(intent);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("orderId", orderInfo.getOrderId());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        setToolBarTitle("收银台");
        // The price label is filled only when this extra is present.
        orderInfo = (OrderInfoVo) getIntent().getSerializableExtra("create_order_info");
        if (orderInfo != null) {
            bindingView.tvOrderpayPrice.setText("￥" + StringHelper.subZeroAndDot(String.valueOf(orderInfo.getOrderPrice())));
        }

        // The two checkbox listeners act as a radio pair: checking one unchecks the other,
        // disables itself and its row so it can't be toggled off, re-enables the other, and
        // records the channel in payType. Only the checked transition does anything, so the
        // programmatic uncheck of the other box does nothing in that box's listener.
        bindingView.cbOrderpayWeixin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bindingView.cbOrderpayZhifubao.setChecked(false);
                bindingView.tvOrderPayWeixin.setEnabled(true);
                bindingView.tvOrderPayAlipay.setEnabled(false);
                bindingView.cbOrderpayWeixin.setEnabled(false);
                bindingView.cbOrderpayZhifubao.setEnabled(true);
                bindingView.layotOrderpayWeixin.setEnabled(false);
                bindingView.layotOrderpayAlipay.setEnabled(true);
                payType = PAY_TYPE_WECHAT;
            }
        });
        bindingView.cbOrderpayZhifubao.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                bindingView.cbOrderpayWeixin.setChecked(false);
                bindingView.tvOrderPayWeixin.setEnabled(false);
                bindingView.tvOrderPayAlipay.setEnabled(true);
                bindingView.cbOrderpayWeixin.setEnabled(true);
                bindingView.cbOrderpayZhifubao.setEnabled(false);
                bindingView.layotOrderpayWeixin.setEnabled(true);
                bindingView.layotOrderpayAlipay.setEnabled(false);
                payType = PAY_TYPE_ALIPAY;
            }
        });
        // Tapping the Alipay row only checks its box; the checkbox listener does the rest.
        bindingView.layotOrderpayAlipay.setOnClickListener(v -> bindingView.cbOrderpayZhifubao.setChecked(true));
        bindingView.layotOrderpayWeixin.setOnClickListener(v -> {
            // WeChat can be selected only when the app is installed and reports an API level at or
            // above the threshold below; otherwise a toast explains and the current selection
            // stays as it was.
            if (!getIWXApi().isWXAppInstalled()) {
                Toasty.normal(this, "请安装微信以完成支付!").show();
                return;
            }
            // 微信支付所需的最低微信版本
            if (getIWXApi().getWXAppSupportAPI() < 570425345) {
                Toasty.normal(this, "微信版本暂不支持微信支付").show();
                return;
            }
            bindingView.cbOrderpayWeixin.setChecked(true);
        });
        mBaseBinding.layoutBack.setOnClickListener(this);
        bindingView.btnOrderpay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_back) {
            showConfirmDialog();
        } else if (id == R.id.btn_orderpay) {
            // Disabled at once so repeated taps can't start a second payment; each error path and
            // the Alipay result handler enable it again.
            bindingView.btnOrderpay.setEnabled(false);
            switch (payType) {
                case PAY_TYPE_ALIPAY:
                    // The first tap for a channel fetches a pre-order on an io thread and handles
                    // the result on the main thread; a non-zero error code or a request error
                    // shows the message and re-enables the button.
                    if (aliResult == null) {
                        Action1<AliPreOrderResult> aliPayAction = preOrderResult -> {
                            if (preOrderResult.getError_code() == 0) {
                                aliResult = preOrderResult;
                                thirdPlatformPay(preOrderResult);
                            } else {
                                Toasty.normal(this, preOrderResult.getError_message()).show();
                                bindingView.btnOrderpay.setEnabled(true);
                            }
                        };
                        Action1<Throwable> onError = throwable -> {
                            Toasty.normal(this, throwable.getMessage()).show();
                            bindingView.btnOrderpay.setEnabled(true);
                        };
                        retrofitService.getAliPrePayOrderInfo(orderInfo.getOrderId(), payType)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aliPayAction, onError);
                    } else {
                        // Reuses the pre-order cached by an earlier tap.
                        thirdPlatformPay(aliResult);
                    }
                    break;
                case PAY_TYPE_WECHAT:
                    // Same fetch-then-cache flow as the Alipay branch, using WeChat's request and
                    // result type.
                    if (wxResult == null) {
                        Action1<WXPreOrderResult> wxPayAction = preOrderResult -> {
                            if (preOrderResult.getError_code() == 0) {
                                wxResult = preOrderResult;
                                thirdPlatformPay(preOrderResult);
                            } else {
                                Toasty.normal(this, preOrderResult.getError_message()).show();
                                bindingView.btnOrderpay.setEnabled(true);
                            }
                        };
                        Action1<Throwable> onError = throwable -> {
                            Toasty.normal(this, throwable.getMessage()).show();
                            bindingView.btnOrderpay.setEnabled(true);
                        };
                        retrofitService.getWXPrePayOrderInfo(orderInfo.getOrderId(), payType)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(wxPayAction, onError);
                    } else {
                        thirdPlatformPay(wxResult);
                    }
                    break;

            }
        }
    }

    /**
     * Dispatches on payType, not on the runtime type of preOrderResult, so each branch's cast
     * relies on onClick passing the result that matches the current channel.
     */
    private void thirdPlatformPay(PreOrderResult preOrderResult) {
        switch (payType) {
            case PAY_TYPE_ALIPAY:
                AliPreOrderResult aliPreOrderResult = (AliPreOrderResult) preOrderResult;
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow ends, which is why it runs on its own
                        // thread rather than the main thread.
                        PayTask alipay = new PayTask(OrderPayActivity.this);
                        Map<String, String> result = alipay.payV2(aliPreOrderResult.getPay_str().toString(), true);
                        Log.i("msp", result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Hands the result Map to mHandler, whose SDK_PAY_FLAG case reads it on
                        // the main thread.
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case PAY_TYPE_WECHAT:
                // Registered before the request is sent so WXPayEntryActivity can call
                // onOrderPaySuccess when WeChat reports back; onOrderPaySuccess clears it again.
                WXPayEntryActivity.setOnOrderPaySuccessListener(this);
                WXPreOrderResult wxPreOrderResult = (WXPreOrderResult) preOrderResult;
                WechatPay pay = wxPreOrderResult.getWechatPay();
                // Each PayReq field is copied from the server's WechatPay payload, and the order
                // id is carried in extData.
                PayReq req = new PayReq();
                req.appId = pay.getAppid();
                req.partnerId = pay.getPartnerid();
                req.prepayId = pay.getPrepayid();
                req.nonceStr = pay.getNoncestr();
                req.timeStamp = pay.getTimestamp();
                req.packageValue = pay.getPkg();
                req.sign = pay.getSign();
                req.extData = orderInfo.getOrderId();// optional
                // This only sends the request. The pay button is not re-enabled on this path, and
                // the outcome arrives through the listener.
                getIWXApi().sendReq(req);
                break;
        }

    }

    public static class WechatPay {
        @Expose
        private String appid;
        @Expose
        private String partnerid;
        @Expose
        private String prepayid;
        @Expose
        @SerializedName("package")
        private String pkg;
        @Expose
        private String noncestr;
        @Expose
        private String timestamp;
        @Expose
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPkg() {
            return pkg;
        }

        public void setPkg(String pkg) {
            this.pkg = pkg;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    /**
     * Asks whether to abandon payment: yes sets isConfirm and opens the order list, while no only
     * closes the dialog. This activity is not finished, so a later back press goes to super.
     */
    private void showConfirmDialog() {
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.builder()
                .setTitle("是否放弃付款？")
                .setMsg("您可以在待支付订单中继续支付")
                .setPositiveButton("是", v -> {
                    isConfirm = true;
                    //放弃付款跳转至订单列表页面
                    OrderListActivity.startOrderListActivity(this, 0);
                })
                .setNegativeButton("否", v -> {

                })
                .setNegativeButtonColor(getResources().getColor(R.color.text_color_gray))
                .show();

    }

    @Override
    public void onBackPressed() {
        // Until the dialog has been confirmed, every back press shows it again.
        if (!isConfirm) {
            showConfirmDialog();
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public void onOrderPaySuccess() {
        orderPaySuccess();
        WXPayEntryActivity.setOnOrderPaySuccessListener(null);
    }
}
