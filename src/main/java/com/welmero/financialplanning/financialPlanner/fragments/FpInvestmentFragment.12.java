package com.welmero.financialplanning.financialPlanner.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCamActivity;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.MutualFunds;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

/**
 * Investments step of the financial planner: collects balances for fixed income, equity, mutual
 * funds, savings, retirement, real estate and other assets, and lets mutual fund values be typed
 * in or imported through the CAMS upload screen.
 */
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

    @BindView(R.id.edt_bank_fixed_deposit_total_balance)
    AppCompatEditText m_edtBankFixedDepositTotalBalance;

    @BindView(R.id.edt_corporate_fixed_deposit_total_balance)
    AppCompatEditText m_edtCorporateFixedDepositTotalBalance;

    @BindView(R.id.edt_ncd_total_balance)
    AppCompatEditText m_edtNcdTotalBalance;

    @BindView(R.id.edt_bonds_total_balance)
    AppCompatEditText m_edtBondsTotalBalance;

    @BindView(R.id.edt_equity_current_market)
    AppCompatEditText m_edtEquityCurrentMarket;

    @BindView(R.id.edt_mutual_fund_current_market_equity_fund)
    AppCompatEditText m_edtMfCurrentMarketEquityFund;

    @BindView(R.id.edt_mutual_fund_ongoing_sip)
    AppCompatEditText m_edtMfOngoingSip;

    @BindView(R.id.edt_mutual_fund_current_market_debt_fund)
    AppCompatEditText m_edtMfCurrentMarketDebtFund;

    @BindView(R.id.edt_mutual_fund_ongoing_sip_debt_fund)
    AppCompatEditText m_edtMfOngoingSipDebtFund;

    @BindView(R.id.edt_mutual_fund_current_market_liquid_fund)
    AppCompatEditText m_edtMfCurrentMarketLiquidFund;

    @BindView(R.id.edt_mutual_fund_ongoing_sip_liquid_fund)
    AppCompatEditText m_edtMfOngoingSipLiquidFund;

    @BindView(R.id.edt_savings_account_total_balance)
    AppCompatEditText m_edtSavingsAccountTotalBalance;

    @BindView(R.id.edt_retirement_savings_epf_balance)
    AppCompatEditText m_edtRetirementSavingsEpfBalance;

    @BindView(R.id.edt_retirement_savings_ppf_balance)
    AppCompatEditText m_edtRetirementSavingsPpfBalance;

    @BindView(R.id.edt_retirement_savings_nps_balance)
    AppCompatEditText m_edtRetirementSavingsNpsBalance;

    @BindView(R.id.edt_real_estate_properties_personal_use)
    AppCompatEditText m_edtRealEstatePropertiesPersonalUse;

    @BindView(R.id.edt_real_estate_properties_investment_use)
    AppCompatEditText m_edtRealEstatePropertiesInvestmentUse;

    @BindView(R.id.edt_other_investments_gold_value)
    AppCompatEditText m_edtOtherInvestmentsGoldValue;

    @BindView(R.id.edt_other_investments_asset_personal_value)
    AppCompatEditText m_edtOtherInvestmentsAssetPersonalValue;

    @BindView(R.id.edt_other_investments_asset_investment_value)
    AppCompatEditText m_edtOtherInvestmentsAssetInvestmentValue;

    @BindView(R.id.group_import_cams)
    Group m_groupImportCams;

    @BindView(R.id.group_equity_fund)
    Group m_groupEquityFund;

    @BindView(R.id.group_debt_fund)
    Group m_groupDebtFund;

    @BindView(R.id.group_liquid_fund)
    Group m_groupLiquidFund;
    @BindView(R.id.group_mutual_fund_collapsed)
    Group m_groupMutualFundCollapsed;

    @BindView(R.id.ll_see_other_options)
    LinearLayoutCompat m_llSeeOtherOptions;

    @BindView(R.id.ll_details_debt_fund_click)
    LinearLayoutCompat m_llDetailsDebtFundClick;

    @BindView(R.id.ll_details_liquid_fund_click)
    LinearLayoutCompat m_llDetailsLiquidFundClick;

    @BindView(R.id.cl_mutual_fund_cover_within_angel)
    ConstraintLayout m_clMfCoverWithinAngel;

    @BindView(R.id.group_cams_uploaded)
    Group m_groupCamsUploaded;

    /**
     * Stays null until mutual fund values are loaded, and the CAMS import check treats null as
     * "nothing entered".
     */
    private MutualFunds updatedMutualFunds = null;

    /**
     * Holds at most one dialog at a time. Each show method dismisses the previous one before
     * replacing it.
     */
    private Dialog m_dialog;

    private boolean isInsuranceClicked = false;

    private boolean isTaxPlanningClicked = false;

    /**
     * Compared with 4 when the user declines to save, to choose between going back within the
     * carousel and finishing the activity.
     */
    private int fpOrigin = 0;

    // Fragment callbacks implementation start

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fp_investment, container, false);

        // Must run before initializeResources() and setData(). The @BindView fields stay null
        // until binding.
        ButterKnife.bind(this, view);

        initializeResources();
        setData();

        return view;
    }

    // Fragment callbacks implementation end

    private void showHideTitleScoreBar(int visibility) {
        // Assumes the host is FpCarouselActivity, so the cast throws if the fragment is hosted
        // elsewhere. Only the returned layout is null-checked.
        ViewGroup scoreTopLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (scoreTopLayout != null) {
            scoreTopLayout.setVisibility(visibility);
        }
    }

    private void showLiquidFundInputs() {
        m_groupLiquidFund.setVisibility(View.VISIBLE);
        // Hides the link that opened these inputs so it cannot be tapped again while they are
        // shown.
        m_llDetailsLiquidFundClick.setVisibility(View.GONE);
        showHideFundDetailsView();
        // Clearing focus on both fields keeps the keyboard from popping onto the newly shown
        // inputs.
        m_edtMfCurrentMarketLiquidFund.clearFocus();
        m_edtMfOngoingSipLiquidFund.clearFocus();
    }

    private void showManualInputCurrentMarketValue() {
        // The equity inputs are always shown. Debt and liquid inputs appear below only when saved
        // values exist for them.
        m_groupEquityFund.setVisibility(View.VISIBLE);
        m_llSeeOtherOptions.setVisibility(View.VISIBLE);
        m_groupImportCams.setVisibility(View.GONE);
        showFundDetailsGroup();

        // Without both investments data and stored mutual funds, only the equity section is
        // revealed.
        if (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null) {
            MutualFunds m_mutualFunds = AppUiHelper.getMutualFunds();

            // A fund counts as filled when either its market value or its monthly SIP is non-empty
            // and parses to a non-zero number. So "0" keeps a section hidden, while "0" plus a SIP
            // of "500" shows it.
            if ((!TextUtils.isEmpty(m_mutualFunds.getEquityMfCurrentMarketValue()) && ObjectUtils.getFloatFromString(m_mutualFunds.getEquityMfCurrentMarketValue()) != 0) || (!TextUtils.isEmpty(m_mutualFunds.getEquityMfSipPerMonth()) && ObjectUtils.getFloatFromString(m_mutualFunds.getEquityMfSipPerMonth()) != 0)) {
                m_groupEquityFund.setVisibility(View.VISIBLE);
            }
            if ((!TextUtils.isEmpty(m_mutualFunds.getDebtMfCurrentMarketValue()) && ObjectUtils.getFloatFromString(m_mutualFunds.getDebtMfCurrentMarketValue()) != 0) || (!TextUtils.isEmpty(m_mutualFunds.getDebtMfSipPerMonth()) && ObjectUtils.getFloatFromString(m_mutualFunds.getDebtMfSipPerMonth()) != 0)) {
                m_groupDebtFund.setVisibility(View.VISIBLE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
            }
            if ((!TextUtils.isEmpty(m_mutualFunds.getLiquidMfCurrentMarketValue()) && ObjectUtils.getFloatFromString(m_mutualFunds.getLiquidMfCurrentMarketValue()) != 0) || (!TextUtils.isEmpty(m_mutualFunds.getLiquidMfSipPerMonth()) && ObjectUtils.getFloatFromString(m_mutualFunds.getLiquidMfSipPerMonth()) != 0)) {
                m_groupLiquidFund.setVisibility(View.VISIBLE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
            }
            showHideFundDetailsView();
        }
    }

    private void showQuestionDialog(String title, String message) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        // The listener reads the m_dialog field when clicked, not when created, so it dismisses
        // whatever dialog the field holds at that moment.
        m_dialog = DialogUtils.showFpQuestionDialog(getActivity(), title, message, v -> m_dialog.dismiss());
    }

    private void showSaveDataDialog() {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        // The first listener saves. The second discards the changes and leaves the screen without
        // saving.
        m_dialog = DialogUtils.showFpSaveChangesDialog(getActivity(), v -> {
            m_dialog.dismiss();
            CleverTapManager.sendFpInvestmentSaveChangeBtnEvent();
            saveChanges();
        }, v -> {
            CleverTapManager.sendFpInvestmentNotNowBtnEvent();
            m_dialog.dismiss();
            // With fpOrigin 4 the user steps back inside the carousel and the fragment's own back
            // handling is skipped. Any other origin finishes the whole activity.
            if (fpOrigin == 4) {
                ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
            } else {
                // Only the finish path guards against a detached fragment.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Switches the mutual fund card from manual entry to import mode. All manual groups and their
     * "details" links are hidden, and the CAMS import options are shown.
     */
    private void showSeeOtherOption() {
        m_groupLiquidFund.setVisibility(View.GONE);
        m_groupDebtFund.setVisibility(View.GONE);
        m_groupEquityFund.setVisibility(View.GONE);
        m_groupMutualFundCollapsed.setVisibility(View.GONE);
        m_llDetailsLiquidFundClick.setVisibility(View.GONE);
        m_llDetailsDebtFundClick.setVisibility(View.GONE);
        m_llSeeOtherOptions.setVisibility(View.GONE);
        showHideFundDetailsView();
        m_groupImportCams.setVisibility(View.VISIBLE);
        m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
        m_groupCamsUploaded.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1003 must match the request code used when UploadCamActivity is started from
        // ll_updates_add_cams_docs. Any other result code, including cancel, leaves the data
        // untouched.
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                ApplicationUtils.log("FpInvestmentFragment", "CAMS request successful, updating portfolio ");
                getInvestmentInvestments();
            }
        }
    }

    // Back pressed implementation start

    @Override
    public boolean onBackPressed() {
        // The back-press result comes straight from isDataSameAsBefore().
        return isDataSameAsBefore();
    }

    // Back pressed implementation end

    // On click handling start

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // Switching on R.id values needs them to be compile-time constants, which is why the
        // NonConstantResourceId lint check is suppressed.
        switch (v.getId()) {

            case R.id.ll_fixed_income_collapse_click:
                CleverTapManager.sendFpInvestmentFixedIncomeClick();
                // The keyboard is hidden before a card expands or collapses, so it does not cover
                // the card.
                hideKeyboard();
                showHideFixedIncome();
                break;

            case R.id.ll_equity_collapse_click:
                CleverTapManager.sendFpInvestmentESSCardClick();
                hideKeyboard();
                showHideEquity();
                break;

            case R.id.ll_mutual_fund_collapse_click:
                CleverTapManager.sendFpInvestmentMFCardClick();
                hideKeyboard();
                showHideImportCamsEnterInvestments();
                break;

            case R.id.ll_other_investments_collapse_click:
                CleverTapManager.sendFpInvestmentOtherInvestmentsClick();
                hideKeyboard();
                showHideOtherInvestments();
                break;

            // Each row container forwards the tap to its field: focus, cursor at the end so typing
            // appends to the existing value, then the keyboard.
            case R.id.cl_bank_fixed_deposit_total_balance:
                m_edtBankFixedDepositTotalBalance.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtBankFixedDepositTotalBalance);
                ApplicationUtils.showKeyboard(m_edtBankFixedDepositTotalBalance, getActivity());
                break;

            case R.id.cl_corporate_fixed_deposit_total_balance:
                m_edtCorporateFixedDepositTotalBalance.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtCorporateFixedDepositTotalBalance);
                ApplicationUtils.showKeyboard(m_edtCorporateFixedDepositTotalBalance, getActivity());
                break;

            case R.id.cl_ncd_total_balance:
                m_edtNcdTotalBalance.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtNcdTotalBalance);
                ApplicationUtils.showKeyboard(m_edtNcdTotalBalance, getActivity());
                break;

            case R.id.cl_bonds_total_balance:
                m_edtBondsTotalBalance.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtBondsTotalBalance);
                ApplicationUtils.showKeyboard(m_edtBondsTotalBalance, getActivity());
                break;

            case R.id.cl_equity_current_market:
                m_edtEquityCurrentMarket.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtEquityCurrentMarket);
                ApplicationUtils.showKeyboard(m_edtEquityCurrentMarket, getActivity());
                break;

            case R.id.cl_mutual_fund_current_market_equity_fund:
                m_edtMfCurrentMarketEquityFund.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtMfCurrentMarketEquityFund);
                ApplicationUtils.showKeyboard(m_edtMfCurrentMarketEquityFund, getActivity());
                break;

            case R.id.cl_mutual_fund_ongoing_sip:
                m_edtMfOngoingSip.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtMfOngoingSip);
                ApplicationUtils.showKeyboard(m_edtMfOngoingSip, getActivity());
                break;

            case R.id.cl_mutual_fund_current_market_debt_fund:
                m_edtMfCurrentMarketDebtFund.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtMfCurrentMarketDebtFund);
                ApplicationUtils.showKeyboard(m_edtMfCurrentMarketDebtFund, getActivity());
                break;

            case R.id.cl_mutual_fund_ongoing_sip_debt_fund:
                m_edtMfOngoingSipDebtFund.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtMfOngoingSipDebtFund);
                ApplicationUtils.showKeyboard(m_edtMfOngoingSipDebtFund, getActivity());
                break;

            case R.id.cl_mutual_fund_current_market_liquid_fund:
                m_edtMfCurrentMarketLiquidFund.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtMfCurrentMarketLiquidFund);
                ApplicationUtils.showKeyboard(m_edtMfCurrentMarketLiquidFund, getActivity());
                break;

            case R.id.cl_mutual_fund_ongoing_sip_liquid_fund:
                m_edtMfOngoingSipLiquidFund.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtMfOngoingSipLiquidFund);
                ApplicationUtils.showKeyboard(m_edtMfOngoingSipLiquidFund, getActivity());
                break;

            case R.id.cl_savings_account_total_balance:
                m_edtSavingsAccountTotalBalance.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtSavingsAccountTotalBalance);
                ApplicationUtils.showKeyboard(m_edtSavingsAccountTotalBalance, getActivity());
                break;

            case R.id.cl_retirement_savings_epf_balance:
                m_edtRetirementSavingsEpfBalance.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtRetirementSavingsEpfBalance);
                ApplicationUtils.showKeyboard(m_edtRetirementSavingsEpfBalance, getActivity());
                break;

            case R.id.cl_retirement_savings_ppf_balance:
                m_edtRetirementSavingsPpfBalance.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtRetirementSavingsPpfBalance);
                ApplicationUtils.showKeyboard(m_edtRetirementSavingsPpfBalance, getActivity());
                break;

            case R.id.cl_retirement_savings_nps_balance:
                m_edtRetirementSavingsNpsBalance.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtRetirementSavingsNpsBalance);
                ApplicationUtils.showKeyboard(m_edtRetirementSavingsNpsBalance, getActivity());
                break;

            case R.id.cl_real_estate_properties_personal_use:
                m_edtRealEstatePropertiesPersonalUse.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtRealEstatePropertiesPersonalUse);
                ApplicationUtils.showKeyboard(m_edtRealEstatePropertiesPersonalUse, getActivity());
                break;

            case R.id.cl_real_estate_properties_investment_use:
                m_edtRealEstatePropertiesInvestmentUse.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtRealEstatePropertiesInvestmentUse);
                ApplicationUtils.showKeyboard(m_edtRealEstatePropertiesInvestmentUse, getActivity());
                break;

            case R.id.cl_other_investments_gold_value:
                m_edtOtherInvestmentsGoldValue.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtOtherInvestmentsGoldValue);
                ApplicationUtils.showKeyboard(m_edtOtherInvestmentsGoldValue, getActivity());
                break;

            case R.id.cl_other_investments_asset_personal_value:
                m_edtOtherInvestmentsAssetPersonalValue.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtOtherInvestmentsAssetPersonalValue);
                ApplicationUtils.showKeyboard(m_edtOtherInvestmentsAssetPersonalValue, getActivity());
                break;

            case R.id.cl_other_investments_asset_investment_value:
                m_edtOtherInvestmentsAssetInvestmentValue.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtOtherInvestmentsAssetInvestmentValue);
                ApplicationUtils.showKeyboard(m_edtOtherInvestmentsAssetInvestmentValue, getActivity());
                break;

            case R.id.ll_enter_investment_market_value:
                CleverTapManager.sendFpInvestmentCurrentValueBtnClick();
                showManualInputCurrentMarketValue();
                break;

            case R.id.ll_import_from_cams_docs:
                CleverTapManager.sendFpInvestmentCAMSEvents("FP-Invstmnts-SInvstmnts-CrdMF-BnCAMS");
                // If any of the six mutual fund values is already present, an alert is shown first
                // instead of opening the import directly. There is no non-zero test here, unlike
                // when revealing the manual inputs.
                if (updatedMutualFunds != null && (!ObjectUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue()) || !ObjectUtils.isEmpty(updatedMutualFunds.getEquityMfSipPerMonth()) ||
                        !ObjectUtils.isEmpty(updatedMutualFunds.getDebtMfCurrentMarketValue()) || !ObjectUtils.isEmpty(updatedMutualFunds.getDebtMfSipPerMonth()) ||
                        !ObjectUtils.isEmpty(updatedMutualFunds.getLiquidMfCurrentMarketValue()) || !ObjectUtils.isEmpty(updatedMutualFunds.getLiquidMfSipPerMonth()))) {
                    showCamsAlertDialog();

                } else {
                    openToCamsActivity();
                }
                break;

            case R.id.ll_details_debt_fund_click:
                CleverTapManager.sendFpInvestmentMFDebtBtnClick();
                showDebtFundInputs();
                break;
            case R.id.ll_details_liquid_fund_click:
                CleverTapManager.sendFpInvestmentMFLiquidFundBtnClick();
                showLiquidFundInputs();
                break;

            case R.id.ll_done:
                // The Done button goes through the same saveChanges() path as the two navigation
                // buttons. It just sets neither flag.
                CleverTapManager.sendFpInvestmentDoneBtnEvent("Investments", "Tax Planning");
                saveChanges();
                break;

            case R.id.ll_left_click:
                // The flag is set before saveChanges() so it is already in place while saving
                // runs.
                isInsuranceClicked = true;
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-Invstmnts-SInvstmnts-BnInsrnc");
                saveChanges();
                break;

            case R.id.ll_right_click:
                isTaxPlanningClicked = true;
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-Invstmnts-SInvstmnts-BnTXP");
                saveChanges();
                break;

            case R.id.ll_see_other_options:
                showSeeOtherOption();
                break;

            case R.id.ll_real_estate_properties_personal_use_question_click:
                showQuestionDialog("Properties for personal use", "Enter the current market value of property/ properties owned by you where either you or your family members reside");
                break;

            case R.id.ll_real_estate_properties_investment_use_question_click:
                showQuestionDialog("Properties for investment use", "Enter the current market value of your property/ properties which is/ are either on rent or bought for investment purposes");
                break;

            case R.id.ll_updates_add_cams_docs:
                CleverTapManager.sendFpInvestmentAddUpdateCAMSEvents();
                Intent intent = new Intent(getContext(), UploadCamActivity.class);
                // The result comes back through onActivityResult with the same request code, 1003.
                intent.putExtra("camsBackStackType", true);
                startActivityForResult(intent, 1003);
                break;

            default:
                break;
        }
    }

    // On click handling end


}
