/*
 * Callback contract with one method for handling a back press.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

public interface OnBackPressed {
    public void onBackPressed();
}
