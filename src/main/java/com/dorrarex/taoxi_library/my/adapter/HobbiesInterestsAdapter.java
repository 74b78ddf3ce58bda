/*
 * Shows one row per interest category: a header with the category name, and below it a five-column
 * grid of that category's interests, handled by ItemInterestsAdapter. Each bind builds a new grid
 * adapter from the row's IntersetVo list, so a recycled row never shows another category's
 * interests.
 */
package com.dorrarex.taoxi_library.my.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.IntersetListVo;
import com.dorrarex.taoxi_library.bean.IntersetVo;
import com.dorrarex.taoxi_library.databinding.ItemHobbiesInterestsBinding;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.util.List;

public class HobbiesInterestsAdapter extends BaseRecyclerViewAdapter<IntersetListVo> {
    private LayoutInflater inflater;
    private List<IntersetListVo> intersetListVoList;
    private Context context;

    public HobbiesInterestsAdapter(Context context, List<IntersetListVo>intersetListVoList) {
        inflater=LayoutInflater.from(context);
        this.context=context;
        this.intersetListVoList=intersetListVoList;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return new ViewHolder(parent, R.layout.item_hobbies_interests);
    }
    private class ViewHolder extends BaseRecyclerViewHolder<IntersetListVo,ItemHobbiesInterestsBinding>{

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(IntersetListVo intersetListVo, int position) {
            String interestClassificationName = intersetListVo.getIntersetName();
            // When StringHelper says there is no name, the whole header container is hidden, not
            // just the text, so no empty header space is left.
            if (StringHelper.isText(interestClassificationName)){
                binding.tvInterestClassificationName.setText(interestClassificationName);
                binding.llName.setVisibility(View.VISIBLE);
            }else {
                binding.llName.setVisibility(View.GONE);
            }

            // A new layout manager and a new adapter are made on every bind, both using the
            // application context, so a reused row starts with no items from its earlier category.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance().getApplicationContext(),5));
            ItemInterestsAdapter itemInterestsAdapter = new ItemInterestsAdapter(BaseApplication.getInstance().getApplicationContext());
            List<IntersetVo> intersetVoList = intersetListVo.getIntersetVoList();
            // A null or empty interest list leaves the grid empty.
            if (intersetVoList!=null && intersetVoList.size()>0){
                itemInterestsAdapter.addAll(intersetVoList);
            }
            binding.recyclerView.setAdapter(itemInterestsAdapter);
            itemInterestsAdapter.notifyDataSetChanged();

        }
    }
}
