/*
 * Records analytics events in local Room storage through a process-wide singleton. Each
 * saveAnalyticsData call builds an EventModel with the caller's event fields and four timestamps,
 * and a DataModels row with device, app and user fields plus a small JSON payload. It then hands
 * both to a disk I/O thread that stores them in one DAO transaction, using the Context set by the
 * latest getInstance call.
 */
package com.welmero.financialplanning.common.base

import android.content.Context

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.dataanalytics.models.DataModels
import com.welmero.financialplanning.dataanalytics.models.EventModel
import com.welmero.financialplanning.dataanalytics.networking.DatabaseInstance
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.threadExecuter.AppExecutors
import com.welmero.financialplanning.utils.AppPreferences
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.DateUtils
import com.welmero.financialplanning.utils.MarshmallowUtils
import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

class BaseAnalytics {
    var bag = CompositeDisposable()

    companion object {
        private var instance: BaseAnalytics? = null
        var context: Context? = null

        // Creates the instance only once, but replaces the shared context on every call, so the
        // most recent caller's Context is the one that pending and future writes use.
        fun getInstance(context: Context?): BaseAnalytics {
            Companion.context = context
            if (instance == null) instance =
                BaseAnalytics()
            return instance!!
        }
    }

    private val appExecutors = AppExecutors()

    fun saveAnalyticsData(
        screenName: String,
        eventType: String,
        eventSubType: String,
        eventName: String,
        eventId: String,
        eventMetadata: String
    ) {
        // Local time is captured both as a formatted string and as a UNIX value, and UTC time the
        // same way, so each event carries both clocks from the moment of the call.
        val currentTimeStamp = DateUtils.getCurrentTimestamp("yyyy-MM-dd HH:mm:ss.SSS")
        val currentUNIXTimeStamp = DateUtils.getUNIXTimestamp()
        val utcTimeStamp = DateUtils.getUTCTimestamp("yyyy-MM-dd HH:mm:ss.SSS")
        val utcUnixTimeStamp = DateUtils.getUTCUNIXTimestamp()

        val eventModel = EventModel(
            0, screenName, "",
            eventType,
            eventSubType,
            "",
            eventName,
            "",
            eventId,
            eventMetadata,
            "",
            currentTimeStamp,
            currentUNIXTimeStamp,
            utcTimeStamp,
            utcUnixTimeStamp,
            "",
            "",
            "", "", "", "", "", "", "", "", ""
        )

        val clientInfo = MFNewClientInfoDataSource().mfClientInfo

        val applicationHelper = ApplicationHelper.getInstance()
        // Email comes from the login credentials when the helper and its credentials exist;
        // otherwise an empty string is sent.
        val webEngageID = if (applicationHelper != null && applicationHelper.loginCredentials != null)
            applicationHelper.loginCredentials.email
        else
            ""
        val jsonObject = JsonObject()
        jsonObject.addProperty("webengage_id", ApplicationHelper.getInstance().strWebEngageUniqueKey)
        jsonObject.addProperty("email_id",webEngageID)
        // With no stored client info, the KYC id key is still written as an empty string, so the
        // payload always has the same three keys.
        if (clientInfo != null)
            jsonObject.addProperty("kyc_application_id", ApplicationUtils.getCorpOrMFKYCID(clientInfo))
        else
            jsonObject.addProperty("kyc_application_id", "")

        val eventPayload = jsonObject.toString()
        // Every double quote becomes a single quote, so a payload like {"email_id":"a"} is stored
        // as {'email_id':'a'}.
        val repalcedEventPayload =
            eventPayload.replace("\"", "'", true)

        val dataModel = DataModels(
            ApplicationHelper.getAppID() + "",
            "",
            "",
            "",
            "",
            "",
            AppPreferences.getFcmTokenId(AppContext.getInstance()) + "",//fcmID
            "bee_android",//platform
            "",
            "179",//app_version_code
            "release",//build type
            "13.2.1",//release version
            "bee_android",//device type
            ApplicationUtils.getDeviceVersion() + "",//device version
            ApplicationUtils.getMobileBrand(),
            ApplicationUtils.getMobileModel() + "",
            repalcedEventPayload,//payload
            TradeLoginManager.getClientID() + "",//user Id
            "",
            "",
            MarshmallowUtils.getIPAddress(context, true) ?: "",
            ""
        )

        // The DAO write runs off the caller's thread, and context is read only when the task runs;
        // if it is null then, the event is dropped without error.
        appExecutors.diskIO().execute {
            context?.let {
                DatabaseInstance.getInstance(it)
                    .dataAnalycticsDao().run {
                        insertAnalyticsData(dataModel, eventModel)
                    }

            }
        }
    }

    /**
     * Logs a click on the device back button, with no screen name and no metadata.
     */
    fun saveDeviceBackPressEvent() {
        saveAnalyticsData(
            "",
            EventTypeConstants.CLICK,
            EventTypeConstants.SUB_ICON,
            EventNameConstants.DEVICE_BACK,
            "" + EventIDConstants.get0_0_7_0_0,
            ""
        )
    }
}
