/*
 * Shows a list of duration strings in a bottom sheet and passes a row's dismissal back to whoever
 * opened it. The two-argument constructor stores the list in the arguments, onCreate reads it
 * back, onCreateView inflates the layout, and onActivityCreated builds the adapter and attaches it
 * to the RecyclerView. A back press closes the dialog without calling the caller's listener.
 */
package com.welmero.financialplanning.reports.capitalgainloss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseBottomSheet
import com.welmero.financialplanning.listeners.BottomSheetListner
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The sheet is the adapter's listener, so a row's dismissal reaches it first and is then passed on
 * to the caller's listener. The list is kept in the arguments; a sheet re-created by the system
 * has no caller's listener, so a row only closes it.
 */
class SelectDurationBottomSheet() : BaseBottomSheet(), BottomSheetListner {

    var bottomSheetListner: BottomSheetListner? = null
    /**
     * Filled in onCreate from the arguments. It is null before then, and also null if the sheet
     * was made with the empty constructor and never given arguments.
     */
    var selectDuration: ArrayList<String>? = null

    constructor(bottomSheetListner: BottomSheetListner, selectDuration: ArrayList<String>) : this() {
        this.bottomSheetListner = bottomSheetListner
        arguments = Bundle().apply { putStringArrayList("selectDuration", selectDuration) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectDuration = arguments?.getStringArrayList("selectDuration")
    }

    var selectDurationAdapter: SelectDurationAdapter? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built here because it needs both the list read in onCreate and the inflated view.
        // Passing this makes the sheet the adapter's listener.
        selectDurationAdapter = SelectDurationAdapter(this, selectDuration)
        requireView().findViewById<RecyclerView>(R.id.rvSelectDuration)!!.layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvSelectDuration)!!.adapter = selectDurationAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_select_duration, container, false)
    }

    /**
     * The tagID is forwarded unchanged. The caller is notified before the sheet closes itself.
     */
    override fun onDismiss(tagID: Int?) {
        bottomSheetListner?.onDismiss(tagID)
        this.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // activity!! throws if the sheet is not attached when the dialog is built. The overridden
        // back press only dismisses, so no tagID reaches any listener.
        return object : BottomSheetDialog(activity!!, R.style.LoginSheetDialogTheme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

}
