/*
 * Shows the user's saved addresses, headed by a "current location" entry, and returns the one the
 * user picks to the rest of the app. On creation, a logged-in user gets a progress dialog and a
 * one-shot location request. The location callback builds the current-location entry and then
 * calls requestData, which loads the server list. Add and edit actions open AddAddressActivity,
 * and onActivityResult applies the returned address by request code. Tapping an item stores it as
 * the app-wide PoiItem and closes the screen.
 */
package com.dorrarex.taoxi_library.amap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.adapter.MyAddressAdapter;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.HomeAddressVo;
import com.dorrarex.taoxi_library.bean.result.HomeAddressVoResult;
import com.dorrarex.taoxi_library.databinding.ActivityMyAddressBinding;
import com.dorrarex.taoxi_library.my.AddAddressActivity;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.SPHelper;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的地址列表Activity
 */
public class MyAddressActivity extends BaseActivity<ActivityMyAddressBinding> implements View.OnClickListener, AMapLocationListener, SwipyRefreshLayout.OnRefreshListener {

    AMapLocationClient locationClient;
    MyAddressAdapter mAdapter;
    /**
     * Adapter position of the item being edited, recorded in onClick and read back in
     * onActivityResult for request code 1000.
     */
    int editPos;
    /**
     * Entry for the device's current position; stays null until a successful location fix, and is
     * then shown first on every reload.
     */
    HomeAddressVo mAddressVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);

        setToolBarTitle("选择住址");

        setRightEvent("添加住址", 0, v -> {

            Intent intent = new Intent(this, AddAddressActivity.class);

            // Request code 1001 makes onActivityResult append the returned address instead of
            // replacing one.
            startActivityForResult(intent, 1001);
        });

        mAdapter = new MyAddressAdapter();
        mAdapter.setOnItemClickListener(((vo, pos) -> {
            // The address id has no field of its own in PoiItem, so it is carried in shopID; the
            // description goes in as the snippet.
            PoiItem poiItem = new PoiItem("", new LatLonPoint(vo.getLat(), vo.getLng()), vo.getAddressDescribe(), "");
            poiItem.setShopID(vo.getId());
            BaseApplication.getInstance().setPoiItem(poiItem);
            // The choice is saved both in memory and as Gson JSON in preferences, so it outlives
            // the process.
            SPHelper.setPoiItem(this, new Gson().toJson(poiItem));

            finish();
        }));

        bindingView.myAddressSwipy.setOnRefreshListener(this);
        mAdapter.setSubItemListener(this);
        bindingView.myAddressRecycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.myAddressRecycler.setAdapter(mAdapter);

        // Without login, no location is requested and nothing loads until the user pulls to
        // refresh.
        if (isLogin()) {
            showDialog();
            // The list is not fetched here; onLocationChanged calls requestData once the fix
            // arrives or fails.
            locationClient = LocationManager.getInstance().startOnceLocation(this, this);
        }
    }

    /**
     * 获取网络数据
     */
    private void requestData() {
        retrofitService.getHomeAddressList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    bindingView.myAddressSwipy.setRefreshing(false);

                    if (result.getError_code() == 0) {
                        // The list is rebuilt on every load: cleared, then the current-location
                        // entry (if any) at index 0, then the server items.
                        mAdapter.clear();
                        if (mAddressVo != null) {
                            mAdapter.add(0, mAddressVo);
                        }
                        mAdapter.addAll(result.getItems());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-zero error code the old list stays on screen and only the
                        // server message is shown.
                        Toasty.normal(this, result.getError_message()).show();
                    }
                    // Success and failure both stop the refresh spinner and dismiss the dialog
                    // opened in onCreate.
                    dismissDialog();
                }, throwable -> {
                    bindingView.myAddressSwipy.setRefreshing(false);
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                }
        );
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_address_edit) {
            Intent intent = new Intent(this, AddAddressActivity.class);
            // The adapter stores the row position and address on the edit view's tags; the
            // position is kept for the result callback.
            editPos = (int) v.getTag(R.id.tag_second);
            HomeAddressVo vo = (HomeAddressVo) v.getTag(R.id.tag_first);
            intent.putExtra("data", vo);
            startActivityForResult(intent, 1000);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns no data, so the list is left unchanged.
        if (null != data) {
            HomeAddressVo vo = (HomeAddressVo) data.getSerializableExtra("data");
            if (null != vo) {
                switch (requestCode) {
                    case 1000://编辑地址，回调后修改
                        mAdapter.set(editPos, vo);
                        break;
                    case 1001://添加地址，回调后添加
                        mAdapter.add(vo);
                        break;
                    default:
                        break;
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
            String add = aMapLocation.getPoiName();
            // Tries name sources in order until one is non-empty: POI name, then AOI name, then
            // street plus number, then full address. For example, with an empty POI name and AOI
            // name "Park", the loop stops after one step with "Park".
            for (int count = 0; TextUtils.isEmpty(add) && count < 3; count++) {
                switch (count) {
                    case 0:
                        add = aMapLocation.getAoiName();
                        break;
                    case 1:
                        add = aMapLocation.getStreet() + aMapLocation.getStreetNum();
                        break;
                    default:
                        add = aMapLocation.getAddress();
                        break;
                }
            }

            mAddressVo = new HomeAddressVo();
            mAddressVo.setAddressDescribe("当前位置");
            mAddressVo.setHomeName(add);
            mAddressVo.setLat(aMapLocation.getLatitude());
            mAddressVo.setLng(aMapLocation.getLongitude());
        }
        // Called even when the fix fails, so the saved addresses still load, just without a
        // current-location entry.
        requestData();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the client destroyed before super, so no late fix reaches a
        // finished activity.
        if (null != locationClient) {
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }

        super.onDestroy();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Reload reuses the last current-location entry; it does not take a new fix.
        requestData();
    }
}
