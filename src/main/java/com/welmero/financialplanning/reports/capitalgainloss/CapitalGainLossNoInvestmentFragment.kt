/*
 * Shown when there is nothing to report, this fragment inflates a layout with a start-investing
 * button. Tapping the button makes the host CapitalGainLossActivity launch MFNewJourneyActivity
 * and then finish itself, so back does not return here. The host must be CapitalGainLossActivity,
 * because the unchecked cast in the click handler throws for any other activity.
 */
package com.welmero.financialplanning.reports.capitalgainloss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.R
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity

class CapitalGainLossNoInvestmentFragment : Fragment() {

    companion object {
        @JvmStatic
        fun getInstance(): Fragment {
            return CapitalGainLossNoInvestmentFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.capital_gain_loss_no_investment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getView() returns the view just passed in, so the button lookup runs against the
        // inflated layout.
        getView()?.findViewById<Button>(R.id.btn_start_investing)?.run {
            setOnClickListener {
                (activity as CapitalGainLossActivity).run {
                    startActivityWithSpecificClass(MFNewJourneyActivity::class.java)
                    // finish runs after the new activity is started, so the journey screen opens
                    // and this host closes behind it.
                    activity?.let {
                        (it as? CapitalGainLossActivity)?.finish()
                    }
                }

            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
