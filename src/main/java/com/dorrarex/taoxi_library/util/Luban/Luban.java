/*
 * Resizes, rotates and re-encodes a photo into a new cache file. get wraps a context in a new
 * Luban, and launch runs the whole job synchronously: read only the image bounds, decode a
 * power-of-two subsample, apply one matrix for any final downscale and the EXIF rotation, then
 * write the JPEG. readDegree supplies the rotation. Each failure step returns null rather than
 * throwing.
 */
package com.dorrarex.taoxi_library.util.Luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before upload: the long side is brought down to at most 1280 px, the EXIF
 * rotation is applied, and the result is written as a JPEG (quality 60) into the app's cache
 * folder "luban". It is always a new file: the uploader deletes what it has sent.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;

    private Luban(Context context) {
        // The application context is kept when there is one, so the instance does not hold on to
        // the caller's context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban get(Context context) {
        return new Luban(context);
    }

    /**
     * Path of the compressed copy, or null when the file is not a readable image or the copy
     * cannot be written.
     */
    public String launch(String path) {
        if (path == null) {
            return null;
        }
        File source = new File(path);
        if (!source.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; a file that
        // is not an image leaves them at zero or below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }
        int longSide = Math.max(width, height);
        int sampleSize = 1;
        // Doubles the sample size while halving again still keeps the long side at 1280 or more.
        // For 4000x3000: 4000/2=2000 gives 2, 4000/4=1000 stops, so about 2000x1500 is decoded.
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        int sampledLong = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // The subsample can still exceed the limit. Continuing the example, 2000 gives a scale of
        // 0.64 and a 1280x960 result; a 1280 px long side is left as is.
        if (sampledLong > MAX_SIDE) {
            float scale = MAX_SIDE / (float) sampledLong;
            matrix.postScale(scale, scale);
        }
        int degree = readDegree(path);
        if (degree != 0) {
            matrix.postRotate(degree);
        }
        // With no scale and no rotation, the decoded bitmap is written unchanged.
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may return the same object, and recycling it then would destroy the
            // bitmap about to be written.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }
        File dir = new File(context.getCacheDir(), "luban");
        if (!dir.exists() && !dir.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + Math.abs(path.hashCode()) + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
            return target.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The bitmap is recycled whether or not the write succeeded.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees; mirrored and unknown orientations,
            // and EXIF that cannot be read, give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
