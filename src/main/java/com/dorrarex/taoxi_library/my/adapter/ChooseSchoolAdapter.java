/*
 * Lists school names that start with the text typed so far, and reports a tapped name and its row
 * position to an OnSchoolItemClickListener. associate rebuilds the list on each query from
 * SchoolNameUtil's full name list. An empty query clears the list.
 */
package com.dorrarex.taoxi_library.my.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.databinding.ItemChooseSchoolBinding;
import com.dorrarex.taoxi_library.my.listener.OnSchoolItemClickListener;
import com.dorrarex.taoxi_library.util.SchoolNameUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseSchoolAdapter extends BaseRecyclerViewAdapter {

    private OnSchoolItemClickListener clickListener;
    /**
     * Holds the matches for the current query. It is copied into the base adapter's data with
     * addAll.
     */
    private List<String> showData = new ArrayList<>();

    public void setOnSchoolItemClickListener(OnSchoolItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_choose_school);
    }

    /**
     * The match is a case-sensitive prefix test. For example, "Bei" matches "Beijing Normal" but
     * not "beijing" or "North Bei". A null or empty query clears the list instead.
     */
    public void associate(String school) {

        // Earlier matches are removed before filtering, so results from one query do not pile up
        // on the next.
        if (showData!=null && showData.size()>0){
            getData().clear();
            showData.clear();
        }

        if (!TextUtils.isEmpty(school)){
            List<String> schoolNameList = SchoolNameUtil.getSchoolNameList();
            for (String schoolName:schoolNameList) {
                if (schoolName.startsWith(school)){
                    showData.add(schoolName);
                }
            }
            addAll(showData);
            notifyDataSetChanged();
        }else {
            clear();
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends BaseRecyclerViewHolder<String,ItemChooseSchoolBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(String schoolName, int position) {
            binding.tvSchoolName.setText(schoolName);
            // The click handler uses the name and position from this bind, which stay correct
            // because every query rebuilds the list and calls notifyDataSetChanged.
            itemView.setOnClickListener(view -> {
                if (clickListener!=null){
                    clickListener.onSchoolItemClick(schoolName,position);
                }
            });
        }
    }
}
