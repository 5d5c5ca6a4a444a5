/*
 * Shows a bottom sheet listing the active mandates passed in through getInstance, each row wrapped
 * in a CancelOtmItemViewModel. Tapping cancel on a row stores that mandate in selectedMandate and
 * opens a confirmation sheet as a child fragment. This fragment is also that sheet's listener.
 * When the user confirms, it passes the stored mandate to the parent fragment if the parent
 * implements MandateCancellationListener, then closes itself. Build it through getInstance so the
 * mandate list is in the arguments.
 */
package com.welmero.financialplanning.sipmandate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseBottomSheet
import com.welmero.financialplanning.databinding.recycleradapter.DataBindingRecyclerviewAdapter
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails

class CancelMandateBottomSheetFragment : BaseBottomSheet(),
    MandateCancelConfirmationBottomSheetFragment.MandateCancelConfirmationListener {

    /**
     * Holds the bundle key shared by getInstance, which writes the list, and activeMandateList,
     * which reads it back.
     */
    private object Arguments {

        const val ActiveMandates = "ActiveMandates"

    }

    /**
     * The hosting parent fragment implements this to carry out the cancellation; this sheet only
     * gathers the choice.
     */
    interface MandateCancellationListener {

        fun invokeCancelMandate(mandate: LstMandateDetails)

    }

    companion object {

        fun getInstance(activeMandates: ArrayList<LstMandateDetails>) =
            CancelMandateBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(Arguments.ActiveMandates, activeMandates)
                }
            }

    }

    private val adapter by lazy { DataBindingRecyclerviewAdapter(R.layout.cancel_otm_layout_item) }

    /**
     * Stays null until a row's cancel is tapped; each tap overwrites it, so the last tapped
     * mandate is the one confirmed.
     */
    private var selectedMandate: LstMandateDetails? = null

    /**
     * Null when the arguments are absent or lack the key. The lazy delegate defers reading, so
     * onMandateCancelClickListener, declared below, is already initialised when the rows capture
     * it.
     */
    private val activeMandateList: List<CancelOtmItemViewModel>? by lazy {
        arguments?.getParcelableArrayList<LstMandateDetails>(Arguments.ActiveMandates)?.map {
            CancelOtmItemViewModel(it, onMandateCancelClickListener)
        }
    }


    // Remembers the tapped mandate and asks the user to confirm the cancellation
    private val onMandateCancelClickListener: (LstMandateDetails) -> Unit = { mandate ->
        selectedMandate = mandate
        MandateCancelConfirmationBottomSheetFragment.getInstance()
            .show(
                childFragmentManager,
                MandateCancelConfirmationBottomSheetFragment::class.java.name
            )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_fragment_cancel_mandate,
            container,
            false
        )
    }

    /**
     * Attaches the adapter before submitting the list, so rows bind once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.list)!!.adapter = adapter
        adapter.submitList(activeMandateList)
    }

    /**
     * If the parent is not a MandateCancellationListener, or nothing was selected, the
     * confirmation is dropped and the sheet still dismisses.
     */
    override fun onMandateCancelConfirmClicked() {
        selectedMandate?.let { cancelMandate ->
            (parentFragment as? MandateCancellationListener)?.invokeCancelMandate(
                cancelMandate
            )
        }
        dismiss()
    }

}
