/*
 * Runs the OTP step of logging in with a mobile number. It requests an OTP for the number passed
 * in the arguments, then either reads it from SMS through the Play services SMS Retriever or lets
 * the user type it, and verifies it. Generation uses API tag 4009 and verification uses 4010, both
 * through ConnectionFactory, and both results come back to onResponse or onError.
 * parseVerifyResponse turns the verified accounts into one of three outcomes: a bottom sheet for
 * choosing an account, the email screen, or a profile fetch. The profile callback saves the user
 * and calls callWelcomeFragment, with userSelectData carrying the chosen account from the fetch to
 * the callback.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments

import app.text.AppUiHelper

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.MainActivityV2
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.BackPressInterface
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.managers.DatabaseManager
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetUserProfileTask
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse.EmailData
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse
import com.welmero.financialplanning.receiver.GmsSmsReceiver
import com.welmero.financialplanning.utils.AppPreferences
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.LoginUtils
import com.welmero.financialplanning.utils.ObjectUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.gson.JsonObject

import kotlinx.android.synthetic.main.fragment_mobile_login_otp.*

import org.json.JSONObject

/**
 * Listens for its own button clicks, the network results, the profile-fetch result and the account
 * chosen in MultipleClientBottomSheet, so every step of the flow ends in one of these callbacks.
 */
class MobileLoginOtpFragment : BaseFragment(), View.OnClickListener, ConnectionListener, GetUserProfileTask.UserProfileListener,
    MultipleClientBottomSheet.MultiUserSelectionListener {

    private val TAG = "MobileLoginOtpFragment"
    /**
     * Mobile number from the "mobile" argument; it is sent with every generate and verify request
     * and passed on to the email screen.
     */
    private var strMobile: String? = ""
    /**
     * Set in initializeResources before any OTP request, which bindSmsListener relies on when it
     * dereferences it with !!.
     */
    private var client: SmsRetrieverClient? = null
    /**
     * Filled by parseVerifyResponse and handed to the bottom sheet, so it holds only the accounts
     * of the user group that matched.
     */
    private val clientObjects = arrayListOf<EmailData>()
    /**
     * Becomes true once an account is picked from the bottom sheet; getUserDataListener reads it
     * to decide whether a failed profile fetch reopens the sheet.
     */
    private var boolMultiOption = false
    /**
     * The account whose profile is being fetched; getUserDataListener reads its mobile number and
     * client code after the fetch returns.
     */
    private var userSelectData: EmailData? = null
    private var backCall: BackPressInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mobile_login_otp, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The is-check means backCall stays null when the host activity doesn't implement
        // BackPressInterface, and the back actions then do nothing.
        try {
            if (activity is BackPressInterface) backCall = activity as BackPressInterface
        } catch (ex: ClassCastException) {
            StackTraceWriter.printStackTrace(ex)
        }

        initializeResources()
    }

    /**
     * Back handling is delegated to the host through backCall.
     */
    override fun onBackPress() {
        backCall?.setBackFunction()
    }

    /**
     * Clears the SMS callback before the view goes, so an OTP arriving later doesn't touch the
     * removed views.
     */
    override fun onDestroyView() {
        unbindSmsListener()
        super.onDestroyView()
    }

    /**
     * The SMS client must be created before parseArgument, because parseArgument may request an
     * OTP at once, and that request starts the retriever.
     */
    private fun initializeResources() {
        client = SmsRetriever.getClient(requireActivity())
        parseArgument()
        setListener()

        // Keeps the number field disabled even when no mobile argument came in and
        // maskMobileNumber never ran.
        editMobileNumberText.isEnabled = false
        setResendOtpText()
    }

    /**
     * When the argument is missing or empty, no OTP is requested and no impression event is
     * logged.
     */
    private fun parseArgument() {
        strMobile = arguments?.getString("mobile")
        strMobile?.let {
            if (it.isNotEmpty()) {
                maskMobileNumber(it)
                callOtpGeneration("1")
                callOTPImpressionEvent(strMobile)
            }
        }
    }

    /**
     * Each apiTag matches the tag passed to createEncryptedConnection, and the response is cast to
     * the class that request was built with: MutualFundBaseResponse for 4009 and
     * EmailStatusResponse for 4010.
     */
    override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {

        when (apiTag) {
            // A successful generation switches to the auto-read view with the spinning image while
            // the SMS is awaited. A failure shows the server message, or a generic network toast
            // if the message is empty.
            4009 -> {
                hideProgress()

                if (response.toString().isNotEmpty()) {
                    val mfResponse = response as MutualFundBaseResponse

                    if (mfResponse.isSuccess && mfResponse.statuscode == 200) {
                        hideOtpView(true)

                        if (!mfResponse.message.isNullOrEmpty())
                            showErrorMessage(mfResponse.message)
                    } else {
                        showErrorMessage(mfResponse.message)
                    }
                }
            }

            // A successful verification can show the server message as a toast and still go on to
            // route the returned accounts.
            4010 -> {
                hideProgress()

                if (response.toString().isNotEmpty()) {
                    val initResponseData = response as EmailStatusResponse

                    if (initResponseData.isSuccess && initResponseData.statuscode == 200) {

                        if (!initResponseData.message.isNullOrEmpty())
                            showErrorMessage(initResponseData.message)

                        val listData = initResponseData.data
                        parseVerifyResponse(listData)
                    } else {
                        showErrorMessage(initResponseData.message)
                    }
                }
            }
        }
    }

    /**
     * strOption is sent as given: "1" on the first request from parseArgument and "3" from the
     * resend link.
     */
    private fun callOtpGeneration(strOption: String) {
        ApplicationUtils.hideKeyboard(editMobileOtp, activity)
        // The SMS callback is bound and the retriever started before the request goes out, so an
        // SMS that arrives quickly is still caught.
        bindSmsListener()
        showProgress()

        try {
            val jsonObject = JSONObject().apply {
                put("option", strOption)
                put("mobileNumber", strMobile)
                put("isGoogleSMSApi", "Y")
                put("otp", "")
                put("appID", ApplicationHelper.getUniqueID())
                put("deviceID", ApplicationUtils.getDeviceId())
            }
            val connectionFactory = ConnectionFactory(
                this,
                MutualFundBaseResponse::class.java,
                "WealthAuth/api/GenerateOTP_Mobile",
                "https://wealth-api.example/",
                AppContext.getInstance()
            ).apply {
                setPostParams(jsonObject.toString())
            }
            connectionFactory.createEncryptedConnection(4009)
        } catch (ex: Exception) {
            hideProgress()
            StackTraceWriter.printStackTrace(ex)
        }
    }

    /**
     * Shared by the Next button, the keyboard Done action and the SMS auto-fill, so all three send
     * the same option "2" request.
     */
    private fun callVerifyOtpService() {
        ApplicationUtils.hideKeyboard(editMobileOtp, activity)
        val strOtp = editMobileOtp.text.toString().trim()

        // At least six characters after trimming are required. For example, "12345" (5) gets the
        // invalid-OTP toast and greys the button, while "123456" is sent.
        if (strOtp.isEmpty() || strOtp.length <= 5) {
            setButtonView(false)
            AppUiHelper.showToastFromContextResource(R.string.invalid_otp, AppContext.getInstance())
        } else {
            showProgress()

            try {
                val jsonObject = JSONObject().apply {
                    put("option", "2")
                    put("mobileNumber", strMobile)
                    put("isGoogleSMSApi", "Y")
                    put("otp", strOtp)
                    put("appID", ApplicationHelper.getUniqueID())
                    put("deviceID", ApplicationUtils.getDeviceId())
                }

                val connectionFactory = ConnectionFactory(
                    this,
                    EmailStatusResponse::class.java,
                    "WealthAuth/api/VerifyOTP_Mobile",
                    "https://wealth-api.example/",
                    AppContext.getInstance()
                ).apply {
                    setPostParams(jsonObject.toString())
                }
                connectionFactory.createEncryptedConnection(4010)

                // The click event is logged only after the request has been queued without an
                // exception.
                callOTPNextClickEvent()
            } catch (ex: Exception) {
                hideProgress()
                StackTraceWriter.printStackTrace(ex)
            }
        }
    }

    private fun maskMobileNumber(strMobile: String) {
        // Only the last two digits go into the mask string. For "9876543210", substring(8, 10)
        // gives "10". A number shorter than two characters would throw here.
        editMobileNumberText.setText(AppContext.getInstance().getString(R.string.mobile_mask_number, strMobile.substring(strMobile.length - 2, strMobile.length)))
        editMobileNumberText.isEnabled = false
    }

    /**
     * Colours the resend link and makes it clickable; no code in this fragment disables it again.
     */
    private fun setResendOtpText() {
        txtMobileResendOtp.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.color_pending_mandate))
        txtMobileResendOtp.isClickable = true
    }

    /**
     * true shows the auto-read group and starts the spinner. false stops the spinner and shows
     * manual entry, which is the state after an SMS fill, a tap on the manual link, or an error.
     */
    private fun hideOtpView(boolView: Boolean) {
        if (boolView) {
            startAnimation()

            grpAutoReadOtp?.visibility = View.VISIBLE
            grpManualOtp?.visibility = View.GONE
        } else {
            imgAutoOtp?.clearAnimation()

            grpAutoReadOtp?.visibility = View.GONE
            grpManualOtp?.visibility = View.VISIBLE
        }
    }

    /**
     * Empty or null messages fall back to the generic network-problem string, so every call shows
     * some toast.
     */
    private fun showErrorMessage(strMessage: String?) {
        if (strMessage.isNullOrEmpty()) {
            AppUiHelper.showToastFromContextResource(R.string.error_network_problem_try_again, AppContext.getInstance())
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), strMessage)
        }
    }

    // Fills in and verifies the OTP as soon as the SMS is read
    private fun bindSmsListener() {
        // Acts only while the fragment is visible and only when a non-empty OTP is pulled from the
        // SMS. It then fills the field, moves the cursor to the end, and verifies without a tap.
        GmsSmsReceiver.bindListener {
            if (ApplicationUtils.isFragmentVisible(this)) {
                val otp = ApplicationUtils.getPasswordFromSms(it)
                if (!TextUtils.isEmpty(otp)) {
                    editMobileOtp.setText(otp)
                    editMobileOtp.setSelection(otp.length)

                    hideOtpView(false)
                    setButtonView(true)
                    callVerifyOtpService()
                }
            }
        }
        client!!.startSmsRetriever()
    }

    /**
     * Passing null to bindListener drops this fragment's callback.
     */
    private fun unbindSmsListener() {
        GmsSmsReceiver.bindListener(null)
    }

    /**
     * The list must have at least one entry, because the single-entry branch reads listData[0]
     * directly.
     */
    private fun parseVerifyResponse(listData: List<EmailData>) {
        clientObjects.clear()
        // With several entries, accounts are grouped by whether the user is MF/trading or
        // non-Angel/guest. Only that group's types are collected for the sheet.
        if (listData.size > 1) {
            if (LoginUtils.isMfUser(listData) || LoginUtils.isTradingUser(listData)) {
                clientObjects.addAll(LoginUtils.getAllObjectOfType(listData, "MF"))
                clientObjects.addAll(LoginUtils.getAllObjectOfType(listData, "PU"))
                clientObjects.addAll(LoginUtils.getAllObjectOfType(listData, "MFIP"))
                clientObjects.addAll(LoginUtils.getAllObjectOfType(listData, "Trading"))

                // Example: one MF entry and one Guest entry leave only the MF one in clientObjects
                // (size 1), so no sheet opens. One account is picked by the priority Trading, PU,
                // MFIP, then MF, which differs from the order used to collect them.
                if (clientObjects.size > 1) {
                    callMultiOption()
                } else {
                    var firstObject = LoginUtils.getFirstObject(listData, "Trading")
                    if (firstObject == null) {
                        firstObject = LoginUtils.getFirstObject(listData, "PU")
                    }
                    if (firstObject == null) {
                        firstObject = LoginUtils.getFirstObject(listData, "MFIP")
                    }
                    if (firstObject == null) {
                        firstObject = LoginUtils.getFirstObject(listData, "MF")
                    }
                    // The token and unique ID are stored before the profile call, so the later
                    // requests use the chosen account.
                    ApplicationHelper.setToken(firstObject.token)
                    ApplicationHelper.setUniqueID(firstObject.appId)
                    callUserProfileService(firstObject)
                }
            } else if (LoginUtils.isNonAngelOrGuestUser(listData)) {
                clientObjects.addAll(LoginUtils.getAllObjectOfType(listData, "Guest"))
                clientObjects.addAll(LoginUtils.getAllObjectOfType(listData, "IP"))
                clientObjects.addAll(LoginUtils.getAllObjectOfType(listData, "GIP"))
                clientObjects.addAll(LoginUtils.getAllObjectOfType(listData, "NonAngel"))
                if (clientObjects.size > 1) {
                    callMultiOption()
                } else {
                    var firstObject = LoginUtils.getFirstObject(listData, "NonAngel")
                    if (firstObject == null) {
                        firstObject = LoginUtils.getFirstObject(listData, "Guest")
                    }
                    if (firstObject == null) {
                        firstObject = LoginUtils.getFirstObject(listData, "IP")
                    }
                    if (firstObject == null) {
                        firstObject = LoginUtils.getFirstObject(listData, "GIP")
                    }
                    ApplicationHelper.setToken(firstObject.token)
                    ApplicationHelper.setUniqueID(firstObject.appId)
                    callUserProfileService(firstObject)
                }
            } else if (LoginUtils.isNewUser(listData)) {
                callEmailFragment()
            }
        } else {
            // A single entry of type "New" goes to the email screen. Any other single entry is
            // logged in directly.
            if (listData[0].type == "New") {
                callEmailFragment()
            } else {
                ApplicationHelper.setToken(listData[0].token)
                ApplicationHelper.setUniqueID(listData[0].appId)
                callUserProfileService(listData[0])
            }
        }
    }

    private fun callUserProfileService(objectLoginData: EmailData?) {

        // The value sent to the profile fetch is the client code, trimmed of spaces and control
        // characters, or the email ID when the client code is null or empty.
        val panNumber = if (!TextUtils.isEmpty(objectLoginData?.clientCode)) {
            objectLoginData?.clientCode?.trim { it <= ' ' }
        } else {
            objectLoginData?.emailID
        }

        // Stored before the async fetch, because getUserDataListener has no other way to know
        // which account it was for.
        userSelectData = objectLoginData
        showProgress()
        GetUserProfileTask.newInstance(this).getUserProfileData(panNumber)
    }

    /**
     * The sheet reports the chosen account through getMultiUserSelection.
     */
    private fun callMultiOption() {
        val multiSelection = MultipleClientBottomSheet.newInstance(clientObjects, this)
        multiSelection.show(activity!!.supportFragmentManager, "")
    }


    /**
     * The mobile number is passed on as "mobileNumber". The OTP screen stays on the back stack
     * under TAG.
     */
    private fun callEmailFragment() {
        val transaction = activity!!.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.framelayout_main, MobileLoginEmailFragment().apply {
            arguments = Bundle().apply {
                putString("mobileNumber", strMobile)
            }
        }).addToBackStack(TAG)
        // commitAllowingStateLoss lets this run from a network callback even after state has been
        // saved.
        transaction.commitAllowingStateLoss()
    }

    private fun startAnimation() {
        // A full turn every 800 ms around the image centre, repeating until hideOtpView(false)
        // clears it.
        val rotate = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 800
            repeatCount = Animation.INFINITE
        }
        imgAutoOtp?.startAnimation(rotate)
    }

    private fun setListener() {
        btnOtpNext.setOnClickListener(this)
        imgBackMobileOtpLogin.setOnClickListener(this)
        txtMobileResendOtp.setOnClickListener(this)
        txtAutoOtpManual.setOnClickListener(this)
        editMobileOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The button is enabled from six characters up and greyed from one to five.
                // Emptying the field leaves it as it was.
                charSequence?.length?.let {
                    if (it > 0) {
                        if (it > 5) {
                            setButtonView(true)
                        } else {
                            setButtonView(false)
                        }
                    }
                }
            }
        })
        // Done runs the same check and request as the Next button. Returning true consumes the
        // action so the keyboard doesn't handle it as well.
        editMobileOtp.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callVerifyOtpService()
                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * Only the colours change; the button stays clickable, and callVerifyOtpService repeats the
     * length check.
     */
    private fun setButtonView(boolEnable: Boolean) {
        if (boolEnable) {
            btnOtpNext.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.sixty_opacity))
            btnOtpNext.setBackgroundResource(R.color.footer_proceed)
        } else {
            btnOtpNext.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.twenty_opacity))
            btnOtpNext.setBackgroundResource(R.color.footer_next_buttontext)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.welmero.melroro.R.id.btnOtpNext -> {
                callVerifyOtpService()
            }
            com.welmero.melroro.R.id.imgBackMobileOtpLogin -> {
                ApplicationUtils.hideKeyboard(editMobileOtp, activity)
                backCall?.setBackFunction()
            }
            com.welmero.melroro.R.id.txtMobileResendOtp -> {
                // Resend sends option "3" and binds the SMS callback again before the new request.
                callOtpGeneration("3")
            }
            com.welmero.melroro.R.id.txtAutoOtpManual -> {
                ApplicationUtils.hideKeyboard(editMobileOtp, activity)
                hideOtpView(false)
            }
        }
    }

    /**
     * Called by the bottom sheet with the chosen account. The flag lets a failed profile fetch
     * reopen the sheet.
     */
    override fun getMultiUserSelection(emailData: EmailData?) {
        boolMultiOption = true
        callUserProfileService(emailData)
    }

    override fun getUserDataListener(response: UserProfileResponse?, strMessage: String) {
        hideProgress()

        // A non-empty strMessage means the fetch failed. After an account was picked from the
        // sheet, the sheet is shown again so another can be tried.
        if (strMessage.isNotEmpty()) {
            ApplicationUtils.showToast(AppContext.getInstance(), strMessage)

            if (boolMultiOption) callMultiOption()
        } else {
            if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response?.data)) {
                AppPreferences.setUserMobileNo(AppContext.getInstance(), userSelectData?.mobileNum)

                val partyCode = TradeLoginManager.getPartyCode()

                val clientCode = userSelectData!!.clientCode
                // The caches are cleared only when the client code is non-empty and differs from
                // the stored party code, ignoring case. For example, "a1" against "A1" keeps them.
                if (!TextUtils.isEmpty(clientCode) && !partyCode.equals(clientCode, true)) {
                    helper.lfFolioNumber = ""
                    helper.lfRedSchemeObject = null
                    LoginUtils.resetCacheData()
                }
                // The mobile number from the chosen account overrides the one in the profile
                // before it is saved.
                response?.data?.mobNum = userSelectData?.mobileNum
                // Unbinding here stops a late SMS from starting another verification after login.
                unbindSmsListener()
                DatabaseManager.addUserInfoToDatabase(response?.data)
                DatabaseManager.addGuestUserLoginCredentialsToDatabase(response?.data, userSelectData)
                callWelcomeFragment()
                FpAsyncDataManager.getAsyncBasicDetails()
            } else {
                // Even without profile data the flow still moves on to routing.
                callWelcomeFragment()
            }
        }
    }

    /**
     * MF, trading and in-process users get the back stack cleared and MainActivityV2's content
     * loaded, and the MPIN intro opens if it hasn't been shown for this email and login ID.
     * Everyone else is sent to OnboardingActivity, and the current activity finishes.
     */
    private fun callWelcomeFragment() {
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient() || TradeLoginManager.isInProcessUser()) {
            val activity = requireActivity()
            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragmentManager = activity.supportFragmentManager
            val backStackCount = fragmentManager.backStackEntryCount

            // Queues one pop per entry counted, so the login screens are gone from the stack
            // before the main content loads.
            for (i in 0 until backStackCount) {
                fragmentManager.popBackStack()
            }

            if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient() || TradeLoginManager.isInProcessUser()) {
                (activity as MainActivityV2).loadFragment()

                if (!LoginUtils.isMPinShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId())) {
                    LoginUtils.openMpinIntroActivity(activity)
                }
            } else {
                transaction.replace(R.id.framelayout_main, WelcomeBackFragment(), "welcomeFragment")
                transaction.commitAllowingStateLoss()
            }
        } else {
            startActivity(Intent(activity, OnboardingActivity::class.java))
            requireActivity().finish()
        }
    }

    /**
     * Errors for either request fall back to manual entry, so the user can still type the OTP or
     * resend.
     */
    override fun onError(responseResult: Int, apiTag: Int, message: String?, response: Response?) {
        when (apiTag) {
            4009, 4010 -> {
                hideProgress()
                hideOtpView(false)

                if (message.isNullOrEmpty()) {
                    showErrorMessage(AppContext.getInstance().getString(R.string.error_network_problem_try_again))
                } else {
                    showErrorMessage(message)
                }
            }
        }
    }

    private fun callOTPImpressionEvent(mobile: String?) {
        // The mobile number is sent in clear as metadata under the key "mobile number".
        val metaDataObj = JsonObject().apply {
            addProperty("mobile number", mobile)
        }

        BaseAnalytics.getInstance(context)?.saveAnalyticsData(
            ScreenConstants.S_ONE_TIME_PASSWORD,
            EventTypeConstants.IMPRESSION,
            EventTypeConstants.SUB_SCREEN,
            EventNameConstants.S_ONE_TIME_PASSWORD,
            EventIDConstants.get1_6_0_0_0,
            metaDataObj.toString()
        )
    }

    /**
     * Logged from callVerifyOtpService each time a verify request is queued, including the ones
     * started by the SMS auto-fill.
     */
    private fun callOTPNextClickEvent() {
        BaseAnalytics.getInstance(context)?.saveAnalyticsData(
            EventNameConstants.S_ONE_TIME_PASSWORD,
            EventTypeConstants.CLICK,
            EventTypeConstants.SUB_BUTTON,
            EventNameConstants.NEXT,
            EventIDConstants.get1_0_15_0_0,
            ""
        )
    }
}
