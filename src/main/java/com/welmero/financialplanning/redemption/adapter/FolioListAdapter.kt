/*
 * Shows a redemption list in a RecyclerView. Row 0 is a header with the portfolio totals and a
 * select-all checkbox, and each later row edits one FolioListModelItem. All row state lives in the
 * model objects: selection, the isPartial mode, entered text, hints and error. Listeners write to
 * the model and then call notifyDataSetChanged, and onBindViewHolder rebuilds every view from it.
 * Header and row checkboxes change selection across folioList and portfolioTotalModel, then tell
 * EnableButtonIF whether any folio is selected. DecimalDigitsInputFilter limits what the entry
 * field accepts.
 */
package com.welmero.financialplanning.redemption.adapter

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.text.AppUiHelper
import com.welmero.financialplanning.R
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.UIUtil
import com.welmero.financialplanning.redemption.EnableButtonIF
import com.welmero.financialplanning.redemption.FolioListFragment
import com.welmero.financialplanning.redemption.models.FolioListModelItem
import com.welmero.financialplanning.utils.DrawableUtils
import com.welmero.financialplanning.utils.ObjectUtils
import com.clevertap.android.sdk.Utils
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Adapter positions are shifted by one for the header, so the folio for adapter position p is
 * folioList[p - 1]. buttonEnableIF receives the enabled state of the button that depends on the
 * selection.
 */
class FolioListAdapter(
    val context: Context?,
    var folioList: java.util.ArrayList<FolioListModelItem>?,
    var portfolioTotalModel: FolioListFragment.PortfolioTotalModel,
    var buttonEnableIF : EnableButtonIF
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1
    var isHasFocus : Boolean? = false

    /**
     * The extra row is the header. Three folios give four rows, with folios at positions 1 to 3. A
     * null list gives zero rows, so not even the header is shown.
     */
    override fun getItemCount(): Int = folioList?.size?.plus(1) ?: 0
    override fun getItemViewType(position: Int) = if (position == 0) TYPE_HEADER else TYPE_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // Header totals are read from portfolioTotalModel on every bind, so they change on
            // screen only after the model is updated and the adapter is notified.
            holder.itemView.findViewById<TextView>(R.id.txtTotalUnits)!!.text= ObjectUtils.get4DecimalString(portfolioTotalModel.totalUnits.toString())
            holder.itemView.findViewById<TextView>(R.id.txtTotalAmnt)!!.text= "₹" + ObjectUtils.get4DecimalString(portfolioTotalModel.totalAmount.toString())
            holder.itemView.findViewById<TextView>(R.id.txtRedemableUnits)!!.text= ObjectUtils.get4DecimalString(portfolioTotalModel.redeemableUnit.toString())
            holder.itemView.findViewById<TextView>(R.id.txtRedemableAmount)!!.text= "₹" + ObjectUtils.get4DecimalString(portfolioTotalModel.redemableAmount.toString())
            holder.itemView.findViewById<TextView>(R.id.txtSchemeName)!!.text= portfolioTotalModel.folioName.toString()
            holder.itemView.findViewById<TextView>(R.id.txtSchemeType)!!.text= portfolioTotalModel.folioType.toString()
            // isAllSelected must be non-null here, or the !! throws while binding.
            holder.itemView.findViewById<CheckBox>(R.id.cbAll)!!.isChecked= portfolioTotalModel.isAllSelected!!
            holder.itemView.findViewById<TextView>(R.id.txtPledgeUnits)!!.text= ObjectUtils.get4DecimalString(portfolioTotalModel.PledgeUnits.toString())
            // "phy" shows the amount fields and "dp" hides them, matched without regard to case.
            // Any other type, or null, leaves their visibility as the layout or the previous bind
            // set it.
            if (portfolioTotalModel.folioType != null) {
                if (portfolioTotalModel.folioType.equals("phy", true)) {
                    AppUiHelper.setTextFromResourceString(R.string.physical_text,holder.itemView.findViewById<TextView>(R.id.txtSchemeType)!!)
                    holder.itemView.findViewById<TextView>(R.id.txtTotalAmnt)!!.visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.txtRedeemableAmountTitle)!!.visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.txtTotalAmountTitle)!!.visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.txtRedemableAmount)!!.visibility = View.VISIBLE
                } else if (portfolioTotalModel.folioType.equals("dp", true)) {
                    AppUiHelper.setTextFromResourceString(R.string.demat_text,holder.itemView.findViewById<TextView>(R.id.txtSchemeType)!!)
                    holder.itemView.findViewById<TextView>(R.id.txtTotalAmnt)!!.visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.txtTotalAmountTitle)!!.visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.txtRedeemableAmountTitle)!!.visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.txtRedemableAmount)!!.visibility = View.GONE
                }
            }
            // Toggling select-all flips the header flag, resets every folio through
            // setAllFolioSelected, and enables the button only when everything became selected.
            holder.itemView.findViewById<CheckBox>(R.id.cbAll)!!.setOnClickListener {
                // context must be an Activity here, because the cast is not a safe cast.
                UIUtil.hideKeyboard(context as Activity);
                    if (portfolioTotalModel.isAllSelected!!)
                    {
                        portfolioTotalModel.isAllSelected=false
                        setAllFolioSelected(false)
                        buttonEnableIF.setButtonEnable(false)
                    }
                    else
                    {
                        portfolioTotalModel.isAllSelected=true
                        setAllFolioSelected(true)
                        buttonEnableIF.setButtonEnable(true)
                    }
                Utils.runOnUiThread(this@FolioListAdapter::notifyDataSetChanged)
            }
        } else if (holder is ItemViewHolder) {
            // Partial-amount redemption is offered only for "phy" folios. Hiding the button does
            // not change the child indexes the radio listener relies on, because indexOfChild
            // still counts GONE views.
            if (portfolioTotalModel.folioType != null) {
                if (portfolioTotalModel.folioType.equals("phy", true)) {
                    holder.itemView.findViewById<RadioButton>(R.id.rbPartialAmount)!!.visibility = View.VISIBLE
                } else if (portfolioTotalModel.folioType.equals("dp", true)) {
                    holder.itemView.findViewById<RadioButton>(R.id.rbPartialAmount)!!.visibility = View.GONE
                }
            }
            holder.itemView.findViewById<TextView>(R.id.txtFolioNumber)!!.text= folioList?.get(position - 1)?.FolioNo.toString()
            holder.itemView.findViewById<CheckBox>(R.id.cbSelectFolio)!!.isChecked=folioList?.get(position - 1)?.isAllSelected!!
            // The field first shows the stored EnteredValue. States 0 and 3 below then overwrite
            // it with the full redeemable units.
            holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.setText(folioList!![position - 1].EnteredValue)
            // Removing the old listener before checking buttons stops a recycled view's previous
            // listener from firing and writing into the wrong folio while the new state is
            // applied.
            holder.itemView.findViewById<RadioGroup>(R.id.radioGroup)!!.setOnCheckedChangeListener(null)

            // A new filter is set on each bind, so the entry field keeps the
            // DecimalDigitsInputFilter limits (see the filter class).
            holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.filters =arrayOf<InputFilter>(DecimalDigitsInputFilter(10000, 4))

            holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.hint=folioList?.get(position - 1)?.enteredHint
            holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.setHint(folioList?.get(position - 1)?.enteredHint)
            holder.itemView.findViewById<TextInputLayout>(R.id.etRedemableUnits)!!.setHint(folioList?.get(position - 1)?.redeemableHint)
            // isPartial picks the row mode. 0 redeems all units with the field locked, 1 lets the
            // user type units, 2 lets the user type an amount, and 3 is the unselected row with no
            // radio checked and the field locked.
            if (folioList?.get(position - 1)?.isPartial == 0) {
                holder.itemView.findViewById<RadioButton>(R.id.rbAll)!!
                    .isChecked = true
                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.setText(ObjectUtils.get4DecimalString(folioList?.get(position - 1)?.RedeemableUnit.toString()))
                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.isEnabled=false
                holder.itemView.findViewById<TextInputLayout>(R.id.etRedemableUnits)!!.editText?.setText(ObjectUtils.get4DecimalString("${folioList!![position - 1].RedeemableUnit}"))
            } else if (folioList?.get(position - 1)?.isPartial == 1) {
                holder.itemView.findViewById<RadioButton>(R.id.rbPartialUnits)!!.isChecked = true
                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.isEnabled=true
                holder.itemView.findViewById<TextInputLayout>(R.id.etRedemableUnits)!!.editText?.setText(ObjectUtils.get4DecimalString(folioList!![position - 1].RedeemableUnit?.toString()))
            } else if (folioList?.get(position - 1)?.isPartial == 2) {
                holder.itemView.findViewById<RadioButton>(R.id.rbPartialAmount)!!
                    .isChecked = true
                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.isEnabled=true
                // In amount mode the second field shows ReedemableAmount, not units. The radio
                // listener sets this amount when mode 2 is chosen.
                holder.itemView.findViewById<TextInputLayout>(R.id.etRedemableUnits)!!.editText?.setText( ObjectUtils.get4DecimalString("${folioList!![position - 1].ReedemableAmount}"))
            }
            else if (folioList?.get(position - 1)?.isPartial == 3) {
                // clearCheck runs while the listener is detached, so it does not trigger a mode
                // change.
                holder.itemView.findViewById<RadioGroup>(R.id.radioGroup)!!.clearCheck()
                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.setText(ObjectUtils.get4DecimalString("${folioList?.get(position - 1)?.RedeemableUnit}"))
                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.isEnabled=false
                holder.itemView.findViewById<TextInputLayout>(R.id.etRedemableUnits)!!.editText?.setText(ObjectUtils.get4DecimalString(folioList!![position - 1].RedeemableUnit?.toString()))
            }
            // A stored errorMessage is shown again on every rebind, until focusing the field or
            // changing mode clears it.
            if (!folioList?.get(position - 1)?.errorMessage.isNullOrEmpty()){
                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.isErrorEnabled=true
                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)?.setError(folioList?.get(position - 1)?.errorMessage)
            }
            else
            {
                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.isErrorEnabled=false
                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)?.error=null
            }
            // The listener is added only after the checked state is applied, so only user taps
            // reach it.
            holder.itemView.findViewById<RadioGroup>(R.id.radioGroup)!!
                .setOnCheckedChangeListener { group, _ ->

                    // index of the checked radio button
                    val selectedId = group.checkedRadioButtonId
                    // The listener is also invoked when the check is cleared. In that case
                    // checkedRadioButtonId is -1 and this lookup finds no view.
                    val radio: View = group.findViewById(selectedId)!!
                    // Modes are mapped from the button's position in the group, not its id. The
                    // order of the radio children in the layout must therefore stay all, partial
                    // units, partial amount.
                    val idx = group.indexOfChild(radio)
                    // For an unselected folio a radio tap does not change the mode. The row is
                    // reset to full units and rebound, and the rebind clears the check again.
                    if (folioList?.get(position - 1)?.isPartial == 3)
                    {
                        folioList?.get(position - 1)?.isPartial = 3
                        folioList?.get(position - 1)?.EnteredValue = ObjectUtils.get4DecimalString("${folioList?.get(position - 1)?.RedeemableUnit}")
                        folioList?.get(position - 1)?.errorMessage=""
                        folioList?.get(position - 1)?.enteredHint ="Enter Units"
                        folioList?.get(position - 1)?.redeemableHint = "Redeemable units"
                        Utils.runOnUiThread(this@FolioListAdapter::notifyDataSetChanged)
                    }
                    else {
                        when (idx) {
                            0 -> {
                                folioList?.get(position - 1)?.EnteredValue = ObjectUtils.get4DecimalString("${folioList?.get(position - 1)?.RedeemableUnit}")
                                folioList?.get(position - 1)?.isPartial = 0
                                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.setText(ObjectUtils.get4DecimalString(folioList?.get(position - 1)?.EnteredValue))
                                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.isErrorEnabled=false
                                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)?.error=null
                                UIUtil.hideKeyboard(context as Activity?);
                                folioList?.get(position - 1)?.enteredHint = "Enter Units"
                                folioList?.get(position - 1)?.redeemableHint =  "Redeemable units"
                                folioList?.get(position - 1)?.errorMessage=""
                                Utils.runOnUiThread(this@FolioListAdapter::notifyDataSetChanged)
                            }
                            1 -> {
                                folioList?.get(position - 1)?.EnteredValue = ""
                                folioList?.get(position - 1)?.isPartial = 1
                                // In unit mode the redeemable limit is the unit count itself.
                                folioList?.get(position - 1)?.ReedemableAmount = folioList?.get(position - 1)?.RedeemableUnit
                                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.setText("")
                                folioList?.get(position - 1)?.errorMessage = ""
                                folioList?.get(position - 1)?.enteredHint = "Enter Units"
                                folioList?.get(position - 1)?.redeemableHint = "Redeemable units"
                                UIUtil.hideKeyboard(context as Activity?);
                                Utils.runOnUiThread(this@FolioListAdapter::notifyDataSetChanged)
                            }
                            2->{
                                folioList?.get(position - 1)?.EnteredValue = ""
                                folioList?.get(position - 1)?.isPartial = 2
                                // In amount mode the limit is units times the last NAV. For
                                // example, 100 units at a NAV of 25.5 give 2550. LastNAVPrice must
                                // be non-null, or the !! throws.
                                folioList?.get(position - 1)?.ReedemableAmount = folioList?.get(position - 1)?.RedeemableUnit?.times(folioList?.get(position - 1)?.LastNAVPrice?.toDouble()!!)
                                holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.setText("")
                                UIUtil.hideKeyboard(context as Activity?);
                                folioList?.get(position - 1)?.errorMessage=""
                                folioList?.get(position - 1)?.enteredHint = "Enter Amount"
                                folioList?.get(position - 1)?.redeemableHint = "Redeemable amount"
                                Utils.runOnUiThread(this@FolioListAdapter::notifyDataSetChanged)
                            }
                        }
                    }
                }
            // The card border marks whether this folio is selected.
            if (folioList?.get(position - 1)?.isAllSelected==true)
            {
                holder.itemView.findViewById<CardView>(R.id.card_folio)!!.background= DrawableUtils.getDrawableFromVectorXml(        R.drawable.fp_border_card)
            }
            else
            {
                holder.itemView.findViewById<CardView>(R.id.card_folio)!!.background= DrawableUtils.getDrawableFromVectorXml(        R.drawable.fp_border_card_white)
            }
            // Tapping a row checkbox toggles only that folio. Deselecting sets mode 3 and also
            // clears the header's select-all flag. Selecting sets mode 0. In both cases the entry
            // is reset to the full redeemable units and the error is cleared.
            holder.itemView.findViewById<CheckBox>(R.id.cbSelectFolio)!!.setOnClickListener{
                UIUtil.hideKeyboard(context as Activity);
                // Leaving the focused units field commits its typed text before the refresh.
                context.currentFocus?.clearFocus()
                folioList?.get(position - 1)?.let {
                    if (it.isAllSelected==true)
                    {
                        it.isAllSelected=false
                        portfolioTotalModel.isAllSelected=false
                        it.isPartial= 3
                        it.errorMessage=""
                        it.enteredHint= context?.getString(R.string.enter_units)
                        it.redeemableHint= context?.getString(R.string.redeemable_units_text)
                        it.EnteredValue= ObjectUtils.get4DecimalString("${it.RedeemableUnit}")
                    }
                    else
                    {
                        it.isAllSelected=true
                        it.isPartial= 0
                        it.errorMessage=""
                        it.enteredHint= context?.getString(R.string.enter_units)
                        it.redeemableHint= context?.getString(R.string.redeemable_units_text)
                        it.EnteredValue= ObjectUtils.get4DecimalString("${it.RedeemableUnit}")
                    }
                }
                // The button state is worked out again from the whole list, since other folios may
                // still be selected.
                setButtonEnabled()
                Utils.runOnUiThread(this@FolioListAdapter::notifyDataSetChanged)
            }

            // When the field loses focus, the trimmed text is saved to EnteredValue. Without this,
            // the next notifyDataSetChanged would rebind the field from the stale model value and
            // lose the typing. Gaining focus clears any stored error, so it does not come back on
            // the next bind.
            holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.editText?.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    folioList?.get(position - 1)?.let {
                        it.EnteredValue = holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)?.editText?.text?.trim().toString()
                    }
                    }
                    else
                {
                    if (!folioList?.get(position - 1)?.errorMessage.isNullOrEmpty()){
                        folioList?.get(position - 1)?.errorMessage=""
                        holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)!!.isErrorEnabled=false
                        holder.itemView.findViewById<TextInputLayout>(R.id.etEnterUnits)?.error=null
                    }
                }
            }

        }
    }

    /**
     * Applies one selection to every folio. Selected folios go to mode 0 and unselected ones to
     * mode 3, and each gets its entry reset to full redeemable units and its error cleared.
     * folioList must be non-null.
     */
    fun setAllFolioSelected(isAllSelected: Boolean)
    {
        folioList!!
            .forEachIndexed { _, element ->
                element.isAllSelected= isAllSelected
                element.errorMessage = ""
                element.EnteredValue =  ObjectUtils.get4DecimalString("${element.RedeemableUnit}")
                if (element.isAllSelected!!){
                    element.isPartial = 0
                } else {
                    element.isPartial = 3
                }
            }
        Utils.runOnUiThread(this@FolioListAdapter::notifyDataSetChanged)
    }
    /**
     * The header type inflates the summary layout. Every other type inflates a folio row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) {
            val view = AppUiHelper.inflateView(parent, R.layout.redemption_folio_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = AppUiHelper.inflateView(parent, R.layout.folio_list_item, parent, false)
            ItemViewHolder(view)
        }

    /**
     * Both holders are empty wrappers. onBindViewHolder looks views up by id on each bind and
     * dispatches on the holder's class.
     */
    private class HeaderViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView)
    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The button is disabled first and then enabled at the first selected folio. The return leaves
     * setButtonEnabled itself, not just the lambda. For example, flags [false, true, true] disable
     * the button and then enable it once.
     */
    fun setButtonEnabled() {
        buttonEnableIF.setButtonEnable(false)
        folioList!!
            .forEachIndexed { _, element ->
                if (element.isAllSelected==true){
                    buttonEnableIF.setButtonEnable(true)
                    return
                }

            }
    }

    /**
     * digitsBeforeZero goes into the pattern as a digit count minus one, and digitsAfterZero as
     * the decimal count. (10000, 4) allows up to 9999 integer digits and up to 4 decimals.
     */
    class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
        /**
         * The empty middle alternative and the optional lone dot also match, so clearing the field
         * or typing just "." is accepted. "12.3456" matches, while "12.34567" fails on its fifth
         * decimal.
         */
        var mPattern: Pattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?")
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            // The text as it would be after this edit is matched.
            val result = StringBuilder(dest ?: "").replace(dstart, dend, source?.subSequence(start, end)?.toString() ?: "")
            val matcher: Matcher = mPattern.matcher(result)
            // Returning "" replaces the edit with nothing, and null keeps it.
            return if (!matcher.matches()) "" else null
        }
    }
}
