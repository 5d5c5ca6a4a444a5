/*
 * Holds the state of an AMC statement screen. It loads AMC names when created and loads folios
 * once an AMC is chosen. It tracks the chosen AMC, folio and date range, then downloads the
 * statement as a PDF or asks for it by email. Each request's subscription joins one
 * CompositeDisposable that is disposed in onCleared. Loading, errors and results reach the UI as
 * UIState values on listener. validateInputs recomputes enableDownload after each change and
 * guards both actions.
 */
package com.welmero.financialplanning.reports.amcreports

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.utils.StackTraceWriter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class AmcReportViewModel(application: Application) : AndroidViewModel(application) {

    val amcList = ObservableArrayList<AmcFundViewModel>()
    /**
     * Holds the folios of the AMC chosen last, filled by fetchFolioForAmc.
     */
    val folioNumberList = ObservableArrayList<AmcFolioFundViewModel>()
    private val _listener = MutableLiveData<UIState>()
    val listener: LiveData<UIState> = _listener
    /**
     * Disposing this in onCleared stops pending requests from updating a cleared screen.
     */
    private val disposable = CompositeDisposable()
    private val reportsRepository = AmcReportsRepository()
    val selectedAmc = MutableLiveData<AmcFundViewModel>()
    val selectedFolio = MutableLiveData<AmcFolioFundViewModel?>()
    val startDate = MutableLiveData<DateViewModel>()
    val endDate = MutableLiveData<DateViewModel>()
    val enableDownload =  MutableLiveData(false)
    val emptyStateVisible = MutableLiveData(false)
    init {
        // Runs once per ViewModel, so the AMC list loads as soon as the screen gets it.
        fetchAmcNames()
    }

    @SuppressLint("CheckResult")
    private fun fetchAmcNames() {
        reportsRepository.getAmcList(getApplication())
                .doOnSubscribe {
                    _listener.value = UIState.Load(true)
                    disposable.add(it)
                }
                .doOnError {
                    _listener.value = UIState.Load(false)
                    _listener.value = UIState.Error(it.message)
                }
                .doOnSuccess {
                    _listener.value = UIState.Load(false)
                    // Inserts at index 0, so any entries already in the list stay after the
                    // fetched ones.
                    amcList.addAll(0, it)
                    // No AMC is chosen yet, so any old folios are dropped, and the empty state
                    // shows only when the server returns no AMCs.
                    folioNumberList.clear()
                    emptyStateVisible.value = it.isEmpty()
                }
                .subscribe({}, { StackTraceWriter.printStackTrace(it) })
    }


    @SuppressLint("CheckResult")
    private fun fetchFolioForAmc(amc : AmcFundViewModel) {
        reportsRepository.getFolioListForAmc(getApplication(), amc.fundCode)
                .doOnSubscribe {
                    _listener.value = UIState.Load(true)
                    disposable.add(it)
                }
                .doFinally {
                    _listener.value = UIState.Load(false)
                    _listener.value = UIState.ResetFolioView
                    selectedFolio.value = null
                    validateInputs()
                }
                .doOnError {
                    _listener.value = UIState.Error(it.message)
                    folioNumberList.clear()

                }
                .doOnSuccess {
                    folioNumberList.clear()
                    folioNumberList.addAll(it)
                }
                .subscribe({}, { StackTraceWriter.printStackTrace(it) })
    }

    fun onAmcSelected(amc : AmcFundViewModel) {
        // The request starts before selectedAmc changes; the folio choice is cleared only when the
        // request ends.
        fetchFolioForAmc(amc)
        selectedAmc.value = amc
    }

    fun setStartDate(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        val tmp = startDate.value
        // copy keeps the other fields of an existing date; the first pick creates a new one.
        startDate.value = tmp?.copy(dayOfMonth, monthOfYear, year) ?:  DateViewModel(dayOfMonth, monthOfYear, year)
        performDateValidation()
        validateInputs()
    }

    fun setEndDate(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        val tmp = endDate.value
        endDate.value = tmp?.copy(dayOfMonth, monthOfYear, year) ?: DateViewModel(dayOfMonth, monthOfYear, year)
        performDateValidation()
        validateInputs()
    }

    /**
     * Reports an error only when both dates are set and start is after end. A same-day range
     * passes, while start 10th and end 5th of one month fails.
     */
    private fun performDateValidation() {
        startDate.value?.also { startDate ->
            endDate.value?.also { endDate ->
                if (!startDate.isBeforeOrSame(endDate)) {
                    _listener.value = UIState.Error((getApplication() as AppContext).getString(R.string.start_date_not_greater_than_end_date))
                }
            }
        }
    }


    private fun validateInputs() : Boolean {
        // Download and email need an AMC, a folio and both dates, with start not after end.
        val isValid = selectedAmc.value != null &&
                selectedFolio.value != null &&
                startDate.value != null &&
                endDate.value != null &&
                startDate.value!!.isBeforeOrSame(endDate.value!!)
        enableDownload.value = isValid
        // Returns the value just stored, so callers can bail out on false.
        return enableDownload.value!!
    }


    override fun onCleared() {
        disposable.dispose()
    }

    fun onFolioSelected(folio: AmcFolioFundViewModel) {
        selectedFolio.value = folio
        validateInputs()
    }
    fun onStartInvestingClicked(){
        _listener.value= UIState.GoToStartInvestingScreen
    }

    @SuppressLint("CheckResult")
    fun onDownloadClicked(){
        // Stops before any request when inputs are incomplete or the range is reversed.
        if(!validateInputs())
            return

        reportsRepository.downloadReport(getApplication(),
                selectedFolio.value?.number,
                startDate.value?.dateFormatForApi,
                endDate.value?.dateFormatForApi,
                selectedAmc.value?.amcCode)
                .observeOn(Schedulers.io())
                .flatMap {
                    // The name is the amc_statement string, a space and the server's FileName;
                    // with no FileName it ends in that space.
                    val fileName = (getApplication() as AppContext).getString(R.string.amc_statement) + " ${it?.data?.FileName ?: ""}"
                    reportsRepository.saveAsPdfDocument(getApplication(),fileName,it.data?.PDFData)
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _listener.value = UIState.Load(true)
                    disposable.add(it)
                }.doOnError {
                    // The error is posted before loading stops, so the UI gets both in that order.
                    _listener.value = UIState.DownloadStatementError(it.message)
                    _listener.value = UIState.Load(false)
                }.doOnSuccess {
                    _listener.value = UIState.DownloadStatementGenerated(it)
                    _listener.value = UIState.Load(false)
                }.subscribe({}, { StackTraceWriter.printStackTrace(it) })
    }

    @SuppressLint("CheckResult")
    fun onEmailClicked(){
        if(!validateInputs())
            return

        reportsRepository.emailReport(
                getApplication(),
                selectedFolio.value?.number,
                startDate.value?.dateFormatForApi,
                endDate.value?.dateFormatForApi,
                selectedAmc.value?.amcCode
        ).doOnSubscribe {
            _listener.value = UIState.Load(true)
            disposable.add(it)
        }.doFinally {
            _listener.value = UIState.Load(false)
        }.doOnError {
            _listener.value = UIState.EmailStatementError(it.message)
        }.doOnSuccess {
            // A reply flagged unsuccessful is shown as an email error, just like a failed request.
            if (it.isSuccess) {
                _listener.value= UIState.EmailStatementGenerated(it.message)
            } else {
                _listener.value= UIState.EmailStatementError(it.message)
            }
        }.subscribe({}, { StackTraceWriter.printStackTrace(it) })
    }

    /**
     * Without an end date this returns the current time. Otherwise it builds the calendar with
     * monthOfYear one lower, so an end date stored as month 5 is converted as month 4.
     */
    fun getMaxDate(): Calendar {
        var maxDate = Calendar.getInstance()
        if (endDate.value != null){
            val date = endDate.value!!.run {this.copy(monthOfYear = endDate.value!!.monthOfYear -1)}.getAsCalendar()
            maxDate = date
        }
        return maxDate
    }
}
