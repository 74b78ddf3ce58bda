/*
 * Shows a horizontal strip of game categories and, below it, the games of the selected category,
 * with a wrapping row of tag chips that filters those games. On create it loads the categories,
 * selects the one whose id matches the intent extra, and fetches that category's games. Each game
 * response replaces gameList, rebuilds gameTypes and the chips, and refills the list. Tapping a
 * chip filters gameList in memory without a new request, and tapping a game opens a detail screen.
 * After chips are added, a one-shot layout listener collapses the chip area to one row when the
 * chips wrap.
 */
package com.dorrarex.taoxi_library.yober;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.GameCategoryVo;
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.bean.GameType;
import com.dorrarex.taoxi_library.bean.result.GameCategoryListResult;
import com.dorrarex.taoxi_library.bean.result.GameListNResult;
import com.dorrarex.taoxi_library.databinding.ActivityGameListBinding;
import com.dorrarex.taoxi_library.util.DpToPx;
import com.dorrarex.taoxi_library.yober.adapter.GameCategaryAdapter;
import com.dorrarex.taoxi_library.yober.adapter.GameListAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@NoCheckedUser
public class GameListNActivity extends BaseActivity<ActivityGameListBinding> implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Drives the horizontal category strip; its current position mirrors tab.
     */
    GameCategaryAdapter mAdapter;
    /**
     * Shows the games currently visible, either all of gameList or the subset matching the
     * selected chip.
     */
    GameListAdapter mListAdapter;

    /**
     * Category id from the launching intent, compared against each loaded category id to pick the
     * initial tab.
     */
    String cid;
    /**
     * Index of the selected category in mAdapter; it stays 0 when no category id matches cid on
     * first load.
     */
    int tab;
    /**
     * Collapsed height of the chip area in pixels, e.g. 18dp becomes 36px at density 2, used as
     * the threshold for "more than one row".
     */
    private int height;
    /**
     * Source for the chips; when non-empty, its first entry is the synthetic "-1" item that means
     * all games.
     */
    List<GameType> gameTypes = new ArrayList<>();
    /**
     * Unfiltered games of the current category; chip filtering always reads from here, never from
     * the adapter.
     */
    List<GameRecommend> gameList = new ArrayList<>();

    /**
     * Id of the selected chip, "-1" meaning no filter; reset on category change because the
     * rebuilt chips start with the first one highlighted.
     */
    String currentTag = "-1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        cid = getIntent().getStringExtra(Intent.EXTRA_UID);
        setToolBarTitle("N种玩法");
        height = DpToPx.dip2px(this, 18);

        mAdapter = new GameCategaryAdapter();
        bindingView.categaryRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bindingView.categaryRecyclerview.setAdapter(mAdapter);
        // A tap on the already selected category is ignored, so no duplicate request is made.
        mAdapter.setOnItemClickListener((categoryVo, position) -> {
            if (position != tab) {
                currentTag = "-1";
                tab = position;
                mAdapter.setCurrentPos(tab);
                mAdapter.notifyDataSetChanged();
                // Scrolling to the position after the tapped one also brings the next category
                // into view.
                bindingView.categaryRecyclerview.scrollToPosition(tab + 1);
                requestGameList(categoryVo.getId());
            }
        });
        // The response is delivered on the main thread after onCreate returns, so mListAdapter
        // below is already set up when requestGameList uses it.
        requestCategoryList();

        mListAdapter = new GameListAdapter();
        mListAdapter.setOnItemClickListener((gameRecommend, position) -> {
            Intent intent = new Intent(this, GamePlayDetailActivity.class);
            intent.putExtra("data", gameRecommend);
            startActivity(intent);
        });
        bindingView.gamelistRecycleview.setLayoutManager(new LinearLayoutManager(this));
        bindingView.gamelistRecycleview.setAdapter(mListAdapter);

    }

    private void addChildTo() {
        // Registered before the chips are replaced so the next layout pass measures the new set
        // and can collapse it.
        bindingView.flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup.LayoutParams flowParams = bindingView.flowLayout.getLayoutParams();
        // Resets any earlier collapsed height so the upcoming measurement reflects every row of
        // the new chips.
        flowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        bindingView.flowLayout.setLayoutParams(flowParams);
        bindingView.flowLayout.removeAllViews();
        for (int i = 0; i < gameTypes.size(); i++) {
            GameType vo = gameTypes.get(i);
            final TextView textView = (TextView) inflater.inflate(R.layout.game_type, null, false);
            // The first chip starts highlighted to match currentTag being "-1", which is the id of
            // the prepended all entry.
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.color_19b592));
                textView.setBackgroundResource(R.drawable.bg_green_corner_rect);
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_999999));
                textView.setBackgroundResource(R.drawable.bg_gray_corner_rect);
            }
            textView.setText(vo.getTitle());
            // The id stored as the tag is read back and cast to String in the click handler.
            textView.setTag(vo.getId());
            textView.setOnClickListener(v -> {
                String tag = (String) v.getTag();
                // Tapping the chip that is already selected does nothing.
                if (!currentTag.equals(tag)) {
                    currentTag = tag;
                    changeStatue(v);
                    searchByTheme(currentTag);
                }
            });
            bindingView.flowLayout.addView(textView);
        }
        // Toggle the tag layout between one collapsed row and its full height
        bindingView.categaryDirection.setOnClickListener(v -> {
            ViewGroup.LayoutParams params = bindingView.flowLayout.getLayoutParams();
            // A height above the one-row threshold means the area is expanded, so this collapses
            // it; otherwise it expands to wrap all rows.
            if (bindingView.flowLayout.getHeight() > height) {
                params.height = height;
                bindingView.categaryDirection.setImageResource(R.drawable.lvjiantou_xia);
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                bindingView.categaryDirection.setImageResource(R.drawable.lvjiantou_shang);
            }
            bindingView.flowLayout.setLayoutParams(params);
        });
    }

    private void searchByTheme(String tag) {
        // "-1" restores the whole category list; any other id keeps only games whose tag id equals
        // it exactly.
        if ("-1".equals(tag)) {
            mListAdapter.clear();
            mListAdapter.addAll(gameList);
            mListAdapter.notifyDataSetChanged();
        } else {
            List<GameRecommend> datas = new ArrayList<>();
            for (GameRecommend recommend : gameList) {
                if (recommend.getTagId().equals(tag))
                    datas.add(recommend);
            }
            mListAdapter.clear();
            mListAdapter.addAll(datas);
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Highlights only the tapped chip by reference identity and greys out every other child of the
     * chip layout.
     */
    private void changeStatue(final View v) {
        int childCount = bindingView.flowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView tv = (TextView) bindingView.flowLayout.getChildAt(i);
            if (tv == v) {
                tv.setTextColor(getResources().getColor(R.color.color_19b592));
                tv.setBackgroundResource(R.drawable.bg_green_corner_rect);
            } else {
                tv.setTextColor(getResources().getColor(R.color.color_999999));
                tv.setBackgroundResource(R.drawable.bg_gray_corner_rect);
            }
        }
    }


    private void requestCategoryList() {
        showDialog();
        retrofitService.getGameCategoryList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            dismissDialog();
                            if (result.getError_code() == 0) {
                                // The loop does not stop at a match, so if several items share cid
                                // the last one becomes tab.
                                for (int i = 0; i < result.getItems().size(); i++) {
                                    if (cid.equals(result.getItems().get(i).getId())) {
                                        tab = i;
                                    }
                                }

                                mAdapter.addAll(result.getItems());
                                mAdapter.setCurrentPos(tab);
                                mAdapter.notifyDataSetChanged();
                                bindingView.categaryRecyclerview.scrollToPosition(tab);

                                // Games are requested only when at least one category exists,
                                // since get(tab) needs an item.
                                if (!result.getItems().isEmpty()) {
                                    requestGameList(result.getItems().get(tab).getId());
                                }
                            } else {
                                Toasty.normal(this, result.getError_message()).show();
                            }
                        }, throwable -> {
                            dismissDialog();
                            Toasty.normal(this, throwable.getMessage()).show();
                        }
                );
    }

    private void requestGameList(String cid) {
        showDialog();
        // The user id is joined with an empty string to pass it as a String parameter.
        retrofitService.getGameNList(cid, BaseApplication.getInstance().getUserId_2() + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            dismissDialog();
                            if (result.getError_code() == 0) {
                                // Both the master list and the adapter are cleared so a category
                                // switch never mixes games from two categories.
                                gameList.clear();
                                mListAdapter.clear();
                                gameList.addAll(result.getGameItems());

                                gameTypes.clear();
                                GameType type = new GameType();
                                // The all entry is added only when the server returns tags; with
                                // no tags gameTypes stays empty and no chips are shown.
                                if (result.getGameTypeItems() != null && !result.getGameTypeItems().isEmpty()) {
                                    type.setId("-1");
                                    type.setTitle("全部");
                                    gameTypes.add(type);
                                    gameTypes.addAll(result.getGameTypeItems());
                                }

                                // Chips are rebuilt before the list is filled; the first chip
                                // being highlighted matches the unfiltered list shown next.
                                addChildTo();

                                mListAdapter.addAll(gameList);
                                mListAdapter.notifyDataSetChanged();
                                // The empty-state view follows the unfiltered count of the newly
                                // loaded category.
                                if (mListAdapter.getItemCount() == 0) {
                                    bindingView.gameplayEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    bindingView.gameplayEmpty.setVisibility(View.GONE);
                                }
                            } else {
                                Toasty.normal(this, result.getError_message()).show();
                            }
                        }, throwable -> {
                            dismissDialog();
                            Toasty.normal(this, throwable.getMessage()).show();
                        }
                );
    }


    // Collapse the tag layout to one row and show the toggle arrow when the tags wrap
    @Override
    public void onGlobalLayout() {
        // Removed at once so it runs once per addChildTo; left in place, every later layout would
        // collapse the area again and undo the expand toggle.
        bindingView.flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A measured height above one row means the chips wrapped, so the area is clipped to one
        // row and the arrow is shown to expand it.
        if (bindingView.flowLayout.getMeasuredHeight() > height) {
            ViewGroup.LayoutParams layoutParams = bindingView.flowLayout.getLayoutParams();
            bindingView.categaryDirection.setVisibility(View.VISIBLE);
            layoutParams.height = height;
            bindingView.flowLayout.setLayoutParams(layoutParams);
        } else {
            bindingView.categaryDirection.setVisibility(View.GONE);
        }
    }
}
