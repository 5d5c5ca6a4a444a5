/*
 * Runs step one of a term insurance form, where the proposer's personal, contact, body and address
 * details are entered and saved. setResourceData fills the spinners from the product details and
 * height constants, then prefills fields from login data, a stored or fetched address and any
 * saved proposer details; only after that does it attach the spinner listeners. Every edit or
 * spinner change re-runs validationCheck(false), which only recolours the next button. A click
 * runs validationCheck(true), which also toasts the first error, and then saveProposerDetails
 * posts the form under request id 12125. A 200 answer saves the returned data and opens the
 * nominee step. selectedCity is shared by the city box, validation and saving, and it stays
 * non-null only while the box text matches a known city.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.model.UserAddressDetailData;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.request.UserAddressDetailRequest;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveProposerDetails;
import com.welmero.financialplanning.terminsuracenew.constants.TermInsuranceConstants;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fragment is its own click listener, text watcher for the plain fields, network listener for
 * the save request and item listener for all six spinners.
 */
public class TermInsuranceProposerDetailsFragment extends TermInsuranceBaseFragment implements View.OnClickListener,
        TextWatcher, ConnectionListener, AdapterView.OnItemSelectedListener {

    /**
     * Each spinner list holds KeyValueObject pairs. The key is the shown label, which the
     * "Married" tests compare. The value is the code that goes into the save request and that
     * saved codes are matched against.
     */
    List<TermInsuranceProductDetailsModel.KeyValueObject> genderList;
    List<TermInsuranceProductDetailsModel.KeyValueObject> maritalStatusList;
    List<TermInsuranceProductDetailsModel.KeyValueObject> educationList;
    List<TermInsuranceProductDetailsModel.KeyValueObject> occupationList;
    List<TermInsuranceProductDetailsModel.KeyValueObject> heightFtList;
    List<TermInsuranceProductDetailsModel.KeyValueObject> heightInList;
    @BindView(R.id.edt_first_name)
    AppCompatEditText edt_first_name;
    @BindView(R.id.edt_last_name)
    AppCompatEditText edt_last_name;
    @BindView(R.id.edt_gender)
    AppCompatSpinner edt_gender;
    @BindView(R.id.edt_marital_status)
    AppCompatSpinner edt_marital_status;
    @BindView(R.id.sp_select_height_ft)
    AppCompatSpinner sp_select_height_ft;
    @BindView(R.id.sp_select_height_in)
    AppCompatSpinner sp_select_height_in;
    @BindView(R.id.edt_weight)
    AppCompatEditText edt_weight;
    @BindView(R.id.txt_select_education)
    AppCompatSpinner txt_select_education;
    @BindView(R.id.txt_select_occupation)
    AppCompatSpinner txt_select_occupation;
    @BindView(R.id.txt_fathers_name)
    AppCompatEditText edt_fathers_name;
    @BindView(R.id.txt_mothers_name)
    AppCompatEditText edt_mothers_name;
    @BindView(R.id.txt_email)
    AppCompatEditText edt_email;
    @BindView(R.id.txt_mobile_no)
    AppCompatEditText edt_mobile_no;
    @BindView(R.id.txt_dob)
    AppCompatEditText txt_dob;
    @BindView(R.id.txt_address)
    AppCompatEditText edt_address;
    @BindView(R.id.edt_pincode)
    AppCompatEditText edt_pincode;
    @BindView(R.id.txt_city)
    AutoCompleteTextView txt_city;
    @BindView(R.id.txt_pan_no)
    AppCompatEditText edt_pan_no;
    /**
     * This group is shown only while the marital status label is "Married", and the spouse name is
     * checked only then.
     */
    @BindView(R.id.spouse_group)
    Group spouse_group;
    @BindView(R.id.edt_spouse_name)
    AppCompatEditText edt_spouse_name;
    @BindView(R.id.btn_next_step1)
    AppCompatTextView btn_next;
    @BindView(R.id.steps_progressBar)
    ProgressBar stepsProgressBar;
    private String clientName;
    /**
     * mobileNumber and email are copied from the login in initializeResources. They fill their
     * fields only when there are no saved proposer details.
     */
    private String mobileNumber;
    private String email;
    private String angelId;
    /**
     * This is the full city list from the product details. It is replaced only by a non-empty
     * list, so an empty product list leaves it unchanged.
     */
    private List<TermInsuranceProductDetailsModel.StateCityObject> cityList;
    /**
     * Holds the cities that matched the latest typed city text, which the dropdown shows.
     */
    private List<TermInsuranceProductDetailsModel.StateCityObject> tempcityList;
    /**
     * A new adapter is built on every refresh of the city filter, so this field always points at
     * the one currently attached to txt_city.
     */
    private ArrayAdapter<TermInsuranceProductDetailsModel.StateCityObject> cityArrayAdapter;
    private Map<String, List<TermInsuranceProductDetailsModel.StateCityObject>> stateCityMap = new HashMap<>();
    /**
     * selectedCity is the chosen city, or null when none is chosen. A dropdown click or
     * setCityObject sets it, and typed text that differs from its name clears it. Validation needs
     * it to be non-null with a city code, and saveProposerDetails reads its name and state code.
     */
    TermInsuranceProductDetailsModel.StateCityObject selectedCity;

    /**
     * Posts the party code as JSON to the address service. On success it fills the address and
     * pincode fields and stores the data in the database. Both the success and the error callback
     * hide the progress indicator that the caller showed.
     */
    private void callUserAddressDetail() {
        UserAddressDetailRequest request = new UserAddressDetailRequest();
        request.setPartyCode(TradeLoginManager.getPartyCode());

        try {
            CustomVolleyPostRequestWithTextPlain volleyPostRequestWithTextPlain = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://diyliteapi.example/DiyLiteService.svc/GetAddressDetails",
                    ApplicationUtils.toJson(request), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    hideProgress();
                    // A null, blank or non-JSON body is dropped without a message, and the address
                    // fields keep whatever they held.
                    if (ObjectUtils.isNotNull(response) && response.trim().length() > 0) {
                        if (ApplicationUtils.isValidJson(response)) {
                            // The status flag is written before the body is deserialized, so it is
                            // set for any body that passes the JSON check.
                            new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI("emod_user_address_status", "true");
                            UserAddressDetailData data = DeserializeUtils.deSerializeResponseV2(response, UserAddressDetailData.class);
                            setUserAddressData(data);
                            DatabaseManager.addUserAddressToDatabase(data);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgress();
                }
            });

            // Caching is off, and each attempt waits up to 60 seconds, with Volley's default retry
            // count and backoff multiplier.
            volleyPostRequestWithTextPlain.setShouldCache(false);
            volleyPostRequestWithTextPlain.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The same URL string is the tag for cancelling pending requests and for queuing this
            // one.
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://diyliteapi.example/DiyLiteService.svc/GetAddressDetails");
            appContext.addToRequestQueue(volleyPostRequestWithTextPlain, "https://diyliteapi.example/DiyLiteService.svc/GetAddressDetails");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs the display array with the backend array by index. For example, {"A","B"} and
     * {"x","y"} give A→x and B→y. A null or empty display array gives an empty list. arrayBackend
     * must be at least as long as array, or indexing past its end throws.
     */
    private List<TermInsuranceProductDetailsModel.KeyValueObject> convertArrayToString(String[] array, String[] arrayBackend) {
        List<TermInsuranceProductDetailsModel.KeyValueObject> list = new ArrayList<TermInsuranceProductDetailsModel.KeyValueObject>();
        if (array != null && array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                TermInsuranceProductDetailsModel.KeyValueObject keyValueObject = new TermInsuranceProductDetailsModel.KeyValueObject();
                keyValueObject.setKey(array[i]);
                keyValueObject.setValue(arrayBackend[i]);
                list.add(keyValueObject);
            }
        }
        return list;
    }

    /**
     * Joins the non-null parts in the order address lines, country, state, city, pincode. For
     * example, address1 "12 Main Rd", city "C" and pin "400001" give "12 Main Rd,C 400001".
     * Separators differ: a comma after lines one and two, comma-space after line three, commas
     * after country and state, and a space after the city. Empty strings still add their
     * separator, and a null argument gives "".
     */
    private String getUserPermanentAddress(UserAddressDetailData.UserAddressData data) {
        String address = "";
        if (ObjectUtils.isNotNull(data)) {
            if (ObjectUtils.isNotNull(data.getAddress1()))
                address = address.concat(data.getAddress1()).concat(",");
            if (ObjectUtils.isNotNull(data.getAddress2()))
                address = address.concat(data.getAddress2()).concat(",");
            if (ObjectUtils.isNotNull(data.getAddress3()))
                address = address.concat(data.getAddress3()).concat(", ");
            if (ObjectUtils.isNotNull(data.getCountryName()))
                address = address.concat(data.getCountryName()).concat(",");
            if (ObjectUtils.isNotNull(data.getStateName()))
                address = address.concat(data.getStateName()).concat(",");
            if (ObjectUtils.isNotNull(data.getCityName()))
                address = address.concat(data.getCityName()).concat(" ");
            if (ObjectUtils.isNotNull(data.getPinCode()))
                address = address.concat(data.getPinCode());
        }
        return address;
    }

    /**
     * Compares the label of the selected marital status with "Married", ignoring case. The label
     * is the key, not the backend code.
     */
    private boolean isMarriedSelected() {
        if (((TermInsuranceProductDetailsModel.KeyValueObject) edt_marital_status.getSelectedItem()).getKey().equalsIgnoreCase("Married")) {
            return true;
        }
        return false;
    }

    /**
     * No arguments are set here. markRedirectHandled later adds to getArguments(), so whoever
     * shows this fragment has to supply a bundle.
     */
    public static TermInsuranceProposerDetailsFragment newInstance() {
        TermInsuranceProposerDetailsFragment fragment = new TermInsuranceProposerDetailsFragment();
        return fragment;
    }

    /**
     * Rebuilds the dropdown from cityList for the typed text, in cityList order. For example, "pu"
     * over Pune, Puri and Kanpur keeps Pune and Puri. When cityList is null, the new adapter stays
     * empty.
     */
    private void refreshAdapterCity(String keyword) {

        // The new adapter is attached before it is filled. The notifyDataSetChanged call below
        // then makes the dropdown pick up the added entries.
        cityArrayAdapter = new ArrayAdapter<TermInsuranceProductDetailsModel.StateCityObject>(getActivity(),
                android.R.layout.simple_dropdown_item_1line);
        txt_city.setAdapter(cityArrayAdapter);

        // A non-empty list is cleared and reused. A null or already empty list is replaced by a
        // new one.
        if (tempcityList != null && tempcityList.size() > 0)
            tempcityList.clear();
        else {
            tempcityList = new ArrayList<>();
        }

        if (cityList != null) {
            for (TermInsuranceProductDetailsModel.StateCityObject city : cityList) {
                // An exact match ignores case, and so does the prefix test.
                if (city.getCityName().equalsIgnoreCase(keyword)) {
                    tempcityList.add(city);
                } else {
                    if (city.getCityName().toLowerCase().startsWith(keyword.toLowerCase())) {
                        tempcityList.add(city);
                    }
                }
            }
            // addAll copies the matches into the adapter's own list, so clearing tempcityList on
            // the next refresh does not empty the dropdown now shown.
            cityArrayAdapter.addAll(tempcityList);
            cityArrayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the step "1" request with action "I" from the form and sends it under request id
     * 12125. onResponse and onError pick it out by that id. It is called only after
     * validationCheck(true) passes, which guarantees selectedCity is set.
     */
    private void saveProposerDetails() {
        showProgress();
        TermInsuranceSaveProposerDetails details = new TermInsuranceSaveProposerDetails();
        details.setStepNo("1");
        details.setClientCode(TradeLoginManager.getPartyCode());
        details.setAction("I");
        TermInsuranceSaveProposerDetails.ProposerDetails proposerDetails = new TermInsuranceSaveProposerDetails.ProposerDetails();
        proposerDetails.setFirstName(edt_first_name.getText().toString());
        proposerDetails.setLastName(edt_last_name.getText().toString());
        proposerDetails.setFatherName(edt_fathers_name.getText().toString());
        proposerDetails.setMotherName(edt_mothers_name.getText().toString());
        proposerDetails.setEmail(edt_email.getText().toString());
        // Spinner fields take the backend code of the selected item and are left unset when
        // nothing is selected.
        TermInsuranceProductDetailsModel.KeyValueObject genderObject = (TermInsuranceProductDetailsModel.KeyValueObject) edt_gender.getSelectedItem();
        if (genderObject != null)
            proposerDetails.setGenderCode(genderObject.getValue());
        TermInsuranceProductDetailsModel.KeyValueObject marritalObject = (TermInsuranceProductDetailsModel.KeyValueObject) edt_marital_status.getSelectedItem();
        if (marritalObject != null)
            proposerDetails.setMaritalStatusCode(marritalObject.getValue());
        TermInsuranceProductDetailsModel.KeyValueObject educationObject = (TermInsuranceProductDetailsModel.KeyValueObject) txt_select_education.getSelectedItem();
        if (educationObject != null)
            proposerDetails.setEducationCode(educationObject.getValue());
        TermInsuranceProductDetailsModel.KeyValueObject occupationObject = (TermInsuranceProductDetailsModel.KeyValueObject) txt_select_occupation.getSelectedItem();
        if (occupationObject != null)
            proposerDetails.setOccupationCode(occupationObject.getValue());

        proposerDetails.setMobileNo(edt_mobile_no.getText().toString());
        proposerDetails.setAddress(edt_address.getText().toString());
        proposerDetails.setPancardNo(edt_pan_no.getText().toString());
        proposerDetails.setEmail(edt_email.getText().toString());
        // Turns the shown day/month/year date into month/day/year. For example, "5/3/1990" becomes
        // "3/5/1990".
        proposerDetails.setDOB(DateUtils.getDateFromtoToFormat(txt_dob.getText().toString(), "d/M/yyyy", "M/d/yyyy"));
        proposerDetails.setSpouseName(edt_spouse_name.getText().toString());
        proposerDetails.setPincode(edt_pincode.getText().toString());
        // The city name, not its code, goes into the city code field. setResourceData likewise
        // puts a saved city code back into the city box as text.
        proposerDetails.setCityCode(selectedCity.getCityName());
        proposerDetails.setStateCode(selectedCity.getStateCode());
        TermInsuranceProductDetailsModel.KeyValueObject heightFtObject = (TermInsuranceProductDetailsModel.KeyValueObject) sp_select_height_ft.getSelectedItem();
        if (heightFtObject != null)
            proposerDetails.setHeightFt(heightFtObject.getValue());
        TermInsuranceProductDetailsModel.KeyValueObject heightInObject = (TermInsuranceProductDetailsModel.KeyValueObject) sp_select_height_in.getSelectedItem();
        if (heightInObject != null)
            proposerDetails.setHeightIn(heightInObject.getValue());
        proposerDetails.setWeight(edt_weight.getText().toString());
        details.setProposerDetails(proposerDetails);
        // The ConnectionFactory reports back to this fragment, through onResponse or onError, and
        // parses the answer as a TermInsuranceSaveAndUpdateResponse.
        ConnectionFactory<TermInsuranceSaveAndUpdateResponse> connectionFactory = new ConnectionFactory<TermInsuranceSaveAndUpdateResponse>(this, TermInsuranceSaveAndUpdateResponse.class, "ICICI_SaveOrUpdateCustomersPolicyDetails", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(details));
        connectionFactory.createConnection(12125);
    }

    /**
     * Sets up the city box: suggestions are off, and the dropdown opens once at least two
     * characters are typed.
     */
    private void setCityAutoCompleteView() {
        txt_city.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        txt_city.setThreshold(2);
        txt_city.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text that differs from the chosen city's name, ignoring case, drops the
                // choice, so an edited city has to be picked again. Picking an entry replaces the
                // text first and then runs the click listener, so this reset cannot undo the new
                // pick.
                if (selectedCity != null && !s.toString().equalsIgnoreCase(selectedCity.getCityName())) {
                    selectedCity = null;
                }
                // Clearing the box or picking a dropdown entry does not refresh, so the previous
                // filtered list stays in tempcityList and in the dropdown.
                if (!TextUtils.isEmpty(s) && !txt_city.isPerformingCompletion()) {
                    refreshAdapterCity(s.toString());
                }
            }
        });
        // Sets selectedCity only while the filtered list has entries, and reads the entry from the
        // adapter at the clicked position.
        txt_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // the clicked entry of the dropdown is the chosen city
                if (tempcityList != null && tempcityList.size() > 0) {
                    selectedCity = (TermInsuranceProductDetailsModel.StateCityObject) adapterView.getItemAtPosition(position);
                    if (view != null) {
                        // The keyboard is hidden only when a row view exists, that is, for a click
                        // on a real dropdown row.
                        InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(txt_city.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    /**
     * Lets a prefilled city name count as chosen without a dropdown click. setResourceData calls
     * it before putting the same name into the box.
     */
    private void setCityObject(String cityname) {
        if (!TextUtils.isEmpty(cityname) && cityList != null) {
            // The first case-insensitive name match wins. With no match or no cities,
            // selectedCity keeps its old value.
            for (TermInsuranceProductDetailsModel.StateCityObject object : cityList) {
                if (object != null && !TextUtils.isEmpty(object.getCityName()) && object.getCityName().equalsIgnoreCase(cityname)) {
                    selectedCity = object;
                    return;
                }
            }
        }
    }

    /**
     * Reads productDetails and halfJourneyDetails from the base fragment. It sets up the spinners
     * and the city box first, then prefills: login name and DOB, then the address, then any saved
     * proposer details, which win over the earlier values.
     */
    private void setResourceData() {

        if (productDetails.getCities() != null && productDetails.getCities().size() > 0) {
            cityList = productDetails.getCities();
        }
        genderList = productDetails.getGender();
        setSpinnerAdapter(edt_gender, genderList);
        maritalStatusList = productDetails.getMaritalStatus();
        setSpinnerAdapter(edt_marital_status, maritalStatusList);
        educationList = productDetails.getEducation();
        setSpinnerAdapter(txt_select_education, educationList);
        occupationList = productDetails.getOccupation();
        setSpinnerAdapter(txt_select_occupation, occupationList);
        // The height spinners come from fixed display and backend arrays instead of the product
        // details.
        heightFtList = convertArrayToString(TermInsuranceConstants.htFTList, TermInsuranceConstants.htFTListBackend);
        setSpinnerAdapterNew(sp_select_height_ft, heightFtList);
        heightInList = convertArrayToString(TermInsuranceConstants.htINList, TermInsuranceConstants.htINListBackend);
        setSpinnerAdapterNew(sp_select_height_in, heightInList);

        setCityAutoCompleteView();

        // This DOB from getDateOfBirth stays unless a saved DOB replaces it below.
        txt_dob.setText(getDateOfBirth());
        // The login city is the default, and a saved city code replaces it below. Both are applied
        // after the saved block.
        String city = TradeLoginManager.getCity();
        // A cached address fills the fields at once, before saved details override them. A network
        // fetch answers later, though, and can overwrite the saved address and pincode.
        setUserAddress();

        // The name is split on single spaces. "A B C" gives first name "A" and last name "C", with
        // the middle word dropped. "A B" gives "A" and "B". "A B C D" still takes "C" as the last
        // name.
        String name = TradeLoginManager.getUserName();
        if (!TextUtils.isEmpty(name)) {
            String[] nameData = name.split(" ");
            if (nameData.length > 0) {
                edt_first_name.setText(nameData[0]);
            }
            if (nameData.length > 2) {
                edt_last_name.setText(nameData[2]);
            } else if (nameData.length > 1) {
                edt_last_name.setText(nameData[1]);
            }
        }
        // Saved proposer details override the values above. Mobile number and email need only be
        // non-null, while the other text fields need non-empty text.
        if (halfJourneyDetails != null && halfJourneyDetails.getProposerDetail() != null) {
            TermInsuranceHalfJourneyDetailsResponse.ProposerDetailsObject proposerDetailObject = halfJourneyDetails.getProposerDetail();
            // A saved mobile number or email wins, and the login values are the fallback.
            // initializeResources leaves both fields as set here.
            if (proposerDetailObject.getMobileNo() != null)
                edt_mobile_no.setText(proposerDetailObject.getMobileNo());
            else {
                if (TradeLoginManager.getMobileNumber() != null) {
                    edt_mobile_no.setText(TradeLoginManager.getMobileNumber());
                }
            }
            if (proposerDetailObject.getEmail() != null)
                edt_email.setText(proposerDetailObject.getEmail());
            else {
                if (TradeLoginManager.getEmail() != null) {
                    edt_email.setText(TradeLoginManager.getEmail());
                }
            }
            if (!TextUtils.isEmpty(proposerDetailObject.getFirstName())) {
                edt_first_name.setText(proposerDetailObject.getFirstName());
            }
            if (!TextUtils.isEmpty(proposerDetailObject.getLastName())) {
                edt_last_name.setText(proposerDetailObject.getLastName());
            }
            if (!TextUtils.isEmpty(proposerDetailObject.getFatherName())) {
                edt_fathers_name.setText(proposerDetailObject.getFatherName());
            }
            if (!TextUtils.isEmpty(proposerDetailObject.getMotherName())) {
                edt_mothers_name.setText(proposerDetailObject.getMotherName());
            }
            if (!TextUtils.isEmpty(proposerDetailObject.getSpouseName())) {
                edt_spouse_name.setText(proposerDetailObject.getSpouseName());
            }
            if (!TextUtils.isEmpty(proposerDetailObject.getAddress())) {
                edt_address.setText(proposerDetailObject.getAddress());
            }
            if (!TextUtils.isEmpty(proposerDetailObject.getPancardNo())) {
                edt_pan_no.setText(proposerDetailObject.getPancardNo());
            }
            if (!TextUtils.isEmpty(proposerDetailObject.getPincode())) {
                edt_pincode.setText(proposerDetailObject.getPincode());
            }
            if (!TextUtils.isEmpty(proposerDetailObject.getCityCode())) {
                txt_city.setText(proposerDetailObject.getCityCode());
            }
            if (!TextUtils.isEmpty(proposerDetailObject.getDOB())) {
                // Turns the saved day-month-year date into the form's format. For example,
                // "05-03-1990" becomes "5/3/1990", the format saveProposerDetails expects to read.
                txt_dob.setText(DateUtils.getDateFromtoToFormat(proposerDetailObject.getDOB(), "dd-MM-yyyy", "d/M/yyyy"));
            }
            if (!TextUtils.isEmpty(halfJourneyDetails.getProposerDetail().getCityCode())) {
                city = halfJourneyDetails.getProposerDetail().getCityCode();
            }
            if (!TextUtils.isEmpty(halfJourneyDetails.getProposerDetail().getWeight())) {
                edt_weight.setText(halfJourneyDetails.getProposerDetail().getWeight());
            }

            // A saved gender code wins, and getGender() is the fallback. A code that matches no
            // backend value leaves the spinner where it was.
            String genderCode = "";
            if (halfJourneyDetails.getProposerDetail().getGenderCode() != null) {
                genderCode = halfJourneyDetails.getProposerDetail().getGenderCode();
            } else {
                if (!TextUtils.isEmpty(getGender())) {
                    genderCode = getGender();
                }
            }
            if (!TextUtils.isEmpty(genderCode)) {
                for (int i = 0; i < genderList.size(); i++) {
                    if (genderCode.equalsIgnoreCase(genderList.get(i).getValue())) {
                        edt_gender.setSelection(i);
                        break;
                    }
                }
            }

            // Each saved code selects the first spinner item whose backend value matches it,
            // ignoring case. A missing or unmatched code leaves that spinner unchanged.
            if (halfJourneyDetails.getProposerDetail().getOccupationCode() != null) {
                for (int i = 0; i < occupationList.size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getOccupationCode().equalsIgnoreCase(occupationList.get(i).getValue())) {
                        txt_select_occupation.setSelection(i);
                        break;
                    }
                }
            }

            if (halfJourneyDetails.getProposerDetail().getEducationCode() != null) {
                for (int i = 0; i < educationList.size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getEducationCode().equalsIgnoreCase(educationList.get(i).getValue())) {
                        txt_select_education.setSelection(i);
                        break;
                    }
                }
            }

            if (halfJourneyDetails.getProposerDetail().getMaritalStatusCode() != null) {
                for (int i = 0; i < maritalStatusList.size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getMaritalStatusCode().equalsIgnoreCase(maritalStatusList.get(i).getValue())) {
                        edt_marital_status.setSelection(i);
                        break;
                    }
                }
            }

            if (halfJourneyDetails.getProposerDetail().getHeightFt() != null) {
                for (int i = 0; i < heightFtList.size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getHeightFt().equalsIgnoreCase(heightFtList.get(i).getValue())) {
                        sp_select_height_ft.setSelection(i);
                        break;
                    }
                }
            }

            if (halfJourneyDetails.getProposerDetail().getHeightIn() != null) {
                for (int i = 0; i < heightInList.size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getHeightIn().equalsIgnoreCase(heightInList.get(i).getValue())) {
                        sp_select_height_in.setSelection(i);
                        break;
                    }
                }
            }
        }
        // setCityObject runs before setText. The text watcher then sees text equal to the chosen
        // city and keeps selectedCity, while still filtering the dropdown for that text.
        setCityObject(city);
        txt_city.setText(city);
        // The spouse group's first visibility comes from the current selection, because the
        // spinner listener that normally toggles it is attached only below.
        if (isMarriedSelected()) {
            spouse_group.setVisibility(View.VISIBLE);
        } else {
            spouse_group.setVisibility(View.GONE);
        }
        edt_marital_status.setOnItemSelectedListener(this);
        txt_select_education.setOnItemSelectedListener(this);
        txt_select_occupation.setOnItemSelectedListener(this);
        edt_gender.setOnItemSelectedListener(this);
        sp_select_height_in.setOnItemSelectedListener(this);
        sp_select_height_ft.setOnItemSelectedListener(this);
    }

    /**
     * Only mutual fund users or trading clients get an address. A cached address with at least one
     * entry is applied directly. Otherwise progress is shown and the address is fetched, and the
     * callback applies it. Other users' address fields are left as they are.
     */
    private void setUserAddress() {
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            UserAddressDetailData data = DatabaseManager.getUserAddress();
            if (ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(data.getData())) {
                if (ObjectUtils.isNotNull(data.getData()) && data.getData().size() > 0) {
                    // set user address data
                    this.setUserAddressData(data);
                } else {
                    // fetch from server
                    showProgress();
                    callUserAddressDetail();
                }
            } else {
                // fetch from server
                showProgress();
                callUserAddressDetail();
            }
        }
    }

    /**
     * Uses the first entry whose address type is "permanent", ignoring case. It sets the address
     * and pincode only when each is non-empty, so blank parts keep the current text.
     */
    private void setUserAddressData(UserAddressDetailData data) {
        if (ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(data.getData())) {
            if (ObjectUtils.isNotNull(data.getData()) && data.getData().size() > 0) {
                for (int i = 0; i < data.getData().size(); ++i) {
                    if (ObjectUtils.isNotNull(data.getData().get(i))) {
                        if (ObjectUtils.isNotNull(data.getData())) {
                            if (data.getData().get(i).getAddressType().equalsIgnoreCase("permanent")) {
                                UserAddressDetailData.UserAddressData userAddressData = data.getData().get(i);
                                String address = getUserPermanentAddress(userAddressData);
                                if (!TextUtils.isEmpty(address))
                                    edt_address.setText(address);
                                if (!TextUtils.isEmpty(userAddressData.getPinCode()))
                                    edt_pincode.setText(userAddressData.getPinCode());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The fragment watches eleven text fields; each change revalidates without a toast. The city
     * box and the DOB field are not watched here.
     */
    private void setWatcher() {
        edt_first_name.addTextChangedListener(this);
        edt_last_name.addTextChangedListener(this);
        edt_fathers_name.addTextChangedListener(this);
        edt_mothers_name.addTextChangedListener(this);
        edt_email.addTextChangedListener(this);
        edt_mobile_no.addTextChangedListener(this);
        edt_address.addTextChangedListener(this);
        edt_pan_no.addTextChangedListener(this);
        edt_spouse_name.addTextChangedListener(this);
        edt_pincode.addTextChangedListener(this);
        edt_weight.addTextChangedListener(this);
    }

    /**
     * Accepts trimmed text of exactly ten characters: five capitals, four digits, one capital,
     * with 'P' as the fourth character. "ABCPE1234F" passes. "ABCDE1234F" fails on the fourth
     * character, and lowercase input fails the pattern.
     */
    private boolean validatePan() {
        String panNo = AppUiHelper.getTrimmedAppCompatEditText(edt_pan_no);
        if (panNo == null || panNo.trim().length() <= 0)
            return false;
        Pattern compile = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        Matcher pattern = compile.matcher(panNo);
        if (panNo.trim().length() == 10 && pattern.matches() && String.valueOf(panNo.charAt(3)).equals("P")) {
            return true;
        }
        return false;
    }

    /**
     * Checks the rules in a fixed order and keeps only the first failure's message. The
     * isCheckSpouse argument decides whether that message is toasted. Spinner position 0 counts as
     * no choice. The result also recolours the next button: the plain colour with white text when
     * invalid, the pressed colour with subtext colour when valid.
     */
    private boolean validationCheck(Boolean isCheckSpouse) {
        boolean flag = false;
        String errorMessage = "";
        if (AppUiHelper.isTextNotNull(edt_first_name) && AppUiHelper.isObjectTextEmpty(edt_first_name)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_first_name);
        } else if (AppUiHelper.isTextNotNull(edt_last_name) && AppUiHelper.isObjectTextEmpty(edt_last_name)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_last_name);
        } else if (edt_gender.getSelectedItemPosition() == 0) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.gender_error);
        } else if (edt_marital_status.getSelectedItemPosition() == 0) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.married_error);
        } else if (sp_select_height_ft.getSelectedItemPosition() == 0) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.ht_ft_error);
        } else if (sp_select_height_in.getSelectedItemPosition() == 0) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.ht_in_error);
        } else if (AppUiHelper.isAppEditTextEmpty(edt_weight)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.wt_error);
        } else if (txt_select_education.getSelectedItemPosition() == 0) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.education_error);
        } else if (txt_select_occupation.getSelectedItemPosition() == 0) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.occupation_error);
        } else if (AppUiHelper.isTextNotNull(edt_fathers_name) && AppUiHelper.isObjectTextEmpty(edt_fathers_name)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_father_name);
        } else if (AppUiHelper.isTextNotNull(edt_mothers_name) && AppUiHelper.isObjectTextEmpty(edt_mothers_name)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_mother_name);
        } else if (isMarriedSelected() && AppUiHelper.isTextNotNull(edt_spouse_name) && AppUiHelper.isObjectTextEmpty(edt_spouse_name)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_spouse_name);
        } else if (AppUiHelper.isTextNotNull(edt_email) && AppUiHelper.isObjectTextEmpty(edt_email)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_email);
        } else if (!ApplicationUtils.isValidEmailAddress(edt_email.getText().toString())) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_email_valid);
        } else if (AppUiHelper.isTextNotNull(edt_mobile_no) && AppUiHelper.isObjectTextEmpty(edt_mobile_no)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_mobile_no);
        } else if (AppUiHelper.isTextNotNull(edt_mobile_no) && !AppUiHelper.isObjectTextEmpty(edt_mobile_no) && edt_mobile_no.getText().toString().length() != 10) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_mobile_no_valid);
        } else if (AppUiHelper.isTextNotNull(edt_address) && AppUiHelper.isObjectTextEmpty(edt_address)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_address);
        } else if (AppUiHelper.isTextNotNull(edt_pincode) && AppUiHelper.isObjectTextEmpty(edt_pincode)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_pincode);
        } else if ((AppUiHelper.isTextNotNull(edt_pincode) && AppUiHelper.isObjectTextEmpty(edt_pincode)) || edt_pincode.getText().toString().length() < 6) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_pincode_valid);
        } else if (selectedCity == null || selectedCity.getCityCode() == null) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.cityErr);
        } else if (AppUiHelper.isTextNotNull(edt_pan_no) && AppUiHelper.isObjectTextEmpty(edt_pan_no)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_pan_no);
        } else if (!validatePan()) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.enter_pan_no_valid);
        } else {
            flag = true;
        }
        if (!ObjectUtils.isEmpty(errorMessage) && isCheckSpouse) {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
        if (!flag) {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
            AppUiHelper.setTextColorFromLegacyResource(R.color.white, btn_next);
        } else {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
            AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btn_next);
        }
        return flag;
    }

    /**
     * Hands off to the nominee step. It reuses this fragment's argument bundle and adds the login
     * DOB (not the typed one), the selected gender item's toString() and whether the next button
     * led here. getArguments() must be non-null for this to work.
     */
    @Override
    protected void markRedirectHandled(boolean isNextButtonClicked) {
        redirectHandled = true;
        Fragment fragment = new TermInsuranceNomineeDetailsFragment();
        Bundle bundle = getArguments();
        bundle.putString("ti_dob", TradeLoginManager.getUserDateOfBirth().toString());
        bundle.putString("ti_gender", edt_gender.getSelectedItem().toString());
        bundle.putBoolean("next_button_clicked", isNextButtonClicked);
        fragment.setArguments(bundle);
        replaceFragment(fragment, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_additional_details_step1_constraint1;
    }

    /**
     * One handler serves all eleven watched fields. Each edit re-runs the checks to recolour the
     * button, without toasting.
     */
    @Override
    public void afterTextChanged(Editable s) {
        validationCheck(false);
    }

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.additional_details_toolbar_bar_title);
    }

    /**
     * setWatcher runs before setResourceData, so each prefilled text already revalidates the form.
     * The email and mobile number from the login are applied last, and only when there are no
     * saved proposer details.
     */
    @Override
    protected void initializeResources() {
        angelId = TradeLoginManager.getPartyCode();

        clientName = TradeLoginManager.getUserName();
        // An empty login name is replaced by "Guest".
        if (TextUtils.isEmpty(clientName))
            clientName = "Guest";
        mobileNumber = TradeLoginManager.getMobileNumber();
        email = TradeLoginManager.getEmail();
        setWatcher();
        setResourceData();
        // These calls fill the email and mobile number only when no saved proposer details exist.
        if (halfJourneyDetails == null || halfJourneyDetails.getProposerDetail() == null) {
            edt_email.setText(email);
            edt_mobile_no.setText(mobileNumber);
        }
        btn_next.setOnClickListener(this);
        redirectToLandingPage(1);
    }

    /**
     * Only the next button is handled. An invalid form shows its first error as a toast and sends
     * nothing. A valid one sends the step-one event, sets the pressed colours, hides the keypad
     * and starts the save.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step1:
                if (validationCheck(true)) {
                    CleverTapManager.sendTermInsuranceAdditionalDetails(AppContext.getInstance(), "1");
                    btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
                    btn_next.setTextColor(getResources().getColor(R.color.term_insurance_subtext));
                    ApplicationUtils.hideKeypad(getActivity(), edt_pan_no);
                    saveProposerDetails();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Progress is hidden for any failed request, and the server message is toasted only for the
     * save request.
     */
    @Override
    public void onError(int iServiceCode, int requestId, String message,
            com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response response) {
        super.onError(iServiceCode, requestId, message, response);
        hideProgress();
        if (requestId == 12125) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    /**
     * Only the marital status spinner toggles the spouse group, by its label, and moves focus to
     * the spouse name when "Married" is chosen. A selection on any spinner revalidates without a
     * toast.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.edt_marital_status && parent.getItemAtPosition(position) instanceof TermInsuranceProductDetailsModel.KeyValueObject) {
            if (((TermInsuranceProductDetailsModel.KeyValueObject) parent.getItemAtPosition(position)).getKey().equalsIgnoreCase("Married")) {
                spouse_group.setVisibility(View.VISIBLE);
                edt_spouse_name.requestFocus();
            } else {
                spouse_group.setVisibility(View.GONE);
            }
        }
        validationCheck(false);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Only the save request is handled here. A status of 200 stores the returned data and moves to
     * the nominee step. Any other status just hides progress and stays on this screen without a
     * message.
     */
    @Override
    public void onResponse(int iServiceCode, int requestId,
            com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response response) {
        super.onResponse(iServiceCode, requestId, response);
        if (requestId == 12125) {
            hideProgress();
            if (response != null && response instanceof TermInsuranceSaveAndUpdateResponse) {
                TermInsuranceSaveAndUpdateResponse model = (TermInsuranceSaveAndUpdateResponse) response;
                if (model.getStatuscode() == 200) {
                    saveHalfJourneyDetails(model.getData());
                    markRedirectHandled(true);
                }
            }
        }
    }

    /**
     * Left empty; only afterTextChanged is used for validation.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
