/*
 * Shows a list of family members in a RecyclerView, each row expandable to offer three holding
 * filters, followed by one footer row with an add/edit button. The item count is the member count
 * plus one, and the footer is picked when the position equals the list size. Which row is expanded
 * and which filter is ticked are kept in the companion object; click handlers update those values
 * and call notifyDataSetChanged so every row rebinds from them. Picking a filter reports it to
 * both listeners, dismisses the bottom sheet and logs an analytics event, while the footer button
 * opens AddEditFamilyMemberFragment.
 */
package com.welmero.financialplanning.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.fragments.portfolioActivity.AddEditFamilyMemberFragment
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.helper.HelperInterface
import com.welmero.financialplanning.interfaces.PortfolioHoldingOptionSelectListner
import com.welmero.financialplanning.interfaces.SpinnerSelectionInterface
import com.welmero.financialplanning.listeners.BottomSheetListner
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.StackTraceWriter

/**
 * The context must be an AppCompatActivity, because addFragment casts it to reach the support
 * fragment manager; listener.onDismiss is called before navigating and after every filter pick.
 */
class FamilyMembersListAdapter(val context: Context?, var familyMembers: List<FamilyMembers>?, val listener: BottomSheetListner, private val spinnerSelectedListener: SpinnerSelectionInterface?, private val portfolioHoldingOptionSelectListener: PortfolioHoldingOptionSelectListner)
    : RecyclerView.Adapter<FamilyMembersListAdapter.ViewHolder>(), HelperInterface {
    /**
     * Footer view type; member rows use the default type 0 from RecyclerView.Adapter, so the two
     * never clash.
     */
    private val FOOTER_VIEW = 1

    /**
     * Copies the list and drops its first entry before handing it to the fragment, so [A, B, C]
     * arrives as [B, C] under the "familyMembers" key; the sheet is dismissed first, and
     * executePendingTransactions then runs the commit at once instead of on a later frame.
     */
    private fun addFragment(familyMembers: ArrayList<FamilyMembers>?) {
        listener.onDismiss(null)
        val transaction = (context as AppCompatActivity).getSupportFragmentManager().beginTransaction()
        val bundle = Bundle()
        val fragment = AddEditFamilyMemberFragment()
        val list = ArrayList<FamilyMembers>()
        list.addAll(familyMembers!!)
        // the first entry is not passed on to the edit screen
        if (list.isNotEmpty()) {
            list.removeAt(0)
        }
        bundle.putParcelableArrayList("familyMembers", list)
        fragment.setArguments(bundle)
        // Replacing the main frame and adding the transaction to the back stack lets Back return
        // to the previous screen.
        transaction?.replace(R.id.framelayout_main, fragment)
        transaction?.addToBackStack("AddEditFamilyMemberFragment")
        transaction?.commit()
        (context as AppCompatActivity).getSupportFragmentManager().executePendingTransactions()
    }

    /**
     * Logs the add/edit member click against the portfolio-selection bottom sheet screen, with an
     * empty final argument.
     */
    private fun eventAddFamilyMemberClick() {
        val baseAnalytics = BaseAnalytics.getInstance(context)
        baseAnalytics.saveAnalyticsData(ScreenConstants.BS_PORTFOLIO_SELECTION, EventTypeConstants.CLICK, EventTypeConstants.SUB_BUTTON, EventNameConstants.ADD_EDIT_FAMILY_MEMBER, EventIDConstants.get5_6_1_0_0, "")
    }

    /**
     * Builds the sub-button text from the member name and filter, e.g. name "A B" and type "all"
     * give "{Portfolio holder:A B}{all}"; a null member or name is printed as "null" by the string
     * template.
     */
    private fun eventPortfolioDropdown(familyMembers: FamilyMembers?, type: String) {
        val subButtonToSend = "{Portfolio holder:${familyMembers?.ChildName}}{$type}"
        val baseAnalytics = BaseAnalytics.getInstance(context)
        baseAnalytics.saveAnalyticsData(ScreenConstants.S_PORTFOLIO, EventTypeConstants.CLICK, EventTypeConstants.SUB_DROPDOWN_SELECT, EventNameConstants.HOLDING_DROPDOWN, EventIDConstants.get5_0_6_0_0, "$subButtonToSend")
    }

    /**
     * Supplies the login credentials used in binding to recognise the member whose code matches
     * the trading ID.
     */
    override fun getHelper(): ApplicationHelper
        = ApplicationHelper.getInstance()

    /**
     * A null list shows nothing, not even the footer; an empty list shows only the footer (1); n
     * members give n + 1 rows.
     */
    override fun getItemCount(): Int {
        if (familyMembers == null) {
            return 0
        }

        if (familyMembers!!.size == 0) {
            return 1
        }
        return familyMembers!!.size + 1
    }

    /**
     * The index just past the last member is the footer; with a null list the safe call yields
     * null, which never equals a position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (familyMembers?.size == position) {
            FOOTER_VIEW
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        try {
            if (viewHolder is FamilyMemberVH) {
                val name = familyMembers?.get(position)?.ChildName
                (viewHolder.itemView.findViewById<View>(R.id.tv_name) as AppCompatTextView).text = ApplicationUtils.capataliseName(name)
                // Compares the trading ID as a string with the member's client code; on a match
                // the category label shows the "self" string, otherwise it is hidden.
                if (helper.getLoginCredentials().tradingID.toString() == familyMembers?.get(position)?.ChildClientCode) {
                    (viewHolder.itemView.findViewById<View>(R.id.tv_category) as AppCompatTextView).text = AppContext.getInstance().getString(R.string.self)
                    (viewHolder.itemView.findViewById<View>(R.id.tv_category) as AppCompatTextView).visibility = View.VISIBLE
                } else {
                    (viewHolder.itemView.findViewById<View>(R.id.tv_category) as AppCompatTextView).visibility = View.GONE
                }
                // initials of the member's name
                val icon = familyMembers?.get(position)?.ChildName?.split(' ')?.mapNotNull { it.firstOrNull()?.toString() }?.joinToString("")
                (viewHolder.itemView.findViewById<View>(R.id.tv_icon_name) as AppCompatTextView).text = icon
                (viewHolder.itemView.findViewById<View>(R.id.ll_title) as LinearLayout).setOnClickListener {
                    // Expands the tapped row; the full rebind collapses every other row, and
                    // tapping the open row again keeps it open.
                    lastOpenedTab = position
                    this@FamilyMembersListAdapter.notifyDataSetChanged()
                }
                // Recycled views may still carry a tick from another position, so rows that are
                // not the selected one are cleared to white first.
                if (lastSelectedIndex != position) {
                    (viewHolder.itemView.findViewById<View>(R.id.iv_angel_holdings) as AppCompatImageView).setBackgroundResource(R.color.white)
                    (viewHolder.itemView.findViewById<View>(R.id.iv_non_angel_holdings) as AppCompatImageView).setBackgroundResource(R.color.white)
                    (viewHolder.itemView.findViewById<View>(R.id.iv_all_holdings) as AppCompatImageView).setBackgroundResource(R.color.white)
                }
                // Option 0, 1 and 2 tick the all, angel and non-angel icons respectively, only on
                // the selected row; any other option value leaves the icons as they are.
                if (lastSelectedOption == 0 && lastSelectedIndex == position) {
                    (viewHolder.itemView.findViewById<View>(R.id.iv_all_holdings) as AppCompatImageView).setBackgroundResource(R.drawable.ic_green_tick)
                    (viewHolder.itemView.findViewById<View>(R.id.iv_angel_holdings) as AppCompatImageView).setBackgroundResource(R.color.white)
                    (viewHolder.itemView.findViewById<View>(R.id.iv_non_angel_holdings) as AppCompatImageView).setBackgroundResource(R.color.white)
                } else if (lastSelectedOption == 1 && lastSelectedIndex == position) {
                    (viewHolder.itemView.findViewById<View>(R.id.iv_all_holdings) as AppCompatImageView).setBackgroundResource(R.color.white)
                    (viewHolder.itemView.findViewById<View>(R.id.iv_angel_holdings) as AppCompatImageView).setBackgroundResource(R.drawable.ic_green_tick)
                    (viewHolder.itemView.findViewById<View>(R.id.iv_non_angel_holdings) as AppCompatImageView).setBackgroundResource(R.color.white)
                } else if (lastSelectedOption == 2 && lastSelectedIndex == position) {
                    (viewHolder.itemView.findViewById<View>(R.id.iv_all_holdings) as AppCompatImageView).setBackgroundResource(R.color.white)
                    (viewHolder.itemView.findViewById<View>(R.id.iv_angel_holdings) as AppCompatImageView).setBackgroundResource(R.color.white)
                    (viewHolder.itemView.findViewById<View>(R.id.iv_non_angel_holdings) as AppCompatImageView).setBackgroundResource(R.drawable.ic_green_tick)
                }
                // Only the row matching lastOpenedTab shows its option group and an up arrow; all
                // others are collapsed with a down arrow.
                if (lastOpenedTab != position) {
                    (viewHolder.itemView.findViewById<View>(R.id.group4) as Group).visibility = View.GONE
                    (viewHolder.itemView.findViewById<View>(R.id.iv_down) as AppCompatImageView).setBackgroundResource(R.drawable.ic_down_arrow)
                } else {
                    (viewHolder.itemView.findViewById<View>(R.id.group4) as Group).visibility = View.VISIBLE
                    (viewHolder.itemView.findViewById<View>(R.id.iv_down) as AppCompatImageView).setBackgroundResource(R.drawable.ic_up_arrow)
                }
                (viewHolder.itemView.findViewById<View>(R.id.tv_all_holdings) as AppCompatTextView).setOnClickListener {
                    // Row 0 reports an empty client code, while later rows report their own
                    // ChildClientCode; both pass the member itself as the last argument.
                    if (position == 0) {
                        spinnerSelectedListener?.onValueSelected("", "", familyMembers?.get(position))
                    } else {
                        spinnerSelectedListener?.onValueSelected("", familyMembers?.get(position)?.ChildClientCode, familyMembers?.get(position))
                    }
                    // The selection is stored before notifyDataSetChanged so the rebind ticks this
                    // row and clears the previous one.
                    lastSelectedIndex = position
                    lastSelectedOption = 0

                    (viewHolder.itemView.findViewById<View>(R.id.iv_all_holdings) as AppCompatImageView).setBackgroundResource(R.drawable.ic_green_tick)

                    this@FamilyMembersListAdapter.notifyDataSetChanged()
                    // Order after a pick: the sheet is dismissed, the portfolio listener gets the
                    // member, then the analytics event is logged.
                    listener.onDismiss(null)
                    portfolioHoldingOptionSelectListener.selectedOption(familyMembers?.get(position))
                    eventPortfolioDropdown(familyMembers?.get(position), "all")
                }
                (viewHolder.itemView.findViewById<View>(R.id.tv_angel_holdings) as AppCompatTextView).setOnClickListener {
                    if (position == 0) {
                        // Same flow as the all-holdings handler but with "ANG" as the first
                        // argument and option index 1.
                        spinnerSelectedListener?.onValueSelected("ANG", "", familyMembers?.get(position))
                    } else {
                        spinnerSelectedListener?.onValueSelected("ANG", familyMembers?.get(position)?.ChildClientCode, familyMembers?.get(position))
                    }
                    lastSelectedIndex = position
                    lastSelectedOption = 1
                    (viewHolder.itemView.findViewById<View>(R.id.iv_angel_holdings) as AppCompatImageView).setBackgroundResource(R.drawable.ic_green_tick)
                    this@FamilyMembersListAdapter.notifyDataSetChanged()
                    listener.onDismiss(null)
                    portfolioHoldingOptionSelectListener.selectedOption(familyMembers?.get(position))
                    eventPortfolioDropdown(familyMembers?.get(position), "angelholding")
                }
                (viewHolder.itemView.findViewById<View>(R.id.tv_non_angel_holdings) as AppCompatTextView).setOnClickListener {
                    if (position == 0) {
                        // Same flow again with "NAP" as the first argument and option index 2.
                        spinnerSelectedListener?.onValueSelected("NAP", "", familyMembers?.get(position))
                    } else {
                        spinnerSelectedListener?.onValueSelected("NAP", familyMembers?.get(position)?.ChildClientCode, familyMembers?.get(position))
                    }
                    lastSelectedIndex = position
                    lastSelectedOption = 2
                    (viewHolder.itemView.findViewById<View>(R.id.iv_non_angel_holdings) as AppCompatImageView).setBackgroundResource(R.drawable.ic_green_tick)
                    this@FamilyMembersListAdapter.notifyDataSetChanged()
                    listener.onDismiss(null)
                    portfolioHoldingOptionSelectListener.selectedOption(familyMembers?.get(position))
                    eventPortfolioDropdown(familyMembers?.get(position), "non angelholing")
                }

            } else if (viewHolder is FooterViewHolder) {
                // The footer exists only when the list is non-null, since a null list gives a
                // count of 0; the family portfolio group shows only when there is at most one
                // member.
                if (familyMembers!!.size > 1) {
                    (viewHolder.itemView.findViewById<View>(R.id.group_family_portfolio) as Group).visibility = View.GONE
                } else {
                    (viewHolder.itemView.findViewById<View>(R.id.group_family_portfolio) as Group).visibility = View.VISIBLE
                }
                (viewHolder.itemView.findViewById<View>(R.id.btn_add_edit_member) as AppCompatButton).setOnClickListener {
                    // The cast requires the list given to the adapter to be an ArrayList.
                    addFragment(familyMembers as ArrayList<FamilyMembers>?)
                    eventAddFamilyMemberClick()
                }
            }
        } catch (ex: Exception) {
            // Any exception in a bind is only logged.
            // The rest of that row stays unbound.
            StackTraceWriter.printStackTrace(ex)
        }
    }

    /**
     * The footer is inflated with the adapter's context and member rows with the parent's;
     * attachToRoot is false because RecyclerView attaches the views itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == FOOTER_VIEW) {
            val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.family_members_footer_row, viewGroup, false)
            FooterViewHolder(itemView)
        } else {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.family_members_row, viewGroup, false)
            FamilyMemberVH(v)
        }
    }

    /**
     * A shared open base lets the adapter use one holder type, and onBindViewHolder tells rows
     * apart with is-checks.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class FamilyMemberVH(itemView: View) : ViewHolder(itemView)
    class FooterViewHolder(itemView: View) : ViewHolder(itemView) {
        init {
            // An empty listener makes the footer clickable, so taps on its blank area are consumed
            // and do nothing.
            itemView.setOnClickListener { }
        }
    }

    // selection state is shared by all adapter instances
    companion object {
        /**
         * Because these live in the companion object they survive adapter recreation; the starting
         * value 0 means the first row opens expanded.
         */
        var lastOpenedTab = 0
        /**
         * Starts at 0, so the first row is the selected one until a filter is picked.
         */
        var lastSelectedIndex = 0
        /**
         * Starts at 0, so the all-holdings icon on the first row is ticked until another option is
         * chosen.
         */
        var lastSelectedOption = 0
    }
}
