/*
 * Shows a game list in a RecyclerView, with one extra header row at adapter position 0. The header
 * draws two optional sections from lists passed in through setters: a horizontal strip of
 * recommendations and a four-column grid of game types. Tapping either section opens a different
 * activity. Every later position maps to a Game in the base adapter's data, and each game's own
 * recommendations appear in a nested horizontal strip. The header also turns the supplied
 * SwipyRefreshLayout on and off while its strip scrolls, so that layout must be set before the
 * strip is scrolled.
 */
package com.dorrarex.taoxi_library.game;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewAdapter;
import com.dorrarex.taoxi_library.base.adapter.BaseRecyclerViewHolder;
import com.dorrarex.taoxi_library.bean.Game;
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.bean.GameType;
import com.dorrarex.taoxi_library.databinding.GameHeaderBinding;
import com.dorrarex.taoxi_library.databinding.ItemGameBinding;
import com.dorrarex.taoxi_library.yober.GamePlayDetailActivity;
import com.dorrarex.taoxi_library.yober.GameSelectActivity;

import java.util.List;

public class GameAdapter extends BaseRecyclerViewAdapter<Game> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    /**
     * These lists are read only when the header is bound, and setting them does not refresh
     * anything on screen by itself.
     */
    private List<GameRecommend> gameRecommends;
    private List<GameType> gameTypes;

    /**
     * Pull-to-refresh container whose enabled state is driven by the header's recommendation
     * strip.
     */
    private SwipyRefreshLayout swipyRefreshLayout;

    public void setSwipyRefreshLayout(SwipyRefreshLayout swipyRefreshLayout) {
        this.swipyRefreshLayout = swipyRefreshLayout;
    }

    public List<GameRecommend> getGameRecommends() {
        return gameRecommends;
    }

    public void setGameRecommends(List<GameRecommend> gameRecommends) {
        this.gameRecommends = gameRecommends;
    }

    public List<GameType> getGameTypes() {
        return gameTypes;
    }

    public void setGameTypes(List<GameType> gameTypes) {
        this.gameTypes = gameTypes;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header, and every other position is a game row.
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Adds one to the data size to make room for the header, so an empty data list still gives
        // a count of 1.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The data index is the adapter position minus one, e.g. position 3 binds data.get(2) with
        // index 2.
        int position1 = position - 1;
        if (position == 0) {
            // The header has no item, so it receives null and is bound through onBindViewHolder
            // directly rather than through onBaseBindViewHolder.
            holder.onBindViewHolder(null, position);
        } else {
            holder.onBaseBindViewHolder(data.get(position1), position1);
        }
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(parent, R.layout.game_header);
        } else {
            return new ViewHolder(parent, R.layout.item_game);
        }
    }

    class HeaderViewHolder extends BaseRecyclerViewHolder<Object, GameHeaderBinding> {

        Context context;

        public HeaderViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(Object object, int position) {
            // Each bind builds a new adapter and layout manager, so the strip follows the current
            // list; a null or empty list leaves this section as it was.
            if (gameRecommends != null && gameRecommends.size() > 0) {
                GameRecommendAdapter gameRecommendAdapter = new GameRecommendAdapter();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.recyclerViewRecommend.setLayoutManager(layoutManager);
                binding.recyclerViewRecommend.setAdapter(gameRecommendAdapter);
                gameRecommendAdapter.addAll(gameRecommends);
                gameRecommendAdapter.notifyDataSetChanged();

                binding.recyclerViewRecommend.setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Refresh is enabled only while the strip is idle (state 0,
                        // RecyclerView.SCROLL_STATE_IDLE), so the refresh gesture is off while the
                        // strip is being dragged or is settling.
                        swipyRefreshLayout.setEnabled(newState == 0);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });

                // Tapping a recommendation passes the whole item to GamePlayDetailActivity under
                // the extra key "data".
                gameRecommendAdapter.setOnItemClickListener((object1, position1) -> {
                    Intent intent = new Intent(context, GamePlayDetailActivity.class);
                    intent.putExtra("data", object1);
                    context.startActivity(intent);
                });
            }

            if (gameTypes != null && gameTypes.size() > 0) {
                GameTypeAdapter gameTypeAdapter = new GameTypeAdapter();
                // Types are laid out four per row.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
                binding.recyclerViewType.setLayoutManager(layoutManager);
                binding.recyclerViewType.setAdapter(gameTypeAdapter);
                gameTypeAdapter.addAll(gameTypes);
                gameTypeAdapter.notifyDataSetChanged();

                gameTypeAdapter.setOnItemClickListener((object1, position1) -> {
                    Intent intent = new Intent(context, GameSelectActivity.class);
                    // Only the type's title is passed on, under the extra key "theme".
                    intent.putExtra("theme", object1.getTitle());
                    context.startActivity(intent);
                });

            }

        }
    }

    class ViewHolder extends BaseRecyclerViewHolder<Game, ItemGameBinding> {

        Context context;

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            context = viewGroup.getContext();
        }

        @Override
        public void onBindViewHolder(Game game, int position) {
            binding.setBean(game);

            // This local list holds the game's own recommendations and hides the header's field of
            // the same name.
            List<GameRecommend> gameRecommends = game.getRecommends();

            // Rows are recycled, so both branches set visibility explicitly; without that, a game
            // with no recommendations could keep the strip from a previously bound game.
            if (gameRecommends != null && gameRecommends.size() > 0) {
                //有游戏推荐
                binding.ivSanjiao.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);

                GameCellAdapter gameCellAdapter = new GameCellAdapter();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(gameCellAdapter);
                gameCellAdapter.addAll(gameRecommends);
                gameCellAdapter.notifyDataSetChanged();

                gameCellAdapter.setOnItemClickListener((object, position1) -> {
                    Intent intent = new Intent(context, GamePlayDetailActivity.class);
                    intent.putExtra("data", object);
                    context.startActivity(intent);
                });

            } else {
                binding.ivSanjiao.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(v -> {
                // The listener belongs to the base adapter, and row taps are ignored while it is
                // unset.
                if (listener != null) {
                    listener.onClick(game, position);
                }
            });
        }
    }
}
