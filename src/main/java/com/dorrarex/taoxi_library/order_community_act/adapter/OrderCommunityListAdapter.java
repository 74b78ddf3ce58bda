/*
 * Shows a RecyclerView list of community activity orders through data binding, with three tap
 * targets per row. The row itself reports to the listener inherited from the base adapter, the
 * delete label reports to an OnsubItemClick callback, and the travel selection label opens the
 * traveller management screen. setOnsubItemClick supplies both that callback and the activity the
 * screen is launched from, so it must be called before any travel selection tap.
 */
package com.dorrarex.taoxi_library.order_community_act.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderVo;
import com.dorrarex.taoxi_library.databinding.ItemOrderCommunityBinding;
import com.dorrarex.taoxi_library.my.TravelPeopleManageActivity;

public class OrderCommunityListAdapter extends BaseRecyclerViewAdapter<CommunityActivitieyOrderVo> {

    public OnsubItemClick onsubItemClick;
    private Activity activity;
    /**
     * A null callback only makes delete taps do nothing, but the activity is passed straight to
     * the launch call.
     */
    public void setOnsubItemClick(OnsubItemClick onsubItemClick,Activity activity){
        this.activity = activity;
        this.onsubItemClick = onsubItemClick;
    }
    public interface OnsubItemClick{
        void onSubItemClick(View v,CommunityActivitieyOrderVo orderItem);
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_order_community);
    }

    class ViewHolder extends BaseRecyclerViewHolder<CommunityActivitieyOrderVo,ItemOrderCommunityBinding>{

        Context context;
        public ViewHolder(ViewGroup viewGroup,int layoutId) {
            super(viewGroup,layoutId);
           context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(final CommunityActivitieyOrderVo orderItem, int position) {
            binding.setCommunityActivitieyOrderVo(orderItem);
            // Listeners are reset on each bind, so a recycled row acts on the order it shows now,
            // with the position captured at bind time.
            itemView.setOnClickListener(v -> {
                if(listener != null){
                    listener.onClick(orderItem, position);
                }
            });
            binding.tvItemOrderDel.setOnClickListener(view -> {
                if(onsubItemClick != null){
                    onsubItemClick.onSubItemClick(view, orderItem);
                }
            });
            binding.tvSelectTravel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Counts are joined as children, then a comma, then parents, so 2 children and
                    // 1 parent send "2,1". The activity id and version V5 are passed along with
                    // them.
                    TravelPeopleManageActivity.startActivityForResult(activity,
                            orderItem.getChilidNum()+ "," + orderItem.getParentsNum(),
                            orderItem.getActivityId(), TravelPeopleManageActivity.Version.V5);
                }
            });
        }
    }

}
