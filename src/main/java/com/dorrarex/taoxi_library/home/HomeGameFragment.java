/*
 * Game home screen: one request returns the recommendation, theme and category lists, and all
 * three are handed to GameAdapter. getData runs once when the view is created and again on each
 * pull. It shows a blocking loading dialog only on its first call. The success path (handleResult)
 * and the error handler both dismiss the dialog and stop the refresh indicator. Tapping a category
 * item opens a game list screen for that item's id.
 */
package com.dorrarex.taoxi_library.home;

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
import com.dorrarex.taoxi_library.bean.Game;
import com.dorrarex.taoxi_library.bean.result.GameHomeResult;
import com.dorrarex.taoxi_library.databinding.FragmentHomeGameBinding;
import com.dorrarex.taoxi_library.game.GameAdapter;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.yober.GameListNActivity;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述:游戏首页
 */

public class HomeGameFragment extends BaseFragment<FragmentHomeGameBinding>
        implements SwipyRefreshLayout.OnRefreshListener {

    private GameAdapter gameAdapter;
    /**
     * Set to false on the first getData call, so later refreshes show only the swipe indicator.
     * Because the flag belongs to the fragment instance, a view recreated on the same instance
     * also skips the dialog.
     */
    private boolean firstIn = true;
    private List<Game> games;

    @Override
    public int setContent() {
        return R.layout.fragment_home_game;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
        getData();
    }

    private void setupView() {
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        gameAdapter = new GameAdapter();
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(gameAdapter);
        gameAdapter.setSwipyRefreshLayout(bindingView.swipyrefreshlayout);

        gameAdapter.setOnItemClickListener((entity, position) -> {
            Intent intent = new Intent(getActivity(), GameListNActivity.class);
            // The platform constant EXTRA_UID is used here only as the key for the item's id.
            intent.putExtra(Intent.EXTRA_UID, entity.getId());
            startActivity(intent);
        });
    }

    private void getData() {
        if (firstIn) {
            showDialog(true);
            firstIn = false;
        }
        // Concatenating with "" turns the numeric user id into the string the call takes, for
        // example 42 becomes "42".
        retrofitService.getGameHome(BaseApplication.getInstance().getUserId_2() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameHomeResult -> {
                    handleResult(gameHomeResult);
                }, throwable -> {
                    LogUtil.i("Throwable----->", throwable + "");
                    dismissDialog();
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                    // Only an UnknownHostException, meaning the host name could not be resolved,
                    // produces a toast. Every other failure is only logged.
                    if (throwable instanceof UnknownHostException) {
                        Toasty.normal(getActivity(), "加载失败，请检查网络连接").show();
                    }
                });
    }


    final void handleResult(GameHomeResult gameHomeResult) {
        dismissDialog();
        bindingView.swipyrefreshlayout.setRefreshing(false);
        // A null result leaves the adapter showing its previous contents. The recommendation and
        // theme lists are set before the category rows are replaced, so all three change in a
        // single notify.
        if (gameHomeResult != null) {
            gameAdapter.setGameRecommends(gameHomeResult.getRecList());
            gameAdapter.setGameTypes(gameHomeResult.getThemeList());
            games = gameHomeResult.getCateList();
            gameAdapter.clear();
            gameAdapter.addAll(games);
            gameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getData();
    }

}
