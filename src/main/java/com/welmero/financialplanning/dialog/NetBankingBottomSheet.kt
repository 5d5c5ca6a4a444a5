package com.welmero.financialplanning.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.MetaDataConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.listeners.MandateDialogListener
import com.welmero.financialplanning.utils.ApplicationUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Net banking mandate sheet. Proceed reports option 2 (net banking or debit card through the
 * mandate service) when the dsign flag is set, otherwise option 0 (net banking e-mandate payment).
 */
class NetBankingBottomSheet : BottomSheetDialogFragment() {
    companion object {

        /**
         * Like ESignBottomSheet, the listener and values live in the companion, so the last
         * newInstance call sets them for every instance.
         */
        var mandateListener: MandateDialogListener? = null
        var boolNetOption: Boolean = false
        var intAmount: Int = 0

        fun newInstance(
            mandateListener: MandateDialogListener, boolNetOption: Boolean, intAmount: Int
        ): NetBankingBottomSheet {
            this.mandateListener = mandateListener
            this.boolNetOption = boolNetOption
            this.intAmount = intAmount
            return NetBankingBottomSheet()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.BS_NETBANKING, EventTypeConstants.IMPRESSION, EventTypeConstants.SUB_BOTTOMSHEET,
            EventNameConstants.BS_NETBANKING, EventIDConstants.get9_2_0_0_0, MetaDataConstants.BS_NETBANKING_METADATA
        )

        requireView().findViewById<AppCompatTextView>(R.id.txt_netbanking_header)!!.text =
            getString(if (boolNetOption) R.string.netbanking_debit else R.string.paynow_netbanking)

        // Every MANDATE_AMOUNT placeholder in the layout text is replaced with the formatted amount.
        requireView().findViewById<AppCompatTextView>(R.id.txt_netbanking_subheader)!!.text =
            requireView().findViewById<AppCompatTextView>(R.id.txt_netbanking_subheader)!!.text.replace(
                "MANDATE_AMOUNT".toRegex(), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(intAmount.toDouble())
            )

        requireView().findViewById<AppCompatTextView>(R.id.txt_netbanking_option_proceed)!!.setOnClickListener {
            BaseAnalytics.getInstance(context).saveAnalyticsData(
                ScreenConstants.BS_NETBANKING, EventTypeConstants.CLICK, EventTypeConstants.SUB_BUTTON,
                EventNameConstants.NETBANK_PROCEED, EventIDConstants.get9_2_1_0_0, ""
            )

            // Dismiss, not cancel, so onCancel does not send dismissDialog on this path.
            dismiss()
            mandateListener!!.proceedClick("", if (boolNetOption) 2 else 0)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mandateListener!!.dismissDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_netbanking_option, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
            // Back press becomes a dismiss, which skips onCancel, so the listener is told here.
            override fun onBackPressed() {
                dismiss()
                mandateListener!!.dismissDialog()
            }
        }
    }
}
