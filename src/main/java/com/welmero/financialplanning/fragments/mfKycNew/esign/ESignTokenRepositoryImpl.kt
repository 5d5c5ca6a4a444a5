/*
 * Fetches an e-sign token for the current MF application and, once signing is done, saves the
 * client's personal details and marks the client as e-signed. getESignToken collects the session
 * token, unique ID, IP address and application number, calls the token data source, and turns
 * failed or incomplete replies into errors. saveClientInfoAfterESign uses
 * TradeLoginManager.isCorporateGuestUser() to choose between the corporate and normal client-info
 * sources and save calls. It then passes the JSON reply to handleSaveUserPersonalInfoDetails,
 * which writes the updated info back to the same source and to the helper.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

import android.content.Context

import com.welmero.financialplanning.R
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils
import com.welmero.financialplanning.proguardExcluded.models.ESignTokenResponse
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo
import com.welmero.financialplanning.utils.MarshmallowUtils

import io.reactivex.Completable
import io.reactivex.Single

class ESignTokenRepositoryImpl(
    private val eSignTokenDataSource: ESignTokenDataSource = ESignTokenDataSourceImpl(),
    private val corporateClientInfoDataSource: CorporateClientInfoDataSource = CorporateClientInfoDataSource(),
    private val clientInfoDataSource: MFNewClientInfoDataSource = MFNewClientInfoDataSource(),
    private val helper: ApplicationHelper? = ApplicationHelper.getInstance(),
    private val personalInfoDataSource: PersonalInfoDataSource = PersonalInfoDataSourceImpl(),
) : ESignTokenRepository {

    override fun getESignToken(
        context: Context,
    ): Single<ESignTokenResponse> {
        val token = ApplicationHelper.getToken()
        val uniqueID = ApplicationHelper.getUniqueID()
        val ipAddress = MarshmallowUtils.getIPAddress(context, true)
        // A missing client info or application number becomes an empty string rather than failing
        // here.
        val applicationNo = clientInfoDataSource.getMFClientInfo()?.applicationNo.orEmpty()

        return eSignTokenDataSource.getESignToken(context, applicationNo, ipAddress, uniqueID, token)
            .flatMap { response ->
                when {
                    // A 410 is passed through before isSuccess is checked, so the subscriber
                    // receives it even when the call is not marked successful and must inspect
                    // statuscode itself.
                    response.statuscode == 410 -> Single.just(response)
                    !response.isSuccess -> Single.error(Exception(response.message))
                    // Both URLs are required: if either is null or empty, the Single fails with
                    // "No data found" even when the call succeeded.
                    response.data?.RedirectURL.isNullOrEmpty() ||
                            response.data?.ReturnURL.isNullOrEmpty() ->
                        Single.error(Exception("No data found"))

                    else -> Single.just(response)
                }
            }
    }

    override fun saveClientInfoAfterESign(
        context: Context,
        success: ((String?, String?, String?) -> Unit)?,
        error: ((String?, String?, ByteArray?, Int?) -> Unit)?
    ): Completable {
        // Without a helper or a cached mfNewClientInfo the Completable fails immediately, before
        // any data source is touched.
        helper?.mfNewClientInfo ?: return Completable.error(SilentException)

        // Corporate guest users read from the corporate source, and other users read from the
        // normal one; a null result fails with SilentException.
        val clientInfo = if (TradeLoginManager.isCorporateGuestUser()) {
            corporateClientInfoDataSource.getMFClientInfo()
        } else {
            clientInfoDataSource.getMFClientInfo()
        } ?: return Completable.error(SilentException)

        val saveDetailOrderSingle: Single<String>
        if (TradeLoginManager.isCorporateGuestUser()) {
            saveDetailOrderSingle = personalInfoDataSource.saveCorporateUserPersonalInfo(
                context,
                clientInfo,
                success,
                error
            )
        } else {
            // Only the normal-user save needs the session token and unique ID.
            val token: String = ApplicationHelper.getToken()
            val uniqueID: String = ApplicationHelper.getUniqueID()
            saveDetailOrderSingle = personalInfoDataSource.saveNormalUserPersonalInfo(
                context,
                clientInfo,
                token,
                uniqueID,
                success,
                error
            )
        }
        // The mapped Unit is discarded, so completion just means the handler returned; an
        // exception thrown inside the handler becomes the Completable's error.
        return Completable.fromSingle(saveDetailOrderSingle.map {
            handleSaveUserPersonalInfoDetails(context, it, clientInfo)
        })
    }

    private fun handleSaveUserPersonalInfoDetails(
        context: Context,
        jsonResponse: String,
        clientInfo: ClientInfo,
    ) {
        val globalResponse = DeserializeUtils.deserializeDiyGlobalResponse(jsonResponse)
        // A null deserialisation result is treated like an unsuccessful reply.
        if (globalResponse?.isSuccess == true) {
            // The flag is set before persisting so that both the stored copy and the helper's copy
            // carry isEsign = true.
            clientInfo.isEsign = true
            updateClientInfo(clientInfo)
            helper?.mfNewClientInfo = clientInfo
        } else {
            // The server's message is preferred, and the generic string resource is used only when
            // the reply has none.
            val msg =
                globalResponse?.message
                    ?: context.getString(R.string.error_while_saving_personal_details_try_again_message)
            throw Exception(msg)
        }
    }

    /**
     * Uses the same corporate check as the read path, so the info is written back to the source it
     * was loaded from.
     */
    private fun updateClientInfo(clientInfo: ClientInfo) {
        if (TradeLoginManager.isCorporateGuestUser()) {
            corporateClientInfoDataSource.updateMFClientInfo(clientInfo)
        } else {
            clientInfoDataSource.updateMFClientInfo(clientInfo)
        }
    }

}
