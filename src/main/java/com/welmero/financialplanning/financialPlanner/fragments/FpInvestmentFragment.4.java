package com.welmero.financialplanning.financialPlanner.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Investment step of the financial-planning carousel. It collects values for four sections (mutual
 * funds, equity, fixed income and other investments) and handles clicks both on its own views and
 * on the host activity's done, left and right controls.
 */
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

    @BindView(R.id.cl_mutual_fund_current_market_equity_fund)
    ConstraintLayout m_clMfCurrentMarketEquityFund;
    @BindView(R.id.edt_mutual_fund_current_market_equity_fund)
    AppCompatEditText m_edtMfCurrentMarketEquityFund;
    @BindView(R.id.cl_mutual_fund_ongoing_sip)
    ConstraintLayout m_clMfOngoingSip;
    @BindView(R.id.edt_mutual_fund_ongoing_sip)
    AppCompatEditText m_edtMfOngoingSip;
    @BindView(R.id.cl_mutual_fund_current_market_debt_fund)
    ConstraintLayout m_clMfCurrentMarketDebtFund;
    @BindView(R.id.edt_mutual_fund_current_market_debt_fund)
    AppCompatEditText m_edtMfCurrentMarketDebtFund;
    @BindView(R.id.cl_mutual_fund_ongoing_sip_debt_fund)
    ConstraintLayout m_clMfOngoingSipDebtFund;
    @BindView(R.id.edt_mutual_fund_ongoing_sip_debt_fund)
    AppCompatEditText m_edtMfOngoingSipDebtFund;
    @BindView(R.id.cl_mutual_fund_current_market_liquid_fund)
    ConstraintLayout m_clMfCurrentMarketLiquidFund;
    @BindView(R.id.edt_mutual_fund_current_market_liquid_fund)
    AppCompatEditText m_edtMfCurrentMarketLiquidFund;
    @BindView(R.id.cl_mutual_fund_ongoing_sip_liquid_fund)
    ConstraintLayout m_clMfOngoingSipLiquidFund;
    @BindView(R.id.edt_mutual_fund_ongoing_sip_liquid_fund)
    AppCompatEditText m_edtMfOngoingSipLiquidFund;
    @BindView(R.id.cl_equity_current_market)
    ConstraintLayout m_clEquityCurrentMarket;
    @BindView(R.id.edt_equity_current_market)
    AppCompatEditText m_edtEquityCurrentMarket;
    @BindView(R.id.cl_savings_account_total_balance)
    ConstraintLayout m_clSavingsAccountTotalBalance;
    @BindView(R.id.cl_bank_fixed_deposit_total_balance)
    ConstraintLayout m_clBankFixedDepositTotalBalance;
    @BindView(R.id.edt_bank_fixed_deposit_total_balance)
    AppCompatEditText m_edtBankFixedDepositTotalBalance;
    @BindView(R.id.cl_corporate_fixed_deposit_total_balance)
    ConstraintLayout m_clCorporateFixedDepositTotalBalance;
    @BindView(R.id.edt_corporate_fixed_deposit_total_balance)
    AppCompatEditText m_edtCorporateFixedDepositTotalBalance;
    @BindView(R.id.cl_bonds_total_balance)
    ConstraintLayout m_clBondsTotalBalance;
    @BindView(R.id.edt_bonds_total_balance)
    AppCompatEditText m_edtBondsTotalBalance;
    @BindView(R.id.cl_ncd_total_balance)
    ConstraintLayout m_clNcdTotalBalance;
    @BindView(R.id.edt_ncd_total_balance)
    AppCompatEditText m_edtNcdTotalBalance;
    @BindView(R.id.cl_real_estate_properties_personal_use)
    ConstraintLayout m_clRealEstatePropertiesPersonalUse;
    @BindView(R.id.cl_real_estate_properties_investment_use)
    ConstraintLayout m_clRealEstatePropertiesInvestmentUse;
    @BindView(R.id.edt_real_estate_properties_investment_use)
    AppCompatEditText m_edtRealEstatePropertiesInvestmentUse;
    @BindView(R.id.cl_retirement_savings_ppf_balance)
    ConstraintLayout m_clRetirementSavingsPpfBalance;
    @BindView(R.id.cl_retirement_savings_epf_balance)
    ConstraintLayout m_clRetirementSavingsEpfBalance;
    @BindView(R.id.cl_retirement_savings_nps_balance)
    ConstraintLayout m_clRetirementSavingsNpsBalance;
    @BindView(R.id.cl_other_investments_gold_value)
    ConstraintLayout m_clOtherInvestmentsGoldValue;
    @BindView(R.id.edt_other_investments_gold_value)
    AppCompatEditText m_edtOtherInvestmentsGoldValue;
    @BindView(R.id.cl_other_investments_asset_investment_value)
    ConstraintLayout m_clOtherInvestmentsAssetInvestmentValue;
    @BindView(R.id.edt_other_investments_asset_investment_value)
    AppCompatEditText m_edtOtherInvestmentsAssetInvestmentValue;
    @BindView(R.id.cl_other_investments_asset_personal_value)
    ConstraintLayout m_clOtherInvestmentsAssetPersonalValue;
    @BindView(R.id.edt_other_investments_asset_personal_value)
    AppCompatEditText m_edtOtherInvestmentsAssetPersonalValue;
    /**
     * Handle returned when the keyboard-visibility listener is registered. It is the only
     * reference through which that listener can be unregistered, so it must be kept for the
     * fragment's lifetime.
     */
    private Unregistrar mUnregistrar;
    /**
     * Reads the bound fields directly, so it must run only after the views are bound; any unbound
     * field here throws a NullPointerException.
     */
    private void initializeResources() {
        // When the keyboard closes, focus is cleared so no input stays focused with its keyboard
        // gone.
        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
            if (!isOpen) {
                clearEditTextFocus();
            }
        });
        // The host's done, left and right controls get this fragment as their click listener, so
        // their clicks reach this fragment's onClick. Each getter may return null, and a null
        // control is skipped rather than failing the whole setup.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            LinearLayoutCompat m_llDone = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (m_llDone != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(m_llDone, this);
            }
            LinearLayoutCompat m_llLeftClick = ((FpCarouselActivity) getActivity()).getM_llLeftClick();
            if (m_llLeftClick != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(m_llLeftClick, this);
            }
            LinearLayoutCompat m_llRightClick = ((FpCarouselActivity) getActivity()).getM_llRightClick();
            if (m_llRightClick != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(m_llRightClick, this);
            }
        }
        // With no arguments at all, showHideTitleScoreBar is never called and the title score bar
        // keeps whatever visibility it already had.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when "fpOrigin" is absent, so a missing key and any value other
            // than 4 both hide the title score bar. Only origin 4 records fpOrigin, hides the
            // host's bottom bar and shows the title score bar.
            if (arguments.getInt("fpOrigin") != 0) {
                if (arguments.getInt("fpOrigin") == 4) {
                    fpOrigin = 4;
                    LinearLayout m_rlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
                    if (m_rlBottom != null) {
                        m_rlBottom.setVisibility(View.GONE);
                    }
                    showHideTitleScoreBar(View.VISIBLE);
                } else {
                    showHideTitleScoreBar(View.GONE);
                }
            } else {
                showHideTitleScoreBar(View.GONE);
            }
        }
        // Field properties are applied before any click listeners are registered or fields are
        // cleared below.
        setEditTextProperties();
        // Mutual fund section: the collapse toggle, the action rows, each field's question icon
        // and each field's container all route their clicks to this fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(m_llMfCollapseClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llEnterInvestmentMarketValue, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llImportFromCamsDocs, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llDetailsDebtFundClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llDetailsLiquidFundClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llSeeOtherOptions, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llMfCoverWithinAngelQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llMfCurrentMarketEquityFundQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llMfOngoingSipQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llMfCurrentMarketDebtFundQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llMfOngoingSipDebtFundQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llMfCurrentMarketLiquidFundQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llMfOngoingSipLiquidFundQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llMfAddUpdateCamsClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clMfCurrentMarketEquityFund, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clMfOngoingSip, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clMfCurrentMarketDebtFund, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clMfOngoingSipDebtFund, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clMfCurrentMarketLiquidFund, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clMfOngoingSipLiquidFund, this);
        // Focus is cleared before each field is blanked, so no mutual fund input starts out
        // focused.
        m_edtMfCurrentMarketEquityFund.clearFocus();
        m_edtMfOngoingSip.clearFocus();
        m_edtMfCurrentMarketDebtFund.clearFocus();
        m_edtMfOngoingSipDebtFund.clearFocus();
        m_edtMfCurrentMarketLiquidFund.clearFocus();
        m_edtMfOngoingSipLiquidFund.clearFocus();
        // Each input is passed together with its own view and rupee image. A new field needs a
        // matching trio here, or its parts fall out of step.
        setEditTextBlank(m_edtMfCurrentMarketEquityFund, m_viewEdtMfCurrentMarketEquityFund, m_imgRupeeMfCurrentMarketEquityFund);
        setEditTextBlank(m_edtMfOngoingSip, m_viewEdtMfOngoingSip, m_imgRupeeMfOngoingSip);
        setEditTextBlank(m_edtMfCurrentMarketDebtFund, m_viewEdtMfCurrentMarketDebtFund, m_imgRupeeMfCurrentMarketDebtFund);
        setEditTextBlank(m_edtMfOngoingSipDebtFund, m_viewEdtMfOngoingSipDebtFund, m_imgRupeeMfOngoingSipDebtFund);
        setEditTextBlank(m_edtMfCurrentMarketLiquidFund, m_viewEdtMfCurrentMarketLiquidFund, m_imgRupeeMfCurrentMarketLiquidFund);
        setEditTextBlank(m_edtMfOngoingSipLiquidFund, m_viewEdtMfOngoingSipLiquidFund, m_imgRupeeMfOngoingSipLiquidFund);
        /*End of MUTUAL FUNDS Code*/
        /*Start of EQUITY Code*/
        InstrumentationCallbacks.setOnClickListenerCalled(m_llEquityCoverWithinAngelQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llEquityCurrentMarketQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clEquityCurrentMarket, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llEquityCollapseClick, this);
        m_edtEquityCurrentMarket.clearFocus();
        setEditTextBlank(m_edtEquityCurrentMarket, m_viewEdtEquityCurrentMarket, m_imgRupeeEquityCurrentMarket);
        /*End of EQUITY Code*/
        /*Start of FIXED INCOME Code*/
        InstrumentationCallbacks.setOnClickListenerCalled(m_llFixedIncomeCollapseClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llSavingsAccountQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llBankFixedDepositQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llCorporateFixedDepositQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llBondsQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llNcdQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clSavingsAccountTotalBalance, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clBankFixedDepositTotalBalance, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clCorporateFixedDepositTotalBalance, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clBondsTotalBalance, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clNcdTotalBalance, this);
        // All five fixed income inputs are unfocused before any of them is blanked.
        m_edtSavingsAccountTotalBalance.clearFocus();
        m_edtBankFixedDepositTotalBalance.clearFocus();
        m_edtCorporateFixedDepositTotalBalance.clearFocus();
        m_edtBondsTotalBalance.clearFocus();
        m_edtNcdTotalBalance.clearFocus();
        setEditTextBlank(m_edtSavingsAccountTotalBalance, m_viewEdtSavingsAccountTotalBalance, m_imgRupeeSavingsAccountTotalBalance);
        setEditTextBlank(m_edtBankFixedDepositTotalBalance, m_viewEdtBankFixedDepositTotalBalance, m_imgRupeeBankFixedDepositTotalBalance);
        setEditTextBlank(m_edtCorporateFixedDepositTotalBalance, m_viewEdtCorporateFixedDepositTotalBalance, m_imgRupeeCorporateFixedDepositTotalBalance);
        setEditTextBlank(m_edtBondsTotalBalance, m_viewEdtBondsTotalBalance, m_imgRupeeBondsTotalBalance);
        setEditTextBlank(m_edtNcdTotalBalance, m_viewEdtNcdTotalBalance, m_imgRupeeNcdTotalBalance);
        /*End of FIXED INCOME Code*/
        /*Start of OTHER INVESTMENTS Code*/
        InstrumentationCallbacks.setOnClickListenerCalled(m_llOtherInvestmentsCollapseClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llRealEstatePropertiesPersonalUseQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clRealEstatePropertiesPersonalUse, this);
        m_edtRealEstatePropertiesPersonalUse.clearFocus();
        setEditTextBlank(m_edtRealEstatePropertiesPersonalUse, m_viewEdtRealEstatePropertiesPersonalUse, m_imgRupeeRealEstatePropertiesPersonalUse);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llRealEstatePropertiesInvestmentUseQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clRealEstatePropertiesInvestmentUse, this);
        m_edtRealEstatePropertiesInvestmentUse.clearFocus();
        setEditTextBlank(m_edtRealEstatePropertiesInvestmentUse, m_viewEdtRealEstatePropertiesInvestmentUse, m_imgRupeeRealEstatePropertiesInvestmentUse);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llRetirementSavingsPpfBalanceQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clRetirementSavingsPpfBalance, this);
        m_edtRetirementSavingsPpfBalance.clearFocus();
        setEditTextBlank(m_edtRetirementSavingsPpfBalance, m_viewEdtRetirementSavingsPpfBalance, m_imgRupeeRetirementSavingsPpfBalance);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llRetirementSavingsEpfBalanceQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clRetirementSavingsEpfBalance, this);
        m_edtRetirementSavingsEpfBalance.clearFocus();
        setEditTextBlank(m_edtRetirementSavingsEpfBalance, m_viewEdtRetirementSavingsEpfBalance, m_imgRupeeRetirementSavingsEpfBalance);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llRetirementSavingsNpsBalanceQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clRetirementSavingsNpsBalance, this);
        m_edtRetirementSavingsNpsBalance.clearFocus();
        setEditTextBlank(m_edtRetirementSavingsNpsBalance, m_viewEdtRetirementSavingsNpsBalance, m_imgRupeeRetirementSavingsNpsBalance);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llOtherInvestmentsGoldValueQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clOtherInvestmentsGoldValue, this);
        m_edtOtherInvestmentsGoldValue.clearFocus();
        setEditTextBlank(m_edtOtherInvestmentsGoldValue, m_viewEdtOtherInvestmentsGoldValue, m_imgRupeeOtherInvestmentsGoldValue);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llOtherInvestmentsAssetInvestmentValueQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clOtherInvestmentsAssetInvestmentValue, this);
        m_edtOtherInvestmentsAssetInvestmentValue.clearFocus();
        setEditTextBlank(m_edtOtherInvestmentsAssetInvestmentValue, m_viewEdtOtherInvestmentsAssetInvestmentValue, m_imgRupeeOtherInvestmentsAssetInvestmentValue);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llOtherInvestmentsAssetPersonalValueQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clOtherInvestmentsAssetPersonalValue, this);
        m_edtOtherInvestmentsAssetPersonalValue.clearFocus();
        setEditTextBlank(m_edtOtherInvestmentsAssetPersonalValue, m_viewEdtOtherInvestmentsAssetPersonalValue, m_imgRupeeOtherInvestmentsAssetPersonalValue);
        /*End of OTHER INVESTMENTS Code*/
        hideQuestionLogos();
    }

    /**
     * Compares only the sections currently visible. A hidden section counts as unchanged even if
     * its inputs differ, and with every section hidden the result is true.
     */
    private boolean isDataSameAsBefore() {
        // Sections are checked in a fixed order and the first one that differs ends the check, so
        // later sections are not compared once a change is found.
        if (isMutualFundVisible()) {
            if (!isMutualFundDataSameAsBefore(true)) {
                return false;
            }
        }
        if (isEquityVisible()) {
            if (!isEquityDataSameAsBefore(true)) {
                return false;
            }
        }
        if (isFixedIncomeVisible()) {
            if (!isFixedIncomeDataSameAsBefore(true)) {
                return false;
            }
        }
        // Other investments is the last check, so its result is returned directly instead of
        // falling through to true.
        if (isOtherInvestmentsVisible()) {
            return isOtherInvestmentsDataSameAsBefore(true);
        }
        return true;
    }
}
