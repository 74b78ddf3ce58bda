/*
 * Loads a list of AttentionVo users for a status code and user id and shows it, optionally with
 * check boxes for picking users. onCreate reads the selection mode, uid and preselected users from
 * the host MyAttentionAndFansActivity. onViewCreated builds the views once and starts the first
 * request, and pull-to-refresh repeats it. Each successful response goes through setAdapterData,
 * which filters the list, pre-checks users, fills the adapter and updates the empty and select-all
 * views. selectTotal is shared by the select-all box, the item check boxes and setAdapterData, and
 * the activity is told through changeSelectCount and reads results back through the public
 * getters.
 */
package com.dorrarex.taoxi_library.yober;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.bean.result.AttentionListResult;
import com.dorrarex.taoxi_library.databinding.FragmentAttentionFansLayoutBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.yober.adapter.AttentionAndFanAdapter;

import es.dmoral.toasty.Toasty;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AttentionAndFansFragment extends BaseFragment<FragmentAttentionFansLayoutBinding> implements SwipyRefreshLayout.OnRefreshListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Parsed from the "id" argument; sent to the API and, minus one, used as the activity's tab
     * index.
     */
    int status;
    private boolean isShowCheckBox;
    MyAttentionAndFansActivity mActivity;
    AttentionAndFanAdapter mAdapter;

    /**
     * Running count of checked items, kept in step by the click handlers rather than recomputed
     * from the data.
     */
    private int selectTotal;
    private List<AttentionVo> selectedUsers;
    private String uid;
    /**
     * inited stops initViews from running again when the view is recreated; isOnGloablLayout is
     * set after the first layout pass.
     */
    boolean inited,isOnGloablLayout;
    private Subscription subscription;

    public AttentionAndFansFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the host to be MyAttentionAndFansActivity, or it throws
        // ClassCastException. These fields are read here because initViews and setAdapterData use
        // them.
        mActivity = (MyAttentionAndFansActivity) getActivity();
        isShowCheckBox = mActivity.isSelectUser();
        uid = mActivity.getUid();
        selectedUsers = mActivity.getSelectUsers();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!inited) {
            initViews();
            inited=true;
        }

    }

    private void initViews() {
        String id = getArguments().getString("id");
        // Integer.valueOf throws NumberFormatException if the argument is missing or not numeric.
        status = Integer.valueOf(id);
        bindingView.attentionFansSelectall.setOnClickListener(v -> {
            boolean isChecked = ((CheckBox) v).isChecked();
            if (isChecked) {
                // Select-all sets the count directly instead of adding to it, e.g. 5 items give 5.
                selectTotal = mAdapter.getItemCount();
            } else {
                selectTotal = 0;
            }
            for (AttentionVo vo : mAdapter.getData()) {
                vo.isChecked.set(isChecked);
            }
            mAdapter.notifyDataSetChanged();
            mActivity.changeSelectCount();
        });
        bindingView.attentionFansListSwipyrefreshlayout.setOnRefreshListener(this);
        // In selection mode pull-to-refresh is turned off.
        if (isShowCheckBox) bindingView.attentionFansListSwipyrefreshlayout.setEnabled(false);
        bindingView.attentionFansRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AttentionAndFanAdapter();
        mAdapter.setOnCheckBoxClickListener(v -> {
            boolean isChecked = ((CheckBox) v).isChecked();
            if (isChecked) {
                selectTotal++;
                // Checking the last unchecked item, e.g. the 4th of 4, ticks select-all;
                // unchecking any item clears it.
                if (selectTotal == mAdapter.getItemCount()) {
                    bindingView.attentionFansSelectall.setChecked(isChecked);
                }
            } else {
                selectTotal--;
                bindingView.attentionFansSelectall.setChecked(isChecked);
            }
            mActivity.changeSelectCount();
        });
        mAdapter.setShowCheckBox(isShowCheckBox);
        bindingView.attentionFansRecycleview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((item, position) -> {
        });
        // The listener removes itself in onGlobalLayout, so it fires once.
        bindingView.attentionFansListSwipyrefreshlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        getAttentionFansList();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Unsubscribing keeps a late response from touching views after the fragment is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void getAttentionFansList() {
        // Holds the latest request, so a refresh replaces it. The request runs on the io scheduler
        // and results arrive on the main thread because they update views.
        subscription = RetrofitUtil.createApi(getContext()).
                getAttentionList(status, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attentionListResult -> {
                    // The refresh spinner stops on both success and failure.
                    cancleRefreshing();
                    if (attentionListResult.getError_code() == 0) {
                        List<AttentionVo> items = attentionListResult.getItems();
                        setAdapterData(items);
                    } else {
                        Toasty.normal(getContext(), attentionListResult.getError_message()).show();
                    }
                }, throwable -> {
                    cancleRefreshing();
                    //无网络并且Adapter没有数据显示，
                    if ((throwable instanceof UnknownHostException || throwable instanceof ConnectException) && mAdapter.getData().isEmpty()) {
                        bindingView.attentionFansCloseNetwork.setVisibility(View.VISIBLE);
                    } else
                        Toasty.normal(getContext(), throwable.getMessage()).show();
                });
    }

    private void cancleRefreshing() {
        if (bindingView.attentionFansListSwipyrefreshlayout.isRefreshing())
            bindingView.attentionFansListSwipyrefreshlayout.setRefreshing(false);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_attention_fans_layout;
    }

    private void setAdapterData(List<AttentionVo> attentionVos) {
        //当前是粉丝列表并且处于选择状态的时候移除掉关注已有的粉丝
        if (status == 2 && isShowCheckBox) {
            // removeAll uses AttentionVo.equals to drop users already in the activity's attention
            // list.
            List<AttentionVo> attentionList = mActivity.getAttentionList();
            attentionVos.removeAll(attentionList);
        }
        //如果是选择列表
        for (AttentionVo vo : attentionVos) {
            // Stops at once when there is no preselection; otherwise each matching user is checked
            // and counted.
            if (selectedUsers == null || selectedUsers.isEmpty()) break;
            if (selectedUsers.contains(vo)) {
                vo.isChecked.set(true);
                selectTotal += 1;
            }
        }
        mAdapter.clear();
        mActivity.changeSelectCount();
        mAdapter.addAll(attentionVos);
        // E.g. 3 preselected users out of 3 loaded tick select-all.
        if (selectTotal == mAdapter.getItemCount())
            bindingView.attentionFansSelectall.setChecked(true);
        mAdapter.notifyDataSetChanged();
        // E.g. status 2 updates tab 1 with the loaded count.
        mActivity.changeTabText(status - 1, mAdapter.getItemCount());
        if (mAdapter.getItemCount() == 0) {
            bindingView.attentionFansListEmpty.setVisibility(View.VISIBLE);
        } else {
            // The selection layout is shown only in selection mode and only when there are rows.
            if (isShowCheckBox) bindingView.attentionFansLayout.setVisibility(View.VISIBLE);
            bindingView.attentionFansListEmpty.setVisibility(View.GONE);
        }
        // Any successful load hides the no-network view.
        bindingView.attentionFansCloseNetwork.setVisibility(View.GONE);
    }

    /**
     * Built from each item's isChecked flag, not from selectTotal.
     */
    public List<AttentionVo> getSelectItems() {
        List<AttentionVo> list = new ArrayList<>();
        for (AttentionVo vo : mAdapter.getData()) {
            if (vo.isChecked.get())
                list.add(vo);
        }
        return list;
    }

    public int getSelectTotal() {
        return selectTotal;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getAttentionFansList();
    }

    @Override
    public void onGlobalLayout() {
        bindingView.attentionFansListSwipyrefreshlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        isOnGloablLayout=true;
        // Re-delivers the current visibility hint now that the first layout has happened.
        setUserVisibleHint(getUserVisibleHint());
    }

    public List<AttentionVo> getDatas() {
        return mAdapter.getData();
    }
}
