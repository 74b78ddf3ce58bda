/*
 * Shows single interests as grid cells with an image, a name and a selected state. A tap flips the
 * IntersetVo's choose flag, adds or removes one from the selected count kept on
 * HobbiesInterestsActivity, and restyles the cell at once without a rebind. The selected state
 * lives on the model objects, so rebinding a cell redraws it from the flag.
 */
package com.dorrarex.taoxi_library.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.IntersetVo;
import com.dorrarex.taoxi_library.databinding.ItemInterestBinding;
import com.dorrarex.taoxi_library.my.HobbiesInterestsActivity;
import com.dorrarex.taoxi_library.util.GlideUtil;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class ItemInterestsAdapter extends BaseRecyclerViewAdapter<IntersetVo> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * A working copy of the activity's count. It is read again from the activity on every tap, so
     * it is never out of date for long.
     */
    private int chooseInt;

    public ItemInterestsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_interest);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<IntersetVo, ItemInterestBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(IntersetVo intersetVo, int position) {
            Context temContext = BaseApplication.getInstance().getApplicationContext();
            // The image URL gets the IMG_CUT_W100_H100 suffix added, and yuantoux is shown as the
            // placeholder.
            GlideUtil.getInstance().loadImage(temContext, binding.ivImage, intersetVo.getImUrl() + ImgLoadUtil.IMG_CUT_W100_H100, R.drawable.yuantoux);
            binding.tvName.setText(intersetVo.getInterestName());
            displayChoose(intersetVo);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order matters. The count and clickDisplayChoose both read the old flag,
                    // so the flag is flipped last. Flipping it first would change the count the
                    // wrong way and draw the old state.
                    boolean choose = intersetVo.isChoose();
                    MaximumLimit(intersetVo);//更新已选数量
                    clickDisplayChoose(intersetVo);
                    intersetVo.setChoose(!choose);
                }
            });
        }

        /**
         * 更新已选兴趣点数量
         *
         * @param intersetVo
         */
        private void MaximumLimit(IntersetVo intersetVo) {
            // Unselected to selected adds one, and selected to unselected takes one away. For
            // example, 3 becomes 4 or 2. No cap is checked here. The cast expects the item view's
            // context to be a HobbiesInterestsActivity and throws a ClassCastException otherwise.
            boolean choose = intersetVo.isChoose();
            chooseInt = ((HobbiesInterestsActivity) itemView.getContext()).getChooseInt();
            if (choose) {
                chooseInt = chooseInt - 1;
            } else {
                chooseInt = chooseInt + 1;
            }
            ((HobbiesInterestsActivity) itemView.getContext()).setChooseInt(chooseInt);
        }

        /**
         * 显示兴趣点是否被选中
         *
         * @param intersetVo
         */
        private void displayChoose(IntersetVo intersetVo) {
            // Selected cells show the xingqu_xuanze icon, a green-outline background and
            // color_19b592 text. Unselected cells show the gray icon, a gray outline and black
            // text.
            binding.ivChoose.setImageResource(intersetVo.isChoose() ? R.drawable.xingqu_xuanze : R.drawable.xingqu_weixuanze);
            binding.ivItemBg.setImageResource(intersetVo.isChoose() ? R.drawable.bg_green_line_radius_15 : R.drawable.bg_gray_line_radius_15);
            binding.tvName.setTextColor(intersetVo.isChoose() ? context.getResources().getColor(R.color.color_19b592) : context.getResources().getColor(R.color.black));
        }

        /**
         * 点击时 显示
         */
        private void clickDisplayChoose(IntersetVo intersetVo) {
            // Mirrors displayChoose with each branch swapped, so it draws the state the flag will
            // have after the tap, before the flag is actually flipped.
            binding.ivChoose.setImageResource(intersetVo.isChoose() ? R.drawable.xingqu_weixuanze : R.drawable.xingqu_xuanze);
            binding.ivItemBg.setImageResource(intersetVo.isChoose() ? R.drawable.bg_gray_line_radius_15 : R.drawable.bg_green_line_radius_15);
            binding.tvName.setTextColor(intersetVo.isChoose() ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.color_19b592));
        }
    }
}
