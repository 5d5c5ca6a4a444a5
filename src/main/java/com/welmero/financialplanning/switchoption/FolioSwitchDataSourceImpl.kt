/*
 * Fetches switch-recommended schemes for a mutual fund and places switch orders against a remote
 * wealth API, exposing each result as an RxJava Single. Both methods run the same path inside
 * Single.create: read the session values and the device IP, build a Gson JsonObject body, pass it
 * to a ConnectionFactory with the expected response class, endpoint path and base URL, set it as
 * the POST body, then open an encrypted connection. The ConnectionListener callbacks complete the
 * Single. The object keeps no state of its own between calls.
 */
package com.welmero.financialplanning.switchoption

import android.content.Context
import android.os.Build
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.proguardExcluded.models.FolioSwitchResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.MarshmallowUtils
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.SingleEmitter

object FolioSwitchDataSourceImpl : FolioSwitchDataSource {

    override fun getAllSwitchRecommendedSchemes(context: Context, schemeCode: String, isin: String): Single<MFMergerSchemeListDetailsResponse> {

        // Single.create defers all work until subscription, and each subscriber builds and sends
        // its own request, so subscribing twice sends the request twice.
        return Single.create { emitter: SingleEmitter<MFMergerSchemeListDetailsResponse> ->

            val tradingId = TradeLoginManager.getTradingId()
            val token = ApplicationHelper.getToken()
            val appId = ApplicationHelper.getUniqueID()
            val version = Build.VERSION.RELEASE

            // Read per call rather than cached, so the body carries whichever IP the device has
            // when the request is sent.
            val ip = MarshmallowUtils.getIPAddress(context, true)

            val requestObject = JsonObject().apply {
                addProperty("Token", token)
                addProperty("AppID", appId)
                addProperty("angelId", tradingId)
                addProperty("ipAddress", ip)
                addProperty("schemeCode", schemeCode)
                addProperty("isin", isin)
                addProperty("deviceId", ApplicationUtils.getDeviceId())
                addProperty("osVersion", version)
                addProperty("osType", "Android")
                addProperty("appVersion", ApplicationUtils.getAppVersion())
            }

            val userInfo = ConnectionFactory(object : ConnectionListener {
                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    // A null response or one of another class still succeeds, with a fresh
                    // instance whose isSuccess is false, so subscribers must check isSuccess and
                    // not rely on onError alone.
                    val getAllAMCResponse = response as? MFMergerSchemeListDetailsResponse
                        ?: MFMergerSchemeListDetailsResponse().apply {
                            isSuccess = false
                        }
                    emitter.onSuccess(getAllAMCResponse)
                }

                override fun onError(responseResult: Int, apiTag: Int, message: String?, response: Response?) {
                    // The typed response's message wins over the listener's message; if both are
                    // null, the Exception carries a null message.
                    emitter.onError(Exception((response as? MFMergerSchemeListDetailsResponse)?.message ?: message))
                }
            }, MFMergerSchemeListDetailsResponse::class.java, "WealthAuth/Api/SchemeSearch", "https://wealthapi.example/", context)
            // The body is the JsonObject serialized to a string and is set before the connection
            // is opened below.
            userInfo.setPostParams(requestObject.toString())
            userInfo.createEncryptedConnection(420)

        }
    }

    /**
     * Every value is forwarded as a string exactly as given; no amounts, units or dates are parsed
     * or checked here, so their format is the caller's responsibility.
     */
    override fun placeSwitchOrder(context: Context, fromAmcCode: String, fromSchemeCode: String, fromISIN: String, fromNavValue: String,
                                  toAmcCode: String, toSchemeCode: String, toISIN: String, toNavValue: String, redeemSourceType: String,
                                  tranMode: String, amount: String, folioNo: String, units: String, allUnits: String, euinNumber:
                                  String, euinDeclaration: String, sbArnCode: String, fromNavDate: String, toNavDate: String,
                                  poaStatus: String?, isAmount: String): Single<FolioSwitchResponse> {

        return Single.create { emitter: SingleEmitter<FolioSwitchResponse> ->

            val tradingId = TradeLoginManager.getTradingId()
            val token = ApplicationHelper.getToken()
            val appId = ApplicationHelper.getUniqueID()
            val ip = MarshmallowUtils.getIPAddress(context, true)
            // Non-trading clients send an empty dpID instead of omitting the key, so the body
            // always has the same set of keys.
            val dpID = if (TradeLoginManager.isTradingClient()) TradeLoginManager.getUserDPId() else ""

            val requestObject = JsonObject().apply {
                addProperty("fromAmcCode", fromAmcCode)
                addProperty("fromSchemeCode", fromSchemeCode)
                addProperty("fromISIN", fromISIN)
                addProperty("fromNavValue", fromNavValue)
                addProperty("toAmcCode", toAmcCode)
                addProperty("toSchemeCode", toSchemeCode)
                addProperty("toISIN", toISIN)
                addProperty("toNavValue", toNavValue)
                addProperty("fromNavDate", fromNavDate)
                addProperty("RedeemSourceType", redeemSourceType)
                addProperty("clientCode", tradingId)
                addProperty("tranMode", tranMode)
                addProperty("toNavDate", toNavDate)
                addProperty("amount", amount)
                addProperty("foliono", folioNo)
                addProperty("units", units)
                addProperty("allUnits", allUnits)
                addProperty("euinNumber", euinNumber)
                addProperty("euinDeclaration", euinDeclaration)
                addProperty("sbArnCode", sbArnCode)
                addProperty("ipAddress", ip)
                addProperty("AppID", appId)
                addProperty("Token", token)
                // poaStatus may be null; Gson's addProperty stores it as JsonNull, so the body
                // contains "poaStatus":null rather than dropping the key.
                addProperty("poaStatus", poaStatus)
                addProperty("isAmount", isAmount)
                addProperty("dpID", dpID)

            }


            val userInfo = ConnectionFactory(object : ConnectionListener {
                override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
                    // As with the scheme search, an unexpected or null response becomes a
                    // FolioSwitchResponse with isSuccess false, so a failed order can reach
                    // subscribers through onSuccess.
                    val getPlaceMFSwitchResponse = response as? FolioSwitchResponse
                        ?: FolioSwitchResponse().apply { isSuccess = false }
                    emitter.onSuccess(getPlaceMFSwitchResponse)

                }

                override fun onError(responseResult: Int, apiTag: Int, message: String?, response: Response?) {
                    // Uses the same fallback as the scheme search: the server's message from a
                    // typed error response if present, otherwise the listener's message.
                    emitter.onError(Exception((response as? FolioSwitchResponse)?.message ?: message))
                }
            }, FolioSwitchResponse::class.java, "WealthAuth/api/PlaceSwitchOrder", "https://wealthapi.example/", context)
            userInfo.setPostParams(requestObject.toString())
            // Uses a different integer argument from the scheme search call, and the same base
            // URL; only the endpoint path and response class differ between the two requests.
            userInfo.createEncryptedConnection(108)
        }

    }

}
