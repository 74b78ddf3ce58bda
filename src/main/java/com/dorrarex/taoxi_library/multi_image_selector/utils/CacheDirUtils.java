package com.dorrarex.taoxi_library.multi_image_selector.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps the files it saves: a "taoxi" folder on external storage when that is
 * mounted, otherwise in the app's cache directory.
 */
public class CacheDirUtils {

    /**
     * Returns the app folder, creating it when missing.
     */
    public static File createTaoxiCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = new File(Environment.getExternalStorageDirectory(), "taoxi");
        }
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = new File(context.getCacheDir(), "taoxi");
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The folder that downloaded and saved images go to (the "Images" folder inside the app
     * folder), as shown to the user.
     */
    public static String getImageCachePath(Context context) {
        return new File(createTaoxiCacheDir(context), "Images").getAbsolutePath();
    }
}
