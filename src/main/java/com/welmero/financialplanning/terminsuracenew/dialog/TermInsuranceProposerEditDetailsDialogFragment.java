/*
 * Shows a full-width dialog where the proposer of a term insurance application edits personal
 * details, and sends the edited details to the server as an update. onCreateView reads the product
 * option lists and any saved half-journey details from shared preferences. initView then attaches
 * watchers, and setResourceData fills the spinners and pre-fills fields from the saved details and
 * the logged-in user. Every text or spinner change runs validationCheck quietly to recolour the
 * Update button, and a click runs it again with a toast; on success, saveProposerDetails posts a
 * JSON request. onResponse stores the returned half-journey details under the same preference key
 * read at startup, asks the listener to refresh and closes the dialog.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveProposerDetails;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;
import com.welmero.financialplanning.terminsuracenew.constants.TermInsuranceConstants;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceConfirmOrderListener;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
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
 * Acts as its own click, text, spinner-selection and network listener, so each callback below gets
 * events from several views or requests and tells them apart by view id or request code.
 */
public class TermInsuranceProposerEditDetailsDialogFragment extends DialogFragment
        implements View.OnClickListener, TextWatcher,
        ConnectionListener, AdapterView.OnItemSelectedListener, TermInsuranceConstants {

    public static final String TAG = "TermInsuranceProposerEditDetailsDialogFragment";
    private String angelId;
    /**
     * Option lists and cities deserialized in onCreateView; setResourceData dereferences it
     * without a null check, so the stored product detail JSON must deserialize to a non-null
     * object before initView runs.
     */
    protected TermInsuranceProductDetailsModel.TermInsuranceDetailObject productDetails;
    private String clientName, mobileNumber, email;
    private ProgressDialog progressDialog;
    @BindView(R.id.imageViewCloseDialog)
    AppCompatImageView imageViewCloseDialog;
    private AppCompatImageView imageViewCloseDialogg;
    @BindView(R.id.btn_next_step1)
    AppCompatTextView btn_next;
    @BindView(R.id.txt_email)
    AppCompatEditText edt_email;
    @BindView(R.id.txt_mobile_no)
    AppCompatEditText edt_mobile_no;
    @BindView(R.id.txt_address)
    AppCompatEditText edt_address;
    @BindView(R.id.edt_first_name)
    AppCompatEditText edt_first_name;
    @BindView(R.id.txt_pan_no)
    AppCompatEditText edt_pan_no;
    @BindView(R.id.txt_fathers_name)
    AppCompatEditText edt_fathers_name;
    @BindView(R.id.txt_mothers_name)
    AppCompatEditText edt_mothers_name;
    @BindView(R.id.edt_last_name)
    AppCompatEditText edt_last_name;
    @BindView(R.id.edt_spouse_name)
    AppCompatEditText edt_spouse_name;
    @BindView(R.id.spouse_group)
    Group spouse_group;
    @BindView(R.id.sp_select_height_ft)
    AppCompatSpinner sp_select_height_ft;
    @BindView(R.id.sp_select_height_in)
    AppCompatSpinner sp_select_height_in;
    @BindView(R.id.edt_weight)
    AppCompatEditText edt_weight;
    @BindView(R.id.edt_pincode)
    AppCompatEditText edt_pincode;
    @BindView(R.id.txt_city)
    AutoCompleteTextView txt_city;
    @BindView(R.id.txt_dob)
    AppCompatEditText txt_dob;
    @BindView(R.id.edt_gender)
    AppCompatSpinner edt_gender;
    @BindView(R.id.edt_marital_status)
    AppCompatSpinner edt_marital_status;
    @BindView(R.id.txt_select_occupation)
    AppCompatSpinner txt_select_occupation;
    @BindView(R.id.txt_select_education)
    AppCompatSpinner txt_select_education;
    @BindView(R.id.steps_progressBar)
    ProgressBar stepsProgressBar;
    @BindView(R.id.steps_text_textview)
    AppCompatTextView steps_text_textview;
    @BindView(R.id.edit_hide_group)
    Group group;

    /**
     * City resolved by setCityObject from the saved city code; saveProposerDetails reads its name
     * and state code, so it must be non-null before a save, which validationCheck enforces.
     */
    TermInsuranceProductDetailsModel.StateCityObject selectedCity;
    private ArrayAdapter<TermInsuranceProductDetailsModel.StateCityObject> cityArrayAdapter;
    /**
     * All cities from productDetails; stays null when productDetails has none, and setCityObject
     * and refreshAdapterCity then skip their matching.
     */
    private List<TermInsuranceProductDetailsModel.StateCityObject> cityList;
    /**
     * Message of the first failed rule from the latest validationCheck call, or empty when all
     * rules passed.
     */
    private String error;
    private List<TermInsuranceProductDetailsModel.KeyValueObject> maritalstatusList;

    /**
     * Scratch list reused by refreshAdapterCity for the filtered cities; once it holds entries it
     * is cleared on each call rather than reallocated.
     */
    private List<TermInsuranceProductDetailsModel.StateCityObject> tempcityList;
    private Map<String, List<TermInsuranceProductDetailsModel.StateCityObject>> stateCityMap = new HashMap<>();

    /**
     * Saved partial application used to pre-fill the form; may be set by
     * sendHalfJourneyProposerResponse and is replaced in onCreateView when the preference holds
     * JSON.
     */
    TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetails;

    /**
     * Height options built from constant arrays; unlike the other spinners they get no inserted
     * Select item, so their first real option sits at position 0.
     */
    List<TermInsuranceProductDetailsModel.KeyValueObject> heightFtOptions, heightInOptions;

    /**
     * Told to refresh after a successful save; null when the no-argument constructor was used.
     */
    private TermInsuranceConfirmOrderListener listener;

    /**
     * A fragment recreated by the framework goes through this constructor, so listener is null and
     * onResponse then skips the refresh callback.
     */
    public TermInsuranceProposerEditDetailsDialogFragment() {
    }

    public TermInsuranceProposerEditDetailsDialogFragment(TermInsuranceConfirmOrderListener listener) {
        this.listener = listener;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Pairs each display label with the backend value at the same index into a key/value object.
     * The backend array must be at least as long as the display array, and a null or empty display
     * array yields an empty list.
     */
    private List<TermInsuranceProductDetailsModel.KeyValueObject> convertArrayToString(String[] dummyArray, String[] backendDummyArray) {
        List<TermInsuranceProductDetailsModel.KeyValueObject> objectList = new ArrayList<>();
        if (dummyArray != null && dummyArray.length > 0) {
            for (int count = 0; count < dummyArray.length; count++) {
                TermInsuranceProductDetailsModel.KeyValueObject dummyObject = new TermInsuranceProductDetailsModel.KeyValueObject();
                dummyObject.setKey(dummyArray[count]);
                dummyObject.setValue(backendDummyArray[count]);
                objectList.add(dummyObject);
            }
        }
        return objectList;
    }

    /**
     * Called from onCreateView after ButterKnife has bound the views; watchers are attached before
     * setResourceData, so text written while pre-filling watched fields already runs
     * validationCheck(false).
     */
    private void initView() {
        btn_next.setText("Update");
        btn_next.setOnClickListener(this);
        this.group.setVisibility(View.GONE);
        this.angelId = TradeLoginManager.getPartyCode();
        this.clientName = TradeLoginManager.getUserName();
        if (TextUtils.isEmpty(this.clientName)) {
            this.clientName = "Guest";
        }
        this.mobileNumber = TradeLoginManager.getMobileNumber();
        this.email = TradeLoginManager.getEmail();
        setWatcher();
        setResourceData();
    }

    /**
     * Compares the display key, not the backend value, of the selected marital status with
     * Married, ignoring case; so MARRIED also counts. The spinner must already have an adapter and
     * a selected item, which setResourceData provides before the first call.
     */
    private boolean isMarriedSelected() {
        TermInsuranceProductDetailsModel.KeyValueObject keyValueObject = (TermInsuranceProductDetailsModel.KeyValueObject) this.edt_marital_status.getSelectedItem();
        if (keyValueObject.getKey().equalsIgnoreCase("Married"))
            return true;

        return false;
    }

    private void preFillProposerDetails() {
        this.edt_first_name.setText("");
        this.edt_last_name.setText("");
        this.edt_fathers_name.setText("");
        this.edt_mothers_name.setText("");
        this.edt_email.setText("");
        this.edt_first_name.setText("");
    }

    /**
     * Rebuilds the city dropdown from cityList. A city is kept when its name equals locationName
     * ignoring case, or when its lowercased name starts with locationName. The prefix test
     * therefore only works for a lowercase query: pun matches Pune, while Pun matches only a city
     * named exactly Pun in any case.
     */
    private void refreshAdapterCity(String locationName) {
        // A fresh adapter is set on every call, so earlier suggestions are dropped before the
        // filtered list is added.
        this.cityArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        this.txt_city.setAdapter(this.cityArrayAdapter);
        if (this.tempcityList == null || this.tempcityList.size() <= 0) {
            this.tempcityList = new ArrayList<>();
        } else {
            this.tempcityList.clear();
        }
        if (this.cityList != null) {
            for (TermInsuranceProductDetailsModel.StateCityObject feed : this.cityList) {
                if (feed.getCityName().equalsIgnoreCase(locationName)) {
                    this.tempcityList.add(feed);
                } else if (feed.getCityName().toLowerCase().startsWith(locationName)) {
                    this.tempcityList.add(feed);
                }
            }
            this.cityArrayAdapter.addAll(this.tempcityList);
            this.cityArrayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs only after validationCheck(true) succeeds in onClick, which guarantees selectedCity is
     * set. Builds a step 1 update request with action U from the current field and spinner values,
     * shows the progress dialog and posts the request as JSON.
     */
    private void saveProposerDetails() {
        showProgress();
        TermInsuranceSaveProposerDetails data = new TermInsuranceSaveProposerDetails();
        data.setStepNo("1");
        data.setClientCode(TradeLoginManager.getPartyCode());
        data.setAction("U");

        TermInsuranceSaveProposerDetails.ProposerDetails proposerDetails = new TermInsuranceSaveProposerDetails.ProposerDetails();
        proposerDetails.setFirstName(this.edt_first_name.getText().toString());
        proposerDetails.setLastName(this.edt_last_name.getText().toString());
        proposerDetails.setFatherName(this.edt_fathers_name.getText().toString());
        proposerDetails.setMotherName(this.edt_mothers_name.getText().toString());
        proposerDetails.setEmail(this.edt_email.getText().toString());

        // Spinners contribute the backend value of the selected item, not its label; a null
        // selection leaves that code unset in the request.
        TermInsuranceProductDetailsModel.KeyValueObject keyValueGender = (TermInsuranceProductDetailsModel.KeyValueObject) this.edt_gender.getSelectedItem();
        if (keyValueGender != null) {
            proposerDetails.setGenderCode(keyValueGender.getValue());
        }

        TermInsuranceProductDetailsModel.KeyValueObject keyValueMaritalStatus = (TermInsuranceProductDetailsModel.KeyValueObject) this.edt_marital_status.getSelectedItem();
        if (keyValueMaritalStatus != null) {
            proposerDetails.setMaritalStatusCode(keyValueMaritalStatus.getValue());
        }

        TermInsuranceProductDetailsModel.KeyValueObject keyValueEdu = (TermInsuranceProductDetailsModel.KeyValueObject) this.txt_select_education.getSelectedItem();
        if (keyValueEdu != null) {
            proposerDetails.setEducationCode(keyValueEdu.getValue());
        }

        TermInsuranceProductDetailsModel.KeyValueObject keyValueOcc = (TermInsuranceProductDetailsModel.KeyValueObject) this.txt_select_occupation.getSelectedItem();
        if (keyValueOcc != null) {
            proposerDetails.setOccupationCode(keyValueOcc.getValue());
        }

        proposerDetails.setMobileNo(this.edt_mobile_no.getText().toString());
        proposerDetails.setAddress(this.edt_address.getText().toString());
        proposerDetails.setPancardNo(this.edt_pan_no.getText().toString());
        proposerDetails.setEmail(this.edt_email.getText().toString());
        // The form shows dates day-first as d/M/yyyy, and the request takes them month-first as
        // M/d/yyyy, so a form date with day 5 and month 3 is sent with 3 before 5.
        proposerDetails.setDOB(DateUtils.getDateFromtoToFormat(this.txt_dob.getText().toString(), "d/M/yyyy", "M/d/yyyy"));
        proposerDetails.setSpouseName(this.edt_spouse_name.getText().toString());
        proposerDetails.setPincode(this.edt_pincode.getText().toString());
        // The city name is sent as the city code. setResourceData later matches the saved city
        // code against city names through setCityObject, so the same name round-trips when the
        // dialog is opened again.
        proposerDetails.setCityCode(this.selectedCity.getCityName());
        proposerDetails.setStateCode(this.selectedCity.getStateCode());

        // Height spinner items carry the backend values paired by convertArrayToString, so the
        // request gets the backend height strings.
        TermInsuranceProductDetailsModel.KeyValueObject keyValueHeightFt = (TermInsuranceProductDetailsModel.KeyValueObject) this.sp_select_height_ft.getSelectedItem();
        if (keyValueHeightFt != null) {
            proposerDetails.setHeightFt(keyValueHeightFt.getValue());
        }
        TermInsuranceProductDetailsModel.KeyValueObject keyValueHeightIn = (TermInsuranceProductDetailsModel.KeyValueObject) this.sp_select_height_in.getSelectedItem();
        if (keyValueHeightFt != null) {
            proposerDetails.setHeightIn(keyValueHeightIn.getValue());
        }

        proposerDetails.setWeight(this.edt_weight.getText().toString());

        data.setProposerDetails(proposerDetails);
        // The response is parsed as TermInsuranceSaveAndUpdateResponse and delivered to this
        // fragment's onResponse or onError; request code 12125 is what onResponse checks to
        // recognise it.
        ConnectionFactory<TermInsuranceSaveAndUpdateResponse> connection = new ConnectionFactory<TermInsuranceSaveAndUpdateResponse>(this, TermInsuranceSaveAndUpdateResponse.class, "ICICI_SaveOrUpdateCustomersPolicyDetails", getActivity());
        connection.setPostParams(ApplicationUtils.toJson(data));
        connection.createConnection(12125);
    }

    /**
     * The match is a case-insensitive name match, and the first match wins. Null or unnamed
     * entries are skipped. An empty city, or no cityList because productDetails has no cities,
     * leaves selectedCity unchanged.
     */
    private void setCityObject(final String city) {
        if (!TextUtils.isEmpty(city) && this.cityList != null) {
            for (final TermInsuranceProductDetailsModel.StateCityObject cityObject : this.cityList) {
                if (cityObject == null || TextUtils.isEmpty(cityObject.getCityName())
                        || !cityObject.getCityName().equalsIgnoreCase(city)) {
                    continue;
                }
                this.selectedCity = cityObject;
                break;
            }

        }
    }

    private void setCityAutoCompleteView() {
    }

    /**
     * Fills the spinners from productDetails, then pre-fills the form. DOB comes first from the
     * user's stored data, then any non-empty values from halfJourneyDetails, then spinner
     * positions matched on backend values; spinner listeners are attached only at the end.
     */
    private void setResourceData() {

        // cityList is assigned only from a non-empty city list; otherwise it keeps its current
        // value.
        if (productDetails.getCities() != null && !productDetails.getCities().isEmpty()) {
            this.cityList = productDetails.getCities();
        }

        List<TermInsuranceProductDetailsModel.KeyValueObject> genderList = productDetails.getGender();
        // The user cannot change gender here, so validationCheck's gender rule passes only when
        // the pre-fill below selects a gender.
        this.edt_gender.setEnabled(false);
        this.edt_gender.setClickable(false);
        // setSpinnerAdapter inserts a Select item at the front of each of these four lists in
        // place, shifting every real option one position down.
        setSpinnerAdapter(this.edt_gender, genderList);
        maritalstatusList = productDetails.getMaritalStatus();
        setSpinnerAdapter(this.edt_marital_status, maritalstatusList);
        List<TermInsuranceProductDetailsModel.KeyValueObject> educationList = productDetails.getEducation();
        setSpinnerAdapter(this.txt_select_education, educationList);
        List<TermInsuranceProductDetailsModel.KeyValueObject> occupationList = productDetails.getOccupation();
        setSpinnerAdapter(this.txt_select_occupation, occupationList);

        heightFtOptions = convertArrayToString(htFTList, htFTListBackend);
        // setSpinnerAdapterNew adds no Select item, so position 0 is the first constant entry,
        // which the adapter disables in the dropdown and validationCheck treats as unselected.
        setSpinnerAdapterNew(this.sp_select_height_ft, heightFtOptions);
        heightInOptions = convertArrayToString(htINList, htINListBackend);
        setSpinnerAdapterNew(this.sp_select_height_in, heightInOptions);
        setCityAutoCompleteView();
        String date;

        // Guests get the raw dob preference string without reformatting, while logged-in users get
        // their login date converted from dd-MM-yyyy to d/M/yyyy; a DOB in halfJourneyDetails
        // overrides either one below.
        if (TradeLoginManager.isGuestUser()) {
            SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
            date = sharedPreferenceManager.getOptimizeAPI("dob");
            this.txt_dob.setText(date);
        } else {
            date = TradeLoginManager.getUserDateOfBirth();
            this.txt_dob.setText(DateUtils.getDateFromtoToFormat(date, "dd-MM-yyyy", "d/M/yyyy"));
        }

        if (halfJourneyDetails != null && halfJourneyDetails.getProposerDetail() != null) {

            // Mobile and email prefer the saved value and fall back to the login value only when
            // the saved one is null, so a saved empty string still wins and leaves the field
            // blank.
            if (halfJourneyDetails.getProposerDetail().getMobileNo() != null) {
                this.edt_mobile_no.setText(halfJourneyDetails.getProposerDetail().getMobileNo());
            } else {
                if (TradeLoginManager.getMobileNumber() != null) {
                    this.edt_mobile_no.setText(TradeLoginManager.getMobileNumber());
                }
            }
            if (halfJourneyDetails.getProposerDetail().getEmail() != null) {
                this.edt_email.setText(halfJourneyDetails.getProposerDetail().getEmail());
            } else {
                if (TradeLoginManager.getEmail() != null) {
                    this.edt_email.setText(TradeLoginManager.getEmail());
                }
            }

            // Each remaining field is written only when the saved value is non-empty, so blank
            // saved values leave the field as it was.
            if (halfJourneyDetails.getProposerDetail() != null) {
                TermInsuranceHalfJourneyDetailsResponse.ProposerDetailsObject proposerDetails = halfJourneyDetails.getProposerDetail();
                if (!TextUtils.isEmpty(proposerDetails.getFirstName())) {
                    this.edt_first_name.setText(proposerDetails.getFirstName());
                }

                if (!TextUtils.isEmpty(proposerDetails.getLastName())) {
                    this.edt_last_name.setText(proposerDetails.getLastName());
                }

                if (!TextUtils.isEmpty(proposerDetails.getFatherName())) {
                    this.edt_fathers_name.setText(proposerDetails.getFatherName());
                }

                if (!TextUtils.isEmpty(proposerDetails.getMotherName())) {
                    this.edt_mothers_name.setText(proposerDetails.getMotherName());
                }

                if (!TextUtils.isEmpty(proposerDetails.getSpouseName())) {
                    this.edt_spouse_name.setText(proposerDetails.getSpouseName());
                }


                if (!TextUtils.isEmpty(proposerDetails.getAddress())) {
                    this.edt_address.setText(proposerDetails.getAddress());
                }

                if (!TextUtils.isEmpty(proposerDetails.getPancardNo())) {
                    this.edt_pan_no.setText(proposerDetails.getPancardNo());
                }

                if (!TextUtils.isEmpty(proposerDetails.getPincode())) {
                    this.edt_pincode.setText(proposerDetails.getPincode());
                }

                if (!TextUtils.isEmpty(proposerDetails.getCityCode())) {
                    this.txt_city.setText(proposerDetails.getCityCode());
                }

                if (!TextUtils.isEmpty(halfJourneyDetails.getProposerDetail().getWeight())) {
                    this.edt_weight.setText(halfJourneyDetails.getProposerDetail().getWeight());
                }

                // A DOB in the saved details overrides the one set above, using the same
                // dd-MM-yyyy to d/M/yyyy conversion as for logged-in users.
                if (!TextUtils.isEmpty(proposerDetails.getDOB())) {
                    this.txt_dob.setText(DateUtils.getDateFromtoToFormat(proposerDetails.getDOB(), "dd-MM-yyyy", "d/M/yyyy"));
                }
                // Resolves the saved city code against city names. With no match, selectedCity
                // keeps its previous value, which is null on a first open and then stops
                // validation at the city rule.
                setCityObject(this.halfJourneyDetails.getProposerDetail().getCityCode());

            }


            // The spinners carry a leading "Select" item, so list index i maps to spinner position i + 1
            if (halfJourneyDetails.getProposerDetail().getGenderCode() != null) {
                // Reads the option lists from the hosting activity's termResponse, so this dialog
                // must be shown from TermInsuranceActivity. The offset only selects the right item
                // when those lists hold the same options, in the same order, as the spinner's list
                // without its Select item.
                for (int i = 0; i < ((TermInsuranceActivity) getActivity()).termResponse.getGender().size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getGenderCode().equalsIgnoreCase(((TermInsuranceActivity) getActivity()).termResponse.getGender().get(i).getValue())) {
                        this.edt_gender.setSelection(i + 1);
                        break;
                    }
                }
            }
            if (halfJourneyDetails.getProposerDetail().getOccupationCode() != null) {

                for (int i = 0; i < ((TermInsuranceActivity) getActivity()).termResponse.getOccupation().size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getOccupationCode().equalsIgnoreCase(((TermInsuranceActivity) getActivity()).termResponse.getOccupation().get(i).getValue())) {
                        this.txt_select_occupation.setSelection(i + 1);
                        break;
                    }
                }
            }
            if (halfJourneyDetails.getProposerDetail().getEducationCode() != null) {

                for (int i = 0; i < ((TermInsuranceActivity) getActivity()).termResponse.getEducation().size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getEducationCode().equalsIgnoreCase(((TermInsuranceActivity) getActivity()).termResponse.getEducation().get(i).getValue())) {
                        this.txt_select_education.setSelection(i + 1);
                        break;
                    }
                }
            }
            if (halfJourneyDetails.getProposerDetail().getMaritalStatusCode() != null) {
                for (int i = 0; i < ((TermInsuranceActivity) getActivity()).termResponse.getMaritalStatus().size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getMaritalStatusCode().equalsIgnoreCase(((TermInsuranceActivity) getActivity()).termResponse.getMaritalStatus().get(i).getValue())) {
                        this.edt_marital_status.setSelection(i + 1);
                        break;
                    }
                }
            }

            // Height spinners have no Select item, so a match at index i is selected at position i
            // directly; a saved height equal to the first entry selects position 0, which
            // validationCheck then reports as missing.
            if (halfJourneyDetails.getProposerDetail().getHeightFt() != null) {
                for (int i = 0; i < heightFtOptions.size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getHeightFt().equalsIgnoreCase(heightFtOptions.get(i).getValue())) {
                        this.sp_select_height_ft.setSelection(i);
                        break;
                    }
                }
            }

            if (halfJourneyDetails.getProposerDetail().getHeightIn() != null) {
                for (int i = 0; i < heightInOptions.size(); i++) {
                    if (halfJourneyDetails.getProposerDetail().getHeightIn().equalsIgnoreCase(heightInOptions.get(i).getValue())) {
                        this.sp_select_height_in.setSelection(i);
                        break;
                    }
                }
            }
        }

        // Spouse visibility is set once from the pre-filled marital status; after that,
        // onItemSelected keeps it in step with the user's choice.
        if (isMarriedSelected()) {
            this.spouse_group.setVisibility(View.VISIBLE);
        } else {
            this.spouse_group.setVisibility(View.GONE);
        }


        // Listeners are attached after the pre-fill selections; gender gets none because it is
        // disabled.
        this.edt_marital_status.setOnItemSelectedListener(this);
        this.txt_select_education.setOnItemSelectedListener(this);
        this.txt_select_occupation.setOnItemSelectedListener(this);
        this.sp_select_height_in.setOnItemSelectedListener(this);
        this.sp_select_height_ft.setOnItemSelectedListener(this);
    }


    /**
     * Text watchers cover the names, email, mobile, address, PAN and weight fields; spouse name,
     * pincode, city and DOB have none, so editing those alone does not revalidate.
     */
    private void setWatcher() {
        this.edt_first_name.addTextChangedListener(this);
        this.edt_last_name.addTextChangedListener(this);
        this.edt_fathers_name.addTextChangedListener(this);
        this.edt_mothers_name.addTextChangedListener(this);
        this.edt_email.addTextChangedListener(this);
        this.edt_mobile_no.addTextChangedListener(this);
        this.edt_address.addTextChangedListener(this);
        this.edt_pan_no.addTextChangedListener(this);
        this.imageViewCloseDialog.setOnClickListener(this);

        // Pincode and city are read-only: the city field loses its adapter and key listener, so
        // both keep only the values pre-filled from the saved details.
        this.edt_pincode.setEnabled(false);
        this.edt_pincode.setClickable(false);
        this.txt_city.setClickable(false);
        this.txt_city.setAdapter(null);
        this.txt_city.setKeyListener(null);
        this.edt_weight.addTextChangedListener(this);
    }

    /**
     * Example: ABCPD1234E passes, with five letters, four digits, one letter, length 10 and P as
     * its fourth character. ABCDE1234F fails only because its fourth character is D, and any
     * lowercase letter fails the pattern.
     */
    private boolean validatePan() {
        boolean isValidPan = false;
        String input = AppUiHelper.getTrimmedAppCompatEditText(this.edt_pan_no);
        // Empty or blank input returns false without testing the pattern.
        if (input != null && input.trim().length() > 0) {

            // Regex to check valid PAN number.
            String regex = "[A-Z]{5}[0-9]{4}[A-Z]{1}";

            // Compile the ReGex
            Pattern p = Pattern.compile(regex);

            // A PAN number has exactly 10 characters
            if (input.trim().length() != 10) {
                return false;
            }
            // Pattern class contains matcher() method
            // to find matching between given PAN number
            // and regular expression.
            Matcher m = p.matcher(input);

            // Valid only if the PAN number matches the ReGex
            // and its fourth character is "P"
            final String textAtThird = String.valueOf(input.charAt(3));
            if (m.matches() && textAtThird.equals("P")) {
                isValidPan = true;
            }
        }

        return isValidPan;
    }

    /**
     * The rules are checked in a fixed order, and only the first failure is reported. error is
     * reset to "" on every call. Email must be non-empty and a valid address. Mobile
     * must be exactly 10 characters. Pincode must be at least 6 characters. The city needs a
     * selectedCity with a non-null code. The PAN must pass validatePan(). The spouse name is
     * required only when "Married" is selected. A toast is shown only when isShowToast is true,
     * which happens only from the button click.
     */
    private boolean validationCheck(Boolean isShowToast) {
        error = "";

        if (AppUiHelper.isTextNotNull(this.edt_first_name) && AppUiHelper.isObjectTextEmpty(this.edt_first_name)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_first_name);
        } else if (AppUiHelper.isTextNotNull(this.edt_last_name) && AppUiHelper.isObjectTextEmpty(this.edt_last_name)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_last_name);
        } else if (this.edt_gender.getSelectedItemPosition() == 0) {
            this.error = AppUiHelper.getAppResourceString(R.string.gender_error);

        } else if (this.edt_marital_status.getSelectedItemPosition() == 0) {
            this.error = AppUiHelper.getAppResourceString(R.string.married_error);

        } else if (this.sp_select_height_ft.getSelectedItemPosition() == 0) {
            this.error = AppUiHelper.getAppResourceString(R.string.ht_ft_error);
        } else if (this.sp_select_height_in.getSelectedItemPosition() == 0) {
            this.error = AppUiHelper.getAppResourceString(R.string.ht_in_error);

        } else if (AppUiHelper.isAppEditTextEmpty(this.edt_weight)) {
            this.error = AppUiHelper.getAppResourceString(R.string.wt_error);
        } else if (this.txt_select_education.getSelectedItemPosition() == 0) {
            this.error = AppUiHelper.getAppResourceString(R.string.education_error);

        } else if (this.txt_select_occupation.getSelectedItemPosition() == 0) {
            this.error = AppUiHelper.getAppResourceString(R.string.occupation_error);

        } else if (AppUiHelper.isTextNotNull(this.edt_fathers_name) && AppUiHelper.isObjectTextEmpty(this.edt_fathers_name)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_father_name);
        } else if (AppUiHelper.isTextNotNull(this.edt_mothers_name) && AppUiHelper.isObjectTextEmpty(this.edt_mothers_name)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_mother_name);
        } else if (isMarriedSelected() && AppUiHelper.isTextNotNull(this.edt_spouse_name) && AppUiHelper.isObjectTextEmpty(this.edt_spouse_name)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_spouse_name);
        } else if (AppUiHelper.isTextNotNull(this.edt_email)
                && AppUiHelper.isObjectTextEmpty(this.edt_email)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_email);
        } else if (!ApplicationUtils.isValidEmailAddress(this.edt_email.getText().toString())) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_email_valid);
        } else if (AppUiHelper.isTextNotNull(this.edt_mobile_no)
                && AppUiHelper.isObjectTextEmpty(this.edt_mobile_no)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_mobile_no);
        } else if (AppUiHelper.isTextNotNull(this.edt_mobile_no)
                && !AppUiHelper.isObjectTextEmpty(this.edt_mobile_no) && this.edt_mobile_no.getText().toString().length() != 10) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_mobile_no_valid);
        } else if (AppUiHelper.isTextNotNull(this.edt_address) && AppUiHelper.isObjectTextEmpty(this.edt_address)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_address);
        } else if (AppUiHelper.isTextNotNull(this.edt_pincode) && AppUiHelper.isObjectTextEmpty(this.edt_pincode)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_pincode);
        } else if (AppUiHelper.isTextNotNull(this.edt_pincode) && AppUiHelper.isObjectTextEmpty(this.edt_pincode) || (this.edt_pincode.getText().toString().length() < 6)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_pincode_valid);
        } else if (this.selectedCity == null || this.selectedCity.getCityCode() == null) {
            this.error = AppUiHelper.getAppResourceString(R.string.cityErr);
        } else if (AppUiHelper.isTextNotNull(this.edt_pan_no) && AppUiHelper.isObjectTextEmpty(this.edt_pan_no)) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_pan_no);
        } else if (!validatePan()) {
            this.error = AppUiHelper.getAppResourceString(R.string.enter_pan_no_valid);
        }

        if (!ObjectUtils.isEmpty(this.error) && isShowToast) {
            ApplicationUtils.showToast(AppContext.getInstance(), this.error);
        }

        // A failing form gets the normal button colour with white text, and a passing one gets the
        // pressed colour with subtext colour; the return value, not the colour, decides whether
        // onClick saves.
        if (!ObjectUtils.isEmpty(this.error)) {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
            AppUiHelper.setTextColorFromLegacyResource(R.color.white, btn_next);

            return false;
        } else {
            btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
            AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btn_next);
        }
        return true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each edit in a watched field re-runs validation without a toast, only to recolour the
        // Update button.
        validationCheck(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onClick(View v) {
        // Both ids reach this handler through the setOnClickListener calls in initView and
        // setWatcher.
        switch (v.getId()) {
            case R.id.btn_next_step1:
                if (validationCheck(true)) {
                    btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
                    ApplicationUtils.hideKeypad(getActivity(), edt_pan_no);
                    saveProposerDetails();
                }
                break;
            case R.id.imageViewCloseDialog:
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested before the dialog's content view is set, which
        // DialogFragment does after this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView, which reads all of them.
        View rootView = inflater.inflate(R.layout.dialogfragment_ti_proposer_updatedetail, container, false);
        ButterKnife.bind(this, rootView);
        TermInsuranceSharedPreference termInsuranceSharedPreference = new TermInsuranceSharedPreference(AppContext.getInstance());
        // A non-empty saved half-journey JSON replaces any details passed earlier through
        // sendHalfJourneyProposerResponse; an empty one keeps them.
        String halfJourneyResponseJson = termInsuranceSharedPreference.getOptimizeAPI("termInsuranceHalofJourneyDetails");
        if (!TextUtils.isEmpty(halfJourneyResponseJson))
            this.halfJourneyDetails = DeserializeUtils.deSerializeResponse(halfJourneyResponseJson, TermInsuranceHalfJourneyDetailsResponse
                    .HalfJourneyDetailObject.class);

        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        String resourceInString = sharedPreferenceManager.getOptimizeAPI("termInsuranceProductDetail");
        // Loaded again on every view creation, so the spinners reflect the product details stored
        // at that moment.
        productDetails = DeserializeUtils.deSerializeResponse(resourceInString, TermInsuranceProductDetailsModel.TermInsuranceDetailObject.class);

        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Copies the current window attributes so only width and height change: full screen width
        // and a height that wraps the content.
        Dialog dialog = getDialog();
        if (dialog != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        // A progress dialog still showing when the view is destroyed is dismissed, so its window
        // is not left attached to the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            bundle.containsKey("PROPOSER_DETAILS");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Every spinner with a listener lands here; only the marital status spinner toggles the spouse
     * group, using its display key, and every selection revalidates without a toast.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if (parent.getId() == R.id.edt_marital_status) {

            TermInsuranceProductDetailsModel.KeyValueObject keyValueObject = (TermInsuranceProductDetailsModel.KeyValueObject) parent.getItemAtPosition(pos);
            if (keyValueObject.getKey().equalsIgnoreCase("Married")) {
                this.spouse_group.setVisibility(View.VISIBLE);
            } else {
                this.spouse_group.setVisibility(View.GONE);
            }
        }
        validationCheck(false);
    }

    /**
     * The list must be non-empty. If its first element is a non-null key/value whose value is not
     * Select, ignoring case, a Select item is inserted in place at index 0; a list that already
     * starts with Select, as on a second call with the same list, gets no second one.
     */
    public void setSpinnerAdapter(Spinner spinnerView, List<TermInsuranceProductDetailsModel.KeyValueObject> list) {
        if (list.get(0) instanceof TermInsuranceProductDetailsModel.KeyValueObject
        ) {
            if (!(list.get(0)).getValue().equalsIgnoreCase("Select")) {
                TermInsuranceProductDetailsModel.KeyValueObject city = new TermInsuranceProductDetailsModel.KeyValueObject();

                city.setValue("Select");
                city.setKey("Select");
                list.add(0, city);
            }
        }
        setSpinnerAdapterNew(spinnerView, list);
    }


    /**
     * Wraps the list in an adapter whose position 0 is grey and disabled in the dropdown, so it
     * serves as a hint the user cannot pick back; every other row is black and enabled.
     */
    public void setSpinnerAdapterNew(Spinner spinnerView, List<TermInsuranceProductDetailsModel.KeyValueObject> list) {
        ArrayAdapter<TermInsuranceProductDetailsModel.KeyValueObject> adapter = new ArrayAdapter<TermInsuranceProductDetailsModel.KeyValueObject>(getActivity(), R.layout.layout_spinner_term_insurance, list) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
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
        };
        adapter.setDropDownViewResource(R.layout.layout_spinner_term_insurance);
        spinnerView.setAdapter(adapter);
    }

    @Override
    public void onResponse(int requestType, int requestCode, Response response) {
        hideProgress();
        // The dialog closes after any response to the save; the stored details and the listener
        // refresh happen only when the status code is 200.
        if (requestCode == 12125) {
            if (response != null) {
                if ((response) instanceof TermInsuranceSaveAndUpdateResponse) {
                    TermInsuranceSaveAndUpdateResponse termInsuranceSaveAndUpdateResponse = (TermInsuranceSaveAndUpdateResponse) (response);
                    if (termInsuranceSaveAndUpdateResponse.getStatuscode() == 200) {
                        TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetailObject = termInsuranceSaveAndUpdateResponse.getData();
                        TermInsuranceSharedPreference sharedPreference = new TermInsuranceSharedPreference(AppContext.getInstance());
                        sharedPreference.getOptimizeAPI("termInsuranceHalofJourneyDetails");
                        if (halfJourneyDetailObject != null) {
                            // Writing under the key that onCreateView reads means the next open of
                            // this dialog pre-fills from the server's returned details; a null
                            // data object leaves the stored JSON unchanged.
                            sharedPreference.setOptimizeAPI("termInsuranceHalofJourneyDetails", ApplicationUtils.toJson(halfJourneyDetailObject));
                        }

                        if (listener != null) {
                            listener.onRefreshClicked(1);
                        }
                    }
                }
            }
            dismiss();
        }


    }

    /**
     * Sets the details to pre-fill. Call it before the view is created, since setResourceData
     * reads the field only then, and a non-empty saved preference still replaces it.
     */
    public void sendHalfJourneyProposerResponse(TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetails) {
        this.halfJourneyDetails = halfJourneyDetails;
    }

    /**
     * Does nothing when the fragment is not added, since there is then no activity to show on. A
     * new blocking dialog is created only when none is showing, so repeated calls do not stack
     * dialogs.
     */
    public void showProgress() {
        if (isAdded()) {
            if ((this.progressDialog == null) || ((this.progressDialog != null) && (!this.progressDialog.isShowing()))) {
                this.progressDialog = ProgressDialog.show(getActivity(), "", "Please wait.", true);
            }
        }
    }

    /**
     * Skipped when the fragment is not added; otherwise dismisses the dialog only if it is
     * showing.
     */
    public void hideProgress() {
        if (isAdded()) {
            if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
                this.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(final int requestType, final int requestCode,
                        final String errorMessage, final Response response) {
        // Errors only hide the progress dialog, with no message; the form stays open with its
        // values, so the user can press Update again.
        hideProgress();
    }
}
