/*
 * Lists travellers for two screens chosen by activityType. In mode 1, tapping a row toggles its
 * selection, and the adapter keeps a list of selected travellers along with counts of selected
 * children and parents. In mode 2, the row icon reports a delete request to an
 * OnTravelDeletedListener. In every mode, the edit icon opens TravelPersonActivity for that
 * traveller, started for a result from the hosting TravelPeopleManageActivity. Each TravelInfoVo
 * stores its own selection flag through setSelect, so a rebind shows it. The list and counters
 * live in the adapter and change together on each tap.
 */
package com.dorrarex.taoxi_library.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;
import com.dorrarex.taoxi_library.databinding.ItemTravelPeopleManageActivityBinding;
import com.dorrarex.taoxi_library.listeners.OnTravelDeletedListener;
import com.dorrarex.taoxi_library.my.TravelPeopleManageActivity;
import com.dorrarex.taoxi_library.travel_person.TravelPersonActivity;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.util.ArrayList;

public class TravelPeopleManageAdapter extends BaseRecyclerViewAdapter<TravelInfoVo> {
    private Context context;
    private int activityType;
    /**
     * Counts of selected parents (userType 2) and children (userType 1); users of any other type
     * change neither.
     */
    private int selectParentsContent = 0;
    private int selectStudentsContent = 0;

    private OnTravelDeletedListener onTravelDeletedListener;

    /**
     * Created only when activityType is 1. In any other case, including the no-argument
     * constructor, it stays null and getSelectUserIdList returns null.
     */
    private ArrayList<TravelInfoVo> selectUserIdList;

    public TravelPeopleManageAdapter(Context context, int activityType) {
        this.activityType = activityType;
        this.context = context;
        if (activityType == 1) {
            // 1--选择常用出行人页面 2--常用联系人管理页面
            selectUserIdList = new ArrayList<>();
        }
    }

    /**
     * Leaves activityType at 0 and context null. Rows then show the delete icon, but no selection
     * or deletion handler is attached.
     */
    public TravelPeopleManageAdapter() {
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_travel_people_manage_activity);
    }

    public int getSelectParentsContent() {
        return selectParentsContent;
    }

    public int getSelectStudentsContent() {
        return selectStudentsContent;
    }

    /**
     * Taps only add or subtract one from these counters, so a value set here is the starting point
     * for later taps.
     */
    public void setSelectParentsContent(int selectParentsContent) {
        this.selectParentsContent = selectParentsContent;
    }

    public void setSelectStudentsContent(int selectStudentsContent) {
        this.selectStudentsContent = selectStudentsContent;
    }

    public ArrayList<TravelInfoVo> getSelectUserIdList() {
        return selectUserIdList;
    }

    /**
     * 清除数据
     */
    public void clearSelectUserIdList() {
        // Empties the selection list but leaves both counters and each item's select flag
        // unchanged.
        if (selectUserIdList != null) {
            selectUserIdList.clear();
        }
    }


    private class ViewHolder extends BaseRecyclerViewHolder<TravelInfoVo, ItemTravelPeopleManageActivityBinding> {
        public ViewHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }

        @Override
        public void onBindViewHolder(TravelInfoVo travelInfoVo, int position) {
            binding.setBean(travelInfoVo);
            // Defaults to the delete icon, so any activityType other than 1 or 2 shows it as well.
            int ivDeleteOrSelectorDrawableId = R.drawable.icon_shanchu;
            switch (activityType) {
                case 1:
                    // In mode 1 the icon mirrors the bean's select flag, and the whole row becomes
                    // the toggle.
                    if (travelInfoVo.isSelect()) {
                        ivDeleteOrSelectorDrawableId = R.drawable.icon_xuanze_pre;
                    } else {
                        ivDeleteOrSelectorDrawableId = R.drawable.icon_xuanze;
                    }
                    itemClick(travelInfoVo, position);
                    break;
                case 2:
                    ivDeleteOrSelectorDrawableId = R.drawable.icon_shanchu;
                    binding.ivDeleteOrSelector.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the traveller to the listener from
                            // setOnTravelDeletedListener, which must be set before any tap in mode
                            // 2.
                            onTravelDeletedListener.OnTravelDeleted(travelInfoVo);
                        }
                    });
                    break;
            }
            binding.ivDeleteOrSelector.setImageResource(ivDeleteOrSelectorDrawableId);
            binding.ivUpdateTravelUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (travelInfoVo != null) {
                        // Text fields that fail StringHelper.isText are sent as an empty string.
                        // Sex 2 maps to the female label and any other value to male. userType 1
                        // maps to the child label and any other value to parent. The context must
                        // be a TravelPeopleManageActivity for the cast, and the result returns
                        // with request code 1.
                        Intent intent = new Intent(context, TravelPersonActivity.class);
                        intent.putExtra("travel_type", TravelPersonActivity.TRAVEL_EDIT);
                        intent.putExtra("userId", StringHelper.isText(travelInfoVo.getUserId()) ? travelInfoVo.getUserId() : "");
                        intent.putExtra("userName", StringHelper.isText(travelInfoVo.getUserName()) ? travelInfoVo.getUserName() : "");
                        intent.putExtra("userSex", travelInfoVo.getSex() == 2 ? "女" : "男");
                        intent.putExtra("userType", travelInfoVo.getUserType() == 1 ? "儿童" : "家长");
                        intent.putExtra("userBirthday", StringHelper.isText(travelInfoVo.getBirthday()) ? travelInfoVo.getBirthday() : "");
                        intent.putExtra("userNum", StringHelper.isText(travelInfoVo.getIdNum()) ? travelInfoVo.getIdNum() : "");
                        ((TravelPeopleManageActivity) context).startActivityForResult(intent, 1);
                    }
                }
            });
        }

        /**
         * Called only in mode 1 during bind, replacing the row's click listener each time.
         */
        protected void itemClick(TravelInfoVo travelInfoVo, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flip happens first, so the new state picks the branch. Selecting adds to
                    // the list and raises the counter for the user's type, and deselecting removes
                    // and lowers it. For example, tapping an unselected child moves
                    // selectStudentsContent from 0 to 1, and a second tap returns it to 0.
                    travelInfoVo.setSelect(!travelInfoVo.isSelect());
                    if (travelInfoVo.isSelect()) {
                        selectUserIdList.add(travelInfoVo);
                        if (travelInfoVo.getUserType() == 1) {// 小孩
                            selectStudentsContent++;
                        } else if (travelInfoVo.getUserType() == 2) {// == 2 家长
                            selectParentsContent++;
                        }
                    } else {
                        selectUserIdList.remove(travelInfoVo);
                        if (travelInfoVo.getUserType() == 1) {// 小孩
                            selectStudentsContent--;
                        } else if (travelInfoVo.getUserType() == 2) {// == 2 家长
                            selectParentsContent--;
                        }
                    }
                    // Redraws the row with its new icon, then reports the traveller and position
                    // to the adapter's listener, which is called without a null check.
                    notifyItemChanged(position);
                    listener.onClick(travelInfoVo, position);
                }
            });
        }
    }

    /**
     * The listener is read only by delete taps in mode 2.
     */
    public void setOnTravelDeletedListener(OnTravelDeletedListener onTravelDeletedListener) {
        this.onTravelDeletedListener = onTravelDeletedListener;
    }
}
