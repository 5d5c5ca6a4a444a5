/*
 * Callback passing an optional DIS verification object for the redirect to CDSL.
 */
package com.welmero.financialplanning.listeners

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.DISVerifyResponse

interface RegenerateTPinListener {
    fun onReDirectToCDSL(mDisObj: DISVerifyResponse.DISObject?)
}
