/*
 * Callback that hands back the AMC fund a user picked.
 */
package com.welmero.financialplanning.reports.amcreports

interface AmcSelectionListener {

    fun onAmcSelected(amc: AmcFundViewModel)
}
