/*
 * Builds an ImageView for a pager position when it is needed and removes it when the pager
 * discards it; the view itself is the page key, which isViewFromObject compares by identity. Each
 * image string is rewritten with ImgLoadUtil's replacement parts before Glide loads it.
 */
package com.dorrarex.taoxi_library.base.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

import java.util.List;

/**
 * One full-screen page per image string (URL or local path), shown whole. A tap on a page goes
 * to the listener.
 */
public class ImagePreItemAdapter extends PagerAdapter {

    /**
     * May be null, in which case getCount reports no pages.
     */
    private Context context;
    private List<String> datas;
    private View.OnClickListener listener;

    public ImagePreItemAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The listener is read at tap time, so one set after the pages exist still takes effect;
        // with none set the tap is ignored.
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        String url = datas.get(position);
        // Every occurrence of the old part in the string is replaced; a null string goes to Glide
        // unchanged.
        if (url != null) {
            url = url.replace(ImgLoadUtil.REPLACE_OLD_URL_PART, ImgLoadUtil.REPLACE_NEW_URL_PART);
        }
        Glide.with(context)
                .load(url)
                .fitCenter()
                .placeholder(R.drawable.mis_default_error)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((View) object);
    }
}
