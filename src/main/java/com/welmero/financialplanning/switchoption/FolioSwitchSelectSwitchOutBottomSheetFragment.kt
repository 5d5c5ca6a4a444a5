/*
 * Shows the folios from a FolioResponse argument as selectable rows and reports the chosen folio,
 * with unit and amount totals, to the parent fragment. Both arguments are read lazily from the
 * bundle that getInstance builds. folioList wraps each folio in a FolioOptionViewModel, whose
 * ObservableBoolean marks the choice. onViewCreated preselects the first folio, and the row
 * listener keeps at most one row selected while switching the proceed button on or off. Pressing
 * proceed calls the parent's SwitchFolioSelectionListener and then dismisses the sheet.
 */
package com.welmero.financialplanning.switchoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseBottomSheet
import com.welmero.financialplanning.databinding.BottomSheetFolioSwitchSelectSwitchoutBinding
import com.welmero.financialplanning.databinding.recycleradapter.DataBindingRecyclerviewAdapter
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual
import com.welmero.financialplanning.redemption.models.FolioListModelItem
import com.welmero.financialplanning.redemption.models.FolioResponse
import com.welmero.financialplanning.utils.ObjectUtils
import com.welmero.financialplanning.utils.StackTraceWriter

class FolioSwitchSelectSwitchOutBottomSheetFragment : BaseBottomSheet() {
    private var binding: BottomSheetFolioSwitchSelectSwitchoutBinding? = null

    private val portfolioObject: PortfolioMutual? by lazy {
        arguments?.getParcelable(Arguments.PortfolioObject)
    }
    private val folioResponse: FolioResponse? by lazy {
        arguments?.getParcelable(Arguments.FolioResponse)
    }
    /**
     * Built once on first access, so the same FolioOptionViewModel instances and their selection
     * flags persist for the life of the fragment.
     */
    private val folioList by lazy {
        folioResponse?.data?.mapTo(ArrayList()) {
            FolioOptionViewModel(it)
        }
    }
    /**
     * Runs on each row tap. It clears every other row, toggles the tapped one, and records its
     * item as selectedFolio even when the toggle deselects it. It then resubmits the list, and
     * proceed is enabled only while the tapped row ends up selected.
     */
    private val onFolioSelectedListener: (FolioOptionViewModel) -> Unit = { selectedFolio: FolioOptionViewModel ->
        folioList?.forEach {
            if (selectedFolio != it)
                it.isSelected.set(false)
        }
        selectedFolio.isSelected.set(!selectedFolio.isSelected.get())
        this@FolioSwitchSelectSwitchOutBottomSheetFragment.selectedFolio = selectedFolio.item
        adapter.submitList(folioList as List<Any>?)
        val isEnable = selectedFolio.isSelected.get()
        binding?.btnProceed?.run {
            setTextColor(ContextCompat.getColor(requireActivity(), if (isEnable) R.color.black else R.color.grey_500))
            setBackgroundColor(ContextCompat.getColor(requireContext(), if (isEnable) R.color.button_color else R.color.color_txt_disable))
            this.isEnabled = isEnable
        }
    }

    private val adapter by lazy {
        DataBindingRecyclerviewAdapter(R.layout.folio_switch_layout_item, onFolioSelectedListener)
    }
    /**
     * Assigned from the first folio in onViewCreated, or later by the row listener.
     */
    private lateinit var selectedFolio: FolioListModelItem

    private object Arguments {
        const val FolioResponse = "FolioResponse"
        const val PortfolioObject = "PortfolioObject"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFolioSwitchSelectSwitchoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.txtName?.text = portfolioObject?.schemeName
        binding?.list?.adapter = adapter
        // Preselecting the first folio gives proceed a selection from the start. When there are no
        // folios, nothing is preselected.
        folioList?.getOrNull(0)?.run{
            selectedFolio = item
            isSelected.set(true)
        }
        adapter.submitList(folioList as List<Any>?)
        // totalAmount is units times NAV: angelQty 10 and lastNAVPrice 25.5 give totalUnits 10.0
        // and totalAmount 255.0. If the parent does not implement the listener, the call is
        // skipped and the sheet still dismisses.
        binding?.btnProceed?.setOnClickListener {
            (parentFragment as? SwitchFolioSelectionListener)?.onSwitchFolioSelected(
                portfolioObject = portfolioObject,
                folioListModelItem = selectedFolio,
                totalUnits = portfolioObject?.angelQty?.toDouble()!!,
                totalAmount = portfolioObject?.angelQty?.toDouble()!! * portfolioObject?.lastNAVPrice?.toDouble()!!
            )
            dismiss()
        }
    }

    interface SwitchFolioSelectionListener {
        fun onSwitchFolioSelected(
            portfolioObject: PortfolioMutual?,
            folioListModelItem: FolioListModelItem,
            totalUnits: Double,
            totalAmount: Double
        )
    }

    class FolioOptionViewModel(val item: FolioListModelItem) {
        val isSelected = ObservableBoolean(false)

        // Recomputed on each read; also stores the computed amount back on the item
        val switchableAmount: String
            get() = try {
                // Example: RedeemableUnit 4 and LastNAVPrice "12.5" give 50.0, which is stored in
                // ReedemableAmount and formatted through ObjectUtils.get4DecimalString. An
                // exception, such as a NAV that cannot be parsed, is logged and yields "0.0".
                item.let {
                    it.RedeemableUnit?.times(it.LastNAVPrice?.toDouble()!!)
                }.also {
                    item.ReedemableAmount = it
                }.let {
                    ObjectUtils.get4DecimalString(it.toString())
                }
            } catch (e: Exception) {
                StackTraceWriter.printStackTrace(e)
                "0.0"
            }
    }

    companion object {
        @JvmStatic
        fun getInstance(
            mutual: PortfolioMutual?,
            folioList: FolioResponse?
        ): FolioSwitchSelectSwitchOutBottomSheetFragment = FolioSwitchSelectSwitchOutBottomSheetFragment().apply {
            // The keys match those read back by the lazy portfolioObject and folioResponse
            // properties.
            arguments = Bundle().apply {
                putParcelable(Arguments.FolioResponse, folioList)
                putParcelable(Arguments.PortfolioObject, mutual)
            }
        }
    }
}
