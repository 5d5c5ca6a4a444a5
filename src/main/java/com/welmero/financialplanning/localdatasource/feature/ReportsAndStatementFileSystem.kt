/*
 * The contract for saving a PDF statement sent as Base64 and returning its Uri, or null.
 */
package com.welmero.financialplanning.localdatasource.feature

import android.content.Context
import android.net.Uri

interface ReportsAndStatementFileSystem {

    fun savePdfStatement(context: Context, fileName: String, data: String): Uri?
}
