/*
 * Shows the folios chosen for redemption in a RecyclerView, with one selected_folio_list_item row
 * for each entry of folioList. onCreateViewHolder inflates a bare row, and onBindViewHolder fills
 * it from the item at that position, looking each view up by id on every bind. The list is a
 * public var held by reference, so a caller that replaces or changes it must notify the adapter
 * before the rows refresh.
 */
package com.welmero.financialplanning.redemption.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.welmero.financialplanning.R
import com.welmero.financialplanning.redemption.models.FolioListModelItem
import com.welmero.financialplanning.utils.ObjectUtils

import java.util.ArrayList

class SelectedFolioRedemptionAdapter(
    val context: Context?,
    var folioList: ArrayList<FolioListModelItem>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as empty, so no row is created or bound until a list is supplied.
     */
    override fun getItemCount(): Int {
        return folioList?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Kotlin's toString on a nullable value gives the text "null" when the item or its FolioNo
        // is null.
        viewHolder.itemView.findViewById<TextView>(R.id.txtFolioNumber)!!.text = folioList?.get(position)?.FolioNo.toString()
        viewHolder.itemView.findViewById<TextView>(R.id.txtUnitsValue)!!.text = ObjectUtils.get4DecimalString(folioList?.get(position)?.EnteredValue)
        // The amount group is hidden on every bind, whatever the item holds.
        viewHolder.itemView.findViewById<Group>(R.id.amountGroup)!!.visibility = View.GONE
        // An isPartial of 0 or 1 labels EnteredValue as units, and any other value, null included,
        // labels it as an amount. For example, isPartial 2 gives the amount label and puts a
        // currency symbol before the value.
        if ((folioList?.get(position)?.isPartial == 1 || folioList?.get(position)?.isPartial == 0)) {
            viewHolder.itemView.findViewById<TextView>(R.id.txtRedemptionText)!!.text = context?.getString(R.string.units_for_redemption)
            viewHolder.itemView.findViewById<TextView>(R.id.txtUnitsValue)!!.text = ObjectUtils.get4DecimalString(folioList?.get(position)?.EnteredValue)
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.txtRedemptionText)!!.text = context?.getString(R.string.amount_for_redemption)
            viewHolder.itemView.findViewById<TextView>(R.id.txtUnitsValue)!!.text = "\u20B9" + ObjectUtils.get4DecimalString(folioList?.get(position)?.EnteredValue)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.selected_folio_list_item, viewGroup, false)
        return ItemViewHolder(view)
    }

    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

}
