/*
 * Shows a paged list of pin activities fetched for the device's stored latitude and longitude, and
 * forwards the one the user picks to CreatePinHuodongActivity. Pull-to-refresh drives paging: the
 * top edge reloads page 1 and the bottom edge asks for the next page, with results appended to the
 * adapter. A picked item is kept in the shared pinActVo field. A full item click first shows its
 * usage text in ShowUsageActivity and forwards only when that screen returns RESULT_OK, while the
 * adapter's sub-item listener forwards at once.
 */
package com.dorrarex.taoxi_library.yober;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.PinActVo;
import com.dorrarex.taoxi_library.bean.result.PinActListResult;
import com.dorrarex.taoxi_library.databinding.ActivityPinActLayoutBinding;
import com.dorrarex.taoxi_library.yober.adapter.PinActAdapter;

import es.dmoral.toasty.Toasty;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinActActivity extends BaseActivity<ActivityPinActLayoutBinding> implements SwipyRefreshLayout.OnRefreshListener{

    PinActAdapter mAdapter;

    /**
     * One-based page number of the most recent request; it is moved back on failure so a retry
     * asks for the same page.
     */
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_act_layout);
        setToolBarTitle("拼活动列表");
        initViews();

    }

    private void initViews() {
        bindingView.pinActSwipyrefreshlayout.setOnRefreshListener(this);

        bindingView.pinActRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PinActAdapter();
        bindingView.pinActRecycleview.setAdapter(mAdapter);
        // The clicked item is stored before the usage screen opens because onActivityResult has no
        // other way to know which item was confirmed.
        mAdapter.setOnItemClickListener((o, position) -> {
            pinActVo = o;
            Intent intent = new Intent(PinActActivity.this, ShowUsageActivity.class);
            intent.putExtra(Intent.EXTRA_TITLE, pinActVo.getActName());
            intent.putExtra(Intent.EXTRA_TEXT, pinActVo.getActContent());
            // Request code 1000 must match the check in onActivityResult.
            startActivityForResult(intent, 1000);

        });
        // The sub-item view carries its PinActVo as its tag, so this path skips the usage screen
        // and forwards straight away.
        mAdapter.setSubItemListener(v -> {
            pinActVo = (PinActVo) v.getTag();
            selectPinAct();
        });

        // The first load runs with page still at 1, so setAdapterData starts from an empty list.
        requestListData();
    }

    private void requestListData() {
        retrofitService.getPinActList(BaseApplication.getInstance().getLat(), BaseApplication.getInstance().getLng(), 1, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            cancleRefreshing();
            if (result.getError_code() == 0) {
                List<PinActVo> pinActVos = result.getItems();
                setAdapterData(pinActVos);
            } else {
                // Undoes the increment from a bottom pull: if page 2 fails, page goes back to 1
                // and the next bottom pull requests 2 again. Page 1 is never lowered.
                if (page > 1) page--;
                Toasty.normal(this, result.getError_message()).show();
            }
        }, e -> {
            cancleRefreshing();
            // Same rollback as for a server error, applied to transport failures.
            if (page > 1) page--;
            // Show the offline view only when nothing has been loaded yet
            if ((e instanceof UnknownHostException || e instanceof ConnectException) && mAdapter.getData().isEmpty()){
                bindingView.pinActCloseNetwork.setVisibility(View.VISIBLE);
            } else {
                Toasty.normal(this, e.getMessage()).show();
            }
        });
    }

    private void cancleRefreshing() {
        if (bindingView.pinActSwipyrefreshlayout.isRefreshing()){
            bindingView.pinActSwipyrefreshlayout.setRefreshing(false);
        }
    }

    /**
     * A page-1 result replaces the list, and any later page is appended to it.
     */
    private void setAdapterData(List<PinActVo> attentionVos) {
        if (page == 1){
            mAdapter.clear();
        }
        mAdapter.addAll(attentionVos);
        mAdapter.notifyDataSetChanged();
        // The empty view depends on the adapter's total count after the merge, not on the size of
        // this page.
        if (mAdapter.getItemCount() == 0){
            bindingView.pinActEmpty.setVisibility(View.VISIBLE);
        } else {
            bindingView.pinActEmpty.setVisibility(View.GONE);
        }

        // Any successful response hides the offline view that the error path may have shown.
        bindingView.pinActCloseNetwork.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP means a pull from the top edge; any other direction is treated as loading the next
        // page.
        if (direction == SwipyRefreshLayoutDirection.TOP){
            page = 1;
        } else {
            page++;
        }
        requestListData();
    }

    /**
     * Set by both item listeners and read by selectPinAct, so it always holds the last item
     * picked.
     */
    private PinActVo pinActVo;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirm from ShowUsageActivity forwards the item; closing it returns without
        // RESULT_OK and does nothing.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK){
            selectPinAct();
        }

    }

    private void selectPinAct() {
        Intent intent = new Intent(this, CreatePinHuodongActivity.class);
        intent.putExtra("result_data", pinActVo);
        // With CLEAR_TOP, if CreatePinHuodongActivity is already in the task, the activities above
        // it are removed and that instance receives the picked item.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
