/*
 * Runs common view animations and an empty-input check. The shake and fade effects load XML
 * animations and start them on the view. A colour pulse loops a view's background between two
 * colours. The slide helpers either move a view by a pixel height and then set its visibility, or
 * return self-relative slide animations for the caller to start.
 */
package com.dorrarex.taoxi_library.util;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.dorrarex.taoxi_library.R;

/**
 * 视图动画效果常用类
 *
 */

public class ViewAnimationUtil {

    /**
     * 视图抖动效果
     * @param view 抖动的视图
     * @param context
     */
    public static final void viewShakeAnim(View view, Context context){
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
        view.startAnimation(animation);
    }

    /**
     * 透明动画效果
     * @param view
     * @param context
     */
    public static final Animation alphaAnimation(View view, Context context){
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.alpha);
        view.startAnimation(animation);
        return animation;
    }

    /**
     * 输入验证 (空验证)
     * @param content 输入框的值
     * @param hint 为空时给出对应的提示, 例如 输入不能为空
     * @param view 需要抖动的视图
     * @param context
     * @return
     */
    public static final boolean validationInput(String content, String hint, View view, Context context){
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
            viewShakeAnim(view, context);
            // True means the input is empty and has already been reported by a toast and a shake,
            // so callers stop on true. For example, "" gives true while " " gives false, because
            // TextUtils.isEmpty does not trim.
            return true;
        }
        return false;
    }

    /**
     * 渐变色的动画效果
     *
     * @param view view
     */
    public static final void ColorAnim(View view, int color1, int color2) {

        ValueAnimator colorAnim = ObjectAnimator.ofInt(view, "backgroundColor",color1, color2);
        colorAnim.setDuration(1000);
        // ArgbEvaluator blends each colour channel separately; plain integer interpolation would
        // step through unrelated colours between the two packed ARGB values.
        colorAnim.setEvaluator(new ArgbEvaluator());
        // The colour runs 1000 ms one way and 1000 ms back, and the animation has no end of its
        // own.
        colorAnim.setRepeatCount(ValueAnimator.INFINITE);
        colorAnim.setRepeatMode(ValueAnimator.REVERSE);
        colorAnim.start();

    }

    public static void hideOrDisplayViewAnimation(final View view, int height,
                                                  final int display, boolean flag) {
        TranslateAnimation anim = null;
        // With flag true the view slides from its place down by height pixels; with false it
        // slides up from height pixels below into its place. For example, a height of 200 moves it
        // 200 px in 300 ms.
        if (flag) {
//            hidden in Animation
            anim = new TranslateAnimation(0, 0, 0, height);
        } else {
//          show up visible Anim
            anim = new TranslateAnimation(0, 0, height, 0);
        }
        anim.setDuration(300);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only after the slide ends, so a view being hidden stays
                // visible for the whole move.
                view.setVisibility(display);
            }
        });
        view.startAnimation(anim);
    }

    /**
     * 可移动的动画
     * @return
     */
    public static TranslateAnimation moveToViewBottom() {
        // Offsets are fractions of the view's own size: Y goes from 0 to 1.0, which is downward by
        // one full view height, over 500 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    public static TranslateAnimation moveToViewLocation() {
        // This is the reverse of moveToViewBottom: it starts one view height below and ends at the
        // view's own position.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }
}
