/*
 * Shows one row per date, each row holding a nested list of that date's courses drawn by
 * CommunityCourseSubAdapter. Each bind fills a new inner adapter with the row's course list and
 * attaches it, so a recycled row never keeps courses from an earlier date.
 */
package com.dorrarex.taoxi_library.community_event;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.MyCourseListVo;
import com.dorrarex.taoxi_library.databinding.ItemCommunityCourseBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class CommunityCourseAdapter extends BaseRecyclerViewAdapter<MyCourseListVo> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_community_course);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyCourseListVo, ItemCommunityCourseBinding> {
        Context context;
        public ViewHolder(ViewGroup viewGroup, @LayoutRes int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(MyCourseListVo clickableVo, int position) {
            binding.setDate(clickableVo.getDates());
            final CommunityCourseSubAdapter adapter = new CommunityCourseSubAdapter();
            adapter.addAll(clickableVo.getDateCourseSList());
            // The inner list neither takes focus nor scrolls by itself, so touches and focus stay
            // with the outer list and the inner one moves along with it.
            binding.itemCommunityCourseRecycler.setFocusable(false);
            binding.itemCommunityCourseRecycler.setNestedScrollingEnabled(false);
            // A new layout manager is set on each bind, replacing the one from an earlier bind.
            binding.itemCommunityCourseRecycler.setLayoutManager(new LinearLayoutManager(context));
            // A 1-pixel grey line between the courses of one date, added on the first bind only.
            if (binding.itemCommunityCourseRecycler.getItemDecorationCount() == 0)
                binding.itemCommunityCourseRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(itemView.getContext())
                    .colorResId(R.color.grey_stroke)
                    .size(1)
                    .build());
            // Attached last, after its items are added, so no separate notify call is needed.
            binding.itemCommunityCourseRecycler.setAdapter(adapter);
        }
    }
}
