package com.welmero.financialplanning.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welmero.financialplanning.R
import com.welmero.financialplanning.listeners.OneStepVerificationListner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.dialog_fragment_verification_result.*

@SuppressLint("ValidFragment")
class VerificationResultDialogFragment() : BottomSheetDialogFragment() {
    val TAG = "FailureVerificationDialogFragment"
    var isSuccess: Boolean? = false

    constructor(context: Context) : this()

    companion object {
        /**
         * Held in the companion, so it is shared by every instance; each newInstance call replaces
         * the listener that earlier dialogs will report to.
         */
        var oneStepVerificationListner: OneStepVerificationListner? = null
        fun newInstance(context: Context?, bundle: Bundle?, oneStepVerificationListner: OneStepVerificationListner): VerificationResultDialogFragment? {
            this.oneStepVerificationListner = oneStepVerificationListner
            val fragment = VerificationResultDialogFragment(context!!)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = arguments
        txt_message.text = arguments?.getString("message")
        // A missing "isSuccess" key reads as false. With no arguments bundle at all this is null
        // and the check below throws.
        isSuccess = arguments?.getBoolean("isSuccess")
        if (isSuccess!!){
            ivResult.setBackgroundResource(R.drawable.sip_payment_successful)
            // On success the message becomes the title and the body text is hidden.
            txt_title.text = arguments?.getString("message")
            txt_message.visibility=View.INVISIBLE
        }else{
            txt_title.text = "Failure"
            txt_message.visibility=View.VISIBLE
            ivResult.requestLayout()
            // Layout params are in pixels, so the failure image is 200 by 140 px whatever the
            // screen density.
            ivResult.layoutParams.width = 200
            ivResult.layoutParams.height = 140
            ivResult.setBackgroundResource(R.drawable.sip_payment_not_confirmed_by_bank)
        }
        // Closes itself after 2000 ms on the main thread, also when the app is in the background
        // by then, and onDismiss then reports the outcome to the listener. An instance no longer
        // added (its activity was recreated meanwhile, and the restored copy posts its own close)
        // is left alone.
        Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) this@VerificationResultDialogFragment.dismissAllowingStateLoss() },  2000)

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view:View = inflater.inflate(R.layout.dialog_fragment_verification_result, container, false)


        return view
    }



    override fun onDetach() {
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A sheet closed only because its activity is being recreated reports nothing: the
        // restored sheet reports when it closes.
        if (activity?.isChangingConfigurations == true) return
        // Result codes reported to the listener: 102 on success, 103 on failure
        if (isSuccess!!){
            oneStepVerificationListner?.dismissDialog(102, 0)
        }else{
            oneStepVerificationListner?.dismissDialog(103, 0)
        }

    }

}
