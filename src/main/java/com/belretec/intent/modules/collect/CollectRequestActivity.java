package com.belretec.intent.modules.collect;

import android.os.Bundle;
import android.text.TextUtils;

import com.belretec.intent.R;
import com.belretec.intent.common.BaseActivity;
import com.belretec.intent.common.ErrorLogger;
import com.belretec.intent.common.data.models.AppLocalData;
import com.belretec.intent.common.data.models.PayDTO;
import com.belretec.intent.common.data.request.PaymentRequests;
import com.belretec.intent.utils.CryptoHelper;

/**
 * Raises a UPI collect request at the payer's VPA through the gateway (PaymentRequests
 * .buildPayRequest) and returns the gateway's answer to IntentPayActivity as the status bundle
 * (request code 111). The message is encrypted and the reply decrypted with the merchant key; the
 * reply fields are read as in TransactionStatus. A failure returns status MC05, a pinning error
 * MC12.
 */
public class CollectRequestActivity extends BaseActivity {

    private AppLocalData appData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appData = toAppLocalData(getIntent().getExtras());

        final PayDTO pay = new PayDTO();
        pay.setPgMerchantId(appData.mid);
        pay.setMerchantTxnIdAlt(appData.merchantTxnId);
        pay.setAdd1(appData.amount);
        pay.setTxnRefNo(appData.merchantTxnId);
        pay.setTxnNote(appData.txnNote);
        pay.setPayeeVpa(appData.payerVA);
        pay.setEncKey(appData.merchantKey);
        pay.setReturnUrl("");
        pay.setPayerName(appData.payerName);
        pay.setMobile(appData.payerMobileNo);
        pay.setEmail("");
        pay.setBankCode(appData.merchantCatCode);
        pay.setAccountNo(appData.add2);
        pay.setExpiry(appData.expiryTime);
        pay.setAdd2(appData.merchantKey);

        showLoadingDialog(R.string.intentsdk_loading);
        new Thread() {
            @Override
            public void run() {
                final String reply = PaymentRequests.buildPayRequest(pay, CollectRequestActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        onReply(reply);
                    }
                });
            }
        }.start();
    }

    private void onReply(String reply) {
        if (reply != null && reply.equalsIgnoreCase("MC12")) {
            returnSslPinningError();
            return;
        }
        Bundle bundle = new Bundle();
        try {
            String[] fields = new CryptoHelper().decrypt(reply.trim(), appData.merchantKey).split("\\|", -1);
            bundle.putString("pgMeTrnRefNo", fields[0]);
            bundle.putString("orderNo", fields[1]);
            bundle.putString("txnAmount", TextUtils.isEmpty(fields[2]) ? appData.amount : fields[2]);
            bundle.putString("status", fields[4].substring(0, 1));
            bundle.putString("statusDesc", fields[5]);
            bundle.putString("responsecode", fields[6]);
            bundle.putString("approvalCode", fields[7]);
            bundle.putString("payerVA", fields[8]);
            bundle.putString("npciTxnId", fields[9]);
            bundle.putString("refId", fields[10]);
            bundle.putString("custRefNo", fields[11]);
            bundle.putString("payeeVA", fields[15]);
        } catch (Exception e) {
            ErrorLogger.logException(e);
            bundle.putString("orderNo", appData.merchantTxnId);
            bundle.putString("txnAmount", appData.amount);
            bundle.putString("status", "MC05");
            bundle.putString("statusDesc", getStringResource(R.string.intentsdk_technical_error));
        }
        finishWithResult(bundle);
    }
}
