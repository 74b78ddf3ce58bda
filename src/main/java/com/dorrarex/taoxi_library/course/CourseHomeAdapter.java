/*
 * Lists CourseVo entries as rows built from item_course and shows each course's score in a rating
 * bar. A tap on a row opens CourseDetailActivity with that course's id. Only the row at position 0
 * may also show a header banner, set up through the three setters, which opens
 * InformationDetailActivity with the image id when tapped.
 */
package com.dorrarex.taoxi_library.course;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.CourseVo;
import com.dorrarex.taoxi_library.databinding.ItemCourseBinding;
import com.dorrarex.taoxi_library.information.InformationDetailActivity;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class CourseHomeAdapter extends BaseRecyclerViewAdapter<CourseVo> {

    /**
     * These banner values are read only when position 0 is bound, so a change shows up only after
     * that row binds again.
     */
    private String imageUrl;
    private String imageTitle;
    private String imageId;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_course);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CourseVo,ItemCourseBinding>{

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(final CourseVo courseVo, int position) {
            binding.setBean(courseVo);
            // The header's visibility is set in every branch because a recycled view may still
            // carry the header from row 0.
            if(position == 0){
                // The banner needs both an image URL and an id; if the title is empty, tvHeader
                // keeps whatever text it already had.
                if(StringHelper.isText(imageUrl)&&StringHelper.isText(imageId)) {
                    binding.layoutHeader.setVisibility(View.VISIBLE);
                    ImgLoadUtil.activityImg(binding.ivHeader, imageUrl);
                    binding.layoutHeader.setOnClickListener(view -> {
                        Intent intent = new Intent(itemView.getContext(), InformationDetailActivity.class);
                        intent.putExtra("id", imageId);
                        itemView.getContext().startActivity(intent);
                    });
                    if(StringHelper.isText(imageTitle)) {
                        binding.tvHeader.setText(imageTitle);
                    }
                }else{
                    binding.layoutHeader.setVisibility(View.GONE);
                }
            }else{
                binding.layoutHeader.setVisibility(View.GONE);
            }
            double score = courseVo.getScore();
            // The score is a double narrowed to float for setStar.
            binding.ratingbar.setStar((float) score);
            //条目的点击事件
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(itemView.getContext(),CourseDetailActivity.class);
                intent.putExtra("courseId",courseVo.getId());
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
