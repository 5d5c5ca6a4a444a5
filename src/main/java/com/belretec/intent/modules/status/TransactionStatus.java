/*
 * Asks the payment server for a transaction's status and returns the outcome to the launching
 * activity as a result bundle. onCreate reads identifiers and merchant extras from the launch
 * intent, replaces missing values with defaults, packs them into a PayDTO and, if the network is
 * up, starts StatusFetchTask. The task sends the request off the UI thread, and onPostExecute
 * decrypts the reply with the merchant key and maps its fields into the result. The back, timeout,
 * success and error exits all write the same keys: MC07 on back, P on timeout, MC05 when the reply
 * cannot be read, or else the first letter of the server's status.
 */
package com.belretec.intent.modules.status;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.belretec.intent.R;
import com.belretec.intent.utils.CommonUtils;
import com.belretec.intent.utils.CryptoHelper;
import com.belretec.intent.common.BaseActivity;
import com.belretec.intent.common.ErrorLogger;
import com.belretec.intent.common.data.models.PayDTO;
import com.belretec.intent.common.data.request.PaymentRequests;

public class TransactionStatus extends BaseActivity
{
	/**
	 * The identifiers below are read from the launch intent in onCreate and used both to build the
	 * request and to fill local results.
	 */
	String	merchantId;
	String	merchantKey;
	String	merchantTxnId;
	String	yblTxnId;
	String	referenceId;
	String	txnAmount;
	/**
	 * extra1 to extra10 hold add1 to add10 from the launch intent, but only extra1 to extra5 are
	 * echoed back as add1 to add5 in the back, timeout and error results.
	 */
	public String extra1;
	public String extra2;
	public String extra3;
	public String extra4;
	public String extra5;
	public String extra6;
	public String extra7;
	public String extra8;
	public String extra9;
	public String extra10;
	/**
	 * StatusFetchTask creates this on the UI thread to finish as pending after a delay, and
	 * onDestroy clears it so that delayed finish does not run after destruction.
	 */
	private Handler pendingHandler;


	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("orderNo", merchantTxnId);
		bundle.putString("pgMeTrnRefNo","");
		bundle.putString("txnAmount",txnAmount);
		bundle.putString("status","MC07");
		bundle.putString("statusDesc",getStringResource(R.string.intentsdk_cancelled_by_user));
		bundle.putString("payerVA","");
		bundle.putString("payeeVA","");
		bundle.putString("responsecode","");
		bundle.putString("approvalCode","");
		bundle.putString("npciTxnId","");
		bundle.putString("refId","");
		bundle.putString("custRefNo","");
		bundle.putString("add1",extra1);
		bundle.putString("add2",extra2);
		bundle.putString("add3",extra3);
		bundle.putString("add4",extra4);
		bundle.putString("add5",extra5);

		intent.putExtras(bundle);
		// The result has to be set before super.onBackPressed(), which finishes the activity and
		// delivers whatever result is set at that moment.
		setResult(RESULT_OK, intent);

		super.onBackPressed();
		finish();


	}

	@Override
	protected void onDestroy()
	{
		if (pendingHandler != null)
		{
			// Passing null removes every pending callback and message on this handler, including
			// the delayed pending-status finish.
			pendingHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle bundleInfo = this.getIntent().getExtras();
		// Without extras every field stays null, and the PayDTO below is built from nulls.
		if (bundleInfo != null)
		{
			merchantId = bundleInfo.getString("mid");
			merchantKey = bundleInfo.getString("merchantKey");
			merchantTxnId = bundleInfo.getString("merchantTxnID");
			yblTxnId=  bundleInfo.getString("yblTxnId");
			referenceId =  bundleInfo.getString("refranceId");
			txnAmount= bundleInfo.getString("txnAmount");

			extra1=  bundleInfo.getString("add1");
			extra2=  bundleInfo.getString("add2");
			extra3=  bundleInfo.getString("add3");
			extra4=  bundleInfo.getString("add4");
			extra5=  bundleInfo.getString("add5");

			extra6=  bundleInfo.getString("add6");
			extra7=  bundleInfo.getString("add7");
			extra8=  bundleInfo.getString("add8");
			extra9=  bundleInfo.getString("add9");
			extra10=  bundleInfo.getString("add10");

			// Each check below only turns null or empty into a default, because a non-empty value
			// is re-read unchanged: a missing mid becomes "" while "M1" stays "M1". txnAmount gets
			// no default and stays null when absent.
			if(merchantId!=null && !merchantId.isEmpty())
				merchantId = bundleInfo.getString("mid");
			else
				merchantId= "";

			if(merchantKey!=null && !merchantKey.isEmpty())
				merchantKey = bundleInfo.getString("merchantKey");
			else
				merchantKey= "";

			if(merchantTxnId!=null && !merchantTxnId.isEmpty())
				merchantTxnId = bundleInfo.getString("merchantTxnID");
			else
				merchantTxnId= "";

			if(yblTxnId!=null && !yblTxnId.isEmpty())
				yblTxnId=  bundleInfo.getString("yblTxnId");
			else
				yblTxnId= "";


			if(referenceId!=null && !referenceId.isEmpty())
				referenceId =  bundleInfo.getString("refranceId");
			else
				referenceId= "";



			if(extra1!=null && !extra1.isEmpty())
				extra1=  bundleInfo.getString("add1");
			else
				extra1= "";

			if(extra2!=null && !extra2.isEmpty())
				extra2=  bundleInfo.getString("add2");
			else
				extra2= "";

			if(extra3!=null && !extra3.isEmpty())
				extra3=  bundleInfo.getString("add3");
			else
				extra3= "";

			if(extra4!=null && !extra4.isEmpty())
				extra4=  bundleInfo.getString("add4");
			else
				extra4= "";

			if(extra5!=null && !extra5.isEmpty())
				extra5=  bundleInfo.getString("add5");
			else
				extra5= "";



			if(extra6!=null && !extra6.isEmpty())
				extra6=  bundleInfo.getString("add6");
			else
				extra6= "";

			if(extra7!=null && !extra7.isEmpty())
				extra7=  bundleInfo.getString("add7");
			else
				extra7= "";

			if(extra8!=null && !extra8.isEmpty())
				extra8=  bundleInfo.getString("add8");
			else
				extra8= "";

			// add9 and add10 default to "NA" rather than "", which matches what
			// TransactionStatusActivity sends for them.
			if (extra9!=null && !extra9.isEmpty())
				extra9=  bundleInfo.getString("add9");
			else
				extra9= "NA";


			if (extra10!=null && !extra10.isEmpty())
				extra10=  bundleInfo.getString("add10");
			else
				extra10= "NA";

		}

		PayDTO pay = new PayDTO();
		pay.setPgMerchantId(merchantId);
		pay.setEncKey(merchantKey);
		pay.setMerchantTxnIdAlt(merchantTxnId);
		pay.setPayeeVpa(yblTxnId);
		pay.setTxnRefNo(referenceId);
		// The status request reads the order number and the amount from these two.
		pay.setMerchantTxnId(merchantTxnId);
		pay.setTxnAmount(txnAmount);

		// The extras land on differently named PayDTO fields: add1 to add5 go to add6 to add10,
		// add6 to add8 go to extra1 to extra3, add9 goes to pgMerchantId and add10 to txnType.
		pay.setAdd6(extra1);
		pay.setAdd7(extra2);
		pay.setAdd8(extra3);
		pay.setAdd9(extra4);
		pay.setAdd10(extra5);
		pay.setExtra1(extra6);
		pay.setExtra2(extra7);
		pay.setExtra3(extra8);
		pay.setPgMerchantIdAlt(extra9);
		pay.setTxnType(extra10);
		// The request is encrypted with add2, as the reply is decrypted: with the merchant key.
		pay.setAdd2(merchantKey);

		// Without a connection only an alert is shown and no task runs, so the activity stays open
		// until the user backs out, which returns MC07.
		if(CommonUtils.isNetworkConnected(TransactionStatus.this))
		{
			// The loading dialog stays up until onPostExecute dismisses it.
			showLoadingDialog(R.string.intentsdk_fetching_application);
			StatusFetchTask fetchTask = new StatusFetchTask();
			fetchTask.execute(pay);
		}
		else
		{
			CommonUtils.showAlert(TransactionStatus.this, "Network is not connected. Please try again", "");
		}
	}

	/**
	 * Runs the status request on a background thread, then turns the reply into this activity's
	 * result in onPostExecute on the UI thread.
	 */
	public class StatusFetchTask extends AsyncTask<PayDTO, Void, String>
	{
		@Override
		protected String doInBackground(final PayDTO... data) {


						/*
						 * The Activity will be finished with a pending status 'n' seconds later.
						 * We do this irrespective of whether any result is received from server.
						 * So, if the result has come from server, this activity will be destroyed already and
						 * the pending finish is removed in onDestroy. If no result from server, this activity
						 * will finish as pending.
						 */
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					final StatusFetchTask task = StatusFetchTask.this;

					// The Handler is created inside runOnUiThread because new Handler() binds to
					// the current thread's Looper, and the AsyncTask worker thread has none.
					pendingHandler = new Handler();
					// The delay is 60000000 ms, which is about 16 hours 40 minutes.
					pendingHandler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							// Cancelling with true interrupts the request if it is still running,
							// and a cancelled AsyncTask skips onPostExecute, so a late reply
							// cannot overwrite the pending result.
							task.cancel(true);

							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							bundle.putString("orderNo", merchantTxnId);
							bundle.putString("pgMeTrnRefNo","");
							bundle.putString("txnAmount",txnAmount);
							bundle.putString("status","P");
							bundle.putString("statusDesc",getStringResource(R.string.intentsdk_transaction_pending));
							bundle.putString("payerVA","");
							bundle.putString("payeeVA","");
							bundle.putString("responsecode","");
							bundle.putString("approvalCode","");
							bundle.putString("npciTxnId","");
							bundle.putString("refId","");
							bundle.putString("custRefNo","");
							bundle.putString("add1",extra1);
							bundle.putString("add2",extra2);
							bundle.putString("add3",extra3);
							bundle.putString("add4",extra4);
							bundle.putString("add5",extra5);

							intent.putExtras(bundle);
							setResult(RESULT_OK, intent);

							finish();
						}
					}, 60000000L);
				}
			});

			// Starts empty, so a failed request returns "" rather than null, and onPostExecute
			// still runs with it after the exception is logged.
			String returnStatus="";
			try
			{
				final PayDTO pay = data[0];
				// The returned string is the server reply, which onPostExecute treats either as
				// the plain code MC12 or as ciphertext.
				returnStatus = PaymentRequests.buildStatusRequest(pay, TransactionStatus.this);
			}
			catch (Exception e){
				ErrorLogger.logException(e);
			}
			return returnStatus;
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);

			dismissLoadingDialog();

			// MC12 is the only plain-text code checked before decrypting; it is compared
			// case-insensitively and goes to returnSslPinningError instead of building a result
			// here.
			if (result != null && result.equalsIgnoreCase("MC12"))
			{
				returnSslPinningError();
			}
			else
			{
				// Any exception in this block falls to the catch and returns MC05, for example a
				// null result, a decrypt that throws, a reply with too few fields or an empty
				// status field.
				try
				{
					CryptoHelper crypto = new CryptoHelper();
					String decryptval =  crypto.decrypt(result.trim(), merchantKey);
					// The decrypted reply is pipe-separated and read by position up to index 15,
					// so it needs at least 16 fields. split keeps trailing empty fields, so a
					// reply whose last fields are empty still has them.
					String[] resarray = decryptval.split("\\|", -1);

					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("pgMeTrnRefNo", resarray[0]);
					bundle.putString("orderNo", resarray[1]);
					// An empty amount field falls back to the caller's amount: a reply with "" in
					// field 2 returns the txnAmount from the launch intent.
					bundle.putString("txnAmount",TextUtils.isEmpty(resarray[2]) ? txnAmount : resarray[2]);
					// Only the first character of field 4 is returned, so "SUCCESS" becomes "S".
					bundle.putString("status",resarray[4].substring(0,1));
					bundle.putString("statusDesc",resarray[5]);
					bundle.putString("payerVA",resarray[8]);
					bundle.putString("payeeVA",resarray[15]);
					bundle.putString("responsecode",resarray[6]);
					bundle.putString("approvalCode",resarray[7]);
					bundle.putString("npciTxnId",resarray[9]);
					bundle.putString("refId",resarray[10]);
					bundle.putString("custRefNo",resarray[11]);

					// Unlike the other exits, this one does not echo the caller's extras: add2
					// repeats the response code from field 6, and add3 and add4 carry fields 12
					// and 13.
					bundle.putString("add1","");
					bundle.putString("add2",resarray[6]);
					bundle.putString("add3",resarray[12]);
					bundle.putString("add4",resarray[13]);
					bundle.putString("add5","");

					intent.putExtras(bundle);
					setResult(RESULT_OK, intent);

					finish();
				}
				catch (Exception e)
				{
					// Because the reply could not be read, the error result falls back to the
					// caller's order number and amount, as the local exits do.
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("orderNo", merchantTxnId);
					bundle.putString("pgMeTrnRefNo","");
					bundle.putString("txnAmount",txnAmount);
					bundle.putString("status","MC05");
					bundle.putString("statusDesc",getStringResource(R.string.intentsdk_technical_error));
					bundle.putString("payerVA","");
					bundle.putString("payeeVA","");
					bundle.putString("responsecode","");
					bundle.putString("approvalCode","");
					bundle.putString("npciTxnId","");
					bundle.putString("refId","");
					bundle.putString("custRefNo","");
					bundle.putString("add1",extra1);
					bundle.putString("add2",extra2);
					bundle.putString("add3",extra3);
					bundle.putString("add4",extra4);
					bundle.putString("add5",extra5);

					intent.putExtras(bundle);
					setResult(RESULT_OK, intent);

					finish();
				}
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}
}
