/*
 * Lays out the face search result as one row per FaceMain section; each row holds a title and a
 * three-column grid backed by its own FaceSearchItemAdapter. The row position is passed to that
 * inner adapter, which is how click callbacks carry the parentPosition that the activity reads as
 * section 0 or 1. The click listener stored here is handed to each inner adapter when its row
 * binds.
 */
package com.dorrarex.taoxi_library.face_search;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.FaceMain;
import com.dorrarex.taoxi_library.databinding.ItemFaceSearchBinding;

/**
 * For face search
 */

public class FaceSearchAdapter extends BaseRecyclerViewAdapter<FaceMain>{
    
    private OnFaceSearchItemClickListener onFaceSearchItemClickListener;

    public void setOnFaceSearchItemClickListener(OnFaceSearchItemClickListener onFaceSearchItemClickListener) {
        this.onFaceSearchItemClickListener = onFaceSearchItemClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaceSearchAdapter.ViewHolder(parent, R.layout.item_face_search);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<FaceMain, ItemFaceSearchBinding> {
        
        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(FaceMain faceMain, int position) {
            // Each bind builds a new grid adapter from the section's current list, which is why
            // the activity's in-place list edits appear after notifyDataSetChanged.
            binding.setItem(faceMain);

            // getFaceItems must not be null here; the activity puts empty lists in place of null
            // ones. An empty section hides both its title and its grid.
            if (faceMain.getFaceItems().size() > 0) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(faceMain.getTitle());
                binding.recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
                FaceSearchItemAdapter faceSearchAdapter = new FaceSearchItemAdapter(position);

                binding.recycler.setAdapter(faceSearchAdapter);

                faceSearchAdapter.addAll(faceMain.getFaceItems());
                faceSearchAdapter.notifyDataSetChanged();
                faceSearchAdapter.setOnFaceSearchItemClickListener(onFaceSearchItemClickListener);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
            }
        }
    }
}
