package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpBaseActivity;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.FixedIncome;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.MutualFunds;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.OtherInvestments;

import java.math.BigDecimal;

/**
 * Screen that collects a user's investment amounts and turns them into three request models: fixed
 * income, mutual funds and other investments. It also fetches previously saved investments.
 */
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

    @BindView(R.id.img_mutual_fund_cover_within_angel_question)
    AppCompatImageView img_mutual_fund_cover_within_angel_question;
    @BindView(R.id.img_mutual_fund_current_market_equity_fund_question)
    AppCompatImageView img_mutual_fund_current_market_equity_fund_question;
    @BindView(R.id.img_mutual_fund_ongoing_sip_question)
    AppCompatImageView img_mutual_fund_ongoing_sip_question;
    @BindView(R.id.img_mutual_fund_current_market_debt_fund_question)
    AppCompatImageView img_mutual_fund_current_market_debt_fund_question;
    @BindView(R.id.img_mutual_fund_ongoing_sip_debt_fund_question)
    AppCompatImageView img_mutual_fund_ongoing_sip_debt_fund_question;
    @BindView(R.id.img_mutual_fund_current_market_liquid_fund_question)
    AppCompatImageView img_mutual_fund_current_market_liquid_fund_question;
    @BindView(R.id.img_mutual_fund_ongoing_sip_liquid_fund_question)
    AppCompatImageView img_mutual_fund_ongoing_sip_liquid_fund_question;
    @BindView(R.id.img_equity_cover_within_angel_question)
    AppCompatImageView img_equity_cover_within_angel_question;
    @BindView(R.id.img_equity_current_market)
    AppCompatImageView img_equity_current_market;
    @BindView(R.id.img_savings_account_question)
    AppCompatImageView img_savings_account_question;
    @BindView(R.id.img_bank_fixed_deposit_question)
    AppCompatImageView img_bank_fixed_deposit_question;
    @BindView(R.id.img_corporate_fixed_deposit_question)
    AppCompatImageView img_corporate_fixed_deposit_question;
    @BindView(R.id.img_bonds_question)
    AppCompatImageView img_bonds_question;
    @BindView(R.id.img_ncd_question)
    AppCompatImageView img_ncd_question;

    /**
     * The mutual-fund inputs come in value and SIP pairs for each fund type. They are read only by
     * getMutualFundRequest.
     */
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

    /**
     * The fixed-income balance inputs are read only by getFixedIncomeRequest.
     */
    @BindView(R.id.edt_savings_account_total_balance)
    AppCompatEditText m_edtSavingsAccountTotalBalance;
    @BindView(R.id.edt_bank_fixed_deposit_total_balance)
    AppCompatEditText m_edtBankFixedDepositTotalBalance;
    @BindView(R.id.edt_corporate_fixed_deposit_total_balance)
    AppCompatEditText m_edtCorporateFixedDepositTotalBalance;
    @BindView(R.id.edt_bonds_total_balance)
    AppCompatEditText m_edtBondsTotalBalance;
    @BindView(R.id.edt_ncd_total_balance)
    AppCompatEditText m_edtNcdTotalBalance;

    /**
     * Builds the fixed-income part of the request from the savings, bank FD, corporate FD, bonds
     * and NCD fields. The plan code is read from FpHelper each time this runs, so it reflects
     * whatever FpHelper holds at that moment.
     */
    private FixedIncome getFixedIncomeRequest() {
        FixedIncome fixedIncome = new FixedIncome();
        fixedIncome.setFpCode(FpHelper.getInstance().getFpCode());
        // If the parsed value were NaN or infinite, the BigDecimal constructor would throw
        // NumberFormatException and the whole request build would fail.
        if (!AppUiHelper.isAppEditTextEmpty(m_edtSavingsAccountTotalBalance)) {
            // new BigDecimal(double).toPlainString() writes whole amounts without an exponent or a
            // trailing ".0". For example, 1500 is sent as "1500" and 1.0E7 as "10000000", where
            // Double.toString would give "1500.0" and "1.0E7". Every amount field in the three
            // request builders uses this same conversion.
            fixedIncome.setSavingsAccountBalance(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtSavingsAccountTotalBalance)).toPlainString());
        } else {
            // A blank field is sent as an empty string rather than "0", so the request can tell an
            // untouched field apart from a zero entered by the user. The same rule applies to
            // every field in all three builders.
            fixedIncome.setSavingsAccountBalance("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtBankFixedDepositTotalBalance)) {
            fixedIncome.setBankFixedDeposit(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtBankFixedDepositTotalBalance)).toPlainString());
        } else {
            fixedIncome.setBankFixedDeposit("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtCorporateFixedDepositTotalBalance)) {
            fixedIncome.setCorporateFixedDeposit(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtCorporateFixedDepositTotalBalance)).toPlainString());
        } else {
            fixedIncome.setCorporateFixedDeposit("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtBondsTotalBalance)) {
            fixedIncome.setBonds(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtBondsTotalBalance)).toPlainString());
        } else {
            fixedIncome.setBonds("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtNcdTotalBalance)) {
            fixedIncome.setNonConvertibleDebentures(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtNcdTotalBalance)).toPlainString());
        } else {
            fixedIncome.setNonConvertibleDebentures("");
        }
        return fixedIncome;
    }

    /**
     * Requests the user's saved investments using the generic get-data body.
     */
    private void getInvestmentInvestments() {
        // The progress indicator is shown before submitting, so it is already up by the time the
        // reply reaches this fragment's ConnectionListener callbacks.
        showProgress();
        FpBaseRequest fpRequestObject =
                FpRequestGenerator.getFpRequest("FP0014", FpRequestGenerator.getFpGetDataRequestObject());
        // This fragment is passed as the listener, so the reply to "FP0014" comes back through its
        // own ConnectionListener methods. The value 90014 travels with the request, and
        // compression and encryption are taken from the generated request object.
        AppUiHelper.submitEncryptedRequest(fpRequestObject,
                new ConnectionFactory(this, FpBaseResponse.class,
                        "/api/investment/GetFpInvestments",
                        "https://fpapi.example", 6,
                        fpRequestObject.getCompression(), fpRequestObject.getEncryption(),
                        getActivity()), 90014);
    }

    /**
     * Builds the mutual-fund part of the request. Equity, debt and liquid funds each carry a
     * current market value and a monthly SIP amount, and each of the six fields is converted on
     * its own.
     */
    private MutualFunds getMutualFundRequest() {
        MutualFunds mutualFunds = new MutualFunds();
        mutualFunds.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketEquityFund)) {
            mutualFunds
                    .setEquityMfCurrentMarketValue(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtMfCurrentMarketEquityFund)).toPlainString());
        } else {
            mutualFunds.setEquityMfCurrentMarketValue("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSip)) {
            mutualFunds
                    .setEquityMfSipPerMonth(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtMfOngoingSip)).toPlainString());
        } else {
            mutualFunds.setEquityMfSipPerMonth("");
        }

        if (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketDebtFund)) {
            mutualFunds
                    .setDebtMfCurrentMarketValue(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtMfCurrentMarketDebtFund)).toPlainString());
        } else {
            mutualFunds.setDebtMfCurrentMarketValue("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSipDebtFund)) {
            mutualFunds
                    .setDebtMfSipPerMonth(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtMfOngoingSipDebtFund)).toPlainString());
        } else {
            mutualFunds.setDebtMfSipPerMonth("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketLiquidFund)) {
            mutualFunds
                    .setLiquidMfCurrentMarketValue(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtMfCurrentMarketLiquidFund)).toPlainString());
        } else {
            mutualFunds.setLiquidMfCurrentMarketValue("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSipLiquidFund)) {
            mutualFunds
                    .setLiquidMfSipPerMonth(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtMfOngoingSipLiquidFund)).toPlainString());
        } else {
            mutualFunds.setLiquidMfSipPerMonth("");
        }
        return mutualFunds;
    }

    /**
     * The real-estate, retirement-savings and other-investment inputs are read only by
     * getOtherInvestmentsRequest.
     */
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
    @BindView(R.id.edt_other_investments_asset_investment_value)
    AppCompatEditText m_edtOtherInvestmentsAssetInvestmentValue;
    @BindView(R.id.edt_other_investments_asset_personal_value)
    AppCompatEditText m_edtOtherInvestmentsAssetPersonalValue;

    /**
     * Builds the other-investments part of the request. It covers real estate for personal and
     * investment use, PPF, EPF and NPS balances, gold, and other assets held for investment or
     * personal use.
     */
    private OtherInvestments getOtherInvestmentsRequest() {
        OtherInvestments otherInvestments = new OtherInvestments();
        otherInvestments.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edtRealEstatePropertiesPersonalUse)) {
            otherInvestments
                    .setRealEstatePersonalPropertyValue(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtRealEstatePropertiesPersonalUse)).toPlainString());
        } else {
            otherInvestments.setRealEstatePersonalPropertyValue("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtRealEstatePropertiesInvestmentUse)) {
            otherInvestments
                    .setRealEstateInvestmentPropertyValue(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtRealEstatePropertiesInvestmentUse)).toPlainString());
        } else {
            otherInvestments.setRealEstateInvestmentPropertyValue("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsPpfBalance)) {
            otherInvestments
                    .setRetirementSavingsPPFBalance(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtRetirementSavingsPpfBalance)).toPlainString());
        } else {
            otherInvestments.setRetirementSavingsPPFBalance("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsEpfBalance)) {
            otherInvestments
                    .setRetirementSavingsEPFBalance(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtRetirementSavingsEpfBalance)).toPlainString());
        } else {
            otherInvestments.setRetirementSavingsEPFBalance("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsNpsBalance)) {
            otherInvestments
                    .setRetirementSavingsNPSBalance(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtRetirementSavingsNpsBalance)).toPlainString());
        } else {
            otherInvestments.setRetirementSavingsNPSBalance("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsGoldValue)) {
            otherInvestments
                    .setCurrentMarketValueGoldForInvestment(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtOtherInvestmentsGoldValue)).toPlainString());
        } else {
            otherInvestments.setCurrentMarketValueGoldForInvestment("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsAssetInvestmentValue)) {
            otherInvestments
                    .setCurrentMarketValueAssetsForInvestment(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtOtherInvestmentsAssetInvestmentValue)).toPlainString());
        } else {
            otherInvestments.setCurrentMarketValueAssetsForInvestment("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsAssetPersonalValue)) {
            otherInvestments
                    .setCurrentMarketValueAssetsForPersonalUse(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtOtherInvestmentsAssetPersonalValue)).toPlainString());
        } else {
            otherInvestments.setCurrentMarketValueAssetsForPersonalUse("");
        }
        return otherInvestments;
    }

    @BindView(R.id.view_fund_details)
    View m_viewFundDetails;
    @BindView(R.id.ll_details_debt_fund_click)
    LinearLayoutCompat m_llDetailsDebtFundClick;
    @BindView(R.id.ll_details_liquid_fund_click)
    LinearLayoutCompat m_llDetailsLiquidFundClick;

    /**
     * The details view and the debt and liquid click rows are always hidden as one group.
     */
    private void hideFundDetailsGroup() {
        m_viewFundDetails.setVisibility(View.GONE);
        m_llDetailsDebtFundClick.setVisibility(View.GONE);
        m_llDetailsLiquidFundClick.setVisibility(View.GONE);
    }

    /**
     * Each help icon is hidden together with its matching click container. Keep these pairs
     * together when a field is added or removed. Among the other-investment fields, only the PPF
     * and gold rows have an icon here.
     */
    private void hideQuestionLogos() {
    img_mutual_fund_cover_within_angel_question.setVisibility(View.GONE);
	m_llMfCoverWithinAngelQuestionClick.setVisibility(View.GONE);
    img_mutual_fund_current_market_equity_fund_question.setVisibility(View.GONE);
	m_llMfCurrentMarketEquityFundQuestionClick.setVisibility(View.GONE);
    img_mutual_fund_ongoing_sip_question.setVisibility(View.GONE);
	m_llMfOngoingSipQuestionClick.setVisibility(View.GONE);
    img_mutual_fund_current_market_debt_fund_question.setVisibility(View.GONE);
	m_llMfCurrentMarketDebtFundQuestionClick.setVisibility(View.GONE);
    img_mutual_fund_ongoing_sip_debt_fund_question.setVisibility(View.GONE);
	m_llMfOngoingSipDebtFundQuestionClick.setVisibility(View.GONE);
    img_mutual_fund_current_market_liquid_fund_question.setVisibility(View.GONE);
	m_llMfCurrentMarketLiquidFundQuestionClick.setVisibility(View.GONE);
    img_mutual_fund_ongoing_sip_liquid_fund_question.setVisibility(View.GONE);
	m_llMfOngoingSipLiquidFundQuestionClick.setVisibility(View.GONE);
    img_equity_cover_within_angel_question.setVisibility(View.GONE);
	m_llEquityCoverWithinAngelQuestionClick.setVisibility(View.GONE);
    img_equity_current_market.setVisibility(View.GONE);
	m_llEquityCurrentMarketQuestionClick.setVisibility(View.GONE);
    img_savings_account_question.setVisibility(View.GONE);
	m_llSavingsAccountQuestionClick.setVisibility(View.GONE);
    img_bank_fixed_deposit_question.setVisibility(View.GONE);
	m_llBankFixedDepositQuestionClick.setVisibility(View.GONE);
    img_corporate_fixed_deposit_question.setVisibility(View.GONE);
	m_llCorporateFixedDepositQuestionClick.setVisibility(View.GONE);
    img_bonds_question.setVisibility(View.GONE);
	m_llBondsQuestionClick.setVisibility(View.GONE);
    img_ncd_question.setVisibility(View.GONE);
	m_llNcdQuestionClick.setVisibility(View.GONE);
    img_retirement_savings_ppf_balance_question.setVisibility(View.GONE);
	m_llRetirementSavingsPpfBalanceQuestionClick.setVisibility(View.GONE);
    img_other_investments_gold_value_question.setVisibility(View.GONE);
	m_llOtherInvestmentsGoldValueQuestionClick.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        // hideKeybaord exists only on FpBaseActivity, so the cast needs that host. Under any other
        // host, or when the fragment is detached, nothing happens, and focus is not cleared
        // either.
        if (getActivity() != null && getActivity() instanceof FpBaseActivity) {
            ((FpBaseActivity) getActivity()).hideKeybaord();
            clearEditTextFocus();
        }
    }

}
