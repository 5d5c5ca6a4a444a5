/*
 * Shows the status screen that ends a folio switch. The primary button opens AllOrdersActivity and
 * finishes the host. Back sets RESULT_OK before leaving. The action bar is hidden while this
 * screen is shown inside FolioSwitchActivity.
 */
package com.welmero.financialplanning.switchoption

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import com.welmero.financialplanning.AllOrdersActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.fragments.BaseFragment

class FolioSwitchStatusFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() =
            FolioSwitchStatusFragment().apply {
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_folio_switch_status, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback disables itself before calling onBackPressed, so the dispatcher skips it
        // and the default back handling runs. The result is set first so the caller receives OK.
        // Because the fragment is the owner, the callback is active only while the fragment is at
        // least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.onBackPressed()
                }

            })
    }

    override fun onResume() {
        super.onResume()

        val activity = activity
        if (activity !is FolioSwitchActivity) return

        activity.supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val txtPrimaryCTA: AppCompatTextView = requireView().findViewById(R.id.txtPrimaryCTA)!!
        txtPrimaryCTA.setOnClickListener {
            val intent = Intent(context, AllOrdersActivity::class.java)
            startActivity(intent)
            // Finishing the host after starting the orders screen means back from there does not
            // return to this status screen.
            activity?.finish()
        }
    }

}
