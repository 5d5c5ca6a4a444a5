/*
 * A fragment that drives the KYC e-sign step by reacting to UiState values from its view model. It
 * shows or hides a progress dialog, toasts errors, opens WebViewUrlActivity for the signing page,
 * and reads the returned URL's status query parameter to decide whether to save the record. Saving
 * goes through viewModel.saveRecordAfterKyc, with CleverTap logging callbacks. A save success pops
 * this fragment and reports RESULT_OK to its target fragment. viewRecreated and the observer's
 * stale-state check stop a rebuilt view from re-running the last one-off state.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.chatBot.WebViewUrlActivity
import com.welmero.financialplanning.databinding.FragmentKycESignBinding
import com.welmero.financialplanning.managers.CleverTapManager
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.DialogUtils
import com.welmero.financialplanning.utils.StackTraceWriter

import java.util.HashMap

class KycESignFragment : Fragment() {

    /**
     * Kept after the view is destroyed, so a non-null value in onCreateView shows this instance
     * had a view before.
     */
    private var binding: FragmentKycESignBinding? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Set in onCreateView before initializeViews reads it.
     */
    private var viewRecreated = false

    /**
     * The factory ignores modelClass and always builds KycESignViewModelImpl, so the lookup key
     * must stay the impl class.
     */
    private val viewModel: KycESignViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val application = requireActivity().application
                @Suppress("UNCHECKED_CAST")
                return KycESignViewModelImpl(
                    application,
                ) as T
            }
        })[KycESignViewModelImpl::class.java]
    }

    private fun hideProgressDialog() {
        progressDialog?.dismiss()
        // Clearing the reference makes repeat calls do nothing and lets showProgressDialog create
        // a fresh dialog.
        progressDialog = null
    }

    private fun initializeViews() {
        (activity?.findViewById<View>(com.welmero.melroro.R.id.txt_title) as? TextView)?.setText(R.string.esign)

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment instance is kept. A state already handled by an earlier view is not
        // acted on again, apart from the loading state.
        var staleState = if (viewRecreated) viewModel.listener.value else null
        viewModel.listener.observe(viewLifecycleOwner) {
            val stale = staleState
            staleState = null
            // Only the first emission after recreation is compared, and by identity. For example,
            // if the view is rebuilt while LoadWebView is current, the web view is not launched
            // again, but a replayed Loading(true) shows the dialog again.
            if (stale != null && it === stale && it !is UiState.Loading) return@observe
            when (it) {
                is UiState.Loading -> {
                    if (it.isLoading) {
                        showProgressDialog()
                    } else {
                        hideProgressDialog()
                    }
                }

                is UiState.Error -> {
                    // A null reason shows nothing.
                    it.reason?.let { reason -> ApplicationUtils.showToast(activity, reason) }
                }

                is UiState.LoadWebView -> {
                    launchWebView(it.url, it.redirectUrl)
                }

                is UiState.UserPersonalDetailSaveError -> showDialog(it.message)
                is UiState.UserPersonalDetailSaveSuccess -> {
                    returnSuccess()
                }

                is UiState.ESignAlreadyCompleted -> saveRecordAfterKyc()
            }
        }
    }

    /**
     * The extras are keyed by the strings WebViewUrlActivity reads; its result returns to
     * onActivityResult under REQUEST_CODE_ESIGN.
     */
    private fun launchWebView(url: String?, redirectUrl: String?) {
        startActivityForResult(Intent(activity, WebViewUrlActivity::class.java).apply {
            putExtra("Url", url)
            putExtra("ReturnUrl", redirectUrl)
            putExtra("isKycESign", true)
            putExtra("Header_title", getString(R.string.esign))
        }, REQUEST_CODE_ESIGN)
    }

    private fun returnSuccess() {
        // Pops this fragment first and then notifies the target using the request code it was
        // registered with; with no target fragment, nothing is delivered.
        activity?.supportFragmentManager?.popBackStackImmediate()
        targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, Intent())
    }

    private fun saveRecordAfterKyc() {
        // The references match the success (three strings) and error (two strings, bytes, code)
        // callback shapes used by the repository's save call.
        viewModel.saveRecordAfterKyc(::sendCleverTapEventWithSuccessAPIResponse,
            ::sendCleverTapEventWithFailAPIResponse)
    }

    private fun sendCleverTapEventWithFailAPIResponse(
        strRequest: String?, strUrl: String?, responseByte: ByteArray?, intCode: Int?
    ) {
        // Any exception is caught and only logged, so analytics failures cannot break the e-sign
        // flow.
        try {
            val eventVariableList = HashMap<String, Any?>()
            val eventVariableListCommindata = CleverTapManager.commomParamter(eventVariableList)
            eventVariableListCommindata["REQUEST"] = strRequest
            eventVariableListCommindata["URL"] = strUrl
            eventVariableListCommindata["SUCCESS"] = false
            eventVariableListCommindata["RESPONSE"] = responseByte
            eventVariableListCommindata["STATUS CODE"] = intCode
            CleverTapManager.sendCommonErrorsWithHashMap(
                AppContext.getInstance(),
                activity,
                "ERROR",
                eventVariableListCommindata
            )
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    private fun sendCleverTapEventWithSuccessAPIResponse(
        strRequest: String?, strUrl: String?, strResponse: String?
    ) {
        // Sent through the same method and event name as the failure case, with SUCCESS true, the
        // response as a string and no status code.
        try {
            val eventVariableList = HashMap<String, Any?>()
            val eventVariableListCommindata = CleverTapManager.commomParamter(eventVariableList)
            eventVariableListCommindata["REQUEST"] = strRequest
            eventVariableListCommindata["URL"] = strUrl
            eventVariableListCommindata["SUCCESS"] = true
            eventVariableListCommindata["RESPONSE"] = strResponse
            CleverTapManager.sendCommonErrorsWithHashMap(
                AppContext.getInstance(), activity, "ERROR", eventVariableListCommindata
            )
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    /**
     * Returns null and shows nothing when msg is null.
     */
    private fun showDialog(msg: String?): Dialog? =
        msg?.run {
            DialogUtils.showValidationDailog(
                activity, msg
            )
        }

    private fun showProgressDialog() {
        // Dismisses a dialog that is still showing before the reference is overwritten, so it is
        // not left on screen without a handle.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        progressDialog = ProgressDialog.show(activity, "", getString(R.string.please_wait), true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only RESULT_OK is handled for this request code; a cancelled or other result is
            // ignored, as is a missing Url extra.
            REQUEST_CODE_ESIGN -> when (resultCode) {
                RESULT_OK -> {
                    data?.getStringExtra("Url")?.let {
                        val uri = Uri.parse(it)
                        // A missing status, or "false" or "0", counts as failure. For example,
                        // ...?status=true saves the record, while ...?status=false&message=X shows
                        // X in a dialog.
                        if (uri?.getBooleanQueryParameter("status", false) == true) {
                            saveRecordAfterKyc()
                        } else {
                            val msg = uri?.getQueryParameter("message")
                                ?: getString(R.string.something_went_wrong_text)
                            showDialog(msg)
                        }
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentKycESignBinding.inflate(inflater, container, false)
        // Either the activity is restoring state, or this instance had a view before, such as when
        // it returns from the back stack.
        viewRecreated = savedInstanceState != null || this.binding != null
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        initializeViews()
        return binding.root
    }

    override fun onDestroy() {
        // Done in onDestroy so the dialog does not outlive the fragment.
        hideProgressDialog()
        super.onDestroy()
    }
    // endregion

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return KycESignFragment()
        }

        /**
         * Matched in onActivityResult to pick out the web view's result.
         */
        const val REQUEST_CODE_ESIGN = 2345
    }

}
