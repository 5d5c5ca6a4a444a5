/*
 * Asks the user to confirm deleting an entry and hands the chosen position back through a listener
 * kept in the companion object. newInstance stores the listener statically and puts the message
 * and position into the fragment arguments. onActivityCreated reads them back, shows the message
 * and wires the delete and cancel buttons. Each instance records in boundListner the listener
 * current when it was built. onDestroy clears the shared one only if it is still that same object,
 * so a listener set by a newer sheet is left alone. Analytics events are logged when the sheet
 * appears and after each button press.
 */
package com.welmero.financialplanning.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.common.base.BaseBottomSheet
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.interfaces.DeleteParentBottomListner
import com.google.android.material.bottomsheet.BottomSheetDialog

class DeleteParentMemberBottomSheet : BaseBottomSheet() {

    companion object {

        /**
         * Shared by every instance of this sheet. It is set by newInstance, read by the delete
         * button and cleared in onDestroy.
         */
        var listner: DeleteParentBottomListner? = null

        fun newInstance(
            message: String,
            position: Int?,
            listner: DeleteParentBottomListner
        ): DeleteParentMemberBottomSheet {
            this.listner = listner
            val args = Bundle()
            args.putString("message", message)
            // Callers must pass a non-null position, since the !! throws a NullPointerException on
            // null.
            args.putInt("position", position!!)
            val fragment = DeleteParentMemberBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    var message: String? = null
    var position: Int? = null
    /**
     * Runs when the object is constructed, just after newInstance has set listner, so it captures
     * the listener this instance owns for the identity check in onDestroy.
     */
    private val boundListner = listner

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottomsheet_delete_family_member, container, false)
    }

    /**
     * Each of the three event methods sends one analytics record for the BS_REVOKE_PORTFOLIO
     * screen with the message as metadata, so message must be non-null when they run.
     */
    fun eventRevokeCancel(message: String?) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
                ScreenConstants.BS_REVOKE_PORTFOLIO,
                EventTypeConstants.CLICK,
                EventTypeConstants.SUB_TEXT,
                EventNameConstants.CANCEL,
                EventIDConstants.get5_15_1_0_0,
                message!!
        )
    }

    fun eventRevokeDelete(message: String?) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
                ScreenConstants.BS_REVOKE_PORTFOLIO,
                EventTypeConstants.CLICK,
                EventTypeConstants.SUB_TEXT,
                EventNameConstants.DELETE,
                EventIDConstants.get5_15_2_0_0,
                message!!
        )
    }

    fun eventRevokeParentMember(message: String?) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
                ScreenConstants.BS_REVOKE_PORTFOLIO,
                EventTypeConstants.IMPRESSION,
                EventTypeConstants.SUB_BOTTOMSHEET,
                EventNameConstants.BS_REVOKE_PORTFOLIO,
                EventIDConstants.get5_15_0_0_0,
                message!!
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        message = arguments?.getString("message")
        // Yields null when there are no arguments, and 0 when the arguments lack the key.
        position = arguments?.getInt("position")

        requireView().findViewById<TextView>(R.id.tv_delete_family_member)!!.text = message


        // The listener gets the position before the sheet is dismissed, and the delete event is
        // logged after that with the message already read into the field.
        requireView().findViewById<Button>(R.id.btn_delete)!!.setOnClickListener {
            listner?.onDelete(position)
            dismiss()
            eventRevokeDelete(message)
        }

        requireView().findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener {
            dismiss()
            eventRevokeCancel(message)
        }

        // Logged each time this setup runs, including when the fragment is recreated.
        eventRevokeParentMember(message)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
            // Back simply dismisses, and the listener is not told.
            override fun onBackPressed() {
                dismiss()
            }
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses identity (===), so only this instance's own listener is cleared.
        if (listner === boundListner) listner = null
    }
}
