/*
 * Both ways of choosing a place end in returnPoi, which sets the result and closes the screen.
 * Each non-blank edit of the keyword box starts a new asynchronous place search, and onPoiSearched
 * copies the answer into pois and titles side by side, so a drop-down position indexes both lists.
 * When the area list is shown, it is loaded once from the server for the position stored in the
 * application object, and the area whose id matches the shop ID of the stored place is checked.
 */
package com.dorrarex.taoxi_library.amap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.amap.adapter.ActivityAreaAdapter;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.ActivityAreaVo;
import com.dorrarex.taoxi_library.databinding.ActivityPoikeywordsearchBinding;
import com.dorrarex.taoxi_library.util.LogUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks a place and hands it back as the PoiItem extra "poiItem" with RESULT_OK. Typing in the
 * keyword box searches places and offers them in its drop-down. Unless the extra "showList" is
 * false, the activity areas near the current position are listed too (the chosen one checked, a
 * picked area coming back with its id as the shop ID), with a button that creates a new area.
 */
public class PoiKeywordSearchActivity extends BaseActivity<ActivityPoikeywordsearchBinding> implements PoiSearch.OnPoiSearchListener {
    private static final String TAG = "PoiKeywordSearch";
    private ActivityAreaAdapter areaAdapter;
    /**
     * pois and titles are parallel: titles.get(i) is the title of pois.get(i), and the item click
     * depends on this.
     */
    private final List<PoiItem> pois = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> poiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poikeywordsearch);
        setToolBarTitle("选择地点");
        // The adapter is backed by the titles list itself, so refilling titles and calling
        // notifyDataSetChanged is enough to change the suggestions.
        poiAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, titles) {
            // The places already match the keyword, so the box shows every one of them.
            @Override
            public Filter getFilter() {
                // performFiltering hands back the shared titles list as it stands, and
                // publishResults only refreshes the view.
                return new Filter() {
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        FilterResults results = new FilterResults();
                        results.values = titles;
                        results.count = titles.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        notifyDataSetChanged();
                    }
                };
            }
        };
        bindingView.keyWord.setAdapter(poiAdapter);
        // The drop-down position indexes pois directly because the two lists are filled together.
        bindingView.keyWord.setOnItemClickListener((parent, view, position, id) -> returnPoi(pois.get(position)));
        bindingView.keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // Whitespace-only text starts no search.
                if (keyword.length() > 0) {
                    PoiSearch poiSearch = new PoiSearch(PoiKeywordSearchActivity.this, new PoiSearch.Query(keyword, "", ""));
                    poiSearch.setOnPoiSearchListener(PoiKeywordSearchActivity.this);
                    poiSearch.searchPOIAsyn();
                }
            }
        });

        // The extra defaults to true, so the list is shown when the caller does not set it.
        if (getIntent().getBooleanExtra("showList", true)) {
            areaAdapter = new ActivityAreaAdapter();
            areaAdapter.setOnItemClickListener((areaVo, position) -> {
                // The area becomes a PoiItem with its coordinates and name; its id goes into the
                // shop ID, the same field getNearAreas compares when it marks the checked area.
                PoiItem poiItem = new PoiItem("", new LatLonPoint(areaVo.getLat(), areaVo.getLng()), areaVo.getAreaName(), "");
                poiItem.setShopID(areaVo.getId());
                returnPoi(poiItem);
            });
            bindingView.recyclerviewActivityArea.setLayoutManager(new LinearLayoutManager(this));
            bindingView.recyclerviewActivityArea.setAdapter(areaAdapter);
            // getNearAreas runs only in onCreate, so an area created on that screen appears in
            // this list only after the list is loaded again.
            bindingView.tvCreateArea.setOnClickListener(v -> startActivity(new Intent(this, CreateActivityAreaActivity.class)));
            getNearAreas();
        } else {
            bindingView.recyclerviewActivityArea.setVisibility(View.GONE);
            bindingView.layoutBottom.setVisibility(View.GONE);
        }
    }

    private void getNearAreas() {
        BaseApplication application = BaseApplication.getInstance();
        PoiItem current = application.getPoiItem();
        // Without a stored place currentId is null and no area is checked.
        String currentId = current != null ? current.getShopID() : null;
        // The request runs on the io scheduler and its answer is handled on the main thread, where
        // the adapter and the toast may touch views.
        retrofitService.searchNearArea(application.getLat(), application.getLng())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getError_code() == 0) {
                        List<ActivityAreaVo> items = result.getItems();
                        // Clearing first makes the answer replace the list; null items leave it
                        // empty, and the refresh below still runs.
                        areaAdapter.clear();
                        if (items != null) {
                            for (ActivityAreaVo item : items) {
                                // Each area is set explicitly, true only on an exact id match and
                                // false otherwise.
                                item.isChecked.set(currentId != null && currentId.equals(item.getId()));
                            }
                            areaAdapter.addAll(items);
                        }
                        areaAdapter.notifyDataSetChanged();
                    } else {
                        // A nonzero error_code shows the server's message; a failed request is
                        // only logged.
                        Toasty.normal(this, result.getError_message()).show();
                    }
                }, throwable -> LogUtil.e(TAG, "" + throwable));
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // Answers that arrive after the screen is finishing, or that carry no list, are dropped
        // and the earlier suggestions stay; the code argument is not checked.
        if (isFinishing() || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        pois.clear();
        pois.addAll(poiResult.getPois());
        titles.clear();
        for (PoiItem poi : pois) {
            titles.add(poi.getTitle());
        }
        poiAdapter.notifyDataSetChanged();
        // The drop-down opens only when there is at least one suggestion.
        if (!titles.isEmpty()) {
            bindingView.keyWord.showDropDown();
        }
    }

    /**
     * The caller reads the chosen place from the "poiItem" extra of the result.
     */
    private void returnPoi(PoiItem poiItem) {
        Intent data = new Intent();
        data.putExtra("poiItem", poiItem);
        setResult(RESULT_OK, data);
        finish();
    }
}
