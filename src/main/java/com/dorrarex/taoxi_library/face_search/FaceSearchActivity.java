/*
 * Shows the faces found for one photo, given as the "photoId" extra, in two sections: followed
 * faces first, then the faces in this album. setupData fetches the result off the main thread, and
 * handleResult rebuilds the shared faceMains list and the adapter. The adapter's click callbacks
 * start follow, unfollow, rename or detail requests. Their answers arrive through network
 * callbacks or onActivityResult and are merged into faceMains in place by chagneFaceItem or
 * changeNoteName, followed by notifyDataSetChanged. Index 0 of faceMains is always the followed
 * section and index 1 the album section, and the click handlers and merge methods rely on that
 * order.
 */
package com.dorrarex.taoxi_library.face_search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.FaceItem;
import com.dorrarex.taoxi_library.bean.FaceMain;
import com.dorrarex.taoxi_library.bean.result.FaceSearchResult;
import com.dorrarex.taoxi_library.bean.result.FollowResult;
import com.dorrarex.taoxi_library.bean.result.RemarkResult;
import com.dorrarex.taoxi_library.databinding.ActivityFaceSearchBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.photos.ShareGalleryDetailActivity;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.ImageAlertDialog;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 识别人脸
 */

public class FaceSearchActivity extends BaseActivity<ActivityFaceSearchBinding> implements SwipeRefreshLayout.OnRefreshListener,
        OnFaceSearchItemClickListener {

    /**
     * Request codes that let onActivityResult tell which screen has returned, the detail screen or
     * the rename screen.
     */
    private static final int REQUEST_CODE_SEARCH = 500;
    private static final int REQUEST_CODE_RENAME = 1000;
    private FaceSearchAdapter faceSearchAdapter;
    /**
     * Holds the two section rows. It is cleared and refilled on every non-empty load and edited in
     * place by later follow and rename updates.
     */
    private List<FaceMain> faceMains = new ArrayList<>();
    /**
     * Stays false until the first non-empty result arrives, so setupView (layout manager and
     * scroll listener) runs once and later loads only replace the adapter.
     */
    private boolean isLoad;
    private String photoId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_face_search);

        setToolBarTitle(getString(R.string.face_search_title));

        // Sent unchanged to getFaces on the first load and on every pull-to-refresh.
        photoId = getIntent().getStringExtra("photoId");

        bindingView.swipeRefresh.setOnRefreshListener(this);

        setupData();
    }

    /**
     * Runs the request on the io scheduler and delivers it on the main thread, because
     * handleResult changes views.
     */
    private void setupData() {
        // On error the spinner stops and a message is shown, so a failed refresh leaves the list as it was.
        retrofitService.getFaces(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((FaceSearchResult faceSearchResult) -> {
                    handleResult(faceSearchResult);
                }, (Throwable throwable) -> {
                    LogUtil.i("Throwable----->", throwable + "");
                    bindingView.swipeRefresh.setRefreshing(false);
                    Toasty.normal(this, "加载失败，请检查网络连接").show();
                });
    }

    final void handleResult(FaceSearchResult faceSearchResult) {

        List<FaceItem> attentionItems = faceSearchResult.getAttentionItems();
        List<FaceItem> photoItems = faceSearchResult.getPhotoItems();

        // A null list counts the same as an empty one. When both are empty, the empty text
        // replaces the list and faceMains and isLoad are left untouched, so the next non-empty
        // result still goes through first-time setup.
        if ((attentionItems == null || attentionItems.size() == 0)
                && (photoItems == null || photoItems.size() == 0)) {
            bindingView.tvEmpty.setVisibility(View.VISIBLE);
            bindingView.recycler.setVisibility(View.GONE);
            bindingView.swipeRefresh.setRefreshing(false);
            return;
        }

        bindingView.tvEmpty.setVisibility(View.GONE);
        bindingView.recycler.setVisibility(View.VISIBLE);

        if (faceMains.size() > 0) faceMains.clear();

        // Null lists become new empty lists so that later in-place edits, such as the insert in
        // chagneFaceItem, never meet null.
        faceMains.add(new FaceMain("已关注", attentionItems == null ? new ArrayList<>() : attentionItems));
        faceMains.add(new FaceMain("本相册", photoItems == null ? new ArrayList<>() : photoItems));

        if (isLoad) {
            setupAdapter();
            bindingView.swipeRefresh.setRefreshing(false);
            return;
        }

        isLoad = true;

        setupView();
        bindingView.swipeRefresh.setRefreshing(false);
    }

    private void setupAdapter() {

        // Creates a new adapter on every load, so faceSearchAdapter always points at the adapter
        // showing the current faceMains.
        faceSearchAdapter = new FaceSearchAdapter();

        bindingView.recycler.setAdapter(faceSearchAdapter);

        faceSearchAdapter.addAll(faceMains);
        faceSearchAdapter.notifyDataSetChanged();

        faceSearchAdapter.setOnFaceSearchItemClickListener(this);
    }

    private void setupView() {
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With no children the top counts as 0. Otherwise pull-to-refresh is enabled only
                // while the first laid-out row's top edge is not above the list: a top of -40
                // disables it and a top of 0 enables it.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                bindingView.swipeRefresh.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        setupAdapter();
    }

    @Override
    public void onRefresh() {
        setupData();
    }

    @Override
    public void onPhotoItemClick(FaceItem faceItem, int parentPosition, int position) {

        Intent intent = new Intent(this, ShareGalleryDetailActivity.class);
        intent.putExtra("faceItem", faceItem);
        intent.putExtra("extra_key_is_face_search", true);
        intent.putExtra("extra_key_title", "搜索结果");
        // parentPosition 0 is the followed section, so the detail screen gets state 1 from there
        // and 0 from the album section.
        intent.putExtra("state",parentPosition == 0 ? 1 : 0);
        startActivityForResult(intent, REQUEST_CODE_SEARCH);
    }

    @Override
    public void onPhotoSubItemClick(View view, FaceItem faceItem, int parentPosition, int position) {
        int viewId = view.getId();
        //关注
        if (viewId == R.id.iv_attention) {

            // Disabled at once so that a second tap cannot send another request before this one
            // answers.
            view.setEnabled(false);

            int attention = faceItem.getAttention();

            // In the followed section the icon can only unfollow, and only when attention is 1. In
            // the album section it toggles through handlePhoto. Clicks from any other
            // parentPosition send nothing.
            if (parentPosition == 0 && attention == 1) {
                cancelFollow(faceItem);
            } else if (parentPosition == 1) {
                handlePhoto(faceItem, attention);
            }
            // Runs before the request returns, so the rows still show the old follow state; the
            // success callback notifies again after it changes the item.
            faceSearchAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.layout_name) {

            Intent intent = new Intent(this, ChangeFaceNameActivity.class);
            intent.putExtra("faceName", faceItem.getNoteName());
            intent.putExtra("id", faceItem.getId());
            intent.putExtra("url", faceItem.getUserAvatarUrl());
            startActivityForResult(intent, REQUEST_CODE_RENAME);
        }
    }

    /**
     * attention 0 means not followed and leads to a follow request; any other value leads to an
     * unfollow request.
     */
    private void handlePhoto(FaceItem faceItem, int attention) {

        if (attention == 0) {
            addFollow(faceItem);
            return;
        }

        cancelFollow(faceItem);
    }

    private void cancelFollow(FaceItem faceItem) {
        // Sends only the face id. The item and the sections change only when the server answers
        // with follow "1"; errors are just logged and leave the list as it was.
        retrofitService.cancelFollow(RetrofitUtil.getRequestBody(new String[]{"id"}, new Object[]{faceItem.getId()}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((FollowResult followResult) -> {
                    if (followResult != null && StringHelper.isText(followResult.getFollow())
                            && followResult.getFollow().equals("1")) {

                        faceItem.setAttention(0);

                        chagneFaceItem(faceItem);
                    }
                }, (Throwable throwable) -> {
                    LogUtil.i("Throwable----->", throwable + "");
                });
    }

    private void addFollow(FaceItem faceItem) {
        // Works like cancelFollow: on follow "1" the item is marked followed, and chagneFaceItem
        // puts it at the top of the followed section.
        retrofitService.addFollow(RetrofitUtil.getRequestBody(new String[]{"id"}, new Object[]{faceItem.getId()}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((FollowResult followResult) -> {
                    if (followResult != null && StringHelper.isText(followResult.getFollow())
                            && followResult.getFollow().equals("1")) {

                        faceItem.setAttention(1);

                        chagneFaceItem(faceItem);
                    }
                }, (Throwable throwable) -> {
                    LogUtil.i("Throwable----->", throwable + "");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_SEARCH:
                if (data == null) return;

                // The detail screen returns the possibly changed face, and chagneFaceItem moves it
                // into or out of the followed section according to its attention value.
                FaceItem faceItem = (FaceItem) data.getSerializableExtra("faceItem");

                chagneFaceItem(faceItem);
                break;
            case REQUEST_CODE_RENAME:
                // The rename screen returns the new name together with the id and avatar url it
                // was given. This first request is always a plain rename (isAlike false).
                String result = data.getExtras().getString("result");//得到新Activity 关闭后返回的数据
                String id = data.getExtras().getString("id");
                String url = data.getExtras().getString("url");

                requestChangeName(result, id, url, false);
                break;
            default:
                break;
        }
    }

    /**
     * The second body field is "notename" carrying the new name, or, when isAlike is true,
     * "person_id" carrying an existing person's id passed in result. A reply of remarks "1" means
     * success: a merge reloads the whole list through setupData, while a rename is applied locally
     * by id. Any other reply that carries a person_id means the server matched an earlier label,
     * and the user is asked whether the two faces are the same person.
     */
    private void requestChangeName(String result, String id, String url, boolean isAlike) {
        retrofitService.addRemarks(RetrofitUtil.getRequestBody(new String[]{"id", isAlike ? "person_id" : "notename"},
                new Object[]{id, result}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RemarkResult remarkResult) -> {
                    if (remarkResult == null) return;

                    if (StringHelper.isText(remarkResult.getRemarks())
                            && remarkResult.getRemarks().equals("1")) {
                        if (isAlike) {
                            setupData();
                        } else {
                            handleResult(result, id);
                        }
                    } else {
                        if(StringHelper.isText(remarkResult.getPerson_id())){
                            showChangeDialog(id, url,remarkResult);
                            return;
                        }
                    }
                }, (Throwable throwable) -> {
                    LogUtil.i("Throwable----->", throwable + "");
                });
    }

    /**
     * Shows both avatars side by side. Confirming resends the request as a merge with the earlier
     * person_id; declining resends it as a plain rename using the server's new_name. Both resends
     * pass an empty url.
     */
    private void showChangeDialog(String id,String url,RemarkResult remarkResult) {


        ImageAlertDialog alertDialog = new ImageAlertDialog(this);

        alertDialog.builder()
                .setTitle("您曾标注过 " + remarkResult.getNoteName() + ",是同一人吗?")
                .setImageUrl(url,remarkResult.getUserAvatarUrl())
                .setPositiveButton(view -> {
                    requestChangeName(remarkResult.getPerson_id(), id, "", true);
                })
                .setNegativeButton(view -> {
                    requestChangeName(remarkResult.getNew_name(), id, "", false);
                })
                .show();
    }

    private void handleResult(String result, String id) {
        changeNoteName(result, id);
    }

    /**
     * Updates every item in both sections whose id equals id, so a face listed in both sections is
     * renamed in both places. An empty id matches nothing. Expects faceMains to already hold both
     * sections.
     */
    private void changeNoteName(String result, String id) {
        List<FaceItem> attentionItems = faceMains.get(0).getFaceItems();

        if (attentionItems != null && attentionItems.size() > 0) {
            for (int i = 0; i < attentionItems.size(); i++) {
                FaceItem item = attentionItems.get(i);

                if (item == null) continue;

                if (!StringHelper.isText(id) || !id.equals(item.getId())) continue;

                item.setNoteName(result);
            }
        }

        List<FaceItem> photoItems = faceMains.get(1).getFaceItems();

        if (photoItems != null && photoItems.size() > 0) {
            for (int i = 0; i < photoItems.size(); i++) {
                FaceItem item = photoItems.get(i);

                if (item == null) continue;

                if (!StringHelper.isText(id) || !id.equals(item.getId())) continue;

                item.setNoteName(result);
            }
        }

        faceSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Items are found with indexOf, so matching depends on FaceItem.equals. In the followed
     * section, a found item with attention 0 is removed and one with attention 1 is replaced; a
     * missing item with attention 1 is inserted at index 0. In the album section an item is only
     * replaced where found, never added or removed. A null item is ignored.
     */
    private void chagneFaceItem(FaceItem faceItem) {
        if (faceItem == null) return;

        int indexOf;

        List<FaceItem> attentionItems = faceMains.get(0).getFaceItems();

        indexOf = attentionItems.indexOf(faceItem);

        if (indexOf != -1) {
            if (faceItem.getAttention() == 0){
                attentionItems.remove(faceItem);
            } else {
                attentionItems.set(indexOf, faceItem);
            }
        }else{
            if(faceItem.getAttention() == 1){
                attentionItems.add(0,faceItem);
            }
        }

        List<FaceItem> photoItems = faceMains.get(1).getFaceItems();

        indexOf = photoItems.indexOf(faceItem);
        if (indexOf != -1) {
            photoItems.set(indexOf, faceItem);
        }

        faceSearchAdapter.notifyDataSetChanged();
    }
}
