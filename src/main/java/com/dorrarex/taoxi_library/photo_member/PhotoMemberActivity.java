/*
 * Shows the members of one shared photo album in a grid, loaded from the server by the album id
 * passed in the launching intent. The first successful load builds the views and attaches every
 * listener. Later loads, started by pull-to-refresh, only rebuild the adapter and texts; the
 * isRefresh flag chooses between the two paths. The exit button picks one of three dialog types
 * from whether the current user is the creator and from the member count, and handlerAlert routes
 * the confirmed type to leaving, dissolving, or handing over the admin role. Results from the
 * rename and admin screens come back through onActivityResult, and a successful exit finishes this
 * screen with RESULT_OK.
 */
package com.dorrarex.taoxi_library.photo_member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.PhotoMemberVo;
import com.dorrarex.taoxi_library.bean.PhotoUserVo;
import com.dorrarex.taoxi_library.databinding.ActivityPhotoMemberBinding;
import com.dorrarex.taoxi_library.invite_friends.InviteFriendsActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.photos.ShareGalleryDetailActivity;
import com.dorrarex.taoxi_library.qr_code.QrCodeActivity;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：相册成员
 */

public class PhotoMemberActivity extends BaseActivity<ActivityPhotoMemberBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Album id taken from the "extra_key_gallery_id" extra; it is sent with every server call here
     * and passed on to each child screen.
     */
    private String photoId;
    private PhotoMemberAdapter photoMemberAdapter;
    /**
     * Request codes matched in onActivityResult to tell the rename result from the admin-handover
     * result.
     */
    public static final int REQUEST_UPDATE_NAME_CODE = 1000;
    public static final int REQUEST_ADMIN_CODE = 1001;
    /**
     * Latest server response; null until the first load succeeds, which is why the click handlers
     * that read it are only attached in setupView.
     */
    private PhotoMemberVo photoMemberVo;
    /**
     * Stays false until the first successful load, so handleResult runs the full setupView exactly
     * once.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_member);
        setToolBarTitle(getString(R.string.photo_member_title));
        photoId = getIntent().getStringExtra("extra_key_gallery_id");
        setupData();
    }

    /**
     * 设置数据
     */
    private void setupData() {
        // The request runs on the io scheduler and delivers on the main thread so the handlers can
        // touch views; on error the spinner stops and a load-failure toast shows, while
        // photoMemberVo keeps its previous value.
        retrofitService.getPhotoMembers(photoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, throwable -> {
                    LogUtil.i("Throwable----->", throwable + "");
                    bindingView.mySwipeRefresh.setRefreshing(false);
                    Toasty.normal(this, "加载失败").show();
                });
    }

    /**
     * Caches the response, then either rebuilds only the adapter and texts or, on the first call,
     * runs setupView; isRefresh is set after setupView so listeners are attached once.
     */
    final void handleResult(PhotoMemberVo photoMemberVo) {
        this.photoMemberVo = photoMemberVo;
        if(isRefresh){
            // A new adapter is built on every refresh rather than updating the old one, replacing
            // the whole grid contents.
            photoMemberAdapter = new PhotoMemberAdapter(this, photoMemberVo.getPhotoUsers(), photoMemberVo.getCreatorId());
            bindingView.gridView.setAdapter(photoMemberAdapter);
            bindingView.mySwipeRefresh.setRefreshing(false);
            bindingView.tvPhotoTitle.setText(photoMemberVo.getPhotoShareName());
            bindingView.tvMemberCount.setText(getResources().getString(R.string.photo_member_count, String.valueOf(photoMemberVo.getMemberCount())));
        }else {
            setupView();
            isRefresh = true;
        }

    }

    private void setupView() {
        bindingView.scrollView.setFocusable(true);
        bindingView.scrollView.setFocusableInTouchMode(true);
        bindingView.scrollView.requestFocus();
        bindingView.tvPhotoTitle.setText(photoMemberVo.getPhotoShareName());
        bindingView.tvMemberCount.setText(getResources().getString(R.string.photo_member_count, String.valueOf(photoMemberVo.getMemberCount())));
        photoMemberAdapter = new PhotoMemberAdapter(this, photoMemberVo.getPhotoUsers(), photoMemberVo.getCreatorId());
        bindingView.gridView.setAdapter(photoMemberAdapter);

        // Pull-to-refresh is registered only after the first load, so it is unavailable until data
        // has arrived.
        bindingView.mySwipeRefresh.setOnRefreshListener(this);
        bindingView.gridView.setOnItemClickListener((adapterView, view, position, id) -> {
            clickItem(position);
        });
        // 修改相册名
        bindingView.layoutChangePhotoName.setOnClickListener(view -> {
            // Only the creator may rename; the creator id arrives as a string and is parsed to a
            // long to compare with getUserId_2, and for anyone else the click does nothing.
            if (BaseApplication.getInstance().getUserId_2() == Long.parseLong(photoMemberVo.getCreatorId())) {
                Intent intent = new Intent(this, ChangePhotoNameActivity.class);
                intent.putExtra("photoName", photoMemberVo.getPhotoShareName());
                startActivityForResult(intent,REQUEST_UPDATE_NAME_CODE);
            }
        });
        // QR码
        bindingView.layoutPhotoQr.setOnClickListener((View v) ->{
            Intent intent = new Intent(this, QrCodeActivity.class);
            intent.putExtra("photoId", photoId);
            intent.putExtra("album_name", photoMemberVo.getPhotoShareName());
            startActivity(intent);
        });
        // 退出或者删除相册
        bindingView.btnExit.setOnClickListener(view -> {
            // Creator alone (member count 1) gets type 2, dissolve; a creator with others, for
            // example count 3, gets type 3, pick a new admin; a non-creator gets type 1, leave.
            if (BaseApplication.getInstance().getUserId_2() == Long.parseLong(photoMemberVo.getCreatorId())) {
                if (photoMemberVo.getMemberCount() == 1) {//只有自己一个人
                    exitOrDeletePhoto(2,"退出后您将无法再查看共享\n群里的内容", "", "确定");
                } else {
                    exitOrDeletePhoto(3,"您是共享群的管理员", "退出时需要指定一个成员成\n为管理员", "设置管理员");
                }
            } else {
                exitOrDeletePhoto(1,"退出后您将无法再查看共享\n群里的内容", "", "确定");
            }
        });
    }

    private void clickItem(int position){
        // Position getCount()-1 is handled as the add-user cell: with a count of 4, position 3
        // invites friends and positions 0 to 2 open that member's photos.
        if (position == photoMemberAdapter.getCount()-1){  // 添加用户
            inviteFriends();
        }else {
            photoDetail(position);
        }
    }

    private void photoDetail(int position)
    {
        // The member's name becomes the title, and the creator, member and album ids let the
        // detail screen show this member's photos within this album.
        Intent intent = new Intent(this, ShareGalleryDetailActivity.class);
        intent.putExtra("extra_key_title", photoMemberAdapter.getItem(position).getUserName());
        intent.putExtra("extra_key_create_id", photoMemberVo.getCreatorId());
        intent.putExtra("extra_key_member_id", photoMemberAdapter.getItem(position).getUserId());
        intent.putExtra("extra_key_gallery_id", photoId);
        intent.putExtra("extra_key_is_member_gallery", true);
        startActivity(intent);
    }

    // 邀请好友
    private void inviteFriends() {
        Intent intent = new Intent(this, InviteFriendsActivity.class);
        intent.putExtra("share_type",InviteFriendsActivity.INVITE);
        intent.putExtra("photoId", photoId);
        intent.putExtra("photoName", photoMemberVo.getPhotoShareName());
        startActivity(intent);
    }

    // 设置管理员并退出
    private void exitAndSettingAdmin() {
        ArrayList<PhotoUserVo> photoUserVos = new ArrayList<>();
        // Candidates for admin are every non-null member except the creator; Observable.from emits
        // synchronously here, so the list is full before the intent is built.
        Observable.from(photoMemberVo.getPhotoUsers()).filter(user -> user != null && !user.getUserId().equals(photoMemberVo.getCreatorId())).subscribe(photoUserVos::add);
        Intent intent = new Intent(this, SettingAdminActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", photoUserVos);
        // The count sent is the full member count, creator included.
        bundle.putInt("count", photoMemberVo.getMemberCount());
        bundle.putString("photoId", photoId);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_ADMIN_CODE);
    }

    private void exitOrDeletePhoto(int type, String title, String message, String buttonText) {
        // The button labelled cancel only closes the dialog; the other button carries the action
        // and hands the type to handlerAlert.
        AlertDialog dialog = new AlertDialog(this).builder();
        dialog.setTitle(title)
                .setImgBgVisible(R.drawable.album_tcgxq)
                .setMsg(message).setPositiveButton("取消", v -> {
        }).setNegativeButton(buttonText, v -> handlerAlert(type)).show();
    }

    private void handlerAlert(int type) {
        // Types 1, 2 and 3 come from the exit button; any other value does nothing.
        switch (type) {
            case 1:
                exitPhoto();
                break;
            case 2:
                deletePhoto();
                break;
            case 3:
                exitAndSettingAdmin();
                break;
        }
    }

    /**
     * 解散相册
     */
    private void deletePhoto() {
        // Errors are only logged, so a failed dissolve gives the user no feedback.
        retrofitService.deletePhoto(photoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDelete, throwable -> {
                    LogUtil.i("Throwable----->", throwable + "");
                });
    }

    /**
     * Only error code 400 counts as failure; any other code is treated as success and finishes the
     * screen, and a null response is ignored.
     */
    final void handleDelete(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getError_code() != 400) {
                Toasty.normal(this, "退出成功").show();
                successFinish();
            } else {
                // Falls back to the default text when the server sends no message.
                String msg = StringHelper.isText(baseBean.getError_message()) ? baseBean.getError_message() : "设置失败";
                Toasty.normal(this, msg).show();
            }
        }
    }

    /**
     * Returns RESULT_OK with an empty intent so the calling screen can react to the exit.
     */
    private void successFinish() {
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 退出相册
     */
    private void exitPhoto() {
        // Leaving uses the deleteUser endpoint with only the album id; errors are only logged.
        retrofitService.deleteUser(photoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleExit, throwable -> {
                    LogUtil.i("Throwable----->", throwable + "");
                });
    }

    /**
     * Same success rule as handleDelete: any code other than 400 finishes with RESULT_OK.
     */
    final void handleExit(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.getError_code() != 400) {
                Toasty.normal(this, "退出成功").show();
                successFinish();
            } else {
                String msg = StringHelper.isText(baseBean.getError_message()) ? baseBean.getError_message() : "设置失败";
                Toasty.normal(this, msg).show();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Reuses setupData; isRefresh is already true by then, so handleResult takes the light
        // rebuild path.
        setupData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_UPDATE_NAME_CODE:
                    updatePhotoName(data);
                    break;
                case REQUEST_ADMIN_CODE:
                    // When the admin screen reports success, this screen also finishes with
                    // RESULT_OK, passing the exit on to its caller.
                    successFinish();
                    break;
            }
        }
    }
    /**
     * 设置相册名称
     */

    private void updatePhotoName(Intent data) {
        // The new name comes back in the "result" extra of the rename screen.
        final String result = data.getExtras().getString("result");
        // The rename goes through the settingAdmin endpoint with a body whose single field "name"
        // holds the new name.
        retrofitService.settingAdmin(photoId, RetrofitUtil.getRequestBody(new String[]{"name"}, new String[]{result})).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> this.handleUpdateName(baseBean, result), throwable -> {
                    LogUtil.i("Throwable----->", throwable + "");
                });
    }

    /**
     * On success the cached response and the title are updated, so later intents carry the new
     * name; code 400 shows a failure toast and a null response is ignored.
     */
    private void handleUpdateName(BaseBean baseBean, String name) {
        if (baseBean != null) {
            if (baseBean.getError_code() != 400) {
                Toasty.normal(this, "修改成功").show();
                photoMemberVo.setPhotoShareName(name);
                bindingView.tvPhotoTitle.setText(name);
            } else {
                Toasty.normal(this, "修改失败").show();
            }
        }
    }
}
