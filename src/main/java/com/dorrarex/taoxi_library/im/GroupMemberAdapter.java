/*
 * Shows chat users in a list or grid, one member cell per user. A cell is inflated only when no
 * recycled view is offered, and its admin mark and upload count are hidden at that moment. Every
 * bind then loads the user's avatar as a rounded image and sets the name. Nothing here shows those
 * two parts again, so recycled cells stay without them.
 */
package com.dorrarex.taoxi_library.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ChatUserVo;
import com.dorrarex.taoxi_library.util.GlideUtil;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

import java.util.List;

/**
 * Grid of chat group members: round avatar and name, in the member cell item_photo_member
 * without its admin mark and upload count.
 */
public class GroupMemberAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ChatUserVo> chatUserVos;

    public GroupMemberAdapter(Context context, List<ChatUserVo> chatUserVos) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.chatUserVos = chatUserVos;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so the view shows nothing instead of failing.
        return chatUserVos == null ? 0 : chatUserVos.size();
    }

    @Override
    public ChatUserVo getItem(int position) {
        return chatUserVos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo_member, parent, false);
            // Hidden only at inflation; a recycled convertView comes back with these parts already
            // gone.
            convertView.findViewById(R.id.iv_admin).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_upload_count).setVisibility(View.GONE);
        }
        ChatUserVo chatUserVo = getItem(position);
        if (chatUserVo != null) {
            // The avatar URL gets ImgLoadUtil's size suffix appended, and yuantoux is passed to
            // GlideUtil as the fallback drawable.
            GlideUtil.getInstance().loadImageToRounded(context, (ImageView) convertView.findViewById(R.id.iv_image),
                    chatUserVo.getAvatar() + ImgLoadUtil.IMG_CUT_W100_H100, R.drawable.yuantoux);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(chatUserVo.getName());
        }
        return convertView;
    }
}
