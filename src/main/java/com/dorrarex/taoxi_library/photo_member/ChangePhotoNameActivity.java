/*
 * Lets the user edit a shared group's name and return the edited name to the caller. onCreate
 * prefills the field from the "photoName" extra. The right-hand toolbar text then checks the
 * trimmed input: a blank name shows a toast and keeps the screen open, an unchanged name just
 * closes, and a new name is returned with RESULT_OK.
 */
package com.dorrarex.taoxi_library.photo_member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityChangePhotoNameBinding;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

public class ChangePhotoNameActivity extends BaseActivity<ActivityChangePhotoNameBinding> {

    private String photoName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_photo_name);
        photoName = getIntent().getStringExtra("photoName");
        setToolBarTitle("修改共享群名称");
        setRightText("保存");

        bindingView.etName.setText(photoName);
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取输入数据
                String name = bindingView.etName.getText().toString().trim();
                if (StringHelper.isText(name)) {
                    // Comparison runs on the trimmed text, so for a photoName of "Trip", input "
                    // Trip " trims to "Trip" and closes without setting a result, leaving the
                    // Activity default of RESULT_CANCELED.
                    if (name.equals(photoName)) {
                        finish();//没有改变
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("result", name);
                        // The caller reads the trimmed name from the "result" extra.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // Reached when StringHelper.isText rejects the trimmed input; the activity
                    // stays open so the user can retry.
                    Toasty.normal(ChangePhotoNameActivity.this, "请输入群名称").show();
                }
            }
        });
    }
}
