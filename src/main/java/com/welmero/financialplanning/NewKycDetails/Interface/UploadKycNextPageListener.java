/*
 * Callback for the KYC upload page step, passing saved and changed flags.
 */
package com.welmero.financialplanning.NewKycDetails.Interface;

public interface UploadKycNextPageListener {
    void onUploadKycNextPage(boolean isSaved, boolean isChanged);
}
