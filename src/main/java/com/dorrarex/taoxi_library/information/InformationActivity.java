/*
 * Shows a list of headline items in a RecyclerView and pages through them in both directions with
 * a swipe layout. onCreate builds the views and makes a first pull-down request. After that, each
 * swipe direction calls getData, whose result reaches handlerResult on the main thread.
 * handlerResult moves the two paging cursors, prev and next, merges the new items into the
 * informations list and refills the adapter from that list. A click on a row opens the detail
 * screen with the item's id.
 */
package com.dorrarex.taoxi_library.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.InformationVo;
import com.dorrarex.taoxi_library.bean.result.InformationResult;
import com.dorrarex.taoxi_library.databinding.ActivityInformationBinding;
import com.dorrarex.taoxi_library.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe 最新头条
 */
@NoCheckedUser
public class InformationActivity extends BaseActivity<ActivityInformationBinding>
        implements SwipyRefreshLayout.OnRefreshListener {
    public static final String TAG = "InformationActivity";
    private InformationAdapter informationAdapter;
    private List<InformationVo> informations = new ArrayList<>();
    /**
     * Cursor sent on load-more requests. It takes the server's next value and stays unchanged when
     * that value is not positive.
     */
    private int next;//上拉数据加载分页
    /**
     * Cursor sent on pull-down requests, updated the same way from the server's prev value.
     */
    private int prev;//下拉数据加载分页
    /**
     * Lets the first pull-down response also set next, so the first load-more continues after the
     * initial page.
     */
    private boolean firstEnter = true;//首次进入

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        setToolBarTitle("最新头条");
        setupView();
        getData(true);
    }

    //请求数据 isTop判断下拉 true 为下拉
    private void getData(boolean isTop) {
        // Only one cursor is sent per request and the other is 0. With prev 5 and next 9, a
        // pull-down asks for (5, 0) and a load-more for (0, 9).
        retrofitService.getInformations(isTop ? prev : 0L, !isTop ? next : 0L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(informationResult -> {
                    // Stops the spinner on both success and error, so the layout is not left
                    // refreshing. A null result changes nothing else.
                    endRefresh();
                    if (informationResult != null) {
                        handlerResult(informationResult, isTop);
                    }
                }, throwable -> {
                    LogUtil.e(TAG, throwable.getMessage());
                    endRefresh();
                });
    }

    private void handlerResult(InformationResult informationResult, boolean isTop) {
        //下拉数据
        if (isTop) {
            prev = informationResult.getPrev() > 0 ? informationResult.getPrev() : prev;
            // Only the first pull-down copies next, so later pull-downs never move the load-more
            // cursor.
            if (firstEnter) {//首次进入下拉数据next赋值
                firstEnter = false;
                next = informationResult.getNext() > 0 ? informationResult.getNext() : next;
            }
            if (informationResult.getItems().size() > 0) {
                // Newer items from a pull-down go in at the head so they appear above the ones
                // already shown.
                informations.addAll(0, informationResult.getItems());
            }
        } else {//上拉加载更多
            next = informationResult.getNext() > 0 ? informationResult.getNext() : next;
            // An empty load-more page marks the list complete, which makes the last row show its
            // end-of-list text.
            if (informationResult.getItems().size() == 0) {
                informationAdapter.setLoadComplete(true);
            } else {
                informations.addAll(informationResult.getItems());
            }
        }
        // The adapter is refilled from the whole informations list each time, not from the new
        // items only.
        informationAdapter.clear();
        informationAdapter.addAll(informations);
        informationAdapter.notifyDataSetChanged();
    }

    private void setupView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        informationAdapter = new InformationAdapter();
        bindingView.recyclerView.setAdapter(informationAdapter);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        informationAdapter.setOnItemClickListener((informationVo, position) -> {
            Intent intent = new Intent(this, InformationDetailActivity.class);
            intent.putExtra("id", informationVo.getId());
            startActivity(intent);
        });

    }

    //下拉刷新、上拉加载
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A swipe from the top counts as a pull-down; any other direction loads more.
        getData(direction == SwipyRefreshLayoutDirection.TOP);
    }

    private void endRefresh() {
        if (bindingView.swipyrefreshlayout.isRefreshing())
            bindingView.swipyrefreshlayout.setRefreshing(false);
    }
}
