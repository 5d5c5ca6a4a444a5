/*
 * Lists the people a portfolio is shared with, reusing the family member row layout for the
 * capitalised name, initials badge and delete button. Tapping delete opens a
 * DeleteParentMemberBottomSheet with a formatted revoke prompt, the row position and the
 * DeleteParentBottomListner supplied by the caller, and logs a delete click. Unlike the family
 * adapter, this one does not act as the sheet's listener and contains no notify call of its own.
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
import com.welmero.financialplanning.dialog.DeleteParentMemberBottomSheet
import com.welmero.financialplanning.interfaces.DeleteParentBottomListner
import com.welmero.financialplanning.proguardExcluded.models.portfolio.ParentMembers
import com.welmero.financialplanning.utils.ApplicationUtils

class ParentMembersAdapter(val context: Context?, var parentMembers: List<ParentMembers>,
                           var deleteParentBottomListner: DeleteParentBottomListner)
    : RecyclerView.Adapter<ParentMembersAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        // parentMembers is non-null, so no empty-list fallback is needed here.
        return parentMembers.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_family_member_name)!!.text = ApplicationUtils.capataliseName(parentMembers[position].ParentName.toString())
        // Initials of each word of the name
        val iconName = "" + (parentMembers[position].ParentName?.split(" ")?.mapNotNull { it.firstOrNull()?.toString() }?.fold("") { acc, s ->
            acc + s
        })
        // Initials come from the first character of each space-separated word, so "asha rao" shows
        // "ar".
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_icon_name)!!.text = iconName
        // Uses the position kept from this bind for both the sheet and the analytics name.
        viewHolder.itemView.findViewById<AppCompatImageButton>(R.id.btn_delete)!!.setOnClickListener {
            val deletedName: String = parentMembers[position].ParentName!!
            callDeleteFamilyMemberBottomSheet(deletedName, position)
            eventDeleteFamilyMember(parentMembers[position].ParentName)
        }

    }

    fun callDeleteFamilyMemberBottomSheet(name: String, position: Int) {
        val message = AppContext.getInstance().getString(R.string.do_you_want_to_revoke)
        // The prompt is built from the name at position, formatted into the do_you_want_to_revoke
        // string.
        val capataliseName = ApplicationUtils.capataliseName(parentMembers[position].ParentName!!)
        // The external listener goes straight to the sheet together with the position, so the
        // outcome of a revoke is handled outside this adapter.
        val newInstance = DeleteParentMemberBottomSheet.newInstance(String.format(message, capataliseName), position, deleteParentBottomListner)
        // Requires context to be an AppCompatActivity so that its support fragment manager can
        // host the sheet.
        newInstance.show((context as AppCompatActivity).supportFragmentManager, "TAG")
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.add_edit_family_member_row, viewGroup, false)
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Logs against the shared-portfolio screen with the name in single braces; a null name
     * concatenates as "{null}".
     */
    fun eventDeleteFamilyMember(parentName: String?) {

        var info = StringBuilder()
        info.append("{" + parentName + "}")


        BaseAnalytics.getInstance(context).saveAnalyticsData(ScreenConstants.S_ADD_EDIT_FAMILY_MEMBER_PORTFOLIO_SHARED,
                EventTypeConstants.CLICK,
                EventTypeConstants.SUB_ICON,
                EventNameConstants.DELETE,
                EventIDConstants.get5_11_2_0_0,
                info.toString())

    }
}
