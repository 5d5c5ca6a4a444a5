/*
 * Shows an error message in a bottom sheet. newInstance stores the message in the fragment's
 * arguments under "error_message". Once the activity is created, the sheet reads the message back
 * into errorMessage and shows it in the txt_error_message view of the bottomsheet_error layout.
 * The dialog uses LoginSheetDialogTheme and closes on back press.
 */
package com.welmero.financialplanning.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welmero.financialplanning.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ErrorBottomSheet : BottomSheetDialogFragment() {
    var errorMessage: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // activity!! throws if the fragment is not attached when the dialog is built.
        return object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_error, container, false)
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments

        // getString returns "" when the key is absent or holds null, and errorMessage stays null
        // only when there are no arguments at all.
        errorMessage = bundle?.getString("error_message", "")

        // This runs after onCreateView, so view is the inflated layout, and !! fails only if that
        // layout lacks txt_error_message.
        view?.findViewById<TextView>(R.id.txt_error_message)!!.text = errorMessage

    }

    companion object {
        fun newInstance( errorMessage: String?): ErrorBottomSheet {
            val fragment = ErrorBottomSheet()
            val bundle = Bundle()
            bundle.putString("error_message", errorMessage)
            fragment.arguments = bundle
            return fragment
        }
    }


}
