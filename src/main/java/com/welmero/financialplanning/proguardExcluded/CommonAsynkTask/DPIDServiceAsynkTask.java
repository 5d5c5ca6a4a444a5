/*
 * Fetches the client's DP id and stores it both in AppPreferences and in the ApplicationHelper
 * singleton before telling the DPIdListener. requestDPIDServiceAPI posts the party code under
 * request code 99008, and onResponse takes the id from the first entry of the returned list. Every
 * failure path, including connection errors, reports the same localized not-found string instead
 * of the server's description.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import android.content.Context;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.response.UserDpIdResponse;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class DPIDServiceAsynkTask implements ConnectionListener, HelperInterface {

  /**
   * May be null; each callback checks before use.
   */
  private DPIdListener listener;
  /**
   * Used only to build the connection; the error strings are read through AppContext instead.
   */
  private Context context;

  @Override
  public ApplicationHelper getHelper() {
    return ApplicationHelper.getInstance();
  }

  public interface DPIdListener {
    void onDpIDSuccess(String dpId);

    void onDpIDError(String errorDescription);
  }

  public DPIDServiceAsynkTask(Context context, DPIdListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void onError(int requestType, int errorCode, String errorDescription, Response response) {
    // The server's errorDescription and errorCode are ignored here.
    if (listener != null) {
      listener.onDpIDError(AppContext.getInstance().getString(R.string.not_found_data_text));
    }
  }

  @Override
  public void onResponse(int requestType, int statusCode, Response response) {
    switch (statusCode) {
      case 99008:
        if (response != null && response instanceof UserDpIdResponse) {
          UserDpIdResponse dpIdResponse = (UserDpIdResponse) response;
          // Only the first entry's id is used; a null or empty list is reported as not found.
          if (dpIdResponse.getData() != null && dpIdResponse.getData().size() > 0) {
            String dpId = dpIdResponse.getData().get(0).getDpId();
            // Both stores are written before the listener runs, so the success callback can
            // already read the new id from either place.
            AppPreferences.setUserDpId(AppContext.getInstance(), dpId);
            ApplicationHelper.getInstance().setUserDpId(dpId);
            if (listener != null) {
              listener.onDpIDSuccess(dpId);
            }
          } else {
            if (listener != null) {
              listener.onDpIDError(AppContext.getInstance().getString(R.string.not_found_data_text));
            }
          }
          break;
        } else {
          if (listener != null) {
            listener.onDpIDError(AppContext.getInstance().getString(R.string.not_found_data_text));
          }
        }
        break;
    }
  }

  public void requestDPIDServiceAPI() {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("angelID", TradeLoginManager.getPartyCode());
      ConnectionFactory<UserDpIdResponse> connectionFactory = new ConnectionFactory<>(this, UserDpIdResponse.class, "sip_getdpids", context);
      connectionFactory.setPostParams(jsonObject.toString());
      connectionFactory.createConnection(99008);
    } catch (JSONException e) {
      StackTraceWriter.printStackTrace(e);
    }
  }
}
