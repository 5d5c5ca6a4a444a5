package com.welmero.financialplanning.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.welmero.financialplanning.R
import com.welmero.financialplanning.listeners.RegenerateTPinListener
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.DISVerifyResponse
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@SuppressLint("ValidFragment")
class AuthorizationDialog(context: Context, onRedirectCDSLListener: RegenerateTPinListener?, mDisObj: DISVerifyResponse.DISObject?) : BottomSheetDialogFragment() {


    val TAG = "AuthorizeDailogFragment"
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val handler = Handler()
        // Auto-closes after 2000 ms (2 s). That dismissal runs onDismiss, which calls
        // onReDirectToCDSL, so the redirect happens even without a tap.
        handler.postDelayed(Runnable { dismiss() }, 2000)
        InstrumentationCallbacks.setOnClickListenerCalled(
            view?.findViewById<Button>(R.id.btn_reconnecting),
            object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    // dismiss runs onDismiss, which makes the one redirect.
                    dismiss()
                }
            })
        val messageView = view?.findViewById<TextView>(R.id.txt_message)
        // A null message shows as the text "null".
        messageView!!.text = "" + message
    }

    /**
     * Instance code reads these shared fields, not the constructor arguments. The most recent
     * newInstance call therefore decides the message and the redirect target for every instance.
     */
    companion object {
        var onRedirectCDSLListener: RegenerateTPinListener?=null
        var message: String?=null
        var mDisObj: DISVerifyResponse.DISObject? = null
        fun newInstance(
            context: Context?,
            onRedirectCDSLListener: RegenerateTPinListener?,
            message: String?,
            sDisObj: DISVerifyResponse.DISObject
        ): AuthorizationDialog? {
            this.onRedirectCDSLListener = onRedirectCDSLListener
            mDisObj = sDisObj
            this.message = message
            // The shared fields are overwritten before the null check, even when no dialog is
            // returned.
            return if(context==null) null else AuthorizationDialog(
                context,
                onRedirectCDSLListener,
                mDisObj
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_authorize, container, false)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onRedirectCDSLListener?.onReDirectToCDSL(mDisObj)
    }
}
