/*
 * Hosts the folio switch flow as one activity whose fragments share the launch data through
 * FolioSwitchActivityInteractor. getIntent packs a portfolio, a folio item, a transaction type and
 * the total units and amount as extras. The interactor properties read those extras lazily on
 * first access. onCreate shows FolioSwitchSelectSwitchInFragment, and later fragments are added or
 * replaced into the same container, each with a back stack entry. Back presses pop that stack and
 * close the activity once it is empty.
 */
package com.welmero.financialplanning.switchoption

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.welmero.financialplanning.BaseActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual
import com.welmero.financialplanning.redemption.models.FolioListModelItem

class FolioSwitchActivity : BaseActivity(), FolioSwitchActivityInteractor {

    /**
     * If the extra is missing or has a different Parcelable type, the safe cast yields null
     * instead of throwing.
     */
    override val portfolioObject: PortfolioMutual? by lazy {
        intent.getParcelableExtra<Parcelable>(Arguments.PortfolioObject) as? PortfolioMutual
    }

    override val folioResponse: FolioListModelItem? by lazy {
        intent.getParcelableExtra<Parcelable>(Arguments.FolioListModelItem) as? FolioListModelItem
    }

    override val transType: String? by lazy {
        intent.getStringExtra(Arguments.SelectedTransType)
    }

    /**
     * A missing extra gives 0.0, so callers cannot tell "not passed" apart from a real zero.
     */
    override val totalUnits: Double by lazy {
        intent?.getDoubleExtra(Arguments.TotalUnits, 0.0) ?: 0.0
    }

    override val totalAmount: Double by lazy {
        intent?.getDoubleExtra(Arguments.TotalAmount, 0.0) ?: 0.0
    }

    /**
     * This is a plain getter, not lazy, so it reflects portfolioObject on each read.
     */
    override val sourceType: String? get() = portfolioObject?.sourceType

    override fun addFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.slide_left_in,
            R.anim.slide_left_out,
            R.anim.trans_right_in,
            R.anim.trans_right_out
        )
        // add keeps the current fragment's view beneath the new one, unlike replaceFragment, which
        // removes it from the container.
        ft.add(R.id.framelayout_main, fragment)
        // The entry is named by the fragment's simple class name, so two fragments of the same
        // class share a name.
        ft.addToBackStack(fragment.javaClass.simpleName)
        ft.commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            R.anim.slide_left_in,
            R.anim.slide_left_out,
            R.anim.trans_right_in,
            R.anim.trans_right_out
        )
        ft.replace(R.id.framelayout_main, fragment)
        ft.addToBackStack(fragment.javaClass.simpleName)
        ft.commit()
    }

    override fun setActivityTitle(title: String?) {
        findViewById<TextView>(R.id.txtTitle)!!.text = title ?: ""
    }


    override fun setBackIcon() {
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.ic_close)
    }

    /**
     * Because even the first fragment is put on the back stack, one back press from the first
     * screen pops it and leaves the count at 0, which closes the activity without an exit
     * animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (supportFragmentManager.backStackEntryCount < 1) {
            finish()
            overridePendingTransition(0, 0)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_folio_switch_parent)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The toolbar's navigation button goes through the same back-stack logic as the system
        // back key.
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onBackPressed() }
        replaceFragment(FolioSwitchSelectSwitchInFragment.newInstance())
    }

    companion object {
        /**
         * These keys tie getIntent to the lazy readers above; renaming one side alone makes the
         * readers return null or 0.0.
         */
        private object Arguments {
            const val FolioListModelItem = "FolioListModelItem"
            const val PortfolioObject = "PortfolioObject"
            const val SelectedTransType = "SelectedTransType"
            const val TotalUnits = "TotalUnits"
            const val TotalAmount = "TotalAmount"
        }

        @JvmStatic
        fun getIntent(
            context: Context,
            portfolioObject: PortfolioMutual,
            folioListModelItem: FolioListModelItem,
            selectedTransType: String?,
            totalUnits: Double,
            totalAmount: Double
        ) =
            Intent(context, FolioSwitchActivity::class.java).apply {
                putExtra(Arguments.FolioListModelItem, folioListModelItem)
                putExtra(Arguments.PortfolioObject, portfolioObject)
                putExtra(Arguments.SelectedTransType, selectedTransType)
                putExtra(Arguments.TotalUnits, totalUnits)
                putExtra(Arguments.TotalAmount, totalAmount)
            }
    }
}
