/*
 * Binds each CollectionPlaceVo to item_activity_detail_place. Tapping a row opens
 * ActivityMapActivity with that place's latitude, longitude and name.
 */
package com.dorrarex.taoxi_library.activity_detail;

import android.content.Intent;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.CollectionPlaceVo;
import com.dorrarex.taoxi_library.databinding.ItemActivityDetailPlaceBinding;

/**
 * 活动详情页适配器
 */
public class ActivityDetailPlaceAdapter extends BaseRecyclerViewAdapter<CollectionPlaceVo> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_activity_detail_place);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CollectionPlaceVo, ItemActivityDetailPlaceBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(CollectionPlaceVo collectionPlaceVo, int position) {
            binding.setBean(collectionPlaceVo);

            // The place goes to ActivityMapActivity only through the extras "lat", "lng" and
            // "place", so renaming a key here needs the same change wherever those extras are
            // read.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(itemView.getContext(), ActivityMapActivity.class);
                intent.putExtra("lat", collectionPlaceVo.getPlaceLat());
                intent.putExtra("lng", collectionPlaceVo.getPlaceLng());
                intent.putExtra("place", collectionPlaceVo.getPlaceName());
                // Started from the row's own context, so the adapter needs no Context of its own.
                itemView.getContext().startActivity(intent);
            });
        }
    }

}
