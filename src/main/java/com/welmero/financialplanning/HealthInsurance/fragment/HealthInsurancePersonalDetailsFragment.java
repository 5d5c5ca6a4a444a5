/*
 * Collects proposer, nominee and per-member details for a health-insurance purchase and, once all
 * three pass validation, hands them with the chosen product to a declaration fragment.
 * onCreateView binds the views, wires listeners, fills the screen from the arguments bundle and
 * cached lookups, then builds the member pager. Next and the OK buttons run a chain: proposer
 * fields, then each member, then the nominee, with each stage stopping at its first failure and
 * reopening its section. State suggestions come from a local database. Cities come from a
 * preference cache or, on a miss, from the server, whose reply is cached. The valid flags on
 * propObject and nomineeDetails drive the timeline and whether Next shows.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import app.text.AppUiHelper;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsurance.Adapter.IndividualDetailsPagerAdapter;
import com.welmero.financialplanning.HealthInsurance.Adapter.PersonalDetailsAdpapter;
import com.welmero.financialplanning.HealthInsurance.Interface.ErrorMessageNotifyInterface;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.masterDataSource.StateDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.Info;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.NomineeDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.ProposerDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.GetPremiumAmountRequest;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.CityParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PolicyDetailsParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.RelationShipParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.SaveProposerDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CustomViewPager;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, check-change and network listener. Each of the three sections can
 * collapse. A detail body (llProsperDetail, llNomineeDetail, llIndivudualDetail) counts as
 * expanded when VISIBLE, with a grey header and a "-" icon. It counts as collapsed when GONE, with
 * a white header, a "+" icon and, when data exists, a summary card.
 */
public class HealthInsurancePersonalDetailsFragment extends BaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ConnectionListener, SharedPreferenceCacheConstants {
    /**
     * Shows the selected product's yearly premium, rounded to a whole number by
     * populatePolicyData.
     */
    @BindView(R.id.paText)
    AppCompatTextView txtPremium;

    /**
     * Timeline connector bars. saveTimeLineStatus paints them text_color or grey from the proposer
     * and nominee valid flags.
     */
    @BindView(R.id.view1prop)
    View view1prop;
    @BindView(R.id.view2prop)
    View view2prop;
    @BindView(R.id.view3indi)
    View view3indi;
    @BindView(R.id.view4indi)
    View view4indi;

    @BindView(R.id.input_address1)
    EditText edtinputAddress1;
    @BindView(R.id.input_address2)
    EditText edtinputAddress2;
    @BindView(R.id.input_mobile)
    EditText edtinputMobile;
    @BindView(R.id.input_email)
    EditText edtinputEmail;

    /**
     * onClick sends Next and all three OK buttons to validateProposerFields, so any of them reruns
     * the whole proposer, member and nominee chain.
     */
    @BindView(R.id.btn_ok_proposer)
    Button btnOkProposer;
    @BindView(R.id.btn_ok_nominee)
    Button btnOkNominee;
    @BindView(R.id.btn_ok_indi)
    Button btn_ok_indi;

    /**
     * Yes/No toggle for the nominee's stay flag. Yes hides the nominee address block and No shows
     * it.
     */
    @BindView(R.id.btnNomineeYes)
    Button btnNomineeYes;
    @BindView(R.id.btnNomineeNo)
    Button btnNomineeNo;

    /**
     * Section icons: "+" marks a collapsed section and "-" an expanded one. The expand and
     * collapse paths rewrite these together with the header colours.
     */
    @BindView(R.id.tvPlusMinusIconNominee)
    AppCompatTextView tvPlusMinusIconNominee;
    @BindView(R.id.tvPlusMinusIconProposer)
    AppCompatTextView tvPlusMinusIconProposer;
    @BindView(R.id.tvPlusMinusIconIndivudual)
    AppCompatTextView tvPlusMinusIconIndivudual;

    @BindView(R.id.tvTitleEquityProposer)
    AppCompatTextView tvTitleProposer;
    @BindView(R.id.tvTitleEquityNominee)
    AppCompatTextView tvTitleEquityNominee;
    @BindView(R.id.tvTitleEquityIndivudual)
    AppCompatTextView tvTitleEquityIndivudual;
    /**
     * Summary shown under a collapsed section: the proposer's full name, and the nominee's name
     * with the relationship on a second line. The member summary goes through
     * recyclerIndiDetailInfo instead.
     */
    @BindView(R.id.txtCardProposerDetails)
    AppCompatTextView txtCardProposerDetails;
    @BindView(R.id.txtCardNomineeDetails)
    AppCompatTextView txtCardNomineeDetails;
    @BindView(R.id.txtCardIndividualDetails)
    AppCompatTextView txtCardIndividualDetails;


    /**
     * Feature lines. setPolicyFeatures makes them visible only for a recognised product whose
     * feature count matches.
     */
    @BindView(R.id.txtfeature1)
    TextView txtfeature1;
    @BindView(R.id.txtfeature2)
    TextView txtfeature2;
    @BindView(R.id.txtfeature3)
    TextView txtfeature3;
    @BindView(R.id.txtfeature4)
    TextView txtfeature4;

    @BindView(R.id.txtIndiTimeline)
    TextView txtIndiTimeline;
    @BindView(R.id.txtProposertimeline)
    TextView txtProposertimeline;
    @BindView(R.id.txtDeclTimeline)
    TextView txtDeclTimeline;

    /**
     * Holds the member pages. validateIndividualDetails moves it to the tab of the first failing
     * member.
     */
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    /**
     * Timeline markers: a filled circle for a stage whose model is valid, an empty grey circle
     * otherwise.
     */
    @BindView(R.id.imgProposerCircle)
    ImageView imgProposerCircle;
    @BindView(R.id.imgIndiCircle)
    ImageView imgIndiCircle;
    @BindView(R.id.imgDecCircle)
    ImageView imgDecCircle;

    @BindView(R.id.cardViewProposer)
    CardView cardViewProposer;
    @BindView(R.id.cardViewEquityNominee)
    CardView cardViewEquityNominee;
    @BindView(R.id.cardViewEquityIndivudual)
    CardView cardViewEquityIndivudual;

    /**
     * Relationship choices. Position 0 is a disabled hint, and validateNomineeFields rejects the
     * text "Select".
     */
    @BindView(R.id.spnRelationType)
    Spinner spnRelationType;
    /**
     * Both gender spinners share the adapter built in setGenderAdapter, whose position 0,
     * "Gender", is a disabled hint.
     */
    @BindView(R.id.spnGenderProposer)
    Spinner spnGenderProposer;
    @BindView(R.id.spnNomineeGender)
    Spinner spnNomineeGender;

    /**
     * Tabs linked to the pager by createAdapterForViewPager.
     */
    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Read-only member list, shown when the member section is collapsed and a member has a first
     * and last name.
     */
    @BindView(R.id.recyclerIndiDetailInfo)
    RecyclerView recyclerIndiDetailInfo;

    @BindView(R.id.input_nomineeFname)
    EditText edtinputNomineeFname;
    @BindView(R.id.input_nomineeLname)
    EditText edtinputNomineeLname;
    @BindView(R.id.input_proposerFname)
    EditText edtinputFName;
    @BindView(R.id.input_proposerLname)
    EditText edtinputLName;

    @BindView(R.id.input_pincode)
    EditText edtinputPincode;

    @BindView(R.id.input_layout_nomineeFname)
    TextInputLayout txtinputLayoutNomineeFname;
    @BindView(R.id.input_layout_nomineeLname)
    TextInputLayout txtinputLayoutNomineeLname;
    @BindView(R.id.input_layout_proposerFname)
    TextInputLayout txtinputLayoutFName;
    @BindView(R.id.input_layout_proposerLname)
    TextInputLayout txtinputLayoutLName;
    @BindView(R.id.input_layout_Address)
    TextInputLayout txtinputLayoutAddress;

    @BindView(R.id.input_layout_state)
    TextInputLayout txtinputLayoutState;
    @BindView(R.id.input_layout_city)
    TextInputLayout txtinputLayoutCity;

    /**
     * State search box. After two characters the dropdown offers matches from the local state
     * table. Picking one records the state and loads its cities.
     */
    @BindView(R.id.input_state)
    AutoCompleteTextView txtinputstate;

    /**
     * City search box, filtered against cityList on each non-empty edit. Its layout stays disabled
     * while the state text is empty.
     */
    @BindView(R.id.txtCity)
    AutoCompleteTextView txtCity;

    @BindView(R.id.llAddressNominee)
    LinearLayout llAddressNominee;

    @BindView(R.id.input_layout_email)
    TextInputLayout txtinputLayoutEmail;

    @BindView(R.id.input_layout_mobile)
    TextInputLayout txtinputLayoutMobile;

    @BindView(R.id.input_layout_pincode)
    TextInputLayout txtinputLayoutPincode;

    @BindView(R.id.companyLogo)
    ImageView companyLogo;


    @BindView(R.id.txtPlanName)
    TextView txtPlanName;

    @BindView(R.id.llProposer)
    LinearLayout llProposer;

    @BindView(R.id.llNominee)
    LinearLayout llNominee;


    @BindView(R.id.llIndivudual)
    LinearLayout llIndivudual;

    @BindView(R.id.vvCardProposer)
    View vvCardProposer;

    @BindView(R.id.vvCardNominee)
    View vvCardNominee;

    @BindView(R.id.vvCardIndividual)
    View vvCardIndividual;

    /**
     * Detail bodies. The toggles and validators test their visibility to decide whether a section
     * is expanded.
     */
    @BindView(R.id.llProsperDetail)
    LinearLayout llProsperDetail;

    @BindView(R.id.llNomineeDetail)
    LinearLayout llNomineeDetail;

    @BindView(R.id.llIndivudualDetail)
    LinearLayout llIndivudualDetail;

    @BindView(R.id.chkIndiTerm)
    CheckBox chkIndiTerm;

    @BindView(R.id.chkProposerTerm)
    CheckBox chkProposerTerm;

    /**
     * Relationship options, loaded in setData from the preference cache key "relationshipList".
     * The spinner treats the first entry as a hint.
     */
    private List<RelationShipParentResponseModel.RelationShipModel> relationshipList = new ArrayList<>();

    public static final String TAG = "HealthInsurancePersonalDetailsFragment";

    private List<ErrorMessageNotifyInterface> errorList = new ArrayList<>();

    /**
     * Created in setData inside the arguments branch. getCityList and onResponse read it, so both
     * depend on arguments having been supplied.
     */
    private SharedPreferenceManager sharedPreferenceManager;

    private PersonalDetailsAdpapter personalDeatilsAdapter;
    private IndividualDetailsPagerAdapter pagerAdpater;

    /**
     * Gender spinner items. Ids 1, 2 and 3 line up with the codes getGenderCode derives from the
     * labels, and id 0 is the hint.
     */
    private List<Info> GenderType = new ArrayList<>();

    /**
     * Members from the "IndiList" argument. The same list goes to the pager adapter and the
     * summary adapter. validateIndividualDetails writes valid flags onto its items, and
     * getIndividualDetails hands them out by position.
     */
    private List<IndividualDetails> indiList;
    private boolean isValidIndividual;
    /**
     * Set to true when the nominee or proposer passes validation. The timeline and Next button
     * read the valid flags on nomineeDetails and propObject, not these fields.
     */
    private boolean isValidNominee;
    private boolean isValidProposer;
    /**
     * Opened and closed around each state search in refreshAdapterState.
     */
    private StateDataSource stateDataSource = new StateDataSource(AppContext.getInstance());
    /**
     * Result of the latest state search, which the state item click reads.
     */
    private List<State> statelist;

    /**
     * Cities for the current state, taken from the preference cache or the server reply. It is
     * cleared when the state text drops to three characters or fewer, so suggestions for an
     * earlier state go away.
     */
    private List<CityParentResponseModel.CityModel> cityList;
    /**
     * Cache key for the current state's cities: "HI_" followed by the state code. onResponse
     * stores the server reply under whatever key is set when the reply arrives.
     */
    private String CityListKey;
    /**
     * Rebuilt on every city edit by refreshAdapterCity.
     */
    private ArrayAdapter<CityParentResponseModel.CityModel> cityArrayAdapter;
    private ArrayAdapter<State> stateAdapter;
    /**
     * Results of the latest city search; the city click handler reads it.
     */
    List<CityParentResponseModel.CityModel> filteredCityList = new ArrayList<>();
    /**
     * Proposer being edited. setData creates it only when null, so a second onCreateView on the
     * same instance keeps what was entered. The state click, the city click and getCityList also
     * write into it.
     */
    private ProposerDetails propObject;
    /**
     * Nominee being edited. notifyError and setLayoutChangeForNominee clear its valid flag;
     * onSuccessOfIndividualDetails and validateNomineeFields set it.
     */
    private NomineeDetails nomineeDetails;
    /**
     * Product chosen earlier. setData replaces it with the "PRODUCT" argument, and it is passed on
     * to the declaration page.
     */
    PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails selectedProduct = new PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails();
    private double totalPremium = 0;

    /**
     * Public no-argument constructor, which the framework needs in order to recreate the fragment.
     */
    public HealthInsurancePersonalDetailsFragment() {

    }


    /**
     * Accepts a member whose body-mass index (weight in kg over height in metres squared) lies in
     * the band for the age: 12 to 39 for ages 1 to 15, 18 to 29 from 16 up, and no band for age 0
     * or below. For example, 170 cm and 65 kg give 65 / (1.7 × 1.7) ≈ 22.5, which passes at age 30
     * and at age 10.
     */
    private boolean checkBMIindex(IndividualDetails individualDetails) {
        double Height = individualDetails.getHeight();
        // Height is stored in centimetres, so dividing by 100 gives metres.
        // validateIndividualDetails has already rejected heights outside 20 to 200, so the divisor
        // is not zero here.
        Height = Height / 100;
        double doubleflag = individualDetails.getWeight() / (Height * Height);

        // Age is parsed from text for each test. The bounds are inclusive, so a BMI of exactly 29
        // at age 16 still passes.
        if (ObjectUtils.getIntFromString(individualDetails.getAge()) > 0 && ObjectUtils.getIntFromString(individualDetails.getAge()) <= 15) {
            return doubleflag >= 12 && doubleflag <= 39;
        } else if (ObjectUtils.getIntFromString(individualDetails.getAge()) >= 16) {
            return doubleflag >= 18 && doubleflag <= 29;

        } else {
            return false;
        }
    }


    /**
     * Stamps each member with its list index, hands the whole list to a pager adapter on the child
     * fragment manager, and links the tabs to it. Nothing is built for a null or empty list or
     * when the host is not HealthInsuranceActivity. It must run after setData, which fills
     * indiList.
     */
    private void createAdapterForViewPager() {
        if (ObjectUtils.isNotNull(indiList) && !ObjectUtils.isEmpty(indiList) && getActivity() instanceof HealthInsuranceActivity) {
            for (int index = 0; index < indiList.size(); index++) {
                if (ObjectUtils.indexExists(indiList, index)) {
                    indiList.get(index).setPosition(index);
                }
            }
            pagerAdpater = new IndividualDetailsPagerAdapter(getChildFragmentManager(), indiList, getActivity());
            viewPager.setAdapter(pagerAdpater);
            pagerAdpater.notifyDataSetChanged();


            // Builds the tab strip from the adapter's pages and keeps tab selection and paging in
            // step.
            slidingTabs.setupWithViewPager(viewPager);
        }
    }

    /**
     * Sends the party code and state ID to the city service under request code 11005, with a
     * progress indicator shown. The reply arrives in onResponse, which hides the indicator and
     * caches the list.
     */
    private void fetchCityListFromServer(String StateID) {
        JSONObject requestModel = new JSONObject();
        try {
            showProgress();
            requestModel.put("angelID", TradeLoginManager.getPartyCode());
            requestModel.put("stateId", StateID);
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        AppUiHelper.postJsonRequest(requestModel, new ConnectionFactory<>(this, CityParentResponseModel.class, "amhi_GetCity", getActivity()), 11005);
    }

    /**
     * Records the state code on the proposer and loads its cities. A cache entry under "HI_" plus
     * the code is used when it holds valid JSON; otherwise the list is fetched. For state code
     * "MH" the key is "HI_MH". A cached entry whose data is null leaves cityList as it was.
     */
    private void getCityList(String stateCode) {
        propObject.setStateCode(stateCode);
        CityListKey = "";
        // Must be set before the fetch below, because onResponse saves the server reply under this
        // field.
        CityListKey = AppUiHelper.concatStrings("HI_", stateCode);
        String cityListData = sharedPreferenceManager.getOptimizeAPI(CityListKey);
        if (!TextUtils.isEmpty(cityListData) && ApplicationUtils.isValidJson(cityListData)) {
            CityParentResponseModel cityListResponse = DeserializeUtils.deSerializeResponse(cityListData, CityParentResponseModel.class);
            if (ObjectUtils.isNotNull(cityListResponse) && ObjectUtils.isNotNull(cityListResponse.getData())) {
                cityList = cityListResponse.getData();
            }
        } else {
            fetchCityListFromServer(stateCode);
        }
    }

    /**
     * Maps spinner text to a code, ignoring case: Male gives "1", Female "2" and Others "3". The
     * hint "Gender" or any other text gives an empty string.
     */
    private String getGenderCode(String gender) {
        if (gender.equalsIgnoreCase("male")) {
            return "1";
        } else if (gender.equalsIgnoreCase("female")) {
            return "2";
        } else if (gender.equalsIgnoreCase("others")) {
            return "3";
        }
        return "";
    }

    private void getMemberPremium() {
        GetPremiumAmountRequest premiumAmountRequest = new GetPremiumAmountRequest();
        premiumAmountRequest.setAngelID(TradeLoginManager.getPartyCode());
        new ConnectionFactory<SaveProposerDetailsResponse>(this, SaveProposerDetailsResponse.class, "amhi_GetPremiumAmount", getActivity()).createConnection(11004);
    }

    /**
     * Posts the party code to the relationship service under request code 11001, with this
     * fragment as listener and a progress indicator shown.
     */
    private void getRelationshipDetails() {
        JSONObject requestModel = new JSONObject();
        try {
            showProgress();
            requestModel.put("angelID", TradeLoginManager.getPartyCode());
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        AppUiHelper.postJsonRequest(requestModel, new ConnectionFactory<>(this, RelationShipParentResponseModel.class, "amhi_GetRelationship", getActivity()), 11001);
    }

    /**
     * Wires the click and check-change listeners and sets up the state and city autocompletes.
     * onCreateView calls it before setData, so the text watchers registered here also react to the
     * state and city text that setData fills in.
     */
    private void initialiseResources() {
        btnOkProposer.setOnClickListener(this);
        btnNomineeNo.setOnClickListener(this);
        btnNomineeYes.setOnClickListener(this);
        btnOkNominee.setOnClickListener(this);
        btn_ok_indi.setOnClickListener(this);
        chkIndiTerm.setOnCheckedChangeListener(this);
        llProposer.setOnClickListener(this);
        llNominee.setOnClickListener(this);
        llIndivudual.setOnClickListener(this);

        recyclerIndiDetailInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnNext.setOnClickListener(this);
        // Keyboard suggestions are turned off for the state box; dropdown matches come from the
        // adapter instead.
        txtinputstate.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The dropdown opens only once two characters are typed.
        txtinputstate.setThreshold(2);
        // City entry starts disabled. The state watcher enables it as soon as state text exists.
        txtinputLayoutCity.setEnabled(false);

        //Adpaters for state and city
        txtCity.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        txtCity.setThreshold(2);

        txtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied city box skips filtering, so filteredCityList keeps the last matches.
                if (!TextUtils.isEmpty(editable))
                    refreshAdapterCity(editable.toString());
            }
        });

        txtinputstate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Shortening the state text to three characters or fewer discards the loaded
                // cities and the city text, so a city of the previous state cannot remain.
                // Deleting back from a full state name to "Kar" clears both, provided cities had
                // been loaded.
                if (editable.length() <= 3) {
                    if (cityList != null && cityList.size() > 0) {
                        cityList.clear();
                        txtCity.setText("");
                    }
                }
                // Any state text runs a fresh database search and unlocks the city box. Clearing
                // the text locks the city box again.
                if (!TextUtils.isEmpty(editable)) {
                    refreshAdapterState(editable.toString());
                    txtinputLayoutCity.setEnabled(true);
                } else {
                    txtinputLayoutCity.setEnabled(false);
                }
            }
        });

        //Adpaters for state and city
        txtinputstate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                State state = statelist.get(0);

                // Hides the keyboard after a state is chosen. It then stores the state name and
                // loads that state's cities, which also stores the state code.
                if (view != null) {
                    InputMethodManager inputManager = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(txtinputstate.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                propObject.setState(state.getStateName());
                getCityList(state.getHiStateCode());
            }
        });

        txtCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing is stored when the filtered list is empty. Otherwise the entry of the
                // latest city search matching the chosen suggestion is taken, and both its name
                // and its code go to the proposer.
                if (filteredCityList != null && filteredCityList.size() > 0) {
                    CityParentResponseModel.CityModel city_ = filteredCityList.get(0);
                    for (CityParentResponseModel.CityModel item : filteredCityList) {
                        // Suggestions display the model's toString, which is also the text placed
                        // in the box on selection, so comparing it with the box text finds the
                        // picked item. With no match, the first entry is kept.
                        if (item.toString().equals(txtCity.getText().toString())) {
                            city_ = item;
                            break;
                        }
                    }
                    propObject.setCity(city_.getCity());
                    propObject.setTownCode(city_.getCode());
                    if (view != null) {
                        InputMethodManager inputManager = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(txtinputstate.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    /**
     * Reports a member validation result to each listener in the helper's integer-keyed map,
     * skipping null entries. Listeners receive the status, the message and the member's tab index.
     * It also clears the nominee's valid flag and repaints the timeline on every call, even for
     * status 200, and hides Next for any other status.
     */
    private void notifyError(int status, String err, int itemPosition) {
        // Even a success clears this flag, so the member pass relies on
        // onSuccessOfIndividualDetails to set it back once all members pass.
        nomineeDetails.setValid(false);
        saveTimeLineStatus();
        if (status != 200) {
            btnNext.setVisibility(View.GONE);
        }
        Map<Integer, ErrorMessageNotifyInterface> notificationListener = getHelper().getHealthInsuranceErrorNotificationListener();

        if (notificationListener != null) {
            Iterator<Map.Entry<Integer, ErrorMessageNotifyInterface>> iter = notificationListener.entrySet().iterator();

            while (iter.hasNext()) {
                Map.Entry<Integer, ErrorMessageNotifyInterface> entry = iter.next();
                Integer key = entry.getKey();
                ErrorMessageNotifyInterface value = entry.getValue();

                if (ObjectUtils.isNotNull(value)) {
                    value.notifyError(status, err, itemPosition);
                }
            }
        }
    }

    /**
     * Runs once every member passes. It restores the nominee valid flag that notifyError cleared,
     * hides the keyboard, collapses an open member section with its summary list, then moves on to
     * nominee validation.
     */
    private void onSuccessOfIndividualDetails() {
        nomineeDetails.setValid(true);
        InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtinputstate.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Only an open member section is collapsed and summarised. A closed one is left as it is
        // before nominee validation.
        if (llIndivudualDetail.getVisibility() == View.VISIBLE) {
            llIndivudualDetail.setVisibility(View.GONE);
            llIndivudual.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconIndivudual);
            AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconIndivudual);
            tvPlusMinusIconIndivudual.setText("+");
            AppUiHelper.setTextColorFromContext(R.color.health_bars, tvTitleEquityIndivudual);
            // The summary adapter is built over the whole list as soon as a member with a first
            // and last name is found. When no member has a name, the summary is left as it was.
            if (indiList != null && !ObjectUtils.isEmpty(indiList) && indiList.size() > 0) {
                for (IndividualDetails details : indiList) {
                    if (details.getFirstName() != null && details.getLastName() != null && !ObjectUtils.isEmpty(details.getFirstName())) {
                        personalDeatilsAdapter = new PersonalDetailsAdpapter(AppContext.getInstance(), indiList);
                        recyclerIndiDetailInfo.setAdapter(personalDeatilsAdapter);
                        recyclerIndiDetailInfo.setVisibility(View.VISIBLE);
                        vvCardIndividual.setVisibility(View.VISIBLE);
                    }
                    if (details.isAlcohol() || details.isAlcohol() || details.isPanmasala()) {
                    }
                }
            } else {
                recyclerIndiDetailInfo.setVisibility(View.GONE);
                vvCardIndividual.setVisibility(View.GONE);
            }
        }
        // Last link of the chain. It may reopen the nominee section or, on success, go to the
        // declaration page.
        validateNomineeFields();
    }

    /**
     * Runs after every proposer check passes. It clears error text on all eight input layouts,
     * copies the form into propObject, marks it valid, shows the name card and collapses the
     * section, then starts member validation. State, state code, city and town code are not read
     * from the text boxes here; they come from the dropdown clicks, getCityList or setData.
     */
    private void onSuccessOfProposerDetails() {
        InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtinputstate.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        txtinputLayoutFName.setError(null);
        txtinputLayoutLName.setError(null);
        txtinputLayoutAddress.setError(null);
        txtinputLayoutCity.setError(null);
        txtinputLayoutPincode.setError(null);
        txtinputLayoutEmail.setError(null);
        txtinputLayoutMobile.setError(null);
        txtinputLayoutState.setError(null);
        txtinputLayoutFName.setErrorEnabled(false);
        txtinputLayoutLName.setErrorEnabled(false);
        txtinputLayoutAddress.setErrorEnabled(false);
        txtinputLayoutCity.setErrorEnabled(false);
        txtinputLayoutPincode.setErrorEnabled(false);
        txtinputLayoutEmail.setErrorEnabled(false);
        txtinputLayoutMobile.setErrorEnabled(false);
        txtinputLayoutState.setErrorEnabled(false);


        // validateProposerFields has already rejected the hint text, so the selection here is a
        // real gender choice.
        propObject.setGenderCode(getGenderCode(spnGenderProposer.getSelectedItem().toString()));
        propObject.setfName(edtinputFName.getText().toString());
        propObject.setAddressLine1(edtinputAddress1.getText().toString());
        propObject.setPincode(edtinputPincode.getText().toString());
        propObject.setEmailId(edtinputEmail.getText().toString());
        propObject.setMobileNumber(edtinputMobile.getText().toString());
        propObject.setlName(edtinputLName.getText().toString());
        // Nationality code is fixed to "IN" for the proposer, as it is for the nominee.
        propObject.setNationalityCode("IN");
        propObject.setValid(true);
        // Runs after the valid flag is set, so the proposer circle and bars light up.
        saveTimeLineStatus();
        isValidProposer = true;
        vvCardProposer.setVisibility(View.VISIBLE);
        txtCardProposerDetails.setVisibility(View.VISIBLE);
        txtCardProposerDetails.setText(propObject.getfName() + " " + propObject.getlName());

        llProsperDetail.setVisibility(View.GONE);
        llProposer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconProposer);
        AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconProposer);
        tvPlusMinusIconProposer.setText("+");
        AppUiHelper.setTextColorFromContext(R.color.health_bars, tvTitleProposer);
        // A failure in member validation stops the chain here and leaves the proposer marked
        // valid.
        validateIndividualDetails();
    }

    /**
     * Shows the product name, the premium parsed from text and rounded to a whole number with ".0"
     * removed and " p.a" appended, and the feature lines when the product lists any. A premium
     * text of "12499.6" rounds to 12500 before formatting.
     */
    private void populatePolicyData() {
        txtPlanName.setText(selectedProduct.getProductDisplayName());
        txtPremium.setText(ObjectUtils.getStringFromFloat(Math.round(ObjectUtils.getDoubleFromString(selectedProduct.getPremiumAmount()))).replace(".0", "") + " p.a");
        // The feature list must be non-null here. An empty list leaves the feature lines
        // untouched.
        if (selectedProduct.getFeatures().size() > 0) {
            setPolicyFeatures();
        }
    }

    /**
     * Prefills the proposer form from the first member when that member has a full name, mobile
     * and email. A "Guest" name is not copied. Email, mobile, state and city are copied, and the
     * state and city boxes are locked.
     */
    private void populateProposerdetails(IndividualDetails proposer) {
        if (ObjectUtils.isNotNull(proposer) && ObjectUtils.isNotNull(proposer.getFullname()) && ObjectUtils.isNotNull(proposer.getMobileNumber()) && ObjectUtils.isNotNull(proposer.getEmailId())) {
            // Splitting "First Middle Last" gives three parts: the first and third become the
            // names and the middle is dropped. Two parts fill both names, one part fills the first
            // name, and four or more clear both. A double space yields an empty middle part, so
            // "First  Last" still counts as three parts.
            String[] fullname = proposer.getFullname().split(" ");
            if (!proposer.getFullname().trim().equalsIgnoreCase("Guest")) {
                if (fullname.length == 3) {
                    edtinputFName.setText(fullname[0]);
                    edtinputLName.setText(fullname[2]);
                } else if (fullname.length == 2) {
                    edtinputFName.setText(fullname[0]);
                    edtinputLName.setText(fullname[1]);
                } else if (fullname.length == 1) {
                    edtinputFName.setText(fullname[0]);
                } else {
                    edtinputFName.setText("");
                    edtinputLName.setText("");
                }
            }
            edtinputEmail.setText(proposer.getEmailId());
            edtinputMobile.setText(proposer.getMobileNumber());
            // Setting the state text fires the state watcher, which searches states and enables
            // the city layout. Setting the city text fires the city filter.
            txtinputstate.setText(proposer.getStateName());
            txtCity.setText(proposer.getCity());
            // The boxes are disabled after being filled, so the proposer keeps the first member's
            // state and city.
            txtCity.setEnabled(false);
            txtinputstate.setEnabled(false);
        }
    }

    /**
     * Packs the three models and the product into a bundle and replaces this fragment with the
     * declaration fragment.
     */
    private void proceedToDeclarartionPage() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PROPOSER_DETAILS", propObject);
        bundle.putParcelable("NOMINEE_DETAILS", nomineeDetails);
        bundle.putParcelable("PRODUCT", selectedProduct);
        // The member list is copied into a new ArrayList because Bundle.putParcelableArrayList
        // takes that type.
        bundle.putParcelableArrayList("INDIVIDUAL_DETAILS", new ArrayList<>(indiList));
        Fragment healthInsuranceDeclFragment = new HealthInsuranceDeclarationFragment();
        healthInsuranceDeclFragment.setArguments(bundle);
        replaceFragment(healthInsuranceDeclFragment, true);
    }

    /**
     * Rebuilds the city dropdown on every edit and keeps the matches in filteredCityList, which
     * the item click handler reads. An exact name match ignores case. The prefix test lowercases
     * both the city name and the prefix, so it ignores case as well. With no city
     * list loaded, the dropdown stays empty.
     */
    private void refreshAdapterCity(String searchTerm) {
        // A fresh adapter is attached before filtering, so the dropdown shows only this edit's
        // matches.
        cityArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        txtCity.setAdapter(cityArrayAdapter);
        // filteredCityList is cleared in place because the click handler reads this same list.
        // Example: cities Pune, Puri and Patna with the term "pu" give Pune and Puri.
        if (filteredCityList != null && filteredCityList.size() > 0) {
            filteredCityList.clear();
        }

        if (cityList != null) {
            for (CityParentResponseModel.CityModel city : cityList) {
                if (city.getCity().equalsIgnoreCase(searchTerm)) {
                    filteredCityList.add(city);
                } else if (city.getCity().toLowerCase().startsWith(searchTerm.toLowerCase())) {
                    filteredCityList.add(city);
                }
            }
            cityArrayAdapter.addAll(filteredCityList);
            cityArrayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs a database search for states matching the typed text on every state edit and shows the
     * result in a new adapter. statelist keeps the result for the item click. The source is opened
     * and closed around the query.
     */
    private void refreshAdapterState(String searchTerm) {
        stateAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        txtinputstate.setAdapter(stateAdapter);
        stateDataSource.open();
        statelist = stateDataSource.getAllStatesBySearchForHealthInsurance(searchTerm);
        stateDataSource.close();
        stateAdapter.addAll(statelist);
        stateAdapter.notifyDataSetChanged();

    }

    /**
     * Paints the timeline from the two valid flags. The proposer block runs first and the nominee
     * block second, so the nominee block's colour wins for view1prop, view2prop and view3indi. If
     * the proposer is valid and the nominee is not, the proposer circle fills, view1prop is
     * text_color and the other three bars are grey. If both are valid and the nominee has a first
     * name, both circles fill and all four bars are text_color.
     */
    private void saveTimeLineStatus() {
        if (propObject != null && propObject.isValid()) {
            AppUiHelper.setImageFromAppResource(R.drawable.health_insurance_filledcircle, imgProposerCircle);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view1prop);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view2prop);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view3indi);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtProposertimeline);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtIndiTimeline);
        } else {
            imgProposerCircle.setImageDrawable(getResources().getDrawable(R.drawable.health_insurance_emptycirclegrey));
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view1prop);
            AppUiHelper.setBackgroundColorCompat(R.color.grey, view2prop);
            AppUiHelper.setBackgroundColorCompat(R.color.grey, view3indi);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtProposertimeline);
        }

        // The nominee counts as done only with its valid flag set and a non-empty first name.
        if (nomineeDetails != null && nomineeDetails.isValid() && nomineeDetails.getNomineeFName() != null && !nomineeDetails.getNomineeFName().isEmpty()) {
            AppUiHelper.setImageFromAppResource(R.drawable.health_insurance_filledcircle, imgIndiCircle);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view3indi);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view4indi);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view1prop);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view2prop);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtProposertimeline);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtIndiTimeline);
        } else {
            imgIndiCircle.setImageDrawable(getResources().getDrawable(R.drawable.health_insurance_emptycirclegrey));
            AppUiHelper.setBackgroundColorCompat(R.color.grey, view3indi);
            AppUiHelper.setBackgroundColorCompat(R.color.grey, view4indi);
            AppUiHelper.setBackgroundColorCompat(R.color.text_color, view1prop);
            AppUiHelper.setBackgroundColorCompat(R.color.grey, view2prop);
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtProposertimeline);
        }
    }

    /**
     * Fills the screen from the arguments and any state kept on this instance. In order, it builds
     * the gender adapter, reads the member list and product, shows the policy, and copies the
     * first member's state and town into the proposer. It then loads cached relationships, sets
     * the toolbar title, shows Next only when both models are valid, paints the timeline, and
     * decides how the proposer, nominee and member sections open.
     */
    private void setData() {
        // The gender spinners get their items first, before anything reads their selection.
        setGenderAdapter();

        Bundle data = getArguments();
        if (data != null) {
            // Models are created only when missing, so values kept on this instance survive a
            // second onCreateView.
            if (propObject == null) {
                propObject = new ProposerDetails();
            }
            if (nomineeDetails == null) {
                nomineeDetails = new NomineeDetails();
            }
            indiList = data.getParcelableArrayList("IndiList");
            selectedProduct = data.getParcelable("PRODUCT");
            populatePolicyData();

            if (indiList != null && !ObjectUtils.isEmpty(indiList) && indiList.size() > 0) {
                // Both the first member's state code and town code must be present before its
                // location is copied to the proposer.
                if (indiList.get(0).getStateCode() != null && indiList.get(0).getTownCode() != null) {
                    propObject.setCity(indiList.get(0).getCity());
                    propObject.setTownCode(indiList.get(0).getTownCode());
                    propObject.setState(indiList.get(0).getStateName());
                    propObject.setStateCode(indiList.get(0).getStateCode());
                }

            }

            // Created only when arguments exist; getCityList and onResponse use this instance.
            sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
            String relationshipShipList = sharedPreferenceManager.getOptimizeAPI("relationshipList");

            // Here, relationship options come only from this cache entry. The spinner gets an
            // adapter only when the entry holds valid JSON with data.
            if (!TextUtils.isEmpty(relationshipShipList) && ApplicationUtils.isValidJson(relationshipShipList)) {
                RelationShipParentResponseModel countryList = DeserializeUtils.deSerializeResponse(relationshipShipList, RelationShipParentResponseModel.class);
                if (ObjectUtils.isNotNull(countryList) && ObjectUtils.isNotNull(countryList.getData())) {
                    relationshipList = countryList.getData();
                    setRelationShipAdpater();
                }
            }
        }

        if (getActivity() instanceof HealthInsuranceActivity) {
            ((HealthInsuranceActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.insurance_details_header));
        }

        // A page rebuilt after both stages passed shows Next straight away.
        if (nomineeDetails != null && nomineeDetails.isValid() && propObject != null && propObject.isValid()) {
            btnNext.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.GONE);
        }
        saveTimeLineStatus();

        if (propObject != null && propObject.getlName() == null && propObject.getEmailId() == null) {
            if (indiList != null && !ObjectUtils.isEmpty(indiList) && indiList.size() > 0) {
                populateProposerdetails(indiList.get(0));
                llProsperDetail.setVisibility(View.VISIBLE);
                llProposer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_400));
                AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconProposer);
                AppUiHelper.setTextColorFromContext(R.color.goal_color_aeaeae, tvPlusMinusIconProposer);
                tvPlusMinusIconProposer.setText("-");
                AppUiHelper.setTextColorFromContext(R.color.black, tvTitleProposer);
                vvCardProposer.setVisibility(View.GONE);
                txtCardProposerDetails.setVisibility(View.GONE);
            }

        } else if (propObject != null && propObject.getfName() != null && propObject.getlName() != null && !TextUtils.isEmpty(propObject.getfName())) {

            txtCardProposerDetails.setVisibility(View.VISIBLE);
            vvCardProposer.setVisibility(View.VISIBLE);
            txtCardProposerDetails.setText(propObject.getfName() + " " + propObject.getlName());
            if (propObject.getAddressLine1() != null) {
                edtinputAddress1.setText(propObject.getAddressLine1());
            }
            // Reloading cities makes the city dropdown work for the saved state. It also writes
            // the state code back onto the proposer.
            if (!TextUtils.isEmpty(propObject.getStateCode())) {
                getCityList(propObject.getStateCode());
            }
        } else {
            llProsperDetail.setVisibility(View.VISIBLE);
            llProposer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_400));
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconProposer);
            AppUiHelper.setTextColorFromContext(R.color.goal_color_aeaeae, tvPlusMinusIconProposer);
            tvPlusMinusIconProposer.setText("-");
            AppUiHelper.setTextColorFromContext(R.color.black, tvTitleProposer);
            vvCardProposer.setVisibility(View.GONE);
            txtCardProposerDetails.setVisibility(View.GONE);

        }

        // The nominee card appears when a first name exists and a last name is set, with the
        // relationship on a second line.
        if (nomineeDetails != null && nomineeDetails.getNomineeFName() != null && nomineeDetails.getNomineeLName() != null && !TextUtils.isEmpty(nomineeDetails.getNomineeFName())) {
            txtCardNomineeDetails.setVisibility(View.VISIBLE);
            vvCardNominee.setVisibility(View.VISIBLE);
            txtCardNomineeDetails.setText(nomineeDetails.getNomineeFName() + " " + nomineeDetails.getNomineeLName() + "\n" + nomineeDetails.getNomineeRelationType());
        } else {
            txtCardNomineeDetails.setVisibility(View.GONE);
            vvCardNominee.setVisibility(View.GONE);
        }

        // The member summary list appears once a member has a first and last name. With no
        // members, the card text and divider are hidden.
        if (indiList != null && !ObjectUtils.isEmpty(indiList) && indiList.size() > 0) {
            for (IndividualDetails details : indiList) {
                if (details.getFirstName() != null && details.getLastName() != null && !ObjectUtils.isEmpty(details.getFirstName())) {
                    personalDeatilsAdapter = new PersonalDetailsAdpapter(AppContext.getInstance(), indiList);
                    recyclerIndiDetailInfo.setVisibility(View.VISIBLE);
                    recyclerIndiDetailInfo.setAdapter(personalDeatilsAdapter);
                    vvCardIndividual.setVisibility(View.VISIBLE);
                }
                if (details.isAlcohol() || details.isAlcohol() || details.isPanmasala()) {

                }
            }
        } else {
            txtCardIndividualDetails.setVisibility(View.GONE);
            vvCardIndividual.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the gender items, hint first, and gives one adapter to both the proposer and
     * nominee spinners. Clearing first keeps the list at four items when setData runs again.
     */
    private void setGenderAdapter() {
        if (GenderType != null && GenderType.size() > 0) {
            GenderType.clear();
        }

        GenderType.add(new Info(0, "Gender"));
        GenderType.add(new Info(1, "Male"));
        GenderType.add(new Info(2, "Female"));
        GenderType.add(new Info(3, "Others"));


        ArrayAdapter<Info> adapter = new ArrayAdapter<Info>(getActivity(), R.layout.simple_spinner_item, GenderType) {
            @Override
            public boolean isEnabled(int position) {
                // Position 0 cannot be picked from the dropdown, so a spinner stays on the hint
                // until a real choice is made.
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
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnGenderProposer.setAdapter(adapter);
        spnNomineeGender.setAdapter(adapter);
    }

    /**
     * Handles a failed nominee check: it clears the nominee's valid flag, repaints the timeline
     * and hides Next. The nominee section opens only if the proposer section was already closed on
     * entry; an open proposer or member section is then closed. With the proposer section open,
     * the call closes it and leaves the nominee section as it was.
     */
    private void setLayoutChangeForNominee() {
        nomineeDetails.setValid(false);
        saveTimeLineStatus();
        btnNext.setVisibility(View.GONE);
        if (llProsperDetail.getVisibility() == View.GONE) {
            llNomineeDetail.setVisibility(View.VISIBLE);
            llNominee.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_400));
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconNominee);
            AppUiHelper.setTextColorFromContext(R.color.goal_color_aeaeae, tvPlusMinusIconNominee);
            tvPlusMinusIconNominee.setText("-");
            AppUiHelper.setTextColorFromContext(R.color.black, tvTitleEquityNominee);
            txtCardNomineeDetails.setVisibility(View.GONE);
            vvCardNominee.setVisibility(View.GONE);

        }
        if (llProsperDetail.getVisibility() == View.VISIBLE) {
            llProsperDetail.setVisibility(View.GONE);
            llProposer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconProposer);
            AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconProposer);
            tvPlusMinusIconProposer.setText("+");
            AppUiHelper.setTextColorFromContext(R.color.health_bars, tvTitleProposer);
        }
        if (llIndivudualDetail.getVisibility() == View.VISIBLE) {
            llIndivudualDetail.setVisibility(View.GONE);
            llIndivudual.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconIndivudual);
            AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconIndivudual);
            tvPlusMinusIconIndivudual.setText("+");
            AppUiHelper.setTextColorFromContext(R.color.health_bars, tvTitleEquityIndivudual);

        }
    }

    /**
     * Handles a failed proposer check: it clears the proposer's valid flag, repaints the timeline,
     * hides Next and opens the proposer form with its card hidden. It then closes the nominee
     * section if it is open, otherwise the member section if that is open. With both open, the
     * member section stays open.
     */
    private void setLayoutChangeForProposer() {
        propObject.setValid(false);
        saveTimeLineStatus();
        btnNext.setVisibility(View.GONE);
        if (llProsperDetail.getVisibility() == View.GONE) {
            llProsperDetail.setVisibility(View.VISIBLE);
            llProposer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_400));
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconProposer);
            AppUiHelper.setTextColorFromContext(R.color.goal_color_aeaeae, tvPlusMinusIconProposer);
            tvPlusMinusIconProposer.setText("-");
            AppUiHelper.setTextColorFromContext(R.color.black, tvTitleProposer);
            vvCardProposer.setVisibility(View.GONE);
            txtCardProposerDetails.setVisibility(View.GONE);
        }
        if (llNomineeDetail.getVisibility() == View.VISIBLE) {
            llNomineeDetail.setVisibility(View.GONE);
            llNominee.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconNominee);
            AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconNominee);
            tvPlusMinusIconNominee.setText("+");
            AppUiHelper.setTextColorFromContext(R.color.health_bars, tvTitleEquityNominee);

        } else if (llIndivudualDetail.getVisibility() == View.VISIBLE) {
            llIndivudualDetail.setVisibility(View.GONE);
            llIndivudual.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconIndivudual);
            AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconIndivudual);
            tvPlusMinusIconIndivudual.setText("+");
            AppUiHelper.setTextColorFromContext(R.color.health_bars, tvTitleEquityIndivudual);

        }
    }

    private void setPolicyFeatures() {
        if (selectedProduct.getProductDisplayName().toLowerCase().contains("easy health standard")) {
            if (selectedProduct.getFeatures().size() == 2) {
                txtfeature1.setVisibility(View.VISIBLE);
                txtfeature2.setVisibility(View.VISIBLE);
                txtfeature1.setText(selectedProduct.getFeatures().get(0));
                txtfeature2.setText(selectedProduct.getFeatures().get(1));
            }
        } else if (selectedProduct.getProductDisplayName().toLowerCase().contains("easy health premium")) {
            if (selectedProduct.getFeatures().size() == 4) {
                txtfeature1.setVisibility(View.VISIBLE);
                txtfeature2.setVisibility(View.VISIBLE);
                txtfeature3.setVisibility(View.VISIBLE);
                txtfeature4.setVisibility(View.VISIBLE);
                txtfeature1.setText(selectedProduct.getFeatures().get(0));
                txtfeature2.setText(selectedProduct.getFeatures().get(1));
                txtfeature3.setText(selectedProduct.getFeatures().get(2));
                txtfeature4.setText(selectedProduct.getFeatures().get(3));
            }
        } else if (selectedProduct.getProductDisplayName().toLowerCase().contains("easy health exclusive")) {
            if (selectedProduct.getFeatures().size() == 3) {
                txtfeature1.setVisibility(View.VISIBLE);
                txtfeature2.setVisibility(View.VISIBLE);
                txtfeature3.setVisibility(View.VISIBLE);
                txtfeature1.setText(selectedProduct.getFeatures().get(0));
                txtfeature2.setText(selectedProduct.getFeatures().get(1));
                txtfeature3.setText(selectedProduct.getFeatures().get(2));
            }
        } else if (selectedProduct.getProductDisplayName().toLowerCase().contains("optima restore")) {
            if (selectedProduct.getFeatures().size() == 3) {
                txtfeature1.setVisibility(View.VISIBLE);
                txtfeature2.setVisibility(View.VISIBLE);
                txtfeature3.setVisibility(View.VISIBLE);
                txtfeature1.setText(selectedProduct.getFeatures().get(0));
                txtfeature2.setText(selectedProduct.getFeatures().get(1));
                txtfeature3.setText(selectedProduct.getFeatures().get(2));
            }
        }
    }

    /**
     * Attaches relationshipList to the relationship spinner with the same hint handling as the
     * gender spinner: position 0 is disabled and drawn grey.
     */
    private void setRelationShipAdpater() {
        ArrayAdapter<RelationShipParentResponseModel.RelationShipModel> adapter =
                new ArrayAdapter<RelationShipParentResponseModel.RelationShipModel>(getContext(), R.layout.simple_spinner_item, relationshipList) {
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

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnRelationType.setAdapter(adapter);
    }

    /**
     * Validates the members in list order after a proposer pass. First, if any member is still
     * flagged invalid and the member section is closed, it opens the section and hides the
     * summary. Then the checks run member by member. The first failure is reported through
     * notifyError with a field status and the member's tab index, the member is flagged invalid,
     * the pager jumps to that tab and the method returns. When all members pass,
     * onSuccessOfIndividualDetails continues the chain.
     */
    private void validateIndividualDetails() {
        int currentItem = 0;
        // This scan uses valid flags left by earlier runs, so one stale invalid member is enough
        // to open the section.
        if (ObjectUtils.isNotNull(indiList) && !ObjectUtils.isEmpty(indiList) && indiList.size() > 0) {
            boolean isValid = true;
            for (IndividualDetails details : indiList) {
                if (!details.isValid()) {
                    isValid = false;
                    break;
                }
            }
            // Expand the individual section when any member is still invalid
            if (!isValid && llIndivudualDetail.getVisibility() == View.GONE) {
                llIndivudualDetail.setVisibility(View.VISIBLE);
                llIndivudual.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_400));
                AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconIndivudual);
                AppUiHelper.setTextColorFromContext(R.color.goal_color_aeaeae, tvPlusMinusIconIndivudual);
                tvPlusMinusIconIndivudual.setText("-");
                AppUiHelper.setTextColorFromContext(R.color.black, tvTitleEquityIndivudual);
                recyclerIndiDetailInfo.setVisibility(View.GONE);
                vvCardIndividual.setVisibility(View.GONE);
            }
        }

        // A null or empty list skips the loop and never reaches onSuccessOfIndividualDetails, so
        // the chain ends here without nominee validation.
        if (ObjectUtils.isNotNull(indiList) && indiList.size() > 0) {
            int indexOfTab = 0;
            for (IndividualDetails details : indiList) {
                // The pager position is re-read for each member, so the jump below happens only
                // when another tab is showing.
                currentItem = viewPager.getCurrentItem();
                // Status codes sent to listeners identify the field: 1 first name, 8 last name, 10
                // gender, 13 marital status, 2 height, 3 weight, 6 email, 7 mobile, 11 the three
                // drink flags and 12 BMI. A passed member gets 200.
                if (TextUtils.isEmpty(details.getFirstName()) || details.getFirstName() == null) {
                    notifyError(1, AppContext.getInstance().getString(R.string.first_name_cannot_be_blank_message), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }
                if (TextUtils.isEmpty(details.getLastName()) || details.getLastName() == null) {
                    notifyError(8, AppContext.getInstance().getString(R.string.last_name_cannot_be_blank_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }

                // The hint text "Gender" counts as no choice.
                if (!ObjectUtils.isNotNull(details.getGender()) || ObjectUtils.isEmpty(details.getGender()) || details.getGender().equalsIgnoreCase("Gender")) {
                    notifyError(10, AppContext.getInstance().getString(R.string.please_select_valid_gender_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }

                // A marital status code of "0" counts as none chosen.
                if (!ObjectUtils.isNotNull(details.getMaritalStatusCode()) || ObjectUtils.isEmpty(details.getMaritalStatusCode()) || details.getMaritalStatusCode().equalsIgnoreCase("0")) {
                    notifyError(13, AppContext.getInstance().getString(R.string.please_select_valid_marital_status_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }

                // A height of 0 gets its own message before the range check.
                if (details.getHeight() == 0) {
                    notifyError(2, AppContext.getInstance().getString(R.string.enter_valid_height_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }

                // Heights from 20 to 200 cm pass; 250, for example, fails with status 2.
                if (details.getHeight() < 20 || details.getHeight() > 200) {
                    notifyError(2, AppContext.getInstance().getString(R.string.enter_valid_height_between_20_cms_to_200cms_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }

                // Weights from 10 to 150 kg pass; 8, for example, fails with status 3.
                if (details.getWeight() < 10 || details.getWeight() > 150) {
                    notifyError(3, AppContext.getInstance().getString(R.string.enter_valid_weight_between_10_kg_to_150kg_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }

                if (details.getWeight() == 0) {
                    notifyError(3, AppContext.getInstance().getString(R.string.enter_valid_weight_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }


                // Email is checked for blank before the pattern test, so emailValidator never
                // receives null.
                if (TextUtils.isEmpty(details.getEmailId()) || details.getEmailId() == null) {
                    notifyError(6, AppContext.getInstance().getString(R.string.email_id_cannot_be_blank_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }

                if (!emailValidator(details.getEmailId())) {
                    notifyError(6, AppContext.getInstance().getString(R.string.email_id_is_not_valid_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }

                if (TextUtils.isEmpty(details.getMobileNumber()) || details.getMobileNumber() == null) {
                    notifyError(7, AppContext.getInstance().getString(R.string.mobile_number_cannot_be_blank_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }

                // Only the length is tested: "12345" fails, and any ten or more characters pass.
                if (details.getMobileNumber().length() < 10) {
                    notifyError(7, AppContext.getInstance().getString(R.string.mobile_number_is_not_valid_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }
                // Fails only when beer, hard liquor and wine are all flagged; any two of them
                // pass.
                if (details.isBeer() && details.isHardLiquor() && details.isWine()) {
                    notifyError(11, AppContext.getInstance().getString(R.string.alcohol_consumption_is_very_high_please_contact_our_representative_offline_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }

                // Runs last, after height and weight are known to be in range. checkBMIindex holds
                // the bands.
                if (!checkBMIindex(details)) {
                    notifyError(12, AppContext.getInstance().getString(R.string.bmi_index_is_not_within_acceptable_range_text), indexOfTab);
                    details.setValid(false);
                    if (currentItem != indexOfTab) {
                        viewPager.setCurrentItem(indexOfTab, true);
                    }
                    return;
                }
                // A passing member is flagged valid and a 200 "done" notice goes out for its tab.
                // The tab index advances only past passing members, so it matches the list
                // position.
                details.setValid(true);
                notifyError(200, AppContext.getInstance().getString(R.string.done_text), indexOfTab);
                indexOfTab++;
            }
            // Reached only when every member passed.
            onSuccessOfIndividualDetails();
        }
    }

    /**
     * Checks the nominee's first name, last name, gender and relationship in that order; a failure
     * shows an error or toast and hands over to setLayoutChangeForNominee. On success it fills
     * nomineeDetails, shows its card and collapses the section. Then, with members present and the
     * proposer valid, it goes straight to the declaration page if Next is already visible.
     * Otherwise it shows Next with a toast, so the next press proceeds.
     */
    private void validateNomineeFields() {
        if (AppUiHelper.isEditTextEmpty(edtinputNomineeFname)) {
            txtinputLayoutNomineeFname.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.first_name_cannot_be_blank_text, txtinputLayoutNomineeFname);
            setLayoutChangeForNominee();
            return;
        }
        if (AppUiHelper.isEditTextEmpty(edtinputNomineeLname)) {
            txtinputLayoutNomineeFname.setError(null);
            txtinputLayoutNomineeFname.setErrorEnabled(false);
            txtinputLayoutNomineeLname.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.last_name_cannot_be_blank_text, txtinputLayoutNomineeLname);
            setLayoutChangeForNominee();
            return;
        }
        // The hint "Gender" counts as no choice. It is reported by toast, not on an input layout.
        if (spnNomineeGender.getSelectedItem().toString().equalsIgnoreCase("Gender")) {
            txtinputLayoutNomineeLname.setError(null);
            txtinputLayoutNomineeLname.setErrorEnabled(false);
            AppUiHelper.showToastFromContextResource(R.string.please_select_valid_gender_of_nominee_to_proceed_text, AppContext.getInstance());
            setLayoutChangeForNominee();
            return;
        }
        // Relationship text "Select" counts as no choice.
        if (spnRelationType.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            txtinputLayoutNomineeLname.setError(null);
            txtinputLayoutNomineeLname.setErrorEnabled(false);
            AppUiHelper.showToastFromContextResource(R.string.please_select_valid_relationship_with_nominee_to_proceed_text, AppContext.getInstance());
            setLayoutChangeForNominee();
            return;
        }

        // All checks passed, so both name errors are cleared before the nominee is saved.
        txtinputLayoutNomineeFname.setError(null);
        txtinputLayoutNomineeLname.setError(null);
        txtinputLayoutNomineeFname.setErrorEnabled(false);
        txtinputLayoutNomineeLname.setErrorEnabled(false);

        // The selected item is cast to the relationship model, so the spinner must be using the
        // adapter from setRelationShipAdpater.
        RelationShipParentResponseModel.RelationShipModel revmodel = (RelationShipParentResponseModel.RelationShipModel) spnRelationType.getSelectedItem();
        nomineeDetails.setNomineeFName(edtinputNomineeFname.getText().toString());
        nomineeDetails.setNomineeLName(edtinputNomineeLname.getText().toString());
        nomineeDetails.setNomineeRelationType(revmodel.getRelationship());
        nomineeDetails.setNationalityCode("IN");
        nomineeDetails.setGenderCode(getGenderCode(spnNomineeGender.getSelectedItem().toString()));
        // A relationship code stored as "3.0" becomes "3".
        nomineeDetails.setRelationShipCode(revmodel.getRelationshipCode().replace(".0", ""));
        // The full nominee name joins the first and last names with one space.
        nomineeDetails.setNomineeName(nomineeDetails.getNomineeFName() + " " + nomineeDetails.getNomineeLName());
        // The order value is parsed as a float and truncated, so "4.0" gives relation ID 4.
        int orderid = (int) ObjectUtils.getFloatFromString(revmodel.getOrderBy());
        nomineeDetails.setRelationID(orderid);
        vvCardNominee.setVisibility(View.VISIBLE);
        txtCardNomineeDetails.setVisibility(View.VISIBLE);
        txtCardNomineeDetails.setText(nomineeDetails.getNomineeFName() + " " + nomineeDetails.getNomineeLName() + "\n" + nomineeDetails.getNomineeRelationType());
        isValidNominee = true;
        llNomineeDetail.setVisibility(View.GONE);
        llNominee.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconNominee);
        AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconNominee);
        tvPlusMinusIconNominee.setText("+");
        AppUiHelper.setTextColorFromContext(R.color.health_bars, tvTitleEquityNominee);
        isValidNominee = true;
        // indiList must be non-null here. With no members, the nominee is not marked valid and no
        // navigation happens.
        if (ObjectUtils.isNotNull(propObject) && ObjectUtils.isNotNull(nomineeDetails) && indiList.size() > 0) {
            nomineeDetails.setValid(true);
            saveTimeLineStatus();
            if (nomineeDetails.isValid() && propObject.isValid()) {
                InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(txtinputstate.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Two-step exit: the first full pass reveals Next with a toast, and a later pass
                // while Next is visible opens the declaration page.
                if (btnNext.getVisibility() == View.VISIBLE) {
                    selectedProduct.getCategoryName();
                    proceedToDeclarartionPage();
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.click_on_next_to_proceed_to_declaration_text, AppContext.getInstance());
                    btnNext.setVisibility(View.VISIBLE);
                }
            } else {
                btnNext.setVisibility(View.GONE);
            }
        }
    }

    private void validateProposerFields() {

        if (AppUiHelper.isEditTextEmpty(edtinputFName)) {
            txtinputLayoutFName.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.first_name_cannot_be_blank_text, txtinputLayoutFName);
            setLayoutChangeForProposer();
            return;
        }

        if (AppUiHelper.isEditTextEmpty(edtinputLName)) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.last_name_cannot_be_blank_text, txtinputLayoutLName);
            setLayoutChangeForProposer();
            return;
        }

        if (AppUiHelper.isEditTextEmpty(edtinputAddress1)) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setError(null);
            txtinputLayoutLName.setErrorEnabled(false);
            txtinputLayoutAddress.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.address_cannot_be_blank_text, txtinputLayoutAddress);
            setLayoutChangeForProposer();

            return;
        }

        if (spnGenderProposer.getSelectedItem().toString().equalsIgnoreCase("Gender")) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setError(null);
            txtinputLayoutLName.setErrorEnabled(false);
            txtinputLayoutAddress.setError(null);
            txtinputLayoutAddress.setErrorEnabled(false);
            AppUiHelper.showToastFromContextResource(R.string.please_select_valid_gender_of_proposer_to_proceed_text, AppContext.getInstance());
            setLayoutChangeForProposer();
            return;
        }

        if (TextUtils.isEmpty(txtinputstate.getText().toString())) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setError(null);
            txtinputLayoutLName.setErrorEnabled(false);
            txtinputLayoutAddress.setError(null);
            txtinputLayoutAddress.setErrorEnabled(false);
            txtinputLayoutState.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.state_cannot_be_blank_text, txtinputLayoutState);
            setLayoutChangeForProposer();
            return;
        }

        if (TextUtils.isEmpty(txtCity.getText().toString())) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setError(null);
            txtinputLayoutLName.setErrorEnabled(false);
            txtinputLayoutAddress.setError(null);
            txtinputLayoutAddress.setErrorEnabled(false);
            txtinputLayoutState.setError(null);
            txtinputLayoutState.setErrorEnabled(false);
            txtinputLayoutCity.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.city_cannot_be_blank_message, txtinputLayoutCity);
            setLayoutChangeForProposer();
            return;
        }

        if (AppUiHelper.isEditTextEmpty(edtinputPincode)) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setError(null);
            txtinputLayoutLName.setErrorEnabled(false);
            txtinputLayoutAddress.setError(null);
            txtinputLayoutAddress.setErrorEnabled(false);
            txtinputLayoutState.setError(null);
            txtinputLayoutState.setErrorEnabled(false);
            txtinputLayoutCity.setError(null);
            txtinputLayoutCity.setErrorEnabled(false);
            txtinputLayoutPincode.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.pincode_cannot_be_blank_message, txtinputLayoutPincode);
            setLayoutChangeForProposer();

            return;
        }

        // Pincodes shorter than six characters fail, such as "4110"; longer ones are not rejected
        // here.
        if (edtinputPincode.getText().toString().length() < 6) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setError(null);
            txtinputLayoutLName.setErrorEnabled(false);
            txtinputLayoutAddress.setError(null);
            txtinputLayoutAddress.setErrorEnabled(false);
            txtinputLayoutState.setError(null);
            txtinputLayoutState.setErrorEnabled(false);
            txtinputLayoutCity.setError(null);
            txtinputLayoutCity.setErrorEnabled(false);
            txtinputLayoutPincode.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.pincode_is_invalid_text, txtinputLayoutPincode);
            setLayoutChangeForProposer();

            return;
        }

        if (AppUiHelper.isEditTextEmpty(edtinputEmail)) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setError(null);
            txtinputLayoutLName.setErrorEnabled(false);
            txtinputLayoutAddress.setError(null);
            txtinputLayoutAddress.setErrorEnabled(false);
            txtinputLayoutEmail.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.email_id_cannot_be_blank_text, txtinputLayoutEmail);
            setLayoutChangeForProposer();

            return;
        }
        // emailValidator defines the accepted shape.
        if (!emailValidator(edtinputEmail.getText().toString())) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setError(null);
            txtinputLayoutLName.setErrorEnabled(false);
            txtinputLayoutAddress.setError(null);
            txtinputLayoutAddress.setErrorEnabled(false);
            txtinputLayoutEmail.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.email_id_is_not_valid_text, txtinputLayoutEmail);
            setLayoutChangeForProposer();

            return;
        }

        if (AppUiHelper.isEditTextEmpty(edtinputMobile)) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setError(null);
            txtinputLayoutLName.setErrorEnabled(false);
            txtinputLayoutAddress.setError(null);
            txtinputLayoutAddress.setErrorEnabled(false);
            txtinputLayoutEmail.setError(null);
            txtinputLayoutEmail.setErrorEnabled(false);
            txtinputLayoutMobile.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.mobile_number_cannot_be_blank_text, txtinputLayoutMobile);
            setLayoutChangeForProposer();

            return;
        }

        // Mobile numbers need at least ten characters; only the length is tested.
        if (edtinputMobile.getText().toString().length() < 10) {
            txtinputLayoutFName.setError(null);
            txtinputLayoutFName.setErrorEnabled(false);
            txtinputLayoutLName.setError(null);
            txtinputLayoutLName.setErrorEnabled(false);
            txtinputLayoutAddress.setError(null);
            txtinputLayoutAddress.setErrorEnabled(false);
            txtinputLayoutEmail.setError(null);
            txtinputLayoutEmail.setErrorEnabled(false);
            txtinputLayoutEmail.setError(null);
            txtinputLayoutEmail.setErrorEnabled(false);
            txtinputLayoutMobile.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.mobile_number_is_not_valid_text, txtinputLayoutMobile);
            setLayoutChangeForProposer();

            return;
        }

        // Reached only when all twelve checks passed.
        onSuccessOfProposerDetails();


    }

    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {

        }
    }

    /**
     * Dispatches taps. Next and the three OK buttons all start the validation chain at the
     * proposer. Yes and No swap their selected look and set the nominee's stay flag. The three
     * headers toggle their sections.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_next:
                validateProposerFields();
                break;
            case R.id.btn_ok_proposer:
                validateProposerFields();
                break;
            // Yes sets the stay flag to true and hides the nominee address block; No does the
            // opposite.
            case R.id.btnNomineeYes:
                btnNomineeYes.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_health_insurance_button_selected));
                btnNomineeYes.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));

                btnNomineeNo.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_health_insurance_button_notselected));
                btnNomineeNo.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.health_bars));

                nomineeDetails.setStay(true);
                llAddressNominee.setVisibility(View.GONE);
                break;
            case R.id.btnNomineeNo:
                btnNomineeNo.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_health_insurance_button_selected));
                btnNomineeNo.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));

                btnNomineeYes.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_health_insurance_button_notselected));
                btnNomineeYes.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.health_bars));

                nomineeDetails.setStay(false);
                llAddressNominee.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_ok_nominee:
                validateProposerFields();
                break;
            case R.id.btn_ok_indi:
                validateProposerFields();
                break;
            case R.id.llProposer:
                // Collapsing shows the name card when a first and last name are stored; expanding
                // hides the card.
                if (llProsperDetail.getVisibility() == View.VISIBLE) {
                    llProsperDetail.setVisibility(View.GONE);
                    llProposer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconProposer);
                    AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconProposer);
                    tvPlusMinusIconProposer.setText("+");
                    AppUiHelper.setTextColorFromContext(R.color.health_bars, tvTitleProposer);
                    if (propObject != null && propObject.getfName() != null && propObject.getlName() != null && !TextUtils.isEmpty(propObject.getfName())) {
                        txtCardProposerDetails.setVisibility(View.VISIBLE);
                        vvCardProposer.setVisibility(View.VISIBLE);
                        txtCardProposerDetails.setText(propObject.getfName() + " " + propObject.getlName());
                    } else {
                        txtCardProposerDetails.setVisibility(View.GONE);
                        vvCardProposer.setVisibility(View.GONE);
                    }
                } else {
                    llProsperDetail.setVisibility(View.VISIBLE);
                    llProposer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_400));
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconProposer);
                    AppUiHelper.setTextColorFromContext(R.color.goal_color_aeaeae, tvPlusMinusIconProposer);
                    tvPlusMinusIconProposer.setText("-");
                    AppUiHelper.setTextColorFromContext(R.color.black, tvTitleProposer);
                    vvCardProposer.setVisibility(View.GONE);
                    txtCardProposerDetails.setVisibility(View.GONE);

                }
                break;
            case R.id.llNominee:
                if (llNomineeDetail.getVisibility() == View.VISIBLE) {
                    llNomineeDetail.setVisibility(View.GONE);
                    llNominee.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconNominee);
                    AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconNominee);
                    tvPlusMinusIconNominee.setText("+");
                    AppUiHelper.setTextColorFromContext(R.color.health_bars, tvTitleEquityNominee);
                    // Collapsing shows the nominee card when a first and last name are stored;
                    // expanding hides it.
                    if (nomineeDetails != null && nomineeDetails.getNomineeFName() != null && nomineeDetails.getNomineeLName() != null && !TextUtils.isEmpty(nomineeDetails.getNomineeFName())) {
                        txtCardNomineeDetails.setVisibility(View.VISIBLE);
                        vvCardNominee.setVisibility(View.VISIBLE);
                        txtCardNomineeDetails.setText(nomineeDetails.getNomineeFName() + " " + nomineeDetails.getNomineeLName() + "\n" + nomineeDetails.getNomineeRelationType());
                    } else {
                        txtCardNomineeDetails.setVisibility(View.GONE);
                        vvCardNominee.setVisibility(View.GONE);
                    }

                } else {
                    llNomineeDetail.setVisibility(View.VISIBLE);
                    llNominee.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_400));
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconNominee);
                    AppUiHelper.setTextColorFromContext(R.color.goal_color_aeaeae, tvPlusMinusIconNominee);
                    tvPlusMinusIconNominee.setText("-");
                    AppUiHelper.setTextColorFromContext(R.color.black, tvTitleEquityNominee);
                    txtCardNomineeDetails.setVisibility(View.GONE);
                    vvCardNominee.setVisibility(View.GONE);
                }
                break;
            case R.id.llIndivudual:
                if (llIndivudualDetail.getVisibility() == View.VISIBLE) {
                    llIndivudualDetail.setVisibility(View.GONE);
                    llIndivudual.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconIndivudual);
                    AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconIndivudual);
                    tvPlusMinusIconIndivudual.setText("+");
                    AppUiHelper.setTextColorFromContext(R.color.health_bars, tvTitleEquityIndivudual);
                    // On collapse, the summary list is rebuilt when a member has a first and last
                    // name.
                    if (indiList != null && !ObjectUtils.isEmpty(indiList) && indiList.size() > 0) {
                        for (IndividualDetails details : indiList) {
                            if (details.getFirstName() != null && details.getLastName() != null && !ObjectUtils.isEmpty(details.getFirstName())) {
                                personalDeatilsAdapter = new PersonalDetailsAdpapter(AppContext.getInstance(), indiList);
                                recyclerIndiDetailInfo.setVisibility(View.VISIBLE);
                                recyclerIndiDetailInfo.setAdapter(personalDeatilsAdapter);
                                vvCardIndividual.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        recyclerIndiDetailInfo.setVisibility(View.VISIBLE);
                        vvCardIndividual.setVisibility(View.GONE);
                    }
                } else {
                    llIndivudualDetail.setVisibility(View.VISIBLE);
                    llIndivudual.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_400));
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconIndivudual);
                    AppUiHelper.setTextColorFromContext(R.color.goal_color_aeaeae, tvPlusMinusIconIndivudual);
                    tvPlusMinusIconIndivudual.setText("-");
                    AppUiHelper.setTextColorFromContext(R.color.black, tvTitleEquityIndivudual);
                    recyclerIndiDetailInfo.setVisibility(View.GONE);
                    vvCardIndividual.setVisibility(View.GONE);
                }
                break;


            default:
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The member at the given position of the list the pages edit, for a page the system recreated.
     */
    public IndividualDetails getIndividualDetails(int position) {
        // Throws for a position outside the list, and needs the indiList that setData fills.
        return indiList.get(position);
    }

    /**
     * Inflates the layout, binds the annotated views, then runs setup in a fixed order. Listeners
     * come first so the text watchers react to setData's prefilled text. setData comes next so
     * indiList exists, and the pager comes last because it is built from indiList.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_insurance_insurancedetails, container, false);
        ButterKnife.bind(this, view);

        initialiseResources();
        setData();
        createAdapterForViewPager();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows the server's message and hides the progress indicator, whatever the request.
     */
    @Override
    public void onError(int statusCode, int requestCode, String errorMessage, Response responseModel) {
        ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        hideProgress();
    }

    /**
     * Hides the progress indicator and treats the reply as a city list. Non-null data becomes
     * cityList and is saved under CityListKey, so the next getCityList for that state reads the
     * cache instead of the server.
     */
    @Override
    public void onResponse(int statusCode, int requestCode, Response responseModel) {
        hideProgress();
        CityParentResponseModel cityResponse = (CityParentResponseModel) responseModel;
        if (ObjectUtils.isNotNull(cityResponse) && ObjectUtils.isNotNull(cityResponse.getData())) {
            cityList = cityResponse.getData();
            // Saved as JSON so getCityList can deserialize it next time.
            sharedPreferenceManager.setOptimizeAPI(CityListKey, ApplicationUtils.toJson(cityResponse));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}
