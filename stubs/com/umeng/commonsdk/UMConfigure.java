// Stand-in for UMeng's common SDK set-up (an analytics/push service that can't be had here): there
// is nothing to set up, so init does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int type, String secret) {
    }
}
