/*
 * Takes an email on the registration screen and registers a guest user with it and the mobile
 * number passed in the arguments, then loads that user's profile and opens the welcome screen. The
 * Next button or the keyboard Done action runs `callAddGuestUser`, which validates the email and
 * posts a request tagged 4011. `onResponse` and `onError` act only on that tag. On success the
 * token and app ID are stored, and `GetUserProfileTask` is started. `getUserDataListener` saves
 * the profile to the database and replaces the back stack with `WelcomeBackFragment`.
 * `userSelectData` carries the guest response between the two network calls. The progress
 * indicator stays visible from the first request until an error or the profile callback.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments

import app.text.AppUiHelper

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.welmero.financialplanning.AppContext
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
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.response.login.AddUserResponse
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse.EmailData
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse
import com.welmero.financialplanning.utils.AppPreferences
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.LoginUtils
import com.welmero.financialplanning.utils.ObjectUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import com.welmero.financialplanning.utils.ValidationUtils
import com.google.gson.JsonObject

import kotlinx.android.synthetic.main.fragment_mobile_login_email.*

import org.json.JSONObject

class MobileLoginEmailFragment : BaseFragment(), View.OnClickListener, ConnectionListener,
    GetUserProfileTask.UserProfileListener {

    private var strMobile: String? = ""
    private var backCall: BackPressInterface? = null
    private var userSelectData: EmailData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mobile_login_email, container, false)
    }

    /**
     * `backCall` is set only when the host activity implements `BackPressInterface`. Otherwise the
     * back tap still pops the stack but notifies nobody.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            if (activity is BackPressInterface) {
                backCall = activity as BackPressInterface
            }
        } catch (e: ClassCastException) {
            StackTraceWriter.printStackTrace(e)
        }
        initializeResources()
        callCompleteRegistrationEmailEvent()
    }

    private fun initializeResources() {
        parseArgument()
        setListener()
    }

    /**
     * `strMobile` becomes null when there are no arguments or the key is absent. It is sent
     * unchanged as `mobileNum`.
     */
    private fun parseArgument() {
        strMobile = arguments?.getString("mobileNumber")
    }

    private fun setListener() {
        btnEmailNext.setOnClickListener(this)
        imgBackMobileEmailLogin.setOnClickListener(this)
        editEmailLoginText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Empty text is skipped, so the button keeps its last look. For example, typing a
            // valid address and then deleting it all leaves the button styled as enabled. Only the
            // look changes here; a click still goes through the validation in `callAddGuestUser`.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    if (ValidationUtils.isValidEmail(editEmailLoginText.text.toString().trim())) {
                        setButtonView(true)
                    } else {
                        setButtonView(false)
                    }
                }
            }

        })

        // Done on the keyboard takes the same path as the Next button. Returning true consumes
        // that action, and false leaves other actions to the default handling.
        editEmailLoginText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callAddGuestUser()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Returns true only for a non-empty, valid address. It also restyles the button and shows a
     * different toast for an empty address than for an invalid one. Callers pass text that is
     * already trimmed.
     */
    private fun validateEmail(strEmail: String): Boolean {
        if (strEmail.isNotEmpty()) {
            return if (ValidationUtils.isValidEmail(strEmail)) {
                setButtonView(true)
                true
            } else {
                setButtonView(false)
                AppUiHelper.showToastFromContextResource(
                    R.string.error_proper_mail_address,
                    AppContext.getInstance()
                )
                false
            }
        } else {
            AppUiHelper.showToastFromContextResource(
                R.string.error_mail_address,
                AppContext.getInstance()
            )
        }
        return false
    }

    /**
     * Only the text colour and background change. The button stays clickable in both states.
     */
    private fun setButtonView(boolEnable: Boolean) {
        if (boolEnable) {
            btnEmailNext.setTextColor(
                ContextCompat.getColor(
                    AppContext.getInstance(),
                    R.color.sixty_opacity
                )
            )
            btnEmailNext.setBackgroundResource(R.color.footer_proceed)
        } else {
            btnEmailNext.setTextColor(
                ContextCompat.getColor(
                    AppContext.getInstance(),
                    R.color.twenty_opacity
                )
            )
            btnEmailNext.setBackgroundResource(R.color.footer_next_buttontext)
        }
    }

    /**
     * Runs the whole registration request: hide the keyboard, validate the trimmed email, show
     * progress, then post an encrypted request. The reply arrives later in `onResponse` or
     * `onError` under tag 4011.
     */
    private fun callAddGuestUser() {
        ApplicationUtils.hideKeyboard(editEmailLoginText, activity)
        val strEmail = editEmailLoginText.text.toString().trim()
        if (validateEmail(strEmail)) {
            // Progress shown here is hidden in `onError`, in the failure branch of `onResponse`,
            // in the catch below, or in `getUserDataListener`.
            showProgress()
            try {
                val jsonObject = JSONObject()
                jsonObject.put("emailId", strEmail)
                jsonObject.put("mobileNum", strMobile)
                jsonObject.put("panNo", "")
                jsonObject.put("AppId", ApplicationHelper.getUniqueID())
                jsonObject.put("deviceID", ApplicationUtils.getDeviceId())

                val connectionFactory = ConnectionFactory(
                    this, AddUserResponse::class.java,
                    "WealthAuth/Api/Add_GuestUser", "https://wealthapi.example/", AppContext.getInstance()
                )
                connectionFactory.setPostParams(jsonObject.toString())
                // Tag 4011 is the value that `onError` and `onResponse` check, so callbacks
                // carrying other tags are ignored.
                connectionFactory.createEncryptedConnection(4011)
                // The click event is logged only after the request has been created. An exception
                // thrown earlier skips it.
                callCompleteRegistrationEmailClickEvent(strEmail)
            } catch (e: Exception) {
                // A failure while building or sending the request hides progress here, and no
                // toast is shown.
                hideProgress()
                StackTraceWriter.printStackTrace(e)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.welmero.melroro.R.id.btnEmailNext -> {
                callAddGuestUser()
            }
            com.welmero.melroro.R.id.imgBackMobileEmailLogin -> {
                // Back hides the keyboard, pops one back-stack entry and then tells the host
                // activity.
                ApplicationUtils.hideKeyboard(editEmailLoginText, activity)
                val fragmentManager: FragmentManager = activity!!.supportFragmentManager
                fragmentManager.popBackStack()
                backCall?.setBackFunction()
            }
        }
    }

    /**
     * Only tag 4011 is handled. A null or empty message falls back to the generic network error
     * text.
     */
    override fun onError(responseResult: Int, apiTag: Int, message: String?, response: Response?) {
        if (apiTag == 4011) {
            hideProgress()
            if (!message.isNullOrEmpty())
                showErrorMessage(message)
            else
                showErrorMessage(AppContext.getInstance().getString(R.string.error_network_problem_try_again))
        }
    }

    override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
        if (apiTag == 4011) {
            val addUserResponse = response as AddUserResponse
            // Success needs both `isSuccess` and status code 200. On success progress stays
            // visible, because the profile call still has to run.
            if (addUserResponse.isSuccess && addUserResponse.statuscode == 200) {
                parseGuestUserResponse(addUserResponse.data)
            } else {
                hideProgress()
                showErrorMessage(addUserResponse.message)
            }
        }
    }

    /**
     * `userSelectData` must be stored before `callUserProfileService`, which reads its client code
     * or email. `getUserDataListener` also uses it later. The token and app ID are saved before
     * the profile request is started.
     */
    private fun parseGuestUserResponse(userData: EmailData) {
        userSelectData = userData

        ApplicationHelper.setToken(userData.token)
        ApplicationHelper.setUniqueID(userData.appId)
        callUserProfileService()
    }

    /**
     * A non-empty `strMessage` is treated as an error: it is shown as a toast and nothing else
     * happens. A null response or null data also stops the flow, leaving the user on this screen.
     * Progress is hidden in every case.
     */
    override fun getUserDataListener(response: UserProfileResponse?, strMessage: String) {
        hideProgress()
        if (!strMessage.isNullOrEmpty())
            ApplicationUtils.showToast(AppContext.getInstance(), strMessage)
        else {
            response?.let { resp ->
                if (ObjectUtils.isNotNull(resp.data)) {
                    AppPreferences.setUserMobileNo(AppContext.getInstance(), userSelectData?.mobileNum)
                    // Cached folio and scheme data is cleared only when the selected client code
                    // is non-empty and differs, ignoring case, from the current party code. For
                    // example, party "AB12" and client "ab12" keep the cache, while client "CD34"
                    // clears it. An empty client code always keeps it.
                    val strPartyCode = TradeLoginManager.getPartyCode()
                    val clientCode: String = userSelectData!!.clientCode
                    if (!TextUtils.isEmpty(clientCode) && !strPartyCode.equals(clientCode, true)) {
                        helper.lfFolioNumber = ""
                        helper.lfRedSchemeObject = null
                        LoginUtils.resetCacheData()
                    }
                    // The mobile number from the guest response is written into the profile data
                    // before both database writes, so both store it.
                    resp.data?.mobNum = userSelectData?.mobileNum
                    DatabaseManager.addUserInfoToDatabase(resp.data)
                    DatabaseManager.addGuestUserLoginCredentialsToDatabase(
                        resp.data,
                        userSelectData
                    )
                    // The welcome screen is committed first, then the basic-details fetch is
                    // started.
                    showWelcomeFragment()
                    FpAsyncDataManager.getAsyncBasicDetails()
                }
            }
        }
    }

    /**
     * Pops every back-stack entry, then replaces `framelayout_main` with `WelcomeBackFragment`
     * under the tag "welcomeFragment". `commitAllowingStateLoss` lets the commit go ahead even if
     * the activity has already saved its state, which can happen because this runs from a network
     * callback.
     */
    private fun showWelcomeFragment() {
        val fragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
        val fragment = WelcomeBackFragment()
        val manager: FragmentManager = activity!!.supportFragmentManager
        val backStackEntryCount = manager.backStackEntryCount
        if (backStackEntryCount > 0) {
            for (i in 0 until backStackEntryCount) {
                manager.popBackStack()
            }
        }
        fragmentTransaction.replace(
            R.id.framelayout_main,
            fragment
        , "welcomeFragment")
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * A null or empty message shows the generic network error text instead.
     */
    private fun showErrorMessage(strMessage: String?) {
        if (!TextUtils.isEmpty(strMessage)) {
            ApplicationUtils.showToast(AppContext.getInstance(), strMessage)
        } else {
            AppUiHelper.showToastFromContextResource(
                R.string.error_network_problem_try_again,
                AppContext.getInstance()
            )
        }
    }

    /**
     * Logs the impression event for the email-entry screen each time `onActivityCreated` runs.
     */
    private fun callCompleteRegistrationEmailEvent() {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.S_COMPLETED_REGISTRATION_ENTER_EMAIL, EventTypeConstants.IMPRESSION,
            EventTypeConstants.SUB_SCREEN,
            EventNameConstants.S_COMPLETE_REGISTRATION_ENTER_EMAIL,
            EventIDConstants.get1_0_19_0_0,
            ""
        )
    }

    private fun callCompleteRegistrationEmailClickEvent(email: String?) {
        val metaData = JsonObject().apply {
            addProperty("email", email)
        }
        BaseAnalytics.getInstance(context)
            .saveAnalyticsData(
                ScreenConstants.S_COMPLETED_REGISTRATION_ENTER_EMAIL,
                EventTypeConstants.CLICK,
                EventTypeConstants.SUB_BUTTON,
                EventNameConstants.KYC_REGISTER,
                EventIDConstants.get1_0_20_0_0,
                metaData.toString())
    }

    private fun callUserProfileService() {
        // The profile is looked up by client code when one is set, otherwise by email ID
        val userAPIId: String? = if (!TextUtils.isEmpty(userSelectData?.clientCode))
            // `trim` drops every character up to and including the space from both ends, so " C123
            // " becomes "C123". The email fallback is not trimmed.
            userSelectData?.clientCode?.trim { it <= ' ' }
        else
            userSelectData?.emailID
        val userProfileTask = GetUserProfileTask.newInstance(this)
        // Throws when the client code is empty and `emailID` is null, or when `userSelectData` is
        // null.
        userProfileTask.getUserProfileData(userAPIId!!)
    }

}
