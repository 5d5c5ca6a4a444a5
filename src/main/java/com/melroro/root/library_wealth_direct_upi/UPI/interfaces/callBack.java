package com.melroro.root.library_wealth_direct_upi.UPI.interfaces;

/**
 * Lets a UPI fragment tell its activity what happened; "cancel" makes it cancel the transaction.
 */
public interface callBack {

    void getcallBack(String callBack);
}
