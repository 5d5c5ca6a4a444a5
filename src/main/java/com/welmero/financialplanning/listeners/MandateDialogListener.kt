/*
 * Mandate dialog callbacks: dismissal, and proceeding with a transaction number and an option.
 */
package com.welmero.financialplanning.listeners

interface MandateDialogListener {
    fun dismissDialog()
    fun proceedClick(strTransNumber: String, intOption: Int)
}
