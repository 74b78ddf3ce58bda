/*
 * Lists the members of the group chat named by the "chat_id" extra in a grid. setupData fetches
 * the members, and handleResult either builds the first view or, after a pull-to-refresh, rebuilds
 * the adapter and stops the spinner. The refresh listener is attached only once the first load
 * finishes, on success or network failure, so a pull cannot begin before that.
 */
package com.dorrarex.taoxi_library.im;

import android.os.Bundle;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ChatUserVo;
import com.dorrarex.taoxi_library.bean.result.MyGroupChatUserResult;
import com.dorrarex.taoxi_library.databinding.ActivityGroupMemberBinding;
import com.dorrarex.taoxi_library.util.LogUtil;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupMemberActivity extends BaseActivity<ActivityGroupMemberBinding> implements SwipyRefreshLayout.OnRefreshListener {
    private String chat_id;
    private GroupMemberAdapter groupMemberAdapter;
    private List<ChatUserVo> chatUserVos;
    /**
     * Set by the first pull and never cleared, so every later load takes the refresh branch in
     * handleResult.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        setToolBarTitle("聊天成员");
        chat_id = getIntent().getStringExtra("chat_id");
        setupData();
    }

    private void setupData() {
        retrofitService.getGroupMember(chat_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    handleResult(result);
                }, (throwable) -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                    bindingView.mySwipeRefresh.setRefreshing(false);
                    // Attaching the listener after a failure lets the user retry by pulling;
                    // onRefresh then calls setupData again.
                    bindingView.mySwipeRefresh.setOnRefreshListener(this);
                });

    }

    final void handleResult(MyGroupChatUserResult result) {
        if (result.getError_code() == 0) {
            chatUserVos = result.getItems();
            // On a refresh the adapter is rebuilt with the new list instead of rerunning
            // setupView, because setupView also sets focus and attaches the listener.
            if (isRefresh) {
                bindingView.mySwipeRefresh.setRefreshing(false);

                groupMemberAdapter = new GroupMemberAdapter(getApplicationContext(), chatUserVos);
                bindingView.gridView.setAdapter(groupMemberAdapter);
            } else {
                setupView();
            }
        } else {
            // A server error stops any spinner and shows the server's message.
            bindingView.mySwipeRefresh.setRefreshing(false);
            Toasty.normal(getApplicationContext(), result.getError_message()).show();
        }
    }

    private void setupView() {
        bindingView.scrollView.setFocusable(true);
        bindingView.scrollView.setFocusableInTouchMode(true);
        bindingView.scrollView.requestFocus();


        groupMemberAdapter = new GroupMemberAdapter(getApplicationContext(), chatUserVos);
        bindingView.gridView.setAdapter(groupMemberAdapter);
        bindingView.mySwipeRefresh.setOnRefreshListener(this);

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        isRefresh = true;
        setupData();
    }
}
