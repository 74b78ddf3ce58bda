/*
 * Two callbacks, one receiving the chosen index string and one taking no arguments.
 */
package com.dorrarex.taoxi_library.listeners;

public interface OnIndex {
    void OnIndexSelect(String indexStr);
    void OnIndexUp();
}
