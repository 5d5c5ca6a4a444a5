/*
 * Shows the family members handed in through the fragment arguments, switching between a list and
 * an empty-state group depending on whether any members exist. The list travels from the
 * constructor into the arguments bundle, is read back in onCreate, and is then used by the setup
 * in onActivityCreated. That setup logs an impression event, binds the RecyclerView adapter with
 * this fragment as its listener, and wires two buttons that replace this screen with
 * AddFamilyMemberFragment. onDelete sets the visibility for the current list size, both at the end
 * of setup and when the adapter calls back.
 */
package com.welmero.financialplanning.fragments.portfolioActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmero.financialplanning.R
import com.welmero.financialplanning.adapters.AddEditFamilyMembersAdapter
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.interfaces.AddEditFamilyBottomSheetListner
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers
import com.welmero.financialplanning.utils.BottomSheetUtils
import kotlinx.android.synthetic.main.fragment_child_members.*
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class ChildMembersFragment() : Fragment(),
    AddEditFamilyBottomSheetListner {
    /**
     * Filled in onCreate from the arguments; the later methods dereference it with !!, so it must
     * be non-null by then.
     */
    var familyMembers: ArrayList<FamilyMembers>? = null

    /**
     * Storing the list in the arguments, not only in the field, keeps it when the system recreates
     * the fragment through the no-argument constructor.
     */
    constructor(familyMembers: ArrayList<FamilyMembers>?) : this() {
        arguments = Bundle().apply { putParcelableArrayList("familyMembers", familyMembers) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        familyMembers = arguments?.getParcelableArrayList("familyMembers")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_child_members, container, false)
    }

    private fun addFragment() {
        val manager = (context as AppCompatActivity).supportFragmentManager
        val transaction = manager.beginTransaction()
        val args = Bundle()
        val fragment = AddFamilyMemberFragment()
        // The new screen gets the same family member list under the same key this fragment reads.
        args.putParcelableArrayList("familyMembers", familyMembers)
        fragment.arguments = args
        transaction.replace(R.id.framelayout_main, fragment)
        // Adding the replace to the back stack lets Back return to this list.
        transaction.addToBackStack("FamilyMembersFragment")
        // The commit only queues the transaction; the executePendingTransactions call that follows
        // runs it at once, before this method returns.
        transaction.commit()
        (context as AppCompatActivity).supportFragmentManager.executePendingTransactions()
    }

    private fun eventAddEditFamilyMember() {
        val jsonChildArray = JSONArray()
        // Builds one JSON object per member holding only its name, e.g. two members give an array
        // of two {"name": ...} objects.
        for (family: FamilyMembers in familyMembers!!) {
            val jsonChild = JSONObject()
            jsonChild.put("name", family.ChildName)
            jsonChildArray.put(jsonChild)
        }
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.S_ADD_EDIT_FAMILY_MEMBER_FAMILY_MEMBER,
            EventTypeConstants.IMPRESSION,
            EventTypeConstants.SUB_SCREEN,
            EventNameConstants.S_ADD_EDIT_FAMILY_MEMBER_FAMILY_MEMBER,
            EventIDConstants.get5_10_0_0_0,
            "{$jsonChildArray}"
        )
    }

    private fun eventAddMoreFamilyMember() {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.S_ADD_EDIT_FAMILY_MEMBER_FAMILY_MEMBER,
            EventTypeConstants.CLICK,
            EventTypeConstants.SUB_BUTTON,
            EventNameConstants.ADD_MORE_FAMILY_MEMBER,
            EventIDConstants.get5_10_3_0_0,
            ""
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        eventAddEditFamilyMember()
        // Passing this as the listener lets the adapter call onDelete after a member is removed.
        val adapter = AddEditFamilyMembersAdapter(context, familyMembers, this)
        rv_family_members.layoutManager = LinearLayoutManager(context)
        rv_family_members.adapter = adapter
        btn_add_more_family_member.setOnClickListener {
            val size = familyMembers!!.size
            // Caps the list at five members: with 5 already present a tap shows the error sheet,
            // while with 4 it opens the add screen and logs the click.
            if (size >= 5) {
                val errorMessage = getString(R.string.err_user_can_add_five_members)
                BottomSheetUtils.callErrorBottomSheet(errorMessage, fragmentManager!!)
            } else {
                addFragment()
                eventAddMoreFamilyMember()
            }
        }
        // Unlike the add-more button, this path has no size check and logs no click event.
        btn_add_family_member.setOnClickListener {
            addFragment()
        }
        // Applies the initial list-or-empty visibility before any delete happens.
        onDelete()
    }

    /**
     * With one or more members the list shows and the empty group hides; with none, the list and
     * the add-more button hide and the empty group shows.
     */
    override fun onDelete() {
        val size = familyMembers!!.size
        if (size > 0) {
            rv_family_members.visibility = View.VISIBLE
            group.visibility = View.GONE
        } else {
            rv_family_members.visibility = View.GONE
            group.visibility = View.VISIBLE
            btn_add_more_family_member.visibility = View.GONE
        }
    }
}
