/*
 * Collects the inputs for a family health insurance quote: the member combination, the state, the
 * city and the sum insured. It checks each member record, then gets matching policies and opens
 * the scheme fragment. onCreateView binds the views and sets up the combination spinner, the
 * amount stepper and the state and city autocompletes. Choosing a combination rebuilds the member
 * list that the recycler adapter edits. Next runs validateFamilyData, then validateAge, then
 * either a cached product list or getPolicyDetails, whose reply goes through onResponse into
 * processProductListAndProceed. City lists and policy replies are cached in shared preferences,
 * and the server is asked only when the cache has nothing usable.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsurance.Adapter.InsuranceDetailsAdapter;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.masterDataSource.StateDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.FamilyMemberCount;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.PolicyDetailsRequestModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.CityParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PolicyDetailsParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.RelationShipParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives its own click events through onClick and its network replies through the
 * ConnectionListener callbacks onResponse and onError; request codes 11002 and 11005 tell the two
 * replies apart.
 */
public class HealthInsuranceFamilyDetailsFragment extends BaseFragment implements View.OnClickListener, ConnectionListener, SharedPreferenceCacheConstants {

    public static final String TAG = "HealthInsuranceFamilyDetailsFragment";
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.recyclerIndiInfo)
    RecyclerView recyclerIndiInfo;
    @BindView(R.id.number_of_members)
    Spinner spnnumberOfMembers;

    @BindView(R.id.input_state)
    AutoCompleteTextView txtinputstate;
    @BindView(R.id.txtCity)
    AutoCompleteTextView txtCity;

    @BindView(R.id.input_layout_city)
    TextInputLayout txtinputLayoutCity;
    @BindView(R.id.input_layout_state)
    TextInputLayout txtinputLayoutState;


    @BindView(R.id.edt_buysell_quantity)
    EditText edtAmountInsured;
    @BindView(R.id.txtAmountWords)
    TextView txtAmountWords;


    @BindView(R.id.txt_buysell_quantityincrease)
    CustomTextView txtAmountincrease;
    @BindView(R.id.txt_buysell_quantitydecrease)
    CustomTextView txtAmountdecrease;
    /**
     * Passed to the member adapter, and used to pick which products get their identifiers cleaned
     * before the scheme screen; products whose contract type differs are sorted and passed on
     * unchanged.
     */
    String contractType = "FAMILY";
    /**
     * Number of members with relationship code "1" seen in one validation pass; more than one
     * stops validation. Reset to zero whenever a pass ends early, on each spinner change and on a
     * network reply or error.
     */
    private int selfCount = 0;
    /**
     * Starts as the adult count of the chosen combination and is decremented for a "1"-coded
     * member under 18; nothing else in this class reads it.
     */
    private int ageCount = 0;
    /**
     * Filled only by validateAge and compared with the combination's child and adult counts, then
     * reset to zero on every branch there.
     */
    int underEighteenCount = 0;
    int eighteenPlusCount = 0;
    InsuranceDetailsAdapter insuranceDetailsAdapter;
    /**
     * Set on each spinner selection; validateAge and setAdapter read it, so a selection must have
     * happened before either runs. The spinner normally reports its first item when the adapter is
     * set, so this is filled in at startup.
     */
    FamilyMemberCount selectedMemberCount;
    ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
    /**
     * The one list of member records. The adapter edits it in place, validation reads and writes
     * it, and it is copied into the bundle for the scheme screen, so it must not be replaced by a
     * new list.
     */
    private List<IndividualDetails> individualDetails = new ArrayList<>();
    private List<RelationShipParentResponseModel.RelationShipModel> RelationList = new ArrayList<>();
    private List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> productList = new ArrayList<>();
    /**
     * Cache key for the policy reply. validateAge rebuilds it before any lookup or request, and
     * processProductListAndProceed saves under whatever value it holds at that time.
     */
    private String ProductListKey = "FAMILY_";
    /**
     * Set by getCityList before a fetch. onResponse stores the fetched cities under it, so it must
     * still name the state that was requested.
     */
    private String CityListKey;
    private List<CityParentResponseModel.CityModel> cityList;
    private ArrayAdapter<CityParentResponseModel.CityModel> cityArrayAdapter;
    private StateDataSource stateDataSource = new StateDataSource(AppContext.getInstance());
    private List<State> statelist;
    private ArrayAdapter<State> stateAdapter;
    /**
     * Starts as an empty State, and the text watchers set it to null when the typed text no longer
     * matches. onClick lets Next through only when it holds a state code, so an untouched form is
     * refused.
     */
    private State state = new State();
    /**
     * The selected city, with the same rule as state: onClick needs a non-null city name, and the
     * city watcher clears it when the text is edited away from that name.
     */
    private CityParentResponseModel.CityModel city = new CityParentResponseModel.CityModel();
    /**
     * Shared by refreshAdapterCity, which fills it, and by the city pick and prefill code, which
     * take entries from it. It always holds the result of the most recent filter.
     */
    List<CityParentResponseModel.CityModel> filteredCityList = new ArrayList<>();

    private SharedPreferenceManager sharedPrefManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
        // Next goes on to validation only when a state with a code and a city with a name have
        // been chosen, so typed text that was never matched to a list entry is refused here.
        switch (view.getId()) {
            case R.id.btn_next:
                if (state != null && state.getHiStateCode() != null && city != null && city.getCity() != null) {
                    validateFamilyData();
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_selecet_valid_state_city_to_proceed_message));
                }
                break;
            case R.id.txt_buysell_quantityincrease:
                increaseSumInsured();
                break;
            case R.id.txt_buysell_quantitydecrease:
                decreaseSumInsured();
                break;
            default:
                break;
        }
    }

    /**
     * Lowers the amount by 100000 when it lies above 200000 and at most 2500000. For example,
     * 500000 becomes 400000 and the words read "4.0 lacs". At exactly 200000 there is no toast and
     * the field is simply set back to "200000". Any other value shows the matching toast and also
     * resets to "200000". An empty field does nothing.
     */
    private void decreaseSumInsured() {
        String amount = AppUiHelper.getTrimmedEditText(edtAmountInsured);
        if (!TextUtils.isEmpty(amount)) {
            float enteredAmount = ObjectUtils.getFloatFromString(amount);
            // The lower bound is strict, so the amount can never be stepped down below 200000.
            if (!(enteredAmount > 200000f && enteredAmount <= 2500000)) {
                if (enteredAmount < 200000f) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.minimum_two_lakh_is_required_to_insured_message));
                } else if (enteredAmount >= 2500000) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.maximum_twenty_five_lakh_can_be_insured_message));
                }
                // Text changes made here also fire the amount watcher, which shows or hides the
                // words label from the new length.
                edtAmountInsured.setText("200000");

            } else {
                enteredAmount = (enteredAmount - 100000);
                edtAmountInsured.setText(String.format("%.0f", enteredAmount));
                // Turns the amount into lakh words by dividing by 100000 as a float; 2400000 gives
                // "24.0 lacs".
                txtAmountWords.setText(String.valueOf(enteredAmount / 100000) + " lacs");
            }
        }
    }

    /**
     * Raises the amount by 100000 when it lies from 200000 up to just under 2500000. For example,
     * 2400000 becomes 2500000, the largest value reachable by stepping. A value of 2500000 or more
     * shows the maximum toast and resets to "200000"; a value below 200000 shows the minimum toast
     * and resets the same way.
     */
    private void increaseSumInsured() {
        String amount = AppUiHelper.getTrimmedEditText(edtAmountInsured);
        if (!TextUtils.isEmpty(amount)) {
            float enteredAmount = ObjectUtils.getFloatFromString(amount);
            if (!(enteredAmount >= 200000f && enteredAmount < 2500000)) {
                if (enteredAmount < 200000f) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.minimum_two_lakh_is_required_to_insured_message));
                } else if (enteredAmount >= 2500000) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.maximum_twenty_five_lakh_can_be_insured_message));
                }
                edtAmountInsured.setText("200000");

            } else {
                enteredAmount = (enteredAmount + 100000);
                edtAmountInsured.setText(String.format("%.0f", enteredAmount));
                txtAmountWords.setText(String.valueOf(enteredAmount / 100000) + " lacs");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initialiseResources and setData touch them, because the bound
        // fields stay null until ButterKnife.bind runs.
        View rootView = inflater.inflate(R.layout.fragment_health_insurance_family_details, container, false);
        ButterKnife.bind(this, rootView);
        initialiseResources();
        setData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Clears the self and adult tallies so the next Next press starts a fresh validation pass
     * after a failed request; only a non-empty message is shown.
     */
    @Override
    public void onError(int requestCode, int responseCode, String responseMessage, Response errorResponse) {
        hideProgress();
        selfCount = 0;
        ageCount = 0;
        if (!TextUtils.isEmpty(responseMessage))
            ApplicationUtils.showToast(AppContext.getInstance(), responseMessage);
    }

    @Override
    public void onResponse(int requestCode, int responseCode, Response response) {
        hideProgress();
        // Request code 11002 is the policy request sent by getPolicyDetails. The reply goes
        // straight to processProductListAndProceed, which also writes it to the cache.
        if (responseCode == 11002) {
            selfCount = 0;
            ageCount = 0;
            PolicyDetailsParentResponseModel policyModel = (PolicyDetailsParentResponseModel) response;
            if (!productList.isEmpty()) {
                productList.clear();
            }
            processProductListAndProceed(policyModel);
        } else if (responseCode == 11005) {
            CityParentResponseModel cityListResModel = (CityParentResponseModel) response;
            if (ObjectUtils.isNotNull(cityListResModel) && ObjectUtils.isNotNull(cityListResModel.getData())) {
                cityList = cityListResModel.getData();
                sharedPrefManager.setOptimizeAPI(CityListKey, ApplicationUtils.toJson(cityListResModel));
                setCityAutoCompleteView();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initialiseResources() {
        // Connects the Next button to onClick through the instrumentation helper. The stepper
        // controls are connected the same way in setFamilyCountSpinner.
        InstrumentationCallbacks.setOnClickListenerCalled(btnNext, this);
    }

    private void setData() {
        // The preference manager has to exist before setStateAutoCompleteView, because a profile
        // state can trigger getCityList at once, and that reads the cache.
        sharedPrefManager = new SharedPreferenceManager(AppContext.getInstance());
        if (getActivity() instanceof HealthInsuranceActivity) {
            ((HealthInsuranceActivity) getActivity()).setToolBarTitle(getString(R.string.header_family_details));
        }
        // The spinner set-up also prepares the amount stepper and reads the relationship list from
        // the arguments. The member adapter built on selection uses that list.
        setFamilyCountSpinner();
        setStateAutoCompleteView();
    }

    /**
     * Builds the ten combinations that the spinner offers. Entry 0 is a "Select" placeholder with
     * all counts zero. In the other entries, the last three numbers match the label's adult count,
     * child count and their sum; for example, "2 Adult + 3 Child" carries 2, 3 and 5.
     */
    private void setFamilyCountSpinner() {
        List<FamilyMemberCount> list = new ArrayList<FamilyMemberCount>();
        list.add(new FamilyMemberCount(0, "Select", 0, 0, 0));
        list.add(new FamilyMemberCount(1, "1 Adult + 1 Child", 1, 1, 2));
        list.add(new FamilyMemberCount(2, "1 Adult + 2 Child", 1, 2, 3));
        list.add(new FamilyMemberCount(3, "1 Adult + 3 Child", 1, 3, 4));
        list.add(new FamilyMemberCount(4, "1 Adult + 4 Child", 1, 4, 5));
        list.add(new FamilyMemberCount(5, "2 Adult + 0 Child", 2, 0, 2));
        list.add(new FamilyMemberCount(6, "2 Adult + 1 Child", 2, 1, 3));
        list.add(new FamilyMemberCount(7, "2 Adult + 2 Child", 2, 2, 4));
        list.add(new FamilyMemberCount(8, "2 Adult + 3 Child", 2, 3, 5));
        list.add(new FamilyMemberCount(9, "2 Adult + 4 Child", 2, 4, 6));

        // Setting the adapter also installs the selection listener that builds the member list for
        // the chosen combination.
        setSpinnerAdapter(spnnumberOfMembers, list);


        txtAmountincrease.setText(Html.fromHtml("j"));
        txtAmountdecrease.setText(Html.fromHtml("k"));
        InstrumentationCallbacks.setOnClickListenerCalled(txtAmountdecrease, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtAmountincrease, this);
        // The default amount and its words agree: 500000 divided by 100000 gives "5.0 lacs". The
        // member records built on selection use the same pair.
        edtAmountInsured.setText("500000");
        txtAmountWords.setText("5.0 lacs");
        edtAmountInsured.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The words label only appears once at least six characters are typed. For
                // example, "250000" shows "2.5 lacs", while "50000" hides the label. Characters
                // that are not digits still count towards the length.
                if (s.length() >= 6) {
                    float enteredAmount = ObjectUtils.getFloatFromString(s.toString());
                    float amountDisplay = enteredAmount / 100000;
                    txtAmountWords.setVisibility(View.VISIBLE);
                    txtAmountWords.setText(String.valueOf(amountDisplay) + " lacs");
                } else {
                    txtAmountWords.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (getArguments() != null) {
            // The relationship list from the arguments is handed to the member adapter on each
            // spinner selection, so it has to be read here, before any selection can use it.
            RelationList = getArguments().getParcelableArrayList("RELATIONSHIP_LIST");
        }
    }

    private void setStateAutoCompleteView() {
        {
            // Logged-in fund or trading users get their profile state filled in. The matching
            // State is looked up in the local state database, and its cities are loaded straight
            // away. Any failure during this lookup clears both the selected state and the text.
            if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                String state = TradeLoginManager.getState();
                if (state != null) {
                    try {
                        stateDataSource.open();
                        this.state = stateDataSource.getStateByName(state);
                        stateDataSource.close();
                        txtinputstate.setText(state);
                        getCityList(this.state.getHiStateCode());
                    } catch (Exception e) {
                        this.state = null;
                        txtinputstate.setText("");
                    }
                }
            }
        }
        // The state watcher is added only after any profile prefill, so the setText above does not
        // clear the state that was just looked up.
        txtinputstate.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        txtinputstate.setThreshold(2);

        txtinputstate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text of three characters or fewer empties the loaded city list and clears the
                // city field, so cities from a previous state cannot be picked.
                if (editable.length() <= 3) {
                    if (cityList != null && cityList.size() > 0) {
                        cityList.clear();
                        txtCity.setText("");
                    }
                }

                // Typed text that differs from the profile state drops the selection, so Next is
                // refused until a list entry is picked again. Text equal to the profile state
                // keeps the earlier selection.
                if (!TextUtils.isEmpty(editable) && !editable.toString().equalsIgnoreCase(TradeLoginManager.getState())) {
                    state = null;
                }

                // The city field is enabled only while some state text is present. Each change
                // runs a fresh database search for the dropdown.
                if (!TextUtils.isEmpty(editable)) {
                    refreshAdapterState(editable.toString());
                    txtinputLayoutCity.setEnabled(true);

                } else {
                    txtinputLayoutCity.setEnabled(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        txtinputstate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the chosen text has already re-filtered the list, so its first entry is the selection
                state = statelist.get(0);
                // Hides the soft keyboard and loads cities for the picked state's code, from the
                // cache or from the server.
                if (view != null) {
                    InputMethodManager inputManager = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(txtinputstate.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                getCityList(state.getHiStateCode());
            }
        });

    }

    /**
     * Prefills the profile city only when the selected state matches the profile state; the first
     * filtered match becomes the selected city. The city watcher and click listener are attached
     * afterwards, so the prefill does not trigger them.
     */
    private void setCityAutoCompleteView() {
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            if (state != null && state.getStateName() != null && state.getStateName().equalsIgnoreCase(TradeLoginManager.getState())) {
                String enteredCity = TradeLoginManager.getCity();
                txtCity.setText(enteredCity);
                refreshAdapterCity(enteredCity);
                if (filteredCityList != null && filteredCityList.size() > 0) {
                    city = filteredCityList.get(0);
                }
            }
        }
        txtCity.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        txtCity.setThreshold(2);

        txtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit that makes the text differ from the selected city's name, ignoring
                // case, drops the selection. A city must be picked from the dropdown again before
                // Next is accepted.
                if (city != null && !editable.toString().equalsIgnoreCase(city.getCity())) {
                    city = null;
                }
                // The dropdown is refiltered only when a state with a code is selected, so city
                // suggestions always belong to the current state.
                if (!TextUtils.isEmpty(editable) && state != null && state.getHiStateCode() != null) {
                    refreshAdapterCity(editable.toString());
                }
            }
        });

        txtCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (filteredCityList != null && filteredCityList.size() > 0) {
                    // The filtered entry matching the chosen text is used rather than the clicked
                    // position, because a click re-filters on the full city text.
                    city = filteredCityList.get(0);
                    // Prefers an entry whose display text equals the field text exactly. If none
                    // matches, the first filtered entry set just above is kept.
                    for (CityParentResponseModel.CityModel item : filteredCityList) {
                        if (item.toString().equals(txtCity.getText().toString())) {
                            city = item;
                            break;
                        }
                    }
                    if (view != null) {
                        InputMethodManager inputManager = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(txtinputstate.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

    }

    /**
     * Builds the key "HI_" followed by the state code and reuses the cached city reply when it is
     * valid JSON with data. If the cached reply parses but has no data, nothing further happens;
     * only an empty or invalid cache entry leads to a server request.
     */
    private void getCityList(String hiStateCode) {
        CityListKey = "";
        CityListKey = AppUiHelper.concatStrings("HI_", hiStateCode);
        String citylistString = sharedPrefManager.getOptimizeAPI(CityListKey);
        if (!TextUtils.isEmpty(citylistString) && ApplicationUtils.isValidJson(citylistString)) {
            CityParentResponseModel cityParentResponseModel = DeserializeUtils.deSerializeResponse(citylistString, CityParentResponseModel.class);
            if (ObjectUtils.isNotNull(cityParentResponseModel) && ObjectUtils.isNotNull(cityParentResponseModel.getData())) {
                cityList = cityParentResponseModel.getData();
                setCityAutoCompleteView();
            }
        } else {
            fetchCityListFromServer(hiStateCode);
        }
    }


    /**
     * Posts the party code and the state id as JSON with request code 11005, and onResponse picks
     * up the reply. The progress indicator shown here is hidden in onResponse or onError.
     */
    private void fetchCityListFromServer(String state) {
        JSONObject jsonObject = new JSONObject();
        try {
            showProgress();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("stateId", state);
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        ConnectionFactory<CityParentResponseModel> connectionFactory = new ConnectionFactory<>(HealthInsuranceFamilyDetailsFragment.this, CityParentResponseModel.class, "amhi_GetCity", getActivity());
        AppUiHelper.postJsonRequest(jsonObject, connectionFactory, 11005);

    }

    /**
     * Creates a fresh adapter on every keystroke and fills it from a database search for the text.
     * statelist is kept in a field because the item click handler reads from it.
     */
    private void refreshAdapterState(String search) {
        stateAdapter = new ArrayAdapter<State>(getActivity(), android.R.layout.simple_dropdown_item_1line);

        txtinputstate.setAdapter(stateAdapter);

        stateDataSource.open();
        statelist = stateDataSource.getAllStatesBySearchForHealthInsurance(search);
        stateDataSource.close();
        stateAdapter.addAll(statelist);
        stateAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the cities whose names start with the search text, ignoring case; an exact match
     * passes the same test. For example, "an" keeps every city beginning with "An". The result is
     * written into filteredCityList and into a fresh adapter. With no cities loaded, the adapter
     * stays empty.
     */
    private void refreshAdapterCity(String search) {
        cityArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        txtCity.setAdapter(cityArrayAdapter);
        if (filteredCityList != null && filteredCityList.size() > 0) {
            filteredCityList.clear();
        }
        if (cityList != null) {

            for (CityParentResponseModel.CityModel cityModel : cityList) {
                if (cityModel.getCity().equalsIgnoreCase(search)) {
                    filteredCityList.add(cityModel);
                } else if (cityModel.getCity().toLowerCase().startsWith(search.toLowerCase())) {
                    filteredCityList.add(cityModel);
                }
            }

            cityArrayAdapter.addAll(filteredCityList);
            cityArrayAdapter.notifyDataSetChanged();
        }
    }

    private void setAdapter(List<IndividualDetails> individualDetails) {
        // && binds tighter than ||, so the adapter is built either when the list has members or
        // when it is empty because "Select" (id 0) is chosen. Both cases also need a
        // HealthInsuranceActivity host. The adapter always gets the field list, which is the same
        // object passed in here.
        if (ObjectUtils.isNotNull(individualDetails) && individualDetails.size() > 0 && getActivity() instanceof HealthInsuranceActivity
                || ObjectUtils.isNotNull(individualDetails) && individualDetails.size() == 0 && getActivity() instanceof HealthInsuranceActivity && selectedMemberCount.getId() == 0) {
            insuranceDetailsAdapter = new InsuranceDetailsAdapter(getActivity(), contractType, this.individualDetails, RelationList);
            recyclerIndiInfo.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
            recyclerIndiInfo.setAdapter(insuranceDetailsAdapter);
        }
    }

    public void setSpinnerAdapter(Spinner spinner, List<FamilyMemberCount> data) {
        // Position 0, "Select", cannot be chosen and is drawn grey in the dropdown. Every other
        // row is enabled and drawn black.
        ArrayAdapter<FamilyMemberCount> adapter = new ArrayAdapter<FamilyMemberCount>(getActivity(), R.layout.simple_spinner_item, data) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                // Each selection throws away earlier member input. It creates one blank record per
                // member in the combination, each holding the default 500000 and 5.0 values. For
                // example, "2 Adult + 1 Child" gives three records, and "Select" gives none.
                selfCount = 0;
                selectedMemberCount = (FamilyMemberCount) spinner.getSelectedItem();
                ageCount = selectedMemberCount.getAdultCount();
                if (!individualDetails.isEmpty()) {
                    individualDetails.clear();
                }
                for (int i = 0; i < selectedMemberCount.getTotal(); i++) {
                    individualDetails.add(new IndividualDetails(500000f, 5.0f));
                }
                setAdapter(individualDetails);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Checks that members exist, the state and city text are present and the sum lies from 200000
     * to 2500000 inclusive. It then walks the members in order, stops at the first problem and
     * shows a toast with that member's 1-based position. Only when every member passes does
     * validateAge run.
     */
    private void validateFamilyData() {
        if (ObjectUtils.isNotNull(individualDetails) && individualDetails.size() > 0) {
            if (TextUtils.isEmpty(txtinputstate.getText().toString())) {
                ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.please_select_state_message));
                return;
            }

            if (TextUtils.isEmpty(txtCity.getText().toString())) {
                ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.please_select_city_message));
                return;
            }
            if (ObjectUtils.getFloatFromString(edtAmountInsured.getText().toString()) >= 200000f && ObjectUtils.getFloatFromString(edtAmountInsured.getText().toString()) <= 2500000) {
                // State, city and sum are written into each member before that member is checked.
                // If validation stops part way, the earlier members already carry the new values.
                for (IndividualDetails ind : individualDetails) {
                    ind.setStateCode(state.getHiStateCode());
                    ind.setStateName(state.getStateName());
                    ind.setCity(city.getCity());
                    ind.setTownCode(city.getCode());
                    ind.setSumAssured(ObjectUtils.getFloatFromString(edtAmountInsured.getText().toString()));


                    if (ind.getBirthDate() == null) {
                        ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.date_of_birth_is_blank_for_member_message) + " " + String.valueOf(individualDetails.indexOf(ind) + 1));
                        selfCount = 0;
                        underEighteenCount = 0;
                        eighteenPlusCount = 0;
                        return;
                    } else if (ind.getBirthDate() != null && ObjectUtils.getIntFromString(ind.getAge()) > 55) {
                        ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.age_for_member_message) + " " + String.valueOf(individualDetails.indexOf(ind) + 1) + " " + getString(R.string.cannot_be_greater_than_fifty_five_message));
                        selfCount = 0;
                        return;
                    } else if (ind.getRelation() != null && !TextUtils.isEmpty(ind.getRelation()) && ind.getRelation().equalsIgnoreCase("Select")) {
                        ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.select_valid_relation_for_memeber_message) + " " + String.valueOf(individualDetails.indexOf(ind) + 1));
                        selfCount = 0;
                        underEighteenCount = 0;
                        eighteenPlusCount = 0;
                        return;
                    } else if (ind.getRelationShipCode().equalsIgnoreCase("1")) {
                        populateSelfDetails(ind);
                        selfCount++;
                        if (ObjectUtils.isNotNull(ind.getAge()) && ObjectUtils.getIntFromString(ind.getAge()) < 18) {
                            ageCount--;
                        }
                        if (selfCount > 1) {
                            ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.select_valid_relation_other_than_self_for_member_message) + " " + String.valueOf(individualDetails.indexOf(ind) + 1));
                            selfCount = 0;
                            underEighteenCount = 0;
                            eighteenPlusCount = 0;
                            return;
                        }
                    } else if (ObjectUtils.getIntFromString(ind.getAge()) < 18 && !ind.getRelationShipCode().equalsIgnoreCase("17") && !ind.getRelationShipCode().equalsIgnoreCase("20")) {
                        ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.select_son_daughter_as_relation_fo_child_member_message) + " " + String.valueOf(individualDetails.indexOf(ind) + 1));
                        selfCount = 0;
                        underEighteenCount = 0;
                        eighteenPlusCount = 0;
                        return;
                    }
                }
                validateAge(individualDetails);

            } else if (ObjectUtils.getFloatFromString(edtAmountInsured.getText().toString()) < 200000f) {
                edtAmountInsured.setText("200000");
                txtAmountWords.setText("2.0 lacs");
                ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.sum_insured_is_invalid_or_less_than_required_message));
            } else if (ObjectUtils.getFloatFromString(edtAmountInsured.getText().toString()) > 2500000) {
                ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.sum_insured_is_invalid_or_more_than_required_message));
            }

        } else {
            ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.please_select_number_of_members_to_proceed_message));
        }
    }


    /**
     * For logged-in fund or trading users, fills name, email and mobile from the login
     * credentials, but only for a "1"-coded member and only for values that are present. For all
     * other users, it sets the name, email and mobile of whichever member is passed to empty
     * strings.
     */
    private void populateSelfDetails(IndividualDetails individualDetails) {
        if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
            if (individualDetails != null && individualDetails.getRelationShipCode() != null && individualDetails.getRelationShipCode().equalsIgnoreCase("1")) {
                if (ObjectUtils.isNotNull(applicationHelper.getLoginCredentials().getName()) && !ObjectUtils.isEmpty(applicationHelper.getLoginCredentials().getName()))
                    individualDetails.setFullname(applicationHelper.getLoginCredentials().getName());
                if (ObjectUtils.isNotNull(applicationHelper.getLoginCredentials().getEmail()) && !ObjectUtils.isEmpty(applicationHelper.getLoginCredentials().getEmail()))
                    individualDetails.setEmailId(applicationHelper.getLoginCredentials().getEmail());
                if (ObjectUtils.isNotNull(applicationHelper.getLoginCredentials().getMobNum()) && !ObjectUtils.isEmpty(applicationHelper.getLoginCredentials().getMobNum()))
                    individualDetails.setMobileNumber(applicationHelper.getLoginCredentials().getMobNum());
            }
        } else {
            individualDetails.setFullname("");
            individualDetails.setEmailId("");
            individualDetails.setMobileNumber("");
        }
    }

    /**
     * Counts members under 18 and aged 18 or more, skipping those with no age. It accepts only
     * when the child count and the adult count each reach the combination's figures. The list size
     * always equals the child count plus the adult count, so passing means both counts match
     * exactly. For example, "2 Adult + 1 Child" with ages 30, 28 and 5 passes, while ages 30, 15
     * and 5 fail the adult check.
     */
    private void validateAge(List<IndividualDetails> individualDetails) {
        for (IndividualDetails member : individualDetails) {
            if (ObjectUtils.isNotNull(member.getAge()) && ObjectUtils.getIntFromString(member.getAge()) < 18) {
                underEighteenCount++;
            } else if (ObjectUtils.isNotNull(member.getAge()) && ObjectUtils.getIntFromString(member.getAge()) >= 18) {
                eighteenPlusCount++;
            }
            populateSelfDetails(member);
        }

        if (underEighteenCount > selectedMemberCount.getChildCount() || underEighteenCount == selectedMemberCount.getChildCount()) {
            if (eighteenPlusCount > selectedMemberCount.getAdultCount() || eighteenPlusCount == selectedMemberCount.getAdultCount()) {
                underEighteenCount = 0;
                eighteenPlusCount = 0;
                selfCount = 0;
                ProductListKey = "";
                // The policy cache key joins the contract prefix, the amount text, the state code
                // and the city code. A change to any of these misses the cache and sends a new
                // request.
                ProductListKey = "FAMILY_" + edtAmountInsured.getText().toString() + "_" + state.getHiStateCode() + "_" + city.getCode();
                String productListString = sharedPrefManager.getOptimizeAPI(ProductListKey);
                if (!TextUtils.isEmpty(productListString) && ApplicationUtils.isValidJson(productListString)) {
                    PolicyDetailsParentResponseModel policyModel = DeserializeUtils.deSerializeResponse(productListString, PolicyDetailsParentResponseModel.class);
                    // A cached reply with products goes straight to the scheme screen. An empty
                    // product list requests fresh details. A cached reply without product data
                    // does nothing.
                    if (ObjectUtils.isNotNull(policyModel) && ObjectUtils.isNotNull(policyModel.getData()) && ObjectUtils.isNotNull(policyModel.getData().getProductDetails())) {
                        productList = policyModel.getData().getProductDetails();
                        if (productList.size() > 0) {
                            processProductListAndProceed(policyModel);
                        } else {
                            getPolicyDetails();
                        }
                    }
                } else {
                    getPolicyDetails();
                }
            } else {
                ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.age_should_be_greater_than_or_equal_to_eighteen_for_adult_member_message));
                underEighteenCount = 0;
                eighteenPlusCount = 0;
                selfCount = 0;
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), getString(R.string.age_should_be_less_than_eighteen_for_child_member_message));
            underEighteenCount = 0;
            eighteenPlusCount = 0;
            selfCount = 0;
        }
    }

    /**
     * Builds the policy request. The first member's age and the sum are top-level fields. Each
     * later member becomes a MemberData entry named with a fixed prefix plus its list index, so
     * index 1 gets the prefix followed by "1". The member count is the full list size. The request
     * is posted as JSON with code 11002, and onResponse handles the reply.
     */
    private void getPolicyDetails() {
        PolicyDetailsRequestModel policyDetailsRequestModel = new PolicyDetailsRequestModel();
        ArrayList<PolicyDetailsRequestModel.MemberData> memberDataList = new ArrayList<>();
        policyDetailsRequestModel.setName("Acme");
        policyDetailsRequestModel.setSacCode("2");
        policyDetailsRequestModel.setStateCode(state.getHiStateCode());
        policyDetailsRequestModel.setTownCode(city.getCode());
        policyDetailsRequestModel.setCategoryType("F");
        policyDetailsRequestModel.setAngelID("AcmeCapital");
        policyDetailsRequestModel.setInputMemberNo(ObjectUtils.getStringFromInt(individualDetails.size()));
        if (ObjectUtils.indexExists(individualDetails, 0)) {
            policyDetailsRequestModel.setSumAssured(edtAmountInsured.getText().toString());
            policyDetailsRequestModel.setAge(individualDetails.get(0).getAge());
        }
        for (int i = 1; i < individualDetails.size(); i++) {
            PolicyDetailsRequestModel.MemberData memberData = new PolicyDetailsRequestModel.MemberData();
            memberData.setName(AppUiHelper.newStringBuilderWith("Acme").append(String.valueOf(i)).toString());
            memberData.setAge(individualDetails.get(i).getAge());
            memberDataList.add(memberData);
        }
        policyDetailsRequestModel.setMemberData(memberDataList);
        Gson gson = new Gson();
        String requestString = gson.toJson(policyDetailsRequestModel);
        showProgress();
        ConnectionFactory<PolicyDetailsParentResponseModel> connectionFactory = new ConnectionFactory<>(HealthInsuranceFamilyDetailsFragment.this, PolicyDetailsParentResponseModel.class, "Get_AMHIDetails_V2", getActivity());
        connectionFactory.setPostParams(requestString);
        connectionFactory.createConnection(11002);

    }

    /**
     * For each product whose contract type matches contractType, removes every ".0" from its
     * identifier fields, so "3.0" becomes "3". It then sorts the whole list by the product's
     * natural order and caches the full reply under ProductListKey. Finally it opens the scheme
     * fragment with copies of the members, the products, the type and the sum text. With no
     * products, only a toast is shown.
     */
    private void processProductListAndProceed(PolicyDetailsParentResponseModel policyModel) {
        List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> list = new ArrayList<>();
        List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> originalList = policyModel.getData().getProductDetails();
        if (originalList != null && originalList.size() > 0) {
            for (int i = 0; i < originalList.size(); i++) {
                if (originalList.get(i).getContractType().equalsIgnoreCase(contractType)) {
                    originalList.get(i).setProductId(originalList.get(i).getProductId().replace(".0", ""));
                    originalList.get(i).setProductVersion(originalList.get(i).getProductVersion().replace(".0", ""));
                    originalList.get(i).setProductLine(originalList.get(i).getProductLine().replace(".0", ""));
                    originalList.get(i).setProductType(originalList.get(i).getProductType().replace(".0", ""));
                    originalList.get(i).setProductGroup(originalList.get(i).getProductGroup().replace(".0", ""));
                    originalList.set(i, originalList.get(i));
                }
            }
            Collections.sort(originalList);
            sharedPrefManager.setOptimizeAPI(ProductListKey, ApplicationUtils.toJson(policyModel));
            Bundle bundle = new Bundle();
            // The bundle gets new ArrayList copies, but they hold the same member and product
            // objects used here.
            bundle.putParcelableArrayList("IndiList", new ArrayList<Parcelable>(individualDetails));
            bundle.putParcelableArrayList("PRODUCTLIST", new ArrayList<Parcelable>(originalList));
            bundle.putString("Type", "FAMILY");
            bundle.putString("Sum_Insured_Family", edtAmountInsured.getText().toString());
            HealthInsurancePolicySchemeFragment f = new HealthInsurancePolicySchemeFragment();
            f.setArguments(bundle);
            Fragment fragment = f;
            // The true flag is passed to BaseFragment.replaceFragment along with the new fragment;
            // what it controls is not visible in this file.
            replaceFragment(fragment, true);
        } else {
            // An empty or missing product list stops here, and no cache entry is written for it.
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.no_policies_found_for_the_provided_details_message));
        }
    }

}
