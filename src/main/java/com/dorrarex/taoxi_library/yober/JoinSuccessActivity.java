/*
 * Shows a transparent confirmation overlay after joining that closes on any tap on its root
 * layout; when a nonzero "price" extra is given, it also tells the user the fee to pay offline,
 * with the amount in bold.
 */
package com.dorrarex.taoxi_library.yober;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityJoinSuccessBinding;
import com.dorrarex.taoxi_library.util.StringHelper;

public class JoinSuccessActivity extends BaseActivity<ActivityJoinSuccessBinding> {
    double price;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_success);
        setToolBarVisibility(View.GONE);
        // A missing extra defaults to 0 and is treated as free, which clears the message text.
        price = getIntent().getDoubleExtra("price", 0);
        mBaseBinding.container.setBackgroundColor(Color.TRANSPARENT);
        mBaseBinding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        bindingView.layoutJoinRoot.setOnClickListener(view -> finish());
        if (price == 0){
            bindingView.tvJoin.setText("");
        } else {
            SpannableString Str = new SpannableString("需在线下找老师支付费用¥"+ StringHelper.subZeroAndDot(""+price));
            // The span starts at index 11, the length of the fixed prompt before "¥", so the bold
            // covers exactly the currency sign and the amount returned by
            // StringHelper.subZeroAndDot.
            Str.setSpan(new StyleSpan(Typeface.BOLD), 11, Str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            bindingView.tvJoin.setText(Str);
        }
    }
}
