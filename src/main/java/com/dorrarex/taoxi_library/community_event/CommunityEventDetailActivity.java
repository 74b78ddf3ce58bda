/*
 * Shows one community event received through the Intent and lets the user book it. onCreate reads
 * the event and builds the screen only if the event is present. The screen loads the event's web
 * page with a bearer-token header and sets up the reserve button. That button either opens
 * ReservateActivity or, for a member booking a free event, calls joinEvent. joinEvent posts the
 * booking and re-enables the button when the reply comes back.
 */
package com.dorrarex.taoxi_library.community_event;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.ComminutyEventVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.AliPreOrderResult;
import com.dorrarex.taoxi_library.community.ReservateActivity;
import com.dorrarex.taoxi_library.databinding.ActivityCommunityEventDetailBinding;
import com.dorrarex.taoxi_library.my.VIPPagerActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.Constant;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityEventDetailActivity extends BaseActivity<ActivityCommunityEventDetailBinding> {

    /**
     * This is the event passed under the "data" extra. setupView and joinEvent both read it, and
     * both are only reached after it has been found non-null.
     */
    private ComminutyEventVo comminutyEventVo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_event_detail);
        // When the extra is missing, the cast gives null and setupView is skipped, which leaves
        // the layout with no title, page or click handlers.
        comminutyEventVo = (ComminutyEventVo) getIntent().getSerializableExtra("data");
        if (null != comminutyEventVo) {
            setupView();
        }
    }

    private void setupView() {
        setToolBarTitle(comminutyEventVo.getActivityName());
        bindingView.setComminutyEventVo(comminutyEventVo);
        WebSettings webSettings = bindingView.webView.getSettings();
        // The user info is read when the button is tapped, not when the screen opens, so it
        // reflects a login that happened later. If no user is stored, the tap does nothing.
        bindingView.tvReservate.setOnClickListener(v -> {
            UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
            if (userInfoVo != null) {
                // Only a member value of 1 counts as a member. A member booking a paid event and
                // any non-member both go to ReservateActivity with the event under
                // "community_bean". Only a member booking a free event is booked directly here.
                if (userInfoVo.getMember() == 1) { //会员
                    if (comminutyEventVo.isVipPay()) {// 付费
                        Intent intent = new Intent(this, ReservateActivity.class);
                        intent.putExtra("community_bean", comminutyEventVo);
                        startActivity(intent);
                    } else { //免费
                        joinEvent();
                    }

                } else { //非会员
                    Intent intent = new Intent(this, ReservateActivity.class);
                    intent.putExtra("community_bean", comminutyEventVo);
                    startActivity(intent);
                }
            }
        });
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // JavaScript and UTF-8 are set before loading. For example, an id of "42" loads SERVER_URL
        // + "web/drill/42" with the Authorization header from getHeader.
        bindingView.webView.loadUrl(Constant.SERVER_URL + "web/drill/" + comminutyEventVo.getId(), getHeader());

        // For a VIP event that members get free, the shown price is struck through.
        if (comminutyEventVo.isVip() && !comminutyEventVo.isVipPay()) {
            bindingView.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        bindingView.layoutTip.setOnClickListener(v -> {
            startActivity(new Intent(this, VIPPagerActivity.class));
        });
    }

    /**
     * Books one place for the current event without spending points. It sends drill_id, a num of
     * "1" and a use_point of "0" through the pre-pay reservation call. The work runs on the IO
     * scheduler, and the results are handled on the main thread.
     */
    private void joinEvent() {
        RequestBody body = RetrofitUtil.getRequestBody(new String[]{"drill_id", "num", "use_point"},
                new String[]{
                        comminutyEventVo.getId(), "1", 0 + ""
                });
        // The button is disabled while the request is in flight, which blocks duplicate bookings
        // from repeated taps. Both the success path and the error path turn it back on.
        bindingView.tvReservate.setEnabled(false);
        retrofitService.getAliPrePayReservateInfo(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((AliPreOrderResult preOrderResult) -> {
                    bindingView.tvReservate.setEnabled(true);
                    // An error_code of 0 means the booking worked, so the screen closes. Any other
                    // code shows the server's error message and keeps the screen open so the user
                    // can try again.
                    if (preOrderResult.getError_code() == 0) {
                        Toasty.normal(this, "预约成功").show();
                        finish();
                    } else {
                        Toasty.normal(this, preOrderResult.getError_message()).show();
                    }
                }, (Throwable throwable) -> {
                    bindingView.tvReservate.setEnabled(true);
                    Toasty.normal(this, throwable.getMessage()).show();

                });
    }

    /**
     * Builds the extra request headers for the WebView's initial load, which is an Authorization
     * bearer header holding the stored access token.
     */
    private Map<String, String> getHeader() {
        Map<String, String> addHeard = new HashMap<>();
        addHeard.put("Authorization", "Bearer " + BaseApplication.getInstance().getAccessToken());
        return addHeard;
    }
}
