/*
 * Displays the redemption-success layout with the host's action bar hidden and a title that
 * depends on how many orders were placed. Its button closes the current activity and opens
 * AllOrdersActivity.
 */
package com.welmero.financialplanning.redemption

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.AllOrdersActivity
import com.welmero.financialplanning.PortfolioActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.utils.ObjectUtils
import com.welmero.financialplanning.utils.PopupWindowUtils

/**
 * A simple [Fragment] subclass.
 * Use the [RedemptionSuccessFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RedemptionSuccessFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_redemption_success, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val btnSeeOrderStatus = view?.findViewById<View>(R.id.btnSeeOrderStatus)!! as Button
        btnSeeOrderStatus.setOnClickListener  {
            addFailureFragment()
        }
        (requireActivity() as PortfolioActivity).supportActionBar!!.hide()
        // RedemptionOrderConfirmationFragment passes folioList.size as "OrderCount", and arguments
        // must be set. Counts above 1 get the plural title, so 0 or 1 gets the singular one.
        val orderCount = arguments!!.getInt("OrderCount")

        val orderTitle = view?.findViewById<View>(R.id.txtOrderSuccessTitle)!! as TextView
        if (orderCount > 1) {
            orderTitle.text = getString(R.string.your_orders_have_been_initiated_successfully)
        } else {
            orderTitle.text = getString(R.string.your_order_has_been_initiated_successfully)
        }
    }

    /**
     * Opens the order list through callOrderBook; no failure screen is involved.
     */
    fun addFailureFragment() {
        callOrderBook()
    }

    /**
     * Same steps as the failure screen: finish the host, then start AllOrdersActivity with
     * "screen", "rate" and, if present, "strUniqueRefNo". The bundle built by
     * addSuccessOrderConfirm holds only "OrderCount", so that key is absent on that path.
     */
    private fun callOrderBook() {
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




    companion object {
        @JvmStatic
        fun newInstance(): RedemptionSuccessFragment {
            return RedemptionSuccessFragment()
        }
    }
}
