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
class AuthorizationDialog() : BottomSheetDialogFragment() {

    constructor(context: Context, onRedirectCDSLListener: RegenerateTPinListener?, mDisObj: DISVerifyResponse.DISObject?) : this()

    val TAG = "AuthorizeDailogFragment"

    /**
     * A dialog the system re-created has lost its caller, and the shared listener may be a screen
     * that is gone: it redirects through the parent fragment or activity that listens, else it
     * only closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) onRedirectCDSLListener = parentFragment as? RegenerateTPinListener ?: activity as? RegenerateTPinListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val handler = Handler()
        // Auto-closes after 2000 ms (2 s), also when the app is in the background by then. That
        // dismissal runs onDismiss, which calls onReDirectToCDSL, so the redirect happens even
        // without a tap. An instance no longer added (its activity was recreated meanwhile, and
        // the restored copy posts its own close) is left alone.
        handler.postDelayed(Runnable { if (isAdded) dismissAllowingStateLoss() }, 2000)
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
     * newInstance call therefore decides the message and the redirect target for every instance,
     * until a dialog the system re-created replaces the target in onCreate.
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
        // A dialog closed only because its activity is being recreated redirects nothing; only
        // the restored dialog's close may.
        if (activity?.isChangingConfigurations == true) return
        onRedirectCDSLListener?.onReDirectToCDSL(mDisObj)
    }
}
