/*
 * Shows the user's saved game play entries in a swipe-refresh list and lets them pick several
 * entries for removal. The toolbar's right action switches a delete mode on and off. With delete
 * mode off, a tap opens the detail screen. With it on, a tap flips the entry's chosen flag and
 * adds or removes its id in mySelectorDeleteId. Confirming sends those ids to the server; on
 * success the adapter is cleared, delete mode is left through clickRight and the list is fetched
 * again. Refresh and delete both clear the adapter before setupData because the result handler
 * only appends.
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
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.bean.result.FavoriteResult;
import com.dorrarex.taoxi_library.bean.result.MyCollectionGameResult;
import com.dorrarex.taoxi_library.databinding.ActivityMyCollectionMethodsBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.dorrarex.taoxi_library.yober.GamePlayDetailActivity;
import com.dorrarex.taoxi_library.yober.adapter.GameListAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectionMethodsActivity extends BaseActivity<ActivityMyCollectionMethodsBinding> implements SwipyRefreshLayout.OnRefreshListener {

    private GameListAdapter gameListAdapter;
    /**
     * Ids ticked while in delete mode, in tap order. They are cleared when delete mode is left or
     * the list is refreshed, and they are what deleteGame sends.
     */
    private ArrayList<String> mySelectorDeleteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_methods);
        setToolBarTitle("我的收藏");
        setToolBarRight();
        setupView();
        setupData();
    }

    private void setupView() {
        mySelectorDeleteId = new ArrayList<>();
        bindingView.swipeRefreshLayout.setOnRefreshListener(this);
        bindingView.recyclerView.setLayoutManager( new LinearLayoutManager(this));
        gameListAdapter = new GameListAdapter();
        gameListAdapter.notifyDataSetChanged();
        bindingView.recyclerView.setAdapter(gameListAdapter);
        gameListAdapter.setOnItemClickListener(new OnItemClickListener<GameRecommend>() {
            @Override
            public void onClick(GameRecommend data, int position) {
                // The visibility of btnDelete doubles as the delete-mode flag; only clickRight
                // changes it.
                if (bindingView.btnDelete.getVisibility() == View.GONE) {
                    Intent intent = new Intent(MyCollectionMethodsActivity.this, GamePlayDetailActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                } else {
                    if (data != null) {
                        // isChoose is the state before the flip. An entry that was not chosen gets
                        // its id added; a second tap on it removes the first matching id string.
                        boolean isChoose = data.isChoose();
                        data.setChoose(isChoose ? false : true);
                        if (!isChoose) {
                            mySelectorDeleteId.add(data.getId());

                        }else{
                            mySelectorDeleteId.remove(data.getId());
                        }
                        gameListAdapter.notifyDataSetChanged();
                    }

                }
            }
        });

        bindingView.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteGame();
            }
        });
    }


    private void setupData() {
        // Read once before the request. The progress dialog is shown only for a load that did not
        // come from a pull, since the refresh layout shows its own indicator then; the error path
        // reuses this value to decide whether to dismiss.
        boolean refreshing = bindingView.swipeRefreshLayout.isRefreshing();
        if (!refreshing) {
            showDialog();
        }
        retrofitService.getMyCollectionUserGames().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                myCollectionGameResult -> handlegetMyCollectionResult(myCollectionGameResult),
                throwable -> {
                    bindingView.swipeRefreshLayout.setRefreshing(false);
                    if (!refreshing) {
                        dismissDialog();
                    }
                    LogUtil.i("Throwable----->", "" + throwable);
                });


    }

    final void handlegetMyCollectionResult(MyCollectionGameResult myCollectionGameResult) {
        // Checked before setRefreshing(false) below, so the dialog is dismissed only when no pull
        // was in progress.
        if (!bindingView.swipeRefreshLayout.isRefreshing()) {
            dismissDialog();
        }
        bindingView.swipeRefreshLayout.setRefreshing(false);
        if (myCollectionGameResult.getError_code() == 0) {
            if (gameListAdapter != null) {
                // A null or empty list hides the toolbar delete action and shows the empty view. A
                // non-empty one shows the action again and appends the items.
                if (myCollectionGameResult.getItems() == null || myCollectionGameResult.getItems().size() <= 0) {
                    setRightViewVisibility(View.GONE);
                    bindingView.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    bindingView.llEmpty.setVisibility(View.GONE);
                    setRightViewVisibility(View.VISIBLE);
                    // addAll appends, so callers clear the adapter first, as onRefresh and
                    // handleDeleteResult do.
                    gameListAdapter.addAll(myCollectionGameResult.getItems());
                    gameListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            Toasty.normal(getApplicationContext(), myCollectionGameResult.getError_message()).show();
        }
    }

    private void setToolBarRight() {
        setRightText("删除");
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickRight();
            }
        });
    }

    /**
     * Entering delete mode shows the delete button, relabels the action and asks the adapter to
     * show its delete markers. Leaving it also empties the selected ids, so a later delete starts
     * from nothing.
     */
    protected void clickRight() {
        if (bindingView.btnDelete.getVisibility() == View.GONE) {
            bindingView.btnDelete.setVisibility(View.VISIBLE);
            setRightText("取消");
            gameListAdapter.setDeleteVisiblity(View.VISIBLE);
        } else {
            mySelectorDeleteId.clear();
            setRightText("删除");
            bindingView.btnDelete.setVisibility(View.GONE);
            gameListAdapter.setDeleteVisiblity(View.GONE);
        }

        gameListAdapter.notifyDataSetChanged();
    }

    private void deleteGame() {
        // With no selection, no dialog opens and a toast asks the user to choose an entry first.
        if (mySelectorDeleteId != null && mySelectorDeleteId.size() > 0) {
            AlertDialog alertDialog = new AlertDialog(this);
            // The button in the negative slot sends the removal request; the positive-slot handler
            // does nothing of its own.
            alertDialog.builder().setTitle("提示").setMsg("确定删除选择的玩法吗?").setNegativeButton("确定", v -> {
                String  ids =  StringHelper.convertSplitStringByComma(mySelectorDeleteId);
                retrofitService.deleteCollectionGame(ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tokenResult -> {
                            // The field itself is passed on, not a copy, so later changes to the
                            // selection are visible through this argument.
                            handleDeleteResult(tokenResult, mySelectorDeleteId);
                        }, throwable -> {
                            Toasty.normal(getApplicationContext(), "删除失败").show();
                            LogUtil.i("Throwable----->", "" + throwable);
                        });
            }).setPositiveButton("取消", v -> {

            });
            alertDialog.show();
        } else {
            Toasty.normal(getApplicationContext(), "请选择想要删除的收藏").show();
        }
    }

    /**
     * Any non-zero error code only shows the server's message and leaves the list and the delete
     * mode as they were.
     */
    private void handleDeleteResult(FavoriteResult tokenResult, ArrayList<String> mySelectorDeleteId ){
        if(tokenResult.getError_code() == 0){
            Toasty.normal(getApplicationContext(), "删除成功").show();
            gameListAdapter.clear();
            // The delete button is visible at this point, so clickRight takes its leaving branch:
            // it clears the selection and hides the delete controls.
            clickRight();
            setupData();
        }else{
            Toasty.normal(getApplicationContext(), tokenResult.getError_message()).show();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Both pull directions drop the selection and the current rows, then reload the whole
        // list; direction is not read.
        mySelectorDeleteId.clear();
        gameListAdapter.clear();
        setupData();
    }
}
