/*
 * Shows up to nine image cells from a list of paths, with one extra trailing cell that draws a
 * placeholder upload image. getItemCount reports one more cell than there are paths,
 * onBindViewHolder turns that extra position into an empty string, and the holder treats an empty
 * string as the placeholder. The delete button edits the adapter's own data list and then redraws
 * the whole list.
 */
package com.dorrarex.taoxi_library.yober.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.databinding.ItemPinxueImageBinding;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class PinxueImageAdapter extends BaseRecyclerViewAdapter<String> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_pinxue_image);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Positions at or past data.size() belong to the extra cell added in getItemCount; they
        // bind "" so the holder draws the placeholder instead of indexing out of range.
        String item = "";
        if (position < data.size()) {
            item = data.get(position);
        }
        holder.onBaseBindViewHolder(item, position);
    }

    @Override
    public int getItemCount() {
        // One cell is added for the placeholder and the total is capped at nine: 3 paths give 4
        // cells, 8 paths give 9 with the placeholder last, and 9 or more paths give 9 cells with
        // no placeholder.
        int size = super.getItemCount() + 1;
        if (size > 9) {
            size = 9;
        }
        return size;
    }

    class ViewHolder extends BaseRecyclerViewHolder<String, ItemPinxueImageBinding> {


        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(String imagePath, int position) {
            if (imagePath.equals("")) {
                binding.itemPinxueDel.setVisibility(View.GONE);
                binding.itemPinxueImage.setVisibility(View.GONE);
                binding.itemPinxueDefaultImage.setVisibility(View.VISIBLE);
                binding.itemPinxueImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                binding.itemPinxueImage.setImageResource(R.drawable.shangchuantupian);
            } else {
                binding.itemPinxueDel.setVisibility(View.VISIBLE);
                binding.itemPinxueImage.setVisibility(View.VISIBLE);
                binding.itemPinxueDefaultImage.setVisibility(View.GONE);
                ImgLoadUtil.showImg(binding.itemPinxueImage, imagePath);
            }

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(imagePath, position);
                }
            });

            binding.itemPinxueDel.setOnClickListener(v -> {
                // position was captured when this row was bound; notifyDataSetChanged rebinds
                // every row, so each remaining row captures its new position.
                getData().remove(position);
                notifyDataSetChanged();
            });
        }
    }
}
