/*
 * Shared repository for analytics events: deleteEvents removes stored events by id through the
 * Room DAO, and sendDataEvent POSTs a DataModels to the "angel_bee" path off the calling thread.
 */
package com.welmero.financialplanning.dataanalytics.repo

import android.annotation.SuppressLint
import android.content.Context

import com.welmero.financialplanning.dataanalytics.models.DataModels
import com.welmero.financialplanning.dataanalytics.networking.DatabaseInstance
import com.welmero.financialplanning.dataanalytics.networking.NetworkService
import com.welmero.financialplanning.dataanalytics.networking.ServiceInstance

import io.reactivex.schedulers.Schedulers

class DataAnalyticsRepo(var context: Context) {
    companion object {
        var INSTANCE: DataAnalyticsRepo? = null
        fun getInstance(context: Context): DataAnalyticsRepo? {
            if (INSTANCE == null)
                INSTANCE = DataAnalyticsRepo(context)

            return INSTANCE
        }
    }

    fun deleteEvents(idList:List<Int>):Int{
        // Runs the DAO delete on the caller's thread and returns its Int unchanged.
        return DatabaseInstance.getInstance(context).dataAnalycticsDao().deleteEvents(idList)
    }

    @SuppressLint("CheckResult")
    fun sendDataEvent(dataModel: DataModels) {
        val dataService: NetworkService? = ServiceInstance.getService()
        // Nothing is sent when getService returns null; the empty handlers drop both completion
        // and errors.
        dataService?.sendEvents( "angel_bee", dataModel)?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())?.subscribe({},{})
    }
}
