/*
 * Stores the status screen's AppLocalData and, on each setAppData call, saves it first and then
 * calls onConnectivityChanged on the view given to the constructor.
 */
package com.belretec.intent.modules.status;

import com.belretec.intent.common.data.models.AppLocalData;

public class StatusPresenter implements TransactionContract.StatusDataStore {
    private TransactionContract.StatusView view;
    private AppLocalData appData;

    public StatusPresenter(TransactionContract.StatusView view) {
        this.view=view;
    }

    @Override
    public AppLocalData getAppData() {
        return appData;
    }

    @Override
    public void setAppData(AppLocalData appData) {
        this.appData=appData;
        view.onConnectivityChanged();
    }

}
