/*
 * Lets the user publish a new group activity post, or edit an existing one passed in the "data"
 * extra. Picking the activity, setting the view permissions and submitting each open another
 * screen, and their results come back through onNewIntent or onActivityResult. The fields
 * pinActVo, permissions and userList hold the choices made so far and are read when the post is
 * built. A submit first runs the reservation screen (request 1000), and only the id it returns
 * triggers the create or edit request in onSubmit.
 */
package com.dorrarex.taoxi_library.yober;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.PinActVo;
import com.dorrarex.taoxi_library.community.ReservateCommunityEventActivity;
import com.dorrarex.taoxi_library.databinding.ActivityCreatePinhuodongBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.yober.bean.Yober;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreatePinHuodongActivity extends BaseActivity<ActivityCreatePinhuodongBinding> {

    PinActVo pinActVo;
    ArrayList<LookPermission> permissions = new ArrayList<>();
    ArrayList<AttentionVo> userList;
    Yober mYober;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pinhuodong);
        // This runs before mYober is read, so in edit mode the PinActVo from "result_data" is
        // replaced by the one built from mYober below.
        getPinActVoByIntent(getIntent());
        mYober = (Yober) getIntent().getSerializableExtra("data");
        if (mYober == null) {
            setToolBarTitle("发布拼活动");
            // A new post starts with only public visibility, so the list is never empty on first
            // submit.
            permissions.add(LookPermission.PUBLIC_PERMISSION);
        } else {
            setToolBarTitle("编辑拼活动");
            // Edit mode uses the list returned by mYober in place of the default one.
            permissions = mYober.getPermissions();
            userList = mYober.getUserList();
            bindingView.pinhuodongTitle.setText(mYober.getTitle());
            pinActVo = new PinActVo();
            pinActVo.setActName(mYober.getTitle());
            pinActVo.setActId(mYober.getType_3_gid());
            bindingView.pinhuodongLimit.setText(Yober.getNamesByPermissions(permissions));
            bindingView.pinhuodongContent.setText(mYober.getContent());
        }
        bindingView.pinhuodongTitle.setOnClickListener((v) -> {
            // The chosen activity is read back in onNewIntent from its "result_data" extra, not
            // through onActivityResult.
            startActivity(new Intent(this, PinActActivity.class));
        });
        bindingView.pinhuodongLimit.setOnClickListener((v) -> {
            Intent intent = new Intent(this, LookLimitActivity.class);
            intent.putExtra("userlist", userList);
            intent.putExtra("permissions", permissions);
            // Request code 1001 is handled in onActivityResult, which replaces both permissions
            // and userList.
            startActivityForResult(intent, 1001);
        });
        bindingView.pinhuodongSubmit.setOnClickListener((v) -> {
            String title = bindingView.pinhuodongTitle.getText().toString();
            // The title text stands for whether an activity has been chosen, since it is only
            // filled from a PinActVo or from mYober.
            if (TextUtils.isEmpty(title)) {
                Toasty.normal(this, "请选择活动").show();
            } else {
                Intent intent = new Intent(this, ReservateCommunityEventActivity.class);
                intent.putExtra("id", pinActVo.getActId());
                intent.putExtra("isTicket", pinActVo.isTicket());
                intent.putExtra("is_pinhuodong", true);
                // Request code 1000 does not submit by itself; the post is sent only when this
                // screen returns RESULT_OK with an "id".
                startActivityForResult(intent, 1000);
            }
        });
    }

    private void onSubmit(String gid) {
        // The limit view is disabled while the request runs and re-enabled in both the success and
        // error callbacks.
        bindingView.pinhuodongLimit.setEnabled(false);
        showDialog();
        Yober yober = new Yober();
        // Type 3 pairs with type_3_gid, which takes the id returned by the reservation screen, not
        // the id in pinActVo.
        yober.setType(3);
        yober.setTitle(bindingView.pinhuodongTitle.getText().toString());
        yober.setType_3_gid(gid);
        yober.setContent(bindingView.pinhuodongContent.getText().toString());
        yober.setPermissions(permissions);
        yober.setUserList(userList);
        RequestBody requestBody = RetrofitUtil.getRequestBody(yober);
        Observable<BaseBean> observable;
        // An existing mYober selects editYober with its id; otherwise createYober is called.
        if (mYober != null) {
            observable = retrofitService.editYober(mYober.getId(), requestBody);
        } else {
            observable = retrofitService.createYober(requestBody);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((baseBean) -> {
                            dismissDialog();
                            if (baseBean.getError_code() == 0) {
                                if (mYober != null) {
                                    Toasty.normal(this, "编辑成功").show();
                                    // Only an edit reports RESULT_OK to the caller; a create just
                                    // finishes.
                                    setResult(Activity.RESULT_OK);
                                } else
                                    Toasty.normal(this, "创建成功").show();
                                finish();
                            } else {
                                Toasty.normal(this, baseBean.getError_message()).show();
                            }
                            bindingView.pinhuodongLimit.setEnabled(true);
                        },
                        (throwable -> {
                            bindingView.pinhuodongLimit.setEnabled(true);
                            dismissDialog();
                            Toasty.normal(this, throwable.getMessage()).show();
                        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data is ignored, even when resultCode is RESULT_OK.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    String gid = data.getStringExtra("id");
                    onSubmit(gid);
                    break;
                case 1001:
                    permissions = (ArrayList<LookPermission>) data.getSerializableExtra("permissions");
                    userList = (ArrayList<AttentionVo>) data.getSerializableExtra("userlist");
                    bindingView.pinhuodongLimit.setText(Yober.getNamesByPermissions(permissions));
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Any "result_data" in the new intent replaces pinActVo, including one built from
            // mYober in edit mode.
            getPinActVoByIntent(intent);
        }
    }

    private void getPinActVoByIntent(Intent intent) {
        // When the extra is absent, pinActVo becomes null, but the title text is left as it was.
        pinActVo = (PinActVo) intent.getSerializableExtra("result_data");
        if (pinActVo != null) {
            bindingView.pinhuodongTitle.setText(pinActVo.getActName());
        }
    }
}
