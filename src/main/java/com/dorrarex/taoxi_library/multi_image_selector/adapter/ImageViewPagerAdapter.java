/*
 * Serves a ViewPager with one page per Image. Each page is inflated from a binding, filled by
 * Glide from the image's file and added to the container. The page's root view is also the key
 * object, which is why isViewFromObject compares identity and destroyItem removes that same view.
 * Taps on any page go to one listener, read at tap time so it can be set after pages exist.
 */
package com.dorrarex.taoxi_library.multi_image_selector.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.databinding.ItemImagepagerImageBinding;
import com.dorrarex.taoxi_library.multi_image_selector.bean.Image;

import java.io.File;
import java.util.List;

/**
 * One full-screen page per device image, loaded from its file path. A tap on a page goes to the
 * listener.
 */
public class ImageViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<Image> images;
    private View.OnClickListener listener;

    public ImageViewPagerAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemImagepagerImageBinding binding = ItemImagepagerImageBinding.inflate(LayoutInflater.from(context), container, false);
        Glide.with(context).load(new File(images.get(position).path))
                .placeholder(R.drawable.mis_default_error).error(R.drawable.mis_default_error)
                .into(binding.ivImage);
        binding.getRoot().setOnClickListener(v -> {
            // The listener is looked up when the tap happens, so one set later still applies.
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // The page must be in the container before it is returned as the key.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
