package com.dorrarex.taoxi_library.listeners;

import com.dorrarex.taoxi_library.bean.TravelInfoVo;

/**
 * Callback handed the TravelInfoVo of a travel entry that was deleted.
 */
public interface OnTravelDeletedListener {
    void OnTravelDeleted(TravelInfoVo travelInfoVo);
}
