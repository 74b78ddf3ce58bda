/*
 * Lets the user edit a face's name, prefilled from the "faceName" extra, and returns the trimmed
 * new name to the caller on save. An unchanged name just closes the screen, and input rejected by
 * the text check shows a toast and keeps it open.
 */
package com.dorrarex.taoxi_library.face_search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityChangePhotoNameBinding;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

public class ChangeFaceNameActivity extends BaseActivity<ActivityChangePhotoNameBinding> {
    private String faceName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_photo_name);
        // If the extra is missing, faceName is null, so any accepted name is treated as changed.
        faceName = getIntent().getStringExtra("faceName");
        setToolBarTitle("标注姓名");
        setRightText("保存");
        bindingView.etName.setText(faceName);
        mBaseBinding.tvRight.setOnClickListener(v -> {
            // Trimming first means surrounding spaces never reach the caller or the comparison.
            String name = bindingView.etName.getText().toString().trim();
            if (StringHelper.isText(name)) {
                // No setResult here, so the caller receives the default cancelled result.
                if (name.equals(faceName)) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("result", name);
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    intent.putExtra("url", getIntent().getStringExtra("url"));
                    // id and url are echoed back from the launching intent.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                Toasty.normal(ChangeFaceNameActivity.this, "请输入备注").show();
            }
        });
    }
}
