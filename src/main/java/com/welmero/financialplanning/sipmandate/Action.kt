/*
 * A closed set of actions for the mandate screens: opening the create and cancel sheets, the
 * results of cancel, Torvenor and net-banking flows, and a call carrying mandate data. Messages
 * travel as nullable strings.
 */
package com.welmero.financialplanning.sipmandate

import com.welmero.financialplanning.proguardExcluded.models.qsip.TorvenorCreateMandateResponse

sealed class Action {
    object OpenCreateMandateBottomSheet : Action()
    object TorvenorError : Action()
    object OpenCancelMandateBottomSheet : Action()
    object TorvenorSuccess : Action()
    class CancelMandateSuccess(val msg: String?) : Action()
    class CancelMandateError(val msg: String?) : Action()
    class Error(val msg: String?) : Action()
    class CallDesignSDK(val mandateData: TorvenorCreateMandateResponse.TorvenorCreateMandateData) : Action()
    object NetBankingError : Action()
    object NetBankingPending : Action()
    object NetBankingSuccess : Action()
}
