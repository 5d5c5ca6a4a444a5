/*
 * Receipt screen that reads a payment result from its launch extras and shows the amount, a status
 * banner, the current time and the order number. It then closes itself with those same extras
 * after a short countdown. onCreate copies the extras into fields and renders once. Back press
 * stops the countdown and returns either a pending or a cancelled result depending on the request
 * type, and onDestroy stops the countdown.
 */
package com.belretec.intent.modules.receipt;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belretec.intent.R;
import com.belretec.intent.R2;
import com.belretec.intent.common.BaseActivity;
import com.belretec.intent.common.ErrorLogger;
import com.belretec.intent.common.data.models.AppLocalData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class IntentPayReceiptActivity extends BaseActivity implements ReceiptContract {
    private String txnAmount;
    private String status;
    private String statusDesc;
    private String orderNo;
    private Bundle extras;
    /**
     * Read from the "requestType" extra, where 111 selects the pending result on back press.
     */
    int requestType;
    AppLocalData appData;
    /**
     * Kept so that back press and onDestroy can cancel it before it calls finishWithResult.
     */
    private CountDownTimer countDownTimer;

    @BindView(R2.id.successImageView)
    ImageView successImageView;
    @BindView(R2.id.successTextView)
    TextView successTextView;
    @BindView(R2.id.closeTextView)
    TextView closeTextView;
    @BindView(R2.id.amountTextView)
    TextView amountTextView;
    @BindView(R2.id.successRelativeLayout)
    RelativeLayout successRelativeLayout;
    @BindView(com.welmero.melroro.R.layout.activity_experiencearq)
    ImageView errorIcon;
    @BindView(com.welmero.melroro.R.layout.activity_folio_switch_parent)
    TextView errorMessageTitle;
    @BindView(com.welmero.melroro.R.layout.activity_finalcial_planner_main)
    TextView errorMessageTextView;
    @BindView(com.welmero.melroro.R.layout.activity_email_confirmation)
    RelativeLayout errorContentView;
    @BindView(com.welmero.melroro.R.layout.activity_mf_web_view_pdf)
    ImageView noConnectionIcon;
    @BindView(com.welmero.melroro.R.layout.activity_arq_profile)
    TextView connectionMessageTitle;
    @BindView(com.welmero.melroro.R.layout.activity_arq_portfolio)
    TextView connectionMessageSubTitle;
    @BindView(R2.id.networkRetryTextView)
    TextView networkRetryTextView;
    @BindView(com.welmero.melroro.R.layout.activity_mfkyc_registration_new)
    RelativeLayout noConnectionLayout;
    @BindView(R2.id.rootedKillTextView)
    TextView rootedKillTextView;
    @BindView(com.welmero.melroro.R.layout.activity_upi__dashboard)
    TextView rootedMessageTitle;
    @BindView(com.welmero.melroro.R.layout.activity_term_insurance)
    TextView rootedMessageSubTitle;
    @BindView(com.welmero.melroro.R.layout.activity_search_transaction)
    ImageView rootedIcon;
    @BindView(com.welmero.melroro.R.layout.activity_search)
    RelativeLayout rootedDeviceLayout;
    @BindView(R2.id.transactionidTextView)
    TextView transactionidTextView;
    @BindView(R2.id.timedateTextView)
    TextView timedateTextView;
    @BindView(R2.id.secondsCoundownTextView)
    TextView secondsCoundownTextView;
    @BindView(com.welmero.melroro.R.layout.activity_payment_sdk)
    LinearLayout poweredByLinearLayout;
    @BindView(com.welmero.melroro.R.layout.adapter_new_scheme_details_topholdings)
    TextView tryAgainTextView;
    @BindView(com.welmero.melroro.R.layout.adapter_fp_assessment_dashboard_card_life_insurance)
    RelativeLayout sessionExpiredLayout;
    @BindView(R2.id.sessionExpiredTextView)
    TextView sessionExpiredTextView;
    @BindView(com.welmero.melroro.R.layout.adapter_pan_selection)
    RelativeLayout unReliableLayout;
    @BindView(com.welmero.melroro.R.layout.adapter_new_scheme_details_view)
    TextView unAuthMessageTextView;



    /**
     * Renders the receipt from the fields set in onCreate and starts the auto-close countdown; it
     * reads no connectivity state.
     */
    private void onConnectivityChanged() {


        amountTextView.setText(formatCurrency(emptyIfNull(txnAmount)));

        // Status codes are matched case-insensitively: "S" or "SUCCESS" is success, "F", "FAILURE"
        // and "MC05" are failure, "P" or "PENDING" is pending, and "T" or "TIMEOUT" reuses the
        // pending colour with timeout text and icon.
        if(status.equalsIgnoreCase("S")||status.equalsIgnoreCase("SUCCESS")){

            successRelativeLayout.setBackgroundColor(getResources().getColor(R.color.intentsdk_successColor));

            successTextView.setText(getResources().getString(R.string.intentsdk_transaction_success));


            successImageView.setImageResource(R.drawable.intentsdk_ic_success);

        } else if(status.equalsIgnoreCase("F")|| status.equalsIgnoreCase("FAILURE") ||status.equalsIgnoreCase("MC05")){

            successRelativeLayout.setBackgroundColor(getResources().getColor(R.color.intentsdk_failureColor));

            successTextView.setText(getResources().getString(R.string.intentsdk_transaction_failed));


            successImageView.setImageResource(R.drawable.intentsdk_ic_failed);

        } else if(status.equalsIgnoreCase("P")|| status.equalsIgnoreCase("PENDING")){

            successRelativeLayout.setBackgroundColor(getResources().getColor(R.color.intentsdk_pendingColor));

            successTextView.setText(getResources().getString(R.string.intentsdk_transaction_pending));


            successImageView.setImageResource(R.drawable.intentsdk_ic_pending);

        }else if(status.equalsIgnoreCase("T")|| status.equalsIgnoreCase("TIMEOUT")){

            successRelativeLayout.setBackgroundColor(getResources().getColor(R.color.intentsdk_pendingColor));

            successTextView.setText(getResources().getString(R.string.intentsdk_transaction_timeout));


            successImageView.setImageResource(R.drawable.intentsdk_ic_timeout);

        }
        else {

            // Any other status, for example "DECLINED", gets the failure colour and icon with the
            // raw status string itself as the banner text.
            successRelativeLayout.setBackgroundColor(getResources().getColor(R.color.intentsdk_failureColor));

            successTextView.setText(status);


            successImageView.setImageResource(R.drawable.intentsdk_ic_failed);

        }


        try {
            // The pattern gives 12-hour time with an AM/PM marker, then a two-digit day, an
            // abbreviated month name and a four-digit year, in the device's default locale and
            // time zone.
            DateFormat df = new SimpleDateFormat("h:mm a, dd MMM yyyy");
            Calendar calobj = Calendar.getInstance();
            timedateTextView.setText(df.format(calobj.getTime()));
        } catch (Exception e) {
            // A formatting failure is only logged, so the countdown below still starts.
            ErrorLogger.log((Object) e);
        }


        // Closes the receipt with the received extras after four seconds.
        countDownTimer = new CountDownTimer(4000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 3,999 ms remaining shows "3" and 1,500 ms shows
                // "1".
                secondsCoundownTextView.setText(String.valueOf(millisUntilFinished / 1000));
            }

            public void onFinish() {
                // Passes the launch extras, as received in onCreate, to finishWithResult.
                finishWithResult(extras);
            }
        }.start();
        transactionidTextView.setText(orderNo);
    }

    @Override
    public void onBackPressed() {
        // Cancelling first stops onFinish from also calling finishWithResult after the back-press
        // result has been returned.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Request type 111 is answered with returnPendingTransaction and any other value,
        // including a missing extra read as 0, with returnCancelledTransaction, and both receive
        // the parsed appData.
        if(requestType == 111) {
            returnPendingTransaction(appData);
        } else{
            returnCancelledTransaction(appData);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intentsdk_activity_intentpay_receipt);
        // All fields are filled before onConnectivityChanged runs, since it reads the status,
        // amount and order number, and its timer later hands extras to finishWithResult.
        extras = getIntent().getExtras();
        status = extras.getString("status");
        statusDesc = extras.getString("statusDesc");
        txnAmount = extras.getString("txnAmount");
        orderNo = extras.getString("orderNo");
        requestType = extras.getInt("requestType");
        // The same launch extras are also converted into AppLocalData for the back-press result.
        appData = toAppLocalData(getIntent().getExtras());
        onConnectivityChanged();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onFinish cannot fire after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
