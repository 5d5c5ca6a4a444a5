/*
 * Runs an investments screen of four expandable cards (mutual funds, equity, fixed income and
 * other investments), whose amount fields are filled from investment data cached in FpHelper and
 * compared with that cache to detect edits. Opening a card collapses the expanded one, first
 * saving it through callSaveInvestmentsService when its fields changed; onResponse stores the
 * reply and runs the callback kept in the ICallback field. The host activity's Done, left and
 * right buttons run saveChanges, which saves the open card if needed, then fetches the dashboard
 * and closes or moves to insurance or tax planning. initializeResources must run before setData,
 * since it blanks every field.
 */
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
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import app.text.AppUiHelper;
import butterknife.ButterKnife;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.UploadCamActivity;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.financialPlanner.FpBaseActivity;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.listeners.ICallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IEquityCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IFixedIncomeCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IMutualFundCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IOtherInvestmentsCallback;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetInsuranceResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.EquityStocks;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.FixedIncome;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.GetInvestmentsResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.InvestmentUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.MutualFunds;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.OtherInvestments;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning.GetTaxPlaningResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import java.math.BigDecimal;

public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener,ConnectionListener {

    private static final String TAG = "FpInvestmentFragment";


    /**
     * Holds the one dialog this fragment shows at a time. showQuestionDialog, showSaveDataDialog
     * and showCamsAlertDialog each dismiss the previous dialog before replacing it. Their button
     * lambdas read this field to dismiss themselves, so it must still point at the dialog that
     * owns those buttons when they are tapped.
     */
    private Dialog m_dialog;

    /**
     * Handle of the keyboard-visibility listener that clears field focus when the keyboard closes.
     * initializeResources registers it, onPause unregisters it and sets it to null, and onResume
     * registers again only when it is null, so a pause and resume cycle leaves exactly one
     * listener in place.
     */
    private Unregistrar mUnregistrar;


    //Top view
    @BindView(R.id.ll_see_other_options)
    LinearLayoutCompat m_llSeeOtherOptions;

    /**
     * Tapping this row runs showManualInputCurrentMarketValue, which reveals the manual mutual
     * fund inputs. The see-other-options row bound just above returns the card to the import
     * choice through showSeeOtherOption. That row being visible is also one of the three signals
     * isMutualFundVisible reads to decide that the mutual fund card is open.
     */
    @BindView(R.id.ll_enter_investment_market_value) LinearLayoutCompat m_llEnterInvestmentMarketValue;

    //savings
    @BindView(R.id.cl_savings_account_total_balance) ConstraintLayout m_clSavingsAccountTotalBalance;
    /**
     * Each amount input is bound as the same set of views: a ConstraintLayout row whose click
     * focuses the field, a question-click container with its question image, the AppCompatEditText
     * itself, and a rupee image that the text watcher shows once the field holds text. The
     * matching underline View is bound later with the divider views.
     */
    @BindView(R.id.ll_savings_account_question_click) LinearLayoutCompat m_llSavingsAccountQuestionClick;
    @BindView(R.id.edt_savings_account_total_balance) AppCompatEditText m_edtSavingsAccountTotalBalance;
    @BindView(R.id.img_rupee_savings_account_total_balance) AppCompatImageView m_imgRupeeSavingsAccountTotalBalance;
    @BindView(R.id.img_savings_account_question) AppCompatImageView img_savings_account_question;

    //fixed income
    @BindView(R.id.group_fixed_income_expanded) Group m_groupFixedIncomeExpanded;
    /**
     * isFixedIncomeVisible reads only the visibility of the expanded group, so showing or hiding
     * that group decides whether saveChanges and the card toggles treat fixed income as the open
     * card. The collapsed group holds the summary that setFixedIncomeSummeryValues shows when at
     * least one fixed income value is cached.
     */
    @BindView(R.id.group_fixed_income_collapsed) Group m_groupFixedIncomeCollapsed;
    @BindView(R.id.ctv_fixed_income_arrow_collapse) AppCompatImageView m_ctvFixedIncomeArrowCollapse;
    @BindView(R.id.ll_fixed_income_collapse_click)
    LinearLayoutCompat m_llFixedIncomeCollapseClick;

    /**
     * Bank fixed deposit input. getFixedIncomeRequest sends it as bankFixedDeposit, setData fills
     * it from getBankFixedDeposit, and isFixedIncomeDataSameAsBefore checks it second in its chain
     * of five fields.
     */
    @BindView(R.id.cl_bank_fixed_deposit_total_balance) ConstraintLayout m_clBankFixedDepositTotalBalance;
    @BindView(R.id.ll_bank_fixed_deposit_question_click) LinearLayoutCompat m_llBankFixedDepositQuestionClick;
    @BindView(R.id.edt_bank_fixed_deposit_total_balance) AppCompatEditText m_edtBankFixedDepositTotalBalance;
    @BindView(R.id.img_rupee_bank_fixed_deposit_total_balance) AppCompatImageView m_imgRupeeBankFixedDepositTotalBalance;
    @BindView(R.id.img_bank_fixed_deposit_question) AppCompatImageView img_bank_fixed_deposit_question;

    /**
     * Corporate fixed deposit input, sent as corporateFixedDeposit and checked third in
     * isFixedIncomeDataSameAsBefore. Its row click is handled in onClick. Its question click is
     * registered but hidden by hideQuestionLogos and has no case in onClick.
     */
    @BindView(R.id.cl_corporate_fixed_deposit_total_balance) ConstraintLayout m_clCorporateFixedDepositTotalBalance;
    @BindView(R.id.ll_corporate_fixed_deposit_question_click) LinearLayoutCompat m_llCorporateFixedDepositQuestionClick;
    @BindView(R.id.edt_corporate_fixed_deposit_total_balance) AppCompatEditText m_edtCorporateFixedDepositTotalBalance;
    @BindView(R.id.img_rupee_corporate_fixed_deposit_total_balance) AppCompatImageView m_imgRupeeCorporateFixedDepositTotalBalance;
    @BindView(R.id.img_corporate_fixed_deposit_question) AppCompatImageView img_corporate_fixed_deposit_question;

    /**
     * Bonds input, sent as bonds and checked fourth. When the keyboard action key is pressed it
     * hands focus on through NcdEditorActionListener.
     */
    @BindView(R.id.cl_bonds_total_balance) ConstraintLayout m_clBondsTotalBalance;
    @BindView(R.id.ll_bonds_question_click) LinearLayoutCompat m_llBondsQuestionClick;
    @BindView(R.id.edt_bonds_total_balance) AppCompatEditText m_edtBondsTotalBalance;
    @BindView(R.id.img_rupee_bonds_total_balance) AppCompatImageView m_imgRupeeBondsTotalBalance;
    @BindView(R.id.img_bonds_question) AppCompatImageView img_bonds_question;

    /**
     * Non-convertible debentures input, last in the fixed income chain. Its own editor action only
     * hides the keyboard on Done.
     */
    @BindView(R.id.cl_ncd_total_balance) ConstraintLayout m_clNcdTotalBalance;
    @BindView(R.id.ll_ncd_question_click) LinearLayoutCompat m_llNcdQuestionClick;
    @BindView(R.id.edt_ncd_total_balance) AppCompatEditText m_edtNcdTotalBalance;
    @BindView(R.id.img_rupee_ncd_total_balance) AppCompatImageView m_imgRupeeNcdTotalBalance;
    @BindView(R.id.img_ncd_question) AppCompatImageView img_ncd_question;

    //equity
    @BindView(R.id.group_equity_expanded) Group m_groupEquityExpanded;
    /**
     * isEquityVisible reads only m_groupEquityExpanded. The collapsed group is shown by
     * setEquitySummeryValues only when a total current market value is cached, and hidden
     * otherwise.
     */
    @BindView(R.id.group_equity_collapsed) Group m_groupEquityCollapsed;
    @BindView(R.id.ctv_equity_arrow_collapse) AppCompatImageView m_ctvEquityArrowCollapse;
    @BindView(R.id.ll_equity_collapse_click)
    LinearLayoutCompat m_llEquityCollapseClick;

    /**
     * Question click and value text for the ctv_equity_within_angel_value figure. That text has no
     * input field, so it is never sent by getEquityStocksRequest. setEquitySummeryValues fills it
     * from getExistingCurrentMarketValue.
     */
    @BindView(R.id.ll_equity_cover_within_angel_question_click) LinearLayoutCompat m_llEquityCoverWithinAngelQuestionClick;
    @BindView(R.id.img_equity_cover_within_angel_question) AppCompatImageView img_equity_cover_within_angel_question;
    @BindView(R.id.ctv_equity_within_angel_value) AppCompatTextView m_ctvEquityWithinAngelValue;

    /**
     * The only equity input. Its row click, editor action, focus listener and text watcher are
     * wired like those of every other amount field.
     */
    @BindView(R.id.cl_equity_current_market) ConstraintLayout m_clEquityCurrentMarket;
    @BindView(R.id.ll_equity_current_market_question_click) LinearLayoutCompat m_llEquityCurrentMarketQuestionClick;
    @BindView(R.id.edt_equity_current_market) AppCompatEditText m_edtEquityCurrentMarket;
    @BindView(R.id.img_rupee_equity_current_market) AppCompatImageView m_imgRupeeEquityCurrentMarket;
    @BindView(R.id.img_equity_current_market) AppCompatImageView img_equity_current_market;
    /**
     * Read-only equity figures. The external value shows getCurrentMarketValue and the total shows
     * getTotalCurrentMarketValue, each as the rupee symbol, a space and the formatted amount.
     */
    @BindView(R.id.ctv_equity_external_value) AppCompatTextView m_ctvEquityExternalValue;
    @BindView(R.id.ctv_equity_total_value) AppCompatTextView m_ctvEquityTotalValue;


    //mf
    @BindView(R.id.group_mutual_fund_collapsed) Group m_groupMutualFundCollapsed;
    /**
     * The mutual fund arrow uses ic_fp_arrow_expanded when the card is opened by
     * autoOpenMutualBlock or openMutualFundCardForInput, and ic_fp_arrow_collapsed when a card
     * toggle closes it.
     */
    @BindView(R.id.ctv_mutual_fund_arrow_collapse) AppCompatImageView m_ctvMfArrowCollapse;
    @BindView(R.id.ll_mutual_fund_collapse_click)
    LinearLayoutCompat m_llMfCollapseClick;

    /**
     * showHideImportCamsEnterInvestments decides the mutual fund card is open from this row's
     * visibility, while the other toggles use isMutualFundVisible. The opening paths set it
     * VISIBLE and the collapse paths set it GONE.
     */
    @BindView(R.id.cl_mutual_fund_cover_within_angel) ConstraintLayout m_clMfCoverWithinAngel;
    @BindView(R.id.ll_mutual_fund_cover_within_angel_question_click) LinearLayoutCompat m_llMfCoverWithinAngelQuestionClick;
    @BindView(R.id.img_mutual_fund_cover_within_angel_question) AppCompatImageView img_mutual_fund_cover_within_angel_question;
    @BindView(R.id.ctv_mutual_fund_within_angel_value) AppCompatTextView m_ctvMfWithinAngelValue;

    /**
     * setMutualFundSummeryValues fills the outside-value text from getMfCurrentMarketValue, the
     * same figure it writes to the external-value text.
     */
    @BindView(R.id.cl_mutual_fund_cover_outside_angel) ConstraintLayout m_clMfOutsideInvestmentsView;
    @BindView(R.id.txt_mutual_fund_cover_outside_angel_value) AppCompatTextView m_ctvMfOutsideAngelValue;
    /**
     * Label followed by the CAMS upload date, converted by setMutualFundSummeryValues from the
     * "MM/dd/yyyy hh:mm:ss a" pattern to "dd MMM yyyy".
     */
    @BindView(R.id.txt_mutual_cams_updated_date) AppCompatTextView m_ctvMfCamsUpdateDate;
    @BindView(R.id.ctv_mutual_fund_external_value) AppCompatTextView m_ctvMfExternalValue;
    @BindView(R.id.ctv_mutual_fund_total_value) AppCompatTextView m_ctvMfTotalValue;

    /**
     * Debt fund current market value input. It is shown together with its SIP input through
     * m_groupDebtFund, and getMutualFundRequest sends it as debtMfCurrentMarketValue.
     */
    @BindView(R.id.cl_mutual_fund_current_market_debt_fund) ConstraintLayout m_clMfCurrentMarketDebtFund;
    @BindView(R.id.ll_mutual_fund_current_market_debt_fund_question_click) LinearLayoutCompat m_llMfCurrentMarketDebtFundQuestionClick;
    @BindView(R.id.edt_mutual_fund_current_market_debt_fund) AppCompatEditText m_edtMfCurrentMarketDebtFund;
    @BindView(R.id.img_rupee_mutual_fund_current_market_debt_fund) AppCompatImageView m_imgRupeeMfCurrentMarketDebtFund;
    @BindView(R.id.img_mutual_fund_current_market_debt_fund_question) AppCompatImageView img_mutual_fund_current_market_debt_fund_question;

    /**
     * Liquid fund current market value input, shown through m_groupLiquidFund and sent as
     * liquidMfCurrentMarketValue.
     */
    @BindView(R.id.cl_mutual_fund_current_market_liquid_fund) ConstraintLayout m_clMfCurrentMarketLiquidFund;
    @BindView(R.id.ll_mutual_fund_current_market_liquid_fund_question_click) LinearLayoutCompat m_llMfCurrentMarketLiquidFundQuestionClick;
    @BindView(R.id.edt_mutual_fund_current_market_liquid_fund) AppCompatEditText m_edtMfCurrentMarketLiquidFund;
    @BindView(R.id.img_rupee_mutual_fund_current_market_liquid_fund) AppCompatImageView m_imgRupeeMfCurrentMarketLiquidFund;
    @BindView(R.id.img_mutual_fund_current_market_liquid_fund_question) AppCompatImageView img_mutual_fund_current_market_liquid_fund_question;

    /**
     * Equity fund current market value input in m_groupEquityFund, the group shown whenever manual
     * mutual fund entry is open. It is sent as equityMfCurrentMarketValue.
     */
    @BindView(R.id.cl_mutual_fund_current_market_equity_fund) ConstraintLayout m_clMfCurrentMarketEquityFund;
    @BindView(R.id.ll_mutual_fund_current_market_equity_fund_question_click) LinearLayoutCompat m_llMfCurrentMarketEquityFundQuestionClick;
    @BindView(R.id.edt_mutual_fund_current_market_equity_fund) AppCompatEditText m_edtMfCurrentMarketEquityFund;
    @BindView(R.id.img_rupee_mutual_fund_current_market_equity_fund) AppCompatImageView m_imgRupeeMfCurrentMarketEquityFund;
    @BindView(R.id.img_mutual_fund_current_market_equity_fund_question) AppCompatImageView img_mutual_fund_current_market_equity_fund_question;

    /**
     * Equity fund SIP-per-month input. Its Next action moves to the debt current value only while
     * the debt group is visible.
     */
    @BindView(R.id.cl_mutual_fund_ongoing_sip) ConstraintLayout m_clMfOngoingSip;
    @BindView(R.id.ll_mutual_fund_ongoing_sip_question_click) LinearLayoutCompat m_llMfOngoingSipQuestionClick;
    @BindView(R.id.edt_mutual_fund_ongoing_sip) AppCompatEditText m_edtMfOngoingSip;
    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip) AppCompatImageView m_imgRupeeMfOngoingSip;
    @BindView(R.id.img_mutual_fund_ongoing_sip_question) AppCompatImageView img_mutual_fund_ongoing_sip_question;

    /**
     * Liquid fund SIP input, the last mutual fund field. Done on it hides the keyboard.
     */
    @BindView(R.id.cl_mutual_fund_ongoing_sip_liquid_fund) ConstraintLayout m_clMfOngoingSipLiquidFund;
    @BindView(R.id.ll_mutual_fund_ongoing_sip_liquid_fund_question_click) LinearLayoutCompat m_llMfOngoingSipLiquidFundQuestionClick;
    @BindView(R.id.edt_mutual_fund_ongoing_sip_liquid_fund) AppCompatEditText m_edtMfOngoingSipLiquidFund;
    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip_liquid_fund) AppCompatImageView m_imgRupeeMfOngoingSipLiquidFund;
    @BindView(R.id.img_mutual_fund_ongoing_sip_liquid_fund_question) AppCompatImageView img_mutual_fund_ongoing_sip_liquid_fund_question;

    /**
     * Debt fund SIP input. Its Next action moves to the liquid current value only while the liquid
     * group is visible.
     */
    @BindView(R.id.cl_mutual_fund_ongoing_sip_debt_fund) ConstraintLayout m_clMfOngoingSipDebtFund;
    @BindView(R.id.ll_mutual_fund_ongoing_sip_debt_fund_question_click) LinearLayoutCompat m_llMfOngoingSipDebtFundQuestionClick;
    @BindView(R.id.edt_mutual_fund_ongoing_sip_debt_fund) AppCompatEditText m_edtMfOngoingSipDebtFund;
    @BindView(R.id.img_rupee_mutual_fund_ongoing_sip_debt_fund) AppCompatImageView m_imgRupeeMfOngoingSipDebtFund;
    @BindView(R.id.img_mutual_fund_ongoing_sip_debt_fund_question) AppCompatImageView img_mutual_fund_ongoing_sip_debt_fund_question;


    /**
     * The add/update row always launches UploadCamActivity with request code 1003. The import row
     * first asks for confirmation through showCamsAlertDialog when manual mutual fund values are
     * cached. Both results return to onActivityResult.
     */
    @BindView(R.id.ll_updates_add_cams_docs) LinearLayoutCompat m_llMfAddUpdateCamsClick;
    @BindView(R.id.ll_import_from_cams_docs) LinearLayoutCompat m_llImportFromCamsDocs;
    /**
     * m_groupImportCams and m_groupCamsUploaded are two of the three views whose visibility makes
     * isMutualFundVisible true. The mutual fund collapse paths hide both, along with
     * m_llSeeOtherOptions.
     */
    @BindView(R.id.group_import_cams) Group m_groupImportCams;
    @BindView(R.id.group_cams_uploaded) Group m_groupCamsUploaded;
    /**
     * The three fund groups hold the equity, liquid and debt inputs. The equity group appears
     * whenever manual entry opens; debt and liquid appear only when they have cached values or
     * after their details link is tapped.
     */
    @BindView(R.id.group_equity_fund) Group m_groupEquityFund;
    @BindView(R.id.group_liquid_fund) Group m_groupLiquidFund;
    @BindView(R.id.group_debt_fund) Group m_groupDebtFund;
    /**
     * These details links reveal the liquid or debt inputs and hide themselves once their group is
     * shown. m_viewFundDetails stays visible only while at least one link is visible, as
     * showHideFundDetailsView enforces.
     */
    @BindView(R.id.ll_details_liquid_fund_click) LinearLayoutCompat m_llDetailsLiquidFundClick;
    @BindView(R.id.ll_details_debt_fund_click) LinearLayoutCompat m_llDetailsDebtFundClick;


    //other investments
    @BindView(R.id.group_other_investments_expanded) Group m_groupOtherInvestmentsExpanded;
    /**
     * isOtherInvestmentsVisible reads only m_groupOtherInvestmentsExpanded. The collapsed group
     * shows the total from setOtherInvestmentsSummeryValues when any of the eight other investment
     * values is cached.
     */
    @BindView(R.id.group_other_investments_collapsed) Group m_groupOtherInvestmentsCollapsed;
    @BindView(R.id.ctv_other_investments_arrow_collapse) AppCompatImageView m_ctvOtherInvestmentsArrowCollapse;
    @BindView(R.id.ll_other_investments_collapse_click)
    LinearLayoutCompat m_llOtherInvestmentsCollapseClick;

    /**
     * Asset-for-investment input, sent as currentMarketValueAssetsForInvestment. Its question
     * views are not hidden by hideQuestionLogos, but onClick has no case for its question click.
     */
    @BindView(R.id.cl_other_investments_asset_investment_value) ConstraintLayout m_clOtherInvestmentsAssetInvestmentValue;
    @BindView(R.id.ll_other_investments_asset_investment_value_question_click) LinearLayoutCompat m_llOtherInvestmentsAssetInvestmentValueQuestionClick;
    @BindView(R.id.edt_other_investments_asset_investment_value) AppCompatEditText m_edtOtherInvestmentsAssetInvestmentValue;
    @BindView(R.id.img_rupee_other_investments_asset_investment_value) AppCompatImageView m_imgRupeeOtherInvestmentsAssetInvestmentValue;
    @BindView(R.id.img_other_investments_asset_investment_value_question) AppCompatImageView img_other_investments_asset_investment_value_question;

    /**
     * Asset-for-personal-use input, the last field of the other investments chain. Done on it
     * hides the keyboard.
     */
    @BindView(R.id.cl_other_investments_asset_personal_value) ConstraintLayout m_clOtherInvestmentsAssetPersonalValue;
    @BindView(R.id.ll_other_investments_asset_personal_value_question_click) LinearLayoutCompat m_llOtherInvestmentsAssetPersonalValueQuestionClick;
    @BindView(R.id.edt_other_investments_asset_personal_value) AppCompatEditText m_edtOtherInvestmentsAssetPersonalValue;
    @BindView(R.id.img_rupee_other_investments_asset_personal_value) AppCompatImageView m_imgRupeeOtherInvestmentsAssetPersonalValue;
    @BindView(R.id.img_other_investments_asset_personal_value_question) AppCompatImageView img_other_investments_asset_personal_value_question;

    /**
     * Gold input, sent as currentMarketValueGoldForInvestment. hideQuestionLogos hides its
     * question icon and click area.
     */
    @BindView(R.id.cl_other_investments_gold_value) ConstraintLayout m_clOtherInvestmentsGoldValue;
    @BindView(R.id.ll_other_investments_gold_value_question_click) LinearLayoutCompat m_llOtherInvestmentsGoldValueQuestionClick;
    @BindView(R.id.edt_other_investments_gold_value) AppCompatEditText m_edtOtherInvestmentsGoldValue;
    @BindView(R.id.img_rupee_other_investments_gold_value) AppCompatImageView m_imgRupeeOtherInvestmentsGoldValue;
    @BindView(R.id.img_other_investments_gold_value_question) AppCompatImageView img_other_investments_gold_value_question;

    /**
     * Investment-use property input. Its question click opens a dialog through showQuestionDialog.
     */
    @BindView(R.id.cl_real_estate_properties_investment_use) ConstraintLayout m_clRealEstatePropertiesInvestmentUse;
    @BindView(R.id.ll_real_estate_properties_investment_use_question_click) LinearLayoutCompat m_llRealEstatePropertiesInvestmentUseQuestionClick;
    @BindView(R.id.edt_real_estate_properties_investment_use) AppCompatEditText m_edtRealEstatePropertiesInvestmentUse;
    @BindView(R.id.img_rupee_real_estate_properties_investment_use) AppCompatImageView m_imgRupeeRealEstatePropertiesInvestmentUse;
    @BindView(R.id.img_real_estate_properties_investment_use_question) AppCompatImageView img_real_estate_properties_investment_use_question;

    /**
     * Personal-use property input, sent as realEstatePersonalPropertyValue. Its question click
     * opens the personal-use dialog.
     */
    @BindView(R.id.cl_real_estate_properties_personal_use) ConstraintLayout m_clRealEstatePropertiesPersonalUse;
    @BindView(R.id.ll_real_estate_properties_personal_use_question_click) LinearLayoutCompat m_llRealEstatePropertiesPersonalUseQuestionClick;
    @BindView(R.id.edt_real_estate_properties_personal_use) AppCompatEditText m_edtRealEstatePropertiesPersonalUse;
    @BindView(R.id.img_rupee_real_estate_properties_personal_use) AppCompatImageView m_imgRupeeRealEstatePropertiesPersonalUse;
    @BindView(R.id.img_real_estate_properties_personal_use_question) AppCompatImageView img_real_estate_properties_personal_use_question;

    /**
     * EPF balance input, sent as retirementSavingsEPFBalance and checked fourth in
     * isOtherInvestmentsDataSameAsBefore.
     */
    @BindView(R.id.cl_retirement_savings_epf_balance) ConstraintLayout m_clRetirementSavingsEpfBalance;
    @BindView(R.id.ll_retirement_savings_epf_balance_question_click) LinearLayoutCompat m_llRetirementSavingsEpfBalanceQuestionClick;
    @BindView(R.id.edt_retirement_savings_epf_balance) AppCompatEditText m_edtRetirementSavingsEpfBalance;
    @BindView(R.id.img_rupee_retirement_savings_epf_balance) AppCompatImageView m_imgRupeeRetirementSavingsEpfBalance;
    @BindView(R.id.img_retirement_savings_epf_balance_question) AppCompatImageView img_retirement_savings_epf_balance_question;

    /**
     * PPF balance input, sent as retirementSavingsPPFBalance. Its question views are hidden by
     * hideQuestionLogos.
     */
    @BindView(R.id.cl_retirement_savings_ppf_balance) ConstraintLayout m_clRetirementSavingsPpfBalance;
    @BindView(R.id.ll_retirement_savings_ppf_balance_question_click) LinearLayoutCompat m_llRetirementSavingsPpfBalanceQuestionClick;
    @BindView(R.id.edt_retirement_savings_ppf_balance) AppCompatEditText m_edtRetirementSavingsPpfBalance;
    @BindView(R.id.img_rupee_retirement_savings_ppf_balance) AppCompatImageView m_imgRupeeRetirementSavingsPpfBalance;
    @BindView(R.id.img_retirement_savings_ppf_balance_question) AppCompatImageView img_retirement_savings_ppf_balance_question;

    /**
     * NPS balance input, sent as retirementSavingsNPSBalance and checked fifth.
     */
    @BindView(R.id.cl_retirement_savings_nps_balance) ConstraintLayout m_clRetirementSavingsNpsBalance;
    @BindView(R.id.ll_retirement_savings_nps_balance_question_click) LinearLayoutCompat m_llRetirementSavingsNpsBalanceQuestionClick;
    @BindView(R.id.edt_retirement_savings_nps_balance) AppCompatEditText m_edtRetirementSavingsNpsBalance;
    @BindView(R.id.img_rupee_retirement_savings_nps_balance) AppCompatImageView m_imgRupeeRetirementSavingsNpsBalance;
    @BindView(R.id.img_retirement_savings_nps_balance_question) AppCompatImageView img_retirement_savings_nps_balance_question;


    /**
     * Card backgrounds double as the open or closed look. fp_border_card is set when a card opens,
     * and fp_border_card_white when it collapses or shows a summary.
     */
    @BindView(R.id.card_mutual_fund) CardView m_cardMutualFund;
    @BindView(R.id.card_equity) CardView m_cardEquity;
    @BindView(R.id.card_fixed_income) CardView m_cardFixedIncome;
    @BindView(R.id.card_other_investments) CardView m_cardOtherInvestments;

    /**
     * A focusable view that clearEditTextFocus gives focus to. Taking focus away from the amount
     * fields fires their focus listeners, which repaint each underline for its filled or empty
     * state.
     */
    @BindView(R.id.focus_thief) View m_focusThief;


    // Divider view
    @BindView(R.id.view_edt_bank_fixed_deposit_total_balance)
    View m_viewEdtBankFixedDepositTotalBalance;

    /**
     * One underline view per amount field. Its background color reports the field's state:
     * fp_text_color_yellow while focused, fp_text_color_yellow_not_focus when filled and
     * unfocused, and fp_black_opacity_12 when empty.
     */
    @BindView(R.id.view_edt_ncd_total_balance)
    View m_viewEdtNcdTotalBalance;

    @BindView(R.id.view_edt_bonds_total_balance)
    View m_viewEdtBondsTotalBalance;

    @BindView(R.id.txt_bank_fixed_deposit_total_balance)
    AppCompatTextView m_txtBankFixedDepositTotalBalance;

    @BindView(R.id.view_edt_corporate_fixed_deposit_total_balance)
    View m_viewEdtCorporateFixedDepositTotalBalance;

    /**
     * Fixed income total in the collapsed summary. It shows getTotalFixedDeposit as sent by the
     * server, or a rupee zero when no fixed income value exists.
     */
    @BindView(R.id.txt_total_fixed_deposits_value)
    AppCompatTextView m_txtTotalFixedDepositsValue;

    @BindView(R.id.view_edt_retirement_savings_epf_balance)
    View m_viewEdtRetirementSavingsEpfBalance;

    @BindView(R.id.view_edt_retirement_savings_ppf_balance)
    View m_viewEdtRetirementSavingsPpfBalance;

    @BindView(R.id.view_edt_retirement_savings_nps_balance)
    View m_viewEdtRetirementSavingsNpsBalance;

    @BindView(R.id.view_edt_real_estate_properties_personal_use)
    View m_viewEdtRealEstatePropertiesPersonalUse;

    @BindView(R.id.view_edt_real_estate_properties_investment_use)
    View m_viewEdtRealEstatePropertiesInvestmentUse;

    @BindView(R.id.view_edt_savings_account_total_balance)
    View m_viewEdtSavingsAccountTotalBalance;

    @BindView(R.id.view_edt_mutual_fund_current_market_equity_fund)
    View m_viewEdtMfCurrentMarketEquityFund;

    @BindView(R.id.view_edt_mutual_fund_ongoing_sip)
    View m_viewEdtMfOngoingSip;

    @BindView(R.id.view_edt_mutual_fund_current_market_debt_fund)
    View m_viewEdtMfCurrentMarketDebtFund;

    @BindView(R.id.view_edt_mutual_fund_ongoing_sip_debt_fund)
    View m_viewEdtMfOngoingSipDebtFund;

    @BindView(R.id.view_edt_mutual_fund_current_market_liquid_fund)
    View m_viewEdtMfCurrentMarketLiquidFund;

    @BindView(R.id.view_edt_mutual_fund_ongoing_sip_liquid_fund)
    View m_viewEdtMfOngoingSipLiquidFund;

    @BindView(R.id.view_edt_equity_current_market)
    View m_viewEdtEquityCurrentMarket;

    @BindView(R.id.view_edt_other_investments_gold_value)
    View m_viewEdtOtherInvestmentsGoldValue;

    @BindView(R.id.view_edt_other_investments_asset_personal_value)
    View m_viewEdtOtherInvestmentsAssetPersonalValue;

    @BindView(R.id.view_edt_other_investments_asset_investment_value)
    View m_viewEdtOtherInvestmentsAssetInvestmentValue;

    /**
     * Other investments total, from getTotalOtherInvestments, or a rupee zero when all eight
     * values are empty.
     */
    @BindView(R.id.txt_total_other_investments_value)
    AppCompatTextView m_txtTotalOtherInvestmentsValue;

    /**
     * Shows getExistingMfCurrentMarketValue, the same figure as m_ctvMfWithinAngelValue, and falls
     * back to a rupee zero when no mutual fund current market value is cached.
     */
    @BindView(R.id.txt_mutual_fund_cover_within_angel_value)
    AppCompatTextView m_txtMfCoverWithinAngelValue;

    /**
     * Despite its name, this text is written by setEquitySummeryValues with the equity
     * getExistingCurrentMarketValue, or a rupee zero when no equity total exists.
     */
    @BindView(R.id.txt_life_insurance_cover_within_angel_value)
    AppCompatTextView m_txtLiCoverWithinAngelValue;

    /**
     * Container behind the debt and liquid details links. It is toggled with them by
     * showFundDetailsGroup, hideFundDetailsGroup and showHideFundDetailsView.
     */
    @BindView(R.id.view_fund_details)
    View m_viewFundDetails;

    /**
     * Last formatted text produced by the amount watcher. A single field serves all twenty
     * watchers added by setEditTextTextWatchers, so the first change in a newly edited field is
     * compared against the value left by whichever field was formatted before it.
     */
    private String currentInput = "";
    /**
     * Callback of the most recent save request, set by callSaveInvestmentsService. onResponse runs
     * it only when its interface type matches the command that replied: for example an
     * IEquityCallback for command 90012. onError never runs it.
     */
    private ICallback ICallback = null;
    /**
     * Mutual fund values from the latest data load or save. They are set by setData,
     * setMutualFundSummeryValues and the 90013 reply. autoOpenMutualBlock reads them to choose the
     * fund groups, and the import click reads them to decide whether to confirm first.
     */
    private MutualFunds updatedMutualFunds = null;
    /**
     * Investment data whose getCamsLastUploadDt, when non-empty, puts the mutual fund card into
     * its uploaded state. In that state autoOpenMutualBlock shows the uploaded group and
     * isMutualFundDataSameAsBefore reports no change.
     */
    private InvestmentUpdatedData investedData = null;
    /**
     * Flags recording which fund types have a cached value. autoOpenMutualBlock only ever sets
     * them to true, so they accumulate across its calls. The 90013 reply resets them, along with
     * isMfEmpty, before the new data is stored.
     */
    private boolean isEquityValue=false;
    private boolean isDebtValue=false;
    private boolean isLiquidValue=false;
    /**
     * Stays true while autoOpenMutualBlock finds no filled fund type. In that case the card opens
     * with the import choice through openMutualFundCardForInput.
     */
    private boolean isMfEmpty=true;
    /**
     * These two flags are set by the left (insurance) and right (tax planning) buttons and both
     * are cleared by Done. After a save, getDashBoardData and saveChanges read them to go to the
     * insurance or tax planning fragment instead of fetching the dashboard and leaving.
     */
    private boolean isInsuranceClicked=false;
    private boolean isTaxPlanningClicked=false;
    /**
     * Taken from the "fpOrigin" argument; only the value 4 is kept. With 4, leaving goes through
     * the carousel's onBackPressedWithoutFragmentBackPresed in most paths instead of finishing the
     * activity, and the bottom bar is hidden at start.
     */
    private int fpOrigin=0;


    /**
     * Opens the mutual fund card in the state that matches the cached data, without reading or
     * saving any field. A CAMS upload date wins and shows the uploaded view. Otherwise isSeeOther,
     * passed true only by the 90014 reply, shows the import choice. Otherwise cached manual values
     * decide which fund groups appear. With no values, or no mutual fund data at all, the plain
     * import view opens.
     */
    private void autoOpenMutualBlock(boolean isSeeOther) {

        // If last updated time stamp exists
        if (investedData != null && !TextUtils.isEmpty(investedData.getCamsLastUploadDt())) {
            m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
            m_groupCamsUploaded.setVisibility(View.VISIBLE);
            m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
            m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            m_groupMutualFundCollapsed.setVisibility(View.GONE);
            m_groupImportCams.setVisibility(View.GONE);

        } else if (isSeeOther){
            showSeeOtherOption();
        } else if (updatedMutualFunds != null) {

            // A fund type counts as filled when either its current market value or its SIP string
            // is non-empty. A cached "0" still counts, since only emptiness is tested here, unlike
            // showManualInputCurrentMarketValue.
            if(!TextUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue()) ||
                    !TextUtils.isEmpty(updatedMutualFunds.getEquityMfSipPerMonth())){
                isEquityValue=true;
            }

            if(!TextUtils.isEmpty(updatedMutualFunds.getDebtMfCurrentMarketValue()) ||
                    !TextUtils.isEmpty(updatedMutualFunds.getDebtMfSipPerMonth())){
                isDebtValue=true;
            }

            if(!TextUtils.isEmpty(updatedMutualFunds.getLiquidMfCurrentMarketValue()) ||
                    !TextUtils.isEmpty(updatedMutualFunds.getLiquidMfSipPerMonth())){
                isLiquidValue=true;
            }

           // The single-type blocks run first and the pair blocks after, each overwriting
           // visibilities set earlier, so the last matching block wins. Trace with all three
           // filled: the equity-and-debt block hides liquid, the equity-and-liquid block shows it
           // and hides debt, and the debt-and-liquid block shows both and hides both links, which
           // is the final state.
           if(isEquityValue){
               isMfEmpty=false;
               m_groupEquityFund.setVisibility(View.VISIBLE);
               m_llSeeOtherOptions.setVisibility(View.VISIBLE);
               m_groupImportCams.setVisibility(View.GONE);
               m_groupDebtFund.setVisibility(View.GONE);
               m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
               m_groupMutualFundCollapsed.setVisibility(View.GONE);
               m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
               m_llDetailsDebtFundClick.setVisibility(View.VISIBLE);
               m_llDetailsLiquidFundClick.setVisibility(View.VISIBLE);
               m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
           }

            // Debt filled: shows the equity and debt groups and hides only the debt details link.
            // Unlike the blocks involving equity, this one leaves m_groupImportCams as it was.
            if(isDebtValue){
                isMfEmpty=false;
                m_groupEquityFund.setVisibility(View.VISIBLE);
                m_groupDebtFund.setVisibility(View.VISIBLE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
                m_llSeeOtherOptions.setVisibility(View.VISIBLE);
                m_llDetailsLiquidFundClick.setVisibility(View.VISIBLE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            }

            // Liquid filled: shows the liquid group and hides its link, keeping the debt link
            // available for an unfilled debt type.
            if(isLiquidValue){
                isMfEmpty=false;
                m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
                m_groupLiquidFund.setVisibility(View.VISIBLE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_groupEquityFund.setVisibility(View.VISIBLE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_llDetailsDebtFundClick.setVisibility(View.VISIBLE);
                m_llSeeOtherOptions.setVisibility(View.VISIBLE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            }

            // Equity and debt filled: liquid is hidden behind its details link. If liquid is
            // filled as well, a later block shows it again.
            if(isEquityValue&&isDebtValue){
                isMfEmpty=false;
                m_groupEquityFund.setVisibility(View.VISIBLE);
                m_llSeeOtherOptions.setVisibility(View.VISIBLE);
                m_groupImportCams.setVisibility(View.GONE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
                m_groupLiquidFund.setVisibility(View.GONE);
                m_groupDebtFund.setVisibility(View.VISIBLE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_llDetailsLiquidFundClick.setVisibility(View.VISIBLE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            }

            // Equity and liquid filled: debt is hidden behind its link unless the debt-and-liquid
            // block below runs too.
            if(isEquityValue&&isLiquidValue){
                isMfEmpty=false;
                m_groupEquityFund.setVisibility(View.VISIBLE);
                m_llSeeOtherOptions.setVisibility(View.VISIBLE);
                m_groupImportCams.setVisibility(View.GONE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
                m_groupLiquidFund.setVisibility(View.VISIBLE);
                m_groupDebtFund.setVisibility(View.GONE);
                m_llDetailsDebtFundClick.setVisibility(View.VISIBLE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            }

            // Debt and liquid filled: both groups are visible and both links hidden. Running last,
            // this block decides the final layout whenever debt and liquid are both filled.
            if(isDebtValue&&isLiquidValue){
                isMfEmpty=false;
                m_groupEquityFund.setVisibility(View.VISIBLE);
                m_groupDebtFund.setVisibility(View.VISIBLE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
                m_llSeeOtherOptions.setVisibility(View.VISIBLE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_groupLiquidFund.setVisibility(View.VISIBLE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
            }

            // No mutual fund value filled in: open the card for input
            if(isMfEmpty) {
                // No type filled, so the card falls back to the plain import view rather than
                // staying collapsed.
                openMutualFundCardForInput();
            }

        }else {
            // No mutual fund data cached yet: the card opens for input or import.
            openMutualFundCardForInput();
        }

    }

    /**
     * Sends the save request for one card, chosen by the callback's interface:
     * IMutualFundCallback, IEquityCallback, IFixedIncomeCallback or IOtherInvestmentsCallback.
     * Each type maps to an endpoint, a request code for FpRequestGenerator, a body built from that
     * card's fields, and the command id onResponse switches on (90013, 90012, 90015, 90016). A
     * null callback or any other type leaves request null, so nothing is sent and only the
     * keyboard is hidden.
     */
    private void callSaveInvestmentsService(ICallback ICallback) {
        FpBaseRequest request = null;
        int responseCode = 0;
        String url = "";

        // Stored before sending because onResponse reads this field to find what to run once the
        // save succeeds.
        this.ICallback = ICallback;

        if (ICallback != null) {
            if (ICallback instanceof IMutualFundCallback) {
                responseCode = 90013;
                url = "/api/investment/SaveFpMutualFunds";
                request = FpRequestGenerator.getFpRequest("FP0016", getMutualFundRequest());
            } else if (ICallback instanceof IEquityCallback) {
                responseCode = 90012;
                url = "/api/investment/SaveFpEquityStocks";
                request = FpRequestGenerator.getFpRequest("FP0015", getEquityStocksRequest());
            } else if (ICallback instanceof IFixedIncomeCallback) {
                responseCode = 90015;
                url = "/api/investment/SaveFpFixedIncome";
                request = FpRequestGenerator.getFpRequest("FP0017", getFixedIncomeRequest());
            } else if (ICallback instanceof IOtherInvestmentsCallback) {
                responseCode = 90016;
                url = "/api/investment/SaveFpOtherInvestments";
                request = FpRequestGenerator.getFpRequest("FP0018", getOtherInvestmentsRequest());
            }
        }

        // Hiding the keyboard also clears field focus, so the focus listeners settle the underline
        // colors before the progress indicator appears.
        hideKeyboard();
        if (request != null) {
            showProgress();
            // Marks the cached planner data as stale. When every card is collapsed, saveChanges
            // checks this flag and fetches the dashboard before leaving; getDashBoardData clears
            // it.
            FpHelper.getInstance().setRefreshRequired(true);
            // The ConnectionFactory takes this fragment as listener, so the reply arrives in
            // onResponse or onError carrying the id given as the last argument. The request's own
            // compression and encryption settings are passed through unchanged.
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, url, "https://api.example", 6, request.getCompression(), request.getEncryption(), getActivity()), responseCode);
        }
    }

    /**
     * Moves to the insurance fragment. With cached insurance data it switches at once. Otherwise
     * it fetches the data with command 90005, and the 90005 case of onResponse stores it and makes
     * the same switch.
     */
    private void callingInsuranceApi(){
        if (FpHelper.getInstance().getInsuranceObject() != null) {
            Fragment fragment = new FpInsuranceFragmentV2();
            Bundle bundle = new Bundle();
            // The same argument is set in the 90005 case of onResponse, so both paths hand the new
            // fragment identical arguments.
            bundle.putInt("basicDetailsOrigin", 2);
            fragment.setArguments(bundle);
            // Retitles the carousel and relabels its left and right commands for the insurance
            // step.
            if (getActivity() instanceof FpCarouselActivity) {
                ((FpCarouselActivity) getActivity()).setTitle("Insurance");
                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Goals", "Investments");
            }
            replaceFragmentWithoutAnimation(fragment, false);
        } else {
            // The progress indicator stays up until onResponse or onError hides it.
            showProgress();
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0007", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/Insurance/GetFpInsurance", "https://api.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90005);
        }
    }

    /**
     * Tax planning counterpart of callingInsuranceApi. A cached getTaxPlaningResponse switches
     * straight to FpTaxPlanningFragment; otherwise command 90031 fetches it, and onResponse makes
     * the switch.
     */
    private void callingTaxPlanningApi(){
        if (FpHelper.getInstance().getTaxPlaningResponse() != null) {
            Fragment fragment = new FpTaxPlanningFragment();
            Bundle bundle = new Bundle();
            // Matches the argument set in the 90031 response case, keeping both paths consistent.
            bundle.putBoolean("goalFromDetailAssessment", false);
            fragment.setArguments(bundle);
            if (getActivity() instanceof FpCarouselActivity) {
                ((FpCarouselActivity) getActivity()).setTitle("Tax Planning");
                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Investments", "Loans");
            }
            replaceFragmentWithoutAnimation(fragment, false);
        } else {
            showProgress();
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0019", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/TaxPlanning/GetFpTaxPlanning", "https://api.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90031);
        }
    }

    /**
     * Moves focus to the focus thief so that no amount field keeps it. The fields' focus listeners
     * then repaint their underlines for the unfocused state.
     */
    private void clearEditTextFocus() {
        m_focusThief.requestFocus();
    }

    /**
     * Runs as the callback of each save started by saveChanges, and when every card is collapsed
     * with a refresh pending. A pending insurance or tax planning navigation takes priority.
     * Otherwise it requests the dashboard summary with command 90034, whose reply refreshes the
     * cached data and closes the screen.
     */
    private void getDashBoardData(){
        if(isInsuranceClicked) {
            callingInsuranceApi();
        }else if(isTaxPlanningClicked){
            callingTaxPlanningApi();
        }else {
            showProgress();
            // Cleared before sending, so a later saveChanges with all cards collapsed does not
            // fetch again unless a new save sets the flag.
            FpHelper.getInstance().setRefreshRequired(false);
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0034", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/FpDashboard/GetFPDashboardSummaryInfo", "https://api.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90034);
        }
    }

    /**
     * Builds the equity save body from the single equity field. A filled field is parsed to a
     * double and written with BigDecimal.toPlainString, so 1.5E9 is sent as "1500000000" and
     * 125000.0 as "125000", with no exponent and no ".0". An empty field is sent as "", which
     * keeps empty and zero distinct for the emptiness checks in isEquityDataSameAsBefore.
     */
    private EquityStocks getEquityStocksRequest() {
        EquityStocks sendEquityStocks = new EquityStocks();
        sendEquityStocks.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edtEquityCurrentMarket)) {
            sendEquityStocks.setCurrentMarketValue(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtEquityCurrentMarket)).toPlainString());
        } else {
            sendEquityStocks.setCurrentMarketValue("");
        }
        return sendEquityStocks;
    }


    /**
     * Applies the same rule to the five fixed income fields: each filled field becomes a plain
     * decimal string and each empty one becomes "". The order of the setters does not matter, but
     * each field must pair with its own setter, matching the getters used by setData and the
     * comparisons.
     */
    private FixedIncome getFixedIncomeRequest() {
        FixedIncome fixedIncome = new FixedIncome();
        fixedIncome.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edtSavingsAccountTotalBalance)) {
            fixedIncome.setSavingsAccountBalance(new BigDecimal(AppUiHelper.getDoubleFromText(m_edtSavingsAccountTotalBalance)).toPlainString());
        } else {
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
     * Reloads all investment data after an import returns with RESULT_OK, using command 90014.
     * That reply replaces the cache, redraws the mutual fund summary and reopens the card through
     * autoOpenMutualBlock(true).
     */
    private void getInvestmentInvestments() {
        showProgress();
        FpBaseRequest fpRequestObject =
                FpRequestGenerator.getFpRequest("FP0014", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpRequestObject,
                new ConnectionFactory(this, FpBaseResponse.class,
                        "/api/investment/GetFpInvestments",
                        "https://fpapi.example", 6,
                        fpRequestObject.getCompression(), fpRequestObject.getEncryption(),
                        getActivity()), 90014);
    }

    /**
     * Mutual fund save body. The six fields come in pairs for equity, debt and liquid funds, each
     * pair holding a current value and a SIP per month. Each becomes a plain decimal string, or ""
     * when empty.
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
     * Other investments save body. Each of the eight fields becomes a plain decimal string when
     * filled, or "" when empty. The pairing of fields and setters here must mirror the getters in
     * setData and isOtherInvestmentsDataSameAsBefore, or a saved value would reload into a
     * different field.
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

    /**
     * Hides the fund details container and both links directly, without going through
     * showHideFundDetailsView.
     */
    private void hideFundDetailsGroup() {
        m_viewFundDetails.setVisibility(View.GONE);
        m_llDetailsDebtFundClick.setVisibility(View.GONE);
        m_llDetailsLiquidFundClick.setVisibility(View.GONE);
    }

    /**
     * Hides the question icon and its click area for the mutual fund, equity, fixed income, PPF
     * and gold inputs. The two real estate question clicks remain visible and are the only
     * question clicks that onClick answers with a dialog. The asset, EPF and NPS question views
     * keep their layout visibility.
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

    /**
     * Acts only inside an FpBaseActivity; in any other host neither is the keyboard hidden nor
     * focus cleared.
     */
    private void hideKeyboard() {
        if (getActivity() != null && getActivity() instanceof FpBaseActivity) {
            ((FpBaseActivity) getActivity()).hideKeybaord();
            clearEditTextFocus();
        }
    }

    /**
     * One-time setup, run from onCreateView after binding. It installs the keyboard listener,
     * hooks up the host's buttons, reads the arguments, sets up field behaviour and click
     * listeners, and gives all twenty amount fields a blank starting state, which setData then
     * overwrites with cached values.
     */
    private void initializeResources() {
        // Whenever the keyboard closes, for any reason, field focus is dropped so the underline
        // colors match the unfocused state.
        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
            if (!isOpen) {
                clearEditTextFocus();
            }
        });
        // The Done, left and right buttons belong to the host FpCarouselActivity. This fragment
        // becomes their click listener, and onClick handles them as ll_done, ll_left_click and
        // ll_right_click.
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
        // With no arguments at all, fpOrigin stays 0 and the score bar keeps whatever visibility
        // the activity gave it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // fpOrigin 4 hides the host's bottom bar and shows the title score bar. Any other
            // non-zero value, or 0, hides the score bar.
            if (arguments.getInt("fpOrigin") != 0) {
                if (arguments.getInt("fpOrigin") == 4) {
                    fpOrigin = 4;
                    // Requires the host to be an FpCarouselActivity, as do showHideTitleScoreBar
                    // and the fpOrigin 4 exits.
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
        // Installs the input filters, focus listeners, editor actions and text watchers. The
        // setEditTextBlank calls below therefore pass through the newly attached watchers.
        setEditTextProperties();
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
        // Focus is cleared before blanking so that no field starts focused and no focus listener
        // paints a field yellow during setup.
        m_edtMfCurrentMarketEquityFund.clearFocus();
        m_edtMfOngoingSip.clearFocus();
        m_edtMfCurrentMarketDebtFund.clearFocus();
        m_edtMfOngoingSipDebtFund.clearFocus();
        m_edtMfCurrentMarketLiquidFund.clearFocus();
        m_edtMfOngoingSipLiquidFund.clearFocus();
        // Blanking sets empty text, the "Enter Amount" hint, a grey underline and a hidden rupee
        // image. A field without cached data therefore looks empty instead of keeping the layout's
        // defaults.
        setEditTextBlank(m_edtMfCurrentMarketEquityFund, m_viewEdtMfCurrentMarketEquityFund, m_imgRupeeMfCurrentMarketEquityFund);
        setEditTextBlank(m_edtMfOngoingSip, m_viewEdtMfOngoingSip, m_imgRupeeMfOngoingSip);
        setEditTextBlank(m_edtMfCurrentMarketDebtFund, m_viewEdtMfCurrentMarketDebtFund, m_imgRupeeMfCurrentMarketDebtFund);
        setEditTextBlank(m_edtMfOngoingSipDebtFund, m_viewEdtMfOngoingSipDebtFund, m_imgRupeeMfOngoingSipDebtFund);
        setEditTextBlank(m_edtMfCurrentMarketLiquidFund, m_viewEdtMfCurrentMarketLiquidFund, m_imgRupeeMfCurrentMarketLiquidFund);
        setEditTextBlank(m_edtMfOngoingSipLiquidFund, m_viewEdtMfOngoingSipLiquidFund, m_imgRupeeMfOngoingSipLiquidFund);
        /*End of MUTUAL FUNDS Code*/
        /*Start of EQUITY Code*/
        InstrumentationCallbacks.setOnClickListenerCalled(m_llEquityCoverWithinAngelQuestionClick, this);
        // Makes the whole equity row a tap target; onClick forwards the tap to the field and opens
        // the keyboard.
        InstrumentationCallbacks.setOnClickListenerCalled(m_llEquityCurrentMarketQuestionClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clEquityCurrentMarket, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llEquityCollapseClick, this);
        m_edtEquityCurrentMarket.clearFocus();
        setEditTextBlank(m_edtEquityCurrentMarket, m_viewEdtEquityCurrentMarket, m_imgRupeeEquityCurrentMarket);
        /*End of EQUITY Code*/
        /*Start of FIXED INCOME Code*/
        InstrumentationCallbacks.setOnClickListenerCalled(m_llFixedIncomeCollapseClick, this);
        // The fixed income question clicks are registered, but onClick has no case for them, so
        // they fall to default; hideQuestionLogos also hides them.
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
        // Same pattern as the other cards: clear focus, then blank each field, so only setData can
        // give a field a value.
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
        // Each other investment field is registered, unfocused and blanked together, one field at
        // a time.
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
     * Back-press check. For each expanded card, in the order mutual funds, equity, fixed income,
     * other investments, it compares the fields with the cache. The first card with a change shows
     * the save dialog and returns false. It returns true when no expanded card has changed,
     * including when all cards are collapsed.
     */
    private boolean isDataSameAsBefore() {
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
        if (isOtherInvestmentsVisible()) {
            // Other investments is the last card checked, so its result is returned directly.
            return isOtherInvestmentsDataSameAsBefore(true);
        }
        return true;
    }


    /**
     * Two-stage comparison of the equity field with the cached equity data. Stage one reports a
     * change when the field and the cached string disagree on emptiness; stage two compares the
     * parsed numbers exactly. Example: cached "50000" with the field cleared fails stage one;
     * cached "50000" with 60000 typed fails stage two. With no cached data, any typed text counts
     * as a change. The flag decides whether the save dialog is shown too.
     */
    private boolean isEquityDataSameAsBefore(boolean showSaveDataDialog) {
        if (isEquityVisible()) {
            double equityMarketCurrentValue = AppUiHelper.getDoubleFromText(m_edtEquityCurrentMarket);
            // Clearing a field whose cached value is non-empty, or filling one whose cached value
            // is empty, counts as a change before any numbers are compared.
            if (AppUiHelper.isAppEditTextEmpty(m_edtEquityCurrentMarket) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getEquityStocks() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getEquityStocks().getCurrentMarketValue()))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtEquityCurrentMarket) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getEquityStocks() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getEquityStocks().getCurrentMarketValue())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else {
                if (FpHelper.getInstance().getInvestmentsData() != null) {
                    EquityStocks equityStocks = AppUiHelper.getEquityStocks();
                    if (equityStocks != null) {
                        // The cached string is parsed with ObjectUtils.getDoubleFromString, and
                        // the field text with AppUiHelper.getDoubleFromText above.
                        double equityMarketBefore = ObjectUtils.getDoubleFromString(equityStocks.getCurrentMarketValue());
                        // Exact double comparison: any difference, even 0.5, counts as a change.
                        if (equityMarketCurrentValue != equityMarketBefore) { // something Changed
                            if (showSaveDataDialog)
                                showSaveDataDialog();
                            return false;
                        }
                    } else {
                        // Investment data exists but holds no equity part, so only the presence of
                        // typed text matters.
                        if (isEquityInputDataAvailable()) {
                            if (showSaveDataDialog)
                                showSaveDataDialog();
                            return false;
                        }
                    }
                } else {
                    // No investment data is cached at all; typed text alone counts as a change.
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
     * True when the equity field holds any text.
     */
    private boolean isEquityInputDataAvailable() {
        return !AppUiHelper.isAppEditTextEmpty(m_edtEquityCurrentMarket);
    }

    /**
     * Equity counts as open exactly when its expanded group is VISIBLE.
     */
    private boolean isEquityVisible() {
        return m_groupEquityExpanded.getVisibility() == View.VISIBLE;
    }

    /**
     * Uses the same two-stage scheme across the five fixed income fields. The emptiness checks
     * form one else-if chain in field order (savings, bank deposit, corporate deposit, bonds,
     * debentures), so the first mismatching field ends the check. Only when all five agree on
     * emptiness are the five parsed values compared together.
     */
    private boolean isFixedIncomeDataSameAsBefore(boolean showSaveDataDialog) {
        if (isFixedIncomeVisible()) {
            double savingsAccountBalance = AppUiHelper.getDoubleFromText(m_edtSavingsAccountTotalBalance);
            double bankFixedDeposit = AppUiHelper.getDoubleFromText(m_edtBankFixedDepositTotalBalance);
            double corporateFixedDeposit = AppUiHelper.getDoubleFromText(m_edtCorporateFixedDepositTotalBalance);
            double bonds = AppUiHelper.getDoubleFromText(m_edtBondsTotalBalance);
            double nonConvertibleDebentures = AppUiHelper.getDoubleFromText(m_edtNcdTotalBalance);
            // Savings account, the first link of the emptiness chain; every later branch repeats
            // the same test for its own field.
            if ((AppUiHelper.isAppEditTextEmpty(m_edtSavingsAccountTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getSavingsAccountBalance())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtSavingsAccountTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getSavingsAccountBalance())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtBankFixedDepositTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getBankFixedDeposit())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtBankFixedDepositTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getBankFixedDeposit())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtCorporateFixedDepositTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getCorporateFixedDeposit())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtCorporateFixedDepositTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getCorporateFixedDeposit())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtBondsTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getBonds())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtBondsTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getBonds())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtNcdTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getNonConvertibleDebentures())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtNcdTotalBalance) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getFixedIncome() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getFixedIncome().getNonConvertibleDebentures())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else {
                // Numeric stage, reached only when every field agrees with the cache on emptiness.
                if (FpHelper.getInstance().getInvestmentsData() != null) {
                    FixedIncome fixedIncome = AppUiHelper.getFixedIncome();
                    if (fixedIncome != null) {
                        double savingsAccountBalance2 = ObjectUtils.getDoubleFromString(fixedIncome.getSavingsAccountBalance());
                        double bankFixedDeposit2 = ObjectUtils.getDoubleFromString(fixedIncome.getBankFixedDeposit());
                        double corporateFixedDeposit2 = ObjectUtils.getDoubleFromString(fixedIncome.getCorporateFixedDeposit());
                        double bonds2 = ObjectUtils.getDoubleFromString(fixedIncome.getBonds());
                        double nonConvertibleDebentures2 = ObjectUtils.getDoubleFromString(fixedIncome.getNonConvertibleDebentures());
                        // Any one of the five differing counts as a change. Example: bonds cached
                        // as "20000" with 25000 typed returns false even though the other four
                        // fields match.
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
                        // Cached data without a fixed income part: any typed text means a change.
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
     * Looks at the raw text, so any characters at all count as input, unlike the parsed
     * comparisons.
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

    /**
     * Fixed income counts as open exactly when its expanded group is VISIBLE.
     */
    private boolean isFixedIncomeVisible() {
        return m_groupFixedIncomeExpanded.getVisibility() == View.VISIBLE;
    }

    /**
     * Mutual fund counterpart. While the cached investment data has a CAMS upload date, it reports
     * no change without reading the fields, so mutual fund edits never prompt a save in that
     * state. Otherwise six fields go through the emptiness chain (equity current, equity SIP, debt
     * current, debt SIP, liquid current, liquid SIP), followed by one numeric comparison.
     */
    private boolean isMutualFundDataSameAsBefore(boolean showSaveDataDialog) {
        // Checked first so the uploaded state skips every field check below.
        if (investedData != null && !TextUtils.isEmpty(investedData.getCamsLastUploadDt())) {  return true; }
        if (isMutualFundVisible()) {
            double equityMfCurrentValue = AppUiHelper.getDoubleFromText(m_edtMfCurrentMarketEquityFund);
            double equityMfSip = AppUiHelper.getDoubleFromText(m_edtMfOngoingSip);
            double debtMfCurrentValue = AppUiHelper.getDoubleFromText(m_edtMfCurrentMarketDebtFund);
            double debtMfOngoingSip = AppUiHelper.getDoubleFromText(m_edtMfOngoingSipDebtFund);
            double liquidMfCurrentValue = AppUiHelper.getDoubleFromText(m_edtMfCurrentMarketLiquidFund);
            double liquidMfOngoingSip = AppUiHelper.getDoubleFromText(m_edtMfOngoingSipLiquidFund);
            if ((AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketEquityFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getEquityMfCurrentMarketValue())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketEquityFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getEquityMfCurrentMarketValue())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSip) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getEquityMfSipPerMonth())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSip) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getEquityMfSipPerMonth())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketDebtFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getDebtMfCurrentMarketValue())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketDebtFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getDebtMfCurrentMarketValue())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSipDebtFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getDebtMfSipPerMonth())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSipDebtFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getDebtMfSipPerMonth())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketLiquidFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getLiquidMfCurrentMarketValue())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketLiquidFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getLiquidMfCurrentMarketValue())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else if ((AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSipLiquidFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getLiquidMfSipPerMonth())))
                    || (!AppUiHelper.isAppEditTextEmpty(m_edtMfOngoingSipLiquidFund) && (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getMutualFunds().getLiquidMfSipPerMonth())))) {
                if (showSaveDataDialog)
                    showSaveDataDialog();
                return false;
            } else {
                // Numeric stage for the six mutual fund fields, reached only when all six agree
                // with the cache on emptiness.
                if (FpHelper.getInstance().getInvestmentsData() != null) {
                    MutualFunds mutualFunds = AppUiHelper.getMutualFunds();
                    if (mutualFunds != null) {
                        double equityMfCurrentValue2 = ObjectUtils.getDoubleFromString(mutualFunds.getEquityMfCurrentMarketValue());
                        double equityMfSip2 = ObjectUtils.getDoubleFromString(mutualFunds.getEquityMfSipPerMonth());
                        double debtMfCurrentValue2 = ObjectUtils.getDoubleFromString(mutualFunds.getDebtMfCurrentMarketValue());
                        double debtMfOngoingSip2 = ObjectUtils.getDoubleFromString(mutualFunds.getDebtMfSipPerMonth());
                        double liquidMfCurrentValue2 = ObjectUtils.getDoubleFromString(mutualFunds.getLiquidMfCurrentMarketValue());
                        double liquidMfOngoingSip2 = ObjectUtils.getDoubleFromString(mutualFunds.getLiquidMfSipPerMonth());
                        // Any one of the six parsed pairs differing counts as a change.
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
                        // Cached data without a mutual fund part: typed text in any of the six
                        // fields means a change.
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
     * True when any of the six mutual fund fields holds raw text.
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
     * The mutual fund card counts as open when the import group, the see-other-options row or the
     * uploaded group is visible. The collapse paths hide all three.
     */
    private boolean isMutualFundVisible() {
        return (m_groupImportCams.getVisibility() == View.VISIBLE) || (m_llSeeOtherOptions.getVisibility() == View.VISIBLE) || (m_groupCamsUploaded.getVisibility() == View.VISIBLE);
    }


    /**
     * Raw-text check across all eight other investment fields.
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



    /**
     * Same two-stage scheme as the other cards, written as one pair of if statements per field.
     * The parameter decides whether a detected change also shows the save dialog. It returns true
     * at once while the card is collapsed.
     */
    private boolean isOtherInvestmentsDataSameAsBefore(boolean unsavedChanges) {
        if (!isOtherInvestmentsVisible()) {
            return true;
        }

        // The new values are parsed up front so the numeric stage below can compare all eight at
        // once.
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
                && AppUiHelper.getOtherInvestments() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRealEstatePersonalPropertyValue())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtRealEstatePropertiesPersonalUse)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRealEstatePersonalPropertyValue())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtRealEstatePropertiesInvestmentUse)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRealEstateInvestmentPropertyValue())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtRealEstatePropertiesInvestmentUse)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRealEstateInvestmentPropertyValue())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsPpfBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsPPFBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsPpfBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsPPFBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsEpfBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsEPFBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsEpfBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsEPFBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsNpsBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsNPSBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtRetirementSavingsNpsBalance)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getRetirementSavingsNPSBalance())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsGoldValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueGoldForInvestment())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsGoldValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueGoldForInvestment())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsAssetPersonalValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueAssetsForPersonalUse())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsAssetPersonalValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueAssetsForPersonalUse())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        if (AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsAssetInvestmentValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && !TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueAssetsForInvestment())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        } else if (!AppUiHelper.isAppEditTextEmpty(m_edtOtherInvestmentsAssetInvestmentValue)
                && FpHelper.getInstance().getInvestmentsData() != null
                && AppUiHelper.getOtherInvestments() != null
                && TextUtils.isEmpty(FpHelper.getInstance().getInvestmentsData().getOtherInvestments().getCurrentMarketValueAssetsForInvestment())) {
            if (unsavedChanges) {
                showSaveDataDialog();
            }
            return false;
        }

        // Numeric stage, reached only after every field has passed its emptiness checks.
        if (FpHelper.getInstance().getInvestmentsData() != null) {
            OtherInvestments otherInvestments = AppUiHelper.getOtherInvestments();
            if (otherInvestments != null) {
                double oldRealEstatePropertiesPersonalUse = ObjectUtils.getDoubleFromString(otherInvestments.getRealEstatePersonalPropertyValue());
                double oldRealEstatePropertiesInvestmentUse = ObjectUtils.getDoubleFromString(otherInvestments.getRealEstateInvestmentPropertyValue());
                double oldRetirementSavingsPpfBalance = ObjectUtils.getDoubleFromString(otherInvestments.getRetirementSavingsPPFBalance());
                double oldRetirementSavingsEpfBalance = ObjectUtils.getDoubleFromString(otherInvestments.getRetirementSavingsEPFBalance());
                double oldRetirementSavingsNpsBalance = ObjectUtils.getDoubleFromString(otherInvestments.getRetirementSavingsNPSBalance());
                double oldGold = ObjectUtils.getDoubleFromString(otherInvestments.getCurrentMarketValueGoldForInvestment());
                double oldAssetsForPersonalUse = ObjectUtils.getDoubleFromString(otherInvestments.getCurrentMarketValueAssetsForPersonalUse());
                double oldAssetsForInvestment = ObjectUtils.getDoubleFromString(otherInvestments.getCurrentMarketValueAssetsForInvestment());

                // Any one of the eight parsed pairs differing counts as a change.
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

        // Every check passed, or the card was collapsed: nothing to save.
        return true;
    }



    /**
     * Other investments counts as open exactly when its expanded group is VISIBLE.
     */
    private boolean isOtherInvestmentsVisible() {
        return m_groupOtherInvestmentsExpanded.getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the equity card for input: expanded arrow, summary hidden, expanded group shown (which
     * makes isEquityVisible true), and the open-card background.
     */
    private void openEquityCardForInput() {
        m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupEquityCollapsed.setVisibility(View.GONE);
        m_groupEquityExpanded.setVisibility(View.VISIBLE);
        m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Opens the fixed income card the same way; showing the expanded group makes
     * isFixedIncomeVisible true.
     */
    private void openFixedIncomeCardForInput() {
        m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupFixedIncomeCollapsed.setVisibility(View.GONE);
        m_groupFixedIncomeExpanded.setVisibility(View.VISIBLE);
        m_cardFixedIncome.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Opens the mutual fund card with the import choice. Showing the import group makes
     * isMutualFundVisible true, and showing the within row makes
     * showHideImportCamsEnterInvestments treat the card as open.
     */
    private void openMutualFundCardForInput() {
        m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupMutualFundCollapsed.setVisibility(View.GONE);
        m_groupImportCams.setVisibility(View.VISIBLE);
        m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
        m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Opens the other investments card; showing its expanded group makes isOtherInvestmentsVisible
     * true.
     */
    private void openOtherInvestmentsCardForInput() {
        m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        m_groupOtherInvestmentsCollapsed.setVisibility(View.GONE);
        m_groupOtherInvestmentsExpanded.setVisibility(View.VISIBLE);
        m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
    }

    /**
     * Launches UploadCamActivity with "camsBackStackType" set to true and request code 1003, so
     * onActivityResult can reload the data on RESULT_OK.
     */
    private void openToCamsActivity() {
        Intent intent = new Intent(getContext(), UploadCamActivity.class);
        intent.putExtra("camsBackStackType", true);
        startActivityForResult(intent, 1003);
    }

    /**
     * Leaves through the open card. Only the first expanded card, in the order mutual funds,
     * equity, fixed income, other investments, is checked. If it changed, it is saved, and the
     * save's callback runs getDashBoardData, which navigates or fetches the dashboard and closes.
     * If unchanged, the method navigates according to the flags or leaves. With every card
     * collapsed, it fetches the dashboard first when an earlier save set the refresh flag.
     */
    private void saveChanges() {
        if (isMutualFundVisible()) {
            if (!isMutualFundDataSameAsBefore(false)) {
                // The cast gives the lambda the IMutualFundCallback type, which selects the mutual
                // fund endpoint in callSaveInvestmentsService and lets onResponse run it for
                // command 90013.
                callSaveInvestmentsService((IMutualFundCallback) () -> {
                    getDashBoardData();
                });
            } else {
                // With the fragment detached, nothing happens and the screen stays put.
                if (getActivity() != null) {
                    if (isInsuranceClicked){
                        callingInsuranceApi();
                    }
                    else if (isTaxPlanningClicked){
                        callingTaxPlanningApi();
                    }
                    else{
                        // fpOrigin 4 returns through the carousel; any other origin finishes the
                        // activity.
                        if (fpOrigin == 4)
                            ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                        else
                            getActivity().finish();
                    }

                }
            }
        } else if (isEquityVisible()) {
            // Equity branch: the IEquityCallback cast routes the save to command 90012.
            if (!isEquityDataSameAsBefore(false)) {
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
            // Fixed income branch: IFixedIncomeCallback routes the save to command 90015.
            if (!isFixedIncomeDataSameAsBefore(false)) {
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
                        // For fpOrigin 4 this branch calls the carousel's onBackPressed; the other
                        // branches call onBackPressedWithoutFragmentBackPresed.
                        if (fpOrigin == 4)
                            ((FpCarouselActivity) getActivity()).onBackPressed();
                        else
                            getActivity().finish();
                    }

                }
            }
        } else if (isOtherInvestmentsVisible()) {
            // Other investments branch: IOtherInvestmentsCallback routes the save to command
            // 90016.
            if (!isOtherInvestmentsDataSameAsBefore(false)) {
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
            // Reached only when no card is expanded, so there are no field edits to save.
            if (!isMutualFundVisible() && !isEquityVisible() && !isFixedIncomeVisible() && !isOtherInvestmentsVisible()) {
                if (getActivity() != null) {
                    if (isInsuranceClicked) {
                        callingInsuranceApi();
                    } else if (isTaxPlanningClicked) {
                        callingTaxPlanningApi();
                    } else {
                        // A save made earlier while switching cards leaves the flag set, so the
                        // dashboard is refreshed once before leaving; getDashBoardData clears the
                        // flag.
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


    // Fills the investment input fields from the stored data; fields without a value are reset.
    private void setData()
    {
        // With no cached data every field keeps the blank state set by initializeResources, and no
        // summary is drawn.
        InvestmentUpdatedData data = FpHelper.getInstance().getInvestmentsData();
        if (data != null)
        {
            // Mutual fund part present: the fragment's copies are updated and the summary drawn
            // before any input is filled.
            if (data.getMutualFunds() != null)
            {
                // Keeps the fragment's copies in step with the cache, because autoOpenMutualBlock
                // and the import click read these fields rather than FpHelper.
                investedData = data;
                updatedMutualFunds = data.getMutualFunds();
                // Draws the summary first; it assigns the same two fields from this data before
                // the inputs are filled.
                setMutualFundSummeryValues(data);
                // A fund type's fields are touched only when that type has a value. When both of
                // its strings are empty, neither field is touched and both keep their blank state.
                if (!TextUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue()) ||
                        !TextUtils.isEmpty(updatedMutualFunds.getEquityMfSipPerMonth()))
                {
                    if (!TextUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue()))
                    {
                        // Focusing, setting the text and then clearing focus lets the text watcher
                        // format the value, and the loss of focus makes the focus listener paint
                        // the filled underline color, so a loaded value looks like one the user
                        // typed.
                        m_edtMfCurrentMarketEquityFund.requestFocus();
                        m_edtMfCurrentMarketEquityFund.setText(updatedMutualFunds.getEquityMfCurrentMarketValue());
                        m_edtMfCurrentMarketEquityFund.clearFocus();
                    }
                    else
                    {
                        // The pair's other field is empty, so it is blanked explicitly, including
                        // its hint and underline.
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
                // Debt pair, filled under the same rules as the equity pair.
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
                // Liquid pair, filled under the same rules.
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
            // Equity: summary first, then its single field.
            if (data.getEquityStocks() != null)
            {
                EquityStocks equityStocks = data.getEquityStocks();
                setEquitySummeryValues(equityStocks);
                // A cached empty current market value leaves the equity field blank rather than
                // showing "0".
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
            // Fixed income: summary first, then each of the five fields, filled or blanked one at
            // a time.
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
            // Other investments: summary first, then the eight fields. Each getter-to-field
            // pairing here must match the setter pairing in getOtherInvestmentsRequest.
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
     * Resets a field to its empty look. When a text watcher is attached, setText("") also runs it.
     */
    private void setEditTextBlank(AppCompatEditText editText, View viewLine, AppCompatImageView imageView)
    {
        // Clears the text before the hint is set, so the "Enter Amount" hint is what shows.
        editText.setText("");
        editText.setHint("Enter Amount");
        viewLine.setBackgroundResource(R.color.fp_black_opacity_12);
        imageView.setVisibility(View.GONE);
    }


    /**
     * Wires the keyboard action key across the fields so that Next walks through a card's fields
     * in order, and Done on the last field hides the keyboard. Some links are lambdas written
     * here; the others use listener classes constructed with this fragment.
     */
    private void setEditTextEditorActionListener() {
        // The equity fund current value hands its action to MfOngoingSipEditorActionListener.
        m_edtMfCurrentMarketEquityFund.setOnEditorActionListener(new MfOngoingSipEditorActionListener(this));

        // Next on the equity SIP moves to the debt current value only while the debt group is
        // visible; otherwise the keyboard is hidden. The handler returns true only for
        // IME_ACTION_NEXT, leaving other actions to default handling.
        m_edtMfOngoingSip.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (m_groupDebtFund.getVisibility() == View.VISIBLE) {
                    m_edtMfCurrentMarketDebtFund.requestFocus();
                } else {
                    hideKeyboard();
                }
                handled = true;
            }
            return handled;
        });

        // The debt current value hands its action to FocusMfSipDebtFundListener.
        m_edtMfCurrentMarketDebtFund.setOnEditorActionListener(new FocusMfSipDebtFundListener(this));

        // Next on the debt SIP moves to the liquid current value only while the liquid group is
        // visible, and hides the keyboard otherwise.
        m_edtMfOngoingSipDebtFund.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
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

        // The liquid SIP is the last mutual fund field, so only Done is handled, by hiding the
        // keyboard.
        m_edtMfOngoingSipLiquidFund.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });

        // The equity card has a single field, so Done ends input there.
        m_edtEquityCurrentMarket.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });
        // The fixed income fields from savings to bonds use listener classes built with this
        // fragment; the last field, debentures, gets a lambda below.
        m_edtSavingsAccountTotalBalance.setOnEditorActionListener(new BankFdEditorActionListener(this));
        m_edtBankFixedDepositTotalBalance.setOnEditorActionListener(new FocusCorporateFixedDepositListener(this));
        m_edtCorporateFixedDepositTotalBalance.setOnEditorActionListener(new FocusBondsTotalBalanceListener(this));
        m_edtBondsTotalBalance.setOnEditorActionListener(new NcdEditorActionListener(this));

        // Done on the debentures field hides the keyboard and reports the action as handled.
        m_edtNcdTotalBalance.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });

        // The other investment fields up to asset-for-investment use listener classes;
        // asset-for-personal-use, the last field, is handled by the lambda below.
        m_edtRealEstatePropertiesPersonalUse.setOnEditorActionListener(new RealEstateEditorActionListener(this));
        m_edtRealEstatePropertiesInvestmentUse.setOnEditorActionListener(new RetirementPpfEditorActionListener(this));
        m_edtRetirementSavingsPpfBalance.setOnEditorActionListener(new FocusEpfBalanceListener(this));
        m_edtRetirementSavingsEpfBalance.setOnEditorActionListener(new RetirementNpsEditorActionListener(this));
        m_edtRetirementSavingsNpsBalance.setOnEditorActionListener(new FocusOtherGoldValueListener(this));
        m_edtOtherInvestmentsGoldValue.setOnEditorActionListener(new FocusOtherAssetInvestmentValueListener(this));
        m_edtOtherInvestmentsAssetInvestmentValue.setOnEditorActionListener(new FocusOtherAssetPersonalValueListener(this));

        // Done on the last other investment field hides the keyboard.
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
     * Gives each of the twenty amount fields its own focus listener, pairing the field with its
     * rupee image and underline.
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
     * Caps every field with the filter from ApplicationUtils.getMaxLimitInputFilter at
     * 9.999999999E09, just under ten billion. setFilters replaces any filters the layout set, so
     * each field keeps only this one.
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
        // The gold field receives the same filter a second time; the later call replaces the
        // earlier array.
        m_edtOtherInvestmentsGoldValue.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtOtherInvestmentsAssetPersonalValue.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});
        m_edtOtherInvestmentsAssetInvestmentValue.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9.999999999E09)});

        // All three kinds of listener exist before initializeResources blanks the fields and
        // setData fills them.
        setEditTextFocusChangeListener();
        setEditTextEditorActionListener();
        setEditTextTextWatchers();
    }

    /**
     * Twenty watchers, one per amount field, all sharing the currentInput field.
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
     * Paints the underline for an unfocused field: the filled yellow when the field has text;
     * otherwise grey, with the rupee image hidden.
     */
    private void setEditTextView(AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, View view) {
        if (!AppUiHelper.isAppEditTextEmpty(appCompatEditText)) {
            view.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
        } else {
            view.setBackgroundResource(R.color.fp_black_opacity_12);
            appCompatImageView.setVisibility(View.GONE);
        }
    }


    /**
     * set Equity data
     *
     * @param existingEquityStockTransactions data
     */

    @SuppressLint("SetTextI18n")
    private void setEquitySummeryValues(EquityStocks existingEquityStockTransactions) {
        // Shows the equity summary only when a total current market value exists, filling four
        // texts. Otherwise, or when the argument is null, it resets m_txtLiCoverWithinAngelValue
        // to a rupee zero and hides the collapsed group, leaving the other three texts as they
        // were.
        if (existingEquityStockTransactions != null) {
            if (!TextUtils.isEmpty(existingEquityStockTransactions.getTotalCurrentMarketValue())) {
                m_groupEquityCollapsed.setVisibility(View.VISIBLE);
                m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

                // Each text is the rupee string, a space, and the amount formatted by
                // ApplicationUtils.getFormattedAmount.
                m_txtLiCoverWithinAngelValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(existingEquityStockTransactions.getExistingCurrentMarketValue()));

                m_ctvEquityWithinAngelValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(existingEquityStockTransactions.getExistingCurrentMarketValue()));

                m_ctvEquityExternalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(existingEquityStockTransactions.getCurrentMarketValue()));

                m_ctvEquityTotalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(existingEquityStockTransactions.getTotalCurrentMarketValue()));
            } else {
                // appendAmountAndSetText produces the rupee symbol, a space and "0".
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtLiCoverWithinAngelValue);
                m_groupEquityCollapsed.setVisibility(View.GONE);
            }
        } else {
            // A null equity object is treated exactly like one without a total.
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
        // Shows the summary when any of the five component strings is non-empty. The total
        // displayed comes from getTotalFixedDeposit and is not summed here.
        if (fixedIncome != null) {
            if (!TextUtils.isEmpty(fixedIncome.getSavingsAccountBalance()) ||
                    !TextUtils.isEmpty(fixedIncome.getBankFixedDeposit()) || !TextUtils.isEmpty(fixedIncome.getCorporateFixedDeposit()) ||
                    !TextUtils.isEmpty(fixedIncome.getBonds()) || !TextUtils.isEmpty(fixedIncome.getNonConvertibleDebentures())) {

                m_groupFixedIncomeCollapsed.setVisibility(View.VISIBLE);
                m_cardFixedIncome.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

                // Only the total is displayed; the five components appear only in the expanded
                // inputs.
                this.m_txtTotalFixedDepositsValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(fixedIncome.getTotalFixedDeposit()));
            } else {
                // All five empty: the total shows a rupee zero and the summary group hides.
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtTotalFixedDepositsValue);
                m_groupFixedIncomeCollapsed.setVisibility(View.GONE);
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtTotalFixedDepositsValue);
            m_groupFixedIncomeCollapsed.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the listener through InstrumentationCallbacks. Gaining focus paints the underline
     * yellow. Losing it paints the unfocused-filled yellow when the field has text, and otherwise
     * delegates to setEditTextView, which then takes its empty branch.
     */
    private void setFocusChangeListener(AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, View view) {
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(appCompatEditText, (v, hasFocus) -> {
            if (hasFocus) {
                view.setBackgroundResource(R.color.fp_text_color_yellow);
            } else {
                // A field with text keeps the filled color and its rupee image.
                if (!AppUiHelper.isAppEditTextEmpty(appCompatEditText)) {
                    view.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
                } else {
                    setEditTextView(appCompatEditText, appCompatImageView, view);
                }
            }
        });
    }

    /**
     * Fills the six mutual fund inputs from updatedMutualFunds by the same per-type rules as the
     * mutual fund part of setData, without touching summaries or visibility.
     */
    private void setMfUpdatedData() {
        // Nothing happens without cached mutual fund values.
        if (updatedMutualFunds != null) {
            if (!TextUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue()) || !TextUtils.isEmpty(updatedMutualFunds.getEquityMfSipPerMonth())) {

                if (!TextUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue())) {
                    m_edtMfCurrentMarketEquityFund.requestFocus();
                    m_edtMfCurrentMarketEquityFund.setText(updatedMutualFunds.getEquityMfCurrentMarketValue());
                    m_edtMfCurrentMarketEquityFund.clearFocus();
                } else {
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
        // Updates the mutual fund summary and also stores the argument into investedData and
        // updatedMutualFunds. When an outside current market value exists, the collapsed summary
        // shows the existing, outside and total figures plus the CAMS date. Otherwise the summary
        // group hides and the within text shows a rupee zero.
        if (investedData != null && investedData.getMutualFunds() != null) {
            this.investedData = investedData;
            this.updatedMutualFunds = investedData.getMutualFunds();
            // The outside current market value gates the whole summary; the existing value alone
            // does not show it.
            if (!TextUtils.isEmpty(updatedMutualFunds.getMfCurrentMarketValue())) {
                m_groupMutualFundCollapsed.setVisibility(View.VISIBLE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

                // Each figure gets its own builder so no text inherits another's content.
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
                m_ctvMfOutsideAngelValue.setText(builder4
                        .append(ApplicationUtils.getFormattedAmount(updatedMutualFunds.getMfCurrentMarketValue())).toString());

                // Needs an attached fragment, since the label is read through getActivity.
                m_ctvMfCamsUpdateDate.setText(getActivity().getResources().getString(R.string.txt_fp_invest_cams_updated_date) + " " + DateUtils.getDateFromtoToFormat(
                        investedData.getCamsLastUploadDt(), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy"));
            } else {
                // Both empty branches also set the white background so the card looks closed.
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtMfCoverWithinAngelValue);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtMfCoverWithinAngelValue);
            m_cardMutualFund.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            m_groupMutualFundCollapsed.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the other investments summary when at least one of the eight values is non-empty,
     * using the server's total; when all eight are empty, or the object is null, it shows a rupee
     * zero and hides the group.
     */
    @SuppressLint("SetTextI18n")
    private void setOtherInvestmentsSummeryValues(OtherInvestments otherInvestmentsSummery) {
        // Local alias of the total text view.
        AppCompatTextView lastInvestments = m_txtTotalOtherInvestmentsValue;

        if(otherInvestmentsSummery!=null)
        {
            // All eight empty counts as no data, even if the server total were non-empty.
            if(TextUtils.isEmpty(otherInvestmentsSummery.getRealEstatePersonalPropertyValue())&&
                    TextUtils.isEmpty(otherInvestmentsSummery.getRealEstateInvestmentPropertyValue())&&
                    TextUtils.isEmpty(otherInvestmentsSummery.getRetirementSavingsPPFBalance())&&
                    TextUtils.isEmpty(otherInvestmentsSummery.getRetirementSavingsEPFBalance())&&
                    TextUtils.isEmpty(otherInvestmentsSummery.getRetirementSavingsNPSBalance())&&
                    TextUtils.isEmpty(otherInvestmentsSummery.getCurrentMarketValueGoldForInvestment())&&
                    TextUtils.isEmpty(otherInvestmentsSummery.getCurrentMarketValueAssetsForInvestment())&&
                    TextUtils.isEmpty(otherInvestmentsSummery.getCurrentMarketValueAssetsForPersonalUse()))
            {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtTotalOtherInvestmentsValue);
                m_groupOtherInvestmentsCollapsed.setVisibility(View.GONE);
                return;
            }
            else
            {
                m_groupOtherInvestmentsCollapsed.setVisibility(View.VISIBLE);
                m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

                // The total comes from getTotalOtherInvestments, not a sum computed here.
                lastInvestments.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(otherInvestmentsSummery.getTotalOtherInvestments()));
            }
        }
        else
        {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtTotalOtherInvestmentsValue);
            m_groupOtherInvestmentsCollapsed.setVisibility(View.GONE);
            return;
        }

    }

    /**
     * Attaches the amount formatter to one field; despite its name, the parameter is whichever
     * field the caller passes. On each change the watcher detaches itself, updates the hint and
     * rupee image, reformats text that parses to zero or more and differs from currentInput, and
     * then reattaches.
     */
    private void setTextChangedListener(AppCompatEditText m_edtMfCurrentMarketDebtFund, AppCompatImageView imageParam) {
        m_edtMfCurrentMarketDebtFund.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Without detaching first, the setText calls below would run this watcher again
                // from inside itself.
                m_edtMfCurrentMarketDebtFund.removeTextChangedListener(this);
                String withOutCommaString;
                // A field with text drops its hint and shows the rupee image.
                if (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketDebtFund)) {
                    m_edtMfCurrentMarketDebtFund.setHint("");
                    imageParam.setVisibility(View.VISIBLE);
                }
                else
                {
                    // An empty field shows the hint again and hides the rupee image with
                    // INVISIBLE, which keeps its space.
                    m_edtMfCurrentMarketDebtFund.setHint("Enter Amount");
                    imageParam.setVisibility(View.INVISIBLE);

                }

                // Text parsing to a negative number skips formatting entirely.
                if (ObjectUtils.getDoubleFromString(sequence.toString())  >= 0) {
                    // Text equal to the last formatted value is left alone.
                    if (!sequence.toString().equals(currentInput)) {
                        // Formats the entry with Indian digit grouping and no decimals, then
                        // removes whitespace; the result is what the field will show.
                        withOutCommaString = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(sequence.toString()).replaceAll("\\s+", "");
                        // An empty entry clears currentInput, so the next digits are formatted
                        // afresh.
                        if (TextUtils.isEmpty(sequence)) {
                            m_edtMfCurrentMarketDebtFund.setText("");
                            currentInput = "";
                        } else if ((!currentInput.equalsIgnoreCase("0")) && (!TextUtils.isEmpty(sequence)) && (sequence.length() > 0)) {
                            if (!withOutCommaString.equalsIgnoreCase("0")) {
                                imageParam.setVisibility(View.VISIBLE);
                                m_edtMfCurrentMarketDebtFund.setText(withOutCommaString);
                                m_edtMfCurrentMarketDebtFund.setSelection(withOutCommaString.length());
                            }
                            // Stores the formatted text so that the next change can be compared
                            // against it.
                            currentInput = withOutCommaString;
                        }
                        // The final block writes the formatted text and moves the cursor to its
                        // end. Example: with currentInput "0", a non-empty entry skips the branch
                        // above, and this block is what writes the formatted value.
                        if (currentInput.equals("")) {
                            m_edtMfCurrentMarketDebtFund.setText("");
                            imageParam.setVisibility(View.INVISIBLE);
                        }
                        else {
                            imageParam.setVisibility(View.VISIBLE);
                            m_edtMfCurrentMarketDebtFund.setText(withOutCommaString);
                            m_edtMfCurrentMarketDebtFund.setSelection(withOutCommaString.length());
                        }
                    }
                }
                // Reattached so that the user's next keystroke is formatted.
                m_edtMfCurrentMarketDebtFund.addTextChangedListener(this);
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }





    /**
     * Asks for confirmation before importing over manual values. Confirming logs an analytics
     * event and opens UploadCamActivity; cancelling only dismisses the dialog.
     */
    private void showCamsAlertDialog() {
        if (m_dialog != null)
            m_dialog.dismiss();

        // Needs an attached fragment, since the title and text are read through getActivity.
        m_dialog = DialogUtils.showFpSaveChangesDialog(getActivity(), getActivity().getResources().getString(R.string.txt_fp_invest_cams_Dialog_title),
                getActivity().getResources().getString(R.string.txt_fp_invest_cams_Dialog_dec),
                v -> {
                    // Dismissed before launching, so the dialog does not remain behind the new
                    // activity.
                    m_dialog.dismiss();
                    CleverTapManager.sendFpInvestmentCAMSEvents("FP-Invstmnts-SInvstmnts-CrdMF-P-SCMV-BnPrd");
                    openToCamsActivity();
                },
                v -> m_dialog.dismiss());
    }


    /**
     * Reveals the debt inputs and hides the debt link, then re-evaluates the details container;
     * clearing focus leaves the new fields unfocused.
     */
    private void showDebtFundInputs() {
        m_groupDebtFund.setVisibility(View.VISIBLE);
        m_llDetailsDebtFundClick.setVisibility(View.GONE);
        showHideFundDetailsView();
        // Clearing focus keeps each new field's underline in its unfocused color.
        m_edtMfCurrentMarketDebtFund.clearFocus();
        m_edtMfOngoingSipDebtFund.clearFocus();
    }

    /**
     * Shows the container and both links; showManualInputCurrentMarketValue then hides the link of
     * any type that has values.
     */
    private void showFundDetailsGroup() {
        m_viewFundDetails.setVisibility(View.VISIBLE);
        m_llDetailsDebtFundClick.setVisibility(View.VISIBLE);
        m_llDetailsLiquidFundClick.setVisibility(View.VISIBLE);
    }

    /**
     * Equity card toggle, working as an accordion. It finds the open card in the order mutual
     * funds, fixed income, other investments, equity. An unchanged open card collapses at once and
     * equity opens; a changed one is saved first, and the collapse-and-open steps run in the
     * save's callback after the reply. If equity itself is open it only collapses; if no card is
     * open, equity opens.
     */
    private void showHideEquity() {
        if (isMutualFundVisible()) {
            // The uploaded group hides before the check. In the uploaded state the check reports
            // no change, so the card closes without saving.
            m_groupCamsUploaded.setVisibility(View.GONE);
            // Unchanged: collapse and open immediately, without a request.
            if (isMutualFundDataSameAsBefore(false)) {
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                m_groupImportCams.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.GONE);
                m_groupEquityFund.setVisibility(View.GONE);
                hideFundDetailsGroup();
                m_groupImportCams.setVisibility(View.GONE);
                m_groupLiquidFund.setVisibility(View.GONE);
                m_groupDebtFund.setVisibility(View.GONE);
                m_groupEquityFund.setVisibility(View.GONE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);


                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_llSeeOtherOptions.setVisibility(View.GONE);
                showHideFundDetailsView();

                // The summary is redrawn from the cache; after a save, the cache already holds the
                // server's reply.
                if (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null) {
                    setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                }
                // Equity opens only after the mutual fund card is fully collapsed.
                openEquityCardForInput();
            } else {
                // Repeats the branch above, deferred until onResponse runs this callback for
                // command 90013. If the save fails, onError does not run it and the mutual fund
                // card stays open.
                IMutualFundCallback iMutualFundCallback = () -> {
                    m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    m_groupImportCams.setVisibility(View.GONE);
                    m_clMfCoverWithinAngel.setVisibility(View.GONE);
                    m_groupEquityFund.setVisibility(View.GONE);
                    hideFundDetailsGroup();
                    m_groupImportCams.setVisibility(View.GONE);
                    m_groupLiquidFund.setVisibility(View.GONE);
                    m_groupDebtFund.setVisibility(View.GONE);
                    m_groupEquityFund.setVisibility(View.GONE);
                    m_groupMutualFundCollapsed.setVisibility(View.GONE);


                    m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                    m_llDetailsDebtFundClick.setVisibility(View.GONE);
                    m_llSeeOtherOptions.setVisibility(View.GONE);
                    showHideFundDetailsView();

                    if (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null) {
                        setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                    }
                    openEquityCardForInput();
                };
                // Sending stores this callback in ICallback for onResponse.
                callSaveInvestmentsService(iMutualFundCallback);
            }
        } else if (isFixedIncomeVisible()) {
            // The fixed income collapse refreshes its summary only when
            // AppUiHelper.setInvestmentsVisibility returns non-null and cached fixed income
            // exists.
            if (isFixedIncomeDataSameAsBefore(false)) {
                m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                // The same call both hides the expanded group and gates the summary refresh.
                if (AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null && AppUiHelper.getFixedIncome() != null) {
                    setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome());
                }
                openEquityCardForInput();
            } else {
                IFixedIncomeCallback iFixedIncomeCallback = () -> {
                    m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if (AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null && AppUiHelper.getFixedIncome() != null) {
                        setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome());
                    }
                    openEquityCardForInput();
                };
                callSaveInvestmentsService(iFixedIncomeCallback);
            }
        } else if (isOtherInvestmentsVisible()) {
            // Set to the closed look at once, even before a save's reply arrives.
            m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

            if (isOtherInvestmentsDataSameAsBefore(false)) {
                m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if (AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null && AppUiHelper.getOtherInvestments() != null) {
                    setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments());
                }
                openEquityCardForInput();
            } else {
                IOtherInvestmentsCallback iOtherInvestmentsCallback = () -> {
                    m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if (AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null && AppUiHelper.getOtherInvestments() != null) {
                        setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments());
                    }
                    openEquityCardForInput();
                };
                callSaveInvestmentsService(iOtherInvestmentsCallback);
            }
        } else if (m_groupEquityExpanded.getVisibility() == View.VISIBLE) {
            // Equity was the open card, so the tap closes it and nothing else opens.
            m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

            if (isEquityDataSameAsBefore(false)) {
                m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if (AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null && AppUiHelper.getEquityStocks() != null) {
                    setEquitySummeryValues(AppUiHelper.getEquityStocks());
                }
            } else {
                IEquityCallback iEquityCallback = () -> {
                    m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if (AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null && AppUiHelper.getEquityStocks() != null) {
                        setEquitySummeryValues(AppUiHelper.getEquityStocks());
                    }
                };

                callSaveInvestmentsService(iEquityCallback);
            }
        } else {
            // No card open: equity opens for input.
            openEquityCardForInput();
        }
    }


    /**
     * Fixed income toggle, the same accordion as showHideEquity with the check order mutual funds,
     * equity, other investments, fixed income.
     */
    private void showHideFixedIncome() {
        if (isMutualFundVisible()) {
            // As in the equity toggle, the uploaded group hides before the comparison.
            m_groupCamsUploaded.setVisibility(View.GONE);
            // No change in the mutual fund fields: collapse it and open fixed income directly.
            if (isMutualFundDataSameAsBefore(false)) {
                /**Mutual fund arrow collapsed.**/
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                m_groupImportCams.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.GONE);
                m_groupEquityFund.setVisibility(View.GONE);
                hideFundDetailsGroup();
                m_groupImportCams.setVisibility(View.GONE);
                m_groupLiquidFund.setVisibility(View.GONE);
                m_groupDebtFund.setVisibility(View.GONE);
                m_groupEquityFund.setVisibility(View.GONE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_llSeeOtherOptions.setVisibility(View.GONE);
                showHideFundDetailsView();
                if ((FpHelper.getInstance().getInvestmentsData() != null) && (AppUiHelper.getMutualFunds() != null))
                    setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                // Fixed income opens only after the mutual fund card is fully collapsed.
                openFixedIncomeCardForInput();
            } else {
                // Changed mutual fund values: save first; the collapse-and-open steps run when the
                // 90013 reply arrives.
                callSaveInvestmentsService((IMutualFundCallback) () -> {
                    /**Mutual fund arrow collapsed.**/
                    m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    m_groupImportCams.setVisibility(View.GONE);
                    m_clMfCoverWithinAngel.setVisibility(View.GONE);
                    m_groupEquityFund.setVisibility(View.GONE);
                    hideFundDetailsGroup();
                    m_groupImportCams.setVisibility(View.GONE);
                    m_groupLiquidFund.setVisibility(View.GONE);
                    m_groupDebtFund.setVisibility(View.GONE);
                    m_groupEquityFund.setVisibility(View.GONE);
                    m_groupMutualFundCollapsed.setVisibility(View.GONE);
                    m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                    m_llDetailsDebtFundClick.setVisibility(View.GONE);
                    m_llSeeOtherOptions.setVisibility(View.GONE);
                    showHideFundDetailsView();
                    if ((FpHelper.getInstance().getInvestmentsData() != null) && (AppUiHelper.getMutualFunds() != null))
                        setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                    openFixedIncomeCardForInput();
                });
            }
        } else if (isEquityVisible()) {
            // The equity card takes the closed look before its data is compared.
            m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isEquityDataSameAsBefore(false)) {
                // The unchanged path hides the equity group directly, while the save path hides it
                // through AppUiHelper.setInvestmentsVisibility.
                m_groupEquityExpanded.setVisibility(View.GONE);
                /**Equity arrow collapsed.**/
                m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((FpHelper.getInstance().getInvestmentsData() != null) && AppUiHelper.getEquityStocks() != null)
                    setEquitySummeryValues(AppUiHelper.getEquityStocks());
                openFixedIncomeCardForInput();
            } else {
                callSaveInvestmentsService((IEquityCallback) () -> {
                    /**Equity arrow collapsed.**/
                    m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null) && (AppUiHelper.getEquityStocks() != null))
                        setEquitySummeryValues(AppUiHelper.getEquityStocks());
                    openFixedIncomeCardForInput();
                });
            }
        } else if (isOtherInvestmentsVisible()) {
            // Other investments gets the closed background at once, before any save.
            m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isOtherInvestmentsDataSameAsBefore(false)) {
                /**Other investments arrow collapsed.**/
                m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && (AppUiHelper.getOtherInvestments() != null))
                    setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments());
                openFixedIncomeCardForInput();
            } else {
                callSaveInvestmentsService((IOtherInvestmentsCallback) () -> {
                    /**Other investments arrow collapsed.**/
                    m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && (AppUiHelper.getOtherInvestments() != null))
                        setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments());
                    openFixedIncomeCardForInput();
                });
            }
        } else if (m_groupFixedIncomeExpanded.getVisibility() == View.VISIBLE) {
            // Fixed income was the open card: the tap only collapses it, saving first if it
            // changed.
            if (isFixedIncomeDataSameAsBefore(false)) {
                /**Fixed income arrow collapsed.**/
                m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && (AppUiHelper.getFixedIncome() != null))
                    setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome());
            } else {
                // The collapse waits for the 90015 reply; on failure the card stays open.
                callSaveInvestmentsService((IFixedIncomeCallback) () -> {
                    /**Fixed income arrow collapsed.**/
                    m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && (AppUiHelper.getFixedIncome() != null))
                        setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome());
                });
            }
        } else {
            // No card open: fixed income opens for input.
            openFixedIncomeCardForInput();
        }
    }

    /**
     * Decides whether to hide or show fund details card view or not.
     */
    private void showHideFundDetailsView() {
        // The container is VISIBLE while either details link is visible, and GONE when both are
        // hidden.
        if (m_llDetailsDebtFundClick.getVisibility() == View.VISIBLE
                || m_llDetailsLiquidFundClick.getVisibility() == View.VISIBLE)
            m_viewFundDetails.setVisibility(View.VISIBLE);
        else m_viewFundDetails.setVisibility(View.GONE);
    }

    /**
     * Mutual fund card toggle. It checks equity, fixed income and other investments first, then
     * the mutual fund card itself, detected through m_clMfCoverWithinAngel. Another open card is
     * collapsed, saved first if changed, and then autoOpenMutualBlock(false) opens the mutual fund
     * card in the state its cached data calls for. An open mutual fund card is collapsed, saved
     * first if changed.
     */
    @SuppressLint("SetTextI18n")
    private void showHideImportCamsEnterInvestments() {
        // The equity card takes the closed look before its data is compared.
        if (isEquityVisible()) {
            m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isEquityDataSameAsBefore(false)) {
                /**Equity arrow collapsed.**/
                m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null) && AppUiHelper.getEquityStocks() != null)
                    setEquitySummeryValues(AppUiHelper.getEquityStocks());
                // Opening through autoOpenMutualBlock rather than openMutualFundCardForInput lets
                // cached values choose which fund groups appear.
                autoOpenMutualBlock(false);
            } else {
                callSaveInvestmentsService((IEquityCallback) () -> {
                    /**Equity arrow collapsed.**/
                    m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null) && AppUiHelper.getEquityStocks() != null)
                        setEquitySummeryValues(AppUiHelper.getEquityStocks());
                    autoOpenMutualBlock(false);
                });
            }
        } else if (isFixedIncomeVisible()) {
            if (isFixedIncomeDataSameAsBefore(false)) {
                /**Fixed income arrow collapsed.**/
                m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && AppUiHelper.getFixedIncome() != null)
                    setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome());
                autoOpenMutualBlock(false);
            } else {
                callSaveInvestmentsService((IFixedIncomeCallback) () -> {
                    /**Fixed income arrow collapsed.**/
                    m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && AppUiHelper.getFixedIncome() != null)
                        setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome());
                    autoOpenMutualBlock(false);
                });
            }
        } else if (isOtherInvestmentsVisible()) {
            m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isOtherInvestmentsDataSameAsBefore(false)) {
                /**Other investments arrow collapsed.**/
                m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && AppUiHelper.getOtherInvestments() != null)
                    setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments());
                autoOpenMutualBlock(false);
            } else {
                callSaveInvestmentsService((IOtherInvestmentsCallback) () -> {
                    /**Other investments arrow collapsed.**/
                    m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && AppUiHelper.getOtherInvestments() != null)
                        setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments());
                    autoOpenMutualBlock(false);
                });
            }
        } else if (m_clMfCoverWithinAngel.getVisibility() == View.VISIBLE) {
            // The uploaded group hides before the comparison, as in the other toggles.
            m_groupCamsUploaded.setVisibility(View.GONE);
            // Unchanged mutual fund data: the card collapses without a request.
            if (isMutualFundDataSameAsBefore(false)) {
                /**Mutual fund arrow collapsed.**/
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                m_groupImportCams.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.GONE);
                hideFundDetailsGroup();
                m_groupImportCams.setVisibility(View.GONE);
                m_groupLiquidFund.setVisibility(View.GONE);
                m_groupDebtFund.setVisibility(View.GONE);
                m_groupEquityFund.setVisibility(View.GONE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_llSeeOtherOptions.setVisibility(View.GONE);
                showHideFundDetailsView();
                if ((FpHelper.getInstance().getInvestmentsData() != null) && AppUiHelper.getMutualFunds() != null)
                    setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
            } else {
                // The collapse waits for the 90013 reply.
                callSaveInvestmentsService((IMutualFundCallback) () -> {
                    /**Mutual fund arrow collapsed.**/
                    m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    m_groupImportCams.setVisibility(View.GONE);
                    m_clMfCoverWithinAngel.setVisibility(View.GONE);
                    hideFundDetailsGroup();
                    m_groupImportCams.setVisibility(View.GONE);
                    m_groupLiquidFund.setVisibility(View.GONE);
                    m_groupDebtFund.setVisibility(View.GONE);
                    m_groupEquityFund.setVisibility(View.GONE);
                    m_groupMutualFundCollapsed.setVisibility(View.GONE);
                    m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                    m_llDetailsDebtFundClick.setVisibility(View.GONE);
                    m_llSeeOtherOptions.setVisibility(View.GONE);
                    showHideFundDetailsView();
                    if ((FpHelper.getInstance().getInvestmentsData() != null) && AppUiHelper.getMutualFunds() != null)
                        setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                });
            }
        } else {
            // No card open: the mutual fund card opens according to its cached data.
            autoOpenMutualBlock(false);
        }
    }

    /**
     * Other investments toggle, the same accordion with the check order mutual funds, fixed
     * income, equity, other investments.
     */
    private void showHideOtherInvestments() {
        // The mutual fund card is detected here through isMutualFundVisible.
        if (isMutualFundVisible()) {
            m_groupCamsUploaded.setVisibility(View.GONE);
            if (isMutualFundDataSameAsBefore(false)) {
                /**Mutual fund arrow collapsed.**/
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                m_groupImportCams.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.GONE);
                m_groupEquityFund.setVisibility(View.GONE);
                hideFundDetailsGroup();
                m_groupImportCams.setVisibility(View.GONE);
                m_groupLiquidFund.setVisibility(View.GONE);
                m_groupDebtFund.setVisibility(View.GONE);
                m_groupEquityFund.setVisibility(View.GONE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_llSeeOtherOptions.setVisibility(View.GONE);
                showHideFundDetailsView();
                if ((FpHelper.getInstance().getInvestmentsData() != null) && AppUiHelper.getMutualFunds() != null)
                    setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                // Other investments opens only after the mutual fund card is collapsed.
                openOtherInvestmentsCardForInput();
            } else {
                callSaveInvestmentsService((IMutualFundCallback) () -> {
                    /**Mutual fund arrow collapsed.**/
                    m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    m_groupImportCams.setVisibility(View.GONE);
                    m_clMfCoverWithinAngel.setVisibility(View.GONE);
                    m_groupEquityFund.setVisibility(View.GONE);
                    hideFundDetailsGroup();
                    m_groupImportCams.setVisibility(View.GONE);
                    m_groupLiquidFund.setVisibility(View.GONE);
                    m_groupDebtFund.setVisibility(View.GONE);
                    m_groupEquityFund.setVisibility(View.GONE);
                    m_groupMutualFundCollapsed.setVisibility(View.GONE);
                    m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                    m_llDetailsDebtFundClick.setVisibility(View.GONE);
                    m_llSeeOtherOptions.setVisibility(View.GONE);
                    showHideFundDetailsView();
                    if ((FpHelper.getInstance().getInvestmentsData() != null) && AppUiHelper.getMutualFunds() != null)
                        setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                    openOtherInvestmentsCardForInput();
                });
            }
        } else if (isFixedIncomeVisible()) {
            if (isFixedIncomeDataSameAsBefore(false)) {
                /**Fixed income arrow collapsed.**/
                m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && AppUiHelper.getFixedIncome() != null)
                    setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome());
                openOtherInvestmentsCardForInput();
            } else {
                callSaveInvestmentsService((IFixedIncomeCallback) () -> {
                    /**Fixed income arrow collapsed.**/
                    m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && AppUiHelper.getFixedIncome() != null)
                        setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome());
                    openOtherInvestmentsCardForInput();
                });
            }
        } else if (isEquityVisible()) {
            m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isEquityDataSameAsBefore(false)) {
                /**Equity arrow collapsed.**/
                m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null) && AppUiHelper.getEquityStocks() != null)
                    setEquitySummeryValues(AppUiHelper.getEquityStocks());
                openOtherInvestmentsCardForInput();
            } else {
                callSaveInvestmentsService((IEquityCallback) () -> {
                    /**Equity arrow collapsed.**/
                    m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null) && AppUiHelper.getEquityStocks() != null)
                        setEquitySummeryValues(AppUiHelper.getEquityStocks());
                    openOtherInvestmentsCardForInput();
                });
            }
        } else if (m_groupOtherInvestmentsExpanded.getVisibility() == View.VISIBLE) {
            // Other investments was the open card: the tap only collapses it, saving first if
            // changed.
            m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isOtherInvestmentsDataSameAsBefore(false)) {
                /**Other investments arrow collapsed.**/
                m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && AppUiHelper.getOtherInvestments() != null)
                    setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments());
            } else {
                callSaveInvestmentsService((IOtherInvestmentsCallback) () -> {
                    /**Other investments arrow collapsed.**/
                    m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && AppUiHelper.getOtherInvestments() != null)
                        setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments());
                });
            }
        } else {
            // No card open: other investments opens for input.
            openOtherInvestmentsCardForInput();
        }
    }


    // Fragment callbacks implementation start

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds the layout (no @BindView field is usable before binding), then calls
        // initializeResources, then setData. Reversing the last two would blank the values just
        // loaded.
        View view = inflater.inflate(R.layout.fragment_fp_investment, container, false);

        // Views are bound to this fragment, which is why the annotated fields are package-visible.
        ButterKnife.bind(this, view);

        // Must run after binding and before setData.
        initializeResources();
        setData();

        return view;
    }

    // Fragment callbacks implementation end

    private void showHideTitleScoreBar(int visibility) {
        // Requires the host to be an FpCarouselActivity; a missing score layout is skipped.
        ViewGroup scoreTopLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (scoreTopLayout != null) {
            scoreTopLayout.setVisibility(visibility);
        }
    }

    /**
     * Reveals the liquid inputs and hides their link, then re-evaluates the details container and
     * clears focus on both new fields.
     */
    private void showLiquidFundInputs() {
        m_groupLiquidFund.setVisibility(View.VISIBLE);
        m_llDetailsLiquidFundClick.setVisibility(View.GONE);
        showHideFundDetailsView();
        m_edtMfCurrentMarketLiquidFund.clearFocus();
        m_edtMfOngoingSipLiquidFund.clearFocus();
    }

    /**
     * Opens manual entry: shows the equity group and the see-other row, hides the import choice
     * and shows both details links. Then, if mutual fund data is cached, shows the debt or liquid
     * group of each type whose current value or SIP parses to non-zero, and hides that type's
     * link.
     */
    private void showManualInputCurrentMarketValue() {
        m_groupEquityFund.setVisibility(View.VISIBLE);
        m_llSeeOtherOptions.setVisibility(View.VISIBLE);
        m_groupImportCams.setVisibility(View.GONE);
        showFundDetailsGroup();

        // Without cached mutual fund data, only the equity group and both links are shown.
        if (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFunds() != null) {
            MutualFunds m_mutualFunds = AppUiHelper.getMutualFunds();

            // A cached "0" counts as empty here, unlike in autoOpenMutualBlock. Example: debt
            // values "0" and "" leave the debt group hidden behind its link.
            if ((!TextUtils.isEmpty(m_mutualFunds.getEquityMfCurrentMarketValue()) && ObjectUtils.getFloatFromString(m_mutualFunds.getEquityMfCurrentMarketValue()) != 0) || (!TextUtils.isEmpty(m_mutualFunds.getEquityMfSipPerMonth()) && ObjectUtils.getFloatFromString(m_mutualFunds.getEquityMfSipPerMonth()) != 0)) {
                m_groupEquityFund.setVisibility(View.VISIBLE);
            }
            // A non-zero debt value shows the debt inputs and removes the link to them.
            if ((!TextUtils.isEmpty(m_mutualFunds.getDebtMfCurrentMarketValue()) && ObjectUtils.getFloatFromString(m_mutualFunds.getDebtMfCurrentMarketValue()) != 0) || (!TextUtils.isEmpty(m_mutualFunds.getDebtMfSipPerMonth()) && ObjectUtils.getFloatFromString(m_mutualFunds.getDebtMfSipPerMonth()) != 0)) {
                m_groupDebtFund.setVisibility(View.VISIBLE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
            }
            // Same rule for the liquid fund.
            if ((!TextUtils.isEmpty(m_mutualFunds.getLiquidMfCurrentMarketValue()) && ObjectUtils.getFloatFromString(m_mutualFunds.getLiquidMfCurrentMarketValue()) != 0) || (!TextUtils.isEmpty(m_mutualFunds.getLiquidMfSipPerMonth()) && ObjectUtils.getFloatFromString(m_mutualFunds.getLiquidMfSipPerMonth()) != 0)) {
                m_groupLiquidFund.setVisibility(View.VISIBLE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
            }
            // Hides the container if both links are now hidden.
            showHideFundDetailsView();
        }
    }

    /**
     * Information dialog with a single dismiss action.
     */
    private void showQuestionDialog(String title, String message) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        // The dismiss lambda reads m_dialog, which holds this dialog until another one replaces
        // it.
        m_dialog = DialogUtils.showFpQuestionDialog(getActivity(), title, message, v -> m_dialog.dismiss());
    }

    /**
     * Save prompt. Save runs saveChanges with whatever navigation flags are set; "Not now"
     * discards the edits and leaves. Both buttons log an analytics event.
     */
    private void showSaveDataDialog() {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        // Dismissed before saveChanges, since saving may show progress or replace this fragment.
        m_dialog = DialogUtils.showFpSaveChangesDialog(getActivity(), v -> {
            m_dialog.dismiss();
            CleverTapManager.sendFpInvestmentSaveChangeBtnEvent();
            saveChanges();
        }, v -> {
            CleverTapManager.sendFpInvestmentNotNowBtnEvent();
            m_dialog.dismiss();
            // fpOrigin 4 returns through the carousel; otherwise the activity finishes when still
            // attached.
            if (fpOrigin == 4) {
                ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Resets the mutual fund card to the import choice by hiding the fund groups, both links, the
     * see-other row and the uploaded group, then showing the import group and the within row. The
     * cached values are not changed.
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
        // Showing the import group keeps isMutualFundVisible true after the other signals are
        // hidden.
        m_groupImportCams.setVisibility(View.VISIBLE);
        m_clMfCoverWithinAngel.setVisibility(View.VISIBLE);
        m_groupCamsUploaded.setVisibility(View.GONE);
    }

    /**
     * Only request 1003 with RESULT_OK reloads the data; a cancelled import leaves the card as it
     * is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1003 is the request code used by openToCamsActivity and the add/update row.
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
        // Returns isDataSameAsBefore(); when it is false, the save dialog has already been shown.
        return isDataSameAsBefore();
    }

    // Back pressed implementation end

    // On click handling start

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // Single dispatcher for every registered row and the host's buttons. Ids without a case
        // fall to default and do nothing; this includes every question click except the two real
        // estate ones.
        switch (v.getId()) {

            // Each card-header tap hides the keyboard first, so the field being edited loses focus
            // before its card may collapse, and logs an analytics event.
            case R.id.ll_fixed_income_collapse_click:
                CleverTapManager.sendFpInvestmentFixedIncomeClick();
                hideKeyboard();
                showHideFixedIncome();
                break;

            // Equity header: toggles the equity card through showHideEquity.
            case R.id.ll_equity_collapse_click:
                CleverTapManager.sendFpInvestmentESSCardClick();
                hideKeyboard();
                showHideEquity();
                break;

            // Mutual fund header: toggles that card through showHideImportCamsEnterInvestments.
            case R.id.ll_mutual_fund_collapse_click:
                CleverTapManager.sendFpInvestmentMFCardClick();
                hideKeyboard();
                showHideImportCamsEnterInvestments();
                break;

            // Other investments header: toggles through showHideOtherInvestments.
            case R.id.ll_other_investments_collapse_click:
                CleverTapManager.sendFpInvestmentOtherInvestmentsClick();
                hideKeyboard();
                showHideOtherInvestments();
                break;

            // A row tap focuses the row's field, moves the cursor to the end and shows the
            // keyboard, making the whole row a tap target; the other row cases below follow the
            // same steps.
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

            // Opens manual entry of mutual fund values after logging an analytics event.
            case R.id.ll_enter_investment_market_value:
                CleverTapManager.sendFpInvestmentCurrentValueBtnClick();
                showManualInputCurrentMarketValue();
                break;

            // Import: logs an event, then either confirms or launches directly.
            case R.id.ll_import_from_cams_docs:
                CleverTapManager.sendFpInvestmentCAMSEvents("FP-Invstmnts-SInvstmnts-CrdMF-BnCAMS");
                // Confirms only when one of the six manual mutual fund values is non-empty in
                // updatedMutualFunds; with none, or no data loaded, it goes straight to
                // UploadCamActivity.
                if (updatedMutualFunds != null && (!ObjectUtils.isEmpty(updatedMutualFunds.getEquityMfCurrentMarketValue()) || !ObjectUtils.isEmpty(updatedMutualFunds.getEquityMfSipPerMonth()) ||
                        !ObjectUtils.isEmpty(updatedMutualFunds.getDebtMfCurrentMarketValue()) || !ObjectUtils.isEmpty(updatedMutualFunds.getDebtMfSipPerMonth()) ||
                        !ObjectUtils.isEmpty(updatedMutualFunds.getLiquidMfCurrentMarketValue()) || !ObjectUtils.isEmpty(updatedMutualFunds.getLiquidMfSipPerMonth()))) {
                    showCamsAlertDialog();

                } else {
                    openToCamsActivity();
                }
                break;

            // Reveals the debt inputs.
            case R.id.ll_details_debt_fund_click:
                CleverTapManager.sendFpInvestmentMFDebtBtnClick();
                showDebtFundInputs();
                break;
            // Reveals the liquid inputs.
            case R.id.ll_details_liquid_fund_click:
                CleverTapManager.sendFpInvestmentMFLiquidFundBtnClick();
                showLiquidFundInputs();
                break;

            // Done: both navigation flags are cleared, so after any save the screen fetches the
            // dashboard and closes.
            case R.id.ll_done:
                // The Done button goes through the same saveChanges() path as the two navigation
                // buttons. It clears both flags.
                isInsuranceClicked = false;
                isTaxPlanningClicked = false;
                CleverTapManager.sendFpInvestmentDoneBtnEvent("Investments", "Tax Planning");
                saveChanges();
                break;

            // Left button: insurance. The flags are set before saveChanges because the save
            // callback reads them only after the reply arrives.
            case R.id.ll_left_click:
                isInsuranceClicked = true;
                isTaxPlanningClicked = false;
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-Invstmnts-SInvstmnts-BnInsrnc");
                saveChanges();
                break;

            // Right button: tax planning, with the insurance flag cleared so that only one
            // navigation is pending.
            case R.id.ll_right_click:
                isTaxPlanningClicked = true;
                isInsuranceClicked = false;
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-Invstmnts-SInvstmnts-BnTXP");
                saveChanges();
                break;

            // Returns the mutual fund card to the import choice.
            case R.id.ll_see_other_options:
                showSeeOtherOption();
                break;

            // One of the two question clicks answered with a dialog.
            case R.id.ll_real_estate_properties_personal_use_question_click:
                showQuestionDialog("Properties for personal use", "Enter the current market value of property/ properties owned by you where either you or your family members reside");
                break;

            case R.id.ll_real_estate_properties_investment_use_question_click:
                showQuestionDialog("Properties for investment use", "Enter the current market value of your property/ properties which is/ are either on rent or bought for investment purposes");
                break;

            // Same launch as openToCamsActivity, but without the confirmation dialog.
            case R.id.ll_updates_add_cams_docs:
                CleverTapManager.sendFpInvestmentAddUpdateCAMSEvents();
                Intent intent = new Intent(getContext(), UploadCamActivity.class);
                intent.putExtra("camsBackStackType", true);
                startActivityForResult(intent, 1003);
                break;

            default:
                break;
        }
    }

    // On click handling end


    @Override
    public void onError(int key, int errorCode, String message, Response response) {
        // The progress indicator is always hidden. The error message is shown as a toast only when
        // a response is present. The pending callback is not run, so a card that was being saved
        // stays open.
        hideProgress();
        // A null response means no message is available, so nothing is shown.
        if (null != response) {
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), baseResponse.getErrorMessage());
        }
    }

    @Override
    public void onPause() {
        // On pause the keyboard is hidden and the keyboard listener released; onResume registers
        // it again.
        super.onPause();
        hideKeyboard();
        // Set to null so that onResume knows to register again.
        mUnregistrar.unregister();
        mUnregistrar = null;
    }

    @Override
    public void onResponse(int key, int commandId, Response response) {
        // For every command, the data is first parsed as GetInvestmentsResponse only to update the
        // score; the switch then handles each command's own reply type. Nothing at all happens
        // when the response or its data is empty, or when that first parse returns null, including
        // for the dashboard, tax and insurance replies.
        hideProgress();
        if (null != response) {
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            // Empty data ends handling here, leaving any pending callback unrun.
            if (!TextUtils.isEmpty(baseResponse.getData())) {
                GetInvestmentsResponse mResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetInvestmentsResponse.class);
                if (null != mResponse) {
                    // The score is updated whenever the reply carries one, before the
                    // command-specific handling.
                    if (!TextUtils.isEmpty(mResponse.getUserScore())) {
                        FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(mResponse.getUserScore()));
                        if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                            AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                        }
                    }
                    // commandId tells which request this response answers
                    switch (commandId) {
                        // Dashboard reply: clears cached planner objects, starts an asynchronous
                        // refresh, stores the score, summary and card data, posts the summary to
                        // live data, and closes. The screen closes only when the reply includes
                        // card summary data.
                        case 90034:
                            GetDashboardDataResponse mDashboardResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetDashboardDataResponse.class);
                            if (null != mDashboardResponse) {
                                // Cleared before the new data is stored, so later reads see only
                                // this reply.
                                FpHelper.getInstance().clearFpDataObjects();
                                FpAsyncDataManager.refreshAllData();
                                if (null != mDashboardResponse.getFpScoreInfo() && !TextUtils.isEmpty(mDashboardResponse.getFpScoreInfo().getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(mDashboardResponse.getFpScoreInfo().getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                if (null != mDashboardResponse.getFpAssessmentSummary()) {
                                    FpHelper.getInstance().setAssessmentDashboardResponse(mDashboardResponse.getFpAssessmentSummary());
                                }
                                if (null != mDashboardResponse.getFpScoreInfo()) {
                                    FpHelper.getInstance().setFpScore(mDashboardResponse.getFpScoreInfo());
                                }
                                // Only this part of the reply triggers the live-data post and the
                                // exit.
                                if (null != mDashboardResponse.getFpDashboardCardSummary()) {
                                    FpHelper.getInstance().setDashboardData(mDashboardResponse.getFpDashboardCardSummary());
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
                                    // fpOrigin 4 returns through the carousel; otherwise the
                                    // attached activity finishes.
                                    if (fpOrigin == 4) {
                                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                                    } else if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }

                            }
                            break;
                        // Equity save reply: the cache takes the reply's updated data as it is.
                        // The callback runs only when the pending one is an IEquityCallback, after
                        // the asynchronous dashboard and summary refreshes have been started.
                        case 90012:
                            FpHelper.getInstance().setInvestmentsData(mResponse.getUpdatedData());
                            if (ICallback != null && ICallback instanceof IEquityCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((IEquityCallback) ICallback).callbackEquity();
                            }
                            break;
                        // Fixed income save reply, handled the same way for IFixedIncomeCallback.
                        case 90015:
                            FpHelper.getInstance().setInvestmentsData(mResponse.getUpdatedData());
                            if (ICallback != null && ICallback instanceof IFixedIncomeCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((IFixedIncomeCallback) ICallback).callbackFixedIncome();
                            }
                            break;
                        // Tax planning data fetched by callingTaxPlanningApi: the score and
                        // response are stored, then the same fragment switch is made as on the
                        // cached path.
                        case 90031: {
                            GetTaxPlaningResponse mTaxPlanningResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetTaxPlaningResponse.class);
                            if (null != mTaxPlanningResponse) {
                                if (!TextUtils.isEmpty(mTaxPlanningResponse.getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(mTaxPlanningResponse.getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                // Cached so that the next callingTaxPlanningApi switches without a
                                // request.
                                FpHelper.getInstance().setTaxPlaningResponse(mTaxPlanningResponse);
                                Fragment fragment = new FpTaxPlanningFragment();
                                Bundle data = new Bundle();
                                data.putBoolean("goalFromDetailAssessment", false);
                                fragment.setArguments(data);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Tax Planning");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Investments", "Loans");
                                }
                                replaceFragmentWithoutAnimation(fragment, false);
                            }
                            break;
                        }
                        // Insurance data fetched by callingInsuranceApi: the score and updated
                        // data are stored, then the same switch is made as on the cached path.
                        case 90005: {
                            GetInsuranceResponse mInsuranceResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetInsuranceResponse.class);
                            if (null != mInsuranceResponse) {
                                if (!TextUtils.isEmpty(mInsuranceResponse.getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(mInsuranceResponse.getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                // A null updated-data part leaves the cached insurance object
                                // unchanged, but the switch still happens.
                                if (null != mInsuranceResponse.getUpdatedData()) {
                                    FpHelper.getInstance().setInsuranceObject(mInsuranceResponse.getUpdatedData());
                                }
                                Fragment fragment = new FpInsuranceFragmentV2();
                                Bundle data = new Bundle();
                                data.putInt("basicDetailsOrigin", 2);
                                fragment.setArguments(data);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Insurance");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Goals", "Investments");
                                }
                                replaceFragmentWithoutAnimation(fragment, false);
                            }
                            break;
                        }
                        // Mutual fund save reply. With updated data present, the cache is replaced
                        // and the matching callback runs. Without it, nothing runs and the card
                        // stays open.
                        case 90013:
                            // Everything in this case depends on updated data being present.
                            if (null != mResponse.getUpdatedData()) {
                                if (null != mResponse.getUpdatedData().getMutualFunds()) {
                                    isEquityValue = false;
                                    isDebtValue = false;
                                    isLiquidValue = false;
                                    isMfEmpty = true;
                                    // The fund flags are reset first so the next
                                    // autoOpenMutualBlock rebuilds them from the new values
                                    // instead of accumulating old ones.
                                    investedData = mResponse.getUpdatedData();
                                    updatedMutualFunds = mResponse.getUpdatedData().getMutualFunds();
                                }
                                FpHelper.getInstance().setInvestmentsData(mResponse.getUpdatedData());
                                if (ICallback != null && ICallback instanceof IMutualFundCallback) {
                                    FpAsyncDataManager.getAsyncDashboard();
                                    FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                    ((IMutualFundCallback) ICallback).callbackMutualFund();
                                }
                            }
                            break;
                        // Other investments save reply, handled like the equity case for
                        // IOtherInvestmentsCallback.
                        case 90016:
                            FpHelper.getInstance().setInvestmentsData(mResponse.getUpdatedData());
                            if (ICallback != null && ICallback instanceof IOtherInvestmentsCallback) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                ((IOtherInvestmentsCallback) ICallback).callbackOtherInvestment();
                            }
                            break;
                        // Full reload after an import: the new data is stored, the mutual fund
                        // summary redrawn and the card reopened.
                        case 90014:
                            if (!TextUtils.isEmpty(mResponse.getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(mResponse.getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                }
                            }
                            // Without updated data, the card is not redrawn.
                            if (null != mResponse.getUpdatedData()) {
                                investedData = mResponse.getUpdatedData();
                                FpHelper.getInstance().setInvestmentsData(investedData);
                                setMutualFundSummeryValues(investedData);
                                // Passing true means that a missing upload date reopens the import
                                // choice rather than manual inputs.
                                autoOpenMutualBlock(true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded so that a second listener is never registered.
        if (mUnregistrar == null) {
            mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
                if (!isOpen) {
                    clearEditTextFocus();
                }
            });
        }
        // Also clears field focus when the host is an FpBaseActivity.
        hideKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set only when the host is an FpCarouselActivity.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            ((FpCarouselActivity) getActivity()).setTitle("Investments");
        }
    }
}
