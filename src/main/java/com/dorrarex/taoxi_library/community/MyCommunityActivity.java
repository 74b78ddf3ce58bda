/*
 * Lists the user's own communities and opens CommunityListActivity from the toolbar action to add
 * one. The adapter is attached up front and starts empty; requestData fetches on the IO thread and
 * hands results to setData on the main thread. setData only appends, so onRefresh empties the
 * adapter before each reload to keep entries from repeating. Tapping an entry simply closes this
 * screen.
 */
package com.dorrarex.taoxi_library.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ActivityAreaVo;
import com.dorrarex.taoxi_library.bean.result.ActivityAreaResult;
import com.dorrarex.taoxi_library.community.adapter.CommunityListAdapter;
import com.dorrarex.taoxi_library.databinding.ActivityMyCommunityBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyCommunityActivity extends BaseActivity<ActivityMyCommunityBinding> implements SwipyRefreshLayout.OnRefreshListener{
    CommunityListAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_community);
        setToolBarTitle("社区");
        // This screen stays on the back stack beneath the selection screen rather than finishing.
        setRightEvent("添加社区", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyCommunityActivity.this, CommunityListActivity.class);
                startActivity(intent);
            }
        });
        bindingView.communityLayoutSwipyrefresh.setOnRefreshListener(this);

        mAdapter = new CommunityListAdapter();
        mAdapter.setDeleted(true);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object data, int pos) {
                finish();
            }
        });
        bindingView.communityRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Attached immediately, unlike the selection screen, so the list is bound before any data
        // arrives.
        bindingView.communityRecyclerview.setAdapter(mAdapter);
        requestData();
    }

    public void requestData() {

        retrofitService.getMyCommunityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ActivityAreaResult>() {
                               @Override
                               public void call(ActivityAreaResult activityAreaResult) {
                                   // Stop the spinner on every outcome so it cannot stay visible
                                   // after a failed request.
                                   bindingView.communityLayoutSwipyrefresh.setRefreshing(false);
                                   // A non-zero error_code shows the server message and leaves
                                   // both the list and the no-data view as they were.
                                   if (activityAreaResult.getError_code() == 0) {
                                       setData(activityAreaResult.getItems());
                                   } else {
                                       Toasty.normal(MyCommunityActivity.this, activityAreaResult.getError_message()).show();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                bindingView.communityLayoutSwipyrefresh.setRefreshing(false);
                                Toasty.normal(MyCommunityActivity.this, throwable.getMessage()).show();

                            }
                        });
    }

    public void setData(List<ActivityAreaVo> items) {
        if (items != null && items.size() > 0) {
            bindingView.communityNoData.setVisibility(View.GONE);
            // Appends to what the adapter already holds; onCreate starts from an empty adapter and
            // onRefresh empties it first, so each response replaces the list.
            mAdapter.addAll(items);
            mAdapter.notifyDataSetChanged();
        } else {
            // After a refresh the adapter is already cleared, so an empty response shows the
            // no-data view over an empty list.
            bindingView.communityNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Clearing before the request is what keeps setData's append from duplicating rows; the
        // list stays blank until the response arrives, or stays blank if the request fails.
        mAdapter.clear();
        mAdapter.notifyDataSetChanged();
        requestData();
    }
}
