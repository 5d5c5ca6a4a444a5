/*
 * Asks the bank-details service whether a bank and branch support net banking. The answer reaches
 * the listener as a status string plus a bank name to use for payment. requestNetBankingOptionAPI
 * posts the request under code 13002. The connection layer then calls onResponse or onError, and
 * parseResponse reduces the first returned record to "1" or "0". Every unsuccessful response and
 * every connection error gives "0" with an empty bank name.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import android.content.Context;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;

import java.util.List;

import org.json.JSONObject;

public class NetBankingOptionCheckTask implements ConnectionListener, HelperInterface {

    private Context context;
    private String strBankName, strBranchName;
    private NetBankingListner listner;

    public interface NetBankingListner {
        /**
         * netBankingStatus is "1" only when the first matched record supports net banking;
         * otherwise it is "0".
         */
        void netBankingResponse(String netBankingStatus, String selectedBankForPayment);
    }

    public NetBankingOptionCheckTask(Context context, String strBankName, String strBranchName, NetBankingListner listner) {
        this.context = context;
        this.strBankName = strBankName;
        this.strBranchName = strBranchName;
        this.listner = listner;
    }

    public void requestNetBankingOptionAPI() {
        try {
            JSONObject mJsonBody = new JSONObject();
            mJsonBody.put("BankName", strBankName);
            mJsonBody.put("BranchName", strBranchName);
            // The IFSC code is sent empty, so the lookup uses only bank and branch name.
            mJsonBody.put("IFSCCode", "");

            ConnectionFactory connectionFactory = new ConnectionFactory<BankSearchResponse>(
                    NetBankingOptionCheckTask.this,
                    BankSearchResponse.class,
                    "GetIfscDetailsByBankAndBranchName",
                    "https://diyliteapi.broker.example/DiyLiteService.svc/",
                    2, AppContext.getInstance());
            connectionFactory.setPostParams(mJsonBody.toString());
            // 13002 is the request code that onResponse matches to route the reply to
            // parseResponse.
            connectionFactory.createConnection(13002);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(int connectionType, int requestCode, Response response) {
        // Responses with other request codes are ignored. An unsuccessful response is reported
        // through parseResponse as "0" with an empty bank name.
        switch (requestCode) {
            case 13002:
                BankSearchResponse bankSearchResponse = (BankSearchResponse) response;
                parseResponse(bankSearchResponse);
                break;
        }
    }

    /**
     * Only the first returned record is used, even when several are returned. If it supports net
     * banking, the status is "1" and the name comes from the record's other bank-name field.
     * Otherwise the status stays "0" and its plain bank name is passed. E.g. a record with bank
     * "X" and net banking off gives ("0", "X").
     */
    private void parseResponse(BankSearchResponse serverBankList) {
        if (null != serverBankList) {
            if (serverBankList.isSuccess()) {
                // A null response, a failed response, an empty list, or a first record with no
                // bank name each end in ("0", "").
                if (null != serverBankList.getData() && serverBankList.getData().size() > 0) {
                    List<BankFromServer> bankFromServers = serverBankList.getData();
                    if (null != bankFromServers && bankFromServers.size() > 0) {
                        BankFromServer bankFromServer = bankFromServers.get(0);
                        if (null != bankFromServer && null != bankFromServer.getBank()) {

                            String netBankingStatus = "0";
                            String selectedBankForPayment;

                            if (bankFromServer.isNetBanking()) {
                                netBankingStatus = "1";
                                selectedBankForPayment = bankFromServer.getFinouxPg_BankName();
                            } else {
                                selectedBankForPayment = bankFromServer.getBank();
                            }

                            if (listner != null) {
                                listner.netBankingResponse(netBankingStatus, selectedBankForPayment);
                            }
                        } else {
                            if (listner != null) {
                                listner.netBankingResponse("0", "");
                            }
                        }
                    } else {
                        if (listner != null) {
                            listner.netBankingResponse("0", "");
                        }
                    }
                } else {
                    if (listner != null) {
                        listner.netBankingResponse("0", "");
                    }
                }
            } else {
                if (listner != null) {
                    listner.netBankingResponse("0", "");
                }
            }
        } else {
            if (listner != null) {
                listner.netBankingResponse("0", "");
            }
        }
    }

    /**
     * A connection error gives the same ("0", "") as a failed lookup, so callers cannot tell the
     * two apart.
     */
    @Override
    public void onError(int connectionType, int requestCode, String errorMessage, Response errorOject) {
        if (listner != null) {
            listner.netBankingResponse("0", "");
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
