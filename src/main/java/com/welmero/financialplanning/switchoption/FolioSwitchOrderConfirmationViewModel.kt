/*
 * Holds the confirmation-screen state for switching holdings out of one folio into another, and
 * places that switch order. The constructor values are copied into LiveData once, in init.
 * getUserArnDetails passes the repository's load state into loading. invokeSwitchApi builds the
 * request from both folios and from the repository's euin, declarationFlag and subArn fields as
 * they stand at call time, then reports the result through the one-shot action event.
 */
package com.welmero.financialplanning.switchoption

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.welmero.financialplanning.mfmerger.UserArnDetailsRepository
import com.welmero.financialplanning.mfmerger.model.EuinDeclare
import com.welmero.financialplanning.utils.SingleLiveEvent
import com.welmero.financialplanning.utils.StackTraceWriter
import io.reactivex.disposables.CompositeDisposable

class FolioSwitchOrderConfirmationViewModel(
    application: Application,
    switchOutFolio: SwitchOutFolioViewModel?,
    switchInFolio: SwitchInFolioViewModel?,
    switchUnits: String,
    switchAmount: String,
    private val allUnits: Boolean,
    private val folioSwitchDataSource: FolioSwitchDataSource = FolioSwitchDataSourceImpl,
    private val userARNDetailsRepository: UserArnDetailsRepository = UserArnDetailsRepository(),
    private val sourceType: String?,
    private val transType: String?,
    isInUnit: Boolean?
) : AndroidViewModel(application) {

    /**
     * Result of one switch attempt, sent through action so that each result is handled once.
     */
    sealed class Action {
        /**
         * msg holds the response or exception message and may be null.
         */
        class FolioSwitchError(val msg: String? = "") : Action()
        object FolioSwitchSuccess : Action()
    }

    private val _switchOutFolio = MutableLiveData<SwitchOutFolioViewModel?>()
    val switchOutFolio: LiveData<SwitchOutFolioViewModel?> = _switchOutFolio
    private val _switchInFolio = MutableLiveData<SwitchInFolioViewModel?>()
    val switchInFolio: LiveData<SwitchInFolioViewModel?> = _switchInFolio
    private val _switchInUnits = MutableLiveData<String?>()
    val switchInUnits: LiveData<String?> = _switchInUnits
    private val _switchInAmount = MutableLiveData<String?>()
    val switchInAmount: LiveData<String?> = _switchInAmount
    private val _isInUnits = MutableLiveData<Boolean?>()
    val isInUnits: LiveData<Boolean?> = _isInUnits
    val action = SingleLiveEvent<Action>()
    val loading: LiveData<Boolean>
        get() = _loading
    /**
     * This is declared after the loading getter, which is fine because the getter reads it only
     * when called.
     */
    private val _loading = MutableLiveData(false)
    /**
     * Holds the order subscription so that onCleared can cancel it.
     */
    private val disposable = CompositeDisposable()

    init {
        _switchOutFolio.value = switchOutFolio
        _switchInFolio.value = switchInFolio
        _switchInUnits.value = switchUnits
        _switchInAmount.value = switchAmount
        _isInUnits.value = isInUnit
    }

    /**
     * Disposing stops an in-flight order from updating loading or action after the screen is gone.
     */
    override fun onCleared() {
        disposable.dispose()
    }

    /**
     * Each call maps a new repository LiveData. Only Load items change loading, and every item is
     * passed on unchanged.
     */
    fun getUserArnDetails(): LiveData<EuinDeclare> {
        return Transformations.map(
            userARNDetailsRepository.geUserArnDetails(
                getApplication()
            )
        ) { euinDeclare: EuinDeclare ->
            when (euinDeclare) {
                is EuinDeclare.Load -> {
                    _loading.value = euinDeclare.show
                }
                else -> {}
            }
            euinDeclare
        }
    }

    fun invokeSwitchApi(isInUnits: Boolean, poaStatus: String?) {

        // The switch-in AMC code is sent for both the switch-out and switch-in sides.
        val amcCode = switchInFolio.value?.amcCode ?: ""
        // When isInUnits is true, the amount is sent as "0" and the last flag as "N". Otherwise
        // the entered amount and "Y" are sent, so a switch of 500 sends "500" and "Y".
        // RedeemSourceType and navDate use toString, so a null value becomes the text "null"
        // rather than "".
        val getFolioSwitch = folioSwitchDataSource.placeSwitchOrder(
            getApplication(),
            amcCode,
            switchOutFolio.value?.schemeCode ?: "",
            switchOutFolio.value?.isin ?: "",
            switchOutFolio.value?.nav ?: "",
            amcCode,
            switchInFolio.value?.schemeCode ?: "",
            switchInFolio.value?.data?.isin ?: "",
            switchInFolio.value?.nav ?: "",
            switchOutFolio.value?.RedeemSourceType.toString(),
            switchOutFolio.value?.transMode ?: "",
            if (isInUnits) "0" else switchInAmount.value ?: "",
            switchOutFolio.value?.folioNumber ?: "",
            switchInUnits.value ?: "",
            if (allUnits) "Y" else "N",
            userARNDetailsRepository.euin,
            userARNDetailsRepository.declarationFlag,
            userARNDetailsRepository.subArn,
            switchOutFolio.value?.navDate.toString(),
            switchInFolio.value?.data?.isin_value?.getOrNull(0)?.nav_date ?: "",
            poaStatus,
            if (isInUnits) {
                "N"
            } else {
                "Y"
            }
        )

        getFolioSwitch
            .doOnSubscribe {
                // Adding the subscription here ties it to disposable before any result arrives.
                _loading.value = true
                disposable.add(it)
            }
            .doOnSuccess {
                _loading.value = false
                // A response whose isSuccess is false still becomes FolioSwitchError, carrying the
                // response message.
                if (it.isSuccess)
                    action.value = Action.FolioSwitchSuccess
                else
                    action.value = Action.FolioSwitchError(it.message)
            }
            .doOnError {
                _loading.value = false
                action.value = Action.FolioSwitchError(it.message)
            }
            .subscribe({

            }, {
                // The error was already turned into an action in doOnError, so here it is only
                // logged.
                StackTraceWriter.printStackTrace(it)
            })
    }
}
