/*
 * Shows the user's journeys as two tabs, filled from one getJourney request. setupView wires the
 * list, the refresh control and item taps, and lets the layout call selectTab1 and selectTab2.
 * setupData fetches the data. handleResult stores the first two JourneyListVo groups, writes each
 * group's time and count into its tab header, and draws the current tab through clickSelectTab.
 * clickSelectTab refills the shared adapter from one group and highlights that tab. onDestroy
 * cancels the pending request.
 */
package com.dorrarex.taoxi_library.new_community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.bean.JourneyListVo;
import com.dorrarex.taoxi_library.bean.JourneyVo;
import com.dorrarex.taoxi_library.bean.result.JourneyResult;
import com.dorrarex.taoxi_library.databinding.ActivityMyJourneyBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.partner.PartnerDetailActivity;
import com.dorrarex.taoxi_library.util.LogUtil;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//我的行程
public class MyJourneyActivity extends BaseActivity<ActivityMyJourneyBinding> implements SwipyRefreshLayout.OnRefreshListener{

    private MyJourneyAdapter myJourneyAdapter;

    /**
     * Holds the groups at index 0 and 1 of the last successful reply, which feed tab 1 and tab 2.
     */
    private JourneyListVo journeyListVoOne;
    private JourneyListVo journeyListVoTwo;

    /**
     * Read only in handleResult, and nothing shown assigns it, so each completed load draws tab 1.
     */
    private int tabInt = 1;
    /**
     * Set to true on the first swipe and never reset, so every load after that skips the loading
     * dialog.
     */
    private boolean isRefresh;//是否刷新中

    /**
     * Kept so that onDestroy can cancel a request still in flight.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_journey);

        setToolBarTitle("我的行程");

        setupView();

        setupData();
    }

    private void setupData() {
        if(!isRefresh){
            showDialog();
        }
        // The request runs on an IO thread and the reply arrives on the main thread, because
        // handleResult updates views.
        subscription = retrofitService.getJourney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object result) {
                        handleResult((JourneyResult) result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i("Throwable----->",throwable+"");
                        dismissDialog();
                        bindingView.swipeRefreshLayout.setRefreshing(false);
                        // A network-unreachable failure shows a network toast.
                        // Any other error shows a general failure toast.
                        if (throwable instanceof UnknownHostException) {
                            Toasty.normal(MyJourneyActivity.this,"加载失败，请检查网络连接").show();
                        } else {
                            Toasty.normal(MyJourneyActivity.this,"加载失败").show();
                        }
                    }
                } );
    }

    //处理返回结果
    final void  handleResult(JourneyResult journeyResult){
        dismissDialog();
        bindingView.swipeRefreshLayout.setRefreshing(false);
        // An error_code of 0 marks success; any other code shows the server's error_message as a
        // toast and keeps the current tabs.
        if (journeyResult.getError_code() == 0){
            List<JourneyListVo> journeys = journeyResult.getItems();
            if(journeys != null && journeys.size() > 0){
                // The first group drives tvTime1, tvCount1 and tab 1; the second drives tvTime2,
                // tvCount2 and tab 2.
                journeyListVoOne = journeys.get(0);
                journeyListVoTwo = journeys.get(1);

                // The list is redrawn before the header texts are set; the header colours it
                // applies are kept.
                clickSelectTab(tabInt);

                bindingView.tvTime1.setText(journeyListVoOne.getTime());
                // The count is wrapped in full-width brackets, so a count of 3 shows as "（3个）".
                bindingView.tvCount1.setText("（"+journeyListVoOne.getCount()+"个）");

                bindingView.tvTime2.setText(journeyListVoTwo.getTime());
                bindingView.tvCount2.setText("（"+journeyListVoTwo.getCount()+"个）");

            }
        }else{
            Toasty.normal(this,journeyResult.getError_message()).show();
        }
    }

    private void clickSelectTab(int type) {
        // Clearing first makes a tab switch replace the list. notifyDataSetChanged runs even when
        // the chosen group or its list is null, which leaves the list empty.
        if(myJourneyAdapter != null){
            myJourneyAdapter.clear();
            switch (type){
                case 1:
                    if(journeyListVoOne != null){
                        if(journeyListVoOne.getList() != null){
                            myJourneyAdapter.addAll(journeyListVoOne.getList());
                            // An empty group shows llEmpty. A null list skips both the empty view
                            // and the header styling, so they keep their previous state.
                            if(journeyListVoOne.getList().size() == 0){
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                            }else {
                                bindingView.llEmpty.setVisibility(View.GONE);
                            }
                            // The selected tab gets colour color_19b592 and its underline; the
                            // other tab turns black and its underline is hidden.
                            bindingView.tvTime1.setTextColor(getResources().getColor(R.color.color_19b592));
                            bindingView.tvCount1.setTextColor(getResources().getColor(R.color.color_19b592));
                            bindingView.tvTime2.setTextColor(getResources().getColor(R.color.black));
                            bindingView.tvCount2.setTextColor(getResources().getColor(R.color.black));
                            bindingView.tvLine1.setVisibility(View.VISIBLE);
                            bindingView.tvLine2.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 2:
                    if(journeyListVoTwo != null){
                        if(journeyListVoTwo.getList() != null){
                            myJourneyAdapter.addAll(journeyListVoTwo.getList());
                            if(journeyListVoTwo.getList().size() == 0){
                                bindingView.llEmpty.setVisibility(View.VISIBLE);
                            }else {
                                bindingView.llEmpty.setVisibility(View.GONE);
                            }
                            bindingView.tvTime1.setTextColor(getResources().getColor(R.color.black));
                            bindingView.tvCount1.setTextColor(getResources().getColor(R.color.black));
                            bindingView.tvTime2.setTextColor(getResources().getColor(R.color.color_19b592));
                            bindingView.tvCount2.setTextColor(getResources().getColor(R.color.color_19b592));
                            bindingView.tvLine1.setVisibility(View.GONE);
                            bindingView.tvLine2.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
            myJourneyAdapter.notifyDataSetChanged();
        }
    }

    private void setupView() {
        // Gives the layout this activity so its click handlers can call selectTab1 and selectTab2.
        bindingView.setActivity(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.swipeRefreshLayout.setOnRefreshListener(this);

        myJourneyAdapter = new MyJourneyAdapter();
        bindingView.recyclerView.setAdapter(myJourneyAdapter);

        myJourneyAdapter.setOnItemClickListener(new OnItemClickListener<JourneyVo>() {
            @Override
            public void onClick(JourneyVo journeyVo, int position) {

                // Type 0 opens the community event detail with a ClubEventVo under "data". Any
                // other type opens PartnerDetailActivity with string extras, where "" + value
                // turns an id of 42 into "42" and a null into "null". Type is passed as an int.
                if(journeyVo.getType() == 0){
                    Intent intent = new Intent(MyJourneyActivity.this,NewCommunityDetailActivity.class);
                    ClubEventVo clubEventVo = new ClubEventVo();
                    clubEventVo.setId(journeyVo.getId());
                    clubEventVo.setActivityName(journeyVo.getActivityName());
                    clubEventVo.setShareUrl(journeyVo.getShareUrl());
                    clubEventVo.setDetailUrl(journeyVo.getDetailUrl());
                    clubEventVo.setGroupInfoUrl(journeyVo.getGroupInfoUrl());
                    clubEventVo.setCatagoryName(journeyVo.getCatagoryName());
                    intent.putExtra("data",clubEventVo);
                    startActivity(intent);
                }else{
                    Intent i = new Intent(MyJourneyActivity.this,PartnerDetailActivity.class);
                    i.putExtra("id",""+journeyVo.getId());
                    i.putExtra("name",""+journeyVo.getActivityName());
                    i.putExtra("shareUrl",""+journeyVo.getShareUrl());
                    i.putExtra("detailUrl",""+journeyVo.getDetailUrl());
                    i.putExtra("type",journeyVo.getType());
                    startActivity(i);
                }

            }
        });

    }

    //选择行程1
    public void selectTab1(View view){
        clickSelectTab(1);
    }

    //选择行程2
    public void selectTab2(View view){
        clickSelectTab(2);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Marks the load as a refresh so setupData shows only the swipe indicator, not the dialog.
        isRefresh = true;
        setupData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks from touching views or showing toasts after the
        // activity is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

}
