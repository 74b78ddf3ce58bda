/*
 * Renders course list rows through data binding and sends taps back to the host in two ways. A tap
 * on the whole row goes to the base adapter's `listener` with the item and its position. Taps on
 * the four action buttons (cancel sign-up, delete, evaluate, gallery) all go to one
 * `OnsubItemClick` callback. That callback gets the clicked view and the bound item, so the host
 * tells the buttons apart by the view it receives.
 */
package com.dorrarex.taoxi_library.course;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.CourseListItemVo;
import com.dorrarex.taoxi_library.databinding.ItemCourseListBinding;

public class CourseListAdapter extends BaseRecyclerViewAdapter<CourseListItemVo> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_course_list);
    }

    /**
     * One callback serves all four action buttons, so implementations must branch on the passed
     * view (for example its id) to decide which action to run.
     */
    public interface OnsubItemClick {
        void onSubItemClick(View view, CourseListItemVo courseItem);
    }
    /**
     * Null until setOnsubItemClick is called. The button handlers read this field at click time
     * rather than at bind time, so a callback set after rows are bound still receives taps.
     */
    public OnsubItemClick onsubItemClick;

    public void setOnsubItemClick(OnsubItemClick onsubItemClick) {
        this.onsubItemClick = onsubItemClick;
    }

    class ViewHolder extends BaseRecyclerViewHolder<CourseListItemVo, ItemCourseListBinding> {
        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(final CourseListItemVo courseItem, final int position) {
            // The layout pulls its displayed fields from the bound item.
            binding.setCourseItem(courseItem);

            // The listeners are replaced on every bind, so a recycled holder reports its current
            // item. The position is the one captured when the row was bound.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClick(courseItem, position);
                }
            });
            // The four button handlers are identical, and each forwards its own view so the
            // receiver can identify the button.
            binding.tvItemCancle .setOnClickListener(view -> {
                //取消报名
                if (onsubItemClick != null) {
                    onsubItemClick.onSubItemClick(view, courseItem);
                }
            });

            binding.tvItemDel .setOnClickListener(view -> {
                // 删除
                if (onsubItemClick != null) {
                    onsubItemClick.onSubItemClick(view, courseItem);
                }
            });
            binding.tvItemEvaluate .setOnClickListener(view -> {
                //评价
                if (onsubItemClick != null) {
                    onsubItemClick.onSubItemClick(view, courseItem);
                }
            });
            binding.tvItemGallery .setOnClickListener(view -> {
                //查看相册
                if (onsubItemClick != null) {
                    onsubItemClick.onSubItemClick(view, courseItem);
                }
            });

        }
    }
}
