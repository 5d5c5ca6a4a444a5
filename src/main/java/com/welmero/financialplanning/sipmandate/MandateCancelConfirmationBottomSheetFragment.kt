/*
 * Shows a bottom sheet with a fixed cancellation question and two buttons. The Yes answer can only
 * reach a listener through parentFragment, which is set when the sheet is shown with a fragment's
 * child fragment manager.
 */
package com.welmero.financialplanning.sipmandate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseBottomSheet

/**
 * Asks the user to confirm a mandate cancellation. Yes is reported to the parent fragment when it
 * implements MandateCancelConfirmationListener; both buttons close the sheet.
 */
class MandateCancelConfirmationBottomSheetFragment : BaseBottomSheet() {

    interface MandateCancelConfirmationListener {

        fun onMandateCancelConfirmClicked()

    }

    companion object {

        fun getInstance() = MandateCancelConfirmationBottomSheetFragment()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(
            R.layout.bottom_sheet_fragment_mandate_cancel_confirmation,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each !! throws if the layout lacks that id.
        view.findViewById<TextView>(R.id.txt_message)!!.setText(R.string.are_you_sure_to_cancel_mandate_message)
        view.findViewById<View>(R.id.btn_no)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_yes)!!.setOnClickListener {
            (parentFragment as? MandateCancelConfirmationListener)?.onMandateCancelConfirmClicked()
            // The parent is told before dismiss, while the sheet is still attached.
            dismiss()
        }
    }
}
