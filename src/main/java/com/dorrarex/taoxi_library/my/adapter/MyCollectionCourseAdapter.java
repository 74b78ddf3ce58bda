/*
 * Binds collected course entries into rows that either open the course detail screen or, when the
 * selector is shown, toggle a per-item deletion mark. One adapter-wide visibility value, set by
 * setSecectorVisibility, decides both things. Each bind applies it to the row's selector image,
 * and each row click checks it to choose between navigating and toggling. The mark is stored on
 * the CourseCollectVo itself through setDeleteSelector, so it survives rebinding, and
 * notifyItemChanged redraws the row from it.
 */
package com.dorrarex.taoxi_library.my.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.CourseCollectVo;
import com.dorrarex.taoxi_library.course.CourseDetailActivity;
import com.dorrarex.taoxi_library.databinding.ItemCourseDetailActivityBinding;

/**
 * 我的收藏课程适配器
 */
public class MyCollectionCourseAdapter extends BaseRecyclerViewAdapter<CourseCollectVo> {

    /**
     * Holds a View visibility constant and starts as GONE, so rows open details until the selector
     * is turned on. Row clicks compare it to GONE exactly, so INVISIBLE behaves like VISIBLE for
     * clicks.
     */
    private int isVisiblity = View.GONE;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_course_detail_activity);
    }

    /**
     * 设置选择框是否显示
     *
     * @param visible
     */
    public void setSecectorVisibility(int visible) {
        // Only stores the value; rows already on screen keep their old selector state until they
        // are rebound.
        this.isVisiblity = visible;
    }

    class ViewHolder extends BaseRecyclerViewHolder<CourseCollectVo, ItemCourseDetailActivityBinding> {

        public ViewHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }

        @Override
        public void onBindViewHolder(CourseCollectVo courseCollectVo, int position) {
            binding.setBean(courseCollectVo);
            // An interest value of 0 leaves tvInterest empty; any other value shows the suffix
            // text.
            binding.tvInterest.setText(courseCollectVo.getInterest() == 0 ? "" : ",  兴趣发现");
            String[] category = courseCollectVo.getCategory();
            // Categories are joined with " | ", so {"A","B","C"} gives "A | B | C". A null or
            // empty array clears tvCategory.
            if (category != null && category.length > 0) {
                String result = "";
                for (int i = 0; i < category.length; i++) {
                    if (i == category.length - 1) {
                        result += category[i];
                    } else {
                        result += category[i] + " | ";
                    }
                }
                binding.tvCategory.setText(result);
            } else {
                binding.tvCategory.setText("");
            }

            binding.ivSelector.setVisibility(isVisiblity);
            // The icon mirrors the mark stored on the bean, so a rebind after a toggle shows the
            // selected or unselected image.
            if (courseCollectVo.isDeleteSelector()) {
                binding.ivSelector.setImageResource(R.drawable.icon_xuanze_pre);
            } else {
                binding.ivSelector.setImageResource(R.drawable.icon_xuanze);
            }

            binding.ivSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the mark on the bean and redraws only this row; a row tap does the
                    // same while the selector is visible.
                    courseCollectVo.setDeleteSelector(!courseCollectVo.isDeleteSelector());
                    notifyItemChanged(position);
                }
            });

            itemView.setOnClickListener(v -> {
                // With the selector hidden, a tap opens CourseDetailActivity with the course id
                // under "courseId"; otherwise it toggles the deletion mark.
                if (isVisiblity == (View.GONE)) {
                    Intent intent = new Intent(itemView.getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", courseCollectVo.getCourseId());
                    itemView.getContext().startActivity(intent);
                } else {
                    courseCollectVo.setDeleteSelector(!courseCollectVo.isDeleteSelector());
                    notifyItemChanged(position);
                }
            });
        }

    }
}
