/*
 * Holds five fixed endpoint address constants, a shared static flag, and a helper that hides the
 * on-screen keyboard for an activity.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class Utils {

    public static final String UPI_LIVE_SAVEPGURL = "https://admin.broker.example/sdk/PGSDK.svc/api/SaveUPISDKDetails";
    public static final String UPI_LIVE_UPDATEPGURL = "https://portal.broker.example/FundTransfer/UpdatePGTransaction";
    public static final String UPI_LIVE_ValidateVPA = "https://admin.broker.example/sdk/PGSDK.svc/api/ValidateVPA";
    public static final String UPI_LIVE_GetPGStatusDetails = "https://admin.broker.example/sdk/PGSDK.svc/api/GetPGStatusDetails";
    public static final String UPI_LIVE_GETINTENTAPPLIST = "https://admin.broker.example/SDK/PGSDK.svc/api/GetUPIAppIds";

    /**
     * This field is static and mutable, so one value is shared by every caller in the process, and
     * it starts false.
     */
    public static boolean isTransactionDone = false;
    public static void hideSoftKeyboard(Activity context) {
        if (null != context) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when the input manager is active and some view has
            // focus, because the focused view supplies the window token; a null activity does
            // nothing.
            if(inputManager.isActive() && context.getCurrentFocus() != null){
                inputManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }
}
