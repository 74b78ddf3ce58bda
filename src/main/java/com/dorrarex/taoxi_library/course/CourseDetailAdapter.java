/*
 * Shows a list of SubCourseVo entries as rows built from item_course_detail, handing each entry to
 * the row's data binding. A tap on a row passes that entry and its position to the adapter's
 * listener.
 */
package com.dorrarex.taoxi_library.course;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.SubCourseVo;
import com.dorrarex.taoxi_library.databinding.ItemCourseDetailBinding;

public class CourseDetailAdapter extends BaseRecyclerViewAdapter<SubCourseVo>{

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_course_detail);
    }

    class ViewHolder extends BaseRecyclerViewHolder<SubCourseVo, ItemCourseDetailBinding>{

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final SubCourseVo subCourseVo, final int position) {
            binding.setBean(subCourseVo);
            // The listener is checked when the tap happens, not when the row is bound, so one set
            // after binding still gets the click.
            itemView.setOnClickListener(view -> {
                if(listener!=null){
                    listener.onClick(subCourseVo,position);
                }
            });
        }
    }
}
