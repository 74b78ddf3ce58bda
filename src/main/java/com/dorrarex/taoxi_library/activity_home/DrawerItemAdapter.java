/*
 * Shows drawer filter labels in a RecyclerView and highlights each label whose id is in a
 * comma-separated selection string. Row clicks go to a listener, along with the parent group
 * position. The owner sets the listener and the selection, and setTid rebinds every row so the
 * highlights follow the new selection.
 */
package com.dorrarex.taoxi_library.activity_home;

import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.databinding.SubItemDrawerBinding;
import com.dorrarex.taoxi_library.util.StringHelper;

import rx.Observable;

public class DrawerItemAdapter extends BaseRecyclerViewAdapter<ActivityLabelModel> {

    /**
     * Index of the group these labels belong to. It is handed back unchanged with every click.
     */
    private int parentPosition;
    private OnDrawerItemClickListener onDrawerItemClickListener;
    /**
     * Comma-separated selected label ids. When StringHelper.isText rejects it, binding keeps each
     * label's stored checked flag as it is.
     */
    private String tid;

    public void setOnDrawerItemClickListener(OnDrawerItemClickListener onDrawerItemClickListener){
        this.onDrawerItemClickListener = onDrawerItemClickListener;
    }

    public DrawerItemAdapter(int parentPosition){
        this.parentPosition = parentPosition;
    }

    public void setTid(String tid){
        this.tid = tid;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.sub_item_drawer);
    }

    class ViewHolder extends BaseRecyclerViewHolder<ActivityLabelModel, SubItemDrawerBinding>{

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(ActivityLabelModel activityLabelModel, int position) {
            binding.setBean(activityLabelModel);
            if(StringHelper.isText(tid)) {
                // a label is checked when its id is among the comma-separated selected ids
                String[] ids = tid.split(",");
                // Observable.from over an array emits synchronously, and contains emits a single
                // Boolean. So the flag is set to true or false before the colour choice below
                // reads it.
                Observable<Boolean> observable = Observable.from(ids).contains(activityLabelModel.getLabelId());
                observable.subscribe((b) -> activityLabelModel.setChecked(b));
            }
            if(activityLabelModel.isChecked()){
                binding.tvTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.colorWhite));
                binding.layout.setBackgroundResource(R.drawable.btn_next_style);
            }else {
                binding.tvTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                binding.layout.setBackgroundResource(R.drawable.bg_gray_corner_radius5_rect);
            }
            // Clicks go to the listener from setOnDrawerItemClickListener, so it must be set
            // before rows are tapped. Position is the row index within this group.
            itemView.setOnClickListener((v -> onDrawerItemClickListener.onDrawerItemClick(activityLabelModel, parentPosition, position)));
        }
    }
}
