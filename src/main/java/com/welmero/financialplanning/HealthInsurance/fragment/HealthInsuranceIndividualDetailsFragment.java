/*
 * Collects the state, city and per-member details for an individual health-insurance quote, checks
 * them, and asks the server for matching policies before passing the results to the scheme screen.
 * When the view is created, the state field is prefilled from the login profile for trading or
 * mutual-fund users. The member list also starts with one default entry, and a one-option
 * member-count spinner is set up. Choosing a state loads its cities from a shared-preference cache
 * or from the server, and the city field filters that list. Pressing next checks every member,
 * copies the chosen state and city into each one, and posts the policy request. The state, city,
 * city list and selfCount fields are shared by the text watchers, click handlers and network
 * callbacks.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Context;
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
import com.welmero.financialplanning.proguardExcluded.models.Info;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.PolicyDetailsRequestModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.CityParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PolicyDetailsParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.RelationShipParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies to both network calls come back through the ConnectionListener callbacks and are told
 * apart by request code: 11002 for policy details and 11005 for the city list.
 */
public class HealthInsuranceIndividualDetailsFragment extends BaseFragment implements View.OnClickListener, ConnectionListener, SharedPreferenceCacheConstants {
    public static final String TAG = "HealthInsuranceIndividualDetailsFragment";
    /**
     * This one value is reused three times: as the adapter's mode, as the contract type whose
     * product fields are cleaned up, and as the "Type" argument passed to the scheme fragment.
     */
    private String insuranceType = "INDIVIDUAL";
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.recyclerIndiInfo)
    RecyclerView recyclerIndiInfo;
    /**
     * Replaced in setData by the "RELATIONSHIP_LIST" argument when arguments exist. Bundle returns
     * null if that key is absent. The list is then handed to every new InsuranceDetailsAdapter.
     */
    private List<RelationShipParentResponseModel.RelationShipModel> RelationList=new ArrayList<>();
    private InsuranceDetailsAdapter indiInfoAdapter;
    /**
     * Holds one entry per insured member in display order. Entry 0 is the main member: its sum
     * insured caps the others, and its age and sum go on the top level of the policy request.
     */
    private List<IndividualDetails> individualDetails=new ArrayList<>();;
    private List<CityParentResponseModel.CityModel> cityList;
    @BindView(R.id.number_of_members)
    Spinner spnNumberOfMembers;
    /**
     * Last item picked in the member-count spinner. It is set only in onItemSelected and read by
     * setAdapter only when the member list is empty.
     */
    private Info count_members;
    @BindView(R.id.input_state)
    AutoCompleteTextView txtinputstate;
    @BindView(R.id.txtCity)
    AutoCompleteTextView txtCity;
    @BindView(R.id.input_layout_city)
    TextInputLayout txtinputLayoutCity;
    @BindView(R.id.input_layout_state)
    TextInputLayout txtinputLayoutState;
    private ArrayAdapter<CityParentResponseModel.CityModel> cityArrayAdapter;
    private ArrayAdapter<State> stateAdapter;
    private SharedPreferenceManager sharedPrefManager;
    private List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> productList=new ArrayList<>();
    /**
     * Counts members with relationship code "1" during one validation pass. Every failed
     * validation and every network callback resets it to zero, so the next press of next starts
     * counting again.
     */
    private int selfCount=0;
    private ApplicationHelper helper = ApplicationHelper.getInstance();
    /**
     * Cache key for the current state's city list. getCityList sets it before any fetch, so
     * onResponse stores the server reply under the state that was asked for most recently.
     */
    private String CityListKey;
    /**
     * Result of the latest state search. The state dropdown's item click reads its first entry.
     */
    private List<State> statelist;
    private StateDataSource stateDataSource = new StateDataSource(AppContext.getInstance());
    /**
     * Starts as an empty State whose code is null, so the next button refuses to proceed until a
     * state is prefilled or picked. Typing text that differs from the login state sets it back to
     * null.
     */
    private State state=new State();
    /**
     * Also starts empty, so onClick rejects it until a city is matched. The city watcher sets it
     * to null whenever the typed text no longer equals its name.
     */
    private CityParentResponseModel.CityModel city=new CityParentResponseModel.CityModel();

    /**
     * Filled by refreshAdapterCity and read by the city item click and the login-city prefill. It
     * is cleared and refilled in place, never replaced.
     */
    List<CityParentResponseModel.CityModel> matchedCityList=new ArrayList<>();


    public HealthInsuranceIndividualDetailsFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_insurance_indivudual_details, container, false);
        // Views must be bound before initialiseResources and setData touch them, so the bind comes
        // first.
        ButterKnife.bind(this, view);
        initialiseResources();
        setData();
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_next:
                // Both the state and the city must have been resolved to real records (state code
                // and city name present), not just typed, before member checks run.
                if (state !=null && state.getHiStateCode()!=null && city!=null && city.getCity()!=null){
                    validateIndividualData();
                }else{
                    AppUiHelper.showToastFromContextResource(R.string.please_selecet_valid_state_city_to_proceed_message,AppContext.getInstance());

                }

                break;
            default:
        }
    }
    private void setData(){
        // Created here rather than at field level. getCityList, which the state prefill may call
        // within this method, needs it ready first.
        sharedPrefManager = new SharedPreferenceManager(AppContext.getInstance());
        if(getActivity() instanceof HealthInsuranceActivity) {
               ((HealthInsuranceActivity)getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.individual_details_header));
        }
        if(getArguments()!=null) {
            RelationList = getArguments().getParcelableArrayList("RELATIONSHIP_LIST");
          }
        // Order matters: the state prefill may start a city load, and setMemberForOne puts one
        // default member in place before the spinner listener compares the list size with its
        // selection.
        setStateAutoCompleteView();
        setMemberForOne();
        setMemberCountSpinner();
    }
    /**
     * Field checks come first, then each member is tested in list order. The first failing member
     * gets a toast naming its 1-based position, and the method returns without sending anything.
     * Passing members get the chosen state and city written into them before their checks, so a
     * member can be updated even when a later one fails.
     */
    private void validateIndividualData(){
        if (TextUtils.isEmpty(txtinputstate.getText().toString())){
            AppUiHelper.showToastFromContextResource(R.string.please_select_state_message,AppContext.getInstance().getApplicationContext());
        } else if (TextUtils.isEmpty(txtCity.getText().toString())){
            AppUiHelper.showToastFromContextResource(R.string.please_select_city_message,AppContext.getInstance().getApplicationContext());
        }
        else {
            if (ObjectUtils.isNotNull(individualDetails) && individualDetails.size() > 0) {
                for (IndividualDetails item : individualDetails) {
                    if (ObjectUtils.isNotNull(item)) {
                        item.setStateCode(state.getHiStateCode());
                        item.setStateName(state.getStateName());
                        item.setCity(city.getCity());
                        item.setTownCode(city.getCode());
                        // Age is parsed from its string form. A member with age "56" is rejected,
                        // while "55" passes.
                        if (item.getBirthDate()==null){
                            ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(),AppContext.getInstance().getString(R.string.date_of_birth_is_blank_for_member_message)+String.valueOf(individualDetails.indexOf(item)+1));
                            selfCount=0;
                            return;
                        } else if (item.getBirthDate()!=null && ObjectUtils.getIntFromString(item.getAge())>55){
                            Context applicationContext = AppContext.getInstance().getApplicationContext();
                            StringBuilder builder = new StringBuilder();
                            AppUiHelper.appendResourceString(R.string.age_for_member_message, builder, " ");
                            ApplicationUtils.showToast(applicationContext, builder.append(String.valueOf(individualDetails.indexOf(item)+1)).append(" ").append(AppContext.getInstance().getString(R.string.cannot_be_greater_than_46_text)).toString());
                            selfCount=0;
                            return;
                        }
                        else if (item.getSumAssured()<200000.0f) {
                            ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(),AppContext.getInstance().getString(R.string.sum_insured_is_invalid_or_less_than_required_for_member_text)+String.valueOf(individualDetails.indexOf(item)+1));
                            selfCount=0;
                            return;
                        }
                        else if (item.getSumAssured()>2000000.0f) {
                            ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(),AppContext.getInstance().getString(R.string.sum_insured_is_invalid_or_more_than_required_for_member_text)+String.valueOf(individualDetails.indexOf(item)+1));
                            selfCount=0;
                            return;
                        }
                        // Members after the first may not be insured for more than the first
                        // member. For example, 700000 is rejected when member 1 has 500000.
                        if (individualDetails.get(0)!=item) {
                            if (item.getSumAssured() > individualDetails.get(0).getSumAssured()) {
                                ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), AppContext.getInstance().getString(R.string.sum_insured_for_member_text) + String.valueOf(individualDetails.indexOf(item)+1) + " " + AppContext.getInstance().getString(R.string.cannot_be_greater_than_sum_insured_of_member_one_policy_holder_text));
                                selfCount=0;
                                return;
                            }
                        }else {
                            // The relation checks in this branch run only for the entry at index
                            // 0, the first member.
                            if(item.getRelation()!=null && !TextUtils.isEmpty(item.getRelation()) && item.getRelation().equalsIgnoreCase("Select")){
                                ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(), AppContext.getInstance().getString(R.string.select_valid_relation_for_memeber_message) +String.valueOf(individualDetails.indexOf(item)+1));
                                selfCount=0;
                                return;
                            }
                            else if(item.getRelationShipCode().equalsIgnoreCase("1")){
                                // The pre-increment means the first code "1" brings the count to 1
                                // and passes, and a second one brings it to 2 and fails. Any count
                                // left over from an earlier run is zeroed on every exit path, so
                                // it cannot build up.
                                if(++selfCount>1) {
                                    Context applicationContext = AppContext.getInstance().getApplicationContext();
                                    StringBuilder builder = new StringBuilder();
                                    AppUiHelper.appendResourceString(R.string.select_valid_relation_other_than_self_for_member_message, builder, " ");
                                    ApplicationUtils.showToast(applicationContext, builder.append(String.valueOf(individualDetails.indexOf(item)+1)).toString());
                                    selfCount=0;
                                    return;
                                }
                            }
                            else if (ObjectUtils.getIntFromString(item.getAge())<18 && !item.getRelationShipCode().equalsIgnoreCase("2")&&
                                    !item.getRelationShipCode().equalsIgnoreCase("17") && !item.getRelationShipCode().equalsIgnoreCase("13")
                                    && !item.getRelationShipCode().equalsIgnoreCase("20") && !item.getRelationShipCode().equalsIgnoreCase("6")&&
                                    !item.getRelationShipCode().equalsIgnoreCase("7")){
                                ApplicationUtils.showToast(AppContext.getInstance().getApplicationContext(),AppContext.getInstance().getString(R.string.relation_cannot_be_text)+" "+item.getRelation()+" "+AppContext.getInstance().getString(R.string.for_child_member_text)+" "+String.valueOf(individualDetails.indexOf(item)+1));
                                selfCount=0;
                                return;
                            }
                        }
                    }
                    // Runs for every member that passed, including a null entry, which
                    // populateSelfDetails tests again before reading it.
                    populateSelfDetails(item);
                }
                // Reached only when no member failed, so the request always carries the state and
                // city just copied into the members.
                getPolicyDetails();

            }
            else {
                // The else branch covers a null or empty member list.
                AppUiHelper.showToastFromContextResource(  R.string.please_select_number_of_members_to_proceed_message,AppContext.getInstance().getApplicationContext());

            }

        }
    }

    /**
     * Builds the policy request from the resolved state and city and the member list, shows
     * progress, and posts it. onResponse or onError later hides progress again. Member counting is
     * 1-based: a list of three gives input member number "3", with entries 1 and 2 as extra member
     * data.
     */
    private void getPolicyDetails() {
        PolicyDetailsRequestModel policyDetailsRequestModel = new PolicyDetailsRequestModel();
        ArrayList<PolicyDetailsRequestModel.MemberData> memberData = new ArrayList<>();
        policyDetailsRequestModel.setName("Angel");

        policyDetailsRequestModel.setSacCode("2");
        policyDetailsRequestModel.setStateCode(state.getHiStateCode()
        );
        policyDetailsRequestModel.setTownCode(city.getCode());
        policyDetailsRequestModel.setCategoryType("I");
        policyDetailsRequestModel.setAngelID("MelroRo");
        policyDetailsRequestModel.setInputMemberNo(ObjectUtils.getStringFromInt(individualDetails.size()));
        // The first member is described by the top-level fields rather than by an element of the
        // member data list.
        if (ObjectUtils.indexExists(individualDetails, 0)) {
            policyDetailsRequestModel.setSumAssured(ObjectUtils.getStringFromFloat(individualDetails.get(0).getSumAssured()));
            policyDetailsRequestModel.setAge(individualDetails.get(0).getAge());
        }

        // Starts at 1 so the first member is not repeated in the member data. Each extra member's
        // name gets its index appended, for example index 2 gives the base name followed by "2".
        for (int i = 1; i < individualDetails.size(); i++) {
            PolicyDetailsRequestModel.MemberData data = new PolicyDetailsRequestModel.MemberData();
            data.setName(new StringBuilder().append("Angel").append(String.valueOf(i)).toString());
            data.setAge(individualDetails.get(i).getAge());
            data.setSacCode("2");
            data.setSumAssured(ObjectUtils.getStringFromFloat(individualDetails.get(i).getSumAssured()));
            memberData.add(data);

        }

        policyDetailsRequestModel.setMemberData(memberData);
        String requestString = new Gson().toJson(policyDetailsRequestModel);
        showProgress();
        ConnectionFactory connectionFactory = new ConnectionFactory(
                HealthInsuranceIndividualDetailsFragment.this, PolicyDetailsParentResponseModel.class, "Get_AMHIDetails_V2", getActivity());
        connectionFactory.setPostParams(requestString);
        // The request code 11002 is what onResponse matches to route this reply to the product
        // handling.
        connectionFactory.createConnection(11002);

    }
    private void initialiseResources() {
        btnNext.setOnClickListener(this);
    }
    @Override
    public void onError(int operationTag, int requestCode, String errorMessage, Response baseVO) {
        hideProgress();
        // The counter is reset here too, so a failed request leaves no leftover count for the next
        // validation.
        selfCount=0;
        if (!TextUtils.isEmpty(errorMessage))
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
    }
    @Override
    public void onResponse(int operationTag, int requestCode, Response baseVO) {
        hideProgress();
        selfCount=0;
        // A reply under 11002 that is null does nothing further. A reply with no product details
        // shows the no-policies toast.
        if(requestCode==11002) {
            PolicyDetailsParentResponseModel policyDetailsParentResponseModel = (PolicyDetailsParentResponseModel) baseVO;
            if (ObjectUtils.isNotNull(policyDetailsParentResponseModel)) {
                if (ObjectUtils.isNotNull(policyDetailsParentResponseModel.getData()) &&
                        ObjectUtils.isNotNull(policyDetailsParentResponseModel.getData().getProductDetails())
                        && !ObjectUtils.isEmpty(policyDetailsParentResponseModel.getData().getProductDetails())) {
                                // Only this field list is cleared. processProductListAndProceed
                                // works on the reply's own product list.
                                if(!productList.isEmpty()){
                                  productList.clear();
                                }
                                processProductListAndProceed(policyDetailsParentResponseModel);
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.no_policies_found_for_the_provided_details_message, AppContext.getInstance());
                    }
                }
        }
        else if(requestCode==11005){
            CityParentResponseModel cityParentResponseModel=(CityParentResponseModel) baseVO;
            if (ObjectUtils.isNotNull(cityParentResponseModel) && ObjectUtils.isNotNull(cityParentResponseModel.getData())) {
                // Fills the list before caching and before building the view, because
                // setCityAutoCompleteView may prefill the login city from it right away.
                cityList = cityParentResponseModel.getData();
                sharedPrefManager.setOptimizeAPI(CityListKey,ApplicationUtils.toJson(cityParentResponseModel));
                setCityAutoCompleteView();
            }
        }
    }
    /**
     * Normalises the matching products, sorts the whole list, and opens the scheme fragment with
     * the members, products and insurance type. The new ArrayLists hand the fragment copies of the
     * list objects.
     */
    private void processProductListAndProceed(final PolicyDetailsParentResponseModel policyDetailsParentResponseModel){
        List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> products=new ArrayList<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails>();
        products=policyDetailsParentResponseModel.getData().getProductDetails();
        if(products!=null  && products.size()>0) {
            for (int p = 0; p < products.size(); p++) {
                // Only products whose contract type equals insuranceType, ignoring case, are
                // cleaned. The rest are still sorted and passed on unchanged.
                if (products.get(p).getContractType().equalsIgnoreCase(insuranceType)) {
                    // Removes every ".0" substring from each identifier field. For example, "12.0"
                    // becomes "12".
                    products.get(p).setProductId(products.get(p).getProductId().replace(".0", ""));
                    products.get(p).setProductVersion(products.get(p).getProductVersion().replace(".0", ""));
                    products.get(p).setProductLine(products.get(p).getProductLine().replace(".0", ""));
                    products.get(p).setProductType(products.get(p).getProductType().replace(".0", ""));
                    products.get(p).setProductGroup(products.get(p).getProductGroup().replace(".0", ""));
                 products.set(p, products.get(p));
                }
            }
            // Sorts with ProductDetails' own natural ordering. The fragment receives the products
            // in that order.
            Collections.sort(products);
            Bundle bundle =new Bundle();
            bundle.putParcelableArrayList("IndiList", new ArrayList<>(individualDetails));
            bundle.putParcelableArrayList("PRODUCTLIST", new ArrayList<>(products));
            bundle.putString("Type",insuranceType);
            Fragment fragment=new HealthInsurancePolicySchemeFragment();
            fragment.setArguments(bundle);
            replaceFragment( fragment, true);
        }else{
            AppUiHelper.showToastFromContextResource(R.string.no_policies_found_for_the_provided_details_message,AppContext.getInstance());

        }
    }

    /**
     * Fills contact details only for trading or mutual-fund users and only on members with
     * relationship code "1". Each login value is copied only when non-empty, so an empty value
     * leaves whatever the member already holds. Users of any other kind have name, email and
     * mobile set to empty strings on every member.
     */
    private void populateSelfDetails(IndividualDetails item){
       if(!(TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()))
        {
           item.setFullname("");
           item.setEmailId("");
           item.setMobileNumber("");
        }else {
           if(item!=null && item.getRelationShipCode()!=null &&(item.getRelationShipCode().equalsIgnoreCase("1") )) {
                    if (ObjectUtils.isNotNull(helper.getLoginCredentials().getName()) && !(ObjectUtils.isEmpty(helper.getLoginCredentials().getName()))) {
                        item.setFullname(helper.getLoginCredentials().getName());
                    }
                    if (ObjectUtils.isNotNull(helper.getLoginCredentials().getEmail()) && !(ObjectUtils.isEmpty(helper.getLoginCredentials().getEmail()))) {
                        item.setEmailId(helper.getLoginCredentials().getEmail());
                    }
                    if (ObjectUtils.isNotNull(helper.getLoginCredentials().getMobNum()) && !(ObjectUtils.isEmpty(helper.getLoginCredentials().getMobNum()))) {
                        item.setMobileNumber(helper.getLoginCredentials().getMobNum());
                    }
                }
       }
   }

    private void setMemberForOne() {
        // Adds a member only when none exist, so returning to this view keeps members that were
        // already entered.
        if (individualDetails.size() == 0) {
            individualDetails.add(new IndividualDetails(500000.0f,5.0f));
        }
        setAdapter(individualDetails);
    }

    private void setAdapter(List<IndividualDetails> individualDetails) {
        // The && operators bind tighter than ||. The adapter is rebuilt either for a non-empty
        // list, or for an empty list when the spinner item's id is 0. Both cases also require the
        // host to be HealthInsuranceActivity. Short-circuiting means count_members is read only
        // when the list is empty.
        if (ObjectUtils.isNotNull(individualDetails) && individualDetails.size() > 0 && (getActivity() instanceof HealthInsuranceActivity) ||
                (ObjectUtils.isNotNull(individualDetails) && individualDetails.size() == 0 && (getActivity() instanceof HealthInsuranceActivity) && count_members.getId() == 0)) {
            // A new adapter and layout manager are created on each call instead of notifying the
            // old adapter.
            indiInfoAdapter = new InsuranceDetailsAdapter(getActivity(), insuranceType, individualDetails, RelationList);
            recyclerIndiInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerIndiInfo.setAdapter(indiInfoAdapter);

        }
    }
    private void setMemberCountSpinner(){
        final List<Info> arrayNemberList = new ArrayList<Info>();
        arrayNemberList.add(new Info(0,"Select"));
        arrayNemberList.add(new Info(1,"1"));

        // Offers a disabled "Select" placeholder at position 0 and a single count of 1, so at most
        // one member can be requested from here.
        ArrayAdapter<Info> spinnerArrayAdapter = new ArrayAdapter<Info>(getActivity(), R.layout.simple_spinner_item, arrayNemberList) {
            @Override
            public boolean isEnabled(int position) {
                // Returning false makes the placeholder row unselectable in the dropdown. The
                // override below greys its text to match.
                if (position == 0) {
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
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnNumberOfMembers.setAdapter(spinnerArrayAdapter);
        // Position 1 is the "1" entry, so the spinner opens with one member chosen.
        spnNumberOfMembers.setSelection(1);
        spnNumberOfMembers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
                count_members = (Info) spnNumberOfMembers.getSelectedItem();
                // The list is rebuilt only when its size differs from the chosen count. For
                // example, choosing "1" with one member already present keeps that member's
                // entered data. A rebuilt list gets defaults of 500000 and 5.0 for every member.
                if (individualDetails.isEmpty() || individualDetails.size() != count_members.getId()) {
                    individualDetails.clear();
                    for (int i=0; i < count_members.getId(); i++) {
                        individualDetails.add(new IndividualDetails(500000.0f,5.0f));
                    }
                }
                setAdapter(individualDetails);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * For trading or mutual-fund users with a stored state, looks up that state in the local
     * database, fills the field and starts the city load. Any exception sets state to null and
     * clears the text. The watcher is attached after this prefill, so the prefilled text does not
     * trigger it.
     */
    private void setStateAutoCompleteView(){
        if( TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser())
        {
            String myState=TradeLoginManager.getState();
            if(myState!=null)
                try {
                    stateDataSource.open();
                    state = stateDataSource.getStateByName(myState);
                    stateDataSource.close();
                    txtinputstate.setText(myState);
                    getCityList(state.getHiStateCode());
                }catch(Exception e){
                    state = null;
                    txtinputstate.setText("");

                }
        }
        txtinputstate.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The state dropdown starts filtering once two characters are typed.
        txtinputstate.setThreshold(2);
        txtinputstate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Three characters or fewer empties the loaded city list in place and clears the
                // city text. This forces a new city load once a state is picked again.
                if (s.length() <= 3) {
                    if(cityList!=null && cityList.size()>0){
                        cityList.clear();
                        txtCity.setText("");
                    }
                }
                // Text that matches the login state name, ignoring case, keeps the current state.
                // Any other non-empty text drops it until a dropdown item is chosen.
                if(!TextUtils.isEmpty(s) && !s.toString().equalsIgnoreCase(TradeLoginManager.getState())) {
                    state = null;
                  }

                // Each change queries the database again. The city layout stays disabled while the
                // state field is empty.
                if (!TextUtils.isEmpty(s)) {
                    refreshAdapterState(s.toString());
                    txtinputLayoutCity.setEnabled(true);
                } else {
                      txtinputLayoutCity.setEnabled(false);
                }
            }

        });

        txtinputstate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen text has already re-filtered the list, so its first entry is the
                // selection.
                state = statelist.get(0);
                if (view != null) {
                    InputMethodManager in = (InputMethodManager) AppContext.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(txtinputstate.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Loads cities for the chosen state, from cache when a valid cached copy exists.
                getCityList(state.getHiStateCode());

            }
        });


    }
    /**
     * Called each time a city list arrives. For trading or mutual-fund users whose resolved state
     * matches their login state, it fills the login city and takes the first matching city record.
     * It then sets up filtering and selection for the city field.
     */
    private void setCityAutoCompleteView(){
        if( TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            // Prefilling happens only when the resolved state is the login state, so a city from
            // another state is never filled in.
            if(state!=null && state.getStateName()!=null && state.getStateName().equalsIgnoreCase(TradeLoginManager.getState())){
                String mycity=TradeLoginManager.getCity();
                txtCity.setText(mycity);
                refreshAdapterCity(mycity);
                if(matchedCityList!=null && matchedCityList.size()>0) {
                    // The first match is taken. The prefill text is set before this call's watcher
                    // is attached, so it does not reset city.
                    city = matchedCityList.get(0);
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
            public void afterTextChanged(Editable s) {
                // Any edit that no longer equals the selected city's name, ignoring case, drops
                // the selection. This forces a pick or an exact prefill before next.
                if(city!=null && !s.toString().equalsIgnoreCase(city.getCity())) {
                    city = null;
                }
                // Filtering needs a resolved state with a code. Without one, typing shows no city
                // suggestions.
                if(!TextUtils.isEmpty(s) &&  state!=null && state.getHiStateCode()!=null ) {
                    refreshAdapterCity(s.toString());
                          }
            }

        });

        txtCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Defaults to the first match, then looks for a city whose toString equals the
                // field text exactly, which is the text the dropdown put there.
                if(matchedCityList!=null && matchedCityList.size()>0) {
                    city = matchedCityList.get(0);
                    for (CityParentResponseModel.CityModel item : matchedCityList) {
                        if (item.toString().equals(txtCity.getText().toString())) {
                            city = item;
                            break;
                        }
                    }
                    if (view != null) {
                        InputMethodManager in = (InputMethodManager) AppContext.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        // The state field's window token is used; both fields sit in the same
                        // window, so this dismisses the keyboard.
                        in.hideSoftInputFromWindow(txtinputstate.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }

        });
    }
    /**
     * Builds a new adapter holding cities whose names equal the query or start with it, ignoring
     * case. For example, query "pu" matches "Pune" and "Puri". With no loaded list, the adapter
     * stays empty and matchedCityList keeps its earlier contents.
     */
    private void refreshAdapterCity(String query) {
        cityArrayAdapter = new ArrayAdapter<CityParentResponseModel.CityModel>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        txtCity.setAdapter(cityArrayAdapter);
        if (matchedCityList != null && matchedCityList.size() > 0) {
            matchedCityList.clear();
        }
        if (cityList != null) {
            for (CityParentResponseModel.CityModel city : cityList) {
                if (city.getCity().equalsIgnoreCase(query)) {
                    matchedCityList.add(city);
                } else if (city.getCity().toLowerCase().startsWith(query.toLowerCase())) {
                    matchedCityList.add(city);
                }
            }
            cityArrayAdapter.addAll(matchedCityList);
            cityArrayAdapter.notifyDataSetChanged();
        }
    }
    private void refreshAdapterState(String searchString) {
        // A new adapter is attached on every search. Both the dropdown and statelist reflect only
        // the latest query's results.
        stateAdapter = new ArrayAdapter<State>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        txtinputstate.setAdapter(stateAdapter);
        // The data source is opened and closed around each query, matching its use in
        // setStateAutoCompleteView.
        stateDataSource.open();
        statelist = stateDataSource.getAllStatesBySearchForHealthInsurance(searchString);
        stateAdapter.addAll(statelist);
        stateDataSource.close();
        stateAdapter.notifyDataSetChanged();

    }
    /**
     * Uses the cache entry when it is non-empty, valid JSON. Otherwise it asks the server, whose
     * reply onResponse caches under the same key. A cached copy that parses to null data neither
     * fills the list nor triggers a fetch.
     */
    private void getCityList(String hiStateCode) {
        CityListKey="";
        // The key joins the prefix with the state code. For example, code "27" gives "HI_27", so
        // each state has its own cached list.
        CityListKey=AppUiHelper.concatStrings("HI_",hiStateCode);
        String data=sharedPrefManager.getOptimizeAPI(CityListKey);
        if(TextUtils.isEmpty(data) || !ApplicationUtils.isValidJson(data)){
            fetchCityListFromServer(hiStateCode);
        }
        else{
            CityParentResponseModel cityParentResponseModel=DeserializeUtils.deSerializeResponse(data,CityParentResponseModel.class);
            if (ObjectUtils.isNotNull(cityParentResponseModel)&&ObjectUtils.isNotNull(cityParentResponseModel.getData())) {
                cityList=cityParentResponseModel.getData();
                setCityAutoCompleteView();
            }
        }
    }
    /**
     * Sends the party code and state id under request code 11005. onResponse then caches the
     * result and builds the city view.
     */
    private void fetchCityListFromServer(String hiStateCode){
        JSONObject jsonRequest = new JSONObject();
        try {
            showProgress();
            jsonRequest.put("angelID", TradeLoginManager.getPartyCode());
            jsonRequest.put("stateId", hiStateCode);
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        ConnectionFactory connectionFactory = new ConnectionFactory(this, CityParentResponseModel.class, "amhi_GetCity",getActivity());
        AppUiHelper.postJsonRequest(jsonRequest, connectionFactory, 11005);
    }
}
