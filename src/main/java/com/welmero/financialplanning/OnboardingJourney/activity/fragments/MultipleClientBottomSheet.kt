/*
 * Shows a non-cancelable bottom sheet that lists the client accounts returned for one login and
 * lets the user sign in as one of them. newInstance stores the listener in a companion property
 * and the list in arguments. onActivityCreated reads the list back, fills the adapter and has it
 * record the tapped row in intPosition. The sign-in button saves that client's token and app id
 * through ApplicationHelper, dismisses the sheet and reports the choice, while a back press
 * dismisses the sheet and calls onBackPress instead.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments

import app.text.AppUiHelper

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.OnboardingJourney.activity.adapter.MultipleClientAdapter
import com.welmero.financialplanning.R
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse.EmailData
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottomsheet_multiple_client.*

class MultipleClientBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    // Filled from arguments in parseArguments, and null if the bundle lacks the key.
    private var listData: ArrayList<EmailData>? = null
    // -1 means no row has been chosen yet, and the adapter's selection callback overwrites it with
    // the tapped position.
    private var intPosition = -1
    private var multiAccountAdapter = MultipleClientAdapter()

    companion object {
        // Lives in the companion, so it is shared by every instance and each newInstance call
        // replaces it.
        var userSelectionListener: MultiUserSelectionListener? = null

        fun newInstance(
            loginList: ArrayList<EmailData>,
            selectionListener: MultiUserSelectionListener
        ): MultipleClientBottomSheet {
            userSelectionListener = selectionListener
            val multipleClientBottomSheet = MultipleClientBottomSheet()
            val bundle = Bundle()
            bundle.putParcelableArrayList("multiUser", loginList)
            multipleClientBottomSheet.arguments = bundle
            return multipleClientBottomSheet
        }
    }


    // notifies the selected client and back presses
    interface MultiUserSelectionListener {
        fun getMultiUserSelection(emailData: EmailData?)
        fun onBackPress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_multiple_client, container, false)
    }

    private fun parseArguments() {
        arguments?.let {
            listData = it.getParcelableArrayList("multiUser")
        }
    }

    private fun setListener() {
        InstrumentationCallbacks.setOnClickListenerCalled(this.txtMultipleClientSignIn, this)
        // set Selection Listener
        multiAccountAdapter.onClientSelection = { position ->
            intPosition = position
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Blocks outside taps and swipe dismissal, so the sheet closes only through sign-in or the
        // overridden back handling.
        isCancelable = false
        parseArguments()
        rvMultipleClient.addItemDecoration(
            DividerItemDecoration(
                AppContext.getInstance(),
                DividerItemDecoration.VERTICAL
            )
        )
        rvMultipleClient.adapter = multiAccountAdapter
        // toMutableList hands the adapter a copy of the list, or null when no list was parsed.
        multiAccountAdapter.setData(listData?.toMutableList())
        setListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.welmero.melroro.R.id.txtMultipleClientSignIn -> {
                // For example, tapping the third row gives intPosition 2, so element 2's token and
                // appId are stored and that same element is then passed to the listener.
                if (intPosition > -1) {
                    ApplicationHelper.setToken(listData?.get(intPosition)?.token)
                    ApplicationHelper.setUniqueID(listData?.get(intPosition)?.appId)
                    dismiss()
                    userSelectionListener?.getMultiUserSelection(listData?.get(intPosition))
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.select_one_client, AppContext.getInstance())
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overrides back handling so it dismisses the sheet and notifies the listener instead of
        // cancelling.
        return object : BottomSheetDialog(activity!!) {
            override fun onBackPressed() {
                dismiss()
                userSelectionListener?.onBackPress()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared companion reference so it does not keep the caller's listener
        // reachable after this sheet is destroyed.
        userSelectionListener = null
    }

    override fun getTheme(): Int = R.style.MultiLoginDialogTheme
}
