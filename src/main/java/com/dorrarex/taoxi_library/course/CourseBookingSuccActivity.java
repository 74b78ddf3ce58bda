/*
 * Shows a newly created booking, which arrives as a serialized BookingInfoVo under
 * "create_course_info", and offers two actions. One opens the course list and closes this screen.
 * The other places a phone call to the booking's contact after the call-phone permission is
 * granted.
 */
package com.dorrarex.taoxi_library.course;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.BookingInfoVo;
import com.dorrarex.taoxi_library.databinding.ActivityCourseBookingSuccBinding;
import com.dorrarex.taoxi_library.util.PermissionUtil;

import es.dmoral.toasty.Toasty;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CourseBookingSuccActivity extends BaseActivity<ActivityCourseBookingSuccBinding> implements View.OnClickListener {
    private BookingInfoVo infoVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_booking_succ);
        // Read once here; the binding and the call action both use this object.
        infoVo = (BookingInfoVo) getIntent().getSerializableExtra("create_course_info");
        setToolBarTitle("收银台");
        bindingView.setInfoVo(infoVo);
        bindingView.bookingSuccBtnLookbook.setOnClickListener(this);
        bindingView.bookingSuccBtnConstactShoper.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == bindingView.bookingSuccBtnLookbook) {
            // Opens the list with argument 0 and then finishes, so back navigation skips this
            // screen.
            MyCourseListActivity.startCourseListActivity(this, 0);
            finish();
        } else if (view == bindingView.bookingSuccBtnConstactShoper) {
            // The call is made later in permissionSuccess, or a toast is shown if permission is
            // refused.
            PermissionUtil.settingCallPhonePermission(this);
        }
    }

    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
    public void permissionSuccess() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + infoVo.getTel()));
        startActivity(intent);
    }

    @PermissionFail(requestCode = PermissionUtil.PERMISSION)
    private void permissionFail() {
        Toasty.normal(this, "打电话权限获取失败").show();
    }
}
