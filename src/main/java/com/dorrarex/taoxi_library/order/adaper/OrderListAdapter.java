/*
 * Shows order entries as list rows through data binding and forwards user taps on them. A tap on
 * the whole row goes to the base adapter's listener with the item and its position. Taps on the
 * four action views in a row all go to the single OnsubItemClick callback set through
 * setOnsubItemClick. Both callbacks are checked for null when the tap happens, not at bind time,
 * so they can be set before or after rows are bound.
 */
package com.dorrarex.taoxi_library.order.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.OrderListItemVo;
import com.dorrarex.taoxi_library.databinding.ItemOrderListBinding;

public class OrderListAdapter extends BaseRecyclerViewAdapter<OrderListItemVo> {

    /**
     * Shared by every row's holder; while it is null, taps on the action views do nothing.
     */
    public OnsubItemClick onsubItemClick;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(parent, R.layout.item_order_list);
    }

    class ViewHolder extends BaseRecyclerViewHolder<OrderListItemVo, ItemOrderListBinding> {

        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();

        }

        @Override
        public void onBindViewHolder(final OrderListItemVo orderItem, final int position) {
            // Handing the item to the binding fills the row from the layout's binding expressions.
            binding.setOrderItem(orderItem);
            // Listeners are replaced on every bind, so a recycled row reports its current item and
            // position rather than stale ones.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(orderItem, position);
                }
            });
            // Pay, delete, evaluate and edit all call the same method, so the receiver must tell
            // them apart by the view argument.
            binding.tvItemOrderPay.setOnClickListener(view -> {
                if (onsubItemClick != null){
                    onsubItemClick.onSubItemClick(view,orderItem);
                }
            });
            binding.tvItemOrderDel.setOnClickListener(view -> {
                if (onsubItemClick != null){
                    onsubItemClick.onSubItemClick(view,orderItem);
                }
            });
            binding.tvItemOrderEvaluate.setOnClickListener(view -> {
                if (onsubItemClick != null){
                    onsubItemClick.onSubItemClick(view,orderItem);
                }
            });
            binding.tvItemOrderEdit.setOnClickListener(view -> {
                if (onsubItemClick != null){
                    onsubItemClick.onSubItemClick(view,orderItem);
                }
            });
        }

    }

    public void setOnsubItemClick(OnsubItemClick onsubItemClick) {
        this.onsubItemClick = onsubItemClick;
    }

    /**
     * Receives taps on a row's action views, with the tapped view and that row's order item.
     */
    public interface OnsubItemClick {

        void onSubItemClick(View view, OrderListItemVo orderItem);

    }
}
