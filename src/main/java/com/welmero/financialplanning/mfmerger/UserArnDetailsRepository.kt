/*
 * Fetches ARN details once and turns them into a declaration state, which is exposed as one shared
 * LiveData. Only a call made while the state is Init subscribes to the data source. Each later
 * call returns the same LiveData without a new request. A success stores subArn, euin and
 * declarationFlag before EuinDeclaration is posted, so observers can read them once that state
 * arrives.
 */
package com.welmero.financialplanning.mfmerger

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welmero.financialplanning.common.helpers.isTrue
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.mfmerger.model.EuinDeclare
import com.welmero.financialplanning.proguardExcluded.models.UserArnDetailsResponse
import com.welmero.financialplanning.utils.StackTraceWriter

class UserArnDetailsRepository {

    private var showDeclaration = false

    var subArn = ""
        private set

    var euin = ""
        private set

    var declarationFlag = "N"
        private set

    private val apiDataSource = UserARNDetailsApiDataSource()

    private val listener = MutableLiveData<EuinDeclare>(EuinDeclare.Init)

    // Fetching the ARN & checking when needed
    @SuppressLint("CheckResult")
    fun geUserArnDetails(context: Context): LiveData<EuinDeclare> {
        val token = ApplicationHelper.getToken()
        val uniqueID = ApplicationHelper.getUniqueID()
        // Once the state has left Init (Load, Error or EuinDeclaration), calls never fetch again,
        // even after an Error.
        if ((listener.value is EuinDeclare.Init)) {
            apiDataSource.geUserARNDetails(context, token, uniqueID)
                    .doOnSubscribe {
                        listener.value = EuinDeclare.Load(true)
                    }.doOnError {
                        // A failure leaves the state at Load(false), not Init, so the guard above
                        // blocks any retry.
                        listener.value = EuinDeclare.Load(false)
                    }.doOnSuccess { response ->
                        //Loading made false
                        listener.value = EuinDeclare.Load(false)
                        if (!response.isSuccess) {
                            listener.value = EuinDeclare.Error(response.message)
                            return@doOnSuccess
                        }

                        val data = response.data

                        // Missing flags count as false. So a successful response with null data
                        // falls into the first branch, giving empty subArn and euin and flag "Y".
                        val isArnExpired = data?.IsArnExpired?.isTrue() ?: false
                        val isB2C = data?.Isb2c?.isTrue() ?: false

                        // A non-B2C user with a valid ARN keeps the ARN and EUIN, gets flag "Y"
                        // and sees no declaration. An expired ARN or a B2C user gets flag "N" and
                        // sees the declaration. The branches cover all four flag pairs, so
                        // showDeclaration is always assigned.
                        if (!isB2C && !isArnExpired) {
                            subArn = data?.Arnumber ?: ""
                            euin = data?.EUIN ?: ""
                            declarationFlag = "Y"
                            showDeclaration = false
                        }else if (!isB2C && isArnExpired){
                            declarationFlag = "N"
                            showDeclaration = true
                        }else if (isB2C){
                            declarationFlag = "N"
                            showDeclaration = true
                        }

                        listener.value = EuinDeclare.EuinDeclaration(showDeclaration)
                    }.subscribe({

                    }, {
                        // The data source emits only success, so errors here come from exceptions
                        // thrown while building the request or inside the callbacks above.
                        StackTraceWriter.printStackTrace(it)
                    })
        }
        return listener
    }
}
