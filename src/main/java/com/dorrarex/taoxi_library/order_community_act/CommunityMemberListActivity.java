/*
 * Lists the members of one community activity. onCreate reads the id, gid and activityName extras,
 * then sets the toolbar title and a RecyclerView adapter before loading the members for id.
 * Pull-to-refresh repeats the same load, and a non-empty result replaces the adapter's rows. The
 * activity acts as both the adapter's item-click listener and the refresh listener.
 */
package com.dorrarex.taoxi_library.order_community_act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberVo;
import com.dorrarex.taoxi_library.databinding.ActivityCommunityMemberListBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.order_community_act.adapter.CommunityMemberListAdapter;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @packageName：com.dorrarex.taoxi_library.order_community_act
 * @describe：  活动成员列表页面
 */
public class CommunityMemberListActivity extends BaseActivity<ActivityCommunityMemberListBinding>
        implements OnItemClickListener<CommunityActivitieyMemberVo>, SwipyRefreshLayout.OnRefreshListener {

    private CommunityMemberListAdapter communityMemberListAdapter;

    /**
     * id selects which activity's members are requested, and activityName becomes the toolbar
     * title.
     */
    private String id;
    private String gid;
    private String activityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_member_list);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        gid = intent.getStringExtra("gid");
        activityName = intent.getStringExtra("activityName");
        setupView();
        setupData();
    }

    private void setupData() {
        // No request is made when id is null or blank.
        if (StringHelper.isText(id)) {
            retrofitService.getCommunityActivityMemberList(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(communityActivitieyMemberListRelult -> {
                        dismissDialog();
                        // The refresh indicator is stopped on every outcome, so another pull can
                        // start a new load.
                        bindingView.swipeRefreshLayout.setRefreshing(false);
                        if (communityActivitieyMemberListRelult.getError_code() == 0) {
                            if (communityActivitieyMemberListRelult != null && communityActivitieyMemberListRelult.getCommunityActivitieyVoList() != null && communityActivitieyMemberListRelult.getCommunityActivitieyVoList().size() > 0) {
                                List<CommunityActivitieyMemberVo> communityActivitieyVoList = communityActivitieyMemberListRelult.getCommunityActivitieyVoList();
                                if (communityActivitieyVoList != null && communityActivitieyVoList.size() > 0) {
                                    // clear() before addAll() makes a refresh replace the rows
                                    // instead of duplicating them. An empty or missing list skips
                                    // this block and leaves the previous rows shown.
                                    communityMemberListAdapter.clear();
                                    communityMemberListAdapter.addAll(communityActivitieyVoList);
                                    communityMemberListAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // On a non-zero error code, the server's error message is shown and
                            // the current rows are kept.
                            Toasty.normal(this, communityActivitieyMemberListRelult.getError_message()).show();
                            bindingView.swipeRefreshLayout.setRefreshing(false);
                        }
                    }, throwable -> {
                        dismissDialog();
                        bindingView.swipeRefreshLayout.setRefreshing(false);
                        Toasty.normal(this, throwable.getMessage()).show();
                    });
        }
    }

    private void setupView() {
        setToolBarTitle(activityName);
        communityMemberListAdapter = new CommunityMemberListAdapter(this);
        communityMemberListAdapter.setOnItemClickListener(this);
        // Refresh must be wired before setupData runs, because the response handlers call
        // setRefreshing on this layout.
        bindingView.swipeRefreshLayout.setOnRefreshListener(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(communityMemberListAdapter);
    }

    @Override
    public void onClick(CommunityActivitieyMemberVo communityActivitieyMemberVo, int position) {
        Intent intent = new Intent();
        startActivity(intent);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        setupData();
    }
}
