package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.EquityStocks;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.FixedIncome;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.InvestmentUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.MutualFunds;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Shows the equity, fixed income and mutual fund summary cards. Each card has a collapsed group
 * that is shown only when its data has a value, and otherwise hidden with a zero amount in its
 * cover line.
 */
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

    @BindView(R.id.card_equity)
    CardView m_cardEquity;

    @BindView(R.id.card_fixed_income)
    CardView m_cardFixedIncome;

    @BindView(R.id.card_mutual_fund)
    CardView m_cardMutualFund;

    @BindView(R.id.group_mutual_fund_collapsed)
    Group m_groupMutualFundCollapsed;

    @BindView(R.id.group_equity_collapsed)
    Group m_groupEquityCollapsed;

    @BindView(R.id.group_fixed_income_collapsed)
    Group m_groupFixedIncomeCollapsed;

    @BindView(R.id.ctv_mutual_fund_within_angel_value)
    AppCompatTextView m_ctvMfWithinAngelValue;

    @BindView(R.id.txt_mutual_fund_cover_within_angel_value)
    AppCompatTextView m_txtMfCoverWithinAngelValue;

    @BindView(R.id.ctv_mutual_fund_external_value)
    AppCompatTextView m_ctvMfExternalValue;

    @BindView(R.id.ctv_mutual_fund_total_value)
    AppCompatTextView m_ctvMfTotalValue;

    @BindView(R.id.txt_mutual_fund_cover_outside_angel_value)
    AppCompatTextView m_ctvMfOutsideAngelValue;

    @BindView(R.id.ctv_equity_external_value)
    AppCompatTextView m_ctvEquityExternalValue;

    @BindView(R.id.ctv_equity_total_value)
    AppCompatTextView m_ctvEquityTotalValue;

    @BindView(R.id.ctv_equity_within_angel_value)
    AppCompatTextView m_ctvEquityWithinAngelValue;

    @BindView(R.id.txt_life_insurance_cover_within_angel_value)
    AppCompatTextView m_txtLiCoverWithinAngelValue;

    @BindView(R.id.txt_total_fixed_deposits_value)
    AppCompatTextView m_txtTotalFixedDepositsValue;

    @BindView(R.id.txt_mutual_cams_updated_date)
    AppCompatTextView m_ctvMfCamsUpdateDate;

    @BindView(R.id.edt_mutual_fund_current_market_equity_fund)
    AppCompatEditText m_edtMfCurrentMarketEquityFund;

    @BindView(R.id.edt_mutual_fund_current_market_debt_fund)
    AppCompatEditText m_edtMfCurrentMarketDebtFund;

    @BindView(R.id.edt_mutual_fund_current_market_liquid_fund)
    AppCompatEditText m_edtMfCurrentMarketLiquidFund;

    @BindView(R.id.img_rupee_mutual_fund_current_market_equity_fund)
    AppCompatImageView m_imgRupeeMfCurrentMarketEquityFund;

    @BindView(R.id.img_rupee_mutual_fund_current_market_debt_fund)
    AppCompatImageView m_imgRupeeMfCurrentMarketDebtFund;

    @BindView(R.id.img_rupee_mutual_fund_current_market_liquid_fund)
    AppCompatImageView m_imgRupeeMfCurrentMarketLiquidFund;


    @BindView(R.id.edt_mutual_fund_ongoing_sip)
    AppCompatEditText m_edtMfOngoingSip;

    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip)
    AppCompatImageView m_imgRupeeMfOngoingSip;

    @BindView(R.id.edt_mutual_fund_ongoing_sip_debt_fund)
    AppCompatEditText m_edtMfOngoingSipDebtFund;

    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip_debt_fund)
    AppCompatImageView m_imgRupeeMfOngoingSipDebtFund;

    @BindView(R.id.edt_mutual_fund_ongoing_sip_liquid_fund)
    AppCompatEditText m_edtMfOngoingSipLiquidFund;

    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip_liquid_fund)
    AppCompatImageView m_imgRupeeMfOngoingSipLiquidFund;

    @BindView(R.id.view_edt_mutual_fund_current_market_equity_fund)
    View m_viewEdtMfCurrentMarketEquityFund;

    @BindView(R.id.view_edt_mutual_fund_current_market_debt_fund)
    View m_viewEdtMfCurrentMarketDebtFund;

    @BindView(R.id.view_edt_mutual_fund_current_market_liquid_fund)
    View m_viewEdtMfCurrentMarketLiquidFund;


    @BindView(R.id.view_edt_mutual_fund_ongoing_sip)
    View m_viewEdtMfOngoingSip;

    @BindView(R.id.view_edt_mutual_fund_ongoing_sip_debt_fund)
    View m_viewEdtMfOngoingSipDebtFund;

    @BindView(R.id.view_edt_mutual_fund_ongoing_sip_liquid_fund)
    View m_viewEdtMfOngoingSipLiquidFund;


    /**
     * Both stay null until setMutualFundSummeryValues gets data whose mutual funds are non-null.
     */
    private MutualFunds updatedMutualFunds = null;
    private InvestmentUpdatedData investedData = null;

    /**
     * set Equity data
     *
     * @param existingEquityStockTransactions data
     */

    @SuppressLint("SetTextI18n")
    private void setEquitySummeryValues(EquityStocks existingEquityStockTransactions) {
        if (existingEquityStockTransactions != null) {
            // Only the total decides whether the equity details show. Null and empty both go to
            // the else branch, which shows a zero amount in the cover line and hides the group.
            if (!TextUtils.isEmpty(existingEquityStockTransactions.getTotalCurrentMarketValue())) {
                m_groupEquityCollapsed.setVisibility(View.VISIBLE);
                // The card background changes only here. When the group is hidden, the card keeps
                // whatever background it had.
                m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

                // The cover line shows the same existing current market value as the within row
                // below.
                m_txtLiCoverWithinAngelValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(existingEquityStockTransactions.getExistingCurrentMarketValue()));

                m_ctvEquityWithinAngelValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(existingEquityStockTransactions.getExistingCurrentMarketValue()));

                m_ctvEquityExternalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(existingEquityStockTransactions.getCurrentMarketValue()));

                m_ctvEquityTotalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(existingEquityStockTransactions.getTotalCurrentMarketValue()));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtLiCoverWithinAngelValue);
                m_groupEquityCollapsed.setVisibility(View.GONE);
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtLiCoverWithinAngelValue);
            m_groupEquityCollapsed.setVisibility(View.GONE);
        }
    }

    /**
     * set fixed Income data
     * @param fixedIncome data
     */
    @SuppressLint("SetTextI18n")
    private void setFixedIncomeSummeryValues(FixedIncome fixedIncome) {
        if (fixedIncome != null) {
            // The group shows if any one of the five fields is non-empty. The amount shown comes
            // from getTotalFixedDeposit, which is not checked here.
            if (!TextUtils.isEmpty(fixedIncome.getSavingsAccountBalance()) ||
                    !TextUtils.isEmpty(fixedIncome.getBankFixedDeposit()) || !TextUtils.isEmpty(fixedIncome.getCorporateFixedDeposit()) ||
                    !TextUtils.isEmpty(fixedIncome.getBonds()) || !TextUtils.isEmpty(fixedIncome.getNonConvertibleDebentures())) {

                m_groupFixedIncomeCollapsed.setVisibility(View.VISIBLE);
                m_cardFixedIncome.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

                this.m_txtTotalFixedDepositsValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(fixedIncome.getTotalFixedDeposit()));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtTotalFixedDepositsValue);
                m_groupFixedIncomeCollapsed.setVisibility(View.GONE);
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtTotalFixedDepositsValue);
            m_groupFixedIncomeCollapsed.setVisibility(View.GONE);
        }
    }

    private void setFocusChangeListener(AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, View view) {
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(appCompatEditText, (v, hasFocus) -> {
            // A focused field highlights its underline view. On losing focus, a filled field gets
            // the not-focus shade, and an empty one is passed to setEditTextView with its rupee
            // icon and underline.
            if (hasFocus) {
                view.setBackgroundResource(R.color.fp_text_color_yellow);
            } else {
                if (!AppUiHelper.isAppEditTextEmpty(appCompatEditText)) {
                    view.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
                } else {
                    setEditTextView(appCompatEditText, appCompatImageView, view);
                }
            }
        });
    }

    private void setMfUpdatedData() {
        // Reads the fields stored by setMutualFundSummeryValues. Until that method has received
        // non-null data with non-null mutual funds, nothing is filled in.
        if (updatedMutualFunds != null) {
            if (!TextUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue()) || !TextUtils.isEmpty(updatedMutualFunds.getEquityMfSipPerMonth())) {

                if (!TextUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue())) {
                    // Focus is requested before the text is set and cleared after it. This lets
                    // any listener added through setFocusChangeListener see focus leave a filled
                    // field and give its underline the filled shade, since setText alone raises no
                    // focus event.
                    m_edtMfCurrentMarketEquityFund.requestFocus();
                    m_edtMfCurrentMarketEquityFund.setText(updatedMutualFunds.getEquityMfCurrentMarketValue());
                    m_edtMfCurrentMarketEquityFund.clearFocus();
                } else {
                    // The value is empty while the SIP is not, so this field loses focus and is
                    // reset to blank. If both the value and the SIP are empty, the whole block is
                    // skipped and both fields keep what they showed before.
                    m_edtMfCurrentMarketEquityFund.clearFocus();
                    setEditTextBlank(m_edtMfCurrentMarketEquityFund, m_viewEdtMfCurrentMarketEquityFund, m_imgRupeeMfCurrentMarketEquityFund);
                }

                if (!TextUtils.isEmpty(updatedMutualFunds.getEquityMfSipPerMonth())) {
                    m_edtMfOngoingSip.requestFocus();
                    m_edtMfOngoingSip.setText(updatedMutualFunds.getEquityMfSipPerMonth());
                    m_edtMfOngoingSip.clearFocus();
                } else {
                    m_edtMfOngoingSip.clearFocus();
                    setEditTextBlank(m_edtMfOngoingSip, m_viewEdtMfOngoingSip, m_imgRupeeMfOngoingSip);
                }

            }

            // Same rules as the equity block, for the debt value and debt SIP fields.
            if (!TextUtils.isEmpty(updatedMutualFunds.getDebtMfCurrentMarketValue()) || !TextUtils.isEmpty(updatedMutualFunds.getDebtMfSipPerMonth())) {

                if (!TextUtils.isEmpty(updatedMutualFunds.getDebtMfCurrentMarketValue())) {
                    m_edtMfCurrentMarketDebtFund.requestFocus();
                    m_edtMfCurrentMarketDebtFund.setText(updatedMutualFunds.getDebtMfCurrentMarketValue());
                    m_edtMfCurrentMarketDebtFund.clearFocus();
                } else {
                    m_edtMfCurrentMarketDebtFund.clearFocus();
                    setEditTextBlank(m_edtMfCurrentMarketDebtFund, m_viewEdtMfCurrentMarketDebtFund, m_imgRupeeMfCurrentMarketDebtFund);
                }

                if (!TextUtils.isEmpty(updatedMutualFunds.getDebtMfSipPerMonth())) {
                    m_edtMfOngoingSipDebtFund.requestFocus();
                    m_edtMfOngoingSipDebtFund.setText(updatedMutualFunds.getDebtMfSipPerMonth());
                    m_edtMfOngoingSipDebtFund.clearFocus();
                } else {
                    m_edtMfOngoingSipDebtFund.clearFocus();
                    setEditTextBlank(m_edtMfOngoingSipDebtFund, m_viewEdtMfOngoingSipDebtFund, m_imgRupeeMfOngoingSipDebtFund);
                }
            }

            // Same rules as the equity block, for the liquid value and liquid SIP fields.
            if (!TextUtils.isEmpty(updatedMutualFunds.getLiquidMfCurrentMarketValue())
                    || !TextUtils.isEmpty(updatedMutualFunds.getLiquidMfSipPerMonth())) {
                if (!TextUtils.isEmpty(updatedMutualFunds.getLiquidMfCurrentMarketValue())) {
                    m_edtMfCurrentMarketLiquidFund.requestFocus();
                    m_edtMfCurrentMarketLiquidFund.setText(updatedMutualFunds.getLiquidMfCurrentMarketValue());
                    m_edtMfCurrentMarketLiquidFund.clearFocus();
                } else {
                    m_edtMfCurrentMarketLiquidFund.clearFocus();
                    setEditTextBlank(m_edtMfCurrentMarketLiquidFund, m_viewEdtMfCurrentMarketLiquidFund, m_imgRupeeMfCurrentMarketLiquidFund);
                }

                if (!TextUtils.isEmpty(updatedMutualFunds.getLiquidMfSipPerMonth())) {
                    m_edtMfOngoingSipLiquidFund.requestFocus();
                    m_edtMfOngoingSipLiquidFund.setText(updatedMutualFunds.getLiquidMfSipPerMonth());
                    m_edtMfOngoingSipLiquidFund.clearFocus();
                } else {
                    m_edtMfOngoingSipLiquidFund.clearFocus();
                    setEditTextBlank(m_edtMfOngoingSipLiquidFund, m_viewEdtMfOngoingSipLiquidFund, m_imgRupeeMfOngoingSipLiquidFund);

                }
            }
        }
    }


    /**
     * @param investedData set Mutual fund data
     */
    @SuppressLint("SetTextI18n")
    private void setMutualFundSummeryValues(InvestmentUpdatedData investedData) {
        if (investedData != null && investedData.getMutualFunds() != null) {
            // Stored only when both the data and its mutual funds are non-null. Otherwise the
            // previous values stay, and setMfUpdatedData keeps using them.
            this.investedData = investedData;
            this.updatedMutualFunds = investedData.getMutualFunds();
            // Visibility depends on getMfCurrentMarketValue, not on the total. Null and "" both
            // count as empty.
            if (!TextUtils.isEmpty(updatedMutualFunds.getMfCurrentMarketValue())) {
                m_groupMutualFundCollapsed.setVisibility(View.VISIBLE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

                // Each row gets its own builder because append changes the builder in place.
                // Sharing one would chain every amount into a single string.
                StringBuilder builder = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                m_ctvMfWithinAngelValue.setText(builder
                        .append(ApplicationUtils.getFormattedAmount(updatedMutualFunds.getExistingMfCurrentMarketValue())).toString());

                StringBuilder builder1 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder1, " ");
                m_txtMfCoverWithinAngelValue.setText(builder1
                        .append(ApplicationUtils.getFormattedAmount(updatedMutualFunds.getExistingMfCurrentMarketValue())).toString());

                StringBuilder builder2 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder2, " ");
                m_ctvMfExternalValue.setText(builder2
                        .append(ApplicationUtils.getFormattedAmount(updatedMutualFunds.getMfCurrentMarketValue())).toString());

                StringBuilder builder3 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder3, " ");
                m_ctvMfTotalValue.setText(builder3
                        .append(ApplicationUtils.getFormattedAmount(updatedMutualFunds.getTotalMfCurrentMarketValue())).toString());

                StringBuilder builder4 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder4, " ");
                // This row and the external row both show getMfCurrentMarketValue.
                m_ctvMfOutsideAngelValue.setText(builder4
                        .append(ApplicationUtils.getFormattedAmount(updatedMutualFunds.getMfCurrentMarketValue())).toString());

                // Turns a month-first 12-hour timestamp with seconds and AM/PM into day, short
                // month name and year. getActivity() returns null once the fragment is detached,
                // so this needs an attached fragment.
                m_ctvMfCamsUpdateDate.setText(getActivity().getResources().getString(R.string.txt_fp_invest_cams_updated_date) + " " + DateUtils.getDateFromtoToFormat(
                        investedData.getCamsLastUploadDt(), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy"));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtMfCoverWithinAngelValue);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                // Unlike equity and fixed income, the mutual fund card gets the white border
                // background in every branch, even when there is no data.
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtMfCoverWithinAngelValue);
            m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            m_groupMutualFundCollapsed.setVisibility(View.GONE);
        }
    }
}
