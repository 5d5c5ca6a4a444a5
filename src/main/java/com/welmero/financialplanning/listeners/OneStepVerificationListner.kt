/*
 * One-step verification callbacks: proceed, T-PIN regeneration, and dismissal with a type.
 */
package com.welmero.financialplanning.listeners

interface OneStepVerificationListner {
    fun onProceedClick()
    fun onRegenerationOfTPinClick()
    fun dismissDialog(typeOfDismiss: Int, serviceType: Int)
}
