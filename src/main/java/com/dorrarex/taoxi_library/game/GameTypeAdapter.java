/*
 * Binds GameType items into item_game_type rows and forwards each tap, with the item and its
 * position, to the adapter's listener.
 */
package com.dorrarex.taoxi_library.game;

import android.content.Context;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.GameType;
import com.dorrarex.taoxi_library.databinding.ItemGameTypeBinding;

public class GameTypeAdapter extends BaseRecyclerViewAdapter <GameType>{
	
	@Override
	public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(parent, R.layout.item_game_type);
	}
	
	class ViewHolder extends BaseRecyclerViewHolder<GameType, ItemGameTypeBinding> {
		Context context;
		public ViewHolder(ViewGroup viewGroup, int layoutId) {
			super(viewGroup, layoutId);
			context = viewGroup.getContext();
		}
		
		@Override
		public void onBindViewHolder(GameType bean, int position) {
			binding.setBean(bean);
			itemView.setOnClickListener(v -> {
				// Without a listener, taps are ignored; there is no login or purchase check here,
				// and the position given is the one captured at bind time.
				if(listener != null)
					listener.onClick(bean, position);
			});
		}
	}
}
