package com.dorrarex.taoxi_library.listeners;

/**
 * Callback for a message update that carries only an integer type code.
 */
public interface OnMessageUpdateListener {
    void onMessageUpdate(int type);
}
