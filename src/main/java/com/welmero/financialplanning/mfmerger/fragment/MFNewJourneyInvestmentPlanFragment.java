/*
 * Builds an investment plan screen from a server recommendation for an amount and investment type
 * taken from the fragment arguments. Returned schemes are grouped by scheme type in mapScheme and
 * shown as equity, debt and balanced tabs over one shared list, with a split bar for the equity
 * and debt share. The first draw either replays a cached response through setData or sends a
 * request whose reply reaches onResponse and then setData, which fills mapScheme and picks the
 * opening tab. Row taps, the skip-debt control and the amount field change checked flags and
 * amounts in the same list objects the adapter shows. Which tab is active is read back from which
 * underline view is visible. Proceeding collects the checked schemes and pushes an SIP or lump-sum
 * confirmation screen.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dataprovider.MutualFundApiTag;
import com.welmero.financialplanning.fragments.ARQScoreActivity.ARQScoreFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.adapter.MFNewJourneySchemeSuggestionAdapter;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new.SchemeRecommendations;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyInvetsmentPlanResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Acts as the listener for three things: server replies (onResponse and onError), clicks on its
 * own views (onClick), and adapter callbacks for selecting, sharing and opening a scheme and for
 * the ARQ rating.
 */
public class MFNewJourneyInvestmentPlanFragment extends ARQBaseFragment implements ConnectionListener,  View.OnClickListener, MFNewJourneySchemeSuggestionAdapter.OnSchemeSelectListener {

    @BindView(R.id.linearLayout_goalInvestmentRoot)
    RelativeLayout linearLayoutGoalInvestmentRoot;

    @BindView(R.id.tvRequiredAmount)
    AppCompatTextView tvRequiredAmount;

    @BindView(R.id.txtmonth_inv_value)
    AppCompatTextView txtmonth_inv_value;

    /**
     * Holds the amount being planned. Pressing Done on the keyboard validates it and may send a
     * new request. setData overwrites it after each response.
     */
    @BindView(R.id.edittext_goalinvestment)
    CustomeEditTextWithBackEvent edittextGoalinvestment;

    @BindView(R.id.tvSchemesShortListedForYOu)
    AppCompatTextView tvSchemesShortListedForYOu;

    @BindView(R.id.tvProceedToInvest)
    AppCompatTextView tvProceedToInvest;

    @BindView(R.id.buttonStartNow)
    AppCompatButton buttonStartNow;

    @BindView(R.id.linearLayoutSkipDebt)
    LinearLayout linearLayoutSkipDebt;

    /**
     * Its checked state is sent as skipDebtFlag when the user presses Done. Unchecking it, by code
     * or by the user, fires the listener in initializeViews and starts a new request.
     */
    @BindView(R.id.checkBoxSkipDebt)
    AppCompatCheckBox checkBoxSkipDebt;

    @BindView(R.id.linearLayoutDebtTab)
    LinearLayout linearLayoutDebtTab;

    @BindView(R.id.linearLayoutEquityTab)
    LinearLayout linearLayoutEquityTab;

    @BindView(R.id.linearLayoutBalancedTab)
    LinearLayout linearLayoutBalancedTab;

    /**
     * The three underline views double as state: the tab whose underline is VISIBLE is treated as
     * active by onSchemeSelect, showCommonGoalDialog and the skip-debt click.
     */
    @BindView(R.id.viewLineEquity)
    View viewLineEquity;

    @BindView(R.id.viewLineBalanced)
    View viewLineBalanced;

    @BindView(R.id.viewLineDebt)
    View viewLineDebt;

    @BindView(R.id.tvBalanced)
    AppCompatTextView tvBalancedTab;

    @BindView(R.id.tvDebtTab)
    AppCompatTextView tvDebtTab;

    @BindView(R.id.tvEquityTab)
    AppCompatTextView tvEquityTab;

    @BindView(R.id.imageViewReprofile_goal)
    AppCompatImageView imageViewReprofile_goal;

    @BindView(R.id.textViewError_goal)
    AppCompatTextView textViewErrorGoal;

    @BindView(R.id.tvReprofile)
    AppCompatTextView tvReprofile;

    @BindView(R.id.recyclerViewGoalInvestmentSchemes)
    RecyclerView recyclerViewGoalInvestmentSchemes;

    @BindView(R.id.tvEquityPrecentageMessage)
    AppCompatTextView tvEquityPrecentageMessage;

    @BindView(R.id.tvEquityPrecentageValue)
    AppCompatTextView tvEquityPrecentageValue;

    @BindView(R.id.tvDebtPercentageMessage)
    AppCompatTextView tvDebtPercentageMessage;

    @BindView(R.id.tvDebtPercentageValue)
    AppCompatTextView tvDebtPercentageValue;

    /**
     * Hidden by showEmptyView, so an error never leaves the spinner on screen.
     */
    @BindView(R.id.progress_goalInvestment)
    ProgressBar progressGoalInvestment;

    @BindView(R.id.nestedScrollview_goalInvestment)
    NestedScrollView nestedScrollviewGoalInvestment;

    /**
     * Shown only when the user proceeds with no scheme checked in any tab, together with the
     * too-low message.
     */
    @BindView(R.id.rlGoalEmptyView)
    RelativeLayout rlGoalEmptyView;

    @BindView(R.id.btnAddMoreGoalEmptyView)
    AppCompatButton btnAddMoreGoalEmptyView;

    @BindView(R.id.tvGoalEmpty)
    AppCompatTextView tvGoalEmpty;

    @BindView(R.id.needMoreOptionsRelativeLayout)
    RelativeLayout needMoreOptionsRelativeLayout;

    @BindView(R.id.imageviewGoalInfo)
    AppCompatImageView imageviewGoalInfo;

    @BindView(R.id.viewEquityProgress)
    View viewEquityProgress;

    @BindView(R.id.viewDebtProgress)
    View viewDebtProgress;
    /**
     * Wraps the tabs and the scheme list. showEmptyView hides it on errors, and setData and
     * setupEquityAndDebtTab show it again.
     */
    @BindView(R.id.containerTabAndRecyclerView)
    LinearLayout containerTabAndRecyclerView;

    /**
     * Amount string sent as sipAmount. It is seeded from the "amount" argument only while still
     * null, replaced when the user confirms a different amount, and used to work out the rupee
     * values of the equity and debt split.
     */
    private String recomendedSip;
    /**
     * One dialog instance is reused. showCommonGoalDialog rebuilds it only when it is null or not
     * currently showing.
     */
    private AlertDialog dialogCommon;
    /**
     * Created lazily by setupEquityAndDebtTab. It is set to null whenever the data is reset, so
     * the next tab setup builds a new adapter and attaches it to the current RecyclerView.
     */
    private MFNewJourneySchemeSuggestionAdapter schemeSuggestionAdapter;
    /**
     * Tab code: 1 is equity, 2 is debt and 3 is balanced. onSchemeSelect reads it to choose which
     * dialog to show when the last scheme would be unchecked.
     */
    private byte currentSelectedTab;
    /**
     * Last parsed plan response. It stays on the fragment instance, so initializeResources can
     * redraw from it without a new request when the investment profile has not changed.
     */
    MFNewJourneyInvetsmentPlanResponse investmentPlanResponse;
    /**
     * Keys are upper-cased scheme types such as "EQUITY", "DEBT" and "BALANCED". The lists hold
     * the same response objects the adapter displays, so flags and amounts set here appear in the
     * list after a notify.
     */
    private HashMap<String, ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse>> mapScheme = new HashMap<>();
    /**
     * Only feed the tab labels written in onSchemeSelect. The skip-debt confirmation resets the
     * equity count to zero.
     */
    private int totalEquitySchemesChecked = 0, totalDebtSchemesChecked = 0;
    /**
     * Remembers the calculateSip choice of the last request, so setData knows whether to fill the
     * amount field with the server amount or with recomendedSip.
     */
    private boolean isCalculateSIP;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goalinvestment_v2;
    }

    /**
     * Registers this fragment for view clicks and sets the keyboard, focus and checkbox listeners.
     * It runs before initializeResources loads any data.
     */
    @Override
    protected void initializeViews() {
        InstrumentationCallbacks.setOnClickListenerCalled(tvProceedToInvest, this);
        InstrumentationCallbacks.setOnClickListenerCalled(linearLayoutSkipDebt, this);
        InstrumentationCallbacks.setOnClickListenerCalled(linearLayoutDebtTab, this);
        InstrumentationCallbacks.setOnClickListenerCalled(linearLayoutEquityTab, this);
        InstrumentationCallbacks.setOnClickListenerCalled(linearLayoutBalancedTab, this);
        InstrumentationCallbacks.setOnClickListenerCalled(buttonStartNow, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imageViewReprofile_goal, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvReprofile, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnAddMoreGoalEmptyView, this);

        edittextGoalinvestment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        // Done is the only action handled. Returning false leaves the event
                        // unconsumed, so the default editor action still runs.
                        validationCheckForInvestmentPlanDetailesRequest();
                        break;
                }
                return false;
            }
        });

        InstrumentationCallbacks.setOnFocusChangeListenerCalled(edittextGoalinvestment, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Any focus change, gained or lost, brings back the proceed button that validation
                // failures and the empty view hide.
                tvProceedToInvest.setVisibility(View.VISIBLE);
            }
        });

        checkBoxSkipDebt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only unchecking sends a request, with skip-debt off and calculateSip off.
                // Checking is driven by the dialog's Yes button, which sends its own request with
                // both flags on.
                if(!isChecked){
                    requestBuildProfile(isChecked,false);
                }
            }
        });
    }

    /**
     * Turns the checked schemes of one group into order detail objects. Null entries and unchecked
     * schemes are skipped, and null or empty input gives an empty list. Both the edited amount and
     * the instalment amount come from String.valueOf of the scheme's distributed amount. Allowed
     * days, from the first ISIN entry, and the "60" period are set only when ISIN entries exist.
     */
    private List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> getDataFromList(ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> schemes) {
        List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> scheme_list = new ArrayList<>();
        if (schemes != null && schemes.size() > 0) {
            for (MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse schemeDetailsResponse : schemes) {
                if (schemeDetailsResponse != null && schemeDetailsResponse.isChecked()) {
                    MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
                    schemeDetailObject.setIsin(schemeDetailsResponse.getIsin());
                    schemeDetailObject.setIsin_value(schemeDetailsResponse.getIsin_value());
                    schemeDetailObject.setUserEditedAmount(String.valueOf(schemeDetailsResponse.getAmountDisribution()));
                    schemeDetailObject.setSipInstallmentAmount(String.valueOf(schemeDetailsResponse.getAmountDisribution()));
                    if(schemeDetailsResponse.getIsin_value() != null && schemeDetailsResponse.getIsin_value().size() > 0){
                        schemeDetailObject.setAllowedDays(schemeDetailsResponse.getIsin_value().get(0).getAllowedDays());
                        schemeDetailObject.setSipPeriod("60");
                    }
                    scheme_list.add(schemeDetailObject);
                }
            }
        }
        return scheme_list;
    }

    @Override
    protected void initializeResources() {
        // Prefills the field from the "amount" argument with no decimals. setData later overwrites
        // it once plan data is shown.
        edittextGoalinvestment.setText(ObjectUtils.get0DecimalString(getStringValueFromBundle("amount")));
        needMoreOptionsRelativeLayout.setVisibility(View.GONE);
        // Only when hosted by OnboardingActivity are the search icon, toolbar visibility and title
        // adjusted here.
        if(getActivity() instanceof OnboardingActivity) {
            ((OnboardingActivity)getActivity()).showSearchIcon(true);
            ((OnboardingActivity)getActivity()).hideToolbar(false);
            ((OnboardingActivity)getActivity()).setOnboardingTitle(AppContext.getInstance().getString(R.string.lbl_investment_plan));
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewGoalInvestmentSchemes.setLayoutManager(layoutManager);
        // Seeds the amount only on the first pass, so an amount the user confirmed earlier
        // survives the view being rebuilt.
        if (recomendedSip == null) {
            recomendedSip = getStringValueFromBundle("amount");
        }

        String invest_type = getStringValueFromBundle("invetsment_type");

        // The comparison ignores case. Any other value, including an empty one, is treated as a
        // monthly plan and shows the 60-instalment label.
        if(!TextUtils.isEmpty(invest_type) && invest_type.equalsIgnoreCase("Lumpsum")) {
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_lumsum_inv, tvRequiredAmount);
            txtmonth_inv_value.setVisibility(View.GONE);
        } else {
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_monthly_inv, tvRequiredAmount);
            txtmonth_inv_value.setVisibility(View.VISIBLE);
            AppUiHelper.setTextFromResourceCompat(R.string.lbl_monthly_60_inv, txtmonth_inv_value);
        }

        imageviewGoalInfo.setVisibility(View.GONE);
        boolean isInvetsmentProfileChanged = false;
        if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            MFNewJourneyActivity activity = (MFNewJourneyActivity) getActivity();
            // Reads the activity's profile-changed flag and clears it straight away, so a single
            // profile change triggers exactly one recalculation.
            isInvetsmentProfileChanged = activity.isInvestmentProfileChanged();
            activity.setInvestmentProfileChanged(false);
        }

        // Three paths. A cached response with an unchanged profile is redrawn locally. A changed
        // profile drops the cache state and asks the server to calculate the SIP. No cached
        // response sends a plain request.
        if (investmentPlanResponse != null && !isInvetsmentProfileChanged) {
            // The adapter is dropped because the RecyclerView belongs to the newly created view.
            // setupEquityAndDebtTab then creates and attaches a fresh adapter.
            schemeSuggestionAdapter = null;
            mapScheme.clear();
            setData(investmentPlanResponse);
        } else {
            if (isInvetsmentProfileChanged) {
                schemeSuggestionAdapter = null;
                mapScheme.clear();
                requestBuildProfile(false,true);
            } else {
                requestBuildProfile(false,false);
            }
        }
    }
    /**
     * Posts the recommendation request. It wraps loginID with
     * ApplicationUtils.getGoalFPJsonRequest, then adds the investment type, amount and flags. The
     * reply comes back through onResponse or onError under the GOAL_INVESTMENT_PLAN_NEW tag.
     * Exceptions thrown while building or sending are caught here, so no callback should be
     * expected for them.
     */
    private void requestBuildProfile(boolean isSkipDebt,boolean isCalculateSIP) {
        try {
            // Stored before sending so that setData, running on the reply, sees the flag that
            // belongs to this request.
            this.isCalculateSIP = isCalculateSIP;
            JSONObject json = new JSONObject();
            json.put("loginID", TradeLoginManager.getPartyCode());
            JSONObject jsonRequest = ApplicationUtils.getGoalFPJsonRequest(json);
            jsonRequest.put("investmentType", getStringValueFromBundle("invetsment_type"));
            jsonRequest.put("sipAmount",recomendedSip);
            jsonRequest.put("withInvestmentFlag","1");
            jsonRequest.put("userType", GoalUtils.getUserTypeForGoal());
            // The server expects "y" or "n" for skipDebtFlag and "1" or "0" for calculateSip.
            if(isSkipDebt){
                jsonRequest.put("skipDebtFlag","y");
            }else{
                jsonRequest.put("skipDebtFlag","n");
            }

            if(isCalculateSIP){
                jsonRequest.put("calculateSip","1");
            }else{
                jsonRequest.put("calculateSip","0");
            }

            showProgressDialog();
            // This fragment is the listener and the response class drives parsing. The tag passed
            // to createConnection is the one onResponse matches.
            ConnectionFactory connectionFactory = new ConnectionFactory<MFNewJourneyInvetsmentPlanResponse>(this, MFNewJourneyInvetsmentPlanResponse.class, "goal_schemerecommendation_v5", getActivity());
            connectionFactory.setPostParams(jsonRequest.toString());
            connectionFactory.createConnection(MutualFundApiTag.GOAL_INVESTMENT_PLAN_NEW);
        } catch (Exception e) {

        }
    }

    /**
     * Every failure, whatever its codes, shows the server message as a toast and then switches to
     * the empty view with the minimum-amount error.
     */
    @Override
    public void onError(int i, int i1, String s, Response response) {
        dismissProgressDialog();
        ApplicationUtils.showToast(AppContext.getInstance(), s);
        showEmptyView(getString(R.string.error_minimum_amount));
    }

    /**
     * The progress dialog is dismissed for any reply carrying the plan tag. Only a reply of the
     * plan response type is cached and drawn. Replies with other tags are ignored.
     */
    @Override
    public void onResponse(int resultCode, int requestCode, Response response) {
        if (requestCode == MutualFundApiTag.GOAL_INVESTMENT_PLAN_NEW) {
            dismissProgressDialog();
            if (response != null && response instanceof MFNewJourneyInvetsmentPlanResponse) {
                investmentPlanResponse = (MFNewJourneyInvetsmentPlanResponse) response;
                setData(investmentPlanResponse);
            }
        }


    }


    /**
     * Draws a plan response. It sizes the split bar, rebuilds mapScheme from the scheme list,
     * merges recommendation values into matching schemes, opens the first available tab and
     * refills the amount field. A response with no schemes switches to the empty view.
     */
    private void setData(MFNewJourneyInvetsmentPlanResponse response) {
        // Undoes what showEmptyView hid, so a successful reply after an error is fully visible.
        tvProceedToInvest.setVisibility(View.VISIBLE);
        textViewErrorGoal.setVisibility(View.GONE);
        containerTabAndRecyclerView.setVisibility(View.VISIBLE);
        if (response != null && response.getData() != null) {
            MFNewJourneyInvetsmentPlanResponse.InvestmentObject investmentObject = response.getData();
            // Without asset details the split bar keeps whatever it showed before.
            if (investmentObject != null && investmentObject.getAssetDetails() != null && investmentObject.getAssetDetails().size() > 0) {
                setupEquityDebtProgress(investmentObject.getAssetDetails());
            }

            if (investmentObject != null && investmentObject.getSchemeDetails() != null && investmentObject.getSchemeDetails().size() > 0) {
                List<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> schemeDetailsResponseList = investmentObject.getSchemeDetails();
                // Cleared on every response so repeated replies do not append duplicates to the
                // groups.
                mapScheme.clear();
                for (MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse response1 : schemeDetailsResponseList) {
                    // Schemes without ISIN entries are left out of every group, so they never
                    // appear in any tab. The group type comes from the first ISIN entry only.
                    if (response1 != null && response1.getIsin_value() != null && response1.getIsin_value().size() > 0) {
                        String schemeType = response1.getIsin_value().get(0).getSchemeType();

                        // Matches by ISIN, ignoring case, and stops at the first match. A matched
                        // scheme takes the recommendation's class, fund size and minimum
                        // allocation, gets that allocation as its distributed amount and is
                        // checked. Unmatched schemes keep the values they arrived with.
                        if(investmentObject.getSchemeRecommendations() != null && investmentObject.getSchemeRecommendations().size() > 0) {
                            for (SchemeRecommendations s : investmentObject.getSchemeRecommendations()) {
                                if(s != null && !TextUtils.isEmpty(s.getQsSchemeIsin()) && s.getQsSchemeIsin().equalsIgnoreCase(response1.getIsin())) {
                                    response1.setClassName(s.getQsClassName());
                                    response1.setFundSize(s.getQsFundSize());
                                    response1.setQsMinInvAllocation(s.getQsMinInvAllocation());
                                    response1.setAmountDisribution(ObjectUtils.getDoubleFromString(s.getQsMinInvAllocation()));
                                    response1.setChecked(true);
                                    break;
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(schemeType)) {
                            // schemes are grouped under the upper-case scheme type
                            String schemeKey = schemeType.toUpperCase();
                            if (mapScheme.containsKey(schemeKey)) {
                                ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> list = mapScheme.get(schemeKey);
                                list.add(response1);
                            } else {
                                ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> list = new ArrayList<>();
                                list.add(response1);
                                mapScheme.put(schemeKey, list);
                            }
                        }
                    }
                }
                // Picks the opening tab in a fixed order: equity, then debt, then balanced. For
                // example, a reply with only DEBT and BALANCED groups opens on debt. With none of
                // the three, a validation dialog is shown and the screen goes back.
                if (mapScheme.containsKey("EQUITY")) {
                    currentSelectedTab = 1;
                    setupEquityAndDebtTab((byte) 1);
                } else if (mapScheme.containsKey("DEBT")) {
                    currentSelectedTab = 2;
                    setupEquityAndDebtTab((byte) 2);
                } else if (mapScheme.containsKey("BALANCED")){
                    currentSelectedTab = 3;
                    setupEquityAndDebtTab((byte) 3);
                } else{
                    DialogUtils.showValidationDailog(getActivity(),getContext().getString(R.string.low_sip_value_error));
                    getActivity().onBackPressed();
                }

                // After a calculateSip request the field shows the server's amount with no
                // decimals. Otherwise it shows recomendedSip, reduced to no decimals when its
                // two-decimal form contains ".00".
                if(isCalculateSIP) {
                    edittextGoalinvestment.setText(ObjectUtils.get0DecimalString(investmentObject.getAmount()));
                } else {
                    if (!TextUtils.isEmpty(recomendedSip) && ObjectUtils.get2DecimalString(recomendedSip).contains(".00")) {
                        edittextGoalinvestment.setText(ObjectUtils.get0DecimalString(recomendedSip));
                    } else {
                        edittextGoalinvestment.setText(recomendedSip);
                    }
                }
            } else {
                showEmptyView(getString(R.string.error_minimum_amount));
            }

        }

    }
    /**
     * Refreshes the visibility and label of every tab from mapScheme. A tab is shown only when its
     * group exists and is non-empty, and its label is the prefix, the checked count and ")". It
     * runs last in setupEquityAndDebtTab, so the tab visibility and labels it sets replace the
     * ones written there.
     */
    private void setSchemeCount() {
        if (mapScheme != null) {
            ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> schemes = new ArrayList<>();
            if (mapScheme.containsKey("EQUITY")) {
                ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> schmList = mapScheme.get("EQUITY");
                linearLayoutEquityTab.setVisibility(View.VISIBLE);
                if (schmList != null && schmList.size() > 0) {
                    StringBuilder tabString = AppUiHelper.newStringBuilderWith("EQUITY(");

                    AppUiHelper.appendIntAndSetText(tabString,calculateSchemeCount(schmList),")",tvEquityTab);
                } else {
                    linearLayoutEquityTab.setVisibility(View.GONE);
                }

            } else {
                linearLayoutEquityTab.setVisibility(View.GONE);
            }

            if (mapScheme.containsKey("DEBT")) {
                ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> schmList = mapScheme.get("DEBT");
                linearLayoutDebtTab.setVisibility(View.VISIBLE);
                if (schmList != null && schmList.size() > 0) {
                    StringBuilder tabString = AppUiHelper.newStringBuilderWith("DEBT(");

                    AppUiHelper.appendIntAndSetText(tabString,calculateSchemeCount(schmList),")",tvDebtTab);
                } else {
                    linearLayoutDebtTab.setVisibility(View.GONE);

                }
            } else {
                linearLayoutDebtTab.setVisibility(View.GONE);
                // With no DEBT group the skip-debt row is made INVISIBLE, which keeps its space in
                // the layout.
                linearLayoutSkipDebt.setVisibility(View.INVISIBLE);
            }

            if (mapScheme.containsKey("BALANCED")) {
                ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> schmList = mapScheme.get("BALANCED");
                linearLayoutBalancedTab.setVisibility(View.VISIBLE);
                if (schmList != null && schmList.size() > 0) {
                    StringBuilder tabString = AppUiHelper.newStringBuilderWith("BALANCED(");

                    AppUiHelper.appendIntAndSetText(tabString,calculateSchemeCount(schmList),")",tvBalancedTab);

                } else {
                    linearLayoutBalancedTab.setVisibility(View.GONE);

                }
            } else {
                linearLayoutBalancedTab.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counts the non-null schemes flagged as checked. For example, three schemes with two checked
     * give 2. An empty list gives 0.
     */
    private int calculateSchemeCount(List<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> schemes) {
        int count = 0;
        if (ObjectUtils.isNotNull(schemes)) {
            for (MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse s : schemes) {
                if (ObjectUtils.isNotNull(s) && s.isChecked()) {
                    count++;
                }
            }
        }
        return count;
    }


    /**
     * Shows one tab's schemes. For a non-empty group it gives that tab the medium font, the
     * highlight colour and its underline, and turns the other two regular, grey and without
     * underline. It then binds the group to the adapter and refreshes every tab through
     * setSchemeCount. Because the underline views mark the active tab, this is the one place where
     * the active tab is switched.
     */
    private void setupEquityAndDebtTab(byte tabNum) {
        if(containerTabAndRecyclerView.getVisibility() == View.INVISIBLE || containerTabAndRecyclerView.getVisibility() == View.GONE){
            containerTabAndRecyclerView.setVisibility(View.VISIBLE);
        }

        // Makes sure the start button is visible whenever a tab is drawn, including after the
        // empty view hid the container.
        if (buttonStartNow.getVisibility() == View.INVISIBLE || buttonStartNow.getVisibility() == View.GONE || containerTabAndRecyclerView.getVisibility() == View.GONE) {
            buttonStartNow.setVisibility(View.VISIBLE);
        }
        // Replaced by the map lookup below, so this can become null when the chosen group is
        // missing.
        List<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> schmList = new ArrayList<>();
        switch (tabNum) {
            case 1: {
                schmList = mapScheme.get("EQUITY");
                if (schmList != null && schmList.size() > 0) {
                    currentSelectedTab = 1;
                    ApplicationUtils.setFontToTextView(tvEquityTab, getFont(FONT_TYPE_MEDIUM));
                    viewLineEquity.setVisibility(View.VISIBLE);
                    tvEquityTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.qsip_nav_color));

                    ApplicationUtils.setFontToTextView(tvDebtTab, getFont(FONT_TYPE_REGULAR));
                    tvDebtTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.goal_color_7a7a7a));
                    viewLineDebt.setVisibility(View.GONE);

                    ApplicationUtils.setFontToTextView(tvBalancedTab, getFont(FONT_TYPE_REGULAR));
                    tvBalancedTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.goal_color_7a7a7a));
                    viewLineBalanced.setVisibility(View.GONE);
                    StringBuilder tabString = AppUiHelper.newStringBuilderWith("EQUITY(");

                    AppUiHelper.appendIntAndSetText(tabString,calculateSchemeCount(schmList),")",tvEquityTab);

                    linearLayoutSkipDebt.setVisibility(View.VISIBLE);

                } else {
                    // A missing or empty group only hides its own tab. The underlines stay
                    // unchanged, so the previously active tab stays active.
                    linearLayoutEquityTab.setVisibility(View.GONE);

                }


            }
            break;

            case 2: {
                schmList = mapScheme.get("DEBT");
                if (schmList != null && schmList.size() > 0) {
                    currentSelectedTab = 2;
                    ApplicationUtils.setFontToTextView(tvEquityTab, getFont(FONT_TYPE_REGULAR));
                    viewLineEquity.setVisibility(View.GONE);
                    tvEquityTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.goal_color_7a7a7a));

                    ApplicationUtils.setFontToTextView(tvDebtTab, getFont(FONT_TYPE_MEDIUM));
                    tvDebtTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.qsip_nav_color));
                    viewLineDebt.setVisibility(View.VISIBLE);

                    ApplicationUtils.setFontToTextView(tvBalancedTab, getFont(FONT_TYPE_REGULAR));
                    tvBalancedTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.goal_color_7a7a7a));
                    viewLineBalanced.setVisibility(View.GONE);

                    String tabEquityString = getString(R.string.goal_debt);
                    StringBuilder tabString =
                            new StringBuilder(tabEquityString);
                    tabString.append(" (");
                    AppUiHelper.appendIntAndSetText(tabString,calculateSchemeCount(schmList),")",tvDebtTab);
                    linearLayoutSkipDebt.setVisibility(View.VISIBLE);


                } else {
                    linearLayoutDebtTab.setVisibility(View.GONE);

                }


            }
            break;

            case 3: {
                schmList = mapScheme.get("BALANCED");
                // This case checks only for null, so an empty balanced group is still highlighted.
                // The adapter update below then skips it, and setSchemeCount hides the tab.
                if (schmList != null) {
                    currentSelectedTab = 3;
                    linearLayoutBalancedTab.setVisibility(View.VISIBLE);
                    ApplicationUtils.setFontToTextView(tvBalancedTab, getFont(FONT_TYPE_MEDIUM));
                    tvBalancedTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.qsip_nav_color));
                    viewLineBalanced.setVisibility(View.VISIBLE);

                    ApplicationUtils.setFontToTextView(tvDebtTab, getFont(FONT_TYPE_REGULAR));
                    tvDebtTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.goal_color_7a7a7a));
                    viewLineDebt.setVisibility(View.GONE);

                    ApplicationUtils.setFontToTextView(tvEquityTab, getFont(FONT_TYPE_REGULAR));
                    tvEquityTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.goal_color_7a7a7a));
                    viewLineEquity.setVisibility(View.GONE);
                    // Hides the other two tabs, although setSchemeCount re-shows any of them whose
                    // group has schemes.
                    linearLayoutDebtTab.setVisibility(View.GONE);
                    linearLayoutEquityTab.setVisibility(View.GONE);

                    StringBuilder tabString = AppUiHelper.newStringBuilderWith("BALANCED(");
                    AppUiHelper.appendIntAndSetText(tabString,calculateSchemeCount(schmList),")",tvBalancedTab);
                    // Skip-debt applies to the equity and debt tabs, so the row is hidden while
                    // balanced is active.
                    linearLayoutSkipDebt.setVisibility(View.GONE);

                } else {
                    linearLayoutBalancedTab.setVisibility(View.GONE);

                }


            }
            break;
            default:
                break;
        }
        // When the chosen group is missing or empty, the adapter keeps showing the previous list.
        if (schmList != null && schmList.size() > 0) {

            if (schemeSuggestionAdapter == null) {
                schemeSuggestionAdapter = new MFNewJourneySchemeSuggestionAdapter(schmList, this);
                recyclerViewGoalInvestmentSchemes.setAdapter(schemeSuggestionAdapter);
                recyclerViewGoalInvestmentSchemes.setNestedScrollingEnabled(false);
            } else {
                // Later tab switches reuse the adapter and swap in the selected group's list
                // object.
                schemeSuggestionAdapter.setList(schmList);
                schemeSuggestionAdapter.notifyDataSetChanged();
            }
        }

        setSchemeCount();
    }


    /**
     * Handles the proceed button, the three tab headers, the skip-debt row and both reprofile
     * views. Any other id falls through without action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvProceedToInvest: {
                // Proceeding needs a connection. Otherwise it only shows a toast.
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    int schemeCount = 0;
                    // Adds up the checked schemes across all three groups. For example, two
                    // checked equity schemes and one checked debt scheme give 3 and lead to the
                    // confirmation screen. A total of 0 switches to the empty layout instead.
                    if (mapScheme.containsKey("EQUITY")) {
                        schemeCount += calculateSchemeCount(mapScheme.get("EQUITY"));
                    }

                    if (mapScheme.containsKey("DEBT")) {
                        schemeCount += calculateSchemeCount(mapScheme.get("DEBT"));
                    }
                    if (mapScheme.containsKey("BALANCED")) {
                        schemeCount += calculateSchemeCount(mapScheme.get("BALANCED"));
                    }

                    if (schemeCount > 0) {
                        openOrderConfirmationFragment(schemeCount);
                    } else {
                        rlGoalEmptyView.setVisibility(View.VISIBLE);
                        textViewErrorGoal.setVisibility(View.GONE);
                        tvProceedToInvest.setVisibility(View.GONE);
                        nestedScrollviewGoalInvestment.setVisibility(View.GONE);
                        tvGoalEmpty.setText(getString(R.string.goal_sip_is_too_low));
                    }

                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
                }
            }
            break;

            case R.id.linearLayoutDebtTab:
                currentSelectedTab = 2;
                setupEquityAndDebtTab((byte) 2);
                break;

            case R.id.linearLayoutBalancedTab:
                currentSelectedTab = 3;
                setupEquityAndDebtTab((byte) 3);
                break;
            case R.id.linearLayoutEquityTab:
                currentSelectedTab = 1;
                setupEquityAndDebtTab((byte) 1);
                break;


            case R.id.linearLayoutSkipDebt:
                // A checked box means debt is being skipped. Tapping the row then re-checks every
                // debt scheme, refreshes the list if the debt tab is showing and relabels the tab.
                // Unchecking the box at the end fires its listener, which requests a fresh plan
                // without skipping debt.
                if (checkBoxSkipDebt.isChecked()) {
                    ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> list = mapScheme.get("DEBT");
                    if (list != null && list.size() > 0) {
                        for (MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse response : list) {
                            response.setChecked(true);
                        }
                    }
                    if (viewLineDebt.getVisibility() == View.VISIBLE) {
                        // Notified only while the debt underline is visible, because only then is
                        // the adapter showing the debt list.
                        schemeSuggestionAdapter.notifyDataSetChanged();
                    }
                    String tabEquityString = getString(R.string.goal_debt);
                    StringBuilder tabString =
                            new StringBuilder(tabEquityString);
                    tabString.append(" (");
                    AppUiHelper.appendIntAndSetText(tabString,calculateSchemeCount(list),")",tvDebtTab);
                    checkBoxSkipDebt.setChecked(false);
                } else {
                    // When debt is not being skipped, the tap asks for confirmation through dialog
                    // 3, whose Yes button does the skipping.
                    showCommonGoalDialog((byte) 3);
                }
                break;
            case R.id.imageViewReprofile_goal:
            case R.id.tvReprofile:
                openReprofileFragment();
                break;


            default:
                break;
        }
    }

    /**
     * Replaces this screen with the profile questions and passes a "whichpage" value naming this
     * screen. When that flow reports a changed profile, initializeResources recalculates on
     * return.
     */
    private void openReprofileFragment() {
        Fragment fragment = new MFNewJourneyProfileQuestionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("whichpage","mf_new_journey_inv_frag");
        fragment.setArguments(bundle);
        replaceFragment(fragment, true);

    }

    /**
     * Merges the checked schemes in group order (equity, debt, balanced), marks each merged item
     * checked and wraps them with the amount field's current text. That text can differ from
     * recomendedSip if the user edited it without pressing Done. Lump-sum plans go to the lump-sum
     * details screen and all others go to the SIP confirmation.
     */
    private void openOrderConfirmationFragment(int schemeCount) {
        if (schemeCount > 0) {
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = new ArrayList<>();
            if (mapScheme.containsKey("EQUITY")){
                ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> equitylist = mapScheme.get("EQUITY");
                list.addAll(getDataFromList(equitylist));
            }

            if (mapScheme.containsKey("DEBT")){
                ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> debtlist = mapScheme.get("DEBT");
                list.addAll(getDataFromList(debtlist));
            }


            if (mapScheme.containsKey("BALANCED")){
                ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> debtlist = mapScheme.get("BALANCED");
                list.addAll(getDataFromList(debtlist));
            }

            for(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject s : list) {
                s.setChecked(true);
            }

            MFMergerSchemeListDetailsResponse response = new MFMergerSchemeListDetailsResponse();
            response.setData(list);
            response.setUserAmount(edittextGoalinvestment.getText().toString());
            String invest_type = getStringValueFromBundle("invetsment_type");

            if(!TextUtils.isEmpty(invest_type) && invest_type.equalsIgnoreCase("Lumpsum")){
                openMFMergerLumsumFragment(response);
            }else {
                openMFMergerSIPFragment(response);
            }
        }
    }

    /**
     * Pushes the SIP confirmation with the scheme list under the key
     * "MFMergerSchemeListDetailsResponse". The lump-sum path passes the same kind of object under
     * "mf_merger_data".
     */
    private void openMFMergerSIPFragment(MFMergerSchemeListDetailsResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MFMergerSchemeListDetailsResponse", response);
        bundle.putString("whichpage", "mf_new_journey_inv_frag");
        Fragment fragment = new MfMergerQsipOrderConfirmationFragment();
        fragment.setArguments(bundle);
        pushFragment(fragment);
    }

    /**
     * Overrides the base class version and pushes the lump-sum details screen with the same
     * "whichpage" value used for the SIP path.
     */
    @Override
    protected void openMFMergerLumsumFragment(MFMergerSchemeListDetailsResponse response) {
        Fragment fragment = new MFMergerLumsumDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mf_merger_data", response);
        bundle.putString("whichpage", "mf_new_journey_inv_frag");
        fragment.setArguments(bundle);
        pushFragment(fragment);
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.lbl_investment_plan);
    }

    @Override
    protected int getMinVisibleItems() {
        return 8;
    }

    /**
     * Sizes the equity and debt bars by giving each view a layout weight equal to its percentage,
     * and writes the percentage text and rupee share under each. Entries are handled in list
     * order, so a later entry overwrites an earlier one's texts and weights. A null or empty list
     * shows "-" placeholders and hides both bars.
     */
    private void setupEquityDebtProgress(List<MFNewJourneyInvetsmentPlanResponse.AssetDetails> assetDetails) {
        if (ObjectUtils.isNotNull(assetDetails) && assetDetails.size() > 0) {
            viewEquityProgress.setVisibility(View.VISIBLE);
            viewDebtProgress.setVisibility(View.VISIBLE);
            for (MFNewJourneyInvetsmentPlanResponse.AssetDetails asset : assetDetails) {
                if (ObjectUtils.isNotNull(asset)) {
                    // getQsAssetType is called on every non-null entry. Matching ignores case, and
                    // types other than EQUITY, DEBT and BALANCE are ignored.
                    if (asset.getQsAssetType().equalsIgnoreCase("EQUITY")) {
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewEquityProgress.getLayoutParams();
                        float equityProgress = ObjectUtils.getFloatFromString(asset.getQsPercentage());
                        param.weight = equityProgress;
                        viewEquityProgress.setLayoutParams(param);
                        // At 100% equity the debt bar collapses to weight 0. The debt message
                        // shows the whole amount and the equity message shows the all-equity text.
                        if (equityProgress == 100) {
                            double res = ObjectUtils.getDoubleFromString(recomendedSip);
                            String amount = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                                    + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(res);

                            tvDebtPercentageMessage.setText(amount);
                            tvDebtPercentageValue.setVisibility(View.GONE);
                            String message = getString(R.string.goal_hundred_percent_in_equity);
                            tvEquityPrecentageMessage.setText(message);
                            tvEquityPrecentageValue.setVisibility(View.GONE);
                            LinearLayout.LayoutParams paramDebt = (LinearLayout.LayoutParams) viewDebtProgress.getLayoutParams();
                            paramDebt.weight = 0;
                            viewDebtProgress.setLayoutParams(paramDebt);
                        } else {
                            double res = 0.0;
                            // Rounds the larger share up and the smaller one down so the two parts
                            // add back to the whole. For example, 999 at 60% gives 599.4 rounded
                            // up to 600, and 40% debt gives 399.6 rounded down to 399, for a total
                            // of 999.
                            if (equityProgress > 50) {
                                res = Math.ceil((ObjectUtils.getDoubleFromString(recomendedSip) / 100) * equityProgress);
                            } else {
                                res = Math.floor((ObjectUtils.getDoubleFromString(recomendedSip) / 100) * equityProgress);
                            }
                            // The percentage is a float, so 65 is printed as "65.0" before the
                            // resource text.
                            String message = ObjectUtils.getFloatFromString(asset.getQsPercentage()) + getString(R.string.goal_percent_in_equity);
                            String amount = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                                    + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(res);

                            tvEquityPrecentageMessage.setText(message);
                            tvEquityPrecentageValue.setVisibility(View.VISIBLE);
                            tvEquityPrecentageValue.setText(amount);

                        }

                    } else if (asset.getQsAssetType().equalsIgnoreCase("DEBT")) {
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewDebtProgress.getLayoutParams();
                        float debtProgress = ObjectUtils.getFloatFromString(asset.getQsPercentage());
                        param.weight = debtProgress;
                        viewDebtProgress.setLayoutParams(param);
                        double res = 0.0;
                        if (debtProgress > 50) {
                            res = Math.ceil((ObjectUtils.getDoubleFromString(recomendedSip) / 100) * debtProgress);
                        } else {
                            res = Math.floor((ObjectUtils.getDoubleFromString(recomendedSip) / 100) * debtProgress);
                        }

                        String message = ObjectUtils.getFloatFromString(asset.getQsPercentage()) + getString(R.string.goal_percent_in_debt);
                        String amount = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                                + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(res);

                        tvDebtPercentageMessage.setText(message);
                        tvDebtPercentageValue.setVisibility(View.VISIBLE);
                        tvDebtPercentageValue.setText(amount);
                    } else if(asset.getQsAssetType().equalsIgnoreCase("BALANCE")) {
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewEquityProgress.getLayoutParams();
                        float balancedProgress = ObjectUtils.getFloatFromString(asset.getQsPercentage());
                        param.weight = balancedProgress;
                        viewEquityProgress.setLayoutParams(param);
                        String message = ObjectUtils.getFloatFromString(asset.getQsPercentage()) + getString(R.string.goal_percent_in_balance);
                        tvEquityPrecentageMessage.setText(message);
                        tvEquityPrecentageValue.setVisibility(View.GONE);

                        param.weight = ObjectUtils.getFloatFromString(asset.getQsPercentage());
                        viewEquityProgress.setLayoutParams(param);

                        // At 100% balanced the debt side is collapsed and the debt message carries
                        // the full amount, as in the 100% equity case.
                        if (param.weight == 100) {
                            LinearLayout.LayoutParams paramDebt = (LinearLayout.LayoutParams) viewDebtProgress.getLayoutParams();
                            paramDebt.weight = 0;
                            viewDebtProgress.setLayoutParams(paramDebt);

                            String amount = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                                    + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(recomendedSip));

                            tvDebtPercentageMessage.setText(amount);
                            tvDebtPercentageValue.setVisibility(View.GONE);

                            String balancedMessage = getString(R.string.goal_hundred_percent_in_balance);
                            tvEquityPrecentageMessage.setText(balancedMessage);
                            tvEquityPrecentageValue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            tvEquityPrecentageMessage.setText("-");
            tvEquityPrecentageValue.setVisibility(View.GONE);
            tvDebtPercentageMessage.setText("-");
            tvDebtPercentageValue.setVisibility(View.GONE);
            viewEquityProgress.setVisibility(View.INVISIBLE);
            viewDebtProgress.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Shows the shared goal dialog; the dialog id selects its title, message and buttons.
     */
    private void showCommonGoalDialog(byte dialogId) {
        TextView textViewDialogTitle;
        TextView textViewDialogMessage;
        AppCompatImageView imageViewCloseDialog;
        Button buttonYesDialog;
        Button buttonCloseDialog;

        // A call made while the dialog is showing is ignored, so at most one goal dialog is
        // visible at a time.
        if (dialogCommon == null || (dialogCommon != null && !dialogCommon.isShowing())) {
            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(getActivity());
            View view = layoutInflaterAndroid.inflate(R.layout.dialog_goal_common, null, false);
            dialogCommon = DialogUtils.dialogWithNoTitle(getActivity(), view);
            dialogCommon.setCanceledOnTouchOutside(true);
            dialogCommon.getWindow().setBackgroundDrawableResource(android.R.color.white);
            WindowManager.LayoutParams lp = dialogCommon.getWindow().getAttributes();
            lp.dimAmount = 0.8f;  // Dim level. 0.0 - no dim, 1.0 - completely opaque
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogCommon.getWindow().setAttributes(lp);
            textViewDialogTitle = (AppCompatTextView) view.findViewById(R.id.textView_dialogTitle);
            textViewDialogMessage = (AppCompatTextView) view.findViewById(R.id.textView_dialogMessage);
            imageViewCloseDialog = view.findViewById(R.id.imageViewClose_dialog);
            buttonYesDialog = view.findViewById(R.id.buttonYes_Dialog);
            buttonCloseDialog = view.findViewById(R.id.buttonNo_Dialog);

            switch (dialogId) {
                case 1:
                    // Dialog 1 takes its wording from the active tab, read from the visible
                    // underline. It has only the OK button.
                    if (viewLineEquity.getVisibility() == View.VISIBLE) {
                        textViewDialogTitle.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_Scheme_dialog_title));
                        textViewDialogMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_all_equity_Scheme_dialog_message));
                    }else if(viewLineDebt.getVisibility() == View.VISIBLE){
                        textViewDialogTitle.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_debt_scheme_dialog_title));
                        textViewDialogMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_all_debt_Scheme_dialog_message));
                    }else if(viewLineBalanced.getVisibility() == View.VISIBLE){
                        textViewDialogMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_all_balanced_Scheme_dialog_message));
                        textViewDialogTitle.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_balanced_scheme_dialog_title));
                    }

                    buttonCloseDialog.setText(AppContext.getInstance().getResources().getString(R.string.alert_ok));
                    buttonYesDialog.setVisibility(View.GONE);
                    break;

                // Dialog 2 is informational, with a single "got it" button.
                case 2:
                    textViewDialogTitle.setText(AppContext.getInstance().getResources().getString(R.string.goal_sip_investment_amount_dialog_title));
                    textViewDialogMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_sip_investment_message_dialog_message));
                    buttonYesDialog.setVisibility(View.GONE);
                    buttonCloseDialog.setText(AppContext.getInstance().getResources().getString(R.string.goal_lbl_got_it));
                    break;

                // Dialog 3 confirms skipping debt. Cancel only closes it, while Yes checks the
                // skip box (its listener ignores checking), zeroes the debt label, unchecks every
                // debt scheme and asks the server to recalculate without debt.
                case 3:
                    textViewDialogTitle.setText(AppContext.getInstance().getResources().getString(R.string.goal_invest_in_equity_dialog_title));
                    textViewDialogMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_invest_in_equity_dialog_message));
                    buttonCloseDialog.setText(AppContext.getInstance().getResources().getString(R.string.lbl_cancel));
                    buttonYesDialog.setText(AppContext.getInstance().getResources().getString(R.string.lbl_yes));
                    InstrumentationCallbacks.setOnClickListenerCalled(buttonYesDialog, v -> {
                        checkBoxSkipDebt.setChecked(true);
                        tvDebtTab.setText(getString(R.string.goal_debt)+" ( 0 )");
                        dialogCommon.dismiss();

                        if (mapScheme != null && mapScheme.containsKey("DEBT")){
                            ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> list = mapScheme.get("DEBT");
                            // The key check above guards only the lookup. The list itself is the
                            // one stored in mapScheme.
                            if (list.size()>0) {
                                for (MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse response : list) {
                                    response.setChecked(false);
                                }
                            }
                        }

                        totalEquitySchemesChecked = 0;
                        if (viewLineDebt.getVisibility() == View.VISIBLE) {
                            schemeSuggestionAdapter.notifyDataSetChanged();
                        }
                        // Both flags are on, so the reply's amount replaces the field's value in
                        // setData.
                        requestBuildProfile(true,true);

                    });
                    break;
                // Dialog 4 is informational and shows the app name as its title.
                case 4:
                    textViewDialogTitle.setText(AppContext.getInstance().getResources().getString(R.string.app_name));
                    textViewDialogMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_investment_info));
                    buttonYesDialog.setVisibility(View.GONE);
                    buttonCloseDialog.setText(AppContext.getInstance().getResources().getString(R.string.goal_lbl_got_it));
                    break;

            }
            // The close button and the close icon both just dismiss. Dialog 3 has its own Yes
            // handler set above.
            InstrumentationCallbacks.setOnClickListenerCalled(buttonCloseDialog, v -> dialogCommon.dismiss());
            InstrumentationCallbacks.setOnClickListenerCalled(imageViewCloseDialog, v -> dialogCommon.dismiss());
            // This drawable replaces the plain white background set while building the window.
            dialogCommon.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_goaldialog_boarder));
            dialogCommon.show();

        }
    }

    /**
     * Shows only the error text. It hides the proceed button, the spinner and the tabs with the
     * list, and setData restores them on the next successful reply.
     */
    private void showEmptyView(String errorMessage) {
        tvProceedToInvest.setVisibility(View.GONE);
        textViewErrorGoal.setVisibility(View.VISIBLE);
        progressGoalInvestment.setVisibility(View.GONE);
        textViewErrorGoal.setText(errorMessage);
        containerTabAndRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Runs when Done is pressed. It hides the keyboard, then rejects an empty or non-positive
     * amount with a toast and hides the proceed button. A positive amount triggers a request only
     * when it differs from recomendedSip, ignoring case, and uses the current skip-debt state with
     * calculateSip off.
     */
    private void validationCheckForInvestmentPlanDetailesRequest() {
        String goalInvestRequiredAmount = AppUiHelper.getTrimmedBackEventText(edittextGoalinvestment);
        ApplicationUtils.hideKeypad(getActivity(), edittextGoalinvestment);
        if (ObjectUtils.isNotNull(goalInvestRequiredAmount) && !TextUtils.isEmpty(goalInvestRequiredAmount)) {
            if (ObjectUtils.getDoubleFromString(goalInvestRequiredAmount) > 0) {
                // The comparison is on text, so "5000" against "5000" sends nothing, while
                // "5000.0" against "5000" sends a new request.
                if (!goalInvestRequiredAmount.equalsIgnoreCase(recomendedSip)) {
                    recomendedSip = AppUiHelper.getTrimmedBackEventText(edittextGoalinvestment);

                    if (TextUtils.isEmpty(recomendedSip) &&
                            ObjectUtils.getDoubleFromString(recomendedSip) <= 0) {
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_sip_amount_text, AppContext.getInstance());
                    } else {

                        requestBuildProfile(checkBoxSkipDebt.isChecked(),false);
                    }
                }
            } else {
                tvProceedToInvest.setVisibility(View.GONE);
                AppUiHelper.showToastFromFragmentActivity(R.string.goal_please_enter_amount_greater_than_zero, getActivity());
            }
        } else {
            tvProceedToInvest.setVisibility(View.GONE);
            AppUiHelper.showToastFromFragmentActivity(R.string.goal_please_enter_amount, getActivity());
        }
    }


    @Override
    public void onArqRatingClick() {
        // Needs a host activity with a fragment manager. The toolbar title is changed only when
        // the host is MFNewJourneyActivity, while the ARQ score screen is pushed for any host.
        if (ObjectUtils.isNotNull(getActivity()) && getActivity().getSupportFragmentManager() != null) {
            if (getActivity() instanceof MFNewJourneyActivity) {
                ((MFNewJourneyActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.arq_score_heading));
            }
            Fragment fragment = new ARQScoreFragment();
            pushFragment(fragment);
        }
    }

    /**
     * Shares a picture of the tapped view. It snapshots the drawing cache into a bitmap and writes
     * it as PNG to a fixed file in the external cache, which each share overwrites. It then
     * exposes the file through FileProvider under the package name plus ".provider" and opens a
     * send chooser.
     */
    @Override
    public void onSchemeShare(@NotNull View view) {
        if (ObjectUtils.isNotNull(view) && ObjectUtils.isNotNull(getActivity()) && !(getActivity()).isFinishing()) {
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap
                    .createBitmap(view.getDrawingCache());
            if (ObjectUtils.isNotNull(bitmap)) {
                File file = new File(AppContext.getInstance().getExternalCacheDir(), "SchemeDetailsImage.png");
                try {
                    FileOutputStream outputStream = new FileOutputStream(String.valueOf(file));
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    // If the file cannot be written, the stack trace is printed and nothing is
                    // shared.
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                if (ObjectUtils.isNotNull(file)) {
                    Uri uri = FileProvider.getUriForFile(getActivity(), getActivity()
                            .getApplicationContext().getPackageName() + ".provider", file);
                    if (ObjectUtils.isNotNull(uri)) {
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(intent, "Share with"));
                    }
                }
            }
        }

    }

    @Override
    public void onSchemeClick(String isin, String schemeName, String dividentReInvestFlag) {
        // An empty ISIN does nothing. Otherwise the scheme details screen replaces this one and
        // receives the ISIN, the name, the reinvest flag and two boolean flags.
        if (!TextUtils.isEmpty(isin) && ObjectUtils.isNotNull(getActivity()) && getActivity().getSupportFragmentManager() != null) {
            Fragment fragment = new SchemeDetailsFragment();
            Bundle bundle = AppUiHelper.createTwoKeyBundle("isinValue", isin, "dividendReinvestFlag", dividentReInvestFlag);
            bundle.putString("schemeName", schemeName);
            bundle.putBoolean("isDescreteJourney", false);
            bundle.putBoolean("disableINvestButton", true);
            fragment.setArguments(bundle);
            replaceFragment(fragment, true);
        }
    }

    /**
     * Adds up the minimum allocations of every scheme in the group, checked or not. For example,
     * "1000", "1500" and "500" give 3000. A missing group gives 0.
     */
    private float getTotalSchemeAmount(String schemeType) {
        ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> list = new ArrayList<>();
        if (mapScheme.containsKey(schemeType)) {
            list = mapScheme.get(schemeType);
        }

        float totalSchemeAmount = 0.0f;
        if (ObjectUtils.isNotNull(list) && !ObjectUtils.isEmpty(list)) {
            for (MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse s : list) {
                if (ObjectUtils.isNotNull(s) && ObjectUtils.isNotNull(s.getQsMinInvAllocation())) {
                    totalSchemeAmount += ObjectUtils.getFloatFromString(s.getQsMinInvAllocation());
                }
            }
        }

        return totalSchemeAmount;
    }

    /**
     * Toggles the scheme at the given position in the active tab, with the tab taken from the
     * visible underline, then spreads the group total again over the checked schemes. Unchecking
     * the last checked scheme is refused with a dialog: 3 on the debt tab and 1 otherwise. It
     * returns true in every path.
     */
    @Override
    public boolean onSchemeSelect(int position) {
        String tabName = "";
        ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> list = null;
        if (viewLineEquity.getVisibility() == View.VISIBLE) {
            list = mapScheme.get("EQUITY");
            tabName = "EQUITY";
        }else
            if (viewLineDebt.getVisibility() == View.VISIBLE) {
                list = mapScheme.get("DEBT");
                tabName = "DEBT";
            }else if(viewLineBalanced.getVisibility() == View.VISIBLE){
                list = mapScheme.get("BALANCED");
                tabName = "BALANCED";
            }

        // Counted before the toggle. Each branch below adjusts this count by one to match the new
        // state.
        int totalSchemeCheck = calculateSchemeCount(list);


        if (ObjectUtils.isNotNull(list) && list.size() > 0) {
            if(list.get(position).isChecked()){
                // At most one scheme is checked, so unchecking would leave the tab empty. The
                // dialog is shown and the list is left unchanged.
                if (totalSchemeCheck <= 1) {
                    byte dialogId = 2;
                    if (currentSelectedTab == 2) {
                        dialogId = 3;
                    } else {
                        dialogId = 1;
                    }
                    showCommonGoalDialog(dialogId);
                    return true;
                }else{
                    totalSchemeCheck--;
                    list.get(position).setChecked(false);
                    // The remaining count is at least 1 here, so the split below never divides by
                    // zero.
                    callDistributeLogic(tabName, totalSchemeCheck, list);
                }
            } else{
                totalSchemeCheck++;
                int consumeTotalValue=0;
                list.get(position).setChecked(true);
                list.get(position).setAmountDisribution(ObjectUtils.getFloatFromString(list.get(position).getQsMinInvAllocation()));
                for (MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse s : list) {
                    if(!s.isChecked())
                    consumeTotalValue += ObjectUtils.getFloatFromString(list.get(position).getQsMinInvAllocation());
                }
                // The newly checked scheme takes an even share of the group total together with
                // the others.
                callDistributeLogic(tabName, totalSchemeCheck, list);

            }

            // The same list object is handed back, so the adapter redraws the new flags and
            // amounts.
            schemeSuggestionAdapter.setList(list);
            schemeSuggestionAdapter.notifyDataSetChanged();
        }


        // Only the equity and debt labels are refreshed here. These labels use two spaces before
        // the bracket, and a balanced label is left as it was.
        if (viewLineEquity.getVisibility() == View.VISIBLE) {
            totalEquitySchemesChecked = totalSchemeCheck;
            StringBuilder tabEquityString = AppUiHelper.newStringBuilderWith("EQUITY  (");
            AppUiHelper.appendIntAndSetText(tabEquityString,totalEquitySchemesChecked,")",tvEquityTab);
        } else if (viewLineDebt.getVisibility() == View.VISIBLE) {
            totalDebtSchemesChecked = totalSchemeCheck;
            StringBuilder tabDebtString = AppUiHelper.newStringBuilderWith("DEBT  (");
            AppUiHelper.appendIntAndSetText(tabDebtString,totalDebtSchemesChecked,")",tvDebtTab);
        }
        return true;
    }
    /**
     * Splits the group's total minimum allocation evenly over its checked schemes, in whole
     * hundreds. The first `residual` checked schemes each get 100 extra. For example, a total of
     * 3000 over 4 checked schemes gives 30 hundreds, a quotient of 7 and a remainder of 2, so the
     * amounts are 800, 800, 700 and 700. schemeCount must be positive, and the caller always
     * passes at least 1.
     */
    private void callDistributeLogic(String tabName, int schemeCount, ArrayList<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> list) {
        // The cast truncates, so anything below 100 is dropped: a total of 3050 is shared as 3000.
        int needToDistribute = (int) (getTotalSchemeAmount(tabName) / 100);
        int residual = needToDistribute % schemeCount;
        int quotient = needToDistribute / schemeCount;
        int count = 0;
        for (MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse s : list) {
                // Unchecked schemes keep their old amount. The second check caps the assignments
                // at schemeCount.
                if (s.isChecked() && schemeCount - count > 0) {
                    count++;
                    if (residual > 0) {
                        residual--;
                        s.setAmountDisribution((float)((quotient * 100) + 100));
                    } else
                        s.setAmountDisribution((float)(quotient * 100));
                }
        }

    }

}
