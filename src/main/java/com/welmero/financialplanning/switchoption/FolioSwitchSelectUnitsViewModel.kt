/*
 * Backs a screen for switching mutual fund holdings from a switch-out folio into a switch-in
 * scheme, either by units or by amount. Construction stores both folios in LiveData and fetches
 * lump-sum scheme details, which supply the redemption limits and the switch-out folio's scheme
 * code. The UI writes switchValue and switchType, then calls validateInputs. That method checks
 * the input against the switch-out folio, converts units and amount through the folio's NAV,
 * checks the switch-in scheme's purchase rules, and reports the outcome through action. Network
 * progress is published through loading.
 */
package com.welmero.financialplanning.switchoption

import android.app.Application

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.helpers.isTrue
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual
import com.welmero.financialplanning.utils.ObjectUtils
import com.welmero.financialplanning.utils.SingleLiveEvent
import com.google.gson.JsonObject

/**
 * The portfolio object supplies the ISIN and dividend flag for the details request; the two folio
 * arguments only seed the LiveData fields in init.
 */
class FolioSwitchSelectUnitsViewModel(
    application: Application,
    private var portfolioObject: PortfolioMutual?,
    switchOutFolio: SwitchOutFolioViewModel?,
    switchInFolio: SwitchInFolioViewModel?
) : AndroidViewModel(application) {

    /**
     * Holds the first scheme-details entry that allows redemption; it stays null until a
     * successful response finds one, and while null every minimum check in validateInputs falls
     * back to 0.0.
     */
    private var schemeDetails: MutualFundLumsumSchemeDetailsResponse.LumsumSchemeDetails? = null

    /**
     * The initializer writes the backing field directly, so the setter does not run at
     * construction and switchValue starts empty; only later assignments refill or clear the input.
     */
    var switchType: SwitchType = SwitchType.AllUnits
        set(value) {
            field = value
            // For all units, the input is prefilled with the folio's full redeemable units, or an
            // empty string when that is missing; both partial modes clear the input so the user
            // types a fresh value.
            if (value == SwitchType.AllUnits) {
                switchValue.value = switchOutFolio.value?.redeemableUnit ?: ""
            } else if (value == SwitchType.PartialUnits) {
                switchValue.value = ""
            } else if (value == SwitchType.PartialAmount) {
                switchValue.value = ""
            }
        }

    /**
     * Two-way input text; it is read as units or as an amount depending on switchType.
     */
    val switchValue = MutableLiveData<String>()

    private val _switchInFolio = MutableLiveData<SwitchInFolioViewModel>()
    val switchInFolio: LiveData<SwitchInFolioViewModel>
        get() = _switchInFolio

    private val _switchOutFolio = MutableLiveData<SwitchOutFolioViewModel>()
    val switchOutFolio: LiveData<SwitchOutFolioViewModel>
        get() = _switchOutFolio

    /**
     * Carries validation errors, validation success and request errors to the observer.
     */
    val action: SingleLiveEvent<Action> = SingleLiveEvent()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    /**
     * The folios must be in place before the request, because a successful response copies
     * _switchOutFolio.value.
     */
    init {
        _switchInFolio.value = switchInFolio
        _switchOutFolio.value = switchOutFolio
        requestLumpsumSchemeDetails()
    }

    /**
     * Rewrites a message for the unit modes by replacing "amount" case-insensitively with "Unit",
     * so "minimum Switchable amount" reads "minimum Switchable Unit"; in PartialAmount the text is
     * unchanged.
     */
    private fun String.getAmountsAndUnitsRespectiveMsg(): String {
        return when (switchType) {
            is SwitchType.AllUnits, SwitchType.PartialUnits -> {
                this.replace("amount", "Unit", true)
            }
            else -> {
                this
            }
        }
    }

    /**
     * In the unit modes, converts an amount limit into units with the caller's lambda, for example
     * a 500.0 minimum at NAV 25.0 becomes 20.0; in PartialAmount the value is returned as is.
     */
    private fun Double.getAmountsAndUnitsRespectiveValues(
        calculateUnitsForAmount: (Double) -> Double
    ): Double {
        return when (switchType) {
            is SwitchType.AllUnits, SwitchType.PartialUnits -> {
                calculateUnitsForAmount.invoke(this)
            }
            else -> {
                this
            }
        }
    }

    /**
     * Resolves a string resource through the Application, which is cast to AppContext.
     */
    private fun getString(@StringRes stringId: Int): String {
        return getApplication<AppContext>().getString(stringId)
    }

    /**
     * Checks an amount against the switch-in scheme's purchase rules: greater than zero, at least
     * the fresh-purchase minimum, and accepted by the purchase multiplier check. Each failure
     * posts an InputValidationError and returns false. Limits in the messages pass through
     * calculateUnitsForAmount.
     */
    private fun performSwitchInFolioAmountValidations(
        amount: Double,
        calculateUnitsForAmount: (Double) -> Double,
        switchInFolio: MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject?
    ): Boolean {
        // Missing switch-in data returns false without posting any action, so validateInputs then
        // ends with no result for the observer.
        if (switchInFolio == null || switchInFolio.isin_value.isNullOrEmpty()) {
            return false
        } else {

            if (amount <= 0) {
                action.value =
                    Action.InputValidationError(getString(R.string.err_buy_valid_amnount).getAmountsAndUnitsRespectiveMsg())
                return false
            }

            // Only the first ISIN entry is consulted; an unparsable minimum becomes 0.0, which
            // lets any positive amount pass this step.
            val minimum =
                switchInFolio.isin_value!![0].minimum_pur_amt_fresh.toDoubleOrNull() ?: 0.0
            if (amount < minimum) {
                action.value =
                    Action.InputValidationError(("Entered amount should not be less than minimum Switchable amount${' '}".getAmountsAndUnitsRespectiveMsg() + (minimum.getAmountsAndUnitsRespectiveValues(
                        calculateUnitsForAmount
                    ))) + " of " + switchInFolio.isin_value!![0].schemeName)
                return false
            }

            val tickValue =
                switchInFolio.isin_value!![0].purchase_amt_multiplier.toDoubleOrNull() ?: 0.0

            // The check receives the Double's string form, so 1000 arrives as "1000.0".
            if (!ObjectUtils.checkTickValue(amount.toString(), switchInFolio.isin_value!![0].purchase_amt_multiplier)) {
                action.value =
                    Action.InputValidationError(("Please enter amount in multiple of${' '}".getAmountsAndUnitsRespectiveMsg() + (tickValue.getAmountsAndUnitsRespectiveValues(
                        calculateUnitsForAmount
                    ))) + " of " + switchInFolio.isin_value?.get(0)?.schemeName)
                return false
            }
        }
        return true
    }

    /**
     * Applies the same positivity and minimum rules as the amount variant, but has no multiplier
     * step. The caller passes units already converted to an amount at the switch-out NAV.
     */
    private fun performSwitchInFolioUnitValidations(
        amount: Double,
        calculateUnitsForAmount: (Double) -> Double,
        switchInFolio: MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject?
    ): Boolean {
        if (switchInFolio == null || switchInFolio.isin_value.isNullOrEmpty()) {
            return false
        } else {

            if (amount <= 0) {
                action.value =
                    Action.InputValidationError(getString(R.string.err_buy_valid_amnount).getAmountsAndUnitsRespectiveMsg())
                return false
            }

            val minimum = switchInFolio.isin_value!![0].minimum_pur_amt_fresh.toDoubleOrNull() ?: 0.0
            if (amount < minimum) {
                action.value =
                    Action.InputValidationError(("Entered amount should not be less than minimum Switchable amount${' '}".getAmountsAndUnitsRespectiveMsg() + (minimum.getAmountsAndUnitsRespectiveValues(
                        calculateUnitsForAmount
                    ))) + " of " + switchInFolio.isin_value!![0].schemeName)
                return false
            }
        }
        return true
    }

    private fun requestLumpsumSchemeDetails() {
        // The guard skips the request once scheme details are stored, so only the first call
        // reaches the network.
        if (schemeDetails != null) {
            return
        }
        _loading.value = true
        // The body carries the holding's ISIN and dividend flag plus the trading, group and
        // session ids from TradeLoginManager.
        val json = JsonObject().apply {
            addProperty("isin", portfolioObject?.getISIN())
            addProperty("dividendReinvFlag", portfolioObject?.dividend_reinv_flag)
            addProperty("angelID", TradeLoginManager.getTradingId())
            addProperty("groupID", TradeLoginManager.getGroupId())
            addProperty("sessionID", TradeLoginManager.getSessionId())
        }
        // The listener's callbacks update loading, schemeDetails and action; the response class
        // tells the factory what type to parse the body into.
        val factory = ConnectionFactory(
            object : ConnectionListener {

                override fun onError(
                    responseResult: Int,
                    apiTag: Int,
                    message: String?,
                    response: Response?
                ) {
                    // loading is cleared first on both callbacks, so the progress state ends even
                    // when the response cannot be used.
                    _loading.value = false
                    // A message from the typed response wins over the listener's own message.
                    action.value =
                        Action.Error((response as? MutualFundLumsumSchemeDetailsResponse)?.message
                            ?: message)
                }

                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    _loading.value = false
                    (response as? MutualFundLumsumSchemeDetailsResponse)
                        ?.let {
                            if (it.isSuccess()) {
                                // Picks the first scheme entry whose redemption_allowed flag is
                                // true; if none matches, schemeDetails stays null and the folio's
                                // schemeCode is overwritten with null.
                                val details =
                                    it.getData()?.getSchemeDetails()?.find { i -> i.redemption_allowed.isTrue() }
                                schemeDetails = details
                                // The folio is replaced with a copy carrying the new scheme code,
                                // so observers of switchOutFolio receive a new value.
                                _switchOutFolio.value =
                                    _switchOutFolio.value?.copy(schemeCode = details?.scheme_code)
                            } else {
                                action.value = Action.Error(it.getMessage())
                            }
                        } ?: run {
                        // This branch covers a null body or a body of another response type.
                        action.value = Action.Error("Unknown Error")
                    }
                }
            },
            MutualFundLumsumSchemeDetailsResponse::class.java,
            "lumsum_schemedetails_v4",
            getApplication()
        )
        // Post parameters must be set before createConnection starts the call.
        factory.setPostParams(json.toString())
        factory.createConnection(1019)
    }

    /**
     * Validates the current input for the active switchType and posts exactly one action, except
     * when the switch-in data is missing. In unit modes: non-blank, non-zero, at least the minimum
     * redemption quantity, at most the redeemable units, accepted by the redemption multiplier
     * check, then the switch-in checks on units × NAV. PartialAmount follows the same order with
     * amount fields.
     */
    fun validateInputs() {
        // The local copy shadows the LiveData property, so every later check sees one snapshot of
        // the text.
        val switchValue = switchValue.value
        if (switchType == SwitchType.AllUnits || switchType == SwitchType.PartialUnits) {
            if (switchValue == null || switchValue.isBlank()) {
                action.value = Action.InputValidationError(getString(R.string.please_enter_units))
                return
            } else if ((switchValue.toDoubleOrNull() ?: 0.0) == 0.0) {
                action.value =
                    Action.InputValidationError(getString(R.string.units_should_be_more_than_zero))
                return
            } else {
                val minimumQty = schemeDetails?.minimum_redemption_qty?.toDoubleOrNull() ?: 0.0
                // The elvis binds tighter than the comparison, so this reads as (parsed ?: 0.0) <
                // minimumQty.
                if (switchValue.toDoubleOrNull() ?: 0.0 < minimumQty) {
                    action.value =
                        Action.InputValidationError(
                            String.format(
                                getString(R.string.entered_units_should_not_less_than_switchable_units),
                                minimumQty,
                                schemeDetails?.scheme_name
                            )
                        )
                    return
                } else if (switchValue.toDoubleOrNull() ?: 0.0 > switchOutFolio.value?.redeemableUnit?.toDouble() ?: 0.0) {
                    action.value =
                        Action.InputValidationError(
                            String.format(
                                getString(R.string.entered_units_should_not_more_than_switchable_units),
                                switchOutFolio.value?.redeemableUnit,
                                schemeDetails?.scheme_name
                            )
                        )
                    return
                } else {

                    val multiplier = schemeDetails?.redemption_qty_multiplier
                    if (!ObjectUtils.checkTickValue(switchValue, multiplier)) {
                        action.value =
                            Action.InputValidationError(
                                String.format(
                                    getString(R.string.please_entered_units_multiple_of),
                                    multiplier,
                                    schemeDetails?.scheme_name
                                )
                            )
                        return
                    } else {
                        // Units become an amount at the switch-out NAV, and the lambda converts
                        // limits back; 10 units at NAV 25.5 are checked as 255.0.
                        if (performSwitchInFolioUnitValidations(
                                switchValue.toDouble() * (switchOutFolio.value?.nav?.toDoubleOrNull()
                                    ?: 0.0),
                                {
                                    it / (switchOutFolio.value?.nav?.toDoubleOrNull() ?: 0.0)
                                },
                                switchInFolio.value?.data
                            )
                        ) {
                            // The success result carries the typed units, the amount derived from
                            // them, and isInUnits true; allUnits is true only in the AllUnits
                            // mode.
                            action.value = Action.InputValidationSuccess(
                                switchType == SwitchType.AllUnits,
                                switchValue,
                                (switchValue.toDouble() * (switchOutFolio.value?.nav?.toDoubleOrNull()
                                    ?: 0.0)).toString(),
                                true
                            )
                            return
                        } else {
                            return
                        }
                    }
                }
            }
        } else if (switchType == SwitchType.PartialAmount) {
            // Amount mode follows the same order as the unit mode, but reads amount-based limits:
            // the minimum comes from minimum_pur_amt_fresh of the scheme details.
            if (switchValue == null || switchValue.isBlank()) {
                action.value =
                    Action.InputValidationError(getString(R.string.please_entered_amount_to_switch))
                return
            } else if ((switchValue.toDoubleOrNull() ?: 0.0) == 0.0) {
                action.value =
                    Action.InputValidationError(getString(R.string.amount_should_be_more_than_zero))
                return
            } else {
                val minimumQty = schemeDetails?.minimum_pur_amt_fresh?.toDoubleOrNull() ?: 0.0
                if (switchValue.toDoubleOrNull() ?: 0.0 < minimumQty) {
                    action.value =
                        Action.InputValidationError(
                            String.format(
                                getString(R.string.entered_amount_should_not_less_than_switchable_amount),
                                minimumQty,
                                schemeDetails?.scheme_name
                            )
                        )
                    return
                } else if (switchValue.toDoubleOrNull() ?: 0.0 > switchOutFolio.value?.redeemableAmount ?: 0.0) {
                    action.value =
                        Action.InputValidationError(
                            String.format(
                                getString(R.string.entered_amount_should_not_more_than_switchable_amount),
                                switchOutFolio.value?.redeemableAmount ?: 0.0,
                                schemeDetails?.scheme_name
                            )
                        )
                    return
                } else {
                    // The multiple rule here is the scheme's redemption_amt_multiple, not the
                    // quantity multiplier used for units.
                    val multiplier = schemeDetails?.redemption_amt_multiple
                    if (!ObjectUtils.checkTickValue(switchValue, multiplier)) {
                        action.value =
                            Action.InputValidationError(
                                String.format(
                                    getString(R.string.please_entered_amount_multiple_of),
                                    multiplier,
                                    schemeDetails?.scheme_name
                                )
                            )
                        return
                    } else {
                        // The typed amount goes straight to the amount checks; only message limits
                        // are converted to units, and that happens only in unit modes.
                        if (performSwitchInFolioAmountValidations(
                                switchValue.toDouble(),
                                {
                                    it / (switchOutFolio.value?.nav?.toDoubleOrNull() ?: 0.0)
                                },
                                switchInFolio.value?.data
                            )
                        ) {
                            // Units are derived by dividing by the NAV, so 1000 at NAV 25.0 gives
                            // "40.0"; allUnits and isInUnits are both false in this mode.
                            action.value = Action.InputValidationSuccess(
                                false,
                                (switchValue.toDouble() / (switchOutFolio.value?.nav?.toDoubleOrNull()
                                    ?: 0.0)).toString(),
                                switchValue,
                                false
                            )
                            return
                        } else {
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Every variant keeps its data private behind getter methods; the message variants default to
     * an empty string.
     */
    sealed class Action {
        class Error(private val msg: String? = "") : Action() {
            fun getMsg(): String? {
                return msg
            }
        }

        class InputValidationError(private val msg: String? = "") : Action() {
            fun getMsg(): String? {
                return msg
            }
        }

        /**
         * switchInUnits and switchInAmount are both decimal strings; the one derived from the
         * other came from a Double's toString.
         */
        class InputValidationSuccess(
            private val allUnits: Boolean, private val switchInUnits: String, private val switchInAmount: String,
            private val isInUnits: Boolean,
        ) : Action() {
            fun getAllUnits(): Boolean {
                return allUnits
            }

            fun getSwitchInAmount(): String {
                return switchInAmount
            }

            fun getSwitchInUnits(): String {
                return switchInUnits
            }

            fun isInUnits(): Boolean {
                return isInUnits
            }
        }
    }

    /**
     * validateInputs compares these objects with ==, while the when branches in the helpers
     * combine an is check with an equality check.
     */
    sealed class SwitchType {
        object AllUnits : SwitchType()
        object PartialUnits : SwitchType()
        object PartialAmount : SwitchType()
    }
}
