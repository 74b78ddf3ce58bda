/*
 * Shows the full community list from the service and narrows it as the user types in the search
 * box. The unfiltered response is kept in datas, while the adapter holds only the subset on
 * screen, so each change to the query rebuilds the adapter from datas. A swipe from either edge
 * re-runs requestData, whose success path feeds setData; setData refills both lists and re-applies
 * any query still in the box. Tapping any entry returns to HomeActivity and closes this screen.
 */
package com.dorrarex.taoxi_library.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ActivityAreaVo;
import com.dorrarex.taoxi_library.bean.result.ActivityAreaResult;
import com.dorrarex.taoxi_library.community.adapter.CommunityListAdapter;
import com.dorrarex.taoxi_library.databinding.ActivityCommunityListBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommunityListActivity extends BaseActivity<ActivityCommunityListBinding> implements SwipyRefreshLayout.OnRefreshListener {
    CommunityListAdapter mAdapter;
    /**
     * Last non-empty response in full; filterData and the empty-query branch read from this list,
     * never from the adapter.
     */
    List<ActivityAreaVo> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_list);
        setToolBarTitle("选择社区");
        bindingView.communityLayoutSwipyrefresh.setOnRefreshListener(this);

        mAdapter = new CommunityListAdapter();
        mAdapter.setDeleted(false);
        // The clicked item and position are not used; every tap takes the same route.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object data, int pos) {
                Intent intent = new Intent(CommunityListActivity.this, HomeActivity.class);
                // With CLEAR_TOP, a HomeActivity already in the task has the activities above it
                // removed instead of a second copy being stacked; finish() then also closes this
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        bindingView.communityRecyclerview.setLayoutManager(new LinearLayoutManager(this));


        bindingView.editextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box restores all of datas directly, undoing any earlier filter.
                if (s.length() == 0){
                    mAdapter.clear();
                    mAdapter.addAll(datas);
                    mAdapter.notifyDataSetChanged();
                } else {
                    filterData(s.toString());
                }
            }
        });

        requestData();
    }

    private void filterData(String s) {
        List<ActivityAreaVo> filterList = new ArrayList<>();
        // Filter from the full list so that shortening the query restores matches
        for (ActivityAreaVo areaVo : datas) {
            // Matching is a case-sensitive substring test: with names "North Park" and
            // "Southside", the query "th" keeps both, "No" keeps only "North Park", and "no" keeps
            // neither.
            if (areaVo.getAreaName().contains(s)) {
                filterList.add(areaVo);
            }
        }
        mAdapter.clear();
        mAdapter.addAll(filterList);
        mAdapter.notifyDataSetChanged();
    }

    public void requestData() {
        // The call runs on the IO scheduler and both callbacks are delivered on the main thread,
        // so they may touch views directly.
        retrofitService.getCommunityList("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ActivityAreaResult>() {
                               @Override
                               public void call(ActivityAreaResult activityAreaResult) {
                                   // Both callbacks stop the spinner first, so it ends whether the
                                   // request succeeds, returns an error code, or fails.
                                   bindingView.communityLayoutSwipyrefresh.setRefreshing(false);
                                   // Only error_code 0 counts as success; any other code shows the
                                   // server's message and leaves the current list untouched.
                                   if (activityAreaResult.getError_code() == 0) {
                                       setData(activityAreaResult.getItems());
                                   } else {
                                       Toasty.normal(CommunityListActivity.this, activityAreaResult.getError_message()).show();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                bindingView.communityLayoutSwipyrefresh.setRefreshing(false);
                                Toasty.normal(CommunityListActivity.this, throwable.getMessage()).show();

                            }
                        });
    }

    public void setData(List<ActivityAreaVo> items) {
        // A null or empty list is ignored, so the previous data and adapter contents stay on
        // screen.
        if (items != null && items.size() > 0) {
            datas.clear();
            datas.addAll(items);
            mAdapter.clear();
            mAdapter.addAll(items);
            mAdapter.notifyDataSetChanged();
            // Re-filter after a reload so the visible list still matches the text left in the
            // search box.
            String query = bindingView.editextSearch.getText().toString();
            if (query.length() > 0) {
                filterData(query);
            }
        }
        // The adapter is attached on the first call only, so the RecyclerView has none until a
        // response with error_code 0 arrives.
        if (bindingView.communityRecyclerview.getAdapter() == null) {
            bindingView.communityRecyclerview.setAdapter(mAdapter);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        requestData();
    }
}
