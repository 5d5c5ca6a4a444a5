/*
 * Shows the screen for a failed term-insurance payment and lets the user retry, cancel, or contact
 * support. Retrying is a two-step chain. setRequestUINToServer posts a pending payment record
 * under tag 12129. A successful reply to that tag makes callNetBankingDataPGSDK open
 * PaymentActivityV2 with request code 25. When that activity returns, onActivityResult passes the
 * "res" string to parseNetBankingPGSDkResponse, and a "success" status opens the success page. The
 * reference number kept in requestUINNumber must be set by the server call before the payment
 * activity is launched, because both steps send it.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.pelrevia.paymentSdk.PaymentActivityV2;

import org.json.JSONObject;

public class TermInsurancePaymentFailureFragment extends TermInsuranceBaseFragment implements View.OnClickListener {
    /**
     * Reference shared by the server request and the payment activity; it stays "0" until "try
     * again" replaces it with a fresh value from getLumsumMFReferenceNumber.
     */
    private String requestUINNumber = "0";

    @BindView(R.id.button_cancel)
    AppCompatButton button_cancel;
    @BindView(R.id.button_try_again)
    AppCompatButton button_try_again;
    @BindView(R.id.txt_reference)
    AppCompatTextView txt_reference;
    @BindView(R.id.txt_pay_details_query_email)
    AppCompatTextView txt_pay_details_query_email;
    @BindView(R.id.txt_pay_details_query_call_1)
    AppCompatTextView txt_pay_details_query_call_1;
    @BindView(R.id.txt_pay_details_query_call_2)
    AppCompatTextView txt_pay_details_query_call_2;

    @Override
    protected int getLayoutId() {
        return R.layout.term_insurance_payment_failure_fragment;
    }

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.term_payment_failure_heading);
    }

    @Override
    protected void initializeResources() {
        // Registers all five clickable views with this fragment, so onClick must handle every id
        // set here.
        button_cancel.setOnClickListener(this);
        button_try_again.setOnClickListener(this);
        txt_pay_details_query_email.setOnClickListener(this);
        txt_pay_details_query_call_1.setOnClickListener(this);
        txt_pay_details_query_call_2.setOnClickListener(this);
        // Hides any progress indicator on entry, since this screen starts idle until the user
        // retries.
        hideProgress();

        // The reference line is only filled when the arguments carry proposerId; otherwise
        // txt_reference keeps its layout text.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("proposerId")) {
            String proposerId = bundle.getString("proposerId");
            txt_reference.setText(AppContext.getInstance().getResources().getString(R.string.thankyou_ref_text) + " " + proposerId + ".");
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not registered in initializeResources fall
        // through with no action.
        switch (v.getId()) {
            case R.id.button_cancel:
                if (getActivity() != null) {
                    // Cancel starts MainActivityV2 without finishing this screen, and does nothing
                    // if the fragment is no longer attached.
                    startActivity(new Intent(getActivity(), MainActivityV2.class));
                }
                break;
            case R.id.button_try_again:
                	// Retry does not open the payment activity directly; it first registers a
                	// pending payment, and the reply decides whether to continue.
                	setRequestUINToServer();
                break;

            case R.id.txt_pay_details_query_email:
                // Builds a plain-text send intent addressed to the support email resource and
                // shows a chooser, so the user picks the mail app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppUiHelper.getAppResourceString(R.string.term_payment_contact_email)});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Insurance");
                intent.putExtra(Intent.EXTRA_TEXT, "Share your feedback");

                if (getContext() != null) {
                    getContext().startActivity(Intent.createChooser(intent, "Send mail..."));
                }
                break;
            case R.id.txt_pay_details_query_call_1:
                // Both call links hand only a string resource id to callOrDial, differing just in
                // which contact number they pass.
                callOrDial(R.string.term_payment_contact_number_1);
                break;
            case R.id.txt_pay_details_query_call_2:
                callOrDial(R.string.term_payment_contact_number_2);
                break;
        }
    }

    @Override
    public void onError(int appErrorCode, int requestTag, String message, Response response) {
        // The base class sees every error first; this override adds handling only for the
        // payment-record request.
        super.onError(appErrorCode, requestTag, message, response);
        switch (requestTag) {
            // Tag 12129 matches the tag passed to createConnection in setRequestUINToServer. The
            // progress is hidden, and the server message is shown only when it is non-empty.
            case 12129:
                hideProgress();
                if (!TextUtils.isEmpty(message)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), message);
                }
                break;
        }
    }

    @Override
    public void onResponse(int responseCode, int requestTag, Response response) {
        // The base class sees every response first; only tag 12129 continues the retry chain here.
        super.onResponse(responseCode, requestTag, response);
        switch (requestTag) {
            case 12129:
                hideProgress();
                // Continues only for a MutualFundBaseResponse that reports success. Any other
                // reply just ends the progress, and the user stays on this screen.
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse baseResponse = (MutualFundBaseResponse) response;
                    if (baseResponse.isSuccess()) {
                        // callPGSDK
                        callNetBankingDataPGSDK();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed returns from the payment activity are ignored, as is any other
        // request code; only code 25 with data is parsed.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && requestCode == 25) {

                String paymentResponse = data.getStringExtra("res");
                parseNetBankingPGSDkResponse(paymentResponse);
            }
        }
    }

    /**
     * Removes every fragment from the activity's fragment manager, each in its own committed
     * transaction. It returns quietly when the activity or the fragment list is absent or empty.
     */
    private void removeFragments() {
        if (getActivity() != null) {
            if (getActivity().getSupportFragmentManager() != null) {
                if (getActivity().getSupportFragmentManager().getFragments() != null &&
                        getActivity().getSupportFragmentManager().getFragments().size() > 0) {
                    for (Fragment frag : getActivity().getSupportFragmentManager().getFragments()) {
                        getActivity().getSupportFragmentManager().beginTransaction().
                                remove(frag).commit();
                    }
                }
            }
        }
    }

    private void openPaymentSuccessPage() {
        // Finishes the current activity before starting a new TermInsuranceActivity. With
        // CLEAR_TOP and SINGLE_TOP, an existing instance on the back stack is brought forward
        // instead of stacking a duplicate.
        getActivity().finish();
        Intent mIntent = new Intent(getActivity(), TermInsuranceActivity.class);
        Bundle bundle = AppUiHelper.createStringBundle("pageType", "Success");
        // The success page shows QuotationNo as its proposerId, so this method expects the
        // arguments to be present.
        bundle.putString("proposerId", getArguments().getString("QuotationNo"));
        mIntent.putExtra("paymentValues", bundle);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
    }

    private void callNetBankingDataPGSDK() {
        // Does nothing if the arguments are missing. Client code, amount and quotation number all
        // come from the same arguments the server request used.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Bundle bundle = getArguments();
            String clientCode = bundle.getString("ClientCode");
            String premiumAmount = bundle.getString("Amount");
            String quotationNumber = bundle.getString("QuotationNo");

            Intent mIntent = new Intent(AppContext.getInstance(), PaymentActivityV2.class);
            mIntent.putExtra("ClientCode", clientCode);
            mIntent.putExtra("BankName", "");
            mIntent.putExtra("BankAccountNo", "");
            mIntent.putExtra("InsName", "ICICI Prudential Life Insurance");
            mIntent.putExtra("InsTypeName", "Life");
            mIntent.putExtra("Amount", premiumAmount);
            mIntent.putExtra("ReqSource", "AWA");
            mIntent.putExtra("RequestType", "AWA-TRADING-InsurancePG-PGSDK");
            // Sends the reference set by setRequestUINToServer, so the payment links to the
            // pending record already posted.
            mIntent.putExtra("RequestUIN", requestUINNumber);
            mIntent.putExtra("QuotationNo", quotationNumber);
            mIntent.putExtra("MobileNo", TradeLoginManager.getMobileNumber());
            mIntent.putExtra("EmailID", TradeLoginManager.getEmail());
            mIntent.putExtra("REQ_TYPE", "4");
            mIntent.putExtra("URL_TYPE", "UAT");
            // Request code 25 is the code onActivityResult checks before parsing the result.
            startActivityForResult(mIntent, 25);
        }
    }

    private void parseNetBankingPGSDkResponse(String message) {
        if (!TextUtils.isEmpty(message)) {
            // The result is pipe-separated: internal ref, status, bank ref, merchant transaction
            // id. For example, "A|success|B|C" gives those four fields in order. The split drops
            // trailing empty parts, so "A||" yields one element.
            String[] arr = message.split("\\|");
            int arrlength = arr.length;
            if (arrlength > 0) {

                String internalRefNo = "";
                String status = "";
                String bankRefNo = "";
                String merchantTxnId = "";
                try {
                    internalRefNo = arr[0];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }

                // Each index is read in its own try block, so a short result only blanks the
                // missing fields. For "A|success", arr[2] and arr[3] throw, and bankRefNo and
                // merchantTxnId stay "".
                try {
                    status = arr[1];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }

                try {
                    bankRefNo = arr[2];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }

                try {
                    merchantTxnId = arr[3];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }

                // Packs the parsed fields into an Intent for responseNetBankingPGSDK, which reads
                // them back by the same keys.
                Intent intent = new Intent();
                intent.putExtra("internal_ref_no",internalRefNo);
                intent.putExtra("status",status);
                intent.putExtra("bank_ref_no", bankRefNo);
                intent.putExtra("merchant_txn_id", merchantTxnId);
                responseNetBankingPGSDK(intent);

            }
        } else {
            // A null or empty result string is treated as a payment error and only shows a toast.
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_occurred_in_payment_alert));
        }
    }


    private void responseNetBankingPGSDK(Intent data) {
        String status = data.getStringExtra("status");
        String internal_ref_no = data.getStringExtra("internal_ref_no");
        String bank_ref_no = data.getStringExtra("bank_ref_no");
        String merchant_txn_id = data.getStringExtra("merchant_txn_id");

        // Only the status decides the outcome: "success" in any letter case opens the success
        // page. Any other or empty status leaves the user on this screen with no message.
        if (!TextUtils.isEmpty(status)) {
            if (status.equalsIgnoreCase("success")) {
                openPaymentSuccessPage();
            }

        }
    }


    /**
     * Making Payment call to server
     */
    private void setRequestUINToServer() {
        try {
            // Without arguments nothing is sent and no progress is shown. Exceptions from building
            // the JSON or the connection are swallowed, leaving the screen as it was.
            if (getArguments() != null) {
                showProgress();
                Bundle bundle = getArguments();
                // A new reference is drawn on every retry, so each attempt posts and then pays
                // under its own reference number.
                requestUINNumber = ApplicationUtils.getLumsumMFReferenceNumber();
                String clientCode = bundle.getString("ClientCode");
                String premiumAmount = bundle.getString("Amount");
                String quotationNumber = bundle.getString("QuotationNo");
                JSONObject jObject = new JSONObject();
                jObject.put("ClientCode", clientCode);
                jObject.put("ProposerId", quotationNumber);
                jObject.put("GatewayTransId", "");
                // Records the attempt as Pending with an empty gateway transaction id before any
                // payment is made.
                jObject.put("PaymentStatus", "Pending");
                jObject.put("Amount", premiumAmount);
                jObject.put("PaymentRequestRefNo", requestUINNumber);
                // This fragment is the connection's callback and MutualFundBaseResponse is the
                // expected type, so replies arrive in onResponse and onError above.
                ConnectionFactory connectionFactory = new ConnectionFactory(TermInsurancePaymentFailureFragment.this,
                        MutualFundBaseResponse.class, "ICICI_TermInsurancePayment", "https://wealthapi.example/Wealth/Wealth.svc/",
                        6, getActivity());
                connectionFactory.setPostParams(jObject.toString());
                connectionFactory.createConnection(12129);
            }

        } catch (Exception e) {
        }
    }
}
