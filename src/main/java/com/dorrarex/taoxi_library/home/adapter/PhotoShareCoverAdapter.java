/*
 * Fills the cover-image grid inside a photo-share row: each cell binds one cover URL and reports
 * taps, with that URL and the cell position, to the listener held by the base adapter.
 */
package com.dorrarex.taoxi_library.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.databinding.ItemPhotoShareCoverBinding;

public class PhotoShareCoverAdapter extends BaseRecyclerViewAdapter<String>{
    /**
     * Total photo count for the item, which can exceed the number of URLs bound; it is only read
     * for the overflow badge.
     */
    private int coverCount = 0;
    public PhotoShareCoverAdapter(int coverCount){
        this.coverCount = coverCount;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_photo_share_cover);
    }
    class ViewHolder extends BaseRecyclerViewHolder<String, ItemPhotoShareCoverBinding>{

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(String photoCover, int position) {
            binding.setPhotoCoverUrl(photoCover);
            itemView.setOnClickListener((View view) -> {
                if(listener != null)
                    listener.onClick(photoCover,position);
            });
            // The ninth cell shows how many covers are not displayed
            if(position == 8 && coverCount > 9){
                // Example: with coverCount 14, the cell at position 8 reads "5+", because nine
                // cells are counted as shown.
                binding.itemPhotoCoverCount.setText((coverCount - 9) + "+");
                binding.itemLayoutPhotoCoverCount.setVisibility(View.VISIBLE);
            }else{
                // Every other cell hides the badge explicitly, because a recycled holder may still
                // show it from an earlier bind at position 8.
                binding.itemLayoutPhotoCoverCount.setVisibility(View.GONE);
            }
        }
    }
}
