/*
 * Wraps one mandate for a data-bound row, exposing whether cancellation is allowed, the amount
 * formatted by ObjectUtils, and the cancel callback, which by default does nothing.
 */
package com.welmero.financialplanning.sipmandate

import com.welmero.financialplanning.common.helpers.isTrue
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails
import com.welmero.financialplanning.utils.ObjectUtils

class CancelOtmItemViewModel(
    val item: LstMandateDetails,
    val cancelClickListener: (LstMandateDetails) -> Unit = {},
) {

    val isCancellationAllowed: Boolean
        get() = item.isCancellationAllowed.isTrue()

    val mandateAmount: String
        get() = ObjectUtils.get0DecimalString(item.amount)

}
