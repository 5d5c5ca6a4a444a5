package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;

/**
 * mutual fund item click and info click listener
 */
public interface OnMfNewItemClickListener {

    /**
     * Passes the fund together with its list position.
     */
    void onMfItemClick(MfData mfData,int position);

    /**
     * Same arguments as onMfItemClick, for the info action.
     */
    void onInfoClicked(MfData mfData,int position);
}
