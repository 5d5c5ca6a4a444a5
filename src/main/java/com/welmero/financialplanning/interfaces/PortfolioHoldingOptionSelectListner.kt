/*
 * Callback receiving the chosen family member, which may be null.
 */
package com.welmero.financialplanning.interfaces

import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers

interface PortfolioHoldingOptionSelectListner {
    fun selectedOption(ops: FamilyMembers?)
}
