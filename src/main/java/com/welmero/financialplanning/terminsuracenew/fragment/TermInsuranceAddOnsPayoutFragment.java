/*
 * Runs the add-ons and payout step of a term insurance flow. It shows four payout choices with
 * their premiums, two riders (accidental death and critical illness) with sum-assured spinners,
 * and a next button. The first press of next expands these sections; the second saves the choices
 * and opens the proposer details screen. Setup waits for the first layout of the total-premium
 * view, measures it for tooltip placement, then runs the base initialization and either restores
 * an earlier state or starts the first calculation. Rider ticks and spinner changes set
 * recalculationNeeded and call calculatePremium. resetPremium copies premiums from
 * calculationResult into the labels. The selected payout id, the filtered rider option lists and
 * the last spinner positions are shared by these handlers, the save request and the bundle passed
 * to the next screen.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceCalculationPremiumModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceStep1PayoutSaveDetailsRequest;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuranceSpinnerAdapter;
import com.welmero.financialplanning.terminsuracenew.dialog.TermInsuranceToolTipPopup;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Rider check boxes report to this fragment through onCheckedChanged. Clicks and spinner
 * selections arrive through the onClick and onItemSelected overrides, which call the base handlers
 * first.
 */
public class TermInsuranceAddOnsPayoutFragment extends TermInsuranceKeyFeatureBaseFragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.img_payout_show_hide)
    AppCompatImageView img_payout_show_hide;

    @BindView(R.id.img_rider_addon_show_hide)
    AppCompatImageView img_rider_addon_show_hide;

    @BindView(R.id.img_payout_option_logo_increasing)
    AppCompatImageView img_payout_option_logo_increasing;

    @BindView(R.id.img_payout_option_logo_lumsum)
    AppCompatImageView img_payout_option_logo_lumsum;

    @BindView(R.id.img_payout_option_logo_lumsum_monthly)
    AppCompatImageView img_payout_option_logo_lumsum_monthly;

    @BindView(R.id.img_payout_option_logo_monthly)
    AppCompatImageView img_payout_option_logo_monthly;

    /**
     * The visibility of this group is the open or closed state of the payout section. The toggle
     * in onClick reads it to decide which way to flip.
     */
    @BindView(R.id.payout_container_group)
    Group payout_container_group;

    @BindView(R.id.group_lumsum_payout_option)
    Group group_lumsum_payout_option;

    @BindView(R.id.group_increasing_payout_option)
    Group group_increasing_payout_option;

    @BindView(R.id.group_lumsum_monthly_payout_option)
    Group group_lumsum_monthly_payout_option;

    @BindView(R.id.group_monthly_payout_option)
    Group group_monthly_payout_option;

    @BindView(R.id.container_payout_option_lumsum)
    View container_payout_option_lumsum;

    @BindView(R.id.container_payout_option_monthly)
    View container_payout_option_monthly;

    @BindView(R.id.container_payout_option_increasing)
    View container_payout_option_increasing;

    @BindView(R.id.container_payout_option_lumsum_monthly)
    View container_payout_option_lumsum_monthly;

    /**
     * The four payout "radio" controls are image views, not real radio buttons.
     * setPayoutOptionSelection marks the chosen one by swapping its drawable between a gray circle
     * and a green tick.
     */
    @BindView(R.id.radio_lumsum_payout)
    AppCompatImageView radio_lumsum_payout;

    @BindView(R.id.radio_monthly_payout)
    AppCompatImageView radio_monthly_payout;

    @BindView(R.id.radio_increasing_payout)
    AppCompatImageView radio_increasing_payout;

    @BindView(R.id.radio_lumsum_monthly_payout)
    AppCompatImageView radio_lumsum_monthly_payout;

    /**
     * resetPremium fills these four labels, choosing each one by the payout id of an entry in
     * calculationResult.
     */
    @BindView(R.id.lbl_payout_lumsum_premium_amount)
    AppCompatTextView lbl_payout_lumsum_premium_amount;

    @BindView(R.id.lbl_payout_monthly_premium_amount)
    AppCompatTextView lbl_payout_monthly_premium_amount;

    @BindView(R.id.lbl_payout_increasing_premium_amount)
    AppCompatTextView lbl_payout_increasing_premium_amount;

    @BindView(R.id.lbl_payout_lumsum_monthly_premium_amount)
    AppCompatTextView lbl_payout_lumsum_monthly_premium_amount;

    @BindView(R.id.img_info_lumsum)
    AppCompatImageView img_info_lumsum;

    @BindView(R.id.img_info_monthly)
    AppCompatImageView img_info_monthly;

    @BindView(R.id.img_info_inreasing)
    AppCompatImageView img_info_inreasing;

    @BindView(R.id.img_info_lumsum_monthly)
    AppCompatImageView img_info_lumsum_monthly;

    @BindView(R.id.txt_premium)
    AppCompatTextView txt_premium;

    @BindView(R.id.txt_tooltip)
    AppCompatTextView txt_tooltip;

    @BindView(R.id.img_info_critical_illness_rider)
    AppCompatImageView img_info_critical_illness_rider;

    @BindView(R.id.img_info_accident_ride)
    AppCompatImageView img_info_accident_ride;

    @BindView(R.id.chk_Accident_death_ride)
    AppCompatCheckBox chk_Accident_death_ride;

    @BindView(R.id.chk_critical_illness_ride)
    AppCompatCheckBox chk_critical_illness_ride;

    /**
     * Ticking this box only recolors btn_next and updates isTermsSelected. Its container is set to
     * GONE in both branches of setData and in setProceedClickProperties.
     */
    @BindView(R.id.radio_terms_condition)
    AppCompatCheckBox radio_terms_condition;

    @BindView(R.id.txt_annual_income)
    AppCompatTextView txt_annual_income;

    @BindView(R.id.lbl_payout_option)
    AppCompatTextView lbl_payout_option;

    @BindView(R.id.lbl_rider_addon_option)
    View lbl_rider_addon_option;

    @BindView(R.id.txt_accideent_rider_sum_assured_premium_amount)
    AppCompatTextView txt_accideent_rider_sum_assured_premium_amount;

    @BindView(R.id.txt_critical_illness_sum_assured_premium_amount)
    AppCompatTextView txt_critical_illness_sum_assured_premium_amount;

    @BindView(R.id.txt_terms_conditions)
    AppCompatTextView txt_terms_conditions;

    /**
     * Shows the payout and rider info popups. bindListeners and clearListeners each replace it
     * with a new instance.
     */
    private TermInsuranceToolTipPopup insuranceToolTipPopup;

    /**
     * The adapters for both rider spinners are built from the filtered option lists. A spinner
     * position is therefore an index into criticalIllnessSumAssuredOptions or
     * accidentalDeathSumAssuredOptions.
     */
    @BindView(R.id.spinnner_critical_illness_sum_assured)
    AppCompatSpinner spinnner_critical_illness_sum_assured;

    @BindView(R.id.spinnner_accideent_rider_sum_assured)
    AppCompatSpinner spinnner_accideent_rider_sum_assured;

    @BindView(R.id.btn_next)
    AppCompatTextView btn_next;

    @BindView(R.id.rider_header_group)
    Group rider_header_group;

    @BindView(R.id.payout_header_group)
    Group payout_header_group;

    @BindView(R.id.group_acidental_rider)
    Group group_acidental_rider;

    /**
     * The visibility of this group is the open or closed state of the rider section. The onClick
     * toggle and setData both read it.
     */
    @BindView(R.id.group_critical_illness_rider)
    Group group_critical_illness_rider;

    @BindView(R.id.img_lumsum_arrow_up)
    AppCompatImageView arrow_up;

    @BindView(R.id.container_terms_and_condition)
    LinearLayoutCompat container_terms_and_condition;

    @BindView(R.id.scroll)
    ScrollView scroll;

    /**
     * Anchor view for the premium tooltip. Its bottom edge is measured once after layout and
     * stored in anchorBottom.
     */
    @BindView(R.id.container_total_premium)
    View container_total_premium;

    @BindView(R.id.child_constraint)
    ConstraintLayout child_constraint;

    /**
     * A 1-based id from 1 to 4 that matches the payoutId values in calculationResult. Lists
     * indexed by position are read at id - 1: id 1 reads index 0 and id 4 reads index 3.
     */
    private int termInsurancePayoutOptionId = 1; //Lumsum payout will always be default.
    /**
     * The last spinner position already used for a premium calculation. onItemSelected
     * recalculates only when the new position differs, so a selection event that repeats the
     * current position does not trigger another request.
     */
    private int lastSelectedPositionCriticalIllness = 0;
    private int lastSelectedPositionAccidentalDeath = 0;
    private int termInsurancePayoutOption = 1;
    /**
     * Mirrors the checked state of radio_terms_condition.
     */
    private boolean isTermsSelected = false;
    private String rupeeSymbol = "\u20b9";
    /**
     * Bottom of container_total_premium in pixels, as returned by getViewBottom. It is passed to
     * the premium tooltip so the popup can be placed relative to that view.
     */
    private int anchorBottom = 0;

    private Fragment cachedFragment;

    /**
     * Posting the scroll defers it until the views just made visible by setProceedClickProperties
     * have been laid out, so getTop returns a real position. The scroll lands 20 pixels above the
     * payout label's top.
     */
    private void focusOnView() {
        lbl_payout_option.post(new Runnable() {
            @Override
            public void run() {
                int yPosition = lbl_payout_option.getTop()-20;

                scroll.scrollTo(0, yPosition);
            }
        });
    }

    /**
     * Rider sum-assured choices kept after filtering in onOptionsUpdated. Both start as null, and
     * the getters check for null and empty before indexing.
     */
    List<TermInsuranceProductDetailsModel.KeyValueObject> accidentalDeathSumAssuredOptions;
    List<TermInsuranceProductDetailsModel.KeyValueObject> criticalIllnessSumAssuredOptions;

    public TermInsuranceAddOnsPayoutFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_term_insurance_add_ons_payout;
    }

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.term_insur_payout_heading);
    }

    /**
     * Defers the real setup. The base initializeResources runs later inside setData, after
     * container_total_premium has been measured, so anchorBottom is ready before any premium
     * tooltip can be shown.
     */
    @Override
    protected void initializeResources() {
        final ViewTreeObserver observer= container_total_premium.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                anchorBottom = getViewBottom(container_total_premium);
                // The listener removes itself before calling setData, so later layout passes
                // caused by setData's visibility changes do not re-measure the view or run setData
                // a second time.
                container_total_premium.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setData();
            }
        });

    }

    /**
     * Attaches every click target through the instrumentation wrapper, with this fragment as the
     * listener, so the clicks reach onClick. The four payout rows get their own listeners that
     * carry a fixed payout id.
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();
        InstrumentationCallbacks.setOnClickListenerCalled(img_payout_show_hide, this);
        InstrumentationCallbacks.setOnClickListenerCalled(img_rider_addon_show_hide, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btn_next, this);
        insuranceToolTipPopup = new TermInsuranceToolTipPopup();

        // Payout ids per row: lumsum 1, lumsum_monthly 2, monthly 3, increasing 4. These match the
        // ids in resetPremium's switch and in setPayoutOptionSelection.
        setClickListenerToGroup(container_payout_option_lumsum, 1);
        setClickListenerToGroup(container_payout_option_monthly, 3);
        setClickListenerToGroup(container_payout_option_increasing, 4);
        setClickListenerToGroup(container_payout_option_lumsum_monthly, 2);

        InstrumentationCallbacks.setOnClickListenerCalled(img_info_lumsum, this);
        InstrumentationCallbacks.setOnClickListenerCalled(img_info_inreasing, this);
        InstrumentationCallbacks.setOnClickListenerCalled(img_info_lumsum_monthly, this);
        InstrumentationCallbacks.setOnClickListenerCalled(img_info_monthly, this);

        InstrumentationCallbacks.setOnClickListenerCalled(txt_premium, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txt_terms_conditions, this);

        InstrumentationCallbacks.setOnClickListenerCalled(img_info_accident_ride, this);
        InstrumentationCallbacks.setOnClickListenerCalled(img_info_critical_illness_rider, this);

        chk_Accident_death_ride.setOnCheckedChangeListener(this);
        chk_critical_illness_ride.setOnCheckedChangeListener(this);

        // Only recolors the next button and records the checked state. It does not start a
        // calculation.
        radio_terms_condition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
                    isTermsSelected = true;
                } else {
                    btn_next.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
                    isTermsSelected = false;
                }
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(lbl_payout_option, this);
        InstrumentationCallbacks.setOnClickListenerCalled(lbl_rider_addon_option, this);
        scroll.setVisibility(View.VISIBLE);
    }

    /**
     * Detaches the click and check listeners. Later code can then tick boxes or change views
     * without triggering premium recalculations. setData calls it before the base initialization,
     * and onResponse calls it before leaving for the next screen.
     */
    @Override
    protected void clearListeners() {
        super.clearListeners();
        InstrumentationCallbacks.setOnClickListenerCalled(img_payout_show_hide, null);
        InstrumentationCallbacks.setOnClickListenerCalled(img_rider_addon_show_hide, null);
        InstrumentationCallbacks.setOnClickListenerCalled(btn_next, null);
        insuranceToolTipPopup = new TermInsuranceToolTipPopup();

        InstrumentationCallbacks.setOnClickListenerCalled(container_payout_option_lumsum, null);
        InstrumentationCallbacks.setOnClickListenerCalled(container_payout_option_monthly, null);
        InstrumentationCallbacks.setOnClickListenerCalled(container_payout_option_increasing, null);
        InstrumentationCallbacks.setOnClickListenerCalled(container_payout_option_lumsum_monthly, null);

        InstrumentationCallbacks.setOnClickListenerCalled(img_info_lumsum, null);
        InstrumentationCallbacks.setOnClickListenerCalled(img_info_inreasing, null);
        InstrumentationCallbacks.setOnClickListenerCalled(img_info_lumsum_monthly, null);
        InstrumentationCallbacks.setOnClickListenerCalled(img_info_monthly, null);

        InstrumentationCallbacks.setOnClickListenerCalled(txt_premium, null);
        InstrumentationCallbacks.setOnClickListenerCalled(txt_terms_conditions, null);

        InstrumentationCallbacks.setOnClickListenerCalled(img_info_accident_ride, null);
        InstrumentationCallbacks.setOnClickListenerCalled(img_info_critical_illness_rider, null);

        chk_Accident_death_ride.setOnCheckedChangeListener(null);
        chk_critical_illness_ride.setOnCheckedChangeListener(null);
    }

    /**
     * Returns the value of the option at the spinner's current position, read from the same list
     * the adapter was built on, so positions line up. It returns "0" when the rider is unticked or
     * no options exist. For example, with options 5000000 and 10000000 and position 1 selected, it
     * returns "10000000".
     */
    @Override
    protected String getAccidentalDeathSI() {
        if (chk_Accident_death_ride.isChecked() && accidentalDeathSumAssuredOptions != null && accidentalDeathSumAssuredOptions.size() > 0) {
            return accidentalDeathSumAssuredOptions.get(spinnner_accideent_rider_sum_assured.getSelectedItemPosition()).getValue();
        } else {
            return "0";
        }
    }

    @Override
    protected String getCriticalIllnessSI() {
        if (chk_critical_illness_ride.isChecked() && criticalIllnessSumAssuredOptions != null && criticalIllnessSumAssuredOptions.size() > 0) {
            return criticalIllnessSumAssuredOptions.get(spinnner_critical_illness_sum_assured.getSelectedItemPosition()).getValue();
        } else {
            return "0";
        }
    }

    /**
     * Sets the flags adBuBenefit and ciBenefit to "Y" or "N" from the two rider boxes and returns
     * the name of the first plan whose two benefit flags match, ignoring case. It returns an empty
     * string when no plan matches or no product data exists. It also extends the base field
     * coverType: starting from empty with both riders ticked, coverType becomes
     * "AccidentalDeath|CriticalIllness".
     */
    @Override
    protected String getLifeCoverOption() {
        String adBuBenefit = "N";
        String ciBenefit = "N";

        if(chk_Accident_death_ride.isChecked()) {
            adBuBenefit = "Y";
            coverType = "AccidentalDeath";
        }
        if(chk_critical_illness_ride.isChecked()) {
            ciBenefit = "Y";
            // The "|" separator goes in only when coverType already holds text, so ticking
            // critical illness alone gives plain "CriticalIllness".
            if (!TextUtils.isEmpty(coverType)) {
                coverType = AppUiHelper.appendTwoStrings(new StringBuilder(), coverType, "|");
            }
            coverType = AppUiHelper.appendTwoStrings(new StringBuilder(), coverType, "CriticalIllness");
        }

        // Pick the plan whose AD/CI benefit flags match the selected riders
        if (productDetails != null && productDetails.getProducts() != null) {
            TermInsuranceProductDetailsModel.ProductObject productObject = productDetails.getProducts();

            if (productObject != null && productObject.getPlanList() != null && productObject.getPlanList().size() > 0) {
                for (int counter = 0; counter < productObject.getPlanList().size(); counter++) {
                    TermInsuranceProductDetailsModel.ProductListObject productListObject = productObject.getPlanList().get(counter);

                    // A plan matches only if both flags are present and equal the selected pair.
                    // Plans with a missing flag are skipped, and the loop stops at the first
                    // match.
                    if (productListObject != null &&
                            !TextUtils.isEmpty(productListObject.getIsADBenefitRequired()) &&
                            !TextUtils.isEmpty(productListObject.getIsCIBenefitRequired()) &&
                            productListObject.getIsADBenefitRequired().equalsIgnoreCase(adBuBenefit) &&
                            productListObject.getIsCIBenefitRequired().equalsIgnoreCase(ciBenefit)) {
                        return productListObject.getPlanName();
                    }
                }
            }
        }

        return "";
    }

    /**
     * Maps the selected payout id to the death-benefit code in productDetails. On the second press
     * of next, this code goes out with the add-ons analytics event.
     */
    @Override
    protected String getDeathBenefitOption() {
        if (productDetails != null &&
                ObjectUtils.indexExists(productDetails.getPayoutOptions(), termInsurancePayoutOptionId - 1)) {
            // The id is 1-based, so id 2 reads entry 1. A non-positive id or an id past the end of
            // the list returns an empty string.
            return productDetails.getPayoutOptions().get(termInsurancePayoutOptionId - 1).getDeathBenefitCode();
        }
        return "";
    }

    /**
     * Rebuilds both rider option lists from the product's sum-insured choices and resets the
     * spinners, then restores any riders and payout saved in halfJourneyDetails. Example: with a
     * base cover of 15000000 and choices 5000000, 10000000, 15000000 and 25000000, accidental
     * death keeps the first three and critical illness keeps the first two.
     */
    @Override
    protected void onOptionsUpdated() {
        double currentSumInsured = ObjectUtils.getDoubleFromString(getSumInsuredValue());
        accidentalDeathSumAssuredOptions = new ArrayList<>();
        criticalIllnessSumAssuredOptions = new ArrayList<>();
        // Spinner listeners are detached while adapters and selections change, so those
        // programmatic updates cannot reach onItemSelected and start a calculation.
        spinnner_accideent_rider_sum_assured.setOnItemSelectedListener(null);
        spinnner_critical_illness_sum_assured.setOnItemSelectedListener(null);
        if (productDetails != null && productDetails.getSumInsured() != null &&
                productDetails.getSumInsured().size() > 0) {
            // Rider sum assured cannot exceed the base cover or the rider's own cap
            for (TermInsuranceProductDetailsModel.KeyValueObject sumInsuredOption : productDetails.getSumInsured()) {
                if (sumInsuredOption != null && ObjectUtils.getDoubleFromString(sumInsuredOption.getValue()) <= currentSumInsured && ObjectUtils.getDoubleFromString(sumInsuredOption.getValue()) <= 20000000d) {
                    accidentalDeathSumAssuredOptions.add(sumInsuredOption);
                }
                if (sumInsuredOption != null && ObjectUtils.getDoubleFromString(sumInsuredOption.getValue()) <= currentSumInsured && ObjectUtils.getDoubleFromString(sumInsuredOption.getValue()) <= 10000000d) {
                    criticalIllnessSumAssuredOptions.add(sumInsuredOption);
                }
            }

            // Both spinners default to the last entry, the largest sum assured allowed. If a list
            // is empty, the position becomes -1.
            lastSelectedPositionCriticalIllness = criticalIllnessSumAssuredOptions.size() - 1;
            lastSelectedPositionAccidentalDeath = accidentalDeathSumAssuredOptions.size() - 1;
            TermInsuranceSpinnerAdapter customSpinnerAdapter = new TermInsuranceSpinnerAdapter(getContext(), R.layout.layout_term_insurance_spinner, accidentalDeathSumAssuredOptions);
            spinnner_accideent_rider_sum_assured.setAdapter(customSpinnerAdapter);

            TermInsuranceSpinnerAdapter customSpinnerAdapter1 = new TermInsuranceSpinnerAdapter(getContext(), R.layout.layout_term_insurance_spinner, criticalIllnessSumAssuredOptions);
            spinnner_critical_illness_sum_assured.setAdapter(customSpinnerAdapter1);
        }

        // Restores only riders whose saved sum insured and premium are both above zero. The rider
        // code picks the box to tick, and the saved premium goes straight into that rider's label.
        if (halfJourneyDetails != null && halfJourneyDetails.getRiders() != null && halfJourneyDetails.getRiders().size() > 0) {
            for (TermInsuranceHalfJourneyDetailsResponse.RiderDetailsObject riderDetailsObject : halfJourneyDetails.getRiders()) {
                if (riderDetailsObject != null && ObjectUtils.getDoubleFromString(riderDetailsObject.getSumInsured()) > 0 && ObjectUtils.getDoubleFromString(riderDetailsObject.getPremium()) > 0) {
                    String premiumAmount = AppContext.getInstance().getResources().getText(R.string.Rs_symbol) +
                            ApplicationUtils.getAmountInIndianFormatWithoutDecimal(riderDetailsObject.getPremium());

                    if (riderDetailsObject.getNameOfRiderCode().equalsIgnoreCase("ADBU")) {
                        // The saved sum assured may not be in the new list. The helper picks the
                        // first option at or above it, or the last option.
                        lastSelectedPositionAccidentalDeath = getADRiderSelectedPosition(ObjectUtils.getDoubleFromString(riderDetailsObject.getSumInsured()));
                        chk_Accident_death_ride.setChecked(true);
                        txt_accideent_rider_sum_assured_premium_amount.setText(premiumAmount);
                    } else if (riderDetailsObject.getNameOfRiderCode().equalsIgnoreCase("CIBF")) {
                        lastSelectedPositionCriticalIllness = getCIRiderSelectedPosition(ObjectUtils.getDoubleFromString(riderDetailsObject.getSumInsured()));
                        chk_critical_illness_ride.setChecked(true);
                        txt_critical_illness_sum_assured_premium_amount.setText(premiumAmount);
                    }

                }
            }
        }
        if (halfJourneyDetails != null && halfJourneyDetails.getPolicyDetail() != null) {
            // Restores the saved payout choice, replacing the default id 1, and redraws the tick
            // marks.
            termInsurancePayoutOptionId = ObjectUtils.getIntFromString(halfJourneyDetails.getPolicyDetail().getPayoutId());
            setPayoutOptionSelection(termInsurancePayoutOptionId);
        }
        // lastSelectedPosition fields are set before these calls. If the spinner reports the
        // selection only after the listeners are reattached below, onItemSelected sees the same
        // position and skips the recalculation.
        spinnner_accideent_rider_sum_assured.setSelection(lastSelectedPositionAccidentalDeath);
        spinnner_critical_illness_sum_assured.setSelection(lastSelectedPositionCriticalIllness);
        if (halfJourneyDetails != null && halfJourneyDetails.getPolicyDetail() != null) {
            termInsurancePayoutOptionId = ObjectUtils.getIntFromString(halfJourneyDetails.getPolicyDetail().getPayoutId());
            setPayoutOptionSelection(termInsurancePayoutOptionId);
        }
        spinnner_accideent_rider_sum_assured.setOnItemSelectedListener(this);
        spinnner_critical_illness_sum_assured.setOnItemSelectedListener(this);
    }

    // Index of the first option at or above the given sum assured, else the last index (0 if none)
    private int getADRiderSelectedPosition(double sumAssured) {
        int counter = -1;
        if (accidentalDeathSumAssuredOptions != null) {
            for (TermInsuranceProductDetailsModel.KeyValueObject keyObject : accidentalDeathSumAssuredOptions) {
                counter++;
                if (keyObject != null && ObjectUtils.getDoubleFromString(keyObject.getValue()) >= sumAssured) {
                    break;
                }
            }
        }
        if (counter == -1) {
            counter = 0;
        }
        return counter;
    }

    // Index of the first option at or above the given sum assured, else the last index (0 if none)
    private int getCIRiderSelectedPosition(double sumAssured) {
        int counter = -1;
        if (criticalIllnessSumAssuredOptions != null) {
            for (TermInsuranceProductDetailsModel.KeyValueObject keyObject : criticalIllnessSumAssuredOptions) {
                counter++;
                if (keyObject != null && ObjectUtils.getDoubleFromString(keyObject.getValue()) >= sumAssured) {
                    break;
                }
            }
        }
        if (counter == -1) {
            counter = 0;
        }
        return counter;
    }

    /**
     * Writes each payout's total premium, prefixed with the rupee symbol, into the label for its
     * payoutId. Ids outside 1 to 4 are ignored. Rider premiums come only from the entry whose
     * payoutId equals the selected option. If a recalculation was requested and the screen is not
     * restoring, it scrolls to the top and shows the premium tooltip once, then clears the flag.
     */
    @Override
    protected void resetPremium() {
        if (calculationResult != null && calculationResult.getPremiumPaymentOptionTypes() != null && calculationResult.getPremiumPaymentOptionTypes().size() > 0) {
            for (TermInsuranceCalculationPremiumModel.PremiumPaymentOptionType premiumPaymentOptionType : calculationResult.getPremiumPaymentOptionTypes()) {
                if (premiumPaymentOptionType != null) {
                    String currencySymbol = AppUiHelper.getAppResourceString(R.string.Rs_symbol);
                    String premiumAmount = AppUiHelper.newStringBuilderWith(currencySymbol).append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(premiumPaymentOptionType.getSumTotalPremium())).toString();

                    switch (premiumPaymentOptionType.getPayoutId()) {
                        case 1:
                            lbl_payout_lumsum_premium_amount.setText(premiumAmount);
                            break;
                        case 2:
                            lbl_payout_lumsum_monthly_premium_amount.setText(premiumAmount);
                            break;
                        case 3:
                            lbl_payout_monthly_premium_amount.setText(premiumAmount);
                            break;
                        case 4:
                            lbl_payout_increasing_premium_amount.setText(premiumAmount);
                            break;
                    }

                    // Matching is by payoutId, not by list position, so the rider labels follow
                    // the selected option whatever order the server returns.
                    if (premiumPaymentOptionType.getPayoutId() == termInsurancePayoutOptionId) {
                        if (premiumPaymentOptionType.getRiders() != null && premiumPaymentOptionType.getRiders().size() > 0) {
                            for (TermInsuranceCalculationPremiumModel.PremiumRiderObject premiumRiderObject : premiumPaymentOptionType.getRiders()) {

                                String premium = AppUiHelper.newStringBuilderWith(currencySymbol).append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(premiumRiderObject.getRiderPremium())).toString();
                                // Rider codes are compared ignoring case. Riders with any other or
                                // empty type are left out of the labels.
                                if (!TextUtils.isEmpty(premiumRiderObject.getRiderType()) && premiumRiderObject.getRiderType().equalsIgnoreCase("ADBU")) {
                                    txt_accideent_rider_sum_assured_premium_amount.setText(premium);
                                } else if (!TextUtils.isEmpty(premiumRiderObject.getRiderType()) && premiumRiderObject.getRiderType().equalsIgnoreCase("CIBF")) {
                                    txt_critical_illness_sum_assured_premium_amount.setText(premium);
                                }

                            }
                        }
                    }
                }
            }
        }
        // isLoaded stays true during the two-second restore window in setData, so no tooltip
        // appears while restored values settle.
        if (recalculationNeeded && !isLoaded) {
            scroll.smoothScrollTo(0,0);
            // Posting after smoothScrollTo lets the scroll request be handled before the popup is
            // anchored. The popup is placed with the anchorBottom measured earlier.
            scroll.post(new Runnable() {
                @Override
                public void run() {
                    TermInsuranceToolTipPopup.showProductInfoWindow(container_total_premium, getContext(), AppUiHelper.getAppResourceString(R.string.premium_messagek_3), "", "", true, anchorBottom);
                }
            });
            recalculationNeeded = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Progress is shown before the view exists. In the restore path of setData it is hidden
        // after two seconds, and onResponse and the lifecycle overrides below also hide it.
        showProgress();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs once after the first layout. When isLoaded is true, for example after
     * markRedirectHandled has set it, the screen reopens already expanded and recalculation is
     * held off. Otherwise both sections are collapsed and the first calculation starts through
     * onOkClick with the base's stored positions.
     */
    private void setData() {
        fromFinancialPlanner = AppPreferences.isFromFPLifeInsurance(AppContext.getInstance());
        if (fromFinancialPlanner) {
            // For users coming from the financial planner, the income label reads as annual cover.
            txt_annual_income.setText(getResources().getString(R.string.str_annual_cover));
        }

        // Closes the rider section if it is open and resets its chevron. Because visibility holds
        // the toggle state, the section starts collapsed.
        if (group_critical_illness_rider.getVisibility() == View.VISIBLE) {
            group_critical_illness_rider.setVisibility(View.GONE);
            group_acidental_rider.setVisibility(View.GONE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_down, img_rider_addon_show_hide);
        }

        // Listeners must be detached before the base initialization, which may set checks or
        // selections that would otherwise trigger calculations.
        clearListeners();
        super.initializeResources();

        if (isLoaded) {
            // With canCalculate false, the updates made during restore should not start new
            // premium requests. paymentMode moves to 3 inside setProceedClickProperties.
            canCalculate = false;
            setProceedClickProperties();
            updateSelectedOptions(sumInsuredPosition, policyTermPosition);
            updatePremiumDisplay();
            bindListeners();
            recalculationNeeded = false;
            // After 2000 ms, calculations are enabled again and isLoaded is cleared. From then on,
            // a rider change recalculates and can show the premium tooltip.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    canCalculate = true;
                    recalculationNeeded = false;
                    isLoaded = false;
                    hideProgress();
                }
            }, 2000);
        } else {
            // First visit: both sections and the terms row stay hidden until the first press of
            // next calls setProceedClickProperties.
            showHidePayoutContainer(false);
            showHideriderContainer(false);
            container_terms_and_condition.setVisibility(View.GONE);
            onOkClick(sumInsuredPosition, policyTermPosition);
            recalculationNeeded = false;
        }
    }

    /**
     * Resets all four indicators to gray, then ticks the one for the given id: 1 lumsum, 2
     * lumsum_monthly, 3 monthly, 4 increasing. Any other id leaves all four gray. It ends with the
     * base premium display refresh.
     */
    private void setPayoutOptionSelection(int payoutOptionSelected) {
        AppUiHelper.setImageFromContextResource(R.drawable.ic_gray_not_selected, radio_lumsum_payout);
        AppUiHelper.setImageFromContextResource(R.drawable.ic_gray_not_selected, radio_monthly_payout);
        AppUiHelper.setImageFromContextResource(R.drawable.ic_gray_not_selected, radio_increasing_payout);
        AppUiHelper.setImageFromContextResource(R.drawable.ic_gray_not_selected, radio_lumsum_monthly_payout);
        switch (payoutOptionSelected) {
            case 1:
                AppUiHelper.setImageFromContextResource(R.drawable.ic_green_tick, radio_lumsum_payout);
                break;
            case 2:
                AppUiHelper.setImageFromContextResource(R.drawable.ic_green_tick, radio_lumsum_monthly_payout);
                break;
            case 3:
                AppUiHelper.setImageFromContextResource(R.drawable.ic_green_tick, radio_monthly_payout);
                break;
            case 4:
                AppUiHelper.setImageFromContextResource(R.drawable.ic_green_tick, radio_increasing_payout);
                break;
        }
        updatePremiumDisplay();
    }

    /**
     * A spinner change recalculates only if it moves to a new position and that rider is ticked. A
     * change while unticked is not recorded. The SI getters read the spinner directly, and ticking
     * the box triggers its own calculation, so the current position is still used then.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        super.onItemSelected(parent, view, position, id);
        switch (parent.getId()) {

            case R.id.spinnner_critical_illness_sum_assured:
                if (lastSelectedPositionCriticalIllness != position && chk_critical_illness_ride.isChecked()) {
                    lastSelectedPositionCriticalIllness = position;
                    recalculationNeeded = true;
                    calculatePremium();
                }
                break;
            case R.id.spinnner_accideent_rider_sum_assured:

                if (lastSelectedPositionAccidentalDeath != position && chk_Accident_death_ride.isChecked()) {
                    lastSelectedPositionAccidentalDeath = position;
                    recalculationNeeded = true;
                    calculatePremium();
                }

                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Each row's listener captures its own payout id. A tap stores the id and redraws the tick
     * marks.
     */
    private void setClickListenerToGroup(View view, final int payoutOptionId) {
        InstrumentationCallbacks.setOnClickListenerCalled(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                termInsurancePayoutOptionId = payoutOptionId;
                setPayoutOptionSelection(termInsurancePayoutOptionId);
            }
        });
    }

    /**
     * Switches the screen into its second stage. paymentMode 3 makes the next press save instead
     * of expand, and both sections open. img_feature_show_hide is clicked to toggle the feature
     * section. The button text and activity title change.
     */
    private void setProceedClickProperties() {
        paymentMode = 3;
        showHidePayoutContainer(true);
        showHideriderContainer(true);
        img_feature_show_hide.performClick();
        rider_header_group.setVisibility(View.VISIBLE);
        AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_down, img_rider_addon_show_hide);
        container_terms_and_condition.setVisibility(View.GONE);
        btn_next.setText(AppContext.getInstance().getResources().getString(R.string.next));
        setActivityTitle(AppContext.getInstance().getResources().getString(R.string.add_ons_payout_option));
    }

    /**
     * Unlike the toggle in onClick, this method also shows or hides payout_header_group. setData
     * and setProceedClickProperties use it to set a known state.
     */
    private void showHidePayoutContainer(boolean showWhole) {
        if (showWhole) {
            payout_container_group.setVisibility(View.VISIBLE);
            group_lumsum_payout_option.setVisibility(View.VISIBLE);
            group_increasing_payout_option.setVisibility(View.VISIBLE);
            group_lumsum_monthly_payout_option.setVisibility(View.VISIBLE);
            group_monthly_payout_option.setVisibility(View.VISIBLE);
            payout_header_group.setVisibility(View.VISIBLE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_top, img_payout_show_hide);
        } else {
            payout_container_group.setVisibility(View.GONE);
            group_lumsum_payout_option.setVisibility(View.GONE);
            group_increasing_payout_option.setVisibility(View.GONE);
            group_lumsum_monthly_payout_option.setVisibility(View.GONE);
            group_monthly_payout_option.setVisibility(View.GONE);
            payout_header_group.setVisibility(View.GONE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_down, img_payout_show_hide);
        }
    }

    /**
     * Unlike the toggle in onClick, this method also changes rider_header_group.
     */
    private void showHideriderContainer(boolean showWhole) {
        if (showWhole) {
            group_critical_illness_rider.setVisibility(View.VISIBLE);
            group_acidental_rider.setVisibility(View.VISIBLE);
            rider_header_group.setVisibility(View.VISIBLE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_top, img_rider_addon_show_hide);
        } else {
            group_critical_illness_rider.setVisibility(View.GONE);
            group_acidental_rider.setVisibility(View.GONE);
            rider_header_group.setVisibility(View.GONE);
            AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_down, img_rider_addon_show_hide);
        }
    }

    /**
     * Sends the insurance card click to both analytics managers, but only when an email is present
     * for the logged-in user.
     */
    private void invokeAppsCleverEvent(String key) {
        if (TradeLoginManager.getEmail() != null) {
            CleverTapManager.sendInsuranceCardClick(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(),
                    ApplicationUtils.getAppVersion(), key);
            AppFlyerManager.getInstance().createAppFlyerInsuranceCardClick(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(),
                    ApplicationUtils.getAppVersion());
        }
    }

    private void invokeTermInsuranceUserDetailsEvent() {

    }

    /**
     * The base handler runs first. The branches below use view ids to toggle sections, pick payout
     * options, show info popups and move through the two stages of the next button.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.txt_terms_conditions:
                TermInsuranceUtils.showTermsAndConditionsDialog(getContext());
                break;
            case R.id.img_payout_show_hide:
            case R.id.lbl_payout_option:
                // The section's visibility is the toggle state. The header group is left as it is
                // here, so the header stays visible while the rows collapse.
                if (payout_container_group.getVisibility() == View.VISIBLE) {
                    payout_container_group.setVisibility(View.GONE);
                    group_lumsum_payout_option.setVisibility(View.GONE);
                    group_increasing_payout_option.setVisibility(View.GONE);
                    group_lumsum_monthly_payout_option.setVisibility(View.GONE);
                    group_monthly_payout_option.setVisibility(View.GONE);
                    AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_down, img_payout_show_hide);
                } else {
                    payout_container_group.setVisibility(View.VISIBLE);
                    group_lumsum_payout_option.setVisibility(View.VISIBLE);
                    group_increasing_payout_option.setVisibility(View.VISIBLE);
                    group_lumsum_monthly_payout_option.setVisibility(View.VISIBLE);
                    group_monthly_payout_option.setVisibility(View.VISIBLE);
                    AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_top, img_payout_show_hide);
                }
                break;
            case R.id.img_rider_addon_show_hide:
            case R.id.lbl_rider_addon_option:
                if (group_critical_illness_rider.getVisibility() == View.VISIBLE) {
                    group_critical_illness_rider.setVisibility(View.GONE);
                    group_acidental_rider.setVisibility(View.GONE);
                    AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_down, img_rider_addon_show_hide);
                } else {
                    group_critical_illness_rider.setVisibility(View.VISIBLE);
                    group_acidental_rider.setVisibility(View.VISIBLE);
                    AppUiHelper.setImageFromContextResource(R.drawable.ic_chevron_top, img_rider_addon_show_hide);
                }
                break;
            case R.id.group_lumsum_payout_option:
                termInsurancePayoutOptionId = 1;
                setPayoutOptionSelection(termInsurancePayoutOptionId);
                break;
            case R.id.group_increasing_payout_option:
                termInsurancePayoutOptionId = 4;
                setPayoutOptionSelection(termInsurancePayoutOptionId);
                break;
            case R.id.group_monthly_payout_option:
                termInsurancePayoutOptionId = 3;
                setPayoutOptionSelection(termInsurancePayoutOptionId);
                break;
            case R.id.group_lumsum_monthly_payout_option:
                termInsurancePayoutOptionId = 2;
                setPayoutOptionSelection(termInsurancePayoutOptionId);
                break;
            // The info icons read payout options by fixed positions: lumsum 0, lumsum_monthly 1,
            // monthly 2, increasing 3. These are the same positions that id - 1 selects. Each one
            // checks that the index exists first.
            case R.id.img_info_lumsum:
                if (productDetails != null && productDetails.getPayoutOptions() != null && ObjectUtils.indexExists(productDetails.getPayoutOptions(), 0)) {
                    insuranceToolTipPopup.showInfoPopup(getContext(), productDetails.getPayoutOptions().get(0).getTooltip());
                }
                break;
            case R.id.img_info_lumsum_monthly:
                if (productDetails != null && productDetails.getPayoutOptions() != null && ObjectUtils.indexExists(productDetails.getPayoutOptions(), 1)) {
                    insuranceToolTipPopup.showInfoPopup(getContext(), productDetails.getPayoutOptions().get(1).getTooltip());
                }
                break;
            case R.id.img_info_monthly:
                if (productDetails != null && productDetails.getPayoutOptions() != null && ObjectUtils.indexExists(productDetails.getPayoutOptions(), 2)) {
                    insuranceToolTipPopup.showInfoPopup(getContext(), productDetails.getPayoutOptions().get(2).getTooltip());
                }
                break;
            case R.id.img_info_inreasing:
                if (productDetails != null && productDetails.getPayoutOptions() != null && ObjectUtils.indexExists(productDetails.getPayoutOptions(), 3)) {
                    insuranceToolTipPopup.showInfoPopup(getContext(), productDetails.getPayoutOptions().get(3).getTooltip());
                }
                break;
            case R.id.img_info_accident_ride:
                showRiderToolTip("ADBU");
                break;
            case R.id.img_info_critical_illness_rider:
                showRiderToolTip("CIBF");
                break;
            // paymentMode 1 is the first stage: log the recommended policy, expand the sections
            // and scroll to the payout label. paymentMode 3 is the second stage: log the chosen
            // add-ons and send the save request. Any other mode does nothing.
            case R.id.btn_next:
                if (paymentMode == 1) {
                    if (productDetails != null && productDetails.getProducts() != null) {
                        CleverTapManager.sendTermInsuranceRecommondedPolicy(AppContext.getInstance(), productDetails.getProducts().getProductName(), totalPremium, getSumInsuredValue());
                    }
                    invokeTermInsuranceUserDetailsEvent();
                    setProceedClickProperties();
                    focusOnView();
                } else if (paymentMode == 3) {
                    CleverTapManager.sendTermInsuranceAddOns(AppContext.getInstance(), getDeathBenefitOption(), coverType, this.productDetails.getProducts().getProductName(),
                            totalPremium, getSumInsuredValue());
                    saveDataToServer();
                }
                break;
        }
    }

    /**
     * Ticking or unticking either rider always requests a fresh premium and marks the result for
     * the premium tooltip. The SI getters return "0" for an unticked rider.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.chk_Accident_death_ride) {
            recalculationNeeded = true;
            calculatePremium();
        } else if (buttonView.getId() == R.id.chk_critical_illness_ride) {
            recalculationNeeded = true;
            calculatePremium();
        }
    }

    @Override
    public void onResponse(int what, int transactionId, Response response) {
        super.onResponse(what, transactionId, response);
        hideProgress();
        // 12125 is the transaction id that saveDataToServer passes to createConnection, so only
        // the save result is handled here. A status other than 200 only hides the progress
        // indicator.
        if (transactionId == 12125) {
            if (response != null && response instanceof TermInsuranceSaveAndUpdateResponse) {
                TermInsuranceSaveAndUpdateResponse saveResponse = (TermInsuranceSaveAndUpdateResponse) response;
                if (saveResponse.getStatuscode() == 200) {
                    saveHalfJourneyDetails(saveResponse.getData());
                    clearListeners();
                    // isLoaded set to true sends a later return to this fragment down the restore
                    // path in setData instead of a fresh calculation.
                    isLoaded = true;
                    markRedirectHandled(true);
                }
            }
        }
    }

    /**
     * Builds the arguments for the proposer details screen from the current selections and opens
     * it. getArguments returns this fragment's own Bundle, so the keys written here also end up in
     * this fragment's arguments. A new Bundle is used only when none exists.
     */
    @Override
    protected void markRedirectHandled(boolean shouldForce) {
        redirectHandled = true;
        Fragment fragment = new TermInsuranceProposerDetailsFragment();
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("payout_option_selected", termInsurancePayoutOptionId);
        // The rider sums are "0" for unticked riders, so the next screen always receives both
        // keys.
        bundle.putString("critical_illness_sum_assured", getCriticalIllnessSI());
        bundle.putString("accidental_death_sum_assured", getAccidentalDeathSI());
        bundle.putString("ti_dob", dateOfBirth);
        bundle.putString("ti_ai", annualIncome);
        bundle.putBoolean("ti_tob_user", isSmoker);
        bundle.putString("ti_gender", gender);
        bundle.putBoolean("order_confirm_page", true);
        bundle.putInt("smoke_position", spinner_smoke_tobacco.getSelectedItemPosition());
        bundle.putDouble("insured_amount", ObjectUtils.getDoubleFromString(getSumInsuredValue()));
        // The cover term is sent as the display string at the base's policyTermPosition, not as an
        // index.
        bundle.putString("insured_cover", policyTermOptions[policyTermPosition]);
        // Calling getLifeCoverOption here also extends coverType again from the current rider
        // ticks.
        bundle.putString("life_cover_option", getLifeCoverOption());
        bundle.putBoolean("next_button_clicked", shouldForce);
        fragment.setArguments(bundle);
        isLoaded = true;
        hideProgress();
        replaceFragment(fragment, true);
    }

    /**
     * Sends the chosen payout, premiums and riders as JSON, with step "0" and action "I". Policy
     * details are filled only when calculationResult exists. Otherwise the request carries empty
     * policy details and an empty rider list. The reply comes back to onResponse under transaction
     * 12125.
     */
    private void saveDataToServer() {
        showProgress();
        TermInsuranceStep1PayoutSaveDetailsRequest step1PayoutFormRequest = new TermInsuranceStep1PayoutSaveDetailsRequest();
        step1PayoutFormRequest.setClientCode(TradeLoginManager.getPartyCode());
        step1PayoutFormRequest.setStepNo("0");
        step1PayoutFormRequest.setAction("I");
        TermInsuranceStep1PayoutSaveDetailsRequest.PolicyDetails policyDetails = new TermInsuranceStep1PayoutSaveDetailsRequest.PolicyDetails();

        ArrayList<TermInsuranceStep1PayoutSaveDetailsRequest.RidersAddOnsDetails> ridersAddOnsDetails = new ArrayList<>();

        if (calculationResult != null) {
            policyDetails.setInsurerId("10");
            policyDetails.setProductCode(calculationResult.getProductCode());
            policyDetails.setModeOfPayment(calculationResult.getModeOfPayment());
            policyDetails.setLifeCoverOption(calculationResult.getLifeCoverOption());

            // The payout entry is taken by position id - 1, so this relies on the list being
            // ordered by payout ids 1 to 4. resetPremium matches on getPayoutId instead.
            if (calculationResult != null && calculationResult.getPremiumPaymentOptionTypes() != null && ObjectUtils.indexExists(calculationResult.getPremiumPaymentOptionTypes(), termInsurancePayoutOptionId - 1)) {
                TermInsuranceCalculationPremiumModel.PremiumPaymentOptionType paymentOptionType = calculationResult.getPremiumPaymentOptionTypes().get(termInsurancePayoutOptionId - 1);

                policyDetails.setDeathBenefitOption(paymentOptionType.getDeathBenefitOption());
                policyDetails.setLifeCoverPremium(paymentOptionType.getLifeCoverPremium());
                policyDetails.setTotalPremium(paymentOptionType.getSumTotalPremium());
                policyDetails.setSumInsured(calculationResult.getSumAssured());
                policyDetails.setLumpsumPercentage(paymentOptionType.getLumpsumPercentage());
                policyDetails.setPolicyTerms(calculationResult.getPolicyTerm());
                // Payout method and death benefit option are both set to the same death-benefit
                // value.
                policyDetails.setPayoutMethod(paymentOptionType.getDeathBenefitOption());

                // Every non-null rider in the selected payout entry is sent with its premium, code
                // and sum assured.
                if (paymentOptionType.getRiders() != null && paymentOptionType.getRiders().size() > 0) {
                    for (TermInsuranceCalculationPremiumModel.PremiumRiderObject premiumRiderObject : paymentOptionType.getRiders()) {
                        if (premiumRiderObject != null) {
                            TermInsuranceStep1PayoutSaveDetailsRequest.RidersAddOnsDetails ridersAddOnsDetails1 = new TermInsuranceStep1PayoutSaveDetailsRequest.RidersAddOnsDetails();
                            ridersAddOnsDetails1.setAddOnPremium(premiumRiderObject.getRiderPremium());
                            ridersAddOnsDetails1.setNameOfRiderCode(premiumRiderObject.getRiderType());
                            ridersAddOnsDetails1.setSumInsured(premiumRiderObject.getSumAssured());

                            ridersAddOnsDetails.add(ridersAddOnsDetails1);
                        }
                    }
                }
            }

            int positionOfAnnualIncome = spinner_annual_income.getSelectedItemPosition();
            // The annual income value is read at the spinner's position. It is skipped when
            // nothing is selected (-1) or the position is past the end of the list.
            if (positionOfAnnualIncome >= 0 && productDetails.getAnnualIncome() != null && ObjectUtils.indexExists(productDetails.getAnnualIncome(), positionOfAnnualIncome)) {
                policyDetails.setAnnualIncome(productDetails.getAnnualIncome().get(spinner_annual_income.getSelectedItemPosition()).getValue());
            }

            policyDetails.setPolicyNo("");

            // The smoker state is sent as 1 or 0.
            if (isSmoker) {
                policyDetails.setIsSmoker(1);
            } else {
                policyDetails.setIsSmoker(0);
            }
        }

        step1PayoutFormRequest.setPolicyDetails(policyDetails);
        step1PayoutFormRequest.setRidersAddOnsDetailsList(ridersAddOnsDetails);

        // The response is parsed into TermInsuranceSaveAndUpdateResponse, the type that onResponse
        // checks for.
        ConnectionFactory connectionFactory = new ConnectionFactory<TermInsuranceSaveAndUpdateResponse>(this, TermInsuranceSaveAndUpdateResponse.class, "ICICI_SaveOrUpdateCustomersPolicyDetails", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(step1PayoutFormRequest));
        connectionFactory.createConnection(12125);
    }

    /**
     * Errors are passed to the base handler only. Nothing on this screen is reset.
     */
    @Override
    public void onError(int error, int statusCode, String message, Response response) {
        super.onError(error, statusCode, message, response);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hiding progress in onDestroyView, onPause and onStop keeps the indicator shown in
        // onCreateView or saveDataToServer from outliving the visible screen.
        hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cachedFragment = null;
    }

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

    /**
     * Shows the tooltip of each product rider whose code matches, ignoring case. If more than one
     * rider matches, more than one popup request is made. Without rider data nothing is shown.
     */
    private void showRiderToolTip(String nameOfRiderCode) {
        if (productDetails != null && productDetails.getRiders() != null && productDetails.getRiders().size() > 0) {
            for (TermInsuranceProductDetailsModel.RiderObject riderObject : productDetails.getRiders()) {
                if (riderObject.getNameOfRiderCode().equalsIgnoreCase(nameOfRiderCode)) {
                    String ToolTip = riderObject.getTooltip();
                    insuranceToolTipPopup.showInfoPopup(getContext(), ToolTip);
                }
            }
        }
    }
}
