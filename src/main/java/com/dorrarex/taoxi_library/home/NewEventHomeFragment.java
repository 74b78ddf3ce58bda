/*
 * Shows a pull-to-refresh feed of events around a location. The location comes from the
 * application's saved POI when it has a shop id with text, and otherwise from a one-shot AMap
 * location fix delivered to onLocationChanged. Both paths store lat/lng in fields and on the
 * application and then call getData, which hands the result to handleResult to fill the
 * NewEventAdapter's theme, hot-address, nearby and event sections. The isRefresh flag starts true,
 * is cleared by getPoiItem and is set again by area(), so onResume reloads only at first and after
 * the address screen.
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
import com.dorrarex.taoxi_library.amap.MyAddressActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.bean.EventThemeModel;
import com.dorrarex.taoxi_library.bean.HotAddressModel;
import com.dorrarex.taoxi_library.bean.NearbyEventModel;
import com.dorrarex.taoxi_library.bean.NewEventModel;
import com.dorrarex.taoxi_library.bean.result.NewEventResult;
import com.dorrarex.taoxi_library.databinding.FragmentHomeNewEventBinding;
import com.dorrarex.taoxi_library.new_community.CommunitySearchActivity;
import com.dorrarex.taoxi_library.new_community.NewCommunityDetailActivity;
import com.dorrarex.taoxi_library.new_community.NewEventAdapter;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewEventHomeFragment extends BaseFragment<FragmentHomeNewEventBinding> implements SwipyRefreshLayout.OnRefreshListener, AMapLocationListener {
    public static final String TAG = "CommunityHomeFragment";
    private HomeActivity homeActivity;
    private NewEventAdapter newEventAdapter;
    private boolean firstIn = true;
    private boolean isRefresh = true;
    private PoiItem poiItem;
    private double lng;
    private double lat;
    private List<ClubEventVo> clubEventVos;

    @Override
    public int setContent() {
        return R.layout.fragment_home_new_event;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to be a HomeActivity; that activity is used for getPartner in
        // onResume and as the context of the detail intent.
        homeActivity = (HomeActivity) getActivity();
        setupView();
    }

    private String getUserId() {
        return "" + BaseApplication.getInstance().getUserId_2();
    }

    private void setupView() {
        // Exposes this fragment to the layout's data binding variable, which lets the layout reach
        // area(View) and search(View).
        bindingView.setNewEventHomeFragment(this);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);

        newEventAdapter = new NewEventAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(newEventAdapter);
        newEventAdapter.setOnItemClickListener((clubEventVo, position) -> {
            Intent intent = new Intent(homeActivity, NewCommunityDetailActivity.class);
            intent.putExtra("data", clubEventVo);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is cleared before reloading because handleResult appends events with addAll,
        // and without the clear the new results would pile onto the old ones.
        if (isRefresh) {
            if (newEventAdapter != null) {
                newEventAdapter.clear();
            }
            getPoiItem();
            homeActivity.getPartner();
        }
    }

    public void getPoiItem() {
        // Cleared before the request so that later resumes skip reloading until area() sets the
        // flag again.
        isRefresh = false;
        poiItem = BaseApplication.getInstance().getPoiItem();
        // A POI whose shop id has no text counts as unusable, and the code falls back to a
        // location fix.
        if (poiItem != null&&StringHelper.isText(poiItem.getShopID())) {
            requestData(poiItem);
        } else {
            getLocation();
        }
    }

    private void getLocation() {
        LocationManager.getInstance().startOnceLocation(getActivity(),this);
    }

    private void requestData(PoiItem poiItem) {
        LatLonPoint point = poiItem.getLatLonPoint();
        lat = point.getLatitude();
        lng = point.getLongitude();
        // Publishes the coordinates app-wide as well as keeping them in fields for
        // pull-to-refresh.
        BaseApplication.getInstance().setLatlng(new LatLng(lat,lng));
        bindingView.tvAreaName.setText(poiItem.getTitle());
        getData(lat, lng);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (newEventAdapter != null) {
            newEventAdapter.clear();
        }
        // A pull reuses the last stored coordinates, which are 0.0, 0.0 until a POI or fix has set
        // them.
        getData(lat,lng);
    }


    private void getData(double lat,double lng) {
        // Only the first request shows the progress dialog; refreshes rely on the swipe spinner
        // instead.
        if (firstIn) {
            showDialog(true);
            firstIn = false;
        }

        retrofitService.getNewEvent(lat,lng,getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        newEventResult -> {
                            handleResult(newEventResult);
                        }, throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                            // The dialog and spinner are stopped on failure too, so the screen
                            // does not stay in a loading state.
                            dismissDialog();
                            bindingView.swipyrefreshlayout.setRefreshing(false);
                            if (throwable instanceof UnknownHostException) {
                                Toasty.normal(getActivity(), "加载失败，请检查网络连接").show();
                            }
                        }
                );
    }

    /**
     * Stops the dialog and spinner, then hands each section list to the adapter even if it is
     * null, appending events only when the list is non-empty. notifyDataSetChanged runs whenever
     * the result is non-null, including when its items are null.
     */
    void handleResult(NewEventResult result) {
        dismissDialog();
        bindingView.swipyrefreshlayout.setRefreshing(false);
        if (result != null) {
            NewEventModel newEventModel = result.getItems();
            if (newEventModel != null) {
                List<EventThemeModel> eventThemeModels = newEventModel.getThemeList();
                List<HotAddressModel> hotAddressModels = newEventModel.getBournList();
                List<NearbyEventModel> nearbyEventModels = newEventModel.getNearList();
                clubEventVos = newEventModel.getActivityList();
                newEventAdapter.setEventThemeModels(eventThemeModels);
                newEventAdapter.setHotAddressModels(hotAddressModels);
                newEventAdapter.setNearbyEventModels(nearbyEventModels);
                if (clubEventVos != null && clubEventVos.size() > 0) {
                    newEventAdapter.addAll(clubEventVos);
                }
            }

            newEventAdapter.notifyDataSetChanged();
        }
    }

    public void area(View view) {
        startActivity(new Intent(getActivity(), MyAddressActivity.class));
        // Set after launching the address screen, so the next onResume rereads the POI from the
        // application and reloads the feed.
        isRefresh = true;
    }

    public void search(View view) {
        startActivity(new Intent(getActivity(), CommunitySearchActivity.class));
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            bindingView.tvAreaName.setText(StringHelper.getAddressName(amapLocation));
            // AMap reports success with error code 0. Any other code, or a null location, sends
            // coordinates 0, 0 and still requests the feed. The area label is set from the
            // location even when the fix failed.
            if (amapLocation.getErrorCode() == 0) {
                setLocation(amapLocation.getLatitude(),amapLocation.getLongitude());
            } else {
                setLocation(0,0);
            }
        } else {
            setLocation(0,0);
        }
    }

    /**
     * Shared end point of every location-fix path: it stores the coordinates, logs them, publishes
     * them app-wide and requests the feed.
     */
    private void setLocation(double lat,double lng) {
        this.lat = lat;
        this.lng = lng;
        Log.e(TAG, "onLocationChanged: lat = "+lat+",lng = "+lng );
        BaseApplication.getInstance().setLatlng(new LatLng(lat,lng));
        getData(lat, lng);
    }

}
