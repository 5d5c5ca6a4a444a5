/*
 * Shows a list of recommended fund schemes as selectable cards, one row per SchemeRecommendations
 * item. onCreateViewHolder inflates a card and its holder caches the child views; onBindViewHolder
 * formats returns, fund size and three ratings and styles the card from the item's isChecked flag.
 * Every click is handed to OnSchemeSelectListener, and the adapter never changes isChecked itself.
 * The owner updates the items and calls setEquityOrDebtData to redraw the cards.
 */
package com.welmero.financialplanning.goal.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.text.AppUiHelper
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.managers.CleverTapManager
import com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new.SchemeRecommendations
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.ObjectUtils

/**
 * Both the list and the listener are held by reference; the list is read at bind time, so edits to
 * its items only appear after a notify call.
 */
class GoalEquityAndDebtAdapter(internal var listGoalSchemes: List<SchemeRecommendations>, internal var onSchemeSelectListener: OnSchemeSelectListener) : RecyclerView.Adapter<GoalEquityAndDebtAdapter.EquitAndDeptViewHolder>() {
    override fun getItemCount(): Int {
        return listGoalSchemes.size
    }

    /**
     * Swaps the list reference and rebinds every visible row through notifyDataSetChanged, with no
     * item diffing or animation.
     */
    fun setEquityOrDebtData(listGoalSchemes: List<SchemeRecommendations>) {
        this.listGoalSchemes = listGoalSchemes
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: EquitAndDeptViewHolder, position: Int) {

        // position comes from RecyclerView and always lies within 0 until getItemCount(), which is
        // the current list size.
        val goalSchemes = listGoalSchemes[position]
        if (ObjectUtils.isNotNull(goalSchemes)) {
            // Name, class, ARQ, one-year, three-year and fund size are written only when their
            // strings are non-empty; there is no else branch for these fields.
            if(!TextUtils.isEmpty(goalSchemes.qsSchemeName)) {
                holder.tvSchemeNameGoal?.text = goalSchemes.qsSchemeName
            }
            if(!TextUtils.isEmpty(goalSchemes.qsClassName)) {
                holder.tvSchemeTypeGoal?.text = goalSchemes.qsClassName
            }
            if(!TextUtils.isEmpty(goalSchemes.qsARQRating)) {
                holder.tvArqRating?.text = "ARQ "+goalSchemes.qsARQRating
            }
            if(!TextUtils.isEmpty(goalSchemes.qsOneYear)) {
                // Formats with two decimals in the default locale, so a parsed 8.4 becomes
                // "8.40%"; the decimal separator follows the device locale.
                holder.tvOneYearReturn?.text = String.format("%.2f", ObjectUtils.getDoubleFromString(goalSchemes.qsOneYear)) + "%"
            }
            if(!TextUtils.isEmpty(goalSchemes.qsThreeYear)) {
                holder.tvThreeYearReturn?.text = String.format("%.2f", ObjectUtils.getDoubleFromString(goalSchemes.qsThreeYear)) + "%"
            }
            // An empty five-year value, or one that parses to exactly 0.0, shows "NA", so a true
            // 0% five-year return also reads "NA".
            if(!TextUtils.isEmpty(goalSchemes.qsFiveYear)) {
                if(ObjectUtils.getDoubleFromString(goalSchemes.qsFiveYear) != 0.0) {
                    holder.tvFiveYearReturn?.text = String.format("%.2f", ObjectUtils.getDoubleFromString(goalSchemes.qsFiveYear)) + "%"
                }else{
                    holder.tvFiveYearReturn?.text = "NA"
                }
            }else{
                holder.tvFiveYearReturn?.text = "NA"
            }
            if(!TextUtils.isEmpty(goalSchemes.qsFundSize)) {
                // Math.round on a Double returns a Long, so 1234.6 becomes 1235 before the
                // Indian-format helper adds grouping and the " Cr" suffix is appended.
                val fundSize = Math.round(ObjectUtils.getDoubleFromString(goalSchemes.qsFundSize))
                holder.tvFundSizeGoal?.text = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(fundSize.toString()) + " Cr"
            }
            // The same rule applies to all three ratings: a value above 0 shows one decimal (4
            // gives "4.0"), while zero, negative or empty gives "NA".
            val crisilRating = goalSchemes.qsCrisilRating
            if (!TextUtils.isEmpty(crisilRating)) {
                if(ObjectUtils.getDoubleFromString(crisilRating) > 0){
                    holder.textViewCrisilRating?.text = String.format("%.1f", ObjectUtils.getDoubleFromString(crisilRating))
                }
                else{
                    holder.textViewCrisilRating?.text = "NA"
                }
            }
            else{
                holder.textViewCrisilRating?.text = "NA"
            }
            val morningStarRating = goalSchemes.qsMorningStarRating
            if (!TextUtils.isEmpty(morningStarRating)) {
                if(ObjectUtils.getDoubleFromString(morningStarRating) > 0){
                    holder.textViewMorningStarRating?.text = String.format("%.1f", ObjectUtils.getDoubleFromString(morningStarRating))
                }
                else{
                    holder.textViewMorningStarRating?.text = "NA"
                }
            }
            else{
                holder.textViewMorningStarRating?.text = "NA"
            }
            val valueResearchRating = goalSchemes.qsValueResearchRating
            if (!TextUtils.isEmpty(valueResearchRating)) {
                if(ObjectUtils.getDoubleFromString(valueResearchRating) > 0){
                    holder.textViewValueResearchRating?.text = String.format("%.1f", ObjectUtils.getDoubleFromString(valueResearchRating))
                }
                else{
                    holder.textViewValueResearchRating?.text = "NA"
                }
            }
            else{
                holder.textViewValueResearchRating?.text = "NA"
            }
            // isChecked sets four things together: the checkbox, the invest label, the bottom
            // strip colour and the divider visibility. The else branch resets all four, so a
            // reused holder drops the styling of the row it showed before.
            if(goalSchemes.isChecked) {
                holder.checkBoxInvestAmount.isChecked = true
                // The amount shown is amountAfterDistribution, but it is written only when
                // qsMinInvAllocation is non-empty; otherwise the label is left as it was.
                if(!TextUtils.isEmpty(goalSchemes.qsMinInvAllocation)) {
                    holder.tvInvestAMount?.text = AppContext.getInstance().resources.getString(R.string.goal_invest) + " " +
                            AppContext.getInstance().resources.getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(goalSchemes.amountAfterDistribution)
                }
                holder.relativeLayoutBottom.setBackgroundColor(ContextCompat.getColor(holder.relativeLayoutBottom.context, R.color.sub_welcome_txt_color))
                holder.viewBottomLine.visibility = View.GONE
            }
            else
            {
                holder.checkBoxInvestAmount.isChecked = false
                holder.tvInvestAMount?.let { AppUiHelper.setTextFromResourceCompat(R.string.goal_not_invest, it) }
                holder.relativeLayoutBottom.setBackgroundColor(ContextCompat.getColor(holder.relativeLayoutBottom.context, R.color.white))
                holder.viewBottomLine.visibility = View.VISIBLE
            }
            // Click listeners are set again on every bind, replacing the previous row's lambdas.
            // position is captured at bind time, and the Boolean returned by onSchemeSelect is
            // ignored here.
            holder.llInvestAmount.setOnClickListener{
                onSchemeSelectListener.onSchemeSelect(position)
            }
            holder.llArqRatingGoal.setOnClickListener {
                // Sends the rating analytics event with the fixed "Goal" and "SIP" labels before
                // handing off to the ARQ callback.
                CleverTapManager.sendCommonMfSchemeRatingEvent(holder.llArqRatingGoal.context, "ARQ Rating click", goalSchemes.qsSchemeName, "Goal", "SIP")
                onSchemeSelectListener.onArqRatingClick()
            }
            // The scheme name and the whole details container both call onSchemeClick with the
            // same ISIN and name.
            holder.tvSchemeNameGoal.setOnClickListener {
                onSchemeSelectListener.onSchemeClick(goalSchemes.qsSchemeIsin, goalSchemes.qsSchemeName)
            }
            holder.imageViewUpload.setOnClickListener{
                // The share callback receives the details container view, not the card root, so
                // only that part of the card is offered for sharing.
                onSchemeSelectListener.onSchemeShare(holder.llSchemeDetailsWIthoutBottom)
            }
            holder.llSchemeDetailsWIthoutBottom.setOnClickListener {
                onSchemeSelectListener.onSchemeClick(goalSchemes.qsSchemeIsin,goalSchemes.qsSchemeName)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself; the parent is
     * passed only so the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquitAndDeptViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return EquitAndDeptViewHolder(inflater.inflate(R.layout.adapter_goalinvestment_schemes, parent, false))
    }

    /**
     * Looks up each child view once per holder so binds avoid repeated searches. Each !! throws
     * NullPointerException at creation time if the inflated layout lacks that id.
     */
    class EquitAndDeptViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvSchemeNameGoal: AppCompatTextView = view.findViewById(R.id.tvSchemeName_goal)!!
        var tvSchemeTypeGoal: AppCompatTextView = view.findViewById(R.id.tvSchemeType_goal)!!
        var tvArqRating: AppCompatTextView = view.findViewById(R.id.tvArqRating)!!
        var llArqRatingGoal: LinearLayout = view.findViewById(R.id.llArqRating_goal)!!
        var checkBoxInvestAmount: AppCompatCheckBox = view.findViewById(R.id.checkBox_investAmount)!!
        var tvInvestAMount: AppCompatTextView = view.findViewById(R.id.tvInvestAMount)!!
        var tvOneYearReturn: AppCompatTextView = view.findViewById(R.id.tvOneYearReturn)!!
        var tvThreeYearReturn: AppCompatTextView = view.findViewById(R.id.tvThreeYearReturn)!!
        var tvFiveYearReturn: AppCompatTextView = view.findViewById(R.id.tvFiveYearReturn)!!
        var tvFundSizeGoal: AppCompatTextView = view.findViewById(R.id.tvFundSize_Goal)!!
        var llInvestAmount: LinearLayout = view.findViewById(R.id.llInvestAmount)!!
        var imageViewUpload: AppCompatImageView = view.findViewById(R.id.imageView_upload)!!
        var llSchemeDetailsWIthoutBottom: LinearLayout = view.findViewById(R.id.llSchemeDetailsWIthoutBottom)!!
        var relativeLayoutBottom: RelativeLayout = view.findViewById(R.id.relativeLayoutBottom)!!
        var viewBottomLine: View = view.findViewById(R.id.viewBottomLine)!!
        var textViewCrisilRating: AppCompatTextView = view.findViewById(R.id.textViewCrisilRating)!!
        var textViewMorningStarRating: AppCompatTextView = view.findViewById(R.id.textViewMorningStarRating)!!
        var textViewValueResearchRating: AppCompatTextView = view.findViewById(R.id.textViewValueResearchRating)!!
    }

    /**
     * Implemented by the screen that owns the list. Selection changes go through onSchemeSelect,
     * and the implementer is expected to update isChecked and refresh the adapter.
     */
    interface OnSchemeSelectListener {
        fun onSchemeSelect(position: Int): Boolean
        fun onArqRatingClick()
        fun onSchemeClick(schemeISIN: String, schemeName: String)
        fun onSchemeShare(rootView: View)
    }
}
