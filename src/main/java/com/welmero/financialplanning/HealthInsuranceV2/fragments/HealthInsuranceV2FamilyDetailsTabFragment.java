/*
 * Drives an editable form for one family member, whose personal fields, height, marital status,
 * gender, income, address, habits and medical history are written into the IndividualDetails
 * object passed to the constructor. Dropdown choices come from master data cached in shared
 * preferences under "masterdata". Each list gets a disabled placeholder at index 0 before
 * initialiseResources binds it to a spinner. onCreateView binds views, creates adapters and
 * listeners, then copies saved values back in, so adapters must exist before populateSelfDetails
 * restores selections. Habit and medical choices open dialogs whose listeners record quantities
 * and selected questions on that same object, and city lists are cached per state after a network
 * fetch.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.MedicalQuestionAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.utils.HealthV2Utils;
import com.welmero.financialplanning.HealthInsuranceV2.utils.TextChangeColorUtils;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.masterDataSource.StateDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.Info;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.CityParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.InfoV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.MedicalQuestionModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own View.OnClickListener, so one onClick handles the date field, the medical
 * yes/no choices and the four habit choices. As a ConnectionListener it receives the city
 * request's reply in onResponse. The bound fields are the form's inputs and their TextInputLayout
 * wrappers, and onCreateView changes the wrappers' visibility by relation.
 */
public class HealthInsuranceV2FamilyDetailsTabFragment extends BaseFragment implements HelperInterface, ConnectionListener, SharedPreferenceCacheConstants, View.OnClickListener {

    @BindView(R.id.input_firstName)
    EditText inputFirstName;
    @BindView(R.id.input_lastName)
    EditText inputLastName;
    @BindView(R.id.input_mobile)
    EditText inputMobile;
    @BindView(R.id.input_dob)
    EditText inputDob;
    @BindView(R.id.spnHeightFit)
    Spinner spnHeightFit;
    @BindView(R.id.spnHeightIn)
    Spinner spnHeightIn;
    @BindView(R.id.spnMaritalStatus)
    Spinner spnMaritalStatus;
    @BindView(R.id.input_weight)
    EditText inputWeight;
    @BindView(R.id.input_addressLine1)
    EditText inputAddressLine1;
    @BindView(R.id.input_addressLine2)
    EditText inputAddressLine2;
    @BindView(R.id.txtCity)
    AutoCompleteTextView txtCity;
    @BindView(R.id.txt_hight_in_title)
    TextView txtHightInTitle;
    @BindView(R.id.txt_annualin_in_title)
    TextView txtAnnualinInTitle;
    @BindView(R.id.txt_consume_pan)
    TextView txtConsumePan;
    @BindView(R.id.txt_consume_tbc)
    TextView txtConsumeTbc;
    @BindView(R.id.txt_consume_alc)
    TextView txtConsumeAlc;
    @BindView(R.id.txt_consume_none)
    TextView txtConsumeNone;
    @BindView(R.id.input_city)
    EditText inputCity;
    @BindView(R.id.txt_medicalhist_title)
    TextView txtMedicalhistTitle;
    @BindView(R.id.txt_medicalhist_yes)
    TextView txtMedicalhistYes;
    @BindView(R.id.txt_medicalhist_no)
    TextView txtMedicalhistNo;
    @BindView(R.id.input_layout_city)
    TextInputLayout inputLayoutCity;
    @BindView(R.id.spnGender)
    Spinner spnGender;
    @BindView(R.id.spnAnuualIncome)
    Spinner spnAnuualIncome;
    @BindView(R.id.btnSubmitUpdate)
    Button btnSubmitUpdate;
    @BindView(R.id.inputPincode)
    EditText input_pincode;
    @BindView(R.id.llGender)
    LinearLayout llGender;
    @BindView(R.id.llAnualIncome)
    LinearLayout llAnualIncome;
    @BindView(R.id.inputLayoutPincode)
    TextInputLayout inputLayoutPincode;
    @BindView(R.id.inputLayoutAddressLine1)
    TextInputLayout input_addressLine1;
    @BindView(R.id.inputLayoutAddressLine2)
    TextInputLayout input_addressLine2;
    @BindView(R.id.txtinput_layout_city)
    TextInputLayout txtinputLayoutCity;
    @BindView(R.id.txtinput_layout_weight)
    TextInputLayout txtinputLayoutWeight;
    @BindView(R.id.txtinput_layout_mobile)
    TextInputLayout txtinputLayoutMobile;
    @BindView(R.id.txtinput_layout_firstName)
    TextInputLayout txtinputLayoutFirstName;
    @BindView(R.id.txtinput_layout_lastName)
    TextInputLayout txtinputLayoutLastName;
    /**
     * Points at the quantity spinner inside whichever habit dialog was opened last. Each
     * showCigaretteAlertBox call reassigns it, and the dialog listeners read this field rather
     * than a local, so they see the newest dialog's spinner.
     */
    Spinner consumeQuantitySpinner;
    private List<MasterParentResponse.Item> heightFTlist;
    private List<String> heightFtList;
    private List<MasterParentResponse.Item> heightINlist;
    private List<String> heighrInList;
    private List<MasterParentResponse.Item> maritalStatusList;
    private ArrayAdapter<State> stateAdapter;
    private List<State> statelist;
    private List<CityParentResponseModel.CityModel> cityList;
    private List<CityParentResponseModel.CityModel> tempcityList = new ArrayList<>();
    private ArrayAdapter<CityParentResponseModel.CityModel> cityArrayAdapter;
    /**
     * Created in initialiseResources, so getMasterdata, getCityList and onResponse can rely on it
     * only after onCreateView has run initialiseResources.
     */
    private SharedPreferenceHealthManager sharedPreferenceManager;
    /**
     * Cache key for the current state's city list, built in getCityList as "HI_" plus the state
     * code. onResponse reuses it to store the fetched list, so getCityList must set it before the
     * reply arrives.
     */
    private String CityListKey;
    private MasterParentResponse.Item heightFTObj;
    private MasterParentResponse.Item heightINObj;
    private MasterParentResponse.Item genderObj;
    private List<MasterParentResponse.Item> genderlist;
    private List<MasterParentResponse.Item> annualIncomeList;
    /**
     * Kept after getMasterdata so validateMaritalStatus can look up the single and married items
     * later. It is null when no master data was cached or the data failed to deserialize.
     */
    private MasterParentResponse masterParentResponse;
    /**
     * Raw disease items from master data. They are loaded only when the member has no saved
     * question list, and setDataForAdapater wraps each one in a MedicalQuestionModel.
     */
    private List<MasterParentResponse.Item> medicalQuestionsList;
    private String[] medicalQuestions;
    /**
     * Question models shown in the medical dialog. They are built once from medicalQuestionsList
     * or taken from the member's saved list, and the dialog's proceed button copies them back to
     * indiObject.
     */
    private List<MedicalQuestionModel> medicalQuestionModelList;
    /**
     * Rebound to the RecyclerView of each newly shown medical dialog, before setDataForAdapater
     * attaches the adapter to it.
     */
    private RecyclerView recMedQuestion;
    private MedicalQuestionAdapter medicalQuestionAdapter;
    private Button btn_dlg_dsign_proceed;
    private AppCompatImageView imageViewCloseDialog;
    /**
     * Created when the fragment object is constructed, using the application-wide context rather
     * than the hosting activity.
     */
    private StateDataSource stateDataSource = new StateDataSource(AppContext.getInstance());

    /**
     * The member being edited. The spinner listeners, the text watcher, the date dialog and the
     * click handler all write into this one instance, so the caller sees the changes through its
     * own reference. Most handlers use it without a null check.
     */
    private IndividualDetails indiObject;

    /**
     * Leaves indiObject null. The form's handlers dereference indiObject, so the screen works only
     * when it is built through the constructor below.
     */
    public HealthInsuranceV2FamilyDetailsTabFragment() {
    }

    /**
     * Keeps the caller's reference rather than a copy, which is how edits made on this screen
     * reach the caller.
     */
    public HealthInsuranceV2FamilyDetailsTabFragment(IndividualDetails indiObject) {
        this.indiObject = indiObject;
    }

    /**
     * Logs a tap on the medical history yes/no choice. The payload is built from "{", the answer
     * and "}", so the answer "Yes" is recorded as {Yes}.
     */
    private void eventAnyMedicalHistory(String ans) {
        BaseAnalytics.Companion.getInstance(getContext())
                .saveAnalyticsData(ScreenConstants.Companion.getS_INSURANCE_MEMBER_DETAIL(),
                        EventTypeConstants.Companion.getCLICK(),
                        EventTypeConstants.Companion.getSUB_BUTTON(),
                        EventNameConstants.Companion.getANY_MEDICAL_HISTORY(),
                        EventIDConstants.Companion.get7_6_2_0_0(),
                        AppUiHelper.concatThreeStringsPlain("{", ans, "}"));
    }

    /**
     * Logs an impression each time the medical history dialog is shown. showMedicalHistoryDialog
     * calls it after dialog.show().
     */
    private void eventMedicalHistoryEdit() {
        BaseAnalytics.Companion.getInstance(getContext())
                .saveAnalyticsData(ScreenConstants.Companion.getP_MEDICAL_HISTORY_EDIT(),
                        EventTypeConstants.Companion.getIMPRESSION(),
                        EventTypeConstants.Companion.getSUB_SCREEN(),
                        EventNameConstants.Companion.getP_MEDICAL_HISTORY_EDIT(),
                        EventIDConstants.Companion.get7_7_0_0_0(),
                        "");
    }

    /**
     * Logs the dialog's proceed tap. It fires whenever a question list exists, even if validation
     * then keeps the dialog open.
     */
    private void eventSelectMedicalHistoryOk() {
        BaseAnalytics.Companion.getInstance(getContext())
                .saveAnalyticsData(ScreenConstants.Companion.getP_MEDICAL_HISTORY_EDIT(),
                        EventTypeConstants.Companion.getCLICK(),
                        EventTypeConstants.Companion.getSUB_BUTTON(),
                        EventNameConstants.Companion.getOK(),
                        EventIDConstants.Companion.get7_7_2_0_0(),
                        "");
    }

    /**
     * Sends the party code and state id as JSON. The reply reaches onResponse, which treats it as
     * a CityParentResponseModel. A JSONException while building the body is only logged, and the
     * request still goes out with whatever fields were set.
     */
    private void fetchCityListFromServer(String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("stateId", code);
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }

        AppUiHelper.postJsonRequest(jsonObject,
                new ConnectionFactory<>(this,
                        CityParentResponseModel.class,
                        "amhi_GetCity",
                        getActivity()),
                11005);
    }

    /**
     * Serves a state's city list from the preference cache when it can. Example: state code "07"
     * gives the key "HI_07". If that entry is non-empty, valid JSON and deserializes with data,
     * cityList is set at once. If it is valid JSON without data, nothing is set and no fetch
     * happens. Only a missing or invalid entry triggers the server call, whose reply onResponse
     * caches under the same key.
     */
    private void getCityList(String stateCode) {
        CityListKey = "";
        CityListKey = AppUiHelper.concatStrings("HI_", stateCode);
        String cityList = sharedPreferenceManager.getHealthAPI(CityListKey);
        if (!android.text.TextUtils.isEmpty(cityList) && ApplicationUtils.isValidJson(cityList)) {
            CityParentResponseModel cityParentResponseModel = DeserializeUtils.deSerializeResponse(cityList, CityParentResponseModel.class);
            if (ObjectUtils.isNotNull(cityParentResponseModel) && ObjectUtils.isNotNull(cityParentResponseModel.getData())) {
                this.cityList = cityParentResponseModel.getData();
            }
        } else {
            fetchCityListFromServer(stateCode);
        }
    }

    /**
     * Maps a gender name to a code, ignoring case. "Female" gives "2" and "MALE" gives "1";
     * anything else, including an empty string, gives "". The argument must not be null.
     */
    private String getGenderCode(String gender) {
        String code = "";
        if (gender.equalsIgnoreCase("male")) {
            code = "1";
        } else if (gender.equalsIgnoreCase("female")) {
            code = "2";
        } else if (gender.equalsIgnoreCase("others")) {
            code = "3";
        }
        return code;
    }

    /**
     * Rebuilds the dropdown lists from the cached master data JSON. Each call deserializes afresh,
     * so the placeholder inserted at index 0 goes into a new list and is added once, not
     * repeatedly. A list whose section is missing keeps its previous value, which is null on the
     * first call.
     */
    private void getMasterdata() {
        String masterDataStr = sharedPreferenceManager.getHealthAPI("masterdata");
        masterParentResponse = DeserializeUtils.deSerializeResponseV2(masterDataStr, MasterParentResponse.class);
        if (masterParentResponse != null && masterParentResponse.getData() != null
                && masterParentResponse.getData().getHeight_ft() != null) {
            heightFTlist = masterParentResponse.getData().getHeight_ft();
            // Index 0 is a placeholder with id 0. The adapters disable position 0 and draw it
            // gray. Stored positions such as HeightFtId count the placeholder, so position 0 means
            // nothing chosen and the first real entry is position 1.
            heightFTlist.add(0, new MasterParentResponse.Item("0", 0, "ft", "ft"));
        }
        if (masterParentResponse != null && masterParentResponse.getData() != null
                && masterParentResponse.getData().getHeight_in() != null) {
            heightINlist = masterParentResponse.getData().getHeight_in();
            heightINlist.add(0, new MasterParentResponse.Item("0", 0, "in", "in"));
        }
        if (masterParentResponse != null && masterParentResponse.getData() != null
                && masterParentResponse.getData().getGender() != null) {
            genderlist = masterParentResponse.getData().getGender();
            genderlist.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));
        }
        // Master disease items are taken only when the member has no saved question list (null or
        // empty). With a saved list, medicalQuestionsList stays null and the dialog shows the
        // saved models. A null indiObject also leaves it null.
        if ((indiObject != null && (indiObject.getMedicalQuestionModelList() == null ||
                indiObject.getMedicalQuestionModelList().size() == 0))) {
            if (masterParentResponse != null && masterParentResponse.getData() != null
                    && masterParentResponse.getData().getMedical_Diseases() != null) {
                medicalQuestionsList = masterParentResponse.getData().getMedical_Diseases();
            }
        }
        if (masterParentResponse != null && masterParentResponse.getData() != null
                && masterParentResponse.getData().getMarital_Status() != null) {
            maritalStatusList = masterParentResponse.getData().getMarital_Status();
            maritalStatusList.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));
        }
        if (masterParentResponse != null && masterParentResponse.getData() != null
                && masterParentResponse.getData().getAnnual_Income() != null) {
            annualIncomeList = masterParentResponse.getData().getAnnual_Income();
            annualIncomeList.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));
        }

    }

    /**
     * Must run before populateSelfDetails. It registers the shared TextWatcher and the click
     * listeners and creates the preference manager that getMasterdata reads through. Then it
     * attaches the spinner adapters that the later setSelection calls index into.
     */
    private void initialiseResources() {

        // Hidden on this tab, and this fragment sets no handler on it.
        btnSubmitUpdate.setVisibility(View.GONE);
        inputFirstName.addTextChangedListener(TextWatcher);
        inputLastName.addTextChangedListener(TextWatcher);
        inputMobile.addTextChangedListener(TextWatcher);
        inputWeight.addTextChangedListener(TextWatcher);
        inputAddressLine1.addTextChangedListener(TextWatcher);
        inputAddressLine2.addTextChangedListener(TextWatcher);
        // inputDob and inputCity get no watcher. The date dialog writes the birth date to
        // indiObject, and this fragment does not copy city text back.
        input_pincode.addTextChangedListener(TextWatcher);
        txtMedicalhistYes.setOnClickListener(this);
        txtConsumeAlc.setOnClickListener(this);
        txtConsumeTbc.setOnClickListener(this);
        txtConsumePan.setOnClickListener(this);
        txtConsumeNone.setOnClickListener(this);
        txtMedicalhistNo.setOnClickListener(this);
        inputDob.setOnClickListener(this);

        sharedPreferenceManager = new SharedPreferenceHealthManager(AppContext.getInstance());
        getMasterdata();
        // The lists must be loaded first, because each adapter is built around the list reference
        // it receives here.
        setHeightAdapter(spnHeightIn, spnHeightFit, heightFTlist, heightINlist, maritalStatusList, genderlist, annualIncomeList);
    }

    /**
     * Copies the saved member into the views. It needs the adapters from initialiseResources so
     * the setSelection calls land. setText fires the shared TextWatcher, which writes the values
     * back; a null address comes back as empty text.
     */
    private void populateSelfDetails() {

        if (indiObject != null) {
            if (indiObject.getFirstName() != null) {
                inputFirstName.setText(indiObject.getFirstName());
            }
            if (indiObject.getLastName() != null) {
                inputLastName.setText(indiObject.getLastName());
            }
            if (indiObject.getMobileNumber() != null) {
                inputMobile.setText(indiObject.getMobileNumber());
            }
            if (indiObject.getBirthDate() != null) {
                inputDob.setText(indiObject.getBirthDate());
                validateMaritalStatus(indiObject);
            }
            if (indiObject.getCity() != null) {
                inputCity.setText(indiObject.getCity());
            }
            // The stored ids are adapter positions that include the placeholder, so 0 restores the
            // placeholder and 3 restores the third real entry. A selection change also reaches the
            // matching spinner listener, which writes the same values back to indiObject.
            spnHeightFit.setSelection(indiObject.getHeightFtId());
            spnHeightIn.setSelection(indiObject.getHeightIniId());
            // A weight of 0 counts as not entered and is shown as an empty field instead of "0".
            if (indiObject.getWeight() == 0) {
                inputWeight.setText("");
            } else {
                inputWeight.setText(new StringBuilder().append(indiObject.getWeight()).toString());
            }
            // Runs after validateMaritalStatus above, so the saved position is the selection that
            // remains. The enabled state set by that call is left as it was.
            spnMaritalStatus.setSelection(indiObject.getMaritailpos());
            spnGender.setSelection(indiObject.getGenderpos());

            inputAddressLine1.setText(indiObject.getAddress1());
            inputAddressLine2.setText(indiObject.getAddress2());
            // Setting the pincode text passes through the watcher, which stores it again only when
            // it is exactly six characters long.
            input_pincode.setText(indiObject.getPincode());
            spnAnuualIncome.setSelection(indiObject.getAnnualpos());
            // The highlights come only from stored flags: ismedical says a yes/no answer was
            // given, and medicalyes or medicalNo decides which option is drawn dark.
            if (indiObject.isIsmedical()) {
                if (indiObject.isMedicalyes()) {
                    TextChangeColorUtils.blackBaground(txtMedicalhistYes, getContext());
                    TextChangeColorUtils.whiteBaground(txtMedicalhistNo, getContext());
                }
                if (indiObject.isMedicalNo()) {
                    TextChangeColorUtils.blackBaground(txtMedicalhistNo, getContext());
                    TextChangeColorUtils.whiteBaground(txtMedicalhistYes, getContext());
                }
            }
            // A habit is highlighted only when consume is also set. Several habits can be dark at
            // once, and each one clears the None option.
            if (indiObject.isAlcohol() && indiObject.isConsume()) {
                TextChangeColorUtils.blackBaground(txtConsumeAlc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
            }

            if (indiObject.isTobacco() && indiObject.isConsume()) {
                TextChangeColorUtils.blackBaground(txtConsumeTbc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
            }

            if (indiObject.isPanmasala() && indiObject.isConsume()) {
                TextChangeColorUtils.blackBaground(txtConsumePan, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
            }

            // None is applied last, so when it is set it overrides any habit highlights drawn
            // above.
            if (indiObject.isNone()) {
                TextChangeColorUtils.blackBaground(txtConsumeNone, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumePan, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeTbc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeAlc, getContext());
            }
        }
    }

    /**
     * Fills the dialog's quantity spinner with four entries, each pairing a range string such as
     * "3-7" with a number string such as "7"; the open-ended ">10" pairs with "11". Tobacco and
     * the alcohol names share the same ranges, while PanMasala uses 1-3, 3-5, 5-7 and >7. Any
     * other type leaves the spinner without a new adapter. consumeQuantitySpinner must already
     * point at the dialog's spinner.
     */
    private void setConsumptionAdapter(String consumeType) {
        if (consumeType.equalsIgnoreCase("Tobacco")) {
            List<InfoV2> invinList = new ArrayList<>();
            invinList.add(new InfoV2(1, "1-3", "3"));
            invinList.add(new InfoV2(2, "3-7", "7"));
            invinList.add(new InfoV2(3, "7-9", "9"));
            invinList.add(new InfoV2(4, ">10", "11"));

            ArrayAdapter<InfoV2> versionAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, invinList);
            versionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            consumeQuantitySpinner.setAdapter(versionAdapter);
        } else if (consumeType.equalsIgnoreCase("Beer")
                || consumeType.equalsIgnoreCase("Hard Liquor")
                || consumeType.equalsIgnoreCase("Wine")
                || consumeType.equalsIgnoreCase("Alcohol")) {
            List<InfoV2> invinList = new ArrayList<>();
            invinList.add(new InfoV2(1, "1-3", "3"));
            invinList.add(new InfoV2(2, "3-7", "7"));
            invinList.add(new InfoV2(3, "7-9", "9"));
            invinList.add(new InfoV2(4, ">10", "11"));

            ArrayAdapter<InfoV2> versionAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, invinList);
            versionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            consumeQuantitySpinner.setAdapter(versionAdapter);
        } else if (consumeType.equalsIgnoreCase("PanMasala")) {
            List<InfoV2> invinList = new ArrayList<>();
            invinList.add(new InfoV2(1, "1-3", "3"));
            invinList.add(new InfoV2(2, "3-5", "5"));
            invinList.add(new InfoV2(3, "5-7", "7"));
            invinList.add(new InfoV2(4, ">7", "8"));

            ArrayAdapter<InfoV2> versionAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, invinList);
            versionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            consumeQuantitySpinner.setAdapter(versionAdapter);
        }
    }

    /**
     * Builds the question models once from master data, applies saved answers, then binds the
     * adapter. A saved question list with at least one entry is shown in place of the fresh
     * models.
     */
    private void setDataForAdapater() {
        // Models are built only on the first call, and later openings of the dialog reuse the same
        // list. Example: five disease items give five models in the same order, so model index i
        // matches disease item i.
        if (medicalQuestionModelList == null) {
            if (medicalQuestionsList != null) {
                int size = medicalQuestionsList.size();
                medicalQuestionModelList = new ArrayList<>();
                for (int pos = 0; pos < size; pos++) {
                    MedicalQuestionModel medicalQuestionModel = new MedicalQuestionModel();
                    medicalQuestionModel.setItem(medicalQuestionsList.get(pos));
                    medicalQuestionModelList.add(medicalQuestionModel);
                }
            }
        }
        // Saved medical details with at least one entry are applied again each time the dialog
        // opens.
        if (indiObject.getMedicalDetails() != null) {
            if (indiObject.getMedicalDetails().size() > 0) {
                setMedicalQuestions(indiObject);
            }
        }
        if (indiObject != null) {
            // Prefers the member's saved list when it has entries, and shows the fresh models
            // otherwise. If indiObject is null, medicalQuestionAdapter keeps whatever adapter it
            // held before.
            if (indiObject.getMedicalQuestionModelList() != null && indiObject.getMedicalQuestionModelList().size() > 0) {
                medicalQuestionAdapter = new MedicalQuestionAdapter(getActivity(), indiObject.getMedicalQuestionModelList());
            } else {
                medicalQuestionAdapter = new MedicalQuestionAdapter(getActivity(), medicalQuestionModelList);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recMedQuestion.setLayoutManager(linearLayoutManager);
        recMedQuestion.setAdapter(medicalQuestionAdapter);
    }

    /**
     * Attaches the five dropdown adapters and their selection listeners. All five share one
     * pattern: position 0 is the placeholder, disabled through isEnabled and drawn gray in the
     * drop-down. It cannot be picked from the list but can still show as the starting value. Each
     * listener copies the chosen item's fields and its adapter position into indiObject.
     */
    private void setHeightAdapter(Spinner heightInSpinner, Spinner heightFtSpinner,
                                  List<MasterParentResponse.Item> heightFTlist,
                                  List<MasterParentResponse.Item> heightINlist,
                                  List<MasterParentResponse.Item> maritalStatusList,
                                  List<MasterParentResponse.Item> genderlist,
                                  List<MasterParentResponse.Item> annualIncomeList) {
        ArrayAdapter spinnerAdapterFT = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item, heightFTlist) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerAdapterFT.setDropDownViewResource(R.layout.layout_spinner_dialog_investment);
        ArrayAdapter spinnerAdapterIn = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item, heightINlist) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerAdapterIn.setDropDownViewResource(R.layout.layout_spinner_dialog_investment);

        spnHeightFit.setAdapter(spinnerAdapterFT);
        // Also fires for initial and restored selections, not only for user taps. When nothing was
        // chosen, indiObject therefore receives the placeholder's values (display "ft", id 0).
        spnHeightFit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spnHeightFit != null && spnHeightFit.getSelectedItem() != null) {
                    MasterParentResponse.Item spnFtObj = (MasterParentResponse.Item) spnHeightFit.getSelectedItem();
                    // heightFt gets the display text, heightftposition the item's descID, and
                    // HeightFtId the adapter position. populateSelfDetails restores the spinner
                    // from HeightFtId.
                    indiObject.setHeightFt(spnFtObj.getDisplayValue());
                    indiObject.setHeightftposition(spnFtObj.getDescID());
                    indiObject.setHeightFtId(spnHeightFit.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spnHeightIn.setAdapter(spinnerAdapterIn);
        spnHeightIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spnHeightIn != null && spnHeightIn.getSelectedItem() != null) {
                    MasterParentResponse.Item spnInObj = (MasterParentResponse.Item) spnHeightIn.getSelectedItem();
                    indiObject.setHeightIn(spnInObj.getDisplayValue());
                    indiObject.setHeightinpostion(spnInObj.getDescID());
                    indiObject.setHeightIniId(spnHeightIn.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter spinnerAdapterMStatus = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item,
                maritalStatusList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spnMaritalStatus.setAdapter(spinnerAdapterMStatus);
        spinnerAdapterMStatus.setDropDownViewResource(R.layout.layout_spinner_dialog_investment);

        spnMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spnMaritalStatus != null && spnMaritalStatus.getSelectedItem() != null) {
                    MasterParentResponse.Item spnMFObj = (MasterParentResponse.Item) spnMaritalStatus.getSelectedItem();
                    // The code sent is the descID as a string, so descID 2 gives "2". The position
                    // is stored separately so the spinner can be restored.
                    indiObject.setMaritalStatusCode(ObjectUtils.getStringFromInt(spnMFObj.getDescID()));
                    indiObject.setMaritialStatus(spnMFObj.getTypeDesc());
                    indiObject.setMaritailpos(spnMaritalStatus.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter spinnerAdapterGender = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item,
                genderlist) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spnGender.setAdapter(spinnerAdapterGender);
        spinnerAdapterGender.setDropDownViewResource(R.layout.layout_spinner_dialog_investment);
        spnGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spnGender != null && spnGender.getSelectedItem() != null) {
                    MasterParentResponse.Item spnGObj = (MasterParentResponse.Item) spnGender.getSelectedItem();
                    // The gender code comes from the master item's descID, not from a lookup by
                    // name.
                    indiObject.setGender(spnGObj.getDisplayValue());
                    indiObject.setGenderCode(ObjectUtils.getStringFromInt(spnGObj.getDescID()));
                    indiObject.setGenderpos(spnGender.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter spinnerAdapterAI = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item,
                annualIncomeList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spnAnuualIncome.setAdapter(spinnerAdapterAI);
        spinnerAdapterAI.setDropDownViewResource(R.layout.layout_spinner_dialog_investment);
        spnAnuualIncome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spnAnuualIncome != null && spnAnuualIncome.getSelectedItem() != null) {
                    MasterParentResponse.Item spnAIObj = (MasterParentResponse.Item) spnAnuualIncome.getSelectedItem();
                    // Annual income keeps four values: the descID code, the display text, the
                    // position and the type description.
                    indiObject.setAnnualStatusCode(ObjectUtils.getStringFromInt(spnAIObj.getDescID()));
                    indiObject.setAnnualStatus(spnAIObj.getDisplayValue());
                    indiObject.setAnnualpos(spnAnuualIncome.getSelectedItemPosition());
                    indiObject.setAnnualIncome(spnAIObj.getTypeDesc());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Marks saved answers on the question models. Disease ids are 1-based: a detail with flag "Y"
     * (any case) and disease "3" selects model index 2. Entries with other flags leave the models
     * unchanged, so earlier ticks remain. The list must hold at least as many models as the
     * largest selected id. The result is stored back on the member.
     */
    private void setMedicalQuestions(IndividualDetails indiObject) {
        if (indiObject.getMedicalQuestionModelList() != null) {
            // A saved list replaces the freshly built one, so the ticks land on the member's own
            // models.
            medicalQuestionModelList = indiObject.getMedicalQuestionModelList();
        }
        for (int i = 0; i < indiObject.getMedicalDetails().size(); i++) {
            if (indiObject.getMedicalDetails().get(i).getMedicalHistoryFlag().equalsIgnoreCase("Y")) {
                medicalQuestionModelList.get(ObjectUtils.getIntFromString(indiObject.getMedicalDetails().get(i).getMedicalDisease()) - 1).setSelected(true);
            }
        }
        indiObject.setMedicalQuestionModelList(medicalQuestionModelList);
    }

    /**
     * Restores a habit's previously chosen quantity from the positions the dialog listener saved.
     * Only "Beer" restores the alcohol position, matching the key onClick passes.
     * setConsumptionAdapter must have set the adapter first.
     */
    private void setSpinnerValue(String consumeType) {
        if (ObjectUtils.isNotNull(indiObject)) {
            if (indiObject.isPanmasala() && consumeType.equalsIgnoreCase("Panmasala")) {
                consumeQuantitySpinner.setSelection(indiObject.getConsumePpos());
            }
            if (indiObject.isTobacco() && consumeType.equalsIgnoreCase("Tobacco")) {
                consumeQuantitySpinner.setSelection(indiObject.getConsumeTpos());
            }
            if (indiObject.isAlcohol() && consumeType.equalsIgnoreCase("Beer")) {
                consumeQuantitySpinner.setSelection(indiObject.getConsumeApos());
            }
        }
    }

    /**
     * Variant tied to a CheckBox. It runs only inside HealthInsuranceActivity and takes its ranges
     * from HealthV2Utils and its titles from string resources.
     */
    private void showCigaretteAlertBox(CheckBox b,String consumeType) {
        if (getActivity() instanceof HealthInsuranceActivity) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_health_insurance_cigarette_consume, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            TextView txtConsume = dialogView.findViewById(R.id.txtConsume);
            ImageView imgConsume = dialogView.findViewById(R.id.imgConsume);
            Button okBtn = dialogView.findViewById(R.id.btn_ok_dialog);
            consumeQuantitySpinner = dialogView.findViewById(R.id.number_of_cigs);
            List invinList = HealthV2Utils.setConsumptionAdapter(consumeType);
            ArrayAdapter versionAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, invinList);
            versionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            consumeQuantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Info info = (Info) consumeQuantitySpinner.getSelectedItem();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            if (consumeType.equalsIgnoreCase("Tobacco")) {
                txtConsume.setText(AppContext.getInstance().getResources().getString(R.string.qty_of_cigarettes));
                imgConsume.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.health_insurance_cig));
            } else if (consumeType.equalsIgnoreCase("Beer")
                    || consumeType.equalsIgnoreCase("Hard Liquor")
                    || consumeType.equalsIgnoreCase("Wine")) {
                txtConsume.setText(AppContext.getInstance().getResources().getString(R.string.drinking_habits));
                imgConsume.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.health_insurance_alocohol));
            } else if (consumeType.equalsIgnoreCase("PanMasala")) {
                txtConsume.setText(AppContext.getInstance().getResources().getString(R.string.qty_pan_masala));
                imgConsume.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.health_insurance_panmasala));
            }
            builder.setView(dialogView);
            final AlertDialog dialog = builder.show();
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Info info = (Info) consumeQuantitySpinner.getSelectedItem();
                    dialog.dismiss();
                }
            });
            // Back press and outside taps cancel the dialog and uncheck the box. OK calls dismiss,
            // which does not trigger this listener, so the box stays checked.
            dialog.setOnCancelListener(new Dialog.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    b.setChecked(false);
                }
            });
            dialog.setCancelable(true);
        }
    }

    /**
     * Shows the quantity dialog for the habit choices in onClick. consumeQuantitySpinner is
     * pointed at this dialog's spinner first. setConsumptionAdapter must run before
     * setSpinnerValue, because a selection index needs an adapter to land on.
     */
    private void showCigaretteAlertBox(String consumeType) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_health_insurance_cigarette_consume, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        TextView txtConsume = dialogView.findViewById(R.id.txtConsume);
        ImageView imgConsume = dialogView.findViewById(R.id.imgConsume);
        Button okBtn = dialogView.findViewById(R.id.btn_ok_dialog);
        consumeQuantitySpinner = dialogView.findViewById(R.id.number_of_cigs);
        setConsumptionAdapter(consumeType);
        setSpinnerValue(consumeType);

        // The quantity is stored by this listener, not by the OK button. Once the dialog lays out,
        // the spinner reports its initial or restored selection, so a quantity is recorded even if
        // the user taps OK without changing it.
        consumeQuantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                InfoV2 info = (InfoV2) consumeQuantitySpinner.getSelectedItem();

                if (consumeType.equalsIgnoreCase("Tobacco")) {
                    indiObject.setCountTabacco(info.getName().toString());
                    indiObject.setConsumeTpos(consumeQuantitySpinner.getSelectedItemPosition());
                    indiObject.setCountTabaccoValue(info.getValue());
                } else if (consumeType.equalsIgnoreCase("Beer")) {
                    indiObject.setCountAlcohol(info.getName().toString());
                    indiObject.setConsumeApos(consumeQuantitySpinner.getSelectedItemPosition());
                    indiObject.setCountAlcoholValue(info.getValue());
                } else if (consumeType.equalsIgnoreCase("PanMasala")) {
                    indiObject.setCountPanMasala(info.getName().toString());
                    indiObject.setConsumePpos(consumeQuantitySpinner.getSelectedItemPosition());
                    indiObject.setCountPanMasalaValue(info.getValue());
                } else {
                    indiObject.setCountPanMasala("");
                    indiObject.setCountTabacco("");
                    indiObject.setCountAlcohol("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Title and icon for each habit. The three alcohol names share one title.
        if (consumeType.equalsIgnoreCase("Tobacco")) {
            txtConsume.setText("Quantity of cigarettes per day");
            imgConsume.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_cigaretts));
        } else if (consumeType.equalsIgnoreCase("Beer")
                || consumeType.equalsIgnoreCase("Hard Liquor")
                || consumeType.equalsIgnoreCase("Wine")) {
            txtConsume.setText("Drinking habits (per week)");
            imgConsume.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_drinking_habits));
        } else if (consumeType.equalsIgnoreCase("PanMasala")) {
            txtConsume.setText("Quantity of Pan Masala per day\n");
            imgConsume.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_pan_masala));
        }
        builder.setView(dialogView);
        final AlertDialog dialog = builder.show();
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoV2 info = (InfoV2) consumeQuantitySpinner.getSelectedItem();
                dialog.dismiss();
            }
        });
        // Cancelling keeps whatever the listener already stored, and the habit stays highlighted
        // and flagged by onClick.
        dialog.setOnCancelListener(new Dialog.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        dialog.setCancelable(true);
    }

    /**
     * Opens a birth date picker. It starts from the field's text parsed as d/M/yyyy, or from 25
     * years before today when the field is empty. The latest date allowed depends on relation.
     * Self, spouse, father and mother are capped 18 years back, as are Husband and Wife (read from
     * indiObject's relation). Son and daughter are capped 91 days back, and other relations get no
     * cap. Both relation values must be non-null.
     */
    private void showDatePickerWithFifteenYearsBack(Context context,String relation) {
        Calendar now = Calendar.getInstance();
        int month = 0, year = 0, day = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select Date");
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_goal_yearmonth_picker,
                null);
        final DatePicker date_picker = (DatePicker) dialogView.findViewById(R.id.datePickerGoal);
        builder.setView(dialogView);
        builder.setCancelable(false);
        String date = inputDob.getText().toString();
        if (TextUtils.isEmpty(date)) {
            year = now.get(Calendar.YEAR) - 25;
            month = now.get(Calendar.MONTH);
            day = now.get(Calendar.DAY_OF_MONTH);
        } else {
            // Example: "5/3/1990" parses to day 5, month index 2 and year 1990. Calendar months
            // are 0-based, which is the form DatePicker.init takes.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/M/yyyy");
            try {
                Date d = simpleDateFormat.parse(date);
                Calendar calendar;
                calendar = Calendar.getInstance();
                calendar.setTime(d);
                month = calendar.get(Calendar.MONTH);
                year = calendar.get(Calendar.YEAR);
                day = calendar.get(Calendar.DATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (relation.equalsIgnoreCase("self")||relation.equalsIgnoreCase("spouse")||relation.equalsIgnoreCase("father")
                ||relation.equalsIgnoreCase("mother")||indiObject.getRelation().equalsIgnoreCase("Husband")||
                indiObject.getRelation().equalsIgnoreCase("Wife")) {
            Calendar c = Calendar.getInstance();
            // For a self member on any given day, no date after that same day 18 years earlier can
            // be picked.
            c.add(Calendar.YEAR, -18);
            date_picker.setMaxDate(c.getTimeInMillis());
        } else if (relation.equalsIgnoreCase("son")||relation.equalsIgnoreCase("daughter")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, -91);
            date_picker.setMaxDate(c.getTimeInMillis());
        }
        date_picker.init(year, month, day, null);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The picker's 0-based month goes to DateUtils as it is, and the age is then
                // worked out from the formatted date string.
                String date1234 = DateUtils.getDateForHealthInsurance(date_picker.getDayOfMonth(),
                        date_picker.getMonth(),
                        date_picker.getYear());

                String age1234 = ApplicationUtils.getCurrentAgeHealthInsurance(date1234);
                indiObject.setAge(age1234);
                indiObject.setBirthDate(date1234);
                // Marital rules depend on the new age, so this call must follow setAge. Example: a
                // son whose age becomes 12 is locked to single.
                validateMaritalStatus(indiObject);

                // inputDob has no TextWatcher, so indiObject is updated explicitly above before
                // the text is shown.
                inputDob.setText(date1234);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows the medical question dialog and returns it. recMedQuestion must be bound before
     * setDataForAdapater, which attaches the adapter to it. The close icon dismisses without
     * copying the list to indiObject. Proceed copies the list, and when the answer is yes it stays
     * open until HealthV2Utils.validateMedicalValue accepts the member, showing a toast otherwise.
     */
    private Dialog showMedicalHistoryDialog(Context context) {
        Dialog dialog = new Dialog(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_healthv2_medical_history,
                null);
        recMedQuestion = dialogView.findViewById(R.id.recMedQuestion);
        btn_dlg_dsign_proceed = dialogView.findViewById(R.id.btn_dlg_dsign_proceed);
        imageViewCloseDialog = dialogView.findViewById(R.id.imageViewCloseDialog);
        setDataForAdapater();

        imageViewCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_dlg_dsign_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (medicalQuestionModelList != null) {
                    indiObject.setMedicalQuestionModelList(medicalQuestionModelList);
                    eventSelectMedicalHistoryOk();
                }
                // isMedicalyes is read when the button is tapped. onClick sets it right after
                // opening the dialog, so it is already true by the time the user can press this.
                if (indiObject.isMedicalyes()) {
                    boolean medicalVal = HealthV2Utils.validateMedicalValue(indiObject);
                    if (medicalVal) {
                        dialog.dismiss();
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.Please_Choose_atleast_one_medical_disease, AppContext.getInstance());
                    }
                } else {
                    dialog.dismiss();
                }

            }
        });

        // Dialog requires the no-title feature to be requested before setContentView. The window
        // is then stretched to full width.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        eventMedicalHistoryEdit();
        return dialog;
    }

    /**
     * Locks marital status where relation and age decide it. Example: "daughter" aged "12" selects
     * and stores the master "single" item, and "Wife" at any age selects "Married". A son aged 18
     * or over, or any other relation, re-enables the spinner without changing the stored value.
     * descID serves as both code and spinner position, so it must equal the item's position in the
     * placeholder-prefixed list.
     */
    private void validateMaritalStatus(IndividualDetails indiObject) {
        if (ObjectUtils.isNotNull(indiObject.getRelation()) && (indiObject.getRelation().equalsIgnoreCase("son") ||
                indiObject.getRelation().equalsIgnoreCase("daughter")) && ObjectUtils.isNotNull(indiObject.getAge()) && ObjectUtils.getIntFromString(indiObject.getAge()) < 18) {
            MasterParentResponse.Item singleMObj = HealthV2Utils.getMaritalStatusFromMaster(masterParentResponse, "single");
            spnMaritalStatus.setSelection(singleMObj.getDescID());
            spnMaritalStatus.setEnabled(false);
            spnMaritalStatus.setClickable(false);
            indiObject.setMaritalStatusCode(ObjectUtils.getStringFromInt(singleMObj.getDescID()));
            indiObject.setMaritialStatus(singleMObj.getTypeDesc());
            indiObject.setMaritailpos(singleMObj.getDescID());
        } else if (ObjectUtils.isNotNull(indiObject.getRelation()) && (indiObject.getRelation().equalsIgnoreCase("Spouse") ||
                indiObject.getRelation().equalsIgnoreCase("Husband") || indiObject.getRelation().equalsIgnoreCase("Wife"))) {
            MasterParentResponse.Item MarriedMObj = HealthV2Utils.getMaritalStatusFromMaster(masterParentResponse, "Married");
            spnMaritalStatus.setSelection(MarriedMObj.getDescID());
            spnMaritalStatus.setEnabled(false);
            spnMaritalStatus.setClickable(false);
            indiObject.setMaritalStatusCode(ObjectUtils.getStringFromInt(MarriedMObj.getDescID()));
            indiObject.setMaritialStatus(MarriedMObj.getTypeDesc());
            indiObject.setMaritailpos(MarriedMObj.getDescID());
        } else {
            spnMaritalStatus.setEnabled(true);
            spnMaritalStatus.setClickable(true);
        }
    }

    /**
     * Supplies the shared ApplicationHelper instance required by HelperInterface.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Each branch updates the highlights, opens any dialog, then sets flags on indiObject. The
     * dialogs read those flags only on later taps, so setting them after the dialog is shown is
     * enough.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_dob:
                showDatePickerWithFifteenYearsBack(getActivity(),indiObject.getRelation());
                break;
            case R.id.txt_medicalhist_yes:
                TextChangeColorUtils.blackBaground(txtMedicalhistYes, getContext());
                TextChangeColorUtils.whiteBaground(txtMedicalhistNo, getContext());
                showMedicalHistoryDialog(getContext());
                indiObject.setIsmedical(true);
                indiObject.setMedicalyes(true);
                indiObject.setMedicalNo(false);
                eventAnyMedicalHistory("Yes");
                break;
            case R.id.txt_medicalhist_no:
                eventAnyMedicalHistory("NO");
                TextChangeColorUtils.blackBaground(txtMedicalhistNo, getContext());
                TextChangeColorUtils.whiteBaground(txtMedicalhistYes, getContext());
                indiObject.setIsmedical(true);
                indiObject.setMedicalNo(true);
                indiObject.setMedicalyes(false);
                // Answering no clears the saved medical details in place on the member's own list.
                // Ticks on the question models are left as they were.
                if (ObjectUtils.isNotNull(indiObject.getMedicalDetails()) && !ObjectUtils.isEmpty(indiObject.getMedicalDetails())) {
                    indiObject.getMedicalDetails().clear();
                }
                break;
            case R.id.txt_consume_pan:
                TextChangeColorUtils.blackBaground(txtConsumePan, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
                // Habit options do not clear each other, so several can be on at once. Only None
                // turns the others off.
                showCigaretteAlertBox("PanMasala");
                indiObject.setPanmasala(true);
                indiObject.setNone(false);
                indiObject.setConsume(true);
                break;
            case R.id.txt_consume_tbc:
                TextChangeColorUtils.blackBaground(txtConsumeTbc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
                showCigaretteAlertBox("Tobacco");
                indiObject.setTobacco(true);
                indiObject.setNone(false);
                indiObject.setConsume(true);
                break;
            case R.id.txt_consume_alc:
                TextChangeColorUtils.blackBaground(txtConsumeAlc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeNone, getContext());
                showCigaretteAlertBox("Beer");
                indiObject.setAlcohol(true);
                indiObject.setNone(false);
                indiObject.setConsume(true);
                break;
            // None resets every habit flag and quantity: the counts become empty strings and the
            // values "0".
            case R.id.txt_consume_none:
                TextChangeColorUtils.blackBaground(txtConsumeNone, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeAlc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumeTbc, getContext());
                TextChangeColorUtils.whiteBaground(txtConsumePan, getContext());
                indiObject.setConsume(true);
                indiObject.setAlcohol(false);
                indiObject.setPanmasala(false);
                indiObject.setTobacco(false);
                indiObject.setNone(true);
                indiObject.setCountAlcohol("");
                indiObject.setCountTabacco("");
                indiObject.setCountPanMasala("");
                indiObject.setCountAlcoholValue("0");
                indiObject.setCountPanMasalaValue("0");
                indiObject.setCountTabaccoValue("0");
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the form. ButterKnife must bind before initialiseResources touches the views, and the
     * adapters must exist before populateSelfDetails restores selections. Visibility then depends
     * on relation: only "self" shows income, gender and pincode. For self members who are MF or
     * trading clients, the address fields are hidden once an address is stored. The pincode is
     * hidden while keeping its space (INVISIBLE) once one is stored.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_healthv2_addfamilymember_tab, container, false);
        ButterKnife.bind(this, view);
        initialiseResources();
        populateSelfDetails();
        if (indiObject != null && indiObject.getRelation() != null && indiObject.getRelation().equalsIgnoreCase("self")) {
            llAnualIncome.setVisibility(View.VISIBLE);
            llGender.setVisibility(View.VISIBLE);
            inputLayoutPincode.setVisibility(View.VISIBLE);
            if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                inputFirstName.setVisibility(View.VISIBLE);
                inputLastName.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(indiObject.getAddress1())) {
                    input_addressLine1.setVisibility(View.GONE);
                    input_addressLine2.setVisibility(View.GONE);
                } else {
                    input_addressLine1.setVisibility(View.VISIBLE);
                    input_addressLine2.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(indiObject.getPincode())) {
                    inputLayoutPincode.setVisibility(View.INVISIBLE);
                } else {
                    inputLayoutPincode.setVisibility(View.VISIBLE);
                }
            } else {
                inputFirstName.setVisibility(View.VISIBLE);
                inputLastName.setVisibility(View.VISIBLE);
            }
        } else {
            // A relation other than self, or a null relation, hides address, income, pincode and
            // gender, leaving the names and the shared fields.
            input_addressLine1.setVisibility(View.GONE);
            input_addressLine2.setVisibility(View.GONE);
            llAnualIncome.setVisibility(View.GONE);
            inputLayoutPincode.setVisibility(View.GONE);
            llGender.setVisibility(View.GONE);
            inputFirstName.setVisibility(View.VISIBLE);
            inputLastName.setVisibility(View.VISIBLE);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Errors are ignored: cityList keeps its old value and nothing is cached, so the next
     * getCityList for that state requests again.
     */
    @Override
    public void onError(int requestId, int errorCode, String message, Response response) {

    }

    /**
     * Handles the city request's reply and casts every reply without checking requestId. A reply
     * with data replaces cityList and is cached as JSON under CityListKey, so the next getCityList
     * for that state skips the network.
     */
    @Override
    public void onResponse(int requestId, int responseCode, Response response) {
        CityParentResponseModel cityParentResponseModel = (CityParentResponseModel) response;
        if (ObjectUtils.isNotNull(cityParentResponseModel) && ObjectUtils.isNotNull(cityParentResponseModel.getData())) {
            cityList = cityParentResponseModel.getData();
            sharedPreferenceManager.setHelathAPI(CityListKey, ApplicationUtils.toJson(cityParentResponseModel));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only logs the given object's toString and does not replace indiObject. A null argument
     * throws here.
     */
    public void passData(IndividualDetails indiObjectRec) {
        ApplicationUtils.log("HealthInsuranceIndividualDetailsTabFragment", "Object : " + indiObjectRec.toString());
    }

    // Shared by all input fields; the edited field is identified by comparing Editable instances.
    private TextWatcher TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Clearing a field stores the empty text on indiObject, so validation sees what the screen shows.
        @Override
        public void afterTextChanged(Editable s) {
            // Editable identity, not equals, picks the field. Each EditText owns its own Editable,
            // so == matches exactly the field that changed.
            if (inputFirstName.getText() == s) {
                indiObject.setFirstName(s.toString());

            } else if (inputLastName.getText() == s) {
                indiObject.setLastName(s.toString());

            } else if (inputMobile.getText() == s) {
                // Every entry is stored; validation rejects a number under 10 characters.
                indiObject.setMobileNumber(s.toString());
            } else if (inputWeight.getText() == s) {
                // Weight is stored as an int parsed from the text, so "72" gives 72.
                indiObject.setWeight(ObjectUtils.getIntFromString(s.toString()));
            } else if (inputAddressLine1.getText() == s) {
                indiObject.setAddress1(s.toString());
            } else if (inputAddressLine2.getText() == s) {
                indiObject.setAddress2(s.toString());
            } else if (inputAddressLine1.getText() == s) {
                indiObject.setAddress1(s.toString());
            } else if (input_pincode.getText() == s) {
                // The pincode is stored only at exactly six characters. Typing "12345" keeps the
                // previous pincode, "123456" stores it, and erasing the field also keeps the last
                // six-character value.
                if (s.length() == 6)
                    indiObject.setPincode(s.toString());
            }
        }
    };


}
