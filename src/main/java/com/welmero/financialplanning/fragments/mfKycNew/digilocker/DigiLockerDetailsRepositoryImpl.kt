/*
 * Fetches DigiLocker redirect and return URLs for the current client and reports the outcome
 * through one shared action stream. getDigiLockerRedirection collects the IP address, token,
 * unique ID and KYC ID, and then calls the data source. On success it stores both URLs in fields
 * that redirectUrl() and returnUrl() read, so those getters return empty strings until an
 * Action.Success has been posted.
 */
package com.welmero.financialplanning.fragments.mfKycNew.digilocker

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.utils.MarshmallowUtils
import com.welmero.financialplanning.utils.SingleLiveEvent
import com.welmero.financialplanning.utils.StackTraceWriter

import io.reactivex.android.schedulers.AndroidSchedulers

class DigiLockerDetailsRepositoryImpl(
    private val digiLockerDataSource: DigiLockerDetailsDataSource = DigiLockerDetailsDataSourceImpl(),
    private val clientInfoDataSource: MFNewClientInfoDataSource = MFNewClientInfoDataSource()
) : DigiLockerDetailsRepository {

    /**
     * Turns true on subscribe and back to false in doFinally, so it stays true until the request
     * ends either way and blocks overlapping calls.
     */
    private val loaderData: MutableLiveData<Boolean> = MutableLiveData(false)

    private val action: SingleLiveEvent<Action> = SingleLiveEvent()

    private var redirectUrl: String = ""

    private var returnUrl: String = ""

    @SuppressLint("CheckResult")
    override fun getDigiLockerRedirection(context: Context): LiveData<Action> {
        // A request is already in flight
        if (loaderData.value == true) return action

        val ipAddress = MarshmallowUtils.getIPAddress(context, true)
        val accessToken = ApplicationHelper.getToken()
        val uniqueId = ApplicationHelper.getUniqueID()
        val clientInfo = clientInfoDataSource.getMFClientInfo()

        // A missing client record sends KYC ID 0 instead of stopping the request. On failure,
        // doOnError posts Action.Error first, and then the subscribe error handler only logs the
        // stack trace.
        digiLockerDataSource.getDigiLockerRedirectUrl(
            context,
            ipAddress,
            clientInfo?.getMFKycId() ?: 0,
            accessToken,
            uniqueId
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loaderData.value = true }
            .doFinally { loaderData.value = false }
            .doOnError { action.value = Action.Error(it.message ?: "") }
            .subscribe({ response ->
                if (response.isSuccess) {
                    // A null data block still posts Success, with both URLs stored as empty
                    // strings.
                    redirectUrl = response.data?.RedirectUrl ?: ""
                    returnUrl = response.data?.ReturnUrl ?: ""
                    action.value = Action.Success
                } else {
                    // A response without isSuccess posts an error and leaves both URLs unchanged.
                    action.value = Action.Error(response.message ?: "")
                }
            }) { StackTraceWriter.printStackTrace(it) }

        // Every call returns the same action instance, so an observer also receives the results of
        // later requests.
        return action
    }

    override val loader: LiveData<Boolean> get() = loaderData

    override fun redirectUrl(): String = redirectUrl

    override fun returnUrl(): String = returnUrl
}
