/*
 * Shows a bottom sheet where the user types a one-time code to confirm adding a family member,
 * identified by the PAN, client code and name passed in through newInstance. Each edit to the code
 * field runs validateUserDetails, which enables the confirm button once six characters are
 * entered. Confirming posts an encrypted request with request ID 70004. The resend link appears
 * after a 30-second countdown and posts one with 70002. Replies to both arrive in onResponse or
 * onError, which branch on that ID, and success sheets report back through onDismiss with a CONST
 * tag that either passes completion to the caller's listener or restarts the countdown.
 */
package com.welmero.financialplanning.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.text.AppUiHelper
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.common.base.BaseBottomSheet
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.listeners.BottomSheetListner
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.UIUtil
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.BottomSheetUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class AddFamilyOTPBottomSheet : BaseBottomSheet(), ConnectionListener, BottomSheetListner {

    /**
     * Read from the arguments in onActivityCreated, empty when a key is missing. client_code and
     * pan_card go into both request bodies, and name is used only in the title.
     */
    var client_code: String? = null
    var pan_card: String? = null
    var name: String? = null
    var errorMessage: String? = null

    /**
     * Created and started in onActivityCreated, restarted after a resend success and cancelled in
     * onDestroy.
     */
    var timer: CountDownTimer? = null

    /**
     * Tags handed to the success sheet and given back to onDismiss, which uses them to tell a
     * verify success from a resend success.
     */
    var CONST_SUCCESS: Int = 1
    var CONST_RESEND: Int = 2

    /**
     * Holds the caller's listener from the moment the success sheet opens until onDismiss hands
     * completion to it.
     */
    private var pendingListner: BottomSheetListner? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {

        // Back press calls dismiss directly instead of the dialog's default back handling.
        return object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {

            override fun onBackPressed() {
                dismiss()
            }

        }
    }

    companion object {
        /**
         * Shared by all instances: a later newInstance replaces it, and the onDestroy of any
         * instance sets it to null.
         */
        var listner: BottomSheetListner? = null

        fun newInstance(pan_card: String, client_code: String, listner: BottomSheetListner, name: String): AddFamilyOTPBottomSheet {
            val addFamilyOTPBottomSheet = AddFamilyOTPBottomSheet()
            // The identity values travel in the arguments, while the listener is kept in the
            // companion field rather than in the Bundle.
            addFamilyOTPBottomSheet.arguments = AppUiHelper.createTwoKeyBundle("client_code", client_code, "pan_card", pan_card).apply { putString("name", name) }
            AddFamilyOTPBottomSheet.listner = listner
            return addFamilyOTPBottomSheet
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_add_family_otp, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        client_code = arguments?.getString("client_code", "")
        pan_card = arguments?.getString("pan_card", "")
        name = arguments?.getString("name", "")

        // Fills the str_otp_label placeholder with the first-name form returned by
        // ApplicationUtils, followed by 's.
        view?.findViewById<TextView>(R.id.txt_otp_title)!!.text = String.format(AppContext.getInstance().getString(R.string.str_otp_label), AppUiHelper.newStringBuilderWith("").append(ApplicationUtils.getFirstName(ApplicationUtils.capataliseName(name))).append("'s").toString())

        /**  Verify Click*/
        view?.findViewById<TextInputEditText>(R.id.et_enter_otp)!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && validateUserDetails()) {
                // The Done key verifies only when validateUserDetails reports at least six
                // characters. The confirm button instead relies on staying disabled until then.
                callVerifyFamilyMemberAPI()
                // The analytics payload is the sent-to-registered-number string wrapped in braces.
                eventAddFamilyMemberConfirm("{" + getString(R.string.otp_sent_to_registered_number) +"}");
            }
            // Returning false leaves the action unconsumed, so the editor's default Done handling
            // still runs.
            return@setOnEditorActionListener false
        }
        view?.findViewById<Button>(R.id.btn_confirm)!!.setOnClickListener {
            callVerifyFamilyMemberAPI()
            eventAddFamilyMemberConfirm("{" + getString(R.string.otp_sent_to_registered_number) +"}");
        }
        view?.findViewById<TextView>(R.id.tv_resend_otp)!!.setOnClickListener {
            callResendOTPAPI()
        }

        // Counts down 30 seconds in one-second ticks. onFinish is what reveals the resend link.
        timer = object : CountDownTimer(30000, 1000) {

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into whole minutes and leftover seconds, without zero
                // padding: 25000 ms gives "0 : 25 " and 5000 ms gives "0 : 5 ".
                val millisToReadableTime = String.format(
                        "%d : %d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )
                if (!TextUtils.isEmpty(millisToReadableTime) && view?.findViewById<TextView>(R.id.tv_timer) != null)
                    view?.findViewById<TextView>(R.id.tv_timer)!!.text = "" + millisToReadableTime
            }

            override fun onFinish() {
                // When time is up, the countdown text is hidden and the resend link is shown in
                // its place.
                view?.findViewById<TextView>(R.id.tv_timer)!!.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_resend_otp)!!.visibility = View.VISIBLE
            }
        }.also {
            it.start()
        }
        // Re-runs validation on every edit, so the button state and underline tint follow the
        // text.
        view?.findViewById<TextInputEditText>(R.id.et_enter_otp)!!.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateUserDetails()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // This replaces the click listener set above on the same view. Both call callResendOTPAPI.
        view?.findViewById<TextView>(R.id.tv_resend_otp)!!.setOnClickListener {
            callResendOTPAPI()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * Returns true only when the trimmed text is non-empty and the raw text is at least six
     * characters long, and the button is enabled in exactly that case. Non-empty text tints the
     * underline with the upload colour, and empty text resets it to grey. For example, "12345" is
     * tinted but leaves the button disabled, while "123456" enables it.
     */
    private fun validateUserDetails(): Boolean {
        if (view?.findViewById<TextInputEditText>(R.id.et_enter_otp)!!.text.toString().trim().isNotEmpty()) {
            DrawableCompat.setTint(view?.findViewById<TextInputEditText>(R.id.et_enter_otp)!!.background, ContextCompat.getColor(activity!!, R.color.color_button_upload))
            if (view?.findViewById<TextInputEditText>(R.id.et_enter_otp)!!.text?.length!! >= 6) {
                view?.findViewById<Button>(R.id.btn_confirm)!!.isEnabled = true
                view?.findViewById<Button>(R.id.btn_confirm)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.sixty_opacity))
                view?.findViewById<Button>(R.id.btn_confirm)!!.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.footer_proceed))
                return true
            } else {
                view?.findViewById<Button>(R.id.btn_confirm)!!.isEnabled = false
                view?.findViewById<Button>(R.id.btn_confirm)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.twenty_opacity))
                view?.findViewById<Button>(R.id.btn_confirm)!!.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.footer_next_buttontext))

            }
        } else {
            DrawableCompat.setTint(view?.findViewById<TextInputEditText>(R.id.et_enter_otp)!!.background, ContextCompat.getColor(activity!!, R.color.grey_100))
            view?.findViewById<Button>(R.id.btn_confirm)!!.isEnabled = false
            view?.findViewById<Button>(R.id.btn_confirm)!!.setTextColor(ContextCompat.getColor(activity!!, R.color.twenty_opacity))
            view?.findViewById<Button>(R.id.btn_confirm)!!.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.footer_next_buttontext))
        }

        return false
    }

    /**
     * Sends the typed code for verification, and the reply comes back to onResponse or onError
     * under request ID 70004. Any exception while building or sending the request is only logged.
     */
    private fun callVerifyFamilyMemberAPI() {
        this.showProgress()
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Token", ApplicationHelper.getToken())
            jsonObject.put("AppId", ApplicationHelper.getUniqueID())
            jsonObject.put("pan_NO", "" + pan_card)
            jsonObject.put("childClientCode", "" + client_code)
            // Verify sends option 2 together with the otp, whereas resend sends option 3 without
            // it. The endpoint is the same for both.
            jsonObject.put("option", 2)
            jsonObject.put("otp", "" + view?.findViewById<TextInputEditText>(R.id.et_enter_otp)!!.text)
            jsonObject.put("isGoogleSMSApi", "Y")
            val connectionFactory = ConnectionFactory(this, MutualFundBaseResponse::class.java, "WealthAuth/api/AddDelete_FamilyPortFolio", "https://wealthapi.example/", activity)
            connectionFactory.setPostParams(jsonObject.toString())
            connectionFactory.createEncryptedConnection(70004)
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    /**
     * Hides the progress shown before either request, then branches on the request ID. After that,
     * replies that are not a MutualFundBaseResponse are ignored.
     */
    override fun onResponse(result: Int, requestId: Int, response: Response?) {
        hideProgress()

        when (requestId) {
            70004 -> {
                when (response) {
                    is MutualFundBaseResponse -> {
                        if (!response.isSuccess) {
                            BottomSheetUtils.callErrorBottomSheet(response.message, getFragmentManager())
                        } else {
                            // On success the OTP sheet closes, the success sheet opens tagged
                            // CONST_SUCCESS, and the success impression is logged.
                            this.dismiss()
                            callSuccessBottomSheet(response.message)
                            eventMemberAddedSuccssfully(response.message)
                        }
                    }
                }
            }
            70002 -> {
                when (response) {
                    is MutualFundBaseResponse -> {
                        if (!response.isSuccess) {
                            BottomSheetUtils.callErrorBottomSheet(response.message, getFragmentManager())
                        } else {
                            // A resend success leaves this sheet open and shows a success sheet
                            // tagged CONST_RESEND, whose dismissal restarts the timer.
                            callResendOTPSuccessBottomSheet(response.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Error replies show the error sheet only when the body is a MutualFundBaseResponse. Otherwise
     * only the progress is hidden.
     */
    override fun onError(result: Int, requestId: Int, errorMessage: String?, errorResponse: Response?) {
        hideProgress()
        when (requestId) {
            70004 -> {
                when (errorResponse) {
                    is MutualFundBaseResponse -> {
                        BottomSheetUtils.callErrorBottomSheet(errorResponse.message, getFragmentManager())
                    }
                }
            }
            70002 -> {
                when (errorResponse) {
                    is MutualFundBaseResponse -> {
                        BottomSheetUtils.callErrorBottomSheet(errorResponse.message, getFragmentManager())
                    }
                }
            }
        }
    }

    /**
     * Copies the companion listener before dismissing, because this sheet's onDestroy sets the
     * companion field to null. The success sheet then reports back to onDismiss with
     * CONST_SUCCESS.
     */
    fun callSuccessBottomSheet(message: String) {
        pendingListner = listner
        UIUtil.hideKeyboard(activity)
        dismiss()
        BottomSheetUtils.callSuccessBottomSheet(message, CONST_SUCCESS, getFragmentManager(), this)
    }

    /**
     * Called when a success sheet closes. A verify success notifies the listener held when the
     * success sheet opened, with null.
     * A resend success restarts the countdown and swaps the resend link back for the timer.
     */
    override fun onDismiss(tag: Int?) {
        when (tag) {
            CONST_SUCCESS -> {
                pendingListner?.onDismiss(null)
                // Cleared so that a second CONST_SUCCESS dismissal does not notify the caller
                // again.
                pendingListner = null
            }
            CONST_RESEND -> {
                // Starting again runs the same timer from its full 30 seconds.
                timer?.start()
                view?.findViewById<TextView>(R.id.tv_resend_otp)!!.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_timer)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Asks for a new code under request ID 70002. Progress is shown only after the body is built,
     * so a failure while building it is just logged.
     */
    fun callResendOTPAPI() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Token", ApplicationHelper.getToken())
            jsonObject.put("AppId", ApplicationHelper.getUniqueID())
            jsonObject.put("pan_NO", "" + pan_card)
            jsonObject.put("childClientCode", "" + client_code)
            jsonObject.put("option", 3)
            jsonObject.put("isGoogleSMSApi", "Y")
            this.showProgress()
            val connectionFactory = ConnectionFactory(this, MutualFundBaseResponse::class.java, "WealthAuth/api/AddDelete_FamilyPortFolio", "https://wealthapi.example/", activity)
            connectionFactory.setPostParams(jsonObject.toString())
            connectionFactory.createEncryptedConnection(70002)
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    /**
     * Clears the shared caller listener and stops the countdown, so no tick or finish runs against
     * a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        listner = null
        timer?.let {
            timer?.cancel()
        }
    }

    /**
     * Shows the resend confirmation sheet tagged CONST_RESEND, then records the resend in
     * analytics.
     */
    fun callResendOTPSuccessBottomSheet(message: String) {
        UIUtil.hideKeyboard(activity)
        BottomSheetUtils.callSuccessBottomSheet(message, CONST_RESEND, getFragmentManager(), this)
        eventResendOTP(message)
    }

    /**
     * Logs the confirm click on the add-family-member screen.
     */
    fun eventAddFamilyMemberConfirm(message: String) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(ScreenConstants.S_ADD_FAMILY_MEMBER, EventTypeConstants.CLICK, EventTypeConstants.SUB_BUTTON, EventNameConstants.CONFIRM, EventIDConstants.get5_8_2_0_0, AppUiHelper.concatThreeStringsPlain("", message, ""))
    }

    /**
     * Logs the member-added impression against the portfolio screen, with the server message
     * wrapped in braces.
     */
    fun eventMemberAddedSuccssfully(message: String) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(ScreenConstants.S_PORTFOLIO, EventTypeConstants.IMPRESSION, "", EventNameConstants.MEMBER_ADDED_SUCCESS, EventIDConstants.get5_9_0_0_0, "{" + message + "}")
    }

    /**
     * Records the resend as a text click on the add-family-member screen, with the server message
     * in braces.
     */
    fun eventResendOTP(message: String) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(ScreenConstants.S_ADD_FAMILY_MEMBER, EventTypeConstants.CLICK, EventTypeConstants.SUB_TEXT, EventNameConstants.RESEND_OTP, EventIDConstants.get5_8_1_0_0, "{" + message + "}")
    }
}
