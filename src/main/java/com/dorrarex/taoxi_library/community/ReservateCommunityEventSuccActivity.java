/*
 * Shows the payment-success screen for a community event reservation: onCreate reads a
 * ReservationEventVo from the "data" extra and binds its group flag, insurance, amount, group text
 * and remaining time to the layout. The click handlers and share() all read that same reservateVo
 * field, so the handlers that need it return early when it is null. The travel-people button
 * starts a selection screen whose result comes back through onActivityResult.
 */
package com.dorrarex.taoxi_library.community;

import android.content.Intent;
import android.os.Bundle;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ReservationEventVo;
import com.dorrarex.taoxi_library.databinding.ActivityReservateCommunityEventSuccBinding;
import com.dorrarex.taoxi_library.my.TravelPeopleManageActivity;
import com.dorrarex.taoxi_library.order_community_act.OrderListCommunityActActivity;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.ShareUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ReservateCommunityEventSuccActivity extends BaseActivity<ActivityReservateCommunityEventSuccBinding> {

    /**
     * Set only in onCreate from the intent. It stays null when the extra is missing, which turns
     * the travel and share buttons into no-ops.
     */
    ReservationEventVo reservateVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservate_community_event_succ);
        setToolBarTitle("支付成功");
        reservateVo = (ReservationEventVo) this.getIntent().getSerializableExtra("data");
        if (null != reservateVo) {
            // A group status of 1 maps to true; any other value, including 0, maps to false.
            bindingView.setPingtuan(reservateVo.getGroupStatus() == 1 ? true : false);
            bindingView.setInsurance(reservateVo.getInsurance());
            // The amount is turned into a string by concatenation before
            // StringHelper.subZeroAndDot reads it.
            bindingView.reservateEventPayPrice.setText("金额：  " + StringHelper.subZeroAndDot(reservateVo.getNeed_pay() + "") + "元");
            bindingView.reservateEventPintuanDesc.setText(reservateVo.getShare_group_str());
            // The end time is multiplied by 1000L, so the product is computed as a long. For
            // example, 1700000000 becomes 1700000000000 without int overflow.
            bindingView.reservateEventTime.setText("剩余" + DateTimeFormatter.getTimeDiff(reservateVo.getBuyEndTime() * 1000L));
        }

        bindingView.reservateEventSuccBtnList.setOnClickListener(view -> {
            Intent intent = new Intent(this, OrderListCommunityActActivity.class);
            startActivity(intent);
            // Finishing after starting the order list keeps this success screen off the back
            // stack.
            finish();
        });
        bindingView.reservateEventSuccBtnBack.setOnClickListener(view -> {
            finish();
        });
        bindingView.reservateEventSuccTravel.setOnClickListener(view -> {
            //选择出行人
            if (null == reservateVo) {
                return;
            }
            // The first argument joins the two minimums with a comma; for example, 2 students and
            // 1 parent give "2,1".
            TravelPeopleManageActivity.startActivityForResult(this, reservateVo.getMinStudentCount() + "," + this.reservateVo.getMinParentsCount(), reservateVo.getId(), TravelPeopleManageActivity.Version.V5);
        });
        bindingView.reservateEventWechat.setOnClickListener(view -> {
            share(false);
        });
        bindingView.reservateEventPyq.setOnClickListener(view -> {
            //分享朋友圈
            share(true);
        });
    }

    /**
     * The WeChat button passes false and the Moments button passes true. The share text embeds the
     * event name and the group cash-back amount, and the link is the group share URL.
     */
    private void share(boolean isPyq) {
        if (null == reservateVo) {
            return;
        }
        String content = "参加\"" + reservateVo.getEventName() + "\"，拼团成功返现¥" + StringHelper.subZeroAndDot(reservateVo.getGroupMinusMoney() + "");
        ShareUtil.inviteToWechat(ReservateCommunityEventSuccActivity.this, reservateVo.getShare_group_url(),
                "拼团返现金了，我已加入就差你了", content, isPyq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, or that arrive without an intent, are ignored.
        if (resultCode != RESULT_OK || null == data) {
            return;
        }
        // request code used when choosing travel people
        if (requestCode == 2000) {
            // Any OK result with data under this code sets the binding's insurance value to 0.
            this.bindingView.setInsurance(0);
        }
    }
}
