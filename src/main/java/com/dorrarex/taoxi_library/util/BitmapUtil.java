package com.dorrarex.taoxi_library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for the face search.
 */
public class BitmapUtil {

    /**
     * The image at path as a bitmap that FaceDetector reads (RGB_565), or null when it can't be read.
     */
    public static Bitmap getImageBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Saves the bitmap as a JPEG in the app's cache folder and returns its path.
     */
    public static String saveBitmap(Bitmap bitmap, Context context) throws IOException {
        File file = new File(context.getCacheDir(), "face_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
