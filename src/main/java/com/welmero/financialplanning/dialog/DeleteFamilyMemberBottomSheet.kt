/*
 * Asks the user to confirm deleting one family member, chosen by a list and index that newInstance
 * stores in shared fields. Delete logs an analytics tap and posts an encrypted request tagged
 * 70001 with that member's child client code. onResponse and onError hide the progress and show an
 * error sheet when the response reports failure. On success onResponse shows a confirmation sheet,
 * removes the member from the shared list, notifies the shared listener and closes. Cancel only
 * closes and logs its tap.
 */
package com.welmero.financialplanning.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.common.base.BaseBottomSheet
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.listeners.BottomSheetListner
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.BottomSheetUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

class DeleteFamilyMemberBottomSheet : BaseBottomSheet(), ConnectionListener {

    /**
     * Used as the sheet's title and as the impression event's label; a null title shows as empty
     * text, while the label becomes the text "null".
     */
    var deletFamilyMemberMessage: String? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val title = view?.findViewById<TextView>(R.id.tv_delete_family_member)
        title!!.text = deletFamilyMemberMessage
        InstrumentationCallbacks.setOnClickListenerCalled(
            view?.findViewById<Button>(R.id.btn_delete),
            object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    // The name and the code both come from the entry at the shared position; the
                    // list itself changes only after a successful response.
                    val childname: String? =
                        familyMembersDeleteList?.get(position!!)?.ChildName
                    eventDeletePortfolio(childname)
                    val childCode: String? =
                        familyMembersDeleteList?.get(position!!)?.ChildClientCode
                    callDeleteFamilyMemberAPI(childCode)
                }
            })
        InstrumentationCallbacks.setOnClickListenerCalled(
            view?.findViewById<Button>(R.id.btn_cancel),
            object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    // Without a list the analytics label reads "null", because the null name is
                    // joined into a string.
                    var childname: String? = null
                    if (familyMembersDeleteList != null) childname =
                        familyMembersDeleteList?.get(position!!)?.ChildName
                    eventCancelPortfolio("" + childname)
                }
            })
        eventDeletePortfolioImpression(deletFamilyMemberMessage)
    }

    /**
     * Progress is shown first and only the two response callbacks call hideProgress; an exception
     * while building or starting the request is only logged.
     */
    private fun callDeleteFamilyMemberAPI(childCode: String?) {
        try {
            showProgress()
            val reqJsonObj = JSONObject()
            reqJsonObj.put("Token", ApplicationHelper.getToken())
            reqJsonObj.put("AppId", ApplicationHelper.getUniqueID())
            reqJsonObj.put("pan_NO", "")
            // Joining with "" turns a null code into the text "null".
            reqJsonObj.put("childClientCode", "" + childCode)
            reqJsonObj.put("option", 4)
            reqJsonObj.put("otp", "")
            reqJsonObj.put("isGoogleSMSApi", "Y")
            val angelConnectionFactory = ConnectionFactory<MutualFundBaseResponse?>(
                this,
                MutualFundBaseResponse::class.java,
                "WealthAuth/api/AddDelete_FamilyPortFolio",
                "https://wealthapi.example/",
                activity
            )
            angelConnectionFactory.setPostParams(reqJsonObj.toString())
            // 70001 tags the add/delete family portfolio request in the response callbacks
            angelConnectionFactory.createEncryptedConnection(70001)
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    fun eventCancelPortfolio(name: String) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.BS_DELETE_PORTFOLIO, EventTypeConstants.CLICK, EventTypeConstants.SUB_TEXT,
            EventNameConstants.CANCEL, EventIDConstants.get5_12_1_0_0, "Do you want to delete $name?")
    }

    fun eventDeletePortfolio(name: String?) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.BS_DELETE_PORTFOLIO, EventTypeConstants.CLICK, EventTypeConstants.SUB_TEXT,
            EventNameConstants.DELETE, EventIDConstants.get5_12_2_0_0, "Do you want to delete $name?")
    }

    fun eventDeletePortfolioImpression(message: String?) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.BS_DELETE_PORTFOLIO, EventTypeConstants.IMPRESSION, EventTypeConstants.SUB_BOTTOMSHEET,
            EventNameConstants.BS_DELETE_PORTFOLIO, EventIDConstants.get5_12_0_0_0, "" + message)
    }

    fun eventDeletedPortfolio(message: String?) {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.S_ADD_EDIT_FAMILY_MEMBER_FAMILY_MEMBER, EventTypeConstants.IMPRESSION, "",
            EventNameConstants.MEMBER_DELETED, EventIDConstants.get5_14_0_0_0, message!!)
    }

    /**
     * Every instance reads these same fields, so the latest newInstance call decides the list,
     * index and listener for any sheet on screen. The list field holds the caller's own ArrayList,
     * not a copy, so removeAt in onResponse also shrinks the caller's list.
     */
    companion object {
        /**
         * Stays -1 until newInstance sets it.
         */
        var position: Int? = -1
        var familyMembersDeleteList: ArrayList<FamilyMembers>? = null
        var listner: BottomSheetListner? = null
        fun newInstance(
            familyMemberList: ArrayList<FamilyMembers>, position: Int, listner: BottomSheetListner
        ): DeleteFamilyMemberBottomSheet {
            this.familyMembersDeleteList = familyMemberList
            this.position = position
            this.listner = listner
            return DeleteFamilyMemberBottomSheet()
        }
    }

    /**
     * Back closes through dismiss instead of the dialog's default cancel, so a back press does not
     * reach onCancel and logs no cancel event.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_delete_family_member, container, false)
    }

    override fun onError(
        responseResult: Int,
        apiTag: Int,
        message: String?,
        response: Response?
    ) {
        hideProgress()
        // Only a failed MutualFundBaseResponse for tag 70001 shows an error sheet; any other error
        // only hides the progress.
        if (apiTag == 70001 && response != null && response is MutualFundBaseResponse) {
            if (!response.isSuccess) {
                BottomSheetUtils.callErrorBottomSheet(response.message, fragmentManager)
            }
        }
    }

    override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
        hideProgress()
        if (apiTag == 70001 && response != null && response is MutualFundBaseResponse) {
            if (!response.isSuccess) {
                BottomSheetUtils.callErrorBottomSheet(response.message, fragmentManager)
            } else {
                // The success path runs only while the position is still inside the list. For
                // example, position 2 in a list of 3 passes, while position 3 skips everything and
                // the sheet stays open.
                val noToDelete = familyMembersDeleteList!!.size
                if (noToDelete > position!!) {
                    // The name is read before removeAt, because after removal the same index
                    // points to the next member or lies past the end.
                    val childname: String? =
                        familyMembersDeleteList?.get(position!!)?.ChildName
                    BottomSheetUtils.callDeleteSuccessfulBottomSheet(
                        ApplicationUtils.capataliseName(childname) + " has been deleted.",
                        fragmentManager
                    )
                    familyMembersDeleteList?.removeAt(position!!)
                    // The listener hears about the deletion only after the shared list has shrunk,
                    // so a caller reading that list sees the member already gone; it gets null
                    // because no dialog is passed on.
                    listner?.onDismiss(null)
                    // The analytics label is the server's message from the successful response.
                    eventDeletedPortfolio(response.message)
                    dismiss()
                }
            }
        }
    }
}
