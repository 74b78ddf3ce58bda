/*
 * Shows a title and scrollable text passed in as Intent.EXTRA_TITLE and Intent.EXTRA_TEXT on a
 * transparent screen with no toolbar. The caller learns which button was pressed only from the
 * result code: confirm returns RESULT_OK, and close finishes without setting one.
 */
package com.dorrarex.taoxi_library.yober;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityShowUsageBinding;

public class ShowUsageActivity extends BaseActivity<ActivityShowUsageBinding>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_usage);
        String title = getIntent().getStringExtra(Intent.EXTRA_TITLE);
        String content = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        setToolBarVisibility(View.GONE);
        // Both the container and the base root are made transparent so the calling screen shows
        // behind this one.
        mBaseBinding.container.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        mBaseBinding.getRoot().setBackgroundColor(android.graphics.Color.TRANSPARENT);
        bindingView.showUsageClose.setOnClickListener((v) -> finish());
        bindingView.showUsageConfirm.setOnClickListener((v) -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        bindingView.showUsageTitle.setText(title);
        bindingView.showUsageContent.setText(content);
        // Long text scrolls inside the TextView itself instead of in a surrounding scroll view.
        bindingView.showUsageContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
