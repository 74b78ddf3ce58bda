/*
 * Shows game categories and marks the one at the stored selected index by showing its cover and
 * mark views. The caller picks that index with setCurrentPos, and row taps go to the listener
 * inherited from the base adapter. Each row is also given a 12 dp left padding.
 */
package com.dorrarex.taoxi_library.yober.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.GameCategoryVo;
import com.dorrarex.taoxi_library.databinding.ItemGameCategaryBinding;
import com.dorrarex.taoxi_library.util.DpToPx;

public class GameCategaryAdapter extends BaseRecyclerViewAdapter<GameCategoryVo>{

    /**
     * Defaults to 0, so the first row is highlighted until a caller sets another index;
     * setCurrentPos only stores the value and does not rebind rows.
     */
    int currentPos;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_game_categary);
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    class ViewHolder extends BaseRecyclerViewHolder<GameCategoryVo, ItemGameCategaryBinding>
    {
        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutResid) {
            super(viewGroup, layoutResid);

            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(GameCategoryVo categoryVo, int position) {
            binding.setItemVo(categoryVo);

            // Both branches set visibility explicitly because a recycled holder keeps whatever
            // state its previous row left.
            if(position == currentPos){
               binding.itemGameCover.setVisibility(View.VISIBLE);
               binding.itemGameMark.setVisibility(View.VISIBLE);
            }else {
                binding.itemGameCover.setVisibility(View.GONE);
                binding.itemGameMark.setVisibility(View.GONE);
            }

            // The click reports the position captured at bind time; nothing is sent when no
            // listener is attached.
            itemView.setOnClickListener(view -> {
                if(listener != null){
                    listener.onClick(categoryVo, position);
                }
            });

            // The last item also gets right padding
            if(position == getItemCount() - 1){
                // Padding is reset on every bind so a recycled former last row loses its right
                // padding; with 5 items, only position 4 gets 12 dp on both sides.
                itemView.setPadding(DpToPx.dip2px(context, 12), 0, DpToPx.dip2px(context, 12), 0);
            }else {
                itemView.setPadding(DpToPx.dip2px(context, 12), 0, 0, 0);
            }
        }
    }
}
