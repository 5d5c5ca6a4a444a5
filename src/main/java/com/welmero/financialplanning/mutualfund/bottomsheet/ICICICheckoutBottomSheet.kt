/*
 * Bottom sheet that inflates the checkout layout and closes itself when its checkout button is
 * tapped or back is pressed. The dialog is built with a custom sheet theme, and its back handling
 * dismisses the fragment rather than only the dialog.
 */
package com.welmero.financialplanning.mutualfund.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.welmero.financialplanning.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ICICICheckoutBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ICICICheckoutBottomSheet {
            return ICICICheckoutBottomSheet()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so view is already inflated here; the !! throws if the layout
        // has no button with this id.
        view!!.findViewById<Button>(R.id.btnCheckout)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_icici_checkout, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // The activity!! throws if the fragment is not attached when the dialog is created.
        return object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
            override fun onBackPressed() {
                dismiss()
            }

        }
    }
}
