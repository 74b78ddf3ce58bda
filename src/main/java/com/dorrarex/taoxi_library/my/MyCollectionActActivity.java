/*
 * Shows the user's saved courses and saved activities as two ViewPager tabs, with courses on page
 * 0 and activities on page 1. At creation both lists are requested on an IO thread and delivered
 * on the main thread. Each list is stored here and passed to its page fragment through a listener
 * interface that the fragment registers with one of the setters. The toolbar's right button
 * toggles a selection mode that shows the delete button. Delete collects the selected ids from the
 * current page's list, asks for confirmation, calls that page's delete endpoint, and on success
 * prunes the local list and hands it back to the fragment.
 */
package com.dorrarex.taoxi_library.my;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.CourseCollectVo;
import com.dorrarex.taoxi_library.bean.result.FavoriteResult;
import com.dorrarex.taoxi_library.bean.result.MyCollectionCourseResult;
import com.dorrarex.taoxi_library.bean.result.MyCollectionOrJoinActResult;
import com.dorrarex.taoxi_library.databinding.ActivityMyCollectionActBinding;
import com.dorrarex.taoxi_library.my.listener.OnMyCollectionDeleteClickListener;
import com.dorrarex.taoxi_library.my.listener.OnMyCollectionDeleteCourseClickListener;
import com.dorrarex.taoxi_library.my.listener.OnMyCollectionDeleteCourseDataListener;
import com.dorrarex.taoxi_library.my.listener.OnMyCollectionDeleteDataListener;
import com.dorrarex.taoxi_library.my.listener.OnMyCollectionLoadCourseDataListener;
import com.dorrarex.taoxi_library.my.listener.OnMyCollectionLoadDataListener;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的收藏主界面
 *
 */
public class MyCollectionActActivity extends BaseActivity<ActivityMyCollectionActBinding> implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Read from the "currentId" intent extra; setupData replaces it with "-1" when it is not text.
     */
    private String currentId;
    /**
     * Activities from the last load, page 1. The same list object is passed to the activity
     * listener, and getDeleteId reads the isDeleteSelector flag of each item in it.
     */
    private List<ActivityModel> activityModelList;
    /**
     * Courses from the last load, page 0, keyed for deletion by collectId rather than id.
     */
    private List<CourseCollectVo> courseCollectVoList;
    /**
     * Tab definitions in page order; setupFragment builds one page per entry.
     */
    private List<ActivityLabelModel> labels;
    /**
     * The load and delete listeners below are called directly by the result handlers, so they must
     * be registered before the matching response arrives.
     */
    private OnMyCollectionLoadCourseDataListener onMyCollectionLoadCourseDataListener;
    private OnMyCollectionLoadDataListener onMyCollectionLoadDataListener;
    private OnMyCollectionDeleteDataListener onMyCollectionDeleteDataListener;
    private OnMyCollectionDeleteClickListener onMyCollectionDeleteClickListener;
    private OnMyCollectionDeleteCourseClickListener onMyCollectionDeleteCourseClickListener;
    private OnMyCollectionDeleteCourseDataListener onMyCollectionDeleteCourseDataListener;
    /**
     * Ids chosen for deletion; set to null whenever selection mode ends and rebuilt by getDeleteId
     * on each delete press.
     */
    private ArrayList<String> mySelectorDeleteId;
    // Page a delete response belongs to while it is being handled, or -1.
    private int deletePage = -1;

    /**
     * labels is created here because onCreate calls setupFragment, which appends to it through
     * setupLabel.
     */
    public MyCollectionActActivity() {
        labels = new ArrayList<ActivityLabelModel>();
    }
    
    /**
     * The two lists are set to empty before setupData runs, so displayRightText and getDeleteId
     * see empty lists rather than null until the responses arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_act);
        setToolBarTitle("我的收藏");
        currentId = getIntent().getStringExtra("currentId");
        setupFragment();
        activityModelList = new ArrayList<ActivityModel>();
        courseCollectVoList = new ArrayList<CourseCollectVo>();
        setToolBarRight();
        bindingView.btnDelete.setOnClickListener(this);
        setupData();
    }

    /**
     * Sends the activity and course requests independently, so they may complete in either order.
     * A failed request is only logged, and its list stays as it was.
     */
    public void setupData() {

        if (!StringHelper.isText(currentId)) {
            currentId = "-1";
        }
        retrofitService.getMyCollection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object ->
                        handlegetMyCollectionResult(object),
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                        });

        retrofitService.getMyCollectionCourse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object ->
                                handlegetMyCollectionCoruseResult(object),
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                        });

    }

    /**
     * Replaces the whole course list with the response items, then updates the toolbar button for
     * the visible page before notifying the course page.
     */
    final void handlegetMyCollectionCoruseResult(MyCollectionCourseResult myCollectionCourseResult) {
        courseCollectVoList=myCollectionCourseResult.getItems();
        displayRightText();
        onMyCollectionLoadCourseDataListener.onMyCollectionLoadCourseData(courseCollectVoList);
    }

    /**
     * Same steps as the course handler, for the activity list on page 1.
     */
    final void handlegetMyCollectionResult(MyCollectionOrJoinActResult myCollectionActResult) {
        activityModelList = myCollectionActResult.getItems();
        displayRightText();
        onMyCollectionLoadDataListener.onMyCollectionLoadData(activityModelList);
    }

    /**
     * Each setter keeps a single listener, so a later registration replaces the earlier one.
     */
    public void setOnMyCollectionDeleteClickListener(OnMyCollectionDeleteClickListener clickListener) {
        onMyCollectionDeleteClickListener = clickListener;
    }

    public void setOnMyCollectionLoadCourseDataListener(OnMyCollectionLoadCourseDataListener loadDataListener){
            onMyCollectionLoadCourseDataListener=loadDataListener;
    }

    public void setOnMyCollectionLoadDataListener(OnMyCollectionLoadDataListener loadDataListener) {
        onMyCollectionLoadDataListener = loadDataListener;
    }

    public void setOnMyCollectionDeleteDataListener(OnMyCollectionDeleteDataListener loadDataListener) {
        onMyCollectionDeleteDataListener = loadDataListener;
    }

    public void setOnMyCollectionDeleteCourseClickListener(OnMyCollectionDeleteCourseClickListener clickListener){
        onMyCollectionDeleteCourseClickListener=clickListener;
    }

    public void setOnMyCollectionDeleteCourseDataListener(OnMyCollectionDeleteCourseDataListener loadDataListener){
        onMyCollectionDeleteCourseDataListener=loadDataListener;
    }

    FragmentPagerItemAdapter adapter;
    /**
     * Creates one page per label. Label id "-1" gets MyCollectionCourseFragment and any other id
     * gets MyCollectionActFragment, and each fragment receives its label id under "id" in its
     * arguments.
     */
    private void setupFragment() {
        setupLabel();

        bindingView.orderListTab.addView(LayoutInflater.from(this).inflate(R.layout.home_match_tab, bindingView.orderListTab, false));
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        FragmentPagerItems pages = new FragmentPagerItems(this);
        for (ActivityLabelModel item : labels) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getLabelId());
            if(item.getLabelId().equals("-1"))
                pages.add(FragmentPagerItem.of(item.getLabelName(), MyCollectionCourseFragment.class, bundle));
            else
                pages.add(FragmentPagerItem.of(item.getLabelName(), MyCollectionActFragment.class, bundle));
        }
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        bindingView.collecitonListViewpager.setAdapter(adapter);
        // With only two pages, an offscreen limit of 5 keeps both fragments alive, so switching
        // tabs does not recreate them.
        bindingView.collecitonListViewpager.setOffscreenPageLimit(5);
        bindingView.collecitonListViewpager.setCurrentItem(0);
        viewPagerTab.setViewPager(bindingView.collecitonListViewpager);
        // Registers this activity so that onPageSelected resets selection mode on every tab
        // change.
        bindingView.collecitonListViewpager.addOnPageChangeListener(this);
    }

    /**设置标签数据
     *
     */
    private void setupLabel() {
        ActivityLabelModel label1 = new ActivityLabelModel();
        label1.setLabelId("-1");
        label1.setLabelName("课程");
        labels.add(label1);
        ActivityLabelModel label2 = new ActivityLabelModel();
        label2.setLabelId("0");
        label2.setLabelName("活动");
        labels.add(label2);
    }

    /**
     * Starts with the label "删除". Clicks go to clickRight, which toggles between "删除" and "取消".
     */
    private void setToolBarRight() {
        setRightText("删除");
        setRightOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                clickRight();
            }
        });

    }

    /**
     * Uses btnDelete's visibility as the selection-mode flag. When the button is GONE, entering
     * the mode starts an empty id list, shows the button, tells only the visible page's fragment
     * to show its selectors, and relabels the toolbar "取消". Otherwise it does the reverse. Both
     * branches are guarded by the activity delete-click listener being set.
     */
    protected void clickRight() {
        int currentItem = bindingView.collecitonListViewpager.getCurrentItem();
        if (bindingView.btnDelete.getVisibility() == View.GONE) {
            mySelectorDeleteId = new ArrayList<String>();
            bindingView.btnDelete.setVisibility(View.VISIBLE);
            if (onMyCollectionDeleteClickListener != null) {
                if(currentItem==0){
                    onMyCollectionDeleteCourseClickListener.onMyCollectionDeleteClick(View.VISIBLE);
                }else {
                    onMyCollectionDeleteClickListener.onMyCollectionDeleteClick(View.VISIBLE);
                }
            }
            setRightText("取消");
        } else {
            mySelectorDeleteId = null;
            setRightText("删除");
            bindingView.btnDelete.setVisibility(View.GONE);

            if (onMyCollectionDeleteClickListener != null) {
                if(currentItem==0){
                    onMyCollectionDeleteCourseClickListener.onMyCollectionDeleteClick(View.GONE);
                }else {
                    onMyCollectionDeleteClickListener.onMyCollectionDeleteClick(View.GONE);
                }
            }
        }
    }

    /**
     * Only meant for selection mode. Starts a fresh list on each call, so it holds only the items
     * selected now. Page 0 collects collectId from selected courses, and other
     * pages collect id from selected activities.
     */
    private ArrayList<String> getDeleteId() {
        mySelectorDeleteId = new ArrayList<String>();
        int currentItem = bindingView.collecitonListViewpager.getCurrentItem();
        if(currentItem==0){
            // Skips null items. An item contributes its collectId only while its isDeleteSelector
            // flag is true.
            for (int i=0;i<courseCollectVoList.size();i++){
                CourseCollectVo activityModel=courseCollectVoList.get(i);
                if(activityModel != null){
                    boolean deleteSelector = activityModel.isDeleteSelector();
                    if (deleteSelector) {
                        mySelectorDeleteId.add(activityModel.getCollectId());
                    }
                }
            }
        }else {
            for (int i=0;i<activityModelList.size();i++){
                ActivityModel activityModel=activityModelList.get(i);
                if(activityModel != null){
                    boolean deleteSelector = activityModel.isDeleteSelector();
                    if (deleteSelector) {
                        mySelectorDeleteId.add(activityModel.getId());
                    }
                }
            }

        }
        return mySelectorDeleteId;
    }

    /**
     * currentItem is captured when delete is pressed. The dialog and request callbacks use this
     * captured index, so the response is tied to the page it was sent from even if the user swipes
     * away before it arrives.
     */
    @Override
    public void onClick(View view) {
        int  currentItem = bindingView.collecitonListViewpager.getCurrentItem();
        String currentName="课程";
        if(currentItem==1){
            currentName="活动";
        }
        int id = view.getId();
        // With nothing selected, no dialog appears and a toast asks the user to choose; for
        // example, on page 1 the toast reads "请选择要删除的活动".
        if (id == bindingView.btnDelete.getId()) {
            ArrayList<String> deletisteIdList = getDeleteId();
            if (deletisteIdList != null && deletisteIdList.size() > 0) {
                AlertDialog alertDialog = new AlertDialog(this);
                // The negative button, labelled "确定", runs the delete. The positive button,
                // labelled "取消", only closes the dialog.
                alertDialog.builder()
                        .setTitle("提示")
                        .setMsg("确定删除选择的"+currentName+"吗?")
                        .setNegativeButton("确定", v -> {
                            // StringHelper turns the selected ids into the single string that both
                            // delete endpoints take.
                            String ids=StringHelper.convertSplitStringByComma(deletisteIdList);
                            if(currentItem==0) {
                                retrofitService.deleteCollectionCourse(ids)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object -> {
                                                        // Both steps run on the main thread. deletePage is
                                                        // set before handling so that pruning targets the
                                                        // page that sent the request, then reset to -1 so
                                                        // that later calls fall back to the visible page.
                                                        deletePage = currentItem;
                                                        handleDeleteResult(object, deletisteIdList);
                                                        deletePage = -1;
                                                    },
                                                throwable -> {
                                                    // On a network failure the list and selection mode
                                                    // are left unchanged, so the user can retry.
                                                    Toasty.normal(getApplicationContext(), "删除失败").show();
                                                    LogUtil.i("Throwable----->", "" + throwable);
                                                });
                            }else {
                                    retrofitService.deleteCollection(ids)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(object -> {
                                                            deletePage = currentItem;
                                                            handleDeleteResult(object, deletisteIdList);
                                                            deletePage = -1;
                                                        },
                                                    throwable -> {
                                                        Toasty.normal(getApplicationContext(), "删除失败").show();
                                                        LogUtil.i("Throwable----->", "" + throwable);
                                                    });}


                        }).setPositiveButton("取消", v -> {
                });
                alertDialog.show();
            } else {
                Toasty.normal(getApplicationContext(), "请选择要删除的"+currentName).show();
            }
        }
    }

    /**
     * An error_code of 0 means the server accepted the delete. Any other code shows the server's
     * message and keeps the local list intact.
     */
    private void handleDeleteResult(BaseBean tokenResult, ArrayList<String> deletisteIdList) {
        if (tokenResult.getError_code() == 0) {
            deleteMyCollectionAct(deletisteIdList);
            displayRightText();
        } else {
            Toasty.normal(getApplicationContext(), tokenResult.getError_message()).show();
        }
    }

    /**
     * Chooses the list from the page the delete was sent from, or from the page shown now when
     * that is not known.
     */
    protected void deleteMyCollectionAct(ArrayList<String> deletisteIdList) {
        // For example, if a course delete is sent from page 0 and the user swipes to page 1 before
        // the response, deletePage is 0, so the course list is pruned even though page 1 is now
        // shown.
        int currentItem = deletePage >= 0 ? deletePage : bindingView.collecitonListViewpager.getCurrentItem();
        if(deletisteIdList!=null&&deletisteIdList.size()>0){
            if(currentItem==0){
                // Compares every requested id with every item's collectId, skipping null items and
                // ones without a text id, and removes matches by object.
                for (int i=0;i<deletisteIdList.size();i++){
                    for (int j=0;j<courseCollectVoList.size();j++){
                        CourseCollectVo courseCollectVo=courseCollectVoList.get(j);
                        if(courseCollectVo!=null&&StringHelper.isText(courseCollectVo.getCollectId())){
                            if(deletisteIdList.get(i).equals(courseCollectVo.getCollectId())){
                                courseCollectVoList.remove(courseCollectVo);
                            }
                        }
                    }
                }
                // Hands the pruned course list back so that the course page can redraw without
                // another network load.
                onMyCollectionDeleteCourseDataListener.onMyCollectionDeleteData(courseCollectVoList);
            }else {
                if(deletisteIdList!=null&&deletisteIdList.size()>0){
                    for (int i=0;i<deletisteIdList.size();i++){
                        for (int j=0;j<activityModelList.size();j++){
                            ActivityModel activityModel=activityModelList.get(j);
                            if(activityModel!=null&&StringHelper.isText(activityModel.getId())){
                                if(deletisteIdList.get(i).equals(activityModel.getId())){
                                    activityModelList.remove(activityModel);
                                }
                            }
                        }
                    }
                    onMyCollectionDeleteDataListener.onMyCollectionDeleteData(activityModelList);
                }
            }

            // Rechecks the toolbar button against the pruned list, so it hides once the page
            // becomes empty.
            displayRightText();
            // Leaves selection mode only if the user is still on the page the delete came from. In
            // the swipe example above, 0 differs from 1, so clickRight is skipped because
            // onPageSelected has already ended the mode.
            if (currentItem == bindingView.collecitonListViewpager.getCurrentItem()
                    && bindingView.btnDelete.getVisibility() == View.VISIBLE) {
                clickRight();
            }
        }
    }

    /**
     * Page 1 is judged by the activity list and any other page by the course list. The toolbar
     * button is hidden when that list is null or empty, so selection mode cannot be entered on an
     * empty page.
     */
    private void displayRightText() {
        if (bindingView.collecitonListViewpager.getCurrentItem()==1) {
            if (activityModelList != null && activityModelList.size() > 0) {
                setRightViewVisibility(View.VISIBLE);
            } else {
                setRightViewVisibility(View.GONE);
            }
        }else {
            if (courseCollectVoList != null && courseCollectVoList.size() > 0) {
                setRightViewVisibility(View.VISIBLE);
            } else {
                setRightViewVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Every tab change ends selection mode. Both fragments are told to hide their selectors, since
     * the mode could have been entered on either page. The toolbar label and visibility are then
     * recomputed for the new page.
     */
    @Override
    public void onPageSelected(int position) {
        int  currentItem = bindingView.collecitonListViewpager.getCurrentItem();
        mySelectorDeleteId = null;
        setRightText("删除");
        displayRightText();
        bindingView.btnDelete.setVisibility(View.GONE);
        if (onMyCollectionDeleteClickListener != null) {
            onMyCollectionDeleteCourseClickListener.onMyCollectionDeleteClick(View.GONE);
            onMyCollectionDeleteClickListener.onMyCollectionDeleteClick(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
