/*
 * Shows the result screen after a SIP mandate attempt, choosing a success or failure layout from
 * the status string passed in through newInstance. onViewCreated fills the image, texts and two
 * buttons for that outcome and then schedules the ratings popup, whatever the outcome. The buttons
 * either return to the previous screen or start a new activity and finish this one. The popup
 * reference is kept so that onDestroy can dismiss it.
 */
package com.welmero.financialplanning.sipmandate

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import app.text.AppUiHelper

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.MainActivityV2
import com.welmero.financialplanning.R
import com.welmero.financialplanning.listeners.IToolBarInteractor
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity
import com.welmero.financialplanning.utils.PopupWindowUtils
import com.welmero.financialplanning.utils.SharedPreferenceManager
import com.welmero.financialplanning.utils.StackTraceWriter

import java.util.Locale

class MandateStatusFragment : Fragment() {

    /**
     * Read lazily from the arguments that newInstance sets under the same key; a missing value
     * becomes "", which falls into the failure branch of onViewCreated.
     */
    private val status by lazy {
        requireArguments().getString("fund_transfer_response")
            ?: ""
    }
    private val shareManager: SharedPreferenceManager by lazy {
        SharedPreferenceManager(AppContext.getInstance())
    }

    /**
     * Holds the popup created by the delayed post in callRatingWindow, so that onDestroy can
     * dismiss it; it stays null if the post never ran or the fragment was detached first.
     */
    private var ratingPopupWindow: PopupWindow? = null

    private fun callRatingWindow() {
        try {
            shareManager.setRatingsCancelled("boolCancelled", false)
            val cancelled = shareManager.ratingsCancelled
            if (!cancelled) {
                // The 300 ms delay runs on the thread that calls this method, so the fragment may
                // already be detached when the delay ends; isAdded and the activity check stop the
                // popup from opening on a dead screen.
                Handler().postDelayed({
                    if (isAdded && activity != null) {
                        ratingPopupWindow = PopupWindowUtils.showRatingsPopupWindow(activity)
                    }
                }, 300)
            }
            // This runs at once, before the delayed popup appears, and it also runs when the popup
            // is skipped.
            PopupWindowUtils.clearRatings()
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    private fun goToDashBoard() {
        activity?.let { activity ->
            val intent = Intent(activity, MainActivityV2::class.java).apply {
                // With CLEAR_TOP, an existing MainActivityV2 in the task is brought forward and
                // the activities above it are closed.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private fun navigateToMutualFundsJourney() {
        activity?.let { activity ->
            activity.startActivity(Intent(activity, MFNewJourneyActivity::class.java))
            activity.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mandate_status, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The safe cast means a host that does not implement IToolBarInteractor gets no toolbar
        // changes and no crash.
        val iToolBarInteractor = activity as? IToolBarInteractor
        iToolBarInteractor?.let {
            iToolBarInteractor.displayToolBarTitle("")
            iToolBarInteractor.setToolbarVisibility(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The comparison is exact and case-sensitive, so "success" or "" shows the failure layout.
        if (status == "Success") {
            (this.view?.findViewById<View>(R.id.imgSuccess)!! as AppCompatImageView).setImageResource(
                R.drawable.sip_payment_successful
            )
            (this.view?.findViewById<View>(R.id.txtMandateStatus)!! as AppCompatTextView).text =
                getString(R.string.mandate_create_pay_option)
            (this.view?.findViewById<View>(R.id.txtMessage)!! as AppCompatTextView).text =
                getString(R.string.mandate_invest_now_msg)
            (this.view?.findViewById<View>(R.id.txtPrimaryCTA)!! as AppCompatTextView).apply {
                text = getString(R.string.lbl_invest_now)
                setOnClickListener {
                    navigateToMutualFundsJourney()
                }
            }
            (this.view?.findViewById<View>(R.id.txtSecondaryCTA)!! as AppCompatTextView).apply {
                text = getString(R.string.show_all_mandates)
                setOnClickListener {
                    // This returns to whatever the host shows before this fragment, with no new
                    // activity.
                    activity?.onBackPressed()
                }
            }
        } else {
            (this.view?.findViewById<View>(R.id.imgSuccess)!! as AppCompatImageView).setImageResource(
                R.drawable.sip_payment_not_confirmed_by_bank
            )
            (this.view?.findViewById<View>(R.id.txtMandateStatus)!! as AppCompatTextView).text =
                getString(R.string.mandate_failed)
            (this.view?.findViewById<View>(R.id.txtMessage)!! as AppCompatTextView).text =
                getString(R.string.reintiate_mandate_msg)
            (this.view?.findViewById<View>(R.id.txtPrimaryCTA)!! as AppCompatTextView).apply {
                text = getString(R.string.re_initiate_mandate)
                setOnClickListener {
                    activity?.onBackPressed()
                }
            }
            (this.view?.findViewById<View>(R.id.txtSecondaryCTA)!! as AppCompatTextView).apply {
                text = getString(R.string.mf_non_stp_dashboard).uppercase(Locale.getDefault())
                setOnClickListener {
                    goToDashBoard()
                }
            }
        }
        // Called for both outcomes, after the views are filled.
        callRatingWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the popup window from outliving the fragment's activity.
        ratingPopupWindow?.dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(status: String): MandateStatusFragment {
            return MandateStatusFragment().apply {

                // The key must match the one read by the status property.
                arguments = AppUiHelper.createStringBundle(
                    "fund_transfer_response",
                    status
                )
            }
        }
    }
}
