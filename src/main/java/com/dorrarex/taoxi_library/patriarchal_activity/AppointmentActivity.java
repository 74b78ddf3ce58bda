/*
 * Lets the user pick at most two activity items for the current area and submit them as
 * appointments. The area id comes from the application's PoiItem, or "0" when there is none, and
 * it drives both the list fetch and the submit request. Picking a new place through
 * PoiKeywordSearchActivity replaces the area id, stores the PoiItem and fetches the list again.
 * Selection state lives on the NaturalActivity objects themselves: the adapter's click callback
 * toggles it, and chooseCount and getAppointmentIds read it back. A successful submit returns
 * RESULT_OK with a cancel flag and closes the screen.
 */
package com.dorrarex.taoxi_library.patriarchal_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.PoiKeywordSearchActivity;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.NaturalActivity;
import com.dorrarex.taoxi_library.bean.result.AppointmentResult;
import com.dorrarex.taoxi_library.databinding.ActivityAppointmentBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppointmentActivity extends BaseActivity<ActivityAppointmentBinding> {

    private AppointmentAdapter appointmentAdapter;
    /**
     * Default area id, sent when the application holds no PoiItem; setupAreId and onActivityResult
     * overwrite it.
     */
    private String area_id="0";
    /**
     * Comma-joined ids of the items selected at the last submit tap; it may be empty when nothing
     * is selected.
     */
    private String ids;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        setToolBarVisibility(View.GONE);
        // Order matters: area_id must be set before getData sends it, and setupView must create
        // the adapter before handleResult fills it.
        setupAreId();
        setupView();
        getData();
    }

    private void setupAreId() {
        PoiItem poiItem = BaseApplication.getInstance().getPoiItem();
        if(poiItem != null){
            this.area_id = poiItem.getShopID();
        }
    }

    private void getData() {
        // The request runs on the IO scheduler and the result arrives on the main thread, so
        // handleResult can touch views; an unknown host shows a toast, and every other error is
        // only logged.
        retrofitService.getAppointments(area_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appointmentResult -> handleResult(appointmentResult), throwable -> {
            LogUtil.i("Throwable----->", "" + throwable);
            if(throwable instanceof UnknownHostException){
                Toasty.normal(getApplicationContext(),"\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5").show();
            }
        });
    }

    private void handleResult(AppointmentResult result) {
        // A null result leaves the current list and visibility unchanged. With empty items the
        // adapter is not cleared, but the list and submit button are hidden, so stale rows can't
        // be submitted.
        if (result != null) {
            List<NaturalActivity> items = result.getItems();
            if(items != null && items.size() > 0){
                appointmentAdapter.clear();
                appointmentAdapter.addAll(items);
                appointmentAdapter.notifyDataSetChanged();
                bindingView.recyclerView.setVisibility(View.VISIBLE); // an area chosen after an empty one
                bindingView.btnSubmit.setVisibility(View.VISIBLE);
                bindingView.layoutNoData.setVisibility(View.GONE);
            } else {
                bindingView.recyclerView.setVisibility(View.GONE);
                bindingView.btnSubmit.setVisibility(View.GONE);
                bindingView.layoutNoData.setVisibility(View.VISIBLE);
            }
        }
    }


    private void setupView() {
        bindingView.tvTitle.setText(getIntent().getStringExtra("address"));
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        // With no animator, the full notifyDataSetChanged after each toggle redraws the rows
        // without change animations.
        bindingView.recyclerView.setItemAnimator(null);
        appointmentAdapter = new AppointmentAdapter();
        bindingView.recyclerView.setAdapter(appointmentAdapter);

        appointmentAdapter.setOnItemClickListener((naturalActivity, index) -> {
            // Deselecting is always allowed, and selecting only while fewer than two items are
            // chosen. For example, with two selected, chooseCount returns true and a third tap
            // only shows a toast.
            if(naturalActivity.isAppointment()){
                naturalActivity.setAppointment(false);
                appointmentAdapter.notifyDataSetChanged();
            } else {
                if(chooseCount()){
                    Toasty.normal(this, "\u6700\u591a\u53ea\u80fd\u9009\u62e9\u4e24\u4e2a\u6d3b\u52a8\u9053\u5177").show();
                } else {
                    naturalActivity.setAppointment(true);
                    appointmentAdapter.notifyDataSetChanged();
                }
            }
        });

        bindingView.layoutBack.setOnClickListener(v -> finish());
        bindingView.headerLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, PoiKeywordSearchActivity.class);
            startActivityForResult(intent, 0);
        });
        bindingView.btnSubmit.setOnClickListener(v -> {
            ids = getAppointmentIds();
            // With no selection an empty prop_id is sent, and the success branch reports that as
            // cancel=true.
            setAppointments(StringHelper.isText(ids)? ids:"");
        });
    }

    private void setAppointments(String ids) {
        // The request body pairs area_id with the comma-joined ids. subscribeOn applies to the
        // whole chain even though it comes after observeOn.
        retrofitService.setAppointments(
                RetrofitUtil.getRequestBody(
                        new String[]{"area_id","prop_id"},
                        new Object[]{area_id,ids})).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseBean -> {
            if(baseBean.getError_code() == 0) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                // an empty selection means all appointments were cancelled
                if(StringHelper.isText(ids)){
                    intent.putExtra("cancel",false);
                }else {
                    intent.putExtra("cancel",true);
                }
                finish();
            } else {
                // A non-zero error_code keeps the screen open and shows the server's message.
                Toasty.normal(this, baseBean.getError_message()).show();
            }
        }, throwable -> {
            LogUtil.i("Throwable----->", "" + throwable);
            if(throwable instanceof UnknownHostException){
                Toasty.normal(getApplicationContext(),"\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5").show();
            } else {
                Toasty.normal(getApplicationContext(), throwable.getMessage()).show();
            }
        });
    }

    // true once two or more items are already selected
    private boolean chooseCount() {
        int count = 0;
        // Counts across the adapter's whole list, not only the rows on screen.
        for(int i = 0; i < appointmentAdapter.getItemCount(); i++) {
            NaturalActivity naturalActivity = appointmentAdapter.getData().get(i);
            if(naturalActivity.isAppointment()){
                count++;
            }
        }
        return count >= 2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK result is read as a place pick.
        if (resultCode == RESULT_OK) {
            PoiItem poiItem = data.getExtras().getParcelable("poiItem");
            if (poiItem != null) {
                // The pick is saved as JSON through SPHelper and also set on the application, so
                // setupAreId on a later screen sees the same area.
                SPHelper.setPoiItem(this,new Gson().toJson(poiItem));
                BaseApplication.getInstance().setPoiItem(poiItem);
                bindingView.tvTitle.setText(poiItem.getTitle());
                area_id = poiItem.getShopID();
                // If the new area has items, the adapter is cleared and the old selections go with
                // it.
                getData();
            }
        }
    }


    private String getAppointmentIds() {
        // Collects the ids of selected items in adapter order, then joins them with StringHelper.
        final List<String> ids = new ArrayList<>();
        for(int i = 0; i < appointmentAdapter.getItemCount(); i++) {
            NaturalActivity naturalActivity = appointmentAdapter.getData().get(i);
            if(naturalActivity.isAppointment()){
                ids.add(naturalActivity.getId());
            }
        }
        return StringHelper.convertSplitStringByComma(ids);
    }
}
