/*
 * Binds each GameType into its row layout and forwards row taps to the listener from the base
 * adapter, together with the item and position. setCurrentPos stores an index in currentPos, and
 * the binding only sets the item and the click handler.
 */
package com.dorrarex.taoxi_library.yober.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.GameType;
import com.dorrarex.taoxi_library.databinding.ItemGameThemeBinding;

public class GameThemeAdapter extends BaseRecyclerViewAdapter<GameType>{

    int currentPos;
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_game_theme);
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    class ViewHolder extends BaseRecyclerViewHolder<GameType, ItemGameThemeBinding>
    {
        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutResid) {
            super(viewGroup, layoutResid);

            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(GameType categoryVo, int position) {
            binding.setItemVo(categoryVo);

            // The lambda captures this bind's item and position, and it is replaced on each bind
            // so a recycled row reports its current entry; nothing happens without a listener.
            itemView.setOnClickListener(view -> {
                if(listener != null){
                    listener.onClick(categoryVo, position);
                }
            });
        }
    }
}
