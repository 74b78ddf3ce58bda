/*
 * Shows GameRecommend items in item_game_recommend rows, with the same tap logic as the cell
 * adapter. An unflagged item's tap goes straight to the listener. A flagged item needs a logged-in
 * user and a confirmed dialog, after which buyGame is called with the item id. The request is
 * subscribed on an IO thread and observed on the main thread, and a success clears the flag before
 * the listener is told.
 */
package com.dorrarex.taoxi_library.game;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.databinding.ItemGameRecommendBinding;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameRecommendAdapter extends BaseRecyclerViewAdapter<GameRecommend> {
	
	@Override
	public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(parent, R.layout.item_game_recommend);
	}
	
	class ViewHolder extends BaseRecyclerViewHolder<GameRecommend, ItemGameRecommendBinding>{
		Context context;
		public ViewHolder(ViewGroup viewGroup, int layoutId) {
			super(viewGroup, layoutId);
			// Used to build and start the login Intent when a logged-out user taps an item that
			// needs buying.
			context = viewGroup.getContext();
		}
		
		@Override
		public void onBindViewHolder(GameRecommend bean, int position) {
			binding.setBean(bean);
			itemView.setOnClickListener(v -> {
				// The purchase branch only runs when a listener exists, since a successful buy
				// ends by calling it.
				if(listener != null && bean.isBuy()) {
					if(!BaseApplication.getInstance().isLogin()) {
						Intent intent=new Intent(context, LoginActivity.class);
						context.startActivity(intent);
					}else {
						AlertDialog dialog = new AlertDialog(itemView.getContext()).builder();
						dialog.setTitle("需"+ bean.getPrice() +"桃溪币，确定支付吗？").setMsg("").setPositiveButton("取消", null)
								.setNegativeButton("确定", view -> {
									// Blocks repeat taps on this row until the reply or an error
									// arrives.
									v.setEnabled(false);
									RetrofitUtil.createApi(itemView.getContext())
										.buyGame(RetrofitUtil.getRequestBody(
											new String[]{"method_id"}, new String[]{bean.getId()}))
										.subscribeOn(Schedulers.io())
										.observeOn(AndroidSchedulers.mainThread())
										.subscribe(
												baseBean -> {
													v.setEnabled(true);
													// Only an error code of 0 marks the item bought;
													// other codes leave it unchanged and toast the error
													// message.
													if(baseBean.getError_code() == 0) {
														bean.setBuy(false);
														binding.setBean(bean);
														// Refreshes all rows after the flag change so the
														// list shows the item as bought.
														notifyDataSetChanged();	
														listener.onClick(bean, position);
													}else {
														Toasty.normal(itemView.getContext(), baseBean.getError_message()).show();
													}
												},
												
												throwable -> {
													v.setEnabled(true);
													// Network or parsing failures re-enable the row and
													// show the exception text without changing the item.
													Toasty.normal(itemView.getContext(), throwable.getMessage()).show();
												}
										);
								}).show();
					}
				}else if(listener != null)
					listener.onClick(bean, position);
			});
		}
	}
}
