/*
 * Shows each IntersetVo in one cell of the item_photo_member layout: the icon cropped to 100 by
 * 100 and the interest name below it. The list is held by reference, and getView reads it by
 * position on every draw. A replaced or changed list is only shown after the caller calls
 * notifyDataSetChanged.
 */
package com.dorrarex.taoxi_library.order_community_act.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.IntersetVo;
import com.dorrarex.taoxi_library.util.GlideUtil;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

import java.util.List;

/**
 * Grid of a member's interests: icon and name, in the member cell item_photo_member without its
 * admin mark and upload count. setIntersetVoList swaps the list; the caller then notifies.
 */
public class CommunityMemberInterestAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<IntersetVo> intersetVoList;

    public CommunityMemberInterestAdapter(Context context, List<IntersetVo> intersetVoList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.intersetVoList = intersetVoList;
    }

    public void setIntersetVoList(List<IntersetVo> intersetVoList) {
        this.intersetVoList = intersetVoList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView and getItem are never asked for a position while
        // it is null.
        return intersetVoList == null ? 0 : intersetVoList.size();
    }

    @Override
    public IntersetVo getItem(int position) {
        return intersetVoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The admin mark and upload count are hidden only when a cell is inflated. A recycled
        // convertView already has them hidden, so binding does not touch them again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo_member, parent, false);
            convertView.findViewById(R.id.iv_admin).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_upload_count).setVisibility(View.GONE);
        }
        IntersetVo intersetVo = getItem(position);
        // A null entry skips binding, so the cell keeps whatever image and name it already holds.
        if (intersetVo != null) {
            // The crop suffix is appended to the raw URL, e.g. "a.jpg" becomes "a.jpg" plus
            // IMG_CUT_W100_H100. R.drawable.yuantoux is passed to the loader as its placeholder.
            GlideUtil.getInstance().loadImage(context, (ImageView) convertView.findViewById(R.id.iv_image),
                    intersetVo.getImUrl() + ImgLoadUtil.IMG_CUT_W100_H100, R.drawable.yuantoux);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(intersetVo.getInterestName());
        }
        return convertView;
    }
}
