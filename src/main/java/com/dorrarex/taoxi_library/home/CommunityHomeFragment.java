/*
 * Shows a horizontal row of club tabs above a pull-to-refresh list of the selected club's events,
 * loaded from getNewCommunitys by coordinates and user ID. On the first resume, the coordinates
 * come from the application's saved PoiItem, or else from a one-shot AMap location fix whose
 * callback feeds setLocation. Every response goes through handleResult, which replaces clubModels,
 * keeps currTab in range, marks the checked tab via changeBg, fills the event list via refreshData
 * and rebuilds the tab adapter. Tapping a tab reruns changeBg and refreshData on the clubs already
 * held, with no new request, while a pull reloads from the last stored lat and lng.
 */
package com.dorrarex.taoxi_library.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.ClubEventCatagory;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.bean.ClubModel;
import com.dorrarex.taoxi_library.bean.result.NewCommunityHomeResult;
import com.dorrarex.taoxi_library.databinding.FragmentHomeCommunityBinding;
import com.dorrarex.taoxi_library.new_community.NewCommunityAdapter;
import com.dorrarex.taoxi_library.new_community.NewCommunityDetailActivity;
import com.dorrarex.taoxi_library.new_community.NewCommunityTabAdapter;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityHomeFragment extends BaseFragment<FragmentHomeCommunityBinding> implements SwipyRefreshLayout.OnRefreshListener, AMapLocationListener {
    public static final String TAG = "CommunityHomeFragment";

    /**
     * Clubs from the latest response, one per tab; handleResult replaces this reference with
     * result.getItems(), which may be null, so every reader checks for null first.
     */
    private List<ClubModel> clubModels = new ArrayList<>();
    private NewCommunityAdapter newCommunityAdapter;
    private PoiItem poiItem;
    private double lat;   //纬度
    private double lng;   //经度
    /**
     * Index into clubModels of the selected tab; handleResult resets it to 0 when a new response
     * has fewer clubs than this index needs.
     */
    private int currTab = 0;   //当前选中
    private NewCommunityTabAdapter adapter;
    /**
     * Lets getData show the loading dialog only on its first call; later loads rely on the
     * pull-to-refresh indicator instead.
     */
    private boolean firstIn = true;
    /**
     * Gates the load in onResume; getPoiItem clears it and nothing in this class sets it back to
     * true, so coming back to the fragment does not reload.
     */
    private boolean isRefresh = true;

    @Override
    public int setContent() {
        return R.layout.fragment_home_community;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    private String getUserId(){
        return BaseApplication.getInstance().getUserId_2() + "";
    }

    private void setupView() {
        // The tab row stays hidden until the first response reaches handleResult, which makes it
        // visible.
        bindingView.recyclerViewTab.setVisibility(View.GONE);
        adapter = new NewCommunityTabAdapter();
        bindingView.setCommunityHomeFragment(this);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.recyclerViewTab.setLayoutManager(linearLayoutManager);
        bindingView.recyclerViewTab.setAdapter(adapter);
        // A tab tap works on the clubs already loaded: it moves the check mark and swaps the event
        // list without calling the server.
        adapter.setOnItemClickListener((item, position) -> {
            currTab = position;
            changeBg(currTab);
            refreshData(currTab);
            adapter.notifyDataSetChanged();
        });
        // clubModels is still empty at this point, so the tab adapter starts empty until
        // setTabData fills it from a response.
        adapter.addAll(clubModels);
        adapter.notifyDataSetChanged();

        newCommunityAdapter = new NewCommunityAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(newCommunityAdapter);
        newCommunityAdapter.setOnItemClickListener((item, position) -> {
            Intent intent = new Intent(getActivity(), NewCommunityDetailActivity.class);
            // The clicked ClubEventVo is passed under the key "data".
            intent.putExtra("data", item);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isRefresh) {
            getPoiItem();
        }
    }

    /**
     * 获取当前地址 poiItem
     */
    public void getPoiItem() {
        isRefresh = false;
        // Prefers the address the application already holds; a location fix is requested only when
        // there is none or StringHelper.isText rejects its shop ID.
        poiItem = BaseApplication.getInstance().getPoiItem();
        if (poiItem != null  && StringHelper.isText(poiItem.getShopID())) {
            requestData(poiItem);
        } else {
            getLocation();
        }
    }

    /**
     * 获取定位
     */
    private void getLocation() {
        LocationManager.getInstance().startOnceLocation(getActivity(), this);
    }

    /**
     * 请求数据
     *
     * @param poiItem
     */
    private void requestData(PoiItem poiItem) {
        LatLonPoint point = poiItem.getLatLonPoint();
        lat = point.getLatitude();
        lng = point.getLongitude();
        // Publishes the coordinates app-wide, as setLocation does for a location fix, before
        // fetching.
        BaseApplication.getInstance().setLatlng(new LatLng(lat, lng));
        getData(lat, lng);
    }

    /**
     * 选中后刷新数据
     */
    private void refreshData(int position) {
        // Does nothing while no clubs are loaded; position must be a valid index into clubModels,
        // which handleResult ensures by resetting currTab.
        if(clubModels != null && clubModels.size() > 0) {
            ClubModel clubModel = clubModels.get(position);
            if (clubModel != null) {
                List<ClubEventVo> clubEventVos = clubModel.getActivity();
                List<ClubEventCatagory> clubEventCatagories = clubModel.getCatagory();
                // A club with no events hides both the list and the pull-to-refresh container and
                // shows the empty layout instead.
                if (clubEventVos.size() == 0) {
                    bindingView.layoutNoData.setVisibility(View.VISIBLE);
                    bindingView.recyclerView.setVisibility(View.GONE);
                    bindingView.swipyrefreshlayout.setVisibility(View.GONE);
                } else {
                    newCommunityAdapter.setClubEventCatagories(clubEventCatagories.size() > 0 ? clubEventCatagories : null);
                    newCommunityAdapter.setTotalCount(clubModel.getActivityCount());
                    newCommunityAdapter.clear();
                    newCommunityAdapter.addAll(clubEventVos);
                    newCommunityAdapter.setFirstIn(true);
                    // clearFilter runs before setChooseData so the filter holds only the
                    // categories flagged selected in this club; if any are, filterData applies
                    // them to the freshly added events.
                    newCommunityAdapter.clearFilter();
                    setChooseData(clubEventCatagories);
                    newCommunityAdapter.notifyDataSetChanged();
                    if (newCommunityAdapter.getFilterStrings().size() > 0) {
                        newCommunityAdapter.filterData("", true);
                    }
                    bindingView.layoutNoData.setVisibility(View.GONE);
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    bindingView.swipyrefreshlayout.setVisibility(View.VISIBLE);
                }
            } else {
                bindingView.layoutNoData.setVisibility(View.VISIBLE);
                bindingView.recyclerView.setVisibility(View.GONE);
                bindingView.swipyrefreshlayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置筛选
     *
     * @param clubEventCatagories
     */
    private void setChooseData(List<ClubEventCatagory> clubEventCatagories) {
        // Appends to the adapter's filter list rather than replacing it, so the caller must clear
        // the filter first, as refreshData does.
        if(clubEventCatagories != null && clubEventCatagories.size() > 0) {
            for (int i = 0; i < clubEventCatagories.size(); i++) {
                ClubEventCatagory item = clubEventCatagories.get(i);
                if(item != null) {
                    if (item.isSelected()) {
                        newCommunityAdapter.getFilterStrings().add(item.getCatagoryName());
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The pull direction is ignored: any pull reloads the whole set from the stored lat and
        // lng, which are 0 and 0 if the last location fix failed.
        if(clubModels != null) {
            clubModels.clear();
        }
        getData(lat, lng);
    }

    private void getData(double lat, double lng) {
        if(firstIn) {
            showDialog(true);
            firstIn = false;
        }
        Log.e(TAG, "getData: lat = " + lat + ",lng = " + lng);
        // The request runs on the IO scheduler and results are delivered on the main thread, where
        // handleResult updates the views.
        retrofitService.getNewCommunitys(lat,lng,getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    handleResult(o);
                }, throwable -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                    dismissDialog();
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    if(throwable instanceof UnknownHostException){
                        Toasty.normal(getActivity(), "加载失败，请检查网络连接").show();
                    }
                });
    }

    final void handleResult(NewCommunityHomeResult result) {
        if(bindingView.recyclerViewTab.getVisibility() == View.GONE) {
            bindingView.recyclerViewTab.setVisibility(View.VISIBLE);
        }
        dismissDialog();
        bindingView.swipyrefreshlayout.setRefreshing(false);
        if(result != null) {
            clubModels = result.getItems();
            // Example: with tab 3 selected and a response of two clubs, currTab becomes 0 before
            // changeBg and refreshData use it.
            if (clubModels != null && currTab >= clubModels.size()) {
                currTab = 0;
            }
            // changeBg runs before setTabData so the rebuilt tab list already carries the right
            // checked flags.
            changeBg(currTab);
            refreshData(currTab);
            setTabData();
        }
    }

    private void setTabData() {
        adapter.clear();
        adapter.addAll(clubModels);
        adapter.notifyDataSetChanged();
    }

    /**
     * 更改选中项背景
     */
    private void changeBg(int index) {
        // Leaves exactly one club checked when index is in range, and none when it is not.
        if(clubModels != null && clubModels.size() > 0) {
            for (int i = 0; i < clubModels.size(); i++) {
                ClubModel clubModel = clubModels.get(i);
                if (i == index) {
                    clubModel.setChecked(true);
                } else {
                    clubModel.setChecked(false);
                }
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 means the fix succeeded; an error or a null result falls back to
            // coordinates 0,0, and data is still requested with them.
            if (aMapLocation.getErrorCode() == 0) {
                setLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else {
                setLocation(0, 0);
            }
        } else {
            setLocation(0, 0);
        }
    }

    private void setLocation(double lat1, double lng1) {
        lat = lat1;
        lng = lng1;
        Log.e(TAG, "onLocationChanged: lat = " + lat + ",lng = " + lng);
        BaseApplication.getInstance().setLatlng(new LatLng(lat, lng));
        getData(lat, lng);
    }
}
