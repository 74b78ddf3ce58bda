/*
 * Loads images into ImageViews through Glide, optionally cropping them to a circle, rounding their
 * corners, blurring them or fixing their size, and can also fetch a bitmap synchronously. Every
 * URL-based view loader first passes its URL through getUrl, which swaps one host part for another
 * and turns unusable input into an empty string. Each view loader checks whether the context is an
 * Activity that has already been destroyed and skips the request in that case; any other context
 * loads unconditionally. The class has no per-call state, so the shared instance from getInstance
 * only saves allocations.
 */
package com.dorrarex.taoxi_library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtil {

    /**
     * Shared instance, created lazily on the first getInstance call.
     */
    private static GlideUtil instance;

    public static GlideUtil getInstance() {
        if (instance == null) {
            instance = new GlideUtil();
        }
        return instance;
    }

    /**
     * Crops the image to a circle, with defaultPic shown both while loading and when the load
     * fails.
     */
    public void loadImageToCircle(Context context, ImageView imageView, String url, int defaultPic) {
        String s = getUrl(url);
        // Glide refuses to start a load for a destroyed Activity, so the request is dropped rather
        // than letting that call throw.
        if (context instanceof Activity ) {
            if (!((Activity) context).isDestroyed()) {
                Glide.with(context).load(s).crossFade().placeholder(defaultPic).error(defaultPic)
                        .bitmapTransform(new CropCircleTransformation(context))
                        .into(imageView);
            }
        } else {
            Glide.with(context).load(s).crossFade().placeholder(defaultPic).error(defaultPic)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(imageView);
        }

    }
    /**
     * Rounds the corners using radius 15 and margin 0, passed straight to
     * RoundedCornersTransformation, with the same placeholder and error handling as the circle
     * loader.
     */
    public void loadImageToRounded(Context context, ImageView imageView, String url, int defaultPic) {
        String s = getUrl(url);
        if (context instanceof Activity ) {
            if (!((Activity) context).isDestroyed()) {
                Glide.with(context).load(s).crossFade().placeholder(defaultPic).error(defaultPic)
                        .bitmapTransform(new RoundedCornersTransformation(context,15,0))
                        .into(imageView);
            }
        } else {
            Glide.with(context).load(s).crossFade().placeholder(defaultPic).error(defaultPic)
                    .bitmapTransform(new RoundedCornersTransformation(context,15,0))
                    .into(imageView);
        }

    }
    /**
     * Blurs the loaded image using radius 10, with defaultPic as both placeholder and error image.
     */
    public void loadImageToBlur(Context context, ImageView imageView, String url, int defaultPic) {
        String s = getUrl(url);
        if (context instanceof Activity ) {
            if (!((Activity) context).isDestroyed()) {
                Glide.with(context).load(s).crossFade().placeholder(defaultPic).error(defaultPic)
                        .bitmapTransform(new BlurTransformation( context, 10))//设置模糊半径
                        .into(imageView);
            }
        } else {
            Glide.with(context).load(s).crossFade().placeholder(defaultPic).error(defaultPic)
                    .bitmapTransform(new BlurTransformation( context, 10))//设置模糊半径
                    .into(imageView);
        }

    }

    /**
     * Plain load with cross-fade and no transformation.
     */
    public void loadImage(Context context, ImageView imageView, String url, int defaultPic) {
        String s = getUrl(url);
         if (context instanceof Activity ) {
            if (!((Activity) context).isDestroyed()) {
                Glide.with(context).load(s).crossFade().placeholder(defaultPic).error(defaultPic).into(imageView);
            }
        } else {
            Glide.with(context).load(s).crossFade().placeholder(defaultPic).error(defaultPic).into(imageView);
        }

    }

    private String getUrl(String url) {
        return StringHelper.isText(url) ? url.replace("media-store.example", "media-cdn.example") : "";
    }

    /**
     * Same as loadImage but sets no placeholder or error drawable.
     */
    public void loadImageDefult(Context context, ImageView imageView, String url) {
        String s = getUrl(url);
         if (context instanceof Activity ) {
            if (!((Activity) context).isDestroyed()) {
                Glide.with(context).load(s).crossFade().into(imageView);
            }
        } else {
            Glide.with(context).load(s).crossFade().into(imageView);
        }

    }

    /**
     * Loads a resource id as an animated GIF; the id never goes through getUrl.
     */
    public void loadImageGif(Context context, ImageView imageView, int id) {
        if (context instanceof Activity ) {
            if (!((Activity) context).isDestroyed()) {
                Glide.with(context).load(id).asGif().into(imageView);
            }
        } else {
            Glide.with(context).load(id).asGif().into(imageView);
        }
    }

    /**
     * Circle-crops a drawable resource with no cross-fade, placeholder or error image.
     */
    public void loadImageToCircleFromDrawableId(Context context, ImageView imageView, int resourceId) {
        if (context instanceof Activity ) {
            if (!((Activity) context).isDestroyed()) {
                Glide.with(context).load(resourceId).bitmapTransform(new CropCircleTransformation(context)).into(imageView);
            }
        } else {
            Glide.with(context).load(resourceId).bitmapTransform(new CropCircleTransformation(context)).into(imageView);
        }
    }

    /**
     * override(480, 480) makes Glide size the image for a 480 by 480 target whatever the
     * ImageView's own size.
     */
    public void loadImageFixSize(Context context, ImageView imageView, String url, int defaultPic) {
        String s = getUrl(url);
        if (context instanceof Activity ) {
            if (!((Activity) context).isDestroyed()) {
                Glide.with(context).load(s).crossFade().override(480, 480).placeholder(defaultPic).error(defaultPic).into(imageView);
            }
        } else {
            Glide.with(context).load(s).crossFade().override(480, 480).placeholder(defaultPic).error(defaultPic).into(imageView);
        }

    }

    /**
     * Blocks the calling thread until Glide has decoded the image at its original size; the URL is
     * used as given, without the getUrl host swap.
     */
    public Bitmap loadImageToBitMap(String imageUrl, Context context) {
        FutureTarget<Bitmap> future =
                Glide.with(context)
                        .load(imageUrl)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        // future.get() waits for the decode; an interrupt or a failed load is printed and the
        // method falls through to return null, so callers must handle null.
        try {
            Bitmap cacheBitmap = future.get();
            return cacheBitmap;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

}
