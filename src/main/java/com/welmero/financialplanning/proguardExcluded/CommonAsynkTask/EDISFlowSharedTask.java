/*
 * Drives the POA and EDIS steps for one holding and shows a progress dialog while each request
 * runs. callPOAStatus stores the holding and asks for the POA status under code 13001. A
 * successful answer goes to parsePOAResponse, which reports status "A" to the listener and for "I"
 * starts callDISVerify(true) with the stored holding. callGenerateBOPin and
 * callGetTransactionStatus send their own requests (13007, 13008), and results for 13006 to 13008
 * go to onLimitSuccess or onLimitError. callDISVerify reads selectedHolding, so callPOAStatus must
 * run before it.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import android.app.ProgressDialog;
import android.content.Context;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.DISVerifyResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.POAResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import org.json.JSONObject;

public class EDISFlowSharedTask implements ConnectionListener, HelperInterface {

  /**
   * Set only by callPOAStatus; callDISVerify reads its ISIN and quantity from it.
   */
  private PortfolioMutual selectedHolding;

  @Override
  public ApplicationHelper getHelper() {
    return ApplicationHelper.getInstance();
  }

  /**
   * Holds the flag from the most recent callDISVerify and is passed back with every 13006 to 13008
   * success, including BO pin and transaction status results; it stays false if callDISVerify has
   * never run.
   */
  private boolean isEdis = false;

  private Context mContext;
  private LimitReductionListener listener;
  /**
   * Created before each request and dismissed at the start of whichever callback arrives.
   */
  private ProgressDialog progressDialog;

  private void parsePOAResponse(POAResponse response) {
    if (ObjectUtils.isNotNull(response.getData())) {
      POAResponse.POAObject poaObject = response.getData();
      // Statuses other than "A" and "I", and a response without data, produce no listener
      // callback.
      if (poaObject.getPOAStatus().equalsIgnoreCase("A")) {
        listener.onPOAStatus(poaObject.getPOAStatus());
      }
      else if (poaObject.getPOAStatus().equalsIgnoreCase("I")) {
        // Starts DIS verification with the holding saved by callPOAStatus and marks the flow as
        // EDIS.
        callDISVerify(true);
      }
    }
  }


  public interface LimitReductionListener {
    void onLimitError(int statusCode, String errorDescription, Response response);

    void onLimitSuccess(int statusCode, Response response, boolean isEdis);

    void onPOAStatus(String poaStatus);
  }

  public EDISFlowSharedTask(Context mContext, LimitReductionListener listener) {
    this.mContext = mContext;
    this.listener = listener;
  }

  protected void showProgressDialog() {
    if (mContext != null)
      progressDialog = ProgressDialog.show(mContext, "", mContext.getString(R.string.please_wait), true);
  }

  public void callDISVerify(boolean isEdis) {
    this.isEdis = isEdis;

    // Without a token or unique id nothing is sent and no callback follows; each request method
    // has the same guard.
    if (ApplicationHelper.getToken() != null && ApplicationHelper.getUniqueID() != null) {
      showProgressDialog();
      try {
        JSONObject requestObject = new JSONObject();
        requestObject.put("Token", ApplicationHelper.getToken());
        requestObject.put("AppId", ApplicationHelper.getUniqueID());
        requestObject.put("ClientCode", TradeLoginManager.getPartyCode());
        requestObject.put("IPAddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
        requestObject.put("MobileNo", TradeLoginManager.getMobileNumber());
        // If callPOAStatus has not run, selectedHolding is null; the exception is caught below and
        // reported as 13006 through onError, which also dismisses the dialog.
        requestObject.put("isin", selectedHolding.getISIN());
        requestObject.put("quantity", selectedHolding.getAngelQty());

        ConnectionFactory<DISVerifyResponse> factory = new ConnectionFactory<>(this, DISVerifyResponse.class, "WealthAuth/api/DISVerify", "https://api.example/", mContext);
        factory.setPostParams(requestObject.toString());
        factory.createEncryptedConnection(13006);
      } catch (Exception ex) {
        ex.printStackTrace();
        // errorCode is set to the request code so that the switch in onError routes it to the
        // listener.
        onError(13006, 13006, ex.getMessage(), null);
      }
    }
  }

  /**
   * Takes the holding as an argument and leaves selectedHolding and isEdis unchanged.
   */
  public void callGenerateBOPin(PortfolioMutual mutualFundHolding) {

    if (ApplicationHelper.getToken() != null && ApplicationHelper.getUniqueID() != null) {
      showProgressDialog();
      try {
        JSONObject requestObject = new JSONObject();
        requestObject.put("Token", ApplicationHelper.getToken());
        requestObject.put("AppId", ApplicationHelper.getUniqueID());
        requestObject.put("ClientCode", TradeLoginManager.getPartyCode());
        requestObject.put("IPAddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
        requestObject.put("MobileNo", TradeLoginManager.getMobileNumber());
        requestObject.put("isin", mutualFundHolding.getISIN());
        requestObject.put("quantity", mutualFundHolding.getAngelQty());

        ConnectionFactory<DISVerifyResponse> factory = new ConnectionFactory<>(this, DISVerifyResponse.class, "WealthAuth/api/GenerateBOPin", "https://api.example/", mContext);
        factory.setPostParams(requestObject.toString());
        factory.createEncryptedConnection(13007);
      } catch (Exception ex) {
        ex.printStackTrace();
        onError(13007, 13007, ex.getMessage(), null);
      }
    }
  }

  public void callGetTransactionStatus(String strReqId) {
    if (ApplicationHelper.getToken() != null && ApplicationHelper.getUniqueID() != null) {
      showProgressDialog();
      try {
        JSONObject requestObject = new JSONObject();
        // Only the caller's request id plus the token and app id are sent; no holding data is
        // needed.
        requestObject.put("ReqID", strReqId);
        requestObject.put("Token", ApplicationHelper.getToken());
        requestObject.put("AppId", ApplicationHelper.getUniqueID());
        ConnectionFactory<DISVerifyResponse> factory = new ConnectionFactory<>(this, DISVerifyResponse.class, "WealthAuth/api/GetTransStatus", "https://api.example/", mContext);
        factory.setPostParams(requestObject.toString());
        factory.createEncryptedConnection(13008);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  public void callPOAStatus(PortfolioMutual mutualFundHolding) {
    if (ApplicationHelper.getToken() != null && ApplicationHelper.getUniqueID() != null) {
      showProgressDialog();
      // Saved before the request is sent so that the POA result can start DIS verification with
      // the same holding.
      selectedHolding = mutualFundHolding;
      try {
        JSONObject requestObject = new JSONObject();
        requestObject.put("Token", ApplicationHelper.getToken());
        requestObject.put("AppId", ApplicationHelper.getUniqueID());
        ConnectionFactory<POAResponse> factory = new ConnectionFactory<>(this, POAResponse.class, "WealthAuth/api/ClientPOAStatus", "https://api.example/", mContext);
        factory.setPostParams(requestObject.toString());
        factory.createEncryptedConnection(13001);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  @Override
  public void onError(int requestType, int errorCode, String errorDescription, Response response) {
    if (progressDialog != null)
      progressDialog.dismiss();

    // Routing uses errorCode, not requestType, and codes other than those listed reach no
    // listener. A 13001 error is reported only when a response object came back.
    switch (errorCode) {
      case 13001:
        if (response != null) {
          listener.onLimitError(13001, errorDescription, response);
        }
        break;
      case 13007:
      case 13008:
      case 13006:
        listener.onLimitError(errorCode, errorDescription, response);
        break;
    }
  }

  @Override
  public void onResponse(int requestType, int statusCode, Response response) {
    if (progressDialog != null)
      progressDialog.dismiss();

    switch (statusCode) {

      case 13001:
        if (response != null) {
          // The 13001 connection was created with POAResponse.class, so the response is cast
          // directly, and an unsuccessful result produces no callback.
          POAResponse poaResponse = (POAResponse) response;

          if (poaResponse.isSuccess()) {
            parsePOAResponse(poaResponse);
          }
        }
        break;
      case 13006:
      case 13007:
      case 13008:
        // One callback serves all three requests; the listener tells them apart by statusCode.
        listener.onLimitSuccess(statusCode, response, isEdis);
        break;
    }
  }
}
