/*
 * Listener given progress as an int; nothing here fixes its range.
 */
package com.welmero.financialplanning.financialPlanner.listeners;

public interface IProgressCallback {
    void onProgress(final int progress);
}
