/*
 * Binds course search results to rows and sets each row's star rating from the course score.
 * Tapping a row opens CourseDetailActivity, passing the course's id under the key "courseId".
 */
package com.dorrarex.taoxi_library.course;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.CourseVo;
import com.dorrarex.taoxi_library.databinding.ItemCourseSearchBinding;

public class CourseSearchAdapter extends BaseRecyclerViewAdapter<CourseVo> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_course_search);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CourseVo, ItemCourseSearchBinding> {


        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }
        @Override
        public void onBindViewHolder(CourseVo courseVo, int position) {
            binding.setBean(courseVo);
            double score = courseVo.getScore();
            // The score is a double and setStar takes a float, so it is narrowed before display.
            binding.ratingbar.setStar((float)score);
            itemView.setOnClickListener(view -> {
                // The row's own context is used to launch the detail screen, so the adapter holds
                // no reference to the activity.
                Intent intent=new Intent(itemView.getContext(),CourseDetailActivity.class);
                intent.putExtra("courseId",courseVo.getId());
                itemView.getContext().startActivity(intent);

            });
        }
    }
}
