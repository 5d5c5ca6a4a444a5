/*
 * Declares the analytics callbacks for the mandate list screen: impressions for the shown mandates
 * and for add-for-bank, and clicks on add, back, bank selection and proceed.
 */
package com.welmero.financialplanning.sipmandate

interface MandateListAnalyticsHandler {
    fun sendMandateListScreenImpressionEvent(mandateLst: List<MandateItemViewModel>)
    fun sendAddMandateForBankImpressionEvent()
    fun sendAddMandateClickEvent()
    fun sendBackClickEvent()
    fun sendAddMandateBankSelectionClickEvent(bank: AddNewOtmItemViewModel)
    fun sendAddMandateBankProceedClickEvent(bank: AddNewOtmItemViewModel)
}
