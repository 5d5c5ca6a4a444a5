/*
 * Shows the result of a quick SIP payment read from the fragment arguments, and lets the user
 * enable OTM, skip it, or read about it. setView reads the arguments once, and the trimmed payment
 * status picks the message, colour and image: "Pending", "Fail", or anything else treated as
 * success. Enabling OTM either opens the OTM screen directly or first posts the cancellation
 * transaction number to the server, then opens the OTM screen or, on an unexpected reply or error,
 * the orders screen. Skip opens a dialog whose confirm button restarts the main screen. Storage
 * permission requests go through the permissions dispatcher, which calls back into
 * createSignatureNew.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.android.volley.Request;
import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.myactivesip.activity.OTMsipNewActivity;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Shows the payment result of a quick SIP order with options to enable OTM, skip, or read more. It
 * implements both hosts' TorvenorCallback, so either activity can host it.
 */
@RuntimePermissions
public class MFNewJourneyQsipOrderResultFragment extends ARQBaseFragment
    implements View.OnClickListener, MandateConstants, MFNewJourneyActivity.TorvenorCallback, QuickSipSchemeActivity.TorvenorCallback {
  public static final int DEFAULT_STATE = 0;
  @BindView(R.id.tv_skip) TextView txtSkip;
  @BindView(R.id.tv_enable_otm) TextView txtEnableOtm;
  @BindView(R.id.tv_payment_confirm) TextView txtPaymentConfirm;
  @BindView(R.id.txt_orderresult_text) TextView txtOrderResultText;
  @BindView(R.id.tv_knowmore) TextView txtKnowMore;
  @BindView(R.id.img_status) AppCompatImageView imgStatus;
  /**
   * True until the first showProgress call, which creates the dialog without checking whether the
   * fragment is attached; later calls do check.
   */
  boolean firstShowProgress = true;
  /**
   * Shared by showProgress and hideProgress; each new dialog replaces the reference, so
   * hideProgress dismisses only the latest one.
   */
  private ProgressDialog progressDialog;
  /**
   * Holds the skip dialog; both its buttons and createSignatureNew dismiss it through this field.
   */
  private Dialog alert = null;
  /**
   * Trimmed status from the arguments, compared case-insensitively, and also sent with the OTM and
   * skip events and passed on to the OTM screen.
   */
  private String paymentStatus;
  /**
   * When transactionNumForSIPCancel is non-empty, enabling OTM posts it to the server before the
   * OTM screen can open.
   */
  private String transactionNumForSIPCancel, transactionNum;
  private String strUniqueRefNo, strBankName, strAmount, strAccNo, strIfsc, strStartDate,
      strEndDate;

  /**
   * This method showed rational dialogs for permission.
   *
   * @param messageResId string id.
   * @param request      object.
   */
  private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
    // The dialog cannot be cancelled, so it closes only through one of its two buttons, and each
    // button's listener receives the pending permission request.
    new AlertDialog.Builder(getActivity())
        .setPositiveButton(AppContext.getInstance().getString(R.string.allow_text),
            new QsipResultPermissionProceedListener(request))
        .setNegativeButton(AppContext.getInstance().getString(R.string.deny_text),
            new QsipResultPermissionCancelListener(request))
        .setCancelable(false)
        .setMessage(messageResId)
        .show();
  }

  @NeedsPermission({  Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE })
  public void createSignatureNew() {
    // Runs once storage access is held, through the dispatcher, and here only closes the skip
    // dialog if one was created.
    if (null != alert) {
      alert.dismiss();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_mfnewjouney_qsip_order_result;
  }

  @Override protected String getTitle() {
    return "Order Result";
  }

  @Override protected void initializeResources() {
    // The window resizes for the keyboard and keeps it hidden on entry.
    getActivity().getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    // Listeners are attached before setView, which may then hide the skip button for a successful
    // payment.
    setEvent();
    setView();
  }

  @Override protected void initializeViews() {

  }

  @Override public boolean onBackPressed() {
    return false;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_enable_otm:
        // The event is logged before branching, so every tap is recorded whichever path follows.
        AppFlyerManager.sendOnMFCreateOTMEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(),paymentStatus);
        // A non-empty cancellation number sends the server push first; a null or empty one opens
        // the OTM screen at once.
        if (!TextUtils.isEmpty(transactionNumForSIPCancel)) {
          updateTransactionStatusForUpiForDsignTransfer(transactionNumForSIPCancel);
        } else {
          callMfNewJourneyOTM();
        }
        break;
      case R.id.tv_knowmore:
        AppFlyerManager.sendOnMFKnowMoreOTMEvent(AppContext.getInstance(),TradeLoginManager.getPartyCode());
        showWhatIsOTMeDialog();
        break;
      case R.id.tv_skip:
        AppFlyerManager.sendOnMFSkipOTMEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(),paymentStatus);
        showSkipDialog();
        break;
      default:
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override public void onResume() {
    super.onResume();
    // Host-specific setup: the new-journey activity hides its cart and refreshes the badge, the
    // quick SIP activity gets the title, and any other host gets nothing.
    if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
      MFNewJourneyActivity qsipSchemeActivity = (MFNewJourneyActivity) getActivity();
      qsipSchemeActivity.disableOrEnableCart(View.GONE);
      qsipSchemeActivity.setCartBadge();
    }else if (getActivity() instanceof QuickSipSchemeActivity){
      QuickSipSchemeActivity qsipSchemeActivity = (QuickSipSchemeActivity) getActivity();
      if (null != qsipSchemeActivity && !TextUtils.isEmpty("Order Result")) {
        qsipSchemeActivity.setActivityTitle("Order Result");
      }
    }
  }

  @Override public void torvenorResult(String torvenorDocId, boolean success, final String requestFor) {

  }

  @Override public void onRequestPermissionsResult(int requestCode, final String[] permissions,
      final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The dispatcher matches the request code and either runs createSignatureNew or shows the
    // rationale dialog.
    MFNewJourneyQsipOrderResultFragmentPermissionsDispatcher.onPermissionsResult(this, requestCode, grantResults);
  }

  public void hideProgress() {
    if (progressDialog != null) progressDialog.dismiss();
  }

  public void showProgress() {
    if (firstShowProgress) {
      progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
      firstShowProgress = false;
    } else if (this.isAdded() && getActivity() != null) {
      // Later calls create a new dialog only when the current one is not showing, so repeated
      // calls do not stack dialogs.
      if (progressDialog == null || !progressDialog.isShowing()) {
        if (!progressDialog.isShowing())
          progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
      }
    }
  }

  private void callMfNewJourneyOTM() {
    // The bundle reuses the same keys that setView read, so the OTM screen receives the data this
    // fragment was given.
    Bundle arg = new Bundle();
    arg.putString("strBankName", strBankName);
    arg.putString("strAmount", strAmount);
    arg.putString("strAccNo", strAccNo);
    arg.putString("strIfsc", strIfsc);
    arg.putString("transactionNumForSIPCancel", transactionNumForSIPCancel);
    arg.putString("transactionNum", transactionNum);
    arg.putString("strUniqueRefNo", strUniqueRefNo);
    arg.putString("strStartDate", strStartDate);
    arg.putString("strEndDate", strEndDate);
    arg.putString("paymentStatus", paymentStatus);
    Intent intent = new Intent(getActivity(), OTMsipNewActivity.class);
    intent.putExtra("bundle", arg);
    startActivityForResult(intent, 123);
    // The host is finished right after starting the OTM screen, so back does not return to this
    // result screen.
    getActivity().finish();
  }

  public void showWhatIsOTMeDialog() {
    // A title-less dialog sized to full width and content height; its OK button is given the
    // dialog so the listener can close it.
    final Dialog sipSkipPopup = new Dialog(getActivity());
    LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    View customView = layoutInflater.inflate(R.layout.layout_know_more, null);
    TextView tvOK = customView.findViewById(R.id.tv_ok);

    InstrumentationCallbacks.setOnClickListenerCalled(tvOK, new QsipResultDialogDismissListener(sipSkipPopup));

    // The no-title feature has to be requested before setContentView, which Android requires for
    // window features.
    sipSkipPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
    sipSkipPopup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    sipSkipPopup.setContentView(customView);
    sipSkipPopup.show();
  }

  private void setEvent() {
    InstrumentationCallbacks.setOnClickListenerCalled(txtSkip, this);
    InstrumentationCallbacks.setOnClickListenerCalled(txtEnableOtm, this);
    InstrumentationCallbacks.setOnClickListenerCalled(txtKnowMore, this);
  }

  private void setView() {
    // Without arguments every field stays null and the views keep their layout defaults.
    Bundle extras = getArguments();
    if (extras != null) {
      strBankName = extras.getString("strBankName");
      strAmount = extras.getString("strAmount");
      strAccNo = extras.getString("strAccNo");
      strIfsc = extras.getString("strIfsc");
      transactionNumForSIPCancel = extras.getString("transactionNumForSIPCancel");
      transactionNum = extras.getString("transactionNum");
      strUniqueRefNo = extras.getString("strUniqueRefNo");
      strStartDate = extras.getString("strStartDate");
      strEndDate = extras.getString("strEndDate");
      // Trimming lets a padded value such as " Fail " still match the failure branch.
      paymentStatus = extras.getString("paymentStatus").trim();
      if (paymentStatus.equalsIgnoreCase("Pending")) {
        AppUiHelper.setTextFromResource(R.string.payment_pending_status,txtPaymentConfirm);
        txtOrderResultText.setText(AppContext.getInstance().getResources().getText(R.string.in_case_pending));
        imgStatus.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.sip_payment_not_confirmed_by_bank));
      } else if (paymentStatus.equalsIgnoreCase("Fail")) {
        AppUiHelper.setTextFromResource(R.string.payment_unsuccess,txtPaymentConfirm);
        AppUiHelper.setTextColorFromResource(R.color.red_fail, txtPaymentConfirm);
        txtOrderResultText.setText(AppContext.getInstance().getResources().getText(R.string.in_case_unsuccess));
        imgStatus.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.sip_payment_unsuccessful));
      } else {
        AppUiHelper.setTextFromResource(R.string.payment_successful_message,txtPaymentConfirm);
        AppUiHelper.setTextColorFromResource(R.color.green_success, txtPaymentConfirm);
        txtOrderResultText.setText(AppContext.getInstance().getResources().getText(R.string.in_case_success));
        imgStatus.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.sip_payment_successful));
        // A successful payment hides skip, leaving only enable OTM and know more.
        txtSkip.setVisibility(View.GONE);
      }
    }
  }

  private void showSkipDialog() {
    // The first button only closes the dialog; the second also clears the stack back to the main
    // screen and finishes the host. Both lambdas read the alert field when clicked, by which time
    // it holds the dialog returned by this call.
    alert = DialogUtils.showSipBookSkipMandateDialog(getContext(),
        new CustomOnClickListener(alert, (v, dialog) -> {
          if (alert != null) alert.dismiss();
        }), new CustomOnClickListener(alert, (v, dialog) -> {
          if (alert != null) {
            alert.dismiss();
            Intent intent = new Intent(getActivity(), MainActivityV2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 8100);
            getActivity().finish();
          }
        }));
  }

  private void updateTransactionStatusForUpiForDsignTransfer(String transactionNum) {
    // The request body carries the transaction number as TransactionRefNo with an empty
    // InternalRefNo.
    showProgress();
    JsonObject obj = new JsonObject();
    obj.addProperty("InternalRefNo", "");
    obj.addProperty("TransactionRefNo", transactionNum);
    obj.addProperty("UserType", "AWA");
    obj.addProperty("productType", "Android");

    CustomVolleyPostRequestWithTextPlain updateTransactionStatusForUpiForDsignTransfer =
        new CustomVolleyPostRequestWithTextPlain(
            Request.Method.POST, "https://mfapi.example/mutualfundtransaction/MFQuickSIP.svc/QuickSipToXsipOrderPush", obj.toString(),
            response -> {
              hideProgress();
              // A reply that is empty or not valid JSON only hides the progress dialog and leaves
              // the user on this screen.
              if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                try {
                  JSONObject responseObject = new JSONObject(response);
                  // Only the presence of RequestStatus is checked, not its value, so a reply such
                  // as {"RequestStatus":"0"} still opens the OTM screen.
                  if (responseObject.has("RequestStatus")) {
                    callMfNewJourneyOTM();
                  } else {
                    callOrderStatusFragment(false);
                  }
                } catch (JSONException e) {
                  StackTraceWriter.printStackTrace(e);
                }
              }
            }, error -> {
      // Any network error sends the user to the orders screen instead.
      hideProgress();
      callOrderStatusFragment(false);
    });
    AppContext appContext = AppUiHelper.configurePostRequest(updateTransactionStatusForUpiForDsignTransfer, false,
        30000, 1, 1.0F);
    // Requests queued under the same URL tag are cancelled before this one is added, so repeated
    // taps leave only the newest request.
    appContext.cancelPendingRequests("https://mfapi.example/mutualfundtransaction/MFQuickSIP.svc/QuickSipToXsipOrderPush");
    appContext.addToRequestQueue(updateTransactionStatusForUpiForDsignTransfer,
        "https://mfapi.example/mutualfundtransaction/MFQuickSIP.svc/QuickSipToXsipOrderPush");
  }

  private void callOrderStatusFragment(boolean isForSuccessOrder) {
    // Clears the BID value held by the helper before leaving the flow.
    ApplicationHelper.getInstance().setBID("");
    FragmentManager manager = getActivity().getSupportFragmentManager();
    // Pops once per back-stack entry counted here, but skips popping once the manager has saved
    // its state, when Android no longer allows such a change.
    for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
      if (!manager.isStateSaved()) {
        manager.popBackStack();
      }
    }
    // Only a true argument shows the success toast; every call in this class passes false.
    if (isForSuccessOrder) {
      AppUiHelper.showToastFromContextResource(R.string.order_placed_successfully_message,AppContext.getInstance());
    }
    openOrderResultFragment();
  }

  private void openOrderResultFragment() {

    // The host finishes first, and the orders activity then starts in a new task with the stack
    // above it cleared.
    getActivity().finish();

    Intent intent = new Intent(getActivity(),AllOrdersActivity.class);
    intent.putExtra("screen", "yes");
    intent.putExtra("rate", PopupWindowUtils.NumberOfRatings());
    // The unique reference is passed only when it is non-empty.
    if (!TextUtils.isEmpty(strUniqueRefNo)) intent.putExtra("strUniqueRefNo", strUniqueRefNo);
    intent.putExtra("investmentType", 194);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }
}
