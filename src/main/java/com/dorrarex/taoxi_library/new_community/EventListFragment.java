/*
 * Shows one paged, pull-to-refresh list of community events loaded from the server. A host calls
 * getData with a mode and a filter string; the fragment stores them, adjusts the page number,
 * requests the list on an IO thread and fills the EventListAdapter on the main thread. Later
 * swipes reuse the stored mode and string: pulling from the top reloads page one, pulling from the
 * bottom appends the next page. Tapping a row opens NewCommunityDetailActivity with the event as
 * the "data" extra.
 */
package com.dorrarex.taoxi_library.new_community;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.BaseFragment;
import com.dorrarex.taoxi_library.bean.ClubEventVo;
import com.dorrarex.taoxi_library.bean.result.CommunitySearchResult;
import com.dorrarex.taoxi_library.databinding.FragmentEventListBinding;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EventListFragment extends BaseFragment<FragmentEventListBinding> implements SwipyRefreshLayout.OnRefreshListener{

    public static final int SEARCH = 0;
    public static final int HOT_ADDRESS = 1;
    public static final int THEME = 2;


    private boolean firstIn;

    private String keyWord = "";
    private double lat;
    private double lng;
    private  int page = 1;
    private String theme = "";
    private  String age = "";
    private  String area = "";
    private String  type= "";
    private String  bourn_id = "";
    private int state;
    private EventListAdapter eventListAdapter;
    private boolean isTop;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public int setContent() {
        return R.layout.fragment_event_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The setup runs only the first time this fragment instance creates its view, since
        // firstIn stays true afterwards.
        if (!firstIn){
            setUpView();
            firstIn = true;
        }
    }

    private void setUpView(){
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        eventListAdapter = new EventListAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(eventListAdapter);

        eventListAdapter.setOnItemClickListener((bean, position) -> {
            Intent data = new Intent(getActivity(), NewCommunityDetailActivity.class);
            data.putExtra("data",bean);
            startActivity(data);
        });
    }

    /**
     * Only state 1 is told apart: it stores str as bourn_id, any other state stores it as theme,
     * and the value kept in the other field is still sent with the request.
     */
    public void getData(int state, String str, boolean isTop){
        this.state = state;
        if (state == 1){
            bourn_id = str;
        }else {
            theme = str;
        }
        this.isTop = isTop;
        // A top load restarts at page one; otherwise the page is raised before the request, e.g.
        // from 2 to 3.
        if (isTop){
            page = 1;
        }else {
            page++;
        }

        subscriptions.add(retrofitService.getCommunityEventList(keyWord,area,age,type,theme,
                BaseApplication.getInstance().getUserId_2(),BaseApplication.getInstance().getLat(),
                BaseApplication.getInstance().getLng(),bourn_id,page
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    if (result.getError_code() == 0){
                        handleResult(result);
                    }else {
                        // Undoes the earlier increment so the next bottom swipe asks for the same
                        // page again, e.g. a failed load of page 3 leaves page at 2; a failed page
                        // one stays at 1.
                        if (page > 1) page--;
                        Toasty.normal(getActivity(), result.getError_message()).show();
                    }
                }, (throwable) -> {
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    if (page > 1) page--;
                    Toasty.normal(getActivity(), throwable.getMessage()).show();
                }));

    }

    private void handleResult(CommunitySearchResult result) {
        if (result != null){
            List<ClubEventVo> list = result.getItems();
            // isTop holds the flag of the latest getData call: a top reload clears the rows first,
            // so an empty page one empties the list, while an empty later page leaves the rows as
            // they were.
            if (isTop) {
                eventListAdapter.clear();
            }
            if (list != null && list.size() >0){
                eventListAdapter.addAll(list);
            }
            eventListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribing drops any pending request so its callbacks do not reach the destroyed
        // views.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP){
            getData(state,state == 1? bourn_id: theme,true);
        }else {
            getData(state,state == 1? bourn_id: theme,false);

        }
    }
}
