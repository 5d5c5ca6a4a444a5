/*
 * Shows the folios a user holds in one mutual fund scheme and lets them choose the units or amount
 * to redeem from each before moving to order confirmation. initializeResources starts a
 * scheme-details request (tag 1019). Its response fills schemeDetailModel, may request redeemable
 * units, and then requests the folio list (tag 12001), whose response builds the RecyclerView
 * adapter with every folio preselected at its full redeemable units. On proceed, validateFolio
 * checks each selected folio against the first scheme detail's limits, and the passing folios go
 * to RedemptionOrderConfirmationFragment with a bundle of order data. The fragment and its adapter
 * work on the same folio objects, and schemeDetailModel must be loaded before the user proceeds.
 */
package com.welmero.financialplanning.redemption

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.PortfolioActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.database.userDataSource.MutualFundHoldingDataSource
import com.welmero.financialplanning.dataprovider.ApiProvider
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment
import com.welmero.financialplanning.mutualfund.fragment.MutualFundWebUrlFragment
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetailModel
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetails
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.NAVDetails
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundAllSchemeDetailsRequest
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundRedemableUnitDetailsResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.UIUtil
import com.welmero.financialplanning.redemption.adapter.FolioListAdapter
import com.welmero.financialplanning.redemption.models.FolioListModelItem
import com.welmero.financialplanning.redemption.models.FolioResponse
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.DateUtils
import com.welmero.financialplanning.utils.ObjectUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import kotlinx.android.synthetic.main.fragment_redemption_list.*
import org.json.JSONObject

/**
 * Holds the same key, "folio_request", that initializeResources reads holdingObject from.
 */
private val ARG_FOLIO_REQUEST = "folio_request"


class FolioListFragment : MutualFundBaseFragment(), ConnectionListener, EnableButtonIF {


    /**
     * The holding being redeemed. Its scheme name, mfFlag, ISIN and dividend flag feed the folio
     * request and the summary model, and it is passed on to the confirmation screen.
     */
    var holdingObject: PortfolioMutual? = null
    /**
     * Set true when the 1019 scheme-details response arrives and back to false after the 12001
     * folio response, so the next setData call requests the scheme details again instead of only
     * refilling from the cached model.
     */
    private var isSchemedRequestCompleted: Boolean = false
    /**
     * Built fresh by convertModelOfMFUser from each 1019 response. validateFolio reads the
     * redemption limits of its first scheme detail and openRedemptionOrderConfirmationFragment
     * forwards it, so it must be loaded before the user proceeds.
     */
    private var schemeDetailModel: MutualFundSchemeDetailModel? = null
    /**
     * Forwarded unchanged under "limit_array" and "limit". This class never assigns them, so they
     * keep their initial values, null and 0.0.
     */
    private var arrIndividualLimit: DoubleArray? = null
    private var totalMFLimit: Double = 0.0
    /**
     * Index in folioList of the first folio that failed validateFolio, or -1 when none failed.
     * addFolioConfirmationFragment scrolls to it.
     */
    var selectedErrorIndex = 0;
    /**
     * Summary of all folios for the scheme. It is built by getPortfolioTotalModel and given to the
     * adapter alongside the folio rows.
     */
    data class PortfolioTotalModel(var folioName: String?,
                                   var PledgeUnits: Double?, var folioType: String?, var totalUnits: Double?, var totalAmount: Double?, var redeemableUnit: Double?,
                                   var redemableAmount: Double?, var isAllSelected:Boolean?)

    /**
     * Replaced by each 12001 response. refreshList returns this same instance, so the adapter and
     * validateFolio work on the same item objects.
     */
    var  folioList : ArrayList<FolioListModelItem> = arrayListOf()
    /**
     * Rebuilt on every validateFolio call with only the selected folios that passed. This is the
     * list sent to the confirmation screen.
     */
    var selectedFolio : ArrayList<FolioListModelItem> = arrayListOf()
    var folioListAdapter:FolioListAdapter?= null
    var portfolioTotalModel: PortfolioTotalModel? = null
    /**
     * Stay "-" until setHoldingValues finds a stored holding whose ISIN matches the scheme.
     */
    private var strAvailableUnits = "-"
    private var strMarketValue = "-"
    /**
     * Fixed at true, so each isSellContainer check in this class takes its sell branch.
     */
    private val isSellContainer = true


    /**
     * Looked up by ISIN in setHoldingValues.
     */
    var mutualFundHoldingDataSource = MutualFundHoldingDataSource()

    companion object {
        @JvmStatic
        fun newInstance(holdingObject: PortfolioMutual): FolioListFragment {
            val fragment = FolioListFragment()

            return fragment
        }
    }

    /**
     * initializeResources must run before onViewsReady. Both run here, after the view exists,
     * because onViewsReady attaches listeners to views of the inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initializeResources()
        onViewsReady()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_redemption_list, container, false)
    }

    override fun getTitle(): String {
        return getString(R.string.redemption)
    }

    private var mfFlag: String? = ""
    /**
     * setData runs first and starts the scheme request before holdingObject is read from the
     * arguments. callFolioList, which reads holdingObject, is reached only from the 1019 response
     * branch.
     */
    override fun initializeResources() {

        setData()
        holdingObject = arguments?.getParcelable("folio_request")

        if (isSellContainer) {
            val typeList = ArrayList<String>()
            typeList.add(AppContext.getInstance().resources.getString(R.string.order_book_units))
            typeList.add(AppContext.getInstance().resources.getString(R.string.mf_sell_by_amount))
            // The "mfflag" value decides whether redeemable units are requested after the 1019
            // response, and it is forwarded to the confirmation screen.
            mfFlag = getStringValueFromBundle("mfflag")
        }

    }

    override fun onViewsReady() {
        // Proceed is always clickable; setButtonEnable only changes its background.
        btnProceed.setOnClickListener {

            addFolioConfirmationFragment()

        }
        txtTermsCondition.setOnClickListener {
            UIUtil.hideKeyboard(context as Activity)
            val bundle = Bundle()
            // Opens the terms page. API tag 1003 supplies the URL, and the same tag is also passed
            // as text under "api_tag".
            bundle.putString("web_url", ApiProvider.getApiByTag(1003))
            bundle.putString("api_tag", "1003")
            val mutualFundWebUrlFragment: Fragment = MutualFundWebUrlFragment()
            mutualFundWebUrlFragment.arguments = bundle
            addFragment(mutualFundWebUrlFragment)
        }

    }

    /**
     * Does nothing for users who are neither trading clients nor MF users, so no scheme or folio
     * data is loaded for them.
     */
    private fun setData() {
        if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
            if (!isSchemedRequestCompleted) {
                requestLumpsumSchemeDetails()
            } else {
                fillData()
            }
        }
    }

    /**
     * Only the first scheme detail drives the holding values, and the NAV fields are filled only
     * when the response carried NAV details.
     */
    private fun fillData() {
        if (schemeDetailModel != null) {
            if (schemeDetailModel?.schemeDetails != null && schemeDetailModel?.schemeDetails?.size!! > 0) {
                val detailsObject = schemeDetailModel?.schemeDetails?.get(0)!!
                if (isSellContainer) {
                    setHoldingValues(detailsObject, true)
                }
                else {
                    setHoldingValues(detailsObject, false)
                    if (schemeDetailModel?.schemeDetails?.size!! >= 2) {
                        val detailsObject1 = schemeDetailModel?.schemeDetails?.get(1)!!
                    }
                }
            }
            val navDetails: NAVDetails? = schemeDetailModel?.navdetails
            if (navDetails != null) {
                setNavigationValue(navDetails)
            }
        }
    }

    /**
     * Copies units and market value from the stored holding whose trimmed ISIN equals the scheme's
     * ISIN, ignoring case. trim { it <= ' ' } strips leading and trailing spaces and control
     * characters. In the non-sell path it also records on schemeDetailModel whether such a holding
     * exists. When no record matches, the strings keep their previous values.
     */
    private fun setHoldingValues(detailsObject: MutualFundSchemeDetails, isSell: Boolean) {
        val holdingRecord = mutualFundHoldingDataSource.getHoldingRecord(detailsObject.isin)
        if (!isSell) {
            if (holdingRecord != null && !TextUtils.isEmpty(holdingRecord.isin)) {
                if (holdingRecord.isin.trim { it <= ' ' }.equals(detailsObject.isin, ignoreCase = true)) {
                    schemeDetailModel!!.isInvestmentType = true
                    strAvailableUnits = holdingRecord.availableUnitsInDP
                    strMarketValue = holdingRecord.currentMktValue
                    return
                }
            }
            schemeDetailModel!!.isInvestmentType = false
            return
        } else {
            if (holdingRecord != null && !TextUtils.isEmpty(holdingRecord.isin)) {
                if (holdingRecord.isin.trim { it <= ' ' }.equals(detailsObject.isin, ignoreCase = true)) {
                    strAvailableUnits = holdingRecord.availableUnitsInDP
                    strMarketValue = holdingRecord.currentMktValue
                    return
                }
            }
        }


    }
    /**
     * Derives the NAV display pieces from the latest and previous NAV. For prevAdjNav 100 and nav
     * 102.5, the difference is 2.5 and the percentage 2.5. A previous NAV of 0 gives an infinite
     * or NaN percentage rather than an exception, because this is Double division. Any exception
     * is printed and leaves the model's NAV fields unchanged.
     */
    private fun setNavigationValue(navResponse: NAVDetails) {
        try {
            val previousNav = ObjectUtils.getDoubleFromString(navResponse.prevAdjNav)
            val todaysNav = ObjectUtils.getDoubleFromString(navResponse.nav)
            val difference: Double = todaysNav - previousNav
            val percentage: Double =
                (todaysNav - previousNav) / previousNav * 100.0
            // navArray[0] is regrouped by getAmountInIndianFormatWithoutDecimal and given a
            // trailing dot, while navArray[1] is kept as the fractional text, so the two parts are
            // stored separately.
            val navArray = splitFormattedAmount(todaysNav)
            val navBeforeDecimalValue = (ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(navArray[0])) + ".")
            val afterDecimalValue = navArray[1]
            // The difference and the percentage are each formatted by formatAmount with 4, giving
            // text of the form "diff (pct%)".
            val navDiff = """${formatAmount(difference, 4)} (${formatAmount(percentage, 4)}%)"""
            if (ObjectUtils.isNotNull(schemeDetailModel)) {
                schemeDetailModel!!.navBeforeDecimal = navBeforeDecimalValue
                schemeDetailModel?.navAfterDecimal = afterDecimalValue
                schemeDetailModel?.navDiff = navDiff
                schemeDetailModel?.navDate = navResponse.navDate
            }
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    /**
     * Tags 1024 and 1026, used by the redeemable-unit requests, have no branch here, so this
     * method does not act on their responses.
     */
    override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
        when (apiTag) {
            1019 -> {
                if (response is MutualFundLumsumSchemeDetailsResponse) {
                    // The model is rebuilt and filled before the folio request goes out, so the
                    // limits validateFolio needs are in place when the folio list arrives.
                    isSchemedRequestCompleted = true
                    convertModelOfMFUser(response)
                    fillData()
                    // Redeemable units are fetched from CAMS/CAS or the regular source depending on the holding's source type
                    if (!TextUtils.isEmpty(mfFlag)) {
                        val sourceType = getStringValueFromBundle("sourceType")
                        if (ApplicationUtils.containsIgnoreCase(sourceType, "cams") || ApplicationUtils.containsIgnoreCase(sourceType, "cas")) {
                            if (sourceType != null) {
                                requestLumpsumRedeemableUnitDetailsForCams(mfFlag, sourceType)
                            }
                        } else {
                            requestLumpsumRedeemableUnitDetails(mfFlag)
                        }
                    }
                    // The folio request is sent whether or not a redeemable-units request went
                    // out.
                    callFolioList()
                }
            }
            12001 -> {
                // Dismisses the progress dialog that requestLumpsumSchemeDetails showed; the 1019
                // branch leaves it up until this point.
                dismissProgressDialog()
                if (response != null) {
                    val folioResponse = response as FolioResponse
                    // The unchecked cast requires data to be a non-null ArrayList. A null response
                    // skips the whole branch.
                    folioList = folioResponse.data as ArrayList<FolioListModelItem>

                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation = RecyclerView.VERTICAL
                    rv_folios.layoutManager = layoutManager

                    // refreshList pre-fills every folio before the adapter sees it, and
                    // getPortfolioTotalModel sums the same list. This fragment is passed as the
                    // EnableButtonIF the adapter receives.
                    folioListAdapter = FolioListAdapter(context, refreshList(folioList), getPortfolioTotalModel(folioList), this)
                    // This second layout manager replaces the one set just above, so the list ends
                    // up vertical and not reversed.
                    rv_folios.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                    rv_folios.itemAnimator = DefaultItemAnimator()
                    rv_folios.adapter = folioListAdapter
                    rv_folios.setHasFixedSize(true)

                    isSchemedRequestCompleted = false
                }
            }
        }

    }

    /**
     * A failed request for any tag only dismisses the progress dialog. No message is shown and the
     * fragment's state is left as it was.
     */
    override fun onError(responseResult: Int, apiTag: Int, message: String?, response: Response?) {
        dismissProgressDialog()
    }
    /**
     * Asks for the units redeemable for this ISIN under the given flag, with tag 1024. If building
     * or sending throws, only the progress dialog is dismissed.
     */
    private fun requestLumpsumRedeemableUnitDetails(taxationMode: String?) {
        try {
            val requestObject = JSONObject()
            requestObject.put("angelID", TradeLoginManager.getTradingId())
            requestObject.put("isin", getStringValueFromBundle("isin"))
            // The key is "dpflag" here but "dpFlag" in requestLumpsumRedeemableUnitDetailsForCams;
            // each is sent exactly as written.
            requestObject.put("dpflag", taxationMode)

            val connectionFactory = ConnectionFactory<MutualFundRedemableUnitDetailsResponse?>(this, MutualFundRedemableUnitDetailsResponse::class.java, "lfgetclientredeemunits", activity)
            connectionFactory.setPostParams(requestObject.toString())
            connectionFactory.createConnection(1024)
        } catch (e: Exception) {
            dismissProgressDialog()
        }
    }
    /**
     * Requests the redeemable units for holdings sourced from CAMS/CAS.
     * @param taxationMode : Current flag of taxation mode
     * @param sourceType : Source type of the holding
     */
    private fun requestLumpsumRedeemableUnitDetailsForCams(taxationMode: String?, sourceType: String) {
        try {
            val requestObject = JSONObject()
            requestObject.put("angelID", TradeLoginManager.getTradingId())
            requestObject.put("isin", getStringValueFromBundle("isin"))
            requestObject.put("dpFlag", taxationMode)
            requestObject.put("sourceType", sourceType)
            // Same body as the regular request plus "sourceType", sent to a separate endpoint with
            // tag 1026.
            val connectionFactory = ConnectionFactory<MutualFundRedemableUnitDetailsResponse?>(this, MutualFundRedemableUnitDetailsResponse::class.java, "getclientcamsredeemunits", activity)
            connectionFactory.setPostParams(requestObject.toString())
            connectionFactory.createConnection(1026)
        } catch (e: Exception) {
            dismissProgressDialog()
        }
    }

    /**
     * Starts the 1019 scheme-details request with the ISIN and dividend-reinvestment flag from the
     * bundle plus the session identifiers. The progress dialog shown here is dismissed by the
     * 12001 branch or by onError.
     */
    private fun requestLumpsumSchemeDetails() {
        showProgressDialog()
        val request = MutualFundAllSchemeDetailsRequest()
        request.isin = getStringValueFromBundle("isin")
        request.dividendReinvFlag = getStringValueFromBundle("dividend_reinv_flag")
        request.angelID = TradeLoginManager.getTradingId()
        request.groupID = TradeLoginManager.getGroupId()
        request.sessionID = TradeLoginManager.getSessionId()
        val connectionFactory = ConnectionFactory<MutualFundLumsumSchemeDetailsResponse?>(this, MutualFundLumsumSchemeDetailsResponse::class.java, "lumsum_schemedetails_v4", activity)
        connectionFactory.setPostParams(ApplicationUtils.toJson(request))
        connectionFactory.createConnection(1019)
    }

    /**
     * Maps the 1019 response into a new MutualFundSchemeDetailModel, replacing any earlier one. A
     * null response or null data leaves the previous model in place. Lists are copied only when
     * non-empty, so an empty returns or graph list leaves that field unset on the new model.
     */
    private fun convertModelOfMFUser(response: MutualFundLumsumSchemeDetailsResponse?) {
        if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response!!.data)) {
            schemeDetailModel = MutualFundSchemeDetailModel()
            val dataObject: MutualFundLumsumSchemeDetailsResponse.MutualFundAllSchemeDetailsObject = response.data
            if (ObjectUtils.isNotNull(dataObject)) {
                if (dataObject.navdetails != null) {
                    schemeDetailModel!!.navdetails = dataObject.navdetails
                }
                if (dataObject.returns != null && dataObject.returns.size > 0) {
                    schemeDetailModel!!.returns = dataObject.returns
                }
                if (dataObject.schemeDetails != null && dataObject.schemeDetails.size > 0) {
                    val schemeDetailsList: MutableList<MutualFundSchemeDetails> = ArrayList()
                    for (mfSchemeDetails in dataObject.schemeDetails) {
                        val mutualFundSchemeDetails = MutualFundSchemeDetails()
                        mutualFundSchemeDetails.scheme_Code = mfSchemeDetails.scheme_code
                        mutualFundSchemeDetails.amC_Code = mfSchemeDetails.amc_code
                        mutualFundSchemeDetails.scheme_Name = mfSchemeDetails.scheme_name
                        mutualFundSchemeDetails.min_Pur_Amt_FrNewInvest = mfSchemeDetails.minimum_pur_amt_fresh
                        // The new-investment and existing-investment multipliers both take the
                        // same purchase_amt_multiplier value.
                        mutualFundSchemeDetails.pur_Mul_Amt_FrNewInvest = mfSchemeDetails.purchase_amt_multiplier
                        mutualFundSchemeDetails.addIn_Inv_Amt_Fr_ExtInvst = mfSchemeDetails.minimum_pur_amt_existing
                        mutualFundSchemeDetails.add_all_inv_Mul_Fr_ExtInvt = mfSchemeDetails.purchase_amt_multiplier
                        // The purchase cut-off goes through DateUtils.getCutOffTimeForLumsum,
                        // while the redemption cut-off is stored as received. The confirmation
                        // screen later parses the redemption cut-off with the pattern HH:mm:ss.
                        mutualFundSchemeDetails.setsCutoffTimePurchase(DateUtils.getCutOffTimeForLumsum(mfSchemeDetails.purchase_cutoff_time))
                        mutualFundSchemeDetails.setsCutoffTimeRedemption(mfSchemeDetails.redemption_cutoff_time)
                        mutualFundSchemeDetails.isin = mfSchemeDetails.isin
                        mutualFundSchemeDetails.planName = mfSchemeDetails.planName
                        mutualFundSchemeDetails.end_Date = mfSchemeDetails.endDate
                        mutualFundSchemeDetails.end_time = mfSchemeDetails.endTime
                        mutualFundSchemeDetails.coCode = mfSchemeDetails.coCode
                        // min_Redemption_Units and the two redemption multipliers set below are
                        // the limits validateFolio enforces.
                        mutualFundSchemeDetails.min_Redemption_Units = mfSchemeDetails.minimum_redemption_qty
                        mutualFundSchemeDetails.max_inv_amt = mfSchemeDetails.maximum_pur_amt
                        mutualFundSchemeDetails.exchange = "BSE"
                        mutualFundSchemeDetails.redemptionAllowed = mfSchemeDetails.redemption_allowed
                        mutualFundSchemeDetails.lumPurchase_allowed = mfSchemeDetails.lumPurchase_allowed
                        mutualFundSchemeDetails.redemptionAmountMultiplier = mfSchemeDetails.redemption_amt_multiple
                        mutualFundSchemeDetails.redemptionUnitMultiplier = mfSchemeDetails.redemption_qty_multiplier
                        schemeDetailsList.add(mutualFundSchemeDetails)
                    }
                    schemeDetailModel!!.schemeDetails = schemeDetailsList
                }
                if (dataObject.graphValue != null && dataObject.graphValue.size > 0) {
                    schemeDetailModel!!.graphValue = dataObject.graphValue
                }
                schemeDetailModel!!.mfLimit = dataObject.mfLimit
                // isPartialInvestment is always false for models built here.
                schemeDetailModel!!.isPartialInvestment = false
            }
        }
    }

    /**
     * Builds the bundle that RedemptionOrderConfirmationFragment reads in initializeResources,
     * then opens that screen with the selected folios and the holding. Requires schemeDetailModel
     * to be non-null.
     */
    private fun openRedemptionOrderConfirmationFragment(strPOAStatus: String) {
        ApplicationUtils.hideSoftKeyboard(requireActivity())
        val bundle = Bundle()
        // The transaction numbers and last-updated time are stored on the model itself, so they
        // travel inside the "order_scheme_details" parcel.
        schemeDetailModel!!.baseTransectionNumber = getStringValueFromBundle("base_transaction_number")
        schemeDetailModel!!.transactionNumber = getStringValueFromBundle("transection_number")
        schemeDetailModel!!.lastUpdatedTime = getStringValueFromBundle("last_updated_time")
        bundle.putParcelable("order_scheme_details", schemeDetailModel)
        // The confirmation screen compares this amount against each scheme's minimum and maximum
        // when it picks a scheme position.
        bundle.putString("amount_to_invest", "")
        if (isSellContainer) {
            bundle.putString("action_type", AppContext.getInstance().getString(R.string.heading_withdraw).uppercase())
            bundle.putString("mfcams", getStringValueFromBundle("mfcams"))
            bundle.putString("sourceType", getStringValueFromBundle("sourceType"))
            bundle.putString("folioNumber", getStringValueFromBundle("folioNumber"))
        } else {
            bundle.putString("action_type", AppContext.getInstance().getString(R.string.mf_buy))
        }
        bundle.putString("order_type", getStringValueFromBundle("order_type"))
        bundle.putString("modify_investment_amount", getStringValueFromBundle("modify_investment_amount"))
        if (isSellContainer) {
            bundle.putString("redeem_option", getStringValueFromBundle("redeem_option"))
            bundle.putString("redeemable_unit", "")
            bundle.putString("mfflag", mfFlag)
            bundle.putString("poa_status", strPOAStatus)
        }
        bundle.putString("from", "MutualFund")
        bundle.putString("limit", ObjectUtils.getStringFromDouble(totalMFLimit))
        // Conversion type 1 equals AMOUNT_POSITION in the confirmation screen, which makes its
        // order request start with isAmount "Y" before each folio entry sets its own value.
        bundle.putInt("conversion_type", 1)
        bundle.putDoubleArray("limit_array", arrIndividualLimit)
        val redemptionOrderConfirmationFragmentForExistingFolio = RedemptionOrderConfirmationFragment.newInstance(selectedFolio, holdingObject, bundle)!!
        addFragment(redemptionOrderConfirmationFragmentForExistingFolio)
    }

    /**
     * Runs validation 200 ms after hiding the keyboard and refreshing the adapter, and only while
     * the fragment still has an activity. When validation passes but no folio is selected, nothing
     * happens. When it fails, the list is redrawn to show the messages and scrolled to the first
     * failing folio after another 200 ms.
     */
    fun addFolioConfirmationFragment() {

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        folioListAdapter?.notifyDataSetChanged()
        UIUtil.hideKeyboard(activity)
        rv_folios.postDelayed({
            if (activity?.supportFragmentManager != null) {
                val isAllRight = validateFolio()
                if (isAllRight) {
                    if(selectedFolio.size> 0){
                        openRedemptionOrderConfirmationFragment("A")
                    }
                } else {
                    folioListAdapter?.notifyDataSetChanged()
                    rv_folios.postDelayed(Runnable {
                        // Every index is shifted by one:
                        // index 0 goes to position 1 and index 3 to position 4.
                        rv_folios.scrollToPosition(selectedErrorIndex + 1)
                    }, 200)

                }

            }
        }, 200)


    }

    // Call for get folios
    private fun callFolioList() {
        // Requests the client's folios for the holding's ISIN, flag and dividend option over an
        // encrypted connection, and the reply arrives in onResponse under tag 12001. If building
        // the request throws, the exception is printed and no request is sent.
        try {
            val requestObject = JSONObject()

            requestObject.put("Token",ApplicationHelper.getToken())
            requestObject.put("AppId",ApplicationHelper.getUniqueID())
            requestObject.put("dpFlag", holdingObject?.mfFlag)
            requestObject.put("isin",holdingObject?.isin)
            requestObject.put("dividend_reinv_flag", holdingObject?.dividend_reinv_flag)

            val connectionFactory = ConnectionFactory(this, FolioResponse::class.java, "WealthAuth/api/GetClientFoliobyIsin", "https://wealthapi.example/", activity)
            connectionFactory.setPostParams(requestObject.toString())
            connectionFactory.createEncryptedConnection(12001)


        } catch (e: java.lang.Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_redemption_list
    }

    /**
     * Only acts when hosted by PortfolioActivity; other hosts get no header changes.
     */
    override fun onResume() {
        super.onResume()
            if (activity is PortfolioActivity) {
                val addFundActivity: PortfolioActivity? = activity as PortfolioActivity?
                addFundActivity?.setVisibility(false)
                addFundActivity?.setBackIcon()
            }
    }

    /**
     * Edits every item in place and returns the same list. Each folio starts fully selected with
     * EnteredValue set to its RedeemableUnit as text, so 12.5 becomes "12.5". It also gives the
     * proceed button its enabled background. The list must be non-null.
     */
    fun refreshList(folioList: java.util.ArrayList<FolioListModelItem>?): java.util.ArrayList<FolioListModelItem>? {
        setButtonEnable(true)
        for(folioItem in folioList!!){
            folioItem.EnteredValue = folioItem.RedeemableUnit.toString()
            folioItem.isAllSelected = true
            folioItem.enteredHint = "Enter Units"
            folioItem.redeemableHint = "Redeemable units"
        }
        return folioList
    }

    /**
     * Only swaps the proceed button's background between the two drawables; the click listener
     * stays active either way.
     */
    override fun setButtonEnable(enable: Boolean) {
        if(enable){
            btnProceed.setBackgroundResource(R.drawable.rounded_yellow_button)
        } else{
            btnProceed.setBackgroundResource(R.drawable.njv2_button_grey_background)
        }
    }

     /**
      * Checks every folio marked isAllSelected in order and returns false if any fails; unselected
      * folios are neither checked nor added. isPartial 0 or 1 means EnteredValue holds units and 2
      * means it holds an amount, and the first failing rule sets that folio's errorMessage. Limits
      * come from the first scheme detail of schemeDetailModel, so the model must be loaded.
      */
     fun validateFolio() : Boolean{
        var isValid : Boolean = true
        // Cleared on each run, so only folios that pass this run are forwarded.
        selectedFolio.clear()
        selectedErrorIndex  = -1
        for((index,folio) in folioList.withIndex()){
            if(folio.isAllSelected == true){
                if(!folio.EnteredValue.equals("", true)){
                    if(folio.isPartial == 1 || folio.isPartial == 0){
                        if(folio.EnteredValue.equals(".", true)){
                            folio.errorMessage = getString(R.string.enter_valid_units)
                            isValid = false
                        } else if(folio.EnteredValue!!.toDouble() < schemeDetailModel?.schemeDetails?.get(0)?.min_Redemption_Units!!.toDouble()){
                            folio.errorMessage = getString(R.string.error_redeemption_less_than_unit) + " " + ObjectUtils.get4DecimalString(schemeDetailModel?.schemeDetails?.get(0)?.min_Redemption_Units)
                            isValid = false
                        }else if((folio.EnteredValue)!!.toDouble() > folio.RedeemableUnit!!){
                            folio.errorMessage = getString(R.string.error_redeemption_more_than_amount) + " " + ObjectUtils.get4DecimalString(folio.RedeemableUnit.toString())
                            isValid = false
                        } else if(!ObjectUtils.checkTickValue( folio.EnteredValue, schemeDetailModel!!.schemeDetails[0].redemptionUnitMultiplier)){
                            folio.errorMessage = getString(R.string.error_redeemption_multiplier_unit) + " " + schemeDetailModel!!.schemeDetails[0].redemptionUnitMultiplier
                            isValid = false
                        } else {
                            selectedFolio.add(folio)
                            folio.errorMessage = ""
                        }
                    }else if(folio.isPartial == 2){
                        // For amounts, the floor is the scheme's min_Pur_Amt_FrNewInvest and the
                        // ceiling is the folio's ReedemableAmount, followed by the same multiplier
                        // check against redemptionAmountMultiplier.
                        if(folio.EnteredValue.equals(".", true)){
                            folio.errorMessage = getString(R.string.enter_valid_amount)
                            isValid = false
                        } else if((folio.EnteredValue)!!.toDouble() <
                            schemeDetailModel?.schemeDetails?.get(0)?.min_Pur_Amt_FrNewInvest!!.toDouble()){
                            folio.errorMessage = getString(R.string.error_redeemption_less_than_amount) + " " + schemeDetailModel?.schemeDetails?.get(0)?.min_Pur_Amt_FrNewInvest
                            isValid = false
                        }else if((folio.EnteredValue)!!.toDouble() > folio.ReedemableAmount!!){
                            folio.errorMessage = getString(R.string.error_redeemption_more_than_amount) + " " + ObjectUtils.get4DecimalString(folio.ReedemableAmount.toString())
                            isValid = false
                        } else if(!ObjectUtils.checkTickValue( folio.EnteredValue, schemeDetailModel!!.schemeDetails[0].redemptionAmountMultiplier)){
                            folio.errorMessage = getString(R.string.error_redeemption_multiplier_amount) + " " + schemeDetailModel!!.schemeDetails[0].redemptionAmountMultiplier
                            isValid = false
                        } else{
                            selectedFolio.add(folio)
                            folio.errorMessage = ""
                        }
                    }
                } else {
                    // An empty entry is a failure for every isPartial value, but a message is set
                    // only for 1 and 2.
                    if(folio.isPartial == 1){
                        folio.errorMessage = getString(R.string.error_please_enter_units)
                    } else if(folio.isPartial == 2){
                        folio.errorMessage = getString(R.string.error_please_enter_amount)
                    }
                    isValid = false
                }
            }
            // Keeps the index of the first folio that failed. -1 means "not yet set".
            if(isValid == false && selectedErrorIndex == -1){
                selectedErrorIndex = index
            }
            // isValid is never reset to true inside the loop, so this clearing runs only while no
            // folio so far has failed.
            if(isValid){
                folio.errorMessage = ""
            }
        }
         return isValid
    }

    /**
     * Sums the folios for the summary row, stores the result in portfolioTotalModel and also
     * returns it. The redeemable amount is RedeemableUnit times LastNAVPrice, and the total amount
     * is AngelUnit times LastNAVPrice. With folios of 10 and 5 redeemable units at NAV 20,
     * redeemableUnit is 15 and the redeemable amount is 300. Every folio needs non-null
     * RedeemableUnit, AngelUnit and LastNAVPrice; a missing PledgedUnits counts as 0.
     */
    fun getPortfolioTotalModel(folioList: java.util.ArrayList<FolioListModelItem>?): PortfolioTotalModel {
        var pledgeUnits: Double? = 0.0
        var totalUnit: Double?=0.0
        var totalAmount: Double? = 0.0
        var redeemableUnit: Double? = 0.0
        var redeemableAount: Double? = 0.0
        for (folio in folioList!!) {
            redeemableUnit = redeemableUnit?.plus(folio.RedeemableUnit!!)
            redeemableAount = redeemableAount?.plus((folio.RedeemableUnit!!) * (folio.LastNAVPrice!!.toDouble()))
            totalUnit = totalUnit?.plus(folio.AngelUnit!!.toDouble())
            totalAmount = totalAmount?.plus((folio.AngelUnit!!.toDouble()) * (folio.LastNAVPrice!!.toDouble()))
            // pledgeUnits is summed across all folios.
            pledgeUnits = pledgeUnits?.plus(folio.PledgedUnits?.toDouble() ?: 0.0)
        }
        // The summary takes its name and type from holdingObject and is marked fully selected.
        val porfolio = PortfolioTotalModel(holdingObject?.schemeName, pledgeUnits, holdingObject?.mfFlag,
            totalUnit, totalAmount!!, redeemableUnit, redeemableAount, true)
        portfolioTotalModel = porfolio
        return porfolio
    }

}
