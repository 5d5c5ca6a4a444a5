/*
 * Collects up to three nominees for a mutual-fund KYC flow, validates them and posts them to a
 * save endpoint. When opened with a FROM argument of Settings, it shows saved nominees read-only
 * instead. Save starts validateNomineeName(1). Each validator stores a field on nominee1, nominee2
 * or nominee3 and calls the next step, and the chain stops at the first error. A fully validated
 * nominee is appended to nomineeList before the next visible section is checked. After the last
 * visible nominee, saveNomineeData picks the settings save (answered in onResponse) or the
 * onboarding save (answered by Volley listeners), and a successful onboarding save leads to
 * e-sign, IPV or finishing the activity.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HomeSettingsActivity;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.mfKycNew.esign.KycESignFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Nominee;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.settings.NomineeDetailsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for every chip, checkbox and button, as the HelperInterface
 * supplier of ApplicationHelper, and as the ConnectionListener for the settings save built through
 * ConnectionFactory.
 */
public class MFNewAddNomineeDialogFragment_V2 extends Fragment implements View.OnClickListener, HelperInterface, ConnectionListener {

  private static final String TAG = "MFNewAddNomineeDialogFragment_V2";

  /**
   * Same-as-holder checkbox for nominee 1; the two below serve nominees 2 and 3. When one is
   * checked, onClick hides and empties that nominee's address block, and validateAddressCheck
   * stores empty address lines with sameAddress true instead of validating them.
   */
  @BindView(R.id.chck_same_holder)
  CheckBox checkNominee1Address;

  @BindView(R.id.chck_same_holder1)
  CheckBox checkNominee2Address;

  @BindView(R.id.chck_same_holder2)
  CheckBox checkNominee3Address;

  /**
   * Minor checkboxes. Validation reads the nominee 2 and 3 boxes directly, but nominee 1's minor
   * state comes from the isMinor field set by the yes/no chips, so this first box only shows or
   * hides the minor block.
   */
  @BindView(R.id.chck_minor)
  CheckBox checkNominee1Minor;

  @BindView(R.id.chck_minor1)
  CheckBox checkNominee2Minor;

  @BindView(R.id.chck_minor2)
  CheckBox checkNominee3Minor;

  /**
   * Relationship chips for each nominee. A click goes through onClick, which resets the row with
   * setUncheckedExperience, highlights the chip and writes its label into that nominee's
   * txtRelationship view, the value validateRelationShip later reads.
   */
  @BindView(R.id.txt_brother)
  TextView txtNominee1Brother;

  @BindView(R.id.txt_brother1)
  TextView txtNominee2Brother;

  @BindView(R.id.txt_brother2)
  TextView txtNominee3Brother;

  /**
   * Only nominee 1 has an Other chip; clicking it makes edtOther1's input layout visible so a
   * custom relation can be typed.
   */
  @BindView(R.id.txt_other)
  TextView txtOther;

  @BindView(R.id.txt_father)
  TextView txtNominee1Father;

  @BindView(R.id.txt_father1)
  TextView txtNominee2Father;

  @BindView(R.id.txt_father2)
  TextView txtNominee3Father;

  @BindView(R.id.txt_mother)
  TextView txtNominee1Mother;

  @BindView(R.id.txt_mother1)
  TextView txtNominee2Mother;

  @BindView(R.id.txt_mother2)
  TextView txtNominee3Mother;

  @BindView(R.id.txt_wife)
  TextView txtNominee1Wife;

  @BindView(R.id.txt_wife1)
  TextView txtNominee2Wife;

  @BindView(R.id.txt_wife2)
  TextView txtNominee3Wife;

  @BindView(R.id.edt_nominee_name)
  EditText edtNominee1Name;

  @BindView(R.id.edt_nominee_name1)
  EditText edtNominee2Name;

  @BindView(R.id.edt_nominee_name2)
  EditText edtNominee3Name;

  /**
   * Free-text relation fields. Their watchers copy a value matching regex into the matching
   * txtRelationship view and set the nominee's other flag; empty text clears both.
   */
  @BindView(R.id.edt_nominee_other)
  EditText edtOther1;

  @BindView(R.id.edt_nominee_other1)
  EditText edtOther2;

  @BindView(R.id.edt_nominee_other2)
  EditText edtOther3;

  @BindView(R.id.edt_first_line)
  EditText edtNominee1Address1;

  @BindView(R.id.edt_second_line)
  EditText edtNominee1Address2;

  @BindView(R.id.edt_first_line_one)
  EditText edtNominee2Address1;

  @BindView(R.id.edt_second_line_one)
  EditText edtNominee2Address2;

  @BindView(R.id.edt_first_line_two)
  EditText edtNominee3Address1;

  @BindView(R.id.edt_second_line_two)
  EditText edtNominee3Address2;

  @BindView(R.id.edt_gurdian_name)
  EditText edtNominee1GuardianName;

  @BindView(R.id.edt_gurdian_name1)
  EditText edtNominee2GuardianName;

  @BindView(R.id.edt_gurdian_name2)
  EditText edtNominee3GuardianName;

  @BindView(R.id.edt_guardian_pan)
  EditText edtNominee1GuardianPAN;

  @BindView(R.id.edt_guardian_pan1)
  EditText edtNominee2GuardianPAN;

  @BindView(R.id.edt_guardian_pan2)
  EditText edtNominee3GuardianPAN;

  /**
   * Share percentages, checked by validateNomineePercentage against the running total kept in
   * nomineePerTotal.
   */
  @BindView(R.id.edt_nominee1_percentage)
  EditText edtNominee1Percentage;

  @BindView(R.id.edt_nominee2_percentage)
  EditText edtNominee2Percentage;

  @BindView(R.id.edt_nominee3_percentage)
  EditText edtNominee3Percentage;

  /**
   * Yes/no chips that set isMinor for nominee 1 and show or hide its minor block; in settings mode
   * they are styled from saved data and disabled.
   */
  @BindView(R.id.txt_minor_yes)
  TextView txt_minor_yes;

  @BindView(R.id.txt_minor_no)
  TextView txt_minor_no;

  @BindView(R.id.btn_save)
  Button btnSave;

  @BindView(R.id.btn_skip)
  Button btnSkip;

  /**
   * Nominee 1's DOB field opens a date picker on click and shows a readable date, while validation
   * uses dobNominee. Nominees 2 and 3 are typed in and reformatted by TextWatchers into
   * DD/MM/YYYY.
   */
  @BindView(R.id.edt_dob)
  EditText edtNominee1DOB;

  @BindView(R.id.edt_dob1)
  EditText edtNominee2DOB;

  @BindView(R.id.edt_dob2)
  EditText edtNominee3DOB;

  /**
   * Sections for nominees 2 and 3. Their visibility is the only record of how many nominees are in
   * play: validateMinorCheck, validatePan and validateNomineePercentage read it to decide whether
   * to continue to the next nominee or to save.
   */
  @BindView(R.id.layout_nomineeNo1)
  LinearLayout layoutNominee2;

  @BindView(R.id.layout_nomineeNo2)
  LinearLayout layoutNominee3;

  /**
   * Add and remove links. onClick swaps which remove link is visible so only the most recently
   * added section can be removed.
   */
  @BindView(R.id.layout_add_nominee22)
  LinearLayout layoutAddNom2;

  @BindView(R.id.layout_remove_nominee2)
  LinearLayout layoutRemoveNom2;

  @BindView(R.id.layout_remove_nominee3)
  LinearLayout layoutRemoveNom3;

  @BindView(R.id.layout_holder)
  LinearLayout layout_curr_holder;

  @BindView(R.id.layout_exp_add_nominee1)
  LinearLayout layout_exp_add_nominee1;

  @BindView(R.id.layout_exp_add_nominee2)
  LinearLayout layout_exp_add_nominee2;

  @BindView(R.id.view3)
  View view3;

  @BindView(R.id.view2)
  View view2;

  @BindView(R.id.layout_minor)
  LinearLayout layout_curr_minor;

  @BindView(R.id.layout_new_relation1)
  LinearLayout layout_nom_relation1;

  @BindView(R.id.layout_new_relation2)
  LinearLayout layout_nom_relation2;

  @BindView(R.id.layout_curr_relation)
  LinearLayout layout_curr_relation;

  @BindView(R.id.layout_holder1)
  LinearLayout layout_nom_holder1;

  @BindView(R.id.layout_holder2)
  LinearLayout layout_nom_holder2;

  @BindView(R.id.layout_minor1)
  LinearLayout layout_nom_minor1;

  @BindView(R.id.layout_minor2)
  LinearLayout layout_nom_minor2;

  /**
   * Relationship labels filled by chip clicks and Other watchers; validateRelationShip stops with
   * a dialog when the label is empty.
   */
  @BindView(R.id.txt_relationship)
  TextView txtRelationship1;

  @BindView(R.id.txt_relationship1)
  TextView txtRelationship2;

  @BindView(R.id.txt_relationship2)
  TextView txtRelationship3;

  /**
   * Scroll container passed to setFocusOnViewIfError so a failing field can be brought into view.
   */
  @BindView(R.id.nested_scroll_MF_nominee)
  NestedScrollView nestedScrollMFNominee;

  /**
   * Calendar icon that, like edtNominee1DOB, opens showDatePickerForDOB.
   */
  @BindView(R.id.sp_img_calendar)
  ImageView sp_img_calendar;

  @BindView(R.id.input_first_line)
  TextInputLayout txtInputNominee1Address1;

  @BindView(R.id.input_second_line)
  TextInputLayout txtInputNominee1Address2;

  @BindView(R.id.input_first_line_one)
  TextInputLayout txtInputNominee2Address1;

  @BindView(R.id.input_second_line_one)
  TextInputLayout txtInputNominee2Address2;

  @BindView(R.id.input_first_line_two)
  TextInputLayout txtInputNominee3Address1;

  @BindView(R.id.input_second_line_two)
  TextInputLayout txtInputNominee3Address2;

  @BindView(R.id.input_dob)
  TextInputLayout txtInputNominee1Dob;

  @BindView(R.id.input_dob1)
  TextInputLayout txtInputNominee2Dob;

  @BindView(R.id.input_dob2)
  TextInputLayout txtInputNominee3Dob;

  @BindView(R.id.input_guardian_name)
  TextInputLayout txtInputNominee1GuardianName;

  @BindView(R.id.input_guardian_name1)
  TextInputLayout txtInputNominee2GuardianName;

  @BindView(R.id.input_guardian_name2)
  TextInputLayout txtInputNominee3GuardianName;

  @BindView(R.id.input_guardian_pan)
  TextInputLayout txtInputNominee1GuardianPan;

  @BindView(R.id.input_guardian_pan1)
  TextInputLayout txtInputNominee2GuardianPan;

  @BindView(R.id.input_nominee_name)
  TextInputLayout txtInputNominee1Name;

  @BindView(R.id.input_nominee_other)
  TextInputLayout txtInputNominee1Other;

  @BindView(R.id.input_nominee_other1)
  TextInputLayout txtInputNominee2Other;

  @BindView(R.id.input_guardian_pan2)
  TextInputLayout txtInputNominee3GuardianPan;

  @BindView(com.welmero.melroro.R.id.input_nominee_name1)
  TextInputLayout txtInputNominee2Name;

  @BindView(R.id.input_nominee_name2)
  TextInputLayout txtInputNominee3Name;

  @BindView(R.id.txtNomineeAddressText)
  TextView txtNomineeAddressText;

  @BindView(R.id.input_nominee_other2)
  TextInputLayout txtInputNominee3Other;

  @BindView(R.id.input_nominee1_percentage)
  TextInputLayout inputNominee1Percentage;

  @BindView(R.id.input_nominee2_percentage)
  TextInputLayout inputNominee2Percentage;

  @BindView(R.id.input_nominee3_percentage)
  TextInputLayout inputNominee3Percentage;

  @BindView(R.id.img_exp1)
  ImageView img_nom_exp1;

  @BindView(R.id.img_exp2)
  ImageView img_nom_exp2;
  /**
   * Only set when the host is not HomeSettingsActivity; onCreateView looks it up on the host
   * activity.
   */
  TextView toolbarTitle;
  /**
   * Two stores for the client record. initializeResource reads from, and updateClientInfo writes
   * to, whichever one matches the corporate check, so both methods must use the same test.
   */
  MFNewClientInfoDataSource mfNewClientInfoDataSource = new MFNewClientInfoDataSource();
  CorporateClientInfoDataSource corporateClientInfoDataSource = new CorporateClientInfoDataSource();
  /**
   * Set in onAttach only when the host is an AppCompatActivity; used for fragment transactions and
   * dialogs, and left null otherwise.
   */
  private AppCompatActivity mActivity;

  /**
   * Padding of txtNominee1Brother, captured in initializeResource and reapplied to chips after
   * each background change, since applying a background drawable can alter a view's padding.
   */
  int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;

  /**
   * At most one progress dialog: showProgressDialog skips creation while this is non-null, and
   * hideProgressDialog nulls it so the next save can show a new one.
   */
  private ProgressDialog progressDialog;

  /**
   * Nominee numbers passed through every validate method. checkNomineePercentage also compares its
   * nomineeNo with the literals 1, 2 and 3, so these values must stay as they are.
   */
  private int NOMINEE1 = 1, NOMINEE2 = 2, NOMINEE3 = 3;

  /**
   * Last text written by a DOB watcher. Both the nominee 2 and nominee 3 watchers compare against
   * it and overwrite it, so it holds whichever field was formatted last. The equality check stops
   * a watcher from reformatting the text its own setText just wrote.
   */
  private String current = "";
  /**
   * Placeholder tail appended to partial DOB digits: with three digits typed, substring(3) adds
   * MMYYYY so there are always eight characters to split.
   */
  private String strDateFormat = "DDMMYYYY";

  /**
   * Shared by both DOB watchers. Day 1, month and year are set on it before getActualMaximum is
   * read.
   */
  private Calendar cal = Calendar.getInstance();
  /**
   * Pattern for nominee names, guardian names and Other relations: one or more uppercase letters,
   * whitespace, spaces or dots. The AllCaps filters from setUpEditText make typed letters
   * uppercase so they can match.
   */
  private String regex = "[A-Z\\s .]+";
  /**
   * Loaded in initializeResource only when getMfNewClientInfo is non-null; btnSkip checks it for
   * null before continuing onboarding.
   */
  private ClientInfo clientInfo;

  /**
   * clientPan is the holder's trimmed PAN; checkPanData rejects a guardian PAN equal to it,
   * ignoring case. DATE_FORMAT joins the two-digit day, two-digit month and four-digit year with
   * slashes.
   */
  private String clientPan = "", DATE_FORMAT = "%s/%s/%s";

  /**
   * Created once in initializeResource and reused across save attempts, so values set during an
   * earlier failed attempt stay until a later step overwrites them.
   */
  private Nominee nominee1, nominee2, nominee3;
  /**
   * Nominees that have passed every check, in the order 1, 2, 3. btnSave replaces it with a new
   * list before each attempt, and a successful onboarding save stores it on the client's personal
   * details.
   */
  private List<Nominee> nomineeList;
  /**
   * Running sum of share percentages. validateNomineePercentage zeroes it for nominee 1 and
   * checkNomineePercentage adds each later share, so the shares must be checked in the order 1, 2,
   * 3.
   */
  private int nomineePerTotal = 0;
  /**
   * Client's parents' names built in initializeResource. Chip clicks prefill nominee names from
   * them, and clear a name that matches one of them when Brother or Wife is chosen.
   */
  private String fatherName = "", motherName = "";
  /**
   * True in settings mode; btnSkip then navigates back instead of continuing onboarding.
   */
  private boolean boolSetting = false;
  /**
   * Nominee 1's minor flag, set by the yes/no chips or by saved settings data; validateMinorCheck
   * reads this rather than checkNominee1Minor.
   */
  private boolean isMinor = false;
  /**
   * Nominee 1's DOB as dd/MM/yyyy from the date picker; empty until a date is picked and reset
   * when the picker is cancelled.
   */
  private String dobNominee = "";
  /**
   * Optional callback run after leaving settings mode, either through Skip or after a successful
   * settings save.
   */
  private OnDialogDismiss dismissObj;

  /**
   * Used when no dismiss callback is needed; dismissObj stays null and the callback calls are
   * skipped.
   */
  public MFNewAddNomineeDialogFragment_V2() {
  }

  /**
   * Pops the top back-stack entry and replaces the main container with the given fragment, passing
   * FROMORDER set to ORDER and TOOLBAR set to false. Every fragment passed here, including the
   * thank-you screen, gets the tag StartIPVFragment. commitAllowingStateLoss lets the switch run
   * from a network callback after state was saved, at the cost of the transaction not being kept
   * if state is restored.
   */
  private void addFragment(Fragment fragment) {
    if (isAdded() && mActivity != null && mActivity.getSupportFragmentManager() != null) {
      mActivity.getSupportFragmentManager().popBackStack();
      Bundle bundle = new Bundle();
      bundle.putString("FROMORDER", "ORDER");
      bundle.putBoolean("TOOLBAR", false);
      fragment.setArguments(bundle);
      FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
      fragmentTransaction.replace(R.id.framelayout_main, fragment, "StartIPVFragment").addToBackStack(null);
      fragmentTransaction.commitAllowingStateLoss();
    }
  }

  /**
   * Same pop-then-replace pattern as addFragment, opening MFNewPersonalDetailFragment without
   * arguments.
   */
  private void addPersonalDetails() {
    if (mActivity.getSupportFragmentManager() != null) {
      mActivity.getSupportFragmentManager().popBackStack();
      FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
      fragmentTransaction.replace(R.id.framelayout_main,
          new MFNewPersonalDetailFragment(),
          "MFNewPersonalDetailFragment").addToBackStack(null);
      fragmentTransaction.commitAllowingStateLoss();
    }
  }

  /**
   * Records the nominee-screen impression with the login email and mobile as a JSON string;
   * initializeResource calls it once as its last step.
   */
  private void callAddNomineeImpressionEvent(LoginCredentials loginCredentials) {
    JsonObject json = new JsonObject();
    json.addProperty("email", loginCredentials.getEmail());
    json.addProperty("mobile", loginCredentials.getMobNum());
    BaseAnalytics analytics = BaseAnalytics.Companion.getInstance(getContext());
    analytics.saveAnalyticsData(ScreenConstants.Companion.getS_NOMINEE_DETAILS(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_NOMINEE_DETAILS(), EventIDConstants.Companion.get10_22_0_0_0(), json.toString());
  }

  /**
   * Records the save click with the same email and mobile payload; sent only on the non-corporate
   * path, right after the request is queued.
   */
  private void callAddNomineeSaveEvent(LoginCredentials loginCredentials) {
    JsonObject json = new JsonObject();
    json.addProperty("email", loginCredentials.getEmail());
    json.addProperty("mobile", loginCredentials.getMobNum());
    BaseAnalytics analytics = BaseAnalytics.Companion.getInstance(getContext());
    analytics.saveAnalyticsData(ScreenConstants.Companion.getS_NOMINEE_DETAILS(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getKYC_SAVE(), EventIDConstants.Companion.get10_22_5_0_0(), json.toString());
  }

  /**
   * Posts the nominee array as plain JSON text to the corporate endpoint. A response is parsed
   * only when it is non-blank and valid JSON; otherwise only the analytics event follows. On a
   * Volley error the dialog is hidden, a failure event is recorded when a network response with a
   * status code exists, and a retry message is shown.
   */
  private void callCorporateNomineeDataToAngel(final String url, final JSONArray requestObj) {
    try {
      ApplicationUtils.log(TAG, " Request " + url + "-> " + requestObj.toString());
      CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, requestObj.toString(), new com.android.volley.Response.Listener<String>() {
        @Override
        public void onResponse(String response) {

          AppUiHelper.logMessage("For URL ", url, " response  ", response, "MFNewAddNomineeDialogFragment_V2  _Account_Opening");
          hideProgressDialog();
          if (response != null && response.trim().length() > 0) {
            if (ApplicationUtils.isValidJson(response)) {
              parseNomineeDataAngel(response);
            }
          }

          sendCleverTapEventWithSuccessAPIResponse(requestObj.toString(),url,response);
        }
      }, new com.android.volley.Response.ErrorListener() {
        // Every Volley error ends with the same retry dialog, whether or not a status code was
        // available.
        @Override
        public void onErrorResponse(VolleyError error) {
          hideProgressDialog();
          NetworkResponse networkResponse = error.networkResponse;
          if (networkResponse != null) {
            sendCleverTapEventWithFailAPIResponse(requestObj.toString(),url, networkResponse.data, networkResponse.statusCode);
          }
          DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_while_saving_nominee_details_try_again_message));
        }
      });

      // Responses are not cached; the retry policy sets a 60-second initial timeout, at most one
      // retry and a backoff multiplier of 1.0.
      request.setShouldCache(false);
      request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
      //Adding request to the queue
      AppContext appController = new AppContext();
      // The URL is the key both for cancelling pending requests and for queuing this one.
      appController.cancelPendingRequests(url);
      appController.addToRequestQueue(request, url);
    } catch (Exception e) {
      e.printStackTrace();
      hideProgressDialog();
    }
  }

  /**
   * Opens the e-sign screen with this fragment as its target and request code 2345, so its result
   * comes back to onActivityResult here. The transaction goes on the back stack without popping
   * this screen.
   */
  private void callESignFragment() {
    if (getActivity() != null) {
      Fragment fragment = KycESignFragment.newInstance();
      fragment.setTargetFragment(this, 2345);
      String backStateName = fragment.getClass().getName();
      getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_main, fragment, backStateName).addToBackStack(null).commitAllowingStateLoss();
    }
  }

  /**
   * Non-corporate variant: the trimmed JSON array text is encrypted with getEncryptedService and
   * flag true before posting, and a non-empty response is decrypted with flag false before
   * parsing. Unlike the corporate path, no JSON validity check comes before parseNomineeDataAngel.
   */
  private void callNormalNomineeDataToAngel(final String url, final JSONArray requestObj) {
    try {
      // The request body carries the session token, so only the URL is logged
      ApplicationUtils.log(TAG, " Request " + url);

      CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(requestObj.toString().trim(), true), new com.android.volley.Response.Listener<String>() {
        @Override
        public void onResponse(String response) {

          AppUiHelper.logMessage("For URL ", url, " response  ", response, "MFNewAddNomineeDialogFragment_V2  _Account_Opening");
          hideProgressDialog();
          if (!TextUtils.isEmpty(response)) {
            response = EncryptDecryptUtils.getEncryptedService(response, false);
            parseNomineeDataAngel(response);
          }

          // The analytics event gets the plain request text and the decrypted response when one
          // came back.
          sendCleverTapEventWithSuccessAPIResponse(requestObj.toString(),url,response);

        }
      }, new com.android.volley.Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          hideProgressDialog();
          NetworkResponse networkResponse = error.networkResponse;
          if (networkResponse != null) {
            sendCleverTapEventWithFailAPIResponse(requestObj.toString(),url, networkResponse.data, networkResponse.statusCode);
          }
          DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_while_saving_nominee_details_try_again_message));
        }
      });

      request.setShouldCache(false);
      request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
      //Adding request to the queue
      AppContext appController = new AppContext();
      appController.cancelPendingRequests(url);
      appController.addToRequestQueue(request, url);
    } catch (Exception e) {
      e.printStackTrace();
      hideProgressDialog();
    }
  }

  /**
   * True when the address detail reports getIsKRACompliant, or the user is a corporate guest or
   * corporate user. Callers then go straight to e-sign; otherwise they open the IPV screen first.
   */
  private boolean checkIPVStatus() {
    return ((clientInfo.getAddressDetail() != null && clientInfo.getAddressDetail().getIsKRACompliant()) || TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser());

  }

  /**
   * Shows the under-18 message under a nominee's date of birth, or clears it when the age fits.
   */
  private void showNomineeDobAgeError(String nomineeDob, TextInputLayout layout) {
    if (checkNomineeDob(nomineeDob)) {
      layout.setErrorEnabled(false);
    } else {
      layout.setErrorEnabled(true);
      AppUiHelper.setErrorFromResource(R.string.lbl_age_of_applicant_should_be_less_than_18, layout);
    }
  }

  /**
   * Gets the age from getCurrentAge with mode MF_NEW and accepts 0 to 17: "17" passes and "18"
   * fails. A blank or non-numeric age string leaves age at 0, which passes.
   */
  private boolean checkNomineeDob(String nomineeDob) {
    String val = ApplicationUtils.getCurrentAge(nomineeDob, "MF_NEW");
    int age = 0;
    try {
      if (val != null && val.trim().length() > 0) age = Integer.parseInt(val);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return (age >= 0 && age < 18);
  }

  /**
   * Returns 0 for an accepted share, 1 when the total misses the amount this position requires, 2
   * for a value outside 1 to 100 or not an integer, and 3 when the total would pass 100. nomineeNo
   * 1 replaces the total and needs exactly 100. Other values add to it. Three nominees at 50, 30
   * and 20: nominee 1 checked as 3 gives 50 and returns 0, nominee 2 gives 80 and returns 0, and
   * nominee 3 with three set gives 100 and returns 0.
   */
  private int checkNomineePercentage(String strPercentage, int nomineeNo, boolean three) {
    int percentage = 0;
    try {
      percentage = Integer.parseInt(strPercentage);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // A parse failure leaves percentage at 0, so non-numeric text also ends in the return-2
    // branch.
    if (percentage > 0 && percentage <= 100) {
      if (nomineeNo == 1) {
        nomineePerTotal = percentage;
        if (percentage < 100) {
          return 1;
        }
        return 0;
      } else {
        nomineePerTotal = nomineePerTotal + percentage;
        if (nomineePerTotal <= 100) {
          // three is true only for nominee 3, which must bring the total to exactly 100.
          if (three) {
            if (nomineePerTotal == 100) {
              return 0;
            } else {
              return 1;
            }
          } else {
            // Without three, nomineeNo 2 (second of two) must reach exactly 100, as in 60 + 40.
            // nomineeNo 3 (nominee 1 of two, or a non-final share of three) must stay below 100,
            // as in 50 + 30 = 80.
            if ((nomineeNo == 2 && nomineePerTotal == 100) || (nomineeNo == 3 && nomineePerTotal < 100)) {
              return 0;
            } else {
              return 1;
            }
          }
        } else {
          return 3;
        }
      }
    } else {
      return 2;
    }
  }

  /**
   * Returns 0 for a valid guardian PAN that differs from the client's, 1 when it equals clientPan
   * ignoring case, and 2 otherwise. Valid means exactly ten characters: five uppercase letters,
   * four digits and one uppercase letter, with P as the fourth character. ABCDE1234F matches the
   * pattern but has D fourth, so it returns 2.
   */
  private int checkPanData(String pan) {
    Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
    Matcher matcher = pattern.matcher(pan);
    if (pan.trim().length() == 10 && matcher.matches()) {
      String fourthChar = String.valueOf(pan.charAt(3));
      if (fourthChar.equals("P")) {
        if (!clientPan.equalsIgnoreCase(pan)) {
          return 0;
        } else {
          return 1;
        }

      } else {
        return 2;
      }
    } else {
      return 2;
    }
  }

  private void hideProgressDialog() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  /**
   * Called once from onCreateView after ButterKnife binding. It loads the client record and
   * derived names, configures inputs and listeners, reads the chip padding and installs the
   * watchers. Only then does it call setData, so saved settings values pass through the same
   * watchers and click handlers as user input.
   */
  private void initializeResource() {
    if (getHelper().getMfNewClientInfo() != null) {
      // Corporate guests and corporate users read from the corporate store, everyone else from the
      // MF store, matching updateClientInfo.
      if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
        clientInfo = corporateClientInfoDataSource.getMFClientInfo();
      } else {
        clientInfo = mfNewClientInfoDataSource.getMFClientInfo();
      }

      // Parent names come from the personal-detail fields first and fall back to the address
      // detail's names; the name parts are joined with single spaces.
      if (clientInfo.getPersonalDetails() != null && !TextUtils.isEmpty(clientInfo.getPersonalDetails().getF_FirstName())) {
        fatherName = clientInfo.getPersonalDetails().getF_FirstName() + " " + clientInfo.getPersonalDetails().getF_MiddleName() + " " + clientInfo.getPersonalDetails().getF_LastName();
      } else if (clientInfo != null && clientInfo.getAddressDetail() != null && clientInfo.getAddressDetail().getFSFirstName() != null && !TextUtils.isEmpty(clientInfo.getAddressDetail().getFSFirstName())) {
        {
          fatherName = clientInfo.getAddressDetail().getFSFirstName() + " " + clientInfo.getAddressDetail().getFSMiddleName() + " " + clientInfo.getAddressDetail().getFSLastName();
        }

      }
      if (clientInfo.getPersonalDetails() != null && !TextUtils.isEmpty(clientInfo.getPersonalDetails().getMother_FirstName())) {
        motherName = clientInfo.getPersonalDetails().getMother_FirstName() + " " + clientInfo.getPersonalDetails().getMother_MiddleName() + " " + clientInfo.getPersonalDetails().getMother_LastName();
      } else if (clientInfo != null && clientInfo.getAddressDetail() != null && clientInfo.getAddressDetail().getMotherFirstName() != null && !TextUtils.isEmpty(clientInfo.getAddressDetail().getMotherFirstName())) {
        {
          motherName = clientInfo.getAddressDetail().getMotherFirstName() + " " + clientInfo.getAddressDetail().getMotherMiddleName() + " " + clientInfo.getAddressDetail().getMotherLastName();
        }
      }
      if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
        IdentityDetails uid = clientInfo.getIdentityDetails();
        if (uid != null && !TextUtils.isEmpty(uid.getPan())) {
          clientPan = uid.getPan().trim();
        }
      }
    }

    btnSave.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
    // Guardian PAN inputs are made uppercase and capped at 10 characters, the length checkPanData
    // requires.
    edtNominee1GuardianPAN.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

    edtNominee2GuardianPAN.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

    edtNominee3GuardianPAN.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

    // New nominee objects and list for this view; btnSave replaces the list again on each attempt.
    nomineeList = new ArrayList<>();
    nominee1 = new Nominee();
    nominee2 = new Nominee();
    nominee3 = new Nominee();
    setUpEditText(edtNominee1Name);
    setUpEditText(edtNominee2Name);
    setUpEditText(edtNominee3Name);

    setUpEditText(edtOther1);
    setUpEditText(edtOther2);
    setUpEditText(edtOther3);

    setUpEditText(edtNominee1Address1);
    setUpEditText(edtNominee1Address2);

    setUpEditText(edtNominee2Address1);
    setUpEditText(edtNominee2Address2);

    setUpEditText(edtNominee3Address1);
    setUpEditText(edtNominee3Address2);

    setUpEditText(edtNominee1GuardianName);
    setUpEditText(edtNominee2GuardianName);
    setUpEditText(edtNominee3GuardianName);

    // Padding must be read here, before setData can trigger chip clicks, because every chip
    // restyle reapplies these values.
    paddingLeft = txtNominee1Brother.getPaddingLeft();
    paddingTop = txtNominee1Brother.getPaddingTop();
    paddingRight = txtNominee1Brother.getPaddingRight();
    paddingBottom = txtNominee1Brother.getPaddingBottom();

    btnSave.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));

    // Each view listed below routes to onClick, which dispatches by comparing the view against the
    // bound fields.
    txtNominee1Brother.setOnClickListener(this);
    txtNominee2Brother.setOnClickListener(this);
    txtNominee3Brother.setOnClickListener(this);

    txtOther.setOnClickListener(this);

    txtNominee1Mother.setOnClickListener(this);
    txtNominee2Mother.setOnClickListener(this);
    txtNominee3Mother.setOnClickListener(this);

    txtNominee1Father.setOnClickListener(this);
    txtNominee2Father.setOnClickListener(this);
    txtNominee3Father.setOnClickListener(this);

    txtNominee1Wife.setOnClickListener(this);
    txtNominee2Wife.setOnClickListener(this);
    txtNominee3Wife.setOnClickListener(this);

    btnSkip.setOnClickListener(this);
    btnSave.setOnClickListener(this);
    layout_exp_add_nominee1.setOnClickListener(this);
    layout_exp_add_nominee2.setOnClickListener(this);
    checkNominee1Address.setOnClickListener(this);
    checkNominee1Minor.setOnClickListener(this);
    txt_minor_yes.setOnClickListener(this);
    edtNominee1DOB.setOnClickListener(this);
    sp_img_calendar.setOnClickListener(this);
    txt_minor_no.setOnClickListener(this);
    checkNominee2Minor.setOnClickListener(this);
    checkNominee3Minor.setOnClickListener(this);
    checkNominee2Address.setOnClickListener(this);
    checkNominee3Address.setOnClickListener(this);

    layoutAddNom2.setOnClickListener(this);
    layoutRemoveNom2.setOnClickListener(this);
    layoutRemoveNom3.setOnClickListener(this);
    // Starts the main inputs with error display turned off so no error text shows before the first
    // save.
    setErrorEnable();
    // The relation row becomes visible as soon as the text changes. A value matching regex becomes
    // nominee 1's relationship label and sets its other flag; an invalid value shows an error and
    // clears the flag; empty text clears the label. Chip clicks clear this field before writing
    // their own label, because clearing runs the empty branch here and blanks the label.
    edtOther1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        layout_curr_relation.setVisibility(View.VISIBLE);
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
          if (s.toString().matches(regex)) {
            txtInputNominee1Other.setErrorEnabled(false);
            txtRelationship1.setText(s);
            nominee1.setOther(true);
          } else {
            txtInputNominee1Other.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_valid_relation_message, txtInputNominee1Other);
            nominee1.setOther(false);
          }
        } else {
          txtRelationship1.setText("");
          nominee1.setOther(false);
        }
      }
    });

    // Initial visibility follows the current checkbox state and isMinor, which starts false, so
    // the nominee 1 minor block starts hidden.
    if (checkNominee1Address.isChecked()) {
      layout_curr_holder.setVisibility(View.GONE);

    } else {
      layout_curr_holder.setVisibility(View.VISIBLE);

    }
    if (isMinor) {
      layout_curr_minor.setVisibility(View.VISIBLE);
    } else {
      layout_curr_minor.setVisibility(View.GONE);
    }
    edtOther2.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        layout_nom_relation1.setVisibility(View.VISIBLE);
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Nominee 2 trims the value before matching and, for a valid value, resets nominee 2's
        // chips so no predefined relationship stays highlighted.
        if (s != null && s.length() > 0) {
          if (s.toString().trim().matches(regex)) {
            nominee2.setOther(true);
            txtRelationship2.setText(s);
            txtInputNominee2Other.setErrorEnabled(false);
            setUncheckedExperience(1);
          } else {
            txtInputNominee2Other.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_valid_relation_message, txtInputNominee2Other);
            nominee2.setOther(false);
          }
        } else {
          txtRelationship2.setText("");
          nominee2.setOther(false);
        }
      }
    });

    if (checkNominee2Address.isChecked()) {
      layout_nom_holder1.setVisibility(View.GONE);

    } else {
      layout_nom_holder1.setVisibility(View.VISIBLE);

    }
    if (checkNominee2Minor.isChecked()) {
      layout_nom_minor1.setVisibility(View.VISIBLE);
    } else {
      layout_nom_minor1.setVisibility(View.GONE);
    }

    edtOther3.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        layout_nom_relation2.setVisibility(View.VISIBLE);
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
          if (s.toString().trim().matches(regex)) {
            nominee3.setOther(true);
            txtInputNominee3Other.setErrorEnabled(false);
            txtRelationship3.setText(s);
            setUncheckedExperience(2);
          } else {
            txtInputNominee3Other.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_valid_relation_message, txtInputNominee3Other);
            nominee3.setOther(false);
          }
        } else {
          txtRelationship3.setText("");
          nominee3.setOther(false);
        }
      }
    });

    if (checkNominee3Address.isChecked()) {
      layout_nom_holder2.setVisibility(View.GONE);

    } else {
      layout_nom_holder2.setVisibility(View.VISIBLE);

    }
    if (checkNominee3Minor.isChecked()) {
      layout_nom_minor2.setVisibility(View.VISIBLE);
    } else {
      layout_nom_minor2.setVisibility(View.GONE);
    }

    // Formats nominee 2's typed DOB as DD/MM/YYYY during typing and checks the age once the date
    // is complete; the nominee 3 watcher below repeats this logic for its own field.
    edtNominee2DOB.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reformatting happens only when the text differs from current, which also stops the
        // watcher's own setText from looping. Digits and dots are kept, and the cursor target
        // grows by one for each slash placed before it.
        if (!s.toString().equals(current)) {
          String clean = s.toString().replaceAll("[^\\d.]", "");
          String cleanC = current.replaceAll("[^\\d.]", "");

          int cl = clean.length();
          int sel = cl;
          // Cursor position: with two digits, sel starts at 2 and the loop adds 1 at i=2, giving
          // 3, just after the first slash of 12/MM/YYYY. Four or more digits add 2.
          for (int i = 2; i <= cl && i < 6; i += 2) {
            sel++;
          }
          // Equal digit strings mean only a separator was deleted; the slash is rebuilt by the
          // reformat and the cursor moves one place left of where the digits alone would put it.
          if (clean.equals(cleanC))
            sel--;

          // Fewer than eight digits are padded from strDateFormat: a single 1 becomes 1DMMYYYY and
          // is shown as 1D/MM/YYYY.
          if (clean.length() < 8) {
            clean = clean + strDateFormat.substring(clean.length());
          } else {
            // With eight or more digits only the first eight are parsed, so extra digits are
            // dropped. The month is capped at 12, the year clamped to 1900 to 2100, and the day
            // capped at the month's length. For 31022023 the calendar is set to February 2023,
            // whose maximum is 28, so the text becomes 28/02/2023.
            int day = 0, mon = 0, year = 0;
            try {
              day = Integer.parseInt(clean.substring(0, 2));
              mon = Integer.parseInt(clean.substring(2, 4));
              year = Integer.parseInt(clean.substring(4, 8));
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }

            if (mon > 12)
              mon = 12;
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, mon - 1);
            if (year < 1900) {
              year = 1900;
            } else if (year > 2100) {
              year = 2100;
            }
            cal.set(Calendar.YEAR, year);

            day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
            clean = String.format("%02d%02d%02d", day, mon, year);
          }

          clean = String.format(DATE_FORMAT,
              clean.substring(0, 2),
              clean.substring(2, 4),
              clean.substring(4, 8));

          // The cursor index is kept between 0 and the formatted length before setSelection.
          sel = sel < 0 ? 0 : sel;
          current = clean;
          edtNominee2DOB.setText(current);
          edtNominee2DOB.setSelection(sel < current.length() ? sel : current.length());
        }
        // The age check uses the text as received. After a reformat, the nested setText runs this
        // watcher again with the formatted value, and only a full 10-character date is judged.
        // Placeholder letters D, M or Y still present mean the date is incomplete and produce the
        // invalid-date error.
        String strDate = s.toString();
        if (strDate != null && strDate.trim().length() == 10) {
          if (!strDate.contains("D") && !strDate.contains("M") && !strDate.contains("Y")) {
            showNomineeDobAgeError(strDate, txtInputNominee2Dob);
          } else {
            ApplicationUtils.log(TAG, "DOb conatins D / M / Y");
            txtInputNominee2Dob.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, txtInputNominee2Dob);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // Same formatting and checks as the nominee 2 watcher, writing to the nominee 3 field and
    // sharing current and cal with it.
    edtNominee3DOB.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(current)) {
          String clean = s.toString().replaceAll("[^\\d.]", "");
          String cleanC = current.replaceAll("[^\\d.]", "");

          int cl = clean.length();
          int sel = cl;
          for (int i = 2; i <= cl && i < 6; i += 2) {
            sel++;
          }
          if (clean.equals(cleanC))
            sel--;

          if (clean.length() < 8) {
            clean = clean + strDateFormat.substring(clean.length());
          } else {
            int day = 0, mon = 0, year = 0;
            try {
              day = Integer.parseInt(clean.substring(0, 2));
              mon = Integer.parseInt(clean.substring(2, 4));
              year = Integer.parseInt(clean.substring(4, 8));
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }

            if (mon > 12)
              mon = 12;
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, mon - 1);
            if (year < 1900) {
              year = 1900;
            } else if (year > 2100) {
              year = 2100;
            }
            cal.set(Calendar.YEAR, year);

            day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
            clean = String.format("%02d%02d%02d", day, mon, year);
          }

          clean = String.format(DATE_FORMAT,
              clean.substring(0, 2),
              clean.substring(2, 4),
              clean.substring(4, 8));

          sel = sel < 0 ? 0 : sel;
          current = clean;
          edtNominee3DOB.setText(current);
          edtNominee3DOB.setSelection(sel < current.length() ? sel : current.length());
        }
        String strDate = s.toString();
        if (strDate != null && strDate.trim().length() == 10) {
          if (!strDate.contains("D") && !strDate.contains("M") && !strDate.contains("Y")) {
            showNomineeDobAgeError(strDate, txtInputNominee3Dob);
          } else {
            ApplicationUtils.log(TAG, "DOb conatins D / M / Y");
            txtInputNominee3Dob.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, txtInputNominee3Dob);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // setData runs after all listeners and watchers exist, so prefilled settings values trigger
    // them.
    setData();
    callAddNomineeImpressionEvent(getHelper().getLoginCredentials());
  }

  /**
   * On a success response, the validated list is written to the client's personal details, stored
   * in the store that matches the user type and set on ApplicationHelper. A user who is neither an
   * MF user nor a trading client then continues to e-sign or IPV; others finish the host activity.
   * A null or unsuccessful response shows its own message, or the default retry text when it has
   * none.
   */
  private void parseNomineeDataAngel(String strResponse) {

    MutualFundBaseResponse response = DeserializeUtils.deserializeDiyGlobalResponse(strResponse);
    if (response != null && response.isSuccess()) {
      clientInfo.getPersonalDetails().setNomineeList(nomineeList);
      // Update to client object
      updateClientInfo(clientInfo);
      //Set clientInfo to app
      getHelper().setMfNewClientInfo(clientInfo);
      //check for guest or regular user
      if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {
        // Check IPV Completion Status
        if (checkIPVStatus()) {
          callESignFragment();
        } else {
          addFragment(new StartIPVFragment());
        }
      } else {
        getActivity().finish();
      }
    } else {
      String message = (response != null && !TextUtils.isEmpty(response.getMessage())) ? response.getMessage() : AppContext.getInstance().getString(R.string.error_while_saving_nominee_details_try_again_message);
      DialogUtils.showValidationDailog(mActivity, message);
    }

  }

  /**
   * Called when the last visible nominee passes. A FROM argument equal to Settings, ignoring case,
   * goes to the settings save; a missing bundle, a missing key or any other value goes to the
   * onboarding save.
   */
  private void saveNomineeData() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey("FROM")) {
        if ((args.getString("FROM").equalsIgnoreCase("Settings"))) {
          saveSettingNomineeData();
        } else {
          saveNomineeDataToAngel();
        }
      } else {
        saveNomineeDataToAngel();
      }
    } else {
      saveNomineeDataToAngel();
    }
  }

  private void saveNomineeDataToAngel() {
    showProgressDialog(AppContext.getInstance().getString(R.string.saving_nominee_details_message) + " ", AppContext.getInstance().getString(R.string.please_wait_message));
    try {
      JSONArray requestObj = new JSONArray();
      for (int i = 0, len = nomineeList.size(); i < len; i++) {

        Nominee nominee = nomineeList.get(i);

        JSONObject nomineeObj = new JSONObject();
        if (!TradeLoginManager.isCorporateGuestUser() && !ApplicationHelper.getInstance().isCorporateUser()) {
          nomineeObj.put("Token", ApplicationHelper.getToken());
          nomineeObj.put("AppId", ApplicationHelper.getUniqueID());
          nomineeObj.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
        } else {
          nomineeObj.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
        }
        nomineeObj.put("Nominee_Name", nominee.getNomineeName());
        nomineeObj.put("Relationship", nominee.getRelationship());
        nomineeObj.put("Nominee_Address1", nominee.getAddress1());
        nomineeObj.put("Nominee_Address2", nominee.getAddress2());
        nomineeObj.put("Nominee_Address3", "");
        nomineeObj.put("isMinor", nominee.isMinor());
        nomineeObj.put("Minor_Dob", nominee.getMinorDob());
        nomineeObj.put("Guardian_Name", nominee.getGuardianName());
        nomineeObj.put("Guardian_Pan_No", nominee.getGuardianPAN());
        nomineeObj.put("isSameAsHolder", nominee.isSameAddress());
        nomineeObj.put("State", "");
        nomineeObj.put("City", "");
        nomineeObj.put("isTracking", false);
        nomineeObj.put("NomineeEmail", "");
        nomineeObj.put("NomineeMobile", "");
        nomineeObj.put("Percentage", nominee.getNomineePercentage());
        nomineeObj.put("isOther", nominee.isOther());
        requestObj.put(nomineeObj);
      }
      // The same corporate test picks the endpoint: non-corporate users post encrypted to the auth
      // API and also record the save event; corporate users post plain text to the corporate
      // service.
      if (!TradeLoginManager.isCorporateGuestUser() && !ApplicationHelper.getInstance().isCorporateUser()) {
        callNormalNomineeDataToAngel("https://wealthapi.service.example/DIYLiteAuth/api/MfKycNew_SaveNomineeDetails", requestObj);
        callAddNomineeSaveEvent(getHelper().getLoginCredentials());
      } else {
        callCorporateNomineeDataToAngel("https://corporatekyc.service.example/CorporateService.svc/MfKycNew_SaveNomineeDetails", requestObj);
      }
    } catch (Exception e) {
      // A failure while building the array hides the dialog; nothing is sent and no message is
      // shown.
      e.printStackTrace();
      hideProgressDialog();
    }
  }

  /**
   * Builds an object holding the nominee array under data, plus Token and AppId, with each nominee
   * tagged by the party code. It is sent through ConnectionFactory's encrypted connection, so the
   * outcome arrives in onResponse or onError rather than in Volley listeners.
   */
  private void saveSettingNomineeData() {

    JSONObject requestObj = new JSONObject();
    JSONArray regDetailsArray = new JSONArray();
    int len = nomineeList.size();
    try {
      for (int i = 0; i < len; i++) {
        Nominee nominee = nomineeList.get(i);
        JSONObject nomineeObj = new JSONObject();

        nomineeObj.put("partyCode", TradeLoginManager.getPartyCode());
        nomineeObj.put("Nominee_Name", nominee.getNomineeName());
        nomineeObj.put("Relationship", nominee.getRelationship());
        nomineeObj.put("Nominee_Address1", nominee.getAddress1());
        nomineeObj.put("Nominee_Address2", nominee.getAddress2());
        nomineeObj.put("Nominee_Address3", "");
        nomineeObj.put("isMinor", nominee.isMinor());
        nomineeObj.put("Minor_Dob", nominee.getMinorDob());
        nomineeObj.put("Guardian_Name", nominee.getGuardianName());
        nomineeObj.put("Guardian_Pan_No", nominee.getGuardianPAN());
        nomineeObj.put("isSameAsHolder", nominee.isSameAddress());
        nomineeObj.put("State", "");
        nomineeObj.put("City", "");
        nomineeObj.put("isTracking", false);
        nomineeObj.put("NomineeEmail", "");
        nomineeObj.put("NomineeMobile", "");
        nomineeObj.put("Percentage", nominee.getNomineePercentage());
        nomineeObj.put("isOther", nominee.isOther());
        regDetailsArray.put(nomineeObj);
      }

      requestObj.put("data", regDetailsArray);
      requestObj.put("Token", ApplicationHelper.getToken());
      requestObj.put("AppId", ApplicationHelper.getUniqueID());

    } catch (JSONException e) {
      // A JSON error is only logged; the request is still sent with whatever was added before the
      // error.
      StackTraceWriter.printStackTrace(e);
    }

    showProgressDialog(AppContext.getInstance().getString(R.string.saving_nominee_details_message) + " ", AppContext.getInstance().getString(R.string.please_wait_message));

    // The service path and base URL are passed separately, and the factory reports back to this
    // fragment through ConnectionListener.
    ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundBaseResponse.class, "WealthAuth/api/savenomineedetails", "https://wealthapi.service.example/", getActivity());

    connectionFactory.setPostParams(requestObj.toString());
    // 11011 is the request tag of the settings nominee save, checked in onResponse
    connectionFactory.createEncryptedConnection(11011);
  }


  /**
   * Reports a failed save with the URL, SUCCESS false, the raw response bytes and the HTTP status
   * code. Exceptions are caught so reporting cannot interrupt the save flow.
   */
  private void sendCleverTapEventWithFailAPIResponse(String requestBody,String url, byte[] response,int statsCode){
    try {
      HashMap<String, Object> commomParams = CleverTapManager.commomParamter(new HashMap());
      commomParams.put("URL",url);
      commomParams.put("SUCCESS", Boolean.valueOf(false));
      commomParams.put("RESPONSE", response);
      commomParams.put("STATUS CODE", Integer.valueOf(statsCode));
      CleverTapManager.sendCommonErrorsWithHashMap(AppContext.getInstance(), this.getActivity(), "ERROR", commomParams);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reports a completed call with the URL, SUCCESS true and the response text. It runs after
   * parsing whatever the outcome, including empty or rejected responses.
   */
  private void sendCleverTapEventWithSuccessAPIResponse(String requestBody,String url, String response){
    try {
      HashMap<String, Object> commomParams = CleverTapManager.commomParamter(new HashMap());
      commomParams.put("URL",url);
      commomParams.put("SUCCESS", Boolean.valueOf(true));
      commomParams.put("RESPONSE", response);
      CleverTapManager.sendCommonErrorsWithHashMap(AppContext.getInstance(), this.getActivity(), "ERROR", commomParams);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Does anything only in settings mode. With saved data, entries 0, 1 and 2 fill the three
   * sections and the screen becomes read-only, with Save hidden and Skip labelled Done. With no
   * data, Save is shown and Skip reads Cancel so new nominees can be entered.
   */
  private void setData() {

    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey("FROM")) {
        if ((args.getString("FROM").equalsIgnoreCase("Settings"))) {
          boolSetting = true;
          NomineeDetailsResponse nomineeDetailsResponse = args.getParcelable("object");
          if (nomineeDetailsResponse != null && nomineeDetailsResponse.getData() != null && nomineeDetailsResponse.getData().size() > 0) {
            if (ObjectUtils.indexExists(nomineeDetailsResponse.getData(), 0)) {
              setNominee1Data(nomineeDetailsResponse.getData().get(0));
            }
            // A second saved entry shows section 2 with the expand and remove links hidden.
            // Without a third entry the add link is hidden as well, so the saved set cannot be
            // changed.
            if (ObjectUtils.indexExists(nomineeDetailsResponse.getData(), 1)) {
              layoutNominee2.setVisibility(View.VISIBLE);
              layoutAddNom2.setVisibility(View.VISIBLE);
              layoutRemoveNom2.setVisibility(View.GONE);
              layout_exp_add_nominee1.setVisibility(View.GONE);
              view2.setVisibility(View.VISIBLE);
              setNominee2Data(nomineeDetailsResponse.getData().get(1));
            } else {
              layout_exp_add_nominee1.setVisibility(View.GONE);
            }
            if (ObjectUtils.indexExists(nomineeDetailsResponse.getData(), 2)) {
              layoutNominee3.setVisibility(View.VISIBLE);
              view3.setVisibility(View.VISIBLE);
              layoutAddNom2.setVisibility(View.GONE);
              layoutRemoveNom2.setVisibility(View.GONE);
              layoutRemoveNom3.setVisibility(View.GONE);
              setNominee3Data(nomineeDetailsResponse.getData().get(2));
            } else {
              layoutAddNom2.setVisibility(View.GONE);
            }
            btnSave.setVisibility(View.GONE);
            btnSkip.setText(AppContext.getInstance().getString(R.string.done_text));
          } else {
            // Empty or missing saved data leaves the form editable and sets boolSetting, so Skip
            // here only navigates back.
            btnSave.setVisibility(View.VISIBLE);
            btnSkip.setText(AppContext.getInstance().getString(R.string.lbl_cancel));
          }
        }
      }
    }
  }

  /**
   * Fills nominee 1 from saved data by replaying the chip click that matches the relationship,
   * with Spouse selecting the Wife chip, so the label and styling come from onClick. Any other
   * relationship is typed into the Other field before the Other chip is clicked. The saved name is
   * written after the click, so it replaces any parent name the click prefilled.
   */
  private void setNominee1Data(NomineeDetailsResponse.NomineeDetailModel nomineeData) {

    if (nomineeData.getRelationShip().equalsIgnoreCase("Brother")) {
      onClick(txtNominee1Brother);
    } else if (nomineeData.getRelationShip().equalsIgnoreCase("Mother")) {
      onClick(txtNominee1Mother);
    } else if (nomineeData.getRelationShip().equalsIgnoreCase("Father")) {
      onClick(txtNominee1Father);
    } else if (nomineeData.getRelationShip().equalsIgnoreCase("Spouse")) {
      onClick(txtNominee1Wife);
    } else {

      if (nomineeData.getRelationShip() != null && !TextUtils.isEmpty(nomineeData.getRelationShip().toString())) {
        txtInputNominee1Other.getEditText().setText(nomineeData.getRelationShip().toString());
      } else if (nomineeData.getOtherRelationShip() != null) {
        txtInputNominee1Other.getEditText().setText(nomineeData.getOtherRelationShip().toString());
      }
      onClick(txtOther);
    }

    // A saved percentage of 0 is shown as 100.
    if (nomineeData.getPercentage() == 0) {
      edtNominee1Percentage.setText("100");
    } else {
      edtNominee1Percentage.setText(String.valueOf(nomineeData.getPercentage()));
    }

    if (nomineeData.getNominee_Name() != null) {
      txtInputNominee1Name.getEditText().setText(nomineeData.getNominee_Name());
    }
    if (nomineeData.getNominee_Address1() != null && nomineeData.getNominee_Address2() != null && nomineeData.getNominee_Address3() != null) {
      txtInputNominee1Address1.getEditText().setText(nomineeData.getNominee_Address1());
      txtInputNominee1Address2.getEditText().setText(String.format("%s %s", nomineeData.getNominee_Address2(), nomineeData.getNominee_Address3()));
    }
    // For a minor the Yes chip is styled active and both chips are disabled. The saved DOB goes
    // straight into the DOB field, so dobNominee keeps its previous value.
    if (nomineeData.isMinor()) {
      isMinor = true;
      checkNominee1Minor.setChecked(true);

      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txt_minor_yes);
      AppUiHelper.setTextColorFromResource(R.color.white, txt_minor_yes);

      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txt_minor_no);
      txt_minor_no.setTextColor(Color.parseColor("#4c000000"));
      txt_minor_yes.setEnabled(false);
      txt_minor_no.setEnabled(false);
      txt_minor_yes.setClickable(false);
      txt_minor_no.setClickable(false);

      txtInputNominee1Dob.getEditText().setText(nomineeData.getMinor_Dob());
      txtInputNominee1GuardianName.getEditText().setText(nomineeData.getGuardian_Name());
      txtInputNominee1GuardianPan.getEditText().setText(nomineeData.getGuardian_Pan_No());

    } else {
      // For a non-minor the minor checkbox is disabled and the No chip is styled active.
      isMinor = false;
      checkNominee1Minor.setEnabled(false);

      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txt_minor_no);
      AppUiHelper.setTextColorFromResource(R.color.white, txt_minor_no);

      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txt_minor_yes);
      txt_minor_yes.setTextColor(Color.parseColor("#4c000000"));
      txt_minor_yes.setEnabled(false);
      txt_minor_no.setEnabled(false);
      txt_minor_yes.setClickable(false);
      txt_minor_no.setClickable(false);
    }
    checkNominee1Address.setVisibility(View.GONE);
    checkNominee1Address.setVisibility(View.GONE);

    edtNominee1Percentage.setEnabled(false);
    txtInputNominee1Other.setEnabled(false);
    txtInputNominee1Name.setEnabled(false);
    txtInputNominee1Address1.getEditText().setEnabled(false);
    txtInputNominee1Address2.getEditText().setEnabled(false);

    txtNominee1Brother.setEnabled(false);
    txtNominee1Mother.setEnabled(false);
    txtNominee1Father.setEnabled(false);
    txtNominee1Wife.setEnabled(false);
    txtOther.setEnabled(false);
    layout_curr_holder.setVisibility(View.VISIBLE);
    txtInputNominee1Address1.setVisibility(View.VISIBLE);
    txtInputNominee1Address2.setVisibility(View.VISIBLE);

    layout_exp_add_nominee1.setVisibility(View.GONE);
    btnSave.setVisibility(View.GONE);
    btnSkip.setText(AppContext.getInstance().getString(R.string.done_text));

  }

  /**
   * Same filling as nominee 1 for section 2, except that a relationship outside the chips is only
   * typed into the Other field, whose watcher then sets the label and the other flag.
   */
  private void setNominee2Data(NomineeDetailsResponse.NomineeDetailModel nomineeData) {

    if (nomineeData.getRelationShip().equalsIgnoreCase("Brother")) {
      onClick(txtNominee2Brother);
    } else if (nomineeData.getRelationShip().equalsIgnoreCase("Mother")) {
      onClick(txtNominee2Mother);
    } else if (nomineeData.getRelationShip().equalsIgnoreCase("Father")) {
      onClick(txtNominee2Father);
    } else if (nomineeData.getRelationShip().equalsIgnoreCase("Spouse")) {
      onClick(txtNominee2Wife);
    } else {
      if (nomineeData.getRelationShip() != null && !TextUtils.isEmpty(nomineeData.getRelationShip().toString())) {
        txtInputNominee2Other.getEditText().setText(nomineeData.getRelationShip().toString());
      } else if (nomineeData.getOtherRelationShip() != null) {
        txtInputNominee2Other.getEditText().setText(nomineeData.getOtherRelationShip().toString());
      }
    }

    if (nomineeData.getPercentage() == 0) {
      edtNominee2Percentage.setText("100");
    } else {
      edtNominee2Percentage.setText(String.valueOf(nomineeData.getPercentage()));
    }

    if (nomineeData.getNominee_Name() != null) {
      txtInputNominee2Name.getEditText().setText(nomineeData.getNominee_Name());
    }
    if (nomineeData.getNominee_Address1() != null && nomineeData.getNominee_Address2() != null && nomineeData.getNominee_Address3() != null) {
      txtInputNominee2Address1.getEditText().setText(nomineeData.getNominee_Address1());
      txtInputNominee2Address2.getEditText().setText(String.format("%s %s", nomineeData.getNominee_Address2(), nomineeData.getNominee_Address3()));
    }
    if (nomineeData.isMinor()) {
      checkNominee2Minor.setChecked(true);

      txtInputNominee2Dob.getEditText().setText(nomineeData.getMinor_Dob());
      txtInputNominee2GuardianName.getEditText().setText(nomineeData.getGuardian_Name());
      txtInputNominee2GuardianPan.getEditText().setText(nomineeData.getGuardian_Pan_No());
    } else {
      checkNominee2Minor.setEnabled(false);
    }
    checkNominee2Address.setVisibility(View.GONE);

    edtNominee2Percentage.setEnabled(false);
    txtInputNominee2Other.setEnabled(false);
    txtInputNominee2Name.setEnabled(false);
    txtInputNominee2Address1.getEditText().setEnabled(false);
    txtInputNominee2Address2.getEditText().setEnabled(false);

    txtNominee2Brother.setEnabled(false);
    txtNominee2Mother.setEnabled(false);
    txtNominee2Father.setEnabled(false);
    txtNominee2Wife.setEnabled(false);
    layout_nom_holder1.setVisibility(View.VISIBLE);
    txtInputNominee2Address1.setVisibility(View.VISIBLE);
    txtInputNominee2Address2.setVisibility(View.VISIBLE);

  }

  /**
   * Section 3 version of setNominee2Data, with the same read-only result.
   */
  private void setNominee3Data(NomineeDetailsResponse.NomineeDetailModel nomineeData) {
    if (nomineeData.getRelationShip().equalsIgnoreCase("Brother")) {
      onClick(txtNominee3Brother);
    } else if (nomineeData.getRelationShip().equalsIgnoreCase("Mother")) {
      onClick(txtNominee3Mother);
    } else if (nomineeData.getRelationShip().equalsIgnoreCase("Father")) {
      onClick(txtNominee3Father);
    } else if (nomineeData.getRelationShip().equalsIgnoreCase("Spouse")) {
      onClick(txtNominee3Wife);
    } else {
      if (nomineeData.getRelationShip() != null && !TextUtils.isEmpty(nomineeData.getRelationShip().toString())) {
        txtInputNominee3Other.getEditText().setText(nomineeData.getRelationShip().toString());
      } else if (nomineeData.getOtherRelationShip() != null) {
        txtInputNominee3Other.getEditText().setText(nomineeData.getOtherRelationShip().toString());
      }
    }

    if (nomineeData.getPercentage() == 0) {
      edtNominee3Percentage.setText("100");
    } else {
      edtNominee3Percentage.setText(String.valueOf(nomineeData.getPercentage()));
    }

    if (nomineeData.getNominee_Name() != null) {
      txtInputNominee3Name.getEditText().setText(nomineeData.getNominee_Name());
    }
    if (nomineeData.getNominee_Address1() != null && nomineeData.getNominee_Address2() != null && nomineeData.getNominee_Address3() != null) {
      txtInputNominee3Address1.getEditText().setText(nomineeData.getNominee_Address1());
      txtInputNominee3Address2.getEditText().setText(nomineeData.getNominee_Address2() + " " + nomineeData.getNominee_Address3());
    }
    if (nomineeData.isMinor()) {
      checkNominee3Minor.setChecked(true);
      txtInputNominee3Dob.getEditText().setText(nomineeData.getMinor_Dob());
      txtInputNominee3GuardianName.getEditText().setText(nomineeData.getGuardian_Name());
      txtInputNominee3GuardianPan.getEditText().setText(nomineeData.getGuardian_Pan_No());
    } else {
      checkNominee3Minor.setEnabled(false);
    }
    checkNominee3Address.setVisibility(View.GONE);

    edtNominee3Percentage.setEnabled(false);
    txtInputNominee3Other.setEnabled(false);
    txtInputNominee3Name.setEnabled(false);
    txtInputNominee3Address1.getEditText().setEnabled(false);
    txtInputNominee3Address2.getEditText().setEnabled(false);

    txtNominee3Brother.setEnabled(false);
    txtNominee3Mother.setEnabled(false);
    txtNominee3Father.setEnabled(false);
    txtNominee3Wife.setEnabled(false);
    layout_nom_holder2.setVisibility(View.VISIBLE);
    txtInputNominee3Address1.setVisibility(View.VISIBLE);
    txtInputNominee3Address2.setVisibility(View.VISIBLE);

  }


  /**
   * Stores the callback that is run when settings mode is left.
   */
  public MFNewAddNomineeDialogFragment_V2(OnDialogDismiss dismissObj) {
    this.dismissObj = dismissObj;
  }


  /**
   * Returns one row of relationship chips to the inactive background. Row 0 also resets the text
   * colour and includes the Other chip; rows 1 and 2 reset only background and padding. Any other
   * position does nothing.
   */
  private void setUncheckedExperience(int position) {
    if (position == 0) {
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee1Brother);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee1Mother);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee1Father);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee1Wife);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtOther);

      txtNominee1Brother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      txtNominee1Mother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      txtNominee1Wife.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      txtNominee1Father.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

      txtNominee1Brother.setTextColor(Color.parseColor("#4c000000"));
      txtNominee1Mother.setTextColor(Color.parseColor("#4c000000"));
      txtNominee1Father.setTextColor(Color.parseColor("#4c000000"));
      txtNominee1Wife.setTextColor(Color.parseColor("#4c000000"));
      txtOther.setTextColor(Color.parseColor("#4c000000"));
    } else if (position == 1) {
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee2Brother);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee2Mother);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee2Father);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee2Wife);

      txtNominee2Brother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      txtNominee2Mother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      txtNominee2Wife.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      txtNominee2Father.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    } else if (position == 2) {
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee3Brother);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee3Mother);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee3Father);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtNominee3Wife);

      txtNominee3Brother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      txtNominee3Mother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      txtNominee3Wife.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      txtNominee3Father.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

  }

  /**
   * Adds the no-suggestions and all-caps flags to the existing input type and replaces any
   * existing filters with AllCaps, so typed letters come out uppercase and can match regex.
   */
  private void setUpEditText(EditText editText) {
    editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
  }

  /**
   * Builds a non-cancelable dialog around a DatePicker. OK shows the date as day, month name and
   * year, stores its dd/MM/yyyy form in dobNominee, and shows or clears the under-18 error. Cancel
   * clears both the field and dobNominee.
   */
  private void showDatePickerForDOB() {
    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
    alert.setTitle(AppContext.getInstance().getString(R.string.enter_target_date_text));
    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View dialogView = inflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);
    final DatePicker picker = (DatePicker) dialogView.findViewById(R.id.datePickerGoal);
    alert.setView(dialogView);
    alert.setCancelable(false);
    alert.setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        int month = picker.getMonth();
        int year = picker.getYear();
        int day = picker.getDayOfMonth();

        // The visible text differs from the stored value; validateDob reads dobNominee, not this
        // text.
        String strDob = day + " " + DateUtils.getMonthNameFromMonthNumber(month) + " " + year;
        edtNominee1DOB.setText(strDob);
        dobNominee = getDateForNominee(day, month, year);

        showNomineeDobAgeError(dobNominee, txtInputNominee1Dob);
      }
    });
    alert.setNegativeButton(AppContext.getInstance().getString(R.string.cancelled_text), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        edtNominee1DOB.setText("");
        dobNominee = "";
        dialog.dismiss();
      }
    });
    alert.show();
  }

  /**
   * Skips when the host activity is finishing or a dialog is already showing.
   */
  private void showProgressDialog(String title, String message) {
    if (!(((AppCompatActivity) getActivity()).isFinishing())) {
      if (progressDialog == null)
        progressDialog = ProgressDialog.show(getActivity(), title, message);
    }
  }

  /**
   * Writes the record back to the same store initializeResource read it from.
   */
  private void updateClientInfo(ClientInfo clientInfo) {
    if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
      corporateClientInfoDataSource.updateMFClientInfo(clientInfo);
    } else {
      mfNewClientInfoDataSource.updateMFClientInfo(clientInfo);
    }
  }

  private void validateAddress1(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      String address1 = edtNominee1Address1.getText().toString();
      if (!TextUtils.isEmpty(address1)) {
        txtInputNominee1Address1.setErrorEnabled(false);
        nominee1.setAddress1(address1);
        validateAddress2(nomineeNo);
      } else {
        txtInputNominee1Address1.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_valid_address_message, txtInputNominee1Address1);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee1Address1, txtInputNominee1Address1);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee1Address1);
      }
    } else if (nomineeNo == NOMINEE2) {
      String address1 = edtNominee2Address1.getText().toString();
      if (!TextUtils.isEmpty(address1)) {
        txtInputNominee2Address1.setErrorEnabled(false);
        nominee2.setAddress1(address1);
        validateAddress2(nomineeNo);
      } else {
        txtInputNominee2Address1.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_valid_address_message, txtInputNominee2Address1);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee2Address1, txtInputNominee2Address1);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee2Address1);
      }
    } else if (nomineeNo == NOMINEE3) {
      String address1 = edtNominee3Address1.getText().toString();
      if (!TextUtils.isEmpty(address1)) {
        txtInputNominee3Address1.setErrorEnabled(false);
        nominee3.setAddress1(address1);
        validateAddress2(nomineeNo);
      } else {
        txtInputNominee3Address1.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_valid_address_message, txtInputNominee3Address1);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee3Address1, txtInputNominee3Address1);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee3Address1);
      }
    }
  }

  private void validateAddress2(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      String address2 = edtNominee1Address2.getText().toString();
      if (!TextUtils.isEmpty(address2)) {
        txtInputNominee1Address2.setErrorEnabled(false);
        nominee1.setAddress2(address2);
        validateMinorCheck(nomineeNo);
      } else {
        txtInputNominee1Address2.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_valid_address_message, txtInputNominee1Address2);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee1Address2, txtInputNominee1Address2);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee1Address2);
      }
    } else if (nomineeNo == NOMINEE2) {
      String address2 = edtNominee2Address2.getText().toString();
      if (!TextUtils.isEmpty(address2)) {
        txtInputNominee2Address2.setErrorEnabled(false);
        nominee2.setAddress2(address2);
        validateMinorCheck(nomineeNo);
      } else {
        txtInputNominee2Address2.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_valid_address_message, txtInputNominee2Address2);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee2Address2, txtInputNominee2Address2);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee2Address2);
      }
    } else if (nomineeNo == NOMINEE3) {
      String address2 = edtNominee3Address2.getText().toString();
      if (!TextUtils.isEmpty(address2)) {
        txtInputNominee3Address2.setErrorEnabled(false);
        nominee3.setAddress2(address2);
        validateMinorCheck(nomineeNo);
      } else {
        txtInputNominee3Address2.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_valid_address_message, txtInputNominee3Address2);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee3Address2, txtInputNominee3Address2);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee3Address2);
      }
    }
  }

  /**
   * A checked box stores both address lines as empty with sameAddress true and skips the address
   * inputs. An unchecked box sets sameAddress false and the line-by-line check follows.
   */
  private void validateAddressCheck(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      if (checkNominee1Address.isChecked()) {
        nominee1.setAddress1("");
        nominee1.setAddress2("");
        nominee1.setSameAddress(true);
        validateMinorCheck(nomineeNo);
      } else {
        nominee1.setSameAddress(false);
        validateAddress1(nomineeNo);
      }
    } else if (nomineeNo == NOMINEE2) {
      if (checkNominee2Address.isChecked()) {
        nominee2.setAddress1("");
        nominee2.setAddress2("");
        nominee2.setSameAddress(true);
        validateMinorCheck(nomineeNo);
      } else {
        nominee2.setSameAddress(false);
        validateAddress1(nomineeNo);
      }
    } else if (nomineeNo == NOMINEE3) {
      if (checkNominee3Address.isChecked()) {
        nominee3.setAddress1("");
        nominee3.setAddress2("");
        nominee3.setSameAddress(true);
        validateMinorCheck(nomineeNo);
      } else {
        nominee3.setSameAddress(false);
        validateAddress1(nomineeNo);
      }
    }
  }

  /**
   * Nominee 1 uses dobNominee from the picker; nominees 2 and 3 read their typed field and also
   * reject the literal text Date of Birth. An age of 18 or more shows the under-18 error, and a
   * missing date shows the invalid-date error and only requests focus. A passing date is stored
   * and the guardian name is checked next.
   */
  private void validateDob(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      if (dobNominee != null && dobNominee.trim().length() > 0 && !dobNominee.equals("")) {
        if (checkNomineeDob(dobNominee)) {
          nominee1.setMinorDob(dobNominee);
          validateGuardianName(nomineeNo);
        } else {
          txtInputNominee1Dob.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.lbl_age_of_applicant_should_be_less_than_18, txtInputNominee1Dob);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee1DOB, txtInputNominee1Dob);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee1DOB);
        }
      } else {
        txtInputNominee1Dob.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, txtInputNominee1Dob);
        edtNominee1DOB.requestFocus();
      }
    } else if (nomineeNo == NOMINEE2) {
      String strDob = edtNominee2DOB.getText().toString();
      if (strDob != null && strDob.trim().length() > 0 && !strDob.equals("Date of Birth")) {
        if (checkNomineeDob(strDob)) {
          nominee2.setMinorDob(strDob);
          txtInputNominee2Dob.setErrorEnabled(false);
          validateGuardianName(nomineeNo);
        } else {
          txtInputNominee2Dob.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.lbl_age_of_applicant_should_be_less_than_18, txtInputNominee2Dob);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee2DOB, txtInputNominee2Dob);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee2DOB);
        }
      } else {
        txtInputNominee2Dob.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, txtInputNominee2Dob);
        edtNominee2DOB.requestFocus();
      }
    } else if (nomineeNo == NOMINEE3) {
      String strDob = edtNominee3DOB.getText().toString();
      if (strDob != null && strDob.trim().length() > 0 && !strDob.equals("Date of Birth")) {
        if (checkNomineeDob(strDob)) {
          nominee3.setMinorDob(strDob);
          txtInputNominee3Dob.setErrorEnabled(false);
          validateGuardianName(nomineeNo);
        } else {
          txtInputNominee3Dob.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.lbl_age_of_applicant_should_be_less_than_18, txtInputNominee3Dob);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee3DOB, txtInputNominee3Dob);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee3DOB);
        }
      } else {
        txtInputNominee3Dob.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, txtInputNominee3Dob);
        edtNominee3DOB.requestFocus();
      }
    }
  }

  /**
   * The guardian name must be non-empty and match regex, read untrimmed; passing stores it and
   * moves on to the PAN check.
   */
  private void validateGuardianName(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      String strGuardianName = edtNominee1GuardianName.getText().toString();
      if (!TextUtils.isEmpty(strGuardianName)) {
        if (strGuardianName.matches(regex)) {
          nominee1.setGuardianName(strGuardianName);
          txtInputNominee1GuardianName.setErrorEnabled(false);
          validateGuardianPAN(nomineeNo);
        } else {
          txtInputNominee1GuardianName.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.please_enter_valid_guardian_name_message, txtInputNominee1GuardianName);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee1GuardianName, txtInputNominee1GuardianName);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee1GuardianName);
        }
      } else {
        txtInputNominee1GuardianName.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_guardian_name_message, txtInputNominee1GuardianName);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee1GuardianName, txtInputNominee1GuardianName);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee1GuardianName);
      }
    } else if (nomineeNo == NOMINEE2) {
      String strGuardianName = edtNominee2GuardianName.getText().toString();
      if (!TextUtils.isEmpty(strGuardianName)) {
        if (strGuardianName.matches(regex)) {
          nominee2.setGuardianName(strGuardianName);
          txtInputNominee2GuardianName.setErrorEnabled(false);
          validateGuardianPAN(nomineeNo);
        } else {
          txtInputNominee2GuardianName.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.please_enter_valid_guardian_name_message, txtInputNominee2GuardianName);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee2GuardianName, txtInputNominee2GuardianName);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee2GuardianName);
        }
      } else {
        txtInputNominee2GuardianName.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_guardian_name_message, txtInputNominee2GuardianName);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee2GuardianName, txtInputNominee2GuardianName);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee2GuardianName);
      }
    } else if (nomineeNo == NOMINEE3) {
      String strGuardianName = edtNominee3GuardianName.getText().toString();
      if (!TextUtils.isEmpty(strGuardianName)) {
        if (strGuardianName.matches(regex)) {
          nominee3.setGuardianName(strGuardianName);
          txtInputNominee3GuardianName.setErrorEnabled(false);
          validateGuardianPAN(nomineeNo);
        } else {
          txtInputNominee3GuardianName.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.please_enter_valid_guardian_name_message, txtInputNominee3GuardianName);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee3GuardianName, txtInputNominee3GuardianName);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee3GuardianName);
        }
      } else {
        txtInputNominee3GuardianName.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_guardian_name_message, txtInputNominee3GuardianName);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee3GuardianName, txtInputNominee3GuardianName);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee3GuardianName);
      }
    }
  }

  /**
   * Forwards nominees 1 to 3 to validatePan; any other number ends the chain without a message.
   */
  private void validateGuardianPAN(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      validatePan(nomineeNo);
    } else if (nomineeNo == NOMINEE2) {
      validatePan(nomineeNo);
    } else if (nomineeNo == NOMINEE3) {
      validatePan(nomineeNo);
    }
  }

  /**
   * Branch point after the address checks. A minor goes on through DOB, guardian name and PAN,
   * where validatePan appends the nominee. A non-minor has its guardian fields and DOB stored
   * empty and is appended here; then the next visible section is validated from its name, or the
   * data is saved.
   */
  private void validateMinorCheck(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      if (isMinor) {
        nominee1.setMinor(true);
        validateMinorDOB(nomineeNo);
      } else {
        nominee1.setGuardianName("");
        nominee1.setMinorDob("");
        nominee1.setGuardianPAN("");
        nominee1.setMinor(false);
        nomineeList.add(nominee1);
        if (layoutNominee2.getVisibility() == View.VISIBLE) {
          validateNomineeName(NOMINEE2);
        } else {
          saveNomineeData();
        }
      }
    } else if (nomineeNo == NOMINEE2) {
      if (checkNominee2Minor.isChecked()) {
        nominee2.setMinor(true);
        validateMinorDOB(nomineeNo);
      } else {
        nominee2.setGuardianName("");
        nominee2.setMinorDob("");
        nominee2.setGuardianPAN("");
        nominee2.setMinor(false);
        nomineeList.add(nominee2);
        if (layoutNominee3.getVisibility() == View.VISIBLE) {
          validateNomineeName(NOMINEE3);
        } else {
          saveNomineeData();
        }
      }
    } else if (nomineeNo == NOMINEE3) {
      if (checkNominee3Minor.isChecked()) {
        nominee3.setMinor(true);
        validateMinorDOB(nomineeNo);
      } else {
        nominee3.setGuardianName("");
        nominee3.setMinorDob("");
        nominee3.setGuardianPAN("");
        nominee3.setMinor(false);
        nomineeList.add(nominee3);
        saveNomineeData();
      }
    }
  }

  /**
   * Forwards nominees 1 to 3 to validateDob; any other number ends the chain.
   */
  private void validateMinorDOB(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      validateDob(nomineeNo);
    } else if (nomineeNo == NOMINEE2) {
      validateDob(nomineeNo);
    } else if (nomineeNo == NOMINEE3) {
      validateDob(nomineeNo);
    }
  }

  /**
   * First step for each nominee. Nominee 1's name is trimmed before checking, while nominees 2 and
   * 3 are read as typed; surrounding spaces still pass there because regex allows whitespace.
   */
  private void validateNomineeName(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      String nomineeName = AppUiHelper.getTrimmedEditText(edtNominee1Name);
      if (!TextUtils.isEmpty(nomineeName)) {
        if (nomineeName.matches(regex)) {
          nominee1.setNomineeName(nomineeName);
          txtInputNominee1Name.setErrorEnabled(false);
          validateRelationShip(nomineeNo);
        } else {
          txtInputNominee1Name.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.please_enter_valid_nominee_name_message, txtInputNominee1Name);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee1Name, txtInputNominee1Name);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee1Name);
        }
      } else {
        txtInputNominee1Name.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_nominee_name_message, txtInputNominee1Name);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee1Name, txtInputNominee1Name);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee1Name);
      }
    } else if (nomineeNo == NOMINEE2) {
      String nomineeName = edtNominee2Name.getText().toString();
      if (!TextUtils.isEmpty(nomineeName)) {
        if (nomineeName.matches(regex)) {
          nominee2.setNomineeName(nomineeName);
          txtInputNominee2Name.setErrorEnabled(false);
          validateRelationShip(nomineeNo);
        } else {
          txtInputNominee2Name.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.please_enter_valid_nominee_name_message, txtInputNominee2Name);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee2Name, txtInputNominee2Name);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee2Name);
        }
      } else {
        txtInputNominee2Name.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_nominee_name_message, txtInputNominee2Name);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee2Name, txtInputNominee2Name);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee2Name);
      }
    } else if (nomineeNo == NOMINEE3) {
      String nomineeName = edtNominee3Name.getText().toString();
      if (!TextUtils.isEmpty(nomineeName)) {
        if (nomineeName.matches(regex)) {
          nominee3.setNomineeName(nomineeName);
          txtInputNominee3Name.setErrorEnabled(false);
          validateRelationShip(nomineeNo);
        } else {
          txtInputNominee3Name.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.please_enter_valid_nominee_name_message, txtInputNominee3Name);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee3Name, txtInputNominee3Name);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee3Name);
        }
      } else {
        txtInputNominee3Name.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_nominee_name_message, txtInputNominee3Name);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee3Name, txtInputNominee3Name);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee3Name);
      }
    }
  }

  /**
   * nomineeCount comes from which nominee sections are visible: 1, 2, or 3 when both extra
   * sections show. It is passed to checkNomineePercentage as its nomineeNo, except that nominee 1
   * of two is checked as nomineeNo 3, so its share must stay under 100. The sum restarts at
   * nominee 1, and each later value adds to the running total.
   */
  private void validateNomineePercentage(int nomineeNo) {
    int nomineeCount = 1;
    if (layoutNominee2.getVisibility() == View.VISIBLE && layoutNominee3.getVisibility() == View.VISIBLE) {
      nomineeCount = 3;
    } else if (layoutNominee2.getVisibility() == View.VISIBLE) {
      nomineeCount = 2;
    } else if (layoutNominee2.getVisibility() == View.GONE) {

    } else if (layoutNominee3.getVisibility() == View.VISIBLE) {
    }
    // nomineePerTotal restarts only here, so a new save attempt never carries a previous attempt's
    // sum.
    if (nomineeNo == NOMINEE1) {
      nomineePerTotal = 0;
      String nomineePercentage = edtNominee1Percentage.getText().toString();
      if (!TextUtils.isEmpty(nomineePercentage)) {
        // With two nominees, 60 passes and leaves exactly 40 for nominee 2; 100 returns 1 and
        // shows the range error; 0 or 150 return 2, which shows the error and a total dialog.
        int res = checkNomineePercentage(nomineePercentage, nomineeCount == 2 ? NOMINEE3 : nomineeCount, false);
        if (res == 0) {
          nominee1.setNomineePercentage(nomineePercentage);
          inputNominee1Percentage.setErrorEnabled(false);
          validateAddressCheck(nomineeNo);
        } else if (res == 1) {
          inputNominee1Percentage.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.percentage_must_be_greater_than_zero_and_equal_to_hundred_message, inputNominee1Percentage);
        } else {
          inputNominee1Percentage.setErrorEnabled(true);
          inputNominee1Percentage.setError(AppContext.getInstance().getString(R.string.percentage_must_be_greater_than_zero_and_equal_to_hundred_message));
          DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.total_nominee_percentage_equal_to_hundred_message));
        }
      } else if (nomineeCount == 1) {
        nominee1.setNomineePercentage("100");
        inputNominee1Percentage.setErrorEnabled(false);
        validateAddressCheck(nomineeNo);
      } else {
        inputNominee1Percentage.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_nominee_percentage_message, inputNominee1Percentage);
      }
    } else if (nomineeNo == NOMINEE2) {
      String nomineePercentage = edtNominee2Percentage.getText().toString();
      if (!TextUtils.isEmpty(nomineePercentage)) {
        // Result 1 shows the total dialog: with two nominees 60 + 30 falls short of 100, and with
        // three, 50 + 50 leaves nothing for nominee 3. Result 3 (over 100) and result 2 (outside 1
        // to 100) mark the field instead.
        int res = checkNomineePercentage(nomineePercentage, nomineeCount, false);
        if (res == 0) {
          nominee2.setNomineePercentage(nomineePercentage);
          inputNominee2Percentage.setErrorEnabled(false);
          validateAddressCheck(nomineeNo);
        } else if (res == 1) {
          DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.total_nominee_percentage_equal_to_hundred_message));
        } else if (res == 3) {
          inputNominee2Percentage.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.total_nominee_percentage_equal_to_hundred_message, inputNominee2Percentage);
        } else {
          inputNominee2Percentage.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.percentage_must_be_greater_than_zero_and_less_than_equal_to_hundred_message, inputNominee2Percentage);
        }
      } else {
        inputNominee2Percentage.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_amount_percentage_message, inputNominee2Percentage);
      }
    } else if (nomineeNo == NOMINEE3) {
      String nomineePercentage = edtNominee3Percentage.getText().toString();
      if (!TextUtils.isEmpty(nomineePercentage)) {
        // Nominee 3 must bring the total to exactly 100, as in 50 + 30 + 20. A total over 100
        // returns 3 and gets the same range message as result 2.
        int res = checkNomineePercentage(nomineePercentage, nomineeCount, true);
        if (res == 0) {
          nominee3.setNomineePercentage(nomineePercentage);
          inputNominee3Percentage.setErrorEnabled(false);
          validateAddressCheck(nomineeNo);
        } else if (res == 1) {
          DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.total_nominee_percentage_equal_to_hundred_message));
        } else {
          inputNominee3Percentage.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.percentage_must_be_greater_than_zero_and_less_than_equal_to_hundred_message, inputNominee3Percentage);
        }
      } else {
        inputNominee3Percentage.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.please_enter_amount_percentage_message, inputNominee3Percentage);
      }
    }
  }

  /**
   * A non-empty Other value must match regex and is stored as the other relation with the flag
   * set; an empty one clears both. Both passing cases go on to the percentage check.
   */
  private void validateOther(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      String strOther = edtOther1.getText().toString();
      if (!TextUtils.isEmpty(strOther)) {
        if (strOther.matches(regex)) {
          nominee1.setOtherRelation(strOther);
          nominee1.setOther(true);
          txtInputNominee1Other.setErrorEnabled(false);
          validateNomineePercentage(nomineeNo);
        } else {
          txtInputNominee1Other.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.please_enter_other_valid_nominee_relation_message, txtInputNominee1Other);
          ApplicationUtils.edittextTextWatcher(mActivity, edtOther1, txtInputNominee1Other);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtOther1);
        }
      } else {
        nominee1.setOtherRelation("");
        nominee1.setOther(false);
        validateNomineePercentage(nomineeNo);
      }
    } else if (nomineeNo == NOMINEE2) {
      String strOther = edtOther2.getText().toString();
      if (!TextUtils.isEmpty(strOther)) {
        if (strOther.matches(regex)) {
          nominee2.setOtherRelation(strOther);
          nominee2.setOther(true);
          txtInputNominee2Other.setErrorEnabled(false);
          validateNomineePercentage(nomineeNo);
        } else {
          txtInputNominee2Other.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.please_enter_other_valid_nominee_relation_message, txtInputNominee2Other);
          ApplicationUtils.edittextTextWatcher(mActivity, edtOther2, txtInputNominee2Other);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtOther2);
        }
      } else {
        nominee2.setOtherRelation("");
        nominee2.setOther(false);
        validateNomineePercentage(nomineeNo);
      }
    } else if (nomineeNo == NOMINEE3) {
      String strOther = edtOther3.getText().toString();
      if (!TextUtils.isEmpty(strOther)) {
        if (strOther.matches(regex)) {
          nominee3.setOther(true);
          nominee3.setOtherRelation(strOther);
          txtInputNominee3Other.setErrorEnabled(false);
          validateNomineePercentage(nomineeNo);
        } else {
          txtInputNominee3Other.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.please_enter_other_valid_nominee_relation_message, txtInputNominee3Other);
          ApplicationUtils.edittextTextWatcher(mActivity, edtOther3, txtInputNominee3Other);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtOther3);
        }
      } else {
        nominee3.setOtherRelation("");
        nominee3.setOther(false);
        validateNomineePercentage(nomineeNo);
      }
    }
  }

  /**
   * Guardian PAN is the last step for a minor. Result 0 stores it, appends the nominee to
   * nomineeList, and either validates the next visible section or saves. Results 1 and 2 show
   * different errors, and an empty value shows a required-PAN error.
   */
  private void validatePan(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      String strPan = edtNominee1GuardianPAN.getText().toString();
      if (!TextUtils.isEmpty(strPan)) {
        ApplicationUtils.hideKeypad(getActivity(), edtNominee1GuardianPAN);
        int panResult = checkPanData(strPan);
        if (panResult == 0) {
          txtInputNominee1GuardianPan.setErrorEnabled(false);
          nominee1.setGuardianPAN(strPan);
          nomineeList.add(nominee1);
          if (layoutNominee2.getVisibility() == View.VISIBLE) {
            validateNomineeName(NOMINEE2);
          } else {
            saveNomineeData();
          }

        } else if (panResult == 1) {
          txtInputNominee1GuardianPan.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.client_and_nominee_must_have_different_pan_message, txtInputNominee1GuardianPan);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee1GuardianPAN, txtInputNominee1GuardianPan);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee1GuardianPAN);
        } else {
          txtInputNominee1GuardianPan.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_pan, txtInputNominee1GuardianPan);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee1GuardianPAN, txtInputNominee1GuardianPan);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee1GuardianPAN);
        }
      } else {
        txtInputNominee1GuardianPan.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_pan, txtInputNominee1GuardianPan);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee1GuardianPAN, txtInputNominee1GuardianPan);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee1GuardianPAN);
      }
    } else if (nomineeNo == NOMINEE2) {
      String strPan = edtNominee2GuardianPAN.getText().toString();
      if (!TextUtils.isEmpty(strPan)) {
        ApplicationUtils.hideKeypad(getActivity(), edtNominee2GuardianPAN);
        int panResult = checkPanData(strPan);
        if (panResult == 0) {
          txtInputNominee2GuardianPan.setErrorEnabled(false);
          nominee2.setGuardianPAN(strPan);
          nomineeList.add(nominee2);
          if (layoutNominee3.getVisibility() == View.VISIBLE) {
            validateNomineeName(NOMINEE3);
          } else {
            saveNomineeData();
          }

        } else if (panResult == 1) {
          txtInputNominee2GuardianPan.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.client_and_nominee_must_have_different_pan_message, txtInputNominee2GuardianPan);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee2GuardianPAN, txtInputNominee2GuardianPan);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee2GuardianPAN);
        } else {
          txtInputNominee2GuardianPan.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_pan, txtInputNominee2GuardianPan);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee2GuardianPAN, txtInputNominee2GuardianPan);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee2GuardianPAN);
        }
      } else {
        // The empty-PAN case for nominee 2 also clears the guardian name's error.
        txtInputNominee2GuardianName.setErrorEnabled(false);
        txtInputNominee2GuardianPan.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_pan, txtInputNominee2GuardianPan);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee2GuardianPAN, txtInputNominee2GuardianPan);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee2GuardianPAN);
      }
    } else if (nomineeNo == NOMINEE3) {
      ApplicationUtils.hideKeypad(getActivity(), edtNominee3GuardianPAN);
      String strPan = edtNominee3GuardianPAN.getText().toString();
      if (!TextUtils.isEmpty(strPan)) {
        int panResult = checkPanData(strPan);
        if (panResult == 0) {
          txtInputNominee3GuardianPan.setErrorEnabled(false);
          nominee3.setGuardianPAN(strPan);
          nomineeList.add(nominee3);
          saveNomineeData();
        } else if (panResult == 1) {
          txtInputNominee3GuardianPan.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.client_and_nominee_must_have_different_pan_message, txtInputNominee3GuardianPan);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee3GuardianPAN, txtInputNominee3GuardianPan);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee3GuardianPAN);
        } else {
          txtInputNominee3GuardianPan.setErrorEnabled(true);
          AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_pan, txtInputNominee3GuardianPan);
          ApplicationUtils.edittextTextWatcher(mActivity, edtNominee3GuardianPAN, txtInputNominee3GuardianPan);
          ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee3GuardianPAN);
        }
      } else {
        txtInputNominee3GuardianPan.setErrorEnabled(true);
        AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_pan, txtInputNominee3GuardianPan);
        ApplicationUtils.edittextTextWatcher(mActivity, edtNominee3GuardianPAN, txtInputNominee3GuardianPan);
        ApplicationUtils.setFocusOnViewIfError(nestedScrollMFNominee, edtNominee3GuardianPAN);
      }
    }
  }

  /**
   * Reads the label written by a chip click or an Other watcher; an empty label means no
   * relationship was chosen and stops the chain with a dialog.
   */
  private void validateRelationShip(int nomineeNo) {
    if (nomineeNo == NOMINEE1) {
      String relation = txtRelationship1.getText().toString();
      if (!TextUtils.isEmpty(relation)) {
        nominee1.setRelationship(relation);
        validateOther(nomineeNo);
      } else {
        DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.please_enter_nominee_relation_message));
      }
    } else if (nomineeNo == NOMINEE2) {
      String relation = txtRelationship2.getText().toString();
      if (!TextUtils.isEmpty(relation)) {
        nominee2.setRelationship(relation);
        validateOther(nomineeNo);
      } else {
        DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.please_enter_nominee_relation_message));
      }
    } else if (nomineeNo == NOMINEE3) {
      String relation = txtRelationship3.getText().toString();
      if (!TextUtils.isEmpty(relation)) {
        nominee3.setRelationship(relation);
        validateOther(nomineeNo);
      } else {
        DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.please_enter_nominee_relation_message));
      }
    }
  }

  /**
   * Sets the month (0-based, as DatePicker returns it), day and year on the current calendar and
   * formats it as dd/MM/yyyy. Day 5, month 0 and year 2015 give 05/01/2015. The time fields keep
   * the current time, which the format ignores.
   */
  public String getDateForNominee(int day, int month, int year) {

    Calendar cal = Calendar.getInstance();
    SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy");
    cal.set(Calendar.MONTH, month);
    cal.set(Calendar.DAY_OF_MONTH, day);
    cal.set(Calendar.YEAR, year);
    String resultDate = date.format(cal.getTime());
    return resultDate;
  }

  /**
   * Returns the ApplicationHelper singleton, which supplies client info and login credentials
   * here.
   */
  @Override
  public ApplicationHelper getHelper() {
    return ApplicationHelper.getInstance();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only RESULT_OK moves on; addFragment then replaces this screen with the thank-you screen.
    if (resultCode == Activity.RESULT_OK) {
      // 2345 is the request code given to the e-sign fragment
      if (requestCode == 2345) {
        addFragment(new MFNewThankYouFragment());
      }
    }
  }

  /**
   * Captures the host for later transactions. onAttach runs before onCreateView, so mActivity is
   * already set when initializeResource runs.
   */
  @Override
  public void onAttach(Context activity) {
    super.onAttach(activity);
    if (activity instanceof AppCompatActivity) {
      this.mActivity = (AppCompatActivity) activity;
    }
  }

  /**
   * Single dispatcher for all clickable views. Chip branches clear the matching Other field, reset
   * the row, highlight the chosen chip, write the relationship label, and may prefill or clear the
   * nominee name from the parents' names. Checkbox and minor branches show or hide sections and
   * clear hidden inputs; link branches add or remove sections; Save, Skip and the DOB views start
   * their flows.
   */
  @Override
  public void onClick(View view) {
    if (view == txtNominee1Brother) {
      edtOther1.setText("");
      setUncheckedExperience(0);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee1Brother);
      layout_curr_relation.setVisibility(View.VISIBLE);
      txtInputNominee1Other.setVisibility(View.GONE);
      AppUiHelper.setTextColorFromResource(R.color.white, txtNominee1Brother);

      txtNominee1Brother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      AppUiHelper.setTextFromResource(R.string.txt_brother, txtRelationship1);
      // Switching to Brother clears a name that matches a parent's name, compared trimmed and
      // ignoring case.
      if (!AppUiHelper.isEditTextEmpty(edtNominee1Name)) {
        if (AppUiHelper.getTrimmedEditText(edtNominee1Name).equalsIgnoreCase(fatherName) || AppUiHelper.getTrimmedEditText(edtNominee1Name).equalsIgnoreCase(motherName)) {
          edtNominee1Name.setText("");
        }
      }
    } else if (view == txtNominee1Mother) {
      edtOther1.setText("");
      setUncheckedExperience(0);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee1Mother);
      layout_curr_relation.setVisibility(View.VISIBLE);
      txtInputNominee1Other.setVisibility(View.GONE);
      AppUiHelper.setTextColorFromResource(R.color.white, txtNominee1Mother);
      AppUiHelper.setTextFromResource(R.string.txt_mother, txtRelationship1);
      txtNominee1Mother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      if (!TextUtils.isEmpty(motherName)) {
        edtNominee1Name.setText(motherName);
      }
    } else if (view == txtNominee1Father) {
      edtOther1.setText("");
      setUncheckedExperience(0);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee1Father);
      layout_curr_relation.setVisibility(View.VISIBLE);
      txtInputNominee1Other.setVisibility(View.GONE);
      AppUiHelper.setTextColorFromResource(R.color.white, txtNominee1Father);
      AppUiHelper.setTextFromResource(R.string.txt_father, txtRelationship1);
      txtNominee1Father.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      // Nominee 1's Father chip prefills only for guest users. It uses fatherName when the
      // personal details are flagged isFather, otherwise the address detail's FS name parts when
      // its father/spouse flag is F and the FS first name is set, and otherwise clears the name.
      if (TradeLoginManager.isGuestUser()) {
        if (clientInfo != null && clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().isFather()) {
          edtNominee1Name.setText(fatherName);
        } else if (clientInfo != null && clientInfo.getAddressDetail() != null && clientInfo.getAddressDetail().getFatherSpouseFlag().equalsIgnoreCase("F") && clientInfo.getAddressDetail().getFSFirstName() != null && !TextUtils.isEmpty(clientInfo.getAddressDetail().getFSFirstName())) {
          {
            edtNominee1Name.setText(String.format("%s %s %s", clientInfo.getAddressDetail().getFSFirstName(), clientInfo.getAddressDetail().getFSMiddleName(), clientInfo.getAddressDetail().getFSLastName()));
          }
        } else {
          edtNominee1Name.setText("");
        }
      }
    } else if (view == txtOther) {
      setUncheckedExperience(0);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
      layout_curr_relation.setVisibility(View.VISIBLE);
      txtInputNominee1Other.setVisibility(View.VISIBLE);
      AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
    } else if (view == txtNominee1Wife) {
      edtOther1.setText("");
      setUncheckedExperience(0);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee1Wife);
      layout_curr_relation.setVisibility(View.VISIBLE);
      txtInputNominee1Other.setVisibility(View.GONE);
      AppUiHelper.setTextColorFromResource(R.color.white, txtNominee1Wife);
      AppUiHelper.setTextFromResource(R.string.txt_wife, txtRelationship1);
      txtNominee1Wife.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

      // For guest users, nominee 1's name is cleared when the personal details are flagged
      // isFather or the address flag is F with an FS first name set. Otherwise the address
      // detail's FS name parts are filled in when the address detail is present.
      if (TradeLoginManager.isGuestUser()) {
        if (!AppUiHelper.isEditTextEmpty(edtNominee1Name) && (AppUiHelper.getTrimmedEditText(edtNominee1Name).equalsIgnoreCase(fatherName) || AppUiHelper.getTrimmedEditText(edtNominee1Name).equalsIgnoreCase(motherName))) {
          if (clientInfo != null && clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().isFather()) {
            edtNominee1Name.setText("");
          } else if (clientInfo != null && clientInfo.getAddressDetail() != null && clientInfo.getAddressDetail().getFatherSpouseFlag().equalsIgnoreCase("F") && clientInfo.getAddressDetail().getFSFirstName() != null && !TextUtils.isEmpty(clientInfo.getAddressDetail().getFSFirstName())) {
            edtNominee1Name.setText("");
          } else {
            edtNominee1Name.setText(String.format("%s %s %s", clientInfo.getAddressDetail().getFSFirstName(), clientInfo.getAddressDetail().getFSMiddleName(), clientInfo.getAddressDetail().getFSLastName()));
          }
        } else if (clientInfo != null && clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().isFather()) {
          edtNominee1Name.setText("");

        } else if (clientInfo != null && ObjectUtils.isNotNull(clientInfo.getAddressDetail())) {
          if (clientInfo.getAddressDetail() != null && clientInfo.getAddressDetail().getFatherSpouseFlag().equalsIgnoreCase("F") && clientInfo.getAddressDetail().getFSFirstName() != null && !TextUtils.isEmpty(clientInfo.getAddressDetail().getFSFirstName())) {
            edtNominee1Name.setText("");
          } else {
            edtNominee1Name.setText(String.format("%s %s %s", clientInfo.getAddressDetail().getFSFirstName(), clientInfo.getAddressDetail().getFSMiddleName(), clientInfo.getAddressDetail().getFSLastName()));
          }
        }
      }
    } else if (view == txtNominee2Brother) {
      // Nominee 2 and 3 chips also reveal the relation rows. Their Father and Mother chips prefill
      // from the parents' names for every user whenever those names are known.
      layout_curr_relation.setVisibility(View.VISIBLE);
      layout_nom_relation1.setVisibility(View.VISIBLE);
      edtOther2.setText("");
      setUncheckedExperience(1);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee2Brother);
      AppUiHelper.setTextFromResource(R.string.txt_brother, txtRelationship2);
      AppUiHelper.setTextColorFromResource(R.color.white, txtNominee2Brother);
      txtNominee2Brother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      if (!AppUiHelper.isEditTextEmpty(edtNominee2Name)) {
        if (AppUiHelper.getTrimmedEditText(edtNominee2Name).equalsIgnoreCase(fatherName) || AppUiHelper.getTrimmedEditText(edtNominee2Name).equalsIgnoreCase(motherName)) {
          edtNominee2Name.setText("");
        }
      }
    } else if (view == txtNominee3Brother) {
      layout_curr_relation.setVisibility(View.VISIBLE);
      layout_nom_relation2.setVisibility(View.VISIBLE);
      edtOther3.setText("");
      setUncheckedExperience(2);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee3Brother);
      AppUiHelper.setTextFromResource(R.string.txt_brother, txtRelationship3);
      AppUiHelper.setTextColorFromResource(R.color.white, txtNominee3Brother);
      txtNominee3Brother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      if (!AppUiHelper.isEditTextEmpty(edtNominee3Name)) {
        if (AppUiHelper.getTrimmedEditText(edtNominee3Name).equalsIgnoreCase(fatherName) || AppUiHelper.getTrimmedEditText(edtNominee3Name).equalsIgnoreCase(motherName)) {
          edtNominee3Name.setText("");
        }
      }
    } else if (view == txtNominee2Mother) {
      layout_curr_relation.setVisibility(View.VISIBLE);
      layout_nom_relation1.setVisibility(View.VISIBLE);
      edtOther2.setText("");
      setUncheckedExperience(1);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee2Mother);
      AppUiHelper.setTextFromResource(R.string.txt_mother, txtRelationship2);
      AppUiHelper.setTextColorFromResource(R.color.white, txtNominee2Mother);
      txtNominee2Mother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      if (!TextUtils.isEmpty(motherName)) {
        edtNominee2Name.setText(motherName);
      }
    } else if (view == txtNominee3Mother) {
      layout_curr_relation.setVisibility(View.VISIBLE);
      layout_nom_relation2.setVisibility(View.VISIBLE);
      edtOther3.setText("");
      setUncheckedExperience(2);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee3Mother);
      AppUiHelper.setTextFromResource(R.string.txt_mother, txtRelationship3);
      AppUiHelper.setTextColorFromResource(R.color.white, txtNominee3Mother);
      txtNominee3Mother.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      if (!TextUtils.isEmpty(motherName)) {
        edtNominee3Name.setText(motherName);
      }
    } else if (view == txtNominee2Father) {
      layout_curr_relation.setVisibility(View.VISIBLE);
      layout_nom_relation1.setVisibility(View.VISIBLE);
      edtOther2.setText("");
      setUncheckedExperience(1);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee2Father);
      AppUiHelper.setTextFromResource(R.string.txt_father, txtRelationship2);
      txtNominee2Father.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      if (!TextUtils.isEmpty(fatherName)) {
        edtNominee2Name.setText(fatherName);
      }
    } else if (view == txtNominee3Father) {
      layout_curr_relation.setVisibility(View.VISIBLE);
      layout_nom_relation2.setVisibility(View.VISIBLE);
      edtOther3.setText("");
      setUncheckedExperience(2);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee3Father);
      AppUiHelper.setTextFromResource(R.string.txt_father, txtRelationship3);
      txtNominee3Father.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      if (!TextUtils.isEmpty(fatherName)) {
        edtNominee3Name.setText(fatherName);
      }
    } else if (view == txtNominee2Wife) {
      layout_curr_relation.setVisibility(View.VISIBLE);
      layout_nom_relation1.setVisibility(View.VISIBLE);
      edtOther2.setText("");
      setUncheckedExperience(1);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee2Wife);
      AppUiHelper.setTextFromResource(R.string.txt_wife, txtRelationship2);
      txtNominee2Wife.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      if (!AppUiHelper.isEditTextEmpty(edtNominee2Name)) {
        if (AppUiHelper.getTrimmedEditText(edtNominee2Name).equalsIgnoreCase(fatherName) || AppUiHelper.getTrimmedEditText(edtNominee2Name).equalsIgnoreCase(motherName)) {
          edtNominee2Name.setText("");
        }
      }
    } else if (view == txtNominee3Wife) {
      layout_curr_relation.setVisibility(View.VISIBLE);
      layout_nom_relation2.setVisibility(View.VISIBLE);
      edtOther3.setText("");
      setUncheckedExperience(2);
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtNominee3Wife);
      AppUiHelper.setTextFromResource(R.string.txt_wife, txtRelationship3);
      txtNominee3Wife.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      if (!AppUiHelper.isEditTextEmpty(edtNominee3Name)) {
        if (AppUiHelper.getTrimmedEditText(edtNominee3Name).equalsIgnoreCase(fatherName) || AppUiHelper.getTrimmedEditText(edtNominee3Name).equalsIgnoreCase(motherName)) {
          edtNominee3Name.setText("");
        }
      }
    } else if (view == checkNominee1Address) {
      if (checkNominee1Address.isChecked()) {
        layout_curr_holder.setVisibility(View.GONE);
        txtInputNominee1Address1.setErrorEnabled(false);
        edtNominee1Address1.setText("");
        edtNominee1Address2.setText("");

      } else {
        layout_curr_holder.setVisibility(View.VISIBLE);

      }
    } else if (view == checkNominee1Minor) {
      // Unchecking hides the minor block and clears DOB, guardian name and PAN along with their
      // errors; for nominee 1 this does not change isMinor.
      if (checkNominee1Minor.isChecked()) {
        layout_curr_minor.setVisibility(View.VISIBLE);
      } else {
        layout_curr_minor.setVisibility(View.GONE);
        txtInputNominee1Dob.setErrorEnabled(false);
        txtInputNominee1GuardianName.setErrorEnabled(false);
        txtInputNominee1GuardianPan.setErrorEnabled(false);
        edtNominee1DOB.setText("");
        edtNominee1GuardianPAN.setText("");
        edtNominee1GuardianName.setText("");

      }
    } else if (view == txt_minor_yes) {
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txt_minor_yes);
      AppUiHelper.setTextColorFromResource(R.color.white, txt_minor_yes);

      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txt_minor_no);
      txt_minor_no.setTextColor(Color.parseColor("#4c000000"));
      // isMinor, not the checkbox, is what validateMinorCheck reads for nominee 1.
      isMinor = true;
      layout_curr_minor.setVisibility(View.VISIBLE);
    } else if (view == txt_minor_no) {
      AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txt_minor_no);
      AppUiHelper.setTextColorFromResource(R.color.white, txt_minor_no);

      AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txt_minor_yes);
      txt_minor_yes.setTextColor(Color.parseColor("#4c000000"));
      isMinor = false;
      layout_curr_minor.setVisibility(View.GONE);
      txtInputNominee1Dob.setErrorEnabled(false);
      txtInputNominee1GuardianName.setErrorEnabled(false);
      txtInputNominee1GuardianPan.setErrorEnabled(false);
      edtNominee1DOB.setText("");
      edtNominee1GuardianPAN.setText("");
      edtNominee1GuardianName.setText("");

    } else if (view == checkNominee2Address) {
      if (checkNominee2Address.isChecked()) {
        layout_nom_holder1.setVisibility(View.GONE);
        txtInputNominee2Address1.setErrorEnabled(false);
        edtNominee2Address1.setText("");
        edtNominee2Address2.setText("");

      } else {
        layout_nom_holder1.setVisibility(View.VISIBLE);

      }

    } else if (view == checkNominee2Minor) {
      if (checkNominee2Minor.isChecked()) {
        layout_nom_minor1.setVisibility(View.VISIBLE);
      } else {
        layout_nom_minor1.setVisibility(View.GONE);
        txtInputNominee2Dob.setErrorEnabled(false);
        txtInputNominee2GuardianName.setErrorEnabled(false);
        txtInputNominee2GuardianPan.setErrorEnabled(false);
        edtNominee2DOB.setText("");
        edtNominee2GuardianName.setText("");
        edtNominee2GuardianPAN.setText("");
      }
    } else if (view == checkNominee3Address) {
      if (checkNominee3Address.isChecked()) {
        layout_nom_holder2.setVisibility(View.GONE);
        txtInputNominee3Address1.setErrorEnabled(false);
        edtNominee3Address1.setText("");
        edtNominee3Address2.setText("");

      } else {
        layout_nom_holder2.setVisibility(View.VISIBLE);

      }
    } else if (view == checkNominee3Minor) {
      if (checkNominee3Minor.isChecked()) {
        layout_nom_minor2.setVisibility(View.VISIBLE);
      } else {
        layout_nom_minor2.setVisibility(View.GONE);
        txtInputNominee3Dob.setErrorEnabled(false);
        txtInputNominee3GuardianName.setErrorEnabled(false);
        txtInputNominee3GuardianPan.setErrorEnabled(false);
        edtNominee3DOB.setText("");
        edtNominee3GuardianName.setText("");
        edtNominee3GuardianPAN.setText("");
      }
    } else if (view == layout_exp_add_nominee1) {
      // Shows section 2 with its add-third and remove links, and hides the expand link so a second
      // section cannot be added twice.
      layoutNominee2.setVisibility(View.VISIBLE);
      layoutAddNom2.setVisibility(View.VISIBLE);
      layoutRemoveNom2.setVisibility(View.VISIBLE);
      layout_exp_add_nominee1.setVisibility(View.GONE);
      view2.setVisibility(View.VISIBLE);
    } else if (view == layoutAddNom2) {
      // Adding section 3 keeps the add link's space (INVISIBLE) and moves the remove link to
      // section 3, so only the last section can be removed.
      layoutNominee3.setVisibility(View.VISIBLE);
      view3.setVisibility(View.VISIBLE);
      layoutAddNom2.setVisibility(View.INVISIBLE);
      layoutRemoveNom2.setVisibility(View.GONE);
      layoutRemoveNom3.setVisibility(View.VISIBLE);
    } else if (view == layoutRemoveNom2) {
      // Removing section 2 clears its name, relationship, Other text and share and resets its
      // chips. Its address and minor inputs keep their values but are no longer validated, since
      // the chains check section visibility.
      layoutNominee2.setVisibility(View.GONE);
      layoutRemoveNom2.setVisibility(View.GONE);
      view3.setVisibility(View.GONE);
      layout_exp_add_nominee1.setVisibility(View.VISIBLE);
      layoutAddNom2.setVisibility(View.INVISIBLE);
      view2.setVisibility(View.GONE);
      edtNominee2Name.setText("");
      txtRelationship2.setText("");
      setUncheckedExperience(1);
      edtOther2.setText("");
      edtNominee2Percentage.setText("");
    } else if (view == layoutRemoveNom3) {
      // Removing section 3 restores section 2's remove link and clears the same kinds of fields as
      // the section 2 case.
      layoutNominee3.setVisibility(View.GONE);
      layoutRemoveNom2.setVisibility(View.VISIBLE);
      layoutRemoveNom3.setVisibility(View.GONE);
      view3.setVisibility(View.GONE);
      edtNominee3Name.setText("");
      txtRelationship3.setText("");
      setUncheckedExperience(2);
      edtOther3.setText("");
      edtNominee3Percentage.setText("");
    } else if (view == btnSave) {

      AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "AO-SNomineeDtls-BnSave");

      // A new list per attempt keeps nominees appended by an earlier, failed attempt out of this
      // one.
      nomineeList = new ArrayList<>();
      validateNomineeName(NOMINEE1);
    } else if (view == btnSkip) {
      AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "AO-SNomineeDtls-BnSkip");
      // During onboarding, Skip bypasses the nominees and goes to e-sign or IPV using the same
      // check as after a save. In settings mode, or without client data, it navigates back and
      // runs the dismiss callback.
      if (clientInfo != null && !boolSetting) {
        // Check IPV Completion Status
        if (checkIPVStatus()) {
          callESignFragment();
        } else {
          addFragment(new StartIPVFragment());
        }
      } else {
        getActivity().onBackPressed();
        if (dismissObj != null) {
          dismissObj.onDismiss();
        }
      }
    } else if (view == edtNominee1DOB || view == sp_img_calendar) {
      showDatePickerForDOB();
    }
  }

  /**
   * Inflates and binds the views and sets the toolbar title, through HomeSettingsActivity when
   * hosted there or through the host's title view otherwise. It then runs initializeResource,
   * which needs the bound views.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_mfnew_add_nominee_dialog_fragment__v2, container, false);
    ButterKnife.bind(this, view);
    if (getActivity() instanceof HomeSettingsActivity) {
      HomeSettingsActivity activity = (HomeSettingsActivity) getActivity();
      activity.setToolbarTitle(AppContext.getInstance().getString(R.string.health_insurance_nominee));
    } else {
      // Outside HomeSettingsActivity the title view is looked up on the host activity through
      // mActivity.
      toolbarTitle = (TextView) mActivity.findViewById(com.welmero.melroro.R.id.txt_title);
      AppUiHelper.setTextFromResource(R.string.health_insurance_nominee, toolbarTitle);
    }

    initializeResource();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Settings-save failures only log and hide the dialog; no message reaches the user.
   */
  @Override
  public void onError(int requestType, int errorCode, String message, Response response) {
    ApplicationUtils.log(TAG, "request:: SETTING_SAVE_NOMINEE_DETAILS, onError " + message);
    hideProgressDialog();
  }

  /**
   * A successful settings save shows a toast, navigates back and runs the dismiss callback; an
   * unsuccessful one only hides the dialog.
   */
  @Override
  public void onResponse(int responseCode, int requestType, Response response) {

    hideProgressDialog();
    if (requestType == 11011) {
      MutualFundBaseResponse mfResponse = (MutualFundBaseResponse) response;
      ApplicationUtils.log(TAG, "request:: " + "SETTING_SAVE_NOMINEE_DETAILS" + ", response " + mfResponse.getMessage());

      if (mfResponse.isSuccess()) {
        ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.nominee_details_updated_message));
        getActivity().onBackPressed();
        if (dismissObj != null) {
          dismissObj.onDismiss();
        }
      }
    }
  }

  /**
   * Shows the registration activity's toolbar each time this screen resumes there.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() != null) {
      if (getActivity() instanceof MFKycRegistrationActivityNew) {
        ((MFKycRegistrationActivityNew) getActivity()).showToolbar(true);
      }
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);
  }

  public void setErrorEnable() {

    txtInputNominee1Name.setErrorEnabled(false);
    txtInputNominee1Other.setErrorEnabled(false);
    txtInputNominee1Address1.setErrorEnabled(false);
    txtInputNominee1Dob.setErrorEnabled(false);
    txtInputNominee1GuardianName.setErrorEnabled(false);
    txtInputNominee1GuardianPan.setErrorEnabled(false);

    txtInputNominee2Name.setErrorEnabled(false);
    txtInputNominee2Other.setErrorEnabled(false);
    txtInputNominee2Address1.setErrorEnabled(false);
    txtInputNominee2Dob.setErrorEnabled(false);
    txtInputNominee2GuardianName.setErrorEnabled(false);
    txtInputNominee2GuardianPan.setErrorEnabled(false);

    txtInputNominee3Name.setErrorEnabled(false);
    txtInputNominee3Other.setErrorEnabled(false);
    txtInputNominee3Address1.setErrorEnabled(false);
    txtInputNominee3Dob.setErrorEnabled(false);
    txtInputNominee3GuardianName.setErrorEnabled(false);
    txtInputNominee3GuardianPan.setErrorEnabled(false);
  }

  /**
   * Callback for leaving settings mode, run after the back navigation.
   */
  public interface OnDialogDismiss {
    void onDismiss();
  }


}
