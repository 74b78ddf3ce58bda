/*
 * Shows a two-tab pager listing the followed users and the fans of a user, each tab an
 * AttentionAndFansFragment given the label id "1" or "2". The profile counts as the user's own
 * when the uid extra is empty or equals the logged-in id, and this choice sets both the titles and
 * the tab names. In selection mode a confirm button appears. Confirming collects the selected
 * items of both fragments and returns them under LookLimitActivity.EXTRA_USERLIST. Public
 * accessors and the two change methods let callers read the mode, uid and preselected users, and
 * refresh tab counts and the confirm button's count.
 */
package com.dorrarex.taoxi_library.yober;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.databinding.ActivityAttentionAndFansBinding;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionAndFansActivity extends BaseActivity<ActivityAttentionAndFansBinding>{

    private List<ActivityLabelModel> labels = new ArrayList<>();
    private boolean isSelectUser;
    private String uid;
    private String uname;
    /**
     * Users preselected by the caller; it is null when the extra is absent.
     */
    private ArrayList<AttentionVo> selectUsers;
    SmartTabLayout viewPagerTab;
    FragmentPagerItemAdapter adapter;
    int currentTab;
    boolean isMine;

    public static final String EXTRA_SELECT_USER = "select_user";
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_UNAME = "uname";
    public static final String EXTRA_TAB = "tab";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_and_fans);

        currentTab = getIntent().getIntExtra(EXTRA_TAB,0);
        isSelectUser = getIntent().getBooleanExtra(EXTRA_SELECT_USER,false);
        selectUsers = (ArrayList<AttentionVo>) getIntent().getSerializableExtra(LookLimitActivity.EXTRA_USERLIST);
        uid = getIntent().getStringExtra(EXTRA_UID);
        uname = getIntent().getStringExtra(EXTRA_UNAME);
        // The logged-in id is turned into a string by appending an empty string, so it can be
        // compared with the uid extra.
        String myUid = BaseApplication.getInstance().getUserId_2() + "";
        // With no uid the screen falls back to the current user, and uid is overwritten so later
        // lookups through getUid use that id.
        if(myUid.equals(uid) || TextUtils.isEmpty(uid)){
            isMine = true;
            uid = myUid;
            setToolBarTitle("我的");
        }else{
            setToolBarTitle(uname);
        }

        // Selection mode overrides whichever title was set above.
        if(isSelectUser){
            setToolBarTitle("选择人员");
            bindingView.attentionFansConfirm.setVisibility(View.VISIBLE);
        }

        // This must run after isMine is set, because the tab names depend on it.
        setupLabel();
        bindingView.attentionFansListTab.addView(LayoutInflater.from(this).inflate(R.layout.home_match_tab, bindingView.attentionFansListTab, false));
        viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        FragmentPagerItems pages = new FragmentPagerItems(this);

        for(ActivityLabelModel item : labels){
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getLabelId());
            // Each page gets its label id under the key "id", so the fragment knows which list it
            // shows.
            pages.add(FragmentPagerItem.of(item.getLabelName(), AttentionAndFansFragment.class,bundle));
        }

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                pages);
        bindingView.attentionFansListViewpager.setAdapter(adapter);
        // With only two pages, a limit of 4 keeps both fragments alive. The confirm and count code
        // relies on this when it reads pages 0 and 1 through getPage.
        bindingView.attentionFansListViewpager.setOffscreenPageLimit(4);
        bindingView.attentionFansListViewpager.setCurrentItem(currentTab);
        viewPagerTab.setViewPager(bindingView.attentionFansListViewpager);

        bindingView.attentionFansConfirm.setOnClickListener(v -> {
            // Selections are appended in tab order, followed users first and then fans.
            ArrayList<AttentionVo> list = new ArrayList<>();
            AttentionAndFansFragment fragment1 = (AttentionAndFansFragment) adapter.getPage(0);
            List<AttentionVo> select1= fragment1.getSelectItems();
            list.addAll(select1);
            AttentionAndFansFragment fragment2 = (AttentionAndFansFragment) adapter.getPage(1);
            List<AttentionVo> select2= fragment2.getSelectItems();
            list.addAll(select2);

            Intent intent = new Intent();
            intent.putExtra(LookLimitActivity.EXTRA_USERLIST,list);
            setResult(RESULT_OK,intent);
            finish();
        });

    }


    private void setupLabel(){
        ActivityLabelModel model1 = new ActivityLabelModel();
        model1.setLabelId("1");
        model1.setLabelName(isMine ? "我的关注" : "TA的关注");
        ActivityLabelModel model2 = new ActivityLabelModel();
        model2.setLabelId("2");
        model2.setLabelName(isMine ? "我的粉丝" : "TA的粉丝");
        labels.add(model1);
        labels.add(model2);
    }

    public boolean isSelectUser() {
        return isSelectUser;
    }

    public String getUid() {
        return uid;
    }

    public List<AttentionVo> getSelectUsers() {
        return selectUsers;
    }

    /**
     * Rebuilds the tab text with a count. For position 1, count 12 and the user's own profile, it
     * shows "我的粉丝(12)". A position other than 0 or 1 shows only the count, such as "(12)".
     */
    public void changeTabText(int position,int count){
        TextView tv = (TextView) viewPagerTab.getTabAt(position).findViewById(R.id.custom_tab_text);

        String text = "";
        switch (position){
            case 0:
                text = isMine ? "我的关注" : "TA的关注";
                break;
            case 1:
                text = isMine ? "我的粉丝" : "TA的粉丝";
                break;
        }

        tv.setText(text+"("+count+")");
    }

    /**
     * Sums the selection totals of both tabs. For example, 3 and 2 label the button "完成（5）".
     */
    public void changeSelectCount(){
        int selectTotal = 0;
        AttentionAndFansFragment fragment1 = (AttentionAndFansFragment) adapter.getPage(0);
        selectTotal += fragment1.getSelectTotal();
        AttentionAndFansFragment fragment2 = (AttentionAndFansFragment) adapter.getPage(1);
        selectTotal += fragment2.getSelectTotal();

        bindingView.attentionFansConfirm.setText("完成（"+selectTotal+"）");
    }

    /**
     * Reads only the first page, so it returns the followed-users list and never the fans.
     */
    public List<AttentionVo> getAttentionList(){
        AttentionAndFansFragment fragment = (AttentionAndFansFragment) adapter.getPage(0);
        return fragment.getDatas();
    }

}
