/*
 * Shows a list of ClubEventVo events beneath one header row that always sits at position 0. The
 * header is built from three optional lists given through the setters: nearby events, themes and
 * hot addresses. Each list becomes its own grid section with a nested adapter, or the section is
 * hidden when its list is null or empty. The header reads these fields only when it binds, so they
 * should be set before position 0 is bound, or that row must be bound again to show them. Item and
 * section taps start activities with the chosen item's details as Intent extras.
 */
package com.dorrarex.taoxi_library.new_community;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.bean.EventThemeModel;
import com.dorrarex.taoxi_library.bean.HotAddressModel;
import com.dorrarex.taoxi_library.bean.NearbyEventModel;
import com.dorrarex.taoxi_library.databinding.ItemNewCommunityEventBinding;
import com.dorrarex.taoxi_library.databinding.NewEventHeaderBinding;

import java.util.List;

public class NewEventAdapter extends BaseRecyclerViewAdapter<ClubEventVo> {

    /**
     * Read only inside HeaderViewHolder.onBindViewHolder; a later change shows once the header row
     * is bound again.
     */
    private List<NearbyEventModel> nearbyEventModels;
    private List<EventThemeModel> eventThemeModels;
    private List<HotAddressModel> hotAddressModels;

    /**
     * Only position 0 uses TYPE_HEADER; every other position is an event row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    public void setNearbyEventModels(List<NearbyEventModel> nearbyEventModels) {
        this.nearbyEventModels = nearbyEventModels;
    }

    public void setEventThemeModels(List<EventThemeModel> eventThemeModels) {
        this.eventThemeModels = eventThemeModels;
    }

    public void setHotAddressModels(List<HotAddressModel> hotAddressModels) {
        this.hotAddressModels = hotAddressModels;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: five events give a count of six, and an empty event list
        // still gives one row, the header alone.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // the header takes position 0, so data items are shifted by one
        int index = position - 1;
        // Positions map to data indices shifted by one; for example, position 3 binds data.get(2).
        // The header gets null because it reads the adapter's three list fields rather than a data
        // item.
        if (position == 0) {
            holder.onBindViewHolder(null, position);
        } else {
            holder.onBaseBindViewHolder(data.get(index), index);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? new HeaderViewHolder(parent, R.layout.new_event_header) :
                new ViewHolder(parent, R.layout.item_new_community_event);
    }

    /**
     * Builds the header sections; the parent's Context is kept for the grid layout managers and
     * for starting activities.
     */
    class HeaderViewHolder extends BaseRecyclerViewHolder<Object, NewEventHeaderBinding> {
        Context context;

        public HeaderViewHolder(ViewGroup viewGroup, int layoutID) {
            super(viewGroup, layoutID);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(Object data, int position) {
            // The section, its title layout and its divider line show only when this list has at
            // least one entry.
            if (nearbyEventModels != null && nearbyEventModels.size() > 0) {
                displayView(binding.layoutEventNearBy, binding.lineEventNearBy, View.VISIBLE);
                binding.recyclerViewEventNearBy.setVisibility(View.VISIBLE);
                // A fresh adapter and layout manager are made on every bind, so binding the header
                // again replaces the grid's contents instead of adding to what addAll put there
                // before.
                NewEventNearByAdapter newEventNearByAdapter = new NewEventNearByAdapter();
                GridLayoutManager nearByManager = new GridLayoutManager(context, 3);
                binding.recyclerViewEventNearBy.setLayoutManager(nearByManager);
                binding.recyclerViewEventNearBy.setAdapter(newEventNearByAdapter);
                newEventNearByAdapter.addAll(nearbyEventModels);
                newEventNearByAdapter.notifyDataSetChanged();
                // Copies the nearby item's id, name, category and URLs into a new ClubEventVo,
                // because activityDetail takes only that type.
                newEventNearByAdapter.setOnItemClickListener((e, position1) -> {
                    ClubEventVo clubEventVo = new ClubEventVo();
                    clubEventVo.setId(e.getId());
                    clubEventVo.setActivityName(e.getEventName());
                    clubEventVo.setCatagoryName(e.getCategoryName());
                    clubEventVo.setDetailUrl(e.getDetailUrl());
                    clubEventVo.setShareUrl(e.getShareUrl());
                    clubEventVo.setGroupInfoUrl(e.getGroupInfoUrl());
                    activityDetail(context, clubEventVo);
                });
                // Tapping the section's title layout opens the full nearby list, apart from any
                // single item.
                binding.layoutEventNearBy.setOnClickListener(v -> context.startActivity(new Intent(context, EventNearByActivity.class)));
            } else {
                binding.recyclerViewEventNearBy.setVisibility(View.GONE);
                displayView(binding.layoutEventNearBy, binding.lineEventNearBy, View.GONE);
            }
            if (eventThemeModels != null && eventThemeModels.size() > 0) {
                displayView(binding.layoutEventTheme, binding.lineEventTheme, View.VISIBLE);
                NewEventThemeAdapter eventThemeAdapter = new NewEventThemeAdapter();
                GridLayoutManager eventThemeManager = new GridLayoutManager(context, 4);
                binding.recyclerViewEventTheme.setLayoutManager(eventThemeManager);
                binding.recyclerViewEventTheme.setAdapter(eventThemeAdapter);
                eventThemeAdapter.addAll(eventThemeModels);
                eventThemeAdapter.notifyDataSetChanged();
                // Passes the tapped theme's id under the "id" extra.
                eventThemeAdapter.setOnItemClickListener((e, position12) -> {
                    Intent intent = new Intent(context, EventThemeActivity.class);
                    intent.putExtra("id", e.getId());
                    context.startActivity(intent);
                });
                // The title opens EventThemeActivity with no "id" extra, unlike an item tap.
                binding.layoutEventTheme.setOnClickListener(v -> context.startActivity(new Intent(context, EventThemeActivity.class)));
            } else {
                displayView(binding.layoutEventTheme, binding.lineEventTheme, View.GONE);
            }
            if (hotAddressModels != null && hotAddressModels.size() > 0) {
                displayView(binding.layoutEventHotAddress, binding.lineEventHotAddress, View.VISIBLE);
                NewEventHotAddressAdapter newEventHotAddressAdapter = new NewEventHotAddressAdapter();
                GridLayoutManager hotAddressManager = new GridLayoutManager(context, 4);
                binding.recyclerViewEventHotAddress.setLayoutManager(hotAddressManager);
                binding.recyclerViewEventHotAddress.setAdapter(newEventHotAddressAdapter);
                newEventHotAddressAdapter.addAll(hotAddressModels);
                newEventHotAddressAdapter.notifyDataSetChanged();
                // Passes the hot address id as "id" and its event name as "title".
                newEventHotAddressAdapter.setOnItemClickListener((h, position13) -> {
                    Intent intent = new Intent(context, HotAddressDetailActivity.class);
                    intent.putExtra("id", h.getId());
                    intent.putExtra("title", h.getEventName());
                    context.startActivity(intent);
                });
                binding.layoutEventHotAddress.setOnClickListener(v -> context.startActivity(new Intent(context, HotAddressActivity.class)));
            } else {
                displayView(binding.layoutEventHotAddress, binding.lineEventHotAddress, View.GONE);
            }
        }
    }

    /**
     * Shows or hides a section's title layout and its divider line together, so they always share
     * the same visibility.
     */
    private void displayView(View v1, View v2, int display) {
        v1.setVisibility(display);
        v2.setVisibility(display);
    }

    /**
     * Binds one event row and sends taps to the adapter's listener with the data item and the
     * position this method was given.
     */
    class ViewHolder extends BaseRecyclerViewHolder<ClubEventVo, ItemNewCommunityEventBinding> {
        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutID) {
            super(viewGroup, layoutID);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(ClubEventVo data, int position) {
            binding.setBean(data);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(data, position);
                }
            });
        }
    }

    /**
     * Opens the detail screen with the whole ClubEventVo under the "data" extra. Intent.putExtra
     * accepts an object only as Serializable or Parcelable, so ClubEventVo must be one of these.
     */
    private void activityDetail(Context context, ClubEventVo clubEventVo) {
        Intent intent = new Intent(context, NewCommunityDetailActivity.class);
        intent.putExtra("data", clubEventVo);
        context.startActivity(intent);
    }

}
