package com.welmero.financialplanning.redemption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.PortfolioActivity
import com.welmero.financialplanning.R

/**
 * A simple [Fragment] subclass.
 * Use the [RedemptionPendingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RedemptionPendingFragment : Fragment() {
    /**
     * requireActivity throws when the fragment is detached, and the cast needs a PortfolioActivity
     * host before the action bar can be hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as PortfolioActivity).supportActionBar!!.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_redemption_pending, container, false)
    }

    companion object {
        /**
         * Factory method for this fragment; the parameters are currently unused.
         *
         * @return A new instance of fragment RedemptionPendingFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RedemptionPendingFragment()
    }
}
