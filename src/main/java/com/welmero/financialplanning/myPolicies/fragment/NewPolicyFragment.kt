/*
 * Fragment that shows the privacy-policy screen inside HomeSettingsActivity. On each resume it
 * sets the host's toolbar title, and a tap on the click-here text passes the host a fixed web
 * address together with the privacy-policy string as its title. With any other host activity, both
 * steps are skipped.
 */
package com.welmero.financialplanning.myPolicies.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.HomeSettingsActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.fragments.BaseFragment

class NewPolicyFragment : BaseFragment(), View.OnClickListener {

    companion object {
        val TAG: String = "NewPolicyFragment"
    }

    lateinit var textViewClickHere: AppCompatTextView

    private var isWebViewLoaded = false

    override fun onClick(view: View) {

        // The activity type check guards the cast below, so with another host the click does
        // nothing.
        if (view.id == R.id.textViewClickHere && activity is HomeSettingsActivity) {
            (activity as HomeSettingsActivity).loadWebViewFromUrl(
                "https://www.finplanner.example/privacy-policy-app/",
                AppContext.getInstance().getString(R.string.setting_privacy_policy)
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_newpolicy, container, false)
    }

    override fun onResume() {
        super.onResume()
        isWebViewLoaded = false
        if (activity is HomeSettingsActivity) {
            (activity as HomeSettingsActivity).setToolbarTitle(AppContext.getInstance().getString(R.string.setting_privacy_policy))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigns the lateinit field before it is used; the !! throws if the inflated layout lacks
        // this id.
        textViewClickHere = view.findViewById(R.id.textViewClickHere)!!

        textViewClickHere.setOnClickListener(this)
    }
}
