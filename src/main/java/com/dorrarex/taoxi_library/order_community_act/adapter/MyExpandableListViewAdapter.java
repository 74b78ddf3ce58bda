/*
 * Feeds an ExpandableListView with members grouped under dates. Each group header shows a date
 * entry's time and an arrow for its expanded state, and each child row shows one member or an
 * empty placeholder. Data arrives through refreshData as a map and a list of date entries. The
 * group count is read from the map, while headers, child counts and children are read from the
 * date list at the same position, so the two must line up. Every view is inflated anew on each
 * call, and the host activity supplies the inflater, resources and activity launches.
 */
package com.dorrarex.taoxi_library.order_community_act.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberVo;
import com.dorrarex.taoxi_library.bean.CommunityActivityDateList;
import com.dorrarex.taoxi_library.order_community_act.CommunityMemberDetalisActivity;
import com.dorrarex.taoxi_library.order_community_act.ExpandListMemberActivity;
import com.dorrarex.taoxi_library.util.GlideUtil;

import java.util.List;
import java.util.Map;

public class MyExpandableListViewAdapter extends android.widget.BaseExpandableListAdapter{
    private ExpandListMemberActivity expandListMemberActivity;
    //数据源
    private Map<String,List<CommunityActivitieyMemberVo>> dataset;
    //分组（日期）列表
    private List<CommunityActivityDateList> items;

    /**
     * Only swaps the two references; nothing in this method tells the attached list to redraw.
     */
    public void refreshData(Map<String,List<CommunityActivitieyMemberVo>> dataset,List<CommunityActivityDateList> items){
        this.dataset = dataset;
        this.items = items;

    }
    public MyExpandableListViewAdapter(ExpandListMemberActivity expandListMemberActivity){
        this.expandListMemberActivity = expandListMemberActivity;
    }

    @Override
    public int getGroupCount() {
        // Before the first refreshData the map is null, so the list shows no groups.
        return dataset == null ? 0: dataset.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Starting at 1 means a date with a null or empty member list still reports one child,
        // which getChild turns into a placeholder; a date with 4 members reports 4.
        int count = 1;
        CommunityActivityDateList communityActivityDateList = items.get(groupPosition);
        if(communityActivityDateList != null){
            List<CommunityActivitieyMemberVo> communityActivitieyMemberVos = communityActivityDateList.getCommunityActivitieyMemberVoList();
            if(communityActivitieyMemberVos != null && communityActivitieyMemberVos.size() >0 ){
                count = communityActivitieyMemberVos.size();
            }
        }
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        CommunityActivityDateList communityActivityDateList = items.get(groupPosition);
        return communityActivityDateList == null ? null : communityActivityDateList.getCommunityActivitieyMemberVoList();
    }

    @Override
    public CommunityActivitieyMemberVo getChild(int groupPosition, int childPosition) {
        CommunityActivitieyMemberVo communityActivitieyMemberVo = null;
        CommunityActivityDateList communityActivityDateList = items.get(groupPosition);
        if(communityActivityDateList != null){
            List<CommunityActivitieyMemberVo> communityActivitieyMemberVoList = communityActivityDateList.getCommunityActivitieyMemberVoList();
            if(communityActivitieyMemberVoList != null && communityActivitieyMemberVoList.size()> 0){
                // childPosition is expected to be below the list size, which holds for positions
                // the list derives from getChildrenCount.
                communityActivitieyMemberVo = communityActivitieyMemberVoList.get(childPosition);
            } else {
                // The placeholder is a new member flagged empty, which is the flag getChildView
                // checks to pick the empty layout. A null date entry instead leaves the result
                // null.
                communityActivitieyMemberVo = new CommunityActivitieyMemberVo();
                communityActivitieyMemberVo.setEmpt(true);
            }
        }
        return communityActivitieyMemberVo;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds reports false, so the list cannot track rows by
        // id across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) expandListMemberActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);  // 加载视图
        View view = inflater.inflate(R.layout.member_parent_item,null);
        TextView text = (TextView) view.findViewById(R.id.parent_title);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_jiantou);
        // The arrow drawable follows isExpanded, with one image for an open group and the other
        // for a closed one.
        if(isExpanded){
            imageView.setImageDrawable(expandListMemberActivity.getResources().getDrawable(R.drawable.icon_shangjiantou));
        } else {
            imageView.setImageDrawable(expandListMemberActivity.getResources().getDrawable(R.drawable.icon_xiajiantou));
        }
        text.setText(items.get(groupPosition).getTime());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final CommunityActivitieyMemberVo child = getChild(groupPosition,childPosition);
        LayoutInflater inflater = (LayoutInflater) expandListMemberActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);  // 加载视图
        TextView bottom_line;
        View view;
        // Empty placeholders get their own layout, which holds only the bottom line. Real members
        // get the full row: name, relationship, places in brackets, and a circular avatar that
        // falls back to a default drawable.
        if(child.isEmpt()){
            view = inflater.inflate(R.layout.item_activity_community_member_empty,null);
            bottom_line = (TextView) view.findViewById(R.id.bottom_line);
        } else {
            view = inflater.inflate(R.layout.item_activity_community_member_list,null);
            TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
            ImageView ivIcon = (ImageView) view.findViewById(R.id.imageloader_uri);
            bottom_line = (TextView) view.findViewById(R.id.bottom_line);
            ivIcon.setTag(null);
            TextView tvRelationship = (TextView) view.findViewById(R.id.tv_relationship);
            TextView tvUserPlaces = (TextView) view.findViewById(R.id.tv_user_places);
            LinearLayout item_layout = (LinearLayout) view.findViewById(R.id.ll_group_item);
            tvUserName.setText(child.getUserName());
            tvRelationship.setText(child.getUserRelationship());
            // Places are wrapped in brackets, so places "A" display as "(A)".
            tvUserPlaces.setText("("+  child.getUserPlaces()+")");
            GlideUtil.getInstance().loadImageToCircle(expandListMemberActivity, ivIcon,child.getUserImgUrl(),R.drawable.yuantoux);
            // Taps are taken by the row's inner layout rather than by list child selection, which
            // isChildSelectable turns off. The tap opens the member detail screen with the id
            // under the "userId" extra.
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(expandListMemberActivity, CommunityMemberDetalisActivity.class);
                    intent.putExtra("userId",child.getUserId());
                    expandListMemberActivity.startActivity(intent);
                }
            });
        }
        // The bottom line shows only on a group's last row. With 3 children, positions 0 and 1
        // hide it and position 2 shows it. An empty group's single placeholder (count 1, position
        // 0) also shows it.
        int childCount = getChildrenCount(groupPosition);
        if((childPosition+1) < childCount ){
            bottom_line.setVisibility(View.GONE);
        } else {
            bottom_line.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
