/*
 * Builds the state for the screen where a user picks a scheme to switch into. On creation it
 * publishes a summary of the folio being switched out and starts a network fetch of recommended
 * schemes. Fetched schemes are filtered, stored in allRecommendedSchemes and exposed through
 * currentSearchResults as one mixed list of a header, scheme rows and an optional footer. The
 * public methods rebuild that list as the full set, the capped set or a single search hit. loading
 * tracks the fetch, and the subscription is held in a CompositeDisposable that onCleared disposes.
 */
package com.welmero.financialplanning.switchoption

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welmero.financialplanning.R
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual
import com.welmero.financialplanning.redemption.models.FolioListModelItem
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.StackTraceWriter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * This is model class for the select Scheme to Switch Into screen
 *
 * @property portfolioObject Represents all the data for the particular schemeName
 * @property folioResponse Represents all the folio data for the scheme
 * @property totalUnits Represents all the total quantity for the scheme
 * @property totalAmount Represents all the total amount invested.
 *
 **/

class FolioSwitchViewModel(
    application: Application, val portfolioObject: PortfolioMutual?,
    private val folioResponse: FolioListModelItem?,
    private val totalUnits: Double,
    private val totalAmount: Double,
    private val folioSwitchDataSource: FolioSwitchDataSource = FolioSwitchDataSourceImpl
) : AndroidViewModel(application) {

    /**
     * Set once from init with a null-safe summary of the folio being switched out.
     */
    private val _switchOutFolioModel = MutableLiveData<SwitchOutFolioViewModel>()
    val switchOutFolioModel: LiveData<SwitchOutFolioViewModel> = _switchOutFolioModel

    /**
     * Typed as Any so header, scheme and footer rows can share one list, and it stays empty until
     * the fetch finishes.
     */
    private val _currentSearchResults: MutableLiveData<List<Any>> = MutableLiveData(emptyList())
    val currentSearchResults: LiveData<List<Any>> = _currentSearchResults

    /**
     * Appended to by parseApiResponse on a computation thread and read on the main thread only
     * after the observeOn switch.
     */
    val allRecommendedSchemes = ArrayList<SwitchInFolioViewModel>()

    private val disposable: CompositeDisposable = CompositeDisposable()

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Disposing stops the pending fetch, so its callbacks no longer update LiveData after the
     * screen is gone.
     */
    override fun onCleared() {
        disposable.dispose()
    }

    /**
     * This block sits after the property initialisers, so the LiveData and disposable fields
     * already exist when both calls use them.
     */
    init {
        displaySwitchOutDetails()
        fetchRecommendedSchemes()
    }

    fun resetSearchResults() {
        showRecommendedSchemes()
    }

    /**
     * Unlike showRecommendedSchemes, this applies no cap and adds no footer.
     */
    fun showAllRecommendations() {
        _currentSearchResults.value = arrayListOf<Any>().apply {
            add(SwitchInFolioHeaderViewModel(R.string.recommended_schemes_to_switch_in))
            addAll(allRecommendedSchemes)
        }
    }

    /**
     * Displays the information of the selected scheme
     * */
    private fun displaySwitchOutDetails() {

        // A missing or zero amount is derived as units times NAV, so 12.5 units at NAV "40.0"
        // gives 500.0, and an unparsable NAV gives 0.0; the result is written back into
        // folioResponse itself.
        if (folioResponse?.ReedemableAmount == null || folioResponse?.ReedemableAmount == 0.0)
            folioResponse?.ReedemableAmount =
                (folioResponse?.RedeemableUnit ?: 0.0) * (folioResponse?.LastNAVPrice?.toDoubleOrNull()
                    ?: 0.0)

        // Missing numbers fall back to 0.0 and a missing NAV to an empty string; the first
        // character of mfFlag is passed as text, which becomes "null" when mfFlag is null.
        _switchOutFolioModel.value = SwitchOutFolioViewModel(
            portfolioObject?.schemeName,
            folioResponse?.FolioNo,
            folioResponse?.PledgedUnits?.toDoubleOrNull() ?: 0.0,
            portfolioObject?.mfFlag,
            totalUnits,
            totalAmount,
            (folioResponse?.RedeemableUnit ?: 0.0).toString(),
            folioResponse?.ReedemableAmount ?: 0.0,
            null,
            folioResponse?.Isin,
            folioResponse?.LastNAVPrice ?: "",
            folioResponse?.LastNAVDate,
            portfolioObject?.mfFlag?.get(0).toString(),
            portfolioObject?.sourceType
        )
    }

    /**
     * Shows at most 10 recommended schemes, with a footer when there are more
     * */
    private fun showRecommendedSchemes() {
        _currentSearchResults.value = arrayListOf<Any>().apply {
            add(SwitchInFolioHeaderViewModel(R.string.recommended_schemes_to_switch_in))
            // With 15 schemes the list holds the header, the first 10 schemes and a footer; with
            // 10 or fewer it holds the header and all of them, with no footer.
            if (allRecommendedSchemes.size <= 10) addAll(allRecommendedSchemes)
            else {
                addAll(allRecommendedSchemes.subList(0, 10))
                add(SwitchInFolioFooterViewModel())
            }
        }
    }

    /**
     * Shows the given search result
     * */
    fun updateSearchResults(searchResult: SwitchInFolioViewModel) {
        // Replaces the whole list with a search header and exactly one result.
        _currentSearchResults.value = arrayListOf<Any>().apply {
            add(SwitchInFolioHeaderViewModel(R.string.search_results))
            add(searchResult)
        }
    }

    /**
     * Network call to fetch all the recommended schemes for the Switch In Into
     * */
    private fun fetchRecommendedSchemes() {
        // A missing scheme code or ISIN is sent as an empty string.
        folioSwitchDataSource.getAllSwitchRecommendedSchemes(
            getApplication(),
            portfolioObject?.scheme_Code ?: "",
            portfolioObject?.isin ?: ""
        )
            .doOnSubscribe { _loading.value = true; disposable.add(it) }
            .observeOn(Schedulers.computation())
            .doOnSuccess { response ->
                response.data.parseApiResponse()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
                _loading.value = false
                // The list is shown even when no schemes arrived, leaving only the header, and the
                // server's message is then toasted.
                showRecommendedSchemes()
                if (allRecommendedSchemes.isEmpty())
                    ApplicationUtils.showToast(getApplication(), response.message)
            }
            .doOnError {
                // An error first passes through here to clear loading and show a toast, then
                // reaches the subscribe error handler, which logs it.
                _loading.value = false
                ApplicationUtils.showToast(getApplication(), it.message)
            }
            .subscribe({
            }, {
                StackTraceWriter.printStackTrace(it)
            })
    }

    /**
     * Format the obtained list of MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject objects
     * */
    private fun formatAndResetData(schemeDetailObjectsList: MutableList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>?) {

        // A null list does nothing. Only schemes with more than two ISIN entries are filtered,
        // keeping entries whose lumPurchase_allowed is "Y" in any letter case, so such a scheme
        // can end with none left.
        schemeDetailObjectsList?.forEach { schemeDetail ->
            if (schemeDetail != null) {
                if (schemeDetail.isin_value != null && schemeDetail.isin_value.size > 2) {
                    val filteredIsinValues =
                        ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject>().apply {
                            schemeDetail.isin_value.forEach {
                                if (!TextUtils.isEmpty(it.lumPurchase_allowed) && it.lumPurchase_allowed.equals(
                                        "Y",
                                        true
                                    )
                                )
                                    add(it)
                            }
                        }
                    schemeDetail.isin_value = filteredIsinValues
                }
            }
        }
    }


    /**
     * Parse the response for recommended Schemes; schemes without an ISIN are dropped
     *
     * */
    private fun MutableList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>.parseApiResponse() {
        formatAndResetData(this)
        // The receiver list is edited in place, dropping schemes whose isin is null or blank.
        removeAll { it.isin.isNullOrBlank() }
        // addAll appends, so a later call would add to earlier results rather than replace them.
        allRecommendedSchemes.addAll(map { SwitchInFolioViewModel(it) })
    }
}
