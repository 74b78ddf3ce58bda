/*
 * Lists saved home addresses as data-bound rows, each with delete, edit and whole-row tap actions.
 * Delete first asks for confirmation in a dialog. It then calls deleteHomeAddress on an io thread
 * and handles the reply on the main thread, dropping the item only when error_code is 0 and
 * otherwise showing the server's error_message in a toast. Edit hands the clicked view to
 * subItemListener with the address and position attached as tags, while a tap on the row itself
 * goes to listener.
 */
package com.dorrarex.taoxi_library.amap.adapter;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.HomeAddressVo;
import com.dorrarex.taoxi_library.databinding.ItemMyAddressBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAddressAdapter extends BaseRecyclerViewAdapter<HomeAddressVo> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_address);
    }

    class ViewHolder extends BaseRecyclerViewHolder<HomeAddressVo, ItemMyAddressBinding> {

        public ViewHolder(ViewGroup viewGroup, int resLayoutId) {
            super(viewGroup, resLayoutId);
        }

        @Override
        public void onBindViewHolder(HomeAddressVo addressVo, int position) {
            binding.setItemVo(addressVo);

            binding.itemAddressDel.setOnClickListener(view -> {
                AlertDialog dialog = new AlertDialog(itemView.getContext()).builder();
                dialog.setTitle("确定删除此住址吗？").setMsg("");
                // The positive button is labelled cancel and only closes the dialog. The negative
                // button, labelled confirm, carries the delete.
                dialog.setPositiveButton("取消", null);
                dialog.setNegativeButton("确定", dialogView -> {
                    // The delete button stays disabled while the request is pending, so repeated
                    // taps don't send duplicate deletes. Both result handlers enable it again.
                    view.setEnabled(false);
                    RetrofitUtil.createApi(itemView.getContext()).deleteHomeAddress(addressVo.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(baseBean -> {
                                view.setEnabled(true);
                                if (baseBean.getError_code()==0) {
                                    // Passes the item itself rather than the position captured at
                                    // bind time. notifyDataSetChanged then rebinds every row so
                                    // their captured positions match the shortened list.
                                    remove(addressVo);
                                    notifyDataSetChanged();
                                } else {
                                    // A non-zero error_code leaves the row in place and shows the
                                    // server's message.
                                    Toasty.normal(itemView.getContext(), baseBean.getError_message()).show();
                                }
                            }, throwable -> {
                                view.setEnabled(true);
                                // Failures of the request itself land here and show the
                                // throwable's message, since no error_message is available.
                                Toasty.normal(itemView.getContext(), throwable.getMessage()).show();
                            });
                });
                dialog.show();
            });

            binding.itemAddressEdit.setOnClickListener(view -> {
                if(subItemListener!=null) {
                    // onClick(View) carries only the view, so the receiver must read the address
                    // from tag_first and the position from tag_second.
                    view.setTag(R.id.tag_first, addressVo);
                    view.setTag(R.id.tag_second, position);
                    subItemListener.onClick(view);
                }
            });

            itemView.setOnClickListener(view -> {
                if (listener!=null) {
                    // Row taps bypass subItemListener and report the address and its bind-time
                    // position to listener.
                    listener.onClick(addressVo, position);
                }
            });
        }
    }
}
