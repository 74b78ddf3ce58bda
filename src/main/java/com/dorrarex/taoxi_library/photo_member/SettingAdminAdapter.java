/*
 * Backs the member grid for choosing a new admin, with one row per member and no extra tile.
 * getView inflates the same item_photo_member layout used elsewhere and fills in avatar, name and
 * upload count. The admin badge is always hidden. Rows are recycled through ViewHolder.
 */
package com.dorrarex.taoxi_library.photo_member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.PhotoUserVo;
import com.dorrarex.taoxi_library.util.GlideUtil;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

import java.util.List;

public class SettingAdminAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<PhotoUserVo> photoUserVos;

    Context context;

    public SettingAdminAdapter(Context context, List<PhotoUserVo> photoUserVos) {
        inflater = LayoutInflater.from(context);
        this.photoUserVos = photoUserVos;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Exactly one row per member, so grid positions match list indexes for getItem.
        return photoUserVos.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public PhotoUserVo getItem(int position) {
        return photoUserVos.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_photo_member, null);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.iv_admin = (ImageView) convertView.findViewById(R.id.iv_admin);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_upload_count = (TextView) convertView.findViewById(R.id.tv_upload_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both visibilities are set on every bind, so a recycled row cannot carry over a badge or
        // a hidden count.
        holder.tv_upload_count.setVisibility(View.VISIBLE);
        holder.iv_admin.setVisibility(View.GONE);
        PhotoUserVo photoUserVo = getItem(position);
        if (photoUserVo != null) {
            // Appends the ImgLoadUtil size suffix to the avatar URL, with yuantoux as the
            // placeholder.
            GlideUtil.getInstance().loadImageToRounded(context, holder.iv_image, photoUserVo.getUserAvatarUrl() + ImgLoadUtil.IMG_CUT_W100_H100, R.drawable.yuantoux);
            holder.tv_name.setText(photoUserVo.getUserName());
            // Builds the label from the member's upload count between two fixed text pieces; with
            // 12 uploads the count 12 sits between them.
            holder.tv_upload_count.setText("上传"+photoUserVo.getUserUploadCount() + "张");
        }

        return convertView;
    }

    /**
     * Caches the four child views found at inflation so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView iv_image;
        ImageView iv_admin;
        TextView tv_name;
        TextView tv_upload_count;
    }
}
