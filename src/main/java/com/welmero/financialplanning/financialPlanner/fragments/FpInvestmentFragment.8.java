package com.welmero.financialplanning.financialPlanner.fragments;

import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * Screen for entering current investment balances and ongoing SIP amounts. Every amount field has
 * a matching rupee icon, and they share the same focus, text and keyboard-action handling.
 */
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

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

    @BindView(R.id.edt_equity_current_market)
    AppCompatEditText m_edtEquityCurrentMarket;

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

    @BindView(R.id.group_debt_fund)
    Group m_groupDebtFund;

    @BindView(R.id.group_liquid_fund)
    Group m_groupLiquidFund;

    @BindView(R.id.img_rupee_mutual_fund_current_market_equity_fund)
    AppCompatImageView m_imgRupeeMfCurrentMarketEquityFund;

    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip)
    AppCompatImageView m_imgRupeeMfOngoingSip;

    @BindView(R.id.img_rupee_mutual_fund_current_market_debt_fund)
    AppCompatImageView m_imgRupeeMfCurrentMarketDebtFund;

    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip_debt_fund)
    AppCompatImageView m_imgRupeeMfOngoingSipDebtFund;

    @BindView(R.id.img_rupee_mutual_fund_current_market_liquid_fund)
    AppCompatImageView m_imgRupeeMfCurrentMarketLiquidFund;

    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip_liquid_fund)
    AppCompatImageView m_imgRupeeMfOngoingSipLiquidFund;

    @BindView(R.id.img_rupee_equity_current_market)
    AppCompatImageView m_imgRupeeEquityCurrentMarket;

    @BindView(R.id.img_rupee_bank_fixed_deposit_total_balance)
    AppCompatImageView m_imgRupeeBankFixedDepositTotalBalance;

    @BindView(R.id.img_rupee_corporate_fixed_deposit_total_balance)
    AppCompatImageView m_imgRupeeCorporateFixedDepositTotalBalance;

    @BindView(R.id.img_rupee_bonds_total_balance)
    AppCompatImageView m_imgRupeeBondsTotalBalance;

    @BindView(R.id.img_rupee_ncd_total_balance)
    AppCompatImageView m_imgRupeeNcdTotalBalance;

    @BindView(R.id.img_rupee_other_investments_asset_investment_value)
    AppCompatImageView m_imgRupeeOtherInvestmentsAssetInvestmentValue;

    /**
     * Chains the keyboard action of each amount field to the next field in its section. Lambdas
     * handle the steps that depend on group visibility or close a section by hiding the keyboard.
     * The listener classes handle the plain "move to next field" steps.
     */
    private void setEditTextEditorActionListener() {
        m_edtMfCurrentMarketEquityFund.setOnEditorActionListener(new MfOngoingSipEditorActionListener(this));

        m_edtMfOngoingSip.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Keyboard NEXT moves to the debt fund only while its group is shown. Otherwise
                // the keyboard is hidden, so focus never lands on a field the user cannot see.
                if (m_groupDebtFund.getVisibility() == View.VISIBLE) {
                    m_edtMfCurrentMarketDebtFund.requestFocus();
                } else {
                    hideKeyboard();
                }
                // Returning true consumes the action, so the system's default next-field search
                // does not also run. Any other action returns false and keeps the default
                // behaviour.
                handled = true;
            }
            return handled;
        });

        m_edtMfCurrentMarketDebtFund.setOnEditorActionListener(new FocusMfSipDebtFundListener(this));

        m_edtMfOngoingSipDebtFund.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // The same visibility rule applies one level down: the liquid fund fields get
                // focus only when their group is visible.
                if (m_groupLiquidFund.getVisibility() == View.VISIBLE) {
                    m_edtMfCurrentMarketLiquidFund.requestFocus();
                } else {
                    hideKeyboard();
                }
                handled = true;
            }
            return handled;
        });

        m_edtMfCurrentMarketLiquidFund.setOnEditorActionListener(new FocusMfSipLiquidFundListener(this));

        m_edtMfOngoingSipLiquidFund.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            // This is the last mutual fund field, so only DONE is handled here. NEXT or any other
            // action falls through to the system default.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });

        // Equity is a section of a single field, so DONE simply closes the keyboard.
        m_edtEquityCurrentMarket.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });
        // Savings account, bank FD, corporate FD, bonds and NCD form one chain in this order. It
        // ends at the NCD field below.
        m_edtSavingsAccountTotalBalance.setOnEditorActionListener(new BankFdEditorActionListener(this));
        m_edtBankFixedDepositTotalBalance.setOnEditorActionListener(new FocusCorporateFixedDepositListener(this));
        m_edtCorporateFixedDepositTotalBalance.setOnEditorActionListener(new FocusBondsTotalBalanceListener(this));
        m_edtBondsTotalBalance.setOnEditorActionListener(new NcdEditorActionListener(this));

        m_edtNcdTotalBalance.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });

        // Real estate, PPF, EPF, NPS, gold, other asset investment value and other asset personal
        // value form one chain in this order. The personal value field at the end handles DONE.
        m_edtRealEstatePropertiesPersonalUse.setOnEditorActionListener(new RealEstateEditorActionListener(this));
        m_edtRealEstatePropertiesInvestmentUse.setOnEditorActionListener(new RetirementPpfEditorActionListener(this));
        m_edtRetirementSavingsPpfBalance.setOnEditorActionListener(new FocusEpfBalanceListener(this));
        m_edtRetirementSavingsEpfBalance.setOnEditorActionListener(new RetirementNpsEditorActionListener(this));
        m_edtRetirementSavingsNpsBalance.setOnEditorActionListener(new FocusOtherGoldValueListener(this));
        m_edtOtherInvestmentsGoldValue.setOnEditorActionListener(new FocusOtherAssetInvestmentValueListener(this));
        m_edtOtherInvestmentsAssetInvestmentValue.setOnEditorActionListener(new FocusOtherAssetPersonalValueListener(this));

        m_edtOtherInvestmentsAssetPersonalValue.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });

    }

    /**
     * Each field is registered with its own rupee icon and its own view. A mismatched pair would
     * change the wrong icon or view when focus moves.
     */
    private void setEditTextFocusChangeListener() {
        setFocusChangeListener(m_edtMfCurrentMarketEquityFund, m_imgRupeeMfCurrentMarketEquityFund, m_viewEdtMfCurrentMarketEquityFund);
        setFocusChangeListener(m_edtMfOngoingSip, m_imgRupeeMfOngoingSip, m_viewEdtMfOngoingSip);
        setFocusChangeListener(m_edtMfCurrentMarketDebtFund, m_imgRupeeMfCurrentMarketDebtFund, m_viewEdtMfCurrentMarketDebtFund);
        setFocusChangeListener(m_edtMfOngoingSipDebtFund, m_imgRupeeMfOngoingSipDebtFund, m_viewEdtMfOngoingSipDebtFund);
        setFocusChangeListener(m_edtMfCurrentMarketLiquidFund, m_imgRupeeMfCurrentMarketLiquidFund, m_viewEdtMfCurrentMarketLiquidFund);
        setFocusChangeListener(m_edtMfOngoingSipLiquidFund, m_imgRupeeMfOngoingSipLiquidFund, m_viewEdtMfOngoingSipLiquidFund);
        setFocusChangeListener(m_edtEquityCurrentMarket, m_imgRupeeEquityCurrentMarket, m_viewEdtEquityCurrentMarket);
        setFocusChangeListener(m_edtSavingsAccountTotalBalance, m_imgRupeeSavingsAccountTotalBalance, m_viewEdtSavingsAccountTotalBalance);
        setFocusChangeListener(m_edtBankFixedDepositTotalBalance, m_imgRupeeBankFixedDepositTotalBalance, m_viewEdtBankFixedDepositTotalBalance);
        setFocusChangeListener(m_edtCorporateFixedDepositTotalBalance, m_imgRupeeCorporateFixedDepositTotalBalance, m_viewEdtCorporateFixedDepositTotalBalance);
        setFocusChangeListener(m_edtBondsTotalBalance, m_imgRupeeBondsTotalBalance, m_viewEdtBondsTotalBalance);
        setFocusChangeListener(m_edtNcdTotalBalance, m_imgRupeeNcdTotalBalance, m_viewEdtNcdTotalBalance);
        setFocusChangeListener(m_edtRealEstatePropertiesPersonalUse, m_imgRupeeRealEstatePropertiesPersonalUse, m_viewEdtRealEstatePropertiesPersonalUse);
        setFocusChangeListener(m_edtRealEstatePropertiesInvestmentUse, m_imgRupeeRealEstatePropertiesInvestmentUse, m_viewEdtRealEstatePropertiesInvestmentUse);
        setFocusChangeListener(m_edtRetirementSavingsPpfBalance, m_imgRupeeRetirementSavingsPpfBalance, m_viewEdtRetirementSavingsPpfBalance);
        setFocusChangeListener(m_edtRetirementSavingsEpfBalance, m_imgRupeeRetirementSavingsEpfBalance, m_viewEdtRetirementSavingsEpfBalance);
        setFocusChangeListener(m_edtRetirementSavingsNpsBalance, m_imgRupeeRetirementSavingsNpsBalance, m_viewEdtRetirementSavingsNpsBalance);
        setFocusChangeListener(m_edtOtherInvestmentsGoldValue, m_imgRupeeOtherInvestmentsGoldValue, m_viewEdtOtherInvestmentsGoldValue);
        setFocusChangeListener(m_edtOtherInvestmentsAssetInvestmentValue, m_imgRupeeOtherInvestmentsAssetInvestmentValue, m_viewEdtOtherInvestmentsAssetInvestmentValue);
        setFocusChangeListener(m_edtOtherInvestmentsAssetPersonalValue, m_imgRupeeOtherInvestmentsAssetPersonalValue, m_viewEdtOtherInvestmentsAssetPersonalValue);
    }

    /**
     * Caps every amount at 9.999999999E09, which is 9,999,999,999. setFilters replaces the field's
     * whole filter array, so any filter declared in the layout, such as maxLength, no longer
     * applies to these fields.
     */
    private void setEditTextProperties() {
        m_edtMfCurrentMarketEquityFund.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtMfOngoingSip.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtMfCurrentMarketDebtFund.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtMfOngoingSipDebtFund.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtMfCurrentMarketLiquidFund.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtMfOngoingSipLiquidFund.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtEquityCurrentMarket.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtSavingsAccountTotalBalance.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtBankFixedDepositTotalBalance.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtCorporateFixedDepositTotalBalance.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtBondsTotalBalance.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtNcdTotalBalance.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtRealEstatePropertiesPersonalUse.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtRealEstatePropertiesInvestmentUse.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtRetirementSavingsPpfBalance.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtRetirementSavingsEpfBalance.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtRetirementSavingsNpsBalance.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtOtherInvestmentsGoldValue.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtOtherInvestmentsGoldValue.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtOtherInvestmentsAssetPersonalValue.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtOtherInvestmentsAssetInvestmentValue.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});

        // Filters are set before the listeners are attached. Focus, keyboard-action and
        // text-change wiring all start from this one method.
        setEditTextFocusChangeListener();
        setEditTextEditorActionListener();
        setEditTextTextWatchers();
    }

    /**
     * Ties text changes in each field to that field's rupee icon. The pairs match the ones used
     * for focus handling, so both handlers act on the same icon.
     */
    private void setEditTextTextWatchers() {
        setTextChangedListener(m_edtMfCurrentMarketEquityFund, m_imgRupeeMfCurrentMarketEquityFund);
        setTextChangedListener(m_edtMfOngoingSip, m_imgRupeeMfOngoingSip);
        setTextChangedListener(m_edtMfCurrentMarketDebtFund, m_imgRupeeMfCurrentMarketDebtFund);
        setTextChangedListener(m_edtMfOngoingSipDebtFund, m_imgRupeeMfOngoingSipDebtFund);
        setTextChangedListener(m_edtMfCurrentMarketLiquidFund, m_imgRupeeMfCurrentMarketLiquidFund);
        setTextChangedListener(m_edtMfOngoingSipLiquidFund, m_imgRupeeMfOngoingSipLiquidFund);
        setTextChangedListener(m_edtEquityCurrentMarket, m_imgRupeeEquityCurrentMarket);
        setTextChangedListener(m_edtSavingsAccountTotalBalance, m_imgRupeeSavingsAccountTotalBalance);
        setTextChangedListener(m_edtBankFixedDepositTotalBalance, m_imgRupeeBankFixedDepositTotalBalance);
        setTextChangedListener(m_edtCorporateFixedDepositTotalBalance, m_imgRupeeCorporateFixedDepositTotalBalance);
        setTextChangedListener(m_edtBondsTotalBalance, m_imgRupeeBondsTotalBalance);
        setTextChangedListener(m_edtNcdTotalBalance, m_imgRupeeNcdTotalBalance);
        setTextChangedListener(m_edtRealEstatePropertiesPersonalUse, m_imgRupeeRealEstatePropertiesPersonalUse);
        setTextChangedListener(m_edtRealEstatePropertiesInvestmentUse, m_imgRupeeRealEstatePropertiesInvestmentUse);
        setTextChangedListener(m_edtRetirementSavingsPpfBalance, m_imgRupeeRetirementSavingsPpfBalance);
        setTextChangedListener(m_edtRetirementSavingsEpfBalance, m_imgRupeeRetirementSavingsEpfBalance);
        setTextChangedListener(m_edtRetirementSavingsNpsBalance, m_imgRupeeRetirementSavingsNpsBalance);
        setTextChangedListener(m_edtOtherInvestmentsGoldValue, m_imgRupeeOtherInvestmentsGoldValue);
        setTextChangedListener(m_edtOtherInvestmentsAssetInvestmentValue, m_imgRupeeOtherInvestmentsAssetInvestmentValue);
        setTextChangedListener(m_edtOtherInvestmentsAssetPersonalValue, m_imgRupeeOtherInvestmentsAssetPersonalValue);
    }

    /**
     * Restores a field's look after it is left. A filled field gets the yellow not-focused
     * background and its rupee icon is left as it is. An empty field gets the 12% black background
     * and its icon is hidden. This method only ever hides the icon and never shows it.
     */
    private void setEditTextView(AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, View view) {
        // Only text that isAppEditTextEmpty reports as non-empty keeps the highlight.
        if (!AppUiHelper.isAppEditTextEmpty(appCompatEditText)) {
            view.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
        } else {
            view.setBackgroundResource(R.color.fp_black_opacity_12);
            appCompatImageView.setVisibility(View.GONE);
        }
    }

}
