/*
 * Shows a balance history list whose first row is a summary header and whose other rows are
 * entries. It runs in either points mode (activityType 0) or money mode (any other value).
 * getItemViewType gives position 0 the header type, onCreateViewHolder picks the layout from that
 * type, and each holder checks the position again before binding. The header reads allIntegral and
 * activityType from the adapter, so both must be set before the header is bound, or a rebind must
 * follow. setActivityType also supplies the Context that the withdrawal dialog is built from.
 */
package com.dorrarex.taoxi_library.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.IntegralVo;
import com.dorrarex.taoxi_library.databinding.HeadItemActivityMyIntegralBinding;
import com.dorrarex.taoxi_library.databinding.ItemActivityMyIntegralBinding;
import com.dorrarex.taoxi_library.views.AlertDialog;

/**
 * 我的积分
 */
public class MyIntegralAdapter extends BaseRecyclerViewAdapter<IntegralVo> {

    private Context context;
    private View headView;//头部vm
    /**
     * allIntegral is the total shown in the header; activityType 0 selects points text and any
     * other value selects money text.
     */
    private int headViewSize = 0, allIntegral = 0, activityType = 0;//当前积分
    private boolean isAddHead = false;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public void addHeadView(View headView) {
        this.headView = headView;
        headViewSize = 1;
        isAddHead = true;
    }

    public int getAllIntegral() {
        return allIntegral;
    }

    public void setAllIntegral(int allIntegral) {
        this.allIntegral = allIntegral;
    }

    /**
     * The context stored here is used only to build the withdrawal dialog in money mode. If this
     * is never called, activityType stays 0 and no dialog is wired.
     */
    public void setActivityType(int activityType, Context context) {
        this.activityType = activityType;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header row, whether or not addHeadView was called.
        if (position == TYPE_HEADER) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeadViewHolder(parent, R.layout.head_item_activity_my_integral);
        }
        return new ViewHolder(parent, R.layout.item_activity_my_integral);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<IntegralVo, ItemActivityMyIntegralBinding> {

        public ViewHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }

        @Override
        public void onBindViewHolder(IntegralVo integralVo, int position) {
            // Repeats the header check so an entry holder never fills row 0.
            if (position > 0) {
                binding.tvContent.setText(integralVo.getTitle());
                binding.tvTime.setText(integralVo.getTime());
                // Points mode prefixes a plus sign, so 20 shows "+20". Money mode wraps the number
                // in the yuan sign and unit, so 20 shows "￥20元".
                if (activityType == 0) {
                    binding.tvItemIntegral.setText("+" + integralVo.getNumber());
                } else {
                    binding.tvItemIntegral.setText("￥" + integralVo.getNumber() + "元");
                }
            }
        }

    }

    private class HeadViewHolder extends BaseRecyclerViewHolder<IntegralVo, HeadItemActivityMyIntegralBinding> {

        public HeadViewHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }

        @Override
        public void onBindViewHolder(IntegralVo integralVo, int position) {
            if (position == 0) {
                // The total is turned into text by string concatenation, so 150 becomes "150".
                binding.tvAllIntegral.setText(allIntegral + "");
                // Points mode hides the money prompt and uses the points unit and label. Money
                // mode shows the prompt, uses the yuan unit and wires the withdrawal button.
                if (activityType == 0) {
                    binding.llTvMoneyPrompting.setVisibility(View.GONE);
                    binding.tvUnit.setText("分");
                    binding.tvName.setText("当前积分");
                } else {
                    binding.llTvMoneyPrompting.setVisibility(View.VISIBLE);
                    binding.tvUnit.setText("元");
                    binding.tvName.setText("当前余额");
                    binding.tvCashWithdrawal
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Built from the Context given to setActivityType; the message
                                    // is empty, so only the title carries text.
                                    AlertDialog alertDialog = new AlertDialog(context);
                                    alertDialog.builder()
                                            .setTitle("请拨打：4001234567咨询体现方式")
                                            .setMsg("");
                                    alertDialog.show();
                                }
                            });
                }
            }
        }

    }
}
