/*
 * Shows a transparent chooser without a toolbar. Each of its four buttons opens a different create
 * screen and then finishes this activity, and the close button only finishes it.
 */
package com.dorrarex.taoxi_library.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityPinkerChoiceBinding;
import com.dorrarex.taoxi_library.yober.CreatePinHuodongActivity;
import com.dorrarex.taoxi_library.yober.CreatePinWanActivity;
import com.dorrarex.taoxi_library.yober.CreatePinXueActivity;
import com.dorrarex.taoxi_library.yober.CreateYoberActivity;

public class PinkeyChoiceActivity extends BaseActivity<ActivityPinkerChoiceBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinker_choice);
        // Hides the base toolbar and clears the backgrounds of both the base container and root,
        // so neither layer paints over what lies behind the chooser.
        setToolBarVisibility(View.GONE);
        mBaseBinding.container.setBackgroundColor(Color.TRANSPARENT);
        mBaseBinding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        bindingView.pinkerClose.setOnClickListener(v -> finish());
        bindingView.pinkerPinban.setOnClickListener(v -> {
            startActivity(new Intent(this, CreateYoberActivity.class));
            // Finishing after the launch removes the chooser from the back stack, so backing out
            // of the create screen skips it.
            finish();
        });
        bindingView.pinkerPinwan.setOnClickListener(v -> {
            startActivity(new Intent(this, CreatePinWanActivity.class));
            finish();
        });
        bindingView.pinkerPinhuodong.setOnClickListener(v -> {
            startActivity(new Intent(this, CreatePinHuodongActivity.class));
            finish();
        });
        bindingView.pinkerPinxue.setOnClickListener(v -> {
            startActivity(new Intent(this, CreatePinXueActivity.class));
            finish();
        });
    }
}
