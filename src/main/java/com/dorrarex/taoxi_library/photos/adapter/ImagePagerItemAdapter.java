package com.dorrarex.taoxi_library.photos.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.GalleryImageItemVo;
import com.dorrarex.taoxi_library.databinding.ItemImagepagerImageBinding;
import com.dorrarex.taoxi_library.util.GlideUtil;

import java.util.List;

/**
 * One full-screen page per album image, loaded from its URL. A tap on a page goes to the
 * listener. The list is the caller's own, so removing an item and calling notifyDataSetChanged
 * redraws the pages.
 */
public class ImagePagerItemAdapter extends PagerAdapter {
    private Context context;
    private List<GalleryImageItemVo> datas;
    private View.OnClickListener listener;

    public ImagePagerItemAdapter(Context context, List<GalleryImageItemVo> datas) {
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

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a deleted image's page does not stay.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemImagepagerImageBinding binding = ItemImagepagerImageBinding.inflate(LayoutInflater.from(context), container, false);
        GlideUtil.getInstance().loadImage(context, binding.ivImage, datas.get(position).getImageUrl(), R.drawable.mis_default_error);
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
