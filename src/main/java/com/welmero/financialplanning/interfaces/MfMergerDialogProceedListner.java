/*
 * Callback passing MergerProceedData and the int position of the clicked item.
 */
package com.welmero.financialplanning.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;

public interface MfMergerDialogProceedListner {

    void onProceedClick(MergerProceedData mergerProceedData, int position);
}
