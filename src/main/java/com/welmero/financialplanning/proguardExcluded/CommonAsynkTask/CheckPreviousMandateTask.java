/*
 * Checks whether the logged-in client already has a mandate on one account that covers one amount,
 * and reports its id, its type and whether it is registered by member. The account number and
 * amount are fixed at construction. requestPreviousMandateOption posts the party code, a start
 * date and the amount under request code 80020. onResponse hands the returned list to
 * checkForPreviousMandate, which uses the first entry for that account. Every outcome without a
 * usable mandate reports an empty id and type with false.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetailMain;
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class CheckPreviousMandateTask implements ConnectionListener, HelperInterface {

  private CheckMandateListener listener;
  /**
   * Compared, ignoring case, with each entry's trimmed account number.
   */
  private String strAccNo;
  /**
   * Sent in the request and also compared as a float against each candidate mandate's amount.
   */
  private String strAmount;

  public interface CheckMandateListener {
    /**
     * mandateId and mandateType are empty when no usable mandate exists; message is non-empty only
     * for connection errors.
     */
    void getMandateStatusListener(String mandateId, String mandateType, String message, boolean isMemberMandateRegistered);
  }

  @Override
  public ApplicationHelper getHelper() {
    return ApplicationHelper.getInstance();
  }

  public CheckPreviousMandateTask(CheckMandateListener listener, String strAccNo, String strAmount) {
    this.listener = listener;
    this.strAccNo = strAccNo;
    this.strAmount = strAmount;
  }

  @Override
  public void onError(int requestType, int errorCode, String errorDescription, Response response) {
    // Connection errors report errorDescription with an empty id and type and false.
    listener.getMandateStatusListener("", "", errorDescription, false);
  }

  @Override
  public void onResponse(int requestType, int statusCode, Response response) {
    switch (statusCode) {
      case 80020:
        if (ObjectUtils.isNotNull(response) && response instanceof LstMandateDetailMain) {
          LstMandateDetailMain dataResponse = (LstMandateDetailMain) response;
          if (dataResponse != null && dataResponse.getData() != null) {
            List<LstMandateDetails> listMandateDetails = dataResponse.getData().getLstMandateDetails();
            // A null or empty mandate list is reported the same way as no matching mandate.
            if (listMandateDetails != null && listMandateDetails.size() > 0) {
              checkForPreviousMandate(listMandateDetails);
            }
            else {
              /*Previous mandate was not available*/
              listener.getMandateStatusListener("", "", "", false);
            }
          } else {
            /*Previous mandate was not available*/
            listener.getMandateStatusListener("", "", "", false);
          }
          break;
        }
        break;
    }
  }

  /**
   * Scans entries in list order and stops at the first one whose account matches strAccNo and
   * whose mandate status is non-null; matching entries with a null status are skipped. checkFlag
   * records that such an entry was found, so the fallback after the loop fires only when none was,
   * and each call ends in exactly one listener callback.
   */
  private void checkForPreviousMandate(List<LstMandateDetails> listMandateDetails) {
    boolean checkFlag = false;
    Iterator<LstMandateDetails> iterator = listMandateDetails.iterator();
    while (iterator.hasNext()) {
      LstMandateDetails mandateDetails = iterator.next();
      if (mandateDetails.getAccountnumber() != null && mandateDetails.getAccountnumber().trim().equalsIgnoreCase(strAccNo)) {
        if (mandateDetails.getMandatestatus() != null) {
          checkFlag = true;
          // A matched entry lacking a mandate id or amount counts as no mandate, but checkFlag is
          // already set, so the fallback below does not report a second time.
          if (! TextUtils.isEmpty(mandateDetails.getMandateid()) && ! TextUtils.isEmpty(mandateDetails.getAmount())) {
            // A mandate of "5000" against strAmount "10000" gives 5000 < 10000 and is reported as
            // unusable; "10000" or more is reported with its id and type, and
            // isMemberMandateRegistered is true only for status "REGISTERED BY MEMBER", ignoring
            // case.
            if (ObjectUtils.getFloatFromString(mandateDetails.getAmount()) < ObjectUtils.getFloatFromString(strAmount)) {
              /*Previous mandate lower than the transaction amount*/
              listener.getMandateStatusListener("", "", "", false);
            }
            else {
               /*Previous mandate available*/
              listener.getMandateStatusListener(mandateDetails.getMandateid(), mandateDetails.getMandatetype(), "", mandateDetails.getMandatestatus().equalsIgnoreCase("REGISTERED BY MEMBER"));
            }
          } else {
            /*Previous mandate was not available*/
            listener.getMandateStatusListener("", "", "", false);
          }
          break;
        }
      }
    }
    // Reached with checkFlag false when no entry had both a matching account and a non-null
    // status.
    if(! checkFlag) {
      /*If no matching account or previous mandate not available*/
      listener.getMandateStatusListener("", "", "", false);
    }
  }

  /**
   * startDate is sent exactly as the caller passes it; the amount comes from the constructor. This
   * request uses a plain connection, not an encrypted one.
   */
  public void requestPreviousMandateOption(String startDate) {
    try {
      JSONObject requestObject = new JSONObject();
      requestObject.put("angelID", TradeLoginManager.getPartyCode());
      requestObject.put("startDate", startDate);
      requestObject.put("amount", strAmount);
      ConnectionFactory<LstMandateDetailMain> factory = new ConnectionFactory<>(this, LstMandateDetailMain.class, "GetSIPXSIPMandatedetails", AppContext.getInstance());
      factory.setPostParams(requestObject.toString());
      factory.createConnection(80020);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
