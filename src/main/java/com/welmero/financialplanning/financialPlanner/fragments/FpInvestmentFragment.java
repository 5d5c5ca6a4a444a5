package com.welmero.financialplanning.financialPlanner.fragments;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;

public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener,ConnectionListener {

    /**
     * Written as a literal, so renaming the class does not change this value.
     */
    private static final String TAG = "FpInvestmentFragment";


    private Dialog m_dialog;

    private Unregistrar mUnregistrar;


    //Top view
    @BindView(R.id.ll_see_other_options)
    LinearLayoutCompat m_llSeeOtherOptions;

    /**
     * Bound fields stay package-private and non-static because ButterKnife's generated binder
     * assigns them directly and cannot reach private or static fields. Each R.id must keep
     * matching a view in the layout. Bindings are required by default, so a missing view makes
     * binding throw.
     */
    @BindView(R.id.ll_enter_investment_market_value) LinearLayoutCompat m_llEnterInvestmentMarketValue;

    //savings
    @BindView(R.id.cl_savings_account_total_balance) ConstraintLayout m_clSavingsAccountTotalBalance;
    /**
     * Each amount row repeats the same five views: a ConstraintLayout container, a
     * LinearLayoutCompat click target for the help question, the AppCompatEditText input, a rupee
     * icon and the question icon. The question icon fields use the img_ form instead of the m_
     * prefix, and every section follows that same split.
     */
    @BindView(R.id.ll_savings_account_question_click) LinearLayoutCompat m_llSavingsAccountQuestionClick;
    @BindView(R.id.edt_savings_account_total_balance) AppCompatEditText m_edtSavingsAccountTotalBalance;
    @BindView(R.id.img_rupee_savings_account_total_balance) AppCompatImageView m_imgRupeeSavingsAccountTotalBalance;
    @BindView(R.id.img_savings_account_question) AppCompatImageView img_savings_account_question;

    //fixed income
    @BindView(R.id.group_fixed_income_expanded) Group m_groupFixedIncomeExpanded;
    /**
     * The expanded and collapsed groups come in pairs. A ConstraintLayout Group applies its own
     * visibility to every view it references. A member's own visibility is therefore overwritten
     * whenever its group's visibility is set, and hiding a single member has to go through the
     * group.
     */
    @BindView(R.id.group_fixed_income_collapsed) Group m_groupFixedIncomeCollapsed;
    @BindView(R.id.ctv_fixed_income_arrow_collapse) AppCompatImageView m_ctvFixedIncomeArrowCollapse;
    @BindView(R.id.ll_fixed_income_collapse_click)
    LinearLayoutCompat m_llFixedIncomeCollapseClick;

    @BindView(R.id.cl_bank_fixed_deposit_total_balance) ConstraintLayout m_clBankFixedDepositTotalBalance;
    @BindView(R.id.ll_bank_fixed_deposit_question_click) LinearLayoutCompat m_llBankFixedDepositQuestionClick;
    @BindView(R.id.edt_bank_fixed_deposit_total_balance) AppCompatEditText m_edtBankFixedDepositTotalBalance;
    @BindView(R.id.img_rupee_bank_fixed_deposit_total_balance) AppCompatImageView m_imgRupeeBankFixedDepositTotalBalance;
    @BindView(R.id.img_bank_fixed_deposit_question) AppCompatImageView img_bank_fixed_deposit_question;

    @BindView(R.id.cl_corporate_fixed_deposit_total_balance) ConstraintLayout m_clCorporateFixedDepositTotalBalance;
    @BindView(R.id.ll_corporate_fixed_deposit_question_click) LinearLayoutCompat m_llCorporateFixedDepositQuestionClick;
    @BindView(R.id.edt_corporate_fixed_deposit_total_balance) AppCompatEditText m_edtCorporateFixedDepositTotalBalance;
    @BindView(R.id.img_rupee_corporate_fixed_deposit_total_balance) AppCompatImageView m_imgRupeeCorporateFixedDepositTotalBalance;
    @BindView(R.id.img_corporate_fixed_deposit_question) AppCompatImageView img_corporate_fixed_deposit_question;

    @BindView(R.id.cl_bonds_total_balance) ConstraintLayout m_clBondsTotalBalance;
    @BindView(R.id.ll_bonds_question_click) LinearLayoutCompat m_llBondsQuestionClick;
    @BindView(R.id.edt_bonds_total_balance) AppCompatEditText m_edtBondsTotalBalance;
    @BindView(R.id.img_rupee_bonds_total_balance) AppCompatImageView m_imgRupeeBondsTotalBalance;
    @BindView(R.id.img_bonds_question) AppCompatImageView img_bonds_question;

    @BindView(R.id.cl_ncd_total_balance) ConstraintLayout m_clNcdTotalBalance;
    @BindView(R.id.ll_ncd_question_click) LinearLayoutCompat m_llNcdQuestionClick;
    @BindView(R.id.edt_ncd_total_balance) AppCompatEditText m_edtNcdTotalBalance;
    @BindView(R.id.img_rupee_ncd_total_balance) AppCompatImageView m_imgRupeeNcdTotalBalance;
    @BindView(R.id.img_ncd_question) AppCompatImageView img_ncd_question;

    //equity
    @BindView(R.id.group_equity_expanded) Group m_groupEquityExpanded;
    @BindView(R.id.group_equity_collapsed) Group m_groupEquityCollapsed;
    @BindView(R.id.ctv_equity_arrow_collapse) AppCompatImageView m_ctvEquityArrowCollapse;
    @BindView(R.id.ll_equity_collapse_click)
    LinearLayoutCompat m_llEquityCollapseClick;

    @BindView(R.id.ll_equity_cover_within_angel_question_click) LinearLayoutCompat m_llEquityCoverWithinAngelQuestionClick;
    @BindView(R.id.img_equity_cover_within_angel_question) AppCompatImageView img_equity_cover_within_angel_question;
    /**
     * The within-Angel, external and total values are AppCompatTextView, so they are shown rather
     * than typed. The current-market amount is the only input in the equity section.
     */
    @BindView(R.id.ctv_equity_within_angel_value) AppCompatTextView m_ctvEquityWithinAngelValue;

    @BindView(R.id.cl_equity_current_market) ConstraintLayout m_clEquityCurrentMarket;
    @BindView(R.id.ll_equity_current_market_question_click) LinearLayoutCompat m_llEquityCurrentMarketQuestionClick;
    @BindView(R.id.edt_equity_current_market) AppCompatEditText m_edtEquityCurrentMarket;
    @BindView(R.id.img_rupee_equity_current_market) AppCompatImageView m_imgRupeeEquityCurrentMarket;
    @BindView(R.id.img_equity_current_market) AppCompatImageView img_equity_current_market;
    @BindView(R.id.ctv_equity_external_value) AppCompatTextView m_ctvEquityExternalValue;
    @BindView(R.id.ctv_equity_total_value) AppCompatTextView m_ctvEquityTotalValue;


    //mf
    @BindView(R.id.group_mutual_fund_collapsed) Group m_groupMutualFundCollapsed;
    /**
     * Unlike the other sections, only a collapsed group is bound here. There is no expanded-group
     * field, so expand and collapse handling for mutual funds cannot pair two groups the way the
     * other sections can.
     */
    @BindView(R.id.ctv_mutual_fund_arrow_collapse) AppCompatImageView m_ctvMfArrowCollapse;
    @BindView(R.id.ll_mutual_fund_collapse_click)
    LinearLayoutCompat m_llMfCollapseClick;

    @BindView(R.id.cl_mutual_fund_cover_within_angel) ConstraintLayout m_clMfCoverWithinAngel;
    @BindView(R.id.ll_mutual_fund_cover_within_angel_question_click) LinearLayoutCompat m_llMfCoverWithinAngelQuestionClick;
    @BindView(R.id.img_mutual_fund_cover_within_angel_question) AppCompatImageView img_mutual_fund_cover_within_angel_question;
    @BindView(R.id.ctv_mutual_fund_within_angel_value) AppCompatTextView m_ctvMfWithinAngelValue;

    /**
     * The outside-Angel value, the update date, and the external and total values are display-only
     * text views. The editable mutual fund amounts start at the debt fund row below.
     */
    @BindView(R.id.cl_mutual_fund_cover_outside_angel) ConstraintLayout m_clMfOutsideInvestmentsView;
    @BindView(R.id.txt_mutual_fund_cover_outside_angel_value) AppCompatTextView m_ctvMfOutsideAngelValue;
    @BindView(R.id.txt_mutual_cams_updated_date) AppCompatTextView m_ctvMfCamsUpdateDate;
    @BindView(R.id.ctv_mutual_fund_external_value) AppCompatTextView m_ctvMfExternalValue;
    @BindView(R.id.ctv_mutual_fund_total_value) AppCompatTextView m_ctvMfTotalValue;

    @BindView(R.id.cl_mutual_fund_current_market_debt_fund) ConstraintLayout m_clMfCurrentMarketDebtFund;
    @BindView(R.id.ll_mutual_fund_current_market_debt_fund_question_click) LinearLayoutCompat m_llMfCurrentMarketDebtFundQuestionClick;
    @BindView(R.id.edt_mutual_fund_current_market_debt_fund) AppCompatEditText m_edtMfCurrentMarketDebtFund;
    @BindView(R.id.img_rupee_mutual_fund_current_market_debt_fund) AppCompatImageView m_imgRupeeMfCurrentMarketDebtFund;
    @BindView(R.id.img_mutual_fund_current_market_debt_fund_question) AppCompatImageView img_mutual_fund_current_market_debt_fund_question;

    @BindView(R.id.cl_mutual_fund_current_market_liquid_fund) ConstraintLayout m_clMfCurrentMarketLiquidFund;
    @BindView(R.id.ll_mutual_fund_current_market_liquid_fund_question_click) LinearLayoutCompat m_llMfCurrentMarketLiquidFundQuestionClick;
    @BindView(R.id.edt_mutual_fund_current_market_liquid_fund) AppCompatEditText m_edtMfCurrentMarketLiquidFund;
    @BindView(R.id.img_rupee_mutual_fund_current_market_liquid_fund) AppCompatImageView m_imgRupeeMfCurrentMarketLiquidFund;
    @BindView(R.id.img_mutual_fund_current_market_liquid_fund_question) AppCompatImageView img_mutual_fund_current_market_liquid_fund_question;

    @BindView(R.id.cl_mutual_fund_current_market_equity_fund) ConstraintLayout m_clMfCurrentMarketEquityFund;
    @BindView(R.id.ll_mutual_fund_current_market_equity_fund_question_click) LinearLayoutCompat m_llMfCurrentMarketEquityFundQuestionClick;
    @BindView(R.id.edt_mutual_fund_current_market_equity_fund) AppCompatEditText m_edtMfCurrentMarketEquityFund;
    @BindView(R.id.img_rupee_mutual_fund_current_market_equity_fund) AppCompatImageView m_imgRupeeMfCurrentMarketEquityFund;
    @BindView(R.id.img_mutual_fund_current_market_equity_fund_question) AppCompatImageView img_mutual_fund_current_market_equity_fund_question;

    @BindView(R.id.cl_mutual_fund_ongoing_sip) ConstraintLayout m_clMfOngoingSip;
    @BindView(R.id.ll_mutual_fund_ongoing_sip_question_click) LinearLayoutCompat m_llMfOngoingSipQuestionClick;
    @BindView(R.id.edt_mutual_fund_ongoing_sip) AppCompatEditText m_edtMfOngoingSip;
    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip) AppCompatImageView m_imgRupeeMfOngoingSip;
    @BindView(R.id.img_mutual_fund_ongoing_sip_question) AppCompatImageView img_mutual_fund_ongoing_sip_question;

    @BindView(R.id.cl_mutual_fund_ongoing_sip_liquid_fund) ConstraintLayout m_clMfOngoingSipLiquidFund;
    @BindView(R.id.ll_mutual_fund_ongoing_sip_liquid_fund_question_click) LinearLayoutCompat m_llMfOngoingSipLiquidFundQuestionClick;
    @BindView(R.id.edt_mutual_fund_ongoing_sip_liquid_fund) AppCompatEditText m_edtMfOngoingSipLiquidFund;
    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip_liquid_fund) AppCompatImageView m_imgRupeeMfOngoingSipLiquidFund;
    @BindView(R.id.img_mutual_fund_ongoing_sip_liquid_fund_question) AppCompatImageView img_mutual_fund_ongoing_sip_liquid_fund_question;

    @BindView(R.id.cl_mutual_fund_ongoing_sip_debt_fund) ConstraintLayout m_clMfOngoingSipDebtFund;
    @BindView(R.id.ll_mutual_fund_ongoing_sip_debt_fund_question_click) LinearLayoutCompat m_llMfOngoingSipDebtFundQuestionClick;
    @BindView(R.id.edt_mutual_fund_ongoing_sip_debt_fund) AppCompatEditText m_edtMfOngoingSipDebtFund;
    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip_debt_fund) AppCompatImageView m_imgRupeeMfOngoingSipDebtFund;
    @BindView(R.id.img_mutual_fund_ongoing_sip_debt_fund_question) AppCompatImageView img_mutual_fund_ongoing_sip_debt_fund_question;


    /**
     * These groups switch whole blocks together: the import and uploaded states, plus one group
     * per fund type. When several Groups reference the same view, the group declared last in the
     * layout XML decides that view's visibility. Reordering the groups in the layout can therefore
     * change what is shown.
     */
    @BindView(R.id.ll_updates_add_cams_docs) LinearLayoutCompat m_llMfAddUpdateCamsClick;
    @BindView(R.id.ll_import_from_cams_docs) LinearLayoutCompat m_llImportFromCamsDocs;
    @BindView(R.id.group_import_cams) Group m_groupImportCams;
    @BindView(R.id.group_cams_uploaded) Group m_groupCamsUploaded;
    @BindView(R.id.group_equity_fund) Group m_groupEquityFund;
    @BindView(R.id.group_liquid_fund) Group m_groupLiquidFund;
    @BindView(R.id.group_debt_fund) Group m_groupDebtFund;
    @BindView(R.id.ll_details_liquid_fund_click) LinearLayoutCompat m_llDetailsLiquidFundClick;
    @BindView(R.id.ll_details_debt_fund_click) LinearLayoutCompat m_llDetailsDebtFundClick;


    //other investments
    @BindView(R.id.group_other_investments_expanded) Group m_groupOtherInvestmentsExpanded;
    /**
     * Same expanded and collapsed pairing as the fixed income and equity sections.
     */
    @BindView(R.id.group_other_investments_collapsed) Group m_groupOtherInvestmentsCollapsed;
    @BindView(R.id.ctv_other_investments_arrow_collapse) AppCompatImageView m_ctvOtherInvestmentsArrowCollapse;
    @BindView(R.id.ll_other_investments_collapse_click)
    LinearLayoutCompat m_llOtherInvestmentsCollapseClick;

    @BindView(R.id.cl_other_investments_asset_investment_value) ConstraintLayout m_clOtherInvestmentsAssetInvestmentValue;
    @BindView(R.id.ll_other_investments_asset_investment_value_question_click) LinearLayoutCompat m_llOtherInvestmentsAssetInvestmentValueQuestionClick;
    @BindView(R.id.edt_other_investments_asset_investment_value) AppCompatEditText m_edtOtherInvestmentsAssetInvestmentValue;
    @BindView(R.id.img_rupee_other_investments_asset_investment_value) AppCompatImageView m_imgRupeeOtherInvestmentsAssetInvestmentValue;
    @BindView(R.id.img_other_investments_asset_investment_value_question) AppCompatImageView img_other_investments_asset_investment_value_question;

    @BindView(R.id.cl_other_investments_asset_personal_value) ConstraintLayout m_clOtherInvestmentsAssetPersonalValue;
    @BindView(R.id.ll_other_investments_asset_personal_value_question_click) LinearLayoutCompat m_llOtherInvestmentsAssetPersonalValueQuestionClick;
    @BindView(R.id.edt_other_investments_asset_personal_value) AppCompatEditText m_edtOtherInvestmentsAssetPersonalValue;
    @BindView(R.id.img_rupee_other_investments_asset_personal_value) AppCompatImageView m_imgRupeeOtherInvestmentsAssetPersonalValue;
    @BindView(R.id.img_other_investments_asset_personal_value_question) AppCompatImageView img_other_investments_asset_personal_value_question;

    @BindView(R.id.cl_other_investments_gold_value) ConstraintLayout m_clOtherInvestmentsGoldValue;
    @BindView(R.id.ll_other_investments_gold_value_question_click) LinearLayoutCompat m_llOtherInvestmentsGoldValueQuestionClick;
    @BindView(R.id.edt_other_investments_gold_value) AppCompatEditText m_edtOtherInvestmentsGoldValue;
    @BindView(R.id.img_rupee_other_investments_gold_value) AppCompatImageView m_imgRupeeOtherInvestmentsGoldValue;
    @BindView(R.id.img_other_investments_gold_value_question) AppCompatImageView img_other_investments_gold_value_question;

    @BindView(R.id.cl_real_estate_properties_investment_use) ConstraintLayout m_clRealEstatePropertiesInvestmentUse;
    @BindView(R.id.ll_real_estate_properties_investment_use_question_click) LinearLayoutCompat m_llRealEstatePropertiesInvestmentUseQuestionClick;
    @BindView(R.id.edt_real_estate_properties_investment_use) AppCompatEditText m_edtRealEstatePropertiesInvestmentUse;
    @BindView(R.id.img_rupee_real_estate_properties_investment_use) AppCompatImageView m_imgRupeeRealEstatePropertiesInvestmentUse;
    @BindView(R.id.img_real_estate_properties_investment_use_question) AppCompatImageView img_real_estate_properties_investment_use_question;

    @BindView(R.id.cl_real_estate_properties_personal_use) ConstraintLayout m_clRealEstatePropertiesPersonalUse;
    @BindView(R.id.ll_real_estate_properties_personal_use_question_click) LinearLayoutCompat m_llRealEstatePropertiesPersonalUseQuestionClick;
    @BindView(R.id.edt_real_estate_properties_personal_use) AppCompatEditText m_edtRealEstatePropertiesPersonalUse;
    @BindView(R.id.img_rupee_real_estate_properties_personal_use) AppCompatImageView m_imgRupeeRealEstatePropertiesPersonalUse;
    @BindView(R.id.img_real_estate_properties_personal_use_question) AppCompatImageView img_real_estate_properties_personal_use_question;

    @BindView(R.id.cl_retirement_savings_epf_balance) ConstraintLayout m_clRetirementSavingsEpfBalance;
    @BindView(R.id.ll_retirement_savings_epf_balance_question_click) LinearLayoutCompat m_llRetirementSavingsEpfBalanceQuestionClick;
    @BindView(R.id.edt_retirement_savings_epf_balance) AppCompatEditText m_edtRetirementSavingsEpfBalance;
    @BindView(R.id.img_rupee_retirement_savings_epf_balance) AppCompatImageView m_imgRupeeRetirementSavingsEpfBalance;
    @BindView(R.id.img_retirement_savings_epf_balance_question) AppCompatImageView img_retirement_savings_epf_balance_question;

    @BindView(R.id.cl_retirement_savings_ppf_balance) ConstraintLayout m_clRetirementSavingsPpfBalance;
    @BindView(R.id.ll_retirement_savings_ppf_balance_question_click) LinearLayoutCompat m_llRetirementSavingsPpfBalanceQuestionClick;
    @BindView(R.id.edt_retirement_savings_ppf_balance) AppCompatEditText m_edtRetirementSavingsPpfBalance;
    @BindView(R.id.img_rupee_retirement_savings_ppf_balance) AppCompatImageView m_imgRupeeRetirementSavingsPpfBalance;
    @BindView(R.id.img_retirement_savings_ppf_balance_question) AppCompatImageView img_retirement_savings_ppf_balance_question;

    @BindView(R.id.cl_retirement_savings_nps_balance) ConstraintLayout m_clRetirementSavingsNpsBalance;
    @BindView(R.id.ll_retirement_savings_nps_balance_question_click) LinearLayoutCompat m_llRetirementSavingsNpsBalanceQuestionClick;
    @BindView(R.id.edt_retirement_savings_nps_balance) AppCompatEditText m_edtRetirementSavingsNpsBalance;
    @BindView(R.id.img_rupee_retirement_savings_nps_balance) AppCompatImageView m_imgRupeeRetirementSavingsNpsBalance;
    @BindView(R.id.img_retirement_savings_nps_balance_question) AppCompatImageView img_retirement_savings_nps_balance_question;


    /**
     * One card per section. These wrap the section blocks above, so hiding a card hides its whole
     * section regardless of the group states inside it.
     */
    @BindView(R.id.card_mutual_fund) CardView m_cardMutualFund;
    @BindView(R.id.card_equity) CardView m_cardEquity;
    @BindView(R.id.card_fixed_income) CardView m_cardFixedIncome;
    @BindView(R.id.card_other_investments) CardView m_cardOtherInvestments;

    @BindView(R.id.focus_thief) View m_focusThief;


}
