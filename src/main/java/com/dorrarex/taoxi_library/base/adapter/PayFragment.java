/*
 * Lets the user choose Alipay or WeChat Pay and then starts the chosen payment from a pre-order
 * result supplied by the caller. Two checkboxes act as a radio pair: checking one unchecks and
 * re-enables the other and sets payType, which thirdPlatformPay switches on. Alipay calls payV2 on
 * a new thread and posts the result map to mHandler, which shows a toast and notifies the success
 * listener. WeChat hands the listener to WXPayEntryActivity and sends a PayReq through the host
 * activity's API. That path copies the listener when it runs, so setOrderPayListener has to be
 * called first.
 */
package com.dorrarex.taoxi_library.base.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.dorrarex.taoxi_family.wxapi.WXPayEntryActivity;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.result.AliPreOrderResult;
import com.dorrarex.taoxi_library.bean.result.PreOrderResult;
import com.dorrarex.taoxi_library.bean.result.WXPreOrderResult;
import com.dorrarex.taoxi_library.databinding.LayoutPayBinding;
import com.dorrarex.taoxi_library.order_pay.OrderPayActivity;
import com.dorrarex.taoxi_library.order_pay.PayResult;
import com.dorrarex.taoxi_library.order_pay.listener.OnOrderPaySuccessListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import es.dmoral.toasty.Toasty;

import java.util.Map;

public class PayFragment extends BaseFragment<LayoutPayBinding> {

    /**
     * Set only when the host is a BaseActivity; the WeChat row handler and the WeChat payment path
     * both call its getIWXApi.
     */
    BaseActivity             baseActivity;
    OnOrderPaySuccessListener paySuccessListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivity) baseActivity = (BaseActivity) getActivity();
    }


    public final static String PAY_TYPE_ALIPAY = "alipay";
    public final static String PAY_TYPE_WECHAT = "wechat";

    /**
     * Alipay stays selected until the WeChat box is checked. thirdPlatformPay casts the pre-order
     * result by this value, so the caller must build the matching result type.
     */
    private String payType = PAY_TYPE_ALIPAY;


    /**
     * Tags the Message that carries the Alipay result map, so handleMessage can recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (getActivity() != null) Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        if (paySuccessListener != null) {
                            paySuccessListener.onOrderPaySuccess();
                        }
                    } else if (getActivity() != null) {
                        Toast.makeText(getActivity(), payResult.getMemo(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    public int setContent() {
        return R.layout.layout_pay;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each listener reacts only to checking. The checked box and its row are disabled, so the
        // choice can change only by picking the other option.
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

        // Tapping the Alipay row just checks its box and lets the checkbox listener do the rest.
        bindingView.layotOrderpayAlipay.setOnClickListener(v -> bindingView.cbOrderpayZhifubao.setChecked(true));

        // WeChat can be selected only when the app is installed and reports a supported API level
        // at or above this threshold; otherwise a toast explains why and payType keeps its value.
        bindingView.layotOrderpayWeixin.setOnClickListener(v -> {
            if (!baseActivity.getIWXApi().isWXAppInstalled()) {
                Toasty.normal(getContext(), "请安装微信以完成支付!").show();
            } else if (baseActivity.getIWXApi().getWXAppSupportAPI() < 570425345) {
                Toasty.normal(getContext(), "微信版本暂不支持微信支付").show();
            } else {
                bindingView.cbOrderpayWeixin.setChecked(true);
            }
        });
    }


    /**
     * The Alipay case expects an AliPreOrderResult and the WeChat case a WXPreOrderResult.
     */
    public void thirdPlatformPay(PreOrderResult preOrderResult) {
        switch (payType) {

            case PAY_TYPE_ALIPAY:
                final AliPreOrderResult aliResult = (AliPreOrderResult) preOrderResult;
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask    alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(aliResult.getPay_str().toString(), true);
                        Log.i("msp", result.toString());

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // Hands the result map back to mHandler, which reads resultStatus from it.
                        mHandler.sendMessage(msg);
                    }
                };
                //启动支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();

                break;


            case PAY_TYPE_WECHAT:

                // The WeChat result arrives later in WXPayEntryActivity, so the listener is handed
                // over there rather than handled here.
                WXPayEntryActivity.setOnOrderPaySuccessListener(paySuccessListener);

                WXPreOrderResult wxResult = (WXPreOrderResult) preOrderResult;
                OrderPayActivity.WechatPay pay = wxResult.getWechatPay();

                // Each field is copied from the WechatPay data in the pre-order result.
                final PayReq req = new PayReq();
                req.appId = pay.getAppid();
                req.partnerId = pay.getPartnerid();
                req.prepayId = pay.getPrepayid();
                req.nonceStr = pay.getNoncestr();
                req.timeStamp = pay.getTimestamp();
                req.packageValue = pay.getPkg();
                req.sign = pay.getSign();
                baseActivity.getIWXApi().sendReq(req);
                break;
        }
    }


    /**
     * Lets the caller learn which pre-order type to request before calling thirdPlatformPay.
     */
    public String getPayType() {
        return payType;
    }

    public void setOrderPayListener(OnOrderPaySuccessListener orderPayListener) {
        this.paySuccessListener = orderPayListener;
    }

}
