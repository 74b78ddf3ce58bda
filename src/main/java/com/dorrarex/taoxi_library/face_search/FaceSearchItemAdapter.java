/*
 * Binds each FaceItem of one inner list to a row of the sub-face-search layout and sends taps on
 * that row to an OnFaceSearchItemClickListener. The adapter is built with the outer list position
 * it belongs to, so every callback carries that parent position and the row's own position. The
 * listener is supplied through its setter and is called from each row's click handlers.
 */
package com.dorrarex.taoxi_library.face_search;

import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.FaceItem;
import com.dorrarex.taoxi_library.databinding.ItemSubFaceSearchBinding;
import com.dorrarex.taoxi_library.util.StringHelper;

public class FaceSearchItemAdapter extends BaseRecyclerViewAdapter<FaceItem> {
    /**
     * Fixed at construction, so the listener can tell which outer row this inner list belongs to.
     */
    private int parentPosition;
    private OnFaceSearchItemClickListener onFaceSearchItemClickListener;

    public void setOnFaceSearchItemClickListener(OnFaceSearchItemClickListener onFaceSearchItemClickListener) {
        this.onFaceSearchItemClickListener = onFaceSearchItemClickListener;
    }

    public FaceSearchItemAdapter(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_sub_face_search);
    }

    class ViewHolder extends BaseRecyclerViewHolder<FaceItem, ItemSubFaceSearchBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(FaceItem faceItem, int position) {
            binding.setItem(faceItem);
            // Shows the note name when StringHelper.isText accepts it, and a fixed placeholder
            // label otherwise.
            binding.tvName.setText(StringHelper.isText(faceItem.getNoteName()) ? faceItem.getNoteName() : "这是谁?");

            // An attention value of 0 picks one icon, and any other value picks the other.
            if (faceItem.getAttention() == 0) {
                binding.ivAttention.setImageResource(R.drawable.weixuanz);
            } else {
                binding.ivAttention.setImageResource(R.drawable.xin);
            }

            // Whole-row taps go to onPhotoItemClick, while taps on the icon or the name area go to
            // onPhotoSubItemClick with the tapped view, so the listener can tell those two apart.
            itemView.setOnClickListener(v -> {
                onFaceSearchItemClickListener.onPhotoItemClick(faceItem, parentPosition,position);
            });

            binding.ivAttention.setOnClickListener(v -> {
                onFaceSearchItemClickListener.onPhotoSubItemClick(binding.ivAttention,faceItem,parentPosition,position);
            });

            binding.layoutName.setOnClickListener(v -> {
                onFaceSearchItemClickListener.onPhotoSubItemClick(binding.layoutName,faceItem,parentPosition,position);
            });

        }
    }

}
