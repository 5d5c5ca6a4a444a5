/*
 * Shows the family members in a RecyclerView, one row per entry with the capitalised name, an
 * initials badge and a delete button. Tapping delete opens a DeleteFamilyMemberBottomSheet,
 * records a delete click in analytics and passes the sheet this adapter's own familyMembers list,
 * the row position and the adapter itself as its BottomSheetListner. When the sheet calls
 * onDismiss, the adapter rebinds every row from the list as it then stands and forwards the event
 * through onDelete.
 */
package com.welmero.financialplanning.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.dialog.DeleteFamilyMemberBottomSheet
import com.welmero.financialplanning.interfaces.AddEditFamilyBottomSheetListner
import com.welmero.financialplanning.listeners.BottomSheetListner
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers
import com.welmero.financialplanning.utils.ApplicationUtils

class AddEditFamilyMembersAdapter(val context: Context?, var familyMembers: ArrayList<FamilyMembers>?, var addEditFamilyBottomSheetListner: AddEditFamilyBottomSheetListner) :
        RecyclerView.Adapter<AddEditFamilyMembersAdapter.ViewHolder>(),
        BottomSheetListner {

    override fun getItemCount(): Int {
        // A null list shows zero rows rather than failing.
        return familyMembers?.size ?: 0

    }

    /**
     * tagID is not read; every dismissal triggers a full rebind followed by onDelete, in that
     * order.
     */
    override fun onDismiss(tagID: Int?) {
        notifyDataSetChanged()
        addEditFamilyBottomSheetListner.onDelete()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_family_member_name)!!.text = ApplicationUtils.capataliseName(familyMembers?.get(position)?.ChildName.toString())
        // Initials of each word of the name
        val iconName = "" + (familyMembers?.get(position)?.ChildName?.split(" ")?.mapNotNull { it.firstOrNull()?.toString() }?.fold("") { acc, s ->
            acc + s
        })
        // For "ravi kumar" the split gives two words whose first characters fold into "rk"; empty
        // pieces from repeated spaces have no first character and are dropped by mapNotNull.
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_icon_name)!!.text = iconName
        // The listener keeps the position from this bind and looks the name up again on click, so
        // it relies on the list not having shifted since the row was bound.
        viewHolder.itemView.findViewById<AppCompatImageButton>(R.id.btn_delete)!!.setOnClickListener {
            val deletedName: String = familyMembers?.get(position)!!.ChildName!!
            callDeleteFamilyMemberBottomSheet(deletedName, position)
            eventDeleteAddEditFamilyMember(familyMembers?.get(position)?.ChildName!!)
        }

    }

    private fun callDeleteFamilyMemberBottomSheet(name: String, position: Int) {

        // Hands the sheet the shared list itself plus the position, with this adapter as listener
        // so that dismissing the sheet comes back to onDismiss.
        val newInstance = DeleteFamilyMemberBottomSheet.newInstance(familyMembers!!, position, this)
        val message = AppContext.getInstance().getString(R.string.do_you_want_to_delete)
        val capataliseName = ApplicationUtils.capataliseName(name)
        newInstance.deletFamilyMemberMessage = String.format(message, capataliseName)
        // The cast requires context to be an AppCompatActivity, whose support fragment manager
        // hosts the sheet.
        newInstance.show((context as AppCompatActivity).supportFragmentManager, "TAG")
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.add_edit_family_member_row, viewGroup, false)
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private fun eventDeleteAddEditFamilyMember(name: String) {

        /**
         * The name is wrapped in braces here and again at the call below, so "Ravi" is logged as
         * "{{Ravi}}".
         */
        var info = StringBuilder()
        info.append("{" + name + "}")


        BaseAnalytics.getInstance(context).saveAnalyticsData(ScreenConstants.S_ADD_EDIT_FAMILY_MEMBER_FAMILY_MEMBER,
                EventTypeConstants.CLICK,
                EventTypeConstants.SUB_ICON,
                EventNameConstants.DELETE,
                EventIDConstants.get5_10_2_0_0,
                "{" + info.toString() + "}")

    }
}
