/*
 * Shows a booking confirmation screen for a community event and turns it into a paid or fully
 * covered reservation. The event arrives as an intent extra, and a running BigDecimal total is
 * kept in step with the attendee count (1 to 99) and the points checkbox. On submit, a pre-order
 * request is built for the payment type chosen in PayFragment ("alipay" or "wechat"). A successful
 * pre-order is cached per platform until setTotalPrice clears it. When the server reports nothing
 * to pay, onOrderPaySuccess runs directly; otherwise PayFragment starts the third-party payment
 * and is given this activity as its success listener.
 */
package com.dorrarex.taoxi_library.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.adapter.PayFragment;
import com.dorrarex.taoxi_library.bean.ComminutyEventVo;
import com.dorrarex.taoxi_library.bean.result.AliPreOrderResult;
import com.dorrarex.taoxi_library.bean.result.WXPreOrderResult;
import com.dorrarex.taoxi_library.databinding.ActivityReservateBinding;
import com.dorrarex.taoxi_library.my.MyTXCoinActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_pay.listener.OnOrderPaySuccessListener;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * 社群课程预约确认界面
 */
public class ReservateActivity extends BaseActivity<ActivityReservateBinding> implements OnOrderPaySuccessListener {

    /**
     * Intent key for the event; the extra must deserialize to a ComminutyEventVo or the screen
     * closes at once.
     */
    public static final String EXTRA_COMMUNITY_BEAN = "community_bean";

    /**
     * Kept between 1 and 99 by the add and reduce handlers, and sent as the request's num.
     */
    int peopleNum = 1;//当前预约人数

    /**
     * basePrice is one person's price, exchangePrice is taken off once while the checkbox is
     * checked, and totalPrice is the running displayed sum; e.g. price 50 and rmb 10 with two
     * people checked gives 50 + 50 - 10 = 90.
     */
    BigDecimal exchangePrice, basePrice, totalPrice;

    PayFragment payFragment;

    /**
     * Set from need_pay only when a pre-order still requires payment, then passed to the success
     * screen as its price.
     */
    double needPay;

    /**
     * Cached pre-order results, one per platform; null means the next submit must request a new
     * one.
     */
    private AliPreOrderResult aliResult;
    private WXPreOrderResult wxResult;

    private ComminutyEventVo comminutyVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservate);
        setToolBarTitle("预约课程");

        // If the extra is absent, the activity finishes and returns before any field that depends
        // on the event is touched.
        comminutyVo = (ComminutyEventVo) getIntent().getSerializableExtra(EXTRA_COMMUNITY_BEAN);

        if (comminutyVo == null) {
            finish();
            return;
        }

        //初始化价格
        exchangePrice = BigDecimal.valueOf(comminutyVo.getRmb());
        basePrice = BigDecimal.valueOf(comminutyVo.getPrice());
        // The total starts at one attendee, matching peopleNum's initial 1.
        totalPrice = BigDecimal.valueOf(comminutyVo.getPrice());
        //绑定View
        bindingView.setCommunityVo(comminutyVo);
        setTotalPrice();

        // The listener is registered before the setChecked call below, so an initially checkable
        // event has the exchange amount deducted through this same path.
        bindingView.reservateCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                totalPrice = totalPrice.subtract(exchangePrice);
            else
                totalPrice = totalPrice.add(exchangePrice);
            setTotalPrice();
        });

        if(comminutyVo.isCheckable())
        {
            bindingView.reservateCheckbox.setChecked(true);
        }

        // The pay fragment must be declared in the layout under this id, since the result is cast
        // and used without a null check.
        payFragment = (PayFragment) getSupportFragmentManager().findFragmentById(R.id.reservate_pay);
        payFragment.setOrderPayListener(this);

        bindingView.reservateTvSubmit.setOnClickListener(v -> {
            // Disabled to block repeat submits while a request is in flight; the success, error
            // and cached branches each re-enable it.
            bindingView.reservateTvSubmit.setEnabled(false);
            String payType = payFragment.getPayType();

            Drill drill = new Drill();
            drill.setDrill_id(comminutyVo.getId());
            drill.setNum(peopleNum);
            drill.setPay_type(payType);
            // 1 asks the server to apply points, 0 does not.
            drill.setUse_point(bindingView.reservateCheckbox.isChecked() ? 1 : 0);
            RequestBody body = RetrofitUtil.getRequestBody(drill);

            switch (payType) {
                case "alipay":
                    // After a pre-order succeeds, later taps reuse the stored result without a new
                    // request until the count or checkbox changes, which clears it.
                    if (aliResult == null) {
                        retrofitService.getAliPrePayReservateInfo(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(preOrderResult -> {
                                            bindingView.reservateTvSubmit.setEnabled(true);
                                            if (preOrderResult.getError_code() == 0) {
                                                aliResult = preOrderResult;
                                                // A zero need_pay means nothing is left to pay, so
                                                // the success screen opens without a third-party
                                                // payment.
                                                if (aliResult.getNeed_pay() == 0)
                                                {
                                                    onOrderPaySuccess();;
                                                }else
                                                {
                                                    needPay = preOrderResult.getNeed_pay();
                                                    payFragment.thirdPlatformPay(preOrderResult);
                                                }

                                            } else {
                                                // On a server error the cache stays null, so the
                                                // next tap sends a fresh request.
                                                Toasty.normal(ReservateActivity.this, preOrderResult.getError_message()).show();
                                            }
                                        },
                                        throwable -> {bindingView.reservateTvSubmit.setEnabled(true);Toasty.normal(ReservateActivity.this,throwable.getMessage()).show();});
                    } else {
                        bindingView.reservateTvSubmit.setEnabled(true);
                        payFragment.thirdPlatformPay(aliResult);
                    }
                    break;
                case "wechat":
                    // Same flow as the Alipay branch, using the WeChat pre-order endpoint and its
                    // own cache.
                    if (wxResult == null) {
                        retrofitService.getWXPrePayReservateInfo(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(preOrderResult -> {bindingView.reservateTvSubmit.setEnabled(true);
                                        if (preOrderResult.getError_code()== 0) {
                                            wxResult = preOrderResult;
                                            if (wxResult.getNeed_pay() == 0)
                                            {
                                                onOrderPaySuccess();
                                            }else
                                            {
                                                needPay = preOrderResult.getNeed_pay();
                                                payFragment.thirdPlatformPay(preOrderResult);
                                            }
                                        } else {
                                            Toasty.normal(ReservateActivity.this,preOrderResult.getError_message()).show();
                                        }
                                    },
                                        throwable -> {bindingView.reservateTvSubmit.setEnabled(true);Toasty.normal(ReservateActivity.this,throwable.getMessage()).show();});
                    } else {
                        bindingView.reservateTvSubmit.setEnabled(true);
                        payFragment.thirdPlatformPay(wxResult);
                    }
                    break;
                default:
                    break;
            }
        });

        bindingView.reservateTvAdd.setOnClickListener(v -> {
            // Caps the count at 99; each increment adds one base price to the total.
            if (peopleNum != 99) {
                peopleNum++;
                totalPrice = totalPrice.add(basePrice);
                setTotalPrice();
            }
        });

        bindingView.reservateTvReduce.setOnClickListener(v -> {
            // Keeps at least one attendee; each decrement removes one base price.
            if (peopleNum != 1) {
                peopleNum--;
                totalPrice = totalPrice.subtract(basePrice);
                setTotalPrice();
            }
        });

        // Opens the coin screen from the points hint.
        bindingView.reservateTv3.setOnClickListener(v->{
            Intent intent = new Intent(this, MyTXCoinActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Clears both cached pre-orders because their amounts depend on the count and the points
     * choice. It then shows the count and the payInfo prefix followed by the total as formatted by
     * StringHelper.subZeroAndDot.
     */
    private void setTotalPrice() {
        aliResult = null;
        wxResult = null;
        bindingView.reservateTvCount.setText(peopleNum + "");
        bindingView.reservateTvPrice.setText(comminutyVo.getPayInfo() + StringHelper.subZeroAndDot("" + totalPrice.doubleValue()));
    }

    /**
     * Holds the four values sent with each pre-order; a new instance is built on every submit and
     * converted into the request body by RetrofitUtil.getRequestBody.
     */
    private class Drill {
        private String drill_id;
        private int num;
        private int use_point;
        private String pay_type;

        public String getDrill_id() {
            return drill_id;
        }

        public void setDrill_id(String drill_id) {
            this.drill_id = drill_id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getUse_point() {
            return use_point;
        }

        public void setUse_point(int user_point) {
            this.use_point = user_point;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }
    }

    /**
     * Reached directly when no payment is needed, or through PayFragment after a third-party
     * payment. It sends needPay to the success screen and finishes this one, so going back does
     * not return to a completed booking.
     */
    @Override
    public void onOrderPaySuccess(){
        Intent intent = new Intent(this, ReservateSuccActivity.class);
        intent.putExtra("price", StringHelper.subZeroAndDot(""+needPay));
        startActivity(intent);
        finish();
    }

}
