/*
 * Drives a screen of SIP mandates by loading active mandates and the banks without a mandate
 * together, then turning them into LiveData lists and flags for the UI. One-shot Action events
 * tell the UI to open sheets, launch the e-sign SDK or show results. Each repository call follows
 * the same pattern: set loading on subscribe, clear it on success or error, post an Action, then
 * log any error. Every subscription goes into one CompositeDisposable, which is disposed in
 * onCleared. Cancelling a mandate or reloading clears the selection and the generated ids before
 * fetching the list again.
 */
package com.welmero.financialplanning.sipmandate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.DateUtils
import com.welmero.financialplanning.utils.SingleLiveEvent
import com.welmero.financialplanning.utils.StackTraceWriter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * analyticsHandler may be null, and each analytics call is then skipped through the safe call.
 */
class MandateListViewModel(
    application: Application,
    private val mandateDetailsRepository: MandateDetailsRepository = MandateDetailsRepositoryImpl(),
    private val analyticsHandler: MandateListAnalyticsHandler?
) : AndroidViewModel(application) {

    /**
     * Several error paths set this twice in a row, first an Error with the message and then an
     * action specific to the flow, so observers receive them in that order.
     */
    val action = SingleLiveEvent<Action>()

    private val _emptyStateVisible = MutableLiveData(false)
    private val _mandateList = MutableLiveData<List<MandateItemViewModel>>(listOf())
    private val _bankList = MutableLiveData<List<BankDetails>>(listOf())
    private val _loading = MutableLiveData(false)
    private val _allowAddNewMandate = MutableLiveData(false)
    private val _allowCancelMandate = MutableLiveData(false)

    private val disposable = CompositeDisposable()

    val emptyStateVisible: LiveData<Boolean> = _emptyStateVisible
    val mandateList: LiveData<List<MandateItemViewModel>> = _mandateList
    val bankList: LiveData<List<BankDetails>> = _bankList
    val loading: LiveData<Boolean> = _loading
    val allowAddNewMandate: LiveData<Boolean> = _allowAddNewMandate
    val allowCancelMandate: LiveData<Boolean> = _allowCancelMandate

    /**
     * Nothing in this class assigns it; callers must set it before a net banking save, which sends
     * it as the start date.
     */
    var startDate = ""
    var selectedBankDetail: BankDetails? = null
    /**
     * Made on first read as a 12-character random id and kept until a reload sets it back to null,
     * so one create-mandate attempt reuses the same id. The private setter lets only this class
     * reset it.
     */
    var torvenorUniqueId: String? = null
        get() {
            if (field == null) field = ApplicationUtils.getRandomAlphaNumber(12)
            return field
        }
        private set

    /**
     * Same lazy 12-character id as above, used by the net banking save and reset on reload.
     */
    var netBankingUniqueId: String? = null
        get() {
            if (field == null) field = ApplicationUtils.getRandomAlphaNumber(12)
            return field
        }
        private set

    /**
     * Same lazy generation and reset on reload as the other ids.
     */
    var physicalMandateUniqueId: String? = null
        get() {
            if (field == null) field = ApplicationUtils.getRandomAlphaNumber(12)
            return field
        }
        private set

    /**
     * Fixed far-future end dates. The Torvenor date is one day earlier than the net banking one.
     */
    val netbankingEndDate: String by lazy {
        "2099-12-31"
    }

    val torvenorEndDate: String by lazy {
        "2099-12-30"
    }

    /**
     * Computed once on first use, and that value is sent by both the Torvenor request and the net
     * banking save.
     */
    val mandateAmount: Int by lazy {
        ApplicationUtils.getMandateAmount("")
    }

    /**
     * Holds only mandates whose status is APPROVED, ignoring case. It is null until the first load
     * finishes.
     */
    var activeMandates: ArrayList<LstMandateDetails>? = null
        private set

    /**
     * Set by callers and cleared on reload along with the bank selection.
     */
    var selectedMandateType: Int? = null

    /**
     * Starting the load here means that creating the view model already starts both repository
     * requests.
     */
    init {
        getAllMandateList()
    }

    private fun getAllMandateList() {
        // zip emits only when both sources succeed. If either fails, no LiveData list is updated
        // and the error path runs instead.
        Single.zip(
            mandateDetailsRepository.getAllActiveMandateDetails(getApplication()),
            mandateDetailsRepository.getBanksWithoutMandateDetails(getApplication()),
            BiFunction { activeMandateDetails: List<LstMandateDetails>, banksWithoutMandateDetails: List<BankDetails> ->
                _mandateList.value = activeMandateDetails.map { MandateItemViewModel(it) }

                // A bank is hidden when its trimmed account number matches any mandate that is not
                // REJECTED. For example, an APPROVED mandate on " 123 " hides bank "123", but a
                // REJECTED one leaves it available.
                _bankList.value = banksWithoutMandateDetails
                    .filterNot { bankDetails ->
                        activeMandateDetails.filterNot { it.mandatestatus.equals("REJECTED", ignoreCase = true) }
                            .any { bankDetails.accountNo.trim() == it.accountnumber.trim() }
                    }

                // Takes the approved mandates from the list just set above, so PENDING or REJECTED
                // ones never enable cancelling.
                activeMandates = mandateList.value?.filter { it.item.mandatestatus.equals("APPROVED", ignoreCase = true) }
                    ?.map { it.item }
                    ?.let { ArrayList(it) }

                _allowCancelMandate.value = activeMandates?.isNotEmpty() ?: false
                _emptyStateVisible.value = mandateList.value?.isEmpty() ?: true
                // The !! is safe from a null here only because the empty state was assigned on the
                // line above. Adding is allowed only if at least one mandate exists and at least
                // one bank is left. For example, 2 mandates and 0 banks give false.
                _allowAddNewMandate.value = !emptyStateVisible.value!! && bankList.value?.isNotEmpty() == true
                _loading.value = false
            })
            .doOnSubscribe {
                _loading.value = true
                disposable.add(it)
            }
            .doOnError {
                _loading.value = false
                action.value = Action.Error(it.message)
            }
            .doFinally {
                sendMandateListScreenImpressionEvent()
            }
            .subscribe({ }, {
                StackTraceWriter.printStackTrace(it)
            })
    }

    private fun sendMandateListScreenImpressionEvent() {
        analyticsHandler?.sendMandateListScreenImpressionEvent(mandateList.value ?: listOf())
    }

    override fun onCleared() {
        disposable.dispose()
    }

    /**
     * selectedBankDetail must be chosen first; it is passed through even when null.
     */
    fun callTorvenorCreateMandateRequest(boolESign: Boolean) {
        // Today's date is formatted as ddMMMyyyy and then converted into the SIP start format that
        // the Torvenor request expects.
        val sipStartDateFormat = DateUtils.showDate(true, "ddMMMyyyy")
            .let { DateUtils.getSipStartDateFormat(it) }
        // The SIP start string is converted a second time into the form passed as the request's
        // start date.
        val sipStartDateFormatDsign = DateUtils.getSipStartDateFormatDsign(sipStartDateFormat)

        mandateDetailsRepository.callTorvenorCreateMandateRequest(
            getApplication(),
            selectedBankDetail,
            mandateAmount,
            boolESign,
            sipStartDateFormatDsign,
            torvenorEndDate,
            torvenorUniqueId
        )
            .doOnSubscribe {
                _loading.value = true
                disposable.add(it)
            }
            .doOnSuccess { torvenorRequestJson ->
                _loading.value = false
                // The repository's JSON is handed to the UI so it can start the e-sign SDK.
                action.value = Action.CallDesignSDK(torvenorRequestJson)
            }
            .doOnError {
                _loading.value = false
                action.value = Action.Error(it.message)
                action.value = Action.TorvenorError
            }
            .subscribe({ }, {
                StackTraceWriter.printStackTrace(it)
            })
    }

    /**
     * The delete request is built from the mandate's type, id, amount and IFSC code.
     */
    fun cancelMandate(mandate: LstMandateDetails) {
        mandateDetailsRepository.deleteMandate(
            getApplication(),
            mandate.mandatetype,
            mandate.mandateid,
            mandate.amount,
            mandate.ifsccode
        )
            .doOnSubscribe {
                _loading.value = true
                disposable.add(it)
            }
            .doOnSuccess {
                _loading.value = false
                action.value = Action.CancelMandateSuccess(it)
                // The reload waits 3 seconds and also clears the selection and the generated ids.
                reloadMandateListWithDelay(3)
            }
            .doOnError {
                _loading.value = false
                action.value = Action.CancelMandateError(it.message)
            }
            .subscribe({ }, {
                StackTraceWriter.printStackTrace(it)
            })

    }

    fun handleNetBankingErrorResponse() {
        action.value = Action.NetBankingError
    }

    /**
     * "Pending" in any case maps to a pending action, and a blank response does nothing. Otherwise
     * the response is split on "|" into last PRN, status, bank registration id and bid, and any
     * missing field becomes "". For example, "P1|Success|M9" gives an empty bid.
     */
    fun handleNetBankingSuccessResponse(response: String) {
        if (response.equals("Pending", ignoreCase = true)) {
            action.value = Action.NetBankingPending
        } else if (response.isNotBlank()) {
            val arrStrPayMenData = response.split("|")
            val strLastPrnFrmQSIPMndtRegn = arrStrPayMenData.getOrElse(0) { "" }
            val strStatusMsgFrmQSIPMndtRegn = arrStrPayMenData.getOrElse(1) { "" }
            val strBankMndtRegnID = arrStrPayMenData.getOrElse(2) { "" }
            val strBidFrmQSIPMndtRegn = arrStrPayMenData.getOrElse(3) { "" }
            // "XQ" plus 13 random characters makes a 15-character PRN for banks whose response is
            // not used as the PRN.
            val prnNumber = "XQ${ApplicationUtils.getRandomAlphaNumber(13)}"

            if (strStatusMsgFrmQSIPMndtRegn.equals("Success", ignoreCase = true)) {
                if (strBidFrmQSIPMndtRegn.isNotBlank()) {
                    // The first matching bank name wins. Kotak saves (registration id, returned
                    // PRN), Axis saves (registration id, bid), ICICI or SBI save (registration id,
                    // generated PRN), and any other bank saves (bid, generated PRN).
                    when {
                        ApplicationUtils.containsIgnoreCase(
                            selectedBankDetail?.bankName,
                            "kotak"
                        ) -> saveNetbankingEMandateDetails(
                            strBankMndtRegnID, strLastPrnFrmQSIPMndtRegn
                        )

                        ApplicationUtils.containsIgnoreCase(
                            selectedBankDetail?.bankName,
                            "axis"
                        ) -> saveNetbankingEMandateDetails(
                            strBankMndtRegnID, strBidFrmQSIPMndtRegn
                        )

                        ApplicationUtils.containsIgnoreCase(
                            selectedBankDetail?.bankName,
                            "icici"
                        ) || ApplicationUtils.containsIgnoreCase(
                            selectedBankDetail?.bankName,
                            "sbi"
                        ) || ApplicationUtils.containsIgnoreCase(
                            selectedBankDetail?.bankName,
                            "State Bank of India"
                        ) -> saveNetbankingEMandateDetails(strBankMndtRegnID, prnNumber)

                        else -> saveNetbankingEMandateDetails(strBidFrmQSIPMndtRegn, prnNumber)
                    }
                } else {
                    // Without a bid, only Kotak keeps the returned PRN; every other bank pairs the
                    // registration id with the generated PRN.
                    if (ApplicationUtils.containsIgnoreCase(selectedBankDetail?.bankName, "kotak")) {
                        saveNetbankingEMandateDetails(
                            strBankMndtRegnID,
                            strLastPrnFrmQSIPMndtRegn
                        )
                    } else {
                        saveNetbankingEMandateDetails(strBankMndtRegnID, prnNumber)
                    }
                }
            } else {
                // A status other than Success posts the failure message and then a pending action.
                action.value =
                    Action.Error(getApplication<AppContext>().getString(R.string.payment_failed_message))
                action.value = Action.NetBankingPending
            }
        }
    }

    /**
     * The first argument is passed to the repository as the bid and the second as the PRN. It also
     * sends the start date, the fixed net banking end date and the lazily created net banking id.
     */
    private fun saveNetbankingEMandateDetails(strBid: String, strPrnNum: String) {
        mandateDetailsRepository.saveNetbankingEMandateDetails(
            getApplication(),
            strBid,
            strPrnNum,
            selectedBankDetail,
            mandateAmount,
            startDate,
            netbankingEndDate,
            netBankingUniqueId
        )
            .doOnSubscribe {
                _loading.value = true
                disposable.add(it)
            }
            .doOnSuccess {
                _loading.value = false
                action.value = Action.NetBankingSuccess

            }
            .doOnError {
                _loading.value = false
                action.value = Action.Error(it.message)
                action.value = Action.NetBankingError
            }
            .subscribe({ }, {
                StackTraceWriter.printStackTrace(it)
            })
    }

    fun openBanksListToAddMandate() {
        action.value = Action.OpenCreateMandateBottomSheet
        analyticsHandler?.sendAddMandateClickEvent()
    }

    fun openCancelMandateDialog() {
        action.value = Action.OpenCancelMandateBottomSheet
    }

    /**
     * Zero delay still goes through the timer, so the reset and fetch run from its main-thread
     * callback.
     */
    fun reloadMandateList() {
        reloadMandateListWithDelay(0)
    }

    /**
     * The timer fires on the main thread, so the reset and the fetch run there. Setting the ids to
     * null makes the next read create fresh ones.
     */
    fun reloadMandateListWithDelay(delayInSeconds: Long = 2) {
        Single.timer(
            delayInSeconds,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        )
            .doOnSubscribe {
                disposable.add(it)
            }
            .subscribe({
                netBankingUniqueId = null
                torvenorUniqueId = null
                physicalMandateUniqueId = null
                selectedBankDetail = null
                selectedMandateType = null
                getAllMandateList()
            }, {
                StackTraceWriter.printStackTrace(it)
            })

    }

    /**
     * The result is saved even when success is false. That flag decides the final action only when
     * the save itself succeeds.
     */
    fun saveTorvenorESignMandateDetails(
        documentId: String?,
        success: Boolean,
        response: String?
    ) {
        mandateDetailsRepository.saveTorvenorESignMandateDetails(
            getApplication(),
            documentId,
            success,
            response
        )
            .doOnSubscribe {
                _loading.value = true
                disposable.add(it)
            }
            .doOnSuccess {
                _loading.value = false
                action.value = if (success) Action.TorvenorSuccess else Action.TorvenorError
            }
            .doOnError {
                _loading.value = false
                action.value = Action.Error(it.message)
                action.value = Action.TorvenorError
            }
            .subscribe({ }, {
                StackTraceWriter.printStackTrace(it)
            })
    }

    /**
     * Does nothing when no analytics handler was given.
     */
    fun sendBackClickEvent() {
        analyticsHandler?.sendBackClickEvent()
    }
}
