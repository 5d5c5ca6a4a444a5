/*
 * Lists the states a reports screen can be told to render: loading, folio reset, generated
 * statements, errors and a jump to the investing screen.
 */
package com.welmero.financialplanning.reports.amcreports

import android.net.Uri

sealed class UIState {
    /**
     * show defaults to false.
     */
    class Load(val show: Boolean = false) : UIState()
    object ResetFolioView : UIState()
    class DownloadStatementGenerated(val filePath: Uri) : UIState()
    class EmailStatementGenerated(val message: String?) : UIState()

    class Error(val message: String?) : UIState()
    class DownloadStatementError(val message: String?) : UIState()
    class EmailStatementError(val message: String?) : UIState()
    object GoToStartInvestingScreen : UIState()
}
