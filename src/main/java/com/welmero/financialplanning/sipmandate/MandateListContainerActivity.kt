/*
 * Hosts the mandate list and its result screen in one container. On first creation it adds
 * MandateListFragment under its class simple name, and the signing callbacks later use that tag to
 * find it. The fragment's order-status callback swaps in MandateStatusFragment on the back stack.
 * The toolbar interactor methods hide, show and retitle the shared toolbar. Analytics calls are
 * delegated to a default MandateListAnalyticsHandlerImpl.
 */
package com.welmero.financialplanning.sipmandate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.welmero.financialplanning.R
import com.welmero.financialplanning.listeners.IToolBarInteractor
import com.welmero.financialplanning.utils.ApplicationUtils

class MandateListContainerActivity : AppCompatActivity(), MandateListFragment.IMandateOrderStatus, IToolBarInteractor,
	MandateListAnalyticsHandler by MandateListAnalyticsHandlerImpl()
{
	override fun finish()
	{
		super.finish()
		// Plays the slide-right exit animation after finishing, mirroring the slide-left entry in
		// onCreate.
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
	}

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_mandate_list)
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
		displayToolbar()
		// After recreation the fragment manager restores the existing fragment, so adding another
		// would stack a second copy.
		if (savedInstanceState == null)
		{
			val frag = MandateListFragment.newInstance()
			// Both signing callbacks look the fragment up by this tag, so changing it makes them
			// skip forwarding.
			supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, frag, MandateListFragment::class.simpleName).commit()
		}
	}

	private fun displayToolbar()
	{
		setSupportActionBar(findViewById(R.id.toolbar))
		supportActionBar?.apply{
			title = ""
			setDisplayHomeAsUpEnabled(true)
			setDisplayShowHomeEnabled(true)
		}
		findViewById<TextView>(R.id.txt_common_toolbar)!!.text=""
		// The up arrow goes through onBackPressed, so it pops the status fragment off the back
		// stack before leaving the activity.
		findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onBackPressed() }
	}

	override fun setToolbarVisibility(show:Boolean)
	{
		findViewById<Toolbar>(R.id.toolbar)!!.visibility = if(show) View.VISIBLE else View.GONE
	}

	override fun displayToolBarTitle(title: String?)
	{
		findViewById<TextView>(R.id.txt_common_toolbar)!!.text = title ?: ""
	}

	override fun showMandateOrderResultFragment(strStatus: String)
	{
		val fragment = MandateStatusFragment.newInstance(strStatus)
		supportFragmentManager.beginTransaction()
				.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out)
				.replace(R.id.fragmentContainer, fragment, fragment.javaClass.simpleName)
				.addToBackStack(MandateStatusFragment::class.java.simpleName).commitAllowingStateLoss()
	}

	companion object
	{
		@JvmStatic
		fun getIntent(context: Context) = Intent(context, MandateListContainerActivity::class.java)
	}

	fun onSigningFailure(documentId: String?, code: Int, response: String?)
	{
		ApplicationUtils.log("onSigningFailure: ", "documentId = $documentId, code = $code, response = $response")
		val fragment = supportFragmentManager.findFragmentByTag(MandateListFragment::class.simpleName)
		// The result is forwarded only while the list fragment is attached, with the success flag
		// set to false here and true in onSigningSuccess.
		if(null != fragment)
			(fragment as MandateListFragment).saveTorvenorESignMandateDetails(documentId, false, response)
	}

	fun onSigningSuccess(documentId: String?, response: String?)
	{
		ApplicationUtils.log("onSigningSuccess:", "documentId = $documentId, response = $response")
		val fragment = supportFragmentManager.findFragmentByTag(MandateListFragment::class.simpleName)
		if(null != fragment)
			(fragment as MandateListFragment).saveTorvenorESignMandateDetails(documentId, true, response)
	}
}
