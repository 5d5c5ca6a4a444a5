/*
 * Confirms a multi-folio mutual fund redemption and places it as one basket order.
 * initializeResources reads the bundle FolioListFragment builds, picks a scheme position and lists
 * the folios. Confirming places the order at once for physical ("Phy") holdings and otherwise asks
 * EDISFlowSharedTask for the POA status first. callOrderConfirmation and
 * requestPurchaseOrderLumsumAPI then post one orderData entry per folio under tag 12002; success
 * opens RedemptionSuccessFragment and any error opens RedemptionFailureFragment. The e-DIS
 * callbacks chain verification (13006), BO pin (13007), a web authorisation (request 901) and
 * status polling (13008), ending in result dialogs whose dismissal picks the next step.
 */
package com.welmero.financialplanning.redemption

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.AppUiHelper
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.PortfolioActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.chatBot.WebViewUrlActivity
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.dialog.AuthorizationDialog
import com.welmero.financialplanning.dialog.OneStepVerificationRetryDialogFragment
import com.welmero.financialplanning.dialog.OneTimeVerificationDialog
import com.welmero.financialplanning.dialog.VerificationResultDialogFragment
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.listeners.OneStepVerificationListner
import com.welmero.financialplanning.listeners.RegenerateTPinListener
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.mutualfund.MutualFundRequestCreator
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.EDISFlowSharedTask
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetailModel
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.DISVerifyResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual
import com.welmero.financialplanning.redemption.adapter.SelectedFolioRedemptionAdapter
import com.welmero.financialplanning.redemption.models.FolioListModelItem
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.MarshmallowUtils
import com.welmero.financialplanning.utils.ObjectUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Their values match the literal keys that newInstance writes and initializeResources reads.
 */
private val ARG_FOLIO_LIST = "ARG_FOLIO_LIST"
private val ARG_HOLDING_OBJ = "ARG_HOLDING_OBJ"

class RedemptionOrderConfirmationFragment: MutualFundBaseFragment(), ConnectionListener,
    EDISFlowSharedTask.LimitReductionListener, OneStepVerificationListner, RegenerateTPinListener {

    /**
     * Matches the "conversion_type" value 1 that FolioListFragment sends, which makes the order
     * request start with isAmount "Y".
     */
    private val AMOUNT_POSITION = 1
    var holdingObject: PortfolioMutual? = null
    var folioList : ArrayList<FolioListModelItem> = arrayListOf()
    /**
     * Read from "mfflag". "DP" maps to dmatFlag "C", any other non-empty value maps to "P", and
     * empty or null maps to "".
     */
    private var strMfFlag: String? = null
    /**
     * The scheme model that FolioListFragment parcels under "order_scheme_details". The order is
     * not placed while it is null.
     */
    private var response: MutualFundSchemeDetailModel? = null
    /**
     * Index into response.schemeDetails chosen in initializeResources. It is -1 until then, and
     * requestPurchaseOrderLumsumAPI sends nothing while it stays -1.
     */
    private var position = -1
    /**
     * Only ever set to true in this class.
     */
    private var isSellContainer = true
    private var strLimit: String? = null
    private var strAmount: String? = null
    private var conversionType = 0
    /**
     * Created in initializeResources only when an activity is attached; later calls dereference it
     * with !!.
     */
    private var edisSharedTask : EDISFlowSharedTask? = null
    /**
     * Kept from a successful 13006 verification so onProceedClick can open the web authorisation
     * later.
     */
    private var disVarifyObject: DISVerifyResponse.DISObject? = null
    private var strPOAStatus : String = ""
    /**
     * Request id returned by the web authorisation, reused for each transaction-status poll.
     */
    private var strRequestId : String = ""
    /**
     * Counts status polls retried for code 2003. It is reset to 0 when a new request id arrives
     * and after a successful status.
     */
    private  var edisTransAttempt = 0

    companion object {
        @JvmStatic
        fun newInstance(
            param1: ArrayList<FolioListModelItem>,
            holdingObject: PortfolioMutual?,
            bundle: Bundle,
        ) = RedemptionOrderConfirmationFragment().apply {
            // Writes the folios and the holding into the caller's bundle itself, which then
            // becomes the arguments, so that bundle also carries the order keys FolioListFragment
            // put in it.
            arguments = bundle.apply {
                putParcelableArrayList("ARG_FOLIO_LIST", param1)
                putParcelable("ARG_HOLDING_OBJ", holdingObject)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_redemption_order_confirmation, container, false)
    }

    /**
     * Only a PortfolioActivity host gets the title, visibility and back-icon updates.
     */
    override fun onResume() {
        super.onResume()
        if (activity is PortfolioActivity) {
            (activity as PortfolioActivity?)?.let {
                it.setActivityTitle(AppContext.getInstance().resources.getString(R.string.header_order_confirmation))
                it.setVisibility(false)
                it.setBackIcon()
            }
        }
    }

    override fun getTitle(): String {
        return AppUiHelper.getResourceString(
            R.string.header_order_confirmation,
            "getInstance().resources.getString(R.string.header_order_confirmation)")
    }

    /**
     * initializeResources must come first, because onViewsReady's click handler dereferences
     * holdingObject and edisSharedTask, which it sets.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeResources()
        onViewsReady()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_redemption_order_confirmation
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 901: result of the e-DIS web authorisation started in openWebViewFragment
        if (requestCode == 901 && resultCode == Activity.RESULT_OK) {
            // A non-empty ReqId restarts polling from attempt 0. An empty one shows the cancelled
            // message.
            if (data != null) {
                strRequestId = data.getStringExtra("ReqId").toString()+""
                if (strRequestId != "") {
                    edisTransAttempt = 0
                    edisSharedTask!!.callGetTransactionStatus(strRequestId)
                } else {
                    callVerificationFragment(
                        AppUiHelper.getResourceString(
                            R.string.edis_verification_cancel,
                            """
                                                getInstance().resources.getString(R.string.edis_verification_cancel)
                                                """.trimIndent()), false)
                }
            }
        }
    }

    /**
     * Handles failures of DIS verification (13006) and BO pin generation (13007). Only an
     * unsuccessful response with status 1000 continues, placing the order with POA status "I". A
     * null response, a success flag or any other code shows the cancelled message.
     */
    private fun callErrorForBPPinAndVerifyStatus(response: Response?) {
        if(response !=null){
            val disObj = response as MutualFundBaseResponse
            if (!disObj.isSuccess) {
                if (disObj.statuscode == 1000) {
                    callOrderConfirmation("I")
                } else {
                    callVerificationFragment(
                        AppUiHelper.getResourceString(
                            R.string.edis_verification_cancel,
                            """
                        getInstance().resources.getString(R.string.edis_verification_cancel)
                        """.trimIndent()), false)
                }
            } else {
                callVerificationFragment(
                    AppUiHelper.getResourceString(
                        R.string.edis_verification_cancel,
                        """
                                getInstance().resources.getString(R.string.edis_verification_cancel)
                                """.trimIndent()), false)
            }
        } else {
            callVerificationFragment(
                AppUiHelper.getResourceString(
                    R.string.edis_verification_cancel,
                    """
                        getInstance().resources.getString(R.string.edis_verification_cancel)
                        """.trimIndent()), false)
        }
    }

    /**
     * Handles failed transaction-status calls. While fewer than three retries have been made, 2003
     * polls again. Otherwise, and for other codes, 2027 opens the one-step retry dialog, 2047
     * shows the cancelled message, and anything else shows the generic message. Trace: the first
     * three 2003 replies each trigger one more poll, raising the counter to 1, 2 and 3; a fourth
     * 2003 falls to the else branch and shows the generic message.
     */
    private fun callErrorTransactionStatus(response: Response?) {
        if(response != null){
            val disObj = response as MutualFundBaseResponse
            if (!disObj.isSuccess && edisTransAttempt < 3) {
                when (disObj.statuscode) {
                    // status still pending: poll again, at most three times
                    2003 -> {
                        edisTransAttempt++
                        if (strRequestId?.isEmpty() == false) {
                            edisSharedTask!!.callGetTransactionStatus(strRequestId!!)
                        }
                    }
                    else -> {
                        if (disObj.statuscode == 2027) {
                            callOneStepVerificationFragment()
                        } else if (disObj.statuscode == 2047) {
                            callVerificationFragment(
                                AppUiHelper.getResourceString(
                                    R.string.edis_verification_cancel,
                                    """
                                                getInstance().resources.getString(R.string.edis_verification_cancel)
                                                """.trimIndent()), false)
                        } else {
                            callVerificationFragment(
                                AppUiHelper.getResourceString(
                                    R.string.edis_verification_generic,
                                    """
                                                getInstance().resources.getString(R.string.edis_verification_generic)
                                                """.trimIndent()), false)
                        }
                    }
                }
            } else {
                // A response flagged as success but routed here, or any response after the retry
                // limit, uses the same code mapping without retrying.
                if (disObj.statuscode == 2027) {
                    callOneStepVerificationFragment()
                } else if (disObj.statuscode == 2047) {
                    callVerificationFragment(
                        AppUiHelper.getResourceString(
                            R.string.edis_verification_cancel,
                            """
                                getInstance().resources.getString(R.string.edis_verification_cancel)
                                """.trimIndent()), false)
                } else {
                    callVerificationFragment(
                        AppUiHelper.getResourceString(
                            R.string.edis_verification_generic,
                            """
                                getInstance().resources.getString(R.string.edis_verification_generic)
                                """.trimIndent()),false)
                }
            }
        } else {
            callVerificationFragment(
                AppUiHelper.getResourceString(
                    R.string.edis_verification_generic,
                    """
                    getInstance().resources.getString(R.string.edis_verification_generic)
                    """.trimIndent()), false)
        }
    }

    /**
     * 13006 is the service type dismissDialog matches to start callDISVerify(false).
     */
    private fun callOneStepVerificationFragment() {
        val oneStepVerificationRetryDialogFragment : DialogFragment = OneStepVerificationRetryDialogFragment.newInstance(context, Bundle(),
            this, 13006)!!
        oneStepVerificationRetryDialogFragment.show(fragmentManager!!,
            "OneStepVerificationRetryDialogFragment"
        )
    }

    override fun onViewsReady() {
        requireView().findViewById<View>(R.id.btnConfirmOrder)!!.setOnClickListener {
            // physical holdings are ordered directly, demat holdings go through the POA check first
            if(holdingObject!!.getMfFlag().equals("Phy",true)){
                // POA status "A" is sent for physical holdings. For the rest, the status arrives
                // later through onPOAStatus.
                callOrderConfirmation("A")
            } else {
                edisSharedTask!!.callPOAStatus(holdingObject)
            }
        }
    }

    /**
     * Any failed request on this screen, including the 12002 order, replaces the screen with
     * RedemptionFailureFragment.
     */
    override fun onError(responseResult: Int, apiTag: Int, message: String?, response: Response?) {
        dismissProgressDialog()
        addFailureOrderConfirm()
    }

    /**
     * Opens WebViewUrlActivity for the e-DIS authorisation with request code 901, which
     * onActivityResult handles. Nothing happens if the URL or the request id is null.
     */
    private fun openWebViewFragment(disObject: DISVerifyResponse.DISObject) {
        if (disObject.getURL() != null && disObject.getReqID() != null) {
            val intent = Intent(activity, WebViewUrlActivity::class.java)
            intent.putExtra("Url", disObject.getURL())
            intent.putExtra("ReqId", disObject.getReqID())
            intent.putExtra("ReturnUrl", disObject.getReturnURL())
            intent.putExtra("isEDISFlow", true)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 901)
        }
    }

    /**
     * Success callbacks from EDISFlowSharedTask, switched on the tag of the call that completed. A
     * null response for 13006 or 13008 produces no dialog.
     */
    override fun onLimitSuccess(apiTag: Int, response: Response?, isFirstCall: Boolean) {
        when (apiTag) {
            // DIS verification
            13006 -> {
                if(response !=null){
                    val disObj = response as DISVerifyResponse
                    // Success needs both the flag and status 200. The first verification shows the
                    // one-step bottom sheet, while a repeat verification opens the web view at
                    // once.
                    if (disObj.isSuccess && disObj.statuscode == 200) {
                        disVarifyObject = response.data
                        if (disObj.isSuccess) {
                            if (isFirstCall){
                                ShowOneStepVerifyBottomSheet()
                            } else {
                                openWebViewFragment(disVarifyObject!!)
                            }
                        }
                    } else {
                        callVerificationFragment(
                            AppUiHelper.getResourceString(
                                R.string.edis_verification_cancel,
                                """
                            getInstance().resources.getString(R.string.edis_verification_cancel)
                            """.trimIndent()), false)
                    }
                }
            }
            // BO pin generation
            13007 -> {
                if (response != null) {
                    val disObj = response as DISVerifyResponse
                    if (disObj.isSuccess && disObj.statuscode == 200) {
                        if (disObj.data != null) {
                            // The message appends the last four characters of mobNum, so a number
                            // ending 4321 adds "4321". mobNum must have at least four characters,
                            // or substring throws.
                            val mobileNumber =
                                ApplicationHelper.getInstance().loginCredentials.mobNum
                            val message = getString(R.string.cdsl_string_message) + mobileNumber.substring(
                                mobileNumber.length - 4)
                            val dialog = AuthorizationDialog.newInstance(activity, this, message, disObj.data)!!
                            dialog.show(fragmentManager!!, dialog.tag)
                        }
                    } else {
                        callVerificationFragment( AppUiHelper.getResourceString(
                        R.string.edis_verification_cancel,
                    """
                        getInstance().resources.getString(R.string.edis_verification_cancel)
                        """.trimIndent()),false)
                    }
                } else {
                    callVerificationFragment(AppUiHelper.getResourceString(
                        R.string.edis_verification_cancel,
                        """
                        getInstance().resources.getString(R.string.edis_verification_cancel)
                        """.trimIndent()), false)
                }
            }
            // transaction status
            13008 -> {
                if(response !=null) {
                    val disObj = response as DISVerifyResponse
                    if (disObj.isSuccess && disObj.statuscode == 200) {
                        // Resets the retry counter and reports success through the result dialog.
                        edisTransAttempt = 0
                        callVerificationFragment(
                            AppUiHelper.getResourceString(
                                R.string.edis_verification_sucess,
                                """
                                getInstance().resources.getString(R.string.edis_verification_sucess)
                                """.trimIndent()), true)
                    } else {
                        callVerificationFragment(
                            AppUiHelper.getResourceString(
                                R.string.edis_verification_cancel,
                                """
                                getInstance().resources.getString(R.string.edis_verification_cancel)
                                """.trimIndent()), false)
                    }
                }
            }
        }
    }

    /**
     * Shows VerificationResultDialogFragment with the message and the outcome, with this fragment
     * as its listener.
     */
    private fun callVerificationFragment(strMessage: String, boolResult: Boolean) {
        val verificationResultDialogFragment : DialogFragment = VerificationResultDialogFragment.newInstance(context,Bundle().apply {
            putString("message", strMessage)
            putBoolean("isSuccess", boolResult)
        }, this)!!
        verificationResultDialogFragment.show(fragmentManager!!,
            "VerificationResultDialogFragment"
        )
    }

    /**
     * 13001 errors show the message as a toast. Verification and BO pin errors share one handler,
     * status errors go to the polling handler, and other tags are ignored.
     */
    override fun onLimitError(apiTag: Int, message: String?, response: Response?) {
        val msg = message
        when (apiTag) {
            13001 -> {
                ApplicationUtils.showToast(
                    AppContext.getInstance(),
                    msg
                )
            }
            13006, 13007 -> {
                callErrorForBPPinAndVerifyStatus(response)
            }
            13008 -> {
                callErrorTransactionStatus(response)
            }
        }
    }

    /**
     * Only tag 12002 is handled, and only a response with isSuccess true takes action. Both user
     * types take the same path to the success screen.
     */
    override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
        // 12002: redemption basket order placed
        if (apiTag == 12002) {
            if (ObjectUtils.isNotNull(response)) {
                if (response is MutualFundBaseResponse) {
                    if (response.isSuccess) {
                        if (TradeLoginManager.isMFUser()) {
                            dismissProgressDialog()
                            addSuccessOrderConfirm()
                        } else {
                            dismissProgressDialog()
                            addSuccessOrderConfirm()
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the device and app details the basket order needs around the folio list, and passes
     * the POA status through unchanged. The progress dialog shown here is dismissed by onResponse
     * or onError. A JSON exception is only printed.
     */
    private fun callOrderConfirmation(strPOAStatus: String?) {
        showProgressDialog()
        try {
            val request = JSONObject().apply {
                put("appID", ApplicationHelper.getUniqueID())
                put("token", ApplicationHelper.getToken())
                put("ipAddress",
                    MarshmallowUtils.getIPAddress(AppContext.getInstance(), true))
                put("userType",
                    "XMF")
                put("osType",
                    "Android")
                put("osVersion",
                    Build.VERSION.RELEASE)
                put("deviceID", ApplicationUtils.getDeviceId())
                put("appVersion",
                    ApplicationUtils.getAppVersion())
            }
            requestPurchaseOrderLumsumAPI(request, strPOAStatus)
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    /**
     * Replaces the main frame and keeps this screen on the back stack.
     */
    fun addFailureOrderConfirm() {
        val supportFragmentManager = activity?.supportFragmentManager
        supportFragmentManager?.let {
            val fragmentTransaction = it.beginTransaction()
            val loginFragment = RedemptionFailureFragment.newInstance()
            fragmentTransaction.replace(R.id.framelayout_main, loginFragment)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    fun addSuccessOrderConfirm() {
        val supportFragmentManager = activity?.supportFragmentManager
        supportFragmentManager?.let {
            val fragmentTransaction = it.beginTransaction()
            val loginFragment = RedemptionSuccessFragment.newInstance()
            val bundle = Bundle()
            // RedemptionSuccessFragment uses this count to choose a singular or plural title.
            bundle.putInt("OrderCount", folioList.size)
            loginFragment.arguments = bundle
            fragmentTransaction.replace(R.id.framelayout_main, loginFragment)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    /**
     * Builds one basket request around a shared request object. MutualFundRequestCreator fills the
     * scheme fields once; then, for each folio, the per-folio fields are set again and copied into
     * a new JSON object, so each entry holds the values current at that point.
     */
    private fun requestPurchaseOrderLumsumAPI(
        folioRequestModel: JSONObject,
        strPOAStatus: String?
    ) {
        // No request is sent without a scheme model or a chosen position.
        if (response != null && position != -1) {
            val folioRequestlist = JSONArray()

            // Starts from the scheme picked in initializeResources, then switches to the first
            // scheme whose redemptionAllowed is "Y", ignoring case. If none allows redemption, the
            // picked scheme stays.
            var schemeDetails = response?.schemeDetails!![position]
            // when selling, prefer the first scheme that allows redemption
            if (response != null && response?.schemeDetails!!.isNotEmpty() && isSellContainer) {
                response?.schemeDetails?.firstOrNull {
                    !it.redemptionAllowed.isNullOrEmpty() && it.redemptionAllowed.equals(
                        "Y",
                        true
                    )
                }?.let {
                    schemeDetails = it
                }
            }

            val strInvestAmount = getStringValueFromBundle("amount_to_invest")
            val strCAS_CAM: String? = getStringValueFromBundle("mfcams")
            var strSourceType: String? =
                getStringValueFromBundle("sourceType")
            val strFolio: String? = getStringValueFromBundle("folioNumber")

            val tmpMfFlag: String?
            tmpMfFlag = if (!strMfFlag.isNullOrEmpty()) {
                if (strMfFlag.equals("DP", true)) "C" else "P"
            } else {
                ""
            }

            val mutualFundLumsumPurchaseOrderRequest =
                MutualFundRequestCreator.createPurchaseOrderRequest(
                    schemeDetails,
                    strInvestAmount,
                    "S",
                    isSellContainer,
                    response!!.baseTransectionNumber,
                    strAmount,
                    response!!.isPartialInvestment,
                    tmpMfFlag
                )

            // Folio entries with isPartial 0, 1 or 2 overwrite this below; any other value keeps
            // it.
            if (conversionType == AMOUNT_POSITION) {
                mutualFundLumsumPurchaseOrderRequest.setIsAmount("Y")
            }
            if (!strCAS_CAM.isNullOrEmpty()) {
                mutualFundLumsumPurchaseOrderRequest.setCamsFlag(strCAS_CAM)
            }
            // Source types containing "cas" or "cam" lose the text "manual" and set camsFlag "Y",
            // so "camsmanual" becomes "cams". The folio set with them is replaced by "" inside the
            // loop, and each entry's folio comes from FolioNo.
            if (!strSourceType.isNullOrEmpty()) {
                if (ApplicationUtils.containsIgnoreCase(strSourceType, "cas")
                    || ApplicationUtils.containsIgnoreCase(strSourceType, "cam")
                ) {
                    strSourceType = strSourceType.replace("manual", "")
                    mutualFundLumsumPurchaseOrderRequest.setCamsFlag("Y")
                    mutualFundLumsumPurchaseOrderRequest.setFolio(strFolio)
                }
                mutualFundLumsumPurchaseOrderRequest.setRedeemSourceType(strSourceType)
            } else {
                mutualFundLumsumPurchaseOrderRequest.setRedeemSourceType("")
            }

            // One orderData entry per folio, in list order.
            for (mutualFundFolioRedeptionModel in folioList) {
                // allUnits is set twice per folio and the later rule wins: "Y" only for isPartial
                // 0, "N" otherwise.
                if (mutualFundFolioRedeptionModel.isPartial == 1) {
                    mutualFundLumsumPurchaseOrderRequest.setAllUnits("N")
                } else if (mutualFundFolioRedeptionModel.isPartial == 2) {
                    mutualFundLumsumPurchaseOrderRequest.setAllUnits("N")
                } else {
                    mutualFundLumsumPurchaseOrderRequest.setAllUnits("Y")
                }

                if (!TextUtils.isEmpty(mutualFundFolioRedeptionModel.EnteredValue)) {
                    if (ObjectUtils.getDoubleFromString(mutualFundFolioRedeptionModel.EnteredValue) > 0) isSellContainer =
                        true
                }

                var tmpMfFlag = ""
                if (!strMfFlag.isNullOrEmpty()) {
                    if (strMfFlag.equals("DP", true)) {
                        tmpMfFlag = "C"
                    } else {
                        tmpMfFlag = "P"
                    }
                }
                mutualFundLumsumPurchaseOrderRequest.setCutOffTime(schemeDetails.getsCutoffTimeRedemption())
                mutualFundLumsumPurchaseOrderRequest.setFolio("")
                mutualFundLumsumPurchaseOrderRequest.setBuySell("ADDITIONAL")
                mutualFundLumsumPurchaseOrderRequest.tradeAction = "R"
                mutualFundLumsumPurchaseOrderRequest.limitBlocked = "0"
                if (mutualFundFolioRedeptionModel.isPartial == 0) {
                    mutualFundLumsumPurchaseOrderRequest.setAllUnits("Y")
                } else {
                    mutualFundLumsumPurchaseOrderRequest.setAllUnits("N")
                }
                mutualFundLumsumPurchaseOrderRequest.setDmatFlag(tmpMfFlag)
                // isPartial 0 and 1 send units (isAmount "N") and 2 sends an amount ("Y"),
                // matching how validateFolio read EnteredValue in FolioListFragment.
                if (mutualFundFolioRedeptionModel.isPartial == 1) {
                    mutualFundLumsumPurchaseOrderRequest.setIsAmount("N")
                } else if (mutualFundFolioRedeptionModel.isPartial == 0) {
                    mutualFundLumsumPurchaseOrderRequest.setIsAmount("N")
                } else if (mutualFundFolioRedeptionModel.isPartial == 2) {
                    mutualFundLumsumPurchaseOrderRequest.setIsAmount("Y")
                }
                mutualFundLumsumPurchaseOrderRequest.setPoaStatus(strPOAStatus)
                // Each entry gets its own references, both prefixed "XMF": a 12-character random
                // alphanumeric transaction reference and a random-number reference.
                val strTransactionRefNo: String =
                    "XMF" + ApplicationUtils.getRandomAlphaNumber(12)
                val strRefNo: String = "XMF" + ApplicationUtils.getRandomNumber()
                val folioObject = JSONObject()
                folioObject.put("allUnits", mutualFundLumsumPurchaseOrderRequest.allUnits)
                folioObject.put("amcCode", mutualFundLumsumPurchaseOrderRequest.amcCode)
                // The amount field carries EnteredValue for both units and amounts; isAmount tells
                // them apart.
                folioObject.put("amount", mutualFundFolioRedeptionModel.EnteredValue)
                folioObject.put("arqFlag", mutualFundLumsumPurchaseOrderRequest.arqFlag)
                folioObject.put("bankRefNumber", mutualFundLumsumPurchaseOrderRequest.bankRefNumber)
                folioObject.put("buySell", mutualFundLumsumPurchaseOrderRequest.buySell)
                folioObject.put("camsFlag", mutualFundLumsumPurchaseOrderRequest.camsFlag)
                folioObject.put("cutOffTime", mutualFundLumsumPurchaseOrderRequest.cutOffTime)
                folioObject.put("dmatFlag", mutualFundLumsumPurchaseOrderRequest.dmatFlag)
                folioObject.put("dpID", mutualFundLumsumPurchaseOrderRequest.dpID)
                folioObject.put("folio", mutualFundFolioRedeptionModel.FolioNo)
                folioObject.put("groupID", mutualFundLumsumPurchaseOrderRequest.groupID)
                folioObject.put("isAmount", mutualFundLumsumPurchaseOrderRequest.isAmount)
                folioObject.put("isin", mutualFundLumsumPurchaseOrderRequest.isin)
                folioObject.put("kycFlag", mutualFundLumsumPurchaseOrderRequest.kycFlag)
                folioObject.put("limitBlocked", mutualFundLumsumPurchaseOrderRequest.limitBlocked)
                folioObject.put(
                    "minRedemptionFlag",
                    mutualFundLumsumPurchaseOrderRequest.minRedemptionFlag
                )
                folioObject.put("orderType", mutualFundLumsumPurchaseOrderRequest.orderType)
                folioObject.put("poaStatus", mutualFundLumsumPurchaseOrderRequest.poaStatus)
                folioObject.put(
                    "redeemSourceType",
                    mutualFundLumsumPurchaseOrderRequest.redeemSourceType
                )
                folioObject.put("refNo", strRefNo)
                folioObject.put("schemeCode", mutualFundLumsumPurchaseOrderRequest.schemeCode)
                folioObject.put("tradeAction", mutualFundLumsumPurchaseOrderRequest.tradeAction)
                folioObject.put("transactionRefNo", strTransactionRefNo)
                folioObject.put(
                    "transactionStatus",
                    mutualFundLumsumPurchaseOrderRequest.transactionStatus
                )
                folioObject.put("upiTranRefNo", mutualFundLumsumPurchaseOrderRequest.upiTranRefNo)
                folioObject.put("angelID", mutualFundLumsumPurchaseOrderRequest.angelID)
                folioObject.put("action", mutualFundLumsumPurchaseOrderRequest.action)
                folioRequestlist.put(folioObject)
            }
            folioRequestModel.put("orderData", folioRequestlist)
            val connectionFactory = ConnectionFactory(
                this,
                MutualFundBaseResponse::class.java,
                "WealthAuth/api/Redeemption_PlaceBasketOrder",
                "https://api.example/",
                activity
            )
            connectionFactory.setPostParams(folioRequestModel.toString())
            // Sent encrypted with tag 12002, which onResponse handles.
            connectionFactory.createEncryptedConnection(12002)
        }
    }

    /**
     * Shown after the first successful verification. onProceedClick then opens the web
     * authorisation using disVarifyObject.
     */
    private fun ShowOneStepVerifyBottomSheet() {
        val OneStepVerificationFragment = OneTimeVerificationDialog.newInstance(activity, this)!!
        OneStepVerificationFragment.show(fragmentManager!!, OneStepVerificationFragment.tag)
    }

    /**
     * Requires a prior successful 13006 response, which stores disVarifyObject.
     */
    override fun onProceedClick() {
        openWebViewFragment(disVarifyObject!!)
    }

    /**
     * Places the order with the POA status delivered here.
     */
    override fun onPOAStatus(status: String?) {
        callOrderConfirmation(status)
    }

    /**
     * Dismissal type 101 retries a step chosen by service type: 13006 repeats DIS verification,
     * 13007 regenerates the BO pin, and any other type restarts the confirm flow. Type 102 places
     * the order with POA status "I". Other types do nothing.
     */
    override fun dismissDialog(typeOfDismiss: Int, serviceType: Int) {
        when (typeOfDismiss) {
            101 -> {
                when (serviceType) {
                    13006 -> {
                        edisSharedTask!!.callDISVerify(false)
                    }
                    13007 -> {
                        edisSharedTask!!.callGenerateBOPin(holdingObject)
                    }
                    else -> {
                        if (holdingObject!!.getMfFlag().equals("Phy", true)) {
                            callOrderConfirmation("A")
                        } else {
                            edisSharedTask!!.callPOAStatus(holdingObject)
                        }
                    }
                }
            }
            102 -> {
                callOrderConfirmation("I")
            }
        }
    }

    /**
     * Ignores a null object; otherwise opens the same web authorisation as onProceedClick.
     */
    override fun onReDirectToCDSL(mDisObj: DISVerifyResponse.DISObject?) {
        if (mDisObj != null) {
            openWebViewFragment(mDisObj)
        }
    }

    override fun onRegenerationOfTPinClick() {
        edisSharedTask!!.callGenerateBOPin(holdingObject)
    }

    /**
     * Reformats dateStr from one pattern to another using the default locale. Null or unparseable
     * input is returned unchanged. For "15:30:00" with HH:mm:ss to hh:mm a, the result is "03:30
     * PM" in an English locale.
     */
    fun getFormatedDateTime(
        dateStr: String?,
        strReadFormat: String?,
        strWriteFormat: String?
    ): String? {
        val readFormat: DateFormat = SimpleDateFormat(strReadFormat, Locale.getDefault())
        val writeFormat: DateFormat = SimpleDateFormat(strWriteFormat, Locale.getDefault())
        var date: Date? = null
        try {
            if (dateStr != null) date = readFormat.parse(dateStr)
        } catch (e: ParseException) {
            // unparseable input falls back to the original string below
        }
        return if (date != null) writeFormat.format(date) else dateStr
    }

    /**
     * Reads everything from the arguments. With no arguments, the screen keeps its defaults and
     * the views are not filled.
     */
    override fun initializeResources() {
        if (arguments != null) {
            val mBundle = arguments
            if (activity != null) {
                edisSharedTask = EDISFlowSharedTask(activity, this)
            }
            strLimit = getStringValueFromBundle("limit")
            response = mBundle?.getParcelable("order_scheme_details")
            strAmount = getStringValueFromBundle("amount_to_invest")
            val strAmount = getStringValueFromBundle("amount_to_invest")
            // Defaults to 0 when the key is missing; 1 means amount-based.
            conversionType = mBundle?.getInt("conversion_type") ?: 0
            strMfFlag = getStringValueFromBundle("mfflag")
            strPOAStatus = getStringValueFromBundle("poa_status")
            if (ObjectUtils.isNotNull(response)) {
                if (ObjectUtils.isNotNull(response?.schemeDetails)) {
                    if (response?.schemeDetails!!.isNotEmpty()) {
                        // Picks the first scheme whose minimum is at most the amount and whose
                        // maximum is at least the amount, and breaks there. A scheme failing any
                        // check sets position 0, but the loop continues, so a later fit still
                        // wins; if every entry is null, position stays -1. For 5000 with schemes
                        // of 1000 to 2000 and 1000 to 10000, the first sets 0 and the second sets
                        // 1.
                        position = -1
                        for ((index, schemeDetails) in response?.schemeDetails!!.withIndex()) {
                            if (schemeDetails != null) {
                                if (!TextUtils.isEmpty(schemeDetails.getMin_Pur_Amt_FrNewInvest())) {
                                    if (ObjectUtils.getDoubleFromString(strAmount) >= ObjectUtils.getDoubleFromString(
                                            schemeDetails.getMin_Pur_Amt_FrNewInvest()
                                        )
                                    ) {
                                        position = index
                                        if (!TextUtils.isEmpty(schemeDetails.getMax_inv_amt())) {
                                            if (ObjectUtils.getDoubleFromString(strAmount) <= ObjectUtils.getDoubleFromString(
                                                    schemeDetails.getMax_inv_amt()
                                                )
                                            ) {
                                                break
                                            } else {
                                                position = 0
                                            }
                                        } else {
                                            position = 0
                                        }
                                    } else {
                                        position = 0
                                    }
                                } else {
                                    position = 0
                                }
                            }
                        }
                    }
                }
            }

            // Shows the first scheme's redemption cut-off converted from 24-hour to 12-hour text.
            requireView().findViewById<TextView>(R.id.txtCutOffTime)!!.text = "Cut Off Time ${getFormatedDateTime(response?.schemeDetails?.get(0)?.getsCutoffTimeRedemption(),"HH:mm:ss","hh:mm a")}"
            // The cast requires the folio list to be present in the arguments.
            folioList = arguments?.getParcelableArrayList<FolioListModelItem>("ARG_FOLIO_LIST") as ArrayList<FolioListModelItem>
            holdingObject = arguments?.getParcelable<PortfolioMutual>("ARG_HOLDING_OBJ")
            requireView().findViewById<TextView>(R.id.txtSchemeName)!!.text = holdingObject?.getSchemeName()

            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.rv_folios)!!.layoutManager = layoutManager
            val adapter = SelectedFolioRedemptionAdapter(context, folioList)
            requireView().findViewById<RecyclerView>(R.id.rv_folios)!!.adapter = adapter

            // Shows the action bar again, since the result screens hide it.
            val actionBar = (requireActivity() as PortfolioActivity).supportActionBar
            actionBar!!.show()
        }
    }
}
