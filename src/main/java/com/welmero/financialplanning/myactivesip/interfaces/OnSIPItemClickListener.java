/*
 * Callback contract for taps on SIP scheme order rows: each of the three methods receives the
 * tapped order's details plus an integer action code supplied by the caller.
 */
package com.welmero.financialplanning.myactivesip.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails;

public interface OnSIPItemClickListener {

    void onMfItemClick(MySipSchemeOrderDetails mysipSchemeOrderDetails, int action);

    void onMFTransactionItemClick(MySipSchemeOrderDetails mySipSchemeOrderDetails, int action);

    void onMfBasketSipItemClick(MySipSchemeOrderDetails mySipSchemeOrderDetails, int action);
}
