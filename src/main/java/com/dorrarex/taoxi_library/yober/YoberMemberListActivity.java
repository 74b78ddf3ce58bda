/*
 * Lists the members of the group whose id arrives in the "gid" extra, and opens a member's detail
 * screen on click. Views and the first request are set up only when the user is logged in. Each
 * load, whether the first or one triggered by a pull in either direction, fetches the whole list
 * again and replaces the adapter's contents. Delete controls appear in the adapter when the
 * response marks the viewer as admin.
 */
package com.dorrarex.taoxi_library.yober;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.bean.result.AttentionListResult;
import com.dorrarex.taoxi_library.databinding.ActivityYoberMemberListBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;
import com.dorrarex.taoxi_library.yober.adapter.AttentionAndFanAdapter;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YoberMemberListActivity extends BaseActivity<ActivityYoberMemberListBinding> implements
        OnItemClickListener<AttentionVo>, SwipyRefreshLayout.OnRefreshListener{

    private AttentionAndFanAdapter mAdapter;
    /**
     * Key callers use to pass the group id, which is read once in onCreate and reused for every
     * refresh.
     */
    public static final String EXTRA_GID = "gid";
    private String gid;
    /**
     * Holds the latest request so onDestroy can unsubscribe from it and stop the callback from
     * touching views of a destroyed activity.
     */
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yober_member_list);
        setToolBarTitle("成员列表");
        gid = getIntent().getStringExtra(EXTRA_GID);
        // Without login, neither the adapter nor the refresh listener is created, so the screen
        // stays empty.
        if (isLogin()) {
            setupView();
            setupData();
        }
    }

    private void setupData() {
        // Results are handled on the main thread because the callback updates the adapter and the
        // refresh indicator.
        mSubscription = retrofitService.getYoberMembers(gid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            dismissDialog();
            // Stops the spinner whether the load came from onCreate or from a pull.
            bindingView.yoberMemberSwipeRefreshLayout.setRefreshing(false);
            if (0 == result.getError_code()) {
                if (result != null) {
                    List<AttentionVo> items = result.getItems();
                    // The list is cleared on every successful response and refilled when it holds
                    // at least one member.
                    mAdapter.clear();
                    if (null !=items && items.size() >0){
                        // An isAdmin value of 1 turns on delete controls, and any other value
                        // turns them off. It is set only when items are present.
                        mAdapter.setShowDel(1 == result.getIsAdmin()?true:false);
                        mAdapter.addAll(items);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                Toasty.normal(this, result.getError_message()).show();
                bindingView.yoberMemberSwipeRefreshLayout.setRefreshing(false);
            }

        }, throwable -> {
            // A failed request leaves the current rows as they are and only shows the error
            // message.
            dismissDialog();
            bindingView.yoberMemberSwipeRefreshLayout.setRefreshing(false);
            Toasty.normal(this, throwable.getMessage()).show();
        });
    }

    private void setupView() {
        mAdapter = new AttentionAndFanAdapter();
        // The adapter gets the group id too, so actions on a row can refer to this group.
        mAdapter.setGid(gid);
        bindingView.yoberMemberSwipeRefreshLayout.setOnRefreshListener(this);
        bindingView.youberMemberrecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.youberMemberrecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(AttentionVo attentionVo, int position) {
        Intent intent = new Intent(this, CommunityMemberDetalisActivity.class);
        // The detail screen is given the member's id under the "userId" key.
        intent.putExtra("userId", attentionVo.getId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Both top and bottom pulls reload the full list, because this request takes no page number.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        setupData();
    }
}
