/*
 * Shows a list of activity areas in a RecyclerView in one of two modes, set by the deleted flag.
 * In normal mode one footer row follows the data and opens CreateActivityAreaActivity. In delete
 * mode there is no footer, and the flag is also handed to each row's data binding. Row holders
 * call the delete and join APIs on the io scheduler and handle results on the main thread. On
 * success they change the outer adapter's data or store the chosen area as the current point.
 */
package com.dorrarex.taoxi_library.community.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.CreateActivityAreaActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.ActivityAreaVo;
import com.dorrarex.taoxi_library.databinding.ItemCommunityLayoutBinding;
import com.dorrarex.taoxi_library.databinding.ItemCommunityNoDataBinding;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.SPHelper;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityListAdapter extends BaseRecyclerViewAdapter<ActivityAreaVo> {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_FOOTER = 1;
    /**
     * Read on every count, view-type and bind call, so it decides both whether the footer exists
     * and how rows render.
     */
    private boolean deleted;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the footer type gets the no-data layout; every other value gets a normal community
        // row.
        return viewType == TYPE_FOOTER ? new FooterViewHolder(parent, R.layout.item_community_no_data) : new ViewHolder(parent, R.layout.item_community_layout);
    }

    @Override
    public int getItemViewType(int position) {
//        如果页面不是用来删除数据 并且是最后一页footer
        return !deleted && position >= data.size() ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
//        不是用来删除数据 将footer添加
        return super.getItemCount() + (deleted ? 0 : 1);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        if (!deleted) {
            // The footer position has no data item, so it binds an empty string instead of
            // indexing data.
            if (position == data.size()) {
                holder.onBindViewHolder("", position);
            } else {
                holder.onBaseBindViewHolder(data.get(position), position);
            }
        } else {
            holder.onBaseBindViewHolder(data.get(position), position);
        }
    }

    /**
     * Calls no notify method, so rows already shown keep the old mode until the adapter is
     * refreshed.
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    //点击无数据布局的点击事件
    class FooterViewHolder extends BaseRecyclerViewHolder<String, ItemCommunityNoDataBinding> {
        Context context;

        public FooterViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(String object, int position) {
            // The listener is set again on each bind, replacing the previous one, so it always
            // uses this holder's context.
            binding.itemCommunityTvSumbit.setOnClickListener(view -> {
                Intent intent = new Intent(context, CreateActivityAreaActivity.class);
                context.startActivity(intent);
            });
        }
    }

    class ViewHolder extends BaseRecyclerViewHolder<ActivityAreaVo, ItemCommunityLayoutBinding> {

        Context context;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            this.context = parent.getContext();
        }

        @Override
        public void onBindViewHolder(final ActivityAreaVo activityArea, final int position) {
            binding.setItemVo(activityArea);
            binding.setDeleted(deleted);
            binding.itemCommunityDel.setOnClickListener(v -> {
                // The button stays disabled while the dialog is open. Cancel and the negative
                // button re-enable it; after confirm it stays disabled until the request succeeds
                // or fails.
                binding.itemCommunityDel.setEnabled(false);
                View view = LayoutInflater.from(context).inflate(
                        R.layout.view_alert_dialog2, null);
                final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
                dialog.setContentView(view);
                dialog.setOnCancelListener(d3 -> binding.itemCommunityDel.setEnabled(true));
                WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display d = manager.getDefaultDisplay();
                // The dialog content is 75% of the display width; a 1080-pixel-wide display gives
                // 810.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        (int) (d.getWidth() * 0.75),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(lp);
                TextView tv_title = (TextView) view.findViewById(R.id.txt_title);
                TextView tv_content = (TextView) view.findViewById(R.id.txt_msg);
                // Only the title question is shown; the message view is hidden.
                tv_content.setVisibility(View.GONE);
                tv_title.setText("是否删除此社区");
                view.findViewById(R.id.btn_neg).setOnClickListener(v1 -> {
                    dialog.dismiss();
                    binding.itemCommunityDel.setEnabled(true);
                });
                view.findViewById(R.id.btn_pos).setOnClickListener(v2 -> {
                    dialog.dismiss();
                    // Deletes by area id; the response is handled on the main thread so views and
                    // adapter data can be touched.
                    RetrofitUtil.createApi(context).deleteCommunity(activityArea.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(wxResult -> {
                                        binding.itemCommunityDel.setEnabled(true);
                                        if (wxResult.getError_code() == 0) {
                                            // Removes this object from the outer adapter's data
                                            // and redraws the whole list, so positions held by
                                            // other rows are rebound.
                                            getOuter().remove(activityArea);
                                            getOuter().notifyDataSetChanged();
                                        } else {
                                            Toasty.normal(context, wxResult.getError_message()).show();
                                        }
                                    }
                                    , throwable -> {
                                        binding.itemCommunityDel.setEnabled(true);
                                        Toasty.normal(context, throwable.getMessage()).show();
                                    });
                });
                dialog.show();
            });

            binding.itemCommunityJoin.setOnClickListener(v -> {
                // Disabled until the response or error arrives, so the join request cannot be sent
                // twice at once.
                binding.itemCommunityJoin.setEnabled(false);
                RetrofitUtil.createApi(context).joinCommunity(RetrofitUtil.getRequestBody(new String[]{"area_id"},
                        new String[]{activityArea.getId()}))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseBean -> {
                            binding.itemCommunityJoin.setEnabled(true);
                            // A server message of "已加入" (already joined) is treated like success,
                            // so the same steps run as for a new join.
                            if (baseBean.getError_code() == 0 || baseBean.getError_message().equals("已加入")) {
                                Toasty.normal(context, "已加入").show();
                                // The area is stored as the current point before the listener is
                                // told; the listener gets the position captured when this row was
                                // bound.
                                itemOnclick(activityArea);
                                if (getOuter().listener != null) {
                                    getOuter().listener.onClick(activityArea, position);
                                }
                            } else {
                                Toasty.normal(context, baseBean.getError_message()).show();
                            }
                        }, throwable -> {
                            binding.itemCommunityJoin.setEnabled(true);
                            Toasty.normal(context, throwable.getMessage()).show();
                        });
            });
            // A row can be tapped only when the user has joined the area or the list is in delete
            // mode.
            if (activityArea.getIsJoin() == 1 || deleted)
                itemView.setOnClickListener(v -> {
                    itemOnclick(activityArea);
                    if (getOuter().listener != null)
                        getOuter().listener.onClick(activityArea, position);
                });
            else
                // recycled views must not keep a listener bound to another item
                itemView.setOnClickListener(null);
        }

        private void itemOnclick(ActivityAreaVo activityArea) {
            // Builds a point from the area's latitude, longitude and name, and keeps the area id
            // as its shop id. It is stored both in the application instance and, as Gson JSON,
            // through SPHelper.
            PoiItem poiItem = new PoiItem("", new LatLonPoint(activityArea.getLat(), activityArea.getLng()), activityArea.getAreaName(), "");
            poiItem.setShopID(activityArea.getId());
            BaseApplication.getInstance().setPoiItem(poiItem);
            SPHelper.setPoiItem(context, new Gson().toJson(poiItem));
        }
    }

    /**
     * Lets the inner holders reach the enclosing adapter's data, notify methods and listener.
     */
    private CommunityListAdapter getOuter() {
        return CommunityListAdapter.this;
    }
}
