/*
 * Contract for handing an updated nominee list, possibly null, to an implementer.
 */
package com.welmero.financialplanning.fragments.mfKycNew

import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Nominee

import java.util.ArrayList

interface NomineeListner {
    fun updateNominee(nomineeList: ArrayList<Nominee>?)
}
