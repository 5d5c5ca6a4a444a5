/*
 * Single-method callback interface whose method takes no arguments and returns nothing.
 */
package com.welmero.financialplanning.terminsuracenew.listener;

public interface AdapterCallback {
    void onMethodCallback();
}
