/*
 * Shows the members a portfolio is shared with and lets the user revoke each one. On activity
 * creation it posts the session token and app id to fetch the member list (tag 70006), and both
 * ConnectionListener callbacks branch on that tag. A list response builds the adapter, which calls
 * back onDelete with a row index. That index is stored in `position`, and the member's code is
 * posted as a revoke request (tag 70007). On a successful revoke the stored row is removed, the
 * list is refreshed and the empty state is re-evaluated, so onDelete must run before its delete
 * response arrives.
 */
package com.welmero.financialplanning.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.adapters.ParentMembersAdapter
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.interfaces.DeleteParentBottomListner
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.portfolio.ParentMembers
import com.welmero.financialplanning.proguardExcluded.models.portfolio.ParentMembersList
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.BottomSheetUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import kotlinx.android.synthetic.main.fragment_parent_members.*
import org.json.JSONObject

class ParentMembersFragment : BaseFragment(), DeleteParentBottomListner, ConnectionListener {
    /**
     * This is the same list object as parentMembersList.data, because the cast does not copy it;
     * removals here also shift the indexes that onDelete reads from parentMembersList.
     */
    var parentMembers: ArrayList<ParentMembers>? = null
    var parentMembersAdapter: ParentMembersAdapter? = null
    var parentMembersList: ParentMembersList? = null
    /**
     * Row index of the pending revoke, written by onDelete and read by sucessfullyDeleted when the
     * delete response comes back.
     */
    var position: Int? = -1
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        callParentListAPI()

        eventPortfolioSharedWithImpression()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_parent_members, container, false)
    }

    /**
     * The adapter calls this with a row index; storing it first lets the success path know which
     * row to drop once the server confirms.
     */
    override fun onDelete(position: Int?) {
        this.position = position
        callDeleteFamilyMemberAPI(parentMembersList?.data?.get(position!!)?.ParentClientCode)
    }

    /**
     * Hides the progress indicator that both requests show. A failed delete opens an error sheet
     * only when the response is a MutualFundBaseResponse flagged not successful; any other failed
     * delete shows nothing.
     */
    override fun onError(responseResult: Int, apiTag: Int, message: String?, response: Response?) {
        hideProgress()

        // 70006: parent list request, 70007: delete parent request
        when (apiTag) {
            70006 -> {
                ApplicationUtils.showToast(AppContext.getInstance(), message)
            }
            70007 -> {
                if (response != null && response is MutualFundBaseResponse) {
                    if (!response.isSuccess) {
                        BottomSheetUtils.callErrorBottomSheet(response.message, fragmentManager)
                    }
                }
            }
        }
    }

    override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
        hideProgress()

        // 70006: parent list request, 70007: delete parent request
        when (apiTag) {
            70006 -> {
                if (response != null && response is ParentMembersList) {
                    parentMembersList = response
                    parentMembers = response.data as ArrayList<ParentMembers>
                    // Passing this fragment as the DeleteParentBottomListner routes row deletes
                    // back to onDelete.
                    parentMembersAdapter = ParentMembersAdapter(context, parentMembers!!, this)
                    rv_family_members.layoutManager = LinearLayoutManager(context)
                    rv_family_members.adapter = parentMembersAdapter
                    resetView()
                }
            }
            70007 -> {
                if (response != null && response is MutualFundBaseResponse) {
                    // A delete can reach onResponse yet still be refused through isSuccess; the
                    // row is then kept and the server message is shown.
                    if (!response.isSuccess) {
                        BottomSheetUtils.callErrorBottomSheet(response.message, fragmentManager!!)
                    } else {
                        sucessfullyDeleted(response.message)
                    }
                }
            }
        }
    }

    /**
     * Builds a JSON body with token, app id and member code and posts it over an encrypted
     * connection under tag 70007, so the reply arrives in onResponse or onError. If building the
     * request throws, the exception is printed and no request is sent.
     */
    private fun callDeleteFamilyMemberAPI(parentClientCode: String?) {
        try {
            showProgress()

            val jsonObject = JSONObject()
            jsonObject.put("Token", ApplicationHelper.getToken())
            jsonObject.put("AppId", ApplicationHelper.getUniqueID())
            jsonObject.put("ParentClientCode", parentClientCode)

            val connectionFactory = ConnectionFactory(this, MutualFundBaseResponse::class.java,
                    "WealthAuth/api/RevokePortfolioMember", "https://wealthapi.example/", activity)
            connectionFactory.setPostParams(jsonObject.toString())
            connectionFactory.createEncryptedConnection(70007)
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    /**
     * Same request shape as the revoke call but without a member code; its reply is tagged 70006.
     */
    private fun callParentListAPI() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Token", ApplicationHelper.getToken())
            jsonObject.put("AppId", ApplicationHelper.getUniqueID())
            showProgress()
            val connectionFactory = ConnectionFactory(this, ParentMembersList::class.java,
                    "WealthAuth/api/GetSharedMembers", "https://wealthapi.example/", activity)
            connectionFactory.setPostParams(jsonObject.toString())
            connectionFactory.createEncryptedConnection(70006)
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    /**
     * Only called from inside message?.let in sucessfullyDeleted, so message is non-null here.
     */
    private fun eventDeletedPortfolio(message: String?) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(ScreenConstants.S_ADD_EDIT_FAMILY_MEMBER_PORTFOLIO_SHARED,
                EventTypeConstants.IMPRESSION, "", EventNameConstants.MEMBER_DELETED, EventIDConstants.get5_13_0_0_0, message!!)
    }

    private fun eventPortfolioSharedWithImpression() {
        BaseAnalytics.getInstance(context).saveAnalyticsData(ScreenConstants.S_ADD_EDIT_FAMILY_MEMBER_PORTFOLIO_SHARED,
                EventTypeConstants.IMPRESSION, EventTypeConstants.SUB_SCREEN, EventNameConstants.S_ADD_EDIT_FAMILY_MEMBER_PORTFOLIO_SHARED, EventIDConstants.get5_11_0_0_0, "")
    }

    /**
     * For example, zero members shows `group` as the empty state and hides the list; one or more
     * members reverses this.
     */
    private fun resetView() {
        if (parentMembers!!.size <= 0) {
            group.visibility = View.VISIBLE
            rv_family_members.visibility = View.GONE
        } else {
            group.visibility = View.GONE
            rv_family_members.visibility = View.VISIBLE
        }
    }

    /**
     * Every step runs only while the stored index is still inside the list. For example, with 3
     * members and position 2, the third row is removed; with position 3, nothing happens,
     * including the success sheet and the analytics event.
     */
    private fun sucessfullyDeleted(message: String?) {
        if (parentMembers!!.size > position!!) {
            message?.let { BottomSheetUtils.callDeleteSuccessfulBottomSheet(it, fragmentManager!!) }
            parentMembers?.removeAt(position!!)
            parentMembersAdapter?.notifyDataSetChanged()
            resetView()
            message?.let { eventDeletedPortfolio(it) }
        }
    }
}
