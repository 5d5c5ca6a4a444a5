/*
 * Runs the shared bank-details page as the bank step of MF account opening, changing only the
 * hooks the parent calls. Every public constructor delegates to one private constructor that
 * passes the journey flag, campaign name, guest scheme list, period, SIP installment bounds and
 * amount unchanged to the parent. onCreate installs this step's file store, and onViewsBound
 * copies this layout's views into the parent's fields. The parent then calls back into the
 * warning-list, IFSC-listener, footer-listener and next-page hooks. The storage-permission check
 * for the signature goes through the PermissionsDispatcher callbacks, which get their result from
 * onRequestPermissionsResult.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.NewKycDetails.Fragment.BankIfscResultListener;
import com.welmero.financialplanning.NewKycDetails.Fragment.NewKycBankDetailsFragment;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.mfKycNew.digilocker.DigiLockerActivity;
import com.welmero.financialplanning.localdatasource.MFNewBankDetailsFragmentFileSystemImpl;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEventListener;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import java.util.List;

import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

// Bank and investment details step of MF account opening (MFKycRegistrationActivityNew). The
// screen is the re-upload bank page NewKycBankDetailsFragment; this step runs it inside the
// registration journey and moves on to the personal details or DigiLocker step.
public class MFNewBankDetailsFragment extends NewKycBankDetailsFragment {
    /**
     * Filled by this screen's view binding; onViewsBound hands the footer, button, date, calendar
     * and greeting message on to the parent's fields.
     */
    LinearLayout linFixedFooter;
    Button btnProceed;
    TextView txtDateSelector;
    ImageView imgCalendar;
    ConstraintLayout greetLayout;
    AppCompatImageView greetImage;
    AppCompatTextView greetHeader;
    AppCompatTextView greetMessage;

    /**
     * Defaults: not the normal journey, campaign "sip", no guest scheme list, empty period,
     * minimum 6 and maximum 120 SIP installments, no amount.
     */
    public MFNewBankDetailsFragment() {
        this(false, "sip", null, "", 6, 120, null);
    }

    /**
     * Same defaults as the no-argument constructor; only the journey flag comes from the caller.
     */
    public MFNewBankDetailsFragment(boolean isNormalJourney) {
        this(isNormalJourney, "sip", null, "", 6, 120, null);
    }

    public MFNewBankDetailsFragment(String campName, String period) {
        this(false, campName, null, period, 6, 120, null);
    }

    /**
     * Guest scheme list and period from the caller; installment bounds stay at 6 and 120 and the
     * amount stays null.
     */
    public MFNewBankDetailsFragment(String campName, List<MfData> mListMfDataForGuestUser, String period) {
        this(false, campName, mListMfDataForGuestUser, period, 6, 120, null);
    }

    public MFNewBankDetailsFragment(String campName, String period, int intSipMinInstallmentNo, int intSipMaxInstallmentNo) {
        this(false, campName, null, period, intSipMinInstallmentNo, intSipMaxInstallmentNo, null);
    }

    /**
     * The only public constructor that sets the amount; every public constructor passes false as
     * the journey flag except the one taking a boolean.
     */
    public MFNewBankDetailsFragment(String campName, List<MfData> mListMfDataForGuestUser, String period, int intSipMinInstallmentNo, int intSipMaxInstallmentNo, String strAmount) {
        this(false, campName, mListMfDataForGuestUser, period, intSipMinInstallmentNo, intSipMaxInstallmentNo, strAmount);
    }

    /**
     * Every public constructor ends here, so argument order and defaults are kept in one place.
     */
    private MFNewBankDetailsFragment(boolean isNormalJourney, String campName, List<MfData> mListMfDataForGuestUser, String period, int intSipMinInstallmentNo, int intSipMaxInstallmentNo, String strAmount) {
        super(isNormalJourney, campName, mListMfDataForGuestUser, period, intSipMinInstallmentNo, intSipMaxInstallmentNo, strAmount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so this step's file store is the one in place once the
        // parent's onCreate has run; getContext is non-null here because the fragment is already
        // attached.
        localFileSystem = new MFNewBankDetailsFragmentFileSystemImpl(getContext());
    }

    /**
     * This screen's binding fills its own footer, date and greeting fields; the shared code reads
     * them under the re-upload page's names. The SIP row and search are looked up directly.
     */
    @Override
    protected void onViewsBound(View rootView) {
        fixedFooter = linFixedFooter;
        buttonProceed = btnProceed;
        dateSelector = txtDateSelector;
        imageCalendar = imgCalendar;
        txtWelcomeMsg = greetMessage;
        // The greeting block is always shown on this step.
        greetLayout.setVisibility(View.VISIBLE);
        relSipSearch = rootView.findViewById(R.id.rel_sip_search);
        recSip = rootView.findViewById(R.id.rec_view_sip);
    }

    /**
     * A new journey has no back-office reject reasons to list.
     */
    @Override
    protected void initialiseWarningList() {
    }

    @Override
    protected void registerIfscResultListener() {
        // Only when the host is MFKycRegistrationActivityNew is an IFSC listener handed over;
        // under any other activity nothing is registered.
        if (getActivity() instanceof MFKycRegistrationActivityNew) {
            ((MFKycRegistrationActivityNew) getActivity()).passInterface(new BankIfscResultListener(this));
        }
    }

    @Override
    protected KeyboardVisibilityEventListener newFooterListener() {
        // A new listener bound to this fragment is made on every call.
        return new KeyboardFooterVisibilityListener(this);
    }

    /**
     * After a payment answer the payment result screen comes first; its button goes on as below.
     * A KRA-compliant client goes to personal details, anyone else through DigiLocker, whose
     * result (request 69) MFKycRegistrationActivityNew handles.
     */
    @Override
    protected void openNextPage() {
        AddressDetail addressDetail = clientInfo.getAddressDetail();
        // Falls back to "" when the address detail or its name is missing; this value goes both
        // into the payment bundle and into the DigiLocker intent.
        String name = addressDetail != null && !TextUtils.isEmpty(addressDetail.getName()) ? addressDetail.getName() : "";
        // A pending payment answer takes precedence over the KRA check.
        if (paymentResult != null) {
            HealthCheckOrderResultV2 result = new HealthCheckOrderResultV2(mListMfDataForGuestUser, mListMfDataForGuestUser, RANDOM_UUID);
            paymentResult.putString("NAME", name);
            result.setArguments(paymentResult);
            // commitAllowingStateLoss lets the switch go through even after the activity has saved
            // its state; addToBackStack lets back return to this step.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.framelayout_main, result, "HealthCheckOrderResultV2").addToBackStack(null).commitAllowingStateLoss();
        } else if (addressDetail != null && Boolean.TRUE.equals(addressDetail.getIsKRACompliant())) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, new MFNewPersonalDetailFragment(mListMfDataForGuestUser, mListMfDataForGuestUser, RANDOM_UUID), "MFNewPersonalDetailFragment")
                    .addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } else {
            // Started on the activity rather than on the fragment, so onActivityResult is
            // delivered to the activity.
            getActivity().startActivityForResult(DigiLockerActivity.getIntent(getActivity(), name), 69);
        }
    }

    /**
     * On Marshmallow and later the storage permission is checked before the signature is made.
     */
    @Override
    protected void isRunTimePermissionForSignature() {
        // The parent's work runs first. Before Marshmallow, permissions are granted at install, so
        // no runtime check is made.
        super.isRunTimePermissionForSignature();
        if (MarshmallowUtils.isMarshmallowDevice()) {
            // The generated dispatcher checks the permission and calls the rationale, denied or
            // never-ask method below as the outcome requires.
            MFNewBankDetailsFragmentPermissionsDispatcher.checkShowPermissions(this);
        }
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showStoragePermissionRationale(PermissionRequest request) {
        // The request is handed on so the Allow or Deny button can resume or cancel it.
        showRationaleDialog(R.string.permission_rationale, request);
    }

    /**
     * After a denial the user can retry, which runs the permission check again.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showDeniedForPermission() {
        // Not cancellable, so the user must press the retry button.
        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new BankDetailsRetryListener(this))
                .setCancelable(false)
                .setMessage(getString(R.string.permission_denied))
                .show();
    }

    /**
     * With "never ask again" chosen only the app settings can grant the permission.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showNeverAskForPermission() {
        // setCancelable is not called, so unlike the denied dialog this one can also be dismissed
        // with back or an outside touch.
        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), DismissDialogListener.instance)
                .setMessage(getString(R.string.info_enable_all_required_permission))
                .show();
    }

    /**
     * The dialog cannot be cancelled, so every PermissionRequest ends in either proceed or cancel.
     */
    private void showRationaleDialog(@StringRes int messageResId, PermissionRequest request) {
        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setPositiveButton(AppContext.getInstance().getString(R.string.allow_text),
                        new ProceedPermissionListener(request))
                .setNegativeButton(AppContext.getInstance().getString(R.string.deny_text),
                        new BankDetailsCancelListener(request))
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the dispatcher never learns the outcome, and no callback runs
        // after the system dialog closes.
        MFNewBankDetailsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
