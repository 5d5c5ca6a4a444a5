/*
 * Lists the user's SIP mandates and drives the flows that create or cancel them, with
 * MandateListViewModel holding the data and deciding what happens next. The fragment observes the
 * view model's LiveData for list, loading, action and permission flags, and maps each Action to a
 * toast, a bottom sheet, an SDK call or a result screen. Creating a mandate starts in
 * onMandateOptionSelected, which stores the chosen bank and type in the view model before
 * launching net banking, Torvenor eSign or a physical mandate screen. Outcomes return through
 * onActivityResult or saveTorvenorESignMandateDetails, go back to the view model, and end in a
 * result screen and a list reload.
 */
package com.welmero.financialplanning.sipmandate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmero.financialplanning.R
import com.welmero.financialplanning.databinding.MandateListFragmentBinding
import com.welmero.financialplanning.databinding.recycleradapter.DataBindingRecyclerviewAdapter
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.listeners.IToolBarInteractor
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.myactivesip.activity.OTMsipNewActivity
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails
import com.welmero.financialplanning.proguardExcluded.models.qsip.TorvenorCreateMandateResponse
import com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.BottomSheetUtils
import com.welmero.financialplanning.utils.DateUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import com.torvenor.`in`.esign2sdk.Torvenor
import com.torvenor.`in`.esign2sdk.TorvenorConfig
import com.torvenor.`in`.esign2sdk.TorvenorEnvironment
import com.torvenor.`in`.esign2sdk.TorvenorServiceMode
import com.pelrevia.paymentSdk.PaymentActivityV2

class MandateListFragment : BaseFragment(), MandateSelectionListener,
    CancelMandateBottomSheetFragment.MandateCancellationListener {

    /**
     * Holds the binding only while a view exists: it is set in onCreateView and cleared in
     * onDestroyView, so every use goes through a null-safe call.
     */
    private var binding: MandateListFragmentBinding? = null
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so the same
     * instance outlives configuration changes. First access must come after attach, because
     * requireActivity throws otherwise.
     */
    private val viewModel: MandateListViewModel by lazy {
        ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                // Ignores modelClass and always builds MandateListViewModel. The analytics handler
                // is null when the host activity does not implement MandateListAnalyticsHandler.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return MandateListViewModel(
                        application = requireActivity().application,
                        analyticsHandler = activity as? MandateListAnalyticsHandler
                    ) as T
                }
            }).get(MandateListViewModel::class.java)
    }

    /**
     * A tap acts only on physical mandates, which open their detail screen. Taps on every other
     * mandate type are ignored.
     */
    private val mandateListAdapter by lazy {
        DataBindingRecyclerviewAdapter(
            layoutResId = R.layout.new_layout_otm_item,
            clickListener = { mandate: MandateItemViewModel ->
                if (mandate.isPhysicalMandate()) {
                    openExistingPhysicalMandate(otmItem = mandate.item)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Tied to this fragment's lifecycle. The callback turns itself off before calling
        // onBackPressed, so the dispatcher passes the press to the next handler instead of
        // re-entering this one. The back-click event is sent afterwards.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                activity?.onBackPressed()
                viewModel.sendBackClickEvent()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding the fragment's view model to the layout lets the XML read its LiveData, and
        // viewLifecycleOwner keeps those bindings in step with the view.
        binding = DataBindingUtil.inflate(inflater, R.layout.mandate_list_fragment, container, false)
        binding?.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MandateListFragment.viewModel
        }
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachListeners()
        initUi()
    }

    private fun initUi() {
        binding?.recyclerItems?.adapter = mandateListAdapter
    }

    private fun attachListeners() {
        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // attached again when onViewCreated runs for a new view.
        viewModel.mandateList.observe(viewLifecycleOwner) {
            mandateListAdapter.submitList(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        // Each Action the view model emits is turned into one UI reaction.
        viewModel.action.observe(viewLifecycleOwner) {
            when (it) {
                is Action.Error -> {
                    ApplicationUtils.showToast(context, it.msg)
                }

                is Action.OpenCreateMandateBottomSheet -> {
                    showBankOptionBottomSheet()
                }

                is Action.CallDesignSDK -> {
                    callDesignSDK(it.mandateData)
                }

                // The status strings "Fail", "Success" and "Pending" are passed verbatim to the
                // result screen. Torvenor and net-banking errors share "Fail".
                Action.TorvenorError -> {
                    addOrderResultFragment(strStatus = "Fail")
                }

                Action.TorvenorSuccess -> {
                    addOrderResultFragment(strStatus = "Success")
                }

                Action.NetBankingError -> {
                    addOrderResultFragment(strStatus = "Fail")
                }

                Action.NetBankingPending -> {
                    addOrderResultFragment(strStatus = "Pending")
                }

                Action.NetBankingSuccess -> {
                    addOrderResultFragment(strStatus = "Success")
                }

                is Action.CancelMandateError -> {
                    BottomSheetUtils.callErrorBottomSheet(it.msg, fragmentManager)
                }

                is Action.CancelMandateSuccess -> {
                    BottomSheetUtils.callSuccessBottomSheet(it.msg, fragmentManager, null)
                }

                Action.OpenCancelMandateBottomSheet -> {
                    showCancelMandateBottomSheet()
                }

            }
        }
        // Invalidating the menu makes onCreateOptionsMenu run again, and that method reads this
        // same flag to decide whether the add item appears.
        viewModel.allowAddNewMandate.observe(viewLifecycleOwner){
            activity?.invalidateOptionsMenu()
        }
        // Enables the cancel button and switches between orange and gray styling, so its look
        // always matches whether cancelling is allowed.
        viewModel.allowCancelMandate.observe(viewLifecycleOwner){
            binding?.run {
                btnCancelMandate.apply {
                    isEnabled = it
                    if (it) {
                        background = ContextCompat.getDrawable(context, R.drawable.button_orange_background)
                        setTextColor(ContextCompat.getColor(context, R.color.orangecolor))
                    } else {
                        background = ContextCompat.getDrawable(context, R.drawable.background_gray_rounded_border)
                        setTextColor(ContextCompat.getColor(context, R.color.twenty_opacity))
                    }
                }
            }
        }
    }

    private fun showCancelMandateBottomSheet(){
        // When the list is null or empty, no sheet is shown. The list is copied into an ArrayList
        // because getInstance takes one.
        viewModel.activeMandates?.takeIf { it.isNotEmpty() }?.let { mandatesList ->
            CancelMandateBottomSheetFragment.getInstance(
                ArrayList(mandatesList)
            ).show(childFragmentManager, CancelMandateBottomSheetFragment::class.java.name)
        }
    }

    private fun showBankOptionBottomSheet() {
        // Uses the bank list's current value. When no banks are loaded, or the list is empty,
        // nothing opens.
        viewModel.bankList.value?.takeIf { it.isNotEmpty() }?.let { values ->
            AddNewMandateBottomSheetFragment.newInstance(
                ArrayList(values)
            ).show(childFragmentManager, AddNewMandateBottomSheetFragment::class.java.name)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated only when the flag is exactly true. A null value, before the first
        // emission, counts as false.
        if (viewModel.allowAddNewMandate.value == true){
            inflater.inflate(R.menu.otm_list_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.addNewMandate -> {
                viewModel.openBanksListToAddMandate()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? IToolBarInteractor)?.apply {
            displayToolBarTitle(getString(R.string.mf_active_sip_otm))
            setToolbarVisibility(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any spinner the loading observer left visible, since that observer stops with the
        // view.
        hideProgress()
        binding = null
    }

    /**
     * Starts a new physical mandate from the bank stored by onMandateOptionSelected. The amount is
     * sent through toString, so a null mandateAmount would arrive as "null".
     */
    private fun proceedWithPhysicalMandate() {
        val bundle = Bundle()
        bundle.putString("strBankName", viewModel.selectedBankDetail?.bankName)
        bundle.putString("strAmount", viewModel.mandateAmount.toString())
        bundle.putString("strAccNo", viewModel.selectedBankDetail?.accountNo)
        bundle.putString("strIfsc", viewModel.selectedBankDetail?.bankIfsc)
        bundle.putString("transactionNumForSIPCancel", "")
        bundle.putString("transactionNum", viewModel.physicalMandateUniqueId)
        bundle.putString("userType", "AWA_Mandate")

        val intent = Intent(activity, OTMsipNewActivity::class.java)
        intent.putExtra("bundle", bundle)
        // The result comes back under REQUEST_CODE_PHYSICAL_MANDATE, and onActivityResult reloads
        // the list for any result code.
        startActivityForResult(intent, REQUEST_CODE_PHYSICAL_MANDATE)
    }

    /**
     * Called from the bank-option sheet. The bank and type are stored first because the flows
     * below read them from the view model. Type 0 is net banking, 1 and 2 are Torvenor requests
     * with the flag true or false, and 6 is physical. Any other value stores the selection and
     * starts nothing.
     */
    override fun onMandateOptionSelected(mandateType: Int, bankDetail: BankDetails) {
        viewModel.selectedBankDetail = bankDetail
        viewModel.selectedMandateType = mandateType
        when (mandateType) {
            0 -> {
                callNetBankingEmandatePayment()
            }

            1 -> {
                viewModel.callTorvenorCreateMandateRequest(true)
            }
            2 -> {
                viewModel.callTorvenorCreateMandateRequest(false)
            }


            6 -> {
                proceedWithPhysicalMandate()
            }
        }
    }

    private fun callNetBankingEmandatePayment() {
        val intent = Intent(activity, PaymentActivityV2::class.java)

        intent.putExtra("client_code", TradeLoginManager.getTradingId())
        intent.putExtra("exchg_seg", "Mutual Fund")
        intent.putExtra("group_id", TradeLoginManager.getGroupId())
        intent.putExtra("bank_name", viewModel.selectedBankDetail?.bankName)
        intent.putExtra("bank_account", viewModel.selectedBankDetail?.accountNo)
        intent.putExtra("request_type", "AWA_Emandate")

        // Used only by the final else branch below, for banks that match none of the named checks.
        val isTomorrow = DateUtils.compareTimeForQsip()

        // The name checks run in order and the first match sets the start date. SBI gets
        // showDate(true), Kotak gets showDate(false), ICICI gets showTomorrowDate(true), and every
        // other bank gets showDate(isTomorrow). For Kotak, viewModel.startDate keeps the ddMMMyyyy
        // value, while the extra sends it reformatted by getSipStartDateFormat.
        if (ApplicationUtils.containsIgnoreCase(viewModel.selectedBankDetail?.bankName, "sbi")
            || ApplicationUtils.containsIgnoreCase(
                viewModel.selectedBankDetail?.bankName, "State Bank of India"
            )
        ) {
            viewModel.startDate = DateUtils.showDate(true, "ddMMMyyyy")
            intent.putExtra("sip_start_date", viewModel.startDate)
        } else if (ApplicationUtils.containsIgnoreCase(viewModel.selectedBankDetail?.bankName, "KOTAK")) {
            viewModel.startDate = DateUtils.showDate(false, "ddMMMyyyy")
            intent.putExtra(
                "sip_start_date",
                DateUtils.getSipStartDateFormat(viewModel.startDate)
            )
        } else if (ApplicationUtils.containsIgnoreCase(viewModel.selectedBankDetail?.bankName, "ICICI")) {
            viewModel.startDate = DateUtils.showTomorrowDate(true, "ddMMMyyyy")
            intent.putExtra("sip_start_date", viewModel.startDate)
        } else {
            viewModel.startDate = DateUtils.showDate(isTomorrow, "ddMMMyyyy")
            intent.putExtra("sip_start_date", viewModel.startDate)
        }

        intent.putExtra("sip_end_date", viewModel.netbankingEndDate)

        // Registration amount and SIP amount are the same string.
        val mandateAmt = viewModel.mandateAmount.toString()
        intent.putExtra("reg_amount", mandateAmt)
        intent.putExtra("sip_amount", mandateAmt)

        intent.putExtra("unique_id", viewModel.netBankingUniqueId)
        intent.putExtra("token", "")

        // ICICI gets frequency "20" with an empty period. All other banks get "M" with period
        // "999".
        if (ApplicationUtils.containsIgnoreCase(viewModel.selectedBankDetail?.bankName, "ICICI")) {
            intent.putExtra("frequency", "20")
            intent.putExtra("period", "")
        } else {
            intent.putExtra("frequency", "M")
            intent.putExtra("period", "999")
        }
        intent.putExtra("inv_type", "1")
        intent.putExtra("REQ_TYPE", "2")
        intent.putExtra("URL_TYPE", "LIVE")
        // The reply comes back under REQUEST_CODE_NETBANKING_EMANDATE and is handled in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_NETBANKING_EMANDATE)
    }

    /**
     * Sets up the eSign SDK for the production environment in OTP mode, with the logo taken from
     * the create-mandate response. It then starts signing the returned document with its client
     * constraint.
     */
    private fun callDesignSDK(torvenorCreateMandateData: TorvenorCreateMandateResponse.TorvenorCreateMandateData) {
        val torvenor = Torvenor()
        val torvenorConfig = TorvenorConfig()
        torvenorConfig.environment = TorvenorEnvironment.PRODUCTION
        torvenorConfig.logo = torvenorCreateMandateData.logo
        torvenorConfig.serviceMode = TorvenorServiceMode.OTP
        // A failure in init or esign is logged and shown as a failed result, followed by a reload.
        try {
            torvenor.init(activity, torvenorConfig)
            torvenor.esign(
                torvenorCreateMandateData.documentId,
                torvenorCreateMandateData.clientConstraint
            )
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
            addOrderResultFragment(strStatus = "Fail")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For net banking, RESULT_OK forwards the "res" string to the view model. An OK result
        // with no "res" extra does nothing, and result codes other than OK or CANCELED are
        // ignored. For the physical flow, the list reloads whatever the outcome. Request code 123,
        // used by openExistingPhysicalMandate, matches neither branch, so it triggers nothing
        // here.
        if (requestCode == REQUEST_CODE_NETBANKING_EMANDATE){
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.getStringExtra("res")?.let {
                        viewModel.handleNetBankingSuccessResponse(it)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    viewModel.handleNetBankingErrorResponse()
                }
            }
        } else if (requestCode == REQUEST_CODE_PHYSICAL_MANDATE){
            viewModel.reloadMandateList()
        }
    }

    /**
     * Public entry for reporting the Torvenor eSign outcome; callDesignSDK itself does not receive a
     * result.
     */
    fun saveTorvenorESignMandateDetails(
        documentId: String?,
        isSuccess: Boolean,
        response: String?
    ) {
        viewModel.saveTorvenorESignMandateDetails(documentId, isSuccess, response)
    }

    /**
     * The result screen appears only if the host activity implements IMandateOrderStatus. The
     * delayed reload runs either way.
     */
    private fun addOrderResultFragment(strStatus: String) {
        (activity as? IMandateOrderStatus)?.showMandateOrderResultFragment(strStatus = strStatus)
        viewModel.reloadMandateListWithDelay()
    }

    /**
     * Opens an existing mandate with its id and status taken from the list item. The transaction
     * number is left empty, unlike in the new-mandate flow.
     */
    private fun openExistingPhysicalMandate(otmItem: LstMandateDetails) {
        val bundle = Bundle()
        bundle.putString("strBankName", otmItem.bankname)
        bundle.putString("strAmount", otmItem.amount)
        bundle.putString("strAccNo", otmItem.accountnumber)
        bundle.putString("strIfsc", otmItem.ifsccode)
        bundle.putString("transactionNumForSIPCancel", "")
        bundle.putString("transactionNum", "")
        bundle.putString("strMandateId", otmItem.mandateid)
        bundle.putString("strMandateStatus", otmItem.mandatestatus)
        bundle.putBoolean("isFromMysipAlert", false)
        val otmIntent = Intent(activity, OTMsipNewActivity::class.java)
        otmIntent.putExtra("bundle", bundle)
        // Code 123 matches neither request constant handled in onActivityResult.
        startActivityForResult(otmIntent, 123)
    }

    /**
     * Called by CancelMandateBottomSheetFragment with the mandate the user picked. The view model
     * performs the cancellation and reports back through CancelMandateError or
     * CancelMandateSuccess.
     */
    override fun invokeCancelMandate(mandate: LstMandateDetails) {
        viewModel.cancelMandate(mandate)
    }

    /**
     * Implemented by the host activity to show the outcome screen. It receives "Success", "Fail"
     * or "Pending".
     */
    interface IMandateOrderStatus {
        fun showMandateOrderResultFragment(strStatus: String)
    }

    companion object {
        fun newInstance() = MandateListFragment()
        /**
         * These two codes let onActivityResult tell the net-banking reply apart from the
         * physical-mandate reply.
         */
        private const val REQUEST_CODE_NETBANKING_EMANDATE = 745
        private const val REQUEST_CODE_PHYSICAL_MANDATE = 754
    }
}
