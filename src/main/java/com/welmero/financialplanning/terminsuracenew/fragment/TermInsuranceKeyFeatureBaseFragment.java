/*
 * Drives the shared part of a term insurance plan screen: it fills the tobacco and income
 * spinners, lists the plan's key features, and picks starting values for income, tobacco use,
 * gender, birth date, cover amount and term. Those values come from one of three sources: the
 * fragment arguments, saved journey details, or the logged-in profile with fixed defaults. From
 * them it builds the list of term options and posts a premium request whose answer comes back
 * through onResponse or onError, both matched on the same request code. The matching premium is
 * then shown. Every spinner change, popup confirmation or cover change leads back to
 * calculatePremium. Subclasses supply the cover option, the rider sums, the death benefit option
 * used to pick a premium row, and the premium reset.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2.utils.HealthV2Utils;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceCalculationPremiumModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceKeyFeatureAdapter;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceSpinnerAdapter;
import com.welmero.financialplanning.terminsuracenew.dialog.TermInsuranceMoreOptionPopup;
import com.welmero.financialplanning.terminsuracenew.dialog.TermInsuranceToolTipPopup;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceMorePopupOptionInterface;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import app.text.AppUiHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Abstract base that is its own click, spinner and popup listener, so every callback from the
 * views and from the more-option popup arrives back in this class and shares the fields below.
 */
public abstract class TermInsuranceKeyFeatureBaseFragment extends TermInsuranceBaseFragment implements View.OnClickListener, TermInsuranceMorePopupOptionInterface, AdapterView.OnItemSelectedListener {

    @BindView(R.id.btn_all_feaure)
    AppCompatTextView btn_all_feaure;
    @BindView(R.id.txt_plan_name)
    AppCompatTextView txt_plan_name;
    @BindView(R.id.container_plan_details)
    View container_plan_details;
    @BindView(R.id.btn_sum_insured_more_option)
    AppCompatTextView btn_sum_insured_more_option;
    @BindView(R.id.btn_covered_more_option)
    AppCompatTextView btn_covered_more_option;
    @BindView(R.id.txt_premium)
    AppCompatTextView txt_premium;
    @BindView(R.id.rl_key_features)
    RecyclerView rl_key_features;
    @BindView(R.id.txt_sum_insured_amount)
    AppCompatTextView txt_sum_insured_amount;
    @BindView(R.id.txt_covered_years)
    AppCompatTextView txt_covered_years;
    @BindView(R.id.txt_monthly_premium)
    AppCompatTextView txt_monthly_premium;
    @BindView(R.id.img_feature_show_hide)
    AppCompatImageView img_feature_show_hide;
    /**
     * Shown and hidden together with the chevron in img_feature_show_hide; both are reset to the
     * open state in initializeResources.
     */
    @BindView(R.id.group_all_feature_hide_show)
    Group group_all_feature_hide_show;
    /**
     * Its adapter is built in initializeResources with "No" at position 0 and "Yes" at position 1,
     * and onItemSelected relies on that order to set isSmoker.
     */
    @BindView(R.id.spinner_smoke_tobacco)
    AppCompatSpinner spinner_smoke_tobacco;
    @BindView(R.id.spinner_annual_income)
    AppCompatSpinner spinner_annual_income;
    @BindView(R.id.inclusion_exclusion_icon)
    AppCompatImageView inclusion_exclusion_icon;
    @BindView(R.id.container_covered_years)
    View container_covered_years;
    @BindView(R.id.container_sum_insured)
    View container_sum_insured;
    @BindView(R.id.container_tobacco_income)
    View container_tobacco_income;
    @BindView(R.id.share_icon)
    AppCompatImageView share_icon;
    /**
     * This container is the view that is rendered to a bitmap when the share icon is tapped.
     */
    @BindView(R.id.ll_feature_container)
    LinearLayoutCompat ll_feature_container;

    /**
     * sumInsuredPosition indexes productDetails.getSumInsured(), and policyTermPosition
     * indexes policyTermOptions.
     */
    protected int paymentMode = 1;
    /**
     * The upper bound from which policyTermOptions is built: the options run from 5 up to one less
     * than this value, so the default "40" yields 5 through 39 unless initializeResources replaces
     * it.
     */
    protected String policyTerm = "40";
    protected String userName = "";
    protected String dateOfBirth = "";
    protected String annualIncome = "";
    protected boolean isSmoker = false;
    protected boolean fromFinancialPlanner = false;
    protected String gender = "";
    protected int sumInsuredPosition = 0;
    protected int policyTermPosition = 0;
    /**
     * Filled in initializeResources with consecutive year strings starting at "5", and read by
     * calculatePremium, updateSelectedOptions and the more-option popup through
     * policyTermPosition.
     */
    protected String[] policyTermOptions;
    /**
     * Set whenever an input changes, and cleared only when canCalculate stops a request from being
     * sent.
     */
    protected boolean recalculationNeeded = false;
    protected String totalPremium="0";
    protected String coverType;
    /**
     * Set from the parsed birth date in initializeResources; onItemSelected passes it back in when
     * the income changes, so the default cover is recomputed. It stays 0 if the date never parses.
     */
    private int age;
    protected TermInsuranceCalculationPremiumModel.TermInuranceCalculationObject calculationResult;
    protected boolean isReadOnly = false;
    protected boolean isLoaded = false;
    /**
     * When false, calculatePremium sends no request and only clears recalculationNeeded.
     */
    protected boolean canCalculate = true;

    /**
     * Makes a linear scan for the first sum insured entry whose numeric value equals the given
     * amount exactly. If no entry matches, or the list is null, sumInsuredPosition keeps its
     * previous value.
     */
    private void setSumAssuredPosition(double sumInsured) {
        if (productDetails.getSumInsured() != null) {
            for (int i = 0; i < productDetails.getSumInsured().size(); i++) {
                TermInsuranceProductDetailsModel.KeyValueObject keyValueObject = productDetails.getSumInsured().get(i);

                if (keyValueObject != null && !TextUtils.isEmpty(keyValueObject.getValue())) {
                    if (ObjectUtils.getDoubleFromString(keyValueObject.getValue()) == sumInsured) {
                        sumInsuredPosition = i;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Draws the given view through its drawing cache and copies the result into a bitmap. It
     * writes that bitmap as a PNG into the app's external cache, replacing any earlier file of the
     * same name. It then hands the file and a message built from the plan name and the premium
     * text to the share helper. The work is skipped when the activity is missing or finishing.
     */
    private void sharePolicy(View view) {
        if (ObjectUtils.isNotNull(view) && ObjectUtils.isNotNull(getActivity()) && !getActivity().isFinishing()) {
            view.setDrawingCacheEnabled(true);
            Bitmap screenshotBitmap = Bitmap.createBitmap(view.getDrawingCache());
            if (ObjectUtils.isNotNull(screenshotBitmap)) {
                File imageFile = new File(AppContext.getInstance().getExternalCacheDir(), "termpolicy.png");
                try {
                    // A failed write is only logged, so the share below still runs with whatever
                    // file is on disk.
                    FileOutputStream fout = new FileOutputStream(String.valueOf(imageFile));
                    screenshotBitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                    fout.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String proposalName = productDetails.getProducts().getProductDisplayName();

                // No share happens when the product has no display name, although the screenshot
                // has already been written.
                if (!TextUtils.isEmpty(proposalName)) {
                    String totalpremium = txt_premium.getText().toString();
                    HealthV2Utils.shareAction(proposalName, AppContext.getInstance().getString(R.string.health_ins_whatsappShare1) + " " + proposalName + " " + AppContext.getInstance().getString(R.string.term_ins_whatsappShare2) + " " + totalpremium + AppContext.getInstance().getString(R.string.health_ins_whatsappShare3), getActivity(), imageFile);
                }
            }
        }
    }

    /**
     * Runs the set-up before bindListeners attaches the spinner listeners, so the setSelection
     * calls made here set the starting state. The last step always calls onOptionsUpdated, even
     * when the product has no sum insured entries and the defaults were skipped.
     */
    @Override
    protected void initializeResources() {
        paymentMode = 1;
        ArrayList<TermInsuranceProductDetailsModel.KeyValueObject> smokeTobaccoList = new ArrayList<>();

        // The values "false" and "true" sit beside the display keys. The selected position, not
        // the value, decides isSmoker in onItemSelected.
        TermInsuranceProductDetailsModel.KeyValueObject noSmokeObject = new TermInsuranceProductDetailsModel.KeyValueObject();
        noSmokeObject.setKey("No");
        noSmokeObject.setValue("false");
        smokeTobaccoList.add(noSmokeObject);

        TermInsuranceProductDetailsModel.KeyValueObject yesSmokeObject = new TermInsuranceProductDetailsModel.KeyValueObject();
        yesSmokeObject.setKey("Yes");
        yesSmokeObject.setValue("true");
        smokeTobaccoList.add(yesSmokeObject);

        TermInsuranceSpinnerAdapter spinnerAdapter = new TermInsuranceSpinnerAdapter(getContext(), R.layout.layout_term_insurance_spinner, smokeTobaccoList);
        // In read-only mode the spinners are disabled and lose any listener, so the selections
        // made below cannot be changed or start a new calculation.
        if (isReadOnly) {
            spinner_smoke_tobacco.setEnabled(false);
            spinner_smoke_tobacco.setClickable(false);
            spinner_smoke_tobacco.setOnItemSelectedListener(null);
        }
        spinner_smoke_tobacco.setAdapter(spinnerAdapter);

        spinnerAdapter = new TermInsuranceSpinnerAdapter(getContext(), R.layout.layout_term_insurance_spinner, productDetails.getAnnualIncome());
        if (isReadOnly) {
            spinner_annual_income.setEnabled(false);
            spinner_annual_income.setClickable(false);
            spinner_annual_income.setOnItemSelectedListener(null);
        }
        spinner_annual_income.setAdapter(spinnerAdapter);

        group_all_feature_hide_show.setVisibility(View.VISIBLE);
        AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_top, img_feature_show_hide);

        rl_key_features.setVisibility(View.VISIBLE);
        // Five icons are handed to the feature adapter alongside the features and the critical
        // illness data.
        int[] icons = new int[]{R.drawable.ic_term_cover_against, R.drawable.ic_term_cover_against_pd, R.drawable.ic_term_maximum, R.drawable.ic_term_accidental_death_benifit, R.drawable.ic_term_grace_period};
        if (productDetails.getKeyFeatures() != null && productDetails.getKeyFeatures().size() > 0) {
            RecyclerView.Adapter adapter = new TermInsuranceKeyFeatureAdapter(getContext(), productDetails.getKeyFeatures(), productDetails.getCriticalIllness(), icons);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

            rl_key_features.setLayoutManager(linearLayoutManager);
            rl_key_features.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        group_all_feature_hide_show.setVisibility(View.VISIBLE);
        AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_top, img_feature_show_hide);
        // Default values are only worked out when the product offers at least one sum insured
        // option, because both setSumAssuredPosition and the term options depend on this block.
        if (productDetails != null && productDetails.getSumInsured() != null && productDetails.getSumInsured().size() > 0) {
            if (productDetails.getProducts() != null && !TextUtils.isEmpty(productDetails.getProducts().getProductDisplayName())) {
                txt_plan_name.setText(productDetails.getProducts().getProductDisplayName());
            }
            Bundle bundle = getArguments();
            boolean isConfirmPage = false;
            if (bundle != null) {
                isConfirmPage = bundle.getBoolean("order_confirm_page", false);
            }
            // This cover amount is used if no other source sets one, for example when the age
            // cannot be parsed.
            double defaultSumAsuured = 10000000;
            if (halfJourneyDetails == null) {
                // Confirm-page path: every input is taken from the arguments. The stored cover
                // term is raised by one so the last generated option equals it; for example "40"
                // becomes 41, so the options run 5 to 40 with 40 selected.
                if (bundle != null && isConfirmPage) {
                    this.dateOfBirth = getDateOfBirth();
                    annualIncome = bundle.getString("ti_ai");
                    isSmoker = bundle.getBoolean("ti_tob_user", false);
                    fromFinancialPlanner = bundle.getBoolean("ti_from_fp", false);
                    gender = bundle.getString("ti_gender");
                    int sPosition = bundle.getInt("smoke_position", 0);
                    defaultSumAsuured = bundle.getDouble("insured_amount", 10000000);
                    policyTerm = (ObjectUtils.getIntFromString(bundle.getString("insured_cover", "40")) + 1) + "";
                    spinner_smoke_tobacco.setSelection(sPosition);
                    spinner_annual_income.setSelection(getAnnualIncomeSelection(ObjectUtils.getDoubleFromString(annualIncome)));
                } else {
                    this.dateOfBirth = getDateOfBirth();
                    fromFinancialPlanner = false;
                    if (bundle != null) {
                        fromFinancialPlanner = bundle.getBoolean("ti_from_fp", false);
                    }
                    // Guests and users coming from the planner bring their income, tobacco use and
                    // gender in the arguments. Other users start at an income of 500000, a
                    // non-smoker status and the profile gender.
                    if (bundle != null && (TradeLoginManager.isGuestUser() || fromFinancialPlanner)) {
                        annualIncome = bundle.getString("ti_ai");
                        isSmoker = bundle.getBoolean("ti_tob_user", false);
                        gender = bundle.getString("ti_gender");
                    } else {
                        annualIncome = "500000";
                        if (productDetails.getAnnualIncome() != null) {
                            // The loop has no break, so the last entry that parses to 500000 wins.
                            // Its exact string replaces the literal, and that is what lets the
                            // equalsIgnoreCase match further down find it.
                            for (int i = 0; i < productDetails.getAnnualIncome().size(); i++) {
                                if (ObjectUtils.getIntFromString(productDetails.getAnnualIncome().get(i).getValue()) == 500000) {
                                    annualIncome = productDetails.getAnnualIncome().get(i).getValue();
                                }
                            }
                        }
                        isSmoker = false;
                        gender = TradeLoginManager.getGender();
                    }
                    // Derives the age from a "d/M/yyyy" birth date, then the default cover for
                    // that age and income, and then a term that runs to age 75. For example, age
                    // 30 gives a term value of 46 and options 5 to 45. Any parse failure is
                    // swallowed, and the earlier defaults stay.
                    try {
                        age = TermInsuranceUtils.calculateAge(new SimpleDateFormat("d/M/yyyy").parse(dateOfBirth));
                        defaultSumAsuured = TermInsuranceUtils.getDefaultSumInsured(age, ObjectUtils.getDoubleFromString(annualIncome), productDetails.getSumInsured());
                        policyTerm = (75 - age + 1) + "";
                    } catch (Exception ex) {
                    }
                    if (isSmoker) {
                        spinner_smoke_tobacco.setSelection(1);
                    }

                    // Takes the first and last income entries as the range ends. An in-range
                    // income selects the entry with the same string, while an income outside the
                    // range selects the nearest end.
                    if (productDetails.getAnnualIncome().size() > 0) {
                        long minIncomeValue = ObjectUtils.getLongFromString(productDetails.getAnnualIncome().get(0).getValue());
                        long maxIncomeValue = ObjectUtils.getLongFromString(productDetails.getAnnualIncome().get(productDetails.getAnnualIncome().size() - 1).getValue());
                        long annualIncomeValue = ObjectUtils.getLongFromString(annualIncome);
                        if (annualIncomeValue >= minIncomeValue && annualIncomeValue <= maxIncomeValue) {
                            for (int i = 0; i < productDetails.getAnnualIncome().size(); i++) {
                                TermInsuranceProductDetailsModel.KeyValueObject keyValueObject = productDetails.getAnnualIncome().get(i);
                                if (keyValueObject != null && !TextUtils.isEmpty(keyValueObject.getKey()) && keyValueObject.getValue().equalsIgnoreCase(annualIncome)) {
                                    spinner_annual_income.setSelection(i);
                                    break;
                                }
                            }
                        } else if (annualIncomeValue < minIncomeValue) {
                            spinner_annual_income.setSelection(0);
                        } else if (annualIncomeValue > maxIncomeValue) {
                            spinner_annual_income.setSelection(productDetails.getAnnualIncome().size() - 1);
                        }
                    }
                }

            } else {
                // Resume path: income, tobacco use, cover and term come from the saved policy
                // detail. The term is again raised by one, so 30 gives options 5 to 30 with 30
                // selected.
                TermInsuranceHalfJourneyDetailsResponse.PolicyDetailObject policyDetailObject = halfJourneyDetails.getPolicyDetail();
                if (policyDetailObject != null) {
                    annualIncome = policyDetailObject.getAnnualIncome();
                    if (policyDetailObject.getIsSmoker() == 1) {
                        isSmoker = true;
                    } else {
                        isSmoker = false;
                    }
                    defaultSumAsuured = ObjectUtils.getDoubleFromString(policyDetailObject.getSumInsured());
                    policyTerm = (ObjectUtils.getIntFromString(policyDetailObject.getPolicyTerms()) + 1) + "";
                } else {
                    isSmoker = isTobaccoUser();
                    // Without a saved policy detail, a guest's income is read from stored
                    // preferences, and everyone else starts at 100000.
                    annualIncome = TradeLoginManager.isGuestUser() ? new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("annual_incomes") : "100000";
                }
                TermInsuranceHalfJourneyDetailsResponse.ProposerDetailsObject baseProposerDetailsObject = halfJourneyDetails.getProposerDetail();
                if (baseProposerDetailsObject != null) {
                    if (!TextUtils.isEmpty(baseProposerDetailsObject.getDOB())) {
                        // The saved date is converted from "dd-MM-yyyy" to "d/M/yyyy", the format
                        // that both the age parsing here and calculatePremium expect.
                        dateOfBirth = DateUtils.getDateFromtoToFormat(halfJourneyDetails.getProposerDetail().getDOB(), "dd-MM-yyyy", "d/M/yyyy");
                    } else {
                        dateOfBirth = getDateOfBirth();
                    }
                    if (!TextUtils.isEmpty(baseProposerDetailsObject.getGenderCode())) {
                        gender = baseProposerDetailsObject.getGenderCode();
                    } else {
                        gender = getGender();
                    }
                } else {
                    dateOfBirth = getDateOfBirth();
                    gender = getGender();
                }

                // Both positions are set explicitly here, unlike the other path, which only moves
                // to "Yes" and leaves "No" as the adapter's starting position.
                if (isSmoker) {
                    spinner_smoke_tobacco.setSelection(1);
                } else {
                    spinner_smoke_tobacco.setSelection(0);
                }
                spinner_annual_income.setSelection(getAnnualIncomeSelection(ObjectUtils.getDoubleFromString(annualIncome)));
                try {
                    age = TermInsuranceUtils.calculateAge(new SimpleDateFormat("d/M/yyyy").parse(dateOfBirth));
                } catch (Exception ex) {
                }
            }

            // The name is sent as FirstName in the premium request, so an empty login name is
            // replaced with "GUEST".
            userName = TradeLoginManager.getUserName();
            if (TextUtils.isEmpty(userName)) {
                userName = "GUEST";
            }

            // Policy terms offered start at 5 years
            int maxTerm = ObjectUtils.getIntFromString(policyTerm) - 5;
            // A term value of 5 or less would give no options, so a fixed count of 40 is used
            // instead, giving options 5 to 44.
            if (maxTerm <= 0) {
                maxTerm = 40;
            }

            policyTermOptions = new String[maxTerm];

            for (int i = 0; i < policyTermOptions.length; i++) {
                policyTermOptions[i] = "" + (i + 5);
            }

            // The longest term is selected by default, which is why the derived term values above
            // are one more than the intended last option.
            policyTermPosition = policyTermOptions.length - 1;
            setSumAssuredPosition(defaultSumAsuured);
        }
        onOptionsUpdated();
    }

    /**
     * Attaches the interactive listeners, or in read-only mode hides the more-option buttons and
     * keeps the spinners silent. It runs again after every premium response, so listeners cleared
     * in onError or elsewhere are put back. The feature, inclusion, chevron and share controls are
     * wired in both modes.
     */
    protected void bindListeners() {
        if (!isReadOnly) {
            spinner_smoke_tobacco.setOnItemSelectedListener(this);
            spinner_annual_income.setOnItemSelectedListener(this);

            btn_covered_more_option.setOnClickListener(this);
            btn_sum_insured_more_option.setOnClickListener(this);
            container_sum_insured.setOnClickListener(this);
            container_covered_years.setOnClickListener(this);
        } else {
            btn_covered_more_option.setVisibility(View.INVISIBLE);
            btn_sum_insured_more_option.setVisibility(View.INVISIBLE);
            spinner_smoke_tobacco.setOnItemSelectedListener(null);
            spinner_annual_income.setOnItemSelectedListener(null);
        }

        btn_all_feaure.setOnClickListener(this);
        inclusion_exclusion_icon.setOnClickListener(this);
        img_feature_show_hide.setOnClickListener(this);
        share_icon.setOnClickListener(this);
    }

    /**
     * Builds the view's on-screen rectangle and returns its bottom edge. For example, a view drawn
     * at y 200 with a height of 50 returns 250.
     */
    protected int getViewBottom(View view) {
        int loc[] = new int[2];
        view.getLocationOnScreen(loc);
        Rect location = new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
        return location.bottom;
    }

    /**
     * Removes the spinner listeners and the button listeners so that no callbacks reach this
     * fragment. The two container views keep their listeners.
     */
    protected void clearListeners() {
        spinner_smoke_tobacco.setOnItemSelectedListener(null);
        spinner_annual_income.setOnItemSelectedListener(null);

        btn_covered_more_option.setOnClickListener(null);
        btn_sum_insured_more_option.setOnClickListener(null);

        btn_all_feaure.setOnClickListener(null);
        inclusion_exclusion_icon.setOnClickListener(null);
        img_feature_show_hide.setOnClickListener(null);
        share_icon.setOnClickListener(null);
    }

    /**
     * All four cover controls open the same popup with the current positions. The popup reports
     * back through onOkClick because this fragment is passed as its listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_all_feaure: {
                TermInsuranceToolTipPopup.showAllFeatureTooltip(getContext(), btn_all_feaure, productDetails.getOtherFeatures());
                break;
            }
            case R.id.btn_covered_more_option:
            case R.id.container_covered_years:
            case R.id.container_sum_insured:
            case R.id.btn_sum_insured_more_option: {
                new TermInsuranceMoreOptionPopup().showPopup(getContext(), productDetails.getSumInsured(), policyTermOptions, sumInsuredPosition, policyTermPosition, this);
                break;
            }
            case R.id.inclusion_exclusion_icon: {
                TermInsuranceUtils utils = new TermInsuranceUtils();
                utils.showSettingPopup(inclusion_exclusion_icon, getActivity().getSupportFragmentManager(), getActivity());
                break;
            }
            case R.id.img_feature_show_hide: {
                // Toggles the feature group and swaps the chevron so the icon always matches the
                // group's state.
                if (group_all_feature_hide_show.getVisibility() == View.VISIBLE) {
                    group_all_feature_hide_show.setVisibility(View.GONE);
                    AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_down, img_feature_show_hide);
                } else {
                    group_all_feature_hide_show.setVisibility(View.VISIBLE);
                    AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_top, img_feature_show_hide);
                }
                break;
            }
            case R.id.share_icon: {
                if (productDetails != null) {
                    sharePolicy(ll_feature_container);
                }
                break;
            }

        }
    }

    /**
     * The progress indicator is hidden for every error. Only errors carrying the premium request
     * code with a non-empty message lead to a toast, the removal of listeners and a step back out
     * of the screen.
     */
    @Override
    public void onError(int requestCode, int errorCode, String responseData, Response response) {
        hideProgress();
        if (errorCode == 12123) {
            if (!TextUtils.isEmpty(responseData)) {
                ApplicationUtils.showToast(AppContext.getInstance(), responseData);
                clearListeners();
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * An income change recomputes the default cover for the stored age, updates the selection and
     * then calls onOkClick with isOtherValueUpdated set. Through that call, the labels are
     * refreshed, onOptionsUpdated runs a second time and a premium request is sent.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_annual_income: {
                recalculationNeeded = true;
                annualIncome = productDetails.getAnnualIncome().get(position).getValue();
                setSumAssuredPosition(TermInsuranceUtils.getDefaultSumInsured(age, ObjectUtils.getDoubleFromString(annualIncome), productDetails.getSumInsured()));
                onOptionsUpdated();
                onOkClick(sumInsuredPosition, policyTermPosition, true);
                break;
            }
            case R.id.spinner_smoke_tobacco: {
                if (position == 0) {
                    isSmoker = false;
                } else {
                    isSmoker = true;
                }
                recalculationNeeded = true;
                // The tobacco choice is saved to preferences before the premium is recalculated.
                SharedPreferenceManager prefs = new SharedPreferenceManager(AppContext.getInstance());
                prefs.setBooleanOptimizeAPI("tobacco", isSmoker);
                calculatePremium();
                break;
            }
        }
    }

    /**
     * Confirmation coming from the popup, which changes only the cover and the term, so the flag
     * that marks other values as changed stays false.
     */
    public void onOkClick(int sumInsuredPosition, int policyPosition) {
        onOkClick(sumInsuredPosition, policyPosition, false);
    }

    /**
     * Handles only premium calculation responses. A status of 200 with data stores the result and
     * redraws the premium. Any other status shows the server message or a generic one, and a 411
     * also closes the screen. Listeners are rebound in every case.
     */
    @Override
    public void onResponse(int requestCode, int responseCode, Response response) {
        if (responseCode == 12123) {
            if (response != null) {
                if (response instanceof TermInsuranceCalculationPremiumModel) {
                    TermInsuranceCalculationPremiumModel healthInsurancePremiumModel = (TermInsuranceCalculationPremiumModel) response;
                    if (healthInsurancePremiumModel.getStatuscode() == 200) {
                        if (healthInsurancePremiumModel.getData() != null) {
                            calculationResult = healthInsurancePremiumModel.getData();
                            updatePremiumDisplay();
                        }
                    } else {
                        if (!TextUtils.isEmpty(healthInsurancePremiumModel.getMessage())) {
                            ApplicationUtils.showToast(AppContext.getInstance(), healthInsurancePremiumModel.getMessage());
                        } else {
                            AppUiHelper.showToastFromResourcesContext(R.string.health_ins_error, AppContext.getInstance());
                        }
                        if (healthInsurancePremiumModel.getStatuscode() == 411) {
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }
                    }
                    bindListeners();
                    // The landing redirect and the hiding of progress happen here only in editable
                    // mode.
                    if (!isReadOnly) {
                        redirectToLandingPage(0);
                        hideProgress();
                    }
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // Spinner position for the given income: the matching entry when in range, else the nearest end
    protected int getAnnualIncomeSelection(double annualIncome) {
        // Falls back to position 0 when the list is empty, when the income is below the range, or
        // when an in-range income matches no entry.
        int selection = 0;
        if (productDetails.getAnnualIncome().size() > 0) {
            long minIncomeValue = ObjectUtils.getLongFromString(productDetails.getAnnualIncome().get(0).getValue());
            long maxIncomeValue = ObjectUtils.getLongFromString(productDetails.getAnnualIncome().get(productDetails.getAnnualIncome().size() - 1).getValue());
            long annualIncomeValue = (long) annualIncome;
            if (annualIncomeValue >= minIncomeValue && annualIncomeValue <= maxIncomeValue) {
                for (int i = 0; i < productDetails.getAnnualIncome().size(); i++) {
                    TermInsuranceProductDetailsModel.KeyValueObject keyValueObject = productDetails.getAnnualIncome().get(i);
                    // The match compares entries against the annualIncome field string, not the
                    // number passed in, so the field must already hold the income being looked up.
                    if (keyValueObject != null && !TextUtils.isEmpty(keyValueObject.getKey()) && keyValueObject.getValue().equalsIgnoreCase(this.annualIncome)) {
                        selection = i;
                        break;
                    }
                }
            } else if (annualIncomeValue >= minIncomeValue) {
                if (annualIncomeValue > maxIncomeValue) {
                    selection = productDetails.getAnnualIncome().size() - 1;
                }
            }
        }
        return selection;
    }

    /**
     * Supplies the LifeCoverOption value for the premium request.
     */
    protected abstract String getLifeCoverOption();

    protected String getSumInsuredValue() {
        // Reads the entry at the current position. If that entry is null, a fixed amount is sent
        // instead.
        TermInsuranceProductDetailsModel.KeyValueObject sumInsuredObject = productDetails.getSumInsured().get(sumInsuredPosition);
        if (sumInsuredObject != null) {
            return sumInsuredObject.getValue();
        }
        return "10000000";
    }

    /**
     * Supplies the critical illness cover sent with each premium request.
     */
    protected abstract String getCriticalIllnessSI();

    protected abstract String getAccidentalDeathSI();

    /**
     * Names the death benefit option whose row updatePremiumDisplay shows from the calculation
     * result.
     */
    protected abstract String getDeathBenefitOption();

    /**
     * Called at the start of each premium redraw, before the matching row is looked up.
     */
    protected abstract void resetPremium();

    /**
     * Posts the current inputs as JSON under the same request code that onResponse and onError
     * check. The birth date is sent as "yyyy-MM-dd", so "5/3/1990" becomes "1990-03-05", and
     * tobacco use is sent as "1" or "0". When offline it shows a toast and leaves the screen. Any
     * exception raised while building or sending is swallowed, so no request is made.
     */
    protected void calculatePremium() {
        try {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                if (canCalculate) {
                    showProgress();
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                    jsonObject.put("FirstName", userName);
                    jsonObject.put("DOB", DateUtils.getDateFromtoToFormat(dateOfBirth, "d/M/yyyy", "yyyy-MM-dd"));
                    jsonObject.put("Gender", gender);
                    jsonObject.put("ModeOfPayment", "Yearly");
                    jsonObject.put("LifeCoverOption", getLifeCoverOption());
                    if (isSmoker) {
                        jsonObject.put("Tobacco", "1");
                    } else {
                        jsonObject.put("Tobacco", "0");
                    }
                    jsonObject.put("LumpsumPercentage", "5");
                    jsonObject.put("LifeCoverSI", getSumInsuredValue());
                    // The selected term option is preferred, and the stored policyTerm is only
                    // sent when that option is empty.
                    if (!TextUtils.isEmpty(policyTermOptions[policyTermPosition])) {
                        jsonObject.put("PolicyTerm", policyTermOptions[policyTermPosition]);
                    } else {
                        jsonObject.put("PolicyTerm", policyTerm);
                    }
                    jsonObject.put("ProductCode", "T50");
                    jsonObject.put("CriticalIllnessSI", getCriticalIllnessSI());
                    jsonObject.put("AccidentalDeathSI", getAccidentalDeathSI());

                    ConnectionFactory<TermInsuranceCalculationPremiumModel> objFactory = new ConnectionFactory<>(this, TermInsuranceCalculationPremiumModel.class, "ICICI_TermPremiumCalculation", getActivity());
                    objFactory.setPostParams(jsonObject.toString());
                    objFactory.createConnection(12123);
                } else {
                    recalculationNeeded = false;
                }
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.no_network_error));
                getActivity().onBackPressed();
            }
        } catch (Exception ex) {
        }
    }


    /**
     * Clears the shown premium through the subclass, then scans the returned payment options for a
     * case-insensitive match on the death benefit option. Each match overwrites totalPremium and
     * the label, so the last matching row wins. Nothing is redrawn when there is no result or no
     * option name.
     */
    protected void updatePremiumDisplay() {
        if (calculationResult != null) {
            resetPremium();
            String deathBenefitOption = getDeathBenefitOption();
            if (!TextUtils.isEmpty(deathBenefitOption)) {
                if (calculationResult.getPremiumPaymentOptionTypes() != null && calculationResult.getPremiumPaymentOptionTypes().size() > 0) {
                    for (TermInsuranceCalculationPremiumModel.PremiumPaymentOptionType premiumPaymentOptionType : calculationResult.getPremiumPaymentOptionTypes()) {
                        if (premiumPaymentOptionType != null && !TextUtils.isEmpty(premiumPaymentOptionType.getDeathBenefitOption())) {
                            if (deathBenefitOption.equalsIgnoreCase(premiumPaymentOptionType.getDeathBenefitOption())) {
                                totalPremium = premiumPaymentOptionType.getSumTotalPremium();
                                txt_premium.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(premiumPaymentOptionType.getSumTotalPremium()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The labels use each entry's display key rather than its value. The new positions are stored
     * only when both lists are non-empty, so the positions cannot point into an empty list.
     */
    protected void updateSelectedOptions(int sumInsuredPosition, int policyTermPosition) {
        if (productDetails.getSumInsured() != null && productDetails.getSumInsured().size() > 0) {
            if (policyTermOptions != null && policyTermOptions.length > 0) {
                String sumInsured = productDetails.getSumInsured().get(sumInsuredPosition).getKey();
                Resources res = AppContext.getInstance().getResources();
                txt_sum_insured_amount.setText(res.getString(R.string.Rs_symbol) + " " + sumInsured);
                txt_covered_years.setText(policyTermOptions[policyTermPosition] + " " + res.getString(R.string.year));

                this.policyTermPosition = policyTermPosition;
                this.sumInsuredPosition = sumInsuredPosition;
            }
        }
    }

    /**
     * Hook for subclasses. It is called after set-up and after each cover or income change, and
     * does nothing here.
     */
    protected void onOptionsUpdated() {

    }

    /**
     * Applies the new positions and labels, marks a recalculation and runs the update hook when
     * the income has changed, and then always requests a new premium. Nothing happens when either
     * list is empty.
     */
    @Override
    public void onOkClick(int sumInsuredPosition, int policyTermPosition, boolean isOtherValueUpdated) {
        if (productDetails.getSumInsured() != null && productDetails.getSumInsured().size() > 0) {
            if (policyTermOptions != null && policyTermOptions.length > 0) {
                updateSelectedOptions(sumInsuredPosition, policyTermPosition);
                if (isOtherValueUpdated) {
                    recalculationNeeded = true;
                    onOptionsUpdated();
                }
                calculatePremium();
            }
        }
    }
}
