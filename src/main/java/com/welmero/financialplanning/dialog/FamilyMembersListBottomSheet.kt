/*
 * Lists family members in a bottom sheet and passes the one picked to a caller-supplied listener.
 * newInstance does not use the fragment's arguments: it writes the list and both listeners into
 * companion fields, copies the adapter's lastSelectedIndex into lastOpenedTab, and returns a bare
 * fragment. onActivityCreated then builds FamilyMembersListAdapter from those shared fields and
 * binds it to the RecyclerView. It also logs an impression event. The adapter calls back into the
 * sheet, which forwards selections through selectedOption and closes itself through onDismiss.
 * newInstance must therefore run before the sheet is shown, and every instance sees the values of
 * the latest call.
 */
package com.welmero.financialplanning.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.R
import com.welmero.financialplanning.adapters.FamilyMembersListAdapter
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.interfaces.PortfolioHoldingOptionSelectListner
import com.welmero.financialplanning.interfaces.SpinnerSelectionInterface
import com.welmero.financialplanning.listeners.BottomSheetListner
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembersList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FamilyMembersListBottomSheet : BottomSheetDialogFragment(), BottomSheetListner, PortfolioHoldingOptionSelectListner {

    var familyMembersListAdapter: FamilyMembersListAdapter? = null

    /**
     * Records one impression of the portfolio selection sheet, with an empty final argument. It is
     * called once per onActivityCreated.
     */
    private fun eventBSPortfolioSelection() {
        BaseAnalytics.getInstance(context)
            .saveAnalyticsData(ScreenConstants.BS_PORTFOLIO_SELECTION, EventTypeConstants.IMPRESSION, EventTypeConstants.SUB_BOTTOMSHEET,
                EventNameConstants.BS_PORTFOLIO_SELECTION, EventIDConstants.get5_6_0_0_0, "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sheet is passed twice because it implements both listener interfaces, giving the
        // adapter both its dismissal and its selection callbacks. familyMembers and listener are
        // read from the companion as they stand, null included.
        familyMembersListAdapter = FamilyMembersListAdapter(context, familyMembers, this,
            listener, this)
        // view is non-null here because onCreateView has already returned the inflated layout.
        view!!.findViewById<RecyclerView>(R.id.rv_family_members_list)!!.layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rv_family_members_list)!!.adapter = familyMembersListAdapter
        eventBSPortfolioSelection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_family_member_list,
            container, false)
    }

    override fun onDismiss(tagID: Int?) {
        // tagID is ignored. The sheet closes 300 ms later on the main thread, not at once, also
        // when the app is in the background by then; a sheet no longer added is left alone.
        Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 300)
    }

    /**
     * Forwards the pick to the listener stored by the most recent newInstance. If that field is
     * null, the pick is dropped.
     */
    override fun selectedOption(familyMembers: FamilyMembers?) {
        portfolioHoldingOptionSelectListener?.selectedOption(familyMembers)
    }

    companion object {
        /**
         * These fields belong to the class, not to a sheet instance, so they outlive any one sheet
         * and are overwritten by each newInstance call.
         */
        var familyMembers: ArrayList<FamilyMembers>? = null
        var listener: SpinnerSelectionInterface? = null
        var portfolioHoldingOptionSelectListener: PortfolioHoldingOptionSelectListner? = null

        fun newInstance(familyMembersList: FamilyMembersList, listener: SpinnerSelectionInterface,
                        portfolioHoldingOptionSelectListener: PortfolioHoldingOptionSelectListner): FamilyMembersListBottomSheet {
            // The cast succeeds when data is null or an ArrayList. Any other List implementation
            // throws ClassCastException here.
            familyMembers = familyMembersList.data as ArrayList<FamilyMembers>?
            this.listener = listener
            this.portfolioHoldingOptionSelectListener = portfolioHoldingOptionSelectListener
            // Runs on each newInstance call, before the sheet exists, so the adapter starts with
            // lastOpenedTab equal to the last selected index.
            FamilyMembersListAdapter.lastOpenedTab = FamilyMembersListAdapter.lastSelectedIndex
            return FamilyMembersListBottomSheet()
        }
    }
}
