/*
 * Lets the user publish a new pinxue record or edit one passed in the launching intent under
 * "data". It collects the title, start time, place, images, visibility permissions and optional
 * fields, then posts the record through retrofitService. The place comes from a one-shot location
 * fix or the keyword search screen, the visibility from LookLimitActivity, and the images from a
 * permission-gated multi-image selector, and each of these returns through onActivityResult. On
 * submit, local image paths are queued for upload through QCloudManager under uploadKey, and each
 * successful upload appends its URL to the urls field. When no upload for the key remains,
 * mHandler calls onSubmit again, which now finds every image accounted for and sends the record.
 */
package com.dorrarex.taoxi_library.yober;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.PoiKeywordSearchActivity;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.result.AgeResult;
import com.dorrarex.taoxi_library.databinding.ActivityCreatePinxueBinding;
import com.dorrarex.taoxi_library.multi_image_selector.MultiImageSelector;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.util.QCloudManager;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.yober.adapter.PinxueImageAdapter;
import com.dorrarex.taoxi_library.yober.bean.Yober;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.ITaskListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发布或编辑拼学
 */
public class CreatePinXueActivity extends BaseActivity<ActivityCreatePinxueBinding> implements AMapLocationListener, ITaskListener {

    /**
     * Age picker, built only after the age list loads from the server; while it is null, tapping
     * the age field fetches the list again.
     */
    OptionPicker picker;
    DateTimePicker timePicker;
    /**
     * Chosen place; it stays null until a location fix, an edited record or the search screen sets
     * it, and onSubmit refuses to send while it is null.
     */
    PoiItem poiItem;
    PinxueImageAdapter imageAdapter;
    /**
     * Visibility permissions sent with the record and passed to and back from LookLimitActivity; a
     * new record starts with the public permission only.
     */
    ArrayList<LookPermission> permissions = new ArrayList<>();
    ArrayList<AttentionVo> userList;
    /**
     * One-shot location client, unregistered and destroyed in onDestroy.
     */
    AMapLocationClient locationClient;

    /**
     * Remote URLs returned by uploads started from this screen; onSubmit adds their count to the
     * adapter's http entries to decide whether every image is uploaded yet.
     */
    List<String> urls = new ArrayList<>();
    /**
     * Key under which this screen registers its upload listener, queues paths and asks how many
     * uploads remain.
     */
    String uploadKey = getClass().getSimpleName();
    /**
     * Record being edited, or null when publishing; it selects the toolbar title, the edit or
     * create request, and whether RESULT_OK is set.
     */
    Yober mYober;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pinxue);
        // Registered before any upload can start, so onSuccess and onFailed receive this screen's
        // batch results; it is removed again in onDestroy.
        QCloudManager.getInstance(getApplicationContext()).addIUploadTaskListener(uploadKey,this);
        mYober = (Yober) getIntent().getSerializableExtra("data");
        if(mYober == null){
            setToolBarTitle("发布拼学");
            permissions.add(LookPermission.PUBLIC_PERMISSION);
        }else{
            setToolBarTitle("编辑拼学");
            // Editing uses the record's own permissions list instead of the default public one.
            permissions = mYober.getPermissions();
            userList = mYober.getUserList();

            bindingView.pinxueTime.setText(mYober.getStart_time());
            bindingView.pinxueTitle.setText(mYober.getTitle());
            // Stored image URLs come back as one string and are split into entries; a null array
            // leaves urls empty.
            String[] urlArr = StringHelper.splitStringByComma(mYober.getType_1_img_urls());
            if(urlArr != null){
                urls = Arrays.asList(urlArr);
            }

            // The place is rebuilt from the stored coordinates with the address as its title, so a
            // resubmit sends the same coordinates without a new choice.
            poiItem = new PoiItem("",new LatLonPoint(mYober.getLat(), mYober.getLng()),mYober.getAddress(),"");
            bindingView.pinxueLocation.setText(poiItem.getTitle());
            bindingView.pinxueLocation.setText(mYober.getAddress());
            bindingView.pinxueLimit.setText(Yober.getNamesByPermissions(permissions));
            bindingView.pinxueAge.setText(mYober.getAge());
            bindingView.pinxuePrice.setText(mYober.getPrice());
            bindingView.pinxueNumber.setText(mYober.getPerson_count());
            bindingView.pinxueContent.setText(mYober.getContent());
        }
        timePicker = new DateTimePicker(this, 3);
        locationClient = LocationManager.getInstance().startOnceLocation(this, this);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1 to match the picker's one-based month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE) + 1;
        // Years offered run from the current year to five years ahead.
        timePicker.setRange(year, year + 5);
        timePicker.setSelectedItem(year, month, day, hour, minute);
        // The picked values arrive as strings, and the month is turned back to zero-based for
        // Calendar. The calendar keeps the current seconds and milliseconds, so only the set
        // fields differ: picking the current minute gives a time equal to now, which passes, while
        // any earlier minute is rejected and the field keeps its text.
        timePicker.setOnDateTimePickListener((DateTimePicker.OnYearMonthDayTimePickListener) (y, mon, d, h, min) -> {
            Calendar selectCalendar = Calendar.getInstance();
            long currentTime = selectCalendar.getTimeInMillis();
            selectCalendar.set(Integer.valueOf(y), Integer.valueOf(mon) - 1, Integer.valueOf(d), Integer.valueOf(h), Integer.valueOf(min));
            long selectTime = selectCalendar.getTimeInMillis();
            if (selectTime < currentTime) {
                Toasty.normal(this, "选择的时间必须大于当前时间").show();
            } else {
                // Written as year.month.day, two spaces, then hour:minute, using the pieces
                // exactly as the picker gave them; onSubmit sends this text as start_time.
                bindingView.pinxueTime.setText(y + "." + mon + "." + d + "  " + h + ":" + min);
            }
        });
        bindingView.pinxueTime.setOnClickListener(view -> timePicker.show());
        bindingView.pinxueLocation.setOnClickListener(view -> {
            Intent intent = new Intent(this, PoiKeywordSearchActivity.class);
            intent.putExtra("showList", false);

            // Request 1000 returns the chosen place as the "poiItem" parcel.
            startActivityForResult(intent, 1000);
        });
        bindingView.pinxueRecyclerViewImages.setLayoutManager(new GridLayoutManager(this, 5));
        imageAdapter = new PinxueImageAdapter();
        imageAdapter.addAll(urls);
        // The edit-mode URLs now live in the adapter, so urls is replaced with a fresh list.
        // Arrays.asList gives a fixed-size list that onSuccess could not add to, and keeping the
        // old URLs here would count them again next to the adapter's own entries in onSubmit.
        urls = new ArrayList<>();
        imageAdapter.setOnItemClickListener((imagePath, position) -> {
            // An empty path entry asks for camera and storage permissions, and permissionSuccess
            // then opens the image selector.
            if (imagePath.equals("")) {
                PermissionUtil.settingCAMERAAndStoragePermission(this);
            }
        });
        bindingView.pinxueRecyclerViewImages.setAdapter(imageAdapter);
        bindingView.pinxueLimit.setOnClickListener(view -> {
            Intent intent = new Intent(this, LookLimitActivity.class);
            intent.putExtra("userlist",userList);
            intent.putExtra("permissions", permissions);
            // Request 1001 returns both the permissions and the selected user list.
            startActivityForResult(intent, 1001);
        });
        bindingView.pinxueMoreInfo.setOnClickListener(view->{
            // Each tap flips the extra-info panel between hidden and shown and swaps the arrow
            // icon to match.
            if(bindingView.pinxueMoreInfoLayout.getVisibility() == View.GONE){
                bindingView.pinxueMoreInfoLayout.setVisibility(View.VISIBLE);
                bindingView.pinxueMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_shangjiantou,0);
            }else{
                bindingView.pinxueMoreInfoLayout.setVisibility(View.GONE);
                bindingView.pinxueMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_xiajiantou,0);
            }
        });

        bindingView.pinxueAge.setOnClickListener(view -> {
            if (picker == null) {
                getAgeList();
            } else {
                picker.show();
            }

        });
        bindingView.pinxueSubmit.setOnClickListener(view -> onSubmit());

    }

    /**
     * Runs from the submit button and again from mHandler once all queued uploads succeed: the
     * first pass queues local images and the second sends the record. dismissDialog first closes
     * the upload dialog left open by the first pass.
     */
    private void onSubmit() {
        dismissDialog();
        String title = bindingView.pinxueTitle.getText().toString();
        String time = bindingView.pinxueTime.getText().toString();
        if (TextUtils.isEmpty(title)) {
            Toasty.normal(this, "请输入标题").show();
        } else if (TextUtils.isEmpty(time)) {
            Toasty.normal(this, "请选择时间").show();
        } else if (poiItem == null) {
            Toasty.normal(this, "请选择位置").show();
        } else {
            //将 本地取到的路径放入 List<String> paths,需要先上传的，如果有已经上传过的，传入Urls，进行合并
            List<String> datas = imageAdapter.getData();
            List<String> paths = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            for (String imagePath : datas) {
                if (imagePath.startsWith("http://")) {
                    urls.add(imagePath);
                } else {
                    paths.add(imagePath);
                }
            }
            // Uploads start only while the local images are not yet covered. Example: with three
            // entries, one http and two local, the first pass gives 0 + 1 < 3 and queues both
            // paths; after both uploads urls holds 2, so 2 + 1 = 3 and the record is sent. An
            // empty adapter, or one with only http entries, goes straight to sending.
            if(paths.size()>0 && this.urls.size()+urls.size() < datas.size()){
                showDialog(false);
                QCloudManager.getInstance(getApplicationContext()).putUploadFilePaths(uploadKey,paths);
            }else{
                if(!loadingDialog.isShowing()){
                    showDialog();
                }
                // The uploaded URLs are appended after the adapter's http ones; the local variable
                // urls shadows the field here.
                urls.addAll(this.urls);
                // The button stays disabled until the response arrives, so repeated taps cannot
                // send twice; both the success and the error paths enable it again.
                bindingView.pinxueSubmit.setEnabled(false);
                // Joined by StringHelper into the single string that edit mode splits back apart.
                String ids = StringHelper.appendStringByComma(urls);
                showDialog();
                Yober yober = new Yober();
                yober.setType(1);
                yober.setType_1_img_urls(ids);
                yober.setTitle(title);
                yober.setLng(poiItem.getLatLonPoint().getLongitude());
                yober.setLat(poiItem.getLatLonPoint().getLatitude());
                // The address is taken from the field text, which holds the location title, the
                // edited address or the search result title.
                yober.setAddress(bindingView.pinxueLocation.getText().toString());
                yober.setStart_time(time);
                yober.setContent(bindingView.pinxueContent.getText().toString());
                yober.setPrice(bindingView.pinxuePrice.getText().toString());
                yober.setPerson_count(bindingView.pinxueNumber.getText().toString());
                yober.setAge(bindingView.pinxueAge.getText().toString());
                yober.setPermissions(permissions);
                yober.setUserList(userList);
                RequestBody requestBody = RetrofitUtil.getRequestBody(yober);
                Observable<BaseBean> observable;
                // Editing updates the record by its id; creating posts a new record.
                if(mYober != null){
                    observable = retrofitService.editYober(mYober.getId(), requestBody);
                }else{
                    observable = retrofitService.createYober(requestBody);
                }
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseBean -> {
                            dismissDialog();
                            // Error code 0 means success and the screen closes, and only an edit
                            // reports RESULT_OK to its caller; otherwise the server's message is
                            // shown and the form stays open.
                            if (baseBean.getError_code() == 0) {
                                if(mYober != null){
                                    Toasty.normal(this, "编辑成功").show();
                                    setResult(RESULT_OK);
                                }else{
                                    Toasty.normal(this, "创建成功").show();
                                }
                                finish();
                            } else {
                                Toasty.normal(this, baseBean.getError_message()).show();
                            }
                            bindingView.pinxueSubmit.setEnabled(true);
                        }, throwable -> {
                            bindingView.pinxueSubmit.setEnabled(true);
                            dismissDialog();
                            Toasty.normal(this, throwable.getMessage()).show();
                        });
            }
        }
    }

    /**
     * Fetches the age options with a dialog shown. On success it builds and shows the picker,
     * which later taps reuse; on a server error or a failed request the picker stays null, so the
     * next tap fetches again.
     */
    public void getAgeList() {
        showDialog();
        retrofitService.getAgeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ageResult -> {
                    dismissDialog();
                    if (ageResult.getError_code() == 0) {
                        showAgeOptionPicker(ageResult.getItems());
                    } else {
                        Toasty.normal(this, ageResult.getError_message()).show();
                    }

                }, throwable -> {
                    dismissDialog();
                    Toasty.normal(this,throwable.getMessage()).show();
                });
    }

    /**
     * The custom header's cancel button only closes the picker, while its submit button copies the
     * selected item into the age field. The picker cannot be closed by touching outside it, starts
     * on the first item and does not wrap around.
     */
    private void showAgeOptionPicker(List<String> titles) {
        picker = new OptionPicker(this, titles);
        View headerView = View.inflate(this, R.layout.picker_header, null);
        headerView.findViewById(R.id.picker_cancel).setOnClickListener(view -> picker.dismiss());
        headerView.findViewById(R.id.picker_submit).setOnClickListener(view -> {
            picker.dismiss();
            bindingView.pinxueAge.setText(picker.getSelectedItem());
        });
        picker.setHeaderView(headerView);
        picker.setHeight(600);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0f);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextColor(Color.parseColor("#3d3d3d"), Color.parseColor("#f1f1f1"));
        picker.setDividerColor(Color.parseColor("#f1f1f1"));
        picker.setTopLineColor(Color.parseColor("#00000000"));
        picker.show();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a non-null fix with error code 0 is used; any other fix is ignored and the place
        // stays as it was.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                String add = aMapLocation.getPoiName();
                int count = 0;
                // Falls back from the POI name to the AOI name, then to street plus number, then
                // to the full address, stopping at the first non-empty value; after the three
                // fallbacks the last value is kept even if it is empty.
                while (TextUtils.isEmpty(add) && count < 3) {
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
                    count++;
                }
                // The one-shot location fix fills poiItem only when no place is set yet, so one
                // rebuilt from an edited record or chosen by the user is kept.
                PoiItem item = new PoiItem("", new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), add, "");
                if (this.poiItem == null) {
                    this.poiItem = item;
                    bindingView.pinxueLocation.setText(poiItem.getTitle());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data intent are ignored, and resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case 500:
                    // The selector result replaces every image, and urls is reset so that uploads
                    // from an earlier pass are not counted against the new set.
                    ArrayList<String> result = data.getStringArrayListExtra("select_result");
                    urls = new ArrayList<>();
                    imageAdapter.clear();
                    imageAdapter.addAll(result);
                    imageAdapter.notifyDataSetChanged();
                    break;
                case 1000:
                    this.poiItem = data.getParcelableExtra("poiItem");
                    bindingView.pinxueLocation.setText(poiItem.getTitle());
                    break;
                case 1001:
                    // Both lists are replaced by the returned ones and the label is rebuilt from
                    // the new permissions.
                    permissions = (ArrayList<LookPermission>) data.getSerializableExtra("permissions");
                    userList = (ArrayList<AttentionVo>) data.getSerializableExtra("userlist");
                    bindingView.pinxueLimit.setText(Yober.getNamesByPermissions(permissions));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the one-shot location client so no fix arrives after the views are gone.
        if (null != locationClient) {
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }
        // Removes the listener registered in onCreate, so upload callbacks under this key stop
        // reaching the destroyed screen.
        QCloudManager.getInstance(getApplicationContext()).removeIUploadTaskListener(uploadKey,this);
        super.onDestroy();

    }

    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
    public void permissionSuccess() {
        // Copies the adapter entries into origin so the selector opens with them already chosen,
        // limited to nine images, with its result coming back as request 500. A null or empty
        // adapter gives an empty origin.
        List<String> datas = imageAdapter.getData();
        ArrayList<String> origin = new ArrayList<>();
        for (int i = 0; datas != null
                && datas.size() > 0 && i < datas.size(); i++) {
            String imagePath = datas.get(i);
            origin.add(imagePath);
        }
        MultiImageSelector.create()
                .count(9)
                .origin(origin)
                .start(this, 500);
    }

    @PermissionFail(requestCode = PermissionUtil.PERMISSION)
    private void permissionFail() {
        Toasty.normal(this, "权限获取失败").show();
    }

    /**
     * Created on the main thread along with the activity, so message 0 sent from the upload
     * callback runs onSubmit on the main thread, where it can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    onSubmit();
                    break;
            }
        }
    };

    @Override
    public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
        // Each successful upload adds its remote URL to urls, which the second onSubmit pass
        // counts and merges.
        PutObjectResult result = (PutObjectResult) cosResult;
        urls.add(result.source_url);
        // The resubmit fires only when no upload under uploadKey is left; earlier successes just
        // collect their URLs.
        if (QCloudManager.getInstance(getApplicationContext()).getUploadingCount(uploadKey) == 0) {
            mHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onFailed(COSRequest cosRequest, COSResult cosResult) {
        // The batch's paths have left the queue; the next submit uploads the images again.
        runOnUiThread(() -> {
            // Clearing urls drops the URLs of any uploads that did succeed, so the count in
            // onSubmit starts from zero on the retry.
            urls.clear();
            dismissDialog();
            Toasty.normal(this, "图片上传失败，请重试").show();
        });
    }

}
