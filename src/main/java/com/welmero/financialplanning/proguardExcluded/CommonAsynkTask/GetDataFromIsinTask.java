/*
 * Loads scheme data for the ISIN request given at construction and reshapes it into the scheme
 * list response format before handing it to an IsinListener. requestIsinDetails serialises the
 * request with ApplicationUtils.toJson and posts it under code 1025. onResponse sends successful
 * results through convertToSchemeListDetailResponse; failures reach the listener as a message with
 * null data.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualfundLumsumDataRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerLumsumDetailISINResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

public class GetDataFromIsinTask implements ConnectionListener, HelperInterface {

  private IsinListener listener;
  /**
   * Sent unchanged on every requestIsinDetails call, so repeated calls resend the same request.
   */
  MutualfundLumsumDataRequest isinRequest;

  public interface IsinListener {
    void getIsinRecordListener(MFMergerSchemeListDetailsResponse data, String message);
  }

  @Override
  public ApplicationHelper getHelper() {
    return ApplicationHelper.getInstance();
  }

  public GetDataFromIsinTask(IsinListener listener, MutualfundLumsumDataRequest isinRequest) {
    this.listener = listener;
    this.isinRequest = isinRequest;
  }

  @Override
  public void onError(int requestType, int errorCode, String errorDescription, Response response) {
    // Null data signals failure to the listener, together with the connection's error text.
    listener.getIsinRecordListener(null, errorDescription);
  }

  @Override
  public void onResponse(int requestType, int statusCode, Response response) {
    switch (statusCode) {
      case 1025:
        if (ObjectUtils.isNotNull(response) && response instanceof MFMergerLumsumDetailISINResponse) {
          MFMergerLumsumDetailISINResponse schemeDetailResponse = (MFMergerLumsumDetailISINResponse) response;
          // An unsuccessful result passes the server's message with null data.
          if (schemeDetailResponse != null && schemeDetailResponse.isSuccess()) {
            convertToSchemeListDetailResponse(schemeDetailResponse);
          } else {
            listener.getIsinRecordListener(null, schemeDetailResponse.getMessage());
          }
          break;
        }
        break;
    }
  }

  /**
   * Groups every returned ISIN row under a single detail object labelled with the first row's
   * ISIN, e.g. three rows become a data list of one object holding those three rows. With null or
   * empty data the listener still receives a non-null response on which setData was never called,
   * along with an empty message.
   */
  private void convertToSchemeListDetailResponse(MFMergerLumsumDetailISINResponse response) {
    MFMergerSchemeListDetailsResponse objRootResponse = new MFMergerSchemeListDetailsResponse();
    if (response != null) {
      if (response.getData() != null && response.getData().size() > 0) {
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> _temp = new ArrayList<>();
        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
        ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> addDetailObject = new ArrayList<>();
        addDetailObject.addAll(response.getData());
        detailObject.setIsin_value(addDetailObject);
        detailObject.setIsin(response.getData().get(0).getIsin());
        _temp.add(detailObject);
        objRootResponse.setData(_temp);
      }
    }
    listener.getIsinRecordListener(objRootResponse, "");
  }

  public void requestIsinDetails() {
    try {
      ConnectionFactory<MFMergerLumsumDetailISINResponse> factory = new ConnectionFactory<>(this, MFMergerLumsumDetailISINResponse.class, "mflumsumsipdatabyisin_v2", AppContext.getInstance());
      factory.setPostParams(ApplicationUtils.toJson(isinRequest));
      factory.createConnection(1025);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
