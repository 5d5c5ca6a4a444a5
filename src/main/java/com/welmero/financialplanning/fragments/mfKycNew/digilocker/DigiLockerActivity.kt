/*
 * Activity that runs the DigiLocker KYC choice, with open and close animations turned off. On
 * create it asks the repository for the DigiLocker redirection and shows the repository's loader
 * LiveData as a progress dialog. Success shows a bottom sheet offering DigiLocker or manual KYC,
 * and error finishes with RESULT_DIGILOCKER_ERROR. Choosing DigiLocker opens WebViewUrlActivity
 * with the repository's redirect and return URLs. Its returned "Url" is checked for an IsSuccess
 * query flag. Each path ends by setting one of ResultCodes and finishing.
 */
package com.welmero.financialplanning.fragments.mfKycNew.digilocker

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.text.AppUiHelper
import com.welmero.financialplanning.R
import com.welmero.financialplanning.chatBot.WebViewUrlActivity
import com.welmero.financialplanning.utils.ApplicationUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DigiLockerActivity : AppCompatActivity() {
    /**
     * Result codes handed back to the caller through setResult. Closing the sheet without choosing
     * finishes with no result set.
     */
    object ResultCodes {
        const val RESULT_DIGILOCKER_SUCCESS = 88
        const val RESULT_DIGILOCKER_MANUAL = 99
        const val RESULT_DIGILOCKER_ERROR = 77
    }

    companion object {
        /**
         * Ties startActivityForResult in onDigiLockerKycOptionClicked to the check in
         * onActivityResult.
         */
        private const val REQUEST_CODE_DIGI_LOCKER = 332
        private object Arguments {
            const val ClientName = "ClientName"
        }

        /**
         * Builds the launch intent. The client name travels under the same key that the bottom
         * sheet later reads from its arguments.
         */
        @JvmStatic
        fun getIntent(context: Context, clientName: String): Intent = Intent(context, DigiLockerActivity::class.java).apply {
            putExtra(Arguments.ClientName, clientName)
        }
    }

    private var progressDialog: ProgressDialog? = null
    /**
     * Set in onCreate and read again later for the loader and for both URLs, so it must be
     * assigned before anything else uses it.
     */
    private var digiLockerRepo: DigiLockerDetailsRepository? = null
    /**
     * Kept only as a reference; the sheet finds its host through its own activity cast.
     */
    private var bottomSheetFragment: DigiLockerKycOptionBottomSheetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0);

        // The repository is stored in the field first, because the loader observer and
        // onDigiLockerKycOptionClicked read it from there.
        DigiLockerDetailsRepositoryImpl().also { digiLockerRepo = it }
                ?.getDigiLockerRedirection(this)?.observe(this, Observer
                {
                    when (it) {
                        is Action.Success -> showBottomSheetOptions()
                        is Action.Error -> handleDigiLockerError()
                    }
                })
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        digiLockerRepo?.loader?.observe(this, Observer { shouldShowLoader ->
            if (shouldShowLoader) showProgressDialog()
            else hideProgressDialog()
        })
    }

    override fun finish() {
        super.finish()
        // Repeats the zero animations from onCreate for the exit.
        overridePendingTransition(0, 0);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for this request code is checked. Any other result goes to super, and
        // the activity stays open.
        when {
            requestCode == REQUEST_CODE_DIGI_LOCKER &&
                    resultCode == android.app.Activity.RESULT_OK -> {
                // A failed check sets no result and does not finish the activity.
                if (validateDigiLockerResult(data)) {
                    handleDigiLockerSuccess()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    //region: Private methods
    private fun showProgressDialog() {
        // The check treats a null dialog as not showing, so repeated true values from the loader
        // never stack dialogs.
        if (progressDialog?.isShowing != true) {
            progressDialog = ProgressDialog.show(this,
                    getString(R.string.loading_text), getString(R.string.please_wait))
        }
    }

    private fun hideProgressDialog() {
        progressDialog?.dismiss()
        // Cleared so the next show call creates a new dialog.
        progressDialog = null
    }

    private fun showBottomSheetOptions() {
        // A missing intent or extra becomes an empty string before getFirstName. Lowercasing and
        // then capitalize turn an all-caps name such as "RAVI" into "Ravi".
        val clientName =
                intent?.getStringExtra(Arguments.ClientName)
                        .orEmpty()
                        .let(ApplicationUtils::getFirstName)
                        .lowercase()
                        .capitalize()
        bottomSheetFragment = DigiLockerKycOptionBottomSheetFragment.newInstance(clientName).apply {
            show(supportFragmentManager, DigiLockerKycOptionBottomSheetFragment::class.java.name)
        }
    }

    private fun validateDigiLockerResult(data: Intent?): Boolean {
        // Reads the same "Url" key that was placed on the outgoing WebView intent, now from the
        // result data.
        val url = data?.getStringExtra("Url")
        // A missing or blank URL fails without any toast.
        if (url.isNullOrBlank()) return false
        val uri = Uri.parse(url)
        // A missing IsSuccess counts as false. Android treats a present value as true unless it is
        // "false" or "0", so "IsSuccess=1" passes.
        val isSuccess = uri.getBooleanQueryParameter("IsSuccess", false)
        if (!isSuccess) {
            // The Message parameter is passed through ApplicationUtils.decodetoBase64 before
            // display. When it is absent or blank, the generic error string is shown instead.
            val errorMessage = uri.getQueryParameter("Message")
            ApplicationUtils.showToast(this,
                    if (errorMessage.isNullOrBlank()) getString(R.string.something_went_wrong_text)
                    else ApplicationUtils.decodetoBase64(errorMessage))
            return false
        }
        return true
    }

    private fun handleDigiLockerSuccess() {
        setResult(ResultCodes.RESULT_DIGILOCKER_SUCCESS)
        finish()
    }

    private fun handleDigiLockerError() {
        setResult(ResultCodes.RESULT_DIGILOCKER_ERROR)
        finish()
    }
    //endregion

    class DigiLockerKycOptionBottomSheetFragment : BottomSheetDialogFragment() {
        /**
         * Bottom sheet with the two KYC options. Its clicks call the host DigiLockerActivity's
         * private methods, which Kotlin allows from a nested class.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.fragment_digi_locker_kyc_option_bottom_sheet,
                    container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // The activity can pass an empty name, so a blank value falls back to "Hi" in the
            // title format.
            val clientName = arguments?.getString(Arguments.ClientName)?.takeIf(String::isNotBlank)
                    ?: "Hi"
            requireView().findViewById<AppCompatTextView>(R.id.txtTitle).text = getString(R.string.client_name_is_your_aadhar_linked_to_mobile_number, clientName)
            requireView().findViewById<ConstraintLayout>(R.id.layoutDigiLockerOption).setOnClickListener {
                (activity as? DigiLockerActivity)?.onDigiLockerKycOptionClicked()
            }
            requireView().findViewById<ConstraintLayout>(R.id.layoutManualOption).setOnClickListener {
                (activity as? DigiLockerActivity)?.proceedWithManualJourney()
            }
        }

        /**
         * Any close, such as back or swipe, ends the host activity. The guard skips the call when
         * the activity is already finishing or destroyed.
         */
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            if (activity?.isFinishing != true && activity?.isDestroyed != true)
                activity?.finish()
        }

        companion object {
            @JvmStatic
            fun newInstance(clientName: String) = DigiLockerKycOptionBottomSheetFragment().apply {
                // Uses the same private key as getIntent, so the name survives fragment recreation
                // through the arguments bundle.
                arguments = AppUiHelper.createStringBundle(Arguments.ClientName, clientName)
            }
        }
    }

    private fun proceedWithManualJourney() {
        setResult(ResultCodes.RESULT_DIGILOCKER_MANUAL)
        finish()
    }

    /**
     * Both URLs must be non-blank. Otherwise the tap is ignored and the sheet stays open.
     */
    private fun onDigiLockerKycOptionClicked() {
        val redirectUrl = digiLockerRepo?.redirectUrl()
        val returnUrl = digiLockerRepo?.returnUrl()
        if (redirectUrl.isNullOrBlank() || returnUrl.isNullOrBlank())
            return
        Intent(this, WebViewUrlActivity::class.java).also {
            it.putExtra("Url", redirectUrl)
            it.putExtra("ReturnUrl", returnUrl)
            it.putExtra("Header_title", getString(R.string.onboard_qsip_kyc))
            startActivityForResult(it, REQUEST_CODE_DIGI_LOCKER)
        }
    }
}
