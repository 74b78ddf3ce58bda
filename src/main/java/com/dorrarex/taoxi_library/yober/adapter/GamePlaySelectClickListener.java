/*
 * Stores a GamePlayAdapter holder and its bound item so a click can call the holder's static
 * onSelectClick with both and the clicked view. No position is kept, and instances come only from
 * create, since the constructor is private.
 */
package com.dorrarex.taoxi_library.yober.adapter;

import android.view.View;

import com.dorrarex.taoxi_library.bean.GamePlayVo;

// Forwards sub-view clicks to the holder's sub-item click handler
final class GamePlaySelectClickListener implements View.OnClickListener {
    private final GamePlayAdapter.ViewHolder holder;
    private final GamePlayVo gamePlayVo;

    private GamePlaySelectClickListener(GamePlayAdapter.ViewHolder viewHolder, GamePlayVo gamePlayVo) {
        this.holder = viewHolder;
        this.gamePlayVo = gamePlayVo;
    }

    public static View.OnClickListener create(GamePlayAdapter.ViewHolder viewHolder, GamePlayVo gamePlayVo) {
        return new GamePlaySelectClickListener(viewHolder, gamePlayVo);
    }

    @Override
    public void onClick(View view) {
        GamePlayAdapter.ViewHolder.onSelectClick(this.holder, this.gamePlayVo, view);
    }
}
