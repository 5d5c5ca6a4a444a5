package com.welmero.financialplanning.OnboardingJourney.activity.interfaces;

import com.welmero.financialplanning.proguardExcluded.models.flashAlert.FlashAlertModel;

/**
 * Implemented by the home activity: a flash alert card asks it to show the KYC dialog for the
 * alert's notification.
 */
public interface showKYCDailogs_FlashAlert {
    void getKYC_FlashData(FlashAlertModel.NotificationModel data);
}
