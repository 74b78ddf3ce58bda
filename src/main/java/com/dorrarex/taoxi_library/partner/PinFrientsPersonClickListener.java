/*
 * Bundles a holder, an AttentionVo and a list position into a View.OnClickListener. On a click it
 * passes all three, plus the clicked view, to the static
 * PinFrientsPersonAdapter.ViewHolder.onItemClick. Instances can only be made through create,
 * because the constructor is private.
 */
package com.dorrarex.taoxi_library.partner;

import android.view.View;

import com.dorrarex.taoxi_library.bean.AttentionVo;

final class PinFrientsPersonClickListener implements View.OnClickListener {
  private final PinFrientsPersonAdapter.ViewHolder holder;
  private final AttentionVo attention;
  private final int position;

  private PinFrientsPersonClickListener(PinFrientsPersonAdapter.ViewHolder holder,
      AttentionVo attention, int position) {
    this.holder = holder;
    this.attention = attention;
    this.position = position;
  }

  /**
   * Returns the plain View.OnClickListener type, so callers need not depend on this class.
   */
  public static View.OnClickListener create(PinFrientsPersonAdapter.ViewHolder holder,
      AttentionVo attention, int position) {
    return new PinFrientsPersonClickListener(holder, attention, position);
  }

  @Override public void onClick(View view) {
    // Forwards to ViewHolder.onItemClick; the position passed is the bind-time
    // value and is not read again at click time.
    PinFrientsPersonAdapter.ViewHolder.onItemClick(holder, attention, position, view);
  }
}
