/*
 * Shows each string in selectedDurationList as a select_duration_row in a RecyclerView. Tapping a
 * row passes its index to the listener's onDismiss, which lets a bottom sheet learn which duration
 * was chosen.
 */
package com.welmero.financialplanning.reports.capitalgainloss

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.R
import com.welmero.financialplanning.listeners.BottomSheetListner

class SelectDurationAdapter(var listner: BottomSheetListner?,var selectedDurationList:ArrayList<String>?):
        RecyclerView.Adapter<SelectDurationAdapter.ViewHolder>() {

    /**
     * A null list yields zero rows instead of failing.
     */
    override fun getItemCount() = selectedDurationList?.size ?:0

    override fun onBindViewHolder(holder: SelectDurationAdapter.ViewHolder, position: Int) {

        val tvSelectDuration = holder.itemView.findViewById<TextView>(R.id.tvSelectDuration)

        // The TextView is looked up again on every bind, because ViewHolder keeps no references.
        tvSelectDuration!!.text = selectedDurationList?.get(position)
        holder.itemView.setOnClickListener {

            // The index captured at bind time is sent; with a null listener the tap does nothing.
            listner?.onDismiss(position)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v= LayoutInflater.from(parent.context).inflate(R.layout.select_duration_row, parent, false)

        return ViewHolder(v)
    }

class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    }
}
