/*
 * Callback for reporting the folio a user picked.
 */
package com.welmero.financialplanning.reports.amcreports

interface FolioSelectionListener {
    fun onFolioSelected(amcFolioFundViewModel: AmcFolioFundViewModel)
}
