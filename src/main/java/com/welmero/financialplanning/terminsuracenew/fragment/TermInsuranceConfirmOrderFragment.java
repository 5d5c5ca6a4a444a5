/*
 * Renders a read-only summary of a term insurance application from the inherited
 * halfJourneyDetails and productDetails, with collapsible sections, edit dialogs and a payment
 * hand-off. initializeResources waits for the premium container's first layout, then setData fills
 * every section through setValues and asks the inherited onOkClick and updatePremiumDisplay to
 * work out the premium. The resetPremium override compares that premium with the stored one. Edit
 * dialogs call onRefreshClicked with a section index to redraw one section. Next, once terms are
 * accepted and the popup confirmed, posts a pending payment record (request 12129); its success
 * starts the payment activity (request 25), whose reply leads to the success or failure page.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceCalculationPremiumModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.BankDetails;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceConfirmOrderHealthAdapter;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceConfirmOrderMedicalAdapter;
import com.welmero.financialplanning.terminsuracenew.dialog.TermInsuranceEditHealthDialogFragment;
import com.welmero.financialplanning.terminsuracenew.dialog.TermInsuranceLifestyleEditDetailsDialogFragment;
import com.welmero.financialplanning.terminsuracenew.dialog.TermInsuranceNomineeEditDetailsDialogFragment;
import com.welmero.financialplanning.terminsuracenew.dialog.TermInsuranceProposerEditDetailsDialogFragment;
import com.welmero.financialplanning.terminsuracenew.dialog.TermInsuranceToolTipPopup;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceConfirmOrderListener;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.pelrevia.paymentSdk.PaymentActivityV2;

import app.text.AppUiHelper;

import java.util.List;

import org.json.JSONObject;

public class TermInsuranceConfirmOrderFragment extends TermInsuranceKeyFeatureBaseFragment implements View.OnClickListener, TermInsuranceConfirmOrderListener {

    @BindView(R.id.img_health_details_show_hide)
    AppCompatImageView imgHealthDetailsShowHide;

    @BindView(R.id.img_medical_details_show_hide)
    AppCompatImageView imgMedicalDetailsShowHide;

    @BindView(R.id.img_lifestyle_details_show_hide)
    AppCompatImageView imgLifestyleDetailsShowHide;

    @BindView(R.id.img_nominee_show_hide)
    AppCompatImageView imgNomineeShowHide;

    @BindView(R.id.img_payout_show_hide)
    AppCompatImageView imgPayoutShowHide;

    @BindView(R.id.img_proposer_show_hide)
    AppCompatImageView imgProposerShowHide;

    @BindView(R.id.container_medical_details)
    View containerMedicalDetails;

    @BindView(R.id.group_medical_details)
    Group groupMedicalDetails;

    @BindView(R.id.group_lifstyle_details)
    Group groupLifstyleDetails;

    @BindView(R.id.container_lifestyle_details)
    View containerLifestyleDetails;

    @BindView(R.id.group_nominee_container)
    Group groupNomineeContainer;

    @BindView(R.id.container_nominee_details)
    View containerNomineeDetails;

    @BindView(R.id.group_payout_container)
    Group groupPayoutContainer;

    @BindView(R.id.container_payout_details)
    View containerPayoutDetails;

    @BindView(R.id.gaurdian_group)
    Group gaurdian_group;

    @BindView(R.id.group_proposer_details)
    Group groupProposerDetails;

    @BindView(R.id.container_proposer_details)
    View containerProposerDetails;

    @BindView(R.id.group_health_details)
    Group groupHealthDetails;

    @BindView(R.id.container_health_details)
    View containerHealthDetails;

    @BindView(R.id.btn_next)
    AppCompatTextView btn_next;

    @BindView(R.id.container_terms_and_condition)
    LinearLayoutCompat containerTermsAndCondition;

    @BindView(R.id.radio_terms_condition)
    AppCompatCheckBox radio_terms_condition;

    @BindView(R.id.lbl_proposer_method_heading)
    AppCompatTextView lblProposerMethodHeading;

    @BindView(R.id.lbl_proposer_method_edit)
    AppCompatTextView lblProposerMethodEdit;

    @BindView(R.id.line_proposer_method)
    View lineProposerMethod;

    @BindView(R.id.line_nominee_method)
    View lineNomineeMethod;

    @BindView(R.id.line_lifestyle_details_method)
    View lineLifestyleDetailsMethod;

    @BindView(R.id.line_health_details_method)
    View lineHealthDetailsMethod;

    @BindView(R.id.line_medical_details_method)
    View lineMedicalDetailsMethod;

    @BindView(R.id.line_payout_method)
    View linePayoutMethod;

    @BindView(R.id.lbl_first_name)
    AppCompatTextView lblFirstName;

    @BindView(R.id.lbl_first_name_value)
    AppCompatTextView lblFirstNameValue;

    @BindView(R.id.lbl_last_name)
    AppCompatTextView lblLastName;

    @BindView(R.id.lbl_last_name_value)
    AppCompatTextView lblLastNameValue;

    @BindView(R.id.lbl_gender)
    AppCompatTextView lblGender;

    @BindView(R.id.lbl_gender_value)
    AppCompatTextView lblGenderValue;

    @BindView(R.id.lbl_marital_status)
    AppCompatTextView lblMaritalStatus;

    @BindView(R.id.lbl_marital_status_value)
    AppCompatTextView lblMaritalStatusValue;

    @BindView(R.id.lbl_education)
    AppCompatTextView lblEducation;

    @BindView(R.id.lbl_education_value)
    AppCompatTextView lblEducationValue;

    @BindView(R.id.lbl_occupation)
    AppCompatTextView lblOccupation;

    @BindView(R.id.lbl_occupation_value)
    AppCompatTextView lblOccupationValue;

    @BindView(R.id.lbl_email)
    AppCompatTextView lblEmail;

    @BindView(R.id.lbl_email_value)
    AppCompatTextView lblEmailValue;

    @BindView(R.id.lbl_mobile_no)
    AppCompatTextView lblMobileNo;

    @BindView(R.id.lbl_mobile_no_value)
    AppCompatTextView lblMobileNoValue;

    @BindView(R.id.lbl_address)
    AppCompatTextView lblAddress;

    @BindView(R.id.lbl_address_value)
    AppCompatTextView lblAddressValue;

    @BindView(R.id.lbl_pincode)
    AppCompatTextView lblPincode;

    @BindView(R.id.lbl_pincode_value)
    AppCompatTextView lblPincodeValue;

    @BindView(R.id.lbl_city)
    AppCompatTextView lblCity;

    @BindView(R.id.lbl_city_value)
    AppCompatTextView lblCityValue;

    @BindView(R.id.lbl_pannumber)
    AppCompatTextView lblPannumber;

    @BindView(R.id.lbl_pannumber_value)
    AppCompatTextView lblPannumberValue;

    @BindView(R.id.lbl_nominee_method_heading)
    AppCompatTextView lblNomineeMethodHeading;

    @BindView(R.id.lbl_nominee_method_edit)
    AppCompatTextView lblNomineeMethodEdit;

    @BindView(R.id.lbl_nominee_name)
    AppCompatTextView lblNomineeName;

    @BindView(R.id.lbl_nominee_name_value)
    AppCompatTextView lblNomineeNameValue;

    @BindView(R.id.lbl_nominee_relationship)
    AppCompatTextView lblNomineeRelationship;

    @BindView(R.id.lbl_nominee_relationship_value)
    AppCompatTextView lblNomineeRelationshipValue;

    @BindView(R.id.lbl_nominee_lives)
    AppCompatTextView lblNomineeLives;

    @BindView(R.id.lbl_nominee_lives_value)
    AppCompatTextView lblNomineeLivesValue;

    @BindView(R.id.lbl_nominee_minor)
    AppCompatTextView lblNomineeMinor;

    @BindView(R.id.lbl_nominee_minor_value)
    AppCompatTextView lblNomineeMinorValue;

    @BindView(R.id.lbl_guardian_name)
    AppCompatTextView lblGuardianName;

    @BindView(R.id.lbl_guardian_name_value)
    AppCompatTextView lblGuardianNameValue;

    @BindView(R.id.lbl_lifestyle_details_heading)
    AppCompatTextView lblLifestyleDetailsHeading;

    @BindView(R.id.lbl_smoker)
    AppCompatTextView lblSmoker;

    @BindView(R.id.lbl_smoker_value)
    AppCompatTextView lblSmokerValue;

    @BindView(R.id.lbl_hobbies)
    AppCompatTextView lblHobbies;

    @BindView(R.id.lbl_hobbies_value)
    AppCompatTextView lblHobbiesValue;

    @BindView(R.id.lbl_health_details_heading)
    AppCompatTextView lblHealthDetailsHeading;

    @BindView(R.id.lbl_health_details_heading_edit)
    AppCompatTextView lblHealthDetailsHeadingEdit;

    @BindView(R.id.rl_health_details_list)
    RecyclerView rlHealthDetailsList;

    @BindView(R.id.lbl_medical_details_heading)
    AppCompatTextView lblMedicalDetailsHeading;

    @BindView(R.id.lbl_medical_details_heading_edit)
    AppCompatTextView lblMedicalDetailsHeadingEdit;

    @BindView(R.id.lbl_payout_method_heading)
    AppCompatTextView lblPayoutMethodHeading;

    @BindView(R.id.lbl_payout_method)
    AppCompatTextView lblPayoutMethod;

    @BindView(R.id.lbl_payout_method_edit)
    AppCompatTextView lblPayoutMethodEdit;

    @BindView(R.id.lbl_payout_method_value)
    AppCompatTextView lblPayoutMethodValue;

    @BindView(R.id.divider_proposer_lable_value_seprator)
    Guideline dividerProposerLableValueSeprator;

    @BindView(R.id.divider_proposer_right_lable_value_seprator)
    Guideline dividerProposerRightLableValueSeprator;

    @BindView(R.id.divider_proposer_center_vertical)
    Guideline dividerProposerCenterVertical;

    @BindView(R.id.divider_lifestyle_details)
    Guideline dividerLifestyleDetails;

    @BindView(R.id.rl_medical_details_list)
    RecyclerView rlMedicalDetailsList;

    @BindView(R.id.img_addons_show_hide)
    AppCompatImageView img_addons_show_hide;

    @BindView(R.id.txt_terms_conditions)
    AppCompatTextView txt_terms_conditions;

    @BindView(R.id.txt_i_accept)
    AppCompatTextView txtIAccept;

    @BindView(R.id.lbl_addons_method_2)
    AppCompatTextView lbl_addons_method_2;

    @BindView(R.id.lbl_addons_method)
    AppCompatTextView lbl_addons_method;

    @BindView(R.id.line_addons_method)
    View line_addons_method;

    @BindView(R.id.main_container)
    RelativeLayout main_container;

    @BindView(R.id.container_total_premium)
    View container_total_premium;

    @BindView(R.id.lbl_lifestyle_details_heading_edit)
    AppCompatTextView lbl_lifestyle_details_heading_edit;

    /**
     * Rebuilt on every setHealthDetails call over the current health answers, so a refresh after
     * an edit replaces the whole list instead of updating it.
     */
    private TermInsuranceConfirmOrderHealthAdapter healthAdapter;

    /**
     * Rebuilt on every setMedicalDetails call from the current medical detail object, in the same
     * way as the health adapter.
     */
    private TermInsuranceConfirmOrderMedicalAdapter medicalAdapter;

    /**
     * Holds the confirmation popup opened by Next so that both of its button listeners can dismiss
     * it before acting.
     */
    private Dialog dialog;

    /**
     * Mirrors the terms checkbox through its change listener. The Next button goes on to the popup
     * only while this is true; otherwise it shows an error toast.
     */
    private boolean isTermsSelected = false;

    @BindView(R.id.lbl_dob_value)
    AppCompatTextView lbl_dob_value;

    @BindView(R.id.lbl_father_value)
    AppCompatTextView lbl_father_value;

    @BindView(R.id.lbl_mother_name_value)
    AppCompatTextView lbl_mother_name_value;

    @BindView(R.id.lbl_alcohol_value)
    AppCompatTextView  lbl_alcohol_value;

    @BindView(R.id.lbl_narcotics_value)
    AppCompatTextView  lbl_narcotics_value;

    @BindView(R.id.lbl_weight_value)
    AppCompatTextView  lbl_weight_value;

    @BindView(R.id.lbl_height_value)
    AppCompatTextView lbl_height_value;

    private List<BankDetails> listBankName;

    /**
     * Set by PayoutOptionDetails to the payout id of the product option whose death benefit code
     * matches the policy's. It keeps its previous value when no option matches.
     */
    private int termInsurancePayoutOptionId;

    /**
     * Set to true once in setData unless the screen was reached from a half-filled journey;
     * resetPremium clears it after its first comparison, so the premium-difference popup appears
     * at most once per setData.
     */
    private boolean isNeedsToShow = false;

    /**
     * Bottom of container_total_premium as reported by getViewBottom during the first layout pass;
     * resetPremium passes it to the recalculation popup as its anchor offset.
     */
    private int anchorBottom = 0;

    private TermInsuranceConfirmOrderListener screenListener;

    /**
     * Starts as "0" and is replaced by a fresh reference in setRequestUINToServer before the
     * server call. callNetBankingDataPGSDK later sends the same value as RequestUIN, so the
     * pending record and the payment request carry one reference.
     */
    private String requestUINNumber = "0";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.term_insurance_confirm_order_layout;
    }

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.term_insurance_confirm_order_heading);
    }

    /**
     * Shows the death benefit text of the product payout option whose code matches the policy's,
     * comparing without regard to case. Options that are null or have an empty code are skipped.
     * The loop has no break, so if several options match, the last one wins for both the label and
     * termInsurancePayoutOptionId. For example, with option codes A and B and a policy code of
     * "b", the second option's text is shown and its payout id is stored. It expects
     * halfJourneyDetails and productDetails to be set.
     */
    private void PayoutOptionDetails() {
        TermInsuranceHalfJourneyDetailsResponse.PolicyDetailObject policyDetail = halfJourneyDetails.getPolicyDetail();

        if (policyDetail == null) {
            return;
        }

        if (productDetails.getPayoutOptions() == null){
            return;
        }

        for (TermInsuranceProductDetailsModel.PayoutOptionObject payoutOptionObject : productDetails.getPayoutOptions()) {
            if (payoutOptionObject == null || TextUtils.isEmpty(payoutOptionObject.getDeathBenefitCode()) || !payoutOptionObject.getDeathBenefitCode().equalsIgnoreCase(policyDetail.getDeathBenefitCode()))
                continue;
            lblPayoutMethodValue.setText(payoutOptionObject.getDeathBenefit());
            termInsurancePayoutOptionId = payoutOptionObject.getPayoutId();
        }
    }

    /**
     * The flag argument is not read: redirectHandled becomes true on every call, and the lifestyle
     * section is redrawn from the current halfJourneyDetails.
     */
    @Override
    protected void markRedirectHandled(boolean flag) {
        redirectHandled = true;
        setLifeStylePage();
    }

    @Override
    protected void initializeResources() {
        // The screen is flagged read-only and the inherited listeners are cleared before any data
        // is drawn. Progress stays visible until bindListeners or resetPremium hides it.
        isReadOnly = true;
        super.clearListeners();
        showProgress();
        // setData is deferred to the first global layout because anchorBottom needs the measured
        // position of container_total_premium. super.initializeResources is also delayed until
        // then, inside setData.
        container_total_premium.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                anchorBottom = getViewBottom(container_total_premium);
                // The listener removes itself before setData runs. Filling the sections changes
                // layout and fires further layout passes, and without the removal each of those
                // would repeat setData.
                container_total_premium.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setData();
            }
        });
    }

    @Override
    protected void bindListeners() {
        // Besides the first binding, this runs again from the popup's cancel button to restore the
        // click handling that Next cleared with super.clearListeners.
        super.bindListeners();

        imgHealthDetailsShowHide.setOnClickListener(this);
        imgLifestyleDetailsShowHide.setOnClickListener(this);
        imgMedicalDetailsShowHide.setOnClickListener(this);
        imgNomineeShowHide.setOnClickListener(this);
        imgPayoutShowHide.setOnClickListener(this);
        imgProposerShowHide.setOnClickListener(this);
        img_addons_show_hide.setOnClickListener(this);

        lblProposerMethodEdit.setOnClickListener(this);
        lblNomineeMethodEdit.setOnClickListener(this);
        lbl_lifestyle_details_heading_edit.setOnClickListener(this);
        lblHealthDetailsHeadingEdit.setOnClickListener(this);
        lblMedicalDetailsHeadingEdit.setOnClickListener(this);
        txt_terms_conditions.setOnClickListener(this);
        btn_next.setOnClickListener(this);

        // Checking the box switches Next to the pressed background with subtext-coloured text, and
        // unchecking restores the normal background with white text. isTermsSelected follows the
        // checked state in both branches.
        radio_terms_condition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
                    AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, btn_next);
                    isTermsSelected = true;
                } else {
                    btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
                    AppUiHelper.setTextColorFromLegacyResource(R.color.white, btn_next);
                    isTermsSelected = false;
                }
            }
        });
        // Detaches the item-selected listeners from the two inherited spinners, so selection
        // changes on them invoke no handler while this summary screen is shown.
        spinner_smoke_tobacco.setOnItemSelectedListener(null);
        spinner_annual_income.setOnItemSelectedListener(null);

        lblProposerMethodHeading.setOnClickListener(this);
        lblNomineeMethodHeading.setOnClickListener(this);
        lblMedicalDetailsHeading.setOnClickListener(this);
        lblHealthDetailsHeading.setOnClickListener(this);
        lblLifestyleDetailsHeading.setOnClickListener(this);
        // Ends the progress indicator that initializeResources started, once every click target is
        // wired.
        hideProgress();
    }

    @Override
    protected void clearListeners() {
        super.clearListeners();
    }

    /**
     * Reads the accidental death sum assured from the fragment arguments. It returns "0" when
     * there are no arguments or the key is absent.
     */
    @Override
    protected String getAccidentalDeathSI() {
        String accidentalSumAssured = "0";
        if (getArguments() != null) {
            accidentalSumAssured = getArguments().getString("accidental_death_sum_assured", "0");
        }
        return accidentalSumAssured;
    }

    /**
     * Same pattern as the accidental cover: the critical illness sum assured comes from the
     * arguments, with "0" as the default in both missing cases.
     */
    @Override
    protected String getCriticalIllnessSI() {
        String criticalIllnessSumAssured = "0";
        if (getArguments() != null) {
            criticalIllnessSumAssured = getArguments().getString("critical_illness_sum_assured", "0");
        }
        return criticalIllnessSumAssured;
    }

    /**
     * Returns the life cover option passed in the arguments, or an empty string when there are no
     * arguments or the key is missing.
     */
    @Override
    protected String getLifeCoverOption() {
        String lifeCoverOption = "";
        if (getArguments() != null) {
            lifeCoverOption = getArguments().getString("life_cover_option", "");
        }
        return lifeCoverOption;
    }

    /**
     * Resolves the death benefit code by treating a stored position as 1-based into
     * productDetails.getPayoutOptions(). With arguments the position comes from
     * payout_option_selected; for example, 2 reads payoutOptions.get(1). Without arguments it
     * comes from the policy's payout id string, so "3" reads index 2. An empty string is returned
     * when the arguments hold no usable position, when indexExists rejects the index, or when any
     * object on the path is null.
     */
    @Override
    protected String getDeathBenefitOption() {
        String deathBenefitCode = "";
        if (getArguments() != null) {
            int payOutOptionSelected = getArguments().getInt("payout_option_selected", 0);
            if (productDetails != null) {
                if (productDetails.getPayoutOptions() != null) {
                    if (ObjectUtils.indexExists(productDetails.getPayoutOptions(), payOutOptionSelected - 1)) {
                        List<TermInsuranceProductDetailsModel.PayoutOptionObject> payoutOptions = productDetails.getPayoutOptions();
                        deathBenefitCode = payoutOptions.get(payOutOptionSelected - 1).getDeathBenefitCode();
                    }
                }
            }
        } else {
            if (halfJourneyDetails != null) {
                if (halfJourneyDetails.getPolicyDetail() != null) {
                    int payoutId = ObjectUtils.getIntFromString(halfJourneyDetails.getPolicyDetail().getPayoutId());
                    if (productDetails != null) {
                        if (productDetails.getPayoutOptions() != null) {
                            if (ObjectUtils.indexExists(productDetails.getPayoutOptions(), payoutId - 1)) {
                                List<TermInsuranceProductDetailsModel.PayoutOptionObject> payoutOptions = productDetails.getPayoutOptions();
                                deathBenefitCode = payoutOptions.get(payoutId - 1).getDeathBenefitCode();
                            }
                        }
                    }
                }
            }
        }
        return deathBenefitCode;
    }

    private void callNetBankingDataPGSDK() {

        // The premium is formatted to two decimals by get2DecimalString before it is handed to the
        // payment screen as Amount.
        String amount = ObjectUtils.get2DecimalString(totalPremium);

        Intent intent = new Intent(AppContext.getInstance(), PaymentActivityV2.class);
        // Guest users are identified by the proposer's PAN from getPAN; logged-in users are
        // identified by their party code. setRequestUINToServer and openPaymentFailurePage apply
        // the same rule.
        if (TradeLoginManager.isGuestUser()) {
            intent.putExtra("ClientCode", getPAN());
        } else {
            intent.putExtra("ClientCode", TradeLoginManager.getPartyCode());
        }
        intent.putExtra("BankName", "");
        intent.putExtra("BankAccountNo", "");
        intent.putExtra("InsName", "ICICI Prudential Life Insurance");
        intent.putExtra("InsTypeName", "Life");
        intent.putExtra("Amount", amount);
        intent.putExtra("ReqSource", "AWA");
        intent.putExtra("RequestType","AWA-TRADING-InsurancePG-PGSDK");
        // Must equal the PaymentRequestRefNo that setRequestUINToServer just posted, which is why
        // requestUINNumber is assigned there before the request is sent.
        intent.putExtra("RequestUIN", requestUINNumber);
        intent.putExtra("QuotationNo", getQuotationNumber());
        intent.putExtra("MobileNo", TradeLoginManager.getMobileNumber());
        intent.putExtra("EmailID", TradeLoginManager.getEmail());
        intent.putExtra("REQ_TYPE", "4");
        intent.putExtra("URL_TYPE","UAT");
        // Request code 25 is the only one that onActivityResult acts on.
        startActivityForResult(intent, 25);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result that carries data is parsed into success or failure. For request 25, any
        // other outcome, including a cancel or an OK with null data, goes straight to the failure
        // page.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 25) {
                String res = data.getStringExtra("res");
                parseNetBankingPGSDkResponse(res);
            }
        } else {
            if (requestCode == 25) {
                openPaymentFailurePage();
            }
        }
    }

    /**
     * Pops the whole support back stack inclusively in one immediate call, and only when the
     * activity and a non-empty fragment list are present.
     */
    private void removeFragments() {
        if (getActivity() != null) {
            if (getActivity().getSupportFragmentManager() != null) {
                if (getActivity().getSupportFragmentManager().getFragments() != null) {
                    if (getActivity().getSupportFragmentManager().getFragments().size() > 0) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                }
            }
        }
    }

    // The payment SDK answers with "internal_ref_no|status|bank_ref_no|merchant_txn_id"
    private void parseNetBankingPGSDkResponse(String data) {
        // Each field is read by position inside its own try block, so a short reply leaves the
        // missing trailing fields as empty strings instead of aborting. For example, "A|success"
        // yields internal_ref_no "A" and status "success", with bank_ref_no and merchant_txn_id
        // empty. An empty or null reply goes to the failure page and shows a payment error toast.
        if (!TextUtils.isEmpty(data)) {
            String[] arr = data.split("\\|");
            if (arr.length > 0) {
                String internal_ref_no = "", status = "", bank_ref_no = "", merchant_txn_id = "";
                try{
                    internal_ref_no = arr[0];
                } catch (Exception e){
                    StackTraceWriter.printStackTrace(e);
                }
                try{
                    status = arr[1];
                } catch (Exception e){
                    StackTraceWriter.printStackTrace(e);
                }
                try{
                    bank_ref_no = arr[2];
                } catch (Exception e){
                    StackTraceWriter.printStackTrace(e);
                }
                try{
                    merchant_txn_id = arr[3];
                } catch (Exception e){
                    StackTraceWriter.printStackTrace(e);
                }
                Intent intent = new Intent();
                intent.putExtra("internal_ref_no", internal_ref_no);
                intent.putExtra("status", status);
                intent.putExtra("bank_ref_no", bank_ref_no);
                intent.putExtra("merchant_txn_id", merchant_txn_id);
                responseNetBankingPGSDK(intent);
            }
        } else {
            openPaymentFailurePage();
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_occurred_in_payment_alert));
        }
    }

    /**
     * Only the status extra decides the outcome: "success", in any letter case, opens the success
     * page. An empty status or any other value opens the failure page.
     */
    private void responseNetBankingPGSDK(Intent intent) {
        String status = intent.getStringExtra("status");
        String internal_ref_no = intent.getStringExtra("internal_ref_no");
        String bank_ref_no = intent.getStringExtra("bank_ref_no");
        String merchant_txn_id = intent.getStringExtra("merchant_txn_id");
        if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("success")) {
            openPaymentSuccessPage();
        } else {
            openPaymentFailurePage();
        }
    }

    /**
     * Every text field is set to either the value or an empty string, so redrawing after an edit
     * clears fields that have since become empty. Weight and height, however, are written only
     * when present, so an earlier value stays on screen if the new one is empty. Returns early
     * when there is no proposer detail.
     */
    private void setProposerDetails() {
        TermInsuranceHalfJourneyDetailsResponse.ProposerDetailsObject proposerDetail = halfJourneyDetails.getProposerDetail();
        if (proposerDetail == null) {
            return;
        }
        if (!TextUtils.isEmpty(proposerDetail.getFirstName())) {
            lblFirstNameValue.setText(proposerDetail.getFirstName());
        } else {
            lblFirstNameValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getLastName())) {
            lblLastNameValue.setText(proposerDetail.getLastName());
        } else {
            lblLastNameValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getGenderCode())) {
            lblGenderValue.setText(proposerDetail.getGenderCode());
        } else {
            lblGenderValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getMaritalStatus())) {
            lblMaritalStatusValue.setText(proposerDetail.getMaritalStatus());
        } else {
            lblMaritalStatusValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getEducation())) {
            lblEducationValue.setText(proposerDetail.getEducation());
        } else {
            lblEducationValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getOccupationType())) {
            lblOccupationValue.setText(proposerDetail.getOccupationType());
        } else {
            lblOccupationValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getEmail())) {
            lblEmailValue.setText(proposerDetail.getEmail());
        } else {
            lblEmailValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getMobileNo())) {
            lblMobileNoValue.setText(proposerDetail.getMobileNo());
        } else {
            lblMobileNoValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getAddress())) {
            lblAddressValue.setText(proposerDetail.getAddress());
        } else {
            lblAddressValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getPincode())) {
            lblPincodeValue.setText(proposerDetail.getPincode());
        } else {
            lblPincodeValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getCityCode())) {
            lblCityValue.setText(proposerDetail.getCityCode());
        } else {
            lblCityValue.setText("");
        }
        if (!TextUtils.isEmpty(proposerDetail.getPancardNo())) {
            lblPannumberValue.setText(proposerDetail.getPancardNo());
        } else {
            lblPannumberValue.setText("");
        }

        if (!TextUtils.isEmpty(proposerDetail.getDOB())) {
            lbl_dob_value.setText(proposerDetail.getDOB());
        } else {
            lbl_dob_value.setText("");
        }

        if (!TextUtils.isEmpty(proposerDetail.getFatherName())) {
            lbl_father_value.setText(proposerDetail.getFatherName());
        } else {
            lbl_father_value.setText("");
        }

        if (!TextUtils.isEmpty(proposerDetail.getMotherName())) {
            lbl_mother_name_value.setText(proposerDetail.getMotherName());
        } else {
            lbl_mother_name_value.setText("");
        }

        // The stored weight string is shown with a " kg" suffix, for example "70" becomes "70 kg".
        if (!TextUtils.isEmpty(proposerDetail.getWeight())) {
            lbl_weight_value.setText(proposerDetail.getWeight() + " kg");
        }

        // Height is assembled from its parts: feet become "<ft> ft", and inches are appended after
        // that text and a space as "<in> in". For example, 5 and 8 give "5 ft 8 in". The label is
        // left untouched when both parts are empty.
        String height = "";
        if (!TextUtils.isEmpty(proposerDetail.getHeightFt())) {
            height = proposerDetail.getHeightFt() + " ft";
        }

        if (!TextUtils.isEmpty(proposerDetail.getHeightIn())) {
            height = AppUiHelper.newStringBuilderTwoParts(height, " ").append(proposerDetail.getHeightIn()).append(" in").toString();
        }

        if (!TextUtils.isEmpty(height)) {
            lbl_height_value.setText(height);
        }
    }

    /**
     * The nominee name is shown only when both first and last names are present; otherwise the
     * label is cleared. The lives-with and minor labels show "Yes" only for the text "true",
     * ignoring case. Any other non-empty value shows "No", and an empty value blanks the label.
     */
    private void setNomineeDetails() {
        TermInsuranceHalfJourneyDetailsResponse.NomineeDetailsObject nomineeDetail = halfJourneyDetails.getNomineeDetail();
        if (nomineeDetail == null) {
            return;
        }
        if (!TextUtils.isEmpty(nomineeDetail.getFirstName()) && !TextUtils.isEmpty(nomineeDetail.getLastName())) {
            lblNomineeNameValue.setText(nomineeDetail.getFirstName() + " " + nomineeDetail.getLastName());
        } else {
            lblNomineeNameValue.setText("");
        }
        if (!TextUtils.isEmpty(nomineeDetail.getRelation())) {
            lblNomineeRelationshipValue.setText(nomineeDetail.getRelation());
        } else {
            lblNomineeRelationshipValue.setText("");
        }
        if (!TextUtils.isEmpty(nomineeDetail.getIsLiveWithYou())) {
            if (nomineeDetail.getIsLiveWithYou().equalsIgnoreCase("true")) {
                lblNomineeLivesValue.setText("Yes");
            } else {
                lblNomineeLivesValue.setText("No");
            }
        } else {
            lblNomineeLivesValue.setText("");
        }
        if (!TextUtils.isEmpty(nomineeDetail.getIsMinor())) {
            lblNomineeMinorValue.setText(nomineeDetail.getIsMinor());
            if (nomineeDetail.getIsMinor().equalsIgnoreCase("true")) {

                lblNomineeMinorValue.setText("Yes");
            } else {
                lblNomineeMinorValue.setText("No");
            }
        } else {
            lblNomineeMinorValue.setText("");
        }

        // Because && binds before ||, the guardian row is hidden when isMinor is empty or is
        // neither "true" nor "yes", ignoring case. Otherwise the guardian name is shown with its
        // label.
        if (TextUtils.isEmpty(nomineeDetail.getIsMinor()) || !nomineeDetail.getIsMinor().equalsIgnoreCase("true")
                && !nomineeDetail.getIsMinor().equalsIgnoreCase("yes")) {
            lblGuardianNameValue.setText("NA");
            lblGuardianNameValue.setVisibility(View.GONE);
            lblGuardianName.setVisibility(View.GONE);
        } else {
            lblGuardianNameValue.setText(halfJourneyDetails.getNomineeDetail().getGuardianName());
            lblGuardianNameValue.setVisibility(View.VISIBLE);
            lblGuardianName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walks the lifestyle questions by id. The answers to question "9" are joined into the hobbies
     * label, and the single answers to questions "10", "17" and "16" go to the smoker, alcohol and
     * narcotics labels. A label whose question is absent keeps its previous text, and every
     * question id must be non-null for the comparisons.
     */
    private void setLifeStylePage() {

        if (halfJourneyDetails.getLifeStyleDetail() == null) {
            return;
        }

        StringBuilder hobbies = new StringBuilder("");
        for (int i = 0; i < halfJourneyDetails.getLifeStyleDetail().size(); i++) {
            TermInsuranceHalfJourneyDetailsResponse.LifeStyleDetailObject lifeStyleDetailResponse = halfJourneyDetails.getLifeStyleDetail().get(i);
            if (lifeStyleDetailResponse.getQuestionId().equalsIgnoreCase("9")) {
                for (TermInsuranceHalfJourneyDetailsResponse.AnswerDetailObject answerDetailResponse : lifeStyleDetailResponse.getAnswers()) {
                    // The first answer is added bare and each later one is added after ", ", so
                    // the answers Running and Reading produce "Running, Reading".
                    if (TextUtils.isEmpty(hobbies)) {
                        hobbies.append(answerDetailResponse.getAnswer());
                    } else {
                        hobbies.append(AppUiHelper.newStringBuilderWith(", ").append(answerDetailResponse.getAnswer()).toString());
                    }
                }
            }
            if (lifeStyleDetailResponse.getQuestionId().equalsIgnoreCase("10")) {
                lblSmokerValue.setText(lifeStyleDetailResponse.getAnswer());
            }
            if (lifeStyleDetailResponse.getQuestionId().equalsIgnoreCase("17")) {
                lbl_alcohol_value.setText(lifeStyleDetailResponse.getAnswer());
            }
            if (lifeStyleDetailResponse.getQuestionId().equalsIgnoreCase("16")) {
                lbl_narcotics_value.setText(lifeStyleDetailResponse.getAnswer());
            }
        }
        lblHobbiesValue.setText(hobbies);
    }

    /**
     * Binds a new adapter over the health answers. When there is no health detail, the previously
     * set adapter stays in place.
     */
    private void setHealthDetails() {
        if (halfJourneyDetails.getHealthDetail() != null) {
            healthAdapter = new TermInsuranceConfirmOrderHealthAdapter(halfJourneyDetails.getHealthDetail().getAnswers());
            rlHealthDetailsList.setAdapter(healthAdapter);
        }
    }

    /**
     * Binds a new adapter over the medical detail. When the detail is absent, the list keeps
     * whatever adapter it already had.
     */
    private void setMedicalDetails() {
        if (halfJourneyDetails.getMedicalDetail() != null) {
            medicalAdapter = new TermInsuranceConfirmOrderMedicalAdapter(halfJourneyDetails.getMedicalDetail());
            rlMedicalDetailsList.setAdapter(medicalAdapter);
        }
    }

    /**
     * Both rider labels are hidden first and the second label's tag is reset to FALSE, so a redraw
     * starts clean. Only riders with a premium above zero count; the first fills
     * lbl_addons_method, the second fills lbl_addons_method_2 and sets its tag to TRUE, and any
     * further riders are not shown. For example, premiums "0", "250", "100" and "50" show the 250
     * and 100 riders. If no rider qualifies, or the list is null or empty, the first label reads
     * "Not selected".
     */
    private void setAddOnRidersPage() {
        lbl_addons_method.setVisibility(View.GONE);
        lbl_addons_method_2.setVisibility(View.GONE);
        lbl_addons_method_2.setTag(Boolean.FALSE);

        if (halfJourneyDetails.getRiders() != null && halfJourneyDetails.getRiders().size() > 0) {
            int riderResultPosition = -1;
            for (TermInsuranceHalfJourneyDetailsResponse.RiderDetailsObject riderDetailResponse : halfJourneyDetails.getRiders()) {
                double riderPremium = ObjectUtils.getDoubleFromString(riderDetailResponse.getPremium());
                if (riderPremium > 0f) {
                    riderResultPosition++;
                    if (riderResultPosition == 0) {
                        lbl_addons_method.setVisibility(View.VISIBLE);
                        lbl_addons_method.setText(riderDetailResponse.getNameOfRider());
                    } else if(riderResultPosition == 1){
                        lbl_addons_method_2.setVisibility(View.VISIBLE);
                        lbl_addons_method_2.setText(riderDetailResponse.getNameOfRider());
                        lbl_addons_method_2.setTag(Boolean.TRUE);
                    }
                }
            }

            if (riderResultPosition == -1) {
                lbl_addons_method.setVisibility(View.VISIBLE);
                lbl_addons_method.setText("Not selected");
            }

        } else {
            lbl_addons_method.setVisibility(View.VISIBLE);
            lbl_addons_method.setText("Not selected");
        }
    }

    /**
     * Fills all sections from halfJourneyDetails and does nothing when it has not been loaded. The
     * click and refresh handlers rely on it having run, because setAddOnRidersPage sets the tag
     * that the rider toggle reads.
     */
    private void setValues() {
        if (halfJourneyDetails != null) {
            PayoutOptionDetails();
            setAddOnRidersPage();
            setProposerDetails();
            setNomineeDetails();
            setHealthDetails();
            setMedicalDetails();
            setLifeStylePage();
        }
    }

    private void setData() {
        // The base initialization that initializeResources skipped runs here, after the layout
        // measurement.
        super.initializeResources();
        boolean isFromHalfJouney = false;
        if (getArguments() != null) {
            int half_filled_journey_landing_page_position = getArguments().getInt("half_filled_journey_landing_page", -1);
            boolean isNextClicked = getArguments().getBoolean("next_button_clicked", false);
            // The comparison popup is suppressed only for a half-filled journey that landed on
            // position 5 or later without Next having been clicked. For example, landing position
            // 6 with next false suppresses it, while landing position 6 with next true, landing
            // position 3, or no arguments at all allows it.
            if (half_filled_journey_landing_page_position >= 5 && !isNextClicked) {
                isFromHalfJouney = true;
            }
        }

        if (!isFromHalfJouney) {
            isNeedsToShow = true;
        }

        // Each RecyclerView gets its own layout manager before setValues attaches the adapters; a
        // single LinearLayoutManager instance cannot serve two lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rlHealthDetailsList.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        rlMedicalDetailsList.setLayoutManager(linearLayoutManager1);
        setValues();
        // The inherited key-feature group starts collapsed with a down chevron, and the premium is
        // then worked out again through onOkClick with the current sum insured and term positions
        // and shown by updatePremiumDisplay.
        group_all_feature_hide_show.setVisibility(View.GONE);
        AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_down, img_feature_show_hide);
        onOkClick(sumInsuredPosition, policyTermPosition, false);
        updatePremiumDisplay();
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "TI_Summary");
    }

    /**
     * Opens the shared health or medical edit dialog with a title and a section position.
     * Positions 3 and 4 match the onRefreshClicked cases that redraw health and medical details
     * when the dialog reports back through this fragment.
     */
    private void updateHealthMedicalDetailsDialog(Context context, String title, int position) {
        TermInsuranceEditHealthDialogFragment dialogFragment = new TermInsuranceEditHealthDialogFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putInt("POSITION", position);
        dialogFragment.setArguments(bundle);
        dialogFragment.sendHalfJourneyResponse(halfJourneyDetails);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "TermInsuranceEditHealthDialogFragment");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btn_next:
                // While the popup is open, the inherited listeners are cleared so further taps on
                // the screen do nothing. Confirming sends the order-confirmation analytics event
                // and posts the pending payment record. Cancelling dismisses the popup and calls
                // bindListeners to restore the cleared click handling.
                if (isTermsSelected) {
                    super.clearListeners();
                    dialog = TermInsuranceUtils.showImportantPopUpDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            CleverTapManager.sendTermInsuaranceOrderConfirmation(AppContext.getInstance(), productDetails.getProducts().getProductName(),
                                    totalPremium, getSumInsuredValue(), "");
                            setRequestUINToServer();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            bindListeners();
                        }
                    });
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.term_term_condi_error, getContext());
                }
                break;
            case R.id.img_addons_show_hide:
                // The Boolean tag written by setAddOnRidersPage records whether a second rider is
                // shown, so the second label is toggled only when it holds a rider. The first
                // label's visibility decides which way the section is toggled.
                boolean listHideShow = (boolean) lbl_addons_method_2.getTag();
                if (lbl_addons_method.getVisibility() == View.VISIBLE) {
                    lbl_addons_method.setVisibility(View.GONE);
                    img_addons_show_hide.setImageResource(R.drawable.ic_chevron_down);
                    line_addons_method.setVisibility(View.GONE);

                    if (listHideShow){
                        lbl_addons_method_2.setVisibility(View.GONE);
                    }
                } else {
                    lbl_addons_method.setVisibility(View.VISIBLE);
                    if (listHideShow){
                        lbl_addons_method_2.setVisibility(View.VISIBLE);
                    }
                    line_addons_method.setVisibility(View.VISIBLE);
                    img_addons_show_hide.setImageResource(R.drawable.ic_chevron_top);
                }
                break;
            case R.id.txt_terms_conditions:
                TermInsuranceUtils.showTermsAndConditionsDialog(getContext());
                break;
            // Each show/hide case flips the visibility of its section's Group and swaps the
            // chevron: down means collapsed and top means expanded.
            case R.id.img_proposer_show_hide:
                if (groupProposerDetails.getVisibility() == View.VISIBLE) {
                    groupProposerDetails.setVisibility(View.GONE);
                    imgProposerShowHide.setImageResource(R.drawable.ic_chevron_down);
                } else {
                    groupProposerDetails.setVisibility(View.VISIBLE);
                    imgProposerShowHide.setImageResource(R.drawable.ic_chevron_top);
                }
                break;
            case R.id.img_payout_show_hide:
                if (groupPayoutContainer.getVisibility() == View.VISIBLE) {
                    groupPayoutContainer.setVisibility(View.GONE);
                    imgPayoutShowHide.setImageResource(R.drawable.ic_chevron_down);
                } else {
                    groupPayoutContainer.setVisibility(View.VISIBLE);
                    imgPayoutShowHide.setImageResource(R.drawable.ic_chevron_top);
                }
                break;
            case R.id.img_nominee_show_hide:
                if (groupNomineeContainer.getVisibility() == View.VISIBLE) {
                    groupNomineeContainer.setVisibility(View.GONE);
                    imgNomineeShowHide.setImageResource(R.drawable.ic_chevron_down);
                } else {
                    groupNomineeContainer.setVisibility(View.VISIBLE);
                    imgNomineeShowHide.setImageResource(R.drawable.ic_chevron_top);
                }
                break;
            // Tapping either the heading or the edit label opens the proposer editor with an empty
            // bundle and the current halfJourneyDetails, passing this fragment as the listener for
            // the refresh callback.
            case R.id.lbl_proposer_method_heading:
            case R.id.lbl_proposer_method_edit:
                Bundle bundleProposerDetails = new Bundle();
                TermInsuranceProposerEditDetailsDialogFragment proposerEditDetailsDialogFragment = new TermInsuranceProposerEditDetailsDialogFragment(this);
                proposerEditDetailsDialogFragment.setArguments(bundleProposerDetails);
                proposerEditDetailsDialogFragment.sendHalfJourneyProposerResponse(halfJourneyDetails);
                proposerEditDetailsDialogFragment.show(getActivity().getSupportFragmentManager(), "TermInsuranceProposerEditDetailsDialogFragment");
                break;
            // The nominee editor is opened in the same way as the proposer editor, with an empty
            // bundle, the current halfJourneyDetails and this fragment as its listener.
            case R.id.lbl_nominee_method_heading:
            case R.id.lbl_nominee_method_edit:
                Bundle bundleNomineeDetails = new Bundle();
                TermInsuranceNomineeEditDetailsDialogFragment nomineeEditDetailsDialogFragment = new TermInsuranceNomineeEditDetailsDialogFragment(this);
                nomineeEditDetailsDialogFragment.setArguments(bundleNomineeDetails);
                nomineeEditDetailsDialogFragment.sendHalfJourneyNomineeResponse(halfJourneyDetails);
                nomineeEditDetailsDialogFragment.show(getActivity().getSupportFragmentManager(), "TermInsuranceNomineeEditDetailsDialogFragment");
                break;
            case R.id.img_lifestyle_details_show_hide:
                if (groupLifstyleDetails.getVisibility() == View.VISIBLE) {
                    groupLifstyleDetails.setVisibility(View.GONE);
                    imgLifestyleDetailsShowHide.setImageResource(R.drawable.ic_chevron_down);
                } else {
                    groupLifstyleDetails.setVisibility(View.VISIBLE);
                    imgLifestyleDetailsShowHide.setImageResource(R.drawable.ic_chevron_top);
                }
                break;
            case R.id.lbl_medical_details_heading:
            case R.id.lbl_medical_details_heading_edit:
                updateHealthMedicalDetailsDialog(getActivity(), "Medical details", 4);
                break;
            case R.id.lbl_health_details_heading:
            case R.id.lbl_health_details_heading_edit:
                updateHealthMedicalDetailsDialog(getActivity(), "Health details", 3);
                break;
            // Unlike the other editors, the lifestyle dialog is not handed halfJourneyDetails; it
            // gets only an empty bundle and this fragment as listener.
            case R.id.lbl_lifestyle_details_heading:
            case R.id.lbl_lifestyle_details_heading_edit:
                Bundle bundleLifeStyleDetails = new Bundle();
                TermInsuranceLifestyleEditDetailsDialogFragment lifestyleEditDetailsDialogFragment = new TermInsuranceLifestyleEditDetailsDialogFragment(this);
                lifestyleEditDetailsDialogFragment.setArguments(bundleLifeStyleDetails);
                lifestyleEditDetailsDialogFragment.show(getActivity().getSupportFragmentManager(), "TermInsuranceLifestyleEditDetailsDialogFragment");
                break;
            case R.id.img_medical_details_show_hide:
                if (groupMedicalDetails.getVisibility() == View.VISIBLE) {
                    groupMedicalDetails.setVisibility(View.GONE);
                    imgMedicalDetailsShowHide.setImageResource(R.drawable.ic_chevron_down);
                } else {
                    groupMedicalDetails.setVisibility(View.VISIBLE);
                    imgMedicalDetailsShowHide.setImageResource(R.drawable.ic_chevron_top);
                }
                break;
            case R.id.img_health_details_show_hide:
                if (groupHealthDetails.getVisibility() == View.VISIBLE) {
                    groupHealthDetails.setVisibility(View.GONE);
                    imgHealthDetailsShowHide.setImageResource(R.drawable.ic_chevron_down);
                } else {
                    groupHealthDetails.setVisibility(View.VISIBLE);
                    imgHealthDetailsShowHide.setImageResource(R.drawable.ic_chevron_top);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The progress indicator is hidden here, in onStop and in onDestroyView, so a pending request
     * or the initial layout wait cannot leave it showing after the screen goes away.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgress();
    }

    /**
     * The screen listener reference is released when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        screenListener = null;
    }

    /**
     * Reloads the saved details through the base class, then redraws only the section whose index
     * the dialog reported. Index 0 covers the payout option and riders, 1 proposer, 2 nominee, 3
     * health, 4 medical and 5 lifestyle; any other index only reloads.
     */
    @Override
    public void onRefreshClicked(int position) {
        super.loadSavedDetails();
        switch (position) {
            case 1:
                setProposerDetails();
                break;
            case 2:
                setNomineeDetails();
                break;
            case 3:
                setHealthDetails();
                break;
            case 4:
                setMedicalDetails();
                break;
            case 0:
                PayoutOptionDetails();
                setAddOnRidersPage();
                break;
            case 5:
                setLifeStylePage();
                break;
            default:
                break;
        }
    }

    /**
     * The proposer id doubles as the quotation number sent to the server and to the payment
     * screen. It returns an empty string when the id or halfJourneyDetails is missing.
     */
    private String getQuotationNumber() {
        if (halfJourneyDetails != null) {
            if (!TextUtils.isEmpty(halfJourneyDetails.getProposerId())) {
                return halfJourneyDetails.getProposerId();
            }
        }
        return "";
    }

    /**
     * Returns the proposer's PAN, used as the client code for guest users, or an empty string when
     * the PAN or the objects holding it are missing.
     */
    private String getPAN() {
        if (halfJourneyDetails != null) {
            if (halfJourneyDetails.getProposerDetail() != null) {
                String pan = halfJourneyDetails.getProposerDetail().getPancardNo();
                if (!TextUtils.isEmpty(pan)) {
                    return pan;
                }
            }
        }
        return "";
    }

    /**
     * Finishes the current activity and starts TermInsuranceActivity with CLEAR_TOP and SINGLE_TOP
     * flags. The "paymentValues" bundle carries the pageType "Success" and the proposer id. It
     * needs the fragment to be attached, because getActivity is dereferenced directly.
     */
    private void openPaymentSuccessPage() {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), TermInsuranceActivity.class);
        Bundle bundle = AppUiHelper.createStringBundle("pageType", "Success");
        bundle.putString("proposerId", getQuotationNumber());
        intent.putExtra("paymentValues", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Opens TermInsuranceActivity on the failure page with the client code, the two-decimal
     * amount, the quotation number, which is also sent as the proposer id, and a RequestUIN. That
     * RequestUIN is newly generated by getLumsumMFReferenceNumber rather than taken from
     * requestUINNumber.
     */
    private void openPaymentFailurePage() {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), TermInsuranceActivity.class);
        Bundle bundle = new Bundle();
        String totalAmount = ObjectUtils.get2DecimalString(totalPremium);
        if (TradeLoginManager.isGuestUser()) {
            bundle.putString("ClientCode", getPAN());
        } else {
            bundle.putString("ClientCode", TradeLoginManager.getPartyCode());
        }
        bundle.putString("Amount", totalAmount);
        bundle.putString("RequestUIN", ApplicationUtils.getLumsumMFReferenceNumber());
        String quotationNumber = getQuotationNumber();
        bundle.putString("QuotationNo", quotationNumber);
        bundle.putString("proposerId", quotationNumber);
        bundle.putString("pageType", "Failure");
        intent.putExtra("paymentValues", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Posts a payment record with status "Pending", an empty gateway transaction id, the
     * two-decimal premium and a fresh reference, which is kept in requestUINNumber for the payment
     * screen. Request id 12129 is how onResponse and onError recognise the reply, and progress
     * stays visible until one of them runs.
     */
    private void setRequestUINToServer() {
        try {
            showProgress();
            String totalAmount = ObjectUtils.get2DecimalString(totalPremium);
            requestUINNumber = ApplicationUtils.getLumsumMFReferenceNumber();
            JSONObject jsonObject = new JSONObject();
            if (TradeLoginManager.isGuestUser()) {
                jsonObject.put("ClientCode", getPAN());
            } else {
                jsonObject.put("ClientCode", TradeLoginManager.getPartyCode());
            }
            jsonObject.put("ProposerId", getQuotationNumber());
            jsonObject.put("GatewayTransId", "");
            jsonObject.put("PaymentStatus", "Pending");
            jsonObject.put("Amount", totalAmount);
            jsonObject.put("PaymentRequestRefNo", requestUINNumber);
            ConnectionFactory objConFactory = new ConnectionFactory(this, MutualFundBaseResponse.class, "ICICI_TermInsurancePayment", "https://api.insurance.example/Service.svc/", 6, getActivity());
            objConFactory.setPostParams(jsonObject.toString());
            objConFactory.createConnection(12129);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void resetPremium() {

        // Compare the freshly calculated premium with the one stored earlier and explain the difference
        if (isNeedsToShow) {
            TermInsuranceSharedPreference preference = new TermInsuranceSharedPreference(AppContext.getInstance());
            // The premium saved by the previous comparison is read before the new one overwrites
            // it under the same key.
            String earlierValue = preference.getOptimizeAPI("termInsuranceHalofJourneypremiumAmount");
            getDeathBenefitOption();
            // The policy's payout id selects the premium option: the first non-null option with
            // the same payout id supplies sumTotalPremium. premiunValue stays empty when no option
            // matches or calculationResult is missing.
            int payoutId = 0;
            if (halfJourneyDetails != null) {
                if (halfJourneyDetails.getPolicyDetail() != null) {
                    payoutId = ObjectUtils.getIntFromString(halfJourneyDetails.getPolicyDetail().getPayoutId());
                }
            }
            String premiunValue = "";
            if (calculationResult != null) {
                if (calculationResult.getPremiumPaymentOptionTypes() != null) {
                    if (calculationResult.getPremiumPaymentOptionTypes().size() > 0) {
                        for (TermInsuranceCalculationPremiumModel.PremiumPaymentOptionType premiumPaymentOptionType : calculationResult.getPremiumPaymentOptionTypes()) {
                            if (premiumPaymentOptionType != null)
                                if (premiumPaymentOptionType.getPayoutId() == payoutId) {
                                    premiunValue = premiumPaymentOptionType.getSumTotalPremium();
                                    break;
                                }
                        }
                    }
                }
            }

            // The new premium is stored at once, so the next comparison measures against it and
            // not against the older value.
            preference.setOptimizeAPI("termInsuranceHalofJourneypremiumAmount", premiunValue);
            String rsSymbol = AppContext.getInstance().getResources().getString(R.string.Rs_symbol);
            double coverCurrentValue = ObjectUtils.getDoubleFromString(premiunValue);
            double coverEarlierValue = ObjectUtils.getDoubleFromString(earlierValue);

            String returnOnFullInvestmentStr = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(premiunValue);
            String coverEarlierValueStr = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(earlierValue);
            coverEarlierValueStr = rsSymbol + coverEarlierValueStr;


            // Equal premiums show no popup. For example, an earlier 12000 and a current 12500 show
            // the 500 difference, formatted by getAmountInIndianFormatWithoutDecimal with the
            // rupee symbol, "/-" and the premium_more text, next to the earlier amount. A drop
            // uses Math.abs on the difference and the premium_less text instead.
            if (coverCurrentValue > coverEarlierValue) {
                returnOnFullInvestmentStr = AppUiHelper.newStringBuilderWith(rsSymbol)
                        .append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(coverCurrentValue - coverEarlierValue)).append("/-")
                        .append(AppContext.getInstance().getString(R.string.premium_more)).toString();

                coverEarlierValueStr = AppContext.getInstance().getString(R.string.premium_earlier_pemium) + " " + coverEarlierValueStr;

                String message = AppContext.getInstance().getString(R.string.premium_messagek_1);
                TermInsuranceToolTipPopup.showProductInfoWindow(container_total_premium, getContext(), returnOnFullInvestmentStr, coverEarlierValueStr, message, false, 0);
            } else if (coverCurrentValue < coverEarlierValue) {
                returnOnFullInvestmentStr = AppUiHelper.newStringBuilderWith(rsSymbol)
                        .append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.abs(coverCurrentValue - coverEarlierValue))).append("/-")
                        .append(AppContext.getInstance().getString(R.string.premium_less)).toString();

                coverEarlierValueStr = AppContext.getInstance().getString(R.string.premium_earlier_pemium) + " " + coverEarlierValueStr;
                String message = AppContext.getInstance().getString(R.string.premium_messagek_2);
                TermInsuranceToolTipPopup.showProductInfoWindow(container_total_premium, getContext(), returnOnFullInvestmentStr, coverEarlierValueStr, message, false, 0);
            }
            isNeedsToShow = false;
        }


        // Independently of the comparison, a pending recalculation notice is shown once, offset by
        // the anchorBottom measured during layout, and the flag is then cleared.
        if (recalculationNeeded) {
            String message = AppUiHelper.getAppResourceString(R.string.premium_messagek_3);
            TermInsuranceToolTipPopup.showProductInfoWindow(container_total_premium, getContext(), message, "", "", true, anchorBottom);
            recalculationNeeded = false;
        }
        // The main container is made visible only here, after the premium has been handled, and
        // the loading progress ends at the same point.
        main_container.setVisibility(View.VISIBLE);
        hideProgress();
    }

    @Override
    public void onResponse(int requestType, int requestId, Response response) {
        super.onResponse(requestType, requestId, response);
        // Only the pending-payment request is handled here. A successful reply launches the
        // payment screen; an unsuccessful one only hides the progress.
        if (requestId == 12129) {
            hideProgress();
            if (response != null && response instanceof MutualFundBaseResponse) {
                if (((MutualFundBaseResponse) response).isSuccess()) {
                    callNetBankingDataPGSDK();
                }
            }
        }
    }

    @Override
    public void onError(int requestType, int requestId, String message, Response response) {
        super.onError(requestType, requestId, message, response);
        // For the pending-payment request, progress is hidden and the error message, if non-empty,
        // is shown as a toast. The user stays on the summary screen.
        if (requestId == 12129) {
            hideProgress();
            if (!TextUtils.isEmpty(message)) {
                ApplicationUtils.showToast(AppContext.getInstance(), message);
            }
        }
    }
}
