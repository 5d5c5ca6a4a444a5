/*
 * Shows two mutual fund schemes side by side and lets the user buy them or add them to a cart. The
 * schemes arrive as the "scheme1" and "scheme2" arguments and go into schemeList, and their ISINs
 * are posted as request 11013. The reply, held in comparisonResponse, fills the two headers and
 * the row list. A buy or add-to-cart tap stores its mode in pendingAction and opens a bottom sheet
 * with one checkbox per scheme. Proceed on that sheet reads the boxes and the stored mode to
 * decide which schemes go forward and by which path.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.adapter.MFNewJourneyV2SchemeComparisonAdapter;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyV2SchemeComparisonResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MFNewJourneyV2SchemeComparisonFragment extends ARQBaseFragment implements ConnectionListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Matched with a case-sensitive String.contains against the category text, so any category
     * holding these words counts, such as a category naming "Equity" among other words.
     */
    public static final String EQUITY_SCHEME = "Equity";
    public static final String DEBT_SCHEME = "Debt";
    public static final String BALANCED_SCHEME = "Balanced";

    @BindView(R.id.rvSchemeDetails)
    RecyclerView rvSchemeDetails;
    @BindView(R.id.txt_scheme_1)
    AppCompatTextView txt_scheme_1;
    @BindView(R.id.txt_scheme_2)
    AppCompatTextView txt_scheme_2;
    @BindView(R.id.txt_buy)
    AppCompatTextView txt_buy;
    @BindView(R.id.txt_add_cart)
    AppCompatTextView txt_add_cart;
    @BindView(R.id.txt_onBoard_proceed)
    AppCompatTextView txt_onBoard_proceed;

    MFNewJourneyV2SchemeComparisonAdapter schemeAdapter;
    AppCompatTextView txtFirstScheme, txtSecondScheme, txtProceed, txtCancel;
    AppCompatCheckBox chkFirstScheme, chkSecondScheme;

    private List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> schemeList;
    private boolean isOnBoardingJourney;
    MFNewJourneyV2SchemeComparisonResponse comparisonResponse;
    BottomSheetDialog bottomSheetDialog;

    /**
     * pendingAction holds buyMode or addToCartMode while the sheet is open. It picks the sheet
     * header and the branch taken on proceed. At 0 a proceed tap does nothing.
     */
    int buyMode = 1, addToCartMode = 2, pendingAction = 0;  // pendingAction =0 initial Mode

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_njv2_scheme_comparison;
    }

    @Override
    protected int getMinVisibleItems() {
        return 0;
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.njv2_scheme_comparison);
    }

    @Override
    protected void initializeResources() {
        // Nested scrolling is off, so the list scrolls with its parent rather than on its own.
        rvSchemeDetails.setHasFixedSize(true);
        rvSchemeDetails.setNestedScrollingEnabled(false);
        rvSchemeDetails.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(rvSchemeDetails);
        // Arguments are appended, not replaced, so schemeList keeps any entries it already holds
        // when this runs again. A missing argument is skipped, which leaves fewer than two
        // entries.
        if (schemeList == null) {
            schemeList = new ArrayList<>();
        }
        if (getArguments() != null) {
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject scheme1 = getArguments().getParcelable("scheme1");
            if (scheme1 != null) {
                schemeList.add(scheme1);
            }
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject scheme2 = getArguments().getParcelable("scheme2");
            if (scheme2 != null) {
                schemeList.add(scheme2);
            }
        }
        // The host activity picks the buttons. The new-journey host gets buy and add-to-cart, and
        // the onboarding host gets a single proceed button plus its own toolbar title. Any other
        // host leaves the layout defaults and isOnBoardingJourney false.
        if (getActivity() instanceof MFNewJourneyActivity) {
            txt_add_cart.setVisibility(View.VISIBLE);
            txt_buy.setVisibility(View.VISIBLE);
            txt_onBoard_proceed.setVisibility(View.GONE);
            isOnBoardingJourney = false;
        } else if (getActivity() instanceof OnboardingActivity) {
            txt_add_cart.setVisibility(View.GONE);
            txt_buy.setVisibility(View.GONE);
            txt_onBoard_proceed.setVisibility(View.VISIBLE);
            isOnBoardingJourney = true;
            ((OnboardingActivity) getActivity()).hideToolbar(false);
            ((OnboardingActivity) getActivity()).setOnboardingTitle(getTitle());
        }
        requestSchemeComparisonAPI();
    }

    @Override
    protected void initializeViews() {
        txt_buy.setOnClickListener(this);
        txt_add_cart.setOnClickListener(this);
        txt_onBoard_proceed.setOnClickListener(this);
    }

    private void requestSchemeComparisonAPI() {
        showProgressBar();
        try {

            JSONObject postObject = new JSONObject();
            postObject.put("angelID", TradeLoginManager.getPartyCode());
            // Both schemes need a non-empty ISIN and at least one ISIN value. If either lacks them
            // the request still goes out, but carries only "angelID". Only the first ISIN value's
            // dividend reinvestment flag is sent for each scheme.
            if (schemeList != null && schemeList.size() >= 2 && !TextUtils.isEmpty(schemeList.get(0).getIsin()) &&
                    schemeList.get(0).getIsin_value() != null
                    && schemeList.get(0).getIsin_value().size() > 0 && !TextUtils.isEmpty(schemeList.get(1).getIsin()) &&
                    schemeList.get(1).getIsin_value() != null
                    && schemeList.get(1).getIsin_value().size() > 0) {
                JSONObject isinJsonObject1 = new JSONObject();
                isinJsonObject1.put("isin", schemeList.get(0).getIsin());
                isinJsonObject1.put("flag", schemeList.get(0).getIsin_value().get(0).getDividend_reinv_flag());

                JSONObject isinJsonObject2 = new JSONObject();
                isinJsonObject2.put("isin", schemeList.get(1).getIsin());
                isinJsonObject2.put("flag", schemeList.get(1).getIsin_value().get(0).getDividend_reinv_flag());

                JSONArray isinArray = new JSONArray();
                isinArray.put(isinJsonObject1);
                isinArray.put(isinJsonObject2);
                postObject.put("mfISINflag", isinArray);
            }
            // The fragment is the callback target, and 11013 is the request id that onResponse
            // switches on.
            ConnectionFactory<MFNewJourneyV2SchemeComparisonResponse> connectionFactory = new ConnectionFactory<MFNewJourneyV2SchemeComparisonResponse>(MFNewJourneyV2SchemeComparisonFragment.this, MFNewJourneyV2SchemeComparisonResponse.class, "getschemeComparison_v2", getActivity());
            connectionFactory.setPostParams(postObject.toString());
            connectionFactory.createConnection(11013);
        } catch (JSONException e) {
            hideProgressBar();
        }
    }

    @Override
    public void onResponse(int connectionId, int request, Response response) {
        // Only request 11013 hides the spinner, and any other id is ignored. A reply of another
        // type hides the spinner but leaves the list and comparisonResponse unchanged.
        switch (request) {
            case 11013:
                hideProgressBar();
                if (response != null && response instanceof MFNewJourneyV2SchemeComparisonResponse) {
                    // Kept so the bottom sheet can label its checkboxes with the names from this
                    // reply.
                    comparisonResponse = (MFNewJourneyV2SchemeComparisonResponse) response;
                    setAdapterToRecyclerView((MFNewJourneyV2SchemeComparisonResponse) response);
                }
                break;
        }
    }

    @Override
    public void onError(int i, int i1, String s, Response response) {
        // The server's message is shown as a toast and the list stays as it was.
        hideProgressBar();
        ApplicationUtils.showToast(AppContext.getInstance(), s);
    }

    private void setAdapterToRecyclerView(MFNewJourneyV2SchemeComparisonResponse response) {
        // The table is built only when the reply holds exactly two entries. Headers follow the
        // reply's order, which may differ from schemeList's order.
        if (response.getData() != null && response.getData().size() == 2) {
            MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject comparisonObject0 = response.getData().get(0);
            MFNewJourneyV2SchemeComparisonResponse.MFNewjourneyV2SchemeComparisonObject comparisonObject1 = response.getData().get(1);

            int[] displayRowTypes = getViewType(comparisonObject0.getCategory(), comparisonObject1.getCategory());
            if (displayRowTypes != null && displayRowTypes.length > 0) {
                txt_scheme_1.setText(comparisonObject0.getSchemeName());
                txt_scheme_2.setText(comparisonObject1.getSchemeName());
                // The adapter receives the chosen row types and whether the host is the onboarding
                // activity.
                schemeAdapter = new MFNewJourneyV2SchemeComparisonAdapter(getActivity().getLayoutInflater(), response, displayRowTypes, getActivity() instanceof OnboardingActivity);
                rvSchemeDetails.setAdapter(schemeAdapter);
                schemeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Get Display Row view type by comparing primary and secondary scheme category
     *
     * @param primaryCategory   primary scheme category
     * @param secondaryCategory secondary scheme category
     * @return return the list of display row view type
     */
    private int[] getViewType(String primaryCategory, String secondaryCategory) {
        // This default is returned when neither category holds any of the three words. Branches
        // are tried in order, so a category holding both "Equity" and "Debt" takes the first that
        // matches. Equity and Debt returns {1,2,3,4,5,6,7}, adding row type 3. Balanced and
        // Balanced also adds 3, but places it last.
        int[] rowTypes = {1, 2, 4, 5, 6, 7};
        if ((primaryCategory.contains(EQUITY_SCHEME) && secondaryCategory.contains(EQUITY_SCHEME)) || (primaryCategory.contains(DEBT_SCHEME) && secondaryCategory.contains(DEBT_SCHEME))) {
            rowTypes = new int[]{1, 2, 4, 5, 6, 7};
        } else if ((primaryCategory.contains(EQUITY_SCHEME) && secondaryCategory.contains(DEBT_SCHEME)) || (primaryCategory.contains(DEBT_SCHEME) && secondaryCategory.contains(EQUITY_SCHEME)) || (primaryCategory.contains(EQUITY_SCHEME) && secondaryCategory.contains(BALANCED_SCHEME)) || (primaryCategory.contains(BALANCED_SCHEME) && secondaryCategory.contains(EQUITY_SCHEME))) {
            rowTypes = new int[]{1, 2, 3, 4, 5, 6, 7};
        } else if ((primaryCategory.contains(DEBT_SCHEME) && secondaryCategory.contains(BALANCED_SCHEME)) || (primaryCategory.contains(BALANCED_SCHEME) && secondaryCategory.contains(DEBT_SCHEME))) {
            rowTypes = new int[]{1, 2, 3, 4, 5, 6, 7};
        } else if (primaryCategory.contains(BALANCED_SCHEME) && secondaryCategory.contains(BALANCED_SCHEME)) {
            rowTypes = new int[]{1, 2, 4, 5, 6, 7, 3};
        }
        return rowTypes;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Onboarding proceed falls through to buy, so both open the sheet in buy mode.
            case R.id.txt_onBoard_proceed:
            case R.id.txt_buy:
                pendingAction = buyMode;
                showBottomSheetDialog();

                break;
            // This is the sheet's proceed button. The checkboxes it reads exist only after
            // showBottomSheetDialog has run.
            case R.id.txt_proceed:
                String schemeName = "";
                // In cart mode each ticked scheme is marked checked in schemeList and collected in
                // order. schemeName ends as the second scheme's name when its box is ticked, and
                // otherwise as the first's.
                if (pendingAction == addToCartMode) {
                    if (selectedSchemes == null) {
                        selectedSchemes = new ArrayList<>();
                    } else {
                        selectedSchemes.clear();
                    }

                    if (chkFirstScheme.isChecked()) {
                        schemeList.get(0).setChecked(true);
                        selectedSchemes.add(schemeList.get(0));
                        schemeName = schemeList.get(0).getIsin_value().get(0).getSchemeName();
                    }
                    if (chkSecondScheme.isChecked()) {
                        schemeList.get(1).setChecked(true);
                        selectedSchemes.add(schemeList.get(1));
                        if (TextUtils.isEmpty(schemeName)) {
                            schemeName = schemeList.get(1).getIsin_value().get(0).getSchemeName();
                        } else {
                            schemeName = schemeList.get(1).getIsin_value().get(0).getSchemeName();
                        }
                    }
                    // The sheet closes only if a name was found, that is when at least one box is
                    // ticked. addDataToShoppingBag and the event run either way.
                    if (!TextUtils.isEmpty(schemeName) && bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    addDataToShoppingBag();
                    CleverTapManager.sendCompareFundSchemeClickEvent("MF-CF-SschComp-PAdd2Crt-BnPrcd", schemeName, isOnBoardingJourney);
                } else if (pendingAction == buyMode) {
                    // Buy mode collects the ticked schemes the same way, then hands them to
                    // proceedWithSelectedSchemes with true.
                    if (selectedSchemes == null) {
                        selectedSchemes = new ArrayList<>();
                    } else {
                        selectedSchemes.clear();
                    }
                    if (chkFirstScheme.isChecked()) {
                        selectedSchemes.add(schemeList.get(0));
                        selectedSchemes.get(0).setChecked(true);
                        schemeName = schemeList.get(0).getIsin_value().get(0).getSchemeName();
                    }
                    // If only the second box is ticked, that scheme sits at index 0 of
                    // selectedSchemes, hence the size check below.
                    if (chkSecondScheme.isChecked()) {
                        selectedSchemes.add(schemeList.get(1));
                        if (selectedSchemes != null && selectedSchemes.size() > 1)
                            selectedSchemes.get(1).setChecked(true);
                        else
                            selectedSchemes.get(0).setChecked(true);
                        if (TextUtils.isEmpty(schemeName)) {
                            schemeName = schemeList.get(1).getIsin_value().get(0).getSchemeName();
                        } else {
                            schemeName = schemeList.get(1).getIsin_value().get(0).getSchemeName();
                        }
                    }
                    if (!TextUtils.isEmpty(schemeName) && bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    CleverTapManager.sendCompareFundSchemeClickEvent("MF-CF-SschComp-PSclctbuy-BnPrcd", schemeName, isOnBoardingJourney);
                    proceedWithSelectedSchemes(selectedSchemes, true);
                }
                break;
            case R.id.txt_cancel:
                // Cancel sends the event for the current mode, then clears pendingAction so a
                // stale mode does not carry into the next sheet.
                if (bottomSheetDialog != null) {
                    if (pendingAction == buyMode) {
                        CleverTapManager.sendCompareFundCardEvent("MF-CF-SschComp-PSclctbuy-BnCncl", isOnBoardingJourney);
                    } else if (pendingAction == addToCartMode) {
                        CleverTapManager.sendCompareFundCardEvent("MF-CF-SschComp-PAdd2Crt-BnCncl", isOnBoardingJourney);
                    }
                    pendingAction = 0;
                    bottomSheetDialog.dismiss();
                }
                break;
            case R.id.txt_add_cart:
                // Add to cart sets its mode before building the sheet, because
                // showBottomSheetDialog reads pendingAction to pick the header.
                pendingAction = addToCartMode;
                showBottomSheetDialog();
                break;
        }
    }

    /**
     * A new dialog and view are built on each call, and the checkbox and text fields are
     * reassigned to them. Earlier ticks are therefore not kept. The fragment handles the proceed,
     * cancel and checkbox events.
     */
    public void showBottomSheetDialog() {
        View bottomSheetDialogView = getLayoutInflater().inflate(R.layout.fragment_njv2_sc_fund_buy_dialog, null);
        AppCompatTextView txtBuyHeader = bottomSheetDialogView.findViewById(R.id.txt_buy_header);
        if (pendingAction == buyMode) {
            AppUiHelper.setTextFromResourceCompat(R.string.njv2_sc_fund_buy_header, txtBuyHeader);
        } else if (pendingAction == addToCartMode) {
            AppUiHelper.setTextFromResourceCompat(R.string.njv2_sc_fund_add_to_cart_header, txtBuyHeader);
        }
        chkFirstScheme = bottomSheetDialogView.findViewById(R.id.chk_first_scheme);
        chkSecondScheme = bottomSheetDialogView.findViewById(R.id.chk_second_scheme);
        txtFirstScheme = bottomSheetDialogView.findViewById(R.id.txt_first_scheme);
        txtSecondScheme = bottomSheetDialogView.findViewById(R.id.txt_second_scheme);
        txtProceed = bottomSheetDialogView.findViewById(R.id.txt_proceed);
        txtCancel = bottomSheetDialogView.findViewById(R.id.txt_cancel);

        chkSecondScheme.setOnCheckedChangeListener(this);
        chkFirstScheme.setOnCheckedChangeListener(this);
        txtProceed.setOnClickListener(this);
        txtCancel.setOnClickListener(this);

        // Labels come from the comparison reply, so they stay at their layout defaults if the
        // request has not returned yet.
        if (comparisonResponse != null && comparisonResponse.getData() != null && comparisonResponse.getData().size() >= 2) {
            txtFirstScheme.setText(comparisonResponse.getData().get(0).getSchemeName());
            txtSecondScheme.setText(comparisonResponse.getData().get(1).getSchemeName());
        }

        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(bottomSheetDialogView);
        bottomSheetDialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (chkFirstScheme != null && chkSecondScheme != null) {
            if (chkFirstScheme.isChecked() || chkSecondScheme.isChecked()) {
                AppUiHelper.setTextColorFromLegacyResource(R.color.fp_text_color_yellow, txtProceed);
            } else {
                AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30, txtProceed);
            }
        }
    }

    @Override
    public void onProceedClick(MergerProceedData mergerProceedData, int type) {
        SharedPreferenceManager manager = new SharedPreferenceManager(AppContext.getInstance());
        // Type 1 is the lump sum path. It stores the amount, saves schemeListResponse as JSON
        // under "ABTestingSchemes" and opens the lump sum screen.
        if (1 == type) {
            schemeListResponse.setUserAmount(mergerProceedData.getAmount());
            setClevertapEvent(schemeListResponse, mergerProceedData, type);

            AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("MF_Proceed_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "Lumpsum");
            manager.setMFJourneyDataFlag("ABTestingSchemes", ApplicationUtils.toJson(schemeListResponse));
            openMFMergerLumsumFragment(schemeListResponse);

        } else {
            // Every other type takes the SIP path. The event is sent before the amount and period
            // are written to schemeListResponse.
            setClevertapEvent(schemeListResponse, mergerProceedData, type);

            AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("MF_Proceed_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "SIP");
            schemeListResponse.setUserAmount(mergerProceedData.getAmount());
            schemeListResponse.setUserPeriod(mergerProceedData.getPeriod());

            // The period is copied into each scheme entry before the response is saved and passed
            // on.
            for (int i = 0; i < schemeListResponse.getData().size(); i++) {
                schemeListResponse.getData().get(i).setSipPeriod(mergerProceedData.getPeriod());
            }
            manager.setMFJourneyDataFlag("ABTestingSchemes", ApplicationUtils.toJson(schemeListResponse));

            // The confirmation screen gets the updated response and the isTaxSavingArguments
            // result under "from".
            Bundle bundle = new Bundle();
            bundle.putParcelable("MFMergerSchemeListDetailsResponse", schemeListResponse);
            bundle.putBoolean("from", isTaxSavingArguments());

            MfMergerQsipOrderConfirmationFragment mfMergerQsipOrderConfirmationFragment = new MfMergerQsipOrderConfirmationFragment();
            mfMergerQsipOrderConfirmationFragment.setArguments(bundle);
            pushFragment(mfMergerQsipOrderConfirmationFragment);
        }
    }
}
