/*
 * Drives a hospital claim intimation form: the user picks who was admitted, the admission date,
 * and the hospital state, city and name, then fills in the reason, claim type, hospitalisation
 * type and contact details. The location fields form a cascade: state suggestions come from a
 * local database search, picking a state loads that state's cities from the preference cache or
 * the server, and picking a city requests that city's network hospitals. Server replies come back
 * through onResponse, sorted by request code (11005 cities, 11001 relationships, 11020 hospitals),
 * and fill shared fields such as cityList, networkHospitals and the selected state and city. On
 * submit, Validation checks every field in a fixed order, and then the whole scrollable form is
 * drawn into a PNG that is attached to an e-mail chooser.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.masterDataSource.StateDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.myPolicies.adapter.MyPolicyAdmittedPersonAdapter;
import com.welmero.financialplanning.myPolicies.adapter.MyPolicyInformedPersonAdapter;
import com.welmero.financialplanning.myPolicies.utils.PolicyUtils;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.CityParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.NetworkHospitalResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.RelationshipModel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own views, the selection listener for both person lists and
 * the ConnectionListener for every request it posts, so all server results come back through
 * onResponse and onError.
 */
public class MyPolicyClaimIntimationFragment extends BaseFragment implements MyPolicyInformedPersonAdapter.informedPersonSelectListener, View.OnClickListener, ConnectionListener
        , MyPolicyAdmittedPersonAdapter.informedAdmitPersonSelectListener {
    public static final String TAG = "MyPolicyClaimIntimationFragment";
    private SharedPreferenceManager sharedPrefManager;
    /**
     * Cache key written by getCityList and read again when the 11005 reply arrives, so the reply
     * is stored under the key of the most recently requested state.
     */
    private String CityListKey;
    @BindView(R.id.input_date_of_admission)
    EditText inputDateOfAdmission;
    @BindView(R.id.input_policy_state)
    AutoCompleteTextView inputHospitalState;
    @BindView(R.id.input_claim_reason)
    EditText inputClaimReason;
    @BindView(R.id.input_policy_city)
    AutoCompleteTextView inputHospitalCity;
    @BindView(R.id.txtChangeReason)
    AppCompatTextView txtChangeReason;

    @BindView(R.id.txtChangeState)
    AppCompatTextView txtChangeState;
    @BindView(R.id.txtChangeCity)
    AppCompatTextView txtChangeCity;

    @BindView(R.id.RecyclePersonAdmit)
    RecyclerView RecyclePersonAdmit;
    @BindView(R.id.input_hospital_name)
    AutoCompleteTextView inputHospitalName;
    @BindView(R.id.txtChangeHospital)
    AppCompatTextView txtChangeHospital;
    /**
     * Holds every city of the selected state, from the cache or the server; refreshAdapterCity
     * filters it, and the state watcher clears it when the state text shrinks to three characters
     * or fewer.
     */
    private List<CityParentResponseModel.CityModel> cityList;
    /**
     * Holds the city suggestions currently shown; a click on the city dropdown takes its first
     * element as the selection.
     */
    private List<CityParentResponseModel.CityModel> tempCityList = new ArrayList<>();
    /**
     * Holds the hospitals from networkHospitals whose names match the typed text; it is rebuilt on
     * every change to the hospital field.
     */
    private List<NetworkHospitalResponseModel.NetworkHospitals> tempHosList = new ArrayList<>();
    /**
     * Holds the result of the latest state search; a click on the state dropdown takes its first
     * entry.
     */
    private List<State> stateList;

    @BindView(R.id.radio_policy_claim_process_reimbursement)
    RadioButton radioPolicyClaimProcessReimbursement;
    @BindView(R.id.radio_claim_process_cashless)
    RadioButton radioClaimProcessCashless;


    @BindView(R.id.radio_policy_hospitalisation_type_emergency)
    RadioButton radioPolicyHospitalisationTypeEmergency;
    @BindView(R.id.radio_policy_hospitalisation_type_planned)
    RadioButton radioPolicyHospitalisationTypePlanned;


    @BindView(R.id.input_contact_details)
    EditText inputContactDetails;
    @BindView(R.id.input_full_name)
    EditText inputFullName;
    /**
     * isSelectPerson is true once any informed person is ticked; isSelectSomeOne is true only for
     * the appended "Someone else" row, which makes Validation also require a name, a relationship
     * and a phone number.
     */
    private Boolean isSelectSomeOne = false, isSelectPerson = false;

    @BindView(R.id.spinner_person_inform)
    Spinner spinnerPersonInform;
    @BindView(R.id.input_phone_number)
    EditText inputPhoneNumber;


    @BindView(R.id.txtChangeDate)
    AppCompatTextView txtChangeDate;


    @BindView(R.id.txtPolicyNumberValue)
    AppCompatTextView txtPolicyNumberValue;
    @BindView(R.id.txtPolicyHolderNameValue)
    AppCompatTextView txtPolicyHolderNameValue;
    @BindView(R.id.txtPolicyHolderAddressValue)
    EditText txtPolicyHolderAddressValue;
    @BindView(R.id.rec_policy_person_inform)
    RecyclerView recPolicyPersonInform;
    @BindView(R.id.txt_policy_submit_intimation)
    TextView txtPolicySubmitIntimation;
    @BindView(R.id.scroll_policy_details)
    ScrollView scrollPolicyDetails;
    /**
     * Set to true by onInformedAdmitPersonSelect; Validation refuses to submit until it is true.
     */
    private Boolean isPersonAdmitted = false;

    @BindView(R.id.ll_other_informed_person)
    LinearLayout llOtherInformedPerson;

    /**
     * The selected hospital state; the state watcher sets it to null when the typed text no longer
     * matches the login state, and Validation needs it non-null with a state code.
     */
    private State state = new State();
    private StateDataSource stateDataSource = new StateDataSource(AppContext.getInstance());
    /**
     * The selected city; it starts as an empty model, so Validation fails on its null code until a
     * dropdown city is picked or the login city is matched in the 11005 reply.
     */
    private CityParentResponseModel.CityModel city = new CityParentResponseModel.CityModel();
    private String policyNumber, policyName, policyType;
    private MyPolicyListResponseV2Model.Data.ProposerDetails ProposerDetails = new MyPolicyListResponseV2Model.Data.ProposerDetails();
    private List<MyPolicyListResponseV2Model.Data.ContactDetails> contactDetailsList = new ArrayList<>();
    private MyPolicyListResponseV2Model.Data.CurrentPolicy currentPolicies;
    /**
     * Network hospitals of the chosen city from the 11020 reply; it keeps its previous contents
     * when a reply brings an empty list.
     */
    private List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitals = new ArrayList<>();

    public MyPolicyClaimIntimationFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views are bound before initialiseRes and setData touch them, and initialiseRes runs
        // first so that sharedPrefManager exists before any city lookup reads the cache.
        View view = inflater.inflate(R.layout.fragment_my_policy_claim_intimation, container, false);
        ButterKnife.bind(this, view);
        initialiseRes();
        setData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initialiseRes() {
        // These views are handled by the switch in onClick below.
        InstrumentationCallbacks.setOnClickListenerCalled(inputDateOfAdmission, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtChangeCity, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtChangeState, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtChangeHospital, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtChangeReason, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtChangeDate, this);
        sharedPrefManager = new SharedPreferenceManager(AppContext.getInstance());
        // Only the state field is wired here; the city and hospital fields are wired later, once
        // their lists have loaded.
        setStateAutoCompleteView();
    }

    private void setAdmitAdapter(List<MyPolicyListResponseV2Model.Data.FamilyList> familyLists) {
        // Builds a new list so that adding the proposer row leaves the bundle's family list
        // unchanged.
        List<MyPolicyListResponseV2Model.Data.FamilyList> familyLists2 = new ArrayList<>();
        MyPolicyListResponseV2Model.Data.FamilyList proposer = new MyPolicyListResponseV2Model.Data.FamilyList();
        familyLists2.addAll(familyLists);
        // The extra row carries only the proposal name from currentPolicies, which must be
        // non-null here; setData guarantees this only for its ObjectUtils checks, not for
        // currentPolicies.
        proposer.setFamilyName(currentPolicies.getPolicyDetails().getProposalName());
        familyLists2.add(proposer);
        MyPolicyAdmittedPersonAdapter adapter = new MyPolicyAdmittedPersonAdapter(this, familyLists2);
        RecyclePersonAdmit.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclePersonAdmit.setAdapter(adapter);
    }

    /**
     * Same copy-and-append pattern as setAdmitAdapter, but the extra last row is the "Someone
     * else" entry that triggers the extra contact fields.
     */
    private void setInformAdapter(List<MyPolicyListResponseV2Model.Data.FamilyList> familyLists) {
        List<MyPolicyListResponseV2Model.Data.FamilyList> familyLists2 = new ArrayList<>();
        MyPolicyListResponseV2Model.Data.FamilyList outsider = new MyPolicyListResponseV2Model.Data.FamilyList();
        familyLists2.addAll(familyLists);
        outsider.setFamilyName("Someone else");
        familyLists2.add(outsider);
        MyPolicyInformedPersonAdapter adapter = new MyPolicyInformedPersonAdapter(this, familyLists2);
        recPolicyPersonInform.setLayoutManager(new LinearLayoutManager(getActivity()));
        recPolicyPersonInform.setAdapter(adapter);
        // The submit button is wired only here, so it responds only when setData found both a
        // family list and proposer details in the arguments.
        InstrumentationCallbacks.setOnClickListenerCalled(txtPolicySubmitIntimation, this);
    }

    @Override
    public void onInformedPersonSelect(Boolean isSelect, Boolean otherPerson) {
        if (isSelect) {
            if (otherPerson) {
                llOtherInformedPerson.setVisibility(View.VISIBLE);
                // The relationship list is requested again each time "Someone else" is chosen; the
                // reply fills spinnerPersonInform.
                getRelationshipDetails();
                isSelectSomeOne = true;
                isSelectPerson = true;
            } else {
                isSelectPerson = true;
                isSelectSomeOne = false;
                llOtherInformedPerson.setVisibility(View.GONE);
            }
        } else {
            llOtherInformedPerson.setVisibility(View.GONE);
            isSelectPerson = false;
            isSelectSomeOne = false;
        }
    }

    private void setHospitalAutoCompleteView() {
        // With a threshold of 2, hospital suggestions appear only after two characters are typed.
        inputHospitalName.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        int threshold = 2;
        inputHospitalName.setThreshold(threshold);
        inputHospitalName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtChangeHospital.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs only while city is non-null; city starts as an empty model, so
                // this check only fails if city has been set to null.
                if (!TextUtils.isEmpty(s)) {
                    if (city != null) {
                        refreshAdapterHospital(s.toString());
                    }
                } else {
                    txtChangeHospital.setVisibility(View.GONE);
                }
            }
        });

        // Hospital dropdown clicks are handled by HospitalItemClickListener, which receives this
        // fragment.
        inputHospitalName.setOnItemClickListener(new HospitalItemClickListener(this));
    }

    /**
     * The argument is sent as the "city" value with an empty "pincode"; an empty argument sends no
     * request, although showProgress has already been called by then.
     */
    private void getHospitalList(String pincode) {
        showProgress();
        String cityName = "";
        cityName = pincode;
        if (!TextUtils.isEmpty(cityName)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pincode", "");
                jsonObject.put("city", cityName);
            } catch (JSONException e) {
                StackTraceWriter.printStackTrace(e);
            }
            ConnectionFactory connectionFactory = new ConnectionFactory(this, NetworkHospitalResponseModel.class, "NetworkHospitalsByPincodeOrCity", getActivity());
            // The reply is handled by case 11020 in onResponse.
            AppUiHelper.postJsonRequest(jsonObject, connectionFactory, 11020);
        }
    }

    private void setStateAutoCompleteView() {
        inputHospitalState.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        int threshold = 2;
        inputHospitalState.setThreshold(threshold);

        inputHospitalState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtChangeState.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, deleting back to three letters while cities are loaded drops the
                // whole city list and empties the city field, so a state has to be picked again
                // before cities reappear.
                if (s.length() <= 3 && cityList != null && cityList.size() > 0) {
                    cityList.clear();
                    inputHospitalCity.setText("");
                }
                if (!TextUtils.isEmpty(s)) {
                    // Any non-empty text that differs, ignoring case, from the login state drops
                    // the selection, so Validation fails until an item is picked from the dropdown
                    // again.
                    if (!s.toString().equalsIgnoreCase(TradeLoginManager.getState())) {
                        state = null;
                    }
                }

                if (!TextUtils.isEmpty(s)) {
                    refreshAdapterState(s.toString());
                } else {
                    // When the state text is empty no search runs and the dropdown keeps its
                    // previous adapter.
                    txtChangeCity.setVisibility(View.GONE);
                }
            }
        });


        inputHospitalState.setOnItemClickListener((parent, view1, position, id) -> {
            // The selection is the first entry of stateList, the list built by the latest
            // refreshAdapterState call, and its state code is used for the city lookup.
            state = stateList.get(0);
            if (view1 != null) {
                InputMethodManager imm = (InputMethodManager)
                        AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard so that the next field and its dropdown are not covered.
                imm.hideSoftInputFromWindow(inputHospitalState.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            getCityList(state.getHiStateCode());
        });
    }

    private void setCityAutoCompleteView() {
        inputHospitalCity.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        int threshold = 2;
        inputHospitalCity.setThreshold(threshold);

        inputHospitalCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtChangeCity.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // City suggestions are built only while a state with a state code is selected;
                // otherwise typing shows nothing.
                if (!TextUtils.isEmpty(s) && state != null && state.getHiStateCode() != null) {
                    refreshAdapterCity(s.toString());
                }
            }
        });

        inputHospitalCity.setOnItemClickListener((parent, view1, position, id) -> {
            // With no current suggestions, a click does nothing and city keeps its previous value.
            if (tempCityList != null && tempCityList.size() > 0) {
                city = tempCityList.get(0);
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager)
                            AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputHospitalCity.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Hospitals are requested by the selected city's name, not by its code.
                getHospitalList(city.getCity());
            }
        });
    }

    private void setClaimReason() {
        // The reason field only toggles its clear link; its content is checked later in
        // Validation.
        inputClaimReason.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        inputClaimReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtChangeReason.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void refreshAdapterState(String textString) {
        // A fresh adapter is created on every keystroke and attached before it is filled;
        // notifyDataSetChanged then redraws the open dropdown.
        ArrayAdapter<State> adapter = new ArrayAdapter<State>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        inputHospitalState.setAdapter(adapter);
        // The database is opened just for this query and closed right after it, so no open handle
        // stays between keystrokes.
        stateDataSource.open();
        stateList = stateDataSource.getAllStatesBySearchForHealthInsurance(textString);
        stateDataSource.close();
        adapter.addAll(stateList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the cities whose names equal the text or start with it, ignoring case; for example,
     * "pu" keeps "Pune" and "Puri" but drops "Kanpur".
     */
    private void refreshAdapterCity(String textString) {
        ArrayAdapter<CityParentResponseModel.CityModel> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        inputHospitalCity.setAdapter(adapter);

        // tempCityList is cleared first so that suggestions from the previous keystroke do not
        // pile up.
        if (tempCityList != null && tempCityList.size() > 0) {
            tempCityList.clear();
        }

        if (cityList != null) {
            for (int i = 0; i < cityList.size(); i++) {
                CityParentResponseModel.CityModel city = cityList.get(i);
                // Because of the else-if, a city that matches both tests is added only once.
                if (city.getCity().equalsIgnoreCase(textString)) {
                    tempCityList.add(city);

                } else if (city.getCity().toLowerCase().startsWith(textString.toLowerCase())) {
                    tempCityList.add(city);
                }
            }

            // With no matches the new adapter stays empty, so the dropdown shows nothing.
            if (tempCityList.size() > 0) {
                adapter.addAll(tempCityList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps the hospitals whose names contain the text anywhere, ignoring case; for example,
     * "care" matches "City Care Hospital".
     */
    private void refreshAdapterHospital(String textString) {
        ArrayAdapter<NetworkHospitalResponseModel.NetworkHospitals> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        inputHospitalName.setAdapter(adapter);

        if (tempHosList != null && tempHosList.size() > 0) {
            tempHosList.clear();
        }

        if (networkHospitals != null) {
            for (int i = 0; i < networkHospitals.size(); i++) {
                NetworkHospitalResponseModel.NetworkHospitals hospital = networkHospitals.get(i);
                // Any name caught by the prefix branch below already contains the text, so in
                // practice the contains test decides every match.
                if (hospital.getHospitalName().toLowerCase().contains(textString.toLowerCase())) {
                    tempHosList.add(hospital);

                } else if (hospital.getHospitalName().toLowerCase().startsWith(textString)) {
                    tempHosList.add(hospital);
                }
            }

            // With no matches the adapter stays empty and no suggestions show.
            if (tempHosList.size() > 0) {
                adapter.addAll(tempHosList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void showDatePickerWithFifteenYearsBack(final Context context) {
        // Builds a non-cancellable dialog, so it closes only through OK or Cancel.
        AlertDialog.Builder builder = null;
        builder = new AlertDialog.Builder(context);

        builder.setTitle("Select Date");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = inflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);
        DatePicker datePicker = dialogView.findViewById(R.id.datePickerGoal);

        builder.setView(dialogView);
        builder.setCancelable(false);

        // Preselect the date already entered, otherwise today
        int year = 0, month = 0, day = 0;
        // The field is read as day/month/year; for example, "5/3/" followed by a year gives day 5
        // and Calendar.MONTH 2, because Calendar months are zero-based.
        String date = inputDateOfAdmission.getText().toString();
        if (TextUtils.isEmpty(date)) {
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            month = today.get(Calendar.MONTH);
            day = today.get(Calendar.DAY_OF_MONTH);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy");
            try {
                Date date1 = format.parse(date);
                Calendar c = Calendar.getInstance();
                c.setTime(date1);
                month = c.get(Calendar.MONTH);
                year = c.get(Calendar.YEAR);
                day = c.get(Calendar.DAY_OF_MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // No change listener is set; the OK button is handled by TaxPlanningAssessmentTask, which
        // receives this fragment and the picker.
        datePicker.init(year, month, day, null);
        builder.setPositiveButton("OK", new TaxPlanningAssessmentTask(this, datePicker));
        // Cancel uses the shared DatePickerCallback.cancelListener.
        builder.setNegativeButton("Cancel", DatePickerCallback.cancelListener);
        builder.show();

    }

    @Override
    public void onClick(View view) {
        // Each clear link empties its field and hides itself; the empty text then fires that
        // field's watcher, which for example hides txtChangeCity when the state field is cleared.
        switch (view.getId()) {
            case R.id.input_date_of_admission:
                showDatePickerWithFifteenYearsBack(getActivity());
                break;

            case R.id.txtChangeReason:
                inputClaimReason.setText("");
                txtChangeReason.setVisibility(View.GONE);
                break;

            case R.id.txtChangeState:
                inputHospitalState.setText("");
                txtChangeState.setVisibility(View.GONE);
                break;
            case R.id.txtChangeHospital:
                inputHospitalName.setText("");
                txtChangeHospital.setVisibility(View.GONE);
                break;
            case R.id.txtChangeCity:
                inputHospitalCity.setText("");
                txtChangeCity.setVisibility(View.GONE);
                break;
            case R.id.txtChangeDate:
                // The date is cleared before the picker opens, so the picker starts on today
                // rather than on the old date.
                inputDateOfAdmission.setText("");
                txtChangeDate.setVisibility(View.GONE);
                showDatePickerWithFifteenYearsBack(getActivity());
                break;

            case R.id.txt_policy_submit_intimation:
                // The analytics event is sent only after every check passes, and the screenshot is
                // taken after it.
                if (Validation()) {
                    CleverTapManager.sendMP_Claim_IntimateEvent(getActivity(), "policy detail", this.policyNumber, this.policyName, this.policyType);
                    policyScreenshot(scrollPolicyDetails, ProposerDetails, policyNumber);
                }
                break;
        }
    }

    private boolean validateClaim() {
        // Passes when either claim process radio button is checked; with neither checked,
        // Validation shows select_claim_process.
        if (radioClaimProcessCashless.isChecked() || radioPolicyClaimProcessReimbursement.isChecked()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean validateHealthType() {
        // Passes when either hospitalisation type is checked; with neither checked, Validation
        // shows select_hospitalisation_type.
        if (radioPolicyHospitalisationTypePlanned.isChecked() || radioPolicyHospitalisationTypeEmergency.isChecked()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs the checks in form order; the first failure shows its toast and returns false, so the
     * user sees one error at a time. For example, a filled form with no admitted person only
     * reports select_admitted_Person.
     */
    private boolean Validation() {

        boolean isSubmmit = false;
        if (!isPersonAdmitted) {
            AppUiHelper.showToastFromContextResource(R.string.select_admitted_Person, AppContext.getInstance());
        } else if (AppUiHelper.isEditTextEmpty(inputDateOfAdmission)) {
            AppUiHelper.showToastFromContextResource(R.string.select_valid_date, AppContext.getInstance());

        } else if (state == null || state.getHiStateCode() == null) {
            AppUiHelper.showToastFromContextResource(R.string.enter_valid_state_error_text, AppContext.getInstance());
        } else if (!PolicyUtils.isHaveSpecialCharacter(inputHospitalState.getText().toString())) {
            AppUiHelper.showToastFromContextResource(R.string.enter_valid_state_error_text, AppContext.getInstance());
        } else if (city == null || city.getCode() == null) {
            AppUiHelper.showToastFromContextResource(R.string.enter_valid_city_error_text, AppContext.getInstance());
        } else if (!PolicyUtils.isHaveSpecialCharacter(inputHospitalCity.getText().toString())) {
            AppUiHelper.showToastFromContextResource(R.string.enter_valid_city_error_text, AppContext.getInstance());
        } else if (TextUtils.isEmpty(inputHospitalName.getText().toString())) {
            AppUiHelper.showToastFromContextResource(R.string.enter_hospital_name, AppContext.getInstance());
        } else if (AppUiHelper.isEditTextEmpty(inputClaimReason)) {
            AppUiHelper.showToastFromContextResource(R.string.enter_reasonhospital_name, AppContext.getInstance());
        } else if (!PolicyUtils.isHaveSpecialCharacter(inputClaimReason.getText().toString())) {
            AppUiHelper.showToastFromContextResource(R.string.enter_reasonhospital_name, AppContext.getInstance());
        } else if (!validateClaim()) {
            AppUiHelper.showToastFromContextResource(R.string.select_claim_process, AppContext.getInstance());
        } else if (!validateHealthType()) {
            AppUiHelper.showToastFromContextResource(R.string.select_hospitalisation_type, AppContext.getInstance());
        } else if (AppUiHelper.isEditTextEmpty(inputContactDetails) || inputContactDetails.getText().toString().length() < 10) {
            AppUiHelper.showToastFromContextResource(R.string.error_valid_phone_number, AppContext.getInstance());
        } else if (!isSelectPerson) {
            AppUiHelper.showToastFromContextResource(R.string.select_person, AppContext.getInstance());
        } else if (isSelectSomeOne && isSelectPerson) {
            if (AppUiHelper.isEditTextEmpty(inputFullName)) {
                AppUiHelper.showToastFromContextResource(R.string.enter_person_name, AppContext.getInstance());
            } else if (!PolicyUtils.isHaveSpecialCharacter(inputFullName.getText().toString())) {
                AppUiHelper.showToastFromContextResource(R.string.enter_person_name, AppContext.getInstance());
            } else if (spinnerPersonInform.getSelectedItem() == null || spinnerPersonInform.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                AppUiHelper.showToastFromContextResource(R.string.select_relationship, AppContext.getInstance());
            } else if (AppUiHelper.isEditTextEmpty(inputPhoneNumber) || inputPhoneNumber.getText().toString().length() < 10) {
                AppUiHelper.showToastFromContextResource(R.string.error_valid_phone_number, AppContext.getInstance());
            } else {
                isSubmmit = true;
            }
        } else {
            isSubmmit = true;
        }

        return isSubmmit;
    }


    private void getRelationshipDetails() {
        // Sends a fixed angelID value; the reply arrives as request code 11001 and fills
        // spinnerPersonInform.
        JSONObject obj = new JSONObject();
        try {
            showProgress();
            obj.put("angelID", "AngelBee");

        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        ConnectionFactory connectionFactory = new ConnectionFactory(this, RelationshipModel.class, "amhi_GetRelationship", getActivity());
        AppUiHelper.postJsonRequest(obj, connectionFactory, 11001);
    }

    private void getCityList(final String stateId) {
        // The key is built from "HI_" and the state code with AppUiHelper.concatStrings, and
        // fetchCityListFromServer relies on it when storing the reply.
        CityListKey = "";

        CityListKey = AppUiHelper.concatStrings("HI_", stateId);
        String cityListResponse = sharedPrefManager.getOptimizeAPI(CityListKey);
        // The cache is used only if it holds text that ApplicationUtils accepts as JSON; otherwise
        // the list is fetched from the server.
        if (!TextUtils.isEmpty(cityListResponse) && ApplicationUtils.isValidJson(cityListResponse)) {
            CityParentResponseModel responseModel = DeserializeUtils.deSerializeResponseV2(cityListResponse, CityParentResponseModel.class);
            // If the cached model or its data is null, nothing happens: no server request is made
            // and the city field stays unwired.
            if (ObjectUtils.isNotNull(responseModel)) {
                if (ObjectUtils.isNotNull(responseModel.getData())) {
                    cityList = responseModel.getData();
                    setCityAutoCompleteView();
                }
            }
        } else {
            fetchCityListFromServer(stateId);
        }
    }


    private void fetchCityListFromServer(String stateId) {
        // Sends the login party code and the state id; the reply is handled by case 11005.
        JSONObject jsonObject = new JSONObject();
        try {
            showProgress();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("stateId", stateId);
        } catch (JSONException e) {
            // If building the JSON fails the progress indicator is hidden, but the request is
            // still posted with whatever fields were set.
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        ConnectionFactory connectionFactory = new ConnectionFactory(this, CityParentResponseModel.class, "amhi_GetCity", getActivity());
        AppUiHelper.postJsonRequest(jsonObject, connectionFactory, 11005);
    }

    @Override
    public void onError(int statusCode, int requestCode, String message, Response response) {
        hideProgress();
        if (!TextUtils.isEmpty(message)) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    @Override
    public void onResponse(int statusCode, int requestCode, Response response) {
        // The progress indicator is hidden before dispatch, whatever the request code.
        hideProgress();


        switch (requestCode) {
            case 11005:

                CityParentResponseModel cityList = (CityParentResponseModel) response;
                if (ObjectUtils.isNotNull(cityList)) {
                    if (ObjectUtils.isNotNull(cityList.getData())) {
                        this.cityList = cityList.getData();
                        // For these login users the list is only searched for the login city,
                        // whose name and code are copied into city; this branch neither caches the
                        // list nor wires the city field.
                        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                            Iterator<CityParentResponseModel.CityModel> iterator = this.cityList.iterator();

                            while (iterator.hasNext()) {
                                CityParentResponseModel.CityModel currentCity = iterator.next();
                                if (currentCity.getCity().equalsIgnoreCase(TradeLoginManager.getCity())) {
                                    this.city.setCity(currentCity.getCity());
                                    this.city.setCode(currentCity.getCode());
                                    break;
                                }
                            }
                        } else {
                            // For other users the list is cached under CityListKey and suggestions
                            // are enabled, so the next pick of the same state is served from the
                            // cache.
                            this.cityList = cityList.getData();
                            sharedPrefManager.setOptimizeAPI(CityListKey, ApplicationUtils.toJson(cityList));
                            setCityAutoCompleteView();
                        }
                    }
                }
                break;


            case 11001:
                RelationshipModel relationshipModel = (RelationshipModel) response;

                if (ObjectUtils.isNotNull(relationshipModel)) {
                    List<RelationshipModel.Data> relationshipList = new ArrayList<>();
                    if (ObjectUtils.isNotNull(relationshipModel.getData())) {
                        if (relationshipModel.getData() != null && relationshipModel.getData() != null) {
                            relationshipList = relationshipModel.getData();
                            // The placeholder goes in at index 0 of the list returned by the
                            // model, so both the cached list and the spinner start with "Select".
                            relationshipList.add(0, new RelationshipModel.Data("Select", "Select", "Select"));

                            sharedPrefManager.setOptimizeAPI("relationv3List", ApplicationUtils.toJson(relationshipList));
                            setSpinner(spinnerPersonInform, relationshipList);
                        }
                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.error_from_server_text, AppContext.getInstance());
                }
                break;

            case 11020:

                NetworkHospitalResponseModel networkHospitalResponseModel = (NetworkHospitalResponseModel) response;
                // Only a non-empty hospital list replaces networkHospitals and wires the hospital
                // field; otherwise the previous list remains.
                if (networkHospitalResponseModel.getData() != null && networkHospitalResponseModel.getData().getNetworkHospitals() != null && networkHospitalResponseModel.getData().getNetworkHospitals().size() > 0) {
                    this.networkHospitals = networkHospitalResponseModel.getData().getNetworkHospitals();
                    setHospitalAutoCompleteView();
                }
                break;
        }
    }

    private void setSpinner(Spinner spinner, List<RelationshipModel.Data> relationshipList) {
        // The spinner shows only each entry's relationship text, in list order.
        ArrayList<String> relationList = new ArrayList<>();
        for (int i = 0; i < relationshipList.size(); i++) {
            relationList.add(relationshipList.get(i).getRelationship());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item, relationList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Row 0, the placeholder, is drawn in gray like a hint; every other row is black.
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                // Row 0 cannot be picked from the dropdown, but it is the initial selection, which
                // is why Validation checks for "Select".
                return position == 0 ? false : true;
            }
        };
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }


    private void setData() {
        // Without arguments nothing is filled in, and even the reason watcher is not attached.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            ArrayList<MyPolicyListResponseV2Model.Data.FamilyList> familyLists = bundle.getParcelableArrayList("INSUREDIND");
            ProposerDetails = bundle.getParcelable("POROPOSERNAME");
            contactDetailsList = bundle.getParcelableArrayList("CONTACT");
            this.policyName = bundle.getString("POLICYNAME");
            this.policyNumber = bundle.getString("POLICYNO");
            this.policyType = bundle.getString("POLICYTYPE");
            currentPolicies = bundle.getParcelable("CURRENT");
            // The person lists and the policy header are filled only when both the family list and
            // the proposer details are present; without them the submit button is never wired.
            if (ObjectUtils.isNotNull(familyLists) && ObjectUtils.isNotNull(ProposerDetails)) {
                setAdmitAdapter(familyLists);
                setInformAdapter(familyLists);
                if (!TextUtils.isEmpty(policyNumber)) {
                    txtPolicyNumberValue.setText(policyNumber);
                }
                // currentPolicies is dereferenced here without its own null check.
                if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getAddress())) {
                    // Joins address, city and state with commas, for example "12 Main
                    // Road,Pune,Maharashtra".
                    txtPolicyHolderAddressValue.setText(currentPolicies.getPolicyDetails().getAddress() + "," + currentPolicies.getPolicyDetails().getCity() + "," + currentPolicies.getPolicyDetails().getState());
                }
                if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getProposalName())) {
                    txtPolicyHolderNameValue.setText(currentPolicies.getPolicyDetails().getProposalName());
                }
                if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getMobileNo())) {
                    inputContactDetails.setText(currentPolicies.getPolicyDetails().getMobileNo());
                }
            }
            // The reason watcher is attached whenever arguments exist, even if the person lists
            // were skipped.
            setClaimReason();
        }
    }

    @Override
    public void onInformedAdmitPersonSelect(Boolean isSelect) {
        if (isSelect) {
            isPersonAdmitted = true;
        }
    }

    private Bitmap getBitmapFromView(View view, int totalHeight, int totalWidth) {
        // The bitmap takes the size passed in, so the caller decides how much of the form is
        // captured.
        Bitmap returnedBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // The background is drawn first, or plain white if there is none, so that the PNG has no
        // transparent areas behind the form.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set on every resume and only when the host is MyPolicyActivity.
        if (getActivity() instanceof MyPolicyActivity) {
            ((MyPolicyActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources()
                    .getString(R.string.txt_policy_claim_intimation_details));
        }
    }

    // Renders the filled form to a PNG and shares it through an e-mail chooser
    private void policyScreenshot(ScrollView scrollView, MyPolicyListResponseV2Model.Data.ProposerDetails proposerDetails, String policyNumber) {
        // Skips the capture when the view or activity is gone or the activity is finishing, since
        // the chooser could not be started then.
        if (ObjectUtils.isNotNull(scrollView) && ObjectUtils.isNotNull(getActivity()) && !getActivity().isFinishing()) {
            // Uses the size of the scroll view's first child, the full form, not the visible
            // viewport; for example, a 2000-pixel form inside a 1200-pixel screen is captured at
            // full height.
            Bitmap bitmap = getBitmapFromView(scrollView, scrollView.getChildAt(0).getHeight(),
                    scrollView.getChildAt(0).getWidth());
            if (ObjectUtils.isNotNull(bitmap)) {
                // The same file name in the external cache directory is used every time, so each
                // submit overwrites the previous image.
                File imagePath = new File(AppContext.getInstance().getExternalCacheDir(), "Policydata.png");
                FileOutputStream stream = null;
                try {
                    stream = new FileOutputStream(imagePath + "");
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                if (ObjectUtils.isNotNull(imagePath)) {
                    // The authority is the package name plus ".provider", which must match the
                    // FileProvider declared for the app, or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", imagePath);
                    final Intent EmailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    EmailIntent.setType("text/html");
                    // With at least two contacts, the second one's address goes in To and the
                    // first one's in CC; with fewer, the mail opens with no recipients.
                    if (ObjectUtils.isNotNull(contactDetailsList) && contactDetailsList.size() > 1) {
                        EmailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                                new String[]{contactDetailsList.get(1).getEmailId()});
                        EmailIntent.putExtra(android.content.Intent.EXTRA_CC,
                                new String[]{contactDetailsList.get(0).getEmailId()});
                    }
                    EmailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Hospitalization / Claim intimation - " + proposerDetails.getProposalName() + " - Policy Number - " + policyNumber);
                    EmailIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    // The chooser lets the user pick any app that handles ACTION_SEND with the
                    // attached image.
                    startActivity(Intent.createChooser(EmailIntent, "Send mail..."));
                }
            }
        }
    }
}
