/*
 * Shows a bottom sheet with a success message that travels in the fragment arguments. newInstance
 * stores it under "message", and onActivityCreated reads it back into the text view.
 */
package com.welmero.financialplanning.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.welmero.financialplanning.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteSuccessBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(message: String?): DeleteSuccessBottomSheet {
            val args = Bundle()
            args.putString("message", message)
            val fragment = DeleteSuccessBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    var successMessage: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottomsheet_delete_success, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bundle.getString with a default returns "" both when the key is missing and when null
        // was stored, so newInstance(null) shows empty text.
        successMessage = arguments?.getString("message", "")

        // successMessage is null only when there are no arguments, and toString() then turns it
        // into the text "null".
        requireView().findViewById<AppCompatTextView>(R.id.txt_success_message)!!.text = successMessage.toString()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog =
            object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
                // Back press just dismisses the sheet.
                override fun onBackPressed() {
                    dismiss()
                }
            }

        return dialog
    }
}
