/*
 * Shows the members of a community activity grouped by date in an expandable list that reloads on
 * swipe. onCreate reads the activity and group ids from the intent, builds the adapter, then
 * starts the fetch. The fetch runs on an IO thread and its result is applied on the main thread.
 * Each date entry's member list is stored in a map keyed by its time string, and the map is handed
 * with the date list to the adapter. The last date flagged as shown is expanded, and every swipe
 * repeats the same fetch.
 */
package com.dorrarex.taoxi_library.order_community_act;

import android.content.Intent;
import android.os.Bundle;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberVo;
import com.dorrarex.taoxi_library.bean.CommunityActivityDateList;
import com.dorrarex.taoxi_library.bean.result.CommunityEventDetailListResult;
import com.dorrarex.taoxi_library.databinding.ActivityExpandListMemberBinding;
import com.dorrarex.taoxi_library.order_community_act.adapter.MyExpandableListViewAdapter;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 可折叠的列表用户数据
 */
public class ExpandListMemberActivity extends BaseActivity<ActivityExpandListMemberBinding> implements SwipyRefreshLayout.OnRefreshListener {
    public static final String AID = "aid";
    public static final String GID = "gid";
    private String aid;
    private String gid;
    private String activityName;
    private List<CommunityActivityDateList> items;
    /**
     * Kept across refreshes and never cleared, so a date seen in an earlier load stays in the map;
     * a repeated time string overwrites the earlier list.
     */
    private Map<String, List<CommunityActivitieyMemberVo>> dataset = new HashMap<>();
    private MyExpandableListViewAdapter myExpandableListViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand_list_member);
        Intent intent = getIntent();
        aid = intent.getStringExtra(AID);
        gid = intent.getStringExtra(GID);
        activityName = intent.getStringExtra("activityName");
        setToolBarTitle(activityName);
        // The adapter is built first because the success handler only pushes data into an adapter
        // that already exists.
        seupView();
        seupData();
    }

    private void seupData() {

        retrofitService
                .getGidCommunityActivityMemberList(aid, gid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(communityEventDetailListResult -> {
                            // The spinner is stopped on every server reply, whatever its error
                            // code.
                            bindingView.swipeRefreshLayout.setRefreshing(false);
                            if (communityEventDetailListResult.getError_code() == 0) {
                                boolean haveExpandGroup = false;
                                int expandGroup = 0;
                                items = communityEventDetailListResult.getItems();
                                // A null or empty item list leaves the map and adapter untouched,
                                // so the previously shown groups stay visible.
                                if (items != null && items.size() > 0) {
                                    for (int i = 0; i < items.size(); i++) {
                                        CommunityActivityDateList itemsBean = items.get(i);
                                        // If several dates are flagged, the last one wins; for
                                        // example, flags at indices 1 and 3 expand group 3.
                                        if (itemsBean.isShow()) {
                                            expandGroup = i;
                                            haveExpandGroup = true;
                                        }
                                        List<CommunityActivitieyMemberVo> communityActivitieyMemberVoList = itemsBean.getCommunityActivitieyMemberVoList();
                                        dataset.put(itemsBean.getTime(), communityActivitieyMemberVoList);
                                    }
                                    if (myExpandableListViewAdapter != null) {
                                        myExpandableListViewAdapter.refreshData(dataset, items);
                                        myExpandableListViewAdapter.notifyDataSetChanged();
                                        if (haveExpandGroup)
                                            bindingView.expandListView.expandGroup(expandGroup);
                                    }
                                }
                            } else {
                                Toasty.normal(this, communityEventDetailListResult.getError_message()).show();
                                bindingView.swipeRefreshLayout.setRefreshing(false);
                            }
                        },
                        throwable -> {
                            bindingView.swipeRefreshLayout.setRefreshing(false);
                            // Network or parsing failures stop the spinner and show the
                            // throwable's message.
                            Toasty.normal(this, throwable.getMessage()).show();
                        });
    }

    private void seupView() {
        bindingView.swipeRefreshLayout.setOnRefreshListener(this);
        //为ExpandableListView填充数据
        myExpandableListViewAdapter = new MyExpandableListViewAdapter(this);
        bindingView.expandListView.setAdapter(myExpandableListViewAdapter);
        //获取屏幕的宽度
        int width = this.getWindowManager().getDefaultDisplay().getWidth();

        // The indicator is placed in a band 40 to 10 raw pixels from the right edge of the display
        // width; a width of 1080 gives bounds 1040 to 1070.
        bindingView.expandListView.setIndicatorBounds(width - 40, width - 10);
        myExpandableListViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Both swipe directions trigger the same full reload.
        seupData();
    }
}
