/*
 * Fetches a user's profile with an encrypted POST and reports the result to a listener kept in the
 * companion object. Callers get an instance through newInstance, which stores the listener, and
 * then call getUserProfileData. ConnectionFactory later calls onResponse or onError, and each of
 * these acts only on its own request tag. A typed profile is passed on with an empty message. On
 * error the listener gets null plus the server message, if there is one.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse
import com.welmero.financialplanning.utils.ObjectUtils
import org.json.JSONObject

class GetUserProfileTask : ConnectionListener {

    interface UserProfileListener {
        fun getUserDataListener(response: UserProfileResponse?, strMessage: String)
    }

    /**
     * Builds the JSON body from the given id, the token and the unique app id. If setup throws,
     * the exception is only printed, so no listener call comes from this path.
     */
    fun getUserProfileData(strAngelDetails: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("angelID", strAngelDetails)
            jsonObject.put("Token", ApplicationHelper.getToken())
            jsonObject.put("AppId", ApplicationHelper.getUniqueID())

            val factory = ConnectionFactory(this, UserProfileResponse::class.java, GET_USER_PROFILE_DATA,
                    "https://api.example/", AppContext.getInstance())
            factory.setPostParams(jsonObject.toString())
            // This tag must equal the 4002 that both callbacks check, or every reply is ignored.
            factory.createEncryptedConnection(4002)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onError(responseResult: Int, apiTag: Int, message: String?, respose: Response?) {
        if (apiTag == 4002) {
            // A null body or one that is not a MutualFundBaseResponse gives an empty message.
            val response = respose as? MutualFundBaseResponse
            userListener?.getUserDataListener(null, response?.message ?: "")
        }
    }

    override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
        if (apiTag == 4002 && ObjectUtils.isNotNull(response) && response is UserProfileResponse) {
            userListener?.getUserDataListener(response, "")
        }
    }

    companion object {
        private const val GET_USER_PROFILE_DATA = "WealthAuth/Api/UserProfile"

        /**
         * One field shared by every instance: each newInstance call replaces it, so the latest
         * listener receives all callbacks.
         */
        var userListener: UserProfileListener? = null

        fun newInstance(getListener: UserProfileListener): GetUserProfileTask {
            userListener = getListener
            return GetUserProfileTask()
        }
    }
}
