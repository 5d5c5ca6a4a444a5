/*
 * Handles the string response of the AMO check for one exchange and reports to the service's
 * listener whether an after-market order applies now. The body is decrypted if it is flagged as
 * encrypted, then parsed as JSON. A payload with "time" is checked against the AMO window of the
 * matching exchange in the locally stored AMO config, and the result goes to onSuccessAmo with the
 * ban flag and message. A payload carrying only "message" goes to onErrorAmo. An empty or invalid
 * body, or a JSON or time-parse failure, ends in onToastError.
 */
package com.welmero.financialplanning.services;

import android.text.TextUtils;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.AmoConfigItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.AmoResponse;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AmoOrderResponseListener implements Response.Listener<String> {
    /**
     * Exchange whose AMO window is looked up; it is matched without regard to case against each
     * config item's exchange id.
     */
    public final String exchangeId;
    public final CheckAmoOrderService service;

    public AmoOrderResponseListener(CheckAmoOrderService service, String exchangeId) {
        this.service = service;
        this.exchangeId = exchangeId;
    }

    @Override
    public void onResponse(String stringResponse) {

        // These stay empty unless filled below. An empty start or end time skips the window check,
        // so AMO is reported as false.
        String strServer_time = "";
        String startTime = "";
        String endTime = "";

        // Decryption is attempted only on a non-blank body that ApplicationUtils flags as
        // encrypted; a plain body passes through unchanged.
        if (ObjectUtils.isNotNull(stringResponse) && stringResponse.trim().length() > 0 && ApplicationUtils.isEncrypted(stringResponse)) {
            stringResponse = EncryptDecryptUtils.Decrypt(stringResponse);
        }

        if (!TextUtils.isEmpty(stringResponse) && ApplicationUtils.isValidJson(stringResponse)) {
            try {

                boolean isBanned = false;
                String message = "";

                JSONObject jsonResp = new JSONObject(stringResponse);

                // A "time" key marks a success payload. Without it, a "message" key is treated as
                // an error text.
                if (jsonResp.has("time")) {

                    strServer_time = jsonResp.getString("time");

                    // The ban flag and message are read only when "isBanned" is present. getString
                    // throws JSONException if "message" is then missing, which leads to the toast
                    // error.
                    if (jsonResp.has("isBanned")) {
                        isBanned = jsonResp.getBoolean("isBanned");
                        message = jsonResp.getString("message");
                    }

                    // The AMO config is read as stored in app preferences, not from this response.
                    // A null config means AMO is reported as false.
                    AmoResponse amoconfig = DeserializeUtils.deserializeAmoResponse(AppPreferences.getAmoConfig(AppContext.getInstance()));
                    if (ObjectUtils.isNotNull(amoconfig)) {
                        List<AmoConfigItem> amoconfiglist = new ArrayList<>();
                        amoconfiglist = amoconfig.getExchange();

                        int nameListSize = amoconfiglist.size();
                        if (nameListSize > 0) {
                            // The first exchange that matches wins, so a duplicate exchange id
                            // later in the list is ignored.
                            for (int i = 0; i < nameListSize; i++) {
                                if (amoconfiglist.get(i).getExchID().equalsIgnoreCase(exchangeId)) {
                                    startTime = amoconfiglist.get(i).getAMO_Start_Time();
                                    endTime = amoconfiglist.get(i).getAMO_End_Time();
                                    break;
                                }
                            }

                            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                                // Parsing with only HH:mm puts all three Dates on the same day, so
                                // only hours and minutes are compared. The server time is first
                                // reduced by DateUtils.getTimeFromDateV2 to something this pattern
                                // can parse.
                                SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
                                strServer_time = DateUtils.getTimeFromDateV2(strServer_time);
                                Date startTimeAMO = format.parse(startTime);
                                Date endTimeAMO = format.parse(endTime);
                                Date serverTime = format.parse(strServer_time);

                                // AMO applies only while the server time lies strictly inside the exchange's AMO window
                                if ((startTimeAMO.before(serverTime)) && (endTimeAMO.after(serverTime))) {
                                    // Example: with a window of 16:00 to 23:59, a server time of
                                    // 16:00 gives false, because before() is false for equal
                                    // times, while 16:01 gives true.
                                    service.listener.onSuccessAmo(true, isBanned, message);
                                } else {
                                    service.listener.onSuccessAmo(false, isBanned, message);
                                }
                            } else {
                                // This is reached when no exchange matched or the matching item
                                // lacks a start or end time.
                                service.listener.onSuccessAmo(false, isBanned, message);
                            }
                        }
                    } else {
                        service.listener.onSuccessAmo(false, isBanned, message);
                    }

                } else if (jsonResp.has("message")) {

                    String errorMessage = jsonResp.getString("message");
                    // The server's own message text is passed on unchanged for the caller to show.
                    service.listener.onErrorAmo(errorMessage);
                }

            } catch (JSONException e) {
                // JSON and time-parse failures are logged and end in the generic toast error.
                StackTraceWriter.printStackTrace(e);
                service.listener.onToastError();
            } catch (ParseException e) {
                e.printStackTrace();
                service.listener.onToastError();
            }
        } else {
            // This branch is reached when the body is empty or is not valid JSON after any
            // decryption.
            service.listener.onToastError();
        }

    }
}
