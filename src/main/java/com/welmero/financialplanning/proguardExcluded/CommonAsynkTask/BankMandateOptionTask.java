/*
 * Fetches which bank mandate authorisation modes are offered for a bank and an amount, and reports
 * them to a BankMandateListener as four flags and a message. requestBankMandateOption builds a
 * JSON body with the session token and app id from ApplicationHelper and posts it over an
 * encrypted connection tagged 80019. The connection layer then calls onResponse or onError on this
 * object, and those callbacks forward the result. On every error path all four flags are false.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankMandateOption;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankMandateOptionDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import org.json.JSONObject;

public class BankMandateOptionTask implements ConnectionListener, HelperInterface {

  /**
   * Set once in the constructor and called without a null check on every result path.
   */
  private BankMandateListener listener;

  public interface BankMandateListener {
    /**
     * Each flag is true when that mode is offered; message is empty on success and on a 204 error,
     * and otherwise carries the error text.
     */
    void getMandateListener(
        boolean isNetBankingDebitCard,
        boolean isTorvenorEsign,
        boolean isTorvenorNetBankingDebitCard,
        boolean isTorvenorUPI,
        String message);
  }

  @Override
  public ApplicationHelper getHelper() {
    return ApplicationHelper.getInstance();
  }

  public BankMandateOptionTask(BankMandateListener listener) {
    this.listener = listener;
  }

  @Override
  public void onError(int requestType, int errorCode, String errorDescription, Response response) {
    // A MutualFundBaseResponse with status code 204 is reported as no options with an empty
    // message, so callers can tell it apart from other failures, which pass errorDescription.
    if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
      MutualFundBaseResponse mutualfundBaseResponse = (MutualFundBaseResponse) response;
      if (mutualfundBaseResponse != null && mutualfundBaseResponse.getStatuscode() == 204) {
        listener.getMandateListener(false, false, false, false, "");
      } else {
        listener.getMandateListener(false, false, false, false, errorDescription);
      }
    } else {
      listener.getMandateListener(false, false, false, false, errorDescription);
    }
  }

  @Override
  public void onResponse(int requestType, int statusCode, Response response) {
    // Only 80019, the code given to createEncryptedConnection below, is handled.
    switch (statusCode) {
      case 80019:
        if (ObjectUtils.isNotNull(response) && response instanceof BankMandateOption) {
          BankMandateOption bankMandateOption = (BankMandateOption) response;
          // When the response is not successful or carries no data, neither branch runs and the
          // listener gets no call for this response.
          if (bankMandateOption != null && bankMandateOption.isSuccess() && bankMandateOption.getData() != null) {
            BankMandateOptionDetails mandateOptionDetails = bankMandateOption.getData();
            // With at least one mode enabled the flags are forwarded as received, e.g. (false,
            // true, false, false) reaches the listener unchanged with an empty message.
            if (mandateOptionDetails.isNetBankingDebitCard() || mandateOptionDetails.isTorvenorEsign() || mandateOptionDetails.isTorvenorNetBankingDebitCard() || mandateOptionDetails.isTorvenorUPI()) {
              listener.getMandateListener(mandateOptionDetails.isNetBankingDebitCard(), mandateOptionDetails.isTorvenorEsign(), mandateOptionDetails.isTorvenorNetBankingDebitCard(), mandateOptionDetails.isTorvenorUPI(), "");
            }
            else {
              listener.getMandateListener(false, false, false, false, "");
            }
            break;
          }
          break;
        }
        break;
    }
  }

  public void requestBankMandateOption(String strBankName, String totalAmount, boolean isBasket) {
    try {
      JSONObject requestObject = new JSONObject();
      requestObject.put("Token", ApplicationHelper.getToken());
      requestObject.put("AppId", ApplicationHelper.getUniqueID());
      requestObject.put("bankName", strBankName);
      requestObject.put("TotalAmount", totalAmount);
      // The server receives the basket choice as the string "Y" or "N", not a JSON boolean.
      if (isBasket) {
        requestObject.put("IsBasketOrder", "Y");
      }
      else {
        requestObject.put("IsBasketOrder", "N");
      }
      ConnectionFactory<BankMandateOption> factory = new ConnectionFactory<>(this, BankMandateOption.class, "WealthAuth/api/BankAuthModeMaster", "https://api.example/", AppContext.getInstance());
      factory.setPostParams(requestObject.toString());
      factory.createEncryptedConnection(80019);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

}
