/*
 * Finds the current process's name by matching its pid against the running processes, falling back
 * to Application.getProcessName on API 28 and up. It also checks whether given packages are
 * installed by looking them up in the package manager.
 */
package com.dorrarex.taoxi_library.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Process name and whether the WeChat / QQ apps are installed (asked of the package manager).
 */
public class AppUtil {

    /**
     * Name of the process this code runs in; null when it cannot be found.
     */
    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        // getSystemService and getRunningAppProcesses may each return null; either case skips the
        // scan.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        // This fallback is used only when no pid matched and Application.getProcessName exists,
        // from API 28 (P) on. Below that, a miss returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        // Either of the two package names counts as installed.
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.qqlite");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra package data. Only the lookup's success matters, and a
            // package that is not found throws NameNotFoundException, which gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
