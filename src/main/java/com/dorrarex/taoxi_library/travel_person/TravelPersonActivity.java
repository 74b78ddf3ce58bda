/*
 * Screen for adding or editing one traveller, in the mode read from the "travel_type" intent extra
 * in onCreate. setupView wires the birthday, sex and identity pickers and the submit button; in
 * edit mode it also pre-fills the form from intent extras and adds a delete action to the toolbar.
 * The pickers only write into the form's text views, and submit reads everything back from those
 * views, validates it, builds a TravelInfoVo plus a request body and calls the add or update
 * service. The result handlers return the TravelInfoVo (or the deleted id) to the caller through
 * setResult and finish the screen.
 */
package com.dorrarex.taoxi_library.travel_person;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.databinding.ActivityTravelPersonBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TravelPersonActivity extends BaseActivity<ActivityTravelPersonBinding> {
    public static final int TRAVEL_ADD = 1;
    public static final int TRAVEL_EDIT = 2;
    /**
     * Mode of the screen, TRAVEL_ADD or TRAVEL_EDIT; submit reads it as this.type because a local
     * variable there shadows it.
     */
    private int type;
    /**
     * Only set from intent extras in edit mode, so it stays null when adding; submit and the
     * delete call both depend on that.
     */
    private String userId;
    private String userName, userSex, userType, userBirthday, userNum;
    /**
     * Captured once in onCreate, so the latest birthday the date picker allows is the date the
     * screen was opened.
     */
    private Calendar calendar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_person);
        // A missing extra falls back to edit mode, so callers that add must pass TRAVEL_ADD
        // explicitly.
        type = getIntent().getIntExtra("travel_type", TRAVEL_EDIT);
        setToolBarTitle(type == TRAVEL_ADD ? "新增出行人" : "编辑出行人");

        calendar = Calendar.getInstance();
        setupView();
    }

    private void setupView() {
        // Pre-filling and the delete action only make sense when an existing traveller's extras
        // were passed in.
        if (type == TRAVEL_EDIT) {
            settingRightText();
            setViewText();
        }
        bindingView.layoutBirth.setOnClickListener(v -> {
            settingBirth();
        });
        bindingView.layoutSex.setOnClickListener(v -> {
            settingSex();
        });

        bindingView.layoutIdentity.setOnClickListener(v -> {
            settingIdentity();
        });
        bindingView.btnSubmit.setOnClickListener(v -> {
            submit();
        });

    }

    private void setViewText() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        userName = intent.getStringExtra("userName");
        userSex = intent.getStringExtra("userSex");
        userType = intent.getStringExtra("userType");
        userBirthday = intent.getStringExtra("userBirthday");
        userNum = intent.getStringExtra("userNum");
        bindingView.travelUserName.setText(StringHelper.isText(userName) ? userName : "");
        // Moves the cursor to the end of the pre-filled name so further typing appends to it.
        bindingView.travelUserName.setSelection(bindingView.travelUserName.getText().length());
        bindingView.tvSex.setText(StringHelper.isText(userSex) ? userSex : "");
        bindingView.tvIdentity.setText(StringHelper.isText(userType) ? userType : "");
        bindingView.tvBirthday.setText(StringHelper.isText(userBirthday) ? userBirthday : "");
        bindingView.etIdNum.setText(StringHelper.isText(userNum) ? userNum : "");

    }

    private void settingRightText() {
        setRightText("删除");
        setRightOnClickListener(v -> {
            new AlertDialog(TravelPersonActivity.this).builder()
                    .setTitle("确定要删除这位出行人信息吗?")
                    .setMsg("")
                    .setImgBgVisible(R.drawable.album_tcgxq)
                    .setPositiveButton("取消", v1 -> {
                    })
                    .setNegativeButton("确定", v12 -> {
                        // The request runs on the io scheduler and its result is handled on the
                        // main thread, because handleDeleteResult touches the UI and finishes the
                        // activity.
                        retrofitService.deleteTravelUser(userId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((TokenResult tokenResult) ->
                                        handleDeleteResult(tokenResult, userId),
                                        (Throwable throwable) -> LogUtil.i("Throwable----->", "" + throwable)
                                );
                    }).show();

        });
    }

    private void handleDeleteResult(TokenResult tokenResult, String userId) {
        // An error_code of 0 means success; the deleted id goes back under the "delete" extra so
        // the caller can drop that entry.
        if (tokenResult.getError_code() == 0) {
            Intent intent = new Intent();
            intent.putExtra("delete", userId);
            this.setResult(RESULT_OK, intent);
            finish();
        } else {
            Toasty.normal(getApplicationContext(), "" + tokenResult.getError_message()).show();

        }
    }

    private void settingIdentity() {
        // The chosen label is later mapped by submit: "儿童" becomes userType 1 and any other text
        // becomes 2.
        String[] items = {"儿童", "家长"};
        showOptionPicker(items, bindingView.tvIdentity);

    }

    private void settingSex() {
        String[] items = {"男", "女"};
        showOptionPicker(items, bindingView.tvSex);
    }

    /**
     * Shared by the sex and identity choices; the selected string is written into tv only when the
     * header's submit view is tapped, and cancel leaves the text unchanged.
     */
    private void showOptionPicker(String[] items, final TextView tv) {
        OptionPicker picker = new OptionPicker(this, items);
        View headerView = View.inflate(this, R.layout.picker_header, null);
        headerView.findViewById(R.id.picker_cancel).setOnClickListener(v -> picker.dismiss());
        headerView.findViewById(R.id.picker_submit).setOnClickListener(v -> {
            picker.dismiss();
            tv.setText(picker.getSelectedItem());
        });
        picker.setHeaderView(headerView);
        picker.setHeight(600);
        // Touching outside does not close this picker, so it can only be dismissed through the
        // header's cancel or submit views.
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);//分割线

        // The first item is always preselected, whatever text tv already shows.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);

        picker.setTextColor(Color.parseColor("#3d3d3d"), Color.parseColor("#f1f1f1"));
        picker.setDividerColor(Color.parseColor("#f1f1f1"));
        picker.setTopLineColor(Color.parseColor("#00000000"));

        picker.show();
    }

    private void settingBirth() {
        DatePicker picker = new DatePicker(this);
        View headerView = View.inflate(this, R.layout.picker_header, null);
        headerView.findViewById(R.id.picker_cancel).setOnClickListener(v -> picker.dismiss());
        headerView.findViewById(R.id.picker_submit).setOnClickListener(v -> {
            picker.dismiss();
            // Joins the selected year, month and day with hyphens; submit compares this exact text
            // with the date embedded in an ID number.
            bindingView.tvBirthday.setText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());

        });
        picker.setHeaderView(headerView);
        picker.setCanceledOnTouchOutside(true);
        picker.setTextColor(Color.parseColor("#3d3d3d"), Color.parseColor("#f1f1f1"));
        picker.setDividerColor(Color.parseColor("#f1f1f1"));
        picker.setTopLineColor(Color.parseColor("#00000000"));
        picker.setLabel("", "", "");//年、月、日的标注

        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 20));
        picker.setRangeStart(1910, 1, 1);//开始年月日
        // Calendar.MONTH is zero-based, hence the +1: opened on 15 March 2024, the end is (2024,
        // 2+1, 15), so no future birthday can be picked.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));//结束年月日
        picker.setSelectedItem(1980, 1, 1);
        picker.show();
    }

    private void submit() {

        // Only the add path disables the button to block a second add request; every early return
        // below re-enables it.
        if (type == TRAVEL_ADD) {
            bindingView.btnSubmit.setClickable(false);
        }
        String userName = bindingView.travelUserName.getText().toString().trim();       //姓名
        String sex = (bindingView.tvSex.getText().toString().trim());              //性别
        // This local shadows the mode field, so the switch below has to use this.type.
        String type = (bindingView.tvIdentity.getText().toString().trim());                  //身份
        String birth = (bindingView.tvBirthday.getText().toString().trim());              //出生日期
        String idNum = (bindingView.etIdNum.getText().toString().trim());               //证件号码
        // The checks run in order and stop at the first failure with a toast, so only one problem
        // is reported per tap.
        if (!StringHelper.isText(userName)) {
            bindingView.btnSubmit.setClickable(true);
            Toasty.normal(this.getApplicationContext(), "姓名不能为空").show();
            return;
        } else if (!StringHelper.isVailText(userName)) {
            bindingView.btnSubmit.setClickable(true);
            Toasty.normal(this.getApplicationContext(), "姓名中包含非法字符").show();
            return;
        } else if (!StringHelper.isText(sex)) {
            bindingView.btnSubmit.setClickable(true);
            Toasty.normal(this.getApplicationContext(), "性别不能为空").show();
            return;
        } else if (!StringHelper.isText(type)) {
            bindingView.btnSubmit.setClickable(true);
            Toasty.normal(this.getApplicationContext(), "身份不能为空").show();
            return;
        } else if (!StringHelper.isText(birth)) {
            bindingView.btnSubmit.setClickable(true);
            Toasty.normal(this.getApplicationContext(), "出生日期不能为空").show();
            return;
        } else if (!StringHelper.isText(idNum)) {
            bindingView.btnSubmit.setClickable(true);
            Toasty.normal(this.getApplicationContext(), "证件号码不能为空").show();
            return;
        } else {
            // Only IDs accepted by StringHelper.isIDCard get the birthday cross-check; any other
            // number is rejected outright.
            if (StringHelper.isIDCard(idNum)) {
                // The birth date in an ID card number sits at positions 6-14 (yyyyMMdd)
                String str = "";
                int beginIndex = 6;
                int endIndex = 10;
                // With characters 6 to 13 being "19900102", str is built as "1990", then
                // "1990-01", then "1990-01-02", and birth must match that text exactly.
                str = idNum.substring(beginIndex, endIndex) + "-";
                beginIndex = 10;
                endIndex = 12;
                str += idNum.substring(beginIndex, endIndex) + "-";
                beginIndex = 12;
                endIndex = 14;
                str += idNum.substring(beginIndex, endIndex);
                if (!str.equals(birth)) {
                    bindingView.btnSubmit.setClickable(true);
                    Toasty.normal(this.getApplicationContext(), "证件号码与生日不匹配").show();
                    return;
                }
            } else {
                bindingView.btnSubmit.setClickable(true);
                Toasty.normal(this.getApplicationContext(), "证件号码格式错误").show();
                return;
            }
        }
        TravelInfoVo travelInfoVo = new TravelInfoVo();
        // In add mode userId is null, so the current time in milliseconds fills this until
        // handleAddResult stores the id the server returns.
        travelInfoVo.setUserId(StringHelper.isText(userId) ? userId : System.currentTimeMillis() + "");
        travelInfoVo.setUserName(userName);
        // Any sex text other than "女" is sent as 1.
        int num = sex.equals("女") ? 2 : 1;
        travelInfoVo.setSex(num);
        int studentType = (type.equals("儿童")) ? 1 : 2;
        travelInfoVo.setUserType(studentType);
        travelInfoVo.setBirthday(birth);
        travelInfoVo.setIdNum(idNum);
        // The object keeps the readable label, while the request bodies below send idType as 1 and
        // isInsured as 0.
        travelInfoVo.setIdType("身份证");


        switch (this.type) {
            case TRAVEL_ADD:
                // Keys and values are matched by position, so the two arrays must stay the same
                // length and order.
                RequestBody requestBody = RetrofitUtil.getRequestBody(new String[]{"userType", "userName", "sex", "birthday", "isInsured", "idType", "idNum"},
                        new Object[]{studentType, userName, num, birth, 0, 1, idNum});
                retrofitService.addTravelUser(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((TokenResult tokenResult) ->
                                        handleAddResult(tokenResult, travelInfoVo),
                                (Throwable throwable) -> {
                                    LogUtil.i("Throwable----->", "" + throwable);
                                    // Re-enabled on a network error so the user can retry the add.
                                    bindingView.btnSubmit.setClickable(true);
                                }
                        );
                break;

            case TRAVEL_EDIT:
                RequestBody requestUpdateBody = RetrofitUtil.getRequestBody(new String[]{"userType", "userName", "sex", "birthday", "isInsured", "idType", "idNum"},
                        new Object[]{studentType, userName, num, birth, 0, 1, idNum});
                // Edit mode always keeps the incoming id, overriding the userId check made above.
                travelInfoVo.setUserId(userId);

                retrofitService.updateTravelUser(userId, requestUpdateBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((TokenResult tokenResult) ->
                                        handleEditResult(tokenResult, travelInfoVo),
                                (Throwable throwable) -> LogUtil.i("Throwable----->", "" + throwable)
                        );
                break;


        }


    }

    private void handleEditResult(TokenResult tokenResult, TravelInfoVo travelInfoVo) {
        // A non-zero error_code shows the server's message and keeps the screen open with the form
        // unchanged.
        if (tokenResult.getError_code() != 0) {
            Toasty.normal(getApplicationContext(), "" + tokenResult.getError_message()).show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("travelInfoVo", travelInfoVo);
        this.setResult(RESULT_OK, intent);
        Toasty.normal(getApplicationContext(), "编辑出行人完成").show();
        finish();
    }

    private void handleAddResult(TokenResult tokenResult, TravelInfoVo travelInfoVo) {
        if (tokenResult.getError_code() == 0) {
            // The id from the server replaces the temporary time-based userId before the object is
            // handed back to the caller.
            String userId = tokenResult.getId();
            travelInfoVo.setUserId(userId);
            Intent intent = new Intent();
            intent.putExtra("travelInfoVo", travelInfoVo);
            this.setResult(RESULT_OK, intent);
            Toasty.normal(getApplicationContext(), "添加出行人成功").show();
            bindingView.btnSubmit.setClickable(true);
            finish();
        } else {
            Toasty.normal(getApplicationContext(), tokenResult.getError_message()).show();
            // Re-enabled so the user can correct the data and submit again after a server-side
            // rejection.
            bindingView.btnSubmit.setClickable(true);
        }
    }
}
