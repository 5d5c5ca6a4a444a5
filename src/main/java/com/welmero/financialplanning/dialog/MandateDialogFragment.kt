/*
 * Shows a full-screen dialog where the user picks a mandate method (net banking, e-sign or UPI)
 * and opens a bottom sheet for the chosen one. The arguments bundle decides which options appear,
 * and it carries the amount and the UPI details. Each bottom sheet is given this fragment, and it
 * calls back through dismissDialog or proceedClick. On proceed, the dialog closes and the
 * transaction number and option go to mandateListener. If that step throws, the pair is kept in
 * fields, saved with the instance state and delivered again when the view state is restored.
 */
package com.welmero.financialplanning.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment

import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.listeners.MandateDialogListener
import com.welmero.financialplanning.listeners.MandateOptionListener
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject
import com.webengage.sdk.android.WebEngage

class MandateDialogFragment : DialogFragment(), MandateDialogListener {


    /**
     * Read from the "dsign" argument; it picks the net banking label and is passed on to
     * NetBankingBottomSheet.
     */
    private var boolNetOption = false
    /**
     * Passed as the amount to the net banking and e-sign sheets.
     */
    private var intAmount = 0
    /**
     * Non-empty only when proceedClick failed or a saved state held a value; empty means nothing
     * is waiting to be delivered.
     */
    private var strTransactionNumber: String = ""
    /**
     * Stays -1 until it is set together with strTransactionNumber.
     */
    private var optionSelection: Int = -1
    /**
     * Set only by newInstance, so a fragment the system recreates has it null, and the ?. calls
     * then deliver nothing.
     */
    var mandateListener: MandateOptionListener? = null

    companion object {
        /**
         * The bundle becomes the fragment arguments, read by key in parseArguments and
         * parseUpiArguments; a null bundle leaves every option hidden and the amount at 2000.
         */
        fun newInstance(
            bundle: Bundle?,
            mandateListener: MandateOptionListener
        ): MandateDialogFragment {
            val fragment = MandateDialogFragment()
            fragment.arguments = bundle
            fragment.mandateListener = mandateListener
            return fragment
        }
    }

    /**
     * Hides the row with GONE so it takes no space; this needs the inflated view, so it must run
     * after onCreateView.
     */
    private fun disableESignOption() {
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_esign)!!.visibility = View.GONE
    }

    private fun disableNetBankingOption() {
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_netbanking)!!.visibility =
            View.GONE
    }

    private fun disableUpiOption() {
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_upi)!!.visibility = View.GONE
    }

    /**
     * This and the next two getters return "" when the key or the whole arguments bundle is
     * missing, and they feed only the UPI sheet.
     */
    private fun getDeclarationFlag(): String {
        return arguments?.getString("declaration") ?: ""
    }

    private fun getEuin(): String {
        return arguments?.getString("euin") ?: ""
    }

    private fun getSubArn(): String {
        return arguments?.getString("sub_arn") ?: ""
    }

    /**
     * Arguments are applied before the click listeners are attached, and both depend on the view
     * already existing.
     */
    private fun initializeView() {
        parseArguments()
        setListener()
    }

    /**
     * Also runs from dismissDialog to clear the highlight, so it must be safe to repeat; it only
     * ever hides rows and never shows them again.
     */
    private fun parseArguments() {
        val booleanNetbanking = arguments?.getBoolean("netbanking") ?: false
        val booleanEsign = arguments?.getBoolean("esign") ?: false
        val booleanUpi = arguments?.getBoolean("upi") ?: false
        boolNetOption = arguments?.getBoolean("dsign") ?: false
        // The 2000 fallback applies only when arguments is null; a bundle without "mandate_amount"
        // yields Bundle.getInt's default of 0.
        intAmount = arguments?.getInt("mandate_amount") ?: 2000
        // Clears any highlight before the visibility and label are applied.
        resetOption()
        if (!booleanNetbanking) {
            disableNetBankingOption()
        }
        if (!booleanEsign) {
            disableESignOption()
        }
        if (!booleanUpi) {
            disableUpiOption()
        }
        // dsign true shows the netbanking_debit text, false shows paynow_netbanking.
        if (boolNetOption) {
            view!!.findViewById<AppCompatTextView>(R.id.txt_mandate_option_netbanking)!!.text =
                getString(R.string.netbanking_debit)
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.txt_mandate_option_netbanking)!!.text =
                getString(R.string.paynow_netbanking)
        }
    }

    /**
     * Builds the UPI sheet from the arguments each time UPI is clicked, with "" for any missing
     * string.
     */
    private fun parseUpiArguments() {
        val bankName = arguments?.getString("BankName") ?: ""
        val bankAccountNumber = arguments?.getString("BankAccountNumber") ?: ""
        val sipEndDate = arguments?.getString("SIPEndDate") ?: ""
        val sipAmount = arguments?.getString("SIPAmount") ?: ""
        val registrationAmount = arguments?.getString("RegistrationAmount") ?: ""
        val period = arguments?.getString("Period") ?: ""
        val frequency = arguments?.getString("Frequency") ?: ""
        val dpId = arguments?.getString("dp_id") ?: ""

        // The element type is only declared, not checked; a null or empty list is replaced below
        // by a new empty list, so the sheet never gets null.
        val mSipList: ArrayList<MFMergerSchemeDetailObject>? = arguments?.getParcelableArrayList("sip_list")
        val mGoalList: ArrayList<Parcelable>? = arguments?.getParcelableArrayList("goal_list")

        val upiBottomSheet = UpiBottomSheet.newInstance(
            this,
            bankName,
            bankAccountNumber,
            sipEndDate,
            sipAmount,
            registrationAmount,
            period,
            frequency,
            dpId,
            if (mSipList?.isNotEmpty() == true) mSipList else ArrayList<MFMergerSchemeDetailObject>(),
            if (mGoalList?.isNotEmpty() == true) mGoalList else ArrayList<Parcelable>(),
            getEuin(),
            getSubArn(),
            getDeclarationFlag()
        )
        // Shown through the activity's fragment manager with an empty tag, not through this
        // dialog's child manager.
        upiBottomSheet.show(activity!!.supportFragmentManager, "")
    }

    /**
     * Sets all three option rows to the unselected background.
     */
    private fun resetOption() {
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_upi)!!
            .setBackgroundResource(R.drawable.background_progressbar_missed_call)
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_esign)!!
            .setBackgroundResource(R.drawable.background_progressbar_missed_call)
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_netbanking)!!
            .setBackgroundResource(R.drawable.background_progressbar_missed_call)
    }

    /**
     * Each select method highlights one row and resets the other two, so at most one row looks
     * selected.
     */
    private fun selectESign() {
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_esign)!!
            .setBackgroundResource(R.drawable.background_mandate_option_selection)
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_netbanking)!!
            .setBackgroundResource(R.drawable.background_progressbar_missed_call)
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_upi)!!
            .setBackgroundResource(R.drawable.background_progressbar_missed_call)
    }

    private fun selectNetBanking() {
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_netbanking)!!
            .setBackgroundResource(R.drawable.background_mandate_option_selection)
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_esign)!!
            .setBackgroundResource(R.drawable.background_progressbar_missed_call)
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_upi)!!
            .setBackgroundResource(R.drawable.background_progressbar_missed_call)
    }

    private fun selectUPI() {
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_upi)!!
            .setBackgroundResource(R.drawable.background_mandate_option_selection)
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_esign)!!
            .setBackgroundResource(R.drawable.background_progressbar_missed_call)
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_netbanking)!!
            .setBackgroundResource(R.drawable.background_progressbar_missed_call)
    }

    /**
     * Each option click logs its own analytics event name and ID, highlights the row and then
     * opens that option's sheet.
     */
    private fun setListener() {
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_netbanking)!!.setOnClickListener {
            BaseAnalytics.getInstance(context).saveAnalyticsData(
                ScreenConstants.S_EMANDATE,
                EventTypeConstants.CLICK,
                "",
                EventNameConstants.NETBANKING,
                EventIDConstants.get9_1_1_0_0,
                ""
            )

            selectNetBanking()
            val netBankingBottomSheet =
                NetBankingBottomSheet.newInstance(this, boolNetOption, intAmount)
            netBankingBottomSheet.show(activity!!.supportFragmentManager, "")
        }
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_esign)!!.setOnClickListener {

            BaseAnalytics.getInstance(context).saveAnalyticsData(
                ScreenConstants.S_EMANDATE,
                EventTypeConstants.CLICK,
                "",
                EventNameConstants.AADHAR_SIGN,
                EventIDConstants.get9_1_2_0_0,
                ""
            )

            selectESign()
            val eSignBottomSheet = ESignBottomSheet.newInstance(this, intAmount)
            eSignBottomSheet.show(activity!!.supportFragmentManager, "")
        }
        view!!.findViewById<LinearLayoutCompat>(R.id.ll_mandate_option_upi)!!.setOnClickListener {
            BaseAnalytics.getInstance(context).saveAnalyticsData(
                ScreenConstants.S_EMANDATE,
                EventTypeConstants.CLICK,
                "",
                EventNameConstants.UPI_AUTOPAY,
                EventIDConstants.get9_1_3_0_0,
                ""
            )

            selectUPI()
            parseUpiArguments()
        }
        // The back arrow closes the dialog without notifying mandateListener.
        view!!.findViewById<AppCompatImageView>(R.id.img_mandate_option_back)!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A sheet calling this re-applies the arguments, which removes the selection highlight and
     * keeps the visibility and label unchanged.
     */
    override fun dismissDialog() {
        parseArguments()
    }

    /**
     * By this point the view is inflated, so the view!! lookups in initializeView succeed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeView()
        // Blocks touch-outside and framework cancel; the Back key still closes the dialog through
        // the onBackPressed override below.
        isCancelable = false

        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.S_EMANDATE,
            EventTypeConstants.IMPRESSION,
            EventTypeConstants.SUB_SCREEN,
            EventNameConstants.S_EMANDATE,
            EventIDConstants.get9_1_0_0_0,
            ""
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The theme passed here comes from the getTheme override; onBackPressed calls dismiss
        // directly rather than the default cancel.
        val dialogListener = object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }

        val dialog = dialogListener
        // The no-title feature must be requested before content is set, which DialogFragment does
        // later.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // On API 21 and up, FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decor for
        // a full-screen look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        return dialogListener

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_mandate_option, container, false)
    }

    /**
     * Saves the pair only when a transaction number is pending, for example "T1" with option 2;
     * otherwise nothing is written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!TextUtils.isEmpty(strTransactionNumber)) {
            outState.putString("transNo", strTransactionNumber)
            outState.putInt("option", optionSelection)
        }
    }

    override fun onStart() {
        super.onStart()
        val analytics = WebEngage.get().analytics()
        analytics.screenNavigated(ScreenConstants.S_EMANDATE)
    }

    /**
     * With a saved "T1" and 2, both fields are restored and mandateOption("T1", 2) is called again
     * if a listener is present.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            strTransactionNumber = savedInstanceState.getString("transNo") ?: ""
            optionSelection = savedInstanceState.getInt("option", -1)
            if (!TextUtils.isEmpty(strTransactionNumber)) {
                mandateListener?.mandateOption(strTransactionNumber, optionSelection)
            }
        }
    }

    /**
     * dismiss runs first, so if it throws, the listener is not called and the pair is kept for the
     * save and restore path.
     */
    override fun proceedClick(strTransNumber: String, intOption: Int) {
        try {
            dismiss()
            mandateListener?.mandateOption(strTransNumber, intOption)
        } catch (e: Exception) {
            strTransactionNumber = strTransNumber
            optionSelection = intOption
            e.printStackTrace()
        }
    }

    /**
     * Used both for the Dialog built in onCreateDialog and for DialogFragment's own theme lookups.
     */
    override fun getTheme(): Int {
        return R.style.LoginSheetDialogTheme
    }

}
