/*
 * Shows a paged list of nearby people in a pull-to-refresh list, loaded from the server with the
 * coordinates and user id held by BaseApplication. getData drives paging: a top pull resets to
 * page 1, a bottom pull moves to the next page, and handleResult either replaces or appends
 * adapter rows, moving the page back when a later page comes back empty. Each page-1 load also
 * starts a one-shot location fix through LocationManager; this fragment receives it as the
 * AMapLocationListener and posts the coordinates to the server. The button opens
 * EventNearByActivity, and the pending list request is unsubscribed in onDestroy.
 */
package com.dorrarex.taoxi_library.partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.result.PinFrientsPersonResult;
import com.dorrarex.taoxi_library.databinding.FragmentPinPersonListBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.new_community.EventNearByActivity;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.yober.adapter.AttentionAndFanAdapter;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinFrientsPersonFragment extends BaseFragment<FragmentPinPersonListBinding> implements SwipyRefreshLayout
        .OnRefreshListener,AMapLocationListener {

    public static final String TAG = "PinFrientsPersonFragment";
    private AttentionAndFanAdapter adapter;
    private HomeActivity homeActivity;

    /**
     * 1-based number of the last requested page; it is moved before the request and moved back
     * when that page fails or is empty, so the next bottom pull asks for the same page again.
     */
    private int page = 1;//当前页
    /**
     * Remembers the direction of the latest getData call, so handleResult and the error callback
     * know whether to clear rows or roll the page back.
     */
    private boolean isTop;
    /**
     * Only the very first load shows the blocking dialog; later loads rely on the swipe spinner.
     */
    private boolean firstLoad = true;
    private Subscription subscription;

    @Override
    public int setContent() {
        return R.layout.fragment_pin_person_list;
    }
    /**
     * Set after the first onViewCreated, so view setup and the initial load are not repeated for
     * this fragment instance.
     */
    private boolean firstIn;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeActivity = (HomeActivity) getActivity();
        if (!firstIn) {
            setUpView();
            getData(true);
            firstIn = true;
        }
    }

    private void setUpView() {
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        adapter = new AttentionAndFanAdapter();
        adapter.setShowDistance(true);
        adapter.setShowLastView(true);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(adapter);

        bindingView.button.setOnClickListener((v)->{
            Intent intent = new Intent(getActivity(), EventNearByActivity.class);
            startActivity(intent);
        });
    }

    /**
     * isTop true means refresh from page 1, and false means load the next page. Example: after
     * pages 1 and 2 have loaded, a bottom pull requests page 3; if that request fails, page goes
     * back to 2.
     */
    public void getData(boolean isTop) {
        if (firstLoad) {
            showDialog(true);
            firstLoad = false;
        }
        this.isTop = isTop;
        if (isTop) {
            page = 1;
        } else {
            page++;
        }
        // The location fix runs on page-1 loads only. Its result arrives later in
        // onLocationChanged and is uploaded separately, while this request uses the coordinates
        // already held by BaseApplication.
        if(page == 1){
            getLocation();
        }

        // The field keeps only the newest request, which is the one onDestroy can cancel.
        subscription = retrofitService.getPinFrientsPerson(BaseApplication.getInstance().getLat(), BaseApplication.getInstance()
                .getLng(), BaseApplication.getInstance().getUserId_2(),page)
                .subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
            bindingView.swipyrefreshlayout.setRefreshing(false);
            dismissDialog();
            // A non-zero error_code shows the server's message as a toast and leaves the adapter
            // rows untouched.
            if (result.getError_code() == 0) {
                handleResult(result);
            } else {
                Toasty.normal(getActivity(), result.getError_message()).show();
            }
        }, (throwable) -> {
            // Only a bottom-pull failure undoes the increment; a top pull has already set page to
            // 1.
            if (!isTop) {
                page--;
            }
            dismissDialog();
            bindingView.swipyrefreshlayout.setRefreshing(false);
            Toasty.normal(getActivity(), throwable.getMessage()).show();
        });
    }

    private void handleResult(PinFrientsPersonResult result) {
        if (result != null) {
            List<AttentionVo> items = result.getItems();
            // Rows replace the list on a top pull and are appended on a bottom pull.
            if (items != null && items.size() > 0) {
                if (isTop) {
                    adapter.clear();
                }
                adapter.addAll(items);
                adapter.notifyDataSetChanged();

                bindingView.layoutNoData.setVisibility(View.GONE);
                bindingView.recyclerView.setVisibility(View.VISIBLE);
                bindingView.swipyrefreshlayout.setVisibility(View.VISIBLE);
            }else if (isTop){
                bindingView.layoutNoData.setVisibility(View.VISIBLE);
                bindingView.recyclerView.setVisibility(View.GONE);
                bindingView.swipyrefreshlayout.setVisibility(View.GONE);
            }else{
                page--;
                bindingView.layoutNoData.setVisibility(View.GONE);
                bindingView.recyclerView.setVisibility(View.VISIBLE);
                bindingView.swipyrefreshlayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection which) {
        getData(which == SwipyRefreshLayoutDirection.TOP);
    }

    public void setSwipyrefreshlayout(boolean isEnable){
        if(isEnable){
            bindingView.swipyrefreshlayout.setEnabled(true);
        }else{
            bindingView.swipyrefreshlayout.setEnabled(false);
        }
    }

    private void getLocation(){
        LocationManager.getInstance().startOnceLocation(getActivity(),this);
    }

    /**
     * Posts the coordinates as a request body with keys "lat" and "lng"; success and failure are
     * only logged.
     */
    private void uploadLocation(double lat,double lng){
        LogUtil.d(TAG,"lat------>"+lat+",lng------>"+lng);
        retrofitService.sendUserLocation(RetrofitUtil.getRequestBody(new String[]{"lat","lng"},new Object[]{lat,lng}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(result != null){
                        LogUtil.d(TAG,"上传位置成功");
                    }
                }, throwable -> {
                    LogUtil.d(TAG,""+throwable.getMessage());
                });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a non-null fix with error code 0 is uploaded; any other fix is ignored.
        if(aMapLocation != null){
            if(aMapLocation.getErrorCode() == 0){
                uploadLocation(aMapLocation.getLatitude(),aMapLocation.getLongitude());
            }
        }
    }
}
