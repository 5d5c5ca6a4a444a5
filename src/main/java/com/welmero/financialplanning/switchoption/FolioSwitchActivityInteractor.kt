package com.welmero.financialplanning.switchoption

import androidx.fragment.app.Fragment

import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual
import com.welmero.financialplanning.redemption.models.FolioListModelItem

/**
 * Declares what the fragments in the folio switch flow get from their host activity: fragment
 * navigation into one container, title and close-icon changes, and read-only access to the
 * portfolio, folio, transaction type, units, amount and source type.
 */
interface FolioSwitchActivityInteractor {

    fun replaceFragment(fragment: Fragment)

    fun addFragment(fragment: Fragment)

    fun setActivityTitle(title: String?)

    fun setBackIcon()

    val portfolioObject: PortfolioMutual?

    val folioResponse: FolioListModelItem?

    val transType: String?

    val totalUnits: Double

    val totalAmount: Double

    val sourceType: String?
}
