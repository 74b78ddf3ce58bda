/*
 * Shows the paid amount and the game title passed on by SelfPayActivity, formatted through string
 * resources. One button opens MyPatriarchalActivity and the other closes this screen.
 */
package com.dorrarex.taoxi_library.selfhelp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivitySelfPaySuccessBinding;
import com.dorrarex.taoxi_library.my_patriarchal_activity.MyPatriarchalActivity;

public class SelfPaySuccessActivity extends BaseActivity<ActivitySelfPaySuccessBinding> implements View.OnClickListener {
    String gPrice,gTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_pay_success);
        gTitle=getIntent().getStringExtra(SelfPayActivity.EXTRA_GAME_TITLE);
        // Turns the double into text by plain concatenation, for example 30.0 for a price of 30,
        // or 0.0 when the extra is missing.
        gPrice= (getIntent().getDoubleExtra(SelfPayActivity.EXTRA_GAME_PRICE, 0))+"";
        setToolBarTitle("支付成功");

        bindingView.tvPayPrice.setText(getResources().getString(R.string.tv_pay_price_format, gPrice));
        bindingView.tvPayTips.setText(getResources().getString(R.string.tv_pay_tips_format, gTitle));

        bindingView.paySuccBtnMy.setOnClickListener(this);
        bindingView.paySuccBtnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Matches the buttons by view identity. Opening MyPatriarchalActivity leaves this screen
        // on the back stack.
        if (view == bindingView.paySuccBtnMy) {
            Intent intent = new Intent(this,MyPatriarchalActivity.class);
            startActivity(intent);
        }else if (view == bindingView.paySuccBtnBack) {
            finish();
        }
    }
}
