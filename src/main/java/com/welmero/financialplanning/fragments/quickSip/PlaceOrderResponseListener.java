/*
 * Handles the place-order reply for QuickSipPlaceOrderFragment. The body is decrypted when
 * ApplicationUtils marks it as encrypted, then parsed as JSON only if it is non-empty and valid. A
 * true success flag clears the stored BID, pops the whole back stack, toasts the order-modified
 * message and opens QuickSipOrderResultFragment; otherwise any server message is toasted unless it
 * equals the session error text.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaceOrderResponseListener implements Response.Listener<String> {
    public final QuickSipPlaceOrderFragment fragment;

    public PlaceOrderResponseListener(QuickSipPlaceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        // Progress is hidden first so it disappears on every path, including empty or unparseable
        // replies.
        fragment.hideProgress();
        if (ObjectUtils.isNotNull(response) && response.trim().length() > 0 && ApplicationUtils.isEncrypted(response)) {
            response = EncryptDecryptUtils.Decrypt(response);
        }
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            try {
                JSONObject object = new JSONObject(response);
                // A reply without a success key is ignored entirely.
                if (object.has("success")) {
                    // Compared case-insensitively, so a string "TRUE" or a JSON boolean true both
                    // count as success.
                    if (object.getString("success").equalsIgnoreCase("true")) {
                        ApplicationHelper.getInstance().setBID("");
                        FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                        // popBackStack is asynchronous, so the count stays the same during the
                        // loop and one pop is queued for each entry present at the start.
                        for (int i = 0; i < supportFragmentManager.getBackStackEntryCount(); i++) {
                            supportFragmentManager.popBackStack();
                        }
                        ApplicationUtils.showToast(AppContext.getInstance(),
                                AppContext.getInstance().getString(R.string.order_modified_successfully_message));
                        fragment.replaceFragmentOptionalBackStack(new QuickSipOrderResultFragment(), false);
                    } else if (object.has("message")) {
                        String message = object.getString("message");
                        // A message equal to the session error text is suppressed instead of
                        // toasted.
                        if (!message.equalsIgnoreCase(fragment.getString(R.string.session_error))) {
                            ApplicationUtils.showToast(fragment.getActivity(), message);
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; the user sees nothing.
                StackTraceWriter.printStackTrace(e);
            }
        }
    }
}
