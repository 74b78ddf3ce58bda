package com.dorrarex.taoxi_library.yober.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.GamePlayVo;
import com.dorrarex.taoxi_library.databinding.ItemGameSelectBinding;

/**
 * Game play rows in item_game_select. A row tap goes to the item listener with the row's position;
 * a tap on the select view goes to the sub-item listener with the item attached as the view's tag.
 * The click listeners are GamePlayItemClickListener and GamePlaySelectClickListener beside this
 * file, which call the static handlers of ViewHolder.
 */
public class GamePlayAdapter extends BaseRecyclerViewAdapter<GamePlayVo> {
    private boolean isShowSelect;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, parent, R.layout.item_game_select);
    }

    /**
     * Takes effect on the next bind, so the caller refreshes the list after it.
     */
    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    static class ViewHolder extends BaseRecyclerViewHolder<GamePlayVo, ItemGameSelectBinding> {
        private final GamePlayAdapter adapter;

        ViewHolder(GamePlayAdapter adapter, ViewGroup viewGroup, int layoutResId) {
            super(viewGroup, layoutResId);
            this.adapter = adapter;
        }

        @Override
        public void onBindViewHolder(GamePlayVo gamePlayVo, int position) {
            binding.setIsShowSelect(adapter.isShowSelect);
            binding.setItemVo(gamePlayVo);
            itemView.setOnClickListener(GamePlayItemClickListener.create(this, gamePlayVo, position));
            binding.itemGameplaySelect.setOnClickListener(GamePlaySelectClickListener.create(this, gamePlayVo));
        }

        static void onItemClick(ViewHolder holder, GamePlayVo gamePlayVo, int position, View view) {
            if (holder.adapter.listener != null) {
                holder.adapter.listener.onClick(gamePlayVo, position);
            }
        }

        static void onSelectClick(ViewHolder holder, GamePlayVo gamePlayVo, View view) {
            if (holder.adapter.subItemListener != null) {
                view.setTag(gamePlayVo);
                holder.adapter.subItemListener.onClick(view);
            }
        }
    }
}
