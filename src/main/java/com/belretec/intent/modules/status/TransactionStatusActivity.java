/*
 * Starts a status check for an order and returns its outcome. onCreate shows a confirm-payment
 * message, creates StatusPresenter and gives it the launch extras as AppLocalData. That setter
 * calls back onConnectivityChanged, which launches TransactionStatus for a result. That result is
 * passed to finishWithResult, while back returns a cancelled transaction built from the stored app
 * data.
 */
package com.belretec.intent.modules.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.welmero.melroro.R;
import com.belretec.intent.R2;
import com.belretec.intent.common.BaseActivity;

public class TransactionStatusActivity extends BaseActivity implements TransactionContract.StatusView
{
	@BindView(R2.id.confirmTextView)
	TextView confirmTextView;

	@BindView(R2.id.titleTextView)
	TextView titleTextView;

	@BindView(R2.id.timeTextView)
	TextView timeTextView;

	@BindView(R.layout.activity_all_orders)
	ProgressBar circularProgressBar;

	/**
	 * Holds the AppLocalData that onConnectivityChanged and onBackPressed read through getAppData.
	 */
	private TransactionContract.StatusDataStore presenter;
	/**
	 * Matched in onActivityResult to recognise the TransactionStatus result.
	 */
	private final int transactionRequestCode = 10;
	private final int otherRequestCode = 1;

	@BindView(R.layout.activity_onboarding_pager)
	TextView payerNameTextView;
	@BindView(R.layout.activity_order_result)
	TextView payerVpaTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(com.belretec.intent.R.layout.intentsdk_activity_transaction_status);
	    isNetworkTypeChanged();
	    presenter=new StatusPresenter(this);
	    // presenter has to be assigned on the line above, because setAppData synchronously calls
	    // onConnectivityChanged, which reads presenter.getAppData().
	    presenter.setAppData(toAppLocalData(getIntent().getExtras()));
    }

	/**
	 * Sets the first screen state (empty time, hidden title, confirm-payment message shown) and
	 * makes no network check.
	 */
	private void isNetworkTypeChanged() {
        timeTextView.setText("");
        titleTextView.setVisibility(View.GONE);
        confirmTextView.setVisibility(View.VISIBLE);
        confirmTextView.setText(com.belretec.intent.R.string.intentsdk_confirm_payment);
	}


    @Override
	public void onConnectivityChanged() {

        String merchantId ;
        String merchantKey ;
        String merchantTxnId ;
        String yblTxnId ;
        String referenceId ;
        String txnAmount ;
        String extra1 ;
        String extra2 ;
        String extra3 ;
        String extra4 ;
        String extra5 ;
        String extra6 ;
        String extra7;
        String extra8;
        String extra9;
        String extra10;

        merchantId = presenter.getAppData().mid;
        merchantKey = presenter.getAppData().merchantKey ;
        merchantTxnId = presenter.getAppData().orderNo ;
        // Only mid, merchantKey, orderNo and amount come from the app data; the rest are sent
        // blank, and add9 and add10 as "NA", the same defaults TransactionStatus applies.
        yblTxnId = "";
        referenceId = "";
        txnAmount = presenter.getAppData().amount ;
        extra1 = "";
        extra2 = "";
        extra3 = "";
        extra4 = "";
        extra5 = "";
        extra6 = "";
        extra7 = "";
        extra8 = "";
        extra9 = "NA";
        extra10 = "NA";

        Bundle bundleBuildNewPayReq = new Bundle();
		// Keys, including the refranceId spelling, must match what TransactionStatus.onCreate
		// reads, or the value arrives as null and is defaulted there.
		bundleBuildNewPayReq.putString("mid",merchantId);
		bundleBuildNewPayReq.putString("merchantKey",merchantKey);
		bundleBuildNewPayReq.putString("merchantTxnID",merchantTxnId);
		bundleBuildNewPayReq.putString("yblTxnId",yblTxnId);
		bundleBuildNewPayReq.putString("refranceId",referenceId);
		bundleBuildNewPayReq.putString("txnAmount",txnAmount);
		bundleBuildNewPayReq.putString("add1",extra1);
		bundleBuildNewPayReq.putString("add2",extra2);
		bundleBuildNewPayReq.putString("add3",extra3);
		bundleBuildNewPayReq.putString("add4",extra4);
		bundleBuildNewPayReq.putString("add5",extra5);

		bundleBuildNewPayReq.putString("add6",extra6);
		bundleBuildNewPayReq.putString("add7",extra7);
		bundleBuildNewPayReq.putString("add8",extra8);
		bundleBuildNewPayReq.putString("add9",extra9);
		bundleBuildNewPayReq.putString("add10",extra10);

		Intent intentBuildNewPayReq = new Intent(getApplicationContext(), TransactionStatus.class);
		intentBuildNewPayReq.putExtras(bundleBuildNewPayReq);
		startActivityForResult(intentBuildNewPayReq, transactionRequestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		dismissLoadingDialog();

		if(requestCode==otherRequestCode) {
			// This request code has no handler and fails
			throw null;
		}
		if(requestCode==transactionRequestCode) {
			// The TransactionStatus result extras are passed on as they are.
			finishWithResult(data.getExtras());
		}
	}

    @Override
	public void onBackPressed() {
		// Back replaces the default handling and returns a cancelled transaction built from the
		// stored app data.
		this.returnCancelledTransaction(presenter.getAppData());
	}
}
