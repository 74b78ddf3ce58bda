/*
 * Collects a teacher's identity-verification details and credential photos, starting blank or
 * prefilled from a Teacher passed in the "data" extra, and sends them through
 * retrofitService.addTeacher. Photos are picked per slot once camera and storage permission is
 * granted. submit validates the form and builds the TeacherImage list; if any photo is a local
 * path (one not starting with "http"), it first hands those paths to QCloudManager under
 * uploadKey. Upload callbacks swap each returned URL into the list. Once the manager reports no
 * uploads left for the key, submit runs again with uploading set, so the list is sent as it
 * stands.
 */
package com.dorrarex.taoxi_library.partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.Teacher;
import com.dorrarex.taoxi_library.bean.TeacherImage;
import com.dorrarex.taoxi_library.databinding.ActivityTeacherAuthBinding;
import com.dorrarex.taoxi_library.multi_image_selector.MultiImageSelectorActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.PermissionUtil;
import com.dorrarex.taoxi_library.util.QCloudManager;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.ActionSheetDialog;
import com.dorrarex.taoxi_library.views.AlertDialog;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.ITaskListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 老师身份认证
 */
public class TeacherAuthActivity extends BaseActivity<ActivityTeacherAuthBinding> implements ITaskListener {

    public static final String TAG = "TeacherAuthActivity";
    private Teacher mTeacher;
    /**
     * -1 means a new application and 2 shows the rejection reason; any value other than -1 counts
     * as editing and selects the "modified" success toast.
     */
    private int states;    //当前老师的认证状态
    /**
     * Key under which this screen registers its upload listener and queues files with
     * QCloudManager; the same key is used to count pending uploads and to unregister, so it must
     * not change.
     */
    private String uploadKey = getClass().getSimpleName();
    /**
     * TeacherImage entries sent with the request, in the order education, identity front, identity
     * back, certificate; they are rebuilt only while uploading is false.
     */
    private List<TeacherImage> teacherImages = new ArrayList<>();
    /**
     * Local file paths still to be uploaded, in the same order as the local entries of
     * teacherImages, which updateTeacherImageSrc relies on.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Each image field holds either a remote URL (starting with "http") from the prefilled Teacher
     * or a local path picked in onActivityResult, and stays null while its slot is empty.
     */
    private String image_education;
    private String image_identity_a;
    private String image_identity_b;
    private String image_certificate;
    /**
     * True only for the submit call made from onSuccess after every upload has finished; it stops
     * submit from clearing, rebuilding or re-uploading, and it is reset to false before the
     * request goes out.
     */
    private boolean uploading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_auth);
        setUpView();
    }

    private void setUpView() {
        // A null extra means a fresh application; otherwise the fields below are prefilled from
        // the teacher's current data.
        mTeacher = (Teacher) getIntent().getSerializableExtra("data");
        if (mTeacher != null) {
            states = mTeacher.getStatus();
            if (states == -1) {
                setToolBarTitle("老师身份验证");
            } else {
                setToolBarTitle("修改老师身份资料");
                if (states == 2) {
                    bindingView.tvReason.setVisibility(View.VISIBLE);
                    bindingView.tvReason.setText("拒绝原因:" + mTeacher.getReject_msg());
                }
                bindingView.etName.setText(mTeacher.getName());
                bindingView.tvEducation.setText(mTeacher.getEducation());
                bindingView.etMajor.setText(mTeacher.getMajor());
                bindingView.tvCertificate.setText(mTeacher.getCredential_type());
                bindingView.etNumber.setText(mTeacher.getCredential_number());
                List<TeacherImage> images = mTeacher.getCredential_image();
                // count routes the first type-1 image to the front slot (iv21) and every later one
                // to the back slot (iv22), so with three type-1 images the last one ends up as the
                // back.
                int count = 0;
                for (TeacherImage image : images) {
                    switch (image.getType()) {
                        //学历证明
                        case 0:
                            image_education = image.getSrc();
                            ImgLoadUtil.showImg(bindingView.iv1, image.getSrc());
                            bindingView.button1.setVisibility(View.VISIBLE);
                            break;
                        //身份证明
                        case 1:
                            bindingView.iv21.setVisibility(View.VISIBLE);
                            bindingView.iv22.setVisibility(View.VISIBLE);
                            bindingView.iv2.setVisibility(View.INVISIBLE);
                            bindingView.button2.setVisibility(View.VISIBLE);
                            if (count == 0) {
                                count++;
                                image_identity_a = image.getSrc();
                                ImgLoadUtil.showImg(bindingView.iv21, image.getSrc());
                            } else {
                                image_identity_b = image.getSrc();
                                ImgLoadUtil.showImg(bindingView.iv22, image.getSrc());
                            }
                            break;
                        //证件
                        case 2:
                            ImgLoadUtil.showImg(bindingView.iv3, image.getSrc());
                            bindingView.button3.setVisibility(View.VISIBLE);
                            image_certificate = image.getSrc();
                            break;
                    }
                }
            }
        } else {
            setToolBarTitle("老师身份验证");
        }
        // Must happen before any upload is queued so onSuccess and onFailed are reached; onDestroy
        // removes it with the same key.
        QCloudManager.getInstance(getApplicationContext()).addIUploadTaskListener(uploadKey, this);
        bindingView.layoutEducation.setOnClickListener(view -> chooseEducation());
        bindingView.layoutCertificate.setOnClickListener(view -> chooseCertificate());
        mBaseBinding.layoutBack.setOnClickListener(view -> back());
        bindingView.layout1.setOnClickListener(view -> chooseImage(0));
        bindingView.layout2.setOnClickListener(view -> chooseImage(1));
        bindingView.layout3.setOnClickListener(view -> chooseImage(2));
        bindingView.submit.setOnClickListener(view -> submit());
    }

    private void chooseEducation() {
        showSheetDialog(new String[]{"大专", "本科", "研究生", "博士"}, bindingView.tvEducation);
    }

    private void chooseCertificate() {
        showSheetDialog(new String[]{"身份证", "护照", "驾照"}, bindingView.tvCertificate);
    }

    private void showSheetDialog(String[] strs, TextView tv) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(false);
        // Observable.from emits the options synchronously here, adding one sheet item each;
        // picking an item writes that text into tv.
        Observable.from(strs).subscribe(s -> {
            actionSheetDialog.addSheetItem(s, ActionSheetDialog.SheetItemColor.APP_COLOR,
                    which -> tv.setText(s));
        });
        actionSheetDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the confirmation dialog instead of finishing at once; true is
        // returned for every key, so default key handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return true;
    }

    /**
     * 退出教师身份验证
     */
    private void back() {
        AlertDialog dialog = new AlertDialog(this).builder();
        dialog.setTitle("确定要退出教师身份验证");
        dialog.setMsg("");
        // Only the positive button finishes the activity; the negative one just closes the dialog.
        dialog.setPositiveButton("", view -> finish());
        dialog.setNegativeButton("", null);
        dialog.show();
    }

    /**
     * Slot chosen last, 0 education, 1 identity, 2 certificate; the permission callback and the
     * picker result arrive later and read it from here.
     */
    private int index;

    private void chooseImage(int index) {
        this.index = index;
        // A grant arrives at permissionSuccess and a denial at permissionFail, both matched by the
        // PermissionUtil.PERMISSION request code.
        PermissionUtil.settingCAMERAAndStoragePermission(this);
    }

    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
    public void permissionSuccess() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        // 最大可选择图片数量
        if (index == 1) {
            intent.putExtra("max_select_count", 2);
        } else {
            intent.putExtra("max_select_count", 1);
        }
        startActivityForResult(intent, 0);
    }

    @PermissionFail(requestCode = PermissionUtil.PERMISSION)
    private void permissionFail() {
        Toasty.normal(this, "权限获取失败").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The slot comes from the index field, not from requestCode.
        if (data != null) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null && paths.size() > 0) {
                switch (index) {
                    case 0:
                        ImgLoadUtil.showImg(bindingView.iv1, paths.get(0));
                        bindingView.button1.setVisibility(View.VISIBLE);
                        image_education = paths.get(0);
                        break;
                    case 1:
                        // A single identity pick clears both sides and restores the placeholder,
                        // because submit only counts identity when both sides are set.
                        if (paths.size() == 1) {
                            bindingView.iv21.setVisibility(View.GONE);
                            bindingView.iv22.setVisibility(View.GONE);
                            bindingView.iv2.setVisibility(View.VISIBLE);
                            bindingView.button2.setVisibility(View.GONE);
                            image_identity_a = null;
                            image_identity_b = null;
                            Toasty.normal(this, "请上传身份证正反面照片").show();
                            break;
                        }
                        ImgLoadUtil.showImg(bindingView.iv21, paths.get(0));
                        ImgLoadUtil.showImg(bindingView.iv22, paths.get(1));
                        bindingView.iv21.setVisibility(View.VISIBLE);
                        bindingView.iv22.setVisibility(View.VISIBLE);
                        bindingView.iv2.setVisibility(View.INVISIBLE);
                        bindingView.button2.setVisibility(View.VISIBLE);
                        image_identity_a = paths.get(0);
                        image_identity_b = paths.get(1);
                        break;
                    case 2:
                        ImgLoadUtil.showImg(bindingView.iv3, paths.get(0));
                        bindingView.button3.setVisibility(View.VISIBLE);
                        image_certificate = paths.get(0);
                        break;
                }
            }
        }
    }

    private void submit() {
        String name = bindingView.etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toasty.normal(this, "请输入姓名").show();
            return;
        }
        String education = bindingView.tvEducation.getText().toString();
        // The education text counts as unset when it is empty or equals "请选择".
        if (TextUtils.isEmpty(education) || "请选择".equals(education)) {
            Toasty.normal(this, "请选择学历信息").show();
            return;
        }
        String major = bindingView.etMajor.getText().toString();
        if (TextUtils.isEmpty(major)) {
            Toasty.normal(this, "请输入专业信息").show();
            return;
        }
        String certificate = bindingView.tvCertificate.getText().toString();
        if (TextUtils.isEmpty(certificate)) {
            Toasty.normal(this, "请选择证件类型").show();
            return;
        }
        String number = bindingView.etNumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            Toasty.normal(this, "请输入证件相应的证件号").show();
            return;
        }

        if (!uploading) { // a submit refused below left its entries behind
            teacherImages.clear();
            images.clear();
        }
        // Remote URLs stay in the payload as they are, and only local paths are queued; e.g. local
        // education, remote identity and local certificate give images = [edu, cert] and
        // teacherImages = [edu(local), front(url), back(url), cert(local)].
        if (StringHelper.isText(image_education)) {
            if (!image_education.startsWith("http")) {
                images.add(image_education);
            }
            addTeacherImage(0, image_education);
        }
        // Identity enters the payload only when both sides are set; one side alone adds nothing.
        if (StringHelper.isText(image_identity_a) && StringHelper.isText(image_identity_b)) {
            if (!image_identity_a.startsWith("http")) {
                images.add(image_identity_a);
            }
            addTeacherImage(1, image_identity_a);
            if (!image_identity_b.startsWith("http")) {
                images.add(image_identity_b);
            }
            addTeacherImage(1, image_identity_b);
        }
        if (StringHelper.isText(image_certificate)) {
            if (!image_certificate.startsWith("http")) {
                images.add(image_certificate);
            }
            addTeacherImage(2, image_certificate);
        }

        // With a front identity set, at least 3 entries are needed (both sides plus education or
        // certificate); otherwise at least 2 (education and certificate). E.g. the identity pair
        // plus education gives 3 and passes, while education alone gives 1 and fails.
        if (!uploading) {
            if (StringHelper.isText(image_identity_a)) {
                if (teacherImages.size() < 3) {
                    Toasty.normal(this, "至少上传两个证件信息").show();
                    return;
                }
                // When uploadImage starts uploads it returns true and submit stops here, resuming
                // from onSuccess; with nothing local it returns false and the request is sent at
                // once.
                if (uploadImage()) {
                    return;
                }
            } else {
                if (teacherImages.size() < 2) {
                    Toasty.normal(this, "至少上传两个证件信息").show();
                    return;
                }
                if (uploadImage()) {
                    return;
                }
            }
        }

        Teacher teacher = new Teacher();
        teacher.setName(name);
        teacher.setEducation(education);
        teacher.setMajor(major);
        teacher.setCredential_type(certificate);
        teacher.setCredential_number(number);
        teacher.setCredential_image(teacherImages);
        // Reset before the request so the next tap rebuilds both lists from scratch, whatever the
        // response.
        uploading = false;
        retrofitService.addTeacher(RetrofitUtil.getRequestBody(teacher))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissDialog();
                    // error_code 0 means the server accepted it; the toast depends on whether an
                    // existing record was being edited.
                    if (result.getError_code() == 0) {
                        if (mTeacher != null && states != -1) {
                            Toasty.normal(this, "修改成功，重新审核中").show();
                        } else {
                            Toasty.normal(this, "已提交，会在3个工作日审核出结果").show();
                        }
                        finish();
                    } else {
                        Toasty.normal(this, result.getError_message()).show();
                    }
                    bindingView.submit.setEnabled(true);
                }, throwable -> {
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();
                });
    }

    private boolean uploadImage() {
        if (images.size() > 0) {
            // The progress dialog stays up until onSuccess or onFailed dismisses it.
            showDialog();
            QCloudManager.getInstance(getApplicationContext()).putUploadFilePaths(uploadKey, images);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
        PutObjectResult result = (PutObjectResult) cosResult;
        // Each finished upload fills the first entry that still holds a local path, so URLs are
        // assigned in the order uploads complete.
        updateTeacherImageSrc(result.source_url);
        // Only once nothing is pending for this key does it resubmit; observeOn moves the view
        // work and the submit call onto the main thread.
        if (QCloudManager.getInstance(getApplicationContext()).getUploadingCount(uploadKey) == 0) {
            Observable.just("a").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                dismissDialog();
                uploading = true;
                submit();
            });
        }
    }

    private void addTeacherImage(int type, String src) {
        if (!uploading) {
            TeacherImage teacherImage = new TeacherImage();
            teacherImage.setType(type);
            teacherImage.setSrc(src);
            teacherImages.add(teacherImage);
        }
    }

    private void updateTeacherImageSrc(String src) {
        for (TeacherImage image : teacherImages) {
            // Entries already holding a remote URL are skipped; if no local entry remains, the URL
            // is dropped.
            if (!image.getSrc().startsWith("http")) {
                image.setSrc(src);
                return;
            }
        }
    }

    @Override
    public void onFailed(COSRequest cosRequest, COSResult cosResult) {
        LogUtil.e(TAG, "onFailed");
        // uploading stays false, so the next tap clears and rebuilds the lists and uploads every
        // local path again, including any that had already succeeded.
        Observable.just("a").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            dismissDialog();
            Toasty.normal(this, "图片上传失败，请重试").show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same key used in setUpView, so the manager no longer calls back
        // into this finished activity.
        QCloudManager.getInstance(getApplicationContext()).removeIUploadTaskListener(uploadKey, this);
    }
}
