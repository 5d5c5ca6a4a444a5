/*
 * Fetches the account's limit rows from the server with request code 1010 and reduces them to a
 * total and a three-slot array holding the trading, MF and IPO limits. The constructor's mode
 * picks the parser: stocks, MF or lump-sum MF. Each parser and each failure path ends in setText,
 * which formats the total and calls onLimitCalculated. Errors whose text matches the session-error
 * resource go to onLimitError instead, and a reply of the wrong type only shows a toast. Callers
 * are expected to construct the task with a mode and then call requestLimitServiceAPI.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundFundsViewResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

import org.json.JSONObject;

public class LimitServiceAsynkTask implements ConnectionListener, HelperInterface {

    private LimitsListener listener;
    /**
     * This mode is fixed at construction. If it matches none of the three mode constants, a valid
     * response reaches no parser and no listener call is made.
     */
    private int whichLimitRequest;

    public static final int STOCKS_LIMITS = 111;
    public static final int MF_LIMITS = 112;
    public static final int LUMSUM_MF_LIMITS = 113;

    /**
     * These array slots are shared with LimitReductionAsynkTask, which reads index 0 as trading, 1
     * as MF and 2 as IPO.
     */
    public static final int TRADING_LIMIT_INDEX = 0;
    public static final int MF_LIMIT_INDEX = 1;
    public static final int IPO_LIMIT_INDEX = 2;

    public static final int TOTAL_ARRAY_SIZE = 3;

    public LimitServiceAsynkTask(Context context, LimitsListener listener, int whichLimitRequest) {
        this.listener = listener;
        this.whichLimitRequest = whichLimitRequest;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }


    @Override
    public void onError(int taskOrderId, int requestCode, String error, Response response) {
        // Only session errors reach the listener as errors. Other failures report zero limits.
        if (!TextUtils.isEmpty(error) && AppUiHelper.equalsResourceString(R.string.session_error, error)) {
            listener.onLimitError(error);
        } else {
            // A fresh array is zero-filled and sized TOTAL_ARRAY_SIZE, so callers indexing slots 0
            // to 2 still get values.
            setText(0.0, new double[TOTAL_ARRAY_SIZE]);
        }
    }

    @Override
    public void onResponse(int taskOrderId, int requestCode, Response response) {
        // Replies for other request codes are ignored. A missing or wrongly typed 1010 reply shows
        // a toast and never reaches the listener.
        if (requestCode == 1010) {
            if (response != null && response instanceof MutualFundFundsViewResponse) {
                MutualFundFundsViewResponse limitServiceResopnse = (MutualFundFundsViewResponse) response;
                switch (whichLimitRequest) {
                    case STOCKS_LIMITS:
                        parseStockLimitResponse(limitServiceResopnse);
                        break;
                    case MF_LIMITS:
                        parseMFLimitResponse(limitServiceResopnse);
                        break;
                    case LUMSUM_MF_LIMITS:
                        parseLumsumMFLimitResponse(limitServiceResopnse);
                        break;
                }

            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
            }
        }
    }

    /**
     * Rows are scanned in order. "For Trading" sets the MF slot from its MutualFund column, and
     * "For Allocation/Withdrawal" sets the trading and IPO slots from their own columns. For
     * example, MutualFund 1000, Trading 200 and IPO 50 give the array {200, 1000, 50} and a total
     * of 1250. An "AVAILABLE BALANCE" row with MutualFund 800 would instead leave {0, 800, 0} and
     * a total of 800.
     */
    private void parseLumsumMFLimitResponse(MutualFundFundsViewResponse limitServiceResopnse) {
        double doubleTradingLimit = 0.0, doubleMFLimit = 0.0, doubleIPOLimit = 0.0;
        double[] doubleArrayLimits = new double[TOTAL_ARRAY_SIZE];
        try {
            if (ObjectUtils.isNotNull(limitServiceResopnse.getData()) && limitServiceResopnse.getData().size() > 0) {
                // The break only leaves the current inner list, so rows in later lists can still
                // overwrite the values set from the balance row.
                for (List<MutualFundFundsViewResponse.MutualFundViewSingleItem> arrayList : limitServiceResopnse.getData()) {
                    for (MutualFundFundsViewResponse.MutualFundViewSingleItem mutualFundViewSingleItem : arrayList) {
                        if (mutualFundViewSingleItem.getDescription().equalsIgnoreCase("AVAILABLE BALANCE")) {
                            // available balance replaces the split limits and skips the rest of this list
                            doubleMFLimit = ObjectUtils.getDoubleFromString(mutualFundViewSingleItem.getMutualFund());
                            doubleTradingLimit = 0.0;
                            doubleIPOLimit = 0.0;
                            break;
                        } else if (mutualFundViewSingleItem.getDescription().equalsIgnoreCase("For Trading")) {
                            doubleMFLimit = ObjectUtils.getDoubleFromString(mutualFundViewSingleItem.getMutualFund());
                        } else if (mutualFundViewSingleItem.getDescription().equalsIgnoreCase("For Allocation/Withdrawal")) {
                            doubleTradingLimit = ObjectUtils.getDoubleFromString(mutualFundViewSingleItem.getTrading());
                            doubleIPOLimit = ObjectUtils.getDoubleFromString(mutualFundViewSingleItem.getIPO());
                        }
                    }
                }
                doubleArrayLimits[TRADING_LIMIT_INDEX] = doubleTradingLimit;
                doubleArrayLimits[MF_LIMIT_INDEX] = doubleMFLimit;
                doubleArrayLimits[IPO_LIMIT_INDEX] = doubleIPOLimit;
                double doubleFinalMFLimit = doubleTradingLimit + doubleMFLimit + doubleIPOLimit;
                setText(doubleFinalMFLimit, doubleArrayLimits);
            } else {
                setText(0.0, doubleArrayLimits);
            }
        } catch (Exception e) {
            setText(0.0, doubleArrayLimits);
        }

    }

    /**
     * Works like the lump-sum parser without the balance rule. When a description repeats, the
     * last matching row wins, and the total is the sum of all three slots.
     */
    private void parseMFLimitResponse(MutualFundFundsViewResponse limitServiceResopnse) {
        double doubleTradingLimit = 0.0, doubleMFLimit = 0.0, doubleIPOLimit = 0.0;
        double[] doubleArrayLimits = new double[TOTAL_ARRAY_SIZE];
        try {
            if (ObjectUtils.isNotNull(limitServiceResopnse.getData()) && limitServiceResopnse.getData().size() > 0) {
                for (List<MutualFundFundsViewResponse.MutualFundViewSingleItem> arrayList : limitServiceResopnse.getData()) {
                    for (MutualFundFundsViewResponse.MutualFundViewSingleItem mutualFundViewSingleItem : arrayList) {
                        if (mutualFundViewSingleItem.getDescription().equalsIgnoreCase("For Trading")) {
                            doubleMFLimit = ObjectUtils.getDoubleFromString(mutualFundViewSingleItem.getMutualFund());
                        } else if (mutualFundViewSingleItem.getDescription().equalsIgnoreCase("For Allocation/Withdrawal")) {
                            doubleTradingLimit = ObjectUtils.getDoubleFromString(mutualFundViewSingleItem.getTrading());
                            doubleIPOLimit = ObjectUtils.getDoubleFromString(mutualFundViewSingleItem.getIPO());
                        }
                    }
                }
                doubleArrayLimits[TRADING_LIMIT_INDEX]=doubleTradingLimit;
                doubleArrayLimits[MF_LIMIT_INDEX]=doubleMFLimit;
                doubleArrayLimits[IPO_LIMIT_INDEX]=doubleIPOLimit;
                double doubleFinalMFLimit = doubleTradingLimit + doubleMFLimit + doubleIPOLimit;
                setText(doubleFinalMFLimit, doubleArrayLimits);
            } else {
                setText(0.0, doubleArrayLimits);
            }
        } catch (Exception e) {
            setText(0.0, doubleArrayLimits);
        }

    }

    /**
     * Only the Trading column of the "For Trading" row is used. The MF and IPO slots stay at zero,
     * so the total equals the trading limit.
     */
    private void parseStockLimitResponse(MutualFundFundsViewResponse limitServiceResopnse) {
        double doubleTradingLimit = 0.0;
        double[] doubleArrayLimits = new double[TOTAL_ARRAY_SIZE];
        try {
            if (ObjectUtils.isNotNull(limitServiceResopnse.getData()) && limitServiceResopnse.getData().size() > 0) {
                for (List<MutualFundFundsViewResponse.MutualFundViewSingleItem> arrayList : limitServiceResopnse.getData()) {
                    for (MutualFundFundsViewResponse.MutualFundViewSingleItem mutualFundViewSingleItem : arrayList) {
                        if (mutualFundViewSingleItem.getDescription().equalsIgnoreCase("For Trading")) {
                            doubleTradingLimit = ObjectUtils.getDoubleFromString(mutualFundViewSingleItem.getTrading());
                        }
                    }
                }
                doubleArrayLimits[TRADING_LIMIT_INDEX] = doubleTradingLimit;
                doubleArrayLimits[MF_LIMIT_INDEX] = 0.0;
                doubleArrayLimits[IPO_LIMIT_INDEX] = 0.0;

                setText(doubleTradingLimit, doubleArrayLimits);
            } else {
                setText(0.0, doubleArrayLimits);
            }
        } catch (Exception e) {
            setText(0.0, doubleArrayLimits);
        }
    }

    /**
     * Nothing happens without a listener. The total is also passed as Indian-format text without
     * decimals, alongside the raw value and the array.
     */
    private void setText(double amount, double[] doubleArrayLimits) {
        if (listener != null) {
            String strValue = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(amount);
            listener.onLimitCalculated(amount, strValue, doubleArrayLimits);
        }
    }

    /**
     * Builds the request from the trade login's party code, group id and session id. An empty
     * group or session id is replaced by a fixed literal so that both keys are always present in
     * the body.
     */
    public void requestLimitServiceAPI() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            String strGroupIdTemp = TradeLoginManager.getGroupId();
            if(!TextUtils.isEmpty(strGroupIdTemp)){
                jsonObject.put("groupID", strGroupIdTemp);
            }else{
                jsonObject.put("groupID", "fdgfg");
            }
            jsonObject.put("periodicity", "8589934591");
            String strSessionIdTemp = TradeLoginManager.getSessionId();
            if(!TextUtils.isEmpty(strSessionIdTemp)){
                jsonObject.put("sessionID", strSessionIdTemp);
            }else{
                jsonObject.put("sessionID", "fgdfgfd");
            }
            // The connection is tagged 1010, the code onResponse checks.
            ConnectionFactory factory = new ConnectionFactory(LimitServiceAsynkTask.this);
            factory.setPostParams(jsonObject.toString());
            factory.createEncryptedConnection(1010);
        } catch (Exception e) {
            // If building or sending the request throws, the listener still gets a zero total and
            // a zeroed array.
            setText(0.0, new double[TOTAL_ARRAY_SIZE]);
        }
    }

    /**
     * onLimitCalculated receives the raw total, its formatted text and the three-slot array.
     * onLimitError receives only session-error text.
     */
    public interface LimitsListener {
        void onLimitCalculated(double fullDoubleAmount, String finalLimitStringAmount, double[] doubleArrayLimits);

        void onLimitError(String error);
    }
}
