package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IEquityCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IFixedIncomeCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IMutualFundCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IOtherInvestmentsCallback;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.utils.DrawableUtils;

/**
 * Fragment for the investment cards: mutual fund, equity, fixed income and other investments. The
 * showHide handlers look for the first expanded section, collapse it, and only then open the
 * requested card.
 */
public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {
    @BindView(R.id.group_equity_expanded)
    Group m_groupEquityExpanded;
    @BindView(R.id.group_fixed_income_expanded)
    Group m_groupFixedIncomeExpanded;
    @BindView(R.id.group_other_investments_expanded)
    Group m_groupOtherInvestmentsExpanded;
    @BindView(R.id.ctv_equity_arrow_collapse)
    AppCompatImageView m_ctvEquityArrowCollapse;
    @BindView(R.id.ctv_fixed_income_arrow_collapse)
    AppCompatImageView m_ctvFixedIncomeArrowCollapse;
    @BindView(R.id.ctv_other_investments_arrow_collapse)
    AppCompatImageView m_ctvOtherInvestmentsArrowCollapse;
    @BindView(R.id.card_equity)
    CardView m_cardEquity;
    @BindView(R.id.card_other_investments)
    CardView m_cardOtherInvestments;
    @BindView(R.id.ll_see_other_options)
    LinearLayoutCompat m_llSeeOtherOptions;
    @BindView(R.id.cl_mutual_fund_cover_within_angel)
    ConstraintLayout m_clMfCoverWithinAngel;
    @BindView(R.id.group_import_cams)
    Group m_groupImportCams;
    @BindView(R.id.ll_details_debt_fund_click)
    LinearLayoutCompat m_llDetailsDebtFundClick;
    @BindView(R.id.ll_details_liquid_fund_click)
    LinearLayoutCompat m_llDetailsLiquidFundClick;
    @BindView(R.id.group_equity_fund)
    Group m_groupEquityFund;
    @BindView(R.id.group_debt_fund)
    Group m_groupDebtFund;
    @BindView(R.id.group_liquid_fund)
    Group m_groupLiquidFund;
    @BindView(R.id.view_fund_details)
    View m_viewFundDetails;
    @BindView(R.id.group_mutual_fund_collapsed)
    Group m_groupMutualFundCollapsed;
    @BindView(R.id.ctv_mutual_fund_arrow_collapse)
    AppCompatImageView m_ctvMfArrowCollapse;
    @BindView(R.id.group_cams_uploaded)
    Group m_groupCamsUploaded;

    /**
     * Moves input to the fixed income card. Checks run in the order mutual fund, equity, other
     * investments, fixed income, and only the first expanded section found is collapsed. If the
     * open section's data changed, it is saved first, and the collapse and the next card wait for
     * the save callback.
     */
    private void showHideFixedIncome() {
        // The checks are an else-if chain, so a second expanded section would stay open.
        // Collapsing always leaves at most one expanded section for the next call.
        if (isMutualFundVisible()) {
            // This is hidden before the data check, so it happens on both the unchanged and the
            // save path, even while the save is pending.
            m_groupCamsUploaded.setVisibility(View.GONE);
            // Unchanged data skips the save, so the UI switch happens at once in this call.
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
                // Both detail rows were hidden just above, so this always hides m_viewFundDetails
                // here. Calling it before those two lines could leave the details view showing.
                showHideFundDetailsView();
                // The check is on AppUiHelper.getMutualFunds2(), but the values passed are the
                // whole FpHelper investments data. Both must be non-null, or the summary keeps its
                // old values.
                if ((FpHelper.getInstance().getInvestmentsData() != null) && (AppUiHelper.getMutualFunds2() != null))
                    setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                // The fixed income card is opened only after the mutual fund block is fully
                // hidden.
                openFixedIncomeCardForInput();
            } else {
                // On the save path nothing changes until the callback runs. Until then the mutual
                // fund block stays expanded and the fixed income card stays closed. The cast gives
                // the lambda its callback interface type.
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
                    if ((FpHelper.getInstance().getInvestmentsData() != null) && (AppUiHelper.getMutualFunds2() != null))
                        setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                    openFixedIncomeCardForInput();
                });
            }
        } else if (isEquityVisible()) {
            // The white border is reset before the data check, so it applies even when the save
            // path has not finished.
            m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isEquityDataSameAsBefore(false)) {
                // This is the only branch that hides its group directly. The summary below is
                // gated on the FpHelper investments data, not on the result of
                // setInvestmentsVisibility.
                m_groupEquityExpanded.setVisibility(View.GONE);
                /**Equity arrow collapsed.**/
                m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((FpHelper.getInstance().getInvestmentsData() != null) && AppUiHelper.getEquityStocks2() != null)
                    setEquitySummeryValues(AppUiHelper.getEquityStocks2());
                openFixedIncomeCardForInput();
            } else {
                callSaveInvestmentsService((IEquityCallback) () -> {
                    /**Equity arrow collapsed.**/
                    m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    // setInvestmentsVisibility sits first in the && so it always runs and hides
                    // the group. Only the summary update depends on its result and on the equity
                    // list. Swapping the operands would leave the group open when the list is
                    // null.
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null) && (AppUiHelper.getEquityStocks2() != null))
                        setEquitySummeryValues(AppUiHelper.getEquityStocks2());
                    openFixedIncomeCardForInput();
                });
            }
        } else if (isOtherInvestmentsVisible()) {
            m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isOtherInvestmentsDataSameAsBefore(false)) {
                /**Other investments arrow collapsed.**/
                m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && (AppUiHelper.getOtherInvestments2() != null))
                    setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments2());
                openFixedIncomeCardForInput();
            } else {
                callSaveInvestmentsService((IOtherInvestmentsCallback) () -> {
                    /**Other investments arrow collapsed.**/
                    m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && (AppUiHelper.getOtherInvestments2() != null))
                        setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments2());
                    openFixedIncomeCardForInput();
                });
            }
        } else if (m_groupFixedIncomeExpanded.getVisibility() == View.VISIBLE) {
            if (isFixedIncomeDataSameAsBefore(false)) {
                /**Fixed income arrow collapsed.**/
                m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                // Same rule as above: the group is hidden first, and the summary is set only when
                // both values are non-null.
                if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && (AppUiHelper.getFixedIncome2() != null))
                    setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome2());
            } else {
                // No follow-up card after this save. The callback only collapses fixed income and
                // refreshes its summary.
                callSaveInvestmentsService((IFixedIncomeCallback) () -> {
                    /**Fixed income arrow collapsed.**/
                    m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && (AppUiHelper.getFixedIncome2() != null))
                        setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome2());
                });
            }
        } else {
            // Nothing was expanded, so no save is needed and the card opens straight away.
            openFixedIncomeCardForInput();
        }
    }

    /**
     * Decides whether to hide or show fund details card view or not.
     */
    private void showHideFundDetailsView() {
        // Only VISIBLE counts. A detail row that is INVISIBLE or GONE lets the details view be
        // hidden.
        if (m_llDetailsDebtFundClick.getVisibility() == View.VISIBLE
                || m_llDetailsLiquidFundClick.getVisibility() == View.VISIBLE)
            m_viewFundDetails.setVisibility(View.VISIBLE);
        else m_viewFundDetails.setVisibility(View.GONE);
    }

    /**
     * Moves the user to the mutual fund block, entering through autoOpenMutualBlock(false). Checks
     * run in the order equity, fixed income, other investments, mutual fund, and the first
     * expanded one is collapsed first. A changed section is saved, and the block opens only from
     * the save callback.
     */
    @SuppressLint("SetTextI18n")
    private void showHideImportCamsEnterInvestments() {
        // The order differs from the other handlers, so which section wins when several are open
        // depends on the handler.
        if (isEquityVisible()) {
            m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isEquityDataSameAsBefore(false)) {
                /**Equity arrow collapsed.**/
                m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                // The group is always hidden because this call comes first in the &&. The equity
                // summary is refreshed only when both values are non-null.
                if ((AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null) && AppUiHelper.getEquityStocks2() != null)
                    setEquitySummeryValues(AppUiHelper.getEquityStocks2());
                // Runs after the equity card is collapsed, so the mutual fund block never opens
                // beside it.
                autoOpenMutualBlock(false);
            } else {
                callSaveInvestmentsService((IEquityCallback) () -> {
                    /**Equity arrow collapsed.**/
                    m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null) && AppUiHelper.getEquityStocks2() != null)
                        setEquitySummeryValues(AppUiHelper.getEquityStocks2());
                    autoOpenMutualBlock(false);
                });
            }
        } else if (isFixedIncomeVisible()) {
            if (isFixedIncomeDataSameAsBefore(false)) {
                /**Fixed income arrow collapsed.**/
                m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && AppUiHelper.getFixedIncome2() != null)
                    setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome2());
                autoOpenMutualBlock(false);
            } else {
                callSaveInvestmentsService((IFixedIncomeCallback) () -> {
                    /**Fixed income arrow collapsed.**/
                    m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && AppUiHelper.getFixedIncome2() != null)
                        setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome2());
                    autoOpenMutualBlock(false);
                });
            }
        } else if (isOtherInvestmentsVisible()) {
            m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isOtherInvestmentsDataSameAsBefore(false)) {
                /**Other investments arrow collapsed.**/
                m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && AppUiHelper.getOtherInvestments2() != null)
                    setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments2());
                autoOpenMutualBlock(false);
            } else {
                callSaveInvestmentsService((IOtherInvestmentsCallback) () -> {
                    /**Other investments arrow collapsed.**/
                    m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && AppUiHelper.getOtherInvestments2() != null)
                        setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments2());
                    autoOpenMutualBlock(false);
                });
            }
        } else if (m_clMfCoverWithinAngel.getVisibility() == View.VISIBLE) {
            // This is hidden on both paths, before the save decision.
            m_groupCamsUploaded.setVisibility(View.GONE);
            // The mutual fund block is already open, so it is closed and not reopened on either
            // path. autoOpenMutualBlock is not called in this branch.
            if (isMutualFundDataSameAsBefore(false)) {
                /**Mutual fund arrow collapsed.**/
                m_ctvMfArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                m_groupImportCams.setVisibility(View.GONE);
                m_clMfCoverWithinAngel.setVisibility(View.GONE);
                // Unlike the matching branches in the other handlers, m_groupEquityFund is hidden
                // only further down, after hideFundDetailsGroup().
                hideFundDetailsGroup();
                m_groupImportCams.setVisibility(View.GONE);
                m_groupLiquidFund.setVisibility(View.GONE);
                m_groupDebtFund.setVisibility(View.GONE);
                m_groupEquityFund.setVisibility(View.GONE);
                m_groupMutualFundCollapsed.setVisibility(View.GONE);
                m_llDetailsLiquidFundClick.setVisibility(View.GONE);
                m_llDetailsDebtFundClick.setVisibility(View.GONE);
                m_llSeeOtherOptions.setVisibility(View.GONE);
                // The two detail rows were just hidden, so this always sets the details view to
                // GONE.
                showHideFundDetailsView();
                if ((FpHelper.getInstance().getInvestmentsData() != null) && AppUiHelper.getMutualFunds2() != null)
                    setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
            } else {
                // The collapse waits for the save callback. Until it runs, the block and its CAMS
                // and fund groups keep their current visibility.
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
                    if ((FpHelper.getInstance().getInvestmentsData() != null) && AppUiHelper.getMutualFunds2() != null)
                        setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                });
            }
        } else {
            // No section was expanded, so the mutual fund block opens without a save.
            autoOpenMutualBlock(false);
        }
    }

    /**
     * Moves input to the other investments card. Checks run in the order mutual fund, fixed
     * income, equity, other investments, and the first expanded section is collapsed. A changed
     * section is saved before the card opens.
     */
    private void showHideOtherInvestments() {
        // Only the first match is handled. Later branches are skipped even if their sections are
        // also open.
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
                if ((FpHelper.getInstance().getInvestmentsData() != null) && AppUiHelper.getMutualFunds2() != null)
                    setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                // The other investments card opens only after the mutual fund block and its detail
                // rows are hidden.
                openOtherInvestmentsCardForInput();
            } else {
                // The card opens inside the callback, so a pending save keeps the mutual fund
                // block expanded and the target closed.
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
                    if ((FpHelper.getInstance().getInvestmentsData() != null) && AppUiHelper.getMutualFunds2() != null)
                        setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                    openOtherInvestmentsCardForInput();
                });
            }
        } else if (isFixedIncomeVisible()) {
            if (isFixedIncomeDataSameAsBefore(false)) {
                /**Fixed income arrow collapsed.**/
                m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && AppUiHelper.getFixedIncome2() != null)
                    setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome2());
                openOtherInvestmentsCardForInput();
            } else {
                callSaveInvestmentsService((IFixedIncomeCallback) () -> {
                    /**Fixed income arrow collapsed.**/
                    m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null) && AppUiHelper.getFixedIncome2() != null)
                        setFixedIncomeSummeryValues(AppUiHelper.getFixedIncome2());
                    openOtherInvestmentsCardForInput();
                });
            }
        } else if (isEquityVisible()) {
            // The border is reset before the save decision, so it changes even while a save is
            // pending.
            m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isEquityDataSameAsBefore(false)) {
                /**Equity arrow collapsed.**/
                m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if ((AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null) && AppUiHelper.getEquityStocks2() != null)
                    setEquitySummeryValues(AppUiHelper.getEquityStocks2());
                openOtherInvestmentsCardForInput();
            } else {
                callSaveInvestmentsService((IEquityCallback) () -> {
                    /**Equity arrow collapsed.**/
                    m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null) && AppUiHelper.getEquityStocks2() != null)
                        setEquitySummeryValues(AppUiHelper.getEquityStocks2());
                    openOtherInvestmentsCardForInput();
                });
            }
        } else if (m_groupOtherInvestmentsExpanded.getVisibility() == View.VISIBLE) {
            // The border is reset on both paths, before the data check.
            m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
            if (isOtherInvestmentsDataSameAsBefore(false)) {
                /**Other investments arrow collapsed.**/
                m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                // setInvestmentsVisibility runs first so the group is always hidden. The summary
                // needs both values non-null.
                if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && AppUiHelper.getOtherInvestments2() != null)
                    setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments2());
            } else {
                // No follow-up card here. The callback only collapses the section and refreshes
                // its summary.
                callSaveInvestmentsService((IOtherInvestmentsCallback) () -> {
                    /**Other investments arrow collapsed.**/
                    m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if ((AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null) && AppUiHelper.getOtherInvestments2() != null)
                        setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestments2());
                });
            }
        } else {
            // Nothing was expanded, so the card opens at once without a save.
            openOtherInvestmentsCardForInput();
        }
    }

}
