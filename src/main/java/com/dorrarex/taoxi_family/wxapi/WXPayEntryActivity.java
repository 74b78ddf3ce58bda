/*
 * Receives the WeChat SDK's payment result when control comes back after paying. Each incoming
 * intent goes to IWXAPI.handleIntent, which calls onResp. On success, a static listener registered
 * beforehand is fired once and cleared, and the screen closes. On other outcomes, a failure or
 * cancel toast may be shown, and an order id carried in extData opens the order list before
 * closing.
 */
package com.dorrarex.taoxi_family.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorrarex.taoxi_library.order.OrderListActivity;
import com.dorrarex.taoxi_library.order_pay.listener.OnOrderPaySuccessListener;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;
    /**
     * Static so a caller can register it before this activity exists. It holds at most one
     * callback, and the last registration before paying wins.
     */
    private static OnOrderPaySuccessListener onOrderPaySuccessListener;

    /**
     * 设置监听
     * @param onOrderPaySuccessListener
     */
    public static void setOnOrderPaySuccessListener(OnOrderPaySuccessListener onOrderPaySuccessListener) {
        WXPayEntryActivity.onOrderPaySuccessListener = onOrderPaySuccessListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() matching the newest delivery when the running instance is
        // reused instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        LogUtil.d(TAG, "onPayFinish, errCode = " + resp.errCode);

        // Only pay responses go through the switch; any other type goes straight to the order-id
        // step below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    //支付成功
                    if (onOrderPaySuccessListener != null) {
                        onOrderPaySuccessListener.onOrderPaySuccess();
                        // Cleared so that a later successful payment cannot fire a listener left
                        // over from an earlier one.
                        onOrderPaySuccessListener = null;
                    }
                    finish();
                    // Returning here means a successful payment never opens the order list.
                    return;
                // errCode -1 shows the SDK's own errStr text; -2 shows a fixed cancel message. Any
                // other code shows nothing.
                case -1:
                    Toasty.normal(this, resp.errStr).show();
                    break;
                case -2:
                    Toasty.normal(this, "用户取消支付").show();
                    break;
                default:
                    break;
            }
        }

        // extData is read as the order id. A null or empty value skips the order list, and the
        // activity still finishes.
        String orderId = ((PayResp) resp).extData;
        if (!TextUtils.isEmpty(orderId)) {
            OrderListActivity.startOrderListActivity(this, 0, orderId, false);
        }
        finish();
    }
}
