/*
 * Shows a payment-success screen with the amount taken from the "price" string extra. One button
 * opens MyCommunityCourseActivity and closes this screen, and the other just closes it.
 */
package com.dorrarex.taoxi_library.community;

import android.content.Intent;
import android.os.Bundle;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.community_event.MyCommunityCourseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityReservateSuccBinding;

public class ReservateSuccActivity extends BaseActivity<ActivityReservateSuccBinding> {

    String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservate_succ);
        setToolBarTitle("支付成功");
        price = this.getIntent().getStringExtra("price");
        // The extra is shown exactly as received, without formatting, so "99.00" displays as
        // ¥99.00.
        bindingView.reservatePayPrice.setText("金额：¥" + price);

        bindingView.reservateSuccBtnList.setOnClickListener(view -> {
            Intent intent = new Intent(this, MyCommunityCourseActivity.class);
            startActivity(intent);
            // Finishing here keeps the success screen off the back stack once the course list
            // opens.
            finish();
        });
        bindingView.reservateSuccBtnBack.setOnClickListener(view -> {
            finish();
        });
    }
}
