/*
 * Lets the user rate and review the order passed in under "create_order_info", then sends the
 * review to the server. Tapping submit posts the order id, star count and text. The call runs on
 * the IO scheduler and its reply is handled on the main thread. On error_code 0 it returns the
 * order id to the caller with RESULT_OK and closes. Otherwise it shows the server's message or the
 * exception's message.
 */
package com.dorrarex.taoxi_library.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.databinding.ActivityOrderEvaluateBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;

import es.dmoral.toasty.Toasty;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderEvaluateActivity extends BaseActivity<ActivityOrderEvaluateBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluate);
        setToolBarTitle("发表评价");
        Intent data = getIntent();

        OrderInfoVo infoVo = (OrderInfoVo) data.getSerializableExtra("create_order_info");
        if (infoVo == null) {
            finish();
        }
        bindingView.setOrderInfo(infoVo);
        bindingView.btnSubmitEvaluate.setOnClickListener(view -> {
            // Names and values are paired by array position. The int cast truncates the rating, so
            // 4.5 stars is sent as 4.
            Observable<BaseBean> onCommentComplete = retrofitService.evaluateOrder(RetrofitUtil.getRequestBody(
                    new String[]{"oid", "star", "content"},
                    new Object[]{
                            infoVo.getOrderId(),
                            (int) bindingView.rtOrderScore.getRating(),
                            bindingView.edEvaluateContent.getText().toString()
                    }));

            // Subscribing on IO keeps the network call off the UI thread. Observing on the main
            // thread lets the toasts, setResult and finish run where views may be touched.
            onCommentComplete.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(baseBean -> {
                if (baseBean.getError_code() == 0) {
                    Toasty.normal(this, "您的评价已提交，感谢支持").show();
                    Intent intent = new Intent();
                    intent.putExtra("orderId", infoVo.getOrderId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Toasty.normal(this, baseBean.getError_message()).show();
                }
            }, throwable -> {
                Toasty.normal(this, throwable.getMessage()).show();
            });

        });
    }
}
