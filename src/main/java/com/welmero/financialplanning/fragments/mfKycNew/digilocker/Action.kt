/*
 * Outcome of fetching the DigiLocker redirection: success, or an error carrying a message.
 */
package com.welmero.financialplanning.fragments.mfKycNew.digilocker

sealed class Action {
    object Success: Action()
    class Error(val msg: String): Action()
}
