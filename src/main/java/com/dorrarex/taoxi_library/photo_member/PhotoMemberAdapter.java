/*
 * Backs a grid of group members followed by one extra "invite member" tile. getCount reports one
 * more row than the member list. getView draws that extra last position as the invite tile and
 * every other position as a member row. A member row gets a rounded avatar, a name, an upload
 * count and an admin badge when its user id matches creatorId. Rows are recycled through
 * ViewHolder, so each bind resets the visibility it depends on.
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
import com.dorrarex.taoxi_library.util.StringHelper;

import java.util.List;

public class PhotoMemberAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<PhotoUserVo> photoUserVos;
    /**
     * Compared against each member's user id to decide whether the admin badge shows.
     */
    private String creatorId;

    Context context;

    public PhotoMemberAdapter(Context context, List<PhotoUserVo> photoUserVos,String creatorId) {
        inflater = LayoutInflater.from(context);
        this.photoUserVos = photoUserVos;
        this.context = context;
        this.creatorId = creatorId;
    }

    @Override
    public int getCount() {
        // The extra slot is the invite tile; with 3 members, positions 0–2 are members and
        // position 3 is the invite entry.
        return photoUserVos.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public PhotoUserVo getItem(int position) {
        // Valid only for positions below the member list size; getView checks for the invite
        // position before calling this.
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

        // The invite position is always the last one, equal to the member list size.
        int count = photoUserVos.size();
        if(position == count){
            // Hides views a recycled member row may have left visible, so the invite tile shows
            // only an icon and a label.
            holder.iv_admin.setVisibility(View.GONE);
            holder.tv_name.setText("邀请成员");
            holder.tv_upload_count.setVisibility(View.GONE);
            holder.iv_image.setImageResource(R.drawable.album_yaoqing);
        }else{
            // Restores the upload count that an earlier bind as the invite tile may have hidden.
            holder.tv_upload_count.setVisibility(View.VISIBLE);
            PhotoUserVo photoUserVo = getItem(position);
            if (photoUserVo != null) {
                // Appends the ImgLoadUtil size suffix to the avatar URL, with yuantoux as the
                // placeholder while it loads or if it fails.
                GlideUtil.getInstance().loadImageToRounded(context, holder.iv_image, photoUserVo.getUserAvatarUrl() + ImgLoadUtil.IMG_CUT_W100_H100, R.drawable.yuantoux);
                holder.tv_name.setText(photoUserVo.getUserName());
                holder.tv_upload_count.setText("上传"+photoUserVo.getUserUploadCount()+"张");
                String userId = photoUserVo.getUserId();
                // The isText check keeps a blank user id from matching, so the badge shows only
                // for a real id that equals creatorId.
                if(StringHelper.isText(userId) && userId.equals(creatorId)){
                    holder.iv_admin.setVisibility(View.VISIBLE);
                }else{
                    holder.iv_admin.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView iv_image;
        ImageView iv_admin;
        TextView tv_name;
        TextView tv_upload_count;
    }

}
