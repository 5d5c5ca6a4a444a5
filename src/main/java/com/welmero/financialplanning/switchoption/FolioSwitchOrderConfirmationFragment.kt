/*
 * Confirmation screen for a mutual fund folio switch: it reads the switch details from its
 * arguments and places the order through a fragment-scoped view model, first running an EDIS
 * verification flow for portfolios whose mfFlag is not "Phy". Proceed either places the order with
 * status "A" or asks EDISFlowSharedTask for a POA status, and onPOAStatus places the order with
 * whatever status comes back. The task reports results through onLimitSuccess and onLimitError,
 * keyed by the tags 13001, 13006, 13007 and 13008. Dialogs answer through dismissDialog,
 * onProceedClick and onReDirectToCDSL, and the web view result arrives in onActivityResult. The
 * fields activity, edisSharedTask, disVarifyObject, strRequestId and edisTransAttempt carry state
 * between these callbacks, and the first two are set only in onViewCreated.
 */
package com.welmero.financialplanning.switchoption

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.chatBot.WebViewUrlActivity
import com.welmero.financialplanning.databinding.FragmentFolioSwitchOrderConfirmationBinding
import com.welmero.financialplanning.dialog.AuthorizationDialog
import com.welmero.financialplanning.dialog.EuinInfoDialog
import com.welmero.financialplanning.dialog.OneStepVerificationRetryDialogFragment
import com.welmero.financialplanning.dialog.OneTimeVerificationDialog
import com.welmero.financialplanning.dialog.VerificationResultDialogFragment
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.listeners.OneStepVerificationListner
import com.welmero.financialplanning.listeners.RegenerateTPinListener
import com.welmero.financialplanning.mfmerger.model.EuinDeclare
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.EDISFlowSharedTask
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.DISVerifyResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.StackTraceWriter

/**
 * Implements the three listener interfaces so that EDISFlowSharedTask and the verification dialogs
 * can call back into this fragment.
 */
class FolioSwitchOrderConfirmationFragment : BaseFragment(), EDISFlowSharedTask.LimitReductionListener, OneStepVerificationListner, RegenerateTPinListener {

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes the arguments, and the lazy properties
         * below, which read them back.
         */
        private object Arguments {
            const val SwitchOutFolio = "SwitchOutFolio"
            const val SwitchInFolio = "SwitchInFolio"
            const val SwitchUnits = "SwitchUnits"
            const val SwitchAmount = "SwitchAmount"
            const val AllUnits = "AllUnits"
            const val IsInUnits = "IsInUnits"
        }

        /**
         * Packs both folio view models as parcelables, units and amount as strings, and the two
         * flags as booleans.
         */
        @JvmStatic
        fun newInstance(
            switchOutFolio: SwitchOutFolioViewModel?,
            switchInFolio: SwitchInFolioViewModel?,
            switchUnits: String,
            switchAmount: String,
            allUnits: Boolean,
            isInUnits: Boolean
        ): FolioSwitchOrderConfirmationFragment {
            return FolioSwitchOrderConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(Arguments.SwitchOutFolio, switchOutFolio)
                    putParcelable(Arguments.SwitchInFolio, switchInFolio)
                    putString(Arguments.SwitchUnits, switchUnits)
                    putString(Arguments.SwitchAmount, switchAmount)
                    putBoolean(Arguments.AllUnits, allUnits)
                    putBoolean(Arguments.IsInUnits, isInUnits)
                }
            }
        }
    }

    private var binding: FragmentFolioSwitchOrderConfirmationBinding? = null

    val switchOutFolio by lazy { arguments?.getParcelable<SwitchOutFolioViewModel>(Arguments.SwitchOutFolio) }

    val switchInFolio by lazy { arguments?.getParcelable<SwitchInFolioViewModel>(Arguments.SwitchInFolio) }

    /**
     * Falls back to "0" both when the key is absent and when the fragment has no arguments at all.
     */
    val switchUnits by lazy { arguments?.getString(Arguments.SwitchUnits, "0") ?: "0" }

    val isInUnits by lazy { arguments?.getBoolean(Arguments.IsInUnits, false) ?: false }

    val switchAmount by lazy { arguments?.getString(Arguments.SwitchAmount, "0") ?: "0" }

    /**
     * Defaults to true when absent, while isInUnits defaults to false.
     */
    val allUnits by lazy { arguments?.getBoolean(Arguments.AllUnits, true) ?: true }

    /**
     * Set from a successful tag 13006 response and read later by onProceedClick, which
     * force-unwraps it, so the proceed callback needs that response to have arrived first.
     */
    private var disVarifyObject: DISVerifyResponse.DISObject? = null
    /**
     * Counts transaction status retries on code 2003. It is reset to 0 when a new request id
     * arrives and when a status query succeeds.
     */
    private var edisTransAttempt: Int = 0
    /**
     * Request id returned by the web view. While it is empty, retries increment the counter but
     * send no query.
     */
    private var strRequestId: String = ""
    /**
     * Created in onViewCreated. Every use force-unwraps it, so callbacks must not arrive before
     * the view exists.
     */
    private var edisSharedTask: EDISFlowSharedTask? = null

    /**
     * The factory passes the fragment's arguments and the host's sourceType and transType to the
     * view model. ViewModelProvider only runs the factory when no instance exists yet for this
     * fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FolioSwitchOrderConfirmationViewModel(
                    requireActivity().application,
                    switchOutFolio,
                    switchInFolio,
                    switchUnits,
                    switchAmount,
                    allUnits,
                    sourceType = (getActivity() as? FolioSwitchActivityInteractor)?.sourceType,
                    transType = (getActivity() as? FolioSwitchActivityInteractor)?.transType,
                    isInUnit = isInUnits
                ) as T
            }
        }).get(FolioSwitchOrderConfirmationViewModel::class.java)
    }

    /**
     * Shows nothing when fragmentManager is null.
     */
    private fun ShowOneStepVerifyBottomSheet() {
        val dialogFrag = OneTimeVerificationDialog.newInstance(this.activity, this)
        fragmentManager?.let { dialogFrag!!.show(it, dialogFrag.tag) }
    }

    /**
     * Retries only on an unsuccessful 2003 while fewer than three retries have run. For example,
     * attempts 0, 1 and 2 each trigger a new query, and a fourth 2003 falls through to the generic
     * message. Code 2027 offers the one-step retry dialog, and 2047 shows the cancel message. A
     * null response or any other code shows the generic message.
     */
    private fun callErrorTransactionStatus(response: Response?) {
        if (response?.let { it as MutualFundBaseResponse }?.isSuccess() == false && edisTransAttempt < 3
            && (response as MutualFundBaseResponse).getStatuscode() == 2003) {
            edisTransAttempt++
            if (strRequestId != "") {
                edisSharedTask!!.callGetTransactionStatus(strRequestId)
            }
        } else if (response?.let { it as MutualFundBaseResponse }?.getStatuscode() == 2027) {
            callOneStepVerificationFragment()
        } else if (response?.let { it as MutualFundBaseResponse }?.getStatuscode() == 2047) {
            callVerificationFragment(AppContext.getInstance().resources.getString(R.string.edis_verification_cancel), false)
        } else {
            callVerificationFragment(AppContext.getInstance().resources.getString(R.string.edis_verification_generic), false)
        }
    }

    /**
     * Progress is shown here and hidden later by the loading observer. Exceptions from the call
     * are only logged. poaStatus is "A", "I" or the value passed to onPOAStatus.
     */
    private fun callOrderConfirmation(poaStatus: String?) {
        showProgress()
        try {
            viewModel.invokeSwitchApi(this.isInUnits, poaStatus)
        } catch (ex: Exception) {
            StackTraceWriter.printStackTrace(ex)
        }
    }

    /**
     * The dialog reads the "message" and "isSuccess" keys, and this fragment is passed as its
     * listener.
     */
    private fun callVerificationFragment(strMessage: String, boolResult: Boolean) {
        val confirmCancelBundle = Bundle()
        confirmCancelBundle.putString("message", strMessage)
        confirmCancelBundle.putBoolean("isSuccess", boolResult)

        val dialogFragment: DialogFragment? =
            VerificationResultDialogFragment.newInstance(context, confirmCancelBundle, this)
        fragmentManager?.let { dialogFragment!!.show(it, "VerificationResultDialogFragment") }
    }

    private fun openWebViewFragment(disObject: DISVerifyResponse.DISObject) {
        // Opens the web view only when both URL and request id are present; the return URL may
        // still be null. The result comes back to onActivityResult under request code 901.
        if (disObject.getURL() != null && disObject.getReqID() != null) {

            val intent = Intent(activity, WebViewUrlActivity::class.java)
            intent.putExtra("Url", disObject.getURL())
            intent.putExtra("ReqId", disObject.getReqID())
            intent.putExtra("ReturnUrl", disObject.getReturnURL())
            intent.putExtra("isEDISFlow", true)
            startActivityForResult(intent, 901)
        }
    }

    /**
     * With type 101, service type 13006 re-runs callDISVerify(false) and 13007 regenerates the BO
     * pin. Any other service type places a "Phy" order with "A" or queries POA status. Type 102
     * places the order with "I", and other types are ignored.
     */
    override fun dismissDialog(typeOfDismiss: Int, serviceType: Int) {
        when (typeOfDismiss) {
            101 -> {
                if (serviceType == 13006) {
                    edisSharedTask!!.callDISVerify(false)
                } else {
                    if (serviceType != 13007) {
                        if (activity?.portfolioObject!!.mfFlag.equals("Phy", ignoreCase = true)) {
                            callOrderConfirmation("A")
                        } else {
                            edisSharedTask!!.callPOAStatus(activity?.portfolioObject!!)
                        }
                    } else {
                        edisSharedTask!!.callGenerateBOPin(activity?.portfolioObject)
                    }
                }
            }
            102 -> {
                callOrderConfirmation("I")
            }
        }
    }

    /**
     * The empty bundle goes out with service type 13006, the value dismissDialog checks before
     * re-running callDISVerify(false).
     */
    private fun callOneStepVerificationFragment() {
        val confirmCancelBundle = Bundle()
        val dialogFragment: DialogFragment? =
            OneStepVerificationRetryDialogFragment.newInstance(
                context,
                confirmCancelBundle,
                this,
                13006
            )
        fragmentManager?.let { dialogFragment!!.show(it, "OneStepVerificationRetryDialogFragment") }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the web view started with code 901 is handled. A null
        // intent is ignored.
        if (requestCode == 901 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                strRequestId = data.getStringExtra("ReqId").toString()
                // A non-empty id restarts the retry count and queries the status; an empty id
                // shows the cancel message.
                if (strRequestId != "") {
                    edisTransAttempt = 0
                    edisSharedTask!!.callGetTransactionStatus(strRequestId)
                } else {
                    callVerificationFragment(AppContext.getInstance().resources.getString(R.string.edis_verification_cancel), false)
                }
            }
        }
    }

    /**
     * Inside this class, the name activity resolves to this property rather than
     * Fragment.getActivity(), which is why getActivity() is called explicitly where the host is
     * needed before this is set.
     */
    var activity: FolioSwitchActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFolioSwitchOrderConfirmationBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        return binding?.root
    }

    /**
     * Tag 13001 only shows the message. Tags 13006 and 13007 share one error path, 13008 goes to
     * the retry logic, and other tags are ignored.
     */
    override fun onLimitError(apiTag: Int, message: String?, response: Response?) {
        when (apiTag) {
            13001 -> {
                ApplicationUtils.showToast(AppContext.getInstance(), message)
            }
            13006,
            13007 ->{
                callErrorForBPPinAndVerifyStatus(response)
            }
            13008 ->{
                callErrorTransactionStatus(response)
            }
        }
    }

    override fun onLimitSuccess(apiTag: Int, response: Response?, isFirstCall: Boolean) {
        when (apiTag) {
            // A successful response with code 200 shows the success message and clears the retry
            // count. Anything else shows the cancel message, and a null response shows nothing.
            13008 -> {
                if (response != null) {
                    if ((response as DISVerifyResponse).isSuccess() && response.getStatuscode() == 200) {
                        edisTransAttempt = 0
                        callVerificationFragment(
                            AppContext.getInstance().resources.getString(R.string.edis_verification_sucess),
                            true
                        )
                    } else {
                        callVerificationFragment(
                            AppContext.getInstance().resources.getString(R.string.edis_verification_cancel),
                            false
                        )
                    }
                }
            }
            // On success the data is kept for later. The first call shows the one-step
            // verification sheet, and later calls open the web view directly.
            13006 -> {
                if (response != null) {
                    if ((response as DISVerifyResponse).isSuccess() && response.getStatuscode() == 200) {
                        disVarifyObject = response.getData()
                        if (response.isSuccess()) {
                            if (isFirstCall) {
                                ShowOneStepVerifyBottomSheet()
                            } else openWebViewFragment(disVarifyObject!!)
                        }
                    } else {
                        callVerificationFragment(
                            AppContext.getInstance().resources.getString(R.string.edis_verification_cancel),
                            false
                        )
                    }
                }
            }
            // On success a non-null data object opens AuthorizationDialog with this fragment as
            // redirect listener. Null data shows nothing, and a failed or null response shows the
            // cancel message.
            13007 -> {
                if (response != null && (response as DISVerifyResponse).isSuccess() && response.getStatuscode() == 200) {
                    if (response.getData() != null) {
                        val mobileNumber = ApplicationHelper.getInstance().getLoginCredentials().getMobNum();
                        // Takes the last four characters, for example "3210" from a ten-digit
                        // number. The number must have at least four characters.
                        val lastFourDigits = mobileNumber.substring(mobileNumber.length - 4)
                        val message =
                            getString(R.string.cdsl_string_message) + lastFourDigits.toString()
                        val dialogFrag =
                            AuthorizationDialog.newInstance(
                                context = activity,
                                onRedirectCDSLListener = this,
                                message = message,
                                sDisObj = response.getData()
                            )
                        fragmentManager?.let { dialogFrag!!.show(it, dialogFrag.tag) }
                    }
                } else {
                    callVerificationFragment(
                        AppContext.getInstance().resources.getString(R.string.edis_verification_cancel),
                        false
                    )
                }
            }
        }
    }

    /**
     * Only an unsuccessful response with status code 1000 places the order, with "I". A null
     * response, a successful one, or any other code shows the cancel message.
     */
    private fun callErrorForBPPinAndVerifyStatus(response: Response?) {
            val verificationStatus: Boolean = response != null &&
                    !(response as MutualFundBaseResponse).isSuccess()

            when {
                verificationStatus -> {
                    if ((response as MutualFundBaseResponse).getStatuscode() == 1000) {
                        callOrderConfirmation("I")
                    } else {
                        callVerificationFragment(AppContext.getInstance().resources.getString(R.string.edis_verification_cancel), false)
                    }
                }
                else -> callVerificationFragment(AppContext.getInstance().resources.getString(R.string.edis_verification_cancel), false)
            }
    }

    /**
     * The status string from the POA check is passed unchanged as the order's poaStatus.
     */
    override fun onPOAStatus(status: String?) {
        callOrderConfirmation(status)
    }

    override fun onReDirectToCDSL(mDisObj: DISVerifyResponse.DISObject?) {
        if (mDisObj != null) openWebViewFragment(mDisObj)
    }

    override fun onRegenerationOfTPinClick() {
        // Regenerates through the same task call as dismissDialog's 13007 branch. It uses the
        // portfolio of the stored host activity.
        edisSharedTask!!.callGenerateBOPin(activity?.portfolioObject)
    }

    override fun onProceedClick() {
        openWebViewFragment(disVarifyObject!!)
    }

    /**
     * The local val is not in scope within its own initializer, so the right side reads the
     * activity property. The method returns early if that host is not a
     * FolioSwitchActivityInteractor.
     */
    override fun onResume() {
        super.onResume()
        val activity: FolioSwitchActivityInteractor = activity as? FolioSwitchActivityInteractor ?: return
        activity.apply {
            setActivityTitle(getString(R.string.switch_summary))
            setBackIcon()
        }
    }

    /**
     * The host must be a FolioSwitchActivity, because the cast is not a safe cast. This is also
     * where the activity field and the shared task are first set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.orderPlacementTermsLayout?.setOnInfoClickListener {
            EuinInfoDialog().show(childFragmentManager, EuinInfoDialog::class.java.name)
        }
        val folioSwitchActivity = getActivity() as FolioSwitchActivity
        activity = folioSwitchActivity
        edisSharedTask = EDISFlowSharedTask(folioSwitchActivity, this)

        binding?.btnProceed?.setOnClickListener {
            // The declaration checkbox is required only while its layout is visible, as decided by
            // the EUIN observer below.
            if (binding?.orderPlacementTermsLayout?.visible == true) {
                if (binding?.orderPlacementTermsLayout?.checked != true) {
                    ApplicationUtils.showToast(activity, getString(R.string.euin_declaration_error_msg))
                    return@setOnClickListener
                }
            }
            // "Phy" portfolios skip EDIS and place the order with "A". Progress then comes only
            // from the loading observer, since callOrderConfirmation is bypassed.
            if (activity?.portfolioObject?.mfFlag?.let {
                    it.equals("Phy", ignoreCase = true)
                }!!) {
                viewModel.invokeSwitchApi(isInUnits, "A")
            } else {
                edisSharedTask!!.callPOAStatus(activity?.portfolioObject)
            }
        }

        // On success the whole back stack is popped inclusively before the status fragment
        // replaces the screen, so back does not return to the switch steps. An error only shows
        // its message.
        viewModel.action.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                FolioSwitchOrderConfirmationViewModel.Action.FolioSwitchSuccess -> {
                    //At this point we need to clear the backstack up to the first fragment
                    activity?.let {
                        val fm: FragmentManager? = it.getSupportFragmentManager()
                        fm?.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    (activity as? FolioSwitchActivityInteractor)?.let {
                        it.replaceFragment(FolioSwitchStatusFragment.newInstance())
                    }
                }
                is FolioSwitchOrderConfirmationViewModel.Action.FolioSwitchError -> {
                    ApplicationUtils.showToast(context, action.msg)
                }
                else -> {

                }
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) showProgress()
            else hideProgress()
        })

        // When a declaration is required, the layout is shown and pre-checked, so Proceed passes
        // the check unless the user unticks it.
        viewModel.getUserArnDetails().observe(viewLifecycleOwner, Observer {
            when (it) {
                is EuinDeclare.EuinDeclaration -> binding?.orderPlacementTermsLayout?.apply {
                    visible = it.show
                    checked = it.show
                }
                is EuinDeclare.Error -> {
                    ApplicationUtils.showToast(activity, it.message)
                }
                else -> {}
            }
        })

        // Shows the ELSS section only when the switch-in sub-category equals "ELSS", ignoring
        // case. A null folio or sub-category keeps it hidden.
        binding?.elssLayout?.visible =
            viewModel.switchInFolio.value?.subCategory?.contentEquals("ELSS", true) == true
    }

}
