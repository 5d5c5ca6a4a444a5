/*
 * Shows a screen for picking an AMC, a folio and a date range, then reports the results of
 * downloading or emailing a statement. onViewCreated wires the views: each spinner's selection
 * listener and each date picker forwards the user's choice to AmcReportViewModel. bindListeners
 * turns the view model's UIState and enableDownload events into progress, status banners, PDF
 * viewing and navigation. A download passes a storage permission check before the view model is
 * asked for the file, and one shared Handler times the status banner so only its latest hide stays
 * pending.
 */
package com.welmero.financialplanning.reports.amcreports

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welmero.financialplanning.R
import com.welmero.financialplanning.databinding.FragmentAmcReportBinding
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.kotlin.extensionFunctions.onUpdate
import com.welmero.financialplanning.listeners.IToolBarInteractor
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity
import com.welmero.financialplanning.reports.SpinnerDropdownAdapter
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.MarshmallowUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher pairs this class with downloadDocumentWithPermissionCheck and a result
 * dispatcher, and it requires the annotated methods below to stay non-private.
 */
@RuntimePermissions
class AmcReportFragment : BaseFragment() {
    private lateinit var binding: FragmentAmcReportBinding
    /**
     * Scoped to this fragment, so the same instance survives configuration changes; onCreateView
     * also hands it to the layout.
     */
    private val viewModel: AmcReportViewModel by lazy {
        ViewModelProvider(this@AmcReportFragment).get(AmcReportViewModel::class.java)
    }

    /**
     * Bound to the creating thread's Looper; a single instance lets one
     * removeCallbacksAndMessages(null) cancel every pending banner hide.
     */
    private val viewStatusHandler = Handler()

    private fun bindListeners() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.listener.observe(viewLifecycleOwner, {
            when (it) {
                is UIState.Load -> {
                    if (it.show) showProgress() else hideProgress()
                }
                is UIState.DownloadStatementError -> displayError(it.message)
                is UIState.EmailStatementError -> displayError(it.message)
                is UIState.Error -> it.message?.let { message -> ApplicationUtils.showToast(activity, message) }
                is UIState.ResetFolioView -> binding.spinnerFolio.layoutParams.height = 0
                is UIState.DownloadStatementGenerated -> openAmcPdfDocument(it.filePath)
                is UIState.EmailStatementGenerated -> displaySuccess(it.message)
                is UIState.GoToStartInvestingScreen -> navigateToMutualFundsJourney()
            }
        })

        viewModel.enableDownload.observe(viewLifecycleOwner, {
            // One flag drives both buttons: black text on yellow when enabled, grey on grey when
            // disabled; btnDownload's condition is written negated but gives the same pairing.
            val textColor = ContextCompat.getColor(requireActivity(), if (it) R.color.black else R.color.grey_500)
            binding.btnEmail.run {
                isEnabled = it
                setTextColor(textColor)
                background = ContextCompat.getDrawable(requireContext(), if (it) R.drawable.background_yellow_rounded_corner else R.drawable.background_gray_rounded_corner)
            }
            binding.btnDownload.run {
                isEnabled = it
                setTextColor(textColor)
                background = ContextCompat.getDrawable(requireContext(), if (!it) R.drawable.background_gray_rounded_corner else R.drawable.background_yellow_rounded_corner)
            }
        })
    }

    private fun displayError(message: String?) {
        // Scheduling first means the banner auto-hides after 5000 ms; tapping the cross replaces
        // that with an immediate hide.
        scheduleHideViewStatus(5 * 1000)
        binding.viewStatus.run {
            root.visibility = View.VISIBLE
            viewDivider.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.error_red))
            ivStatusIcon.setImageResource(R.drawable.ic_error_message)
            // A null message shows an empty banner rather than the text "null".
            txMessage.text = message ?: ""
            ivCross.setOnClickListener { scheduleHideViewStatus(0) }
        }
    }

    private fun displaySuccess(message: String?) {
        scheduleHideViewStatus(5 * 1000)
        binding.viewStatus.run {
            root.visibility = View.VISIBLE
            viewDivider.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.leafy_green))
            ivStatusIcon.setImageResource(R.drawable.ic_check_green)
            txMessage.text = message ?: ""
            ivCross.setOnClickListener { scheduleHideViewStatus(0) }
        }
    }

    private fun initAmcViews() {
        binding.spinnerAmc.adapter = SpinnerDropdownAdapter(
                requireActivity(),
                R.layout.amc_spinner_item,
                R.layout.amc_spinner_dropdown_list_item,
                viewModel.amcList,
                object : AmcSelectionListener {
                    // The custom dropdown reports the picked item, so the spinner's selection is
                    // set from its index in amcList, the dropdown closed and the height restored
                    // before the view model hears of it.
                    override fun onAmcSelected(amc: AmcFundViewModel) {
                        val spinner = binding.spinnerAmc
                        spinner.setSelection(viewModel.amcList.indexOf(amc))
                        ApplicationUtils.hideSpinnerDropDown(spinner)
                        spinner.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        viewModel.onAmcSelected(amc)
                    }
                })

        // Refreshes the adapter whenever amcList reports an update, so the dropdown shows the
        // current AMCs.
        viewModel.amcList.onUpdate {
            (binding.spinnerAmc.adapter as SpinnerDropdownAdapter<*>).notifyDataSetChanged()
        }
    }

    private fun initDateViews() {
        binding.btnStartDate.setOnClickListener {
            // The picker's month is zero-based, so a March pick arrives as 2 and reaches
            // setStartDate as 3; getMaxDate caps the dates that can be chosen.
            ApplicationUtils.showDatePickerWithMaxDate(childFragmentManager, { _, year, month, dayOfMonth ->
                viewModel.setStartDate(dayOfMonth, month + 1, year)
            }, viewModel.getMaxDate())
        }

        binding.btnEndDate.setOnClickListener {
            // Same conversion as the start date, sent to setEndDate with the same maximum.
            ApplicationUtils.showDatePickerWithMaxDate(childFragmentManager, { _, year, month, dayOfMonth ->
                viewModel.setEndDate(dayOfMonth, month + 1, year)
            }, viewModel.getMaxDate())
        }
    }

    private fun initFolioViews() {

        binding.spinnerFolio.adapter = SpinnerDropdownAdapter(
                requireActivity(),
                R.layout.folio_spinner_item,
                R.layout.folio_spinner_dropdown_list_item,
                viewModel.folioNumberList,
                object : FolioSelectionListener {
                    // Mirrors onAmcSelected for folios, including the WRAP_CONTENT height that
                    // undoes ResetFolioView.
                    override fun onFolioSelected(folio: AmcFolioFundViewModel) {
                        val spinner = binding.spinnerFolio
                        spinner.setSelection(viewModel.folioNumberList.indexOf(folio))
                        ApplicationUtils.hideSpinnerDropDown(spinner)
                        spinner.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        viewModel.onFolioSelected(folio)
                    }
                })

        viewModel.folioNumberList.onUpdate {
            (binding.spinnerFolio.adapter as SpinnerDropdownAdapter<*>).notifyDataSetChanged()
        }

        binding.tvFolioHint.setOnClickListener {
            // Opens the folio spinner only when folios exist; with an empty list the hint tap does
            // nothing.
            if (viewModel.folioNumberList.isNotEmpty()) {
                binding.spinnerFolio.performClick()
            }
        }
    }

    private fun navigateToMutualFundsJourney() {
        // A null activity skips navigation; otherwise the host is finished after starting the
        // journey, so Back does not return here.
        activity?.let {
            it.startActivity(Intent(it, MFNewJourneyActivity::class.java))
            it.finish()
        }
    }

    private fun openAmcPdfDocument(filePath: Uri?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(filePath, "application/pdf")
        // Grants read access to the Uri so the chosen viewer can open the file; if launching
        // fails, the exception is logged and no viewer opens.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            startActivity(Intent.createChooser(intent, "Open with"))
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    // Cancels any pending hide and hides the status view after the given delay in milliseconds
    private fun scheduleHideViewStatus(timeout: Int) {
        // A null token removes every callback on this handler, so an older five-second hide cannot
        // close a newer banner early.
        viewStatusHandler.removeCallbacksAndMessages(null)
        viewStatusHandler.postDelayed({ binding.viewStatus.root.visibility = View.GONE }, timeout.toLong())
    }

    /**
     * Reached through downloadDocumentWithPermissionCheck, so the storage permission is held
     * before the view model builds the statement.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun downloadDocument() {
        viewModel.onDownloadClicked()
    }

    /**
     * Setting lifecycleOwner lets LiveData-bound layout expressions update. The lateinit binding
     * is assigned here, so no other method may touch it before this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentAmcReportBinding.inflate(inflater, container, false).apply {
        lifecycleOwner = this@AmcReportFragment
        viewModel = this@AmcReportFragment.viewModel
        binding = this
    }.root

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending hides so the delayed lambda does not run after the fragment is destroyed.
        viewStatusHandler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionsDispatcher, which calls downloadDocument,
        // showDeniedForPermission or showNeverAskForPermission.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        (activity as? IToolBarInteractor)?.run { displayToolBarTitle(getString(R.string.amc_statement)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAmcViews()
        initFolioViews()
        initDateViews()

        binding.btnDownload.setOnClickListener {
            // Only the permission-checked path is used, so a download never starts without the
            // storage grant.
            downloadDocumentWithPermissionCheck()
        }

        bindListeners()
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showDeniedForPermission() {
        // A plain denial only explains the need; the next Download tap asks for the permission
        // again.
        AlertDialog.Builder(activity!!)
                .setPositiveButton("OK") { dialog, _ -> dialog?.dismiss() }
                .setMessage(getString(R.string.info_enable_external_storage_permission))
                .show()
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showNeverAskForPermission() {
        ApplicationUtils.showToast(activity, getString(R.string.info_enable_external_storage_permission))
        // After never-ask-again the permission can only be granted in settings, so the settings
        // screen follows the toast when the device check passes.
        if (MarshmallowUtils.isMarshmallowDevice())
            MarshmallowUtils.startSettingsActivity(activity)
    }

    companion object {
        /**
         * Lets Java callers write AmcReportFragment.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance(): Fragment = AmcReportFragment()
    }
}
