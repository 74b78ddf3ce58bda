package com.dorrarex.taoxi_library.order_community_act.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberListActivity;
import com.dorrarex.taoxi_library.util.GlideUtil;
import com.dorrarex.taoxi_library.util.ScreenUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.util.List;

/**
 * One 33 dp round avatar per member of a group order; an empty URL is a place still free and
 * shows the empty seat. A tap opens the activity's member list.
 */
public class OrderActDetailsMemberAdapter extends BaseAdapter {
    private Context context;
    private List<String> imgUrlList;
    private String activityId;
    private String activityName;

    public OrderActDetailsMemberAdapter(Context context, List<String> imgUrlList, String activityId, String activityName) {
        this.context = context;
        this.imgUrlList = imgUrlList;
        this.activityId = activityId;
        this.activityName = activityName;
    }

    /**
     * The caller has already padded the list to totalNum entries, members first and then empty
     * places, so the count is the list's size.
     */
    public void setImgUrlList(List<String> imgUrlList, int totalNum) {
        this.imgUrlList = imgUrlList;
    }

    @Override
    public int getCount() {
        return imgUrlList == null ? 0 : imgUrlList.size();
    }

    @Override
    public String getItem(int position) {
        return imgUrlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            int size = ScreenUtil.dip2px(context, 33);
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        String url = getItem(position);
        if (StringHelper.isText(url)) {
            GlideUtil.getInstance().loadImageToCircle(context, imageView, url, R.drawable.yuantoux);
        } else {
            imageView.setImageResource(R.drawable.fangtoux);
        }
        imageView.setOnClickListener(v -> {
            Intent intent = new Intent(context, CommunityMemberListActivity.class);
            intent.putExtra("id", activityId);
            intent.putExtra("activityName", activityName);
            context.startActivity(intent);
        });
        return imageView;
    }
}
