/*
 * Records analytics events for the one-time mandate list screen and its select-bank-for-mandate
 * sheet. Each event goes to BaseAnalytics.saveAnalyticsData as screen, event type, subtype, event
 * name, event id and a screen-value string. The analytics instance defaults to the singleton built
 * from AppContext but can be passed in. Bank events send a braced text of bank name and debit
 * limit, the list impression sends a summary of the whole list, and the other events send an empty
 * string.
 */
package com.welmero.financialplanning.sipmandate

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants

class MandateListAnalyticsHandlerImpl constructor(private val analytics: BaseAnalytics = BaseAnalytics.getInstance(
        AppContext.getInstance())) : MandateListAnalyticsHandler {


    override fun sendAddMandateBankProceedClickEvent(bank: AddNewOtmItemViewModel) {
        // Bank name comes from the nested item and debit limit from the view model's
        // mandateAmount, and Kotlin string concatenation writes a null value as the text null
        // instead of throwing.
        val screenValue =
            "{BankName: " + bank.item.bankName + "; " + "Debit Limit: " + bank.mandateAmount + "; " + "MandateNo.: " + "}"
        analytics.saveAnalyticsData(ScreenConstants.BS_SELECTBANKFORMANDATE,
            EventTypeConstants.CLICK,
            EventTypeConstants.SUB_BUTTON,
            EventNameConstants.PROCEED,
            EventIDConstants.get9_0_0_11_2,
            screenValue)
    }

    /**
     * Sends the same payload as the proceed event; only the radio-button subtype, event name and
     * id tell the two apart.
     */
    override fun sendAddMandateBankSelectionClickEvent(bank: AddNewOtmItemViewModel) {
        val screenValue =
            "{BankName: " + bank.item.bankName + "; " + "Debit Limit: " + bank.mandateAmount + "; " + "MandateNo.: " + "}"
        analytics.saveAnalyticsData(ScreenConstants.BS_SELECTBANKFORMANDATE,
            EventTypeConstants.CLICK,
            EventTypeConstants.SUB_RADIOBUTTON,
            EventNameConstants.SELECTBANKFORMANDATE,
            EventIDConstants.get9_0_0_11_1,
            screenValue)
    }

    /**
     * Back and add-mandate clicks share this screen and the icon subtype, so the event name and id
     * are what separate them.
     */
    override fun sendAddMandateClickEvent() {
        analytics.saveAnalyticsData(ScreenConstants.S_ONETIMEMANDATE,
            EventTypeConstants.CLICK,
            EventTypeConstants.SUB_ICON,
            EventNameConstants.ADDMANDATE,
            EventIDConstants.get9_0_0_10_2,
            "")
    }

    override fun sendAddMandateForBankImpressionEvent() {
        analytics.saveAnalyticsData(ScreenConstants.BS_SELECTBANKFORMANDATE,
            EventTypeConstants.IMPRESSION,
            EventTypeConstants.SUB_SCREEN,
            EventNameConstants.BS_SELECTBANKFORMANDATE,
            EventIDConstants.get9_0_0_11_0,
            "")
    }

    override fun sendBackClickEvent() {
        analytics.saveAnalyticsData(ScreenConstants.S_ONETIMEMANDATE,
            EventTypeConstants.CLICK,
            EventTypeConstants.SUB_ICON,
            EventNameConstants.BACK,
            EventIDConstants.get9_0_0_10_1,
            "")
    }


    /**
     * Empty list gives {"message" : "no previous mandate"}, while two items give {"message" : [{2
     * Mandates Available}; {BankName: A ; Status: S}; {BankName: B ; Status: T}]}.
     */
    override fun sendMandateListScreenImpressionEvent(mandateLst: List<MandateItemViewModel>) {
        val screenValue = if (mandateLst.isEmpty()) {
            "{\"message\" : \"no previous mandate\"}"
        } else {
            "{\"message\" : [{" + mandateLst.size + " Mandates Available}; " +
            mandateLst.joinToString(separator = "; ") { item ->
                "{BankName: ${item.item.bankname} ; Status: ${item.item.mandatestatus}}"
            } + "]" +"}"
        }
        analytics.saveAnalyticsData(ScreenConstants.S_ONETIMEMANDATE,
            EventTypeConstants.IMPRESSION,
            EventTypeConstants.SUB_SCREEN,
            EventNameConstants.S_ONETIMEMANDATE,
            EventIDConstants.get9_0_0_10_0,
            screenValue)
    }

}
