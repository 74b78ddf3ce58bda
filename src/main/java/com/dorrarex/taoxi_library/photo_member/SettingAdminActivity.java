/*
 * Lets a member hand the group's admin role to another member and then leave the group. The caller
 * passes the member list, a member count and the group's photoId as intent extras. A tap on a grid
 * item opens a confirmation dialog. Confirming posts the chosen user as admin_id. Only when that
 * reply is not error code 400 is deleteUser called for the same photoId. If that call also
 * succeeds, the activity returns RESULT_OK and finishes. Both requests run on the IO scheduler and
 * deliver results on the main thread.
 */
package com.dorrarex.taoxi_library.photo_member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.PhotoUserVo;
import com.dorrarex.taoxi_library.databinding.ActivitySettingAdminBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingAdminActivity extends BaseActivity<ActivitySettingAdminBinding> {

    /**
     * Member list received from the caller and shared with the adapter, so grid positions index
     * straight into it.
     */
    private ArrayList<PhotoUserVo> photoUserVos;
    private SettingAdminAdapter settingAdminAdapter;
    /**
     * Shown as the member total on screen; it comes from the "count" extra, not from the list
     * size, and is 0 if the extra is absent.
     */
    private int count;
    private String photoId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_admin);
        setToolBarTitle("设置管理员");
        setupData();
        setupView();
    }

    private void setupData() {
        // Expects the caller to put the member list under "data" as a Serializable ArrayList of
        // PhotoUserVo.
        photoUserVos = (ArrayList) getIntent().getSerializableExtra("data");
        count = getIntent().getIntExtra("count",0);
        photoId = getIntent().getStringExtra("photoId");
    }

    private void setupView() {
        bindingView.scrollView.setFocusable(true);
        bindingView.scrollView.setFocusableInTouchMode(true);
        bindingView.scrollView.requestFocus();
        settingAdminAdapter = new SettingAdminAdapter(this, photoUserVos);
        // The count is passed as a String into the photo_member_count format resource.
        bindingView.tvMemberCount.setText(getResources().getString(R.string.photo_member_count,String.valueOf(count)));
        bindingView.gridView.setAdapter(settingAdminAdapter);
        bindingView.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                settingPhotoAdmin(position);
            }
        });
    }

    /**
     * The grid has no extra tile here, so the clicked position maps directly to a member in the
     * adapter.
     */
    private void settingPhotoAdmin(int position) {
        PhotoUserVo photoUserVo = settingAdminAdapter.getItem(position);
        // Held in a final local so the confirm listener can capture it after this method returns.
        final String userId = photoUserVo.getUserId();
        AlertDialog dialog = new AlertDialog(this).builder();
        dialog.setImgBgVisible(R.drawable.album_tcgxq)
                .setTitle("指定\""+photoUserVo.getUserName()+"\"为管理\n员,并退出共享群").setMsg("")
                .setPositiveButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        settingAdminToServer(userId);
                    }
                }).show();
    }

    private void settingAdminToServer(String userId) {
        // getRequestBody pairs the key array with the value array by index, so "admin_id" is sent
        // with the chosen userId.
        retrofitService.settingAdmin(photoId, RetrofitUtil.getRequestBody(
                new String[]{"admin_id"},
                new String[]{userId}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                               @Override
                               public void call(Object o) {
                                   handleSettingAdmin((BaseBean) o);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A network failure is only logged; the user gets no toast and the
                                // screen stays open.
                                LogUtil.i("Throwable----->", throwable + "");
                            }
                        });
    }

    /**
     * Only error code 400 counts as failure; any other code moves on to deleteUser. A null reply
     * does nothing.
     */
    final void handleSettingAdmin(BaseBean baseBean) {
        if (baseBean != null) {
            if(baseBean.getError_code() != 400){
                // The leave step runs only after the admin change is accepted, so the group is not
                // left without the new admin being set.
                retrofitService.deleteUser(photoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Object>() {
                                       @Override
                                       public void call(Object o) {
                                           handleDelete((BaseBean) o);
                                       }
                                   },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        LogUtil.i("Throwable----->", throwable + "");
                                    }
                                });
            }else{
                String error_message = baseBean.getError_message();
                // Falls back to the fixed failure text when the server's error message is blank.
                Toasty.normal(this, StringHelper.isText(error_message) ? error_message : "设置失败").show();
            }
        }
    }

    final void handleDelete(BaseBean baseBean) {
        if (baseBean != null) {
            if(baseBean.getError_code() != 400){
                Toasty.normal(this,"退出成功").show();
                Intent data = new Intent();
                // The returned intent carries no extras; the caller gets only RESULT_OK.
                setResult(RESULT_OK, data);
                finish();
            }else{
                String error_message = baseBean.getError_message();
                Toasty.normal(this, StringHelper.isText(error_message) ? error_message : "设置失败").show();
            }
        }
    }
}
