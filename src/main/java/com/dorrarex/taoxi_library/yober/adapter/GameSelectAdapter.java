/*
 * Binds game play entries into rows together with an adapter-wide flag that the layout reads for
 * its select display. Whole-row taps go to listener with the item and position. Taps on the select
 * sub-view go to subItemListener.
 */
package com.dorrarex.taoxi_library.yober.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.GamePlayVo;
import com.dorrarex.taoxi_library.databinding.ItemGameSelectBinding;

public class GameSelectAdapter extends BaseRecyclerViewAdapter<GamePlayVo> {
    /**
     * Shared by all rows; setShowSelect only stores it, and each row picks it up on its next bind.
     */
    private boolean isShowSelect;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_game_select);
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    class ViewHolder extends BaseRecyclerViewHolder<GamePlayVo, ItemGameSelectBinding> {
        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutResid) {
            super(viewGroup, layoutResid);

            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(GamePlayVo gamePlayVo, int position) {
            // Set before the item so both bindings are in place when the layout evaluates its
            // expressions.
            binding.setIsShowSelect(isShowSelect);
            binding.setItemVo(gamePlayVo);

            itemView.setOnClickListener(view -> {
                if(listener != null){
                    listener.onClick(gamePlayVo, position);
                }
            });

            binding.itemGameplaySelect.setOnClickListener((View view) ->{

                if(subItemListener != null) {
                    // subItemListener receives only the View, so the item is attached as its tag
                    // for the receiver to read back; it is overwritten on each click.
                    view.setTag(gamePlayVo);
                    subItemListener.onClick(view);
                }

            });
        }
    }
}
