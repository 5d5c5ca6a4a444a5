/*
 * Checks a virtual address. onCreate copies the launching Intent's extras and device data into a
 * TransactionDetails and, when a network is available, runs VirtualAddressTask, which calls
 * PaymentRequests.buildVaRequest in the background. onPostExecute splits the reply into a result
 * Bundle and finishes. Back press, a parsed reply and an unusable reply each set RESULT_OK with
 * status, statusDesc and add1 to add10 keys, so the caller must tell outcomes apart by the status
 * value, not the result code.
 */
package com.belretec.intent.modules.checkvpa;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import app.text.AppUiHelper;

import com.belretec.intent.R;
import com.belretec.intent.utils.CommonUtils;
import com.belretec.intent.common.AppConstants;
import com.belretec.intent.common.BaseActivity;
import com.belretec.intent.common.TransactionDetails;
import com.belretec.intent.common.data.request.PaymentRequests;

public class CheckVirtualAddress extends BaseActivity {

    /**
     * Holds the merchantTxnId extra so a parsed reply can echo it back under the same key.
     */
    String merchantTxnRef;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Sends MC07 with statusDesc Cancelled by user. Every add key is present but empty, the
        // same key set as the other results, so the caller can read each key without null checks.
        Bundle bundle = AppUiHelper.createTwoKeyBundle("yblRefNo", "", "status", "MC07");
        bundle.putString("statusDesc", "Cancelled by user");
        bundle.putString("add1", "");
        bundle.putString("add2", "");
        bundle.putString("add3", "");
        bundle.putString("add4", "");
        bundle.putString("add5", "");
        bundle.putString("add6", "");
        bundle.putString("add7", "");
        bundle.putString("add8", "");
        bundle.putString("add9", "");
        bundle.putString("add10", "");

        intent.putExtras(bundle);
        // setResult comes before super.onBackPressed because a result set after the activity
        // finishes is not delivered.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null when the launching Intent has no extras; the getString calls
        // below would then throw NullPointerException, which nothing here catches.
        Bundle bundle = getIntent().getExtras();
        TransactionDetails details = new TransactionDetails();

        // TransactionDetails fields are reused for other data. status holds merchantId, which is
        // sent as pgMerchantId, and orderNo holds enckey, the encrypt and decrypt argument.
        // txnAmount holds merchantTxnId, pgMeTrnRefNo holds the virtual address and remarks holds
        // vaReqtype.
        details.setStatus(CommonUtils.sanitize(bundle.getString("merchantId")));
        details.setOrderNo(CommonUtils.sanitize(bundle.getString("enckey")));
        details.setTxnAmount(CommonUtils.sanitize(bundle.getString("merchantTxnId")));

        merchantTxnRef = CommonUtils.sanitize(bundle.getString("merchantTxnId"));

        details.setPgMeTrnRefNo(CommonUtils.sanitize(bundle.getString("virtualAddress")));
        details.setRemarks(CommonUtils.sanitize(bundle.getString("vaReqtype")));
        // Device and SDK values fill add3, add4, add6 to add10 and payeeVA, and each lands at a
        // fixed slot of the VA message.
        details.setAdd3(CommonUtils.getDeviceId(this));
        details.setAdd4(AppConstants.sdkVersion);

        details.setPayeeVA(AppConstants.sdkName);
        details.setAdd6(AppConstants.osName);
        details.setAdd7(CommonUtils.getDeviceIp(this));
        details.setAdd8(AppConstants.deviceType);
        details.setAdd9(getPackageName());
        details.setAdd10(AppConstants.appType);
        details.reset(CommonUtils.getCapability(this));
        details.setPayerVA("");
        details.setResponseCode("");
        // Caller extras are shifted: add3 goes to add5, add4 to approvalCode, add5 to npciTxnId,
        // add6 to refId, add7 to custRefNo and add8 to statusDesc. add9 and add10 go through
        // sanitizeOptional into add1 and add2.
        details.setAdd5(CommonUtils.sanitize(bundle.getString("add3")));

        details.setApprovalCode(CommonUtils.sanitize(bundle.getString("add4")));
        details.setNpciTxnId(CommonUtils.sanitize(bundle.getString("add5")));
        details.setRefId(CommonUtils.sanitize(bundle.getString("add6")));
        details.setCustRefNo(CommonUtils.sanitize(bundle.getString("add7")));
        details.setStatusDesc(CommonUtils.sanitize(bundle.getString("add8")));
        details.setAdd1(CommonUtils.sanitizeOptional(bundle.getString("add9")));
        details.setAdd2(CommonUtils.sanitizeOptional(bundle.getString("add10")));


        // Without a network the task never runs and no request is built.
        if (CommonUtils.isNetworkAvailable(this)) {
            showLoadingDialog(R.string.intentsdk_loading);
            VirtualAddressTask virtualAddressTask = new VirtualAddressTask();
            virtualAddressTask.execute(details);
        } else {
            showErrorAndFinish(getString(R.string.intentsdk_networkIssue));
        }

    }

    public class VirtualAddressTask extends AsyncTask<TransactionDetails, Integer, String> {

        @Override
        protected String doInBackground(TransactionDetails... params) {
            // Runs off the main thread because buildVaRequest does encryption and a blocking HTTP
            // call.
            return PaymentRequests.buildVaRequest(params[0], CheckVirtualAddress.this);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // MC12 arrives undecrypted from buildVaRequest and is routed to returnSslPinningError
            // without parsing.
            if (s != null && s.equalsIgnoreCase("MC12")) {
                returnSslPinningError();
                dismissLoadingDialog();

            } else {
                dismissLoadingDialog();

                try {
                    String responseStr = s;
                    // The reply needs at least 15 fields. split keeps trailing empty strings, so a
                    // reply whose add9 and add10 are empty still yields 15 elements.
                    // A null, empty or short reply throws, and all of these fall to the MC05 result.
                    String[] partsOfResponse = responseStr.split("\\|", -1);

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();

                    // Positions 0 to 14 map in order to yblRefNo, virtualAddress, maskName,
                    // status, statusDesc and add1 to add10. A reply with fourteen pipes fills all
                    // of them, and any later fields are ignored.
                    bundle.putString("yblRefNo", partsOfResponse[0]);
                    bundle.putString("virtualAddress", partsOfResponse[1]);
                    bundle.putString("maskName", partsOfResponse[2]);
                    bundle.putString("status", partsOfResponse[3]);
                    bundle.putString("statusDesc", partsOfResponse[4]);
                    bundle.putString("add1", partsOfResponse[5]);
                    bundle.putString("add2", partsOfResponse[6]);
                    bundle.putString("add3", partsOfResponse[7]);
                    bundle.putString("add4", partsOfResponse[8]);
                    bundle.putString("add5", partsOfResponse[9]);
                    bundle.putString("add6", partsOfResponse[10]);
                    bundle.putString("add7", partsOfResponse[11]);
                    bundle.putString("add8", partsOfResponse[12]);
                    bundle.putString("add9", partsOfResponse[13]);
                    bundle.putString("add10", partsOfResponse[14]);
                    bundle.putString("merchantTxnId", merchantTxnRef);
                    intent.putExtras(bundle);

                    setResult(RESULT_OK, intent);
                    finish();


                } catch (Exception e) {

                    Intent intent = new Intent();
                    // An empty reply, which buildVaRequest returns on any caught failure, splits
                    // into one element, so index 1 throws and the result lands here as MC05
                    // Technical Error.
                    Bundle bundle = AppUiHelper.createTwoKeyBundle("yblRefNo", "", "status", "MC05");
                    bundle.putString("statusDesc", "Technical Error");
                    bundle.putString("add1", "");
                    bundle.putString("add2", "");
                    bundle.putString("add3", "");
                    bundle.putString("add4", "");
                    bundle.putString("add5", "");
                    bundle.putString("add6", "");
                    bundle.putString("add7", "");
                    bundle.putString("add8", "");
                    bundle.putString("add9", "");
                    bundle.putString("add10", "");
                    intent.putExtras(bundle);

                    setResult(RESULT_OK, intent);
                    finish();
                }


            }
        }
    }

}
