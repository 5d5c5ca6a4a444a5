/*
 * Activity base class that handles shared screen behaviour and returning results to the caller. In
 * onCreate it builds the loading and retry dialogs and checks the device with RootChecker,
 * finishing with a root-error result when the check succeeds. It also records the active network
 * type into NetworkState. setContentView binds the ButterKnife views and routes their clicks to
 * onClick. Each outcome goes back through finishWithResult as a RESULT_OK bundle of string keys.
 * AppLocalData is moved in and out of bundles through a Gson and JSONObject round trip.
 */
package com.belretec.intent.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.melroro.R;
import com.belretec.intent.R2;
import com.google.gson.Gson;
import com.belretec.intent.common.dialog.DialogListener;
import com.belretec.intent.common.dialog.DialogUtils;
import com.belretec.intent.common.dialog.LoadingDialog;
import com.belretec.intent.common.dialog.RetryDialog;
import com.belretec.intent.common.data.models.AppLocalData;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R2.id.closeTextView)
    TextView closeTextView;
    @BindView(R.layout.activity_arq_profile)
    public TextView connectionMessageTitle;
    @BindView(R.layout.activity_email_confirmation)
    public RelativeLayout errorContentView;
    @BindView(R.layout.activity_finalcial_planner_main)
    public TextView errorMessageTextView;
    @BindView(R2.id.networkRetryTextView)
    public TextView networkRetryTextView;
    @BindView(R.layout.activity_mfkyc_registration_new)
    public RelativeLayout noConnectionLayout;
    @BindView(R2.id.rootedKillTextView)
    TextView rootedKillTextView;
    @BindView(R.layout.activity_search)
    RelativeLayout rootedDeviceLayout;
    @BindView(R.layout.adapter_new_scheme_details_topholdings)
    public TextView tryAgainTextView;
    @BindView(R.layout.adapter_fp_assessment_dashboard_card_life_insurance)
    RelativeLayout sessionExpiredLayout;
    @BindView(R2.id.sessionExpiredTextView)
    TextView sessionExpiredTextView;
    @BindView(R.layout.adapter_new_scheme_details_view)
    TextView unAuthMessageTextView;
    @BindView(R.layout.adapter_pan_selection)
    RelativeLayout unReliableLayout;
    /**
     * Both dialogs are built in onCreate, and every show and dismiss helper below checks them for
     * null before use.
     */
    Dialog loadingDialog;
    Dialog retryDialog;
    ConnectivityManager connectivityManager;
    /**
     * Simple name of the runtime class, used as the log tag so lifecycle logs show which screen
     * wrote them.
     */
    private String className = getClass().getSimpleName();

    /**
     * Sends any broadcast it receives to onConnectivityChanged, whatever the intent's action.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onConnectivityChanged();
        }
    };

    private void onConnectivityChanged() {
        isNetworkConnected();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate already runs on the UI thread, so runOnUiThread runs this constructor straight
        // away rather than posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog = new LoadingDialog(BaseActivity.this);
            }
        });

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                retryDialog = new RetryDialog(BaseActivity.this);
            }
        });

        // Has to be set before anything calls isNetworkConnected or isNetworkTypeChanged, since
        // both use it directly.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        ErrorLogger.log(className, "Density : " + getDensityText());

        // The constructor stores this activity in RootChecker's static context, which the
        // package-name check needs, so it must come before isDeviceRooted.
        new RootChecker(this);
        if (RootChecker.isDeviceRooted()) {
            // This finishes the activity with a result, but onCreate keeps going and can still
            // record the network type below.
            returnRootError();
        }

        // With no active network, onCreate returns here and the network type is not recorded.
        if (connectivityManager.getActiveNetworkInfo() == null) {
            return;
        }

        // Kept as the baseline that isNetworkTypeChanged compares against, so a later switch, for
        // example from Wi-Fi to mobile data, makes isNetworkConnected return false.
        NetworkState.activeNetworkType = connectivityManager.getActiveNetworkInfo().getType();
    }

    /**
     * finishAffinity closes this activity and the activities below it in the task that share its
     * affinity.
     */
    public void exitApp() {
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dismissals go through runOnUiThread, which runs them inline because onDestroy is on
        // the UI thread.
        dismissLoadingDialog();
        dismissRetryDialog();
    }

    /**
     * Only logs the lifecycle step under the runtime class name, as onResume does.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ErrorLogger.log(className, "onPause");

    }

    /**
     * The loop relies on permissions and grantResults being the same length and pairs entries by
     * index. Only the denied entries are collected. For example, permissions [CAMERA, READ_SMS]
     * with results [GRANTED, DENIED] pass just [READ_SMS] to the rationale dialog. If nothing was
     * denied, no dialog appears.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        List<String> toShowRationalString = new ArrayList<String>();

        for (int count = 0; count <= permissions.length - 1; count++) {
            if (grantResults[count] == PackageManager.PERMISSION_DENIED) {
                toShowRationalString.add(permissions[count]);
            }
        }

        if (!toShowRationalString.isEmpty())
            showPermissionRationale(toShowRationalString);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ErrorLogger.log(className, "onResume");

    }

    /**
     * Binding has to follow super.setContentView, because the views only exist once the layout is
     * inflated. The listeners are then set on the four labels, so every layout passed here must
     * contain them.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        networkRetryTextView.setOnClickListener(BaseActivity.this);
        rootedKillTextView.setOnClickListener(BaseActivity.this);
        sessionExpiredTextView.setOnClickListener(BaseActivity.this);
        closeTextView.setOnClickListener(BaseActivity.this);
    }


    /**
     * Callers can use this from any thread because the show is posted to the UI thread. It is
     * skipped while the activity is finishing, so no window is shown on a closing screen.
     */
    public void showLoadingDialog(final int message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != loadingDialog && !isFinishing()) {
                    BaseActivity.this.loadingDialog.show();
                }
            }
        });
    }

    /**
     * Gson turns the model into JSON, and each top-level key is then copied into the bundle as a
     * string through getString. Numbers and booleans therefore become their text form, and nested
     * objects become JSON text. Fields that Gson leaves out, such as nulls by default, get no key.
     */
    public Bundle toBundle(AppLocalData appLocalData) {
        JSONObject jsonObject = null;
        Bundle bundle = new Bundle();
        String response;
        Gson gson = new Gson();
        response = gson.toJson(appLocalData);
        try {
            jsonObject = new JSONObject(response);
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            try {
                String value = jsonObject.getString(key);
                bundle.putString(key, value);
            } catch (JSONException e) {
                ErrorLogger.logException(e);
            }
        }
        return bundle;
    }

    /**
     * Passes request code 0, which the overload below treats as a plain startActivity.
     */
    public void startActivityWithAnim(Intent intent, boolean shouldFinish) {
        startActivityWithAnim(intent, shouldFinish, 0);
    }

    /**
     * A requestCode of 0 means no result is expected; any other value goes to
     * startActivityForResult. overridePendingTransition must follow the start call to animate it.
     * The keyboard is hidden before this screen optionally finishes.
     */
    public void startActivityWithAnim(Intent intent, boolean shouldFinish, int requestCode) {
        if (requestCode == 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
        overridePendingTransition(com.belretec.intent.R.anim.intentsdk_in, com.belretec.intent.R.anim.intentsdk_out);
        hideKeyboard();
        if (shouldFinish) {
            finish();
        }
    }

    /**
     * Every result method in this class ends here. Extras reach the caller with RESULT_OK even for
     * cancelled, pending or error outcomes, which are told apart only by the status key.
     */
    public void finishWithResult(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Only the OK button acts, finishing with the network-error result; the negative callback does
     * nothing.
     */
    public void showAlertThenNetworkIssue(String message) {
        DialogUtils.showAlertDialog(this,
                message,
                "OK",
                new DialogListener() {
                    @Override
                    public void onPositiveClick() {
                        returnNetworkError();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }

    /**
     * For each permission whose rationale the system would not show, the loop takes the last
     * dot-separated segment of its permission group. The segments are joined with " And ". For
     * example, the group android.permission-group.CAMERA yields CAMERA. A NameNotFoundException
     * for a permission is logged and skipped.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void showPermissionRationale(List<String> permissions) {
        String permissionsAskingGroup = "";
        for (String permissionAsking : permissions) {
            if (!shouldShowRequestPermissionRationale(permissionAsking)) {
                try {
                    PermissionInfo info = getPackageManager().getPermissionInfo(permissionAsking, 0);
                    if (permissionsAskingGroup.isEmpty()) {
                        permissionsAskingGroup = info.group.split("\\.")[info.group.split("\\.").length - 1];
                    } else {
                        permissionsAskingGroup += " And " + info.group.split("\\.")[info.group.split("\\.").length - 1];
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    ErrorLogger.logException(e);
                }
            }
        }

        DialogUtils.showConfirmationDialog(this,
                getStringResource(com.belretec.intent.R.string.intentsdk_permission),
                getStringResource(com.belretec.intent.R.string.intentsdk_need_permission),
                getStringResource(com.belretec.intent.R.string.intentsdk_okay),
                getStringResource(com.belretec.intent.R.string.intentsdk_deny),
                new DialogListener() {
                    @Override
                    public void onPositiveClick() {
                        // Records in the shared NetworkState that the user was sent to system
                        // settings. This screen is not finished, so it is still there when they
                        // come back.
                        NetworkState.isRedirectedToSettings = true;
                        Intent appIntent = new Intent(); //Open app setting page
                        appIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package URI naming this app makes the settings action open this app's
                        // own details page.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        appIntent.setData(uri);
                        startActivityWithAnim(appIntent, false);
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
    }


    /**
     * Works in the reverse direction from toBundle. Each bundle entry is put into a JSONObject,
     * then Gson maps the JSON onto AppLocalData. Keys with no matching field are ignored by Gson,
     * and a JSONException on one key is logged without stopping the others.
     */
    public AppLocalData toAppLocalData(Bundle bundle) {
        String response;
        Gson gson = new Gson();
        Set<String> getkey = bundle.keySet();
        JSONObject jsonObject = new JSONObject();
        for (String key : getkey) {
            try {
                jsonObject.put(key, bundle.get(key));
            } catch (JSONException e) {
                ErrorLogger.logException(e);
            }
        }
        response = jsonObject.toString();
        return gson.fromJson(response, AppLocalData.class);
    }

    /**
     * Does nothing if the dialog was never created or is not showing.
     */
    public void dismissLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Posted to the UI thread so callers on background threads can use it.
     */
    public void showRetryDialog(final int message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != retryDialog) {
                    retryDialog.show();
                }
            }
        });
    }

    /**
     * Reports a user cancellation: orderNo and txnAmount come from appLocalData, and status is the
     * fixed code MC07. The description is written under both the statusDesc and statusdesc
     * spellings. Every other key, including add1 to add10, gets an empty string, so each key is
     * always present.
     */
    public void returnCancelledTransaction(AppLocalData appLocalData) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", appLocalData.merchantTxnId);
        bundle.putString("txnAmount", appLocalData.amount);
        bundle.putString("pgMeTrnRefNo", "");
        bundle.putString("status", "MC07");
        bundle.putString("payerVA", "");
        bundle.putString("payeeVA", "");
        bundle.putString("responsecode", "");
        bundle.putString("approvalCode", "");
        bundle.putString("npciTxnId", "");
        bundle.putString("refId", "");
        bundle.putString("custRefNo", "");
        bundle.putString("statusDesc", getStringResource(com.belretec.intent.R.string.intentsdk_cancelled_by_user));
        bundle.putString("statusdesc", getStringResource(com.belretec.intent.R.string.intentsdk_cancelled_by_user));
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

        finishWithResult(bundle);
    }

    /**
     * The activity finishes only after OK is tapped, and it sets no result here. The caller
     * therefore sees RESULT_CANCELED with no data unless a result was set earlier.
     */
    public void showErrorAndFinish(String message) {
        DialogUtils.showAlertDialog(this,
                message,
                "OK",
                new DialogListener() {
                    @Override
                    public void onPositiveClick() {
                        finish();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }

    /**
     * No isShowing check is needed, because Dialog.dismiss on a dialog that is not showing just
     * returns.
     */
    public void dismissRetryDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (retryDialog != null) {
                    retryDialog.dismiss();
                }
            }
        });
    }

    /**
     * Takes a string resource id, not text, and shows it as a short toast.
     */
    public void showErrorMessage(int message) {
        showToast(getStringResource(message));
    }

    /**
     * Has the same key layout as returnCancelledTransaction, but status is P and the description
     * is the pending string.
     */
    public void returnPendingTransaction(AppLocalData appLocalData) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", appLocalData.merchantTxnId);
        bundle.putString("txnAmount", appLocalData.amount);
        bundle.putString("pgMeTrnRefNo", "");
        bundle.putString("status", "P");
        bundle.putString("payerVA", "");
        bundle.putString("payeeVA", "");
        bundle.putString("responsecode", "");
        bundle.putString("approvalCode", "");
        bundle.putString("npciTxnId", "");
        bundle.putString("refId", "");
        bundle.putString("custRefNo", "");
        bundle.putString("statusDesc", getStringResource(com.belretec.intent.R.string.intentsdk_transaction_pending));
        bundle.putString("statusdesc", getStringResource(com.belretec.intent.R.string.intentsdk_transaction_pending));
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

        finishWithResult(bundle);
    }

    public void showToast(String message) {
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    public String getStringResource(int resourceId) {
        return getResources().getString(resourceId);
    }

    /**
     * The focused view supplies the window token, so with nothing focused the keyboard is left as
     * it is.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public String getDensityText() {
        return getStringResource(com.belretec.intent.R.string.intentsdk_density);
    }

    /**
     * Pads a decimal string to at least two fraction digits without rounding. For example, "."
     * becomes "0.00", "12" becomes "12.00", "12." splits to one part and becomes "12.00", and
     * "12.5" becomes "12.50". "12.345" and "" come back unchanged.
     */
    public String formatAmount(String inputString) {
        if (inputString.equalsIgnoreCase("."))
            inputString = "0.00";
        StringBuilder stringBuilder = new StringBuilder();
        if (!inputString.contains(".")) {
            if (inputString.isEmpty())
                return inputString;
            else
                return stringBuilder.append(inputString).append(".00").toString();
        } else {
            String[] inputStringArray = inputString.split("\\.");
            if (inputStringArray.length == 1)
                return stringBuilder.append(inputString).append("00").toString();
            else if (inputStringArray.length == 2 && inputStringArray[1].length() == 1)
                return stringBuilder.append(inputString).append("0").toString();
            else {
                return inputString;
            }
        }
    }

    /**
     * Any input Double cannot parse lands in the catch, and the method then returns the empty
     * SpannableString.
     */
    public SpannableString formatCurrency(String inputAmount) {
        SpannableString spannableString = new SpannableString("");
        try {
            Double inputAmountParsed = Double.parseDouble(inputAmount);
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            // DecimalFormat uses only the last grouping interval in the pattern, so digits are
            // grouped in threes, and it keeps at most three fraction digits. For example,
            // 1234567.5 formats to "1,234,567.5", which formatAmount pads to "1,234,567.50".
            decimalFormat.applyPattern("##,##,##,###.###");
            inputAmount = this.formatAmount(decimalFormat.format(inputAmountParsed));
            String[] parts = inputAmount.split("\\.");
            int integerLength = parts[0].length();
            spannableString = new SpannableString(getString(com.belretec.intent.R.string.intentsdk_Rs) + inputAmount);
            // These spans assume the intentsdk_Rs prefix is a single character at index 0; it
            // keeps normal size and its first line is indented 50 pixels.
            spannableString.setSpan(new RelativeSizeSpan(1f), 0, 1, 0); // set size
            spannableString.setSpan(new LeadingMarginSpan.Standard(50, 0), 0, 1, 0);
            // Doubles indices 1 through integerLength, which covers the digits and commas before
            // the point. The point and fraction stay at normal size. For "1,234,567.50",
            // integerLength is 9.
            spannableString.setSpan(new RelativeSizeSpan(2f), 1, integerLength + 1, 0); // set size
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        return spannableString;
    }

    /**
     * Returns true only when some network is active and its type matches the one recorded in
     * onCreate, so a change of network type counts as not connected.
     */
    public boolean isNetworkConnected() {
        connectivityManager.getActiveNetworkInfo();
        return connectivityManager.getActiveNetworkInfo() != null && !isNetworkTypeChanged();
    }

    /**
     * Error results send an empty merchantTxnId instead of orderNo and txnAmount. They carry a
     * fixed status code and the matching description under both key spellings, plus empty add1 to
     * add10.
     */
    public void returnSslPinningError() {
        Bundle bundle = new Bundle();
        bundle.putString("merchantTxnId", "");
        bundle.putString("status", "MC12");
        bundle.putString("statusDesc", getStringResource(com.belretec.intent.R.string.intentsdk_ssl_pining_error));
        bundle.putString("statusdesc", getStringResource(com.belretec.intent.R.string.intentsdk_ssl_pining_error));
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

        finishWithResult(bundle);
    }

    /**
     * Root variant, sent from onCreate when RootChecker reports a rooted device.
     */
    public void returnRootError() {
        Bundle bundle = new Bundle();
        bundle.putString("merchantTxnId", "");
        bundle.putString("status", "MC13");
        bundle.putString("statusDesc", getStringResource(com.belretec.intent.R.string.intentsdk_root_error));
        bundle.putString("statusdesc", getStringResource(com.belretec.intent.R.string.intentsdk_root_error));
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

        finishWithResult(bundle);
    }

    /**
     * Network variant, sent once the user confirms the alert from showAlertThenNetworkIssue.
     */
    public void returnNetworkError() {
        Bundle bundle = new Bundle();
        bundle.putString("merchantTxnId", "");
        bundle.putString("status", "MC11");
        bundle.putString("statusDesc", getStringResource(com.belretec.intent.R.string.intentsdk_networkIssue));
        bundle.putString("statusdesc", getStringResource(com.belretec.intent.R.string.intentsdk_networkIssue));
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

        finishWithResult(bundle);
    }

    /**
     * Precondition: a network must be active. isNetworkConnected ensures this by testing for null
     * before calling here.
     */
    private boolean isNetworkTypeChanged() {
        return connectivityManager.getActiveNetworkInfo().getType() != NetworkState.activeNetworkType;
    }

    /**
     * Maps both null and "" to "" and returns any other text as it is.
     */
    protected String emptyIfNull(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * Makes the view drop touches that arrive while another window covers it.
     */
    public void setTapJackingCheck(View v) {
        v.setFilterTouchesWhenObscured(true);
    }


    /**
     * The obscured-touch filter is switched on during the click itself, so it only affects later
     * touches on that view. The retry, rooted-kill and close labels all exit the task, and the
     * session-expired label does nothing.
     */
    @Override
    public void onClick(View view) {
        setTapJackingCheck(view);
        int id = view.getId();
        if (id == com.belretec.intent.R.id.networkRetryTextView) {
            exitApp();
        } else if (id == com.belretec.intent.R.id.rootedKillTextView) {
            exitApp();
        } else if (id == com.belretec.intent.R.id.sessionExpiredTextView) {
            // Session expired: nothing to do here.
        } else if (id == com.belretec.intent.R.id.closeTextView) {
            exitApp();
        }
    }

}
