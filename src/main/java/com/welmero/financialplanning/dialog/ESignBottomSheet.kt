/*
 * Shows an e-sign consent bottom sheet whose subheader shows the mandate amount. A checkbox
 * restyles the proceed button, and proceed only acts while the box is checked. The listener and
 * amount sit in companion fields set by newInstance, not in arguments, so all instances share them
 * and read them during view setup. Proceed dismisses and calls proceedClick("", 1), while
 * cancelling by outside touch or by back press calls dismissDialog. onDestroy keeps the listener
 * during a configuration change, so a sheet recreated after rotation still reaches it.
 */
package com.welmero.financialplanning.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.welmero.financialplanning.AppContext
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

class ESignBottomSheet : BottomSheetDialogFragment() {
    companion object {

        /**
         * Static and shared by every instance. It is cleared in onDestroy unless the activity is
         * changing configuration.
         */
        var mandateListener: MandateDialogListener? = null
        /**
         * Stays 0 until newInstance sets it, and is read when the subheader text is built.
         */
        var intAmount: Int = 0

        fun newInstance(
            mandateListener: MandateDialogListener, intAmount: Int
        ): ESignBottomSheet {
            this.mandateListener = mandateListener
            this.intAmount = intAmount
            // No arguments bundle is attached, so this sheet's state lives only in the companion
            // fields.
            return ESignBottomSheet()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.BS_AADHARSIGN, EventTypeConstants.IMPRESSION, EventTypeConstants.SUB_BOTTOMSHEET,
            EventNameConstants.BS_AADHARSIGN, EventIDConstants.get9_3_0_0_0, MetaDataConstants.BS_AADHARSIGN_METADATA
        )

        // Replaces each occurrence of the MANDATE_AMOUNT placeholder in the layout text with the
        // formatted amount. For example, intAmount 5000 is passed to the formatter as 5000.0.
        requireView().findViewById<AppCompatTextView>(R.id.txt_esign_subheader)!!.text = requireView().findViewById<AppCompatTextView>(R.id.txt_esign_subheader)!!.text.replace(
            "MANDATE_AMOUNT".toRegex(), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                intAmount.toDouble()
            )
        )

        requireView().findViewById<AppCompatCheckBox>(R.id.chk_esign_option)!!
            .setOnCheckedChangeListener { _, isChecked ->

                if (isChecked) {
                    BaseAnalytics.getInstance(context).saveAnalyticsData(
                        ScreenConstants.BS_AADHARSIGN, EventTypeConstants.CLICK, EventTypeConstants.SUB_SELECT,
                        EventNameConstants.CHECKBOX, EventIDConstants.get9_3_2_0_0, MetaDataConstants.CHKBOX_ESIGN_METADATA
                    )

                    requireView().findViewById<AppCompatTextView>(R.id.txt_esign_option_proceed)!!.setTextColor(
                        ContextCompat.getColor(AppContext.getInstance(), R.color.sixty_opacity)
                    )

                    requireView().findViewById<AppCompatTextView>(R.id.txt_esign_option_proceed)!!
                        .setBackgroundResource(R.drawable.njv2_button_yellow_selected_background)


                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.txt_esign_option_proceed)!!.setTextColor(
                        ContextCompat.getColor(AppContext.getInstance(), R.color.twenty_opacity)
                    )

                    requireView().findViewById<AppCompatTextView>(R.id.txt_esign_option_proceed)!!
                        .setBackgroundResource(R.drawable.njv2_button_grey_background)
                }

            }

        requireView().findViewById<AppCompatTextView>(R.id.txt_esign_option_proceed)!!.setOnClickListener {

            // Taps while the box is unchecked do nothing: nothing is logged and the sheet stays
            // open.
            if (requireView().findViewById<AppCompatCheckBox>(R.id.chk_esign_option)!!.isChecked) {
                BaseAnalytics.getInstance(context).saveAnalyticsData(
                    ScreenConstants.BS_AADHARSIGN, EventTypeConstants.CLICK, EventTypeConstants.SUB_BUTTON,
                    EventNameConstants.AADHAR_SIGN_PROCEED, EventIDConstants.get9_3_1_0_0, ""
                )

                // dismiss() does not trigger onCancel, so proceeding never also calls
                // dismissDialog.
                dismiss()
                mandateListener?.proceedClick("", 1)
            }
        }
    }

    /**
     * Runs when the dialog is cancelled, for example by a touch outside it. Nothing is reported
     * when mandateListener is not set.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mandateListener?.dismissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isChangingConfigurations is true during rotation, and the listener is then kept for the
        // recreated sheet. The != true check also clears the listener when activity is already
        // null.
        if (activity?.isChangingConfigurations != true) mandateListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottomsheet_esign_option, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog =
            object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
                // Back is routed through dismiss(), which skips onCancel, so dismissDialog is
                // called here to match the cancel path.
                override fun onBackPressed() {
                    dismiss()
                    mandateListener?.dismissDialog()
                }
            }

        return dialog
    }
}
