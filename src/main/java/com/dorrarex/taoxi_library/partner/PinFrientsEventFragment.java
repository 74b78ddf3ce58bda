/*
 * Fragment that shows a paged list of NewPartnerVo events: pulling down reloads it and pulling up
 * adds the next page. onRefresh maps the swipe direction to getData, which sets the page counter
 * and requests that page with the app's stored latitude, longitude and user id. The request runs
 * on an IO thread and its result comes back on the main thread to handleResult. handleResult
 * replaces or appends the adapter rows and switches between the list and the no-data layout, and
 * onDestroy cancels the most recent request.
 */
package com.dorrarex.taoxi_library.partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.NewPartnerVo;
import com.dorrarex.taoxi_library.bean.result.PinFrientsEventResult;
import com.dorrarex.taoxi_library.databinding.FragmentPinEventListBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.home.PinkeyChoiceActivity;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinFrientsEventFragment extends BaseFragment<FragmentPinEventListBinding> implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Shows the loading dialog only for the very first request; later loads rely on the swipe
     * indicator.
     */
    private boolean firstLoad = true;
    /**
     * Direction of the latest getData call, read by handleResult to choose between replacing and
     * appending rows.
     */
    private boolean isTop;
    /**
     * 1-based page of the latest request. It is rolled back when a load-more fails or returns
     * nothing, so the next pull-up asks for the same page again.
     */
    private int page = 1;
    /**
     * Set after the first setup, so setUpView and the initial load run once per fragment instance
     * even if onViewCreated is called again.
     */
    private boolean firstIn;
    private HomeActivity homeActivity;
    private PinFrientsEventAdapter adapter;
    /**
     * Holds only the most recent request; onDestroy unsubscribes it.
     */
    private Subscription subscription;

    @Override
    public int setContent() {
        return R.layout.fragment_pin_event_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        
        if (!firstIn) {
            setUpView();
            getData(true);
            firstIn = true;
        }

    }

    private void setUpView() {
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        adapter = new PinFrientsEventAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(adapter);
        // Row taps pass the item's fields to PartnerDetailActivity as extras; icon taps are
        // handled inside the adapter.
        adapter.setOnItemClickListener((newPartnerVo, position) -> {
            Intent intent = new Intent(getActivity(), PartnerDetailActivity.class);
            intent.putExtra("id", newPartnerVo.getId());
            intent.putExtra("name", newPartnerVo.getActivityName());
            intent.putExtra("shareUrl", newPartnerVo.getShareUrl());
            intent.putExtra("detailUrl", newPartnerVo.getDetailUrl());
            intent.putExtra("type", newPartnerVo.getType());
            startActivity(intent);
        });

        bindingView.button.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), PinkeyChoiceActivity.class));
        });
    }

    public void getData(final boolean isTop) {

        if (firstLoad) {
            showDialog(true);
            firstLoad = false;
        }

        this.isTop = isTop;
        // Example: with pages 1 and 2 loaded, a pull-up asks for page 3. An error code, a failure
        // or an empty item list brings page back to 2.
        if (isTop) {
            page = 1;
        } else {
            page++;
        }
        subscription = retrofitService.getPinFrientsEvent(
                BaseApplication.getInstance().getLat(),
                BaseApplication.getInstance().getLng(),
                BaseApplication.getInstance().getUserId_2(),
                page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    dismissDialog();
                    // A non-zero error_code means the server rejected the request, and its message
                    // is shown as a toast.
                    if (result.getError_code() == 0) {
                        handleResult(result);
                    } else {
                        if (!isTop) {
                            page--;
                        }
                        Toasty.normal(getActivity(), result.getError_message()).show();
                    }

                }, error -> {
                    // A network or parsing failure gets the same rollback as an error code, so
                    // page never moves past the data actually shown.
                    if (!isTop) {
                        page--;
                    }
                    dismissDialog();
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    Toasty.normal(getActivity(), error.getMessage()).show();
                });
    }

    private void handleResult(PinFrientsEventResult result) {

        if (result != null) {
            List<NewPartnerVo> items = result.getItems();
            if (items != null && items.size() > 0) {
                // A top refresh clears the old rows first; a load-more keeps them and appends.
                if (isTop) {
                    adapter.clear();
                }
                adapter.addAll(items);
                adapter.notifyDataSetChanged();
                bindingView.layoutNoData.setVisibility(View.GONE);
                bindingView.recyclerView.setVisibility(View.VISIBLE);
                bindingView.swipyrefreshlayout.setVisibility(View.VISIBLE);
            } else {
                // An empty first page hides the list and swipe layout and shows the no-data view;
                // an empty later page keeps the existing rows visible.
                if (isTop) {
                    /*显示提示图标*/
                    bindingView.layoutNoData.setVisibility(View.VISIBLE);
                    bindingView.recyclerView.setVisibility(View.GONE);
                    bindingView.swipyrefreshlayout.setVisibility(View.GONE);
                } else {
                    page--;
                    bindingView.layoutNoData.setVisibility(View.GONE);
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    bindingView.swipyrefreshlayout.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    @Override
    public void onDestroy() {
        // Cancels a request still in flight, so its callbacks do not touch bindingView after the
        // fragment is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 下拉刷新／上拉加载
     * 下拉刷新执行TOP
     * 上拉加载execute BOTTOM
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getData(direction == SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Turns the refresh and load-more gestures on or off together, because the one layout handles
     * both directions.
     */
    public void setSwipyrefreshlayout(boolean isEnable) {
        if (isEnable) {
            bindingView.swipyrefreshlayout.setEnabled(true);
        } else {
            bindingView.swipyrefreshlayout.setEnabled(false);
        }
    }
}
