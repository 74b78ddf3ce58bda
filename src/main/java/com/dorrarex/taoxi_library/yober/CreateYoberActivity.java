/*
 * Lets the user publish a new "Yober" post, or edit one passed in as the "data" extra, through one
 * form that is then sent to retrofitService. onCreate fills the form and wires its listeners.
 * Location, visibility permissions and game-play each come back from another screen, through
 * onActivityResult or onNewIntent, while a one-shot device location fills the place only if none
 * is set yet. The submit handler checks title, time and location, builds a Yober from the form,
 * and calls createYober or editYober depending on whether mYober is null.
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
import com.dorrarex.taoxi_library.databinding.ActivityCreateYoberBinding;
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
import rx.schedulers.Schedulers;

/**
 * Implements AMapLocationListener so that the one-shot location started in onCreate is delivered
 * to onLocationChanged.
 */
public class CreateYoberActivity extends BaseActivity<ActivityCreateYoberBinding> implements AMapLocationListener {
    DateTimePicker timePicker;
    /**
     * Chosen place; null means none yet, which both blocks submit and lets onLocationChanged fill
     * it in.
     */
    PoiItem poiItem;
    ///陪玩权限，默认是公开
    ArrayList<LookPermission> permissions = new ArrayList<>();
    /**
     * Sent to and returned from LookLimitActivity together with permissions; stays null for a new
     * post until that screen returns data.
     */
    ArrayList<AttentionVo> userList;///需要或者排除的用户
    /**
     * Built only after the age list has been fetched; while null, a tap on the age field fetches
     * the list instead of showing the picker.
     */
    OptionPicker picker;
    /**
     * Set from the "result_data" extra or rebuilt from the edited post; optional when submitting.
     */
    private GamePlayVo gamePlayVo;
    AMapLocationClient locationClient;
    /**
     * Post being edited, or null when creating; it decides the toolbar title, the prefill and
     * which endpoint submit calls.
     */
    Yober mYober;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_yober);

        mYober = (Yober) getIntent().getSerializableExtra("data");
        // Runs before the edit branch, so when editing, the branch below replaces this value with
        // one rebuilt from the post.
        getGamePlayVoByIntent(getIntent());

        if (mYober == null){///非编辑拼伴情况，默认加上公开权限
            setToolBarTitle("发布拼伴");
            permissions.add(LookPermission.PUBLIC_PERMISSION);
        }else{///将mYober数据渲染到控件上
            setToolBarTitle("编辑拼伴");
            // The post's list replaces the default one, and this list is what LookLimitActivity
            // receives as its starting choice.
            permissions = mYober.getPermissions();
            userList = mYober.getUserList();

            bindingView.yoberTime.setText(mYober.getStart_time());
            bindingView.yoberTitle.setText(mYober.getTitle());
            bindingView.gameplayTitle.setText(mYober.getType_24_methods_name());

            gamePlayVo = new GamePlayVo();
            gamePlayVo.setGamePlayId(mYober.getType_24_methods_id());
            gamePlayVo.setGamePlayName(mYober.getType_24_methods_name());
            // Rebuilding poiItem from the stored coordinates lets an unchanged edit pass the
            // location check on submit and keeps onLocationChanged from overwriting it.
            poiItem = new PoiItem("", new LatLonPoint(mYober.getLat(), mYober.getLng()), mYober.getAddress(), "");
            bindingView.yoberLocation.setText(poiItem.getTitle());
            bindingView.yoberLocation.setText(mYober.getAddress());

            bindingView.yoberLimit.setText(Yober.getNamesByPermissions(permissions));
            bindingView.yoberAge.setText(mYober.getAge());
            bindingView.yoberPrice.setText(mYober.getPrice());
            bindingView.yoberNumber.setText(mYober.getPerson_count());
            bindingView.yoberContent.setText(mYober.getContent());

        }

        //时间选择器

        timePicker = new DateTimePicker(this, 3);
        // The returned client is kept only so onDestroy can unregister and release it.
        locationClient = LocationManager.getInstance().startOnceLocation(this,this);

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 when preselecting.
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        // Years from the current one to five years ahead can be picked.
        timePicker.setRange(currentYear, currentYear + 5);
        // Preselects one minute past now so the initial choice passes the past-time check below.
        timePicker.setSelectedItem(currentYear, currentMonth + 1, currentDay, currentHour, currentMinute + 1);
        timePicker.setOnDateTimePickListener((DateTimePicker.OnYearMonthDayTimePickListener) (year, month, day, hour, minute) -> {

            //开始时间不能小于当前时间的情况
            Calendar c = Calendar.getInstance();
            long currentTime = c.getTimeInMillis();

            // The picker's month is 1-based, so 1 is subtracted. Seconds and milliseconds stay
            // those of now, so picking the current minute gives selectTime equal to currentTime,
            // which is accepted because only a strictly smaller value is rejected.
            c.set(Integer.valueOf(year).intValue(), Integer.valueOf(month).intValue() - 1,
                    Integer.valueOf(day).intValue(), Integer.valueOf(hour).intValue(), Integer.valueOf(minute).intValue());
            long selectTime = c.getTimeInMillis();
            if (selectTime < currentTime) {
                Toasty.normal(CreateYoberActivity.this, "选择的时间必须大于当前时间").show();
            } else {
                // This text is later submitted unchanged as start_time, so its format is what the
                // server receives.
                bindingView.yoberTime.setText(year + "." + month + "." + day + "  " + hour + ":" + minute);
            }
        });

        bindingView.yoberTime.setOnClickListener(v -> timePicker.show());

        bindingView.yoberLocation.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, PoiKeywordSearchActivity.class);
            intent1.putExtra("showList", false);
            // Request code 1000 is handled by the location branch of onActivityResult.
            startActivityForResult(intent1, 1000);
        });
        //权限设置
        bindingView.yoberLimit.setOnClickListener(v -> {
            Intent limitIntent = new Intent(CreateYoberActivity.this, LookLimitActivity.class);
            // The current choice is passed in; the reply arrives under request code 1001.
            limitIntent.putExtra("userlist", userList);
            limitIntent.putExtra("permissions", permissions);
            startActivityForResult(limitIntent, 1001);
        });

        bindingView.gameplayTitle.setOnClickListener(v -> {
            Intent intent = new Intent(this, GameSelectActivity.class);
            intent.putExtra("source_from", GameSelectActivity.Source.PIN_BAN);
            intent.putExtra("select_gameplay", true);
            // No result is awaited here; onNewIntent reads a "result_data" extra into gamePlayVo.
            startActivity(intent);
        });
        ///展开更多信息
        bindingView.yoberMoreInfo.setOnClickListener(v -> {
            // Toggles the extra fields and swaps the arrow icon to match.
            if (bindingView.yoberMoreInfoLayout.getVisibility() == View.GONE) {
                bindingView.yoberMoreInfoLayout.setVisibility(View.VISIBLE);
                bindingView.yoberMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_shangjiantou, 0);
            } else {
                bindingView.yoberMoreInfoLayout.setVisibility(View.GONE);
                bindingView.yoberMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_xiajiantou, 0);
            }
        });
        ///年龄选择
        bindingView.yoberAge.setOnClickListener(v -> {
            // If the fetch fails, picker stays null, so the next tap tries again.
            if (picker == null) {
                getAgeList();
            } else {
                picker.show();
            }
        });

        //提交信息
        bindingView.yoberSubmit.setOnClickListener(v -> {
            String title = bindingView.yoberTitle.getText().toString();
            String time = bindingView.yoberTime.getText().toString();
            // Checked in order title, time, location; only the first missing item is reported.
            if (TextUtils.isEmpty(title)) {
                Toasty.normal(this, "请输入标题").show();
            } else if (TextUtils.isEmpty(time)) {
                Toasty.normal(this, "请选择时间").show();
            } else if (poiItem == null) {
                Toasty.normal(this, "请选择位置").show();
            } else {
                // The button stays disabled and the dialog shown until the request ends; both
                // callbacks re-enable it, preventing a double submit.
                v.setEnabled(false);
                showDialog();
                //最终发布的信息封装
                Yober yober = new Yober();
                yober.setType(4);
                yober.setTitle(title);
                // Coordinates come from poiItem, while the address comes from the shown text,
                // which is either the poiItem title or the edited post's address.
                yober.setLng(poiItem.getLatLonPoint().getLongitude());
                yober.setLat(poiItem.getLatLonPoint().getLatitude());
                yober.setAddress(bindingView.yoberLocation.getText().toString());
                yober.setStart_time(time);
                yober.setContent(bindingView.yoberContent.getText().toString());
                yober.setPrice(bindingView.yoberPrice.getText().toString());
                yober.setPerson_count(bindingView.yoberNumber.getText().toString());
                yober.setAge(bindingView.yoberAge.getText().toString());
                yober.setPermissions(permissions);
                yober.setUserList(userList);
                // Without a game-play these two fields are left unset.
                if (gamePlayVo != null) {
                    yober.setType_24_methods_id(gamePlayVo.getGamePlayId());
                    yober.setType_24_methods_name(gamePlayVo.getGamePlayName());
                }

                RequestBody body = RetrofitUtil.getRequestBody(yober);
                Observable<BaseBean> observable ;
                // An edit targets the existing post by its id.
                if(mYober != null){
                     observable = retrofitService.editYober(mYober.getId(),body);
                }else{
                     observable = retrofitService.createYober(body);
                }
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseBean -> {
                            dismissDialog();
                            // Error code 0 is success; otherwise the server message is shown and
                            // the form stays open.
                            if (baseBean.getError_code() == 0) {
                               if(mYober != null){
                                   Toasty.normal(this,"编辑成功").show();
                                   // Only an edit reports RESULT_OK to the caller.
                                   setResult(RESULT_OK);
                               }else{
                                   Toasty.normal(this,"创建成功").show();
                               }
                                finish();
                            } else {
                                Toasty.normal(this, baseBean.getError_message()).show();
                            }
                            v.setEnabled(true);
                        }, throwable -> {
                            v.setEnabled(true);
                            dismissDialog();
                            Toasty.normal(this, throwable.getMessage()).show();
                        });
            }
        });
    }
    /**
     * 获取年龄段数据列表
     */
    public void getAgeList() {
        // On success the items go to showAgeOptionPicker, which assigns picker; on any failure
        // picker remains null.
        showDialog();
        retrofitService.getAgeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(age -> {
                    dismissDialog();
                    if (age.getError_code() == 0) {
                        showAgeOptionPicker(age.getItems());
                    } else {
                        Toasty.normal(this, age.getError_message()).show();
                    }
                }, throwable -> {
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                });
    }

    /**
     * 年龄段滚轮选择器
     */
    private void showAgeOptionPicker(List<String> list) {
        // Each call builds a new picker and replaces the field; the inflated header supplies the
        // cancel and confirm buttons.
        picker = new OptionPicker(this, list);
        View view = View.inflate(this, R.layout.picker_header, null);
        view.findViewById(R.id.picker_cancel).setOnClickListener(v -> picker.dismiss());
        view.findViewById(R.id.picker_submit).setOnClickListener(v -> {
            picker.dismiss();
            // The chosen string is written to the age field, and submit reads it back from there.
            bindingView.yoberAge.setText(picker.getSelectedItem());
        });
        picker.setHeaderView(view);
        picker.setHeight(600);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        // Starts on the first entry, and cycling is off so the list does not wrap around.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextColor(Color.parseColor("#3d3d3d"), Color.parseColor("#f1f1f1"));
        picker.setDividerColor(Color.parseColor("#f1f1f1"));
        picker.setTopLineColor(Color.parseColor("#00000000"));
        picker.show();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Fills the place only while none is set, so a late fix never replaces a searched
            // place or an edited post's location.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS && poiItem == null) {//定位成功
                String address = aMapLocation.getPoiName();
                // Falls back from POI name to AOI name, then street plus number, then full
                // address, stopping at the first non-empty value; for example, an empty POI name
                // and a non-empty AOI name stop the loop after i = 0.
                for (int i = 0; TextUtils.isEmpty(address) && i < 3; i++) {
                    switch (i) {
                        case 0://aoi信息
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
                // The chosen text becomes the PoiItem title, which is what the location field
                // shows.
                poiItem = new PoiItem("", new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), address, "");
                bindingView.yoberLocation.setText(poiItem.getTitle());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent leaves all state untouched; the result code itself is not checked.
        if (data != null) {
            switch (requestCode) {
                case 1000:
                    //位置
                    poiItem = data.getParcelableExtra("poiItem");
                    bindingView.yoberLocation.setText(poiItem.getTitle());
                    break;
                case 1001:
                    //权限
                    permissions = (ArrayList<LookPermission>) data.getSerializableExtra("permissions");
                    userList = (ArrayList<AttentionVo>) data.getSerializableExtra("userlist");
                    bindingView.yoberLimit.setText(Yober.getNamesByPermissions(permissions));
                    break;
            }
        }
    }

    private void getGamePlayVoByIntent(final Intent intent) {
        // The label is updated only when the extra is present.
        gamePlayVo = (GamePlayVo) intent.getSerializableExtra("result_data");
        if (gamePlayVo != null) {
            bindingView.gameplayTitle.setText(gamePlayVo.getGamePlayName());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A game-play pick delivered through a new intent is read the same way as the launching
        // intent's.
        super.onNewIntent(intent);
        if (intent != null) {
            getGamePlayVoByIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {

        // The listener is unregistered before the client is destroyed, and the field is cleared so
        // the client is not touched again.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
