/*
 * Shows one tab's list of game plays for the hosting GameSelectActivity in one of two modes that
 * the activity picks: a selectable list of GamePlayVo items, or a browse list of GameRecommend
 * items. onCreate copies the mode and source from the activity. initViews then reads the tab index
 * and theme from the arguments, wires the matching adapter and starts the first load, and each
 * swipe refresh repeats that load. Every successful load goes through setAdapterData, which
 * toggles the empty and offline views and reports the item count back to the activity for the tab
 * label. In select mode a play is confirmed either directly or after ShowUsageActivity returns
 * RESULT_OK, and is then forwarded to the creation screen chosen by source.
 */
package com.dorrarex.taoxi_library.yober;

import android.app.Activity;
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
import com.dorrarex.taoxi_library.bean.GamePlayVo;
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.bean.result.GameListResult;
import com.dorrarex.taoxi_library.bean.result.GamePlayListResult;
import com.dorrarex.taoxi_library.databinding.FragmentGameSelectLayoutBinding;
import com.dorrarex.taoxi_library.listeners.OnItemClickListener;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.yober.adapter.GameListAdapter;
import com.dorrarex.taoxi_library.yober.adapter.GameSelectAdapter;

import es.dmoral.toasty.Toasty;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameSelectFragment extends BaseFragment<FragmentGameSelectLayoutBinding> implements SwipyRefreshLayout.OnRefreshListener {


    /**
     * Set in onCreate by casting getActivity(), so this fragment must be hosted by
     * GameSelectActivity; it is used later to update the tab label.
     */
    GameSelectActivity mActivity;

    GameSelectAdapter mSelectAdapter;
    GameListAdapter mListAdapter;
    private GameSelectActivity.Source source;
    /**
     * The play tapped in select mode, kept so onActivityResult can confirm it once
     * ShowUsageActivity returns.
     */
    private GamePlayVo gamePlayVo;
    /**
     * True takes the GameSelectAdapter path everywhere and false takes the GameListAdapter path,
     * so only one of the two adapters is created per instance.
     */
    private boolean isShowSelect;
    /**
     * Tab index from the "tab" argument, passed back to the activity together with the theme in
     * changeTabText.
     */
    int status;
    boolean inited;
    String theme;

    @Override
    public int setContent() {
        return R.layout.fragment_game_select_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode and source are read here, before the view exists, so initViews can choose the
        // adapter.
        mActivity = ((GameSelectActivity) getActivity());
        isShowSelect = mActivity.isSelect();
        source = mActivity.getSource();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs only on the first onViewCreated of this instance, so the listeners,
        // adapter and first request are not set up twice.
        if (!inited) {
            initViews();
            inited = true;
        }
    }

    /**
     * 必要的数据在调用此方法之前初始化
     */
    private void initViews() {
        // The arguments must be set before the fragment is shown; a null Bundle here would fail on
        // the reads below.
        Bundle data = getArguments();
        data.getString("id");
        status = data.getInt("tab");
        theme = data.getString("theme");
        bindingView.gameplaySwipyrefreshlayout.setOnRefreshListener(this);
        bindingView.gameplayRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (isShowSelect) {
            mSelectAdapter = new GameSelectAdapter();
            mSelectAdapter.setShowSelect(isShowSelect);

            bindingView.gameplayRecycleview.setAdapter(mSelectAdapter);
            // A plain item tap first opens the usage screen; request code 1000 must match the
            // check in onActivityResult.
            mSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(Object item, int position) {
                    gamePlayVo = (GamePlayVo) item;
                    Intent intent = new Intent(getActivity(), ShowUsageActivity.class);
                    intent.putExtra(Intent.EXTRA_TITLE, gamePlayVo.getGamePlayName());
                    intent.putExtra(Intent.EXTRA_TEXT, gamePlayVo.getGamePlayConent());
                    startActivityForResult(intent, 1000);

                }
            });
            // The sub-item view carries its GamePlayVo as its tag, so this path selects the play
            // at once and skips the usage screen.
            mSelectAdapter.setSubItemListener(v -> selectGamePlay((GamePlayVo) v.getTag()));
        } else {
            mListAdapter = new GameListAdapter();
            bindingView.gameplayRecycleview.setAdapter(mListAdapter);
            mListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(Object item, int position) {
                    GameRecommend gameRecommend = (GameRecommend) item;
                    Intent intent = new Intent(getActivity(), GamePlayDetailActivity.class);
                    intent.putExtra("data", gameRecommend);
                    startActivity(intent);
                }
            });
        }

        // The first load runs after the adapter is attached, because the response callbacks fill
        // that adapter.
        requesetListData();
    }

    //选择玩法
    private void selectGamePlay(GamePlayVo item) {

        // Only PIN_BAN and PIN_WAN map to a target screen; a null source or any other value leaves
        // no intent, and nothing starts.
        if (source != null) {
            Intent intent = null;
            switch (source) {
                case PIN_BAN:
                    intent = new Intent(getActivity(), CreateYoberActivity.class);
                    break;
                case PIN_WAN:
                    intent = new Intent(getActivity(), CreatePinWanActivity.class);
                    break;
            }
            if (intent != null) {
                // If the target activity is already in the task, the activities above it are
                // closed, so the chosen play goes back to that screen instead of stacking a new
                // copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("result_data", item);
                startActivity(intent);
            }

        }

    }

    private void requesetListData() {
        if (isShowSelect) {
            // Select mode loads by theme only, while list mode also sends the user id; both
            // results are handled on the main thread because they touch views.
            RetrofitUtil.createApi(getContext())
                    .getGamePlayList(theme)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        cancleRefreshing();
                        // An error_code of 0 means success, and the adapter content is replaced
                        // rather than appended, so repeated refreshes do not duplicate rows.
                        if (result.getError_code() == 0) {
                            List<GamePlayVo> items = result.getItems();
                            mSelectAdapter.clear();
                            mSelectAdapter.addAll(items);
                            setAdapterData();
                        } else {
                            Toasty.normal(getContext(), result.getError_message()).show();
                        }

                    }, t -> {
                        cancleRefreshing();
                        // A network failure with an empty list shows the full offline view; when
                        // data is already shown, only a toast appears and the old list stays
                        // visible.
                        if (t instanceof UnknownHostException || t instanceof ConnectException) {//网络异常
                            if (mSelectAdapter.getData().isEmpty()) {
                                bindingView.gameplayCloseNetwork.setVisibility(View.VISIBLE);
                            } else {
                                Toasty.normal(getContext(), t.getMessage()).show();
                            }
                        } else {//其他异常
                            Toasty.normal(getContext(), t.getMessage()).show();
                        }

                    });

        } else {
            RetrofitUtil.createApi(getContext())
                    .getNewGamePlayList(theme, BaseApplication.getInstance().getUserId_2() + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        cancleRefreshing();
                        if (result.getError_code() == 0) {
                            List<GameRecommend> items = result.getItems();
                            mListAdapter.clear();
                            mListAdapter.addAll(items);
                            setAdapterData();

                        } else {
                            Toasty.normal(getContext(), result.getError_message()).show();
                        }

                    }, t -> {
                        cancleRefreshing();
                        if (t instanceof UnknownHostException || t instanceof ConnectException) {//网络异常
                            if (mListAdapter.getData().isEmpty()) {
                                bindingView.gameplayCloseNetwork.setVisibility(View.VISIBLE);
                            } else {
                                Toasty.normal(getContext(), t.getMessage()).show();
                            }
                        } else {//其他异常
                            Toasty.normal(getContext(), t.getMessage()).show();
                        }

                    });
        }
    }


    /**
     * Called on both the success and the failure path, so the refresh spinner never stays on after
     * a response.
     */
    private void cancleRefreshing() {
        if (bindingView.gameplaySwipyrefreshlayout.isRefreshing()) {
            bindingView.gameplaySwipyrefreshlayout.setRefreshing(false);
        }
    }

    private void setAdapterData() {
        // The count is read from whichever adapter is attached, so this works in both modes; for
        // example, with 0 items the empty view is shown and the tab is told 0.
        int count = bindingView.gameplayRecycleview.getAdapter().getItemCount();
        bindingView.gameplayRecycleview.getAdapter().notifyDataSetChanged();
        mActivity.changeTabText(status, theme, count);
        if (count == 0) {
            bindingView.gameplayEmpty.setVisibility(View.VISIBLE);
        } else {
            bindingView.gameplayEmpty.setVisibility(View.GONE);
        }
        // Any successful load hides the offline view that an earlier network failure may have
        // shown.
        bindingView.gameplayCloseNetwork.setVisibility(View.GONE);
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        requesetListData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1000 confirms the stored play; a cancelled usage screen
        // leaves the play unselected.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            selectGamePlay(gamePlayVo);
        }
    }

}
