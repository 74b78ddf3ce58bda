/*
 * Shows a swipeable full-screen pager of gallery images passed in through the launching Intent,
 * and lets the user download, share or delete the image on screen. The field postion is the shared
 * cursor: onPageSelected updates it, and the title, delete-button visibility, share and delete all
 * read datas at that index. Each bottom-bar click sets bottomStatus, and middleEventOperator
 * dispatches on it. A download first goes through a storage permission request, and the success
 * callback starts it. Deleted items collect in delItems and go back to the caller on each call to
 * finish.
 */
package com.dorrarex.taoxi_library.photos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.GalleryImageItemVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.databinding.ActivityImagePagerBinding;
import com.dorrarex.taoxi_library.multi_image_selector.utils.CacheDirUtils;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.photos.adapter.ImagePagerItemAdapter;
import com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.DownloadManager;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.dorrarex.taoxi_library.views.DownLoadProgressDialog;
import com.tencent.download.Downloader;
import com.tencent.download.core.DownloadResult;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImagePagerActivity extends BaseActivity<ActivityImagePagerBinding> implements OnBottomClickListener, ViewPager.OnPageChangeListener, DownloadManager.DownloadStopListener {

    private ImagePagerItemAdapter mAdapter;
    /**
     * Images shown by the pager, filled once from the "datas" extra; deleteImage removes entries
     * from it.
     */
    private ArrayList<GalleryImageItemVo> datas = new ArrayList<>();
    /**
     * Items deleted on the server during this screen's life; returned under "delItems" by finish.
     */
    private ArrayList<GalleryImageItemVo> delItems = new ArrayList<>();
    /**
     * Current user's id, left empty when no user info is available; compared with createId and
     * each image's uploader id to decide delete rights.
     */
    private String userId = "";

    /**
     * Download progress dialog, created on the first download and reused; each download callback
     * null-checks it.
     */
    DownLoadProgressDialog dialog;
    /**
     * Last bottom-bar action, set in onBottomClick before middleEventOperator switches on it.
     */
    ShareGalleryDetailActivity.BottomStatus bottomStatus;
    /**
     * Index of the current page; it starts from the "position" extra (default 0) and must stay
     * inside datas, so deleteImage clamps it after a removal.
     */
    private int postion;
    /**
     * Gallery creator id from the Intent; when it equals userId, the user may delete any image.
     */
    private String createId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        // Registers this activity so the download manager can report a stop caused by mobile
        // network, handled in stopByMobileNetwork.
        DownloadManager.getInstance(getApplicationContext()).setStopListener(this);
        postion = getIntent().getIntExtra("position", 0);
        createId = getIntent().getStringExtra("extra_key_create_id");
        // Expects a serializable collection of GalleryImageItemVo under "datas". setUpTitle then
        // reads index postion, so the list must contain that index.
        datas.addAll((Collection<? extends GalleryImageItemVo>) getIntent().getSerializableExtra("datas"));
        setUpView();
    }

    private void setUpView() {
        UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        if (userInfoVo != null) {
            userId = userInfoVo.getUserId();
        }
        setToolBarVisibility(View.GONE);
        setUpTitle();
        mAdapter = new ImagePagerItemAdapter(ImagePagerActivity.this, datas);
        // A tap on an image toggles the title bar and the bottom operator bar together; the title
        // bar's visibility serves as the state.
        mAdapter.setListener(view -> {
            if (bindingView.layoutImagepagerTitle.getVisibility() == View.GONE) {
                bindingView.layoutImagepagerOperator.getRoot().setVisibility(View.VISIBLE);
                bindingView.layoutImagepagerTitle.setVisibility(View.VISIBLE);
            } else {
                bindingView.layoutImagepagerTitle.setVisibility(View.GONE);
                bindingView.layoutImagepagerOperator.getRoot().setVisibility(View.GONE);
            }
        });
        bindingView.imagepagerViewpager.setAdapter(mAdapter);
        bindingView.imagepagerViewpager.addOnPageChangeListener(this);
        bindingView.imagepagerViewpager.setCurrentItem(postion);
        bindingView.layoutImagepagerOperator.setBottomClick(this);
        setUpBottomView();

    }

    private void setUpTitle() {
        bindingView.tvToolBarBack.setVisibility(View.VISIBLE);
        // The counter is one-based: postion 2 among 5 images shows "3/5".
        bindingView.tvToolBarBack.setText(postion+1+"/"+datas.size());
        bindingView.tvToolBarTitle.setMaxLines(2);
        GalleryImageItemVo galleryImageItemVo = datas.get(postion);
        // The two-line title holds the uploader name, then the formatted upload time.
        bindingView.tvToolBarTitle.setText(galleryImageItemVo.getImageUserName() + "\n" + DateTimeFormatter.formatAsSqlTime2(galleryImageItemVo.getUploadTime()));
    }

    /**
     * Shows delete only if the user created the gallery (createId non-empty and equal to userId)
     * or uploaded the current image; runs at setup and on each page change.
     */
    private void resetDeleteButton() {
        GalleryImageItemVo galleryImageItemVo = datas.get(postion);
        boolean isAdmin = false;
        if (!TextUtils.isEmpty(createId) && createId.equals(userId)) {
            isAdmin = true;
        }
        // getUploadUserId is dereferenced, so each item needs a non-null uploader id.
        if (isAdmin || galleryImageItemVo.getUploadUserId().equals(userId)) {
            bindingView.layoutImagepagerOperator.tvOperatorDelete.setVisibility(View.VISIBLE);
        } else {
            bindingView.layoutImagepagerOperator.tvOperatorDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the upload, jianbao and invite actions; resetDeleteButton then sets delete visibility
     * for the first image.
     */
    private void setUpBottomView() {
        bindingView.layoutImagepagerOperator.tvOperatorUpload.setVisibility(View.GONE);
        bindingView.layoutImagepagerOperator.tvOperatorJianbao.setVisibility(View.GONE);
        bindingView.layoutImagepagerOperator.tvOperatorInvite.setVisibility(View.GONE);
        resetDeleteButton();
    }


    @Override
    public void onBottomClick(View view) {
        // An id matching none of the three keeps the previous bottomStatus, and
        // middleEventOperator still runs.
        int i = view.getId();
        if (i == R.id.tv_operator_download) {
            bottomStatus = ShareGalleryDetailActivity.BottomStatus.DOWNLOAD;

        } else if (i == R.id.tv_operator_delete) {
            bottomStatus = ShareGalleryDetailActivity.BottomStatus.DELETE;

        } else if (i == R.id.tv_operator_share) {
            bottomStatus = ShareGalleryDetailActivity.BottomStatus.SHARE;

        }
        middleEventOperator();
    }


    public void onClick(View view) {
        // The back button leaves through the finish override, which also returns delItems.
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }


    @Override
    public void finish() {
        // Every finish, including the one after the last image is deleted, returns RESULT_OK with
        // delItems, which is empty if nothing was deleted.
        Intent intent = new Intent();
        intent.putExtra("delItems", delItems);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    private void middleEventOperator() {
        // Share requests a token, delete asks for confirmation, and download first requests
        // storage permission; the permission callbacks below start the download or refuse it.
        switch (bottomStatus) {
            case SHARE:
                getShareImageToken();
                break;
            case DELETE:
                showDeleteDialog();
                break;
            case DOWNLOAD:
                PermissionUtil.settingStoragePermission(this);
                break;
        }
    }

    private void getShareImageToken() {
        // Shares only the current image: its id becomes the "image_ids" form field, and a loading
        // dialog shows before the static request in ShareGalleryDetailActivity, which gets this
        // activity.
        GalleryImageItemVo galleryImageItemVo = datas.get(postion);
        String imageIds = galleryImageItemVo.getImageId();
        RequestBody imageIdsRequestBody = RetrofitUtil.getRequestBody(new String[]{"image_ids"}, new String[]{imageIds});
        showDialog();
        ShareGalleryDetailActivity.requetToken(imageIds,imageIdsRequestBody, this);
    }

    protected void showDeleteDialog() {
        GalleryImageItemVo galleryImageItemVo = datas.get(postion);
        boolean isAdmin = false;
        String imageIds = "";
        String numberText = "";
        String msg = "";
        if (!TextUtils.isEmpty(createId) && createId.equals(userId)) {
            isAdmin = true;
        }
        // Without rights, the title takes a different message and finalImageIds stays empty, so
        // confirming does nothing.
        if (isAdmin || galleryImageItemVo.getUploadUserId().equals(userId)) {
            imageIds = galleryImageItemVo.getImageId();
            // The count placeholder is 1 because only the current image is deleted.
            numberText = getResources().getString(R.string.text_image_deleteimage_format, 1);
            msg = getResources().getString(R.string.text_image_deleteimage_msg);
        } else {
            numberText = getResources().getString(R.string.text_image_deleteimage_msg1);
        }
        AlertDialog dialog = new AlertDialog(this);
        // The lambda below needs an effectively final copy of imageIds.
        String finalImageIds = imageIds;
        // The positive button only closes the dialog; deletion runs from the negative button.
        dialog.builder().setTitle(numberText).setImgBgVisible(R.drawable.album_chanchutubiao)
                .setMsg(msg)
                .setPositiveButton("取消", v -> {
                })
                .setNegativeButton("确定", view -> {
                    if(!TextUtils.isEmpty(finalImageIds)){
                        deleteImage(finalImageIds);
                    }
                }).show();

    }


    /**
     * Deletes on the server first and changes the local list only once the server reports error
     * code 0.
     */
    private void deleteImage(String imageIds) {
        showDialog(false);
        retrofitService.deleteImages(imageIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseBean -> {
            // A refusal keeps the item and shows the server's message.
            if (baseBean.getError_code() != 0) {
                dismissDialog();
                Toasty.normal(ImagePagerActivity.this, baseBean.getError_message()).show();
                return;
            }
            // Moves the current item into delItems, then refreshes the adapter so the pager drops
            // the page.
            delItems.add(datas.remove(postion));
            mAdapter.notifyDataSetChanged();
            // Nothing left to show: close the pager
            if (datas.isEmpty()) {
                Toasty.normal(ImagePagerActivity.this,"删除成功").show();
                dismissDialog();
                finish();
                return;
            }
            // Clamps the cursor when the last page was deleted: with 3 images and postion 2,
            // removal leaves size 2, so postion becomes 1. Deleting a middle page keeps postion,
            // which now points at the next image.
            if (postion >= datas.size()) {
                postion = datas.size() - 1;
            }
            // Refreshes the counter and title for the image now at postion.
            setUpTitle();
            Toasty.normal(ImagePagerActivity.this,"删除成功").show();
            dismissDialog();
        }, throwable -> {
            // A network error only closes the loading dialog; the item stays.
            dismissDialog();
        });
    }


    private void download() {
        // This local variable shadows the field, and the index comes from the ViewPager, not from
        // postion; only that one image URL is downloaded.
        int postion = bindingView.imagepagerViewpager.getCurrentItem();
        String url = datas.get(postion).getImageUrl();
        List<String> downloadPaths = new ArrayList<>();
        downloadPaths.add(url);
        showDownloadProgressDialog();
        // Success and progress post to the UI thread with runOnUiThread; cancel and failure
        // dismiss the dialog directly on the calling thread.
        DownloadManager.getInstance(getApplicationContext()).downloadImages(downloadPaths, new Downloader.DownloadListener() {
            @Override
            public void onDownloadCanceled(String s) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onDownloadFailed(String s, DownloadResult downloadResult) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onDownloadSucceed(String s, DownloadResult downloadResult) {
                runOnUiThread(() -> {
                    // The message is filled with the image cache path from CacheDirUtils.
                    Toasty.normal(getApplicationContext(), getString(R.string.text_download_imagepath_format, CacheDirUtils.getImageCachePath(getApplicationContext()))).show();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDownloadProgress(String url, long totalSize, float progress) {
                runOnUiThread(() -> {
                    if (dialog != null) {
                        dialog.updataProgress(progress, totalSize);
                    }
                });
            }
        });
    }


    private void showDownloadProgressDialog() {
        // Creates the dialog on first use and reuses it for later downloads.
        if (dialog == null) {
            dialog = new DownLoadProgressDialog(this, R.style.Theme_Light_FullScreenDialogAct);
        }
        dialog.show();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps postion in step with the pager, so the title, delete visibility, share and delete
        // refer to the visible image.
        postion = position;
        setUpTitle();
        resetDeleteButton();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * PermissionGen calls this for request code PermissionUtil.PERMISSION once storage permission
     * is granted.
     */
    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
    public void permissionSuccess() {
        download();
    }

    @PermissionFail(requestCode = PermissionUtil.PERMISSION)
    private void permissionFail() {
        Toasty.normal(this, "权限获取失败").show();
    }

    @Override
    public void stopByMobileNetwork() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // Pairs with the listener registration in onCreate: clears the download manager before the
        // activity is destroyed.
        DownloadManager.getInstance(getApplicationContext()).clear();
        super.onDestroy();
    }
}
