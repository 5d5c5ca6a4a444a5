/*
 * Lists recommended and searched schemes that a folio can be switched into, and routes the user
 * onward from a chosen one. A FolioSwitchViewModel, built from values the host activity exposes
 * through FolioSwitchActivityInteractor, feeds currentSearchResults into a mixed-type adapter, and
 * its loading flag shows or hides progress. Tapping a scheme name opens SchemeDetailsFragment,
 * tapping its details moves to FolioSwitchSelectUnitsFragment, and the search button adds a search
 * fragment whose pick comes back through onActivityResult to narrow or reset the list.
 */
package com.welmero.financialplanning.switchoption

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmero.financialplanning.R
import com.welmero.financialplanning.databinding.FragmentFolioSwitchSelectSwitchinBinding
import com.welmero.financialplanning.databinding.recycleradapter.MixedDataBindingRecyclerviewAdapter
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse
import kotlin.jvm.JvmStatic

class FolioSwitchSelectSwitchInFragment : BaseFragment() {

    /**
     * The factory runs only when no FolioSwitchViewModel is stored for this fragment yet. It reads
     * the lazy activity values at that moment, so the first access must come while the fragment is
     * attached, because requireActivity throws otherwise.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FolioSwitchViewModel(
                    requireActivity().application,
                    portfolioObject,
                    folioResponse,
                    totalUnits,
                    totalAmount
                ) as T
            }
        }).get(FolioSwitchViewModel::class.java)
    }

    /**
     * This is null when the host activity does not implement FolioSwitchActivityInteractor, and
     * the view model then receives null.
     */
    private val portfolioObject by lazy {
        (activity as? FolioSwitchActivityInteractor)?.portfolioObject
    }

    private val folioResponse by lazy {
        (activity as? FolioSwitchActivityInteractor)?.folioResponse
    }

    /**
     * This falls back to 0.0 when no interactor value is available, and totalAmount below does the
     * same.
     */
    private val totalUnits by lazy {
        (activity as? FolioSwitchActivityInteractor)?.totalUnits ?: 0.0
    }

    private val totalAmount by lazy {
        (activity as? FolioSwitchActivityInteractor)?.totalAmount ?: 0.0
    }

    /**
     * The adapter binds this to footer view type 11, so the footer's "see more" action widens the
     * list through the view model.
     */
    private val onFooterSeeMoreClickListener = {
        viewModel.showAllRecommendations()
    }

    /**
     * The adapter binds this to scheme item view type 12, and it receives the
     * SwitchInFolioViewModel of the tapped row.
     */
    private val onSwitchInFolioSelectionListener = object : FolioClickListener {
        override fun onSchemeNameClicked(switchInFolio: SwitchInFolioViewModel) {
            openSchemeDetailsFragment(switchInFolio.data)
        }

        // The current switch-out LiveData value is cast to SwitchOutFolioViewModel?, so a value of
        // another type would throw ClassCastException here.
        override fun onSchemeDetailsClicked(switchInFolio: SwitchInFolioViewModel) {
            (activity as? FolioSwitchActivityInteractor)?.replaceFragment(
                FolioSwitchSelectUnitsFragment.newInstance(
                    viewModel.switchOutFolioModel.value as SwitchOutFolioViewModel?,
                    switchInFolio
                )
            )
        }
    }

    // View types: 10 = header, 12 = scheme item, 11 = footer
    private val recommendedAndSearchResultFolioAdapter =
        MixedDataBindingRecyclerviewAdapter(
            mapOf(
                10 to R.layout.switchin_folio_header_list_item,
                12 to R.layout.switchin_folio_object_list_item,
                11 to R.layout.switchin_folio_footer_list_item
            ),
            mapOf(
                11 to onFooterSeeMoreClickListener,
                12 to onSwitchInFolioSelectionListener
            )
        )

    /**
     * This stays null until onCreateView runs, and later uses go through ?. so they do nothing
     * without a view.
     */
    private var binding: FragmentFolioSwitchSelectSwitchinBinding? = null

    /**
     * Dividend flag and category come from the first isin_value entry. If that list is empty or
     * null, both are stored as null strings.
     */
    private fun openSchemeDetailsFragment(schemeDetails: MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject?) {
        val bundle = Bundle().apply {
            putString("isinValue", schemeDetails?.isin)
            putString("dividendReinvestFlag", schemeDetails?.isin_value?.getOrNull(0)?.dividend_reinv_flag)
            putParcelable("mfMergerRecommItemDetails", schemeDetails)
            putString("mftype", schemeDetails?.isin_value?.getOrNull(0)?.categoryName)
            putBoolean("isDescreteJourney", false)
            putBoolean("disableINvestButton", true)
            putBoolean("isFromOnBoard", false)
        }

        val schemeDetailFragment = SchemeDetailsFragment().apply {
            arguments = bundle
        }

        (activity as? FolioSwitchActivityInteractor)?.run {
            // The title and back icon are set after the replace, and onResume sets the switch
            // title again when this fragment returns.
            replaceFragment(schemeDetailFragment)
            setActivityTitle(getString(R.string.goal_schemedetails))
            setBackIcon()
        }
    }

    /**
     * Any result other than RESULT_OK with request code 2345 clears the search, so backing out of
     * the search restores the full list and the default button text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode != Activity.RESULT_OK || requestCode != 2345) {
            viewModel.resetSearchResults()
            binding?.btnSearch?.setText(R.string.toolbar_title_search)
            return
        }
        // An OK result without a "data" extra also falls through to the reset branch.
        data?.getParcelableExtra<SwitchInFolioViewModel>("data")?.let { selectedSearchResult ->
            viewModel.updateSearchResults(selectedSearchResult)
            binding?.btnSearch?.text = selectedSearchResult.schemeName
        }?: run {
            viewModel.resetSearchResults()
            binding?.btnSearch?.setText(R.string.toolbar_title_search)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the view's lifecycle owner lets LiveData bound in the layout stop updating once
        // the view is destroyed.
        binding = FragmentFolioSwitchSelectSwitchinBinding.inflate(inflater, container, false).apply {
            viewModel = this@FolioSwitchSelectSwitchInFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? FolioSwitchActivityInteractor)?.run {
            setActivityTitle(getString(R.string.switch_txt))
            setBackIcon()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emission of currentSearchResults replaces the adapter contents, whether it holds
        // recommendations or a narrowed search result.
        binding?.list?.adapter = recommendedAndSearchResultFolioAdapter
        viewModel.currentSearchResults.observe(viewLifecycleOwner, { searchResultList ->
            recommendedAndSearchResultFolioAdapter.submitList(searchResultList)
        })
        viewModel.loading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) showProgress()
            else hideProgress()
        })
        binding?.btnSearch?.setOnClickListener {
            Log.d("PlanName", viewModel.portfolioObject?.planName.toString())
            Log.d("SchemeName", viewModel.switchOutFolioModel.value?.name.toString())
            // The first recommended scheme's AMC name scopes the search. With no recommendations
            // the search opens without a name and shows that no scheme is available.
            val amcName = viewModel.allRecommendedSchemes.getOrNull(0)?.amcName ?: ""
            Log.d("Schme", amcName)
            // Request code 2345 must match the check in onActivityResult, or every pick would be
            // treated as a reset.
            val fragment = FolioSwitchSearchSwitchInFragment.newInstance(
                viewModel.allRecommendedSchemes,
                amcName
            ).apply {
                // Result is delivered back to onActivityResult with this request code
                setTargetFragment(this@FolioSwitchSelectSwitchInFragment, 2345)
            }
            (activity as? FolioSwitchActivityInteractor)?.addFragment(fragment)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FolioSwitchSelectSwitchInFragment()
    }

    /**
     * Row callbacks for a switch-in scheme: the name opens scheme details, and details continues
     * to unit selection.
     */
    interface FolioClickListener {
        fun onSchemeNameClicked(switchInFolio: SwitchInFolioViewModel)
        fun onSchemeDetailsClicked(switchInFolio: SwitchInFolioViewModel)
    }
}
