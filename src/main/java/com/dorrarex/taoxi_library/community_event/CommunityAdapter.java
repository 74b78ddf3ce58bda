/*
 * Lists toys under one extra header row: position 0 is the header, and every later position maps
 * to the toy one index earlier. The header shows a nested list of community events, each opening
 * CommunityEventDetailActivity when tapped, and a toy section that shows only when there is at
 * least one toy. Callers set the events and the date before the header binds, since the header
 * reads both fields when it is bound.
 */
package com.dorrarex.taoxi_library.community_event;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ComminutyEventVo;
import com.dorrarex.taoxi_library.bean.ToyVo;
import com.dorrarex.taoxi_library.databinding.CommunityHeaderBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityToyBinding;

import java.util.List;

public class CommunityAdapter extends BaseRecyclerViewAdapter<ToyVo> {
    private List<ComminutyEventVo> comminutyEventVos;

    /**
     * Timestamp copied onto an event just before that event goes to the detail screen.
     */
    private long date;

    /**
     * Number of toys alone, without the header row; the header reads it to decide whether the toy
     * section shows.
     */
    int count;

    public void setComminutyEventVos(List<ComminutyEventVo> comminutyEventVos) {
        this.comminutyEventVos = comminutyEventVos;
    }

    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_NORMAL = 1;


    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    /**
     * Adds one slot for the header, so 3 toys give 4 rows; it also records the bare toy count in
     * count as a side effect.
     */
    public int getItemCount() {
        count=super.getItemCount();
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Shifts back past the header: position 2 binds toy index 1, and that shifted index is
        // what a toy click reports.
        int pos = position - 1;
        if (position == 0) {
            holder.onBindViewHolder(null, position);
        } else {
            holder.onBaseBindViewHolder(data.get(pos), pos);
        }
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(parent, R.layout.community_header);
        }
        return new ViewHolder(parent, R.layout.item_community_toy);

    }

    class HeaderViewHolder extends BaseRecyclerViewHolder<Object, CommunityHeaderBinding> {
        Context context;
        public HeaderViewHolder(ViewGroup viewGroup, @LayoutRes int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }
        @Override
        public void onBindViewHolder(Object clickableVo, int position) {
            // A null or empty event list hides both the event title area and its list.
            if (comminutyEventVos != null && comminutyEventVos.size() > 0) {
                binding.layoutStudy.setVisibility(View.VISIBLE);
                binding.recyclerViewEvent.setVisibility(View.VISIBLE);
                // A fresh inner adapter is built on every header bind, so it always holds the
                // current event list.
                final CommunityEventAdapter adapter=new CommunityEventAdapter();
                binding.recyclerViewEvent.setLayoutManager(new LinearLayoutManager(context));
                binding.recyclerViewEvent.setAdapter(adapter);
                adapter.addAll(comminutyEventVos);
                adapter.notifyDataSetChanged();
                adapter.setOnItemClickListener((comminutyEventVo, pos) -> {
                    Intent intent = new Intent(context, CommunityEventDetailActivity.class);
                    // Stamps the adapter's date onto the clicked event before it is put into the
                    // intent under the key data.
                    comminutyEventVo.setDate(date);
                    intent.putExtra("data",  comminutyEventVo);
                    context.startActivity(intent);
                });

            } else {
                binding.layoutStudy.setVisibility(View.GONE);
                binding.recyclerViewEvent.setVisibility(View.GONE);
            }
            if(count>0){
                binding.layoutToy.setVisibility(View.VISIBLE);
            }else{
                binding.layoutToy.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder<ToyVo, ItemCommunityToyBinding> {
        Context context;
        public ViewHolder(ViewGroup viewGroup, @LayoutRes int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }
        @Override
        public void onBindViewHolder(ToyVo bean, int position) {
            binding.setBean(bean);
            // The listener is read at click time, so a listener set after binding still gets the
            // click.
            itemView.setOnClickListener(v -> {
                if (listener!=null){
                    listener.onClick(bean,position);
                }
            });

        }
    }

    public void setDate(long date) {
        this.date = date;
    }
}
