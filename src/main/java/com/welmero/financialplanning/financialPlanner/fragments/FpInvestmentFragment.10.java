package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IEquityCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IFixedIncomeCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IMutualFundCallback;
import com.welmero.financialplanning.financialPlanner.listeners.investments.IOtherInvestmentsCallback;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.OtherInvestments;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public class FpInvestmentFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {


    @BindView(R.id.group_other_investments_expanded)
    Group m_groupOtherInvestmentsExpanded;
    @BindView(R.id.group_other_investments_collapsed)
    Group m_groupOtherInvestmentsCollapsed;
    @BindView(R.id.ctv_equity_arrow_collapse)
    AppCompatImageView m_ctvEquityArrowCollapse;
    @BindView(R.id.ctv_fixed_income_arrow_collapse)
    AppCompatImageView m_ctvFixedIncomeArrowCollapse;
    @BindView(R.id.ctv_mutual_fund_arrow_collapse)
    AppCompatImageView m_ctvMfArrowCollapse;
    @BindView(R.id.ctv_other_investments_arrow_collapse)
    AppCompatImageView m_ctvOtherInvestmentsArrowCollapse;
    @BindView(R.id.cl_mutual_fund_cover_within_angel)
    ConstraintLayout m_clMfCoverWithinAngel;
    @BindView(R.id.card_equity)
    CardView m_cardEquity;
    @BindView(R.id.card_other_investments)
    CardView m_cardOtherInvestments;
    @BindView(R.id.group_cams_uploaded)
    Group m_groupCamsUploaded;
    @BindView(R.id.group_debt_fund)
    Group m_groupDebtFund;
    @BindView(R.id.group_equity_expanded)
    Group m_groupEquityExpanded;
    @BindView(R.id.group_equity_fund)
    Group m_groupEquityFund;
    @BindView(R.id.group_fixed_income_expanded)
    Group m_groupFixedIncomeExpanded;
    @BindView(R.id.group_import_cams)
    Group m_groupImportCams;
    @BindView(R.id.group_liquid_fund)
    Group m_groupLiquidFund;
    @BindView(R.id.group_mutual_fund_collapsed)
    Group m_groupMutualFundCollapsed;
    @BindView(R.id.ll_details_debt_fund_click)
    LinearLayoutCompat m_llDetailsDebtFundClick;
    @BindView(R.id.view_fund_details)
    View m_viewFundDetails;
    @BindView(R.id.ll_details_liquid_fund_click)
    LinearLayoutCompat m_llDetailsLiquidFundClick;
    @BindView(R.id.ll_see_other_options)
    LinearLayoutCompat m_llSeeOtherOptions;
    @BindView(R.id.edt_mutual_fund_ongoing_sip_debt_fund)
    AppCompatEditText m_edtMfOngoingSipDebtFund;
    @BindView(R.id.edt_mutual_fund_current_market_debt_fund)
    AppCompatEditText m_edtMfCurrentMarketDebtFund;

    @BindView(R.id.txt_total_other_investments_value)
    AppCompatTextView m_txtTotalOtherInvestmentsValue;


    private String currentInput = "";
    private Dialog m_dialog;

    @SuppressLint("SetTextI18n")
    private void setOtherInvestmentsSummeryValues(OtherInvestments otherInvestmentsSummery) {
        AppCompatTextView lastInvestments = m_txtTotalOtherInvestmentsValue;

        if(otherInvestmentsSummery!=null)
        {
            // TextUtils.isEmpty treats null and "" alike. A single filled value is enough to take
            // the else branch and show the total.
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
                // The card background is reset only when there is something to show. The empty and
                // null branches leave it as it is.
                m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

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
     * Reformats the amount in the given field on every edit and shows imageParam only while the
     * field has text. currentInput is one fragment-wide field, so every edit text passed here
     * shares it.
     */
    private void setTextChangedListener(AppCompatEditText m_edtMfCurrentMarketDebtFund, AppCompatImageView imageParam) {
        m_edtMfCurrentMarketDebtFund.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Detached while this method calls setText. Otherwise each write would re-enter
                // onTextChanged. Any early return added before the re-attach below would leave the
                // field without formatting from then on.
                m_edtMfCurrentMarketDebtFund.removeTextChangedListener(this);
                String withOutCommaString;
                if (!AppUiHelper.isAppEditTextEmpty(m_edtMfCurrentMarketDebtFund)) {
                    m_edtMfCurrentMarketDebtFund.setHint("");
                    imageParam.setVisibility(View.VISIBLE);
                }
                else
                {
                    m_edtMfCurrentMarketDebtFund.setHint("Enter Amount");
                    // INVISIBLE rather than GONE keeps the image's space, so the layout does not
                    // shift as the field empties.
                    imageParam.setVisibility(View.INVISIBLE);

                }

                // Text that reads as a negative number is left untouched, but the listener is
                // still re-attached below.
                if (ObjectUtils.getDoubleFromString(sequence.toString())  >= 0) {
                    // Skips text that equals the last value this watcher stored. This stops a
                    // write from reformatting itself again.
                    if (!sequence.toString().equals(currentInput)) {
                        // Whitespace is removed from the formatter's output before it is compared,
                        // stored or written.
                        withOutCommaString = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(sequence.toString()).replaceAll("\\s+", "");
                        if (TextUtils.isEmpty(sequence)) {
                            m_edtMfCurrentMarketDebtFund.setText("");
                            currentInput = "";
                        } else if ((!currentInput.equalsIgnoreCase("0")) && (!TextUtils.isEmpty(sequence)) && (sequence.length() > 0)) {
                            // A formatted "0" is not written here but is still stored as
                            // currentInput.
                            if (!withOutCommaString.equalsIgnoreCase("0")) {
                                imageParam.setVisibility(View.VISIBLE);
                                m_edtMfCurrentMarketDebtFund.setText(withOutCommaString);
                                // setText moves the cursor, so it is put back at the end, where
                                // typing continues.
                                m_edtMfCurrentMarketDebtFund.setSelection(withOutCommaString.length());
                            }
                            currentInput = withOutCommaString;
                        }
                        // Runs after both branches. Unless the stored value is empty, the field
                        // always ends up holding withOutCommaString with the cursor at its end.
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
                m_edtMfCurrentMarketDebtFund.addTextChangedListener(this);
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }





    /**
     * Dismisses any dialog still held, so at most one CAMS dialog is open at a time. Needs the
     * fragment to be attached, because getActivity() is dereferenced.
     */
    private void showCamsAlertDialog() {
        if (m_dialog != null)
            m_dialog.dismiss();

        m_dialog = DialogUtils.showFpSaveChangesDialog(getActivity(), getActivity().getResources().getString(R.string.txt_fp_invest_cams_Dialog_title),
                getActivity().getResources().getString(R.string.txt_fp_invest_cams_Dialog_dec),
                v -> {
                    // The positive action dismisses first, then logs the event, then opens the
                    // CAMS screen. The negative action only dismisses.
                    m_dialog.dismiss();
                    CleverTapManager.sendFpInvestmentCAMSEvents("FP-Invstmnts-SInvstmnts-CrdMF-P-SCMV-BnPrd");
                    openToCamsActivity();
                },
                v -> m_dialog.dismiss());
    }


    /**
     * Shows the debt fund inputs and hides the link that revealed them. Neither debt field keeps
     * focus afterwards.
     */
    private void showDebtFundInputs() {
        m_groupDebtFund.setVisibility(View.VISIBLE);
        m_llDetailsDebtFundClick.setVisibility(View.GONE);
        showHideFundDetailsView();
        m_edtMfCurrentMarketDebtFund.clearFocus();
        m_edtMfOngoingSipDebtFund.clearFocus();
    }

    private void showFundDetailsGroup() {
        m_viewFundDetails.setVisibility(View.VISIBLE);
        m_llDetailsDebtFundClick.setVisibility(View.VISIBLE);
        m_llDetailsLiquidFundClick.setVisibility(View.VISIBLE);
    }

    /**
     * Handles only the first open card, checked in this order: mutual fund, fixed income, other
     * investments, equity. An unchanged card collapses at once. A changed card collapses only
     * inside the callback given to callSaveInvestmentsService, so the UI stays open until that
     * callback runs. After the first three cards the equity card is opened for input. An open
     * equity card is only collapsed, and when no card is open the equity card is opened.
     */
    private void showHideEquity() {
        if (isMutualFundVisible()) {
            // Hidden before the unchanged/save check, so it is gone even while a save is pending.
            m_groupCamsUploaded.setVisibility(View.GONE);
            // This branch and the callback below run the same steps. A change to one needs the
            // same change in the other.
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

                // The summary is refreshed only when both the investments data and the mutual
                // funds data exist. It is built from getInvestmentsData.
                if (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFundsData() != null) {
                    setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                }
                openEquityCardForInput();
            } else {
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

                    if (FpHelper.getInstance().getInvestmentsData() != null && AppUiHelper.getMutualFundsData() != null) {
                        setMutualFundSummeryValues(FpHelper.getInstance().getInvestmentsData());
                    }
                    openEquityCardForInput();
                };
                callSaveInvestmentsService(iMutualFundCallback);
            }
        } else if (isFixedIncomeVisible()) {
            if (isFixedIncomeDataSameAsBefore(false)) {
                m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                // The summary is set only when setInvestmentsVisibility gives a non-null result
                // and fixed income data exists.
                if (AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null && AppUiHelper.getFixedIncomeData() != null) {
                    setFixedIncomeSummeryValues(AppUiHelper.getFixedIncomeData());
                }
                openEquityCardForInput();
            } else {
                IFixedIncomeCallback iFixedIncomeCallback = () -> {
                    m_ctvFixedIncomeArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if (AppUiHelper.setInvestmentsVisibility(m_groupFixedIncomeExpanded, View.GONE) != null && AppUiHelper.getFixedIncomeData() != null) {
                        setFixedIncomeSummeryValues(AppUiHelper.getFixedIncomeData());
                    }
                    openEquityCardForInput();
                };
                callSaveInvestmentsService(iFixedIncomeCallback);
            }
        } else if (isOtherInvestmentsVisible()) {
            // Reset before the save check, so the background changes even while a save is pending.
            m_cardOtherInvestments.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

            if (isOtherInvestmentsDataSameAsBefore(false)) {
                m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if (AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null && AppUiHelper.getOtherInvestmentsData() != null) {
                    setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestmentsData());
                }
                openEquityCardForInput();
            } else {
                IOtherInvestmentsCallback iOtherInvestmentsCallback = () -> {
                    m_ctvOtherInvestmentsArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if (AppUiHelper.setInvestmentsVisibility(m_groupOtherInvestmentsExpanded, View.GONE) != null && AppUiHelper.getOtherInvestmentsData() != null) {
                        setOtherInvestmentsSummeryValues(AppUiHelper.getOtherInvestmentsData());
                    }
                    openEquityCardForInput();
                };
                callSaveInvestmentsService(iOtherInvestmentsCallback);
            }
        } else if (m_groupEquityExpanded.getVisibility() == View.VISIBLE) {
            // As with other investments, this runs before the save check.
            m_cardEquity.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

            if (isEquityDataSameAsBefore(false)) {
                m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                if (AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null && AppUiHelper.getEquityStocksData() != null) {
                    setEquitySummeryValues(AppUiHelper.getEquityStocksData());
                }
            } else {
                IEquityCallback iEquityCallback = () -> {
                    m_ctvEquityArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                    if (AppUiHelper.setInvestmentsVisibility(m_groupEquityExpanded, View.GONE) != null && AppUiHelper.getEquityStocksData() != null) {
                        setEquitySummeryValues(AppUiHelper.getEquityStocksData());
                    }
                };

                callSaveInvestmentsService(iEquityCallback);
            }
        } else {
            openEquityCardForInput();
        }
    }


}
