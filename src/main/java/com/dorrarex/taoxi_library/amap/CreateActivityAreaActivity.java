/*
 * Collects a name, a position, an address, a description and up to six images, then posts them to
 * the server as one area record. The position comes from a one-shot location fix, and a place
 * returned from the search screen (request 1000) replaces it. On submit, any selected images are
 * first queued with the shared upload manager under this class's key. Each successful upload
 * callback adds its URL, and once the manager reports none pending, submit runs again and sends
 * the request. The upload listener registered in onCreate is removed in onDestroy.
 */
package com.dorrarex.taoxi_library.amap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.adapter.AreaImageAdapter;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityCreateAreaBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.multi_image_selector.MultiImageSelector;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.util.QCloudManager;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.ITaskListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创建活动场地
 */
public class CreateActivityAreaActivity extends BaseActivity<ActivityCreateAreaBinding> implements  AMapLocationListener, ITaskListener{
    /**
     * Both stay 0.0 until a fix or a picked place sets them. onSubmit treats 0.0 in either one as
     * "no position", so a point lying exactly on the equator or the prime meridian is rejected.
     */
    private double lng, lat;
    AMapLocationClient locationClient;
    AreaImageAdapter mAdapter;
    /**
     * The simple class name is the key both for registering this listener and for queuing paths,
     * so every instance of this activity shares one key.
     */
    String uploadKey = getClass().getSimpleName();
    /**
     * Holds uploaded image URLs in callback order. When it is non-empty, the current selection has
     * already been uploaded and onSubmit skips the upload step.
     */
    List<String> urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_area);
        setToolBarTitle("我的位置");
        // Registered before any upload can start, so that every callback for this key reaches
        // onSuccess or onFailed.
        QCloudManager.getInstance(getApplicationContext()).addIUploadTaskListener(uploadKey, this);
        setRightEvent("提交", 0, v -> {
            onSubmit();
        });
        // The client is kept so the listener can be detached when a place is picked by hand, and
        // destroyed in onDestroy.
        locationClient=LocationManager.getInstance().startOnceLocation(CreateActivityAreaActivity.this, this);
        bindingView.areaRecyclerViewImages.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new AreaImageAdapter();
        mAdapter.setOnItemClickListener((imagePath, i) -> {
            // Only an item with an empty path asks for camera and storage permission. Tapping an
            // existing image does nothing. permissionSuccess then opens the selector.
            if (imagePath.equals("")) {
                PermissionUtil.settingCAMERAAndStoragePermission(this);
            }
        });
        bindingView.areaRecyclerViewImages.setAdapter(mAdapter);
        bindingView.areaTvChangeadress.setOnClickListener(v->{
            Intent intent = new Intent(this, PoiKeywordSearchActivity.class);
            // The picked place comes back in onActivityResult under request code 1000.
            intent.putExtra("showList", false);
            startActivityForResult(intent, 1000);
        });
    }

    /**
     * With images selected, this runs twice. The first call queues the uploads and returns.
     * onSuccess calls it again after the last upload, when urls is filled. The checks run in order
     * (name, position, address, description), and the first failure shows a toast and stops.
     */
    private void onSubmit() {
        AreaItem areaItem =new AreaItem();
        String title = bindingView.areaEdName.getText().toString();
        if(TextUtils.isEmpty(title)){
            Toasty.normal(this, "请输入地区名称").show();
            return;
        }

        if(lat == 0.0 || lng == 0.0 ){
            Toasty.normal(this, "请设置位置信息").show();
            return;
        }

        String address = bindingView.areaEdAddress.getText().toString();
        if(TextUtils.isEmpty(address)){
            Toasty.normal(this, "请输入位置描述").show();
            return;
        }

        String descripe = bindingView.areaEdDescripte.getText().toString();
        if(TextUtils.isEmpty(descripe)){
            Toasty.normal(this, "请输入地区描述").show();
            return;
        }

        // Upload the selected images first; submission resumes once all uploads finish
        if(mAdapter.getData().size() > 0 && urls.isEmpty()){
            showDialog(false);
            QCloudManager.getInstance(getApplicationContext()).putUploadFilePaths(uploadKey, mAdapter.getData());
            return;
        }

        // onSuccess dismisses the dialog before calling back in, so the dialog is shown again
        // here.
        if(!loadingDialog.isShowing()){
            showDialog();
        }

        areaItem.setName(title);
        areaItem.setLat(lat);
        areaItem.setLng(lng);
        areaItem.setAddress(address);
        areaItem.setDescription(descripe);
        // The uploaded URLs are joined by StringHelper.appendStringByComma into the image_ids
        // field.
        areaItem.setImage_ids(StringHelper.appendStringByComma(urls));

        showDialog();
        // The request runs on the io scheduler and its result is handled on the main thread. An
        // error_code of 0 counts as success, and any other value shows the server's message.
        retrofitService.createActivityArea(RetrofitUtil.getRequestBody(areaItem))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if(baseBean.getError_code() == 0){
                        dismissDialog();
                        Toasty.normal(this, "您提交的信息我们已收到，非常感谢").show();
                        //返回到首页
                        Intent intent = new Intent(this, HomeActivity.class);
                        // With CLEAR_TOP, a HomeActivity already in the task is brought forward
                        // and the activities above it are removed. This screen is then finished.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }else{
                        dismissDialog();
                        Toasty.normal(this, baseBean.getError_message()).show();
                    }
                }, throwable -> {
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && data != null){
            switch (requestCode){
                case 1000:
                    PoiItem poiItem = data.getParcelableExtra("poiItem");
                    // Detaching the listener stops a late location fix from overwriting the
                    // coordinates the user just picked.
                    if (null != locationClient) locationClient.unRegisterLocationListener(this);
                    lat = poiItem.getLatLonPoint().getLatitude();
                    lng = poiItem.getLatLonPoint().getLongitude();
                    bindingView.areaTvAddress.setText(poiItem.getTitle());
                    break;
                case 500:
                    // The selector was started with the current paths as its origin, so this list
                    // is the full new selection and replaces the adapter's contents.
                    ArrayList<String> result = data.getStringArrayListExtra("select_result");
                    // URLs of an earlier selection are dropped, so the next submit uploads these.
                    urls.clear();
                    mAdapter.clear();
                    mAdapter.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a usable fix. Any other code, or a null location, leaves
            // lat and lng unchanged and asks the user to choose a place manually.
            if (aMapLocation.getErrorCode() == 0) {
                setLocation(aMapLocation);
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                getLocationFail();
            }
        }else{
           getLocationFail();
        }
    }

    private void getLocationFail() {
        Toasty.normal(this, "定位失败，请手动选择位置").show();
        bindingView.areaTvAddress.setText("定位失败");
    }

    private void setLocation(AMapLocation aMapLocation) {
        lat = aMapLocation.getLatitude();
        lng = aMapLocation.getLongitude();
    }

    @Override
    protected void onDestroy() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            // Clearing the field makes the null checks elsewhere skip a client that has already
            // been destroyed.
            locationClient = null;
        }
        // Removing the listener means the manager stops calling back into this activity after it
        // is destroyed.
        QCloudManager.getInstance(getApplicationContext()).removeIUploadTaskListener(uploadKey, this);
        super.onDestroy();
    }

    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
    public void permissionSuccess() {
        // The paths already shown are copied into origin so the selector opens with them
        // preselected. The total selection is capped at six.
        List<String> datas = mAdapter.getData();
        ArrayList<String> origin = new ArrayList<String>();
        for (int i = 0; datas != null && datas.size() > 0 && i < datas.size(); i++) {
            String imagePath = datas.get(i);
            origin.add(imagePath);
        }
        MultiImageSelector.create()
                .count(6)
                .origin(origin)
                .start(this, 500);
    }

    @PermissionFail(requestCode = PermissionUtil.PERMISSION)
    private void permissionFail() {
        Toasty.normal(this, "权限获取失败").show();
    }

    @Override
    public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
        // The result is cast to PutObjectResult, and its source_url is what gets collected.
        PutObjectResult result = (PutObjectResult) cosResult;
        urls.add(result.source_url);
        // The pending count reaches 0 only after the last file of the batch. Example: with three
        // images, the first two callbacks just add URLs, and the third closes the dialog and
        // resubmits.
        if(QCloudManager.getInstance(getApplicationContext()).getUploadingCount(uploadKey) == 0){
            dismissDialog();
            onSubmit();
        }
    }

    @Override
    public void onFailed(COSRequest cosRequest, COSResult cosResult) {
        // The batch's paths have left the queue; the next submit uploads the images again.
        runOnUiThread(() -> {
            urls.clear();
            dismissDialog();
            Toasty.normal(this, "图片上传失败，请重试").show();
        });
    }

    /**
     * 活动场地item
     */
    class AreaItem {
        private double lat;
        private double lng;
        private String name;
        private String address;
        private String description = "";
        private String image_ids = "";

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage_ids() {
            return image_ids;
        }

        public void setImage_ids(String image_ids) {
            this.image_ids = image_ids;
        }
    }
}
