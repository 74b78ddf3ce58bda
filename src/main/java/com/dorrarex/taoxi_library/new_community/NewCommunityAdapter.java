/*
 * Shows club events below one header row whose grid of event categories filters the list. Adapter
 * position 0 is the header, and each later position maps to data index position - 1. Tapping a
 * category toggles it through changeData. filterData then rebuilds the shown data from
 * clubEventVoList, a copy of the full list taken on the first filter call while isFirstIn is true.
 * Because clearFilter empties that copy, setFirstIn(true) must come before the next filter, or
 * filtering runs on an empty list.
 */
package com.dorrarex.taoxi_library.new_community;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ClubEventCatagory;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.databinding.ItemNewCommunityEventBinding;
import com.dorrarex.taoxi_library.databinding.NewCommunityHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class NewCommunityAdapter extends BaseRecyclerViewAdapter<ClubEventVo> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    private List<ClubEventCatagory> clubEventCatagories;
    private int totalCount;

    /**
     * Full unfiltered event list. Filtering always reads from here and never from the shown data,
     * so a deselected category's events can come back.
     */
    private List<ClubEventVo> clubEventVoList = new ArrayList<>();

    /**
     * While true, the next filterData call first copies the current shown data into
     * clubEventVoList, then clears the flag.
     */
    boolean isFirstIn = true;

    public void setFirstIn(boolean firstIn) {
        isFirstIn = firstIn;
    }

    /**
     * Drops the selected names, the last filter result and the full-list copy. It does not reset
     * each category's selected flag, and it does not change the shown data.
     */
    public void clearFilter() {
        if (filterDatas != null && filterDatas.size() > 0) {
            filterDatas.clear();
        }
        filterStrings.clear();
        clubEventVoList.clear();
    }

    public List<String> getFilterStrings() {
        return filterStrings;
    }

    public void setClubEventCatagories(List<ClubEventCatagory> clubEventCatagories) {
        this.clubEventCatagories = clubEventCatagories;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    int count;

    @Override
    public int getItemCount() {
        // The extra item is the header. With 5 events this returns 6: the header at position 0,
        // then the events at positions 1 to 5.
        count = super.getItemCount();
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        int p = position - 1;
        if (position == 0) { //header
            // The header takes no bean and binds directly, while events go through the base
            // class's onBaseBindViewHolder. For example, position 1 binds data index 0.
            holder.onBindViewHolder(null, position);
        } else {
            holder.onBaseBindViewHolder(data.get(p), p);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(parent, R.layout.new_community_header);
        } else {
            return new ViewHolder(parent, R.layout.item_new_community_event);
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder<ClubEventVo, ItemNewCommunityEventBinding> {

        Context context;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            context = parent.getContext();
        }

        @Override
        public void onBindViewHolder(ClubEventVo clubEventVo, int position) {
            binding.setBean(clubEventVo);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(clubEventVo, position);
                }
            });
        }
    }


    class HeaderViewHolder extends BaseRecyclerViewHolder<Object, NewCommunityHeaderBinding> {

        Context context;

        public HeaderViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            context = parent.getContext();
        }

        @Override
        public void onBindViewHolder(Object clubEventVo, int position) {
            // Each header bind resets the arrow to the sqhd_shouqi image. The grid's visibility is
            // left unchanged.
            binding.iv.setBackground(context.getResources().getDrawable(R.drawable.sqhd_shouqi));
            // Only non-empty categories fill in the count text and build a fresh four-column
            // category grid. The grid's click handler routes back into this adapter's changeData.
            if (clubEventCatagories != null && clubEventCatagories.size() > 0) {

                binding.tvCount.setText("附近有" + totalCount + "场活动");

                NewCommunityTypeAdapter newCommunityTypeAdapter = new NewCommunityTypeAdapter();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
                binding.recyclerViewEventType.setLayoutManager(gridLayoutManager);
                binding.recyclerViewEventType.setAdapter(newCommunityTypeAdapter);
                newCommunityTypeAdapter.addAll(clubEventCatagories);
                newCommunityTypeAdapter.notifyDataSetChanged();

                newCommunityTypeAdapter.setOnItemClickListener((clubEventCatagory, position1) -> {
                    changeData(newCommunityTypeAdapter, clubEventCatagory);
                });
            }

            binding.layoutStudy.setOnClickListener(v -> {
                // Flips the grid between shown and hidden. sqhd_zhankai is drawn while the grid is
                // shown, and sqhd_shouqi while it is hidden.
                if (binding.recyclerViewEventType.getVisibility() == View.VISIBLE) {
                    binding.recyclerViewEventType.setVisibility(View.GONE);
                    binding.iv.setBackground(context.getResources().getDrawable(R.drawable.sqhd_shouqi));
                } else {
                    binding.recyclerViewEventType.setVisibility(View.VISIBLE);
                    binding.iv.setBackground(context.getResources().getDrawable(R.drawable.sqhd_zhankai));
                }
            });
        }
    }

    /**
     * @param newCommunityTypeAdapter
     * @param clubEventCatagory       点击条目所对应的item
     */
    private void changeData(NewCommunityTypeAdapter newCommunityTypeAdapter, ClubEventCatagory clubEventCatagory) {
        // Selecting adds the category name and filters by it. Deselecting removes one occurrence
        // of the name. If no names remain, the full list is restored. Otherwise the list is
        // refiltered by the remaining names, and the empty string adds no match of its own. For
        // example, with A and B selected, deselecting A leaves [B], and only B events are shown.
        if (!clubEventCatagory.isSelected()) {
            clubEventCatagory.setSelected(true);
            filterStrings.add(clubEventCatagory.getCatagoryName());
            filterData(clubEventCatagory.getCatagoryName(), true);
        } else {
            clubEventCatagory.setSelected(false);
            if (filterStrings.contains(clubEventCatagory.getCatagoryName())) {
                filterStrings.remove(clubEventCatagory.getCatagoryName());
            }
            if (filterStrings.size() == 0) {
                filterData("", false);
            } else {
                filterData("", true);
            }
        }

        // Redraws the grid so each category's selected state shows.
        newCommunityTypeAdapter.notifyDataSetChanged();
    }


    /**
     * Events matching the current selection, built anew by each filtering call.
     */
    private List<ClubEventVo> filterDatas;
    /**
     * Names of the selected categories, in order of selection. A name can appear twice if two
     * categories share it.
     */
    private List<String> filterStrings = new ArrayList<>();


    public void filterData(String str, boolean isDataSetChanged) {
        // The copy is taken before clear(), so that it holds the unfiltered data.
        if (isFirstIn) {
            clubEventVoList.addAll(getData());
            isFirstIn = false;
        }
        clear();
        if (isDataSetChanged) {
            filterDatas = new ArrayList<>();
            for (ClubEventVo clubEventVo : clubEventVoList) {
                // An event is kept if its category equals str or is in filterStrings. Because str
                // was already added to filterStrings on select, the filterStrings check decides
                // the result.
                if (clubEventVo.getCatagoryName().equals(str) || filterStrings.contains(clubEventVo.getCatagoryName())) {
                    filterDatas.add(clubEventVo);
                }
            }
            addAll(filterDatas);
        } else {
            // Restores every event from the full-list copy.
            filterDatas.clear();
            addAll(clubEventVoList);
        }
        notifyDataSetChanged();
    }

}
