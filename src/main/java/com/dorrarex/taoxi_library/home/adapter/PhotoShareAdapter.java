/*
 * Binds each photo-share item to a row layout through data binding and gives each row a nested
 * three-column grid of cover images, driven by PhotoShareCoverAdapter. Every click inside a row is
 * forwarded to the one OnPhotoItemClickListener set on this adapter, along with the item and its
 * adapter position. That includes the row itself, a cover cell, and three sub-views. The listener
 * is read when the click happens, so it can be set or replaced after rows are bound.
 */
package com.dorrarex.taoxi_library.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.PhotoShareVo;
import com.dorrarex.taoxi_library.databinding.ItemPhotoShareBinding;
import com.dorrarex.taoxi_library.home.listener.OnPhotoItemClickListener;

import java.util.List;

public class PhotoShareAdapter extends BaseRecyclerViewAdapter<PhotoShareVo> {
    /**
     * Shared by all view holders; while it is null, every click is dropped.
     */
    private OnPhotoItemClickListener clickListener;
    public void setOnPhotoItemClickListener(OnPhotoItemClickListener listener){
        this.clickListener = listener;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_photo_share);
    }
    /**
     * Inner rather than static so its click handlers can read the outer adapter's listener.
     */
    class ViewHolder extends BaseRecyclerViewHolder<PhotoShareVo, ItemPhotoShareBinding>{

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(PhotoShareVo photoUserVo, int position) {
            binding.setPhotoShare(photoUserVo);
            binding.setContext(itemView.getContext());
            List<String> photoCoverUrls = photoUserVo.getPhotoCoverUrls();
            binding.itemRecyclerviewPhotoshare.setFocusable(false);
            if(photoCoverUrls != null){
                // A new layout manager and cover adapter are built on every bind, so a recycled
                // row does not keep covers from its previous item.
                GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(),3);
                binding.itemRecyclerviewPhotoshare.setLayoutManager(layoutManager);
                binding.itemRecyclerviewPhotoshare.setItemAnimator(null);
                // The total photo count is passed apart from the URL list so the cover grid can
                // show how many photos it leaves out.
                PhotoShareCoverAdapter photoShareCoverAdapter = new PhotoShareCoverAdapter(photoUserVo.getPhotoCount());
                photoShareCoverAdapter.addAll(photoCoverUrls);
                // A tap on a cover is reported as a tap on the whole item; the cover URL and index
                // are ignored.
                photoShareCoverAdapter.setOnItemClickListener((String s, int index) -> {
                    if(clickListener != null)
                        clickListener.onPhotoItemClick(photoUserVo,position);
                });
                binding.itemRecyclerviewPhotoshare.setAdapter(photoShareCoverAdapter);
            }
            itemView.setOnClickListener((View v) -> {
                if(clickListener != null)
                    clickListener.onPhotoItemClick(photoUserVo,position);
            });
            // These three sub-views share one callback; the listener tells them apart by the View
            // it receives.
            binding.itemPhotoshareMemeber.setOnClickListener( (View v) -> {
                if(clickListener != null)
                    clickListener.onPhotoSubItemClick(v,photoUserVo,position);
            });
            binding.itemPhotoshareQRCode.setOnClickListener( (View v) -> {
                if(clickListener != null)
                    clickListener.onPhotoSubItemClick(v,photoUserVo,position);

            });
            binding.itemPhotoshareFacecount.setOnClickListener( (View v) -> {
                if(clickListener != null)
                    clickListener.onPhotoSubItemClick(v,photoUserVo,position);

            });
        }
    }
}
