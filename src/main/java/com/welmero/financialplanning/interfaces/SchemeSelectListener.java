/*
 * Callback receiving the MfSchemeDetails object chosen by the user.
 */
package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;

public interface SchemeSelectListener {

    void onSchemeSelect(MfSchemeDetails selectedSchemeObject);
}
