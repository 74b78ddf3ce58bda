/*
 * Shows a RecyclerView list of community activity members, each row bound through data binding to
 * one member object, and tapping a row opens the member detail screen for that member's user id.
 * The context given at construction is what starts that screen, so it must be able to launch
 * activities.
 */
package com.dorrarex.taoxi_library.order_community_act.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberVo;
import com.dorrarex.taoxi_library.databinding.ItemActivityCommunityMemberListBinding;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;

public class CommunityMemberListAdapter extends BaseRecyclerViewAdapter<CommunityActivitieyMemberVo>{

    private Context context;
    /**
     * The context is kept only for the click handler, since rows are inflated from the parent
     * ViewGroup that the list passes in.
     */
    public CommunityMemberListAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_activity_community_member_list);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<CommunityActivitieyMemberVo,ItemActivityCommunityMemberListBinding>{

        public ViewHolder(ViewGroup viewGroup,int layoutId) {
            super(viewGroup,layoutId);
        }

        @Override
        public void onBindViewHolder(final CommunityActivitieyMemberVo communityActivitieyMemberVo, int position) {
            binding.setCommunityActivitieyMemberVo(communityActivitieyMemberVo);
            // A new listener is set on every bind, so a recycled row always opens the member it
            // shows now, not the one it held before. The id travels under the "userId" extra key.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,CommunityMemberDetalisActivity.class);
                    intent.putExtra("userId",communityActivitieyMemberVo.getUserId());
                    context.startActivity(intent);
                }
            });
        }
    }
}
