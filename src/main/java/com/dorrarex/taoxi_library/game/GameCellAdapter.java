/*
 * Binds GameRecommend items into item_game_cell rows and turns a tap into either a plain listener
 * callback or a purchase flow. Tapping an item whose isBuy() flag is set sends a logged-out user
 * to LoginActivity; otherwise a dialog shows the price and asks for confirmation. Confirming posts
 * the item id to buyGame on an IO thread and handles the reply on the main thread. On success the
 * flag is cleared and the listener fires, so later taps skip the purchase.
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
import com.dorrarex.taoxi_library.databinding.ItemGameCellBinding;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameCellAdapter extends BaseRecyclerViewAdapter<GameRecommend> {
	
	@Override
	public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(parent, R.layout.item_game_cell);
	}
	
	class ViewHolder extends BaseRecyclerViewHolder<GameRecommend, ItemGameCellBinding> {
		Context context;
		public ViewHolder(ViewGroup viewGroup, int layoutId) {
			super(viewGroup, layoutId);
			// Kept so the click handler can start LoginActivity from the row's context.
			context = viewGroup.getContext();
		}
		
		@Override
		public void onBindViewHolder(GameRecommend bean, int position) {
			binding.setBean(bean);
			itemView.setOnClickListener(v -> {
				// With no listener set, taps do nothing, even on items that still need buying.
				if(listener != null && bean.isBuy()) {
					if(!BaseApplication.getInstance().isLogin()) {
						Intent intent=new Intent(context, LoginActivity.class);
						context.startActivity(intent);
					}else {
						AlertDialog dialog = new AlertDialog(itemView.getContext()).builder();
						dialog.setTitle("需"+ bean.getPrice() + "桃溪币，确定支付吗？")
							.setMsg("")
							.setPositiveButton("取消", null)
							.setNegativeButton("确定", view ->{
								// Disables the tapped row while the request runs so it cannot
								// start a second purchase; both callbacks re-enable it.
								v.setEnabled(false);
								RetrofitUtil.createApi(itemView.getContext())
									.buyGame(RetrofitUtil.getRequestBody(
										new String[]{"method_id"}, new String[]{bean.getId()}))
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe(
										baseBean -> {
											v.setEnabled(true);
											// Zero means success; any other code shows the
											// server's message and leaves the item flagged.
											if(baseBean.getError_code() == 0) {
												// The flag is cleared before rebinding so the row
												// and any later tap treat the item as bought.
												bean.setBuy(false);
												binding.setBean(bean);
												notifyDataSetChanged();	
												listener.onClick(bean, position);
											}else {
												Toasty.normal(itemView.getContext(), baseBean.getError_message()).show();
											}
										},
										throwable -> {
											v.setEnabled(true);
											// A failed request shows the exception message and
											// keeps the flag, so the user can try again.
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
