/*
 * Shows the monthly-card page and, for non-members, lets the user buy the card through the
 * embedded PayFragment. onCreate checks the member flag of the application's UserInfoVo. Members
 * see their remaining valid days with the payment parts hidden. Others get a loading dialog, an
 * Alipay pre-order request from getPrePayInfo that fills aliResult and the price, and a submit
 * button. Submit reads the pay type from the fragment and reuses a cached pre-order if one exists;
 * otherwise it requests one for that type, caches it when error_code is 0 and passes it to
 * thirdPlatformPay. onOrderPaySuccess finishes the activity, and onDestroy cancels both pending
 * requests.
 */
package com.dorrarex.taoxi_library.my;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.adapter.PayFragment;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.AliPreOrderResult;
import com.dorrarex.taoxi_library.bean.result.WXPreOrderResult;
import com.dorrarex.taoxi_library.databinding.ActivityVippagerBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_pay.listener.OnOrderPaySuccessListener;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VIPPagerActivity extends BaseActivity<ActivityVippagerBinding> implements OnOrderPaySuccessListener {

    /**
     * Looked up from the layout by the id vip_pay, and only for non-members; members never touch
     * it.
     */
    PayFragment payFragment;

    /**
     * Cached pre-orders; null means none fetched yet. They are stored only on error_code 0, so a
     * failed request is retried on the next click.
     */
    private AliPreOrderResult aliResult;
    private WXPreOrderResult wxResult;

    /**
     * Stays false when there is no user info.
     */
    private boolean isVip;

    /**
     * Held so onDestroy can cancel them; submitSubscription keeps only the latest submit request.
     */
    private Subscription prePaySubscription;
    private Subscription submitSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vippager);

        UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        if (userInfoVo != null) {
            // Any member value other than 1 is treated as a non-member.
            if (userInfoVo.getMember() == 1) {
                isVip = true;
            }
        }

        if (isVip) {//是

            setToolBarTitle("\u6708\u5361\u4ecb\u7ecd");

            // userInfoVo is non-null here, because isVip can only become true inside the null
            // check above.
            bindingView.vipTvVipDetail.setText("\u6843\u6eaa\u6708\u5361\u6709\u6548\u671f\n\u8fd8\u6709" + userInfoVo.getValidTime() + "\u5929");
            bindingView.layoutVipPay.setVisibility(View.GONE);
            bindingView.vipBottomLayout.setVisibility(View.GONE);
        } else {
            setToolBarTitle("\u5f00\u901a\u6708\u5361");
            // The dialog is dismissed in both the success and error callbacks of getPrePayInfo.
            showDialog();

            payFragment = (PayFragment) getSupportFragmentManager().findFragmentById(R.id.vip_pay);
            // Registered before any payment can start, so a successful payment reaches
            // onOrderPaySuccess.
            payFragment.setOrderPayListener(this);
            getPrePayInfo();//获取预支付信息


            // Initial price text, shown until getPrePayInfo succeeds and replaces it with the
            // server's need_pay.
            bindingView.vipTvPrice.setText("\u9700\u8981\u652f\u4ed8   \u00a5198");
            bindingView.vipTvSubmit.setOnClickListener(v -> {

                String payType = payFragment.getPayType();
                // The body carries a single field, pay_type, set to the selected type.
                RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"pay_type"}, new String[]{payType});
                // A pay type other than "alipay" or "wechat" does nothing.
                switch (payType) {
                    case "alipay"://支付宝支付
                        if (aliResult == null) {

                            // Disabling the button while the request is in flight stops repeat
                            // clicks from sending duplicate requests; both callbacks re-enable it.
                            bindingView.vipTvSubmit.setEnabled(false);
                            submitSubscription = retrofitService.getAliPrePayVipInfo(requestBody)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aliPreOrderResult -> {
                                        bindingView.vipTvSubmit.setEnabled(true);
                                        if (aliPreOrderResult.getError_code() == 0) {
                                            aliResult = aliPreOrderResult;

                                            payFragment.thirdPlatformPay(aliPreOrderResult);
                                        } else {
                                            Toasty.normal(this, aliPreOrderResult.getError_message()).show();
                                        }
                                    }, throwable -> {
                                        bindingView.vipTvSubmit.setEnabled(true);
                                        Toasty.normal(this, throwable.getMessage()).show();
                                    });
                        } else {
                            // Reuses the cached pre-order, including one filled by getPrePayInfo,
                            // without a new request.
                            payFragment.thirdPlatformPay(aliResult);
                        }
                        break;

                    case "wechat"://微信支付
                        if (wxResult == null) {
                            bindingView.vipTvSubmit.setEnabled(false);
                            submitSubscription = retrofitService.getWXPrePayVipInfo(requestBody)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(wxPreOrderResult -> {
                                        bindingView.vipTvSubmit.setEnabled(true);
                                        if (wxPreOrderResult.getError_code() == 0) {
                                            wxResult = wxPreOrderResult;

                                            payFragment.thirdPlatformPay(wxPreOrderResult);
                                        } else {
                                            Toasty.normal(this, wxPreOrderResult.getError_message()).show();
                                        }
                                    }, throwable -> {
                                        bindingView.vipTvSubmit.setEnabled(true);
                                        Toasty.normal(this, throwable.getMessage()).show();
                                    });


                        } else {
                            // Reuses the WeChat pre-order cached by an earlier successful click.
                            payFragment.thirdPlatformPay(wxResult);
                        }
                        break;
                }

            });


        }

    }

    private void getPrePayInfo() {
        // The body carries the fragment's current pay type, but the request goes to the Alipay
        // endpoint and the result is stored in aliResult. A later alipay submit can therefore skip
        // its own request.
        String payType = payFragment.getPayType();
        RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"pay_type"}, new String[]{payType});
        prePaySubscription = retrofitService.getAliPrePayVipInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aliPreOrderResult -> {

                    dismissDialog();

                    if (aliPreOrderResult.getError_code() == 0) {
                        aliResult = aliPreOrderResult;
                        // need_pay is turned into a string and passed through
                        // StringHelper.subZeroAndDot before it is appended to the price text.
                        bindingView.vipTvPrice.setText("\u9700\u8981\u652f\u4ed8   \u00a5" + StringHelper.subZeroAndDot(aliResult.getNeed_pay() + ""));

                    } else {
                        Toasty.normal(this, aliPreOrderResult.getError_message()).show();
                    }
                }, throwable -> {
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                });

    }


    @Override
    public void onOrderPaySuccess() {
        // Called by PayFragment once payment succeeds; leaving the page ends the purchase flow.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy keeps late callbacks from touching views or showing
        // toasts after the activity is gone.
        if (prePaySubscription != null && !prePaySubscription.isUnsubscribed()) {
            prePaySubscription.unsubscribe();
        }
        if (submitSubscription != null && !submitSubscription.isUnsubscribed()) {
            submitSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
