/*
 * Lets the user pick one of three preset financial years or a custom date range, fetch a capital
 * gain/loss summary for it, and then email or download the statement as a PDF. A duration pick
 * comes back from SelectDurationBottomSheet into onDismiss, and a custom date pick comes through
 * the shared picker listener. Both fill strStartDate and strEndDate and set which buttons are
 * active. callCapitalGainLossSummaryAPI posts those strings through Volley and fills the summary
 * views. The email and download requests go through ConnectionFactory with tags 13001 and 13003,
 * and their results return to onResponse or onError, which branch on the tag.
 * isInitialCapitalGainLossInvestment keeps the automatic first summary call from showing error
 * sheets.
 */
package com.welmero.financialplanning.reports.capitalgainloss

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.listeners.BottomSheetListner
import com.welmero.financialplanning.localdatasource.feature.ReportsAndStatementFileSystem
import com.welmero.financialplanning.localdatasource.feature.ReportsAndStatementFileSystemImpl
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils
import com.welmero.financialplanning.proguardExcluded.models.capitalgainloss.CapitalGainLossDownloadResponse
import com.welmero.financialplanning.proguardExcluded.models.capitalgainloss.CapitalGainLossModel
import com.welmero.financialplanning.proguardExcluded.models.capitalgainloss.CapitalGainLossSummary
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.BottomSheetUtils
import com.welmero.financialplanning.utils.DateUtils
import com.welmero.financialplanning.utils.EncryptDecryptUtils
import com.welmero.financialplanning.utils.MarshmallowUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.webengage.sdk.android.WebEngage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_capital_gain_loss.*
import org.json.JSONObject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates sendDownloadStatementWithPermissionCheck and the two-argument
 * onRequestPermissionsResult from the annotated methods below.
 */
@RuntimePermissions
class CapitalGainLossFragment : BaseFragment(), BottomSheetListner, ConnectionListener {

    /**
     * Backing calendars for the custom range. The picker listener compares them so that start
     * never lands after end, and onActivityCreated and initializeCalender reset both to now.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    /**
     * Set by whichever date field was tapped so the shared listener knows which end of the range
     * it is filling. The listener dereferences it with !!, so it must stay non-null.
     */
    private var isStartDate: Boolean? = false

    /**
     * Built in onActivityCreated from selectDuration. Its dismissal calls onDismiss with the
     * chosen index.
     */
    private var selectDurationBottomSheet: SelectDurationBottomSheet? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Labels in index order: three financial years from oldest to newest, then custom at index 3.
     * onDismiss uses the same indexes as tagID.
     */
    private var selectDuration = ArrayList<String>()
    /**
     * Sent as Fromdate and ToDate, where empty means no date chosen. Presets produce "yyyy-04-1"
     * and "yyyy-03-31". Custom picks produce unpadded "yyyy-M-d", e.g. 2024-4-5.
     */
    private var strStartDate: String? = ""
    private var strEndDate: String? = ""

    /**
     * Gates the email and download click handlers. Both update methods write it.
     */
    private var isEnabled: Boolean? = false
    private var isGenerateEnabled: Boolean = false
    /**
     * Last tagID received by onDismiss, or -1 before any pick.
     */
    private var position: Int? = -1
    private val reportsAndStatementFileSystem: ReportsAndStatementFileSystem =
        ReportsAndStatementFileSystemImpl()
    /**
     * Stays true until the first summary request finishes or the user presses generate. While it
     * is true, failures show no error sheet.
     */
    private var isInitialCapitalGainLossInvestment: Boolean? = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_capital_gain_loss, container, false)
    }

    /**
     * Wires the duration sheet, both date pickers and the buttons, then fires the first summary
     * request while strStartDate and strEndDate are still empty strings.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance()
        // Stored months use the picker's 0-based month (onDateSet writes monthOfYear into
        // Calendar.MONTH), so both dates start on today.
        txtDetailedStatement.text = ""
        // Both button groups start greyed out until a duration is picked.
        updateBtnEmailAndDownload(false)
        updateBtnGenerateStatement(false)
        // Start years come from getPreviousYear as four digits and end years from getCurrentYear
        // as two digits. In 2024 this label reads "... 2021 - 22", and the third reads "... 2023 -
        // 24".
        selectDuration.add(getString(R.string.financial_year) + "  " + getPreviousYear(-3) + " - " +
                getCurrentYear(-2))
        selectDuration.add(getString(R.string.financial_year) + " " + getPreviousYear(-2) + " - " +
                getCurrentYear(-1))
        selectDuration.add(getString(R.string.financial_year) + "  " + getPreviousYear(-1) + " - " +
                getCurrentYear(0))
        // Index 3 is the only entry that opens the custom start/end date fields in onDismiss.
        selectDuration.add(getString(R.string.custom))
        // The fragment passes itself as the BottomSheetListner, so the selection returns through
        // onDismiss.
        selectDurationBottomSheet = SelectDurationBottomSheet(this, selectDuration)
        etSelectDuration.setOnClickListener {
            // fragmentManager is null once the fragment is detached, and then the tap does
            // nothing.
            fragmentManager?.let { it1 -> selectDurationBottomSheet?.show(it1, "") }
        }

        // Shared across picks; holds the date being validated before it is applied
        val calendar = Calendar.getInstance()
        // One listener serves both pickers. isStartDate picks the branch, and only an accepted
        // date updates the stored Calendar, label and request string.
        val listener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePickerDialog?,
                year: Int,
                monthOfYear: Int,
                dayOfMonth: Int
            ) {
                if (isStartDate!!) {
                    calendar[Calendar.YEAR] = year
                    // Both stored dates use the picker's 0-based month, which is what keeps the
                    // before/after comparison with endDate consistent.
                    calendar[Calendar.MONTH] = monthOfYear
                    calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    // && binds tighter than ||, so the test reads: before endDate, or same day and
                    // same year. The day check is needed because both calendars keep the time of
                    // day from getInstance, so a same-day start could otherwise compare as after
                    // endDate.
                    if (calendar.before(endDate) || calendar[Calendar.DAY_OF_YEAR] ==
                        endDate!![Calendar.DAY_OF_YEAR] &&
                        calendar[Calendar.YEAR] == endDate!![Calendar.YEAR]) {
                        // Only reached on acceptance. A rejected pick leaves startDate and
                        // strStartDate as they were.
                        startDate?.set(Calendar.YEAR, year)
                        startDate?.set(Calendar.MONTH, monthOfYear)
                        startDate?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        // The month name uses the picker's 0-based month, while the API string
                        // adds 1. Picking 5 April 2024 gives monthOfYear 3 and strStartDate
                        // "2024-4-5".
                        txtStartDate.text = (dayOfMonth.toString() + " " + DateUtils.getMonthNameFromMonthNumber(monthOfYear) + " " + year)
                        strStartDate = year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                        // Hides the previous summary because the range has changed.
                        group5.visibility = View.GONE
                    } else {
                        ApplicationUtils.showToast(context, getString(R.string.start_date_not_greater_than_end_date))
                    }
                } else {
                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = monthOfYear
                    calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    // Mirror of the start check: the end date is accepted if it is after startDate
                    // or on the same calendar day.
                    if (calendar.after(startDate) || calendar[Calendar.DAY_OF_YEAR] ==
                        startDate!![Calendar.DAY_OF_YEAR] &&
                        calendar[Calendar.YEAR] == startDate!![Calendar.YEAR]) {
                        endDate?.set(Calendar.YEAR, year)
                        endDate?.set(Calendar.MONTH, monthOfYear)
                        endDate?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        txtEndDate.text = (dayOfMonth.toString() + " " + DateUtils.getMonthNameFromMonthNumber(monthOfYear) + " " + year)
                        strEndDate = year.toString() + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                        group5.visibility = View.GONE
                    } else {
                        ApplicationUtils.showToast(context, getString(R.string.start_date_not_greater_than_end_date))
                    }
                }
                // Both labels differ from their placeholders only once each end has been picked.
                // The comparison ignores case and is the same text initializeCalender restores.
                if (!(txtStartDate.text.contentEquals
                        (getString(R.string.active_sip_text_start_date), true))) {
                    if (!(txtEndDate.text.contentEquals
                            (getString(R.string.active_sip_text_end_date), true))) {
                        txtDetailedStatement.text = getString(R.string.get_capital_financial_statement_for) + " " +
                                txtStartDate.text + '-' + txtEndDate.text
                        txtWithdrawnIn.text = getString(R.string.withdrawn_in) +
                                txtStartDate.text + '-' + txtEndDate.text
                        // A new range needs a fresh summary, so generate is shown and enabled
                        // while email and download are hidden.
                        btn_generate_statement.visibility = View.VISIBLE
                        txtDetailedStatement.visibility = View.GONE
                        btnEmail.visibility = View.INVISIBLE
                        btnDownload.visibility = View.INVISIBLE
                        updateBtnGenerateStatement(true)
                    }
                }
                // Runs after the block above, so isEnabled ends up following whether both request
                // strings are set.
                if (TextUtils.isEmpty(strStartDate) || TextUtils.isEmpty(strEndDate)) {
                    updateBtnEmailAndDownload(false)
                } else {
                    updateBtnEmailAndDownload(true)
                }
            }
        }

        txtStartDate.setOnClickListener {
            isStartDate = true
            // Seeds the picker with the currently stored start date, which is today until one is
            // accepted.
            val dpd = DatePickerDialog.newInstance(listener, startDate!![Calendar.YEAR],
                    startDate!![Calendar.MONTH], startDate!![Calendar.DAY_OF_MONTH])
            dpd.dismissOnPause(true)
            dpd.show(requireFragmentManager(), "Datepickerdialog")
            // Caps selectable dates at today.
            dpd.maxDate = Calendar.getInstance()
        }

        txtEndDate.setOnClickListener {
            isStartDate = false
            val dpd = DatePickerDialog.newInstance(listener, endDate!![Calendar.YEAR],
                    endDate!![Calendar.MONTH], endDate!![Calendar.DAY_OF_MONTH])
            dpd.dismissOnPause(true)
            dpd.show(requireFragmentManager(), "Datepickerdialog")
            dpd.maxDate = Calendar.getInstance()
        }

        btnEmail.setOnClickListener {
            // The buttons are only recoloured, never disabled, so this flag is what blocks taps.
            if (isEnabled == true) {
                sendEmailStatement()
            }
        }

        btnDownload.setOnClickListener {
            if (isEnabled == true) {
                // Runs sendDownloadStatement once WRITE_EXTERNAL_STORAGE is granted. Otherwise
                // PermissionsDispatcher routes to the denied or never-ask handler.
                sendDownloadStatementWithPermissionCheck()
            }
        }

        btn_generate_statement.setOnClickListener {
            if (isGenerateEnabled) {
                // Clears the silent flag so that failures of this user-initiated request show an
                // error sheet.
                isInitialCapitalGainLossInvestment = false
                callCapitalGainLossSummaryAPI()
            }
        }
        // Automatic request on open, with no error sheet if it fails.
        callCapitalGainLossSummaryAPI()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title is set only when the host activity is CapitalGainLossActivity.
        if (activity is CapitalGainLossActivity) {
            val capitalGainLossActivity = activity as CapitalGainLossActivity?
            capitalGainLossActivity!!.setToolBarTitle(AppContext.getInstance().resources
                    .getString(R.string.captial_gain_loss))
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun sendDownloadStatement() {
        // Progress is hidden in onResponse or onError when the tag-13003 result arrives.
        showProgress()
        val jsonObject = JsonObject()
        jsonObject.addProperty("Token", ApplicationHelper.getToken())
        jsonObject.addProperty("AppId", ApplicationHelper.getUniqueID())
        jsonObject.addProperty("Fromdate", strStartDate)
        jsonObject.addProperty("ToDate", strEndDate)
        // The result is parsed as CapitalGainLossDownloadResponse and handled in the 13003 branch
        // of onResponse.
        val connectionFactory = ConnectionFactory(this, CapitalGainLossDownloadResponse::
        class.java, "WealthAuth/api/DownloadCapitalGainLossSummary", "https://wealthapi.example/", activity)
        connectionFactory.setPostParams(jsonObject.toString())
        connectionFactory.createEncryptedConnection(13003)
    }

    /**
     * Shifts today by the given number of years and keeps the last two digits, e.g. -1 in 2024
     * gives 23.
     */
    fun getCurrentYear(year: Int): Int {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, year)
            return calendar.get(Calendar.YEAR) % 100
    }

    /**
     * Returns 31 March of the shifted year as the range end, e.g. 0 in 2024 gives "2024-03-31".
     */
    fun getCurrentYearDate(year: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, year)
        return "" + calendar.get(Calendar.YEAR) + "-03-31"
    }

    fun getPreviousYear(year: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, year)
        return calendar.get(Calendar.YEAR)
    }

    /**
     * Returns 1 April of the shifted year as the range start, e.g. -1 in 2024 gives "2023-04-1".
     */
    fun getPreviousYearDate(year: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, year)
        return "" + calendar.get(Calendar.YEAR) + "-04-1"
    }

    /**
     * Receives ConnectionFactory results for both email (13001) and download (13003), told apart
     * by apiTag.
     */
    override fun onResponse(
        responseResult: Int,
        apiTag: Int,
        response: com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response?
    ) {
        hideProgress()
        if (position != null && position == 0) {
        } else if (position != null && position == 1) {
        } else if (position != null && position == 3) {
        }
        when (apiTag) {
            // Email result: the server's message is shown in a success or error sheet depending on
            // isSuccess.
            13001 -> {
                if (response is MutualFundBaseResponse) {
                        if (!(response as MutualFundBaseResponse?)!!.isSuccess) {
                            BottomSheetUtils.callErrorBottomSheet((response as MutualFundBaseResponse?)?.message, fragmentManager)
                        } else {
                            BottomSheetUtils.callSuccessBottomSheet((response as MutualFundBaseResponse?)?.message, fragmentManager, this)
                        }
                }
            }
            13003 -> {
                // The safe cast makes a body of any other type take the error branch, with a null
                // message.
                val downloadResponse = response as? CapitalGainLossDownloadResponse
                if (downloadResponse == null || !downloadResponse.isSuccess) {
                    BottomSheetUtils.callErrorBottomSheet(downloadResponse?.message, fragmentManager)
                } else {
                    val data = downloadResponse.data
                    val fileName = getString(R.string.captial_gain_loss) + " " +
                            strStartDate + " - " + strEndDate + ".pdf"
                    // Writing the file happens inside the Single so it can run on the IO
                    // scheduler. Empty data and a null save result both become errors that
                    // doOnError receives.
                    val fileObs = Single.fromCallable {
                        if (!data.isNullOrEmpty()) {
                            val pdfStatement = data.let {
                                reportsAndStatementFileSystem
                                        .savePdfStatement(requireContext(), fileName,
                                                it)
                            }
                            if (pdfStatement != null) {
                                pdfStatement
                            } else {
                                throw IllegalArgumentException("Error saving document".
                                        toString())
                            }
                        } else {
                            throw Exception("PDF data is empty")
                        }
                    }
                    // doOnError and doOnSuccess both hide the progress shown in doOnSubscribe. The
                    // error consumer in subscribe logs the error so it is not left unhandled.
                    fileObs.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                showProgress()
                            }
                            .doOnError {
                                hideProgress()
                                BottomSheetUtils.callErrorBottomSheet(it.message, fragmentManager)
                            }
                            .doOnSuccess {
                                hideProgress()
                                // Receives the Uri returned by savePdfStatement.
                                openCapitalGainLossPdfDocument(it)
                            }
                            .subscribe({ }, { error -> StackTraceWriter.printStackTrace(error) })
                }
            }
        }
    }

    /**
     * Error-path results share the same tag branches as onResponse, and progress is always hidden
     * first.
     */
    override fun onError(
        responseResult: Int,
        apiTag: Int,
        message: String?,
        response: com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response?
    ) {
        hideProgress()

        if (position != null && position == 0) {
        } else if (position != null && position == 1) {
        } else if (position != null && position == 3) {
        }
        when (apiTag) {
            13001 -> {
                // The error path can still carry a parsed body, so its isSuccess and message
                // decide which sheet appears.
                if (response != null) {
                    if (response is MutualFundBaseResponse) {
                        if (!(response as MutualFundBaseResponse?)!!.isSuccess) {
                            BottomSheetUtils.callErrorBottomSheet((response as MutualFundBaseResponse?)?.message, fragmentManager)
                        } else {
                            BottomSheetUtils.callSuccessBottomSheet((response as MutualFundBaseResponse?)?.message, fragmentManager, this)
                        }
                    }
                }
            }
            13003 -> {
                // A failed download shows a sheet only when the body is a MutualFundBaseResponse.
                // Otherwise only the progress is hidden.
                if (response is MutualFundBaseResponse) {
                        BottomSheetUtils.callErrorBottomSheet((response as MutualFundBaseResponse?)?.message, fragmentManager)
                }
            }
        }
    }

    /**
     * Called by the duration sheet with the chosen index. Index 3 switches to the custom date
     * fields, and any other value goes to the preset branch.
     */
    override fun onDismiss(tagID: Int?) {
        position = tagID
        if (tagID != null && tagID == 3) {
            updateBtnEmailAndDownload(false)
            updateBtnGenerateStatement(false)
            // Restores the placeholders and empty strings, so the picker listener's both-picked
            // test and non-empty test start over.
            initializeCalender()
            llStartEndDate.visibility = View.VISIBLE
            txtSelectDurationLabel.visibility = View.VISIBLE
            // backgroundTintList needs API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                etSelectDuration.backgroundTintList = ContextCompat.getColorStateList(WebEngage
                        .getApplicationContext(), R.color.orangecolor)
            }
            group5.visibility = View.GONE
            txtDetailedStatement.text = ""
            btn_generate_statement.visibility = View.VISIBLE
            txtDetailedStatement.visibility = View.GONE
            btnEmail.visibility = View.INVISIBLE
            btnDownload.visibility = View.INVISIBLE
            updateBtnGenerateStatement(false)
            updateBtnEmailAndDownload(false)
        } else {
            if (tagID != null && tagID == 0) {
                // In 2024, index 0 gives "2021-04-1" to "2022-03-31" and index 2 gives "2023-04-1"
                // to "2024-03-31".
                strStartDate = getPreviousYearDate(-3)
                strEndDate = getCurrentYearDate(-2)
            } else if (tagID != null && tagID == 1) {
                strStartDate = getPreviousYearDate(-2)
                strEndDate = getCurrentYearDate(-1)
            } else if (tagID != null && tagID == 2) {
                strStartDate = getPreviousYearDate(-1)
                strEndDate = getCurrentYearDate(0)
            }
            llStartEndDate.visibility = View.GONE
            txtSelectDurationLabel.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                etSelectDuration.backgroundTintList =
                        ContextCompat.getColorStateList(WebEngage.getApplicationContext(), R.color.orangecolor)
            }
            // tagID must be a valid index into selectDuration. The label is shortened by replacing
            // the financial_year text with str_fy, ignoring case.
            txtDetailedStatement.text = (getString(R.string.get_capital_financial_statement_for) + " " +
                    selectDuration[tagID!!].replace(getString(R.string.financial_year),
                            getString(R.string.str_fy), true))
            txtWithdrawnIn.text = (getString(R.string.withdrawn_in) + " " +
                    selectDuration[tagID].replace(getString(R.string.financial_year),
                            getString(R.string.str_fy), true))
            btn_generate_statement.visibility = View.VISIBLE
            txtDetailedStatement.visibility = View.GONE
            btnEmail.visibility = View.INVISIBLE
            btnDownload.visibility = View.INVISIBLE
            group5.visibility = View.INVISIBLE
            // A preset already has both dates, so generate is enabled straight away while email
            // and download wait for a summary.
            updateBtnGenerateStatement(true)
            updateBtnEmailAndDownload(false)
        }
        // Shows the chosen label in the field. tagID!! throws if the sheet reports null.
        btnSelectDuration.editText?.setText(selectDuration[tagID!!])
    }

    /**
     * Sends an encrypted POST to CapitalGainLossSummary. The reply is decrypted and parsed into
     * CapitalGainLossModel, and a successful reply fills the summary and reveals the email and
     * download buttons.
     */
    private fun callCapitalGainLossSummaryAPI() {
        showProgress()
        if (strStartDate != null && strEndDate != null) {
            val jsonObject = JSONObject()
            jsonObject.put("Token", ApplicationHelper.getToken())
            jsonObject.put("AppId", ApplicationHelper.getUniqueID())
            jsonObject.put("option", 1)
            jsonObject.put("Fromdate", strStartDate)
            jsonObject.put("ToDate", strEndDate)
            val encryptedRequest =
                    EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true)
            val url = "https://wealthapi.example/WealthAuth/api/CapitalGainLossSummary"
            val request = CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, encryptedRequest,
                    Response.Listener<String> { response ->
                        hideProgress()
                        // Blank, unencrypted or late replies (when AppContext.isAppRunning is
                        // false) are dropped after progress has been hidden, with no message.
                        if (AppContext.isAppRunning()) {
                            if (response.trim().isNotEmpty() && ApplicationUtils.isEncrypted(response)) {
                                val capitalGainLossDecryptedResponse =
                                        EncryptDecryptUtils.Decrypt(response)
                                try {
                                    // Parse failures and the !! dereferences below throw into the
                                    // catch, which only logs.
                                    val capitalGainLossModel: CapitalGainLossModel? =
                                            DeserializeUtils.getGsonObject().fromJson(capitalGainLossDecryptedResponse,
                                                    object : TypeToken<CapitalGainLossModel?>() {}.type)
                                    if (!capitalGainLossModel!!.isSuccess!!) {
                                        if (capitalGainLossModel.data != null) {
                                            // A reply flagged IsInvestmentAvailable "N" (any case)
                                            // replaces this screen with the no-investment
                                            // fragment.
                                            if (capitalGainLossModel.data?.IsInvestmentAvailable.equals("N", true)) {
                                                displayFragment()
                                            }
                                        }
                                        // Only the sheet call depends on the flag. The flag is
                                        // cleared in either case, so later failures are shown.
                                        if (isInitialCapitalGainLossInvestment == false)
                                        BottomSheetUtils.callErrorBottomSheet(capitalGainLossModel.message, fragmentManager)
                                        isInitialCapitalGainLossInvestment = false
                                    } else {
                                        if (capitalGainLossModel.data != null) {
                                            // Only a successful reply with data swaps generate for
                                            // email and download and enables them.
                                            setCapitalSummary(capitalGainLossModel.data)
                                            group5.visibility = View.VISIBLE
                                            btn_generate_statement.visibility = View.GONE
                                            txtDetailedStatement.visibility = View.VISIBLE
                                            btnEmail.visibility = View.VISIBLE
                                            btnDownload.visibility = View.VISIBLE
                                            updateBtnEmailAndDownload(true)
                                        }
                                    }
                                } catch (e: Exception) {
                                    StackTraceWriter.printStackTrace(e)
                                }

                            }
                        }
                    },
                    Response.ErrorListener {
                        hideProgress()
                        // Network errors follow the same rule: silent on the first automatic call,
                        // shown afterwards.
                        if (isInitialCapitalGainLossInvestment == false)
                            BottomSheetUtils.callErrorBottomSheet(AppContext.getInstance().getString(R.string.error_server_no_response), fragmentManager)
                        isInitialCapitalGainLossInvestment = false
                    })
            // No caching, a 30-second timeout, one retry and a backoff multiplier of 1.0.
            request.setShouldCache(false)
            request.setRetryPolicy(DefaultRetryPolicy(30000, 1, 1.0f))
            val appContext = AppContext.getStateInstance()
            // The url serves as the tag for both cancel and enqueue, so the cancel targets
            // requests queued under this same url.
            appContext.cancelPendingRequests(url)
            appContext.addToRequestQueue(request, url)
        }
    }

    fun setCapitalSummary(data: CapitalGainLossSummary?) {
        // Each value is appended as-is after the rupee sign, with no number formatting.
        txtWithdrawnGainLossSummary.text = "₹ " + (data?.WithdrawlAmount)
        txtPurchaseAgainstWithdrawls.text = "₹ " + (data?.Financial)
        txtAbsoluteGainLoss.text = "₹ " + (data?.AbsoluteGainLoss)
        txtEquityLongTermGain.text = "₹ " + (data?.EquityLongTermGain)
        txtEquityShortTermGain.text = "₹ " + (data?.EquityShortTermGain)
        txtDebtLongTermGain.text = "₹ " + (data?.DebtLongTermGain)
        txtDebtShortTermGain.text = "₹ " + (data?.DebtShortTermGain)
    }

    /**
     * Posts the range to CapitalGainLossStatements with tag 13001. The server's message comes back
     * as a sheet in onResponse or onError.
     */
    private fun sendEmailStatement() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Token", ApplicationHelper.getToken())
            jsonObject.put("AppId", ApplicationHelper.getUniqueID())
            jsonObject.put("option", 1)
            jsonObject.put("Fromdate", strStartDate)
            jsonObject.put("ToDate", strEndDate)
            showProgress()
            val connectionFactory = ConnectionFactory(this, MutualFundBaseResponse::
            class.java, "WealthAuth/api/CapitalGainLossStatements", "https://wealthapi.example/", activity)
            connectionFactory.setPostParams(jsonObject.toString())
            connectionFactory.createEncryptedConnection(13001)
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showDeniedForPermission() {
        // Shown when the storage permission is refused but can still be asked for again.
        AlertDialog.Builder(requireContext())
                .setPositiveButton("OK") { dialog, _ -> dialog?.dismiss() }
                .setMessage(getString(R.string.info_enable_external_storage_permission)).show()
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showNeverAskForPermission() {
        ApplicationUtils.showToast(activity,
                getString(R.string.info_enable_external_storage_permission))
        // MarshmallowUtils opens the app settings only when isMarshmallowDevice holds.
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MarshmallowUtils.startSettingsActivity(activity)
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated two-argument handler, which calls
        // sendDownloadStatement or the denial handlers. The lint suppression covers the generated
        // call being made through this override.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun openCapitalGainLossPdfDocument(filePath: Uri) {
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(filePath, "application/pdf")
        // Lets the chosen viewer read the Uri without holding its own storage permission.
        pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            startActivity(Intent.createChooser(pdfIntent, "Open with"))
        } catch (error: Exception) {
            // Any failure to launch the chooser is only logged.
            StackTraceWriter.printStackTrace(error)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): Fragment {
            return CapitalGainLossFragment()
        }
    }

    private fun initializeCalender() {
        // These placeholders are the exact text the picker listener compares against.
        txtStartDate.text = getString(R.string.active_sip_text_start_date)
        txtEndDate.text = getString(R.string.active_sip_text_end_date)
        llStartEndDate.visibility
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance()
        // Empty strings make the email/download check treat the range as unset.
        strStartDate = ""
        strEndDate = ""
    }

    private fun displayFragment() {
        val currentFragment =
            fragmentManager?.findFragmentById(R.id.fragmentContainer)!!
        val FragmentTwo: Fragment =
            CapitalGainLossNoInvestmentFragment.getInstance()
        // Hides this fragment instead of replacing it and adds the transaction to the back stack,
        // so going back shows this screen again.
        fragmentManager?.beginTransaction()?.hide(currentFragment)
            ?.add(R.id.fragmentContainer, FragmentTwo)
            ?.addToBackStack(null)?.commit()
    }

    /**
     * Only recolours the buttons and records the flag. The views stay clickable, and their
     * handlers check isEnabled.
     */
    fun updateBtnEmailAndDownload(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        val btnEmailTxtColor = if (isEnabled) ContextCompat.getColor(requireActivity(),
                R.color.black) else ContextCompat.getColor(requireActivity(), R.color.grey_500)
        val btnEmailBackgrounColor = if (isEnabled) ContextCompat.getColor(requireContext(),
                R.color.button_color) else ContextCompat.getColor(requireContext(),
                R.color.color_txt_disable)
        btnEmail.setTextColor(btnEmailTxtColor)
        btnEmail.setBackgroundColor(btnEmailBackgrounColor)
        btnDownload.setTextColor(btnEmailTxtColor)
        btnDownload.setBackgroundColor(btnEmailBackgrounColor)
    }

    fun updateBtnGenerateStatement(isEnabled: Boolean) {
        // Also writes isEnabled. The picker listener and onDismiss call updateBtnEmailAndDownload
        // after this method, so the later call decides what the email and download handlers
        // accept.
        this.isEnabled = isEnabled
        isGenerateEnabled = isEnabled
        val btnTxtColor = if (isEnabled) ContextCompat.getColor(requireActivity(),
            R.color.black) else ContextCompat.getColor(requireActivity(),
            R.color.grey_500)
        val btnBackgrounColor = if (isEnabled) ContextCompat.getColor(requireContext(),
            R.color.button_color) else ContextCompat.getColor(requireContext(),
            R.color.color_txt_disable)
        btn_generate_statement.setTextColor(btnTxtColor)
        btn_generate_statement.setBackgroundColor(btnBackgrounColor)
    }
}
