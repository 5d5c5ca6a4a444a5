package com.welmero.financialplanning.financialPlanner.fragments;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.EquityStocks;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.FixedIncome;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.InvestmentUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.OtherInvestments;

/**
 * Fragment holding the investment amount fields of the financial planner. It listens for clicks
 * and connection events.
 */
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener
{
    /**
     * These views are bound from the layout by ButterKnife and are null until binding runs, so
     * setData must not be called before that.
     */
    @BindView(R.id.edt_bank_fixed_deposit_total_balance)
    AppCompatEditText m_edtBankFixedDepositTotalBalance;

    @BindView(R.id.edt_bonds_total_balance)
    AppCompatEditText m_edtBondsTotalBalance;

    @BindView(R.id.edt_corporate_fixed_deposit_total_balance)
    AppCompatEditText m_edtCorporateFixedDepositTotalBalance;

    @BindView(R.id.edt_equity_current_market)
    AppCompatEditText m_edtEquityCurrentMarket;

    @BindView(R.id.edt_mutual_fund_current_market_debt_fund)
    AppCompatEditText m_edtMfCurrentMarketDebtFund;

    @BindView(R.id.edt_mutual_fund_current_market_equity_fund)
    AppCompatEditText m_edtMfCurrentMarketEquityFund;

    @BindView(R.id.edt_mutual_fund_current_market_liquid_fund)
    AppCompatEditText m_edtMfCurrentMarketLiquidFund;

    @BindView(R.id.edt_mutual_fund_ongoing_sip)
    AppCompatEditText m_edtMfOngoingSip;

    @BindView(R.id.edt_mutual_fund_ongoing_sip_debt_fund)
    AppCompatEditText m_edtMfOngoingSipDebtFund;

    @BindView(R.id.edt_mutual_fund_ongoing_sip_liquid_fund)
    AppCompatEditText m_edtMfOngoingSipLiquidFund;

    @BindView(R.id.edt_ncd_total_balance)
    AppCompatEditText m_edtNcdTotalBalance;

    @BindView(R.id.edt_other_investments_asset_investment_value)
    AppCompatEditText m_edtOtherInvestmentsAssetInvestmentValue;

    @BindView(R.id.edt_other_investments_asset_personal_value)
    AppCompatEditText m_edtOtherInvestmentsAssetPersonalValue;

    @BindView(R.id.edt_other_investments_gold_value)
    AppCompatEditText m_edtOtherInvestmentsGoldValue;

    @BindView(R.id.edt_real_estate_properties_investment_use)
    AppCompatEditText m_edtRealEstatePropertiesInvestmentUse;

    @BindView(R.id.edt_real_estate_properties_personal_use)
    AppCompatEditText m_edtRealEstatePropertiesPersonalUse;

    @BindView(R.id.edt_retirement_savings_epf_balance)
    AppCompatEditText m_edtRetirementSavingsEpfBalance;

    @BindView(R.id.edt_retirement_savings_nps_balance)
    AppCompatEditText m_edtRetirementSavingsNpsBalance;

    @BindView(R.id.edt_retirement_savings_ppf_balance)
    AppCompatEditText m_edtRetirementSavingsPpfBalance;

    @BindView(R.id.edt_savings_account_total_balance)
    AppCompatEditText m_edtSavingsAccountTotalBalance;

    /**
     * These are the rupee icons shown next to the amount fields. setEditTextBlank hides them when
     * a field has no value.
     */
    @BindView(R.id.img_rupee_bank_fixed_deposit_total_balance)
    AppCompatImageView m_imgRupeeBankFixedDepositTotalBalance;

    @BindView(R.id.img_rupee_bonds_total_balance)
    AppCompatImageView m_imgRupeeBondsTotalBalance;

    @BindView(R.id.img_rupee_corporate_fixed_deposit_total_balance)
    AppCompatImageView m_imgRupeeCorporateFixedDepositTotalBalance;

    @BindView(R.id.img_rupee_equity_current_market)
    AppCompatImageView m_imgRupeeEquityCurrentMarket;

    @BindView(R.id.img_rupee_mutual_fund_current_market_debt_fund)
    AppCompatImageView m_imgRupeeMfCurrentMarketDebtFund;

    @BindView(R.id.img_rupee_mutual_fund_current_market_equity_fund)
    AppCompatImageView m_imgRupeeMfCurrentMarketEquityFund;

    @BindView(R.id.img_rupee_mutual_fund_current_market_liquid_fund)
    AppCompatImageView m_imgRupeeMfCurrentMarketLiquidFund;

    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip)
    AppCompatImageView m_imgRupeeMfOngoingSip;

    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip_debt_fund)
    AppCompatImageView m_imgRupeeMfOngoingSipDebtFund;

    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip_liquid_fund)
    AppCompatImageView m_imgRupeeMfOngoingSipLiquidFund;

    @BindView(R.id.img_rupee_ncd_total_balance)
    AppCompatImageView m_imgRupeeNcdTotalBalance;

    @BindView(R.id.img_rupee_other_investments_asset_investment_value)
    AppCompatImageView m_imgRupeeOtherInvestmentsAssetInvestmentValue;

    @BindView(R.id.img_rupee_other_investments_asset_personal_value)
    AppCompatImageView m_imgRupeeOtherInvestmentsAssetPersonalValue;

    // Fills the investment input fields from the stored data; fields without a value are reset.
    private void setData()
    {
        InvestmentUpdatedData data = FpHelper.getInstance().getInvestmentsData();
        // With no stored investment data, nothing is reset and every field keeps its current text.
        if (data != null)
        {
            // Each group (mutual funds, equity stocks, fixed income, other investments) is handled
            // on its own. A null group leaves its fields and summary untouched, while the other
            // groups still load.
            if (data.getMutualFunds() != null)
            {
                // investedData and updatedMutualFunds are assigned only when mutual fund data
                // exists. Otherwise they keep whatever an earlier call or other code stored.
                investedData = data;
                updatedMutualFunds = data.getMutualFunds();
                // The summary is filled from the whole data object before the individual fields,
                // so it updates even when every mutual fund value is empty.
                setMutualFundSummeryValues(data);
                // A mutual fund pair is touched only when its current-market value or its SIP
                // value is non-empty. When both are empty, neither field is changed, so text
                // already in them stays, unlike the single fields below, which are always blanked.
                if (!TextUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue()) ||
                        !TextUtils.isEmpty(updatedMutualFunds.getEquityMfSipPerMonth()))
                {
                    // TextUtils.isEmpty treats null and "" alike, so a missing value and an empty
                    // string both lead to the blank state.
                    if (!TextUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue()))
                    {
                        // Focus is taken before the text is set and dropped right after, so the
                        // field ends unfocused after every load. Both branches end with the field
                        // unfocused.
                        m_edtMfCurrentMarketEquityFund.requestFocus();
                        m_edtMfCurrentMarketEquityFund.setText(updatedMutualFunds.getEquityMfCurrentMarketValue());
                        m_edtMfCurrentMarketEquityFund.clearFocus();
                    }
                    else
                    {
                        // Focus is cleared before blanking so the field is unfocused when its
                        // hint, underline and icon are reset.
                        m_edtMfCurrentMarketEquityFund.clearFocus();
                        setEditTextBlank(m_edtMfCurrentMarketEquityFund, m_viewEdtMfCurrentMarketEquityFund, m_imgRupeeMfCurrentMarketEquityFund);
                    }
                    if (!TextUtils.isEmpty(updatedMutualFunds.getEquityMfSipPerMonth()))
                    {
                        m_edtMfOngoingSip.requestFocus();
                        m_edtMfOngoingSip.setText(updatedMutualFunds.getEquityMfSipPerMonth());
                        m_edtMfOngoingSip.clearFocus();
                    }
                    else
                    {
                        m_edtMfOngoingSip.clearFocus();
                        setEditTextBlank(m_edtMfOngoingSip, m_viewEdtMfOngoingSip, m_imgRupeeMfOngoingSip);
                    }
                }
                // This pair follows the same rule as the equity pair: it is left alone only when
                // both debt values are empty.
                if (!TextUtils.isEmpty(updatedMutualFunds.getDebtMfCurrentMarketValue()) ||
                        !TextUtils.isEmpty(updatedMutualFunds.getDebtMfSipPerMonth()))
                {
                    if (!TextUtils.isEmpty(updatedMutualFunds.getDebtMfCurrentMarketValue()))
                    {
                        m_edtMfCurrentMarketDebtFund.requestFocus();
                        m_edtMfCurrentMarketDebtFund.setText(updatedMutualFunds.getDebtMfCurrentMarketValue());
                        m_edtMfCurrentMarketDebtFund.clearFocus();
                    }
                    else
                    {
                        m_edtMfCurrentMarketDebtFund.clearFocus();
                        setEditTextBlank(m_edtMfCurrentMarketDebtFund, m_viewEdtMfCurrentMarketDebtFund, m_imgRupeeMfCurrentMarketDebtFund);
                    }
                    if (!TextUtils.isEmpty(updatedMutualFunds.getDebtMfSipPerMonth()))
                    {
                        m_edtMfOngoingSipDebtFund.requestFocus();
                        m_edtMfOngoingSipDebtFund.setText(updatedMutualFunds.getDebtMfSipPerMonth());
                        m_edtMfOngoingSipDebtFund.clearFocus();
                    }
                    else
                    {
                        m_edtMfOngoingSipDebtFund.clearFocus();
                        setEditTextBlank(m_edtMfOngoingSipDebtFund, m_viewEdtMfOngoingSipDebtFund, m_imgRupeeMfOngoingSipDebtFund);
                    }
                }
                // This pair follows the same rule as the equity pair: it is left alone only when
                // both liquid values are empty.
                if (!TextUtils.isEmpty(updatedMutualFunds.getLiquidMfCurrentMarketValue()) ||
                        !TextUtils.isEmpty(updatedMutualFunds.getLiquidMfSipPerMonth()))
                {
                    if (!TextUtils.isEmpty(updatedMutualFunds.getLiquidMfCurrentMarketValue()))
                    {
                        m_edtMfCurrentMarketLiquidFund.requestFocus();
                        m_edtMfCurrentMarketLiquidFund.setText(updatedMutualFunds.getLiquidMfCurrentMarketValue());
                        m_edtMfCurrentMarketLiquidFund.clearFocus();
                    }
                    else
                    {
                        m_edtMfCurrentMarketLiquidFund.clearFocus();
                        setEditTextBlank(m_edtMfCurrentMarketLiquidFund, m_viewEdtMfCurrentMarketLiquidFund, m_imgRupeeMfCurrentMarketLiquidFund);
                    }
                    if (!TextUtils.isEmpty(updatedMutualFunds.getLiquidMfSipPerMonth()))
                    {
                        m_edtMfOngoingSipLiquidFund.requestFocus();
                        m_edtMfOngoingSipLiquidFund.setText(updatedMutualFunds.getLiquidMfSipPerMonth());
                        m_edtMfOngoingSipLiquidFund.clearFocus();
                    }
                    else
                    {
                        m_edtMfOngoingSipLiquidFund.clearFocus();
                        setEditTextBlank(m_edtMfOngoingSipLiquidFund, m_viewEdtMfOngoingSipLiquidFund, m_imgRupeeMfOngoingSipLiquidFund);
                    }
                }
            }
            // Equity stocks has a single field, which is always either filled or blanked when the
            // group exists.
            if (data.getEquityStocks() != null)
            {
                EquityStocks equityStocks = data.getEquityStocks();
                // The summary comes from the group object, not from the field, so it does not
                // depend on what is in the field.
                setEquitySummeryValues(equityStocks);
                if (!TextUtils.isEmpty(equityStocks.getCurrentMarketValue()))
                {
                    m_edtEquityCurrentMarket.requestFocus();
                    m_edtEquityCurrentMarket.setText(equityStocks.getCurrentMarketValue());
                    m_edtEquityCurrentMarket.clearFocus();
                }
                else
                {
                    m_edtEquityCurrentMarket.clearFocus();
                    setEditTextBlank(m_edtEquityCurrentMarket, m_viewEdtEquityCurrentMarket, m_imgRupeeEquityCurrentMarket);
                }
            }
            // Each of the five fixed income fields is filled or blanked on its own. A null value
            // blanks only that field.
            if (data.getFixedIncome() != null)
            {
                FixedIncome fixedIncome = data.getFixedIncome();
                setFixedIncomeSummeryValues(fixedIncome);
                if (!TextUtils.isEmpty(fixedIncome.getSavingsAccountBalance()))
                {
                    m_edtSavingsAccountTotalBalance.requestFocus();
                    m_edtSavingsAccountTotalBalance.setText(fixedIncome.getSavingsAccountBalance());
                    m_edtSavingsAccountTotalBalance.clearFocus();
                }
                else
                {
                    m_edtSavingsAccountTotalBalance.clearFocus();
                    setEditTextBlank(m_edtSavingsAccountTotalBalance, m_viewEdtSavingsAccountTotalBalance, m_imgRupeeSavingsAccountTotalBalance);
                }
                if (!TextUtils.isEmpty(fixedIncome.getBankFixedDeposit()))
                {
                    m_edtBankFixedDepositTotalBalance.requestFocus();
                    m_edtBankFixedDepositTotalBalance.setText(fixedIncome.getBankFixedDeposit());
                    m_edtBankFixedDepositTotalBalance.clearFocus();
                }
                else
                {
                    m_edtBankFixedDepositTotalBalance.clearFocus();
                    setEditTextBlank(m_edtBankFixedDepositTotalBalance, m_viewEdtBankFixedDepositTotalBalance, m_imgRupeeBankFixedDepositTotalBalance);
                }
                if (!TextUtils.isEmpty(fixedIncome.getCorporateFixedDeposit()))
                {
                    m_edtCorporateFixedDepositTotalBalance.requestFocus();
                    m_edtCorporateFixedDepositTotalBalance.setText(fixedIncome.getCorporateFixedDeposit());
                    m_edtCorporateFixedDepositTotalBalance.clearFocus();
                }
                else
                {
                    m_edtCorporateFixedDepositTotalBalance.clearFocus();
                    setEditTextBlank(m_edtCorporateFixedDepositTotalBalance, m_viewEdtCorporateFixedDepositTotalBalance, m_imgRupeeCorporateFixedDepositTotalBalance);
                }
                if (!TextUtils.isEmpty(fixedIncome.getBonds()))
                {
                    m_edtBondsTotalBalance.requestFocus();
                    m_edtBondsTotalBalance.setText(fixedIncome.getBonds());
                    m_edtBondsTotalBalance.clearFocus();
                }
                else
                {
                    m_edtBondsTotalBalance.clearFocus();
                    setEditTextBlank(m_edtBondsTotalBalance, m_viewEdtBondsTotalBalance, m_imgRupeeBondsTotalBalance);
                }
                if (!TextUtils.isEmpty(fixedIncome.getNonConvertibleDebentures()))
                {
                    m_edtNcdTotalBalance.requestFocus();
                    m_edtNcdTotalBalance.setText(fixedIncome.getNonConvertibleDebentures());
                    m_edtNcdTotalBalance.clearFocus();
                }
                else
                {
                    m_edtNcdTotalBalance.clearFocus();
                    setEditTextBlank(m_edtNcdTotalBalance, m_viewEdtNcdTotalBalance, m_imgRupeeNcdTotalBalance);
                }
            }
            // Each of the seven other-investment fields is filled or blanked on its own, in the
            // same way as fixed income.
            if (data.getOtherInvestments() != null)
            {
                OtherInvestments otherInvestments = data.getOtherInvestments();
                setOtherInvestmentsSummeryValues(otherInvestments);
                if (!TextUtils.isEmpty(otherInvestments.getRealEstatePersonalPropertyValue()))
                {
                    m_edtRealEstatePropertiesPersonalUse.requestFocus();
                    m_edtRealEstatePropertiesPersonalUse.setText(otherInvestments.getRealEstatePersonalPropertyValue());
                    m_edtRealEstatePropertiesPersonalUse.clearFocus();
                }
                else
                {
                    m_edtRealEstatePropertiesPersonalUse.clearFocus();
                    setEditTextBlank(m_edtRealEstatePropertiesPersonalUse, m_viewEdtRealEstatePropertiesPersonalUse, m_imgRupeeRealEstatePropertiesPersonalUse);
                }
                if (!TextUtils.isEmpty(otherInvestments.getRealEstateInvestmentPropertyValue()))
                {
                    m_edtRealEstatePropertiesInvestmentUse.requestFocus();
                    m_edtRealEstatePropertiesInvestmentUse.setText(otherInvestments.getRealEstateInvestmentPropertyValue());
                    m_edtRealEstatePropertiesInvestmentUse.clearFocus();
                }
                else
                {
                    m_edtRealEstatePropertiesInvestmentUse.clearFocus();
                    setEditTextBlank(m_edtRealEstatePropertiesInvestmentUse, m_viewEdtRealEstatePropertiesInvestmentUse, m_imgRupeeRealEstatePropertiesInvestmentUse);
                }
                if (!TextUtils.isEmpty(otherInvestments.getRetirementSavingsPPFBalance()))
                {
                    m_edtRetirementSavingsPpfBalance.requestFocus();
                    m_edtRetirementSavingsPpfBalance.setText(otherInvestments.getRetirementSavingsPPFBalance());
                    m_edtRetirementSavingsPpfBalance.clearFocus();
                }
                else
                {
                    m_edtRetirementSavingsPpfBalance.clearFocus();
                    setEditTextBlank(m_edtRetirementSavingsPpfBalance, m_viewEdtRetirementSavingsPpfBalance, m_imgRupeeRetirementSavingsPpfBalance);
                }
                if (!TextUtils.isEmpty(otherInvestments.getRetirementSavingsEPFBalance()))
                {
                    m_edtRetirementSavingsEpfBalance.requestFocus();
                    m_edtRetirementSavingsEpfBalance.setText(otherInvestments.getRetirementSavingsEPFBalance());
                    m_edtRetirementSavingsEpfBalance.clearFocus();
                }
                else
                {
                    m_edtRetirementSavingsEpfBalance.clearFocus();
                    setEditTextBlank(m_edtRetirementSavingsEpfBalance, m_viewEdtRetirementSavingsEpfBalance, m_imgRupeeRetirementSavingsEpfBalance);
                }
                if (!TextUtils.isEmpty(otherInvestments.getRetirementSavingsNPSBalance()))
                {
                    m_edtRetirementSavingsNpsBalance.requestFocus();
                    m_edtRetirementSavingsNpsBalance.setText(otherInvestments.getRetirementSavingsNPSBalance());
                    m_edtRetirementSavingsNpsBalance.clearFocus();
                }
                else
                {
                    m_edtRetirementSavingsNpsBalance.clearFocus();
                    setEditTextBlank(m_edtRetirementSavingsNpsBalance, m_viewEdtRetirementSavingsNpsBalance, m_imgRupeeRetirementSavingsNpsBalance);
                }
                if (!TextUtils.isEmpty(otherInvestments.getCurrentMarketValueGoldForInvestment()))
                {
                    m_edtOtherInvestmentsGoldValue.requestFocus();
                    m_edtOtherInvestmentsGoldValue.setText(otherInvestments.getCurrentMarketValueGoldForInvestment());
                    m_edtOtherInvestmentsGoldValue.clearFocus();
                }
                else
                {
                    m_edtOtherInvestmentsGoldValue.clearFocus();
                    setEditTextBlank(m_edtOtherInvestmentsGoldValue, m_viewEdtOtherInvestmentsGoldValue, m_imgRupeeOtherInvestmentsGoldValue);
                }
                if (!TextUtils.isEmpty(otherInvestments.getCurrentMarketValueAssetsForPersonalUse()))
                {
                    m_edtOtherInvestmentsAssetPersonalValue.requestFocus();
                    m_edtOtherInvestmentsAssetPersonalValue.setText(otherInvestments.getCurrentMarketValueAssetsForPersonalUse());
                    m_edtOtherInvestmentsAssetPersonalValue.clearFocus();
                }
                else
                {
                    m_edtOtherInvestmentsAssetPersonalValue.clearFocus();
                    setEditTextBlank(m_edtOtherInvestmentsAssetPersonalValue, m_viewEdtOtherInvestmentsAssetPersonalValue, m_imgRupeeOtherInvestmentsAssetPersonalValue);
                }
                if (!TextUtils.isEmpty(otherInvestments.getCurrentMarketValueAssetsForInvestment()))
                {
                    m_edtOtherInvestmentsAssetInvestmentValue.requestFocus();
                    m_edtOtherInvestmentsAssetInvestmentValue.setText(otherInvestments.getCurrentMarketValueAssetsForInvestment());
                    m_edtOtherInvestmentsAssetInvestmentValue.clearFocus();
                }
                else
                {
                    m_edtOtherInvestmentsAssetInvestmentValue.clearFocus();
                    setEditTextBlank(m_edtOtherInvestmentsAssetInvestmentValue, m_viewEdtOtherInvestmentsAssetInvestmentValue, m_imgRupeeOtherInvestmentsAssetInvestmentValue);
                }
            }
        }
    }

    /**
     * Puts one amount field into its empty state. The caller must pass the edit text together with
     * its own underline view and rupee icon. A mismatched set would reset the wrong icon or
     * underline.
     */
    private void setEditTextBlank(AppCompatEditText editText, View viewLine, AppCompatImageView imageView)
    {
        // Setting empty text lets the hint below show.
        editText.setText("");
        editText.setHint("Enter Amount");
        viewLine.setBackgroundResource(R.color.fp_black_opacity_12);
        // GONE, unlike INVISIBLE, also frees the icon's layout space. This step only hides the
        // icon, so the code that fills a field must show it again.
        imageView.setVisibility(View.GONE);
    }
}
