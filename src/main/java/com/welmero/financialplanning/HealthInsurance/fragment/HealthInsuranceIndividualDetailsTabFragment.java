/*
 * Collects one insured member's personal details on a tab page and writes each edit straight into
 * the IndividualDetails model held in indiObject, which the screen can read back later.
 * onCreateView binds the views, resolves indiObject either from the constructor or from the parent
 * fragment by position, then calls initialiseResources to wire listeners and
 * populateIndividualDetails to prefill name, email and mobile. Typing a state runs a local
 * database search; picking a state loads its cities from a preference cache or the server; typing
 * a city filters that list into tempcityList for the dropdown. Ticking a habit box opens a
 * quantity dialog, and the income icons behave as a single-choice group. CityListKey is shared by
 * getCityList, the request callback and onResponse to match answers to the latest state and to
 * cache them.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsurance.Interface.ErrorMessageNotifyInterface;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.R;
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
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the income icons, its own checked-change listener for
 * the habit boxes and the ConnectionListener that receives city answers forwarded from
 * fetchCityListFromServer.
 */
public class HealthInsuranceIndividualDetailsTabFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, HelperInterface, ConnectionListener, SharedPreferenceCacheConstants {


    /**
     * View fields are filled by ButterKnife.bind in onCreateView, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.spnGender)
    Spinner spnGender;
    @BindView(R.id.spnMarital)
    Spinner spnMarital;
    @BindView(R.id.input_firstName)
    EditText edtinputFirstName;
    @BindView(R.id.input_lastName)
    EditText edtinputLastName;
    @BindView(R.id.txtinput_layout_firstName)
    TextInputLayout txtinputLayoutFirstName;
    @BindView(R.id.txtinput_layout_lastName)
    TextInputLayout txtinputLayoutLastName;
    @BindView(R.id.txtErrorLName)
    TextView txtErrorLName;
    @BindView(R.id.input_height)
    EditText edtinputHeight;
    @BindView(R.id.input_weight)
    EditText edtinputWeight;
    @BindView(R.id.tobaccoCheck)
    CheckBox tobaccoCheck;
    @BindView(R.id.chkBeer)
    CheckBox chkBeer;
    @BindView(R.id.chkWine)
    CheckBox chkWine;
    @BindView(R.id.chkHardLiqour)
    CheckBox chkHardLiqour;
    @BindView(R.id.panmasalaCheck)
    CheckBox panmasalaCheck;
    @BindView(R.id.txtinput_layout_height)
    TextInputLayout txtinputLayoutHeight;
    @BindView(R.id.txtinput_layout_weight)
    TextInputLayout txtinputLayoutWeight;
    @BindView(R.id.llannualIncome)
    LinearLayout llannualIncome;
    @BindView(R.id.annual03)
    ImageView annual03;
    @BindView(R.id.annual35)
    ImageView annual35;
    @BindView(R.id.annual510)
    ImageView annual510;
    @BindView(R.id.annual01015)
    ImageView annual01015;
    @BindView(R.id.annual15gt)
    ImageView annual15gt;
    @BindView(R.id.input_email)
    EditText edtinputEmail;
    @BindView(R.id.txtinput_layout_email)
    TextInputLayout txtinputLayoutEmail;
    @BindView(R.id.input_mobile)
    EditText edtinputMobile;
    @BindView(R.id.input_pincode)
    EditText edtinputPincode;
    @BindView(R.id.txtinput_layout_mobile)
    TextInputLayout txtinputLayoutMobile;
    @BindView(R.id.txtinput_layout_pincode)
    TextInputLayout txtinputLayoutPincode;
    @BindView(R.id.input_layout_state)
    TextInputLayout txtinputLayoutState;
    @BindView(R.id.input_state)
    AutoCompleteTextView txtinputState;
    @BindView(R.id.txtCity)
    AutoCompleteTextView txtCity;
    @BindView(R.id.txtinput_layout_city)
    TextInputLayout txtinputLayoutCity;
    /**
     * A separate field from txtCity: the shared TextWatcher skips its edits, and only
     * validateFields reads it.
     */
    @BindView(R.id.input_city)
    EditText edtinputCity;

    /**
     * The model every listener writes into; it stays null after the no-argument constructor until
     * onCreateView fetches it from the parent.
     */
    private IndividualDetails indiObject;
    /**
     * Reassigned each time a habit dialog opens, so it always points at the spinner of the most
     * recent dialog.
     */
    Spinner numberOfCigs;
    /**
     * Created in populateIndividualDetails; getCityList and onResponse read it, so they rely on
     * that method having run first.
     */
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Replaced by every refreshAdapterState query with the states matching the latest typed text.
     */
    private List<State> statelist;
    private ArrayAdapter<State> stateAdapter;
    private ArrayAdapter<CityParentResponseModel.CityModel> cityArrayAdapter;
    /**
     * The full city list of the current state; null until a list is loaded from cache or server,
     * and emptied when the state text is trimmed to three characters or fewer.
     */
    private List<CityParentResponseModel.CityModel> cityList;
    /**
     * Opened and closed around each query in refreshAdapterState rather than kept open.
     */
    private StateDataSource stateDataSource = new StateDataSource(AppContext.getInstance());
    /**
     * Always the same list instance, cleared and refilled by refreshAdapterCity with the cities
     * matching the typed prefix.
     */
    private List<CityParentResponseModel.CityModel> tempcityList = new ArrayList<>();
    /**
     * The preference key for the current state's cities, which also serves as the token that marks
     * which city request is still wanted.
     */
    private String CityListKey;


    /**
     * Used when the system recreates the fragment; indiObject is null until onCreateView looks it
     * up by the saved position.
     */
    public HealthInsuranceIndividualDetailsTabFragment() {

    }

    /**
     * Only this constructor sets indiObject; it keeps the member's position in the arguments. When
     * the system recreates the fragment it uses the no-argument constructor, and onCreateView takes
     * the member at that position from the details screen holding the pages.
     */
    @SuppressLint("ValidFragment")
    public HealthInsuranceIndividualDetailsTabFragment(IndividualDetails indiObject) {
        this.indiObject = indiObject;
        Bundle bundle = new Bundle();
        // The same position is later the key under which initialiseResources registers this tab's
        // error notifier.
        bundle.putInt("position", indiObject.getPosition());
        setArguments(bundle);
    }


    /**
     * Fetches the city list of a state from the server.
     *
     * @param stateCode State Code
     */
    private void fetchCityListFromServer(String stateCode) {
        // The request body carries the party code and the state id; a JSONException is only
        // logged, and the request is sent with whatever was put.
        JSONObject jHiCityList = new JSONObject();
        try {
            jHiCityList.put("angelID", TradeLoginManager.getPartyCode());
            jHiCityList.put("stateId", stateCode);
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
        // Request code 11005 comes back through onResponse, but only while the state asked for is
        // still the latest one looked up. onError does nothing, so after a failure cityList stays
        // as it was.
        String requestKey = CityListKey;
        // The answer is parsed into CityParentResponseModel; the wrapper listener lets this call
        // drop stale answers before the fragment's own onResponse sees them.
        AppUiHelper.postJsonRequest(jHiCityList, new ConnectionFactory<>(new ConnectionListener() {
            @Override
            public void onResponse(int apiTag, int requestType, Response response) {
                // Example: the user picks state A, then state B before A's answer arrives.
                // CityListKey is now B's key while requestKey holds A's, so A's answer is dropped
                // and cannot overwrite B's cities or be cached under B's key.
                if (requestKey.equals(CityListKey)) {
                    HealthInsuranceIndividualDetailsTabFragment.this.onResponse(apiTag, requestType, response);
                }
            }

            @Override
            public void onError(int apiTag, int requestType, String error, Response response) {
            }
        }, CityParentResponseModel.class, "amhi_GetCity", getActivity()), 11005);
    }

    /**
     * Populate City List from cache, or fetch it from the server when not cached
     **/
    private void getCityList(String stateCode) {
        CityListKey = "";
        // The key is the prefix "HI_" joined with the state code, so each state's cities are
        // cached under their own entry.
        CityListKey = AppUiHelper.concatStrings("HI_", stateCode);
        String cities = sharedPreferenceManager.getOptimizeAPI(CityListKey);
        // Cached text is used only if it is non-empty and valid JSON; otherwise the list is
        // requested from the server. If valid JSON yields no data, cityList keeps its old value
        // and no request is made.
        if (!TextUtils.isEmpty(cities) && ApplicationUtils.isValidJson(cities)) {
            CityParentResponseModel cityParentResponseModel = DeserializeUtils.deSerializeResponse(cities, CityParentResponseModel.class);
            if (ObjectUtils.isNotNull(cityParentResponseModel) && ObjectUtils.isNotNull(cityParentResponseModel.getData())) {
                cityList = cityParentResponseModel.getData();
            }
        } else {
            fetchCityListFromServer(stateCode);
        }

    }

    /**
     * Matches case-insensitively: "Male" gives "1", "Female" gives "2" and "Others" gives "3"; any
     * other name, including the "Gender" placeholder, gives an empty string.
     */
    private String getGenderCode(String genderName) {
        String genderCode = "";
        if (genderName.equalsIgnoreCase("male")) {
            genderCode = "1";
        } else if (genderName.equalsIgnoreCase("female")) {
            genderCode = "2";
        } else if (genderName.equalsIgnoreCase("others")) {
            genderCode = "3";
        }
        return genderCode;
    }

    private void initialiseResources() {
        // Adapters are set before the item-selected listeners, which write gender and marital
        // status into indiObject.
        setGenderAdapter();
        setMaritalAdapter();
        // Clicks on the five income icons are routed to onClick in this fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(annual03, this);
        InstrumentationCallbacks.setOnClickListenerCalled(annual35, this);
        InstrumentationCallbacks.setOnClickListenerCalled(annual510, this);
        InstrumentationCallbacks.setOnClickListenerCalled(annual01015, this);
        InstrumentationCallbacks.setOnClickListenerCalled(annual15gt, this);
        // All five habit boxes share onCheckedChanged, which tells them apart by view id.
        tobaccoCheck.setOnCheckedChangeListener(this);
        chkBeer.setOnCheckedChangeListener(this);
        chkWine.setOnCheckedChangeListener(this);
        chkHardLiqour.setOnCheckedChangeListener(this);
        panmasalaCheck.setOnCheckedChangeListener(this);
        // One watcher instance serves every field; afterTextChanged works out which field changed.
        edtinputPincode.addTextChangedListener(TextWatcher);
        edtinputEmail.addTextChangedListener(TextWatcher);
        edtinputMobile.addTextChangedListener(TextWatcher);
        edtinputEmail.addTextChangedListener(TextWatcher);
        edtinputHeight.addTextChangedListener(TextWatcher);
        edtinputWeight.addTextChangedListener(TextWatcher);
        edtinputFirstName.addTextChangedListener(TextWatcher);
        edtinputLastName.addTextChangedListener(TextWatcher);
        txtinputState.addTextChangedListener(TextWatcher);
        txtCity.addTextChangedListener(TextWatcher);
        txtinputState.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // With a threshold of 2, the state and city dropdowns appear only after two characters are
        // typed.
        txtinputState.setThreshold(2);
        // The city field stays disabled until the state text is non-empty; the TextWatcher turns
        // it on and off.
        txtinputLayoutCity.setEnabled(false);
        txtCity.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        txtCity.setThreshold(2);

        txtinputState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                State state = statelist.get(0);
                InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when a row view was supplied.
                if (view != null) {
                    imm.hideSoftInputFromWindow(txtinputState.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The state code is stored before the city lookup, so it stays on the model even
                // if the city fetch never answers.
                indiObject.setStateCode(state.getHiStateCode());
                getCityList(state.getHiStateCode());
            }
        });

        txtCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // With no filtered cities nothing is recorded. Otherwise the entry whose text
                // equals the field's text is chosen, falling back to the first filtered entry, and
                // its city name and town code go into the model.
                if (tempcityList != null && tempcityList.size() > 0) {
                    CityParentResponseModel.CityModel cityModel = tempcityList.get(0);
                    for (CityParentResponseModel.CityModel item : tempcityList) {
                        if (item.toString().equals(txtCity.getText().toString())) {
                            cityModel = item;
                            break;
                        }
                    }
                    indiObject.setCity(cityModel.getCity());
                    indiObject.setTownCode(cityModel.getCode());
                    InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (view != null) {
                        imm.hideSoftInputFromWindow(txtinputState.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

        // The notifier is registered with the shared helper under this member's position. When
        // called, it clears every field error and shows errorText as a toast only when statusCode
        // is not 200.
        getHelper().setHealthInsuranceErrorNotificationListener(indiObject.getPosition(), new ErrorMessageNotifyInterface() {
            @Override
            public void notifyError(int statusCode, String errorText, int errorType) {
                txtinputLayoutFirstName.setError(null);
                txtinputLayoutLastName.setError(null);
                txtinputLayoutWeight.setError(null);
                txtinputLayoutHeight.setError(null);
                txtinputLayoutEmail.setError(null);
                txtinputLayoutMobile.setError(null);
                txtinputLayoutCity.setError(null);
                txtinputLayoutMobile.setError(null);
                txtinputLayoutPincode.setError(null);
                txtinputLayoutState.setError(null);
                txtinputLayoutFirstName.setErrorEnabled(false);
                txtinputLayoutLastName.setErrorEnabled(false);
                txtinputLayoutWeight.setErrorEnabled(false);
                txtinputLayoutHeight.setErrorEnabled(false);
                txtinputLayoutEmail.setErrorEnabled(false);
                txtinputLayoutMobile.setErrorEnabled(false);
                txtinputLayoutCity.setErrorEnabled(false);
                txtinputLayoutMobile.setErrorEnabled(false);
                txtinputLayoutPincode.setErrorEnabled(false);
                txtinputLayoutState.setErrorEnabled(false);
                if (statusCode != 200) {
                    ApplicationUtils.showToast(AppContext.getInstance(), errorText);
                }
            }
        });
    }

    private void populateIndividualDetails() {
        // Must come before getCityList below, which reads cached cities through this manager.
        sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());

        // Prefilling happens only when full name, mobile and email are all non-null; otherwise
        // every field stays empty.
        if (ObjectUtils.isNotNull(indiObject) && ObjectUtils.isNotNull(indiObject.getFullname()) && ObjectUtils.isNotNull(indiObject.getMobileNumber()) && ObjectUtils.isNotNull(indiObject.getEmailId())) {
            // The name is split on single spaces. "A B" gives first "A" and last "B"; "A B C"
            // gives first "A" and last "C", dropping the middle part; four or more parts blank
            // both fields. A full name of "Guest" in any case, after trimming, leaves both fields
            // untouched.
            String[] name = indiObject.getFullname().split(" ");
            if (!indiObject.getFullname().trim().equalsIgnoreCase("Guest")) {
                if (name.length == 3) {
                    // The watchers are already attached by initialiseResources, so each setText
                    // here also passes the value back into indiObject through the TextWatcher.
                    edtinputFirstName.setText(name[0]);
                    edtinputLastName.setText(name[2]);
                } else if (name.length == 2) {
                    edtinputFirstName.setText(name[0]);
                    edtinputLastName.setText(name[1]);
                } else if (name.length == 1) {
                    edtinputFirstName.setText(name[0]);
                } else {
                    edtinputFirstName.setText("");
                    edtinputLastName.setText("");
                }
            }

            edtinputEmail.setText(indiObject.getEmailId());
            edtinputMobile.setText(indiObject.getMobileNumber());
            // Cities are loaded for a state code already on the model; the state text field itself
            // is not filled here.
            if (indiObject.getStateCode() != null && !TextUtils.isEmpty(indiObject.getStateCode())) {
                getCityList(indiObject.getStateCode());
            }


        }

    }

    // Shared by all input fields; the edited field is identified by comparing Editable hash codes.
    private TextWatcher TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Edits to the city EditText are ignored here; the city reaches the model only through
            // a txtCity dropdown pick.
            if (edtinputCity.getText().hashCode() != editable.hashCode()) {

                // The fields are tested in order and the first match wins, so each edit updates
                // exactly one model property.
                if (edtinputPincode.getText().hashCode() == editable.hashCode()) {
                    indiObject.setPincode(editable.toString());
                } else if (edtinputEmail.getText().hashCode() == editable.hashCode()) {
                    indiObject.setEmailId(editable.toString());
                } else if (edtinputMobile.getText().hashCode() == editable.hashCode()) {
                    indiObject.setMobileNumber(editable.toString());
                } else if (edtinputHeight.getText().hashCode() == editable.hashCode()) {
                    // Height and weight are stored as integers parsed by getIntFromString.
                    indiObject.setHeight(ObjectUtils.getIntFromString(editable.toString()));
                } else if (edtinputWeight.getText().hashCode() == editable.hashCode()) {
                    indiObject.setWeight(ObjectUtils.getIntFromString(editable.toString()));
                } else if (edtinputFirstName.getText().hashCode() == editable.hashCode()) {
                    indiObject.setFirstName(editable.toString());
                } else if (edtinputLastName.getText().hashCode() == editable.hashCode()) {
                    indiObject.setLastName(editable.toString());
                } else if (txtinputState.getText().hashCode() == editable.hashCode()) {
                    // Trimming the state text to three characters or fewer discards any loaded
                    // cities and clears the city text. That setText("") re-enters this watcher
                    // with empty city text, which the city branch ignores.
                    if (editable.length() <= 3) {
                        if (cityList != null && cityList.size() > 0) {
                            cityList.clear();
                            txtCity.setText("");
                        }
                    }

                    // The raw typed text, even when partial, is stored as the state name. The text
                    // reruns the state search and enables the city field; empty text disables it.
                    if (!TextUtils.isEmpty(editable)) {
                        indiObject.setStateName(editable.toString());
                        refreshAdapterState(editable.toString());
                        txtinputLayoutCity.setEnabled(true);
                    } else {
                        txtinputLayoutCity.setEnabled(false);
                    }

                } else if (txtCity.getText().hashCode() == editable.hashCode()) {
                    // Empty city text leaves the previous dropdown and tempcityList as they were.
                    if (!TextUtils.isEmpty(editable)) {
                        refreshAdapterCity(editable.toString());
                    }

                }
            }
        }
    };

    /**
     * A fresh adapter is built on each keystroke. It holds the cities whose name equals the typed
     * text or starts with it, ignoring case: for "ab", "Abc" is kept and "Xab" is not.
     */
    private void refreshAdapterCity(String cityName) {
        cityArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        txtCity.setAdapter(cityArrayAdapter);
        if (tempcityList != null && tempcityList.size() > 0) {
            tempcityList.clear();
        }
        if (cityList != null) {
            for (CityParentResponseModel.CityModel cityModel : cityList) {
                if (cityModel.getCity().equalsIgnoreCase(cityName)) {
                    tempcityList.add(cityModel);
                } else if (cityModel.getCity().toLowerCase().startsWith(cityName.toLowerCase())) {
                    tempcityList.add(cityModel);
                }
            }
        }


        // addAll copies the items into the adapter's own list, so clearing tempcityList on the
        // next call does not empty this adapter.
        cityArrayAdapter.addAll(tempcityList);
        cityArrayAdapter.notifyDataSetChanged();

    }

    /**
     * Every non-empty edit of the state text runs a fresh database search and replaces both the
     * adapter and statelist.
     */
    private void refreshAdapterState(String stateName) {
        stateAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        txtinputState.setAdapter(stateAdapter);
        stateDataSource.open();
        statelist = stateDataSource.getAllStatesBySearchForHealthInsurance(stateName);
        stateDataSource.close();
        stateAdapter.addAll(statelist);
        stateAdapter.notifyDataSetChanged();
    }

    /**
     * Needs numberOfCigs assigned first. Each habit gets four bands with ids 1 to 4, where id 4 is
     * the top band the dialog treats as too high. Tobacco and the three drinks share the same
     * labels, pan masala uses narrower bands, and any other name leaves the spinner without an
     * adapter.
     */
    private void setConsumptionAdapter(String consumption) {
        if (consumption.equalsIgnoreCase("Tobacco")) {
            List<Info> cigaretteInfo = new ArrayList<>();
            cigaretteInfo.add(new Info(1, "1-3"));
            cigaretteInfo.add(new Info(2, "3-7"));
            cigaretteInfo.add(new Info(3, "7-9"));
            cigaretteInfo.add(new Info(4, ">10"));
            ArrayAdapter<Info> spinnerAdapter = new ArrayAdapter<Info>(getActivity(), R.layout.simple_spinner_item, cigaretteInfo);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            numberOfCigs.setAdapter(spinnerAdapter);
        } else if (consumption.equalsIgnoreCase("Beer") || consumption.equalsIgnoreCase("Hard Liquor") || consumption.equalsIgnoreCase("Wine")) {
            List<Info> alcoholicBeverage = new ArrayList<>();
            alcoholicBeverage.add(new Info(1, "1-3"));
            alcoholicBeverage.add(new Info(2, "3-7"));
            alcoholicBeverage.add(new Info(3, "7-9"));
            alcoholicBeverage.add(new Info(4, ">10"));
            ArrayAdapter<Info> alcoholicAdapter = new ArrayAdapter<Info>(getActivity(), R.layout.simple_spinner_item, alcoholicBeverage);
            alcoholicAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            numberOfCigs.setAdapter(alcoholicAdapter);
        } else if (consumption.equalsIgnoreCase("PanMasala")) {
            List<Info> Panmasala = new ArrayList<>();
            Panmasala.add(new Info(1, "1-3"));
            Panmasala.add(new Info(2, "3-5"));
            Panmasala.add(new Info(3, "5-7"));
            Panmasala.add(new Info(4, ">7"));
            ArrayAdapter<Info> slotAdapter = new ArrayAdapter<Info>(getActivity(), R.layout.simple_spinner_item, Panmasala);
            slotAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            numberOfCigs.setAdapter(slotAdapter);
        }
    }

    /**
     * Position 0 is a placeholder: it is greyed in the dropdown and disabled there, so it cannot
     * be picked from the list, though it is the initial selection.
     */
    private void setGenderAdapter() {
        List<Info> infoList = new ArrayList<>();
        infoList.add(new Info(0, "Gender"));
        infoList.add(new Info(1, "Male"));
        infoList.add(new Info(2, "Female"));
        infoList.add(new Info(3, "Others"));
        ArrayAdapter<Info> spinnerAdapter = new ArrayAdapter<Info>(getActivity(), R.layout.simple_spinner_item, infoList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnGender.setAdapter(spinnerAdapter);
        spnGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Info info = (Info) spnGender.getSelectedItem();
                // If the placeholder is the selection when this fires, gender becomes "Gender" and
                // the code becomes empty.
                indiObject.setGender(info.getName());
                indiObject.setGenderCode(getGenderCode(info.getName()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setMaritalAdapter() {
        List<Info> infoList = new ArrayList<>();
        infoList.add(new Info(0, "Marital Status"));
        infoList.add(new Info(1, "Married"));
        infoList.add(new Info(2, "Single"));
        infoList.add(new Info(3, "Widowed"));
        infoList.add(new Info(4, "Divorced"));
        infoList.add(new Info(5, "Separated"));
        ArrayAdapter<Info> infoArrayAdapter = new ArrayAdapter<Info>(getActivity(), R.layout.simple_spinner_item, infoList) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        infoArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnMarital.setAdapter(infoArrayAdapter);
        spnMarital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Info info = (Info) spnMarital.getSelectedItem();
                // The marital code is the option's id as text: "Married" gives "1", "Separated"
                // gives "5", and the placeholder gives "0".
                indiObject.setMaritalStatusCode(ObjectUtils.getStringFromInt(info.getId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Ticking a box sets its flag at once and opens the quantity dialog. Cancelling that dialog
     * unchecks the box, which re-enters this method with false and clears the flag again.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {
        switch (compoundButton.getId()) {
            case R.id.tobaccoCheck: {
                if (isSelected) {
                    showCigaretteAlertBox(tobaccoCheck, "Tobacco");
                    indiObject.setTobacco(true);
                } else {
                    indiObject.setTobacco(false);
                }
                break;
            }
            case R.id.chkBeer: {
                if (isSelected) {
                    showCigaretteAlertBox(chkBeer, "Beer");
                    indiObject.setBeer(true);
                } else {
                    indiObject.setBeer(false);
                }
                break;
            }
            case R.id.chkWine: {
                if (isSelected) {
                    showCigaretteAlertBox(chkWine, "Wine");
                    indiObject.setWine(true);
                } else {
                    indiObject.setWine(false);
                }
                break;
            }
            case R.id.chkHardLiqour: {
                if (isSelected) {
                    showCigaretteAlertBox(chkHardLiqour, "Hard Liquor");
                    indiObject.setHardLiquor(true);
                } else {
                    indiObject.setHardLiquor(false);
                }
                break;
            }
            case R.id.panmasalaCheck: {
                if (isSelected) {
                    showCigaretteAlertBox(panmasalaCheck, "PanMasala");
                    indiObject.setPanmasala(true);
                } else {
                    indiObject.setPanmasala(false);
                }
                break;
            }

        }
    }

    /**
     * The dialog is shown only when the host is HealthInsuranceActivity; under any other host,
     * ticking a box only sets the flag.
     */
    private void showCigaretteAlertBox(CheckBox view, String consumption) {
        if (getActivity() instanceof HealthInsuranceActivity) {
            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            View dialogView = layoutInflater.inflate(R.layout.dialog_health_insurance_cigarette_consume, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            TextView consume = dialogView.findViewById(R.id.txtConsume);
            ImageView consumeImg = dialogView.findViewById(R.id.imgConsume);
            Button consumeOK = dialogView.findViewById(R.id.btn_ok_dialog);
            // numberOfCigs is reassigned before setConsumptionAdapter, which fills this spinner
            // through the field.
            numberOfCigs = dialogView.findViewById(R.id.number_of_cigs);
            setConsumptionAdapter(consumption);
            numberOfCigs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    Info info = (Info) numberOfCigs.getSelectedItem();
                    // Picking the top band shows a warning toast straight away, before OK is
                    // pressed.
                    if (info.getId() == 4) {
                        ApplicationUtils.showToast(AppContext.getInstance(), consumption + " " + getString(R.string.consumption_is_high_message));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            if (consumption.equalsIgnoreCase("Tobacco")) {
                consume.setText(getString(R.string.quantity_of_cigarettes_per_day_message));
                consumeImg.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.health_insurance_cig));
            } else if (consumption.equalsIgnoreCase("Beer") || consumption.equalsIgnoreCase("Hard Liquor") || consumption.equalsIgnoreCase("Wine")) {
                consume.setText(getString(R.string.drinking_habits_message));
                consumeImg.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.health_insurance_alocohol));
            } else if (consumption.equalsIgnoreCase("PanMasala")) {
                consume.setText(getString(R.string.quantity_of_pan_masala_per_day_message) + "\n");
                consumeImg.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.health_insurance_panmasala));
            }
            dialogBuilder.setView(dialogView);
            // show() returns the built dialog, and the OK and cancel handlers are attached to it
            // afterwards.
            final AlertDialog alertDialog = dialogBuilder.show();
            InstrumentationCallbacks.setOnClickListenerCalled(consumeOK, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Info info = (Info) numberOfCigs.getSelectedItem();
                    // OK keeps the dialog open while the top band is selected; any lower band
                    // dismisses it. A dismiss does not count as a cancel, so the box stays
                    // checked.
                    if (info.getId() == 4) {
                        ApplicationUtils.showToast(AppContext.getInstance(), consumption + " " + getString(R.string.consumption_is_high_message));
                    } else {
                        alertDialog.dismiss();
                    }
                }
            });
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    view.setChecked(false);
                }
            });
            // Back or an outside tap cancels the dialog, which runs the cancel listener above and
            // unchecks the box.
            alertDialog.setCancelable(true);

        }
    }

    /**
     * Works like a radio group: the clicked icon gets the selected drawable and the other four get
     * the plain one. The matching range label, such as "5-10" for annual510, is stored as the
     * income.
     */
    @Override
    public void onClick(View view) {
        @DrawableRes int selectedIcon = R.drawable.health_annual_income_selected_icon;
        @DrawableRes int unSelectedIcon = R.drawable.health_annual_income_icon;
        switch (view.getId()) {
            case R.id.annual03: {
                AppUiHelper.setImageFromFragmentResource(this, selectedIcon, annual03);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual35);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual510);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual01015);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual15gt);
                indiObject.setAnnualIncome("0-3");
                break;
            }

            case R.id.annual35: {
                AppUiHelper.setImageFromFragmentResource(this, selectedIcon, annual35);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual510);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual01015);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual15gt);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual03);
                indiObject.setAnnualIncome("3-5");
                break;
            }

            case R.id.annual510: {
                AppUiHelper.setImageFromFragmentResource(this, selectedIcon, annual510);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual01015);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual15gt);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual03);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual35);
                indiObject.setAnnualIncome("5-10");
                break;
            }
            case R.id.annual01015: {
                AppUiHelper.setImageFromFragmentResource(this, selectedIcon, annual01015);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual510);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual15gt);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual03);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual35);
                indiObject.setAnnualIncome("10-15");
                break;
            }

            case R.id.annual15gt: {
                AppUiHelper.setImageFromFragmentResource(this, selectedIcon, annual15gt);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual03);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual35);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual510);
                AppUiHelper.setImageFromFragmentResource(this, unSelectedIcon, annual01015);
                indiObject.setAnnualIncome("15+");
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Binding must happen right after inflation, because every later call here uses the bound
        // views.
        View view = layoutInflater.inflate(R.layout.health_insurance_indivudual_details, viewGroup, false);
        ButterKnife.bind(this, view);
        // On the recreation path indiObject is null, so the member is taken from the parent
        // details fragment at the position saved by the one-argument constructor.
        if (indiObject == null) {
            indiObject = ((HealthInsurancePersonalDetailsFragment) getParentFragment()).getIndividualDetails(getArguments().getInt("position"));
        }
        // initialiseResources runs before populateIndividualDetails, so the prefilled text flows
        // through the watchers into indiObject.
        initialiseResources();
        populateIndividualDetails();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Returns the app-wide helper instance, the same one that holds the error notifier registered
     * in initialiseResources.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Errors delivered here have no effect on the screen or the model.
     */
    @Override
    public void onError(int requestType, int errorType, String errorMessage, Response response) {
    }


    @Override
    public void onResponse(int requestType, int requestCode, Response response) {
        // The wrapper in fetchCityListFromServer forwards here, so the response is cast straight
        // to the city model. A new list replaces cityList, but the dropdown shows it only after
        // the next city keystroke runs refreshAdapterCity.
        CityParentResponseModel cityParentResponseModel = (CityParentResponseModel) response;
        if (ObjectUtils.isNotNull(cityParentResponseModel) && ObjectUtils.isNotNull(cityParentResponseModel.getData())) {
            cityList = cityParentResponseModel.getData();
            // Cached under the key set by the most recent getCityList call, the one this answer was
            // asked for. The next lookup with that key is then served from preferences instead of
            // the server.
            sharedPreferenceManager.setOptimizeAPI(CityListKey, ApplicationUtils.toJson(cityParentResponseModel));
        }
    }

    /**
     * Checks the seven fields in a fixed order and stops at the first empty one, showing its error
     * and clearing only the previous field's error. Example: first name filled and height empty
     * clears the first-name error and sets the height error. The model is marked valid only when
     * all seven have text.
     */
    private void validateFields() {
        if (AppUiHelper.isEditTextEmpty(edtinputFirstName)) {
            txtinputLayoutFirstName.setError(getString(R.string.first_name_cannot_be_blank_message));
        }else if(AppUiHelper.isEditTextEmpty(edtinputHeight)){
            txtinputLayoutFirstName.setError(null);
            txtinputLayoutHeight.setError(getString(R.string.height_cannot_be_blank_message));
        }else if(AppUiHelper.isEditTextEmpty(edtinputWeight)){
            txtinputLayoutHeight.setError(null);
            txtinputLayoutWeight.setError(getString(R.string.weight_cannot_be_blank_message));
        }else if(AppUiHelper.isEditTextEmpty(edtinputCity)){
            txtinputLayoutWeight.setError(null);
            txtinputLayoutCity.setError(getString(R.string.city_cannot_be_blank_message));
        }else if(AppUiHelper.isEditTextEmpty(edtinputPincode)){
            txtinputLayoutCity.setError(null);
            txtinputLayoutPincode.setError(getString(R.string.pincode_cannot_be_blank_message));
        }else if(AppUiHelper.isEditTextEmpty(edtinputEmail)){
            txtinputLayoutPincode.setError(null);
            txtinputLayoutEmail.setError(getString(R.string.email_cannot_be_blank_message));
        }else if (AppUiHelper.isEditTextEmpty(edtinputMobile)) {
            txtinputLayoutEmail.setError(null);
            txtinputLayoutMobile.setError(getString(R.string.mobile_cannot_be_blank_message));
        } else {
            indiObject.setValid(true);
        }


    }

    /**
     * Only logs the given model's text; it changes neither the views nor indiObject.
     */
    public void passData(IndividualDetails responseModel) {
        ApplicationUtils.log("HealthInsuranceIndividualDetailsTabFragment", AppUiHelper.newStringBuilderWith("Object : ").append(responseModel.toString()).toString());
    }
}
