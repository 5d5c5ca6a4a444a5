/*
 * Shows a single success message in a themed bottom sheet. newInstance stores the text in the
 * fragment arguments, and onActivityCreated reads it into the text view once the layout exists;
 * back press simply dismisses the sheet.
 */
package com.welmero.financialplanning.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welmero.financialplanning.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottomsheet_success.*

class SuccessBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Keeping the message in arguments rather than a field lets Android restore it when the
         * fragment is recreated.
         */
        fun newInstance(message: String?): SuccessBottomSheet {
            val instance = SuccessBottomSheet()
            val bundle = Bundle()
            bundle.putString("message", message)
            instance.arguments = bundle
            return instance
        }
    }

    var successMessage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_success, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bundle.getString with a default returns "" when the key is absent or holds null, so a
        // null message from newInstance displays as empty text.
        successMessage = arguments?.getString("message", "")
        txt_success_message.text = successMessage.toString()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return object :
            BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

    }
}
