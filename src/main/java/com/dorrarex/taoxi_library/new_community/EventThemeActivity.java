/*
 * Builds one tab per event theme fetched from the server and shows each theme's events in an
 * EventListFragment inside a ViewPager. onCreate reads an optional "id" extra, then the theme
 * request runs on an IO thread; on success each theme becomes a label, the index of the theme
 * whose id matches the extra is remembered, and the tabs and pages are created. Whenever a page is
 * selected, its fragment is asked to reload page one for that tab's label name.
 */
package com.dorrarex.taoxi_library.new_community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.bean.EventThemeModel;
import com.dorrarex.taoxi_library.bean.result.EventThemeResult;
import com.dorrarex.taoxi_library.databinding.ActivityEventThemeBinding;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@NoCheckedUser
public class EventThemeActivity extends BaseActivity<ActivityEventThemeBinding> implements ViewPager.OnPageChangeListener{

    private List<ActivityLabelModel> labels = new ArrayList<>();
    private String id_2;
    private boolean firstIn = true;
    private FragmentPagerItemAdapter adapter;
    private int currentTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_theme);
        setToolBarTitle("主题活动");
        id_2 = getIntent().getStringExtra("id");
        getData();
    }

    private void getData() {
        // The progress dialog is shown only on the first call; both the success and the error path
        // dismiss it.
        if (firstIn) {
            showDialog(true);
            firstIn = false;
        }

        retrofitService.getEventTheme()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    handleResult(result);
                }, (throwable) -> {
                    LogUtil.i("Throwable----->",throwable+"");
                    dismissDialog();
                    // Other failures are only logged, so the screen stays without tabs and without
                    // a message.
                    if (throwable instanceof UnknownHostException){
                        Toasty.normal(this,"加载失败，请检查网络连接").show();
                    }
                });
    }

   final void handleResult(EventThemeResult eventThemeResult){
        dismissDialog();
        if (eventThemeResult != null){
            List<EventThemeModel> list = eventThemeResult.getItems();
            // A null or empty theme list builds no tabs at all.
            if (list != null && list.size() > 0){
                setupLabel(list);
            }
        }
   }

   private void setupLabel(List<EventThemeModel> data){
        for (int i = 0; i < data.size(); i++){
            EventThemeModel eventThemeModel = data.get(i);
            ActivityLabelModel model = new ActivityLabelModel();
            model.setLabelId(eventThemeModel.getId());
            model.setLabelName(eventThemeModel.getEventName());
            // When several themes carry the matching id, the last one wins; with no match
            // currentTab stays 0 and the first tab opens.
            if (StringHelper.isText(id_2) && id_2.equals(eventThemeModel.getId())){
                    currentTab = i;
            }
            labels.add(model);
        }
        setupView();
   }

   private void  setupView(){
       LayoutInflater inflater = LayoutInflater.from(this);
       bindingView.tab.addView(inflater.inflate(R.layout.home_wrap_tab,bindingView.tab,false));

       // The tab strip is looked up by id only after the wrap layout has been inflated and added
       // to the tab container.
       SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
       FragmentPagerItems pagerItems = new FragmentPagerItems(this);

       for (ActivityLabelModel labelModel : labels){
           Bundle bundle = new Bundle();
           bundle.putString("id",labelModel.getLabelId());
           pagerItems.add(FragmentPagerItem.of(labelModel.getLabelName(), EventListFragment.class,bundle));
       }

       adapter = new FragmentPagerItemAdapter(
               getSupportFragmentManager(),pagerItems
       );

       bindingView.viewpager.setAdapter(adapter);
       // A limit of 10 keeps up to ten pages on each side of the current one alive, so fragments
       // hold their loaded lists while the user switches tabs.
       bindingView.viewpager.setOffscreenPageLimit(10);
       bindingView.viewpager.addOnPageChangeListener(this);
       viewPagerTab.setViewPager(bindingView.viewpager);

       // Selecting a non-first tab triggers onPageSelected, which loads its data
       if (currentTab != 0){
           bindingView.viewpager.setCurrentItem(currentTab);
       }else {
          // Page 0 is already current, so no selection event fires for it; instantiateItem returns
          // the fragment for that position and it is loaded directly.
          EventListFragment fragment =  (EventListFragment) adapter.instantiateItem(bindingView.viewpager,bindingView.viewpager.getCurrentItem());
          fragment.getData(EventListFragment.THEME,labels.get(currentTab).getLabelName(),true);
       }
   }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        // Each selection asks that page's fragment to reload from page one, passing the tab's
        // label name as the theme.
        EventListFragment fragment =  (EventListFragment) adapter.instantiateItem(bindingView.viewpager,bindingView.viewpager.getCurrentItem());
        fragment.getData(EventListFragment.THEME,labels.get(currentTab).getLabelName(),true);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
