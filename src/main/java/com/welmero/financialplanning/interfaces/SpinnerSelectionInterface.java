/*
 * Callback passing the click source, the selected value and a FamilyMembers object.
 */
package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers;

public interface SpinnerSelectionInterface {

    void onValueSelected(String clickSrc, String value, FamilyMembers familyMembers);
}
