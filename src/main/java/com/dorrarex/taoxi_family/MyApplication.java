/*
 * At process start, runs the base application setup first, then calls registerYMPush with the
 * application context, setFamily(true), setType(2) and initBugly, in that order.
 */
package com.dorrarex.taoxi_family;

import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.util.YMPushtUtils;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        YMPushtUtils.registerYMPush(getApplicationContext());
        setFamily(true);
        setType(2);
        initBugly("YOUR_BUGLY_APP_ID");
    }
}
