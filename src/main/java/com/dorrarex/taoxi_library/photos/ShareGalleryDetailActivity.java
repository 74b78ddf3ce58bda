/*
 * Shows the images of a shared gallery, of one member's uploads, or of a face-search result as
 * sections in a RecyclerView, and lets the user select images to download, share, delete or turn
 * into a JIANBAO report, or queue new uploads. Intent extras pick the mode, and the mode picks
 * both the endpoint getImages calls and which bottom buttons show. The bottomStatus field and the
 * selectImages set are shared state: bottom buttons set the status, the first press turns on
 * checkboxes and a later press runs middleEventOperator, and permissionSuccess branches on the
 * status again after a grant. Checkbox callbacks keep selectImages, each section's check count and
 * the toolbar in step. Upload results from QCloudManager and download callbacks from
 * DownloadManager reach the UI as messages posted to mHandler.
 */
package com.dorrarex.taoxi_library.photos;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.FaceItem;
import com.dorrarex.taoxi_library.bean.GalleryImageItemVo;
import com.dorrarex.taoxi_library.bean.GalleryImageVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.RemarkResult;
import com.dorrarex.taoxi_library.databinding.ActivityShareGalleryDetailBinding;
import com.dorrarex.taoxi_library.face_search.ChangeFaceNameActivity;
import com.dorrarex.taoxi_library.face_search.FaceSearchActivity;
import com.dorrarex.taoxi_library.face_search.OnFaceSearchItemClickListener;
import com.dorrarex.taoxi_library.invite_friends.InviteFriendsActivity;
import com.dorrarex.taoxi_library.multi_image_selector.MultiImageSelector;
import com.dorrarex.taoxi_library.multi_image_selector.bean.Image;
import com.dorrarex.taoxi_library.multi_image_selector.utils.CacheDirUtils;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.photo_member.PhotoMemberActivity;
import com.dorrarex.taoxi_library.photos.adapter.ShareGalleryDetailAdapter;
import com.dorrarex.taoxi_library.photos.listener.OnBottomClickListener;
import com.dorrarex.taoxi_library.photos.listener.OnImageItemCheckedChangeListener;
import com.dorrarex.taoxi_library.photos.listener.OnImageItemStatusListener;
import com.dorrarex.taoxi_library.report.ReportActivity;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.DownloadManager;
import com.dorrarex.taoxi_library.util.DpToPx;
import com.dorrarex.taoxi_library.util.GsonUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.util.PopupHelper;
import com.dorrarex.taoxi_library.util.QCloudManager;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.dorrarex.taoxi_library.views.DownLoadProgressDialog;
import com.dorrarex.taoxi_library.views.ImageAlertDialog;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.task.listener.ITaskListener;
import com.tencent.download.Downloader;
import com.tencent.download.core.DownloadResult;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 共享相册详情
 */

public class ShareGalleryDetailActivity extends BaseActivity<ActivityShareGalleryDetailBinding> implements OnFaceSearchItemClickListener, OnImageItemStatusListener, OnImageItemCheckedChangeListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnBottomClickListener, ITaskListener, DownloadManager.DownloadStopListener {
    /**
     * Intent extra keys read in setUpView; the two boolean flags decide whether getImages loads a
     * member's images, a face's images or the whole album.
     */
    public static final String EXTRA_KEY_TITLE = "extra_key_title";
    public static final String EXTRA_KEY_GALLERY_ID = "extra_key_gallery_id";
    public static final String EXTRA_KEY_CREATE_ID = "extra_key_create_id";
    public static final String EXTRA_KEY_MEMBER_ID = "extra_key_member_id";
    public static final String EXTRA_KEY_IS_MEMBER_GALLERY = "extra_key_is_member_gallery";
    public static final String EXTRA_KEY_IS_FACE_SEARCH = "extra_key_is_face_search";
    /**
     * Request codes routed in onActivityResult: picked file paths to upload, the member screen's
     * result, deletions made in the pager, and a face rename.
     */
    public static final int REQUEST_IMAGE_CODE = 1000;
    public static final int REQUEST_MEMBER_CODE = 1001;
    public static final int REQUEST_IMAGE_PREVIEW_CODE = 1002;
    public static final int REQUEST_MODIFY_FACE_NOTE = 1003;
    /**
     * Selection cap while bottomStatus is JIANBAO; onImageItemCheckedChange and filterJIanbao
     * refuse further checks once 50 are selected, and createGalleryJianbao sends at most this many
     * ids.
     */
    private static final int JIANBAO_MAX_COUNT = 50;
    private String title;
    private String galleryId;
    private String memberId;
    private String createId;
    private boolean isMemberGallery;
    private boolean isFaceSearch;
    /**
     * Taken from the first section's isNewFace on each non-empty load; it drives the red tip in
     * the toolbar whenever select mode is off.
     */
    private boolean newFace;//是否还有未展示的新图片
    private ShareGalleryDetailAdapter mAdapter;
    /**
     * A set because items are added both one at a time and a whole section at once. Its size is
     * the count in the title and the download total in downStatue, and it supplies the ids for
     * share, delete and the report, in the HashSet's own iteration order.
     */
    private Set<com.dorrarex.taoxi_library.bean.GalleryImageItemVo> selectImages = new HashSet<>();//选择的图片

    private PopupWindow mPopupWindow;
    private int popupHeight;
    private int popupWidth;
    /**
     * Current bottom action. UPLOAD is the resting state; cancleSelectStatue puts it back there,
     * and middleEventOperator and permissionSuccess both read it, so it must keep its value
     * between a permission request and its answer.
     */
    BottomStatus bottomStatus = BottomStatus.UPLOAD;
    /**
     * Set only in member or face-search mode; it only reveals the delete button, while
     * showDeleteDialog still checks each selected image's owner.
     */
    private boolean hasDelPermision;
    String userId = "";
    /**
     * Top edge of the first visible child; zero or above is the condition, together with select
     * mode being off, for pull-to-refresh to be enabled.
     */
    int topRowVerticalPosition = 0;
    /**
     * Grows by each batch picked in onActivityResult and drops to zero once QCloudManager reports
     * nothing pending, so the banner counts against everything queued since the last time it was
     * empty.
     */
    private int totalUploadCount;//当前批次上传总数

    private FaceItem faceItem;

    /**
     * The upload listener is registered after setUpView because galleryId is only read from the
     * intent there; onDestroy removes it under the same key.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_gallery_detail);
        setUpView();
        QCloudManager.getInstance(getApplicationContext()).addIUploadTaskListener(galleryId, this);
    }

    /**
     * Reads the intent, restricts the operator bar in member or face-search mode, wires the list
     * and its listeners, starts the first load with a progress dialog, and applies the bottom bar
     * last so it reflects the finished setup.
     */
    private void setUpView() {
        bindingView.layoutIncludeOperator.setBottomClick(this);
        bindingView.setBottomClick(this);
        title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        galleryId = getIntent().getStringExtra(EXTRA_KEY_GALLERY_ID);
        memberId = getIntent().getStringExtra(EXTRA_KEY_MEMBER_ID);
        createId = getIntent().getStringExtra(EXTRA_KEY_CREATE_ID);
        isMemberGallery = getIntent().getBooleanExtra(EXTRA_KEY_IS_MEMBER_GALLERY, false);
        isFaceSearch = getIntent().getBooleanExtra(EXTRA_KEY_IS_FACE_SEARCH, false);
        faceItem = (FaceItem) getIntent().getSerializableExtra("faceItem");
        UserInfoVo infoVo = BaseApplication.getInstance().getUserInfoVo();
        if (infoVo != null)
            userId = infoVo.getUserId();

        // && binds tighter than ||, so delete is allowed in face search, or when the member id
        // equals the user, or when the creator id equals the user. Either mode hides the more,
        // invite, middle and upload buttons whatever the permission.
        if (isMemberGallery || isFaceSearch) {
            if (isFaceSearch || !TextUtils.isEmpty(memberId) && memberId.equals(userId) || !TextUtils.isEmpty(createId) && createId.equals(userId))
                hasDelPermision = true;
            bindingView.layoutOperatorMore.setVisibility(View.GONE);
            bindingView.layoutIncludeOperator.tvOperatorInvite.setVisibility(View.GONE);
            bindingView.layoutIncludeOperator.tvOperatorMiddle.setVisibility(View.GONE);
            bindingView.layoutIncludeOperator.tvOperatorUpload.setVisibility(View.GONE);
            if (hasDelPermision)
                bindingView.layoutIncludeOperator.tvOperatorDelete.setVisibility(View.VISIBLE);
        }
        setRightFunctionEvent("", R.drawable.chakan_renlianshibie, this);

        setUpToolbar();
        // Shows the pending-upload banner at once if QCloudManager still holds uploads for this
        // gallery from before this screen opened.
        setWaitUploadCount();
        bindingView.galleryTvCancelUpload.setOnClickListener(view -> showCancleUploadDialog());
        setRightOnClickListener(this);
        // The face header needs 20dp, converted to pixels, of top padding above the list.
        if (faceItem != null)
            bindingView.galleryShareRecyclerview.setPadding(0, DpToPx.dip2px(this, 20), 0, 0);
        mAdapter = new ShareGalleryDetailAdapter();
        bindingView.galleryDetailSwipeRefresh.setOnRefreshListener(this);
        bindingView.galleryShareRecyclerview.setLayoutManager(new LinearLayoutManager(ShareGalleryDetailActivity.this));
        bindingView.galleryShareRecyclerview.setAdapter(mAdapter);
        mAdapter.setFaceItem(faceItem);
        bindingView.galleryShareRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // An empty list or a missing view counts as being at the top, so refresh stays
                // possible.
                topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Refresh is blocked while scrolled down or while checkboxes show, so a pull in
                // select mode never replaces the data under the current selection.
                bindingView.galleryDetailSwipeRefresh.setEnabled(topRowVerticalPosition >= 0
                        && !mAdapter.isShowCheckBox());

                // In JIANBAO mode the adapter's jianbao flag is on during scrolling and turned off
                // again in onScrollStateChanged once the list goes idle.
                if (bottomStatus == BottomStatus.JIANBAO)
                    mAdapter.setIsJianBao(true);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (bottomStatus == BottomStatus.JIANBAO && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter.setIsJianBao(false);
                }
            }
        });

        // The response is delivered on the main thread after setUpView returns, so the listeners
        // and popup set up below are in place before setUpData runs.
        getImages(true);
        mAdapter.setOnFaceSearchItemClickListener(this);
        mAdapter.setItemClickListener(this);
        mAdapter.setCheckedChangeListener(this);
        initPopupWindow();

        mBaseBinding.layoutBack.setOnClickListener(this);
        mBaseBinding.ivToolbarClose.setOnClickListener(this);


        setUpBottomView();
    }

    private void showCancleUploadDialog() {
        AlertDialog dialog = new AlertDialog(ShareGalleryDetailActivity.this);
        // The negative button is the one that cancels: QCloudManager drops pending uploads, the
        // count is read again, which hides the banner and resets the total when none remain, and
        // the list reloads with a dialog.
        dialog.builder()
                .setTitle("取消上传")
                .setMsg("取消未完成上传的照片吗？")
                .setPositiveButton("否", view -> {
                })
                .setNegativeButton("是", view -> {
                    //取消上传
                    QCloudManager.getInstance(getApplicationContext()).cancleUpload();
                    //清除UI数据
                    setWaitUploadCount();
                    getImages(true);
                })
                .show();
    }


    /**
     * Member mode sends the gallery and member ids, face search sends the face item's id and the
     * intent's state extra (default 0), and any other launch loads the whole album. The JSON array
     * is parsed into sections that replace the adapter data, and both outcomes stop the swipe
     * spinner and dismiss the dialog.
     */
    private void getImages(boolean showDialog) {
        if (showDialog) showDialog();
        Observable<JsonArray> observable;
        if (isMemberGallery) {
            observable = retrofitService.getUserImages(galleryId, memberId);
        } else if (isFaceSearch) {
            // Face-search mode needs the faceItem extra, since its id is read directly here.
            observable = retrofitService.getFaceImages(faceItem.getId(), getIntent().getIntExtra("state", 0));
        } else {
            observable = retrofitService.getAlbumImages(galleryId);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imgResultVo -> {
                    dismissDialog();
                    List<GalleryImageVo> imageVos = GsonUtil.jsonToList(imgResultVo.toString(), GalleryImageVo[].class);
                    setUpData(imageVos);
                    // The result count replaces the title only when above zero; for example
                    // sections of 3 and 4 images give a title formatted with 7, while an empty
                    // result keeps the previous title.
                    if (isFaceSearch) {
                        int galleryItemCount = getGalleryItemCount();
                        if (galleryItemCount > 0) {
                            title = getString(R.string.text_face_search_result_format, getGalleryItemCount());
                        }
                        setUpTitle();
                    }

                    bindingView.galleryDetailSwipeRefresh.setRefreshing(false);
                }, throwable -> {
                    dismissDialog();
                    bindingView.galleryDetailSwipeRefresh.setRefreshing(false);
                    Toasty.normal(getApplicationContext(), "列表获取失败").show();
                });
    }

    /**
     * Sums image counts across every section, e.g. sections of 3 and 5 give 8; each section's
     * image list must be non-null.
     */
    private int getGalleryItemCount() {
        int count = 0;
        for (GalleryImageVo imageVo : mAdapter.getData()) {
            count += imageVo.getImageItems().size();
        }
        return count;
    }

    /**
     * newFace and the red tip change only for a non-empty list, so an empty result keeps the last
     * value. The adapter is cleared and refilled even when the list is empty.
     */
    private void setUpData(List<GalleryImageVo> list) {
        if (list != null && !list.isEmpty()) {
            newFace = list.get(0).isNewFace();
            changeRedTip(newFace);
        }
        mAdapter.clear();
        mAdapter.addAll(list);
        mAdapter.notifyDataSetChanged();
        // The empty view stays hidden in face search; in member mode it shows its own tip and
        // hides the upload button there.
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            if (!isFaceSearch) {
                bindingView.itemLayoutPhotoshareEmpty.setVisibility(View.VISIBLE);
                if (isMemberGallery) {
                    bindingView.tvNoimageTips.setText("TA很懒，还没有上传图片哦");
                    bindingView.tvUploadImage.setVisibility(View.GONE);
                }
            }
        } else {
            bindingView.itemLayoutPhotoshareEmpty.setVisibility(View.GONE);
        }
    }

    private void changeRedTip(boolean newFace) {

        if (newFace) {
            mBaseBinding.tvRedTip.setVisibility(View.VISIBLE);
        } else {
            mBaseBinding.tvRedTip.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the delete popup once. The delete view is measured with unspecified specs (0, 0) so
     * showUp knows its height before it has ever been laid out, and its click goes to
     * onBottomClick, which treats tv_del_image like the delete button.
     */
    private void initPopupWindow() {

        mPopupWindow = PopupHelper.newBasicPopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_delete, null);
        View delView = popupView.findViewById(R.id.tv_del_image);
        delView.measure(0, 0);
        popupWidth = delView.getMeasuredWidth();
        popupHeight = delView.getMeasuredHeight();

        delView.setOnClickListener(view -> ShareGalleryDetailActivity.this.onBottomClick(view));

        mPopupWindow.setContentView(popupView);
    }

    /**
     * Opens the popup at the anchor's screen x, lifted by its height plus a fifth of it; a 100px
     * popup over an anchor at y=1500 opens at 1500-100-20=1380.
     */
    public void showUp(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight - popupHeight / 5);
    }

    /**
     * Member and face-search modes keep the buttons chosen in setUpView; otherwise select mode
     * shows download, share and delete, and browsing shows upload and invite. DELETE, DOWNLOAD and
     * SHARE then hide the row, keeping its space, behind one middle button with that action's text
     * and icon, and JIANBAO shows only the next button.
     */
    private void setUpBottomView() {
        if (isMemberGallery || isFaceSearch) {
        } else if (mAdapter != null && mAdapter.isShowCheckBox()) {
            bindingView.layoutIncludeOperator.tvOperatorInvite.setVisibility(View.GONE);
            bindingView.layoutIncludeOperator.tvOperatorUpload.setVisibility(View.GONE);
            bindingView.layoutIncludeOperator.tvOperatorDownload.setVisibility(View.VISIBLE);
            bindingView.layoutIncludeOperator.tvOperatorShare.setVisibility(View.VISIBLE);
            bindingView.layoutIncludeOperator.tvOperatorDelete.setVisibility(View.VISIBLE);
        } else {
            bindingView.layoutIncludeOperator.tvOperatorUpload.setVisibility(View.VISIBLE);
            bindingView.layoutIncludeOperator.tvOperatorInvite.setVisibility(View.VISIBLE);
            bindingView.layoutIncludeOperator.tvOperatorDelete.setVisibility(View.GONE);
            bindingView.layoutIncludeOperator.tvOperatorDownload.setVisibility(View.GONE);
            bindingView.layoutIncludeOperator.tvOperatorShare.setVisibility(View.GONE);
        }
        setBottomViewVisibility(View.VISIBLE);
        bindingView.layoutIncludeOperator.tvOperatorMiddle.setVisibility(View.GONE);
        bindingView.layoutIncludeOperator.tvOperatorNext.setVisibility(View.GONE);
        switch (bottomStatus) {
            case DELETE:
                setBottomViewVisibility(View.INVISIBLE);
                bindingView.layoutIncludeOperator.tvOperatorMiddle.setVisibility(View.VISIBLE);
                bindingView.layoutIncludeOperator.tvOperatorMiddle.setText(R.string.text_del_image);
                bindingView.layoutIncludeOperator.tvOperatorMiddle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.album_shan, 0, 0);
                break;
            case DOWNLOAD:
                setBottomViewVisibility(View.INVISIBLE);
                bindingView.layoutIncludeOperator.tvOperatorMiddle.setVisibility(View.VISIBLE);
                bindingView.layoutIncludeOperator.tvOperatorMiddle.setText(R.string.text_download_image);
                bindingView.layoutIncludeOperator.tvOperatorMiddle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.album_xzai, 0, 0);
                break;
            case SHARE:
                bindingView.layoutIncludeOperator.tvOperatorMiddle.setVisibility(View.VISIBLE);
                setBottomViewVisibility(View.INVISIBLE);
                bindingView.layoutIncludeOperator.tvOperatorMiddle.setText(R.string.text_share_image);
                bindingView.layoutIncludeOperator.tvOperatorMiddle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.album_fenx, 0, 0);
                break;
            case JIANBAO:
                setBottomViewVisibility(View.INVISIBLE);
                bindingView.layoutIncludeOperator.tvOperatorNext.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setBottomViewVisibility(int visibility) {
        bindingView.layoutIncludeOperator.layoutOperator.setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        // Back leaves select mode first and only closes the screen when checkboxes are hidden; the
        // toolbar's back and close views also route here.
        if (mAdapter.isShowCheckBox()) {
            cancleSelectStatue();
            return;
        }

        super.onBackPressed();
    }

    /**
     * Select-all is turned off before selectOrCancelAll, so that pass takes its clearing branch
     * and zeroes each section's count and flag. The set is then cleared and toolbar and bottom bar
     * are redrawn for UPLOAD browsing.
     */
    private void cancleSelectStatue() {
        mAdapter.setIsShowCheckBox(false);
        mAdapter.setIsSelectAll(false);
        if (bottomStatus == BottomStatus.JIANBAO)
            mAdapter.setIsJianBao(false);
        bottomStatus = BottomStatus.UPLOAD;
        selectOrCancelAll();
        selectImages.clear();
        setUpToolbar();
        setUpBottomView();
    }

    /**
     * Flattens all sections into one list for the pager and turns the section index into a global
     * one by adding the sizes of earlier sections; with sections of 3 and 5, a tap on index 2 of
     * section 1 gives position 3+2=5. Deletions made in the pager come back under
     * REQUEST_IMAGE_PREVIEW_CODE.
     */
    @Override
    public void onImageItemClilck(GalleryImageItemVo imageItemVo, int parentPostion, int itemPosition) {
        int position = itemPosition;
        ArrayList<GalleryImageItemVo> arrayList = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            GalleryImageVo imageVo = mAdapter.getData().get(i);
            if (i < parentPostion) {
                position += imageVo.getImageItems().size();
            }
            arrayList.addAll(imageVo.getImageItems());
        }
        Intent intent = new Intent(ShareGalleryDetailActivity.this, ImagePagerActivity.class);
        intent.putExtra("position", position);
        intent.putExtra(EXTRA_KEY_CREATE_ID, createId);
        intent.putExtra("datas", arrayList);
        startActivityForResult(intent, REQUEST_IMAGE_PREVIEW_CODE);
    }

    /**
     * Adds the pressed item to the selection and redraws the bars; whether they switch to select
     * mode depends on isShowCheckBox, which this method does not set.
     */
    @Override
    public void onImageItemLongClick(GalleryImageItemVo imageItemVo, int position) {
        selectImages.add(imageItemVo);
        setUpToolbar();
        setUpBottomView();
    }

    /**
     * Select mode shows the select-all text on the right, hides the face button, red tip and back
     * view, shows the close icon and blocks refresh. Leaving it restores those only for the plain
     * album; member and face-search modes just hide the face button.
     */
    private void setUpToolbar() {
        setUpTitle();
        if (mAdapter != null && mAdapter.isShowCheckBox()) {
            mBaseBinding.tvRightFunction.setVisibility(View.GONE);
            setRightViewVisibility(View.VISIBLE);
            setRightText("全选");
            changeRedTip(false);
            mBaseBinding.tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBaseBinding.layoutBack.setVisibility(View.GONE);
            mBaseBinding.ivToolbarClose.setVisibility(View.VISIBLE);
            bindingView.galleryDetailSwipeRefresh.setEnabled(false);
        } else {
            setRightViewVisibility(View.GONE);
            if(!isMemberGallery && !isFaceSearch){
                mBaseBinding.tvRightFunction.setVisibility(View.VISIBLE);
                changeRedTip(newFace);
                setRightText("");
                mBaseBinding.layoutBack.setVisibility(View.VISIBLE);
                mBaseBinding.ivToolbarClose.setVisibility(View.GONE);
            }else{
                mBaseBinding.tvRightFunction.setVisibility(View.GONE);
            }
            bindingView.galleryDetailSwipeRefresh.setEnabled(topRowVerticalPosition >= 0 && (mAdapter == null || !mAdapter.isShowCheckBox()));

        }
    }

    /**
     * Keeps one section's check count and select-all flag in step with an item's change. In
     * JIANBAO mode a check made when 50 are already selected is undone and the method returns
     * before the count or set change. A section turns select-all when its count equals its size,
     * e.g. 4 of 4.
     */
    @Override
    public void onImageItemCheckedChange(GalleryImageVo imageVo, GalleryImageItemVo imageItemVo, boolean isChecked) {
        int count = imageVo.getCheckCount();
        if (isChecked) {
            count++;
            if (bottomStatus == BottomStatus.JIANBAO) {
                int checkNum = selectImages.size();
                if (checkNum == JIANBAO_MAX_COUNT) {
                    //超出自动取消
                    imageItemVo.isChecked.set(false);
                    Toasty.normal(ShareGalleryDetailActivity.this, "您最多能选择50张照片").show();
                    return;
                }
            }
            selectImages.add(imageItemVo);
        } else {
            count--;
            selectImages.remove(imageItemVo);
        }
        imageVo.setCheckCount(count);
        if (imageVo.getImageItems().size() == count) {
            imageVo.isSelectAll.set(true);
        } else {
            imageVo.isSelectAll.set(false);
        }
        setRightStatue();
        setUpTitle();
    }

    /**
     * The toolbar's select-all holds only if every section is fully selected; the first section
     * that is not sets the text back to 全选 and stops the scan.
     */
    private void setRightStatue() {
        for (GalleryImageVo imageVo1 : mAdapter.getData()) {
            if (!imageVo1.isSelectAll.get()) {
                setRightText("全选");
                mAdapter.setIsSelectAll(false);
                return;
            }
        }
        setRightText("取消全选");
        mAdapter.setIsSelectAll(true);
    }

    /**
     * Reads the section's select-all flag as the state to apply. Turning it on first runs the
     * JIANBAO fill; if that stops at the cap, the flag is turned off again unless the section
     * filled completely, and the method returns. Otherwise the whole section is added to or
     * removed from the set and its count set to its size or zero.
     */
    @Override
    public void onGalleryItemCheckedChange(GalleryImageVo imageVo) {
        if (bottomStatus == BottomStatus.JIANBAO)
            mAdapter.setIsJianBao(false);
        boolean isLess = false;
        if (imageVo.isSelectAll.get()) {
            isLess = filterJIanbao(imageVo);//简报
            if (isLess) {
                if (imageVo.getCheckCount() != imageVo.getImageItems().size()) {
                    // The flag is true on this path, so this sets it to false.
                    imageVo.isSelectAll.set(!imageVo.isSelectAll.get() ? true : false);
                }
                setUpTitle();
                return;
            }

            imageVo.setCheckCount(imageVo.getImageItems().size());
            selectImages.addAll(imageVo.getImageItems());
        } else {
            imageVo.setCheckCount(0);
            selectImages.removeAll(imageVo.getImageItems());
        }

        setRightStatue();
        setUpTitle();
    }

    /**
     * Outside JIANBAO mode it changes nothing and returns false. In it, unchecked items are
     * checked, counted and added one by one, returning true as soon as the set holds 50 before an
     * item; with 48 selected and 5 unchecked, two are added and the third pass returns true. A
     * section that brings the set to exactly 50 returns false.
     */
    private boolean filterJIanbao(GalleryImageVo imageVo) {
        if (bottomStatus == BottomStatus.JIANBAO) {
            for (GalleryImageItemVo imageItemVo : imageVo.getImageItems()) {
                int checkCount = selectImages.size();
                if (checkCount == JIANBAO_MAX_COUNT) {
                    Toasty.normal(ShareGalleryDetailActivity.this, "您最多能选择50张照片").show();
                    return true;
                }
                if (!imageItemVo.isChecked.get()) {
                    imageVo.setCheckCount(imageVo.getCheckCount() + 1);
                    imageItemVo.isChecked.set(true);
                    selectImages.add(imageItemVo);
                }
                if (imageVo.getCheckCount() == imageVo.getImageItems().size()) {
                    imageVo.isSelectAll.set(true);
                }
            }
        }
        return false;
    }

    /**
     * Select mode shows the selection count, or an empty argument when nothing is selected;
     * otherwise the stored title, which face search may have replaced with the result count.
     */
    private void setUpTitle() {
        if (mAdapter != null && mAdapter.isShowCheckBox()) {
            setToolBarTitle(getString(R.string.text_select_picture, selectImages.size() == 0 ? "" : selectImages.size() + ""));
        } else {
            setToolBarTitle(title);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // tv_right toggles select-all only in select mode, and selectOrCancelAll then applies the
        // new flag to every section.
        if (viewId == R.id.tv_right) {
            if (mAdapter.isShowCheckBox()) {
                if (mAdapter.isSelectAll()) {
                    setRightText("全选");
                    mAdapter.setIsSelectAll(false);
                } else {
                    setRightText("取消全选");
                    mAdapter.setIsSelectAll(true);
                    if (bottomStatus == BottomStatus.JIANBAO)
                        mAdapter.setIsJianBao(false);
                }
                selectOrCancelAll();
            }
        } else if (viewId == R.id.tv_right_function) {
            // Opens face search for this gallery and hides the red tip locally.
            Intent intent = new Intent(this, FaceSearchActivity.class);
            intent.putExtra("photoId", galleryId);
            startActivity(intent);
            changeRedTip(false);
        } else if (viewId == R.id.layout_back
                || viewId == R.id.iv_toolbar_close) {
            onBackPressed();
        }
    }

    /**
     * Opens the member screen; a RESULT_OK answer closes this screen in onActivityResult.
     */
    private void invite() {
        Intent intent = new Intent(this, PhotoMemberActivity.class);
        intent.putExtra(EXTRA_KEY_GALLERY_ID, galleryId);
        startActivityForResult(intent, REQUEST_MEMBER_CODE);
    }

    /**
     * Applies the adapter's select-all flag to every section. Clearing zeroes each section and
     * empties the set. Selecting runs the JIANBAO fill first; at the cap, select-all is reverted
     * and the loop stops, leaving earlier sections full and the current one partly checked.
     * Otherwise each section is marked full and all its items are added.
     */
    private void selectOrCancelAll() {
        for (GalleryImageVo imageVo : mAdapter.getData()) {
            boolean isLess = false;
            if (!mAdapter.isSelectAll()) {
                if (!imageVo.isSelectAll.get() && imageVo.getCheckCount() > 0) {
                    imageVo.isSelectAll.set(true);
                }
                imageVo.setCheckCount(0);
                imageVo.isSelectAll.set(false);
                selectImages.clear();
            } else {
                isLess = filterJIanbao(imageVo);
                if (isLess) {
                    setRightText("全选");
                    mAdapter.setIsSelectAll(false);
                    setUpTitle();
                    return;
                }
                imageVo.setCheckCount(imageVo.getImageItems().size());
                imageVo.isSelectAll.set(true);
                selectImages.addAll(imageVo.getImageItems());
            }
        }
        setUpTitle();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads without the blocking dialog; both outcomes of getImages stop the
        // spinner.
        getImages(false);
    }

    @Override
    public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
        // Posted to mHandler, created on the main thread with the activity, where message 100
        // recounts pending uploads and reloads once none remain.
        mHandler.sendEmptyMessage(100);
    }

    @Override
    public void onFailed(COSRequest cosRequest, COSResult cosResult) {
    }

    /**
     * Reads this gallery's pending count. With no total yet, a nonzero count becomes the total;
     * the banner shows done of total, e.g. 10 total with 3 pending shows 7 of 10. At zero pending
     * the banner hides and the total resets. Returns the pending count.
     */
    private int setWaitUploadCount() {
        int count = QCloudManager.getInstance(getApplicationContext()).getUploadingCount(galleryId);
        if (totalUploadCount == 0) totalUploadCount = count;
        LogUtil.d("upload", count + "");
        if (count > 0) {
            bindingView.galleryTvWaitupload.setText(getString(R.string.text_image_waitupload_format, totalUploadCount - count, totalUploadCount));
            bindingView.galleryLayoutWaitupload.setVisibility(View.VISIBLE);
        } else {
            bindingView.galleryLayoutWaitupload.setVisibility(View.GONE);
            totalUploadCount = 0;
        }
        return count;
    }

    /**
     * Runs upload and download callbacks on the main looper; message 100 comes from onSuccess, and
     * the download codes update the progress dialog, with progress and totalSize carried in the
     * message's Bundle.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    int count = setWaitUploadCount();
                    // The list reloads only when the whole batch is done, not after each file.
                    if (count == 0) getImages(true);
                    break;

                // downStatue checks whether all selected images are done before the dialog counts
                // are updated.
                case MSG_DOWNLOADSUCCESS_CODE:
                    downStatue();
                    if (progressDialog != null) {
                        progressDialog.setSaveCount(downloadCount);
                    }

                    break;
                case MSG_DOWNLOADFAIL_CODE:
                    downStatue();
                    if (progressDialog != null) {
                        progressDialog.setdowanloadFailCount(failCount);
                    }
                    break;
                case MSG_DOWNLOADPROGRESS_CODE:
                    Bundle bundle = msg.getData();
                    float progress = bundle.getFloat("progress");
                    long totalSize = bundle.getLong("totalSize");
                    if (progressDialog != null) {
                        progressDialog.updataProgress(progress, totalSize);
                    }
                    break;
            }

        }
    };

    /**
     * Counts of finished and failed images in the running download; every end path, whether all
     * done, dialog dismissed or stop callback, resets both to zero.
     */
    int downloadCount = 0;
    int failCount = 0;
    DownLoadProgressDialog progressDialog;
    /**
     * Download message codes, sharing mHandler with the upload code 100.
     */
    public static final int MSG_DOWNLOADSUCCESS_CODE = 1000;
    public static final int MSG_DOWNLOADFAIL_CODE = 1001;
    public static final int MSG_DOWNLOADPROGRESS_CODE = 1002;

    @Override
    public void onBottomClick(View view) {
        // Download, share, delete and JIANBAO fall through: the first press only enters select
        // mode and redraws the bars, and a press while checkboxes show runs the action. More only
        // opens the popup, upload runs at once, and invite leaves bottomStatus untouched.
        int viewId = view.getId();
        if (viewId == R.id.tv_operator_download) {
            bottomStatus = BottomStatus.DOWNLOAD;
        } else if (viewId == R.id.tv_operator_share) {
            bottomStatus = BottomStatus.SHARE;
        } else if (viewId == R.id.tv_operator_delete
                || viewId == R.id.tv_del_image) {
            // The popup's delete shares this path, so the popup is closed first.
            mPopupWindow.dismiss();
            bottomStatus = BottomStatus.DELETE;
        } else if (viewId == R.id.layout_operator_more) {
            showUp(bindingView.layoutOperatorMore);
            return;
        } else if (viewId == R.id.tv_operator_upload
                || viewId == R.id.tv_upload_image) {
            bottomStatus = BottomStatus.UPLOAD;
            middleEventOperator();
            return;
        } else if (viewId == R.id.tv_operator_jianbao) {
            bottomStatus = BottomStatus.JIANBAO;
            mAdapter.setIsJianBao(true);
            // Entering JIANBAO scrolls the list to adapter position 1.
            bindingView.galleryShareRecyclerview.scrollToPosition(1);

        } else if (viewId == R.id.tv_operator_invite) {
            invite();
            return;
        }

        if (mAdapter.isShowCheckBox()) {
            middleEventOperator();
        } else {
            mAdapter.setIsShowCheckBox(true);
            setUpToolbar();
            setUpBottomView();
        }
    }

    //中间按钮处理
    private void middleEventOperator() {
        // Download and upload first ask PermissionUtil for permissions and continue in
        // permissionSuccess, which reads bottomStatus again; delete, share and JIANBAO act on the
        // selection directly.
        switch (bottomStatus) {
            case DELETE:
                showDeleteDialog();
                break;
            case DOWNLOAD:
                PermissionUtil.settingStoragePermission(ShareGalleryDetailActivity.this);
                break;
            case SHARE:
                getShareImageToken();
                break;
            case JIANBAO:
                showJianbaoDialog();
                break;
            case UPLOAD:
                PermissionUtil.settingCAMERAAndStoragePermission(ShareGalleryDetailActivity.this);
                break;
        }
    }

    /**
     * Takes up to 50 ids in the set's iteration order; 60 selected give 50 ids. They are joined by
     * StringHelper into the ids query of the report path handed to ReportActivity.
     */
    private void createGalleryJianbao() {
        List<String> imageUrls = new ArrayList<>();
        int length = selectImages.size();
        if (length > JIANBAO_MAX_COUNT) {
            length = JIANBAO_MAX_COUNT;
        }
        int i = 0;
        for (GalleryImageItemVo imageItemVo : selectImages) {
            imageUrls.add(imageItemVo.getImageId());
            i++;
            if (i >= length) {
                break;
            }
        }
        Intent intent = new Intent(this, ReportActivity.class);
        String imageIds = StringHelper.convertSplitStringByComma(imageUrls);
        String path = "v1/report/create?ids=" + imageIds;
        intent.putExtra("path", path);
        startActivity(intent);
    }

    private void showJianbaoDialog() {
        // An empty selection only toasts. Above 50 the user confirms first with the negative
        // button; otherwise the report opens at once.
        if (!isEmptySet()) {
            if (selectImages.size() > JIANBAO_MAX_COUNT) {
                AlertDialog dialog = new AlertDialog(ShareGalleryDetailActivity.this);
                dialog.builder()
                        .setTitle("是否使用选择的前" + JIANBAO_MAX_COUNT + "张制作简报？")
                        .setImgBgVisible(R.drawable.album_yixuantupian)
                        .setMsg("最多支持50张照片")
                        .setPositiveButton("取消", view -> {

                        })
                        .setNegativeButton("确定", view -> {
                            createGalleryJianbao();
                        })
                        .show();
            } else {
                createGalleryJianbao();
            }
        }
    }

    /**
     * Shows the empty-selection toast itself, so callers test it once and do nothing more when it
     * returns true.
     */
    private boolean isEmptySet() {
        if (selectImages.size() == 0) {
            Toasty.normal(ShareGalleryDetailActivity.this, "还没有选择照片").show();
            return true;
        }
        return false;
    }

    //分享获取token
    private void getShareImageToken() {
        // Ids are joined with commas and the trailing one stripped, e.g. ids a and b give "a,b";
        // the set is non-empty here, so the strip always applies. The progress dialog is shown
        // after the request call, and the response still arrives later on the main thread.
        if (!isEmptySet()) {
            String imageIds = "";
            StringBuilder builder = new StringBuilder();
            for (GalleryImageItemVo imageItemVo : selectImages) {
                builder.append(imageItemVo.getImageId()).append(",");
            }
            if (builder.lastIndexOf(",") == builder.length() - 1) {
                imageIds = builder.substring(0, builder.length() - 1);
            }
            RequestBody body = RetrofitUtil.getRequestBody(new String[]{"image_ids"}, new String[]{imageIds});
            /**
             * 分享照片取Token
             */
            requetToken(imageIds, body, this);
            showDialog();
        }
    }

    /**
     * Static so any BaseActivity can reuse it with its own dialog. Only error_code 0 opens the
     * share screen, with a URL made of Constant's share base plus the token; any other code only
     * dismisses the dialog, and a network error also toasts.
     */
    public static void requetToken(String imageIds, RequestBody body, BaseActivity activity) {
        BaseActivity.retrofitService.getSharePicToken(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResult -> {
                    activity.dismissDialog();
                    if (tokenResult != null && tokenResult.getError_code() == 0) {
                        String shareUrl = Constant.getShareImageUrl() + tokenResult.getToken();
                        UserInfoVo infoVo = BaseApplication.getInstance().getUserInfoVo();
                        String userName = "";
                        if (infoVo != null)
                            userName = infoVo.getUserName();
                        String title = userName + "分享了一组照片给你，点击查看";
                        String content = "使用桃溪和伙伴们一起共享照片";
                        Intent intent = new Intent(activity, InviteFriendsActivity.class);
                        intent.putExtra("share_type", InviteFriendsActivity.SHARE_PIC);
                        intent.putExtra("share_title", title);
                        intent.putExtra("share_content", content);
                        intent.putExtra("share_url", shareUrl);
                        intent.putExtra("imageIds", imageIds);
                        activity.startActivity(intent);
                    }
                }, throwable -> {
                    activity.dismissDialog();
                    Toasty.normal(activity, "网络异常").show();
                });
    }


    /**
     * Collects each selected image's URL, sizes the progress dialog to the selection and starts
     * DownloadManager with this activity as stop listener. Each success or failure bumps a counter
     * and posts to mHandler; a cancel posts nothing and so never counts toward completion.
     */
    private void download() {
        if (!isEmptySet()) {
            List<String> urls = new ArrayList<>();
            for (GalleryImageItemVo itemVo : selectImages) {
                urls.add(itemVo.getImageUrl());
            }
            showDownloadProgressDialog();
            DownloadManager.getInstance(getApplicationContext()).setStopListener(this);
            DownloadManager.getInstance(getApplicationContext()).downloadImages(urls, new Downloader.DownloadListener() {
                @Override
                public void onDownloadCanceled(String s) {

                }

                @Override
                public void onDownloadFailed(String s, DownloadResult downloadResult) {
                    failCount++;
                    mHandler.sendEmptyMessage(MSG_DOWNLOADFAIL_CODE);
                }

                @Override
                public void onDownloadSucceed(String s, DownloadResult downloadResult) {
                    downloadCount++;
                    mHandler.sendEmptyMessage(MSG_DOWNLOADSUCCESS_CODE);
                }

                @Override
                public void onDownloadProgress(String s, long totalSize, float progress) {
                    Message msg = mHandler.obtainMessage(MSG_DOWNLOADPROGRESS_CODE);
                    Bundle bundle = msg.getData();
                    bundle.putLong("totalSize", totalSize);
                    bundle.putFloat("progress", progress);
                    mHandler.sendMessage(msg);
                }
            });
        }
    }

    /**
     * The dialog is built once and reused; dismissing it by any path resets its progress, leaves
     * select mode and zeroes both counters.
     */
    private void showDownloadProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new DownLoadProgressDialog(ShareGalleryDetailActivity.this, R.style.Theme_Light_FullScreenDialogAct);
            progressDialog.setOnDismissListener(dialogInterface -> {
                progressDialog.resetProgress();
                cancleSelectStatue();
                downloadCount = 0;
                failCount = 0;
            });
        }
        progressDialog.show(selectImages.size());
    }

    /**
     * When finished plus failed equals the selection size, e.g. 8 done and 2 failed of 10, the
     * batch ends: dialog closed, select mode left, counters reset, save path toasted and
     * DownloadManager cleared. Otherwise the dialog shows the next index; 3 done and 1 failed show
     * 5.
     */
    private void downStatue() {
        if (downloadCount + failCount == selectImages.size()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            cancleSelectStatue();
            downloadCount = 0;
            failCount = 0;
            Toasty.normal(ShareGalleryDetailActivity.this, getString(R.string.text_download_imagepath_format, CacheDirUtils.getImageCachePath(this))).show();
            DownloadManager.getInstance(getApplicationContext()).clear();
        } else {
            if (progressDialog != null) {
                progressDialog.setDownloadCount(downloadCount + failCount + 1);
            }

        }
    }

    /**
     * Keeps only the images the user may delete: all of them for the gallery's creator, otherwise
     * those whose admin id or uploader id equals the user's, so those ids must be non-null. Title
     * and message say whether none, all or only part can be deleted, and confirming with none
     * deletable does nothing.
     */
    protected void showDeleteDialog() {
        if (!isEmptySet()) {
            String msg = "";
            String title;
            String imageIds = "";
            StringBuilder builder = new StringBuilder();
            List<GalleryImageItemVo> list = new ArrayList<>();
            boolean isAdmin = false;
            if (!TextUtils.isEmpty(createId) && createId.equals(userId))
                isAdmin = true;
            for (GalleryImageItemVo imageItemVo : selectImages) {
                if (isAdmin || imageItemVo.getAdmin_id().equals(userId) || imageItemVo.getUploadUserId().equals(userId)) {
                    list.add(imageItemVo);
                    builder.append(imageItemVo.getImageId()).append(",");
                }
            }
            int delSize = list.size();
            int selSize = selectImages.size();
            if (delSize == 0) {
                title = getResources().getString(R.string.text_image_deleteimage_msg1);
            } else {
                if (builder.lastIndexOf(",") == builder.length() - 1) {
                    imageIds = builder.substring(0, builder.length() - 1);
                }

                title = getResources().getString(R.string.text_image_deleteimage_format, delSize);

                if (delSize == selSize) {
                    msg = getResources().getString(R.string.text_image_deleteimage_msg);
                } else {
                    msg = getResources().getString(R.string.text_image_deleteimage_msg1);
                }
            }

            AlertDialog dialog = new AlertDialog(ShareGalleryDetailActivity.this);
            String finalImageIds = imageIds;
            dialog.builder()
                    .setTitle(title)
                    .setImgBgVisible(R.drawable.album_chanchutubiao)
                    .setMsg(msg)
                    .setPositiveButton("取消", view -> {

                    })
                    .setNegativeButton("确定", view -> {
                        if (!list.isEmpty())
                            deleteImages(finalImageIds, list);
                    })
                    .show();
        }
    }

    /**
     * Removes exactly the deletable list from the adapter once the server accepts, then leaves
     * select mode; a network error only dismisses the dialog.
     */
    private void deleteImages(String imageIds, List<GalleryImageItemVo> list) {
        showDialog(false);
        retrofitService.deleteImages(imageIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // A refusal keeps the items and shows the server's message.
                    if (baseBean.getError_code() != 0) {
                        dismissDialog();
                        Toasty.normal(this, baseBean.getError_message()).show();
                        return;
                    }
                    mAdapter.removeImageItemVos(list);
                    Toasty.normal(this, "删除成功").show();
                    cancleSelectStatue();
                    dismissDialog();
                }, throwable -> {
                    dismissDialog();
                });
    }

    @Override
    public void stopByMobileNetwork() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        cancleSelectStatue();
        downloadCount = 0;
        failCount = 0;
        //清除下载
        DownloadManager.getInstance(getApplicationContext()).clear();
    }

    @Override
    public void onPhotoItemClick(FaceItem item, int position, int faceItemPosition) {
    }

    /**
     * The follow icon toggles by the face's current attention; the name row opens the rename
     * screen, whose answer returns under REQUEST_MODIFY_FACE_NOTE.
     */
    @Override
    public void onPhotoSubItemClick(View subView, FaceItem faceItem, int position, int faceItemPosition) {
        int viewId = subView.getId();
        if (viewId == R.id.iv_attention) {
            int attention = faceItem.getAttention();
            handlePhoto(faceItem, attention);
        } else if (viewId == R.id.layout_name) {
            Intent intent = new Intent(this, ChangeFaceNameActivity.class);
            intent.putExtra("faceName", faceItem.getNoteName());
            intent.putExtra("id", faceItem.getId());
            intent.putExtra("url", faceItem.getUserAvatarUrl());
            startActivityForResult(intent, REQUEST_MODIFY_FACE_NOTE);
        }

    }

    /**
     * Attention 0 follows; any other value unfollows.
     */
    private void handlePhoto(FaceItem faceItem, int attention) {
        if (attention == 0) {
            //关注
            addFollow(faceItem);
        } else {
            //取消关注
            cancelFollow(faceItem);
        }
    }

    /**
     * The local face item changes to 0 only when the server answers follow "1", then adapter
     * position 0 is redrawn; errors are only logged.
     */
    private void cancelFollow(FaceItem faceItem) {
        retrofitService
                .cancelFollow(RetrofitUtil.getRequestBody(new String[]{"id"},
                        new Object[]{faceItem.getId()}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followResult -> {
                    if (followResult != null && StringHelper.isText(followResult.getFollow()) && followResult.getFollow().equals("1")) {
                        faceItem.setAttention(0);
                        mAdapter.notifyItemChanged(0);
                    }
                }, throwable -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                });
    }

    /**
     * Same exchange as cancelFollow, setting attention to 1 on a follow answer of "1".
     */
    private void addFollow(FaceItem faceItem) {
        retrofitService
                .addFollow(RetrofitUtil.getRequestBody(new String[]{"id"},
                        new Object[]{faceItem.getId()}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followResult -> {
                    if (followResult != null && StringHelper.isText(followResult.getFollow()) && followResult.getFollow().equals("1")) {
                        faceItem.setAttention(1);
                        mAdapter.notifyItemChanged(0);
                    }
                }, throwable -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                });
    }


    /**
     * Unregisters from QCloudManager under the same gallery key used in onCreate and clears
     * DownloadManager's current batch.
     */
    @Override
    protected void onDestroy() {
        QCloudManager.getInstance(getApplicationContext()).removeIUploadTaskListener(galleryId, this);
        DownloadManager.getInstance(getApplicationContext()).clear();
        super.onDestroy();
    }

    /**
     * In face-search mode the face item, whose attention or note name may have changed here, goes
     * back to the caller with RESULT_OK.
     */
    @Override
    public void finish() {
        if (faceItem != null) {
            Intent data = new Intent();
            data.putExtra("faceItem", faceItem);
            setResult(RESULT_OK, data);

        }
        super.finish();


    }

    /**
     * Only RESULT_OK with data is handled. Picked paths are queued in QCloudManager for this
     * gallery and added to the total, so a total of 5 plus 3 picks gives 8; a successful member
     * screen closes this one; pager deletions leave the adapter; a rename is sent as a plain note
     * name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_IMAGE_CODE:
                    ArrayList<String> result = data.getStringArrayListExtra("select_result");
                    QCloudManager.getInstance(getApplicationContext()).putUploadFilePaths(galleryId, result);
                    totalUploadCount += result.size();
                    setWaitUploadCount();
                    break;
                case REQUEST_MEMBER_CODE:
                    finish();
                    break;
                case REQUEST_IMAGE_PREVIEW_CODE:
                    ArrayList<GalleryImageItemVo> delItems = (ArrayList<GalleryImageItemVo>) data.getSerializableExtra("delItems");
                    mAdapter.removeImageItemVos(delItems);

                    break;
                case REQUEST_MODIFY_FACE_NOTE:
                    String noteName = data.getExtras().getString("result");
                    String id = data.getExtras().getString("id");
                    String url = data.getExtras().getString("url");
                    requestChangeName(noteName, id, url, false, "");
                    break;
            }
        }
    }

    /**
     * Sends the id with either notename or, when isAlike, person_id. A remarks value of "1" means
     * applied, and the face item takes the new note, or the earlier name when merging. Otherwise a
     * person_id in the answer opens showChangeDialog.
     */
    private void requestChangeName(String result, String id, String url, boolean isAlike,String name) {
        retrofitService
                .addRemarks(RetrofitUtil.getRequestBody(new String[]{"id", isAlike ? "person_id" : "notename"},
                        new Object[]{id, result}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remarkResult -> {
                    if (remarkResult != null) {
                        if (StringHelper.isText(remarkResult.getRemarks()) && remarkResult.getRemarks().equals("1")) {
                            if (!isAlike) {
                                faceItem.setNoteName(result);
                            }else {
                                faceItem.setNoteName(name);
                            }
                            mAdapter.notifyItemChanged(0);
                        } else if (StringHelper.isText(remarkResult.getPerson_id())) {
                            //可能是同一个人
                            showChangeDialog(id, url, remarkResult);
                        }
                    }
                }, throwable -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                });
    }

    /**
     * Shows both avatars. Yes resends with isAlike and the returned person_id, keeping the earlier
     * note name locally; no resends as a plain note using the server's new_name.
     */
    private void showChangeDialog(String id, String url, RemarkResult remarkResult) {
        ImageAlertDialog alertDialog = new ImageAlertDialog(ShareGalleryDetailActivity.this);
        alertDialog
                .builder()
                .setTitle("您曾标注过 " + remarkResult.getNoteName() + ",是同一人吗?")
                .setImageUrl(url, remarkResult.getUserAvatarUrl())
                .setPositiveButton(view -> {
                    //是同一人
                    requestChangeName(remarkResult.getPerson_id(), id, "", true,remarkResult.getNoteName());
                })
                .setNegativeButton(view -> {
                    //不是同一人
                    requestChangeName(remarkResult.getNew_name(), id, "", false,"");
                })
                .show();
    }

    public enum BottomStatus {
        DOWNLOAD,
        SHARE,
        DELETE,
        UPLOAD,
        JIANBAO
    }

    /**
     * Runs after PermissionUtil's grant and branches on bottomStatus: DOWNLOAD starts the
     * download, UPLOAD opens the image picker.
     */
    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
        public void permissionSuccess() {
            switch (bottomStatus) {
                case DOWNLOAD:
                    download();
                    break;
                case UPLOAD:

                    List<GalleryImageVo> datas = mAdapter.getData();
                    ArrayList<Image> distinctList = new ArrayList<>();
                    // Gathers images whose localPath begins with the Android&&Platform: prefix and
                    // passes their paths, with the prefix removed, to the picker's distinct list.
                    for (int i = 0; datas != null && datas.size() > 0 && i < datas.size(); i++) {
                        GalleryImageVo imageVo = datas.get(i);
                        List<GalleryImageItemVo> imageItems = imageVo.getImageItems();
                        for (int j = 0; imageItems != null && imageItems.size() > 0 && j < imageItems.size(); j++) {
                            GalleryImageItemVo imageItemVo = imageItems.get(j);
                            String localPath = imageItemVo.getLocalPath();
                            if (localPath != null && localPath.indexOf("Android&&Platform:") == 0) {
                                Image image = new Image(localPath.replace("Android&&Platform:", ""), "", 0L);
                                distinctList.add(image);
                            }
                        }
                    }
                    // The chosen paths come back to onActivityResult under REQUEST_IMAGE_CODE and are
                    // queued for upload there.
                    MultiImageSelector.create()
                            .count(-1)
                            .distinct(distinctList)
                            .start(this, REQUEST_IMAGE_CODE);

                    break;
            }
        }

        /**
         * Any refused permission only toasts; bottomStatus keeps its value.
         */
        @PermissionFail(requestCode = PermissionUtil.PERMISSION)
        private void permissionFail() {
            Toasty.normal(ShareGalleryDetailActivity.this, "权限获取失败").show();
        }

    }
