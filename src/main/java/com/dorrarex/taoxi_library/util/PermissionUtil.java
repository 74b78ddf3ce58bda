/*
 * Requests groups of Android runtime permissions through the PermissionGen library, one static
 * method per group. Every request uses the same request code, PERMISSION, so when PermissionGen
 * reports the result, the code alone cannot show which group it answers. The library reports
 * results only if the Activity passes its onRequestPermissionsResult call on to PermissionGen.
 */
package com.dorrarex.taoxi_library.util;

import android.Manifest;
import android.app.Activity;

import kr.co.namee.permissiongen.PermissionGen;

public class PermissionUtil {
    //权限请求码
    public final static int PERMISSION = 100;

    /**
     * 获取手机当前设备的信息及状态的权限
     */
    public final static void settingPhonePermission(Activity activity){
        // Asks for phone-state and external storage read and write permissions in one system
        // dialog sequence.
        PermissionGen.with(activity)
                .addRequestCode(PERMISSION)
                .permissions(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * 设置照相和存储权限
     * @param activity
     */
    public final static void settingCAMERAAndStoragePermission(Activity activity){
        // Asks for camera permission together with both external storage permissions.
        PermissionGen.with(activity)
                .addRequestCode(PERMISSION)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * 设置存储权限
     * @param activity
     */
    public final static void settingStoragePermission(Activity activity){
        // Asks only for the two external storage permissions.
        PermissionGen.with(activity)
                .addRequestCode(PERMISSION)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request();
    }
    /**
     * 联系人权限
     */
    public final static void settingContactPermission(Activity activity){
        // Asks for the account and contacts permissions together.
        PermissionGen.with(activity)
                .addRequestCode(PERMISSION)
                .permissions(
                        Manifest.permission.GET_ACCOUNTS,
                        Manifest.permission.READ_CONTACTS)
                .request();
    }

    /**
     * 电话权限
     * @param activity
     */
    public final static void settingCallPhonePermission(Activity activity){
        // Asks only for the permission to place phone calls.
        PermissionGen.with(activity)
                .addRequestCode(PERMISSION)
                .permissions(
                        Manifest.permission.CALL_PHONE)
                .request();
    }


}
