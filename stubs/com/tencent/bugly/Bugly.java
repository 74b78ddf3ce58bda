// Stand-in for Bugly (a crash-report and upgrade service that can't be had here): init only records
// the app id and debug flag.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;
    private static boolean debug;

    public static void init(Context context, String id, boolean isDebug) {
        appId = id;
        debug = isDebug;
    }
}
