/*
 * Lets the user create a new activity or edit an existing one, then sends it to the server.
 * onCreate reads the intent extras: a game title marks a preset game, and a serialized activity
 * switches the screen to edit mode; only a new activity starts a one-time location fix. The
 * radio-group listeners, the location callback and the place picker's result all write shared
 * fields (duration, fee flag, age, lat/lng, address). onSubmit reads those fields and the text
 * inputs, builds a GameItem and posts it with createGame.
 */
package com.dorrarex.taoxi_library.selfhelp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.PoiKeywordSearchActivity;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;
import com.dorrarex.taoxi_library.databinding.ActivityOriginateBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LocationManager;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OriginateActivity extends BaseActivity<ActivityOriginateBinding> implements View.OnClickListener,AMapLocationListener {

    /**
     * Set only when a new activity is created; onActivityResult and onDestroy null-check it
     * because edit mode leaves it null.
     */
    AMapLocationClient locationClient;
    private String age = "不限制";
    /**
     * Duration value that gets sent: the checked duration button's tag times 60, so the default
     * 900 matches a tag of 15.
     */
    private int activite_time = 900;//活动时长
    /**
     * Fee flag taken from the profession button's tag; a price is sent only when this is 1.
     */
    private int tissue = 0;//是否收费默认否

    /**
     * True when a game title was passed in; onSubmit then uses that title and cate_id, and sends
     * no rule text.
     */
    private boolean isHotGame;
    public static final String EXTRA_GAME_TITLE = "game_title";
    public static final String EXTRA_CATE_ID = "cate_id";
    private String gameTitle;
    private String cate_id;
    /**
     * Coordinates of 0 mean no location has been set yet, and onSubmit refuses to submit while
     * either one is 0.
     */
    private double lat;
    private double lng;
    private String address;
    public static final String EXTRA_GAME_ITEM = "game_item";

    private PatriarchalActivity item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_originate);
        //无活动数据为发起活动，需要定位；有活动数据为编辑活动
        gameTitle = getIntent().getStringExtra(EXTRA_GAME_TITLE);
        cate_id=getIntent().getStringExtra(EXTRA_CATE_ID);
        item = (PatriarchalActivity) getIntent().getSerializableExtra(EXTRA_GAME_ITEM);
        // Only a new activity needs the device location; in edit mode the coordinates come from
        // the stored activity in setUpView.
        if(item==null) {
           locationClient= LocationManager.getInstance().startOnceLocation(this,this);
        }
        setUpView();
    }


    private void setUpView() {
        if (TextUtils.isEmpty(gameTitle)) {
            setToolBarTitle("发起活动");
        } else {
            isHotGame = true;
            setToolBarTitle("发起" + gameTitle + "活动");
            bindingView.originateLayoutTitle.setVisibility(View.GONE);
            bindingView.originateLayoutRule.setVisibility(View.GONE);
        }
        // Each duration button's tag holds a number; for example a tag of "30" sets activite_time
        // to 1800.
        bindingView.originateLayoutTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                activite_time = Integer.parseInt(group.findViewById(checkedId).getTag().toString()) * 60;
            }
        });
        bindingView.originateLayoutProfession.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tissue = Integer.parseInt(group.findViewById(checkedId).getTag().toString());
                // Picking the not-professional button disables the price box, though text already
                // typed in it stays.
                if (checkedId == R.id.originate_radio_not_profession) {
                    bindingView.originateEdPrice.setEnabled(false);
                } else {
                    bindingView.originateEdPrice.setEnabled(true);
                }
            }
        });
        bindingView.originateLayoutAge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Age is stored as the button's visible label, not its tag.
                age=((RadioButton)group.findViewById(checkedId)).getText().toString();
            }
        });

        bindingView.originateTvChangeadress.setOnClickListener(this);
        bindingView.originateBtnSubmit.setOnClickListener(this);

        // Edit mode fills the form from the stored activity. It runs after the listeners are
        // attached, so the setChecked calls below also update age and tissue through those
        // listeners.
        if(item!=null){
            setToolBarTitle("编辑活动");
            bindingView.originateEdTitle.setText(item.getActivityName());
            String cateId=item.getCateId();
            // A real category id other than "0" means the activity belongs to a preset game, so
            // the title and rule sections are hidden just as for a new preset game.
            if(!TextUtils.isEmpty(cateId)&&!cateId.equals("0")){
                bindingView.originateLayoutTitle.setVisibility(View.GONE);
                bindingView.originateLayoutRule.setVisibility(View.GONE);
            }
            lat=item.getLatitude();
            lng=item.getLongitude();
            address=item.getLocationAddress();
            bindingView.originateTvAddress.setText(address);
            bindingView.originateEdDescripte.setText(item.getActivityAddress());
            if(item.getCost()>0){
                bindingView.originateEdPrice.setText(StringHelper.subZeroAndDot(item.getCost()+""));
            }
            if(item.isSetMaxMember()){
                // The member limit shown is the members already joined plus the remaining quota,
                // e.g. 3 joined and 5 open shows 8.
                bindingView.originateEdPeopleNumber.setText((item.getMemberCount()+item.getQuota())+"");
            }
            int count=bindingView.originateLayoutAge.getChildCount();
            for (int i=0;i<count;i++){
                RadioButton childAt = (RadioButton) bindingView.originateLayoutAge.getChildAt(i);
                if (childAt.getText().equals(item.getSuitedAge())) {
                    childAt.setChecked(true);
                    break;
                }
            }
            count=bindingView.originateLayoutProfession.getChildCount();
            for (int i=0;i<count;i++){
                RadioButton childAt = (RadioButton) bindingView.originateLayoutProfession.getChildAt(i);
                if (childAt.getTag().equals(item.getProfessional())) {
                    childAt.setChecked(true);
                    break;
                }
            }
            // In edit mode the duration starts at 0 and the first duration button is unchecked, so
            // 0 is sent unless the user picks a duration.
            activite_time =0;
            bindingView.originateRadioTime1.setChecked(false);
            bindingView.originateEdRule.setText(item.getRule());
        }
    }

    @Override
    public void onClick(View v) {
        if(v==bindingView.originateBtnSubmit){
            onSubmit();
        }else if(v==bindingView.originateTvChangeadress){
            Intent intent=new Intent(this,PoiKeywordSearchActivity.class);
            // Request code 1000 links this launch to the check in onActivityResult.
            startActivityForResult(intent,1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1000) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("poiItem");
                // Stops the pending location fix so a late callback cannot overwrite the place the
                // user just chose.
                if(locationClient!=null) locationClient.unRegisterLocationListener(this);
                lat = poiItem.getLatLonPoint().getLatitude();
                lng = poiItem.getLatLonPoint().getLongitude();
                address = poiItem.getTitle();
                bindingView.originateTvAddress.setText(address);
                // The chosen place's title fills both the address label and the editable
                // description.
                bindingView.originateEdDescripte.setText(address);
            }
        }
    }

    /**
     * Checks run in order (title, then location) and the method returns at the first failure,
     * showing a toast and sending nothing.
     */
    private void onSubmit() {
        GameItem gameItem = new GameItem();
        //标题
        if (isHotGame) {
            gameItem.setTitle(gameTitle);
            gameItem.setCate_id(cate_id);
        } else {
            String title = bindingView.originateEdTitle.getText().toString();
            if (TextUtils.isEmpty(title)) {
                Toasty.normal(this, "请输入标题").show();
                return;
            }
            gameItem.setTitle(title);

        }
        // When editing, the id is set so the server updates this activity, and the stored category
        // id replaces any cate_id set above.
        if(item!=null){
            gameItem.setId(item.getId());
            gameItem.setCate_id(item.getCateId());
        }
        //时长
        gameItem.setActive_time(activite_time);
        //地点
        if (lat == 0 || lng == 0) {
            Toasty.normal(this, "请设置位置信息").show();
            return;
        }
        gameItem.setLat(lat);
        gameItem.setLng(lng);
        // The position is taken from address before it may be replaced by the description text
        // below.
        gameItem.setPosition(address);
        String descripe = bindingView.originateEdDescripte.getText().toString();
        if (!descripe.equals("")) {
            // This overwrites the address field itself, so a later submit on this screen sends the
            // description text as the position as well.
            address = descripe;
        }
        gameItem.setAddress(address);
        //年龄
        gameItem.setAge(age);
        //招募人数
        String count = bindingView.originateEdPeopleNumber.getText().toString();
        // When the box is empty, need_count keeps its default of "0".
        if (!count.equals("")) {
            gameItem.setNeed_count(count);
        }
        //是否算职业
        gameItem.setTissue(tissue);
        //赛费
        String price = bindingView.originateEdPrice.getText().toString();
        // A price is sent only for paid activities; otherwise tissue_money stays "0", even if a
        // price was typed earlier.
        if (!price.equals("") && tissue == 1) {
            gameItem.setTissue_money(price);
        }
        //规则
        if (!isHotGame) {
            gameItem.setDescription(bindingView.originateEdRule.getText().toString());
        }
        showDialog();
        // The request runs on the IO scheduler and the result is handled on the main thread, so
        // the toasts and finish() run on the UI thread; every outcome dismisses the dialog.
        retrofitService.createGame(RetrofitUtil.getRequestBody(gameItem))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // An error code of 0 means success and closes the screen; any other code shows
                    // the server's message and leaves the form open so it can be resubmitted.
                    if(baseBean.getError_code()==0){
                        dismissDialog();
                        if(item==null) {
                            Toasty.normal(this, "活动创建成功").show();
                        }else{
                            Toasty.normal(this, "活动编辑成功").show();
                        }
                        finish();
                    }else{
                        dismissDialog();
                        Toasty.normal(this,baseBean.getError_message()).show();
                    }
                }, throwable -> {
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                });
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // A non-zero error code is a failed fix; it is logged and reported in the same way as
            // a null result.
            if (aMapLocation.getErrorCode() == 0) {
                setLocation(aMapLocation);
            } else {
                //显示错误信息，ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                getLocationFail();
            }
        } else {
            getLocationFail();
        }
    }

    private void getLocationFail() {
        Toasty.normal(this,"定位失败，请手动选择位置").show();
        // The coordinates stay at 0, so onSubmit blocks until a place is chosen by hand.
        bindingView.originateTvAddress.setText("定位失败");
    }

    private void setLocation(AMapLocation aMapLocation) {
        lat = aMapLocation.getLatitude();
        lng = aMapLocation.getLongitude();
        String add = aMapLocation.getPoiName();
        //依次尝试 AOI 名称、街道门牌、完整地址
        for (int i = 0; TextUtils.isEmpty(add) && i < 3; i++) {
            switch (i) {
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
        address = add;
        bindingView.originateTvAddress.setText(address);
        bindingView.originateEdDescripte.setText(address);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener before destroying the client so no callback reaches a destroyed
        // activity; setting the field to null prevents a second release.
        if(locationClient!=null){
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient=null;
        }
        super.onDestroy();
    }

    /**
     * Holds the request values for createGame. The defaults ("0" count, "0" money, empty
     * description, category "0") are what gets sent when onSubmit leaves a field unset.
     */
    class GameItem {
        /**
         * Left null for a new activity; onSubmit sets it only in edit mode.
         */
        private String id;//活动id
        private String title;
        private int active_time;
        private double lat;
        private double lng;
        private String address;
        private String age;
        /**
         * Stays "0" when the member-count box is empty.
         */
        private String need_count = "0";
        private int tissue;
        /**
         * Stays "0" unless tissue is 1 and a price was entered.
         */
        private String tissue_money = "0";
        private String description = "";
        /**
         * "0" is the value setUpView treats as no category.
         */
        private String cate_id = "0";
        /**
         * The location's place name, while address holds the user's description when one is
         * entered.
         */
        private String position;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getActive_time() {
            return active_time;
        }

        public void setActive_time(int active_time) {
            this.active_time = active_time;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getNeed_count() {
            return need_count;
        }

        public void setNeed_count(String need_count) {
            this.need_count = need_count;
        }

        public int getTissue() {
            return tissue;
        }

        public void setTissue(int tissue) {
            this.tissue = tissue;
        }

        public String getTissue_money() {
            return tissue_money;
        }

        public void setTissue_money(String tissue_money) {
            this.tissue_money = tissue_money;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
