/*
 * Lets the user choose who may view something: everyone, followed users, fans, neighbors, or
 * individually chosen users. A permission list arrives in the intent, defaulting to public only,
 * and the checkbox listeners edit it in place. Chosen users come back from
 * MyAttentionAndFansActivity under request code 1000 and add or remove DESIGNEE. Confirm returns
 * both the permission list and the user list as the result. Checking public unchecks the other
 * boxes, and checking any other box unchecks public.
 */
package com.dorrarex.taoxi_library.yober;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.databinding.ActivityLookLimitBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class LookLimitActivity extends BaseActivity<ActivityLookLimitBinding> implements AMapLocationListener {

    /**
     * Holds the selected LookPermission values and is returned on confirm; the checkbox listeners
     * and the picker result keep it in step with the UI.
     */
    private ArrayList<LookPermission> permissions;
    /**
     * Users picked on the selection screen; it may be null until a result arrives or when the
     * caller supplied none.
     */
    private ArrayList<AttentionVo> userList;

    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_USERLIST = "userlist";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_limit);
        setToolBarTitle("谁可以看");

        // Both extras are unchecked casts of Serializable values and are null when the caller did
        // not supply them.
        permissions = (ArrayList<LookPermission>) getIntent().getSerializableExtra(EXTRA_PERMISSIONS);
        userList = (ArrayList<AttentionVo>) getIntent().getSerializableExtra(EXTRA_USERLIST);

        if (permissions == null) {
            permissions = new ArrayList<>();
            permissions.add(LookPermission.PUBLIC_PERMISSION);
        }

        // The listeners are registered before the initial setChecked calls below, so restoring a
        // box also runs its listener; the contains checks stop those calls from adding duplicates.
        bindingView.limitPublicCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                // Each social box that changes state fires its own listener and removes its
                // permission, so only public remains apart from the designee entry removed next.
                setSocialChecked(false);
                permissions.remove(LookPermission.DESIGNEE);
                permissions.add(LookPermission.PUBLIC_PERMISSION);
                // Resets the label to "select" because the chosen users are cleared along with
                // DESIGNEE.
                bindingView.limitAssign.setText("选择");
                if(userList!=null) userList.clear();
            }else{
                permissions.remove(LookPermission.PUBLIC_PERMISSION);
            }
        });
        bindingView.limitAttentionCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                // Unchecking public makes its listener remove PUBLIC_PERMISSION, so public and a
                // specific audience do not stay selected together.
                bindingView.limitPublicCb.setChecked(false);
                if(!permissions.contains(LookPermission.ATTENTION_PERMISSION)) {
                    permissions.add(LookPermission.ATTENTION_PERMISSION);
                }
            }else{
                permissions.remove(LookPermission.ATTENTION_PERMISSION);
            }
        });

        bindingView.limitFansCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                bindingView.limitPublicCb.setChecked(false);
                if(!permissions.contains(LookPermission.FAN_PERMISSION)) {
                    permissions.add(LookPermission.FAN_PERMISSION);
                }
            }else{
                permissions.remove(LookPermission.FAN_PERMISSION);
            }
        });

        bindingView.limitNeighborCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                bindingView.limitPublicCb.setChecked(false);
                if(!permissions.contains(LookPermission.NEIGHBOR_PERMISSION)) {
                    permissions.add(LookPermission.NEIGHBOR_PERMISSION);
                }
            }else{
                permissions.remove(LookPermission.NEIGHBOR_PERMISSION);
            }
        });

        if(permissions.contains(LookPermission.NEIGHBOR_PERMISSION)){
            bindingView.limitNeighborCb.setChecked(true);
        }
        if(permissions.contains(LookPermission.ATTENTION_PERMISSION)){
            bindingView.limitAttentionCb.setChecked(true);
        }
        if(permissions.contains(LookPermission.FAN_PERMISSION)){
            bindingView.limitFansCb.setChecked(true);
        }
        // Restores an earlier pick: with 3 users the label reads "selected 3 people".
        if(userList!= null && !userList.isEmpty()){
            bindingView.limitPublicCb.setChecked(false);
            bindingView.limitAssign.setText("已选择"+userList.size()+"人");
        }


        // Passes the current selection so the picker can start from it.
        bindingView.limitAssign.setOnClickListener(v -> {
            Intent intent = new Intent(this,MyAttentionAndFansActivity.class);
            intent.putExtra(MyAttentionAndFansActivity.EXTRA_SELECT_USER,true);
            intent.putExtra(EXTRA_USERLIST,userList);
            startActivityForResult(intent,1000);
        });

        bindingView.limitConfirm.setOnClickListener(v -> {
            // Unchecking every box can empty the list, so confirming is refused with a toast
            // asking for at least one permission.
            if(permissions.isEmpty()){
                Toasty.normal(this,"请至少设置一个权限").show();
            }else{
                Intent intent = new Intent();
                intent.putExtra(EXTRA_USERLIST,userList);
                intent.putExtra(EXTRA_PERMISSIONS,permissions);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }


    /**
     * Android fires a checkbox listener only when its state actually changes, so only boxes that
     * flip update the permission list.
     */
    public void setSocialChecked(boolean isChecked){
        bindingView.limitNeighborCb.setChecked(isChecked);
        bindingView.limitFansCb.setChecked(isChecked);
        bindingView.limitAttentionCb.setChecked(isChecked);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation){

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result intent leaves the selection and permissions unchanged.
        if(data == null) return;
        switch (requestCode){
            // result of the user selection screen
            case 1000:
                userList = (ArrayList<AttentionVo>) data.getSerializableExtra(EXTRA_USERLIST);
                // A non-empty result replaces the previous users and adds DESIGNEE once. A null or
                // empty result drops DESIGNEE and resets the label.
                if(userList!=null && !userList.isEmpty()){
                    bindingView.limitPublicCb.setChecked(false);
                    if(!permissions.contains(LookPermission.DESIGNEE)) {
                        permissions.add(LookPermission.DESIGNEE);
                    }
                    bindingView.limitAssign.setText("已选择"+userList.size()+"人");
                }else{
                    permissions.remove(LookPermission.DESIGNEE);
                    bindingView.limitAssign.setText("选择");
                }



                break;
        }
    }
}
