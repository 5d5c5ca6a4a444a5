/*
 * Presenter for a stock recommendation screen that sends two POST requests through Volley and
 * hands the raw responses back to a StockArqView. Each call shows progress on the view, builds its
 * body, configures the request, cancels pending requests tagged with its endpoint and queues the
 * new one. Both the success and error callbacks hide progress, but only success calls the view's
 * parse method. The presenter also keeps a recommendation list set by the caller and totals its
 * amounts for the view. Static lookups turn numeric codes into display labels.
 */
package com.welmero.financialplanning.presenters;

import app.text.AppUiHelper;

import com.android.volley.Request;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.models.stockArq.StockArqRecommRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.StockArqView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StockArqPresenter implements HelperInterface
{

    private static final String TAG = "StockArqPresenter";
    /**
     * Receives the progress, parse and total callbacks. It is set once in the constructor and used
     * by every callback.
     */
    private StockArqView mStockArqView;
    /**
     * Holds the caller's list reference itself, not a copy, so later changes to that list are seen
     * by notifyAmountChanged. It is null until setStockArqRecommList is called.
     */
    private List<StockArqRecommendationItem> mStockArqRecommendationItemList;

    public StockArqPresenter(StockArqView stockArqView)
    {
        mStockArqView = stockArqView;
    }

    /**
     * A null item makes this call do nothing, with no progress shown. The item is captured so the
     * success callback can pass it back along with the response, letting the view match the
     * details to their stock.
     */
    public void callStockDetailsService(final StockArqRecommendationItem stockArqRecommendationItem)
    {
        if (ObjectUtils.isNotNull(stockArqRecommendationItem))
        {

            mStockArqView.showProgress();

            JSONObject jsonObject = new JSONObject();

            // If the put throws, the stack trace is printed and the request still goes out with an
            // empty JSON object as its body.
            try {
                jsonObject.put("cocode", stockArqRecommendationItem.getCoCode());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Creating Volley request
            CustomVolleyPostRequestWithTextPlain customVolleyGsonTextPlainRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://finance-api.example/Wealth/Service.svc/stockdetails_v1", jsonObject.toString(),
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response)
                        {
                            mStockArqView.hideProgress();
                            mStockArqView.parseStockDetailsServiceResponse(stockArqRecommendationItem,response);
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mStockArqView.hideProgress();
                        }
                    });


            AppContext customVolleyRequestQueue = AppUiHelper.configurePostRequest(customVolleyGsonTextPlainRequest, false, 30000, 1, 1f);

            // Canceling pending request and adding new request to queue.
            customVolleyRequestQueue.cancelPendingRequests("https://finance-api.example/Wealth/Service.svc/stockdetails_v1");

            // The tag here must be the same string passed to cancelPendingRequests just above, or
            // the cancel will not match this endpoint's requests.
            customVolleyRequestQueue.addToRequestQueue(customVolleyGsonTextPlainRequest, "https://finance-api.example/Wealth/Service.svc/stockdetails_v1");
        }
    }

    /**
     * Unlike the details call, the request model is serialized to JSON and passed through
     * getEncryptedService with true before sending. A null request does nothing.
     */
    public void callWebService(final StockArqRecommRequest stockArqRecommRequest) {
        if (ObjectUtils.isNotNull(stockArqRecommRequest))
        {
            mStockArqView.showProgress();
            // Creating Volley request
            CustomVolleyPostRequestWithTextPlain customVolleyGsonTextPlainRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://finance-api.example/Wealth/Service.svc/stockarq_v1",
                    EncryptDecryptUtils.getEncryptedService(
                            ApplicationUtils.toJson(stockArqRecommRequest)
                            , true),
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Stopping Progress here

                            mStockArqView.hideProgress();
                            //Decrypt Data
                            if (ObjectUtils.isNotNull(response) && response.trim().length() > 0 && ApplicationUtils.isEncrypted(response))
                                response = EncryptDecryptUtils.getEncryptedService(response, false);

                            // The response is decrypted, using the same helper with false, only
                            // when it is non-blank and isEncrypted reports true. Otherwise it
                            // reaches the view unchanged, which can be null or blank.
                            mStockArqView.parseWebServiceResponse(stockArqRecommRequest, response);
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                // Errors only hide progress; the view gets no parse call and no error details.
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Stopping Progress here
                    mStockArqView.hideProgress();
                }
            });


            AppContext customVolleyRequestQueue = AppUiHelper.configurePostRequest(customVolleyGsonTextPlainRequest, false, 30000, 1, 1f);

            // Canceling pending request and adding new request to queue.
            customVolleyRequestQueue.cancelPendingRequests("https://finance-api.example/Wealth/Service.svc/stockarq_v1");

            customVolleyRequestQueue.addToRequestQueue(customVolleyGsonTextPlainRequest, "https://finance-api.example/Wealth/Service.svc/stockarq_v1");
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    public List<StockArqRecommendationItem> getStockArqRecommList()
    {
        return mStockArqRecommendationItemList;
    }

    /**
     * Sums getAmount over the non-null items into a float and passes the total to the view. A null
     * or empty list sends no notification, so the view keeps whatever total it showed before.
     */
    public void notifyAmountChanged()
    {
        if (ObjectUtils.isNotNull(mStockArqRecommendationItemList) && mStockArqRecommendationItemList.size() > 0)
        {
            float amount = 0;
            for (StockArqRecommendationItem stockArqRecommendationItem : mStockArqRecommendationItemList)
            {
                if (ObjectUtils.isNotNull(stockArqRecommendationItem))
                {
                    amount = amount + stockArqRecommendationItem.getAmount();
                }
            }
            mStockArqView.notifyAdapterAmountChange(amount);
        }
    }

    public void setStockArqRecommList(List<StockArqRecommendationItem> stockArqRecommendationItemList)
    {
        mStockArqRecommendationItemList = stockArqRecommendationItemList;
    }

    /**
     * Maps 1 and 2 to labels; any other code gives an empty string rather than null.
     */
    public static String getInvestorType(int type)
    {
        if(type==1)
            return "Active Investor";
        else if(type==2)
            return "Wealth Creator";
        return "";
    }
    /**
     * Maps codes 1 to 3 to preference labels; any other value gives an empty string.
     */
    public static String getPreference(int type)
    {
        if(type==1)
            return "Higher Return";
        else if(type==2)
            return "Lower Risk";
        else if(type==3)
            return "Balance of Both";
        return "";
    }
}
