/*
 * newInstance stores the mandate details in companion fields. onActivityCreated uses them to fill
 * the subheader, and callUpiMandateRequest copies them into the request body. A proceed tap checks
 * the UPI ID format, then posts an encrypted JSON request. The reply is decrypted when needed and
 * passed to parseUpiMandateResponse, which either closes the sheet and reports to the listener or
 * shows the error and stays open. Cancelling the sheet or pressing back reports dismissDialog
 * instead.
 */
package com.welmero.financialplanning.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.google.gson.Gson
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.MandateConstants
import com.welmero.financialplanning.constants.MetaDataConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.constants.UrlConstants
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.listeners.MandateDialogListener
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject
import com.welmero.financialplanning.proguardExcluded.models.qsip.UpiMandateResponse
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.EncryptDecryptUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONArray
import org.json.JSONObject

/**
 * UPI AutoPay sheet. The user enters a UPI ID, and the SIP mandate request goes out with the
 * bank, schedule and scheme list handed over by MandateDialogFragment. On success the request's
 * RequestUIN goes to the listener as the transaction number with option 3, which stays pending
 * until the user approves the mandate in the UPI app.
 */
class UpiBottomSheet : BottomSheetDialogFragment() {
    companion object {

        /**
         * Like ESignBottomSheet, everything lives in the companion, so the last newInstance call
         * sets it for every instance.
         */
        var mandateListener: MandateDialogListener? = null
        /**
         * With empty-string defaults, an unset field is still sent in the request, as an empty
         * value.
         */
        var bankName: String = ""
        var bankAccountNumber: String = ""
        var sipEndDate: String = ""
        var sipAmount: String = ""
        var registrationAmount: String = ""
        var period: String = ""
        var frequency: String = ""
        var dpId: String = ""
        /**
         * Both lists are turned into JSON arrays by Gson for the request; an empty list is sent as
         * [].
         */
        var sipList: ArrayList<MFMergerSchemeDetailObject> = ArrayList()
        var goalList: ArrayList<Parcelable> = ArrayList()
        var euin: String = ""
        var subArn: String = ""
        var declarationFlag: String = ""

        /**
         * Returns a fresh fragment with no arguments; all state reaches it through the companion
         * fields set here.
         */
        fun newInstance(
            mandateListener: MandateDialogListener,
            bankName: String,
            bankAccountNumber: String,
            sipEndDate: String,
            sipAmount: String,
            registrationAmount: String,
            period: String,
            frequency: String,
            dpId: String,
            sipList: ArrayList<MFMergerSchemeDetailObject>,
            goalList: ArrayList<Parcelable>,
            euin: String,
            subArn: String,
            declarationFlag: String
        ): UpiBottomSheet {
            this.mandateListener = mandateListener
            this.bankName = bankName
            this.bankAccountNumber = bankAccountNumber
            this.sipEndDate = sipEndDate
            this.sipAmount = sipAmount
            this.registrationAmount = registrationAmount
            this.period = period
            this.frequency = frequency
            this.dpId = dpId
            this.sipList = sipList
            this.goalList = goalList
            this.euin = euin
            this.subArn = subArn
            this.declarationFlag = declarationFlag
            return UpiBottomSheet()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.BS_UPIAUTOPAY, EventTypeConstants.IMPRESSION, EventTypeConstants.SUB_BOTTOMSHEET,
            EventNameConstants.BS_UPI_AUTOPAY, EventIDConstants.get9_4_0_0_0, MetaDataConstants.BS_UPI_AUTOPAY_METADATA
        )

        // The BANK_NAME, ACCOUNT_NUMBER and MANDATE_AMOUNT placeholders in the layout text are
        // filled in here.
        val subheader = requireView().findViewById<AppCompatTextView>(R.id.txt_upi_subheader)!!
        // String.replace swaps every occurrence of each placeholder; a placeholder that is absent
        // from the layout text leaves that text unchanged.
        subheader.text = subheader.text.toString()
            .replace("BANK_NAME", bankName)
            .replace("ACCOUNT_NUMBER", bankAccountNumber)
            .replace("MANDATE_AMOUNT", ApplicationUtils.getAmountInIndianFormatWithoutDecimal(registrationAmount))

        requireView().findViewById<AppCompatTextView>(R.id.txt_upi_option_proceed)!!.setOnClickListener {
            // Surrounding spaces are trimmed before the check, so " name@bank " is accepted and
            // sent as name@bank.
            val vpa = requireView().findViewById<AppCompatEditText>(R.id.et_upi_id)!!.text.toString().trim()
            // A UPI ID is a name and a bank handle joined by one '@', such as name@bank.
            if (!vpa.matches("[A-Za-z0-9.\\-_]+@[A-Za-z0-9]+".toRegex())) {
                ApplicationUtils.showToast(activity, getString(R.string.enter_valid_err))
            } else {
                // The click event is logged only for an ID that passes the check, just before the
                // request is built.
                BaseAnalytics.getInstance(context).saveAnalyticsData(
                    ScreenConstants.BS_UPIAUTOPAY, EventTypeConstants.CLICK, EventTypeConstants.SUB_BUTTON,
                    EventNameConstants.UPI_PROCEED, EventIDConstants.get9_4_1_0_0, ""
                )
                callUpiMandateRequest(vpa)
            }
        }
    }

    private fun callUpiMandateRequest(vpa: String) {
        try {
            // The same requestUin goes into the body and is passed to the response handler, which
            // reports it as the transaction number on success.
            val requestUin = ApplicationUtils.transactionNumber(1)
            val jsonObject = JSONObject()
            // The body combines the token, app id, client code and group id with the UPI request
            // type, the entered VPA and the mandate details stored in the companion.
            jsonObject.put(MandateConstants.TOKEN, ApplicationHelper.getToken())
            jsonObject.put("AppId", ApplicationHelper.getUniqueID())
            jsonObject.put(MandateConstants.CLIENT_CODE, TradeLoginManager.getTradingId())
            jsonObject.put(MandateConstants.GROUP_ID, TradeLoginManager.getGroupId())
            jsonObject.put(MandateConstants.REQUEST_TYPE, MandateConstants.REQUEST_UPI)
            jsonObject.put(MandateConstants.UPI_TYPE, MandateConstants.UPI_TYPE_VALUE)
            jsonObject.put(MandateConstants.VPA, vpa)
            jsonObject.put(MandateConstants.REQUEST_UIN, requestUin)
            jsonObject.put(MandateConstants.BANK_NAME, bankName)
            jsonObject.put(MandateConstants.ACCOUNT_NUMBER, bankAccountNumber)
            jsonObject.put(MandateConstants.SIP_AMOUNT, sipAmount)
            jsonObject.put(MandateConstants.REGISTRATION_AMOUNT, registrationAmount)
            jsonObject.put(MandateConstants.SIP_END_DATE, sipEndDate)
            jsonObject.put(MandateConstants.PERIOD, period)
            jsonObject.put(MandateConstants.FREQUENCY, frequency)
            jsonObject.put(MandateConstants.DP_ID, dpId)
            // The Gson output is parsed back into a JSONArray, so the list nests in the body as an
            // array rather than as a quoted string.
            jsonObject.put(MandateConstants.MF_LIST, JSONArray(Gson().toJson(sipList)))
            jsonObject.put(MandateConstants.GOAL_LIST, JSONArray(Gson().toJson(goalList)))
            jsonObject.put("euin", euin)
            jsonObject.put("sub_arn", subArn)
            jsonObject.put("declaration", declarationFlag)

            // The endpoint is a fixed base address with the UPI mandate service path appended.
            val url = "https://live.payments.example/SDK/" + UrlConstants.SERVICE_UPI_MANDATE
            // The whole JSON body is encrypted before it is sent. The first lambda handles a
            // reply; the second handles any Volley error, showing only a no-network toast and
            // leaving the sheet open.
            val request = CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url,
                EncryptDecryptUtils.getEncryptedService(jsonObject.toString(), true),
                { response ->
                    var result = response
                    // The reply may come encrypted or plain; only an encrypted one is decrypted.
                    if (!TextUtils.isEmpty(result) && ApplicationUtils.isEncrypted(result))
                        // After decryption the text goes to the parser unchanged; an empty reply
                        // is passed on as it is and handled as a failure.
                        result = EncryptDecryptUtils.Decrypt(result)
                    parseUpiMandateResponse(result, requestUin)
                }, { ApplicationUtils.showToast(activity, getString(R.string.no_network_error)) })
            // A mandate POST must never be answered from the cache.
            request.setShouldCache(false)
            // Each attempt has a 30000 ms timeout, and Volley's default retry count and backoff
            // multiplier apply. With the default multiplier of 1, a timed-out first attempt is
            // retried with a 60000 ms timeout.
            request.setRetryPolicy(DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            val appContext = AppContext()
            // cancelPendingRequests runs before addToRequestQueue, and both use the url as the
            // key.
            appContext.cancelPendingRequests(url)
            appContext.addToRequestQueue(request, url)
        } catch (e: Exception) {
            // Any exception while building or queuing the request is only logged; the sheet stays
            // open and no message is shown.
            StackTraceWriter.printStackTrace(e)
        }
    }

    /**
     * Status "Success" (any case) closes the sheet and hands the RequestUIN on with option 3. Any
     * other reply shows its error text and keeps the sheet open for another try.
     */
    private fun parseUpiMandateResponse(result: String?, requestUin: String) {
        // An empty reply is not deserialised and counts as a failure.
        val upiMandateResponse = if (TextUtils.isEmpty(result)) null
        else DeserializeUtils.deSerializeResponse(result, UpiMandateResponse::class.java)
        // A null response or a null Status takes the error branch.
        if (upiMandateResponse != null && "Success".equals(upiMandateResponse.Status, true)) {
            // Dismiss rather than cancel, so onCancel does not also send dismissDialog on success.
            dismiss()
            mandateListener!!.proceedClick(requestUin, 3)
        } else {
            // The error text comes from ErrDesc; with a null response it is null.
            ApplicationUtils.showToast(activity, upiMandateResponse?.ErrDesc)
        }
    }

    /**
     * A cancel, such as a touch outside the sheet, reports dismissDialog to the listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mandateListener!!.dismissDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_upi_option, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
            // Back press becomes a dismiss, which skips onCancel, so the listener is told here.
            override fun onBackPressed() {
                dismiss()
                mandateListener!!.dismissDialog()
            }
        }
    }
}
