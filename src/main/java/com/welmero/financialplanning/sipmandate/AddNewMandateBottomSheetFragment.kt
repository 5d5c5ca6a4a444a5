/*
 * Lets the user pick one bank and start adding a mandate for it. newInstance puts the bank list
 * into the arguments, where it is wrapped lazily in row view models. Tapping a row's status
 * selects it and enables the button. The button runs BankMandateOptionTask for the selected bank.
 * Its result in getMandateListener leads to one of three outcomes: a toast, a
 * MandateDialogFragment whose choice returns through mandateOption, or a direct hand-off of option
 * 6 to the parent fragment. Analytics events go to the activity only when it implements
 * MandateListAnalyticsHandler.
 */
package com.welmero.financialplanning.sipmandate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseBottomSheet
import com.welmero.financialplanning.databinding.AddNewOtmLayoutItemBinding
import com.welmero.financialplanning.databinding.recycleradapter.DataBindingRecyclerviewAdapter
import com.welmero.financialplanning.databinding.recycleradapter.ViewDataBindingHolder
import com.welmero.financialplanning.dialog.MandateDialogFragment
import com.welmero.financialplanning.listeners.MandateOptionListener
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.BankMandateOptionTask
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails
import com.welmero.financialplanning.utils.ApplicationUtils

/**
 * In this dialog, user picks a bank from the list to add a new mandate for.
 *
 */
class AddNewMandateBottomSheetFragment : BaseBottomSheet(), BankMandateOptionTask.BankMandateListener, MandateOptionListener {

    companion object {

        fun newInstance(bankList: ArrayList<BankDetails>) =
            AddNewMandateBottomSheetFragment().apply {
                arguments = Bundle().also {
                    it.putParcelableArrayList(Arguments.BankList, bankList)
                }
            }

    }

    private object Arguments {
        const val BankList = "BankList"
    }

    /**
     * Lazy, so each view model and its isSelected flag is created once per fragment. The adapter
     * shows these same objects, so setting isSelected updates the bound rows. The value is null
     * when there are no arguments.
     */
    private val bankList: List<AddNewOtmItemViewModel>? by lazy {
        arguments?.getParcelableArrayList<BankDetails>(Arguments.BankList)?.map {
            AddNewOtmItemViewModel(it)
        }
    }

    /**
     * Null until a row is tapped. While it is null, the button click does nothing.
     */
    private var selectedItem: AddNewOtmItemViewModel? = null

    private val adapter by lazy {
        object : DataBindingRecyclerviewAdapter(R.layout.add_new_otm_layout_item) {
            override fun onBindViewHolder(holder: ViewDataBindingHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding as AddNewOtmLayoutItemBinding
                // position is captured when the row is bound, and tapping the row uses it to pick
                // the item in bankList.
                binding.tvStatus.setOnClickListener {
                    updateSelectionStatus(position)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_sheet_fragment_add_new_mandate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.list)!!.adapter = adapter
        adapter.submitList(bankList)
        requireView().findViewById<AppCompatButton>(R.id.button)!!.setOnClickListener {
            selectedItem?.let {
                val task = BankMandateOptionTask(this)
                // Paired with hideProgress at the start of getMandateListener, which is where the
                // task reports back.
                showProgress()
                task.requestBankMandateOption(it.item.bankName, "0", false)
                sendProceedButtonClickedEvent()
            }
        }
        sendScreenViewEvent()
    }

    private fun sendProceedButtonClickedEvent(){
        // This early return keeps the !! on the next line from throwing.
        selectedItem?:return
        (activity as? MandateListAnalyticsHandler)?.sendAddMandateBankProceedClickEvent(selectedItem!!)
    }

    private fun sendScreenViewEvent() {
        (activity as? MandateListAnalyticsHandler)?.sendAddMandateForBankImpressionEvent()
    }

    private fun sendBankSelectionEvent() {
        selectedItem?:return
        (activity as? MandateListAnalyticsHandler)?.sendAddMandateBankSelectionClickEvent(selectedItem!!)
    }

    /**
     * Example: with three banks and position 1, the flags become false, true, false and
     * selectedItem becomes the second bank. If position is outside the list, every flag is cleared
     * but selectedItem keeps its previous value. The button is enabled and restyled on every tap.
     */
    fun updateSelectionStatus(position: Int) {
        bankList?.forEachIndexed { index, otmItemViewModel ->
            if (index == position) {
                selectedItem = otmItemViewModel
            }
            otmItemViewModel.isSelected.set(index == position)
        }
        requireView().findViewById<Button>(R.id.button)!!.apply {
            isEnabled = true
            setTextColor(ContextCompat.getColor(context, R.color.black))
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.button_color))
        }
        sendBankSelectionEvent()
    }


    override fun getMandateListener(
        boolEMandate: Boolean,
        boolESign: Boolean,
        boolDSign: Boolean,
        boolUPI: Boolean,
        strMessage: String?
    ) {
        hideProgress()

        // A non-blank message wins over all flags and leaves the sheet open.
        if (strMessage.isNullOrBlank().not()) {
            ApplicationUtils.showToast(activity, strMessage)
            return
        } else if (boolEMandate || boolDSign || boolESign) {
            val bundle = Bundle()
            bundle.putBoolean("netbanking", boolEMandate)
            bundle.putBoolean(
                "esign",
                boolESign
            )
            bundle.putBoolean("dsign", boolDSign)
            // boolUPI is ignored here, and "upi" is always stored as false.
            bundle.putBoolean("upi", false)
            bundle.putInt("mandate_amount", ApplicationUtils.getMandateAmount("0"))
            // this is passed as the MandateOptionListener, so the user's choice in that dialog
            // comes back through mandateOption.
            MandateDialogFragment.newInstance(bundle, this)
                .show(parentFragmentManager, "MandateDialogFragment")
            return
        }
        (parentFragment as? MandateSelectionListener)?.onMandateOptionSelected(
            6,
            selectedItem!!.item
        )
        dismiss()
    }

    /**
     * strUpiId is not used. Only the chosen option and the selected bank go to the parent.
     */
    override fun mandateOption(strUpiId: String, intOption: Int) {
        (parentFragment as? MandateSelectionListener)?.onMandateOptionSelected(
            intOption,
            selectedItem!!.item
        )
        dismiss()
    }


}
