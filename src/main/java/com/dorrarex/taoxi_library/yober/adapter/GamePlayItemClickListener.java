/*
 * Stores a GamePlayAdapter holder, the bound item and its position so a later click can call the
 * holder's static onItemClick with them and the clicked view. Instances come only from create,
 * since the constructor is private.
 */
package com.dorrarex.taoxi_library.yober.adapter;

import android.view.View;

import com.dorrarex.taoxi_library.bean.GamePlayVo;

// Forwards item clicks to the holder's item click handler
final class GamePlayItemClickListener implements View.OnClickListener {
    private final GamePlayAdapter.ViewHolder holder;
    private final GamePlayVo gamePlayVo;
    private final int position;

    private GamePlayItemClickListener(GamePlayAdapter.ViewHolder viewHolder, GamePlayVo gamePlayVo, int position) {
        this.holder = viewHolder;
        this.gamePlayVo = gamePlayVo;
        this.position = position;
    }

    /**
     * The position is fixed when the listener is made, so a rebound row needs a new listener to
     * report its new index.
     */
    public static View.OnClickListener create(GamePlayAdapter.ViewHolder viewHolder, GamePlayVo gamePlayVo, int position) {
        return new GamePlayItemClickListener(viewHolder, gamePlayVo, position);
    }

    @Override
    public void onClick(View view) {
        GamePlayAdapter.ViewHolder.onItemClick(this.holder, this.gamePlayVo, this.position, view);
    }
}
