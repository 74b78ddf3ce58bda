/*
 * Shows a grid of image paths followed by one upload placeholder cell, capped at six cells in
 * total. getItemCount adds the extra cell, and onBindViewHolder feeds an empty path to any
 * position past the data. The view holder then switches between the placeholder views and the real
 * image on that empty path. Taps go to the listener with the path, which is empty for the
 * placeholder, and the delete button removes the path from the backing list and redraws.
 */
package com.dorrarex.taoxi_library.amap.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.databinding.ItemActivityAreaImageBinding;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class AreaImageAdapter extends BaseRecyclerViewAdapter<String> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_activity_area_image);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // an empty path marks the trailing upload placeholder
        String path = "";

        // Positions at or beyond data.size() keep the empty path. For example, with 2 paths,
        // position 2 binds the placeholder.
        if (position < data.size()) {
            path = data.get(position);
        }

        holder.onBaseBindViewHolder(path, position);
    }

    @Override
    public int getItemCount() {
        // one extra slot for the upload placeholder, at most 6 items shown
        int count = super.getItemCount() + 1;

        // With 5 paths the count is 6 and the last cell is the placeholder. With 6 or more paths
        // it is cut to 6, so every cell shows an image and no placeholder appears.
        if (count > 6)count = 6;

        return count;
    }

    class ViewHolder extends BaseRecyclerViewHolder<String, ItemActivityAreaImageBinding> {

        public ViewHolder(ViewGroup viewGroup, int resLayoutId) {
            super(viewGroup, resLayoutId);
        }

        @Override
        public void onBindViewHolder(String imagePath, int position) {
            // The placeholder branch hides the delete button, so only real images can be removed.
            if(imagePath.equals("")) {
                binding.itemAreaDel.setVisibility(View.GONE);
                binding.itemAreaImage.setVisibility(View.GONE);

                binding.itemAreaDefaultImage.setVisibility(View.VISIBLE);
                binding.itemAreaImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                binding.itemAreaImage.setImageResource(R.drawable.shangchuantupian);
            } else {
                binding.itemAreaDel.setVisibility(View.VISIBLE);
                binding.itemAreaImage.setVisibility(View.VISIBLE);
                binding.itemAreaDefaultImage.setVisibility(View.GONE);

                ImgLoadUtil.showImg(binding.itemAreaImage, imagePath);
            }

            itemView.setOnClickListener(view -> {
                if (listener!=null) {
                    listener.onClick(imagePath, position);
                }
            });

            binding.itemAreaDel.setOnClickListener(view -> {
               // position is the value captured when this row was bound. notifyDataSetChanged
               // rebinds every row, so each row's captured position is refreshed after the list
               // shrinks.
               getData().remove(position);
               notifyDataSetChanged();
            });
        }
    }
}
