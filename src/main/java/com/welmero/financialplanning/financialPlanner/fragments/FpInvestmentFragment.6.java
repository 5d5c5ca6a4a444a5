package com.welmero.financialplanning.financialPlanner.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCamActivity;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IEquityCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IFixedIncomeCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IMutualFundCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IOtherInvestmentsCallback;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.OtherInvestments;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

// Fragment class that handles financial planner investments.
// This part covers checking whether the other-investments inputs changed since they were last saved,
// opening the collapsed cards for input, launching the CAMS upload screen, and deciding what to do on save.
// Members used here but declared in other parts of the class:
//   private void callSaveInvestmentsService(ICallback callback)
//   private void callingInsuranceApi()
//   private void callingTaxPlanningApi()
//   private void getDashBoardData()
//   private boolean isEquityDataSameAsBefore(boolean)
//   private boolean isEquityVisible()
//   private boolean isFixedIncomeDataSameAsBefore(boolean)
//   private boolean isFixedIncomeVisible()
//   private boolean isMutualFundDataSameAsBefore(boolean)
//   private boolean isMutualFundVisible()
//   private boolean isOtherInvestmentDataAvailable()
//   private void showSaveDataDialog()
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {
    // region Butterknife [m_cardOtherInvestments]
    @BindView(R.id.card_other_investments)
    CardView m_cardOtherInvestments;
    // endregion

    // region Butterknife [m_ctvOtherInvestmentsArrowCollapse]
    @BindView(R.id.ctv_other_investments_arrow_collapse)
    AppCompatImageView m_ctvOtherInvestmentsArrowCollapse;
    // endregion

    // region Butterknife [m_ctvEquityArrowCollapse]
    @BindView(R.id.ctv_equity_arrow_collapse)
    AppCompatImageView m_ctvEquityArrowCollapse;
    // endregion

    // region Butterknife [m_ctvMfArrowCollapse]
    @BindView(R.id.ctv_mutual_fund_arrow_collapse)
    AppCompatImageView m_ctvMfArrowCollapse;
    // endregion

    // region Butterknife [m_ctvFixedIncomeArrowCollapse]
    @BindView(R.id.ctv_fixed_income_arrow_collapse)
    AppCompatImageView m_ctvFixedIncomeArrowCollapse;
    // endregion

    // region Butterknife [m_clMfCoverWithinAngel]
    @BindView(R.id.cl_mutual_fund_cover_within_angel)
    ConstraintLayout m_clMfCoverWithinAngel;
    // endregion

    // region Butterknife [m_groupImportCams]
    @BindView(R.id.group_import_cams)
    Group m_groupImportCams;
    // endregion

    // region Butterknife [m_groupEquityCollapsed]
    @BindView(R.id.group_equity_collapsed)
    Group m_groupEquityCollapsed;
    // endregion

    // region Butterknife [m_groupFixedIncomeCollapsed]
    @BindView(R.id.group_fixed_income_collapsed)
    Group m_groupFixedIncomeCollapsed;
    // endregion

    // region Butterknife [m_groupMutualFundCollapsed]
    @BindView(R.id.group_mutual_fund_collapsed)
    Group m_groupMutualFundCollapsed;
    // endregion

    // region Butterknife [m_groupOtherInvestmentsCollapsed]
    @BindView(R.id.group_other_investments_collapsed)
    Group m_groupOtherInvestmentsCollapsed;
    // endregion

    // region Butterknife [m_groupEquityExpanded]
    @BindView(R.id.group_equity_expanded)
    Group m_groupEquityExpanded;
    // endregion

    // region Butterknife [m_groupFixedIncomeExpanded]
    @BindView(R.id.group_fixed_income_expanded)
    Group m_groupFixedIncomeExpanded;
    // endregion

    // region Butterknife [m_cardFixedIncome]
    @BindView(R.id.card_fixed_income)
    CardView m_cardFixedIncome;
    // endregion

    // region Butterknife [m_groupOtherInvestmentsExpanded]
    @BindView(R.id.group_other_investments_expanded)
    Group m_groupOtherInvestmentsExpanded;
    // endregion

    // region Butterknife [m_cardEquity]
    @BindView(R.id.card_equity)
    CardView m_cardEquity;
    // endregion

    // region Butterknife [m_cardMutualFund]
    @BindView(R.id.card_mutual_fund)
    CardView m_cardMutualFund;
    // endregion

    // region Butterknife [m_edtRealEstatePropertiesPersonalUse]
    @BindView(R.id.edt_real_estate_properties_personal_use)
    AppCompatEditText m_edtRealEstatePropertiesPersonalUse;
    // endregion

    // region Butterknife [m_edtRealEstatePropertiesInvestmentUse]
    @BindView(R.id.edt_real_estate_properties_investment_use)
    AppCompatEditText m_edtRealEstatePropertiesInvestmentUse;
    // endregion

    // region Butterknife [m_edtRetirementSavingsPpfBalance]
    @BindView(R.id.edt_retirement_savings_ppf_balance)
    AppCompatEditText m_edtRetirementSavingsPpfBalance;
    // endregion

    // region Butterknife [m_edtRetirementSavingsEpfBalance]
    @BindView(R.id.edt_retirement_savings_epf_balance)
    AppCompatEditText m_edtRetirementSavingsEpfBalance;
    // endregion

    // region Butterknife [m_edtRetirementSavingsNpsBalance]
    @BindView(R.id.edt_retirement_savings_nps_balance)
    AppCompatEditText m_edtRetirementSavingsNpsBalance;
    // endregion

    // region Butterknife [m_edtOtherInvestmentsGoldValue]
    @BindView(R.id.edt_other_investments_gold_value)
    AppCompatEditText m_edtOtherInvestmentsGoldValue;
    // endregion

    // region Butterknife [m_edtOtherInvestmentsAssetPersonalValue]
    @BindView(R.id.edt_other_investments_asset_personal_value)
    AppCompatEditText m_edtOtherInvestmentsAssetPersonalValue;
    // endregion

    // region Butterknife [m_edtOtherInvestmentsAssetInvestmentValue]
    @BindView(R.id.edt_other_investments_asset_investment_value)
    AppCompatEditText m_edtOtherInvestmentsAssetInvestmentValue;
    // endregion

    private boolean isInsuranceClicked=false;
    /**
     * Together with isInsuranceClicked above, this decides where saveChanges goes when there is
     * nothing to save. Insurance is checked first, so it wins when both flags are true.
     */
    private boolean isTaxPlanningClicked=false;

    /**
     * The value 4 makes saveChanges cast getActivity() to FpCarouselActivity and go back within
     * it. Under any other host activity, that cast throws ClassCastException. Any other value
     * closes the activity with finish().
     */
    private int fpOrigin = 0;


    /**
     * Returns false as soon as one other-investments field differs from the stored record, and
     * true when all match or the card is not open. The unsavedChanges flag only controls whether
     * the save dialog is shown. The return value is the same either way.
     */
    private boolean isOtherInvestmentsDataSameAsBefore(boolean unsavedChanges) {
        // A collapsed card has no inputs to compare, so it always reports no change. saveChanges
        // then moves on to the next section.
        if (!isOtherInvestmentsVisible()) {
            return true;
        }

        // All current values are read here, but they are only used in the numeric comparison after
        // the presence checks have passed.
        double newRealEstatePropertiesPersonalUse = AppUiHelper.getDoubleFromText(m_edtRealEstatePropertiesPersonalUse);
        double newRealEstatePropertiesInvestmentUse = AppUiHelper.getDoubleFromText(m_edtRealEstatePropertiesInvestmentUse);
        double newRetirementSavingsPpfBalance = AppUiHelper.getDoubleFromText(m_edtRetirementSavingsPpfBalance);
        double newRetirementSavingsEpfBalance = AppUiHelper.getDoubleFromText(m_edtRetirementSavingsEpfBalance);
        double newRetirementSavingsNpsBalance = AppUiHelper.getDoubleFromText(m_edtRetirementSavingsNpsBalance);
        double newGold = AppUiHelper.getDoubleFromText(m_edtOtherInvestmentsGoldValue);
        double newAssetsForPersonalUse = AppUiHelper.getDoubleFromText(m_edtOtherInvestmentsAssetPersonalValue);
        double newAssetsForInvestment = AppUiHelper.getDoubleFromText(m_edtOtherInvestmentsAssetInvestmentValue);

        // A field counts as changed when it was cleared while a saved value exists, or filled while none was saved
        if (AppUiHelper.isAppEditTextEmpty(m_edtRealEstatePropertiesPersonalUse)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRealEstatePersonalPropertyValue())) {
            // Only a caller asking about unsaved changes gets the dialog. saveChanges passes false
            // so that it saves without prompting.
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtRealEstatePropertiesPersonalUse)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRealEstatePersonalPropertyValue())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        // Every field repeats the same two-way presence check. The first mismatch returns at once,
        // so the dialog is shown at most once per call, and later fields are not examined.
        if (AppUiHelper.isAppEditTextEmpty(m_edtRealEstatePropertiesInvestmentUse)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRealEstateInvestmentPropertyValue())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtRealEstatePropertiesInvestmentUse)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRealEstateInvestmentPropertyValue())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsPpfBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsPPFBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsPpfBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsPPFBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsEpfBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsEPFBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsEpfBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsEPFBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsNpsBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsNPSBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsNpsBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsNPSBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsGoldValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueGoldForInvestment())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsGoldValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueGoldForInvestment())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsAssetPersonalValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueAssetsForPersonalUse())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsAssetPersonalValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueAssetsForPersonalUse())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsAssetInvestmentValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueAssetsForInvestment())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsAssetInvestmentValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments2() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueAssetsForInvestment())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        // Each field is now either empty on both sides or filled on both sides. The values are
        // compared as numbers rather than as text, so entries that yield the same double on both
        // sides do not count as a change.
        if (FpHelper.getInstance().getInvestmentsData() != null) {
            OtherInvestments otherInvestments = AppUiHelper.getOtherInvestments2();
            if (otherInvestments != null) {
                double oldRealEstatePropertiesPersonalUse = ObjectUtils.getDoubleFromString(otherInvestments.getRealEstatePersonalPropertyValue());
                double oldRealEstatePropertiesInvestmentUse = ObjectUtils.getDoubleFromString(otherInvestments.getRealEstateInvestmentPropertyValue());
                double oldRetirementSavingsPpfBalance = ObjectUtils.getDoubleFromString(otherInvestments.getRetirementSavingsPPFBalance());
                double oldRetirementSavingsEpfBalance = ObjectUtils.getDoubleFromString(otherInvestments.getRetirementSavingsEPFBalance());
                double oldRetirementSavingsNpsBalance = ObjectUtils.getDoubleFromString(otherInvestments.getRetirementSavingsNPSBalance());
                double oldGold = ObjectUtils.getDoubleFromString(otherInvestments.getCurrentMarketValueGoldForInvestment());
                double oldAssetsForPersonalUse = ObjectUtils.getDoubleFromString(otherInvestments.getCurrentMarketValueAssetsForPersonalUse());
                double oldAssetsForInvestment = ObjectUtils.getDoubleFromString(otherInvestments.getCurrentMarketValueAssetsForInvestment());

                // This is an exact double comparison, and any single field differing is enough to
                // report a change.
                if (newRealEstatePropertiesPersonalUse != oldRealEstatePropertiesPersonalUse ||
                        newRealEstatePropertiesInvestmentUse != oldRealEstatePropertiesInvestmentUse ||
                        newRetirementSavingsPpfBalance != oldRetirementSavingsPpfBalance ||
                        newRetirementSavingsEpfBalance != oldRetirementSavingsEpfBalance ||
                        newRetirementSavingsNpsBalance != oldRetirementSavingsNpsBalance ||
                        newGold != oldGold ||
                        newAssetsForPersonalUse != oldAssetsForPersonalUse ||
                        newAssetsForInvestment != oldAssetsForInvestment) {
                    if (unsavedChanges) {
                        showSaveDataDialog();
                    }
                    return false;
                }
            } else if (isOtherInvestmentDataAvailable()) {
                if (unsavedChanges) {
                    showSaveDataDialog();
                }
                return false;
            }
        } else if (isOtherInvestmentDataAvailable()) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        // Every field matched in presence and value, so there is nothing unsaved.
        return true;
    }



    /**
     * The card counts as open only while its expanded group is VISIBLE. saveChanges relies on this
     * to pick the section to save, so openOtherInvestmentsCardForInput must keep setting it.
     */
    private boolean isOtherInvestmentsVisible() {
        return m_groupOtherInvestmentsExpanded.getVisibility() == View.VISIBLE;
    }

    /**
     * Swaps the collapsed group for the expanded one and applies the expanded arrow and the
     * bordered background. The collapsed and expanded groups are kept mutually exclusive.
     */
    private void openEquityCardForInput() {
        m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupEquityCollapsed.setVisibility(View.GONE);
        m_groupEquityExpanded.setVisibility(View.VISIBLE);
        m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Follows the same pattern as the equity card: the collapsed group is hidden, the expanded
     * group is shown, and the arrow and background switch to the open style.
     */
    private void openFixedIncomeCardForInput() {
        m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupFixedIncomeCollapsed.setVisibility(View.GONE);
        m_groupFixedIncomeExpanded.setVisibility(View.VISIBLE);
        m_cardFixedIncome.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Unlike the other cards, this one has no expanded group. The CAMS import group and the cover
     * layout are made visible in its place.
     */
    private void openMutualFundCardForInput() {
        m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupMutualFundCollapsed.setVisibility(View.GONE);
        m_groupImportCams.setVisibility(View.VISIBLE);
        m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
        m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Setting the expanded group to VISIBLE here is what makes isOtherInvestmentsVisible report
     * the card as open.
     */
    private void openOtherInvestmentsCardForInput() {
        m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupOtherInvestmentsCollapsed.setVisibility(View.GONE);
        m_groupOtherInvestmentsExpanded.setVisibility(View.VISIBLE);
        m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * The result comes back through onActivityResult with request code 1003, so result handling
     * must check that same number. The extra key is matched by exact string, so it must stay
     * identical to the key the receiving screen reads.
     */
    private void openToCamsActivity() {
        Intent intent = new Intent(getContext(), UploadCamActivity.class);
        intent.putExtra("camsBackStackType", true);
        startActivityForResult(intent, 1003);
    }

    /**
     * Only the first open card is checked and saved, in the order mutual fund, equity, fixed
     * income, then other investments. A later open card is ignored in that call. A save ends by
     * reloading the dashboard through its callback instead of leaving the screen.
     */
    private void saveChanges() {
        if (isMutualFundVisible()) {
            // Passing false suppresses the dialog, because here the changes are saved rather than
            // prompted about.
            if (!isMutualFundDataSameAsBefore(false)) {
                // The cast gives the lambda the mutual-fund callback type instead of plain
                // ICallback, so the callback handed to the save call carries which section it
                // belongs to.
                callSaveInvestmentsService((IMutualFundCallback) () -> {
                    getDashBoardData();
                });
            } else {
                // A detached fragment has no activity, and in that case nothing happens at all.
                if (getActivity() != null) {
                    if (isInsuranceClicked){
                        callingInsuranceApi();
                    }
                    else if (isTaxPlanningClicked){
                        callingTaxPlanningApi();
                    }
                    else{
                        // Origin 4 returns within FpCarouselActivity instead of finishing it. This
                        // relies on the host being that activity.
                        if (fpOrigin == 4)
                            ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                        else
                            getActivity().finish();
                    }

                }
            }
        } else if (isEquityVisible()) {
            if (!isEquityDataSameAsBefore(false)) {
                // The cast here marks the callback as the equity section's. Changing it would
                // change the type the save call receives.
                callSaveInvestmentsService((IEquityCallback) () -> {
                    getDashBoardData();
                });
            } else {
                if (getActivity() != null) {
                    if (isInsuranceClicked){
                        callingInsuranceApi();
                    }
                    else if (isTaxPlanningClicked){
                        callingTaxPlanningApi();
                    }
                    else{
                        if (fpOrigin == 4)
                            ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                        else
                            getActivity().finish();
                    }

                }
            }
        } else if (isFixedIncomeVisible()) {
            if (!isFixedIncomeDataSameAsBefore(false)) {
                // The cast here marks the callback as the fixed-income section's. Changing it
                // would change the type the save call receives.
                callSaveInvestmentsService((IFixedIncomeCallback) () -> {
                    getDashBoardData();
                });
            } else {
                if (getActivity() != null) {
                    if (isInsuranceClicked){
                        callingInsuranceApi();
                    }
                    else if (isTaxPlanningClicked){
                        callingTaxPlanningApi();
                    }
                    else{
                        // In this branch origin 4 goes through the activity's onBackPressed. The
                        // other branches call onBackPressedWithoutFragmentBackPresed.
                        if (fpOrigin == 4)
                            ((FpCarouselActivity) getActivity()).onBackPressed();
                        else
                            getActivity().finish();
                    }

                }
            }
        } else if (isOtherInvestmentsVisible()) {
            if (!isOtherInvestmentsDataSameAsBefore(false)) {
                // The cast here marks the callback as the other-investments section's. Changing it
                // would change the type the save call receives.
                callSaveInvestmentsService((IOtherInvestmentsCallback) () -> {
                    getDashBoardData();
                });
            } else {
                if (getActivity() != null) {
                    if (isInsuranceClicked){
                        callingInsuranceApi();
                    }
                    else if (isTaxPlanningClicked){
                        callingTaxPlanningApi();
                    }
                    else{
                        if (fpOrigin == 4)
                            ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                        else
                            getActivity().finish();
                    }

                }
            }
        } else {
            // No card is open for input, so there is nothing to compare or save. Only navigation
            // remains.
            if (!isMutualFundVisible() && !isEquityVisible() && !isFixedIncomeVisible() && !isOtherInvestmentsVisible()) {
                if (getActivity() != null) {
                    if (isInsuranceClicked) {
                        callingInsuranceApi();
                    } else if (isTaxPlanningClicked) {
                        callingTaxPlanningApi();
                    } else {
                        // With no section to save, a pending refresh is handled by reloading the
                        // dashboard before anything else. The screen is left only when no refresh
                        // is required.
                        if (FpHelper.getInstance().isRefreshRequired()) {
                            getDashBoardData();
                        } else {
                            if (fpOrigin == 4)
                                ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                            else
                                getActivity().finish();
                        }
                    }
                }
            }
        }
    }
}
