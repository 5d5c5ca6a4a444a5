/*
 * Callback that reports a user's MPIN state as an int.
 */
package com.welmero.financialplanning.interfaces;

public interface MpinStatusListener {

    void notifyMpinStatus(int userMpinState);

}
