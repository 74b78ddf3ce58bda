// Stand-in for Bugly's upgrade module (an app-upgrade service that can't be had here): there is no
// newer version to offer, so an upgrade check finds none.
package com.tencent.bugly.beta;

import android.util.Log;

public class Beta {
    public static int smallIconId;

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        Log.i("Beta", "upgrade check: no newer version");
    }
}
