/*
 * Lets the user create or edit a home address and submits it to the server. If an existing
 * HomeAddressVo arrives in the "data" extra, its fields pre-fill the form. Otherwise a one-shot
 * location fix fills in the place. Picking a place through the POI search screen replaces the
 * coordinates and stops any pending location update. The lat/lng fields are shared by the location
 * callback, the picker result and commitClick. On success the screen either goes to HomeActivity
 * (the isWanshan flow) or returns the updated HomeAddressVo as its result.
 */
package com.dorrarex.taoxi_library.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.PoiKeywordSearchActivity;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.HomeAddressVo;
import com.dorrarex.taoxi_library.bean.result.FavoriteResult;
import com.dorrarex.taoxi_library.databinding.ActivityAddAddressBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> implements AMapLocationListener {

    /**
     * Created only when no existing address was passed in, and released in onDestroy.
     */
    AMapLocationClient aMapLocationClient;
    /**
     * These are the coordinates sent on commit. They stay 0 until set by the passed-in address, a
     * location fix or the picker.
     */
    private double lat, lng;
    private HomeAddressVo addressVo;
    private String city;
    private PoiItem poiItem;
    private String address;
    /**
     * Read from the "isWanshan" extra. When true, the screen offers a skip button, and a
     * successful save opens HomeActivity instead of returning a result.
     */
    private boolean isWanshan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        addressVo = (HomeAddressVo) getIntent().getSerializableExtra("data");
        isWanshan = getIntent().getBooleanExtra("isWanshan", false);
        setToolBarTitle("添加住址");
        if (isWanshan) {
            setRightText("跳过");
            // Skipping opens HomeActivity and closes this screen without saving anything.
            setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddAddressActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
        bindingView.setAddAddressActivity(this);
        if (addressVo != null) {
            lat = addressVo.getLat();
            lng = addressVo.getLng();
            bindingView.etRemark.setText(addressVo.getAddressDescribe());
            bindingView.tvAddress.setText(addressVo.getHomeName());
        } else {
            // A location fix is requested only for a new address, so an edited address keeps its
            // stored coordinates.
            aMapLocationClient = LocationManager.getInstance().startOnceLocation(this, this);
        }
    }

    public void selectAddressClick(View view) {
        // The search screen gets showList set to false. Its answer comes back through
        // onActivityResult under request code 1.
        Intent intent = new Intent(AddAddressActivity.this, PoiKeywordSearchActivity.class);
        intent.putExtra("showList", false);
        startActivityForResult(intent, 1);
    }

    public void commitClick(View view) {
        String remark = bindingView.etRemark.getText().toString().trim();
        // The address is read from the displayed label, not from the address field. The remark is
        // checked first, so when both are empty only the remark prompt appears.
        String address = bindingView.tvAddress.getText().toString().trim();
        if (!StringHelper.isText(remark)) {
            Toasty.normal(getApplicationContext(), "请填写住址备注").show();
        } else if (!StringHelper.isText(address)) {
            Toasty.normal(getApplicationContext(), "请设置位置信息").show();
        } else {
            showDialog();
            AddressBodyBean addressBodyBean = new AddressBodyBean();
            addressBodyBean.setAddress(address);
            addressBodyBean.setLat(lat);
            addressBodyBean.setLng(lng);
            addressBodyBean.setName(remark);
            RequestBody requestBody = RetrofitUtil.getRequestBody(addressBodyBean);
            Observable<FavoriteResult> observable;
            // Whether an address was passed in decides create or edit. An edit sends the existing
            // id with the same body.
            if (addressVo == null) {
                observable = retrofitService.addHomeAdress(requestBody);
            } else {
                observable = retrofitService.editHomeAdress(addressVo.getId(), requestBody);
            }
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseBean -> {
                        dismissDialog();
                        if (baseBean.getError_code() == 0) {
                            if (isWanshan) {
                                Intent intent = new Intent(this, HomeActivity.class);
                                startActivity(intent);
                            } else {
                                // For a new address, a fresh object is built with the id the
                                // server returned. It is then filled with the submitted values, so
                                // the caller receives exactly what was sent.
                                if (addressVo == null) {
                                    addressVo = new HomeAddressVo();
                                    addressVo.setId(baseBean.getId());
                                }
                                addressVo.setHomeName(address);
                                addressVo.setAddressDescribe(remark);
                                addressVo.setLat(lat);
                                addressVo.setLng(lng);
                                Intent intent = new Intent();
                                intent.putExtra("data", addressVo);
                                setResult(Activity.RESULT_OK, intent);
                            }
                            finish();
                        } else {
                            Toasty.normal(AddAddressActivity.this, baseBean.getError_message()).show();
                        }
                    }, throwable -> {
                        dismissDialog();
                        Toasty.normal(AddAddressActivity.this, throwable.getMessage()).show();
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    PoiItem poiItem = data.getParcelableExtra("poiItem");
                    // Unregistering stops a late location fix from overwriting the picked place.
                    // The client itself is kept so onDestroy can release it.
                    if (aMapLocationClient != null) aMapLocationClient.unRegisterLocationListener(this);
                    lat = poiItem.getLatLonPoint().getLatitude();
                    lng = poiItem.getLatLonPoint().getLongitude();
                    bindingView.tvAddress.setText(poiItem.getTitle());
                    break;
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // A fix with a nonzero error code is ignored, and the label keeps whatever it showed
            // before.
            if (aMapLocation.getErrorCode() == 0) {
                city = aMapLocation.getCity();
                address = aMapLocation.getPoiName();
                // This fallback loop runs only while address is empty. It tries the AOI name, then
                // street plus street number, then the full address. For example, with no POI or
                // AOI name, street "X Road" and number "8", step i=1 sets "X Road8" and the loop
                // ends.
                for (int i = 0; TextUtils.isEmpty(address) && i < 3; i++) {
                    switch (i) {
                        case 0:
                            address = aMapLocation.getAoiName();
                            break;
                        case 1:
                            address = aMapLocation.getStreet() + aMapLocation.getStreetNum();
                            break;
                        default:
                            address = aMapLocation.getAddress();
                            break;
                    }
                }
                // The PoiItem is built with an empty id and snippet, only to carry the coordinates
                // and the chosen title. lat/lng are then read back from it.
                poiItem = new PoiItem("", new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), address, "");
                lat = poiItem.getLatLonPoint().getLatitude();
                lng = poiItem.getLatLonPoint().getLongitude();
                bindingView.tvAddress.setText(poiItem.getTitle());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before the client is destroyed, and the field is nulled.
        if (aMapLocationClient != null) {
            aMapLocationClient.unRegisterLocationListener(this);
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Holds the values passed to RetrofitUtil.getRequestBody on commit: the remark as name, the
     * address label, and the coordinates.
     */
    class AddressBodyBean {

        private String name;
        private String address;
        private double lat;
        private double lng;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
