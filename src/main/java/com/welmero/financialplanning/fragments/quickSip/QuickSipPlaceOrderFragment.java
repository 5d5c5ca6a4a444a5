/*
 * Lets the user set up a quick SIP order for one scheme and then submit it, add it to a basket, or
 * send it as a change to an existing order. The order covers bank account, optional DP ID,
 * frequency, installment count or until-cancelled, start date and amount. initializeResources
 * reads the arguments bundle, fills the spinners and loads bank and DP data from a cached response
 * or the network. It also restores an earlier order when the screen is opened from a basket, the
 * shopping bag or the order book. The checkbox and spinner listeners keep the shared date,
 * frequency and amount fields in step, and they fetch the allowed SIP dates from the server again.
 * Both action buttons run validate, then validateData, then setRequestObject, which builds the
 * request and sends it to the modify service, the confirmation screen, the shopping bag or the
 * in-memory basket maps.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.dataprovider.ApiProvider;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.localdatasource.core.LocalFileSystem;
import com.welmero.financialplanning.localdatasource.core.LocalFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundWebUrlFragment;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.CalendarDates;
import com.welmero.financialplanning.proguardExcluded.models.qsip.DpIdDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SchemeDetail;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SipDatesMainResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SipDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.utils.Util;

import app.text.AppUiHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionUtils;

/**
 * Keeps the form state in plain fields that the listener callbacks below read and overwrite.
 * Whatever values these fields hold when setRequestObject runs become the order, so each handler
 * must update them in the same order the code uses.
 */
public class QuickSipPlaceOrderFragment extends QsipBaseFragment implements View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
    SharedPreferenceCacheConstants, ConnectionListener {

  /**
   * createSignature passes this code to requestPermissions when either storage permission is
   * missing.
   */
  public static final int REQUEST_STORAGE_PERMISSIONS = 100;  // request code for storage permissions
  private static final String TAG = QuickSipPlaceOrderFragment.class.getSimpleName();
  /**
   * Filled by parseBankDetailsResponse. Each entry adds its DP ID to the DP spinner, in order.
   */
  List<DpIdDetails> dpIdDetailsList;
  /**
   * Runs parallel to bankAccountList. validate and changeBankForAllOrders index it by the bank
   * spinner's selected position to get the IFSC, so both lists must come from the same response in
   * the same order.
   */
  List<BankDetails> bankDetailsList;
  @BindView(R.id.chk_demat_units)
  CheckBox chkDematUnits;
  @BindView(R.id.chk_sip_today)
  CheckBox chkSipToday;
  @BindView(R.id.chk_terms_and_cond)
  CheckBox chkTermsAndCond;
  @BindView(R.id.chk_until_cancelled)
  CheckBox chkUntilCancelled;
  /**
   * Holds one entry per SipDetails, in scheme order. setDataForModify selects a restored frequency
   * by its index here, so a frequency the scheme no longer lists gives index -1.
   */
  List<String> frequencyList;
  @BindView(R.id.edt_min_investment)
  TextView edtMinAmount;
  /**
   * Holds installment counts as strings, from the scheme minimum up to 120, built by
   * addPeriodAdapter.
   */
  List<String> periodList;
  public String fundName;
  BankDpDetailsResponse bankDpDetailsResponse;
  /**
   * Written from the start-date text view, setSipStartDate, the date service response and a
   * restored order. The value it holds when setRequestObject runs becomes the order's start date.
   */
  String sipStartDate;
  /**
   * Holds the start date of an order restored from a basket or the shopping bag. When it is set
   * and schCodePresent is "true", it replaces the date the date service shows.
   */
  String existingStartDate;
  /**
   * Set only by setMinInvestmentAmt, for the selected frequency. Submit requires the amount to be
   * a whole multiple of it. While it is 0, the double remainder is NaN, so the multiple check
   * fails and a toast is shown.
   */
  private int iMultiplier;
  @BindView(R.id.img_date_picker)
  ImageView imgDatePicker;
  /**
   * True after the submit button and false after add-to-basket. Both validate and setRequestObject
   * branch on it.
   */
  public boolean isSubmit;
  /**
   * Holds either the until-cancelled sentinel string or the start date moved forward by the
   * selected number of months.
   */
  String endDate;
  String nextSipDate;
  String installmentAmount;
  @BindView(R.id.ll_qsip_add_to_basket)
  LinearLayout llAddToBasket;
  @BindView(R.id.ll_bank_account)
  LinearLayout llBankAccount;
  @BindView(R.id.ll_period_dropdown)
  LinearLayout llPeriodDropDown;
  @BindView(R.id.ll_spin_dpid)
  LinearLayout llSpinDpId;
  @BindView(R.id.ll_qsip_submit)
  LinearLayout llSubmit;
  /**
   * Created in onCreate. onActivityResult uses it to find the saved signature file.
   */
  private LocalFileSystem localFileSystem;
  String frequencyType;
  public MainSchemeDetails mainSchemeDetails;
  public String mfLimit;
  /**
   * The per-frequency minimum, set with iMultiplier by setMinInvestmentAmt. Only the submit path
   * checks against it.
   */
  private int minAmount;
  /**
   * Holds the period spinner value, or the scheme's maximum installment count when until-cancelled
   * is checked.
   */
  String installmentNo;
  String bankName;
  String bankAccountNo;
  String schemeCode;
  /**
   * Holds the bank label of a restored order in "name - account" form. onItemSelected compares the
   * bank spinner's selection with it to notice a bank change made from the shopping bag.
   */
  String selectedBankLabel;
  public String schemeName;
  public String selectedAmcCode;
  private SharedPreferenceManager sharedPreferenceManager;
  @BindView(R.id.spin_bank_account)
  Spinner spinnerBankAccount;
  @BindView(R.id.spin_dp_id)
  Spinner spinnerDpIp;
  @BindView(R.id.spin_frequency)
  Spinner spinnerFrequency;
  @BindView(R.id.spin_period)
  Spinner spinnerPeriod;
  /**
   * Holds the raw bank and DP response, from the shared-preference cache or the network.
   * parseBankDetailsResponse reads it from here rather than taking it as an argument.
   */
  private String strBankResponse;
  @BindView(R.id.txt_addto_basket_icon)
  TextView txtAddToBasketIcon;
  @BindView(R.id.txt_cutoff_time)
  TextView txtCutOffTime;
  @BindView(R.id.txt_mf_limit)
  TextView txtMfLimit;
  @BindView(R.id.txt_min_investment)
  TextView txtMinInvestment;
  @BindView(R.id.txt_nav)
  TextView txtNav;
  @BindView(R.id.txt_nav_date)
  TextView txtNavDate;
  @BindView(R.id.txt_scheme_name)
  TextView txtSchemeName;
  @BindView(R.id.txt_next_start_label)
  TextView txtSipDateLabel;
  @BindView(R.id.txt_sip_startdate)
  TextView txtSipStartDate;
  @BindView(R.id.txt_submit_icon)
  TextView txtSubmitIcon;
  @BindView(R.id.txt_terms_conditions)
  TextView txtTermsCondition;
  /**
   * These flags are copied from the arguments bundle. They decide where a previous order is
   * restored from and where the finished request goes.
   */
  public boolean fromShoppingBag = false;
  public boolean fromOrderBook = false;
  public boolean fromRecBasket = false;
  public boolean fromMfScreener = false;
  public String mfCategoryType = "";
  /**
   * Holds the bank spinner labels. setBankDetailsSpinner(List) refills it in place, so its
   * positions line up with bankDetailsList.
   */
  List<String> bankAccountList = new ArrayList<>();
  /**
   * Only replaced when the newly selected bank has a non-null IFSC, so otherwise the previous
   * bank's IFSC stays.
   */
  String bankIfsc = "";
  /**
   * Mirrors chkSipToday. It is sent to the date service as "0" when true and "1" when false, and
   * it sets the order's investment type.
   */
  boolean sipToday = false;
  /**
   * Holds the dates from the most recent date service response. Both date pickers receive this
   * list.
   */
  List<String> sipDateList = new ArrayList<>();
  /**
   * Shared by the e-mandate dialog and the bank-change dialog, so showing one replaces the
   * reference to the other.
   */
  private Dialog alert = null;
  private String minInstallAmt = "";
  private String arqScore = "";
  private String schCode = "";
  /**
   * Defaults to "true". It is replaced from the bundle only for orders opened from the
   * recommendation basket or the screener.
   */
  private String schCodePresent = "true";

  /**
   * Builds the installment-count choices from the first SipDetails entry. Its minimum installment
   * number is parsed as a double and cast to int.
   */
  private void addPeriodAdapter() {
    periodList = new ArrayList<>();
    if (ObjectUtils.isNotNull(mainSchemeDetails)) {
      int minPeriod = (int) ObjectUtils.getDoubleFromString(
          mainSchemeDetails.getSchemeDetails().getSipDetails().get(0).getSipMinInstallmentNo());

      // The upper bound is inclusive. A minimum of "6" gives the strings "6" through "120", which
      // is 115 entries.
      for (int i = minPeriod; i <= 120; i++) {
        periodList.add(String.valueOf(i));
      }

      ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.layout_spinner_dialog_qsip,
          periodList);
      spinnerPeriod.setAdapter(adapter);
      // Preselects 60 installments as the default period. The fresh-order path reads this
      // selection to compute the first end date.
      spinnerPeriod.setSelection(periodList.indexOf("60"));
    }
  }

  /**
   * Attaches a spinner adapter built on the application context. A null or empty list leaves the
   * spinner's current adapter in place.
   */
  private void addSpinnerAdapter(Spinner spinner, List<String> list) {
    if (list != null && list.size() > 0) {
      spinner.setAdapter(new ArrayAdapter<>(AppContext.getInstance(),
          R.layout.layout_spinner_dialog_qsip, list));
    }
  }

  /**
   * Sends a POST with the party code and source "ifsc", but only for trading clients or MF users;
   * for other users no request is made. A non-empty, valid JSON reply is cached and then parsed,
   * and failures go to PlaceOrderFailureListener.
   */
  private void callBankDpDetailsService() {
    try {
      JSONObject jsonObject = new JSONObject();
      if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
        String partyCode = TradeLoginManager.getPartyCode();
        jsonObject.put("angelID", partyCode);
        jsonObject.put("source", "ifsc");
        showProgress();
        Request<String> strBanDpDetailsRequest = new CustomVolleyPostRequestWithTextPlain(
            Request.Method.POST,
            "https://sip-api.example/Wealth/AEWealth.svc/sip_getdpbankdetails",
            jsonObject.toString(),
            strResponse -> {
              // Hidden before the content check, so an empty or invalid reply does not leave the
              // progress indicator on screen.
              hideProgress();
              if (!TextUtils.isEmpty(strResponse) && ApplicationUtils.isValidJson(strResponse)) {
                strBankResponse = strResponse;
                // Stored under the key that initializeResources reads. A later visit to this
                // screen then parses the cached text instead of calling the service again.
                sharedPreferenceManager
                    .setOptimizeAPI("qsip_bank_details_response", strResponse);

                parseBankDetailsResponse();

              }
            }, new PlaceOrderFailureListener(QuickSipPlaceOrderFragment.this));

        strBanDpDetailsRequest.setShouldCache(false);
        // Volley's DefaultRetryPolicy with a 30-second timeout, one retry and a backoff multiplier
        // of 1.0, so the retry waits just as long.
        strBanDpDetailsRequest
            .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        AppContext appContext = new AppContext();
        // Pending requests under this tag are cancelled before the new request is queued under the
        // same tag.
        appContext.cancelPendingRequests(
            "https://sip-api.example/Wealth/AEWealth.svc/sip_getdpbankdetails");
        appContext.addToRequestQueue(strBanDpDetailsRequest,
            "https://sip-api.example/Wealth/AEWealth.svc/sip_getdpbankdetails");
      }
    } catch (Exception e) {
      StackTraceWriter.printStackTrace(e);
    }

  }

  /**
   * Asks the server for the allowed SIP dates. The request uses the current schemeCode,
   * sipStartDate, nextSipDate and frequencyType, so callers run setSipStartDate and setSipNextDate
   * first, as onCheckedChanged and onItemSelected do. The reply refills sipDateList and the
   * start-date text view.
   */
  private void callGetSipStartDateService() {
    try {
      JSONObject jsonObject = new JSONObject();
      if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
        String partyCode = TradeLoginManager.getPartyCode();
        String startDt;
        if (sipToday) {
          startDt = "0";
        } else {
          startDt = "1";
        }
        jsonObject.put("angelID", partyCode);
        jsonObject.put("schemeCode", schemeCode);
        jsonObject.put("sipStartDate", sipStartDate);
        jsonObject.put("sipNextDate", nextSipDate);
        jsonObject.put("sipToday", startDt);
        jsonObject.put("freq", frequencyType);
        showProgress();
        Request<String> strBankDpDetailsRequest = new CustomVolleyPostRequestWithTextPlain(
            Request.Method.POST,
            "https://sip-api.example/Wealth/AEWealth.svc/sip_getstartdate",
            jsonObject.toString(),
            strResponse -> {
              hideProgress();
              if (!TextUtils.isEmpty(strResponse) && ApplicationUtils.isValidJson(strResponse)) {
                try {
                  JSONObject jsonObj = new JSONObject(strResponse);
                  if (jsonObj.has("success")) {
                    String success = jsonObj.getString("success");
                    if (success.equalsIgnoreCase("true")) {
                      if (jsonObj.has("data")) {
                        SipDatesMainResponse sipDatesMainResponse =
                            DeserializeUtils.deserializeSipDatesResponse(
                                jsonObj.getString("data"));
                        List<CalendarDates> calendarDates;
                        // Cleared before refilling, so the date pickers offer only the dates from
                        // this reply.
                        sipDateList.clear();
                        // Reads the checkbox state when the reply arrives, not the sipToday flag
                        // from when the request was sent.
                        if (chkSipToday.isChecked()) {
                          calendarDates = sipDatesMainResponse.getSipnextdata()
                              .getCalendarDates();
                          for (CalendarDates dates : calendarDates) {
                            sipDateList.add(dates.getSipDate());
                          }
                          // The first returned date becomes the next SIP date after it is
                          // reformatted from yyyy-MM-dd. If the list is empty, the earlier
                          // nextSipDate stays.
                          if (!sipDateList.isEmpty()) {
                            nextSipDate = sipDateList.get(0);
                            nextSipDate = DateUtils.getSipDateFromString(nextSipDate, "yyyy-MM-dd");
                          }
                        } else {
                          // sipStartDate is passed through getSipDateFromString before the
                          // current-period dates are read, so it is converted even when the reply
                          // holds no dates.
                          sipStartDate = DateUtils
                              .getSipDateFromString(sipStartDate, "yyyy-MM-dd");
                          calendarDates = sipDatesMainResponse.getSipcurdata()
                              .getCalendarDates();
                          if (calendarDates.size() > 0) {
                            for (CalendarDates dates : calendarDates) {
                              sipDateList.add(dates.getSipDate());
                            }

                            // The first returned date replaces the computed start date.
                            sipStartDate = sipDateList.get(0);
                            sipStartDate = DateUtils
                                .getSipDateFromString(sipStartDate, "yyyy-MM-dd");
                          }
                        }
                        if (chkSipToday.isChecked()) {
                          txtSipStartDate.setText(nextSipDate);
                        } else {
                          if (!TextUtils.isEmpty(sipStartDate)) {
                            txtSipStartDate.setText(sipStartDate);
                          }
                        }
                        // When the order was restored from a basket or the bag and its scheme code
                        // is marked present, the stored start date replaces whatever the service
                        // sent.
                        if (!TextUtils.isEmpty(existingStartDate) && schCodePresent.trim()
                            .equalsIgnoreCase("true")) {

                          txtSipStartDate.setText(existingStartDate);
                        }
                      }
                    } else if (jsonObj.has("message")) {
                      String message = jsonObj.getString("message");
                      // A message equal to the session-error string is not shown. Any other
                      // non-empty message is shown as a toast.
                      if (!TextUtils.isEmpty(message) && !message.equalsIgnoreCase(
                          AppContext.getInstance().getResources()
                              .getString(R.string.session_error))) {
                        ApplicationUtils.showToast(AppContext.getInstance(), message);
                      }
                    }
                  }
                } catch (JSONException e) {
                  StackTraceWriter.printStackTrace(e);
                }
              }
            }, new PlaceOrderCancelListener(this));
        strBankDpDetailsRequest.setShouldCache(false);
        strBankDpDetailsRequest
            .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        AppContext appContext = new AppContext();
        appContext.cancelPendingRequests(
            "https://sip-api.example/Wealth/AEWealth.svc/sip_getstartdate");
        appContext.addToRequestQueue(strBankDpDetailsRequest,
            "https://sip-api.example/Wealth/AEWealth.svc/sip_getstartdate");
      }
    } catch (Exception e) {
      StackTraceWriter.printStackTrace(e);
    }

  }

  /**
   * Used only on the order-book path. It sends the edited order's codes, reference number, amount,
   * installment count, first-order flag and frequency. The JSON is encrypted by
   * EncryptDecryptUtils before posting, and the reply goes to PlaceOrderResponseListener or
   * PlaceOrderErrorListener. Nothing is sent unless the user is a trading client or MF user.
   */
  private void callModifyOrderRequest(PlaceOrderRequestDetails requestDetails) {
    try {
      JSONObject jsonObject = new JSONObject();
      if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
        String partyCode = TradeLoginManager.getPartyCode();
        jsonObject.put("angelID", partyCode);
        jsonObject.put("amcCode", requestDetails.getAmcCode());
        jsonObject.put("schemeCode", requestDetails.getSchemeCode());
        jsonObject.put("internalRefNo", requestDetails.getInternalRefNo());
        jsonObject.put("installmentAmt", requestDetails.getInstallmentAmt());
        jsonObject.put("installmentNo", requestDetails.getInstallmentNo());
        jsonObject.put("isFirstOrderToday", requestDetails.getIsFirstOrderToday());
        jsonObject.put("freqType", requestDetails.getFreqType());
        jsonObject.put("ipAddress",
            ApplicationUtils.encodeToBase64("172.29.24.75"));
        jsonObject.put("remarks", "testing");

        showProgress();

        String encryptedService = EncryptDecryptUtils
            .getEncryptedService(jsonObject.toString(), true);
        Request<String> modifyQSIPRequest = new CustomVolleyPostRequestWithTextPlain(
            Request.Method.POST,
            "https://sip-api.example/Wealth/AEWealth.svc/sip_modifysiporder_v1",
            encryptedService,
            new PlaceOrderResponseListener(this), new PlaceOrderErrorListener(this));

        modifyQSIPRequest.setShouldCache(false);
        modifyQSIPRequest
            .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        AppContext appContext = new AppContext();
        appContext.cancelPendingRequests(
            "https://sip-api.example/Wealth/AEWealth.svc/sip_modifysiporder_v1");
        appContext.addToRequestQueue(modifyQSIPRequest,
            "https://sip-api.example/Wealth/AEWealth.svc/sip_modifysiporder_v1");
      }
    } catch (Exception e) {
      StackTraceWriter.printStackTrace(e);
    }

  }

  /**
   * Opens the page that ApiProvider returns for tag 1003 in MutualFundWebUrlFragment. The fragment
   * is added to the back stack, so Back returns to this form.
   */
  private void callTermsAndConditions() {
    Bundle bundle = new Bundle();
    bundle.putString("web_url", ApiProvider.getApiByTag(1003));
    bundle.putString("api_tag", "1003");
    Fragment fragment = new MutualFundWebUrlFragment();
    fragment.setArguments(bundle);
    replaceFragmentWithBackStack(fragment);
  }


  /**
   * Applies the selected bank to every order held in the in-memory place-order map. The new
   * ArrayList holds the same objects as the map, so these setters change the stored entries.
   * Database rows are not changed here.
   */
  private void changeBankForAllOrders() {
    String selectItem = spinnerBankAccount.getSelectedItem().toString();
    // Expects labels of the form name-number. For "Bank - 1234", the bank name is "Bank" and the
    // account number is "1234".
    String[] labelParts = selectItem.split("-");
    bankName = labelParts[0].trim();
    bankAccountNo = labelParts[1].trim();
    if (bankDetailsList.get(spinnerBankAccount.getSelectedItemPosition()).getBankIfsc() != null) {
      bankIfsc = bankDetailsList.get(spinnerBankAccount.getSelectedItemPosition()).getBankIfsc();
    }

    List<PlaceOrderRequestDetails> requestDetailsList = new ArrayList<>(
        ApplicationHelper.getInstance().getqSipPlaceOrderObject().values());
    for (PlaceOrderRequestDetails requestDetails : requestDetailsList) {
      requestDetails.setBankName(bankName);
      requestDetails.setBankAccountNo(bankAccountNo);
      requestDetails.setBankIfsc(bankIfsc);
    }

  }


  /**
   * Builds a reference as "X" followed by the current time in epoch milliseconds.
   */
  private String generateInternalReferenceNo() {
    final Calendar c = Calendar.getInstance();
    return AppUiHelper.concatStrings("X", ObjectUtils.getStringFromLong(System.currentTimeMillis()));
  }

  /**
   * Runs from onCreateView after view binding. It reads the arguments, fills the spinners, loads
   * bank data, restores any earlier order and only then registers listeners. Because of that
   * order, the setChecked calls in setDataForModify run before onCheckedChanged is attached and so
   * do not trigger it.
   */
  private void initializeResources() {
    AppUiHelper.setBackgroundFromResource(R.drawable.rounded_yellow_button, txtAddToBasketIcon);
    txtSubmitIcon.setBackground(
        AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
    sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
    setCartVisible();
    setTitle(getString(R.string.header_edit_order));
    Bundle bundle = getArguments();

    // The bundle must hold "mainSchemeDetails". Later code dereferences it and its first
    // SipDetails and SchemeDetails entries without a null check.
    mainSchemeDetails = bundle.getParcelable("mainSchemeDetails");
    schemeName = bundle.getString("schemeName");
    mfLimit = bundle.getString("mfLimit");
    selectedAmcCode = bundle.getString("selectedAmcCode");
    fromShoppingBag = bundle.getBoolean("fromShoppingBag");
    fromOrderBook = bundle.getBoolean("fromOrderBook");
    fromRecBasket = bundle.getBoolean("fromRecBasket");
    fromMfScreener = bundle.getBoolean("fromMfScreener");
    mfCategoryType = bundle.getString("category_type");
    fundName = bundle.getString("edtAmcName");
    minInstallAmt = bundle.getString("minInstallAmt");
    arqScore = bundle.getString("arqScore");
    schCode = bundle.getString("schCode");

    PlaceOrderRequestDetails requestDetails;

    txtSchemeName.setText(schemeName);
    if (!TextUtils.isEmpty(mfLimit)) {
      txtMfLimit.setText(mfLimit);
    }
    setSpinnerFrequency();
    if (!TextUtils.isEmpty(String.valueOf(
        mainSchemeDetails.getSchemeDetails().getSipDetails().get(0).getSipMinAmount()))) {
      StringBuilder builder = new StringBuilder();
      AppUiHelper.appendResourceString(R.string.min_investment_message, builder, " \u20B9 ");
      txtMinInvestment.setText(builder.append(
          mainSchemeDetails.getSchemeDetails().getSipDetails().get(0)
              .getSipMinAmount()).toString());
    }
    setNavDateAndPrice();

    // Must run before the fresh-order branch reads spinnerPeriod and before setDataForModify looks
    // up periodList.
    addPeriodAdapter();

    llAddToBasket.setVisibility(View.VISIBLE);

    // A cached bank response is always used when present, and the service is called only when the
    // cache is empty. Both are skipped when there is no network.
    if (NetworkUtils.isConnected(AppContext.getInstance())) {
      strBankResponse = sharedPreferenceManager
          .getOptimizeAPI("qsip_bank_details_response");
      if (!TextUtils.isEmpty(strBankResponse)) {
        parseBankDetailsResponse();
      } else {
        callBankDpDetailsService();
      }
    } else {
      ApplicationUtils.showToast(AppContext.getInstance(),
          getResources().getString(R.string.no_network_error));
    }

    schemeCode = mainSchemeDetails.getSchemeDetails().getSchemeDetails().get(0).getSchemeCode();

    // Chooses where an earlier order comes from. The recommendation basket and the screener use
    // the basket map keyed by schCode. The shopping bag looks up by schemeCode. The order book
    // uses the "placeOrderObject" parcelable. Anything else starts a fresh order.
    if (fromRecBasket || fromMfScreener) {
      schCodePresent = bundle.getString("schCodePresent");

      // Editing an order that is already in a basket offers only submit, not add-to-basket.
      llAddToBasket.setVisibility(View.GONE);
      requestDetails = ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().get(schCode);
      if (ObjectUtils.isNotNull(requestDetails)) {
        existingStartDate = requestDetails.getStartDate();
        setDataForModify(requestDetails);
      }
    } else if (fromShoppingBag) {
      llAddToBasket.setVisibility(View.GONE);
      requestDetails = ApplicationHelper.getInstance().getPlaceOrderObjectForModify(schemeCode);

      if (ObjectUtils.isNotNull(requestDetails)) {
        existingStartDate = requestDetails.getStartDate();
        setDataForModify(requestDetails);
      }


    } else if (fromOrderBook) {
      requestDetails = bundle.getParcelable("placeOrderObject");
      if (ObjectUtils.isNotNull(requestDetails)) {
        setDataForModify(requestDetails);
      }
    } else {
      // For a fresh order, the start date, next date and end date come from defaults: today's
      // computed date and the 60-installment period preselected above.
      sipStartDate = AppUiHelper.getTrimmedTextViewText(txtSipStartDate);
      setSipStartDate();
      setSipNextDate();
      endDate = DateUtils.getDateFromParticularMonth(
          Integer.valueOf(spinnerPeriod.getSelectedItem().toString()), sipStartDate);
      if (NetworkUtils.isConnected(AppContext.getInstance())) {
        callGetSipStartDateService();
      } else {
        ApplicationUtils.showToast(AppContext.getInstance(),
            getResources().getString(R.string.no_network_error));
      }
    }
    txtSubmitIcon.setText(Html.fromHtml("O"));
    txtAddToBasketIcon.setText(Html.fromHtml("j"));
    chkUntilCancelled.setOnCheckedChangeListener(this);
    chkDematUnits.setOnCheckedChangeListener(this);
    chkUntilCancelled.setOnCheckedChangeListener(this);
    chkSipToday.setOnCheckedChangeListener(this);
    txtSipStartDate.setOnClickListener(this);
    llSubmit.setOnClickListener(this);
    llAddToBasket.setOnClickListener(this);
    spinnerPeriod.setOnItemSelectedListener(this);
    spinnerBankAccount.setOnItemSelectedListener(this);
    spinnerFrequency.setOnItemSelectedListener(this);
    txtTermsCondition.setOnClickListener(this);
    imgDatePicker.setOnClickListener(this);
  }

  /**
   * Only the first basket entry is compared. An empty basket returns true. The stored account
   * number is trimmed and compared without regard to case.
   */
  private boolean isBankPresentinBasket() {
    List<PlaceOrderRequestDetails> requestDetailsList = new ArrayList<>(
        ApplicationHelper.getInstance().getqSipPlaceOrderObject().values());
    if (ObjectUtils.isNotNull(requestDetailsList) && requestDetailsList.size() > 0) {
      PlaceOrderRequestDetails requestDetails = requestDetailsList.get(0);
      if (bankAccountNo.equalsIgnoreCase(requestDetails.getBankAccountNo().trim())) {
        return true;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  /**
   * Parses strBankResponse. On success it fills the DP ID spinner and the bank spinner; otherwise
   * it shows the server message unless that message is the session-error text. Spinners are filled
   * only when their lists are non-empty.
   */
  private void parseBankDetailsResponse() {
    try {
      JSONObject jsonObj = new JSONObject(strBankResponse);
      if (jsonObj.has("success")) {
        // Here the progress indicator is hidden only when the response has a "success" key. The cached
        // path reaches here without ever having shown it.
        hideProgress();
        String success = jsonObj.getString("success");
        if (success.equalsIgnoreCase("true")) {
          if (jsonObj.has("data")) {
            bankDpDetailsResponse = DeserializeUtils
                .deserializeDpIdBankDetailsResponse(
                    jsonObj.getString("data"));
            dpIdDetailsList = bankDpDetailsResponse
                .getDpIdDetaisList();
            if (dpIdDetailsList != null && dpIdDetailsList.size() > 0) {
              setDpIdSpinner(dpIdDetailsList);
            }
            if (bankDetailsList != null) {
              bankDetailsList.clear();
            }
            // The list from the response replaces the field. validate indexes it by spinner
            // position, which matches because setBankDetailsSpinner builds the labels from this
            // same list.
            bankDetailsList = bankDpDetailsResponse
                .getBankDetailsList();
            if (bankDetailsList != null && bankDetailsList.size() > 0) {
              setBankDetailsSpinner(bankDetailsList);
            }
          }
        } else if (jsonObj.has("message")) {
          String message = jsonObj.getString("message");
          if (!message.equalsIgnoreCase(AppContext.getInstance().getResources()
              .getString(R.string.session_error))) {
            ApplicationUtils.showToast(getActivity(), message);
          }
        }
      }
    } catch (JSONException e) {
      StackTraceWriter.printStackTrace(e);
    }
  }


  /**
   * Puts the scheme and its request into the in-memory maps keyed by scheme code, so saving the
   * same scheme again replaces it. It also clears the direct-order request so the confirmation
   * flow cannot pick up an old one. The database row is deleted and created again, which keeps one
   * row per scheme, and then the cart badge is updated.
   */
  private void saveSchemeToDb(PlaceOrderRequestDetails requestDetails) {
    ApplicationHelper.getInstance().getqSipMainSchemeObject().put(requestDetails.getSchemeCode(),
        mainSchemeDetails);
    ApplicationHelper.getInstance().getqSipPlaceOrderObject().put(requestDetails.getSchemeCode(),
        requestDetails);
    ApplicationHelper.getInstance().setPlaceOrderRequestDetailsDirect(null);
    QsipShoppingBagDataSource dataSource = new QsipShoppingBagDataSource();
    String partyCode = TradeLoginManager.getPartyCode();
    dataSource.deleteSchemeItem(requestDetails.getSchemeCode());
    dataSource.createShoppingBagItem(requestDetails.getSchemeCode(), mainSchemeDetails,
        requestDetails);
    setCartCount();
  }

  /**
   * Builds the bank spinner from the account numbers in the user profile read from the database.
   * Unlike the list version, it replaces bankAccountList with a new list.
   */
  private void setBankDetailsSpinner() {
    List<UserProfileResponse.BankDetails> bankDetails =
        DatabaseManager.getUserInfoFromDatabase().getBankDetails();

    bankAccountList = new ArrayList<>();

    for (UserProfileResponse.BankDetails details : bankDetails) {
      bankAccountList.add(details.getBankAccNum());
    }

    addSpinnerAdapter(spinnerBankAccount, bankAccountList);
  }

  /**
   * Copies a stored order back into the fields and widgets. An investment type of "0" checks
   * sip-today and switches the label to the next-SIP-date text. An end date equal to the
   * until-cancelled sentinel checks that box and hides the period dropdown.
   */
  private void setDataForModify(PlaceOrderRequestDetails requestDetails) {
    sipStartDate = requestDetails.getStartDate();
    nextSipDate = requestDetails.getNextDate();
    frequencyType = requestDetails.getFreqType();
    selectedBankLabel = requestDetails.getBankName() + " - " + requestDetails.getBankAccountNo();
    installmentNo = requestDetails.getInstallmentNo();

    // Looks up the "name - account" label in bankAccountList, so the label format must match what
    // the bank spinner shows.
    spinnerBankAccount
        .setSelection(bankAccountList.indexOf(selectedBankLabel));
    edtMinAmount.setText(requestDetails.getInstallmentAmt());
    spinnerFrequency.setSelection(frequencyList.indexOf(requestDetails.getFreqType()));

    if (requestDetails.getTypeOfInvestment().equals("0")) {
      chkSipToday.setChecked(true);
      AppUiHelper.setTextFromResource(R.string.active_sip_text_next_sip_date, txtSipDateLabel);
    } else {
      chkSipToday.setChecked(false);
      AppUiHelper.setTextFromResource(R.string.sip_start_date, txtSipDateLabel);
    }
    spinnerPeriod.setSelection(periodList.indexOf(installmentNo));

    if (requestDetails.getEndDate().equalsIgnoreCase("31Dec2099")) {
      endDate = requestDetails.getEndDate();
      chkUntilCancelled.setChecked(true);
      llPeriodDropDown.setVisibility(View.GONE);
    } else {
      endDate = requestDetails.getEndDate();
      llPeriodDropDown.setVisibility(View.VISIBLE);
      chkUntilCancelled.setChecked(false);
    }
    txtSipStartDate.setText(sipStartDate);
    // Orders from the screener hide the bank row but keep its space in the layout.
    if (fromMfScreener) {
      llBankAccount.setVisibility(View.INVISIBLE);
    }

    boolean isNetworkConnected = NetworkUtils.isConnected(AppContext.getInstance());

  }

  /**
   * Shows each DP ID from the response, in order, in the DP spinner.
   */
  private void setDpIdSpinner(List<DpIdDetails> dpIdDetails) {
    ArrayList<String> dpList = new ArrayList<>();
    for (DpIdDetails dpDetails : dpIdDetails) {
      dpList.add(dpDetails.getDpId());
    }
    addSpinnerAdapter(spinnerDpIp, dpList);
  }

  /**
   * Finds the first SipDetails entry whose frequency matches the spinner without regard to case,
   * and stores its minimum and multiple as ints. For minimum "500" and multiplier "100", the label
   * reads the minimum message, " ₹ 500 ( ", the multiple-of text, and " 100 )". If nothing
   * matches, the earlier values stay.
   */
  private void setMinInvestmentAmt() {
    String selectFreq = spinnerFrequency.getSelectedItem().toString();

    List<SipDetails> sipDetails = mainSchemeDetails.getSchemeDetails().getSipDetails();
    for (SipDetails sipDetailsValue : sipDetails) {
      if (selectFreq.equalsIgnoreCase(sipDetailsValue.getSipFreq())) {
        iMultiplier = (int) ObjectUtils
            .getDoubleFromString(sipDetailsValue.getSipMultiplierAmount());
        minAmount = (int) ObjectUtils.getDoubleFromString(sipDetailsValue.getSipMinAmount());
        StringBuilder builder = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.min_investment_message, builder, " \u20B9 ");
        txtMinInvestment.setText(builder
            .append(minAmount).append(" ( ")
            .append(AppContext.getInstance().getString(R.string.in_multiple_of_message)).
                append(" ")
            .append(iMultiplier).append(" )").toString());
        break;
      }
    }
  }

  /**
   * Shows the first scheme's NAV to four decimals and reformats its date from yyyy-MM-dd to
   * ddMMMyyyy. If parsing fails, the exception is swallowed and the NAV date label is left as it
   * was.
   */
  private void setNavDateAndPrice() {
    String navDate = mainSchemeDetails.getSchemeDetails().getSchemeDetails().get(0).getNavDate();
    String navPrice = mainSchemeDetails.getSchemeDetails().getSchemeDetails().get(0).getNavPrice();

    Util.setTextWithFormat(txtNav, ObjectUtils.get4DecimalString(navPrice), true);
    try {
      Date date = new SimpleDateFormat("yyyy-MM-dd").parse(navDate);
      String formattedNavDate = new SimpleDateFormat("ddMMMyyyy").format(date);
      txtNavDate.setText(getString(R.string.nav_as_on_message) + " " + formattedNavDate);
    } catch (Exception e) {

    }
  }

  /**
   * Builds a PlaceOrderRequestDetails from the fields that validate just filled, then routes it.
   * Order-book orders are sent as modifications. Submit sends basket edits back to their basket
   * and sends new orders to confirmation or the shopping bag. Add-to-basket stores the order
   * unless four schemes are already stored.
   */
  private void setRequestObject() {
    PlaceOrderRequestDetails requestDetails = new PlaceOrderRequestDetails();

    String dpId = "";
    requestDetails.setAmcCode(selectedAmcCode);
    requestDetails.setSchemeCode(
        mainSchemeDetails.getSchemeDetails().getSchemeDetails().get(0).getSchemeCode());
    requestDetails.setInternalRefNo(generateInternalReferenceNo());
    // The investment type follows the sipToday field, while the first-order flag further down
    // follows the checkbox itself.
    if (sipToday) {
      requestDetails.setTypeOfInvestment("0"); // for Active Sip
    } else {
      requestDetails.setTypeOfInvestment("1"); // for Future Sip
    }
    requestDetails.setStartDate(sipStartDate);
    requestDetails.setNextDate(nextSipDate);
    requestDetails.setRegistrationDate("");
    requestDetails.setFreqType(frequencyType);
    requestDetails.setFreqAllowed("1");
    requestDetails.setInstallmentAmt(installmentAmount);
    requestDetails.setFolioNo("");

    // MF users never send a DP ID. Others send the selected ID only when demat units is checked.
    // An empty selected ID leaves setDpId uncalled, and every other case sends an empty string.
    if (TradeLoginManager.isMFUser()) {
      requestDetails.setDpId("");
    } else {
      if (chkDematUnits.isChecked()) {
        if (spinnerDpIp.getSelectedItem() != null) {
          dpId = spinnerDpIp.getSelectedItem().toString().trim();
          if (!TextUtils.isEmpty(dpId)) {
            requestDetails.setDpId(dpId);
          }
        } else {
          requestDetails.setDpId("");
        }
      } else {
        requestDetails.setDpId("");
      }
    }

    requestDetails.setRemarks("XMFQUICKSIP");
    requestDetails.setInstallmentNo(installmentNo);
    if (chkSipToday.isChecked()) {
      requestDetails.setIsFirstOrderToday("Y");
    } else {
      requestDetails.setIsFirstOrderToday("N");
    }
    requestDetails.setSbArnCode("");
    requestDetails.setSchemeName(schemeName);
    requestDetails.setEndDate(endDate);
    // validate sets bankName and bankAccountNo before this method is reached.
    requestDetails.setBankName(bankName.trim());
    requestDetails.setBankAccountNo(bankAccountNo.trim());
    requestDetails.setBankIfsc(bankIfsc.trim());
    requestDetails.setIsSchemeSeleceted("true");
    requestDetails.setMinInstallmentAmt(minInstallAmt);
    requestDetails.setArqScore(arqScore);
    // The multiple comes from the first SipDetails entry and is truncated through float, so
    // "100.0" gives "100", whatever frequency is selected.
    int multiplierAmt = (int) ObjectUtils
        .getFloatFromString(mainSchemeDetails.getSchemeDetails().getSipDetails().get(0)
            .getSipMultiplierAmount());
    String strmultiplierAmt = String.valueOf(multiplierAmt);
    requestDetails.setMulAmt(strmultiplierAmt);
    if (chkUntilCancelled.isChecked()) {
      requestDetails.setIsUCancelSelected("true");
    } else {
      requestDetails.setIsUCancelSelected("false");
    }

    requestDetails.setEdited(true);
    // The order-book check comes first, so both buttons send a modification for an order opened
    // from the order book.
    if (fromOrderBook) {
      callModifyOrderRequest(requestDetails);
    } else if (isSubmit) {
      if (fromMfScreener) {
        // The screener and recommendation-basket paths both key the order by schCode, the key
        // initializeResources used to restore it.
        ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().put(schCode,
            requestDetails);
        setBasketBankDetail(bankName, bankAccountNo.trim(),
            bankIfsc.trim(), dpId);
        getActivity().onBackPressed();
      } else if (fromRecBasket) {
        ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().put(schCode,
            requestDetails);
        setBasketBankDetail(bankName, bankAccountNo.trim(),
            bankIfsc.trim(), dpId);
        // Each popBackStack call queues one pop, so the loop queues one pop for each entry counted
        // before the new root fragment is shown.
        FragmentManager fm = getFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
          fm.popBackStack();
        }
        replaceFragmentOptionalBackStack(
            new QuickSipAskArqMainFragment(), false);
      } else {
        // With no schemes stored yet, a submitted order goes straight to confirmation as a single
        // order. Otherwise it joins the saved schemes and the shopping bag opens.
        if (ApplicationHelper.getInstance().getqSipMainSchemeObject().size() == 0) {
          ApplicationHelper.getInstance()
              .setMainSchemeDetailsDirect(mainSchemeDetails);
          ApplicationHelper.getInstance()
              .setPlaceOrderRequestDetailsDirect(requestDetails);
          replaceFragmentOptionalBackStack(new QuickSipOrderConfirmFragment(),
              true);
        } else {
          saveSchemeToDb(requestDetails);
          replaceFragmentWithBackStack(new QuickSipShoppingBagFragment());
        }
      }
      // createAppFlyerEvent records a named event for the submit path.
      AppFlyerManager.getInstance();
      AppFlyerManager.createAppFlyerEvent("Start SIP DB- Submit");
    } else {
      // Adds only while fewer than four schemes are stored, so the fourth scheme is accepted and
      // the fifth is refused.
      if (ApplicationHelper.getInstance().getqSipMainSchemeObject().size() < 4) {
        saveSchemeToDb(requestDetails);
        ApplicationUtils.showToast(AppContext.getInstance(),
            AppContext.getInstance().getString(R.string.scheme_added_to_the_basket_message));
        FragmentManager fm = getFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
          fm.popBackStack();
        }
        replaceFragmentOptionalBackStack(new QuickSipAskArqMainFragment(),
            false);
        AppFlyerManager.getInstance();
        AppFlyerManager.createAppFlyerEvent("Start SIP DB – Add to Basket");
      } else {
        AppUiHelper.showToastFromContextResource(
            R.string.at_a_time_only_four_orders_can_be_placed_in_a_basket_message,
            AppContext.getInstance());
      }
    }
  }

  /**
   * Works out the next date as a fixed number of days after sipStartDate: 30 for monthly, 90 for
   * quarterly, 365 for yearly and 1 for daily. Any other frequency leaves nextSipDate unchanged.
   * It returns early while the frequency spinner has no selection.
   */
  private void setSipNextDate() {
    if (spinnerFrequency.getSelectedItem() == null) {
      return;
    }
    frequencyType = spinnerFrequency.getSelectedItem().toString();
    if (frequencyType.equalsIgnoreCase("MONTHLY")) {
      nextSipDate = DateUtils.getDateFromDays(30, sipStartDate);
    } else if (frequencyType.equalsIgnoreCase("QUARTERLY")) {
      nextSipDate = DateUtils.getDateFromDays(90, sipStartDate);
    } else if (frequencyType.equalsIgnoreCase("YEARLY")) {
      nextSipDate = DateUtils.getDateFromDays(365, sipStartDate);
    } else if (frequencyType.equalsIgnoreCase("DAILY")) {
      nextSipDate = DateUtils.getDateFromDays(1, sipStartDate);
    }
    // For a sip-today order, the start-date view shows the next date instead.
    if (chkSipToday.isChecked()) {
      txtSipStartDate.setText(nextSipDate);
      AppUiHelper.setTextFromResource(R.string.active_sip_text_next_sip_date, txtSipDateLabel);
    }
  }

  /**
   * The stored start date uses the flag from DateUtils.compareTimeForQsip, but the visible text,
   * set only when sip-today is unchecked, always uses showDate(false, ...).
   */
  private void setSipStartDate() {
    if (DateUtils.compareTimeForQsip()) {
      sipStartDate = DateUtils.showDate(true, "ddMMMyyyy");
    } else {
      sipStartDate = DateUtils.showDate(false, "ddMMMyyyy");
    }

    if (!chkSipToday.isChecked()) {
      txtSipStartDate.setText(DateUtils.showDate(false, "ddMMMyyyy"));

      txtSipDateLabel.setText(R.string.sip_start_date);
    }
  }

  /**
   * Builds the frequency spinner from the scheme's SipDetails, in order, and keeps the list for
   * index lookups.
   */
  private void setSpinnerFrequency() {
    List<SipDetails> sipDetails = mainSchemeDetails.getSchemeDetails().getSipDetails();

    frequencyList = new ArrayList<>();

    for (SipDetails details : sipDetails) {
      frequencyList.add(details.getSipFreq());
    }
    addSpinnerAdapter(spinnerFrequency, frequencyList);
  }

  /**
   * Confirming dismisses the dialog and starts createSignature, while cancelling only dismisses
   * it. Both buttons check alert first, because the field may not yet be assigned.
   */
  private void showEMandateDialog() {
    alert = DialogUtils
        .showEMandateDialog(getActivity(),
            AppUiHelper.getAppResourceString(
                R.string.emandate_message),
            AppUiHelper.getAppResourceString(R.string.emandate_header),
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (alert != null) {
                  alert.dismiss();
                  createSignature();
                }
              }
            }, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (alert != null) {
                  alert.dismiss();
                }
              }
            });
  }

  /**
   * Checks the request in this order: IFSC, start date, frequency, then the installment count and
   * end date. A missing IFSC is allowed only for banks that isValidBankForQSIP accepts.
   * Until-cancelled orders skip the count and end-date checks.
   */
  private void validateData() {
    if ((TextUtils.isEmpty(bankIfsc)) && (!ApplicationUtils.isValidBankForQSIP(bankName))) {
      AppUiHelper.showToastFromContextResource(
          R.string.ifsc_code_for_selected_bank_is_not_available_message,
          AppContext.getInstance());
    } else if (!TextUtils.isEmpty(sipStartDate)) {
      if (!TextUtils.isEmpty(frequencyType)) {
        if (chkUntilCancelled.isChecked()) {
          setRequestObject();
        } else {
          if (!TextUtils.isEmpty(installmentNo)) {
            if (!TextUtils.isEmpty(endDate)) {
              setRequestObject();
            } else {
              AppUiHelper.showToastFromContextResource(
                  R.string.please_select_sip_end_date_message,
                  AppContext.getInstance());
            }
          } else {
            AppUiHelper.showToastFromContextResource(
                R.string.please_select_number_of_months_message,
                AppContext.getInstance());
          }
        }
      } else {
        AppUiHelper.showToastFromContextResource(
            R.string.please_select_frequency_type_message,
            AppContext.getInstance());
      }
    } else {
      AppUiHelper
          .showToastFromContextResource(R.string.please_select_sip_start_date_message,
              AppContext.getInstance());
    }
  }

  /**
   * Opens CaptureSignature with request code 12345 only when both read and write storage
   * permissions are granted. onActivityResult matches the same code.
   */
  @NeedsPermission(value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
  public void createSignature() {
    if (PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        &&

        PermissionUtils.hasSelfPermissions(getActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE)) {

      Intent intent = new Intent(AppContext.getInstance(), CaptureSignature.class);
      intent.putExtra("type", "Signature");
      startActivityForResult(intent, 12345);
    } else {
      // request both storage permissions when either one is missing
      requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.WRITE_EXTERNAL_STORAGE},
          REQUEST_STORAGE_PERMISSIONS);
    }
  }

  /**
   * Reacts only to code 12345 with RESULT_OK and a "status" extra equal to "done", then shows the
   * expected signature path under sip_docs. The result intent and its extras must be present.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == 12345) {
      if (resultCode == Activity.RESULT_OK) {
        String Result = data.getExtras().getString("status");
        if (Result.equalsIgnoreCase("done")) {
          File expectedFilePath = localFileSystem.getSipDocFile("sip_docs", "signature.png");
          ApplicationUtils.showToast(AppContext.getInstance(),
              AppContext.getInstance().getString(R.string.signature_text) + " " + expectedFilePath
                  .getAbsolutePath());
        }
      }
    }
  }

  /**
   * Demat units shows or hides the DP ID row. Until-cancelled switches between the sentinel end
   * date and a date computed from the period. Sip-today switches the label, recomputes the dates
   * and fetches the allowed dates again.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (buttonView.getId()) {
      case R.id.chk_demat_units:
        if (isChecked) {
          llSpinDpId.setVisibility(View.VISIBLE);
        } else {
          llSpinDpId.setVisibility(View.GONE);
        }
        break;
      case R.id.chk_until_cancelled:
        if (isChecked) {
          llPeriodDropDown.setVisibility(View.GONE);
          // This sentinel string marks an until-cancelled order, and setDataForModify checks for
          // it.
          endDate = "31Dec2099";
        } else {
          llPeriodDropDown.setVisibility(View.VISIBLE);

          // The start date is read again from the view because the date service or a picker may
          // have changed it. A missing or non-numeric period is caught and logged.
          try {
            sipStartDate = txtSipStartDate.getText().toString().trim();
            endDate = DateUtils.getDateFromParticularMonth(
                Integer.valueOf(spinnerPeriod.getSelectedItem().toString()), sipStartDate);
          } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
          }
        }
        break;
      case R.id.chk_sip_today:
        if (isChecked) {
          sipToday = true;
          AppUiHelper.setTextFromResource(R.string.active_sip_text_next_sip_date, txtSipDateLabel);
        } else {
          sipToday = false;
          AppUiHelper.setTextFromResource(R.string.sip_start_date, txtSipDateLabel);
        }
        // The start date is set before the next date, and both before the service call, because
        // the request sends both values.
        setSipStartDate();
        setSipNextDate();
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
          callGetSipStartDateService();
        } else {
          ApplicationUtils.showToast(AppContext.getInstance(),
              getResources().getString(R.string.no_network_error));
        }
        break;
    }
  }

  /**
   * Both action buttons set isSubmit before validate and require the terms box to be checked. Both
   * date pickers receive sipDateList but use different listeners.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_date_picker:
        ApplicationUtils.showCustomDatePicker(getFragmentManager(),
            new PlaceOrderDateSetListener(QuickSipPlaceOrderFragment.this), sipDateList);
        break;
      case R.id.ll_qsip_add_to_basket:
        isSubmit = false;
        if (chkTermsAndCond.isChecked()) {
          validate();
        } else {
          AppUiHelper.showToastFromContextResource(
              R.string.please_accept_terms_and_conditions_message,
              AppContext.getInstance());
        }
        break;
      case R.id.ll_qsip_submit:
        isSubmit = true;
        if (chkTermsAndCond.isChecked()) {
          validate();
        } else {
          AppUiHelper.showToastFromContextResource(
              R.string.please_accept_terms_and_conditions_message,
              AppContext.getInstance());
        }
        break;
      case R.id.txt_sip_startdate:
        ApplicationUtils.showCustomDatePicker(getFragmentManager(),
            new SipStartDatePickerListener(QuickSipPlaceOrderFragment.this), sipDateList);
        break;
      case R.id.txt_terms_conditions:
        callTermsAndConditions();
        break;
    }
  }

  /**
   * Creates the file-system helper before the view exists, so onActivityResult can always find it.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    localFileSystem = new LocalFileSystemImpl(getContext());
  }

  /**
   * ButterKnife must bind before initializeResources, which reads the bound views straight away.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_qsip_place_order_v2, container, false);
    ButterKnife.bind(this, view);
    initializeResources();
    return view;
  }

  @Override
  public void onError(int id, int errorCode, String errorMessage, Response response) {

  }

  /**
   * A bank change updates whether sip-today is available and may ask to apply the bank to the
   * shopping bag. A frequency change recomputes dates and minimums and fetches dates again. A
   * period change recomputes the end date.
   */
  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    switch (adapterView.getId()) {
      case R.id.spin_bank_account:
        String selectedItem = adapterView.getSelectedItem().toString();
        if (!TextUtils.isEmpty(selectedItem)) {

          // Sip-today is offered only when the bank label contains this bank name. For other banks
          // the box is unchecked first, so a hidden box cannot stay checked.
          if (selectedItem.contains("ICICI")) {
            chkSipToday.setVisibility(View.VISIBLE);
          } else {
            chkSipToday.setChecked(false);
            chkSipToday.setVisibility(View.GONE);
          }
          // selectedBankLabel is set only by setDataForModify, so this check depends on a
          // shopping-bag order having been restored.
          if (fromShoppingBag && !selectedBankLabel.equalsIgnoreCase(selectedItem))

          {
            showBankConfirmDialog();
          }
        }
        break;
      case R.id.spin_frequency:
        // setMinInvestmentAmt runs here, so minAmount and iMultiplier follow the selected
        // frequency before the service is called.
        setSipStartDate();
        setSipNextDate();
        setMinInvestmentAmt();
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
          callGetSipStartDateService();
        } else {
          ApplicationUtils.showToast(AppContext.getInstance(),
              getResources().getString(R.string.no_network_error));
        }
        break;
      case R.id.spin_period:
        // The start date is taken from the view, so the end date is the shown start date plus the
        // chosen number of months.
        sipStartDate = AppUiHelper.getTrimmedTextViewText(txtSipStartDate);
        String months = adapterView.getSelectedItem().toString();
        endDate = DateUtils
            .getDateFromParticularMonth(Integer.valueOf(months), sipStartDate);
        break;
    }
  }

  /**
   * "Yes" applies the current spinner bank to every stored order through changeBankForAllOrders.
   * "No" only closes the dialog, and the spinner keeps the new selection. Both the bank spinner
   * and add-to-basket in validate show this dialog.
   */
  public void showBankConfirmDialog() {
    alert = DialogUtils
        .showQSipConfirmationDialog(
            AppContext.getInstance().getString(R.string.qsip_bank_change_text),
            AppContext.getInstance().getString(R.string.lbl_yes_caps),
            AppContext.getInstance().getString(R.string.lbl_no_caps),
            getActivity(),
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (alert != null) {
                  alert.dismiss();
                }
                changeBankForAllOrders();
              }
            }, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (alert != null) {
                  alert.dismiss();
                }
              }
            });
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }

  @Override
  public void onResponse(int id, int responseCategory, Response response) {

  }

  public void postFundTransfer() {

  }


  /**
   * Copies the widget values into the fields, then checks the amount. Submit checks against the
   * per-frequency minimum and multiple. Add-to-basket checks the first SipDetails minimum only,
   * after confirming the bank matches the basket. Either path ends in validateData.
   */
  public void validate() {
    double minAmt;

    sipStartDate = AppUiHelper.getTrimmedTextViewText(txtSipStartDate);
    if (chkUntilCancelled.isChecked()) {
      endDate = "31Dec2099";
      // Until-cancelled orders use the scheme's maximum installment count from the first
      // SipDetails entry.
      installmentNo = String.valueOf(mainSchemeDetails.getSchemeDetails().getSipDetails()
          .get(0).getSipMaxInstallmentNo());
    } else {
      installmentNo = spinnerPeriod.getSelectedItem().toString();
    }

    installmentAmount = AppUiHelper.getTrimmedTextViewText(edtMinAmount);
    frequencyType = spinnerFrequency.getSelectedItem().toString();

    // Returns without a message while the bank spinner has no selection.
    if (spinnerBankAccount.getSelectedItem() == null) {
      return;
    }
    String selectedItem = spinnerBankAccount.getSelectedItem().toString();
    String[] labelParts = selectedItem.split("-");
    bankName = labelParts[0].trim();
    bankAccountNo = labelParts[1].trim();
    if (bankDetailsList.get(spinnerBankAccount.getSelectedItemPosition()).getBankIfsc() != null) {
      bankIfsc = bankDetailsList.get(spinnerBankAccount.getSelectedItemPosition()).getBankIfsc();
    }

    if (!TextUtils.isEmpty(selectedItem)) {
      if (isSubmit) {

        if (!TextUtils.isEmpty(installmentAmount)) {

          // Commas are removed before parsing, so "1,250" becomes 1250.0.
          double minAmt1 = Double.valueOf(installmentAmount.replace(",", ""));
          // With minAmount 500 and iMultiplier 100, 1250 passes the minimum but leaves remainder
          // 50 and gets the multiple toast, while 1300 goes on to validateData.
          if (minAmt1 >= minAmount) {
            if (minAmt1 % iMultiplier == 0) {
              validateData();
            } else {
              ApplicationUtils.showToast(AppContext.getInstance(),
                  AppContext.getInstance().getString(R.string.please_enter_amount_message)
                      + " " + AppContext.getInstance()
                      .getString(R.string.in_multiple_of_message)
                      + " " + iMultiplier + " )");
            }
          } else {
            ApplicationUtils.showToast(AppContext.getInstance(),
                AppContext.getInstance().getString(R.string.please_enter_amount_message)
                    + " " + AppContext.getInstance()
                    .getString(R.string.equal_to_greater_than_message) + " "
                    + minAmount);
          }
        } else {
          AppUiHelper.showToastFromContextResource(R.string.please_enter_amount_message,
              AppContext.getInstance());
        }
      } else {
        // Add-to-basket stops with the bank dialog when the chosen account differs from the first
        // stored order's account.
        if (!isBankPresentinBasket()) {
          showBankConfirmDialog();
        } else {
          if (!TextUtils.isEmpty(installmentAmount)) {
            // This path uses the first SipDetails minimum, whatever frequency is selected, and
            // does not check the multiple.
            String allowedAmt = mainSchemeDetails.getSchemeDetails().getSipDetails()
                .get(0).getSipMinAmount();
            minAmt = ObjectUtils.getDoubleFromString(allowedAmt);
            double minAmt1 = Double.valueOf(installmentAmount.replace(",", ""));
            if (minAmt1 >= minAmt) {
              validateData();
            } else {
              ApplicationUtils.showToast(AppContext.getInstance(),
                  AppContext.getInstance().getString(R.string.please_enter_amount_message)
                      + " " + AppContext.getInstance()
                      .getString(R.string.equal_to_greater_than_message) + " "
                      + minAmt);
            }
          } else {
            AppUiHelper
                .showToastFromContextResource(R.string.please_enter_amount_message,
                    AppContext.getInstance());
          }
        }
      }
    } else {
      AppUiHelper
          .showToastFromContextResource(R.string.please_select_bank_message, AppContext
              .getInstance());
    }
  }

  /**
   * Clears bankAccountList in place and refills it in response order, so a selected position also
   * indexes bankDetailsList.
   */
  private void setBankDetailsSpinner(List<BankDetails> bankDetails) {
    bankAccountList.clear();
    for (BankDetails details : bankDetails) {
      bankAccountList.add(details.getBankAccNum());
    }
    addSpinnerAdapter(spinnerBankAccount, bankAccountList);
  }
}
