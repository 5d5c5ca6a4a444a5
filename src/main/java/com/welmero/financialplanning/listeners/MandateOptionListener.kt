/*
 * Callback that delivers a chosen mandate option together with its UPI id.
 */
package com.welmero.financialplanning.listeners

interface MandateOptionListener {
    fun mandateOption(strUpiId: String, intOption: Int)
}
