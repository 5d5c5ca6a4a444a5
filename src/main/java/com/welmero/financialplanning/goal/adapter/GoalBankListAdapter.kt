/*
 * Binds a list of bank accounts to rows with a radio button, allowing exactly one checked row at a
 * time. The checked row is tracked in selectedPosition, which starts at 0, so the first row is
 * checked before any tap. Tapping a row stores its position and rebinds every row, so only that
 * row stays checked, and getBankSelectedPosition reports the stored index to callers.
 */
package com.welmero.financialplanning.goal.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.R
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails
import com.welmero.financialplanning.utils.ObjectUtils

class GoalBankListAdapter(internal var listBanks: List<BankDetails>, internal var onBankSelectListener: OnBankSelectListener) : RecyclerView.Adapter<GoalBankListAdapter.ViewHolderBank>(){

    /**
     * Index into listBanks; with an empty list it still reads 0 though no row exists.
     */
    var selectedPosition: Int = 0

    fun getBankSelectedPosition(): Int {
        return selectedPosition
    }

    class ViewHolderBank(view: View) : RecyclerView.ViewHolder(view) {
        var linearLayoutRootBankList: LinearLayout = view.findViewById(R.id.linearLayoutRootBankList)!!
        var textViewBankNameBankDialog: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.textViewBankName_bankDialog)!!
        var radioButtonBankListDialog: AppCompatRadioButton = view.findViewById<AppCompatRadioButton>(R.id.radioButton_bankListDialog)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBank {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_goal_banklist, parent, false)
        return ViewHolderBank(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolderBank, position: Int) {
        val bankDetails = listBanks[position]
        if (ObjectUtils.isNotNull(bankDetails)) {
            // Writes an empty string when there is no account number, so a recycled row does not
            // keep the previous bank's text.
            if (!TextUtils.isEmpty(bankDetails.bankAccNum)) {
                holder.textViewBankNameBankDialog.text = bankDetails.bankAccNum
            } else {
                holder.textViewBankNameBankDialog.text = ""
            }

            // Sets isChecked in both branches because recycled holders keep their old checked
            // state.
            if (selectedPosition == position) {
                holder.radioButtonBankListDialog.isChecked = true
            } else {
                holder.radioButtonBankListDialog.isChecked = false
            }

            holder.linearLayoutRootBankList.setOnClickListener {
                // The captured position is the one from this bind; notifyDataSetChanged rebinds
                // all rows so the old checked row is cleared.
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return listBanks.size
    }

    interface OnBankSelectListener {

        fun onBankSelect(position: Int)
    }
}
