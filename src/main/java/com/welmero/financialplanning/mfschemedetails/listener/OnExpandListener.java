/*
 * Callback reporting that the item at a position has expanded, together with its resulting view
 * height.
 */
package com.welmero.financialplanning.mfschemedetails.listener;

public interface OnExpandListener {
    void onExpandView(int position, int viewHeightAfterExpend);
}
