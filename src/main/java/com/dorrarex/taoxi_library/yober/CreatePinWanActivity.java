/*
 * Shows a form for publishing a new group-play event or editing one passed in, then sends it to
 * the server as a Yober. An optional "data" extra selects the mode: with it the fields are
 * pre-filled and submit calls editYober with its id; without it, submit calls createYober and a
 * one-shot location fix proposes a starting place. Pickers, a POI search screen, a
 * visibility-limit screen and a game-select screen each update shared fields (gamePlayVo, poiItem,
 * permissions, userList) and the matching text views. The submit handler reads all of them back
 * into a fresh Yober.
 */
package com.dorrarex.taoxi_library.yober;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.dorrarex.taoxi_library.bean.GamePlayVo;
import com.dorrarex.taoxi_library.bean.result.AgeResult;
import com.dorrarex.taoxi_library.databinding.ActivityCreatePinwanBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.yober.bean.Yober;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CreatePinWanActivity extends BaseActivity<ActivityCreatePinwanBinding> implements AMapLocationListener{

    /**
     * Only started, and so only non-null, in create mode; onDestroy releases it.
     */
    AMapLocationClient locationClient;

    /**
     * Event being edited; null means create mode, and this choice drives the title, the request
     * used on submit and the result set.
     */
    Yober mYober;
    //拼玩权限
    ArrayList<LookPermission> permissions = new ArrayList<>();
    /**
     * Stays null in create mode until the limit screen returns a list.
     */
    ArrayList<AttentionVo> userList;

    /**
     * Chosen place: built from the edited event, from the first location fix, or returned by the
     * POI search. Submit copies its coordinates only when it is set.
     */
    PoiItem poiItem;
    private GamePlayVo gamePlayVo;
    DateTimePicker timePicker;
    /**
     * Age picker, created lazily after the age list has been fetched.
     */
    OptionPicker picker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pinwan);

        // Read before the branch below, since its presence decides between edit and create mode.
        mYober = (Yober)getIntent().getSerializableExtra("data");

        // Runs before the edit branch, so in edit mode the play type rebuilt from the event
        // replaces any result_data passed in.
        getGamePlayVoByIntent(getIntent());

        if(mYober == null){
            setToolBarTitle("发布拼玩");
            permissions.add(LookPermission.PUBLIC_PERMISSION);
            // This activity is both the context and the listener, so the single fix arrives in
            // onLocationChanged.
            locationClient = LocationManager.getInstance().startOnceLocation(this, this);
        }else{
            setToolBarTitle("编辑拼玩");
            permissions = mYober.getPermissions();
            userList = mYober.getUserList();

            bindingView.pinwanTime.setText(mYober.getStart_time());
            bindingView.pinwanTitle.setText(mYober.getTitle());

            gamePlayVo = new GamePlayVo();
            gamePlayVo.setGamePlayId(mYober.getType_24_methods_id());
            gamePlayVo.setGamePlayName(mYober.getType_24_methods_name());

            // Wraps the stored coordinates and address as a PoiItem so submit can read coordinates
            // back the same way as for a searched place.
            poiItem = new PoiItem("",new LatLonPoint(mYober.getLat(),mYober.getLng()),mYober.getAddress(),"");
            bindingView.pinwanLocation.setText(poiItem.getTitle());


            bindingView.pinwanLocation.setText(mYober.getAddress());
            // Turns the permission list into the label shown in the limit field.
            bindingView.pinwanLimit.setText(Yober.getNamesByPermissions(permissions));
            bindingView.pinwanAge.setText(mYober.getAge());
            bindingView.pinwanPrice.setText(mYober.getPrice());
            bindingView.pinwanNumber.setText(mYober.getPerson_count());
            bindingView.pinwanContent.setText(mYober.getContent());

        }

        //region 时间选择
        timePicker = new DateTimePicker(this, 3);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Allows start times from the current year to five years ahead.
        timePicker.setRange(year, year+5);
        // Calendar months are zero-based, so +1 gives the picker's 1-based month; the minute is
        // preselected one ahead, e.g. at 14:30 the picker opens on 14:31.
        timePicker.setSelectedItem(year, calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE) + 1);

        timePicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                Calendar pickerCalendar= Calendar.getInstance();
                long curTime = pickerCalendar.getTimeInMillis();
                // The picker's month is 1-based, so -1 converts it back, e.g. "03" becomes 2,
                // Calendar's March. set() keeps the current seconds and milliseconds, so picking
                // the present minute gives a time equal to curTime and is accepted.
                pickerCalendar.set(Integer.valueOf(year),Integer.valueOf(month)-1,Integer.valueOf(day),
                        Integer.valueOf(hour),Integer.valueOf(minute));
                long selectTime = pickerCalendar.getTimeInMillis();
                if(selectTime < curTime){
                    Toasty.normal(CreatePinWanActivity.this,"选择的时间必须大于当前时间").show();
                }else{
                    // Only a time not earlier than now is written into the field, as
                    // year.month.day, two spaces, then hour:minute.
                    bindingView.pinwanTime.setText(year+"."+month+"."+day+"  "+hour+":"+minute);
                }
            }
        });
        //endregion


        bindingView.pinwanTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.show();
            }
        });

        bindingView.pinwanLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CreatePinWanActivity.this, PoiKeywordSearchActivity.class);
                i.putExtra("showList", false);
                // Request code 1000 is matched in onActivityResult to read back the chosen
                // PoiItem.
                startActivityForResult(i, 1000);
            }
        });

        bindingView.pinwanLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CreatePinWanActivity.this, LookLimitActivity.class);
                // Passes the current selections so the limit screen starts from them; its answer
                // comes back under request code 1001.
                i.putExtra("userlist", userList);
                i.putExtra("permissions", permissions);
                startActivityForResult(i, 1001);
            }
        });

        bindingView.pinwanTitle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent i = new Intent(CreatePinWanActivity.this, GameSelectActivity.class);
                i.putExtra("source_from", GameSelectActivity.Source.PIN_WAN);
                i.putExtra("select_gameplay", true); // 选择玩法
                // Started without a result request, so the chosen play type reaches this screen
                // through a new intent handled in onNewIntent.
                startActivity(i);
            }
        });

        bindingView.pinwanMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Toggles the extra fields and swaps the arrow icon to match the new state.
                if(bindingView.pinwanMoreInfoLayout.getVisibility() == View.GONE){
                    bindingView.pinwanMoreInfoLayout.setVisibility(View.VISIBLE);
                    bindingView.pinwanMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_shangjiantou, 0);
                }else{
                    bindingView.pinwanMoreInfoLayout.setVisibility(View.GONE);
                    bindingView.pinwanMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_xiajiantou, 0);
                }
            }
        });
        bindingView.pinwanAge.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The first tap fetches the age options and builds the picker. If the fetch fails,
                // picker stays null and the next tap tries again.
                if(picker == null){
                    getAgeList();
                }else {
                    picker.show();
                }
            }
        });

        bindingView.pinwanSubmit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final View v) {
                String title = bindingView.pinwanTitle.getText().toString();
                String start_time = bindingView.pinwanTime.getText().toString();

                // Only the play-type title is required; every other field is sent as its current
                // text, possibly empty.
                if(TextUtils.isEmpty(title)){
                    Toasty.normal(CreatePinWanActivity.this, "请选择玩法").show();
                    return;
                }

                // Disabling the button and showing the dialog blocks a second submit until a reply
                // arrives; both callbacks turn it back on.
                v.setEnabled(false);
                showDialog();

                Yober yober = new Yober();
                yober.setType(2);
                yober.setTitle(title);
                yober.setType_24_methods_id(gamePlayVo.getGamePlayId());
                yober.setType_24_methods_name(gamePlayVo.getGamePlayName());
                if(poiItem != null){
                    yober.setLng(poiItem.getLatLonPoint().getLongitude());
                    yober.setLat(poiItem.getLatLonPoint().getLatitude());
                }
                // The address comes from the label, which holds the PoiItem title or the edited
                // event's address.
                yober.setAddress(bindingView.pinwanLocation.getText().toString());
                yober.setStart_time(start_time);
                yober.setContent(bindingView.pinwanContent.getText().toString());
                yober.setPrice(bindingView.pinwanPrice.getText().toString());
                yober.setPerson_count(bindingView.pinwanNumber.getText().toString());
                yober.setAge(bindingView.pinwanAge.getText().toString());
                yober.setPermissions(permissions);
                yober.setUserList(userList);

                // The whole Yober is serialised into a single request body used by both the create
                // and the edit call.
                RequestBody body = RetrofitUtil.getRequestBody(yober);
                Observable<BaseBean> observable;
                // Edit mode sends to the existing id; otherwise a new event is created.
                if(mYober != null){
                    observable = retrofitService.editYober(mYober.getId(),body);
                }else{
                    observable = retrofitService.createYober(body);
                }
                // The request runs on the io scheduler, and its callbacks run on the main thread
                // so they can touch views and toasts.
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1() {
                            @Override public void call(Object o) {
                                // The raw Action1 hands over an Object, so the reply is cast to
                                // BaseBean.
                                BaseBean baseBean = (BaseBean)o;
                                dismissDialog();

                                // An error_code of 0 counts as success. Only an edit sets
                                // RESULT_OK, so a caller can tell that the event changed before
                                // the screen closes.
                                if(baseBean.getError_code() == 0){
                                    if(mYober != null){
                                        Toasty.normal(CreatePinWanActivity.this,"编辑成功").show();
                                        setResult(RESULT_OK);
                                    }else{
                                        Toasty.normal(CreatePinWanActivity.this,"创建成功").show();
                                    }
                                    finish();
                                }else{
                                    // On a server-side failure the screen stays open and shows the
                                    // returned message.
                                    Toasty.normal(CreatePinWanActivity.this,baseBean.getError_message()).show();
                                }
                                v.setEnabled(true);
                            }
                        }, new Action1() {
                            @Override public void call(Object o) {
                                // Network or parsing failures reach here; the button is re-enabled
                                // so the user can retry.
                                Throwable throwable = (Throwable)o;
                                v.setEnabled(true);
                                dismissDialog();
                                Toasty.normal(CreatePinWanActivity.this,throwable.getMessage()).show();
                            }
                        });

            }
        });

    }

    /**
     * Fetches the age options from the server behind the dialog, then builds the picker from the
     * returned items.
     */
    public void getAgeList(){
        showDialog();
        retrofitService.getAgeList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        AgeResult ageResult = (AgeResult)o;

                        dismissDialog();
                        // A non-zero error_code leaves picker null, so the next tap on the age
                        // field fetches again.
                        if(ageResult.getError_code() == 0){
                            showAgeOptionPicker(ageResult.getItems());
                        }else{
                            Toasty.normal(CreatePinWanActivity.this,ageResult.getError_message()).show();
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        Throwable throwable = (Throwable)o;
                        dismissDialog();
                        Toasty.normal(CreatePinWanActivity.this, throwable.getMessage()).show();
                    }
                });
    }

    /**
     * Builds the age picker with a custom header, since the cancel and confirm buttons live there.
     * It is stored in picker so later taps reuse it without another fetch.
     */
    private void showAgeOptionPicker(List<String> list) {

        picker = new OptionPicker(this, list);
        View headerView = View.inflate(this, R.layout.picker_header, null);
        headerView.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.dismiss();
            }
        });

        headerView.findViewById(R.id.picker_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.dismiss();
                // Only the confirm button copies the selection into the age field; cancel leaves
                // the field unchanged.
                bindingView.pinwanAge.setText(picker.getSelectedItem());
            }
        });
        picker.setHeaderView(headerView);
        picker.setHeight(600);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0f);
        // Opens on the first option, and with cycling disabled the list stops at both ends instead
        // of wrapping.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextColor(Color.parseColor("#3d3d3d"),Color.parseColor("#f1f1f1"));
        picker.setDividerColor(Color.parseColor("#f1f1f1"));
        picker.setTopLineColor(Color.parseColor("#00000000"));
        picker.show();
    }

    /**
     * Gets the one-shot fix started in create mode and turns it into the default place.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            //errCode等于0代表定位成功，其他的为定位失败
            if (aMapLocation.getErrorCode() == 0 && poiItem == null) {
                String add = aMapLocation.getPoiName();

                // Tries fallbacks only while the text is still empty: area name, then street plus
                // number, then full address. The condition is checked before each pass, so the
                // first non-empty value ends the loop.
                for (int i = 0; TextUtils.isEmpty(add) && i < 3; i++) {
                    switch (i){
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
                //创建PoiItem
                poiItem = new PoiItem("",new LatLonPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude()),add,"");

                bindingView.pinwanLocation.setText(poiItem.getTitle());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data, as when the user backs out of a child screen, keeps the earlier selections.
        // resultCode is not checked.
        if(null != data){
            switch (requestCode) {
                case 1000:
                    poiItem = data.getParcelableExtra("poiItem");
                    bindingView.pinwanLocation.setText(poiItem.getTitle());
                    break;
                case 1001:
                    // Both lists are replaced together and the limit label is rebuilt from the new
                    // permissions.
                    permissions = (ArrayList<LookPermission>) data.getSerializableExtra("permissions");
                    userList = (ArrayList<AttentionVo>) data.getSerializableExtra("userlist");
                    bindingView.pinwanLimit.setText(Yober.getNamesByPermissions(permissions));
                    break;
            }
        }
    }

    /**
     * Reads a play type from result_data and shows its name as the title; it is called for the
     * launch intent and for every new intent.
     */
    private void getGamePlayVoByIntent(Intent intent){
        gamePlayVo = (GamePlayVo) intent.getSerializableExtra("result_data");
        if (null != gamePlayVo) {
            bindingView.pinwanTitle.setText(gamePlayVo.getGamePlayName());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent delivered to this running screen carries the game-select choice, so it
        // updates gamePlayVo and the title field.
        if (null != intent) {
           getGamePlayVoByIntent(intent);
        }
    }


    @Override
    protected void onDestroy() {
        // Only create mode started a client. The listener is removed before the client is
        // destroyed, and the reference is cleared so it is released once.
        if(locationClient != null){
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
