/*
 * Shows a list of email and client entries in a RecyclerView, where tapping a row ticks it and
 * reports its position to `onClientSelection`. `setData` replaces the whole list and clears the
 * tick. `onBindViewHolder` shows the client code only for some account types, and shows the tick
 * only on the row at `selPosition`. The click handler in `ViewHolder` moves `selPosition` and
 * redraws every row.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.welmero.financialplanning.R
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse.EmailData

class MultipleClientAdapter : RecyclerView.Adapter<MultipleClientAdapter.ViewHolder>() {

    private var userList = mutableListOf<EmailData>()
    /**
     * -1 means no row is ticked. setData resets it, so a new list starts with no row ticked.
     */
    private var selPosition = -1

    var onClientSelection: ((position: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return userList.size
    }

    fun setData(userData: MutableList<EmailData>?) {
        userList.clear()
        // A null list throws here. The adapter keeps a copy of the passed list.
        userList = userData!!.toMutableList()
        selPosition = -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The client code is shown only when `type` exactly matches one of these four
        // case-sensitive strings. Any other value, including null, hides it. Both branches set
        // visibility because a recycled holder may still carry the state of another row.
        if (userList[position].type == "MF" || userList[position].type == "PU" || userList[position].type == "MFIP" || userList[position].type == "Trading") {
            holder.txtClientCode.text = userList[position].clientCode
            holder.txtClientCode.visibility = View.VISIBLE
        } else {
            holder.txtClientCode.visibility = View.GONE
        }

        holder.txtEmail.text = userList[position].emailID

        // Both branches run on every bind, so a recycled holder never keeps a tick left over from
        // an earlier row.
        if (selPosition == position) {
            holder.imgTick.visibility = View.VISIBLE
        } else {
            holder.imgTick.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_multiple_client, parent, false)
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val txtClientCode: AppCompatTextView = view.findViewById(R.id.txtMultiAccountClientCode)!!
        val txtEmail: AppCompatTextView = view.findViewById(R.id.txtMultiAccountEmail)!!
        val imgTick: AppCompatImageView = view.findViewById(R.id.imgMultiAccountTick)!!

        init {
            view.setOnClickListener {
                // `adapterPosition` is negative while the holder has no bound position, so taps in
                // that window are ignored.
                if (adapterPosition >= 0) {
                    // The callback runs before `selPosition` moves. The full redraw then clears
                    // the old tick: with row 1 ticked, tapping row 3 sets `selPosition` to 3, and
                    // row 1 hides its tick on rebind.
                    onClientSelection?.invoke(adapterPosition)
                    selPosition = adapterPosition
                    notifyDataSetChanged()
                }
            }
        }
    }
}
