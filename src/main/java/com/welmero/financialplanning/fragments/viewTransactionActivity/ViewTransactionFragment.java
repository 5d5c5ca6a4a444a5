/*
 * Loads the user's fund transactions when the fragment's view is created and shows them in a
 * RecyclerView. onCreateView binds the views, sets up the list, and sends one POST request with
 * the session id, token and app id. The reply may come back encrypted; it is decrypted when needed
 * and checked for a JSON "success" flag. On success the reply is deserialized into
 * WithdrawalViewItem objects and given to a new adapter. Any other outcome ends in a toast, or a
 * login dialog when the server reports a session error. A progress dialog is shown before sending
 * and hidden in both the success and error listeners.
 */
package com.welmero.financialplanning.fragments.viewTransactionActivity;

import app.text.AppUiHelper;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.ViewTransactionAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.WithdrawalViewItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.WithdrawalViewResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewTransactionFragment extends Fragment implements View.OnClickListener, HelperInterface {
    private static final String TAG = ViewTransactionFragment.class.getSimpleName();
    /**
     * The view fields are filled by ButterKnife.bind in onCreateView, so they are null before the
     * view exists.
     */
    @BindView(R.id.rv_fragviewtransaction_view)
    RecyclerView rvViewTransaction;
    @BindView(R.id.txt_fragviewtransaction_norecord)
    TextView txtNoRecord;
    ViewTransactionAdapter adapter;
    /**
     * Replaced as a whole by the server's list on each successful parse, not appended to.
     */
    ArrayList<WithdrawalViewItem> withdrawalItems = new ArrayList<>();
    /**
     * Holds only the most recently shown dialog; hideProgress dismisses that one.
     */
    private ProgressDialog progressDialog;

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    public ViewTransactionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater layInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layInflater.inflate(R.layout.fragment_view_transaction, container, false);
        // Must run before initializeResources, which uses rvViewTransaction.
        ButterKnife.bind(this, view);

        initializeResources();

        // The request is sent on every onCreateView, so each time the view is recreated the
        // transactions are fetched again.
        getViewTranactionRequest();
        return view;
    }

    private void initializeResources() {

        // Uses the application context for the layout manager. Nested scrolling is turned off so
        // the list does not take part in a parent's nested scrolling.
        rvViewTransaction.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        rvViewTransaction.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(rvViewTransaction);


    }

    @Override
    public void onClick(View v) {
    }

    private void getViewTranactionRequest() {

        try {
            JSONObject mainRequestJson = new JSONObject();
            mainRequestJson.put("sessionID", TradeLoginManager.getSessionId());
            mainRequestJson.put("Token", ApplicationHelper.getToken());
            mainRequestJson.put("AppId", ApplicationHelper.getUniqueID());

            showProgress();

            // The JSON body is encrypted before it is sent. The reply reaches the listener as a
            // raw string.
            Request<String> fundTransferRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://wealth-api.example/WealthAuth/api/GetFundTransactions",
                    EncryptDecryptUtils.getEncryptedService(mainRequestJson.toString(), true),
                    response -> {
                        hideProgress();
                        String responseData = response;

                        if (ObjectUtils.isNotNull(responseData)) {
                            // Decryption happens only for a non-blank reply that isEncrypted
                            // recognizes, so plain JSON replies pass through unchanged.
                            if (responseData.trim().length() > 0 && ApplicationUtils.isEncrypted(responseData)) {
                                responseData = EncryptDecryptUtils.Decrypt(responseData);
                            }
                        }

                        // An empty or non-JSON reply, including one whose decryption gave no JSON,
                        // shows the generic authentication error.
                        if (!TextUtils.isEmpty(responseData) && ApplicationUtils.isValidJson(responseData)) {
                            try {
                                JSONObject mainResponseJson = new JSONObject(responseData);
                                if (mainResponseJson.has("success")) {
                                    // "success" is read as a string and compared to "true" without
                                    // regard to case. For example, {"success":true} yields "true"
                                    // and matches. A reply with no "success" key shows nothing at
                                    // all.
                                    final String status = mainResponseJson.getString("success");
                                    if (status.equalsIgnoreCase(String.valueOf(true))) {
                                        // Passes the full reply text on; parseResponse
                                        // deserializes it separately into the typed model.
                                        parseResponse(responseData);
                                    } else {
                                        if (mainResponseJson.has("message")) {
                                            String strError = mainResponseJson.getString("message");
                                            // The message is compared with a localized string
                                            // resource. When it matches, a login prompt is shown
                                            // through the host activity; otherwise the server's
                                            // message is toasted. With no "message" key, nothing
                                            // is shown.
                                            if (strError.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {

                                                FragmentActivity activity = getActivity();
                                                // The login dialog is only available when the
                                                // fragment sits in a BaseActivity.
                                                if (activity != null && activity instanceof BaseActivity) {
                                                    ((BaseActivity)activity).showLoginDialog();
                                                }
                                            } else {
                                                ApplicationUtils.showToast(AppContext.getInstance(), strError);
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException je) {
                                // A malformed field is only logged; the user sees no message.
                                StackTraceWriter.printStackTrace(je);
                            }
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_authentication));
                        }
                    },
                    error -> {
                        // Network failures and timeouts show the same authentication error as an
                        // unreadable reply.
                        hideProgress();
                        ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_authentication));
                    }
            );

            fundTransferRequest.setShouldCache(false);
            // With Volley's DefaultRetryPolicy, a 60000 ms timeout, one retry and a multiplier of
            // 1.0 mean the retry waits 60000 + 60000 × 1.0 = 120000 ms. One call can therefore
            // take up to about three minutes before the error listener fires.
            fundTransferRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            AppContext appContext = new AppContext();
            // The endpoint address serves as the request tag. Cancelling that tag first keeps only
            // the newest fetch for this endpoint pending.
            appContext.cancelPendingRequests("https://wealth-api.example/WealthAuth/api/GetFundTransactions");
            appContext.addToRequestQueue(fundTransferRequest, "https://wealth-api.example/WealthAuth/api/GetFundTransactions");

        } catch (Exception exception) {
            StackTraceWriter.printStackTrace(exception);
        }
    }

    private void parseResponse(String responseData) {
        // Deserializes the full reply into a typed response.
        WithdrawalViewResponse withdrawalViewResponse = DeserializeUtils.deserializeWithdrawalViewResponse(responseData);

        // A null result, or one whose success flag is false, shows the server message. If there is
        // no message, the user id/password error is shown instead.
        if (withdrawalViewResponse != null && withdrawalViewResponse.isSuccess()) {
            // Null data leaves the current list and adapter as they were.
            if (ObjectUtils.isNotNull(withdrawalViewResponse.getData())) {

                // The cast requires getData to return an ArrayList at runtime.
                withdrawalItems = (ArrayList<WithdrawalViewItem>) withdrawalViewResponse.getData();
                // A new adapter is built for every successful reply and then attached to the list.
                adapter = new ViewTransactionAdapter(withdrawalItems, getActivity());
                adapter.notifyDataSetChanged();
                rvViewTransaction.setAdapter(adapter);


            }
        } else {
            if (withdrawalViewResponse != null && !TextUtils.isEmpty(withdrawalViewResponse.getMessage())) {
                ApplicationUtils.showToast(AppContext.getInstance(), withdrawalViewResponse.getMessage().trim());
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_userid_password));
            }
        }
    }

    private void showProgress() {
        progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
    }

    private void hideProgress() {
        // The null check covers the case where no dialog was ever created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
