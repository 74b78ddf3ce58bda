/*
 * Shows an about screen with a version label built from the app's package name and version name. A
 * tappable label opens the registration agreement screen, and a back icon closes this screen.
 */
package com.dorrarex.taoxi_library.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityAboutUsBinding;
import com.dorrarex.taoxi_library.login.RegisterAgreementActivity;
import com.dorrarex.taoxi_library.util.StringHelper;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setToolBarVisibility(View.GONE);
        bindingView.tvTaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, RegisterAgreementActivity.class);
                startActivity(intent);
            }
        });
        PackageManager packageManager = getApplicationContext().getPackageManager();
        // The label starts as the base name alone. The version is appended only when the package
        // name contains "family" or "teacher". "family" is tested first, so a name containing both
        // gets the family suffix. For example, a package containing "teacher" with version "1.2"
        // yields "桃溪教师版1.2".
        String type = "桃溪";
        String versionName = "";
        try {
            PackageInfo packageInfo;
            String packageName = getApplicationContext().getPackageName();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            //根据包名判断每个APP端所属
            if (StringHelper.isText(packageName) && packageName.contains("family")) {
                type += "家庭版" + versionName;
            } else if (StringHelper.isText(packageName) && packageName.contains("teacher")) {
                type += "教师版" + versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Setting the text in finally means the label is filled even when the package lookup
            // throws. In that case it shows just the base name.
            bindingView.tvVersion.setText(type);
        }
        bindingView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
