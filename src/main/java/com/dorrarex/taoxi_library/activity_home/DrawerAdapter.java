/*
 * Lists the drawer's filter groups, each row holding its own DrawerItemAdapter in a three-column
 * grid. The same click listener is handed to every row's adapter. setTid stores the selected tag
 * id, rebinds the rows when it changes to a new non-null value, and forwards the id to the item
 * adapter in drawerItemAdapter.
 */
package com.dorrarex.taoxi_library.activity_home;

import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.DrawerBean;
import com.dorrarex.taoxi_library.databinding.ItemDrawerBinding;

/**
 * Drawer展示Adapter
 */

public class DrawerAdapter extends BaseRecyclerViewAdapter<DrawerBean> {

    /**
     * Holds only the adapter of the row bound most recently; each bind replaces it. setTid needs
     * at least one row to have been bound, or this is null.
     */
    private DrawerItemAdapter drawerItemAdapter;

    private OnDrawerItemClickListener onDrawerItemClickListener;

    /**
     * Null means no filter is selected.
     */
    private String tid;//选中的tid值

    public void setOnDrawerItemClickListener(OnDrawerItemClickListener onDrawerItemClickListener) {
        this.onDrawerItemClickListener = onDrawerItemClickListener;
    }

    /**
     * Rebinds only when the id becomes non-null and different: "3" then "3" does nothing, while
     * "3" then "4" calls notifyDataSetChanged; null is stored without a rebind.
     */
    public void setTid(String tid) {
        if (tid != null) {//说明有筛选记录
            if (this.tid != null) {//判断是否有记录过筛选
                if (!this.tid.equals(tid)) {//筛选与上次不是同一个（同一个tid，也就是同一个筛选项）
                    this.tid = tid;
                    notifyDataSetChanged();
                }
            } else {//说明没有筛选过，再次筛选
                this.tid = tid;
                notifyDataSetChanged();
            }
        } else {//tid == null ,重置
            this.tid = tid;
        }
        // Forwards the current value, which may be null, to the most recently bound row's adapter.
        drawerItemAdapter.setTid(this.tid);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_drawer);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<DrawerBean, ItemDrawerBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(DrawerBean drawerItems, int position) {
            binding.setBean(drawerItems);
            // A new three-column grid layout manager is set on every bind.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            //每个tag建立一个Adapter
            drawerItemAdapter = new DrawerItemAdapter(position);
            drawerItemAdapter.setOnDrawerItemClickListener(onDrawerItemClickListener);
            binding.recyclerView.setAdapter(drawerItemAdapter);
            // The row's tags come from the bound DrawerBean, and the new adapter also receives
            // this row's position.
            drawerItemAdapter.addAll(drawerItems.getDrawerItems());
            drawerItemAdapter.notifyDataSetChanged();
        }
    }
}
