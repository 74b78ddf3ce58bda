/*
 * Adapter for the horizontal strip of selected image paths, drawing one thumbnail per path with a
 * green border on the highlighted one. The highlighted index is set either from outside through
 * setCurrentPosition or by tapping an item, and a tap also passes the item's path to the
 * registered click callback.
 */
package com.dorrarex.taoxi_library.multi_image_selector.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.databinding.MisListImageRecyclerBinding;
import com.dorrarex.taoxi_library.util.DpToPx;

public class RecyclerViewImageAdapter extends BaseRecyclerViewAdapter<String> {
    public OnImageItemClick onImageItemClick;
    /**
     * Index of the highlighted thumbnail; -1 highlights none until a position is set or an item is
     * tapped.
     */
    private int currentPos = -1;


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.mis_list_image_recycler);
    }

    public void setOnImageItemClick(OnImageItemClick onImageItemClick) {
        this.onImageItemClick = onImageItemClick;
    }

    public void setCurrentPosition(int position) {
        this.currentPos = position;
    }

    class ViewHolder extends BaseRecyclerViewHolder<String, MisListImageRecyclerBinding> {
        Context context;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            context = parent.getContext();
        }

        @Override
        public void onBindViewHolder(String s, int position) {
            binding.setPath(s);

            // 处理边框
            if (currentPos == position) {
                binding.itemFrame.setBackgroundResource(R.drawable.border_green);
            } else {
                binding.itemFrame.setBackgroundColor(Color.TRANSPARENT);
            }

            // 处理右外边距
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) binding.itemFrame.getLayoutParams();
            // Only the last item gets a 10dp right margin, leaving a gap at the end of the strip
            // without adding space between thumbnails.
            if (position == getItemCount() - 1) {
                param.rightMargin = DpToPx.dip2px(itemView.getContext(), 10.0F);
            } else {
                param.rightMargin = 0;
            }
            binding.itemFrame.setLayoutParams(param);

            // The position used here is the one from binding time; the tap highlights it, rebinds
            // every item so the old border is cleared, then notifies the callback.
            itemView.setOnClickListener(v -> {
                currentPos = position;
                notifyDataSetChanged();
                if (onImageItemClick != null) {
                    onImageItemClick.onImageItemClick(v, s);
                }
            });
        }
    }

    public interface OnImageItemClick {
        void onImageItemClick(View view, String path);
    }
}
