// Stand-in for the Tencent downloader's global state: the app's context.
package com.tencent.download.global;

import android.content.Context;

public class Global {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    /** The context the downloader was made with, else the running application. */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                // no application is running
            }
        }
        return context;
    }
}
