/*
 * Shows the user's joined activities in a swipe-to-refresh list. The list is fetched by
 * getMyJoinActivity on an IO thread and handed to handlegetMyJoinActResult on the main thread.
 * Tapping a row opens that activity's album in ShareGalleryDetailActivity right away when
 * isInAlbum is true. Otherwise it asks for confirmation first, calls addUser2Albums, and opens the
 * album only when the reply's error code is 0. A pull sets isReresh, so whichever callback
 * finishes the load also stops the spinner; the first load from onCreate leaves the spinner alone.
 */
package com.dorrarex.taoxi_library.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.result.MyCollectionOrJoinActResult;
import com.dorrarex.taoxi_library.databinding.ActivityMyJoinActBinding;
import com.dorrarex.taoxi_library.my.adapter.MyJoinActAdapter;
import com.dorrarex.taoxi_library.photos.ShareGalleryDetailActivity;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyJoinActActivity extends BaseActivity<ActivityMyJoinActBinding> implements SwipyRefreshLayout.OnRefreshListener {
    // 刷新
    private boolean isReresh = false;
    /**
     * Holds the rows from the last non-empty result. It is refilled as a whole on each success,
     * never appended to.
     */
    private ArrayList<ActivityModel> activityModelArrayList;
    private MyJoinActAdapter myJoinActAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_join_act);
        setToolBarTitle("我参加的活动");
        activityModelArrayList = new ArrayList<>();
        bindingView.recyclerViewActivity.setLayoutManager(new LinearLayoutManager(this));
        myJoinActAdapter = new MyJoinActAdapter();
        // The clicked view's tag must hold its ActivityModel, which the adapter is expected to set
        // on each row's view.
        myJoinActAdapter.setSubItemListener(view -> {
            ActivityModel activityModel = (ActivityModel) view.getTag();
            if (activityModel.isInAlbum()) {
                intoAlbums(activityModel);
            } else {
                showConfirmDialog(activityModel);
            }
        });
        bindingView.recyclerViewActivity.setAdapter(myJoinActAdapter);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        setupData();
    }

    private void intoAlbums(ActivityModel activityModel) {
        Intent intent = new Intent(this, ShareGalleryDetailActivity.class);
        intent.putExtra("extra_key_title",
                activityModel.getPhotoName());
        intent.putExtra("extra_key_gallery_id",
                activityModel.getAlbumId());
        startActivity(intent);
    }

    private void showConfirmDialog(ActivityModel activityModel) {
        AlertDialog dialog = new AlertDialog(this);
        dialog.builder()
                .setTitle("您已退出该相册，重新进入吗？")
                .setMsg("")
                .setPositiveButton("否", view -> {
                })
                .setNegativeButton("是", view -> {
                    // The progress dialog opened here is closed in both the success and the error
                    // callback, so it never stays open after the request ends.
                    showDialog();
                    retrofitService.addUser2Albums(activityModel.getAlbumId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(baseBean -> {
                                dismissDialog();
                                // An error code of 0 means the user was added and the album opens.
                                // Any other code shows the server's message and stays on this
                                // screen.
                                if (baseBean.getError_code() == 0) {
                                    intoAlbums(activityModel);
                                } else {
                                    Toasty.normal(this, baseBean.getError_message()).show();
                                }
                            }, throwable -> {
                                dismissDialog();
                                Toasty.normal(this, throwable.getMessage()).show();
                            });
                })
                .show();
    }

    private void setupData() {
        retrofitService.getMyJoinActivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Runs on the main thread because of observeOn, so the handler can touch views
                    // directly.
                    handlegetMyJoinActResult(result);
                }, throwable -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                    if (isReresh) {
                        bindingView.swipyrefreshlayout.setRefreshing(false);
                    }
                });
    }

    final void handlegetMyJoinActResult(MyCollectionOrJoinActResult myCollectionOrJoinActResult) {
        ArrayList<ActivityModel> items = myCollectionOrJoinActResult.getItems();
        // A null or empty list shows the empty view and hides the refresh layout. The adapter's
        // old rows are not cleared; they stay in it, hidden.
        if (items != null && items.size() > 0) {
            bindingView.llEmpty.setVisibility(View.GONE);
            bindingView.swipyrefreshlayout.setVisibility(View.VISIBLE);

            // Both lists are cleared before refilling so results replace rather than add up. For
            // example, 3 old rows followed by a 2-item result gives 2 rows, not 5.
            activityModelArrayList.clear();
            myJoinActAdapter.clear();
            activityModelArrayList.addAll(items);
            myJoinActAdapter.addAll(activityModelArrayList);
            myJoinActAdapter.notifyDataSetChanged();
        } else {
            bindingView.llEmpty.setVisibility(View.VISIBLE);
            bindingView.swipyrefreshlayout.setVisibility(View.GONE);
        }
        // The spinner is stopped only for pulls; the initial load never started it.
        if (isReresh) {
            bindingView.swipyrefreshlayout.setRefreshing(false);
            isReresh = false;
        }
    }

    @Override public void onRefresh(SwipyRefreshLayoutDirection direction) {
        isReresh = true;
        setupData();
    }
}
