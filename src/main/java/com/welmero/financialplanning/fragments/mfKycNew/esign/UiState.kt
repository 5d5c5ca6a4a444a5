/*
 * A closed set of screen states: a loading toggle, two error kinds with optional text, save
 * success, a URL with its redirect URL, and already-completed.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

sealed class UiState {
    class Loading(val isLoading: Boolean) : UiState()
    class Error(val reason: String?) : UiState()
    class UserPersonalDetailSaveError(val message: String?) : UiState()
    object UserPersonalDetailSaveSuccess : UiState()
    class LoadWebView(val url: String, val redirectUrl: String) : UiState()
    object ESignAlreadyCompleted : UiState()
}
