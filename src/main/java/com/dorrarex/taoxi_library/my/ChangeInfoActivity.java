/*
 * Lets a user view and edit their profile, either as the fill-in step after registration (type
 * extra "login") or as profile editing ("changeInfo"). The application's UserInfoVo and the intent
 * extras fill the screen. Pickers, the class wheel and the school and hobby sub-activities then
 * write their choices into text views and fields. An avatar goes through a permission request, the
 * image selector and a QCloud upload; the upload callback posts to MyChangeHandler and stores the
 * uploaded URL. confirmClick gathers the screen values into one update request, and
 * handleLoginResult either moves on to the address page or closes. The upload listener registered
 * in onCreate is removed in onDestroy.
 */
package com.dorrarex.taoxi_library.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.OptionPicker;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.databinding.ActivityChangeInfoBinding;
import com.dorrarex.taoxi_library.multi_image_selector.MultiImageSelectorActivity;
import com.dorrarex.taoxi_library.my.MyView.WheelPop;
import com.dorrarex.taoxi_library.my.MyView.WheelView;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.GlideUtil;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.util.QCloudManager;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.ITaskListener;

import java.util.ArrayList;
import java.util.Calendar;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改信息/完善信息界面
 */

public class ChangeInfoActivity extends BaseActivity<ActivityChangeInfoBinding> implements ITaskListener {
    /**
     * Launch mode from the intent; setIsloginOrChangeInfo turns it into isLogin.
     */
    private String type;
    private String phone;
    private String name;
    /**
     * True only for "login"; any other value leaves the default false, which selects the
     * edit-profile layout.
     */
    private boolean isLogin;
    /**
     * Starts as the intent extra, is replaced by the uploaded URL in onSuccess, and is sent as
     * "avatar_url" by confirmClick.
     */
    private String avatar_url;
    private ArrayList<String> schoolLevel;
    private ArrayList<String> primarySchool;
    private ArrayList<String> juniorSchool;
    private ArrayList<String> highSchool;
    private ArrayList<String> clazz;
    /**
     * Grade labels indexed by the middle wheel column; the class label is always taken from here.
     */
    private String[] number = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级"};
    private WheelPop wheelPop;
    /**
     * 0 until setupData loads the stored value; a wheel pick sets 1, 2 or 3 for primary, junior or
     * high school.
     */
    private int school_type = 0;
    private int parents_type = 2;
    /**
     * One-based class number: wheel index 0 becomes class 1.
     */
    private int class_num = 0;
    /**
     * Zero-based middle-wheel index of the picked grade; -1 means no pick this session, which
     * makes getClassEnroldate keep the stored date.
     */
    private int grade = -1;
    /**
     * Filled by setupData but never sent; confirmClick sends getClassEnroldate() instead.
     */
    private String class_enroldate = "";
    /**
     * Key used both to register this activity as upload listener and to tag the avatar upload, so
     * callbacks for that upload reach onSuccess/onFailed.
     */
    private String galleryId = "shangchuan";
    private String interestName = "";
    /**
     * Cached profile from the application; may be null, in which case defaults stay and edit mode
     * shows no stored values.
     */
    private UserInfoVo userInfoVo;


    /**
     * Request codes 0, 3 and 5 are distinct, so onActivityResult can tell the image, hobby and
     * school results apart.
     */
    public static final int REQUEST_IMAGE = 3;
    /**
     * Kept after a pick and passed back to the selector as "default_list" so the last choice is
     * preselected.
     */
    private ArrayList<String> mSelectPath;
    protected String mImagePath;
    /**
     * Holds the code of the last hobby request; onActivityResult uses its own parameter instead.
     */
    private int requestCode;


    /**
     * 兴趣爱好。
     */
    public static final int INTEREST_NAME = 0;
    /**
     * 孩子姓名。
     */
    public static final int CHILDREN_NAME = 1;
    /**
     * 昵称。
     */
    public static final int NICK_NAME = 2;
    /**
     * 真实姓名。
     */
    public static final int TRUE_NAME = 4;
    /**
     * 学校。
     */
    public static final int SCHOOL_NAME = 5;
    /**
     * Created on the main thread in onCreate, so upload results posted to it are handled on the UI
     * thread whatever thread calls onSuccess.
     */
    private MyChangeHandler myChangeHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_info);
        // Registered before any upload can start, so the first avatar upload already reports back
        // here.
        QCloudManager.getInstance(getApplicationContext()).addIUploadTaskListener(galleryId, this);
        myChangeHandler = new MyChangeHandler();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        phone = intent.getStringExtra("phone");
        name = intent.getStringExtra("name");
        avatar_url = intent.getStringExtra("avatar_url");
        userInfoVo = BaseApplication.getInstance().getUserInfoVo();
        // Must run before setupView, which branches on isLogin.
        setIsloginOrChangeInfo();
        setupView();
    }
    //type  修改个人资料：changeInfo 注册用户：login

    //初始化界面
    private void setupView() {
        String title;
        String bntName;
        // In fill-in mode the right toolbar button skips straight to the address page without
        // saving; in edit mode the bottom button is hidden and the toolbar "保存" button submits
        // instead.
        if (isLogin) {
            title = "填写资料";
            bntName = "完成";
            setRightViewVisibility(View.VISIBLE);
            setRightText("跳过");
            setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAdress();
                }
            });
            bindingView.btConfirm.setVisibility(View.VISIBLE);

        } else {
            bindingView.btConfirm.setVisibility(View.GONE);
            setRightViewVisibility(View.VISIBLE);
            setRightText("保存");
            setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmClick();
                }
            });
            title = "修改个人资料";
            bntName = "保存修改";
        }
        bindingView.btConfirm.setText(bntName);
        setToolBarTitle(title);
        setBackViewVisibility(View.VISIBLE);
        // Created before setupSelectData, which fills and wires its three columns.
        wheelPop = new WheelPop(ChangeInfoActivity.this);
        // Loading stored school values first means a submit without touching the wheel resends
        // them unchanged.
        setupData();
        setupSelectData();
        setupViewOnClick();
        setViewText();
    }

    //读取已有的学校班级信息
    private void setupData() {
        // Without user info, school_type and class_num stay 0 and class_enroldate stays "".
        if (userInfoVo != null) {
            school_type = userInfoVo.getSchoolType();
            class_num = userInfoVo.getClassNum();
            class_enroldate = userInfoVo.getClassEnroldate();
        }
    }

    /**
     * 显示已有的资料
     */
    private void setViewText() {
        // Fill-in mode ignores userInfoVo: identity defaults to parents and the nickname falls
        // back from the name extra to the phone extra.
        if (isLogin) {
            bindingView.tvIdentity.setText(getResources().getString(R.string.parents));
            if (StringHelper.isText(name)) {
                bindingView.tvNickname.setText(name);
            } else if (StringHelper.isText(phone)) {
                bindingView.tvNickname.setText(phone);
            }
            // An empty URL makes the loader show the placeholder drawable.
            if (StringHelper.isText(avatar_url)) {
                GlideUtil.getInstance().loadImageToRounded(getApplicationContext(), bindingView.ivIcon, avatar_url, R.drawable.fangtoux);
            } else {
                GlideUtil.getInstance().loadImageToRounded(getApplicationContext(), bindingView.ivIcon, "", R.drawable.fangtoux);
            }
        } else if (userInfoVo != null) {
            if (StringHelper.isText(userInfoVo.getIdentity())) {
                bindingView.tvIdentity.setText(userInfoVo.getIdentity());
            }
            if (StringHelper.isText(userInfoVo.getChildName())) {
                bindingView.etChildrenName.setText(userInfoVo.getChildName());
            }
            if (StringHelper.isText(userInfoVo.getSchool())) {
                bindingView.tvSchoolName.setText(userInfoVo.getSchool());
            }
            if (StringHelper.isText(userInfoVo.getClasses())) {
                bindingView.tvClassName.setText(userInfoVo.getClasses());
            }
            //昵称微信、QQ、手机号显示顺序
            if (StringHelper.isText(userInfoVo.getUserName())) {
                bindingView.tvNickname.setText(userInfoVo.getUserName());
            } else if (StringHelper.isText(userInfoVo.getWechatNickName())) {
                bindingView.tvNickname.setText(userInfoVo.getWechatNickName());
            } else if (StringHelper.isText(userInfoVo.getQqNickName())) {
                bindingView.tvNickname.setText(userInfoVo.getQqNickName());
            } else if (StringHelper.isText(userInfoVo.getUserPhone())) {
                bindingView.tvNickname.setText(userInfoVo.getUserPhone());
            }

            if (StringHelper.isText(userInfoVo.getAge())) {
                bindingView.etAge.setText(userInfoVo.getAge());
            }
            if (StringHelper.isText(userInfoVo.getRelationshipName())) {
                bindingView.tvRelationshipName.setText(userInfoVo.getRelationshipName());
            }
            if (StringHelper.isText(userInfoVo.getTrueName())) {
                bindingView.tvTrueName.setText(userInfoVo.getTrueName());
            }
            if (StringHelper.isText(userInfoVo.getSex())) {
                bindingView.tvSex.setText(userInfoVo.getSex());
            }
            if (StringHelper.isText(userInfoVo.getHeight())) {
                bindingView.etHeight.setText(userInfoVo.getHeight());
            }
            if (StringHelper.isText(userInfoVo.getWeight())) {
                bindingView.etBodyWeight.setText(userInfoVo.getWeight());
            }
            if (StringHelper.isText(userInfoVo.getChildInterestIds())) {
                bindingView.tvHobbiesInterests.setText(userInfoVo.getChildInterestIds());
            }
            if (StringHelper.isText(userInfoVo.getUserAvatarUrl())) {
                // The stored URL gets a crop suffix appended before loading.
                String userIconUrl = userInfoVo.getUserAvatarUrl() + ImgLoadUtil.IMG_CUT_W330_H220;
                GlideUtil.getInstance().loadImageToRounded(getApplicationContext(), bindingView.ivIcon, userIconUrl, R.drawable.fangtoux);
            } else {
                GlideUtil.getInstance().loadImageToRounded(getApplicationContext(), bindingView.ivIcon, "", R.drawable.fangtoux);
            }
        }
    }

    /**
     * 身份选择界面显示时隐藏确认按钮，隐藏时显示确认按钮
     */
    private void dispalyChooseIdentity(int type) {
        if (type == View.VISIBLE) {
            bindingView.btConfirm.setVisibility(View.GONE);
        } else if (type == View.GONE) {
            bindingView.btConfirm.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 权限获取成功后选择照片。
     */
    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
    public void permissionSuccess() {
        // Called once the camera and storage permission request made from the avatar row succeeds.
        chosePhoto();
    }


    @PermissionFail(requestCode = PermissionUtil.PERMISSION)
    private void permissionFail() {

    }


    private void chosePhoto() {
        // Opens the selector in single mode with the camera option and at most one image.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * 按钮点击事件监听。
     */
    private void setupViewOnClick() {
        // Tapping the avatar row asks for camera and storage permissions; choosing the photo waits
        // for permissionSuccess.
        bindingView.llIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.settingCAMERAAndStoragePermission(ChangeInfoActivity.this);
            }
        });
        bindingView.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingSex();
            }
        });
        bindingView.llRelationshipName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingRelationship();
            }
        });
        bindingView.llHobbiesInterests.setOnClickListener(v -> {
            Intent intent = new Intent(ChangeInfoActivity.this, HobbiesInterestsActivity.class);
            // Hobby results come back with code INTEREST_NAME and set the hobbies text.
            requestCode = INTEREST_NAME;
            startActivityForResult(intent, requestCode);
        });
        bindingView.btConfirm.setOnClickListener(v -> confirmClick());
        // The current school text is passed as "content" so the editor opens with it; the result
        // returns under SCHOOL_NAME.
        bindingView.llChooseSchool.setOnClickListener(v -> {
            Intent intent = new Intent(ChangeInfoActivity.this, UpdateSchoolActivity.class);
            intent.putExtra("type", "schoolName");
            intent.putExtra("title", "学校");
            intent.putExtra("hint", "请输入学校名称");
            intent.putExtra("content", bindingView.tvSchoolName.getText().toString());
            startActivityForResult(intent, SCHOOL_NAME);
        });
        // The wheel pops up from the bottom; its onSelected handler from setupSelectData writes
        // the class text and fields.
        bindingView.llChooseClass.setOnClickListener(v -> wheelPop.showAtLocation(bindingView.getRoot(), Gravity.BOTTOM, 0, 0));
    }

    /**
     * 获取入学时间。
     *
     * @return 入学时间。
     */
    @NonNull
    private String getClassEnroldate() {
        // The school year is treated as starting in September, so before September the current
        // school year began last calendar year. `grade` is the zero-based grade-wheel index. For
        // example, in March of year Y with index 2, the result is (Y-3)-09-01. Without a pick
        // (-1) the stored date is kept, or "" when there is no user info.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        String yearStr = "";
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month < 9) {
            year--;
        }
        if (userInfoVo != null) {
            yearStr = "" + userInfoVo.getClassEnroldate();
        }
        if (grade >= 0) {
            year -= grade;
            yearStr = (year) + "-09-01";
        }
        return yearStr;
    }

    /**
     * 处理资料提交结果，成功后跳转地址页面或关闭本页。
     */

    final void handleLoginResult(TokenResult tokenResult) {
        // Error code 0 means success; the user's info-changed flag is then set to 1 under their
        // user id.
        if (tokenResult.getError_code() == 0) {
            SPHelper.setUserInfoIsChanged(getApplicationContext(), "" + SPHelper.getUserId(this), 1);
            if (isLogin) {
                // In fill-in mode the activity stays open under the address page; in edit mode it
                // closes.
                addAdress();
            } else {
                finish();
            }
        } else {
            // A failure without a message shows an empty toast.
            Toast.makeText(this, StringHelper.isText(tokenResult.getError_message()) ? tokenResult.getError_message() : "", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 跳转到添加地址的页面上。
     */

    private void addAdress() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        // Flags the address page as part of the fill-in flow.
        intent.putExtra("isWanshan", true);
        startActivity(intent);

    }

    /**
     * 选照片和兴趣爱好回调。
     *
     * @param requestCode 请求码。
     * @param resultCode  返回码。
     * @param data        数据。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String interestName;
        // Cancelled or failed results are ignored, so earlier values stay on screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    // Only the first selected path is used; the loading dialog shown here is
                    // closed by MyChangeHandler on success or by onFailed.
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    if (mSelectPath != null && mSelectPath.size() > 0) {
                        showDialog();
                        mImagePath = mSelectPath.get(0);
                        // The result arrives later through onSuccess or onFailed under the
                        // galleryId key.
                        QCloudManager.getInstance(getApplicationContext()).uploadUserPhoto(galleryId, mImagePath);
                    }
                    break;
                case INTEREST_NAME:
                    interestName = data.getStringExtra("interestName");
                    bindingView.tvHobbiesInterests.setText(interestName);
                    break;
                case SCHOOL_NAME:
                    bindingView.tvSchoolName.setText(data.getStringExtra("schoolName"));
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 选择器里内容的准备。
     */
    private void setupSelectData() {
        // The left column holds three levels and the right 20 classes labelled 1班 to 20班.
        schoolLevel = new ArrayList<>();
        schoolLevel.add("小学");
        schoolLevel.add("初中");
        schoolLevel.add("高中");
        primarySchool = new ArrayList<>();
        primarySchool.add("一年级");
        primarySchool.add("二年级");
        primarySchool.add("三年级");
        primarySchool.add("四年级");
        primarySchool.add("五年级");
        primarySchool.add("六年级");
        juniorSchool = new ArrayList<>();
        juniorSchool.add("初一");
        juniorSchool.add("初二");
        juniorSchool.add("初三");
        highSchool = new ArrayList<>();
        highSchool.add("高一");
        highSchool.add("高二");
        highSchool.add("高三");
        clazz = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            clazz.add((i + 1) + "班");
        }
        // Selecting left index 1, 2 or 3 swaps the middle column to primary, junior or high
        // grades; other indices leave it unchanged.
        wheelPop.setLeftData(schoolLevel, new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                switch (selectedIndex) {
                    case 1:
                        wheelPop.setMidData(primarySchool, null);
                        break;
                    case 2:
                        wheelPop.setMidData(juniorSchool, null);
                        break;
                    case 3:
                        wheelPop.setMidData(highSchool, null);
                        break;
                    default:
                        break;
                }
            }
        });
        // Starts with primary grades to match the default first left entry.
        wheelPop.setMidData(primarySchool, null);
        wheelPop.setRightData(clazz, null);
        // Example: indices {0, 2, 4} give 小学三年级5班, school_type 1, grade 2 and class_num 5.
        wheelPop.setOnWheelSelected(new WheelPop.OnWheelSelected() {
            @Override
            public void onSelected(int[] selectedIndex, String[] selectedItem) {
                StringBuffer sb = new StringBuffer();
                if (selectedIndex[0] == 0) {
                    sb.append("小学");
                    school_type = 1;
                } else if (selectedIndex[0] == 1) {
                    sb.append("初中");
                    school_type = 2;
                } else if (selectedIndex[0] == 2) {
                    sb.append("高中");
                    school_type = 3;
                }
                sb.append(number[selectedIndex[1]]);
                // The int sum is taken before the string joins, so index 4 yields "5班", not "41班".
                sb.append(selectedIndex[2] + 1 + "班");

                grade = selectedIndex[1];
                class_num = selectedIndex[2] + 1;
                bindingView.tvClassName.setText(sb.toString());
            }
        });
    }

    private void setIsloginOrChangeInfo() {
        // Any other type value leaves isLogin at its default false.
        if (type.equals("login")) {
            isLogin = true;
        } else if (type.equals("changeInfo")) {
            isLogin = false;
        }
    }

    @Override
    public void onSuccess(COSRequest request, COSResult result) {
        // Signals the handler to close the dialog and show the new avatar; avatar_url is set right
        // after, before confirmClick can read it.
        Message msg = new Message();
        msg.what = 0;
        myChangeHandler.sendMessage(msg);
        // Uploads registered under galleryId report a PutObjectResult here, whose source_url
        // becomes the avatar URL to submit.
        PutObjectResult putObjectResult = (PutObjectResult) result;
        avatar_url = putObjectResult.source_url;

    }

    @Override
    protected void hideKeyBoard(View ev) {

    }

    @Override
    public void onFailed(COSRequest cosRequest, COSResult cosResult) {
        // Only closes the loading dialog; the previous avatar and avatar_url stay.
        dismissDialog();
    }

    private void settingSex() {

        showOptionPicker(new String[]{"男", "女"}, bindingView.tvSex);
    }

    private void settingRelationship() {
        showOptionPicker(new String[]{"爸爸", "妈妈", "爷爷", "奶奶", "姥姥", "姥爷", "其他"}, bindingView.tvRelationshipName);
    }

    private void showOptionPicker(String[] data, TextView tv) {
        // Shared by the sex and relationship rows: a custom header gives cancel and confirm
        // buttons, and confirm writes the chosen item into the given TextView.
        OptionPicker picker = new OptionPicker(this, data);
        View inflate = View.inflate(this, R.layout.picker_header, null);
        inflate.findViewById(R.id.picker_cancel).setOnClickListener(view -> picker.dismiss());
        inflate.findViewById(R.id.picker_submit).setOnClickListener(view -> {
            picker.dismiss();
            tv.setText(picker.getSelectedItem());
        });
        picker.setHeaderView(inflate);
        // Fixed height, no dismiss on outside touch, first item preselected and no wrap-around
        // scrolling.
        picker.setHeight(600);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextColor(Color.parseColor("#3d3d3d"), Color.parseColor("#f1f1f1"));
        picker.setDividerColor(Color.parseColor("#f1f1f1"));
        picker.setTopLineColor(Color.parseColor("#00000000"));
        picker.show();
    }


    /**
     * Message 0 is the only case handled; it comes from a successful avatar upload.
     */
    class MyChangeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    dismissDialog();

                    // Shows the local file just uploaded, not the returned URL, so no network
                    // fetch is needed.
                    if (StringHelper.isText(mImagePath)) {
                        GlideUtil.getInstance().loadImageToRounded(getApplicationContext(), bindingView.ivIcon, mImagePath, R.drawable.fangtoux);
                    } else {
                        GlideUtil.getInstance().loadImageToRounded(getApplicationContext(), bindingView.ivIcon, "", R.drawable.fangtoux);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The literal equals galleryId, so this removes the listener added in onCreate.
        QCloudManager.getInstance(getApplicationContext()).removeIUploadTaskListener("shangchuan", this);
        super.onDestroy();
    }

    private void confirmClick() {
        // Every field is read from what is on screen, so values set by the pickers and loaded by
        // setViewText are sent as displayed; the class goes as its school type, class number and
        // enrol date.
        String nickName = bindingView.tvNickname.getText().toString().trim();
        String child_name = bindingView.etChildrenName.getText().toString().trim();
        String real_name = bindingView.tvTrueName.getText().toString().trim();
        String standing = bindingView.tvRelationshipName.getText().toString().trim();
        String child_gender = bindingView.tvSex.getText().toString().trim();
        String child_age = bindingView.etAge.getText().toString().trim();
        String child_height = bindingView.etHeight.getText().toString().trim();
        String child_weight = bindingView.etBodyWeight.getText().toString().trim();


        String child_interest_ids = bindingView.tvHobbiesInterests.getText().toString().trim();
        // Whatever StringHelper.isText rejects is sent as an empty string.
        if (!StringHelper.isText(child_interest_ids)) {
            child_interest_ids = "";
        }
        // Names and values pair by position; school_type and class_num are sent as ints.
        RequestBody requestBody = RetrofitUtil.getRequestBody(
                new String[]{"name", "avatar_url", "real_name", "standing", "child_name", "child_gender", "child_age", "child_height", "child_weight", "child_interest_ids", "school", "school_type", "class_num", "class_enroldate"},
                new Object[]{nickName, avatar_url, real_name, standing, child_name, child_gender, child_age, child_height, child_weight, child_interest_ids, bindingView.tvSchoolName.getText().toString().trim(), school_type, class_num, getClassEnroldate()});
        // The request runs on the IO scheduler and the result returns on the main thread so
        // handleLoginResult can touch views; errors are only logged, with no message to the user.
        retrofitService.updateTheAuthenticatedUser(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenResult -> handleLoginResult(tokenResult),
                        throwable -> LogUtil.i("Throwable----->", "" + throwable));
    }
}
