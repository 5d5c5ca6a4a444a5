/*
 * Callback that reports progress as a single int value.
 */
package com.welmero.financialplanning.interfaces;

public interface ProgressListener {
    void progress(int progress);
}
