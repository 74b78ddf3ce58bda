/*
 * Loads the system message list from the server when the screen opens and on every
 * pull-to-refresh. Each load replaces the whole list and shows the empty text when nothing came
 * back. Only one request runs at a time: a new load or onDestroy unsubscribes the one before it. A
 * tap passes the message's id, content and time to SystemMessageDetailActivity as extras.
 */
package com.dorrarex.taoxi_library.system_message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.SystemMessageVo;
import com.dorrarex.taoxi_library.databinding.ActivitySystemMessageBinding;
import com.dorrarex.taoxi_library.util.GsonUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.SPHelper;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The system messages from the server, newest as the server orders them. Opening this screen
 * counts the pushed messages as read, so the unread count starts again from zero. A tap opens the
 * message in full.
 */
public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> implements SwipyRefreshLayout.OnRefreshListener {
    private static final String TAG = "SystemMessageActivity";
    private SystemMessageAdapter adapter;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        setToolBarTitle("系统消息");
        // The stored messages are cleared through SPHelper before the list is fetched.
        SPHelper.clearMessages(getApplicationContext());
        adapter = new SystemMessageAdapter();
        adapter.setOnItemClickListener((systemMessageVo, position) -> {
            Intent intent = new Intent(this, SystemMessageDetailActivity.class);
            // The extra keys are the detail screen's own constants, so both sides read and write
            // the same names.
            intent.putExtra(SystemMessageDetailActivity.EXTRA_MESSAGE_ID, systemMessageVo.getId());
            intent.putExtra(SystemMessageDetailActivity.EXTRA_CONTENT, systemMessageVo.getMessageContent());
            intent.putExtra(SystemMessageDetailActivity.EXTRA_CREATE_TIME, systemMessageVo.getCreateTime());
            startActivity(intent);
        });
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        // The progress dialog is dismissed in both the success callback and the error callback, so
        // it never stays up after the first load ends.
        showDialog();
        getData();
    }

    private void getData() {
        // Dropping the older request stops its late answer from overwriting the newer list when
        // refresh is pulled while a load is still running.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = retrofitService.getSystemMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonArray -> {
                    dismissDialog();
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    // The array is turned into text and parsed again into beans. A null result is
                    // treated as an empty list below.
                    List<SystemMessageVo> messages = GsonUtil.jsonToList(jsonArray.toString(), SystemMessageVo[].class);
                    // Clearing before adding makes each load replace the list instead of appending
                    // to it.
                    adapter.clear();
                    if (messages != null) {
                        adapter.addAll(messages);
                    }
                    adapter.notifyDataSetChanged();
                    bindingView.tvNoData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    dismissDialog();
                    // On error the spinner stops and the list already shown stays unchanged; the
                    // failure is only logged.
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    LogUtil.e(TAG, "" + throwable);
                });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The pull direction is ignored, so pulling from the top or from the bottom both reload
        // the whole list.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing here stops a late response from touching views after the activity is
        // destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
