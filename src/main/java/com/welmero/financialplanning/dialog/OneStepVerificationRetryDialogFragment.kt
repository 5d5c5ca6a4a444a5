/*
 * newInstance must run before the sheet is shown. It sets the shared listener and puts the action
 * code into the caller's bundle. That bundle becomes the fragment's arguments, which the retry
 * click reads back.
 */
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
 * Shown when the eDIS verification did not go through. Retry reports dismissal type 101 with the
 * action code given to newInstance (13006 re-runs DIS verification); cancel only closes the sheet.
 */
class OneStepVerificationRetryDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ACTION_CODE = "actionCode"

        /**
         * Shared by every instance; each newInstance call replaces the listener.
         */
        var oneStepVerificationListner: OneStepVerificationListner? = null

        fun newInstance(
            context: Context?, bundle: Bundle, oneStepVerificationListner: OneStepVerificationListner, actionCode: Int
        ): OneStepVerificationRetryDialogFragment? {
            // The listener is replaced even when context is null and no fragment is returned.
            this.oneStepVerificationListner = oneStepVerificationListner
            if (context == null) return null
            // The caller's own bundle is changed and reused, so any keys it already holds stay in
            // the arguments alongside actionCode.
            bundle.putInt(ACTION_CODE, actionCode)
            val fragment = OneStepVerificationRetryDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_one_step_verification_retry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txt_message)!!.setText(R.string.one_step_verification_retry_message)
        view.findViewById<View>(R.id.btn_retry)!!.setOnClickListener {
            // The code is read from the arguments at click time, so it survives the fragment being
            // recreated; a missing key reads as 0.
            val actionCode = requireArguments().getInt(ACTION_CODE)
            dismiss()
            // With no listener set, retry only closes the sheet.
            oneStepVerificationListner?.dismissDialog(101, actionCode)
        }
        view.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener { dismiss() }
    }
}
