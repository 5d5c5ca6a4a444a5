/*
 * Runnable that, through the given fragment, deletes the stored MF client info, sets the helper's
 * client info to null, then deletes the stored MF document lists.
 */
package com.welmero.financialplanning.fragments.homeSettingActivity;

public final class HomeSettingsCleanupTask implements Runnable {

    public final HomeSettingsFragmentV2 fragment;

    @Override
    public void run() {
        fragment.mfClientInfoDataSource.deleteAllMFClientInfo();
        fragment.getHelper().setClientInfo(null);
        fragment.mfDocumentListDataSource.deleteAllMFDocumentList();
    }

    public HomeSettingsCleanupTask(HomeSettingsFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
