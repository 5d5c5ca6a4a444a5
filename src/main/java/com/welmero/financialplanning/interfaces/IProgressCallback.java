/*
 * Callback that reports progress as an int through onProgress.
 */
package com.welmero.financialplanning.interfaces;

public interface IProgressCallback {
    void onProgress(int pr);
}
