package com.dorrarex.taoxi_library.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.dorrarex.taoxi_library.base.BaseApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image cache (the disk cache folder and the memory cache).
 */
public class GlideCatchUtil {

    private static GlideCatchUtil instance;

    private final Context context;

    private GlideCatchUtil(Context context) {
        this.context = context;
    }

    public static synchronized GlideCatchUtil getInstance() {
        if (instance == null) {
            instance = new GlideCatchUtil(BaseApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * Size of the disk cache as text, e.g. "0B", "512.00KB", "12.34MB".
     */
    public String getCacheSize() {
        return formatSize(getFolderSize(Glide.getPhotoCacheDir(context)));
    }

    /**
     * Empties the disk cache and, on the main thread, the memory cache. It returns once the disk
     * cache is empty, so getCacheSize right after it reads the new size.
     */
    public void clearImageAllCache() {
        Thread thread = new Thread(() -> Glide.get(context).clearDiskCache());
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024d;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
