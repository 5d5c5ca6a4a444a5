/*
 * Callback telling a fragment that its data changed. The kind of change is given by one of the
 * four int constants, numbered 1 to 4.
 */
package com.welmero.financialplanning.mfmerger.interfaces;

public interface FragmentCommunicator {
    public static final int COMPARE_DATA = 1;
    public static final int SHARE_DATA = 3;
    public static final int SORT_DATA = 4;
    public static final int WATCHLIST_DATA = 2;

    void notifyDataChanged(int type);
}
