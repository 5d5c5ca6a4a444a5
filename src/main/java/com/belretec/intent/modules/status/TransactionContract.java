/*
 * Declares the status screen's view callback and the AppLocalData store that StatusPresenter
 * implements.
 */
package com.belretec.intent.modules.status;

import com.belretec.intent.common.BaseView;
import com.belretec.intent.common.data.models.AppLocalData;

public class TransactionContract {

	public interface StatusView extends BaseView{

		void onConnectivityChanged();
	}

	public interface StatusDataStore {

		AppLocalData getAppData();

		void setAppData(AppLocalData appLocalData);
	}
}
