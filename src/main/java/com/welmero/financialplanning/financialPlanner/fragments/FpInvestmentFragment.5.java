package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.EquityStocks;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.FixedIncome;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.InvestmentUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.MutualFunds;
import com.welmero.financialplanning.utils.ObjectUtils;

/**
 * Investment inputs in three sections: equity plus mutual funds, fixed income, and other assets.
 * The checks below compare what is typed against the saved investments data, so the user can be
 * prompted to save before leaving.
 */
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {
    // Equity + Mutual fund
    @BindView(R.id.edt_equity_current_market)
    AppCompatEditText m_edtEquityCurrentMarket;

    @BindView(R.id.group_equity_expanded)
    Group m_groupEquityExpanded;

    @BindView(R.id.group_import_cams)
    Group m_groupImportCams;

    @BindView(R.id.ll_see_other_options)
    LinearLayoutCompat m_llSeeOtherOptions;

    @BindView(R.id.group_cams_uploaded)
    Group m_groupCamsUploaded;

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

    // Fixed Income
    @BindView(R.id.group_fixed_income_expanded)
    Group m_groupFixedIncomeExpanded;

    @BindView(R.id.edt_bank_fixed_deposit_total_balance)
    AppCompatEditText m_edtBankFixedDepositTotalBalance;

    @BindView(R.id.edt_corporate_fixed_deposit_total_balance)
    AppCompatEditText m_edtCorporateFixedDepositTotalBalance;

    @BindView(R.id.edt_bonds_total_balance)
    AppCompatEditText m_edtBondsTotalBalance;

    @BindView(R.id.edt_savings_account_total_balance)
    AppCompatEditText m_edtSavingsAccountTotalBalance;

    @BindView(R.id.edt_ncd_total_balance)
    AppCompatEditText m_edtNcdTotalBalance;

    // others
    @BindView(R.id.edt_real_estate_properties_personal_use)
    AppCompatEditText m_edtRealEstatePropertiesPersonalUse;

    @BindView(R.id.edt_real_estate_properties_investment_use)
    AppCompatEditText m_edtRealEstatePropertiesInvestmentUse;

    @BindView(R.id.edt_retirement_savings_ppf_balance)
    AppCompatEditText m_edtRetirementSavingsPpfBalance;

    @BindView(R.id.edt_retirement_savings_epf_balance)
    AppCompatEditText m_edtRetirementSavingsEpfBalance;

    @BindView(R.id.edt_retirement_savings_nps_balance)
    AppCompatEditText m_edtRetirementSavingsNpsBalance;

    @BindView(R.id.edt_other_investments_gold_value)
    AppCompatEditText m_edtOtherInvestmentsGoldValue;

    @BindView(R.id.edt_other_investments_asset_personal_value)
    AppCompatEditText m_edtOtherInvestmentsAssetPersonalValue;

    @BindView(R.id.edt_other_investments_asset_investment_value)
    AppCompatEditText m_edtOtherInvestmentsAssetInvestmentValue;

    /**
     * Stays null until assigned elsewhere in the class. When it holds a non-empty CAMS last-upload
     * date, the mutual fund comparison is skipped entirely.
     */
    private InvestmentUpdatedData investedData = null;

    /**
     * Returns true when the equity field matches the saved equity value. When showSaveDataDialog
     * is true, the save prompt is shown before returning false. With false it only reports the
     * result.
     */
    private boolean isEquityDataSameAsBefore(boolean showSaveDataDialog) {
        // A collapsed equity section always counts as unchanged, even if its field still holds
        // text.
        if (isEquityVisible()) {
            double equityMarketCurrentValue = AppUiHelper.getDoubleFromText(m_edtEquityCurrentMarket);
            // Compares emptiness before numbers. Clearing a field whose saved value was set, or
            // filling one whose saved value was blank, counts as a change. It does so even if both
            // sides would parse to the same number below. This only applies when both the saved
            // investments data and getEquityStocks2() are non-null.
            if (AppUiHelper.isAppEditTextEmpty(m_edtEquityCurrentMarket) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getEquityStocks2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getEquityStocks().getCurrentMarketValue()))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtEquityCurrentMarket) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getEquityStocks2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getEquityStocks().getCurrentMarketValue())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else {
                // Reached only when field and saved value are both empty or both filled, or when
                // no saved data exists to compare against.
                if (FpHelper.getInstance().getInvestmentsData() != null) {
                    EquityStocks equityStocks = AppUiHelper.getEquityStocks2();
                    if (equityStocks != null) {
                        double equityMarketBefore = ObjectUtils.getDoubleFromString(equityStocks.getCurrentMarketValue());
                        // Exact double comparison of parsed values. For example, "1000" against a
                        // saved "1000.0" is unchanged, while "1000" against "1000.5" is a change.
                        if (equityMarketCurrentValue != equityMarketBefore) { // something Changed
                            if (showSaveDataDialog)
                                showSaveDataDialog();
                            return false;
                        }
                    } else {
                        // No saved equity entry exists, so any typed equity value is new data.
                        if (isEquityInputDataAvailable()) {
                            if (showSaveDataDialog)
                                showSaveDataDialog();
                            return false;
                        }
                    }
                } else {
                    // Nothing has been saved yet, so a non-empty field alone means unsaved input.
                    if (isEquityInputDataAvailable()) {
                        if (showSaveDataDialog)
                            showSaveDataDialog();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * A field holding only spaces is not empty to TextUtils.isEmpty, so it counts as input here.
     */
    private boolean isEquityInputDataAvailable() {
        return !AppUiHelper.isAppEditTextEmpty(m_edtEquityCurrentMarket);
    }

    /**
     * The equity section counts as open only while group_equity_expanded is VISIBLE. INVISIBLE and
     * GONE both count as closed.
     */
    private boolean isEquityVisible() {
        return m_groupEquityExpanded.getVisibility() == View.VISIBLE;
    }

    /**
     * Same rules as the equity check, applied to five fields. Returns true when the section is
     * collapsed or every field matches the saved fixed income values. Stops at the first
     * difference found.
     */
    private boolean isFixedIncomeDataSameAsBefore(boolean showSaveDataDialog) {
        if (isFixedIncomeVisible()) {
            double savingsAccountBalance = AppUiHelper.getDoubleFromText(m_edtSavingsAccountTotalBalance);
            double bankFixedDeposit = AppUiHelper.getDoubleFromText(m_edtBankFixedDepositTotalBalance);
            double corporateFixedDeposit = AppUiHelper.getDoubleFromText(m_edtCorporateFixedDepositTotalBalance);
            double bonds = AppUiHelper.getDoubleFromText(m_edtBondsTotalBalance);
            double nonConvertibleDebentures = AppUiHelper.getDoubleFromText(m_edtNcdTotalBalance);
            // Emptiness is checked field by field in a fixed order: savings account, bank fixed
            // deposit, corporate fixed deposit, bonds, then NCD. The first mismatch returns false
            // and later fields are not examined.
            if ((AppUiHelper.isAppEditTextEmpty(m_edtSavingsAccountTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getSavingsAccountBalance())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtSavingsAccountTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getSavingsAccountBalance())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtBankFixedDepositTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getBankFixedDeposit())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtBankFixedDepositTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getBankFixedDeposit())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtCorporateFixedDepositTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getCorporateFixedDeposit())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtCorporateFixedDepositTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getCorporateFixedDeposit())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtBondsTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getBonds())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtBondsTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getBonds())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtNcdTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getNonConvertibleDebentures())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtNcdTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getNonConvertibleDebentures())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else {
                if (FpHelper.getInstance().getInvestmentsData() != null) {
                    FixedIncome fixedIncome = AppUiHelper.getFixedIncome2();
                    if (fixedIncome != null) {
                        double savingsAccountBalance2 = ObjectUtils.getDoubleFromString(fixedIncome.getSavingsAccountBalance());
                        double bankFixedDeposit2 = ObjectUtils.getDoubleFromString(fixedIncome.getBankFixedDeposit());
                        double corporateFixedDeposit2 = ObjectUtils.getDoubleFromString(fixedIncome.getCorporateFixedDeposit());
                        double bonds2 = ObjectUtils.getDoubleFromString(fixedIncome.getBonds());
                        double nonConvertibleDebentures2 = ObjectUtils.getDoubleFromString(fixedIncome.getNonConvertibleDebentures());
                        // Reached only when every field's emptiness agrees with the saved value.
                        // Any single numeric difference among the five counts as a change. For
                        // example, bonds "5000" against a saved "4000" returns false even if the
                        // other four match.
                        if ((savingsAccountBalance != savingsAccountBalance2)
                                || (bankFixedDeposit != bankFixedDeposit2)
                                || (corporateFixedDeposit != corporateFixedDeposit2)
                                || (bonds != bonds2)
                                || (nonConvertibleDebentures != nonConvertibleDebentures2)) { // something Changed
                            if (showSaveDataDialog)
                                showSaveDataDialog();
                            return false;
                        }
                    } else {
                        // No saved fixed income entry exists, so one non-empty field out of the
                        // five is enough to report a change.
                        if (isFixedIncomeInputDataAvailable()) {
                            if (showSaveDataDialog)
                                showSaveDataDialog();
                            return false;
                        }
                    }
                } else {
                    if (isFixedIncomeInputDataAvailable()) {
                        if (showSaveDataDialog)
                            showSaveDataDialog();
                        return false;
                    }
                }
            }

        }
        return true;
    }

    /**
     * True if any one of the five fixed income fields has text, including text that is not a valid
     * number.
     */
    private boolean isFixedIncomeInputDataAvailable() {
        String savingsAccountBalance = m_edtSavingsAccountTotalBalance.getText().toString();
        String bankFixedDeposit = m_edtBankFixedDepositTotalBalance.getText().toString();
        String corporateFixedDeposit = m_edtCorporateFixedDepositTotalBalance.getText().toString();
        String bonds = m_edtBondsTotalBalance.getText().toString();
        String nonConvertibleDebentures = m_edtNcdTotalBalance.getText().toString();
        return !TextUtils.isEmpty(savingsAccountBalance)
                || !TextUtils.isEmpty(bankFixedDeposit)
                || !TextUtils.isEmpty(corporateFixedDeposit)
                || !TextUtils.isEmpty(bonds)
                || !TextUtils.isEmpty(nonConvertibleDebentures);
    }

    private boolean isFixedIncomeVisible() {
        return m_groupFixedIncomeExpanded.getVisibility() == View.VISIBLE;
    }

    /**
     * Same rules as the equity check, applied to the six mutual fund value and SIP fields, in the
     * order equity, debt, then liquid. Each value field is checked before its SIP field.
     */
    private boolean isMutualFundDataSameAsBefore(boolean showSaveDataDialog) {
        // Once a CAMS upload date is present, the mutual fund fields are never treated as changed,
        // whatever they hold. This check runs before the visibility test.
        if (investedData != null && !TextUtils.isEmpty(investedData.getCamsLastUploadDt())) {  return true; }
        if (isMutualFundVisible()) {
            double equityMfCurrentValue = AppUiHelper.getDoubleFromText(m_edtMfCurrentMarketEquityFund);
            double equityMfSip = AppUiHelper.getDoubleFromText(m_edtMfOngoingSip);
            double debtMfCurrentValue = AppUiHelper.getDoubleFromText(m_edtMfCurrentMarketDebtFund);
            double debtMfOngoingSip = AppUiHelper.getDoubleFromText(m_edtMfOngoingSipDebtFund);
            double liquidMfCurrentValue = AppUiHelper.getDoubleFromText(m_edtMfCurrentMarketLiquidFund);
            double liquidMfOngoingSip = AppUiHelper.getDoubleFromText(m_edtMfOngoingSipLiquidFund);
            // Emptiness mismatch on any field returns false before any number is parsed from the
            // saved data.
            if ((AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketEquityFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getEquityMfCurrentMarketValue())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketEquityFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getEquityMfCurrentMarketValue())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSip) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getEquityMfSipPerMonth())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSip) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getEquityMfSipPerMonth())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketDebtFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getDebtMfCurrentMarketValue())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketDebtFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getDebtMfCurrentMarketValue())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSipDebtFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getDebtMfSipPerMonth())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSipDebtFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getDebtMfSipPerMonth())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketLiquidFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getLiquidMfCurrentMarketValue())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketLiquidFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getLiquidMfCurrentMarketValue())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSipLiquidFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getLiquidMfSipPerMonth())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSipLiquidFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds2() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getLiquidMfSipPerMonth())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else {
                // Reached only when all six fields agree with the saved values on emptiness, or
                // when no saved data exists.
                if (FpHelper.getInstance().getInvestmentsData() != null) {
                    MutualFunds mutualFunds = AppUiHelper.getMutualFunds2();
                    if (mutualFunds != null) {
                        double equityMfCurrentValue2 = ObjectUtils.getDoubleFromString(mutualFunds.getEquityMfCurrentMarketValue());
                        double equityMfSip2 = ObjectUtils.getDoubleFromString(mutualFunds.getEquityMfSipPerMonth());
                        double debtMfCurrentValue2 = ObjectUtils.getDoubleFromString(mutualFunds.getDebtMfCurrentMarketValue());
                        double debtMfOngoingSip2 = ObjectUtils.getDoubleFromString(mutualFunds.getDebtMfSipPerMonth());
                        double liquidMfCurrentValue2 = ObjectUtils.getDoubleFromString(mutualFunds.getLiquidMfCurrentMarketValue());
                        double liquidMfOngoingSip2 = ObjectUtils.getDoubleFromString(mutualFunds.getLiquidMfSipPerMonth());
                        // Current value and monthly SIP are compared separately for each fund
                        // type. Changing only the debt SIP, from "2000" to "2500", is enough to
                        // report a change.
                        if ((equityMfCurrentValue != equityMfCurrentValue2)
                                || (equityMfSip != equityMfSip2)
                                || (debtMfCurrentValue != debtMfCurrentValue2)
                                || (debtMfOngoingSip != debtMfOngoingSip2)
                                || (liquidMfCurrentValue != liquidMfCurrentValue2)
                                || (liquidMfOngoingSip != liquidMfOngoingSip2)) { // something Changed
                            if (showSaveDataDialog)
                                showSaveDataDialog();
                            return false;
                        }
                    } else {
                        // No saved mutual fund entry exists, so any non-empty mutual fund field is
                        // new input.
                        if (isMutualFundInputDataAvailable()) {
                            if (showSaveDataDialog)
                                showSaveDataDialog();
                            return false;
                        }
                    }
                } else {
                    if (isMutualFundInputDataAvailable()) {
                        if (showSaveDataDialog)
                            showSaveDataDialog();
                        return false;
                    }
                }

            }

        }
        return true;
    }

    /**
     * True if any of the six mutual fund fields has text. Text made only of spaces also counts.
     */
    private boolean isMutualFundInputDataAvailable() {
        String equityMfCurrentValue = m_edtMfCurrentMarketEquityFund.getText().toString();
        String equityMfSip = m_edtMfOngoingSip.getText().toString();
        String debtMfCurrentValue = m_edtMfCurrentMarketDebtFund.getText().toString();
        String debtMfOngoingSip = m_edtMfOngoingSipDebtFund.getText().toString();
        String liquidMfCurrentValue = m_edtMfCurrentMarketLiquidFund.getText().toString();
        String liquidMfOngoingSip = m_edtMfOngoingSipLiquidFund.getText().toString();
        return !TextUtils.isEmpty(equityMfCurrentValue)
                || !TextUtils.isEmpty(equityMfSip)
                || !TextUtils.isEmpty(debtMfCurrentValue)
                || !TextUtils.isEmpty(debtMfOngoingSip)
                || !TextUtils.isEmpty(liquidMfCurrentValue)
                || !TextUtils.isEmpty(liquidMfOngoingSip);
    }


    /**
     * The mutual fund section counts as open if any one of the three views is VISIBLE: the CAMS
     * import group, the other-options row, or the CAMS-uploaded group.
     */
    private boolean isMutualFundVisible() {
        return (m_groupImportCams.getVisibility() == View.VISIBLE) || (m_llSeeOtherOptions.getVisibility() == View.VISIBLE) || (m_groupCamsUploaded.getVisibility() == View.VISIBLE);
    }


    /**
     * True if any of the eight other-asset fields has text: real estate, PPF, EPF, NPS, gold and
     * other assets. Unlike the other sections, this check does not look at section visibility or
     * at the saved data.
     */
    private boolean isOtherInvestmentDataAvailable() {
        String realEstatePropertiesPersonalUse = m_edtRealEstatePropertiesPersonalUse.getText().toString();
        String realEstatePropertiesInvestmentUse = m_edtRealEstatePropertiesInvestmentUse.getText().toString();
        String ppfBalance = m_edtRetirementSavingsPpfBalance.getText().toString();
        String epfBalance = m_edtRetirementSavingsEpfBalance.getText().toString();
        String npsBalance = m_edtRetirementSavingsNpsBalance.getText().toString();
        String goldValue = m_edtOtherInvestmentsGoldValue.getText().toString();
        String assetPersonalValue = m_edtOtherInvestmentsAssetPersonalValue.getText().toString();
        String assetInvestmentValue = m_edtOtherInvestmentsAssetInvestmentValue.getText().toString();
        return !TextUtils.isEmpty(realEstatePropertiesPersonalUse)
                || !TextUtils.isEmpty(realEstatePropertiesInvestmentUse)
                || !TextUtils.isEmpty(ppfBalance)
                || !TextUtils.isEmpty(epfBalance)
                || !TextUtils.isEmpty(npsBalance)
                || !TextUtils.isEmpty(goldValue)
                || !TextUtils.isEmpty(assetPersonalValue)
                || !TextUtils.isEmpty(assetInvestmentValue);
    }


}
