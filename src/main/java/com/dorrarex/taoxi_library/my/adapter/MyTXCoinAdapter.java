/*
 * Renders coin balance change records using the points item layout. Each row shows the
 * description, with an order number appended when one exists, the signed change coloured by its
 * sign, and the time. The Context passed to the constructor supplies the colour resources.
 */
package com.dorrarex.taoxi_library.my.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.MyTaoXiCoinDetailsItemVo;
import com.dorrarex.taoxi_library.databinding.ItemActivityMyIntegralBinding;
import com.dorrarex.taoxi_library.util.StringHelper;

public class MyTXCoinAdapter extends BaseRecyclerViewAdapter<MyTaoXiCoinDetailsItemVo> {
    private Context context;

    public MyTXCoinAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_activity_my_integral);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyTaoXiCoinDetailsItemVo, ItemActivityMyIntegralBinding> {

        /**
         * Captured from the layout on the first bind, before any colour is set. Rows recycled from
         * a coloured record can then be reset to the layout's own colours.
         */
        private ColorStateList defaultTextColors;

        public ViewHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }

        @Override
        public void onBindViewHolder(MyTaoXiCoinDetailsItemVo entity, int position) {
            // This text is always overwritten at the end of the method, so the final content
            // depends on the order-number check below.
            binding.tvContent.setText(entity.getContent());
            String txCoinChangeNumber = entity.getTxCoinChangeNumber();
            if (defaultTextColors == null) {
                defaultTextColors = binding.tvItemIntegral.getTextColors();
            }
            if (StringHelper.isText(txCoinChangeNumber)) {
                // The sign is found with contains, and "+" is checked first. A value with neither
                // sign gets the view's original colour. A null or empty value
                // clears the text.
                if (txCoinChangeNumber.contains("+")) {
                    binding.tvItemIntegral.setTextColor(context.getResources().getColor(R.color.orange));
                } else if (txCoinChangeNumber.contains("-")) {
                    binding.tvItemIntegral.setTextColor(context.getResources().getColor(R.color.about_stroke_color_green));
                } else {
                    binding.tvItemIntegral.setTextColor(defaultTextColors);
                }
                binding.tvItemIntegral.setText(txCoinChangeNumber);
            } else {
                binding.tvItemIntegral.setText("");
            }
            binding.tvTime.setText(entity.getTime());

            // With an order number, content "Buy" and number "A1" show as "Buy  编号：A1"; otherwise
            // only the content is shown.
            if (StringHelper.isText(entity.getOrderNmuber())) {
                binding.tvContent.setText(entity.getContent() + "  编号：" + entity.getOrderNmuber());
            } else {
                binding.tvContent.setText(entity.getContent());
            }
        }

    }
}
