/*
 * Displays the failed-redemption layout with the host's action bar hidden. Its button closes the
 * current activity and opens AllOrdersActivity, while addPendingFragment can swap in
 * RedemptionPendingFragment instead.
 */
package com.welmero.financialplanning.redemption

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.AllOrdersActivity
import com.welmero.financialplanning.PortfolioActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.utils.ObjectUtils
import com.welmero.financialplanning.utils.PopupWindowUtils

/**
 * A simple [Fragment] subclass.
 * Use the [RedemptionFailureFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RedemptionFailureFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_redemption_failure, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Looked up once the view exists. The cast requires the layout's btnSeeOrderStatus to be a
        // Button.
        val btnSeeOrderStatus = view?.findViewById<View>(R.id.btnSeeOrderStatus)!! as Button

        btnSeeOrderStatus.setOnClickListener  {
         callOrderBook()
        }
        (requireActivity() as PortfolioActivity).supportActionBar!!.hide()
    }

    private fun callOrderBook() {
        // Finishes the host activity, then starts the order list with a ratings count and, when
        // the arguments carry it, "strUniqueRefNo". The intent is started with NEW_TASK and
        // CLEAR_TOP.
        activity!!.finish()
        val intent = Intent(activity, AllOrdersActivity::class.java)
        val rate = PopupWindowUtils.NumberOfRatings()
        intent.putExtra("screen", "yes")
        intent.putExtra("rate", rate)
        if (ObjectUtils.isNotNull(arguments)) {
            if (arguments!!.containsKey("strUniqueRefNo")) {
                intent.putExtra(
                    "strUniqueRefNo",
                    arguments!!.getString("strUniqueRefNo")
                )
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Replaces the main frame with the pending screen and keeps this screen on the back stack.
     * RedemptionPendingFragment.newInstance ignores both empty strings.
     */
    fun addPendingFragment() {
        val fm = activity?.supportFragmentManager
        if (fm != null) {
            val ft = activity?.supportFragmentManager?.beginTransaction()
            val fragment = RedemptionPendingFragment.newInstance("","")
            ft?.replace(R.id.framelayout_main, fragment)
            ft?.addToBackStack(null)
            ft?.commit()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = RedemptionFailureFragment()
    }
}
