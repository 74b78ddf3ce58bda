/*
 * Holds the activity list for the home screen, loaded page by page through Retrofit with RxJava
 * and published to java.util.Observable observers. Each response updates either the unfiltered or
 * the filtered list, chosen by isFilter, and each list keeps its own prev and next cursors. The
 * latest pinned items go first in data, followed by the current list. The view-state fields for
 * progress and empty pages are updated before observers are notified. Call clearFilerData before a
 * new filter and reset to drop a pending request.
 */
package com.dorrarex.taoxi_library.activity_home.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.bean.result.ActivityResult;
import com.dorrarex.taoxi_library.network.RetrofitService;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityHomeViewModel extends Observable {

    private Context context;

    public ObservableInt progress;

    public ObservableInt noData;
    public ObservableInt filterNoData;
    public ObservableBoolean isFilterType;

    private Subscription subscription;

    /**
     * Paging cursors: prev is sent on refresh and next on load-more. A cursor keeps its old value
     * whenever the server returns zero or less.
     */
    private int prev, next;
    private int filterPrev, filterNext;

    private List<ActivityModel> activityTops; //置顶数据
    private List<ActivityModel> activityModels;
    private List<ActivityModel> filterActivityModels;

    private List<ActivityModel> data;//渲染的用到的数据

    /**
     * Selects the filtered cursor pair in loadActivityData and the filtered list in
     * changeActivityDataSet.
     */
    public boolean isFilter;

    public ObservableInt recycler;

    public ActivityHomeViewModel(Context context){
        data = new ArrayList<>();
        this.context = context;
        progress = new ObservableInt(ViewGroup.VISIBLE);
        noData = new ObservableInt(ViewGroup.GONE);
        filterNoData = new ObservableInt(ViewGroup.GONE);
        isFilterType = new ObservableBoolean(false);
    }

    public void loadActivityData(RetrofitService retrofitService, String tid, String searchInput, boolean isTop){
        // Refresh sends only the prev cursor and load-more only the next, with 0 for the other.
        // For example, unfiltered with prev=5 and next=9 sends (5, 0) when isTop is true and (0,
        // 9) when it is false.
        subscription = retrofitService.getActivitys(1, tid, searchInput, isFilter?(isTop?filterPrev:0):(isTop?prev:0),
                isFilter?(isTop?0:filterNext):(isTop?0:next))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        activityResult -> {
                            if(progress.get() == ViewGroup.VISIBLE) progress.set(ViewGroup.GONE);
                            changeActivityDataSet(activityResult, isTop);
                        },
                        (throwable) -> {
                           throwable.printStackTrace();
                            progress.set(ViewGroup.GONE);
                            // Observers are notified on failure too, so they see the hidden
                            // progress even though data is unchanged.
                            setChanged();
                            notifyObservers();
                            if(throwable instanceof UnknownHostException) Toasty.normal(context, "加载失败，请检查网络连接").show();
                        }
                );
    }

    /**
     * Emptying the filtered list and zeroing both filter cursors makes the next filtered refresh
     * start empty and take a fresh next cursor.
     */
    public void clearFilerData(){
        if(filterActivityModels != null && filterActivityModels.size() > 0) filterActivityModels.clear();
        filterPrev = 0;
        filterNext = 0;
    }

    /**
     * Lets only the first unfiltered refresh set next, so later refreshes leave the load-more
     * cursor alone.
     */
    private boolean firstEnter = true;

    private void changeActivityDataSet(ActivityResult activityResult,  boolean isTop){
        if(activityResult != null){

            activityTops = activityResult.getTops();

            if(isFilter) filterResult(activityResult, isTop);
            else dataResult(activityResult, isTop);

            // data is cleared and refilled in place, so the list returned by getActivityModelList
            // stays the same instance.
            if(data.size() > 0) data.clear();
            data.addAll(activityTops);

            if(isFilter) {
                if(filterActivityModels != null) data.addAll(filterActivityModels);
            }
            else {
                if(activityModels != null) data.addAll(activityModels);
            }

            // An empty result shows noData and records in isFilterType which mode produced it.
            // Here filterNoData is only ever hidden.
            if(data.size() > 0){
                noData.set(ViewGroup.GONE);
                filterNoData.set(ViewGroup.GONE);
            }else {
                noData.set(ViewGroup.VISIBLE);
                if(isFilter) isFilterType.set(true);
                 else isFilterType.set(false);
            }

            setChanged();
            notifyObservers();

        }
    }


    private void dataResult(ActivityResult activityResult, boolean isTop){
        if(isTop){  //刷新
            prev = activityResult.getPrev()>0?activityResult.getPrev():prev;
            if(firstEnter){
                firstEnter = false;
                next = activityResult.getNext()>0?activityResult.getNext():next;
            }
            if(hasData(activityResult)){
                if(activityModels == null) activityModels = new ArrayList<>();
                // Items whose ids are listed in updates are dropped before the fresh page is
                // prepended at index 0.
                removeData(activityResult.getUpdates());
                activityModels.addAll(0, activityResult.getItems());
            }
        }else {
            // Load-more appends to the end and advances next only when the server returns a
            // positive cursor.
            next = activityResult.getNext()>0?activityResult.getNext():next;

            if(hasData(activityResult)) {
                if(activityModels == null) activityModels = new ArrayList<>();
                activityModels.addAll(activityResult.getItems());
            }
        }
    }

    /**
     * Builds ActivityModel placeholders holding only an id and removes them with removeAll, which
     * matches through ActivityModel.equals. Entries are removed only if that equality compares
     * activity ids.
     */
    private void removeData(List<String> ids){
        if(ids!= null && ids.size() > 0){
            List<ActivityModel> datas = new ArrayList<>();
            rx.Observable<ActivityModel> observable = rx.Observable.from(ids).map((s -> {
                ActivityModel activityModel = new ActivityModel();
                activityModel.setActivityId(s);
                return activityModel;
            }));
            observable.subscribe(o ->  datas.add(o));
            activityModels.removeAll(datas);
        }
    }

    private void filterResult(ActivityResult activityResult, boolean isTop){
        if(isTop){
            filterPrev = activityResult.getPrev()>0?activityResult.getPrev():filterPrev;
            // As firstEnter does for the unfiltered list, only the first refresh after
            // clearFilerData takes a next cursor.
            if(filterNext == 0) filterNext = activityResult.getNext()>0?activityResult.getNext():filterNext;
            // Like the unfiltered list, a filtered refresh prepends to it; a new filter clears it
            // first (clearFilerData).
            if(hasData(activityResult)) {
                noData.set(ViewGroup.GONE);
                if(filterActivityModels == null)
                    filterActivityModels = new ArrayList<>();
                filterActivityModels.addAll(0, activityResult.getItems());
            }
        }else {
            filterNext = activityResult.getNext()>0?activityResult.getNext():filterNext;

            if(hasData(activityResult)) {
                if(filterActivityModels == null) filterActivityModels = new ArrayList<>();
                filterActivityModels.addAll(activityResult.getItems());
            }
        }
    }


    /**
     * Checks only for null, so an empty items list still counts and simply adds nothing.
     */
    private boolean hasData(ActivityResult activityResult){
        return activityResult.getItems() != null;
    }

    /**
     * Returns the live list the view renders. Its contents change with every response.
     */
    public List<ActivityModel> getActivityModelList(){
        return data;
    }

    private void unSubscribeFromObservable(){
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    /**
     * Cancels the pending request so no later callback updates this model. loadActivityData can
     * start a new request afterwards.
     */
    public void reset(){
        unSubscribeFromObservable();
        subscription = null;
    }

}
