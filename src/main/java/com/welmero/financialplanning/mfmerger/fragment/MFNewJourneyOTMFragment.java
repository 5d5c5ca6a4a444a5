/*
 * Shows the status of an OTM mandate tied to a bank account and lets the user finish it. setView
 * reads the bank, amount and mandate details from the fragment arguments, fills the step views and
 * styles them by status: pending, in progress, approved or rejected. When no mandate id arrives,
 * it first registers a mandate, and onResponse stores the returned id. The user can resend the
 * form by email, reinitiate a rejected mandate, or capture or pick a signed form image that
 * UploadFileTask posts off the main thread. The shared fields strMandateId, strPrevMandateId and
 * strMandateStatus steer every branch, and most taps also send an analytics event tagged with the
 * current status.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCam.FilePath;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithApplicationJson;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.myactivesip.activity.OTMsipNewActivity;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MandateRegistrationResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The runtime-permissions annotation pairs with MFNewJourneyOTMFragmentPermissionsDispatcher,
 * which checkForSign and onRequestPermissionsResult use so that createSignatureNew runs only after
 * the camera and storage permissions are granted. The fragment also acts as the click listener for
 * its own views and as the ConnectionListener for the requests built with ConnectionFactory.
 */
@RuntimePermissions
public class MFNewJourneyOTMFragment extends ARQBaseFragment implements View.OnClickListener, ConnectionListener, MandateConstants {

    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.cl_header)
    ConstraintLayout cl_header;
    @BindView(R.id.cl_steps)
    ConstraintLayout cl_steps;
    @BindView(R.id.cl_step2)
    ConstraintLayout cl_step2;
    @BindView(R.id.vw_line1)
    View vw_line1;
    @BindView(R.id.vw_line2)
    View vw_line2;
    /**
     * Its icon is swapped to the completed-form drawable once the form counts as submitted
     * (in-progress and approved states).
     */
    @BindView(R.id.img_step2)
    AppCompatImageView img_step2;
    /**
     * Only the approved state changes this icon.
     */
    @BindView(R.id.img_step3)
    AppCompatImageView img_step3;
    /**
     * In the rejected flow the button's text also acts as state: setUpRejectedUI sets "SEND NEW
     * FORM", a successful reinitiation sets "RESEND FORM", and onClick compares this text to
     * decide which action to run.
     */
    @BindView(R.id.tv_resendform)
    AppCompatTextView tv_resendform;
    @BindView(R.id.tv_mandateid)
    AppCompatTextView tv_mandateid;
    @BindView(R.id.tv_toemail)
    AppCompatTextView tv_toemail;
    @BindView(R.id.tv_amt)
    AppCompatTextView tv_amt;
    @BindView(R.id.tv_bank)
    AppCompatTextView tv_bank;
    @BindView(R.id.tv_acct)
    AppCompatTextView tv_acct;
    /**
     * Tapping it opens the max auto-debit dialog through showMaxDebitDialog.
     */
    @BindView(R.id.img_maxdebit)
    AppCompatImageView img_maxdebit;
    @BindView(R.id.img_sign)
    AppCompatImageView img_sign;
    /**
     * Holds either the form-submitted date line or, in the rejected state, the prompt to complete
     * the step.
     */
    @BindView(R.id.tv_comletestep)
    AppCompatTextView tv_comletestep;
    @BindView(R.id.cl_Mandate)
    ConstraintLayout cl_Mandate;
    @BindView(R.id.cl_whatismandate)
    ConstraintLayout cl_whatismandate;
    @BindView(R.id.cl_wanttodolater)
    ConstraintLayout cl_wanttodolater;
    /**
     * Starts the signature upload flow. setUpRejectedUI disables it, and it is enabled again only
     * after a rejected mandate has been re-created with a new id.
     */
    @BindView(R.id.tv_upload)
    AppCompatTextView tv_upload;
    /**
     * Shown only when the screen registers a new mandate itself, because no mandate id was passed
     * in.
     */
    @BindView(R.id.tv_gotosip)
    AppCompatTextView tv_gotosip;
    @BindView(R.id.tv_madatestatus)
    AppCompatTextView tv_madatestatus;
    /**
     * Extra status label, hidden when there is no status and shown in the in-progress state.
     */
    @BindView(R.id.tv_madatestatus_state)
    AppCompatTextView tv_madatestatus_state;
    @BindView(R.id.tv_contactus)
    AppCompatTextView tv_contactus;
    @BindView(R.id.ll_header)
    ConstraintLayout ll_header;
    @BindView(R.id.tv_heading)
    AppCompatTextView tv_heading;
    @BindView(R.id.tv_subheading)
    AppCompatTextView tv_subheading;
    @BindView(R.id.tv_mandatemsg)
    AppCompatTextView tv_mandatemsg;
    @BindView(R.id.tv_upload_mandate)
    AppCompatTextView tv_upload_mandate;
    @BindView(R.id.tv_heading1)
    AppCompatTextView tv_heading1;

    /**
     * Request codes for startActivityForResult. They must differ so that onActivityResult can tell
     * a camera capture from a gallery pick.
     */
    private static final int PICK_FROM_CAMERA = 1;
    private static final int REQUEST_IMAGE_PICKER = 20;
    /**
     * Content Uri returned by the gallery picker, which is resolved to a file path before upload.
     */
    private Uri filePath;
    /**
     * Copied from the fragment arguments in setView. They feed the displayed bank details and the
     * registration request body.
     */
    private String strBankName, strAmount, strAccNo, transactionNum, strIfsc;
    /**
     * When present, it is sent as userRefNum in place of transactionNum.
     */
    private String transactionNumForSIPCancel;
    private String strUniqueRefNo;
    /**
     * Fixed capture target that openCamera sets. onActivityResult reads it back after the camera
     * returns, so it must survive between the two calls.
     */
    private String pictureImagePath = "";
    /**
     * Absolute path of the image that is actually uploaded, from either the gallery or the camera
     * branch.
     */
    private String signatureFilePath = "";
    /**
     * Snapshot of the mandate id passed in the arguments. The status checks and the
     * rejected-mandate re-creation send this value even after strMandateId is replaced. It stays
     * empty when the screen registers a new mandate.
     */
    private String strPrevMandateId = "";
    private ProgressDialog progressDialog;
    /**
     * The first showProgress call always creates a dialog and clears this flag; later calls take
     * the reuse checks instead.
     */
    boolean isFirstProgress = true;
    /**
     * Most recent dialog from DialogUtils. The max-debit, file chooser, signature and reinitiate
     * dialogs each overwrite it, and their button handlers dismiss it.
     */
    private Dialog alert = null;
    /**
     * Starts from the arguments and is replaced by the registration response or by a successful
     * reinitiation. The resend request and the upload query string use it.
     */
    private String strMandateId = "";
    /**
     * Status text compared case-insensitively after trimming. Its value picks the UI state, the
     * analytics event names and the resend behavior.
     */
    private String strMandateStatus = "";
    /**
     * Raw server dates parsed with the pattern "MM/dd/yyyy hh:mm:ss a". The setUp*UI methods
     * overwrite them in place with the "dd MMM yyyy" display form.
     */
    private String strMandateFormSubmitDtae = "";
    private String strMandateApprovedDtae = "";

    public static final int defaultValue = 0;
    /**
     * True when the screen was opened from the alert centre. It changes the analytics source, the
     * activity result code and whether the activity finishes after a status check.
     */
    private boolean isFromMysipAlert = false;

    @Override
    protected void initializeViews() {

    }

    /**
     * Keeps the soft keyboard hidden and lets the window resize, then wires the clicks before
     * setView fills the views and may start network calls.
     */
    @Override
    protected void initializeResources() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setEvent();
        setView();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.mf_active_sip_otm);
    }

    /**
     * Registers this fragment as the click listener of six views through the instrumentation
     * wrapper, which sets the listener. onClick switches on the view id of each.
     */
    private void setEvent() {
        InstrumentationCallbacks.setOnClickListenerCalled(tv_upload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tv_resendform, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tv_gotosip, this);
        InstrumentationCallbacks.setOnClickListenerCalled(img_maxdebit, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tv_contactus, this);
        InstrumentationCallbacks.setOnClickListenerCalled(img_sign, this);
    }

    /**
     * Nothing happens without arguments: no data is shown, no status is styled and no request is
     * sent.
     */
    private void setView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            strBankName = bundle.getString("strBankName");
            strAmount = bundle.getString("strAmount");
            strAccNo = bundle.getString("strAccNo");
            strIfsc = bundle.getString("strIfsc");
            transactionNumForSIPCancel = bundle.getString("transactionNumForSIPCancel");
            transactionNum = bundle.getString("transactionNum");
            strUniqueRefNo = bundle.getString("strUniqueRefNo");
            strMandateId = bundle.getString("strMandateId");
            strMandateStatus = bundle.getString("strMandateStatus");
            strMandateFormSubmitDtae = bundle.getString("strMandateFormSubmitDtae");
            strMandateApprovedDtae = bundle.getString("strMandateApprovedDtae");
            isFromMysipAlert = bundle.getBoolean("isFromMysipAlert", false);
            // Runs before the mandate-id branch so the amount, bank and account are on screen
            // while a registration request is in flight.
            setParsedData();
            // An empty id means no mandate exists yet. The screen hides the explanation block,
            // offers the route back to the SIP book and registers a mandate right away.
            if (TextUtils.isEmpty(strMandateId)) {
                cl_whatismandate.setVisibility(View.GONE);
                tv_gotosip.setVisibility(View.VISIBLE);
                callApiBseMandateRegistrationRequest();
            } else {
                // Keeps the original id, because later calls to setParsedData or reinitiation can
                // replace strMandateId.
                strPrevMandateId = strMandateId;
                cl_wanttodolater.setVisibility(View.GONE);
                tv_gotosip.setVisibility(View.GONE);
            }
            // The order of branches matters. A "Pending" status that already has a submit date is
            // styled as in progress, so that test must come before the plain "Pending" test. For
            // example, " pending " with a submit date is trimmed, matches the first branch and
            // calls setUpInprocessUI. An unlisted status gets no state styling.
            if (!TextUtils.isEmpty(strMandateStatus)) {
                if (strMandateStatus.trim().equalsIgnoreCase("Pending") && !TextUtils.isEmpty(strMandateFormSubmitDtae)) {
                    setUpInprocessUI();
                } else if (strMandateStatus.trim().equalsIgnoreCase("In Progress")) {
                    setUpInprocessUI();
                } else if (strMandateStatus.trim().equalsIgnoreCase("Approved")) {
                    setUpApprovedUI();
                } else if (strMandateStatus.trim().equalsIgnoreCase("REJECTED")) {
                    setUpRejectedUI();
                } else if (strMandateStatus.trim().equalsIgnoreCase("Pending")) {
                    setUpPendingUI();
                }
            }
            addPageLoadCleverTapEvent();
        }

    }


    /**
     * Sends one page-load event for the rejected, approved or pending status, with the source set
     * to the alert centre or the SIP book by isFromMysipAlert. "In Progress" and empty statuses
     * send nothing. A pending status with a submit date still sends the registration event even
     * though the UI shows it as in progress.
     */
    private void addPageLoadCleverTapEvent() {
        if (!TextUtils.isEmpty(strMandateStatus)) {
            if (strMandateStatus.trim().equalsIgnoreCase("REJECTED")) {
                HashMap<String, Object> map = new HashMap<>();
                if (isFromMysipAlert) {
                    map.put("source", "Alert Center");
                } else {
                    map.put("source", "My SIP Book");

                }
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-PgLdOTMReject", map);
            } else if (strMandateStatus.trim().equalsIgnoreCase("Approved")) {
                HashMap<String, Object> map = new HashMap<>();
                if (isFromMysipAlert) {
                    map.put("source", "Alert Center");
                } else {
                    map.put("source", "My SIP Book");
                }
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-PgLdOTMApprove", map);

            } else if (strMandateStatus.trim().equalsIgnoreCase("Pending")) {
                HashMap<String, Object> map = new HashMap<>();
                if (isFromMysipAlert) {
                    map.put("source", "Alert Center");
                } else {
                    map.put("source", "My SIP Book");
                }
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-PgLdOTMReg", map);
            }
        }
    }

    /**
     * Sends an event only for rejected and pending statuses, with the source labelled by status.
     * The approved state hides the signing flow, so it has no branch here.
     */
    private void addSignINCleverTapEvent() {
        if (!TextUtils.isEmpty(strMandateStatus)) {
            if (strMandateStatus.trim().equalsIgnoreCase("REJECTED")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Rejected"));
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-IcnSignReqField", map);
            } else if (strMandateStatus.trim().equalsIgnoreCase("Pending")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Register"));
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-IcnSignReqField", map);
            }
        }
    }

    /**
     * Unlike the other tap events, it also covers the approved status, because the max-debit icon
     * stays visible in every state.
     */
    private void addMaxAutoDebtCleverTapEvent() {
        if (!TextUtils.isEmpty(strMandateStatus)) {
            if (strMandateStatus.trim().equalsIgnoreCase("REJECTED")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Rejected"));
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-IcnMaxautodeb", map);
            } else if (strMandateStatus.trim().equalsIgnoreCase("Approved")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Approved"));
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-IcnMaxautodeb", map);
            } else if (strMandateStatus.trim().equalsIgnoreCase("Pending")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Register"));
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-IcnMaxautodeb", map);
            }
        }
    }

    /**
     * Covers the same three statuses as the max-debit event. An empty or in-progress status sends
     * nothing.
     */
    private void addContactUsCleverTapEvent() {
        if (!TextUtils.isEmpty(strMandateStatus)) {
            if (strMandateStatus.trim().equalsIgnoreCase("REJECTED")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Rejected"));
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-BnContactUs", map);
            } else if (strMandateStatus.trim().equalsIgnoreCase("Approved")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Approved"));
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-BnContactUs", map);
            } else if (strMandateStatus.trim().equalsIgnoreCase("Pending")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Register"));

                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-BnContactUs", map);
            }
        }
    }

    /**
     * Fired after checkForSign has started the upload flow, so the event is sent even if the user
     * then declines the permissions or cancels the chooser.
     */
    private void addFileUploadCleverTapEvent() {
        if (!TextUtils.isEmpty(strMandateStatus)) {
            if (strMandateStatus.trim().equalsIgnoreCase("REJECTED")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Rejected"));
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-BnUpload", map);
            } else if (strMandateStatus.trim().equalsIgnoreCase("Pending")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Register"));

                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-BnUpload", map);
            }
        }
    }

    /**
     * Called after the activity has been asked to finish. The event is still sent because finish
     * only schedules the teardown.
     */
    private void addGoToSIPBookCleverTapEvent() {
        if (!TextUtils.isEmpty(strMandateStatus)) {
            if (strMandateStatus.trim().equalsIgnoreCase("REJECTED")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Rejected"));
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-TxtGoToSIPBk", map);
            } else if (strMandateStatus.trim().equalsIgnoreCase("Pending")) {
                HashMap<String, Object> map;
                map = new HashMap<>(AppUiHelper.newHashMapWithEntry("source", "OTM Register"));
                CleverTapManager.sendNewOTMEvent(AppContext.getInstance(), "OTM-SOTMandate-TxtGoToSIPBk", map);
            }
        }
    }

    /**
     * Clears the back stack and shows HealthCheckOrderResult in the main frame. It passes on the
     * goal_order flag from this fragment's arguments, the payment order type and the raw transfer
     * response.
     */
    private void addOrderResultFragment(String fundTransferResponse, int paymentOrderType) {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // popBackStack only queues a pop, so the count stays fixed while the loop runs. With
            // three entries, three pops are scheduled before the new transaction.
            for (int index = 0; index < fragmentManager.getBackStackEntryCount(); index++) {
                fragmentManager.popBackStack();
            }
            Bundle arguments = getArguments();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            Fragment orderResultFragment = new HealthCheckOrderResult();
            Bundle resultBundle = new Bundle();
            if (arguments != null) {
                resultBundle.putBoolean("goal_order", arguments.getBoolean("goal_order", false));
            }
            resultBundle.putInt("payment_order_type", paymentOrderType);
            resultBundle.putString("fund_transfer_response", fundTransferResponse);
            if (!TextUtils.isEmpty(strUniqueRefNo)) {
                // The reference number is repeated and joined by a comma: "R1" becomes "R1,R1".
                resultBundle.putString("strUniqueRefNo", strUniqueRefNo + "," + strUniqueRefNo);
            }
            orderResultFragment.setArguments(resultBundle);
            transaction.replace(R.id.framelayout_main, orderResultFragment, HealthCheckOrderResult.class.getSimpleName())
                    .addToBackStack(HealthCheckOrderResult.class.getSimpleName());
            // commitAllowingStateLoss keeps the commit from throwing if the activity has already
            // saved its state, at the cost of losing this transaction on restore.
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * Fills the summary views from the current fields. It is called again after registration, so
     * "Mandate # " then shows the new id.
     */
    private void setParsedData() {
        // With no status, the amount shown is the mandate amount derived by getMandateAmount, the
        // same value sent in the registration request. The later block replaces it when a status
        // exists.
        int mandateAmount = ApplicationUtils.getMandateAmount(strAmount);
        tv_amt.setText("" + mandateAmount);
        tv_bank.setText(strBankName);
        tv_acct.setText(strAccNo);
        tv_toemail.setText(AppContext.getInstance().getString(R.string.mailed_mandate_form_you) + " " + TradeLoginManager.getEmail());
        tv_mandateid.setText("Mandate # " + strMandateId);
        AppUiHelper.setBackgroundColorFromResources(R.color.green_step, vw_line1);
        // Rejected mandates show different email wording, because a new form will be mailed.
        if (!TextUtils.isEmpty(strMandateStatus) && strMandateStatus.trim().equalsIgnoreCase("Rejected")) {
            tv_toemail.setText(AppContext.getInstance().getString(R.string.receive_madate_form_your_email) + " " + TradeLoginManager.getEmail());

        }

        // No status means the mandate was just created, so the status step and its connector line
        // are dimmed as not reached.
        if (TextUtils.isEmpty(strMandateStatus)) {
            tv_madatestatus.setAlpha(0.4f);
            tv_madatestatus_state.setVisibility(View.GONE);
            AppUiHelper.setBackgroundColorFromResources(R.color.color_line_deselect, vw_line2);
            vw_line2.setAlpha(0.4f);
        }
        // With a status, the label shows the original amount formatted with zero decimals instead
        // of the derived mandate amount.
        if (!TextUtils.isEmpty(strAmount) && !TextUtils.isEmpty(strMandateStatus)) {
            tv_amt.setText("" + ObjectUtils.get0DecimalString(strAmount));
        }


    }


    /**
     * Shows the same getMandateAmount figure used for registration. Both buttons only dismiss the
     * dialog.
     */
    private void showMaxDebitDialog() {
        alert = DialogUtils.showMaxDebitDialog(getContext(), AppContext.getInstance().getString(R.string.goal_lbl_got_it),
                AppContext.getInstance().getString(R.string.xsip_auto_debit_mandate),
                ObjectUtils.getStringFromInt(ApplicationUtils.getMandateAmount(strAmount)),
                AppContext.getInstance().getString(R.string.xsip_auto_debit_note),
                new CustomOnClickListener(alert, (view, dialog) -> {
                    if (alert != null)
                        alert.dismiss();
                }), view -> {
                    if (alert != null)
                        alert.dismiss();
                });
    }

    /**
     * Later calls open a new dialog only while the fragment is attached and the previous dialog is
     * no longer showing. This prevents stacked dialogs when requests overlap.
     */
    private void showProgress() {
        if (isFirstProgress) {
            progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
            isFirstProgress = false;
        } else if (isAdded() && getActivity() != null) {
            {
                if (progressDialog != null) {
                    if (!progressDialog.isShowing())
                        progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);

                } else if (!progressDialog.isShowing())
                    progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);

            }
        }
    }

    /**
     * Keeps the reference after dismissing, so showProgress later sees a dialog that is not
     * showing and creates a fresh one. The status checks use the base class's showProgressBar and
     * hideProgressBar instead.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reached through the permission dispatcher once camera and storage access are granted, or
     * called directly on older devices. It closes any open dialog before showing the camera and
     * gallery chooser.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})


    public void createSignatureNew() {
        if (alert != null)
            alert.dismiss();
        showFileDialog();
    }

    /**
     * The progress dialog is dismissed for every error code. For code 990003 the screen finishes
     * with result 123 when opened from the alert centre, and otherwise only sets RESULT_OK and
     * stays open. Code 990004 only shows the toast. Other codes just hide the dialog.
     */
    @Override
    public void onError(int requestType, int errorCode, String errorResponse, Response response) {
        hideProgress();
        if (errorCode == 80012) {
            ApplicationUtils.showToast(getActivity(), errorResponse);
        } else if (errorCode == 990003) {
            hideProgressBar();
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.disable_error));
            if (isFromMysipAlert) {
                getActivity().setResult(123);
                getActivity().finish();
            } else {
                getActivity().setResult(Activity.RESULT_OK);
            }


        } else if (errorCode == 990004) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.disable_error));
            hideProgressBar();

        }
    }

    @Override
    public void onResponse(int requestType, int responseCode, Response response) {
        // The case values are the same numbers this fragment passes when it builds its
        // connections: 80013 for registration, 990003 for verifyIfMandateExists and 990004 for
        // verifyIfMandateRejectedExists.
        switch (responseCode) {
            case 80013:
                if (ObjectUtils.isNotNull(response)) {
                    if (response instanceof MandateRegistrationResponse) {
                        MandateRegistrationResponse mandateRegistrationResponse = (MandateRegistrationResponse) response;
                        if (mandateRegistrationResponse != null) {
                            hideProgress();
                            // The id is stored only when it is non-empty, so a response without an
                            // id leaves the field unchanged. setParsedData then redraws the
                            // summary either way.
                            if (!TextUtils.isEmpty(mandateRegistrationResponse.getData().getMandateID())) {
                                strMandateId = mandateRegistrationResponse.getData().getMandateID();
                            }
                            setParsedData();

                        } else
                            AppUiHelper.showToastFromContextResource(R.string.error_occured_mandate_registration, AppContext.getInstance());
                    }

                }
                break;
            case 80014:
                hideProgress();

                break;
            case 990003:
                // Mirrors the 990003 error branch: the alert-centre flow closes with result 123,
                // the other flow keeps the screen open with RESULT_OK.
                hideProgressBar();
                if (isFromMysipAlert) {
                    getActivity().setResult(123);
                    getActivity().finish();
                } else {
                    getActivity().setResult(Activity.RESULT_OK);
                }
                break;
            case 990004:

                hideProgressBar();
                break;
            default:
                break;

        }
    }

    /**
     * Always returns false, so back handling is left to the hosting code.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }


    private void showSignatureImageDialog() {
        alert = DialogUtils.showOTMSignatureDialog(getContext());


    }

    /**
     * The first listener opens the camera and the second opens the gallery. Each dismisses the
     * chooser before launching the picker.
     */
    private void showFileDialog() {
        alert = DialogUtils.showSipFileChooserDialog(getContext(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null)
                alert.dismiss();
            {
                openCamera();
            }
        }), view -> {
            if (alert != null)
                alert.dismiss();
            {
                openGallary();
            }
        });
    }

    /**
     * Asks any app that can return an image for content, through a chooser. The result comes back
     * to onActivityResult under REQUEST_IMAGE_PICKER.
     */
    private void openGallary() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, AppContext.getInstance().getResources().getString(R.string.selected_files)), REQUEST_IMAGE_PICKER);
    }

    /**
     * Each capture targets the same Signature.jpg in the public Pictures directory. A leftover
     * file is deleted first, so if the camera is cancelled no file exists and onActivityResult
     * skips the upload.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        pictureImagePath = storageDir.getAbsolutePath() + "/Signature.jpg";
        File file = new File(pictureImagePath);
        if (file.exists()) {
            file.delete();
        }
        File generatedFileName = new File(pictureImagePath);
        // The authority is the package name plus ".provider" and has to match the FileProvider
        // declared for the app, or getUriForFile throws.
        Uri outputFileUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", generatedFileName);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        // If no camera app can handle the intent, nothing is launched and the tap does nothing.
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(cameraIntent, PICK_FROM_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent mediaFile) {

        switch (requestCode) {
            case REQUEST_IMAGE_PICKER:
                // Only a successful pick with data is handled. The content Uri is turned into a
                // file path by FilePath.getPath, and the upload starts only if that file exists.
                if (requestCode == REQUEST_IMAGE_PICKER && resultCode == Activity.RESULT_OK) {
                    if (mediaFile != null && mediaFile.getData() != null) {
                        if (isAdded()) {
                            {
                                filePath = mediaFile.getData();
                                signatureFilePath = FilePath.getPath(AppContext.getInstance(), filePath);
                                File file = new File(signatureFilePath);
                                if (file.exists()) {
                                    new UploadFileTask(file.getAbsolutePath()).execute();
                                }
                            }
                        }
                    }
                }
                break;
            case PICK_FROM_CAMERA:
                // The camera branch does not check resultCode and relies on the file existing,
                // which the deletion in openCamera guarantees only for a new capture.
                File file1 = new File(pictureImagePath);
                if (file1.exists()) {
                    // The bitmap is rotated by its EXIF orientation and saved to the media store
                    // through getImageUri. The upload goes ahead only when that insert returns a
                    // Uri, but the file sent is the original capture at pictureImagePath.
                    Bitmap bitmap = BitmapFactory.decodeFile(file1.getAbsolutePath());
                    if (ObjectUtils.isNotNull(bitmap)) {
                        bitmap = rotateImage(pictureImagePath, bitmap);
                    }
                    Uri profileImageUri = getImageUri(getActivity(), bitmap);
                    if (ObjectUtils.isNotNull(profileImageUri)) {
                        File pathFile = new File(pictureImagePath);
                        if (!TextUtils.isEmpty(pathFile.getAbsolutePath())) {
                            signatureFilePath = pathFile.getAbsolutePath();
                        }

                        if (!TextUtils.isEmpty(pathFile.getAbsolutePath())) {
                            signatureFilePath = pathFile.getAbsolutePath();
                        }
                        File file = new File(signatureFilePath);
                        if (file.exists()) {
                            new UploadFileTask(file.getAbsolutePath()).execute();
                        }
                    }
                }
                break;

        }
    }


    /**
     * Maps the EXIF orientation to a clockwise rotation. For example, ORIENTATION_ROTATE_90 gives
     * 90 degrees, and createBitmap returns a new bitmap rotated through the matrix with filtering.
     * Any other orientation, including undefined or mirrored values, returns the input bitmap
     * unchanged. An empty path returns null.
     */
    private Bitmap rotateImage(String path, Bitmap bitmap) {
        int rotate;
        if (TextUtils.isEmpty(path))
            return null;

        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
            default:
                return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns null for a null bitmap or when the media store insert fails. Otherwise it parses the
     * returned content string into a Uri. The image is stored with the title "signatureImage".
     */
    private Uri getImageUri(Context context, Bitmap bitmap) {
        if (bitmap == null)
            return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "signatureImage", null);
        return path == null ? null : Uri.parse(path);
    }


    @Override
    public void onResume() {
        super.onResume();
        ((OTMsipNewActivity) (getActivity())).setActivityTitle(getTitle());
        // In the new-journey host the cart icon is hidden and its badge refreshed. In the quick
        // SIP host only the title is set, and only when it is non-empty.
        if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            MFNewJourneyActivity mfNewJourneyActivity = (MFNewJourneyActivity) getActivity();
            mfNewJourneyActivity.disableOrEnableCart(View.GONE);
            mfNewJourneyActivity.setCartBadge();
        } else if (getActivity() instanceof QuickSipSchemeActivity) {
            QuickSipSchemeActivity quickSipSchemeActivity = (QuickSipSchemeActivity) getActivity();
            if (quickSipSchemeActivity != null && !TextUtils.isEmpty(getTitle())) {
                quickSipSchemeActivity.setActivityTitle(getTitle());
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_otm_new;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The resend button's meaning depends on the state. With no status it registers a
            // mandate if none exists, and otherwise resends the form. Pending resends. Rejected
            // reads the button text: "RESEND FORM" appears only after a successful reinitiation
            // and resends, while any other text opens the reinitiate dialog. Approved and
            // in-progress states hide the button.
            case R.id.tv_resendform:
                if (TextUtils.isEmpty(strMandateStatus)) {
                    if (TextUtils.isEmpty(strMandateId)) {
                        callApiBseMandateRegistrationRequest();
                    } else {
                        callReSendMandateForm();
                    }

                } else if (strMandateStatus.trim().equalsIgnoreCase("Pending")) {
                    callReSendMandateForm();
                } else if (strMandateStatus.trim().equalsIgnoreCase("REJECTED")) {
                    if (tv_resendform.getText().toString().trim().equalsIgnoreCase("RESEND FORM")) {
                        callReSendMandateForm();
                    } else {
                        showReinitiateDialog();
                    }

                }
                break;
            case R.id.tv_upload:
                checkForSign();
                addFileUploadCleverTapEvent();
                break;
            // Finishes this activity before starting the SIP book, so back navigation from the SIP
            // book does not return here.
            case R.id.tv_gotosip: {
                getActivity().finish();
                startActivity(new Intent(getActivity(), MFMyActiveSIPActivity.class));
                addGoToSIPBookCleverTapEvent();
            }
            break;
            case R.id.img_maxdebit: {
                showMaxDebitDialog();
                addMaxAutoDebtCleverTapEvent();
            }
            break;
            case R.id.tv_contactus: {
                ContactUsBottomSheet.Companion.newInstance().show(getFragmentManager(), "contact_us_value");
                addContactUsCleverTapEvent();
            }
            break;
            case R.id.img_sign: {
                showSignatureImageDialog();
                addSignINCleverTapEvent();
            }
            break;
        }
    }

    /**
     * On Marshmallow and later the dispatcher asks for the runtime permissions first. Older
     * devices get permissions at install time, so the chooser opens directly.
     */
    private void checkForSign() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MFNewJourneyOTMFragmentPermissionsDispatcher.createSignatureNewWithPermissionCheck(MFNewJourneyOTMFragment.this);
        } else {
            createSignatureNew();
        }

    }

    /**
     * Hides the signing step and marks every step and line green. The submit and approval dates
     * are converted from "MM/dd/yyyy hh:mm:ss a" to "dd MMM yyyy" only when they are present, so
     * an empty date appends nothing to its label.
     */
    private void setUpApprovedUI() {

        if (!TextUtils.isEmpty(strMandateFormSubmitDtae)) {
            strMandateFormSubmitDtae = DateUtils.getDateFromtoToFormat(strMandateFormSubmitDtae, "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
        }

        tv_comletestep.setText(AppContext.getInstance().getString(R.string.you_submitted_form_on) + strMandateFormSubmitDtae);
        cl_step2.setVisibility(View.GONE);
        AppUiHelper.setBackgroundColorFromResources(R.color.green_step, vw_line1);
        tv_resendform.setVisibility(View.GONE);
        ll_header.setBackgroundColor((AppContext.getInstance().getResources().getColor(R.color.green_step)));
        tv_heading.setText("OTM approved");
        AppUiHelper.setTextColorFromLegacyResource(R.color.white, tv_heading);
        tv_subheading.setVisibility(View.GONE);
        AppUiHelper.setImageFromResource(R.drawable.ic_group_mandateapproved, img_step3);
        AppUiHelper.setBackgroundColorFromResources(R.color.green_step, vw_line2);
        AppUiHelper.setImageFromResource(R.drawable.ic_sign_submit_form_completed, img_step2);
        tv_mandatemsg.setText("OTM was approved -----");

        if (!TextUtils.isEmpty(strMandateApprovedDtae)) {
            strMandateApprovedDtae = DateUtils.getDateFromtoToFormat(strMandateApprovedDtae, "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
        }
        tv_mandatemsg.setText("OTM was approved " + strMandateApprovedDtae);
    }

    /**
     * Without a submit date, as right after a fresh upload, today's date in "dd MMM yyyy" is
     * shown. The status step stays dimmed while the label is visible. Outside the alert-centre
     * flow it also starts verifyIfMandateExists.
     */
    private void setUpInprocessUI() {

        if (TextUtils.isEmpty(strMandateFormSubmitDtae)) {
            strMandateFormSubmitDtae = DateUtils.getTodaysDate("dd MMM yyyy");
        } else
            strMandateFormSubmitDtae = DateUtils.getDateFromtoToFormat(strMandateFormSubmitDtae, "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
        tv_comletestep.setText(AppContext.getInstance().getString(R.string.you_submitted_form_on) + strMandateFormSubmitDtae);
        tv_madatestatus.setAlpha(0.4f);
        tv_madatestatus_state.setVisibility(View.VISIBLE);
        cl_step2.setVisibility(View.GONE);
        AppUiHelper.setBackgroundColorFromResources(R.color.color_line_deselect, vw_line2);
        vw_line2.setAlpha(0.4f);
        AppUiHelper.setBackgroundColorFromResources(R.color.green_step, vw_line1);
        AppUiHelper.setImageFromResource(R.drawable.ic_sign_submit_form_completed, img_step2);
        tv_resendform.setVisibility(View.GONE);
        AppUiHelper.setTextFromAppResource(R.string.otm_approval_in_progress, tv_heading);
        tv_subheading.setVisibility(View.GONE);
        if (!isFromMysipAlert) {
            verifyIfMandateExists();
        }

    }

    /**
     * Only marks the first step done and dims the status step. The resend and upload controls stay
     * active.
     */
    private void setUpPendingUI() {
        tv_madatestatus.setAlpha(0.4f);
        AppUiHelper.setBackgroundColorFromResources(R.color.color_line_deselect, vw_line2);
        vw_line2.setAlpha(0.4f);
        AppUiHelper.setBackgroundColorFromResources(R.color.green_step, vw_line1);
    }

    /**
     * Upload is disabled until a new mandate is created, because the rejected id cannot take a new
     * form. The "SEND NEW FORM" text set here is what onClick compares to open the reinitiate
     * dialog.
     */
    private void setUpRejectedUI() {
        tv_upload.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.color_txt_disable));
        tv_upload.setEnabled(false);
        if (!TextUtils.isEmpty(strMandateFormSubmitDtae)) {
            strMandateFormSubmitDtae = DateUtils.getDateFromtoToFormat(strMandateFormSubmitDtae, "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
        }

        AppUiHelper.setTextFromAppResource(R.string.please_complete_step_your_end, tv_comletestep);
        AppUiHelper.setBackgroundColorFromResources(R.color.green_step, vw_line1);
        tv_heading1.setText("Reinitiate mandate");
        tv_resendform.setText("SEND NEW FORM");
        ll_header.setBackground((AppContext.getInstance().getResources().getDrawable(R.drawable.gradiant_otm_header_rejected)));
        tv_heading.setText("OTM rejected");
        AppUiHelper.setTextColorFromLegacyResource(R.color.white, tv_heading);
        tv_subheading.setVisibility(View.VISIBLE);
        AppUiHelper.setTextFromAppResource(R.string.resubmit_mandate_form, tv_subheading);
        AppUiHelper.setTextColorFromLegacyResource(R.color.white, tv_subheading);
        tv_madatestatus.setAlpha(0.4f);
        AppUiHelper.setBackgroundColorFromResources(R.color.color_line_deselect, vw_line2);
        vw_line2.setAlpha(0.4f);
    }

    /**
     * Builds the registration body from the bank fields and the derived mandate amount, and sends
     * it as an encrypted request with code 80013. The result is handled in onResponse or onError.
     * Any exception while building the body only hides the progress dialog, so nothing is sent.
     */
    public void callApiBseMandateRegistrationRequest() {

        try {
            int mandateAmount = ApplicationUtils.getMandateAmount(strAmount);
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("bankName", strBankName);
            jsonObject.put("accountNum", strAccNo);
            jsonObject.put("micrCode", "");
            jsonObject.put("amount", "" + mandateAmount);
            jsonObject.put("ifscCode", strIfsc);
            jsonObject.put("imagePath", "");
            jsonObject.put("userID", TradeLoginManager.getPartyCode());
            // The SIP-cancel transaction number wins when present. Otherwise the plain transaction
            // number becomes the user reference.
            if (TextUtils.isEmpty(transactionNumForSIPCancel)) {
                jsonObject.put("userRefNum", transactionNum);
            } else
                jsonObject.put("userRefNum", transactionNumForSIPCancel);
            jsonObject.put("isBasket", "Y");
            // Falls back to "AWA" when the arguments carry no userType.
            jsonObject.put("userType", getArguments().getString("userType", "AWA"));
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MandateRegistrationResponse.class, "xsip_bsemandateregistration_v1", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createEncryptedConnection(80013);
        } catch (Exception e) {
            hideProgress();
        }

    }

    /**
     * Uploads the file as a raw octet stream and returns the server response, or an empty string on failure.
     */
    private String uploadFileToServer(String path) {

        // A rejected mandate is uploaded to one endpoint and every other status to the second one.
        // ClientCode and MandateID are URL-encoded into the query string.
        String url = (!TextUtils.isEmpty(strMandateStatus) && strMandateStatus.trim().equalsIgnoreCase("REJECTED")) ?
                "https://mfapis.example/InhouseApi/api/FileUpload/FileUpload_v1?" : "https://mfapis.example/InhouseApi/api/FileUpload/FileUpload_v2?";
        String response = "";
        List<NameValuePair> urlParams = new LinkedList<>();
        urlParams.add(new BasicNameValuePair("ClientCode", TradeLoginManager.getTradingId()));
        urlParams.add(new BasicNameValuePair("MandateID", strMandateId));
        String serverPath = AppUiHelper.concatStrings(url, URLEncodedUtils.format(urlParams, "utf-8"));
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(serverPath);
        FileInputStream fileInputStream = null;
        try {
            File myFile = new File(path);
            // A missing file leaves the request without a body, and it is still sent.
            if (myFile.exists()) {
                fileInputStream = new FileInputStream(myFile);
                InputStreamEntity reqEntity = new InputStreamEntity(fileInputStream, myFile.length());
                reqEntity.setContentType("application/octet-stream");
                httppost.setEntity(reqEntity);
            }
            // Making server call
            HttpResponse httpResponse = InstrumentationCallbacks.execute(httpclient, httppost);
            HttpEntity r_entity = httpResponse.getEntity();
            // Server response
            response = ApplicationUtils.convertStreamToString(r_entity.getContent());

        } catch (Exception e1) {
            // Any failure, including a network error or a null entity, leaves the response as the
            // empty string.
            e1.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The file stream is closed and the client's connection manager shut down on every
            // path, because a new client is created per upload.
            httpclient.getConnectionManager().shutdown();
        }
        return response;

    }

    /**
     * Async class to upload file
     */
    private class UploadFileTask extends AsyncTask<Void, Void, Void> {

        /**
         * The task runs its three steps in order: onPreExecute shows progress on the UI thread,
         * doInBackground uploads, and onPostExecute reads the stored response back on the UI
         * thread.
         */
        private String path;
        /**
         * Starts empty, so a failed upload leaves onPostExecute with nothing to parse and no
         * message shown.
         */
        private String response = "";

        public UploadFileTask(String absolutePath) {

            this.path = absolutePath;
        }

        /**
         * The network call runs here so the main thread is not blocked. The response is logged and
         * kept in the field for onPostExecute.
         */
        protected Void uploadInBackground() {
            response = uploadFileToServer(path);
            ApplicationUtils.log("response upload", response);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);

            hideProgress();
            // Success means the JSON has a non-empty "FILEPATH". A response without that key makes
            // getString throw, and the exception is only logged, so no message appears. Both
            // success paths end in verifyIfMandateExists: directly for the alert-centre flow, or
            // through setUpInprocessUI otherwise.
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!TextUtils.isEmpty(jsonObject.getString("FILEPATH"))) {
                        Snackbar.make(cl_main, getString(R.string.message_fileupload_success), Snackbar.LENGTH_SHORT).show();


                        if (isFromMysipAlert) {

                            verifyIfMandateExists();
                        } else
                            setUpInprocessUI();
                    } else {
                        Snackbar.make(cl_main, getString(R.string.message_fileupload_failed), Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();

        }

        @Override
        protected Void doInBackground(Void... params) {
            return uploadInBackground();
        }
    }

    /**
     * Posts the original mandate id (strPrevMandateId) and client code to the DisableButton API
     * with request code 990003. The outcome arrives in onResponse or onError, where the
     * alert-centre flow finishes the activity.
     */
    private void verifyIfMandateExists() {
        try {
            showProgressBar();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("MandateId", strPrevMandateId);
                jsonObject.put("ClientCode", TradeLoginManager.getPartyCode());
                jsonObject.put("TempId", "");
                jsonObject.put("MfkycId", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundBaseResponse.class, "DisableButton", "https://wealthapi.example/WealthAPI/api/", 6, AppContext.getInstance());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(990003);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body and API as verifyIfMandateExists, but with request code 990004. Its responses only
     * hide the progress bar and keep the screen open, which suits the reinitiation path.
     */
    private void verifyIfMandateRejectedExists() {
        try {
            showProgressBar();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("MandateId", strPrevMandateId);
                jsonObject.put("ClientCode", TradeLoginManager.getPartyCode());
                jsonObject.put("TempId", "");
                jsonObject.put("MfkycId", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundBaseResponse.class, "DisableButton", "https://wealthapi.example/WealthAPI/api/", 6, AppContext.getInstance());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(990004);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Asks the server to email the mandate form for strMandateId to the logged-in user. The
     * snackbar appears only when "Message" equals "Success", ignoring case. A network error or any
     * other reply only hides the dialog.
     */
    private void callReSendMandateForm() {

        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", TradeLoginManager.getPartyCode());
            jsonObject.put("ClientName", TradeLoginManager.getUserName());
            jsonObject.put("EmailID", TradeLoginManager.getEmail());
            jsonObject.put("mandateid", strMandateId);
            jsonObject.put("MailTag", "M1");
            CustomVolleyPostRequestWithApplicationJson stringRequest = new CustomVolleyPostRequestWithApplicationJson(Request.Method.POST, "https://mfapis.example/InhouseApi/api/FileUpload/ReSendMandateForm", jsonObject.toString(), strRes -> {
                hideProgress();
                if (!TextUtils.isEmpty(strRes) && ApplicationUtils.isValidJson(strRes)) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(strRes);
                        if (jsonObject1.has("Message") && jsonObject1.getString("Message").trim().equalsIgnoreCase("Success")) {
                            Snackbar.make(cl_main, AppContext.getInstance().getString(R.string.mandate_form_send_email_id), Snackbar.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                }
            }, error -> {
                hideProgress();
            });
            stringRequest.setShouldCache(false);
            // Allows 30 seconds per attempt, with Volley's default retry count and backoff.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // Any pending request with the same tag is cancelled before queuing, so repeated taps
            // leave at most one resend in flight.
            appContext.cancelPendingRequests("https://mfapis.example/InhouseApi/api/FileUpload/ReSendMandateForm");
            appContext.addToRequestQueue(stringRequest, "https://mfapis.example/InhouseApi/api/FileUpload/ReSendMandateForm");
            // The analytics event is sent when the request is queued, not when it succeeds.
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OTM-SOTMandateReg-BnResendForm");
        } catch (Exception e) {
            hideProgress();
        }
    }

    /**
     * Re-creates a mandate from the rejected one identified by strPrevMandateId. Only a "Success"
     * message that also carries a MandateID changes state.
     */
    private void callReSendMandateFormForRejected() {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", TradeLoginManager.getPartyCode());
            jsonObject.put("IMAGEPATH", "");
            jsonObject.put("USERTYPE", getArguments().getString("userType", "awa"));
            jsonObject.put("MANDATEID", strPrevMandateId);
            jsonObject.put("MandateTYPE", "");
            CustomVolleyPostRequestWithApplicationJson stringRequest = new CustomVolleyPostRequestWithApplicationJson(Request.Method.POST, "https://mfapis.example/InhouseApi/api/RejectedMandate_V1/MandateCreation", jsonObject.toString(), strRes -> {
                hideProgress();
                if (!TextUtils.isEmpty(strRes) && ApplicationUtils.isValidJson(strRes)) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(strRes);
                        if (jsonObject1.has("Message") && jsonObject1.getString("Message").trim().equalsIgnoreCase("Success")
                                && jsonObject1.has("MandateID")) {
                            // Stores the new id, switches the button text so the next tap resends
                            // the form instead of reinitiating, re-enables upload, and then runs
                            // the 990004 status check.
                            strMandateId = jsonObject1.getString("MandateID").trim();
                            tv_resendform.setText("RESEND FORM");
                            tv_upload.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.color_button_upload));
                            tv_upload.setEnabled(true);
                            Snackbar.make(cl_main, AppContext.getInstance().getString(R.string.mandate_form_send_email_id), Snackbar.LENGTH_SHORT).show();
                            verifyIfMandateRejectedExists();
                        }
                    } catch (JSONException e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                }
            }, error -> {
                hideProgress();
            });
            stringRequest.setShouldCache(false);
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://mfapis.example/InhouseApi/api/RejectedMandate_V1/MandateCreation");
            appContext.addToRequestQueue(stringRequest, "https://mfapis.example/InhouseApi/api/RejectedMandate_V1/MandateCreation");
        } catch (Exception e) {
            hideProgress();
        }
    }

    /**
     * Confirming dismisses the dialog and starts the re-creation request. Cancelling only
     * dismisses it.
     */
    private void showReinitiateDialog() {
        alert = DialogUtils.showOTMReinitiateDialog(getContext(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
                callReSendMandateFormForRejected();
            }
        }), view -> {
            if (alert != null)
                alert.dismiss();
        });
    }

    /**
     * Forwards the result to the dispatcher, which calls createSignatureNew when the requested
     * permissions were granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MFNewJourneyOTMFragmentPermissionsDispatcher.handleCreateSignatureNewPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Builds a dialog that cannot be cancelled, so the user has to choose a button. Each button
     * hands the pending PermissionRequest to its listener.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(AppContext.getInstance().getString(R.string.allow_text), new OtmPermissionProceedListener(request))
                .setNegativeButton(AppContext.getInstance().getString(R.string.deny_text), new OtmPermissionCancelListener(request))
                .setCancelable(false)
                .setMessage(messageResId)
                .show();

    }

}
