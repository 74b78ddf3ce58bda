/*
 * Binds game entries into rows that have an optional selection mode and a purchase step. When
 * deleteVisiblity is VISIBLE, each row shows a chosen or unchosen icon from isChoose, and taps go
 * straight to the listener. Otherwise, tapping an entry whose isBuy is true first needs a login,
 * which opens LoginActivity if missing. Then it asks for confirmation with the price and posts the
 * item id to buyGame. On error_code 0 the flag is cleared, every row is rebound and the tap is
 * forwarded. Any other reply or failure is shown as a toast.
 */
package com.dorrarex.taoxi_library.yober.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.databinding.ItemGameListBinding;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameListAdapter extends BaseRecyclerViewAdapter<GameRecommend>{

    /**
     * Holds a View visibility constant, GONE by default. A new value takes effect only on rows
     * bound after it is set.
     */
    private int deleteVisiblity = View.GONE;

    public void setDeleteVisiblity(int deleteVisiblity) {
        this.deleteVisiblity = deleteVisiblity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_game_list);
    }

    class ViewHolder extends BaseRecyclerViewHolder<GameRecommend, ItemGameListBinding>
    {
        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutResid) {
            super(viewGroup, layoutResid);

            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(GameRecommend gamePlayVo, int position) {
            // Applied on every bind so recycled rows match the current mode; the icon image is
            // only updated while the mode is visible.
            binding.itemGameChoice.setVisibility(deleteVisiblity);
            if(deleteVisiblity == View.VISIBLE){
                if(gamePlayVo.isChoose()){
                    binding.itemGameChoice.setImageResource(R.drawable.scz_xuanze);
                }else{
                    binding.itemGameChoice.setImageResource(R.drawable.scz_weixuanze);
                }
            }


            binding.setItemVo(gamePlayVo);

            itemView.setOnClickListener(view -> {
                if(listener != null){
                    // An isBuy item in normal mode must be paid for before the listener hears of
                    // it; in selection mode every tap goes straight through.
                    if(gamePlayVo.isBuy() && deleteVisiblity != View.VISIBLE){
                        // 检查是否登录
                        if(!BaseApplication.getInstance().isLogin()){
                            Intent intent = new Intent(context, LoginActivity.class);

                            context.startActivity(intent);

                            // Returns without calling the listener, so the tap is dropped until
                            // the user taps again after logging in.
                            return;
                        }

                        AlertDialog dialog = new AlertDialog(itemView.getContext()).builder();
                        // The cancel-labelled positive button has no action; the purchase runs
                        // from the button wired through setNegativeButton.
                        dialog.setTitle("需" + gamePlayVo.getPrice() + "桃溪币，" + "确定支付吗？")
                                .setMsg("")
                                .setPositiveButton("取消",null)
                                .setNegativeButton("确定", dialogView -> {
                                    // Disabling the tapped row blocks repeat purchases while the
                                    // request is in flight; both the success and error callbacks
                                    // enable it again.
                                    view.setEnabled(false);
                                    // 请求购买
                                    RetrofitUtil.createApi(itemView.getContext())
                                            .buyGame(RetrofitUtil.getRequestBody(new String[]{"method_id"}, new String[]{gamePlayVo.getId()}))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(baseBean -> {
                                        // This callback runs on the main thread because of
                                        // observeOn, so touching views and showing toasts here is
                                        // allowed.
                                        view.setEnabled(true);
                                        if(baseBean.getError_code() == 0){
                                            // Clearing isBuy means a later tap on this item skips
                                            // the dialog and goes straight to the listener.
                                            gamePlayVo.setBuy(false);
                                            binding.setItemVo(gamePlayVo);

                                            // Rebinds all rows, not only this one, so every row
                                            // rereads its item.
                                            notifyDataSetChanged();

                                            listener.onClick(gamePlayVo, position);
                                        }else {
                                            Toasty.normal(itemView.getContext(), baseBean.getError_message()).show();
                                        }
                                    }, throwable -> {
                                        view.setEnabled(true);
                                        Toasty.normal(itemView.getContext(), throwable.getMessage()).show();
                                    });

                        }).show();
                    }else{
                        listener.onClick(gamePlayVo, position);
                    }

                }
            });
        }
    }
}
