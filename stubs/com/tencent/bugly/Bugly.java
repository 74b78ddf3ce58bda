// Stand-in for Bugly (a crash-report and upgrade service that can't be had here): there is nothing
// to report to, so init does nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String id, boolean isDebug) {
    }
}
