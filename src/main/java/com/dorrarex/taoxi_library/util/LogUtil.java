package com.dorrarex.taoxi_library.util;

import android.util.Log;

/**
 * android.util.Log that writes only while isDebug is set (BaseApplication copies
 * Constant.isDebug into it at start).
 */
public class LogUtil {

    public static boolean isDebug = true;

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }
}
