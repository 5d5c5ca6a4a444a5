/*
 * Offers invest, withdraw and switch actions for one item position, reports the choice to a
 * TransactionTypeListner and closes. The listener lives in the companion and is shared by all
 * instances. Each instance snapshots the current listener when it is constructed and clears the
 * shared slot on destroy only if no later sheet replaced it. The position and switch flag travel
 * through arguments.
 */
package com.welmero.financialplanning.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseBottomSheet
import com.welmero.financialplanning.interfaces.TransactionTypeListner
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.bottomsheet_transaction_type.*

class TransactionTypeBottomSheet : BaseBottomSheet() {

    companion object {
        /**
         * newInstance overwrites this value, so the most recently created sheet's listener is the
         * one every open sheet calls.
         */
        var listner: TransactionTypeListner? = null

        fun newInstance(listner: TransactionTypeListner, position: Int, enableSwitch: Boolean = true):
                TransactionTypeBottomSheet {
            this.listner = listner
            val instance = TransactionTypeBottomSheet()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putBoolean("enableSwitch", enableSwitch)
            instance.arguments = bundle
            return instance
        }
    }

    var position: Int? = null

    // Captured at construction so that onDestroy can tell whether a later newInstance has replaced
    // the shared listener.
    private val boundListner = listner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_transaction_type, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // getInt returns 0 when the key is missing, and the result is null if arguments are
        // absent.
        position = arguments?.getInt("position")

        card_invest.setOnClickListener {
            listner?.onInvest(position)
            dismiss()
        }

        card_withdraw.setOnClickListener {
            listner?.onWithdraw(position)
            dismiss()
        }

        // When switching is disallowed, the card is dimmed to 0.3 alpha, and a tap shows an error
        // sheet on top without calling the listener or dismissing this sheet.
        if(arguments?.getBoolean("enableSwitch") == true){
            card_switch.setOnClickListener {
                listner?.onSwitch(position)
                dismiss()
            }
        }else{
            con_switch.alpha = 0.3f
            card_switch.setOnClickListener {
                ErrorBottomSheet.newInstance(getString(R.string.switch_is_not_allowed_for_the_scheme)).show(
                    childFragmentManager,
                    ErrorBottomSheet::class.simpleName
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return object :
            BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
            /**
             * Back press closes the sheet without notifying the listener.
             */
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        // The identity check stops an older sheet being destroyed from clearing the listener that
        // a newer sheet installed.
        if (listner === boundListner) listner = null
        super.onDestroy()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

    }
}
