package com.welmero.financialplanning.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welmero.financialplanning.R
import com.welmero.financialplanning.listeners.OneStepVerificationListner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks the user to authorise the holdings once on CDSL (eDIS). Proceed hands over to
 * onProceedClick, which opens the CDSL page; the TPIN button asks for a new TPIN through
 * onRegenerationOfTPinClick.
 */
class OneTimeVerificationDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Held in the companion, like the other verification sheets: the last newInstance call
         * sets the listener every instance reports to.
         */
        var oneStepVerificationListner: OneStepVerificationListner? = null

        fun newInstance(context: Context?, oneStepVerificationListner: OneStepVerificationListner?): OneTimeVerificationDialog? {
            this.oneStepVerificationListner = oneStepVerificationListner
            return if (context == null) null else OneTimeVerificationDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_one_time_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txt_message)!!.setText(R.string.one_time_verification_message)
        view.findViewById<View>(R.id.btn_proceed)!!.setOnClickListener {
            dismiss()
            oneStepVerificationListner?.onProceedClick()
        }
        view.findViewById<View>(R.id.btn_generate_tpin)!!.setOnClickListener {
            dismiss()
            oneStepVerificationListner?.onRegenerationOfTPinClick()
        }
    }
}
