/*
 * Runnable that wipes the stored MF client info and document list through their data sources, and
 * also drops the client info cached on the splash activity's helper, so that storage and memory
 * are cleared together.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;

public final class ClearSplashDataTask implements Runnable {
    private final SplashScreenActivity splashActivity;

    public ClearSplashDataTask(SplashScreenActivity activity) {
        this.splashActivity = activity;
    }

    // Clears the stored MF client info and document list
    @Override
    public final void run() {
        MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
        MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
        clientInfoDataSource.deleteAllMFClientInfo();
        // This sits between the two deletes so the helper does not keep the client record that was
        // just removed from storage.
        splashActivity.getHelper().setClientInfo(null);
        documentListDataSource.deleteAllMFDocumentList();
    }
}
