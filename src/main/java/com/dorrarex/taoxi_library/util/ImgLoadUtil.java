/*
 * Supplies static data-binding adapters and helpers that load images into ImageViews through
 * Glide. Every adapter first replaces REPLACE_OLD_URL_PART with REPLACE_NEW_URL_PART in a
 * non-empty URL, then builds a request with a per-adapter placeholder, cross-fade, optional circle
 * or rounded-corner crop, and often the SOURCE disk cache strategy, which stores the original
 * downloaded data. Several adapters attach a RequestListener that switches the view to FIT_XY once
 * an image is ready, and showImgAndPb uses one to hide a ProgressBar. The listeners return false,
 * so Glide still puts the resource or error drawable into the view itself.
 */
package com.dorrarex.taoxi_library.util;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorrarex.taoxi_library.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载类
 */

public class ImgLoadUtil {
    /**
     * Held only for getInstance; every loader here is static, so the instance carries no behaviour
     * of its own.
     */
    private static ImgLoadUtil instance;

    private ImgLoadUtil() {
    }

    /**
     * Lazily creates the single instance; the private constructor keeps other code from making
     * more.
     */
    public static ImgLoadUtil getInstance() {
        if (instance == null) {
            instance = new ImgLoadUtil();
        }
        return instance;
    }

    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;

    /**
     * Every occurrence of the old part in a URL is replaced with the new part before loading.
     */
    public static final String REPLACE_OLD_URL_PART = "media-store.example";
    public static final String REPLACE_NEW_URL_PART = "media-cdn.example";

    /**
     * showImgAndPb appends this suffix to the rewritten URL to build its thumbnail request.
     */
    public static String IMG_CUT_W330_H220 = "?imageView2/5/w/330/h/220/q/75";
    public static String IMG_CUT_W100_H100 = "?imageView2/5/w/100/h/100/q/75";
    public static String IMG_CUT_W700 = "?imageView2/0/w/700/q/75";

    @BindingAdapter("android:showImg")
    public static void showImg(ImageView view, String url) {
        // A null or empty url skips the replace, which avoids calling a method on null, and
        // reaches Glide unchanged.
        String newUrl = url;
        if (!TextUtils.isEmpty(url)) {
            newUrl = url.replace( REPLACE_OLD_URL_PART , REPLACE_NEW_URL_PART);
        }

        // Bound to the android:showImg attribute, so data binding calls this whenever the bound
        // URL changes.
        Glide.with(view.getContext())
                .load(newUrl)
                .fitCenter()
                .placeholder(R.drawable.mis_default_error)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade(500)
                .centerCrop()
                .into(view);
    }

    /**
     * Loads the image and hides progressBar as soon as the request either succeeds or fails. The
     * main request uses the view's context, while the thumbnail request uses the context
     * parameter.
     */
    public static void showImgAndPb(Context context, ImageView view, String url, boolean isThum, final ProgressBar progressBar) {

        String newUrl = url;
        if (!TextUtils.isEmpty(url)) {
            newUrl = url.replace( REPLACE_OLD_URL_PART , REPLACE_NEW_URL_PART);
        }
       final DrawableRequestBuilder<String> thumbnailRequest = Glide
            .with(view.getContext()).load(newUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE)
            .crossFade(700).fitCenter().listener(new RequestListener<String, GlideDrawable>() {
              // Returning false from both callbacks leaves the normal display and error handling
              // to Glide; the listener only hides the bar.
              @Override
              public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                  progressBar.setVisibility(View.GONE);
                  return false;
              }
              @Override
              public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                  progressBar.setVisibility(View.GONE);
                  return false;
              }
          });
        if (isThum) {
            thumbnailRequest.thumbnail(Glide
                    .with(context).load(newUrl + IMG_CUT_W330_H220)
                  .diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter()
            ).into(view);
        } else {
            thumbnailRequest.into(view);
        }

    }

    /**
     * 用户头像 使用圆形图片
     * @param view
     * @param url
     */
    @BindingAdapter("android:showCircleImg")
    public static void showCircleImage(ImageView view, String url) {

        // Circle-crops user images, with yuantoux as both placeholder and error image; no disk
        // strategy is set, so Glide's default applies.
        String newUrl = url;
        if (!TextUtils.isEmpty(url)) {
            newUrl = url.replace( REPLACE_OLD_URL_PART , REPLACE_NEW_URL_PART);
        }

        Glide.with(view.getContext())
                .load(newUrl  )
                .crossFade().placeholder(R.drawable.yuantoux).error(R.drawable.yuantoux)
                .bitmapTransform(new CropCircleTransformation(view.getContext()))
                .into(view);
    }
    /**
     * 使用圆角图片
     * @param view
     * @param url
     */
    @BindingAdapter("android:showRoundImg")
    public static void showRoundImg(ImageView view, String url) {

        // Rounds the corners with a fixed radius of 15 pixels, unlike imageRound and
        // activityRound, which size theirs from 5 through DpToPx.
        String newUrl = url;
        if (!TextUtils.isEmpty(url)) {
            newUrl = url.replace( REPLACE_OLD_URL_PART , REPLACE_NEW_URL_PART);
        }
        Glide.with(view.getContext())
                .load(newUrl  )
                .crossFade().placeholder(R.drawable.album_timg).error(R.drawable.album_timg)
                .bitmapTransform(new RoundedCornersTransformation(view.getContext(),15,0))
                .into(view);
    }

    /**
     * 活动图片
     * @param view
     * @param url
     */
    @BindingAdapter("android:activityImg")
    public static void activityImg(ImageView view, String url) {
        // Shows morentu while loading or on failure, using the view's existing scale type.
        String newUrl = url;
        if (!TextUtils.isEmpty(url)) {
            newUrl = url.replace( REPLACE_OLD_URL_PART , REPLACE_NEW_URL_PART);
        }
        Glide.with(view.getContext())
                .load(newUrl)
                .placeholder(R.drawable.morentu).error(R.drawable.morentu)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade(700).listener( new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String url, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            // Called before Glide sets the drawable, so a successful image is stretched to fill
            // the view; the FIT_XY setting stays on the view for later loads.
            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                return false;
            }
        }).into(view);
    }

    /**
     * 活动图片
     * @param view
     * @param url
     */
    @BindingAdapter("android:imageRound")
    public static void imageRound(ImageView view, String url) {
        // Rounds the corners with a radius of DpToPx.dip2px(context, 5), so the rounding follows
        // the screen density, and switches to FIT_XY on success as activityImg does.
        String newUrl = url;
        if (!TextUtils.isEmpty(url)) {
            newUrl = url.replace( REPLACE_OLD_URL_PART , REPLACE_NEW_URL_PART);
        }
        Glide.with(view.getContext())
                .load(newUrl)
                .placeholder(R.drawable.morentu).error(R.drawable.morentu)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade(700).bitmapTransform(new RoundedCornersTransformation(view.getContext(), DpToPx.dip2px(view.getContext(), 5),0))
                .listener( new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String url, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        return false;
                    }
                }).into(view);
    }

    /**
     * 活动图片
     * @param view
     * @param url
     */
    @BindingAdapter("android:activityRound")
    public static void activityRound(ImageView view, String url) {
        // Same as imageRound, but uses default_bg as the placeholder and error image.
        String newUrl = url;
        if (!TextUtils.isEmpty(url)) {
            newUrl = url.replace( REPLACE_OLD_URL_PART , REPLACE_NEW_URL_PART);
        }
        Glide.with(view.getContext())
                .load(newUrl)
                .placeholder(R.drawable.default_bg).error(R.drawable.default_bg)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade(700).bitmapTransform(new RoundedCornersTransformation(view.getContext(), DpToPx.dip2px(view.getContext(), 5),0))
                .listener( new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String url, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        return false;
                    }
                }).into(view);
    }

    /**
     *社区活动图片 使用圆形图片
     * @param view
     * @param url
     */
    @BindingAdapter("android:activityImgByCommunity")
    public static void activityImgByCommunity(ImageView view, String url) {
        // Circle-crops the image, using kexueshiyan as the placeholder and error image, and
        // stretches it with FIT_XY once it is ready.
        String newUrl = url;
        if (!TextUtils.isEmpty(url)) {
            newUrl = url.replace( REPLACE_OLD_URL_PART , REPLACE_NEW_URL_PART);
        }
        Glide.with(view.getContext())
                .load(newUrl)
                .placeholder(R.drawable.kexueshiyan).error(R.drawable.kexueshiyan)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade(700).bitmapTransform(new CropCircleTransformation(view.getContext()))
                .listener( new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String url, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        return false;
                    }
                }).into(view);
    }

}
