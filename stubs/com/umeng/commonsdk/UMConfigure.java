// Stand-in for UMeng's common SDK set-up (an analytics/push service that can't be had here):
// init only records the settings.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static int deviceType;
    private static String pushSecret;

    public static void init(Context context, int type, String secret) {
        deviceType = type;
        pushSecret = secret;
    }
}
