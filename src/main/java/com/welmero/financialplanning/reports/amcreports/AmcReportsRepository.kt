/*
 * Fills the user-specific request fields from TradeLoginManager and ApplicationHelper, turns
 * nullable inputs into empty strings, and delegates to AmcReportsApiDataSource. It then reshapes
 * the results for callers. downloadReport and emailReport call the same statement request and
 * differ only in the flag ("D" or "E") and whether an email is sent. Only downloadReport turns an
 * isSuccess false result into an error. The list methods wrap each returned item in a view model,
 * and saveAsPdfDocument writes returned report data through the file system abstraction.
 */
package com.welmero.financialplanning.reports.amcreports

import android.content.Context
import android.net.Uri
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.localdatasource.feature.ReportsAndStatementFileSystem
import com.welmero.financialplanning.localdatasource.feature.ReportsAndStatementFileSystemImpl
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.proguardExcluded.models.AmcReportSuccessResponse
import io.reactivex.Single

class AmcReportsRepository(
    private val apiDataSource: AmcReportsApiDataSource = AmcReportsApiDataSource(),
    private val reportsAndStatementFileSystem: ReportsAndStatementFileSystem = ReportsAndStatementFileSystemImpl()
) {

    fun downloadReport(
        context: Context,
        folioNumber: String?,
        fromDate: String?,
        toDate: String?,
        amcCode: String?
    ): Single<AmcReportSuccessResponse> {
        // The token, id and name are read when downloadReport is called, not when the Single is
        // subscribed.
        val name = TradeLoginManager.getUserName()
        val token = ApplicationHelper.getToken()
        val uniqueId = ApplicationHelper.getUniqueID()
        return apiDataSource.getAmcReport(
            context = context,
            folioNumber = folioNumber.orEmpty(),
            token = token,
            fromDate = fromDate.orEmpty(),
            toDate = toDate.orEmpty(),
            email = "",
            flag = "D",
            appId = uniqueId,
            clientName = name,
            amcCode = amcCode.orEmpty()
        ).map {
            // This turns a delivered but failed response, including the data source's placeholder,
            // into onError; the message may be null.
            if (!it.isSuccess) throw Exception(it.message)
            return@map it
        }
    }

    /**
     * Unlike downloadReport, this returns the response unchecked, so subscribers must inspect
     * isSuccess themselves.
     */
    fun emailReport(
        context: Context,
        folioNumber: String?,
        fromDate: String?,
        toDate: String?,
        amcCode: String?
    ): Single<AmcReportSuccessResponse> = apiDataSource.getAmcReport(
        context = context,
        folioNumber = folioNumber.orEmpty(),
        token = ApplicationHelper.getToken(),
        fromDate = fromDate.orEmpty(),
        toDate = toDate.orEmpty(),
        email = TradeLoginManager.getEmail(),
        flag = "E",
        appId = ApplicationHelper.getUniqueID(),
        clientName = TradeLoginManager.getUserName(),
        amcCode = amcCode.orEmpty()
    )

    fun getAmcList(context: Context): Single<ArrayList<AmcFundViewModel>> = apiDataSource.getAmcList(
        context = context,
        token = ApplicationHelper.getToken(),
        appId = ApplicationHelper.getUniqueID()
    ).map {
        // A null data list yields an empty ArrayList; isSuccess is not checked, so a failed
        // placeholder also ends as an empty list.
        val fundList = it.data.orEmpty().mapTo(ArrayList()) { data -> AmcFundViewModel(data) }
        return@map fundList
    }

    fun getFolioListForAmc(context: Context, fundCode: String?): Single<ArrayList<AmcFolioFundViewModel>> {
        return apiDataSource.getFolioListForAmc(
            context = context,
            fundCode = fundCode.orEmpty(),
            token = ApplicationHelper.getToken(),
            appId = ApplicationHelper.getUniqueID()
        ).map {
            val amcFolioFundList =
                it.data.orEmpty().mapTo(ArrayList()) { data -> AmcFolioFundViewModel(data) }
            return@map amcFolioFundList
        }
    }

    fun saveAsPdfDocument(context: Context, fileName: String, data: String?): Single<Uri> {
        // fromCallable defers the file write until subscription and runs it on whichever scheduler
        // subscribes.
        return Single.fromCallable {
            // Null or "" data fails before anything is written to storage.
            if (data.isNullOrEmpty()) throw Exception("PDF data is empty")
            val uri: Uri? = reportsAndStatementFileSystem.savePdfStatement(context, fileName, data)
            // A null Uri throws IllegalArgumentException with this message; otherwise the non-null
            // Uri is the emitted value.
            requireNotNull(uri) { "Error saving document" }
        }
    }
}
