/*
 * Single callback for a checked-state change on a fund recommendation item, with its isSwipe flag.
 */
package com.welmero.financialplanning.viewInterfaces;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;

public interface MfArqView {

    public void onCheckChangeMfScripts(MfArqResponse.MfArqRecommItem object, boolean isSwipe);
}
