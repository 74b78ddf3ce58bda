/*
 * Shows a pager of game themes fetched from the server, one GameSelectFragment page per theme,
 * plus a four-column grid popup for jumping straight to a theme. onCreate reads the intent extras
 * (select mode, source, and a theme title to open first), starts the request and keeps each
 * GameType's select flag in step with the current page. Once the response arrives, setupLabel
 * builds the pages and tabs, picks the starting page and wires the popup's show and hide controls.
 * isSelect, getSource and changeTabText are public for other code to call.
 */
package com.dorrarex.taoxi_library.yober;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.GameType;
import com.dorrarex.taoxi_library.bean.result.GameThemeResult;
import com.dorrarex.taoxi_library.databinding.ActivityGameSelectBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.yober.adapter.GameThemeAdapter;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@NoCheckedUser
public class GameSelectActivity extends BaseActivity<ActivityGameSelectBinding> {
    public static final String EXTRA_SELECT_GAMEPLAY = "select_gameplay";
    public static final String EXTRA_RESULT_DATA = "result_data";
    public static final String EXTRA_SOURCE_FROM = "source_from";
    SmartTabLayout viewPagerTab;
    GameThemeAdapter themeAdapter;
    /**
     * Index of the page opened first. It stays 0 when no title matches theme, and if several
     * titles match, the last one wins.
     */
    int tab;
    /**
     * Replaced in onCreate by the "theme" extra, which may be null; equals(null) is false, so tab
     * then stays 0.
     */
    String theme = "";
    FragmentPagerItemAdapter adapter;
    Source source;
    private boolean isSelect;
    /**
     * Filled once per request. Its order is the page order and the grid order, so one position
     * names the same theme in the pager, the grid and the select flags.
     */
    private List<GameType> gameTypes = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_select);
        isSelect = getIntent().getBooleanExtra(EXTRA_SELECT_GAMEPLAY, false);
        // getSerializableExtra yields null when the caller passed no source, and the cast keeps
        // that null.
        source = (Source) getIntent().getSerializableExtra(EXTRA_SOURCE_FROM);
        theme = getIntent().getStringExtra("theme");
        setToolBarTitle("玩法列表");
        // The result is delivered through observeOn(mainThread), which posts to the main looper.
        // setupLabel therefore runs after onCreate has inserted the tab header and found
        // viewPagerTab.
        requestThemeList();

        bindingView.gameplayTab.addView(LayoutInflater.from(this)
                .inflate(R.layout.home_match_tab, bindingView.gameplayTab, false), 0);
        viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);

        bindingView.gameplayViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one flag ends up true. For example, selecting page 2 of 4 leaves the
                // flags as false, false, true, false.
                for (int i = 0; i < gameTypes.size(); i++) {
                    if (position == i) {
                        gameTypes.get(i).setSelect(true);
                    } else {
                        gameTypes.get(i).setSelect(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void requestThemeList() {
        showDialog();
        retrofitService.getGameThemeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameThemeResult>() {
                    @Override
                    public void call(GameThemeResult gameThemeResult) {
                        dismissDialog();
                        // Only error_code 0 builds pages. Any other code shows the server's
                        // message and leaves the screen without tabs.
                        if (gameThemeResult.getError_code() == 0) {
                            gameTypes.addAll(gameThemeResult.getItems());
                            setupLabel();
                        } else {
                            Toasty.normal(GameSelectActivity.this, gameThemeResult.getError_message()).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        // A network or parsing failure also closes the dialog, then shows the
                        // throwable's message.
                        Toasty.normal(GameSelectActivity.this, throwable.getMessage()).show();
                    }
                });
    }

    private void setupLabel() {
        FragmentPagerItems pages = new FragmentPagerItems(this);
        for (int i = 0; i < gameTypes.size(); i++) {
            if (gameTypes.get(i).getTitle().equals(theme)) {
                tab = i;
            }
            // Each page's arguments carry the theme id, its index and its title.
            Bundle bundle = new Bundle();
            bundle.putString("id", gameTypes.get(i).getId());
            bundle.putInt("tab", i);
            bundle.putString("theme", gameTypes.get(i).getTitle());
            pages.add(FragmentPagerItem.of(gameTypes.get(i).getTitle(), GameSelectFragment.class, bundle));
        }

        // Guards get(tab), which would throw on an empty list. It also sets the first flag,
        // because setCurrentItem(0) on a pager already at 0 does not fire onPageSelected.
        if (!gameTypes.isEmpty()) {
            gameTypes.get(tab).setSelect(true);
        }
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        bindingView.gameplayViewpager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so this must follow setAdapter.
        viewPagerTab.setViewPager(bindingView.gameplayViewpager);
        // If theme matched index 2, the pager opens page 2, and onPageSelected reasserts the flag
        // already set above.
        bindingView.gameplayViewpager.setCurrentItem(tab);

        //下拉列表的adapter
        themeAdapter = new GameThemeAdapter();
        themeAdapter.addAll(gameTypes);
        // Four columns matches the position % 4 logic in DividerItemDecoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        bindingView.gameplayRecycleview.setLayoutManager(gridLayoutManager);
        bindingView.gameplayRecycleview.addItemDecoration(new DividerItemDecoration(this));
        themeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(Object data, int position) {
                // A grid tap hides the popup and moves the pager to the same position;
                // onPageSelected then updates the flags.
                bindingView.gameplayTypeExpand.setVisibility(View.GONE);
                bindingView.gameplayViewpager.setCurrentItem(position);
            }
        });
        bindingView.gameplayRecycleview.setAdapter(themeAdapter);


        bindingView.gameplayDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding before showing lets the grid pick up flag changes made by swiping
                // while it was hidden.
                themeAdapter.notifyDataSetChanged();
                bindingView.gameplayTypeExpand.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the overlay area itself, outside the grid items, dismisses the popup.
        bindingView.gameplayTypeExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.gameplayTypeExpand.setVisibility(View.GONE);
            }
        });
        bindingView.gameplayUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.gameplayTypeExpand.setVisibility(View.GONE);
            }
        });


    }

    public boolean isSelect() {
        return isSelect;
    }

    public Source getSource() {
        return source;
    }

    public void changeTabText(int tab, String gameTypeName, int count) {
        // Looks up the custom_tab_text view inside the tab at this index and sets a title with a
        // count. For example, ("Foo", 5) shows "Foo(5)".
        TextView customView = (TextView) viewPagerTab.getTabAt(tab).findViewById(R.id.custom_tab_text);
        customView.setText(gameTypeName + "(" + count + ")");
    }

    private class DividerItemDecoration extends Y_DividerItemDecoration {

        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider = null;
            switch (itemPosition % 4) {
                case 0:
                case 1:
                case 2:
                    divider = new Y_DividerBuilder()
                            .setRightSideLine(true, 0xffcacaca, 0.5f, 0, 0)
                            .setBottomSideLine(true, 0xffcacaca, 0.5f, 0, 0)
                            .create();
                    break;

                case 3:
                    divider = new Y_DividerBuilder()
                            .setBottomSideLine(true, 0xffcacaca, 0.5f, 0, 0)
                            .create();
                    break;
                default:
                    break;
            }
            return divider;
        }
    }

    /**
     * Serializable so it can travel as the EXTRA_SOURCE_FROM intent extra, which onCreate reads
     * back.
     */
    public enum Source implements Serializable {
        PIN_BAN, PIN_WAN
    }
}
