/*
 * Drives the KYC e-sign screen by running two repository calls and publishing their progress and
 * outcome as UiState values on listener. Both calls are observed on the main thread and registered
 * in a shared CompositeDisposable that onCleared disposes. Each emits Loading(true) on subscribe,
 * then Loading(false) followed by a result or error state.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.welmero.financialplanning.utils.StackTraceWriter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The repository defaults to ESignTokenRepositoryImpl, so another implementation can be passed in
 * through the constructor.
 */
class KycESignViewModelImpl(application : Application, private val eSignTokenRepository: ESignTokenRepository = ESignTokenRepositoryImpl()) : AndroidViewModel(application),KycESignViewModel

{
    // Collects each subscription made in doOnSubscribe, so that onCleared can cancel any call
    // still running when the view model is cleared.
    private val disposable = CompositeDisposable()
    override val listener : MutableLiveData<UiState> = MutableLiveData()

    override fun onCleared() {
        disposable.dispose()
    }

    private fun updateState(state : UiState)
    {
        // setValue must run on the main thread, which is why both pipelines call
        // observeOn(mainThread) before any state update.
        listener.value = state
    }

    @SuppressLint("CheckResult")
    override fun onProceedClicked()
    {
        eSignTokenRepository.getESignToken(getApplication<Application>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable.add(it);
                updateState(UiState.Loading(true))
            }
            .doOnError {
                updateState(UiState.Loading(false))
                updateState(UiState.Error(it.message))
            }
            .doOnSuccess {
                updateState(UiState.Loading(false))
                // A status code of 410 is mapped to ESignAlreadyCompleted, and no web view is
                // opened.
                if(it.statuscode == 410) {
                    updateState(UiState.ESignAlreadyCompleted)
                }
                else
                {
                    // Missing data or URLs fall back to empty strings, so LoadWebView gets
                    // non-null values on this path.
                    val redirectUrl = it.data?.RedirectURL ?: ""
                    val returnUrl = it.data?.ReturnURL ?: ""
                    updateState(UiState.LoadWebView(redirectUrl,returnUrl))
                }

            }
            .subscribe({

            }, {
                // Error states are already emitted in doOnError, so this handler only logs the
                // error; it also keeps the error from reaching RxJava's global error handler.
                StackTraceWriter.printStackTrace(it)
            })
    }

    @SuppressLint("CheckResult")
    override fun saveRecordAfterKyc(
        success: ((message: String?, jsonResponse: String?, jsonRequest: String?) -> Unit)?,
        error: ((filename: String?, throwableMessage: String?, stacktrace: ByteArray?, jsonResponse: Int?) -> Unit)?
    )
    {
        // The success and error callbacks are passed straight to the repository; this method only
        // maps completion or failure to UI states.
        eSignTokenRepository.saveClientInfoAfterESign(getApplication<Application>(),success, error)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                disposable.add(it)
                updateState(UiState.Loading(true))
            }
            .doOnError {
                updateState(UiState.Loading(false))
                // A SilentException only ends the loading state; any other error is published as a
                // save error carrying its message.
                if(it !is SilentException)
                    updateState(UiState.UserPersonalDetailSaveError(it.message))

            }
            .doOnComplete {
                updateState(UiState.Loading(false))
                updateState(UiState.UserPersonalDetailSaveSuccess)
            }
            .subscribe({

            }, {
                StackTraceWriter.printStackTrace(it)
            })
    }

}
