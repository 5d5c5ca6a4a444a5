/*
 * Builds a limit-update request for the logged-in trading account and posts it to
 * "updatepglimit_v1" over an encrypted connection tagged 7003. It then turns the reply into
 * listener callbacks. requestLimitApi computes the signed amount and the three limits from a
 * trading/MF/IPO array. callLimitRequest serialises and sends the request, and onResponse, onError
 * and parseUpdateLimitResponse map the outcome. Success goes to onLimitSuccess. Failures go to
 * onLimitError with code 4 for a session-error message, 5 for an authentication failure or any
 * other server message, and 6 when the server flags success but the status is not "success".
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
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LimitEnhancementRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LimitEnhancementResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LimitObject;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public class LimitReductionAsynkTask implements ConnectionListener, HelperInterface {

    private LimitReductionListener listener;
    private Context context;

    public LimitReductionAsynkTask(Context context, LimitReductionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The request object is turned into JSON by ApplicationUtils and sent as the post body. Code
     * 7003 is the tag that onResponse and onError filter on.
     */
    private void callLimitRequest(LimitEnhancementRequest mLimitEnhancementRequest) {

        ConnectionFactory<?> factory = new ConnectionFactory(LimitReductionAsynkTask.this,
                LimitEnhancementResponse.class, "updatepglimit_v1",
                context);
        factory.setPostParams(ApplicationUtils.toJson(mLimitEnhancementRequest));
        factory.createEncryptedConnection(7003);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onError(int taskOrderId, int requestCode, String error, Response response) {
        // Only errors for this request are handled: the authentication-error toast is shown and
        // the listener receives code 5. Errors carrying other codes are dropped.
        if (requestCode == 7003) {
            AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
            listener.onLimitError(response, 5);
        }
    }

    @Override
    public void onResponse(int taskOrderId, int requestCode, Response response) {
        // Responses that are null or of another type are ignored, and no listener method is
        // called.
        if (requestCode == 7003 && response != null && response instanceof LimitEnhancementResponse) {
            LimitEnhancementResponse mLimitEnhancementResponse = (LimitEnhancementResponse) response;
            if (mLimitEnhancementResponse.isSuccess()) {
                parseUpdateLimitResponse(mLimitEnhancementResponse);
            } else {
                String message = mLimitEnhancementResponse.getMessage();
                // An unsuccessful reply with an empty message also ends here without any listener
                // call.
                if (!TextUtils.isEmpty(message)) {
                    // The message is compared, ignoring case, with the session_error resource. A
                    // match gives code 4 and no toast, so the caller can handle the expired
                    // session itself.
                    if (message.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.session_error))) {
                        listener.onLimitError(mLimitEnhancementResponse, 4);
                    } else {
                        // Any other message is shown to the user as is, then code 5 is reported.
                        ApplicationUtils.showToast(AppContext.getInstance(), message);
                        listener.onLimitError(mLimitEnhancementResponse, 5);
                    }
                }
            }
        }
    }

    private void parseUpdateLimitResponse(LimitEnhancementResponse response) {
        // Even with the success flag set, the data's status must read "success" in any letter
        // case. Otherwise the listener gets code 6.
        if (!TextUtils.isEmpty(response.getData().getStrUpdateLimitStatus()) && response.getData().getStrUpdateLimitStatus().equalsIgnoreCase("success")) {
            LimitObject limitObject = response.getData();
            listener.onLimitSuccess(response, limitObject.getStrUpdateLimitStatus());
        } else {
            listener.onLimitError(response, 6);
        }
    }

    /**
     * addAmount defaults to false, so this overload always sends the amount as a negative value.
     */
    public void requestLimitApi(String strAmount, String strMFLimit, double[] doubleLimitArray) {
        requestLimitApi(strAmount, strMFLimit, doubleLimitArray, false);
    }

    public void requestLimitApi(String strAmount, String strMFLimit, double[] doubleLimitArray, boolean addAmount) {
        LimitEnhancementRequest mLimitEnhancementRequest = new LimitEnhancementRequest();
        mLimitEnhancementRequest.setAngelID(TradeLoginManager.getPartyCode());
        mLimitEnhancementRequest.setGroupID(TradeLoginManager.getGroupId());
        // For example, strAmount "500" is sent as "-500" when reducing and as "500" when addAmount
        // is true. The text is prefixed exactly as given.
        if (!addAmount) {
            mLimitEnhancementRequest.setAmount("-" + strAmount);
        } else {
            mLimitEnhancementRequest.setAmount(strAmount);
        }
        // Fixed values: an empty bank reference, order type "MF" and a commodity limit of "0".
        mLimitEnhancementRequest.setBankRefNumber("");
        mLimitEnhancementRequest.setOrderType("MF");
        mLimitEnhancementRequest.setCommodityLimit("0");
        double doubleIpoLimit = 0.0;
        double doubleTradingLimit = 0.0;
        double doubleMFLimit = 0.0;
        // The array is read as index 0 trading, 1 MF and 2 IPO, the same order
        // LimitServiceAsynkTask fills it in, so it must hold at least three entries. For example,
        // {1000, 200, 50} with strMFLimit parsing to 300 sends trading 1000.0, MF 500.0 and IPO
        // 50.0.
        if (ObjectUtils.isNotNull(doubleLimitArray)) {
            doubleIpoLimit = doubleLimitArray[2];
            doubleTradingLimit = doubleLimitArray[0];
            doubleMFLimit = doubleLimitArray[1];
            doubleMFLimit += ObjectUtils.getDoubleFromString(strMFLimit);
        } else {
            // Without an array, only the MF limit from strMFLimit is sent, and trading and IPO
            // stay at 0.0.
            doubleMFLimit = ObjectUtils.getDoubleFromString(strMFLimit);
        }
        // Concatenating with "" gives Java's default double text, so 500 is sent as "500.0".
        mLimitEnhancementRequest.setIpoLimit("" + doubleIpoLimit);
        mLimitEnhancementRequest.setTradingLimit("" + doubleTradingLimit);
        mLimitEnhancementRequest.setMfLimit("" + doubleMFLimit);
        callLimitRequest(mLimitEnhancementRequest);
    }

    public interface LimitReductionListener {
        void onLimitSuccess(LimitEnhancementResponse response, String status);

        void onLimitError(Response response, int error);
    }

}
