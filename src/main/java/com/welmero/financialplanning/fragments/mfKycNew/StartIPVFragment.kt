/*
 * Shows the screen that starts the IPV recording step and hands off to MFNewIpvFragment.
 * onCreateView inflates the layout, finds the title view in the hosting activity, sets the title,
 * wires the start button and sends an analytics event. A click on btn_start_rec sends another
 * event and calls addIPVFragment. That method builds MFNewIpvFragment, passing powerListener on
 * when set, and swaps it into framelayout_main on the back stack.
 */
package com.welmero.financialplanning.fragments.mfKycNew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.QuickSipSchemeActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.managers.AppFlyerManager
import com.welmero.financialplanning.poweruser.PowerUserListener
import com.welmero.financialplanning.utils.ObjectUtils

/**
 * A simple [Fragment] subclass.
 * Use the [StartIPVFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class StartIPVFragment() : Fragment(), View.OnClickListener {
    val TAG = "StartIPVFragment"
    var powerListener : PowerUserListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_start_ipv, container, false)
        val btn: Button? = view?.findViewById(R.id.btn_start_rec)
        // The title view is looked up in the activity's layout. "TOOLBAR" true picks
        // txt_common_toolbar. Absent arguments or false pick txt_title. Either lookup yields null
        // if the host lacks that id.
        txtTile = if (ObjectUtils.isNotNull(arguments)) {
            if (arguments!!.getBoolean("TOOLBAR", false)) {
                activity?.findViewById<TextView>(com.welmero.melroro.R.id.txt_common_toolbar)
            } else {
                activity?.findViewById<TextView>(com.welmero.melroro.R.id.txt_title)
            }
        } else {
            activity?.findViewById<TextView>(com.welmero.melroro.R.id.txt_title)
        }
        // QuickSipSchemeActivity sets its own title. Other hosts get the text written straight
        // into the found view, skipped when none was found.
        if (activity is QuickSipSchemeActivity) {
            (activity as QuickSipSchemeActivity).setActivityTitle(resources.getString(R.string.ipv_fragment))
        } else {
            if (txtTile !=null) {
                txtTile?.text = resources.getString(R.string.ipv_fragment)
            }
        }
        btn?.setOnClickListener(this)

        // Sent on each view creation, so again when back navigation returns here.
        AppFlyerManager.sendONIPVVerification(AppContext.getInstance())
        return view
    }

    /**
     * Only this constructor sets powerListener. A fragment the framework rebuilds uses the
     * no-argument constructor and so has none.
     */
    constructor(mPowerListener: PowerUserListener?) : this() {
        powerListener = mPowerListener
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_start_rec ->{
                // This event is sent before the isAdded check, so it fires even when no fragment
                // is added.
                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-SIPVverfcatn-BnStrtRecrdng")
                addIPVFragment()
            }
        }

    }

    var txtTile: TextView? = null
    fun addIPVFragment() {
        if(isAdded && activity!=null){
            var fragment: Fragment?
            if (powerListener == null) {
               fragment = MFNewIpvFragment()

            } else {
                fragment = MFNewIpvFragment(powerListener!!)
            }

            var bundle = Bundle()
            bundle.putString("ipvFrom", "ipvFrmVal")
            fragment.setArguments(bundle)
            // The back stack entry lets back return to this screen. commitAllowingStateLoss also
            // commits after state is saved, where commit would throw.
            fragmentManager?.beginTransaction()?.replace(R.id.framelayout_main, fragment, "MFNewIpvFragment")?.addToBackStack(null)?.commitAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            StartIPVFragment().apply {
                // The bundle is empty, so onCreateView falls back to txt_title.
                arguments = Bundle().apply {

                }
            }

    }
}
