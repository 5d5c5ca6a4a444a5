/*
 * Lets the user choose how much of a folio to switch: all units, a number of units, or an amount.
 * The view model is built from the two folios in the arguments and the portfolio held by the host
 * activity, then bound to the layout. Each radio choice is stored as the view model's switchType.
 * Proceed calls validateInputs, and the results come back through the action LiveData, which shows
 * a field error, shows a toast and disables Proceed, or opens the order confirmation fragment
 * through the host activity. The loading LiveData shows or hides the progress indicator.
 */
package com.welmero.financialplanning.switchoption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmero.financialplanning.R
import com.welmero.financialplanning.databinding.FragmentFolioSwitchSelectUnitsBinding
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual
import com.welmero.financialplanning.utils.ApplicationUtils

class FolioSwitchSelectUnitsFragment : BaseFragment() {

    private object Arguments {
        const val SwitchOutFolio = "SwitchOutFolio"
        const val SwitchInFolio = "SwitchInFolio"
    }


    private var binding: FragmentFolioSwitchSelectUnitsBinding? = null

    /**
     * The factory reads portfolioObject and both folios only when the view model is first
     * requested, which happens in onCreateView, after the arguments and the activity are attached.
     * ViewModelProvider hands back the stored instance on later lookups in the same store, so the
     * factory builds it only once.
     */
    private val viewModel: FolioSwitchSelectUnitsViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FolioSwitchSelectUnitsViewModel(
                    application = requireActivity().application,
                    portfolioObject = portfolioObject,
                    switchOutFolio = switchOutFolio,
                    switchInFolio = switchInFolio
                ) as T
            }
        }).get(FolioSwitchSelectUnitsViewModel::class.java)
    }

    companion object {

        @JvmStatic
        fun newInstance(switchOutFolio: SwitchOutFolioViewModel?, switchInFolio: SwitchInFolioViewModel?) =
            FolioSwitchSelectUnitsFragment().apply {
                // Either folio may be null; the lazy readers below then return null for that key.
                arguments = Bundle().apply {
                    putParcelable(Arguments.SwitchOutFolio, switchOutFolio)
                    putParcelable(Arguments.SwitchInFolio, switchInFolio)
                }
            }
    }


    /**
     * Null when the host activity does not implement FolioSwitchActivityInteractor; otherwise the
     * activity's portfolio is read once and cached.
     */
    private val portfolioObject: PortfolioMutual? by lazy {
        val activity = activity
        if (activity !is FolioSwitchActivityInteractor) {
            return@lazy null
        }
        activity.portfolioObject
    }

    private val switchInFolio: SwitchInFolioViewModel? by lazy {
        arguments?.getParcelable(Arguments.SwitchInFolio)
    }

    private val switchOutFolio: SwitchOutFolioViewModel? by lazy {
        arguments?.getParcelable(Arguments.SwitchOutFolio)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFolioSwitchSelectUnitsBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each branch sets the hint, clears any earlier error and records the switchType. rbAll
        // also disables the inner edit text and blanks the hint. If the binding or etEnterUnits is
        // null, the listener returns before switchType is set.
        binding?.radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.rbPartialAmount -> {
                    binding?.etEnterUnits?.let {
                        it.editText?.isEnabled = true
                        it.hint = getString(R.string.enter_amount)
                        it.isErrorEnabled = false
                        it.error = ""
                        viewModel.switchType = FolioSwitchSelectUnitsViewModel.SwitchType.PartialAmount
                    } ?: return@setOnCheckedChangeListener
                }
                R.id.rbPartialUnits -> {
                    binding?.etEnterUnits?.let {
                        it.editText?.isEnabled = true
                        it.hint = getString(R.string.enter_units)
                        it.isErrorEnabled = false
                        it.error = ""
                        viewModel.switchType = FolioSwitchSelectUnitsViewModel.SwitchType.PartialUnits
                    } ?: return@setOnCheckedChangeListener
                }
                R.id.rbAll -> {
                    binding?.etEnterUnits?.let {
                        it.editText?.isEnabled = false
                        it.hint = ""
                        it.isErrorEnabled = false
                        it.error = ""
                        viewModel.switchType = FolioSwitchSelectUnitsViewModel.SwitchType.AllUnits
                    } ?: return@setOnCheckedChangeListener
                }
            }
        }

        // The listener is already attached, so checking rbAll here runs its branch. The screen
        // therefore starts in AllUnits mode with the input disabled.
        binding?.rbAll?.isChecked = true

        binding?.btnProceed?.setOnClickListener {
            // The outcome is delivered through the action observer below, not returned here.
            viewModel.validateInputs()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if(it) {
                showProgress()
            } else{
                hideProgress()
            }
        }

        viewModel.action.observe(viewLifecycleOwner) {action ->
            when(action) {
                is FolioSwitchSelectUnitsViewModel.Action.InputValidationError -> {
                    binding?.etEnterUnits?.let {
                        it.isErrorEnabled = true
                        it.error = action.getMsg()
                    }
                }
                is FolioSwitchSelectUnitsViewModel.Action.InputValidationSuccess -> {
                    binding?.etEnterUnits?.let {
                        it.isErrorEnabled = false
                        it.error = ""
                    }
                    ApplicationUtils.hideSoftKeyboard(activity)

                    val activity = activity
                    // Without an interactor host, navigation is skipped, but the error has already
                    // been cleared and the keyboard hidden.
                    if(activity !is FolioSwitchActivityInteractor) return@observe

                    // The LiveData values are cast back to the concrete folio types and passed to
                    // the confirmation fragment. They go with the action's units, amount,
                    // all-units flag and isInUnits, and the activity swaps that fragment in.
                    val addedSwitchOutFolio = viewModel.switchOutFolio.value as SwitchOutFolioViewModel?
                    val addedSwitchInFolio = viewModel.switchInFolio.value as SwitchInFolioViewModel?
                    FolioSwitchOrderConfirmationFragment.newInstance(
                        addedSwitchOutFolio,
                        addedSwitchInFolio,
                        action.getSwitchInUnits(),
                        action.getSwitchInAmount(),
                        action.getAllUnits(),
                        action.isInUnits()
                    ).also { activity.replaceFragment(it) }
                }
                is FolioSwitchSelectUnitsViewModel.Action.Error -> {
                    // After an Error, Proceed is greyed and disabled for the rest of this view;
                    // nothing in this fragment re-enables it.
                    ApplicationUtils.showToast(context, action.getMsg())
                    binding?.btnProceed?.let {
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.grey_500))
                        it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.color_txt_disable))
                        it.isEnabled = false
                    }
                }
            }

        }

        // The partial-amount option is shown only when mfFlag equals "Phy", ignoring case. A null
        // portfolio or a null flag gives false, so the option is hidden.
        binding?.rbPartialAmount?.isVisible = portfolioObject?.mfFlag.equals("Phy", true)

    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity !is FolioSwitchActivityInteractor) return

        // Title and back icon are set on every resume, so they are restored when this fragment
        // returns from the back stack.
        activity.setActivityTitle(getString(R.string.switch_txt))
        activity.setBackIcon()
    }

}
